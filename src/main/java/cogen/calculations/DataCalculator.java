/*
 * Computes cogeneration results for every candidate system of one equipment type and chooses one
 * to present. decideCalculationType turns the pages the user visited into a SequenceSelector and a
 * CogenCalculations instance. initializeData then runs a worker thread that loads that type's
 * catalog rows and fills seven working output groups for each system and unit count. The worker
 * appends copies of these to seven parallel holder vectors, and datafile4 records the matching
 * system. selectAnswerGroup keeps the systems that pass the manufacturer filter, sorts them by one
 * criterion and copies the top entry into the public output fields and pe; setSelectedSystem later
 * switches to another sorted entry. Each step reads what the one before it left, so they must run
 * in that order, with the worker finished before anything is selected.
 */
package cogen.calculations;

import cogen.CogenProperties;
import cogen.CogenUtilities;
import cogen.NoAnswerException;
import cogen.appdata.CogenDemandProd;
import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.CogenKWProd;
import cogen.appdata.CogenOpData;
import cogen.appdata.CogenProposedEquip;
import cogen.appdata.CogenWHRSavings;
import cogen.appdata.ConstantParameters;
import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.CurrentGasConsum;
import cogen.appdata.UserInput;
import cogen.calculations.IC.digestorgas.Calculation1a;
import cogen.calculations.IC.digestorgas.Calculation2a;
import cogen.calculations.MT.digestorgas.Calculation1;
import cogen.calculations.MT.digestorgas.Calculation2;
import cogen.db.DataManager;
import cogen.db.DieselICEngine;
import cogen.db.FuelCells;
import cogen.db.GasTurbineEngine;
import cogen.db.Microturbine;
import cogen.db.NaturalGasICEngine1;
import cogen.db.NaturalGasICEngine2;
import cogen.db.SystemData;
import cogen.gui.views.ApplicationView;
import cogen.sequences.DICEngineSeqSelector;
import cogen.sequences.FuelCellSeqSelector;
import cogen.sequences.GasTurbineEngineSeqSelector;
import cogen.sequences.ICEngineSeqSelector;
import cogen.sequences.MicroturbineSeqSelector;
import cogen.sequences.SequenceSelector;

import java.io.FileWriter;
import java.util.Vector;

import javax.swing.JProgressBar;

/**
 * DataCalculator class.  This class selects the calculator type based on the
 * inputs entered by the user (connected heat type: temperature/pressure, etc.)
 */
public class DataCalculator
{
    // Output groups. These hold the results of the selected cogen solution.
    public CogenKWProd cogenkwprod;
    public CogenDemandProd  cogendemandprod;
    public CogenWHRSavings  cogenwhrsavings;
    public CurrentGasConsum currentgasconsum;
    public CurrentElectricConsum currentelectricconsum;
    public CogenOpData cogenopdata;
    public CogenFirstYearSavings cogenfirstyearsavings;
    /**
     * Summary of the proposed equipment shown with the answer. The worker sets its name and image,
     * and selection fills in its savings, cost, payback, unit count and system info.
     */
    public CogenProposedEquip pe;
    private CogenKWProd cogenkwprodDefault;
    private CogenDemandProd cogendemandprodDefault;
    private CogenWHRSavings cogenwhrsavingsDefault;
    private CurrentGasConsum currentgasconsumDefault;
    private CurrentElectricConsum currentelectricconsumDefault;
    private CogenOpData cogenopdataDefault;
    private CogenFirstYearSavings cogenfirstyearsavingsDefault;
    private CogenProposedEquip peDefault;

    /**
     * Starts true and is set false by the worker thread once every system has been computed.
     * Because it is static, it is shared by all DataCalculator objects, not only the one from
     * getInstance.
     */
    public static boolean calculating=true;

    // User input holder
    private UserInput userinput = new UserInput();
    
    /**
     * Manufacturer filter read by compareSelectedSystem. "noparticularsystem" keeps every computed
     * system, "particularsystem" keeps only those whose manufacturer equals systemSelected, and
     * any other value keeps none. It also decides which no-answer message some sort criteria show.
     */
    private String systemChoice = "noparticularsystem";
    /**
     * Manufacturer name used by the "particularsystem" filter, and also as the name of the
     * placeholder SystemData built when no system is chosen.
     */
    private String systemSelected;
    
    // Calculator chosen for the selected sequence.
    private CogenCalculations cogencalculator;
    /**
     * Index returned by getPositiveMaximum or getPositiveMinimum into the filtered, unsorted list
     * datafile3. A negative value means no system was chosen, and getSelectedData() reads
     * datafile3 at this index.
     */
    private int selectedDataCount;

    public final int TEMPERATURE = 1, PRESSURE = 2;
    double value;

    // These vectors are used as storage space. They hold values temporarily.
    // Mostly used in passing results into a sorted array.
    private Vector ckpHolder,cdpHolder,cwsHolder,cgcHolder,cecHolder,codHolder,cfysHolder ;
    /**
     * Each initAnswerGroups call adds exactly one entry to each holder in the set above, even when
     * it fails, and the worker adds the system to datafile4 right after. So index i in every
     * holder and in datafile4 describes the same system and unit count. This second set holds the
     * filtered subset in datafile3 order and is rebuilt by each selectAnswerGroup call.
     */
    private Vector ckpHolder1,cdpHolder1,cwsHolder1,cgcHolder1,cecHolder1,codHolder1,cfysHolder1;
    /**
     * Filled by CogenUtilities.sort from the filtered holders, in the same order as
     * datafile3Sorted. Position 0 is what selectAnswerGroup presents, and setSelectedSystem reads
     * any position.
     */
    private Vector ckpHolderSorted,cdpHolderSorted,cwsHolderSorted,cgcHolderSorted,cecHolderSorted,codHolderSorted;
    /**
     * Systems in sorted order. getSelectedData(int) and setSelectedSystem read it by the same
     * index as the sorted holders.
     */
    private Vector datafile3Sorted;
    private Vector cfysHolderSorted;
    private static boolean sortMade = false;

    private FileWriter writer;
    
    // Datafile1 stores the database information, for instance microturbines or natural gas IC stage 1.
    // DataFile2 stores the natural gas IC stage 2 data.
    protected Vector datafile1,datafile2;
    
    // Datafile 3 holds the SystemData objects that match the system selection.
    private Vector datafile3;
    // This datafile stores every calculated system in calculation order.
    private Vector datafile4;
    private int iCalculationType;
    private String strSequenceType;

    private Vector pages;

    private Vector pageSequence[] = new Vector[8];
    
    /**
     * The worker calls this bar directly, so setProgressBar must be called before initializeData.
     * Progress is written as an integer percent, both as the bar value and as its text.
     */
    private JProgressBar progressBar;
    
