package cogen.calculations.MT.digestorgas;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.CogenKWProd;
import cogen.appdata.CogenOpData;
import cogen.appdata.CogenWHRSavings;
import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.CurrentGasConsum;
import cogen.appdata.UserInput;
import cogen.calculations.DataCalculator;
import cogen.db.DataManager;
import cogen.db.Microturbine;
import cogen.sequences.MicroturbineSeqSelector;

import java.util.Vector;

import junit.framework.TestCase;
import junit.swingui.TestRunner;

/**
 * This class tests all of the calculation methods for a Microturbine digestor gas calculation.
 */
public class Calculation1Test extends TestCase {
    /**
     * calculator comes from DataCalculator.getInstance, so its result objects and user input are
     * shared across all test methods.
     */
    private DataCalculator calculator;
    private UserInput userinput;
    private CurrentGasConsum cgc;
    private CurrentElectricConsum cec;
    private CogenOpData cod;
    private CogenWHRSavings cwhrs;
    private CogenKWProd ckwp;
    private CogenDemandProd cdp;
    private CogenFirstYearSavings cfys;
    private Calculation1 calc1;
    
    public Calculation1Test(String arg0) {
        super(arg0);
    }
    
    public static void main(String[] args) {
        TestRunner.run(Calculation1Test.class);
    }
        
    protected void setUp() {
        // Only calc1 is new for each test; the calculator keeps whatever values earlier tests left
        // in it.
        calculator = DataCalculator.getInstance();
        // construct a Calculation1 object being tested
        calc1 = new Calculation1();
    }
    
    public void testInitCurrentGasConsum() {
        boolean result1, result2, result3, result4, result5, result6;
        
        //CurrentGasConsum
        userinput = calculator.getUserInput();
        cgc = calculator.currentgasconsum;

        //Set up the user input data required for calculation
        userinput.setNaturalGasCost(100.0);
        userinput.setNaturalGasConsumption(50.0);
        userinput.setTotalDieselCost(300.0);
        userinput.setDieselFuelConsumption(20.0);

        //Use the Calculation1.setUserInput to set the user data
        Calculation1.setUserInput(userinput);

        //Using the DataCalculator instance for testing
        calc1.initCurrentGasConsum(cgc, calculator, 0);

        //Check all the results
        result1 = cgc.age == userinput.getNaturalGasCost();
        // Exact double equality works because both sides do the same division; 100 / 50 gives 2.0.
        // A zero agu would give NaN, which never equals itself.
        result2 = cgc.cgr == (cgc.age / cgc.agu);
        result3 = cgc.agu == userinput.getNaturalGasConsumption();

        result4 = cgc.adge == userinput.getTotalDieselCost();
        result5 = cgc.adgr == cgc.adge / cgc.adgu;
        result6 = cgc.adgu == userinput.getDieselFuelConsumption();

        //Tests whether all the values are equivalent or not
        assertTrue(result1 && result2 && result3 && result4 && result5 && result6);
    }
    
    public void testInitCurrentElectricConsum() {
        boolean result1, result2, result3, result4;
        boolean result5, result6, result7;
        
        //CurrentElectricConsum
        userinput = calculator.getUserInput();
        
        //Set up the user input data required for calculation
        userinput.setElecEnergyConsum(250);
        userinput.setTotalKWHUsageCost(100);
        userinput.setAverageElecDemand(200);
        userinput.setTotalDemandCharges(300);
        
        cec = calculator.currentelectricconsum;
        
        //Use the Calculation1.setUserInput to set the user data
        Calculation1.setUserInput(userinput);
        
        //Using the DataCalculator instance for testing
        calc1.initCurrentElectricConsum(cec, calculator, 0);
        
        //Check all the results
        result1 = cec.aee == userinput.getTotalKWHUsageCost();
        // 100 / 250 = 0.4 per kWh with the inputs above.
        result2 = cec.ckr == (cec.aee / cec.aku);
        result3 = cec.aku == userinput.getElecEnergyConsum();
        
        result4 = cec.ade == userinput.getTotalDemandCharges();
        result5 = cec.adr == cec.ade / cec.adku;
        // Annual demand kW is twelve times the average demand: 200 * 12 = 2400, so adr is 300 /
        // 2400 = 0.125.
        result6 = cec.adku == userinput.getAverageElecDemand() * 12;
        result7 = cec.apd == userinput.getAverageElecDemand();
        
        
        //Tests whether all the values are equivalent or not
        assertTrue(result1 && result2 && result3 && result4 
                && result5 && result6 && result7);
    }
    