    private int SEQUENCE1=1,SEQUENCE2=2,SEQUENCE3=3,SEQUENCE4=4,SEQUENCE5=5,SEQUENCE6=6,SEQUENCE7=7,SEQUENCE8=8;

    /**
     * Set just before each initAnswerGroups call in the IC branch, 1 for stage 1 rows and 2 for
     * stage 2 rows. The calculator is handed this object, so it can read the value. Other
     * equipment types leave it unchanged, and after a run it keeps the last stage's value.
     */
    public int ICENGINETYPE;
    /**
     * Shared instance returned by getInstance. The constructor is public, so other instances can
     * also exist, each with its own state.
     */
    private static DataCalculator datacalculator;
    private SequenceSelector selectedsequence;
    
    public DataManager datamanager;
    
    /**
     * Reloaded from DataManager at the start of every calculation run.
     */
    private Vector enthalpydatafile;
    /**
     * The last system returned by either getSelectedData overload. Because it is static, it is
     * shared by all instances. getSelectedSystemData returns it, and it stays null until one of
     * those overloads records a system.
     */
    private static SystemData sysDataTemp;

        /**
         * Returns the same UserInput object for the life of this calculator. In digestor gas
         * calculations, the worker overwrites its selected units for each system.
         */
        public UserInput getUserInput() {
           return userinput;
        }
    
    //
    // Default constructor. Initializes all answer groups.
    //
    public DataCalculator()
    {
            // Every holder, every output group and datafile4 are created empty here, while
            // datafile1 to datafile3 stay null until a run or a selection fills them.
            // getSelectedData() relies on datafile3 being null before the first selectAnswerGroup
            // call.
            ckpHolder = new Vector();
            cdpHolder = new Vector();
            cwsHolder = new Vector();
            cgcHolder = new Vector();
            cecHolder = new Vector();
            codHolder = new Vector();
            cfysHolder = new Vector();
            cfysHolderSorted = new Vector();
            ckpHolder1 = new Vector();
            cdpHolder1 = new Vector();
            cwsHolder1 = new Vector();
            cgcHolder1 = new Vector();
            cecHolder1 = new Vector();
            codHolder1 = new Vector();
            cfysHolder1 = new Vector();
            ckpHolderSorted = new Vector();
            cdpHolderSorted = new Vector();
            cwsHolderSorted = new Vector();
            cgcHolderSorted = new Vector();
            cecHolderSorted = new Vector();
            codHolderSorted = new Vector();
            datamanager = new DataManager();
            datafile3Sorted = new Vector();
            cogenkwprod = new CogenKWProd();
            cogendemandprod = new CogenDemandProd();
            cogenwhrsavings = new CogenWHRSavings();
            currentgasconsum = new CurrentGasConsum();
            currentelectricconsum = new CurrentElectricConsum();
            cogenopdata = new CogenOpData();
            cogenfirstyearsavings = new CogenFirstYearSavings();
            pe = new CogenProposedEquip();
            cogenkwprodDefault = new CogenKWProd();
            cogendemandprodDefault = new CogenDemandProd();
            cogenwhrsavingsDefault = new CogenWHRSavings();
            currentgasconsumDefault = new CurrentGasConsum();
            currentelectricconsumDefault = new CurrentElectricConsum();
            cogenopdataDefault = new CogenOpData();
            cogenfirstyearsavingsDefault = new CogenFirstYearSavings();
            peDefault = new CogenProposedEquip();

            datafile4 = new Vector();
    }

    //
    // Returns the selected sequence.
    // @see SequenceSelector
    public SequenceSelector getSelectedSequence()
    {
        return selectedsequence;
     }

    /**
     * Swaps the sequence only. cogencalculator keeps the value chosen by the last
     * decideCalculationType call.
     */
    public void setSelectedSequence(SequenceSelector sequence) {
        System.out.println();
        selectedsequence = sequence;        
    }

    /**
     * Creates the shared instance on the first call and returns that same object afterwards.
     */
    public static DataCalculator getInstance() {
        if (datacalculator == null) {
            datacalculator = new DataCalculator();            
        }
        return datacalculator;
    }

    //
    // Loads the gas turbine engine data.
    //
    public void initGasTurbineEngineDB()
    {
        // Fills datafile1 with gas turbine rows. The worker's gas turbine branch reloads datafile1
        // on every run in any case.
        datafile1 = datamanager.getGasTurbineEngineData();
     }

    //
    // Determines the calculation type based on the sequence of pages accessed by the user.
    //
    public void decideCalculationType(Vector pagesequence)
    {
        // The vector is stored by reference, not copied.
        pages = pagesequence;

        SequenceSelector selector = new SequenceSelector(pages); //check the input sequence of pages and determine the sequence selected

        // Register the system sequence selectors with the selector.
        new GasTurbineEngineSeqSelector(selector);
        new ICEngineSeqSelector(selector);
        new FuelCellSeqSelector(selector);
        new MicroturbineSeqSelector(selector);
        new DICEngineSeqSelector(selector);

        // getCalcType and getMediumType are called on the result right below, so a null selection
        // throws a NullPointerException at that point.
        selectedsequence = selector.getSeqSelected(); //stores the selected data

        System.out.println("Selected Sequence:  "+selectedsequence+" \n Calc Type: "+selectedsequence.getCalcType());
        System.out.println("Medium type : "+selectedsequence.getMediumType());

        // Choose the calculator for the selected sequence.
        cogencalculator = CogenCalculations.getCalculations (selectedsequence,userinput);

        // The calculator chosen above decides how each output group is filled. During the IC stage
        // 2 pass, the worker replaces it for a while with getSecond() and puts it back afterwards.
        if(cogencalculator==null)
        	System.out.println("DEBUG 4 NULL FOUND");
        else
            System.out.println("DEBUG 4 NULL NOT FOUND");
        
        System.out.println(cogencalculator);
        
        // Emptying the holders here removes a previous equipment type's results as soon as a new
        // type is decided. The worker empties them again before computing.
        ckpHolder.removeAllElements();
        cdpHolder.removeAllElements();
    	cwsHolder.removeAllElements();
    	cgcHolder.removeAllElements();
    	cecHolder.removeAllElements();
    	codHolder.removeAllElements();
        cfysHolder.removeAllElements();
    }
    
    public CogenCalculations getSelectedCalculator(){
    	return cogencalculator;
    }
    
    public void setProgressBar(JProgressBar progressBar){
    	this.progressBar = progressBar;
    }

    /**
     * Worker body. Each initializeData call runs this same object on a new Thread, and it shares
     * this calculator's fields with any thread that reads them.
     */
    Runnable runnable = new Runnable(){

    	public void run(){

    		// Clearing first stops a repeat run from appending after the old results, which would
    		// break the match between holder indexes and datafile4 indexes once datafile4 is
    		// cleared below.
    		ckpHolder.removeAllElements();
            cdpHolder.removeAllElements();
        	cwsHolder.removeAllElements();
        	cgcHolder.removeAllElements();
        	cecHolder.removeAllElements();
        	codHolder.removeAllElements();
        	cfysHolder.removeAllElements();
        	
    		enthalpydatafile = datamanager.getEnthalpyData();
    		datafile4.removeAllElements();
    		// A value of -1 means every system is computed at 1 through 6 units. Any other value
    		// is used as the unit count for every system, except where a digestor gas calculator
    		// derives the count for each system below.
    		int units = userinput.getUnitsSelected();

    		if (selectedsequence instanceof GasTurbineEngineSeqSelector){
    			pe.setProposedEquip("Gas Turbine");
                pe.setImageFile(CogenProperties.IMG_ANS_GT);
                datafile1 = datamanager.getGasTurbineEngineData();
                // Passes the loaded rows to DataManager's list of company names.
                datamanager.addCompanyNames(datafile1);
                                
                if(units == -1){
                    progressBar.setMaximum(100);
            		progressBar.setMinimum(0);
                	// Unit count is the outer loop, so datafile4 and the holders hold the whole
                	// catalog six times. With n rows, row i at j units lands at index (j-1)*n + i;
                	// for n = 4, row 2 at 3 units is index 10.
                	for(int j=1;j<=6;j++){
                		double progress = (j*100)/6;
                		double semiprogress = 0;
                		for(int i = 0 ; i < datafile1.size() ; i++){
                			// Percent over all 6*n computations. For n = 4, j = 3 and i = 1, the
                			// step number is 1 + 8 + 1 = 10 of 24, so the bar shows 41.
                			double base = 6*datafile1.size();
                			double numera = i+((j-1)*datafile1.size())+1;
                			semiprogress = (numera*100)/base;
                			initAnswerGroups(i, datafile1, j);			            
            			    datafile4.add(datafile1.get(i));
                			progressBar.setValue((int)semiprogress);
                			progressBar.setString(progressBar.getValue()+" % complete");
                		}
                	}
                }else{
                    progressBar.setMaximum(100);
            		progressBar.setMinimum(0);
                	// One pass at the fixed unit count, so datafile4 indexes match catalog row
                	// indexes.
                	for(int i = 0 ; i < datafile1.size() ; i++){
                		initAnswerGroups(i, datafile1, units);	            
            			datafile4.add(datafile1.get(i));
            			// The percent is computed in integer arithmetic before it becomes a
            			// double, so with 3 rows the first step shows 33.
            			double progress = ((i+1)*100)/datafile1.size();
            			progressBar.setValue((int)progress);
            			progressBar.setString(progressBar.getValue()+" % complete");
                	}
                }

    		}else if(selectedsequence instanceof FuelCellSeqSelector){
    			pe.setProposedEquip("Fuel Cell");
                pe.setImageFile(CogenProperties.IMG_ANS_FUELCELL);
                datafile1 = datamanager.getFuelCellsData();
                datamanager.addCompanyNames(datafile1);
                units = userinput.getUnitsSelected();
                progressBar.setMaximum(100);
        		progressBar.setMinimum(0);
                if(units == -1){
                	for(int j=1;j<=6;j++){
                		double progress = (j*100)/6;
                		double semiprogress = 0;
                		for(int i = 0 ; i < datafile1.size() ; i++){
                			double base = 6*datafile1.size();
                			double numera = i+((j-1)*datafile1.size())+1;
                			semiprogress = (numera*100)/base;
                			initAnswerGroups(i, datafile1, j);			            
            			    datafile4.add(datafile1.get(i));
                			progressBar.setValue((int)semiprogress);
                			progressBar.setString(progressBar.getValue()+" % complete");
                		}
                	}
                }else{
                	progressBar.setMaximum(100);
            		progressBar.setMinimum(0);
                	for(int i = 0 ; i < datafile1.size() ; i++){
                		initAnswerGroups(i, datafile1, units);	            
            			datafile4.add(datafile1.get(i));
            			double progress = ((i+1)*100)/datafile1.size();
            			progressBar.setValue((int)progress);
            			progressBar.setString(progressBar.getValue()+" % complete");
                	}
                }

    		}else if(selectedsequence instanceof MicroturbineSeqSelector){
    			pe.setProposedEquip("Microturbine");
                pe.setImageFile(CogenProperties.IMG_ANS_MICROTURBINE);
                datafile1 = datamanager.getMicroturbineData();
                datamanager.addCompanyNames(datafile1);
                units = userinput.getUnitsSelected();
                progressBar.setMaximum(100);
        		progressBar.setMinimum(0);
                // Digestor gas sizing applies only in the fixed-count branch below. In this 1-to-6
                // sweep, each pass uses j as it is.
                if(units == -1){
                	for(int j=1;j<=6;j++){
                		double progress = (j*100)/6;
                		double semiprogress = 0;
                		for(int i = 0 ; i < datafile1.size() ; i++){
                			double base = 6*datafile1.size();
                			double numera = i+((j-1)*datafile1.size())+1;
                			semiprogress = (numera*100)/base;
                			initAnswerGroups(i, datafile1, j);			            
            			    datafile4.add(datafile1.get(i));
                			progressBar.setValue((int)semiprogress);
                			progressBar.setString(progressBar.getValue()+" % complete");
                		}
                	}
                }else{
                	for(int i = 0 ; i < datafile1.size() ; i++){
                		Microturbine mt = (Microturbine)datafile1.get(i);
                	    if(cogencalculator instanceof cogen.calculations.MT.digestorgas.Calculation1||
                                cogencalculator instanceof cogen.calculations.MT.digestorgas.Calculation2){
                            // Units come from daily digestor gas times 23.333 divided by the row's
                            // fuel usage, truncated by the int cast before Math.round. So 300 per
                            // day with fuelUsage 1000 gives 6999.9 / 1000 = 6.9999, which becomes
                            // 6 units, and anything under 1 gives 0. The result is also written
                            // back into UserInput, so a later run's getUnitsSelected returns it.
                            double units1 = userinput.getAvDigestorGasPerDay()*23.333/mt.fuelUsage;
                            if(units1 < 1)
                                units = 0;
                            else units = Math.round((int) units1);
                            userinput.setUnitsSelected(units);
                        }
                		initAnswerGroups(i, datafile1, units);	            
            			datafile4.add(datafile1.get(i));
            			double progress = ((i+1)*100)/datafile1.size();
            			progressBar.setValue((int)progress);
            			progressBar.setString(progressBar.getValue()+" % complete");
                	}
                }

    		}else if (selectedsequence instanceof ICEngineSeqSelector){
    			pe.setProposedEquip("IC Engine");
                pe.setImageFile(CogenProperties.IMG_ANS_ICENGINE);
                datafile1 = datamanager.getNaturalGasICEngine1Data();
                datafile2 = datamanager.getNaturalGasICEngine2Data();
                // Stage 1 rows and then stage 2 rows are joined into one list, so company names
                // from both tables go to DataManager in a single addCompanyNames call.
                Vector companyNamesExtractor = new Vector();
                companyNamesExtractor.removeAllElements();
                for(int i = 0 ; i < datafile1.size() ; i++){
                	companyNamesExtractor.add(datafile1.get(i));
                }
                for(int j = datafile1.size() ; j < datafile1.size()+datafile2.size() ; j++){
                	// j counts positions after the stage 1 rows, and k maps each one back to a
                	// 0-based index in datafile2.
                	int k = j - datafile1.size();
                	companyNamesExtractor.add(datafile2.get(k));
                }
                datamanager.addCompanyNames(companyNamesExtractor);

                System.out.println("DATACALCULATOR IC SEQUENCE: d1 "+datafile1.size()+"  d2  "+datafile2.size());
                units = userinput.getUnitsSelected();
                // Each unit count pass runs all stage 1 rows and then all stage 2 rows. So
                // datafile4 holds one block of n1 + n2 entries per count, with stage 1 first.
                if (units==-1){
                	// Calculates for 1 to 6 units in both stages.
                	progressBar.setMaximum(100);
            		progressBar.setMinimum(0);
                	double numera1 = 0;
                	for(int j=1;j<=6;j++){
                		for(int i = 0 ; i < datafile1.size() ; i++){
                			// numera1 ends the stage 1 loop at n1 + (j-1)(n1+n2), and stage 2
                			// continues counting from there. With n1 = 2, n2 = 3 and j = 1, the
                			// first stage 2 row is step 3 of 30, which shows 10 percent.
                			double base = 6*(datafile1.size()+datafile2.size());
                			numera1 = i+((j-1)*(datafile1.size()+datafile2.size()))+1;
                			double semiprogress = (numera1*100)/base;
                			ICENGINETYPE = 1; // Differentiates between IC STAGE 1 and IC Stage 2
                			initAnswerGroups(i,datafile1,j);	            
                			datafile4.add(datafile1.get(i));
                			progressBar.setValue((int)semiprogress);
                			progressBar.setString(progressBar.getValue()+" % complete");
                		}
                		// Stage 2 rows need the second-stage calculator from getSecond(). The
                		// first calculator is saved and restored after each pass, so the next unit
                		// count starts stage 1 with the right one. If getSecond() gives null, each
                		// stage 2 call fails inside initAnswerGroups and is caught there, which
                		// leaves blank entries for those rows.
                		cogen.calculations.CogenCalculations cogencalculator2 = cogencalculator;
                		cogencalculator = cogencalculator.getSecond();

                		if (cogencalculator==null)
                		{	
                		}
                		for(int i=0;i<datafile2.size();i++){
                			double base = 6*(datafile1.size()+datafile2.size());
                			double numera = i+numera1+1;
                			double semiprogress = (numera*100)/base;
                			ICENGINETYPE = 2; // Differentiates between IC STAGE 1 and IC Stage 2
                			initAnswerGroups(i,datafile2,j);	            
                			datafile4.add(datafile2.get(i));
                			progressBar.setValue((int)semiprogress);
                			progressBar.setString(progressBar.getValue()+" % complete");
                		}	
                		cogencalculator = cogencalculator2;
                	}
                }else{
                	for(int i = 0 ; i < datafile1.size() ; i++){
                		ICENGINETYPE = 1; // Differentiates between IC STAGE 1 and IC Stage 2
                		// Stage 1 sizing uses the NaturalGasICEngine1 fuelConsumption field, with
                		// the same 23.333 factor and the same truncation as the microturbine
                		// branch.
                		if(cogencalculator instanceof cogen.calculations.IC.digestorgas.Calculation1||
                                cogencalculator instanceof cogen.calculations.IC.digestorgas.Calculation2){
                            NaturalGasICEngine1 ic1 = (NaturalGasICEngine1)datafile1.get(i);
                            double units1 = userinput.getAvDigestorGasPerDay()*23.333/ic1.fuelConsumption;
                            if(units1 < 1)
                                units = 0;
                            else units = Math.round((int) units1);
                            userinput.setUnitsSelected(units);
                        }
                		initAnswerGroups(i,datafile1,units);	            
                		datafile4.add(datafile1.get(i));
                		// The percent runs over both tables together, so stage 1 fills n1 / (n1 +
                		// n2) of the bar and stage 2 fills the rest.
                		double progress = ((i+1)*100)/(datafile1.size()+datafile2.size());
                		progressBar.setValue((int)progress);
            			progressBar.setString(progressBar.getValue()+" % complete");
                	}
            		cogen.calculations.CogenCalculations tempcalculator = cogencalculator;
            		cogencalculator = cogencalculator.getSecond();
                	if (cogencalculator==null)
            		{	
            		}
                	for(int i=0;i<datafile2.size();i++){
                		ICENGINETYPE = 2; // Differentiates between IC STAGE 1 and IC Stage 2
                		// Stage 2 checks for its own digestor gas calculators, Calculation1a and
                		// Calculation2a, and sizes units from the NaturalGasICEngine2 fuelUsage
                		// field.
                		if(cogencalculator instanceof cogen.calculations.IC.digestorgas.Calculation1a||
                                cogencalculator instanceof cogen.calculations.IC.digestorgas.Calculation2a){
                            NaturalGasICEngine2 ic2 = (NaturalGasICEngine2)datafile2.get(i);
                            double units1 = userinput.getAvDigestorGasPerDay()*23.333/ic2.fuelUsage;
                            if(units1 < 1)
                                units = 0;
                            else units = Math.round((int) units1);
                            userinput.setUnitsSelected(units);
                        }
                		initAnswerGroups(i,datafile2,units);	            
                		datafile4.add(datafile2.get(i));
                		double progress = ((i+datafile1.size()+1)*100)/(datafile1.size()+datafile2.size());
                		progressBar.setValue((int)progress);
            			progressBar.setString(progressBar.getValue()+" % complete");
                	}
                	// Restoring the first calculator matters because cogencalculator is a field
                	// that setSelectedSystem and later runs read.
                	cogencalculator = tempcalculator;
                }

    		}else if (selectedsequence instanceof DICEngineSeqSelector){
    			pe.setProposedEquip("Diesel Engine");
                pe.setImageFile(CogenProperties.IMG_ANS_DIESELENGINE);
                datafile1 = datamanager.getDieselICEngineData();
                datamanager.addCompanyNames(datafile1);
                units = userinput.getUnitsSelected();
                progressBar.setMaximum(100);
        		progressBar.setMinimum(0);
                if(units == -1){
                	for(int j=1;j<=6;j++){
                		double progress = (j*100)/6;
                		double semiprogress = 0;
                		for(int i = 0 ; i < datafile1.size() ; i++){
                			double base = 6*datafile1.size();
                			double numera = i+((j-1)*datafile1.size())+1;
                			semiprogress = (numera*100)/base;
                			initAnswerGroups(i, datafile1, j);			            
            			    datafile4.add(datafile1.get(i));
                			progressBar.setValue((int)semiprogress);
                			progressBar.setString(progressBar.getValue()+" % complete");
                		}
                	}
                }else{
                	for(int i = 0 ; i < datafile1.size() ; i++){
                		initAnswerGroups(i, datafile1, units);	            
            			datafile4.add(datafile1.get(i));
            			double progress = ((i+1)*100)/datafile1.size();
            			progressBar.setValue((int)progress);
            			progressBar.setString(progressBar.getValue()+" % complete");
                	}
                }

    		}
    		
    		System.out.println("before selectAnswerGroup stmt1");
            System.out.println("after selectAnswerGroup stmt1");
    	    // Set only after every holder and datafile4 entry for this run has been filled.
    	    calculating=false;
            // Only decides whether a message is printed; no results change here.
            ApplicationView ds = new ApplicationView();
            if(!ds.getRecalculate())
                System.out.println("after selectAnswerGroup stmt2");

    	}
    	
    };
    