    public void testInitCogenOpData() {
        boolean result1, result2, result3, result4;
        
        //CogenOpData
        userinput = calculator.getUserInput();

        DataManager dm = calculator.datamanager;
        Vector mt = dm.getMicroturbineData();
        
        //Get the microturbine engine for the checking
        Microturbine mtengine = (Microturbine) mt.get(0);
        cod = calculator.cogenopdata;
        // The check on cgi below expects the fuel input multiplied by this unit count.
        cod.units = 2;
        
        //Use the Calculation1.setUserInput to set the user data
        Calculation1.setUserInput(userinput);
        
        //sets the microturbine sequence selector in the calculator to MTsel
        calculator.setSelectedSequence(new MicroturbineSeqSelector());
                
        //Using the DataCalculator instance for testing
        calc1.initCogenOpData(cod, calculator, 0);
        
        //Check all the results
        result1 = cod.rh == userinput.getYearlyOpHours();
        // e.g. 2 units with fuelUsage 300000 give 6.0.
        result2 = cod.cgi == (cod.units * mtengine.fuelUsage / 100000);
        result3 = cod.cfr == 0;
        result4 = cod.cfc == 0;
        
        //Tests whether all the values are equivalent or not
        assertTrue(result1 && result2 && result3 && result4);
    }
    
    public void testInitCogenWHRSavings() {
        double[] termTest;
        double finalTest;
        
        //CogenWHRSavings (Engine)
        cwhrs = calculator.cogenwhrsavings;
        cgc = calculator.currentgasconsum;
        userinput = calculator.getUserInput();
        
        DataManager dm = calculator.datamanager;
        Vector mt = dm.getMicroturbineData();
        
        //Get the microturbine engine for the checking
        Microturbine mtengine = (Microturbine) mt.get(0);
        
        //Set the value for the user input required during the calculation
        userinput.setYearlyOpHours(100);
        
        //Set the value for the user input required during the calculation
        userinput.setWaterQtyNeeded(12);
        userinput.setBoilerOperationHours(324);
        userinput.setWaterBoilerSize_Gas(121);
        
        termTest = new double[4];
        cwhrs.units = 2;
        
        //sets the microturbine sequence selector in the calculator to MTsel
        calculator.setSelectedSequence(new MicroturbineSeqSelector());
        
        //Using the DataCalculator instance for testing
        calc1.initCogenWHRSavings(cwhrs, calculator, 0);
        
        //The result values are to be used to compare whether the above 
        //Method updates the correct data or not. First need to find the minimum
        //Energy offset value
        termTest[0] = cwhrs.awh * userinput.getYearlyOpHours();
        // Depends on the agu already held in the shared calculator.
        termTest[1] = cgc.agu;
        termTest[2] = 125 * userinput.getWaterQtyNeeded() * userinput.getBoilerOperationHours() / 100000 * .8;
        // With 121 and 324 this candidate is 0.156816, so eofg can be no larger.
        termTest[3] = (userinput.getWaterBoilerSize_Gas() * userinput.getBoilerOperationHours() * .5) / 100000 * .8;
        
        //check the minimum of the above list
        finalTest = termTest[0];
        for (int i = 1; i < termTest.length; i++) {
            if (finalTest > termTest[i]) {
                finalTest = termTest[i];
            }
        }
        
        //Tests whether all the values are equivalent or not
         boolean result1 = cwhrs.hre == 0.95;
         // Expects awh scaled by the two units set above.
         boolean result2 = cwhrs.awh == cwhrs.units * cwhrs.hre * mtengine.heatOutput / 100000;
         boolean result3 = cwhrs.eofg == finalTest;  
         // Expects the electric energy offset to be 0.
         boolean result4 = cwhrs.eofe == 0; 
        
        //Print out the value of the HRE that is being computed
        System.out.println(cwhrs.hre);
        assertTrue(result1 && result2 && result3 && result4);
    }
    
    public void testInitCogenKWProd() {
        boolean result1, result2, result3, result4, result5;
        
        //CogenKWProd (Microturbine engine)
        DataManager dm = calculator.datamanager;
        Vector mt = dm.getMicroturbineData();

        //Get the microturbine engine for the checking
        Microturbine mtengine = (Microturbine) mt.get(0);
		ckwp = calculator.cogenkwprod;
		userinput = calculator.getUserInput();
		//set to something so arh works
		userinput.setYearlyOpHours(100);
		cec = calculator.currentelectricconsum;

		//Use the Calculation1.setUserInput to set the user data
		Calculation1.setUserInput(userinput);

		//sets the microturbine sequence selector in the calculator to MTsel
		calculator.setSelectedSequence(new MicroturbineSeqSelector());

		//Using the DataCalculator instance for testing
		calc1.initCogenKWProd(ckwp, calculator, 0);

		//Check all the results
		result1 = ckwp.arh == userinput.getYearlyOpHours();
		result2 = ckwp.eo == ckwp.units * mtengine.electricOutput;
		result3 = ckwp.akwg == ckwp.arh * ckwp.eo; 
		// Overgeneration is generated kWh beyond current usage, clamped at zero; e.g. 6000
		// generated against 250 used gives 5750, while 200 generated gives 0.
		double termTest = ckwp.akwg - cec.aku;
		if (termTest < 0.0) {
			termTest = 0;
		} 
		result4 = ckwp.akwog == termTest;
		// Expects a sell-back rate of 0.02.
		result5 = ckwp.sbrate == 0.02;

		//Tests whether all the values are equivalent or not
		assertTrue(result1 && result2 && result3 && result4 && result5);
	}