    //
    // Runs the calculations for the selected sequence on a background thread.
    //
    public void initializeData()
    {
    	// Returns at once, and results are ready only after the worker sets calculating to false,
    	// so selectAnswerGroup has to wait for that. The same Runnable serves every call, so two
    	// overlapping calls work on the same holders.
    	Thread thread = new Thread(runnable);
    	thread.start();
    }

        /**
         * These getters hand out the live output objects. selectAnswerGroup and setSelectedSystem
         * assign new objects to these fields, so a reference taken before a selection keeps the
         * old values.
         */
        public CogenKWProd getCogenKWProd() {
            return cogenkwprod;
        }
        public void setCogenKWProd(CogenKWProd val){
            cogenkwprod=val;
        }
        public CogenDemandProd getCogenDemandProd() {
            return cogendemandprod;
        }
        public CogenWHRSavings getCogenWHRSavings() {
            return cogenwhrsavings;
        }
        public CurrentGasConsum getCurrentGasConsum() {
            return currentgasconsum;
        }
        public void setCurrentGasConsum(CurrentGasConsum cgc) {
            currentgasconsum=cgc;
        }
        public CurrentElectricConsum getCurrentElectricConsum() {
            return currentelectricconsum;
        }
        public void setCurrentElectricConsum(CurrentElectricConsum value){
            currentelectricconsum=value;
        }
        public CogenOpData getCogenOPData() {
            return cogenopdata;
        }
        public CogenFirstYearSavings getCogenFirstYearSavings() {
            return cogenfirstyearsavings;
        }

        private void printAll() {

        
        }

	/**
	 * Computes every output group for system number iteration of datafile at the given unit count
	 * and stores copies in the holders. Any exception is printed, and that system then gets blank
	 * holder entries.
	 */
	private void initAnswerGroups(int iteration, Vector datafile, int units) {

            // Every computed system resets the filter, so a manufacturer choice made before or
            // during a run is gone when the run ends. setSystemSelectionChoice therefore has to be
            // called after the run and before selectAnswerGroup.
            systemChoice = "noparticularsystem";
            // Holder size before this system. The handler below tops up only the holders still at
            // this size, so all seven grow by exactly one. For example, if building the codHolder
            // entry throws after cgcHolder and cecHolder got theirs, only the other five get blank
            // entries.
            int base = cgcHolder.size();
           
            try {
            	
            	if(cogencalculator==null){
            	}
	
        		// The same seven working objects are reused for every system and overwritten by
        		// each init call. The WHR savings, kW production and op data groups get their unit
        		// count before their init calls. First-year savings is computed last and gets its
        		// unit count only after its init call.
        		cogencalculator.initCurrentGasConsum(currentgasconsum,this,iteration);
        		cogencalculator.initCurrentElectricConsum(currentelectricconsum,this,iteration);
        		// Clearing the monthly offsets before the WHR init call stops a calculation that
        		// does not set them from leaving the previous system's monthly values in this
        		// system's entry.
        		cogenwhrsavings.updateForUnitsSelected(units);
        		// only a calculation that offsets gas month by month fills the monthly offsets
        		cogenwhrsavings.eofgValuesArray = null;
                cogencalculator.initCogenWHRSavings(cogenwhrsavings,this,iteration);
                cogenkwprod.updateForUnitsSelected(units);
                cogencalculator.initCogenKWProd(cogenkwprod,this,iteration);
                cogenopdata.updateForUnitsSelected(units);
                cogencalculator.initCogenOpData(cogenopdata,this,iteration);
                cogencalculator.initCogenDemandProd(cogendemandprod,this,iteration);
                cogencalculator.initCogenFirstYearSavings(cogenfirstyearsavings,this,iteration);
                cogenfirstyearsavings.updateUnitsSelected(units);
                
    		// Appending only after every calculation has finished means a failure in any init call
    		// adds nothing here, and the handler then pads all seven holders.
    		cgcHolder.add(new CurrentGasConsum(currentgasconsum));
    		cecHolder.add(new CurrentElectricConsum(currentelectricconsum));
    		codHolder.add(new CogenOpData(cogenopdata));
    		cwsHolder.add(new CogenWHRSavings(cogenwhrsavings));
    		ckpHolder.add(new CogenKWProd(cogenkwprod));
    		cdpHolder.add(new CogenDemandProd(cogendemandprod));
    		cfysHolder.add(new CogenFirstYearSavings(cogenfirstyearsavings));
                }
                catch (Exception e)
                {
                    // An exception in one catalog row does not stop the run; the loop goes on with
                    // the next system.
                    e.printStackTrace();
                    if (cgcHolder.size() == base) cgcHolder.add(new CurrentGasConsum());
                    if (cecHolder.size() == base) cecHolder.add(new CurrentElectricConsum());
                    if (codHolder.size() == base) codHolder.add(new CogenOpData());
                    if (cwsHolder.size() == base) cwsHolder.add(new CogenWHRSavings());
                    if (ckpHolder.size() == base) ckpHolder.add(new CogenKWProd());
                    if (cdpHolder.size() == base) cdpHolder.add(new CogenDemandProd());
                    if (cfysHolder.size() == base) cfysHolder.add(new CogenFirstYearSavings());
                }

    }     