	public void testInitCogenDemandProd() {
		boolean result1, result2, result3;

		//CogenDemandProd (Microturbine engine)
		cdp = calculator.cogendemandprod;
		userinput = calculator.getUserInput();
		ckwp = calculator.cogenkwprod;

		//Use the Calculation1.setUserInput to set the user data
		Calculation1.setUserInput(userinput);

		//sets the microturbine sequence selector in the calculator to MTsel
		calculator.setSelectedSequence(new MicroturbineSeqSelector());

		//Using the DataCalculator instance for testing
		calc1.initCogenDemandProd(cdp, calculator, 0);

		// e.g. eo 60 gives adg 720 and usbcharge 60 * 30 = 1800.
		result1 = cdp.adg == ckwp.eo * 12;
		result2 = cdp.sbcharge == 30;
		result3 = cdp.usbcharge == ckwp.eo * cdp.sbcharge;

		//Tests whether all the values are equivalent or not
		assertTrue(result1 && result2 && result3);
	}

	public void testInitCogenFirstYearSavings() {
		boolean result1, result2, result3, result4, result5;
		boolean result6, result7, result8, result9, result10;
		boolean result11, result12, result13, result14, result15;

		//CogenFirstYearSavings (Microturbine engine)
		cfys = calculator.cogenfirstyearsavings;
		cgc = calculator.currentgasconsum;
		userinput = calculator.getUserInput();
		cec = calculator.currentelectricconsum;
		ckwp = calculator.cogenkwprod;
		cdp = calculator.cogendemandprod;
		cwhrs = calculator.cogenwhrsavings;

		//Use the Calculation1.setUserInput to set the user data
		Calculation1.setUserInput(userinput);

		//sets the microturbine sequence selector in the calculator to MTsel
		calculator.setSelectedSequence(new MicroturbineSeqSelector());

		//Using the DataCalculator instance for testing
		calc1.initCogenFirstYearSavings(cfys, calculator, 0);

		result1 = cfys.kwhs == cec.ckr * (ckwp.akwg - ckwp.akwog);

		// Demand savings use the smaller of current annual demand kW and generated demand, minus
		// the standby charge.
		double d = cec.adku;
		if (cdp.adg < d) {
			d = cdp.adg;
		}
		result2 = cfys.ds == cec.adr * d - cdp.usbcharge;

		result3 = cfys.gce == cwhrs.eofg * cgc.cgr;
		result4 = cfys.ece == cwhrs.eofe * cec.ckr;
		result5 = cfys.esb == ckwp.akwog * ckwp.sbrate;
		result6 = cfys.cfc == 0;
		// Matches Calculation1 only while the maintenance cost has not been changed.
		result7 = cfys.amc == ckwp.akwg * 0.02;
		result8 = true;
		result9 = cfys.implCost == ckwp.eo * 4000;
		result10 = cfys.oeff == 100;
		result11 = cfys.ferceff == 100;
		// Total savings adds the four savings and sell-back, then subtracts the equipment and
		// maintenance costs.
		result12 = cfys.tcs == cfys.kwhs + cfys.ds + cfys.gce + cfys.ece + cfys.esb - cfys.cfc - cfys.amc;
		// e.g. implCost 180000 and tcs 60000 give a payback of 3.
		result13 = cfys.sp == cfys.implCost / cfys.tcs;
		// With those numbers: 162000 / (31800 + 5634) = 162000 / 37434, about 4.33.
		result14 = cfys.pwf == (0.90 * cfys.implCost) / (cfys.tcs * 0.53 + cfys.implCost * 0.0313);
		result15 = cfys.ror == 1.079 * Math.pow(cfys.pwf, -1.091) * 100;

		//Use the Calculation1.setUserInput to set the user data
		Calculation1.setUserInput(userinput);

		//sets the microturbine sequence selector in the calculator to MTsel
		calculator.setSelectedSequence(new MicroturbineSeqSelector());

		//Using the DataCalculator instance for testing
		calc1.initCogenDemandProd(cdp, calculator, 0);

		//Tests whether all the values are equivalent or not
		assertTrue(result1 && result2 && result3 && result4 && result5
				&& result6 && result7 && result8 && result9 && result10
				&& result11 && result12 && result13 && result14 && result15);
	}
	
	public void testGetCalculation() {
		assertTrue(false);
	}		
}