	/**
	 * Keeps the systems that pass the manufacturer filter, scores them, sorts them and presents
	 * the first one. condition must be "ferc", "oeff", "ror", "costsavings", "bestcombo" or "sp";
	 * the first four use the maximum search and the last two the minimum search. The worker must
	 * have produced at least one entry, because cfysHolder.get(0) is read before anything else.
	 */
	public void selectAnswerGroup(String condition){

		ApplicationView ds = new ApplicationView();
		// Unless the view reports a recalculation, system-based defaults are reapplied to the
		// shared instance from getInstance, which is not necessarily this object.
		if(!ds.getRecalculate()){
			ConstantParameters.initSystemBasedDefaults(DataCalculator.getInstance());
			System.out.println("after selectAnswerGroup stmt2");
		}
		int count=0;
		cogenfirstyearsavings = (CogenFirstYearSavings)cfysHolder.get(0);
    	Vector data2 = new Vector();
    	SystemData sydat=null;
    	Vector simplePaybacks = new Vector();

    	// A new list is made on each call, so a reference to an earlier datafile3 still shows the
    	// earlier filtered set.
    	datafile3 = new Vector();
    	datafile3.removeAllElements();
    	data2.removeAllElements();
    	ckpHolder1.removeAllElements();
    	cdpHolder1.removeAllElements();
    	cwsHolder1.removeAllElements();
    	cgcHolder1.removeAllElements();
    	cecHolder1.removeAllElements();
    	codHolder1.removeAllElements();
    	cfysHolder1.removeAllElements();
    	ckpHolderSorted.removeAllElements();
    	cdpHolderSorted.removeAllElements();
    	cwsHolderSorted.removeAllElements();
    	cgcHolderSorted.removeAllElements();
    	cecHolderSorted.removeAllElements();
    	codHolderSorted.removeAllElements();
    	cfysHolderSorted.removeAllElements();
    	
    	double FERCTemp=0,OEFFTemp=0,RORTemp=0,BCTemp=0,TCostSavingsTemp=0,simplePaybackTemp=0;

    		double FERC=0,OEFF=0,TCostSavings=0,ROR=0,BC=0,simplePayback=0;
		  
    		// Index i walks the raw holders and datafile4 together. Kept entries are appended to
    		// the filtered holders, datafile3, data2 and simplePaybacks in the same order, so
    		// position k in each of them belongs to one system. The first-year savings entry is
    		// kept as the same object, not a copy.
    		for (int i=0;i<cfysHolder.size();i++)
    		{
    			
	    		if (compareSelectedSystem(i))
	    		{
	    			sydat = (SystemData)datafile4.get(i);
	    			datafile3.add(sydat);
	    			ckpHolder1.add(ckpHolder.get(i));
	    			cdpHolder1.add(cdpHolder.get(i));
	    			cwsHolder1.add(cwsHolder.get(i));
	    			cgcHolder1.add(cgcHolder.get(i));
	    			cecHolder1.add(cecHolder.get(i));
	    			codHolder1.add(codHolder.get(i));
	    			cogenfirstyearsavings = (CogenFirstYearSavings)cfysHolder.get(i);
	    			simplePayback = cogenfirstyearsavings.getSimplePayback();
	    			FERC = cogenfirstyearsavings.getFERCEfficiency();
	    			OEFF = cogenfirstyearsavings.getOverallEfficiency();
	    			ROR = cogenfirstyearsavings.getRateOfReturn();
	    			TCostSavings = cogenfirstyearsavings.getTotalCostSavings();
	    			// Best-combination score, where lower is better, which is why bestcombo is
	    			// searched with getPositiveMinimum. Example: payback 5, FERC 60, overall 70
	    			// and ROR 20 give 0.5 + 0.4 + 0.3 + 0.8 = 2.0. ROR and the efficiencies are
	    			// held as percents. The score is written onto the stored holder
	    			// entry itself, so the sort and later readers see it.
	    			BC = simplePayback/10+(1-FERC/100)+(1-OEFF/100)+(1-ROR/100);
	    			
	    			((CogenFirstYearSavings)cfysHolder.get(i)).bestCombination = BC;
	    			
	    			// cfysHolder1 receives the entry that now carries bestCombination.
	    			cfysHolder1.add(cfysHolder.get(i));
	    			    			
					simplePaybacks.add(new Double(simplePayback));
					
	    			// data2 gets only the value of the chosen criterion, and simplePaybacks is
	    			// passed along with it to the search below.
	    			if (condition.equals("ferc")) {
	    			
	    				data2.add(new Double(FERC));
	    			}
	    			else if (condition.equals("oeff"))
	    			{
	    				data2.add(new Double(OEFF));
	    			}
	    			else if (condition.equals("ror"))
	    			{
	    				data2.add(new Double(ROR));
	    			}
	    			else if (condition.equals("costsavings"))
	    			{
	    				data2.add(new Double(TCostSavings));
	    			}
	    			else if (condition.equals("bestcombo"))
	    			{
	    				data2.add(new Double(BC));
	    			}
	    			else if (condition.equals("sp"))
	    			{
	    				data2.add(new Double(simplePayback));
	    			}
	    		}
    		}
    		
	    		// Sort the answer groups by the condition
	    		if (condition.equals("ferc")) {
	    		    // count is an index into data2, which follows datafile3 order, not sorted
	    		    // order. The sort fills the sorted holders and datafile3Sorted.
	    		    count = CogenUtilities.getPositiveMaximum(data2,simplePaybacks);
	    		    try{
                    CogenUtilities.sort(cfysHolder1,cfysHolderSorted,datafile3,datafile3Sorted,cdpHolder1,cdpHolderSorted,ckpHolder1,ckpHolderSorted,codHolder1,codHolderSorted,cwsHolder1,cwsHolderSorted,cgcHolder1,cgcHolderSorted,cecHolder1,cecHolderSorted,"ferc");
	    		    }catch(NoAnswerException nae){
                        System.out.println("no ans found 2");
                        String message = "";
                        // While a manufacturer filter is active, the fixed manufacturer message
                        // replaces the exception's text. The "oeff" and "bestcombo" branches below
                        // always show the exception's text.
                        if(systemChoice.equals("noparticularsystem"))
                            message = nae.getMessage();
                        else
                            message = "The manufacturer you selected does not have a system that\n"
                                    + "is economically viable for your facility. Please select another.";
                        ApplicationView eds = new ApplicationView();
                        eds.displayNoAnswerFoundMessage(message);
                    }	    		    
	    		}
	    		else
	    	    	if (condition.equals("oeff"))
		    	    	{

		    			count = CogenUtilities.getPositiveMaximum(data2,simplePaybacks);

                    try{
                    CogenUtilities.sort(cfysHolder1,cfysHolderSorted,datafile3,datafile3Sorted,cdpHolder1,cdpHolderSorted,ckpHolder1,ckpHolderSorted,codHolder1,codHolderSorted,cwsHolder1,cwsHolderSorted,cgcHolder1,cgcHolderSorted,cecHolder1,cecHolderSorted,"oeff");
                    }catch(NoAnswerException nae){
                        System.out.println("no ans found 3");
                        ApplicationView eds = new ApplicationView();
                        eds.displayNoAnswerFoundMessage(nae.getMessage());
                    }

		    	    	}
	    	    	else
	    		    	if (condition.equals("costsavings"))
		    	    	{

		    			count = CogenUtilities.getPositiveMaximum(data2,simplePaybacks);

                    try{
                    CogenUtilities.sort(cfysHolder1,cfysHolderSorted,datafile3,datafile3Sorted,cdpHolder1,cdpHolderSorted,ckpHolder1,ckpHolderSorted,codHolder1,codHolderSorted,cwsHolder1,cwsHolderSorted,cgcHolder1,cgcHolderSorted,cecHolder1,cecHolderSorted,"costsavings");
                    }catch(NoAnswerException nae){
                        System.out.println("no ans found 4 ");
                        String message = "";
                        if(systemChoice.equals("noparticularsystem"))
                            message = nae.getMessage();
                        else
                            message = "The manufacturer you selected does not have a system that\n"
                                    + "is economically viable for your facility. Please select another.";
                        ApplicationView eds = new ApplicationView();
                        eds.displayNoAnswerFoundMessage(message);
                    }

		    	    	}
	    		    	else if (condition.equals("ror"))
		    	    	{

		    			count = CogenUtilities.getPositiveMaximum(data2,simplePaybacks);

                    try{
                    CogenUtilities.sort(cfysHolder1,cfysHolderSorted,datafile3,datafile3Sorted,cdpHolder1,cdpHolderSorted,ckpHolder1,ckpHolderSorted,codHolder1,codHolderSorted,cwsHolder1,cwsHolderSorted,cgcHolder1,cgcHolderSorted,cecHolder1,cecHolderSorted,"ror");
                    }catch(NoAnswerException nae){
                        System.out.println("no ans found 5");
                        String message = "";
                        if(systemChoice.equals("noparticularsystem"))
                            message = nae.getMessage();
                        else
                            message = "The manufacturer you selected does not have a system that\n"
                                    + "is economically viable for your facility. Please select another.";
                        ApplicationView eds = new ApplicationView();
                        eds.displayNoAnswerFoundMessage(message);
                    }

		    	    	}
		    	    	else
		    		    	if (condition.equals("bestcombo"))
			    	    	{

		    					// A lower combination score and a shorter simple payback are
		    					// better, so these two criteria use the minimum search.
		    					count = CogenUtilities.getPositiveMinimum(data2,simplePaybacks);

                        try{
                        CogenUtilities.sort(cfysHolder1,cfysHolderSorted,datafile3,datafile3Sorted,cdpHolder1,cdpHolderSorted,ckpHolder1,ckpHolderSorted,codHolder1,codHolderSorted,cwsHolder1,cwsHolderSorted,cgcHolder1,cgcHolderSorted,cecHolder1,cecHolderSorted,"bestcombo");
                        }catch(NoAnswerException nae){
                            System.out.println("no ans found 6");
                            ApplicationView eds = new ApplicationView();
                            eds.displayNoAnswerFoundMessage(nae.getMessage());
                        }

			    	    	}
		    	    	else
			    	    	if (condition.equals("sp"))
				    	    	{

		    					count = CogenUtilities.getPositiveMinimum(data2,simplePaybacks);
                        try{
                        CogenUtilities.sort(cfysHolder1,cfysHolderSorted,datafile3,datafile3Sorted,cdpHolder1,cdpHolderSorted,ckpHolder1,ckpHolderSorted,codHolder1,codHolderSorted,cwsHolder1,cwsHolderSorted,cgcHolder1,cgcHolderSorted,cecHolder1,cecHolderSorted,"sp");
                        }catch(NoAnswerException nae){
                            System.out.println("no ans found 1");
                            String message = "";
                            if(systemChoice.equals("noparticularsystem"))
                                message = nae.getMessage();
                            else
                                message = "The manufacturer you selected does not have a system that\n"
                                        + "is economically viable for your facility. Please select another.";
                            ApplicationView eds = new ApplicationView();
                            eds.displayNoAnswerFoundMessage(message);
                        }

				    	    	}
	    		
	    		// Select the first sorted system and its corresponding data elements
	    		selectedDataCount = count;
				// A negative count means no system was chosen. Every output group becomes blank,
				// and pe is replaced by a new object holding a placeholder system named
				// systemSelected.
				if (count<0)
				{
					cogenfirstyearsavings = new CogenFirstYearSavings();
					currentgasconsum = new CurrentGasConsum();
					currentelectricconsum= new CurrentElectricConsum();
	    			cogenopdata=new CogenOpData();
	    	    	cogenwhrsavings=new CogenWHRSavings();
	    	    	cogenkwprod=new CogenKWProd();
	    	    	cogendemandprod=new CogenDemandProd();
	    		    if (selectedsequence instanceof DICEngineSeqSelector){
	    		    	pe =new CogenProposedEquip("Diesel Engine");
	    		    	pe.setSystemInfo(new DieselICEngine(systemSelected));
	    		    } else if(selectedsequence instanceof FuelCellSeqSelector){
	    		    	pe =new CogenProposedEquip("Fuel Cell");
	    		    	pe.setSystemInfo(new FuelCells(systemSelected));
	    		    } else if (selectedsequence instanceof GasTurbineEngineSeqSelector){
	    		    	pe =new CogenProposedEquip("Gas Turbine");
	    		    	pe.setSystemInfo(new GasTurbineEngine(systemSelected));
	    		    } else if (selectedsequence instanceof ICEngineSeqSelector){
	    		    	pe =new CogenProposedEquip("IC Engine");
	    		    	pe.setSystemInfo(new NaturalGasICEngine1(systemSelected));
	    		    } else if (selectedsequence instanceof MicroturbineSeqSelector){
	    		    	pe =new CogenProposedEquip("Microturbine");
	    		    	pe.setSystemInfo(new Microturbine(systemSelected));
	    		    }
                    System.out.println("Hello world in dataculator");

				}
				else
				{
					// The output groups come from sorted position 0, while the system info from
					// getSelectedData() reads datafile3 at index count.
					cogenfirstyearsavings = new CogenFirstYearSavings((CogenFirstYearSavings)cfysHolderSorted.get(0));
					currentgasconsum = new CurrentGasConsum((CurrentGasConsum)cgcHolderSorted.get(0));
					currentelectricconsum= new CurrentElectricConsum((CurrentElectricConsum)cecHolderSorted.get(0));
	    			cogenopdata=new CogenOpData((CogenOpData)codHolderSorted.get(0));
	    	    	cogenwhrsavings=new CogenWHRSavings((CogenWHRSavings)cwsHolderSorted.get(0));
	    	    	cogenkwprod=new CogenKWProd((CogenKWProd)ckpHolderSorted.get(0));
	    	    	cogendemandprod=new CogenDemandProd((CogenDemandProd)cdpHolderSorted.get(0));
	    	    	// Here pe is updated in place, so it keeps the name and image it already had.
	    	    	pe.setTotalYearlyCostSavings(cogenfirstyearsavings.tcs);
	    	    	pe.setImplementationCost(cogenfirstyearsavings.implCost);
	    	    	pe.setSimplePayback(cogenfirstyearsavings.sp);
	    	    	pe.setNumberOfInstalledUnits(cogenfirstyearsavings.units);
	    	    	pe.setSystemInfo(getSelectedData());
				}
	    		
	}

	/**
	 * i indexes the sorted holders and datafile3Sorted. Each output field gets a new object built
	 * from the sorted entry at that position.
	 */
	public void setSelectedSystem(int i){
		cogenfirstyearsavings = new CogenFirstYearSavings((CogenFirstYearSavings)cfysHolderSorted.get(i));
		currentgasconsum = new CurrentGasConsum((CurrentGasConsum)cgcHolderSorted.get(i));
		currentelectricconsum= new CurrentElectricConsum((CurrentElectricConsum)cecHolderSorted.get(i));
		cogenopdata=new CogenOpData((CogenOpData)codHolderSorted.get(i));
		cogenwhrsavings=new CogenWHRSavings((CogenWHRSavings)cwsHolderSorted.get(i));
		cogenkwprod=new CogenKWProd((CogenKWProd)ckpHolderSorted.get(i));
		cogendemandprod=new CogenDemandProd((CogenDemandProd)cdpHolderSorted.get(i));
		pe.setTotalYearlyCostSavings(cogenfirstyearsavings.tcs);
		pe.setImplementationCost(cogenfirstyearsavings.implCost);
		pe.setSimplePayback(cogenfirstyearsavings.sp);
		// For the microturbine digestor gas calculators, the unit count is derived again from
		// daily gas times 23.333 divided by the chosen row's fuel usage, then floored. So 300 per
		// day with fuelUsage 1000 gives floor(6.9999) = 6, and the later round keeps 6. The cast
		// requires the sorted entry to be a Microturbine.
		if (cogencalculator instanceof Calculation1||cogencalculator instanceof Calculation2){
			double a = userinput.getAvDigestorGasPerDay();
			Microturbine mtdata = (Microturbine) datafile3Sorted.get(i);
			double units = Math.floor((a*23.333/mtdata.fuelUsage));
            System.out.println("jostle: "+units);
			pe.setNumberOfInstalledUnits((int)Math.round(units));
		} else pe.setNumberOfInstalledUnits(cogenfirstyearsavings.units);

		// This call also records the system in sysDataTemp.
		pe.setSystemInfo(getSelectedData(i));
	}

	/**
	 * Returns the sorted system at i when i is in range and the entry is not null. Otherwise it
	 * builds a placeholder of the current sequence's type named systemSelected, or returns null
	 * when the sequence matches none of the five types. The result is stored in sysDataTemp either
	 * way.
	 */
	private SystemData getSelectedData(int i){
		SystemData sysdata = null;
		if(datafile3Sorted!=null && i!=-1 && i < datafile3Sorted.size()){
			sysdata = (SystemData)datafile3Sorted.get(i);
			if(sysdata!=null){
				this.sysDataTemp = sysdata;
				return sysdata;
			}
		}
		if (selectedsequence instanceof DICEngineSeqSelector){
			sysdata = new DieselICEngine(systemSelected);
		} else if(selectedsequence instanceof FuelCellSeqSelector){
			sysdata = new FuelCells(systemSelected);
		} else if (selectedsequence instanceof GasTurbineEngineSeqSelector){
			sysdata = new GasTurbineEngine(systemSelected);
		} else if (selectedsequence instanceof ICEngineSeqSelector){
			sysdata = new NaturalGasICEngine1(systemSelected);
		} else if (selectedsequence instanceof MicroturbineSeqSelector){
			sysdata = new Microturbine(systemSelected);
		}
		System.out.println("DATACALCULATOR:getSelectedData returning "+sysdata);
		this.sysDataTemp = sysdata;
		return sysdata;		
	}

	/**
	 * Returns the last system recorded by either getSelectedData overload, without recomputing it.
	 */
	public SystemData getSelectedSystemData(){
		return sysDataTemp;
	}

	/**
	 * Reads datafile3, the filtered unsorted list, at selectedDataCount. Before the first
	 * selectAnswerGroup call, datafile3 is null and an empty SystemData is returned without being
	 * recorded. With a count of -1, a placeholder named systemSelected is built, as in the indexed
	 * overload.
	 */
	public SystemData getSelectedData(){
		SystemData sysdata = null;
		if(datafile3!=null && selectedDataCount!=-1){
			sysdata = (SystemData)datafile3.get(selectedDataCount);
			this.sysDataTemp = sysdata;
			return sysdata;
		} else if(datafile3==null){
			return new SystemData();
		} else {		
			if (selectedsequence instanceof DICEngineSeqSelector){
				sysdata = new DieselICEngine(systemSelected);
			} else if(selectedsequence instanceof FuelCellSeqSelector){
				sysdata = new FuelCells(systemSelected);
			} else if (selectedsequence instanceof GasTurbineEngineSeqSelector){
				sysdata = new GasTurbineEngine(systemSelected);
			} else if (selectedsequence instanceof ICEngineSeqSelector){
				sysdata = new NaturalGasICEngine1(systemSelected);
			} else if (selectedsequence instanceof MicroturbineSeqSelector){
				sysdata = new Microturbine(systemSelected);
			}
			System.out.println("DATACALCULATOR:getSelectedData returning "+sysdata);
			this.sysDataTemp = sysdata;
			return sysdata;
		}
	}
	
	/**
	 * Takes effect only for selectAnswerGroup calls made after the worker's last initAnswerGroups
	 * call, since each of those calls resets it.
	 */
	public void setSystemSelectionChoice(String choice){
		this.systemChoice = choice;
	}

	/**
	 * Used by the "particularsystem" filter and as the name of placeholder systems.
	 */
	public void setSystemSelected(String choice){
		this.systemSelected = choice;
	}	

	public String getSystemSelected(){
		return this.systemSelected;
	}
        
	/**
	 * i indexes datafile4, which matches the raw holders. The manufacturer match uses
	 * String.equals, so it is exact and case sensitive. systemSelected must be set before a
	 * "particularsystem" filter runs, or the call throws a NullPointerException.
	 */
	private boolean compareSelectedSystem(int i){
		if(systemChoice.equals("noparticularsystem"))
			return true;
		else if(systemChoice.equals("particularsystem")){
			SystemData sysdata = (SystemData)this.datafile4.get(i);
			if(systemSelected.equals(sysdata.getManufacturer()))
				return true;
			else
				return false;
		} else {
			// system should not be here...
			return false;
		}
	}
}
