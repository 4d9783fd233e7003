/*
 * Computes one cogeneration scenario's results from a row of NaturalGasICEngine1 data and stores
 * them in the result objects the caller passes in. The current gas and electric figures are filled
 * entirely by helper calculators, while the operating, heat recovery, kW and first-year methods
 * also copy values from the engine row or apply fixed factors between helper calls. Every method
 * passes the inherited userinput and the iteration index on to its helper, and the index also
 * selects the engine row. Heat recovery reads the calculator's CurrentGasConsum and first-year
 * savings reads its CogenKWProd, so those must be filled earlier.
 */
package cogen.calculations.DG;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.CogenKWProd;
import cogen.appdata.CogenOpData;
import cogen.appdata.CogenWHRSavings;
import cogen.appdata.ConstantParameters;
import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.CurrentGasConsum;
import cogen.calculations.DataCalculator;
import cogen.db.DataManager;
import cogen.db.NaturalGasICEngine1;

import java.util.Vector;

public class Calculation3 extends DGCalculations{
    
    /**
     * Each helper is created once per instance and shared by all calls, working only on the
     * objects passed to it.
     */
    private CurrentGasConsumCalculation cgcc  = new CurrentGasConsumCalculation();
    private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();
    
    private CogenOpDataCalculation codc = new CogenOpDataCalculation();
    private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation();
    private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();
    private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
    private CogenFYSCalculation cfysc = new CogenFYSCalculation();

    //Calculation 3
    public Calculation3() {}
    
    
    /**
     * Every gas and diesel figure is produced by cgcc, in the order expense, usage, rate, for gas
     * first and then diesel.
     */
    public void initCurrentGasConsum(CurrentGasConsum results,DataCalculator calculator,int iteration){
        //from section 1 in the questionairre
        //current natural gas expense
        cgcc.setAnnualGasExpense(results,calculator,userinput,iteration);

        //current natural gas usage
        cgcc.setGasUsage(results,calculator,userinput,iteration);

        //current natural gas rate
        cgcc.setCurrentGasRate(results,calculator,userinput,iteration);


        //diesel annual expense
        cgcc.setDieselGasExpense(results,calculator,userinput,iteration);

        //diesel annual usage
        cgcc.setDieselGasUsage(results,calculator,userinput,iteration);

        //diesel annual rate
        cgcc.setDieselGasRate(results,calculator,userinput,iteration);
    }
    
    
    /**
     * Every electric figure is produced by cecc; this method writes nothing itself.
     */
    public void initCurrentElectricConsum(CurrentElectricConsum results,DataCalculator calculator,int iteration){

        //from section 1 in the questionairre
        //current electric consumption

        //current annual electric expense
        cecc.setAnnualElectricExpense(results,calculator,userinput,iteration);

        //current annual kwh used
        cecc.setAnnualKWHUsed(results,calculator,userinput,iteration);

        //current kwh rate
        cecc.setCurrentKWHRate(results,calculator,userinput,iteration);


        //current annual demand expense
        cecc.setAnnualDemandExpense(results,calculator,userinput,iteration);

        //current annual demand kw used
        cecc.setAnnualDemandKWUsed(results,calculator,userinput,iteration);

        //current annual demand rate
        cecc.setAnnualDemandRate(results,calculator,userinput,iteration);

        //average peak demand 
        cecc.setAveragePeakDemand(results,calculator,userinput,iteration);
    }
    
    
    
    
    public void initCogenOpData(CogenOpData cod,DataCalculator calculator,int iteration){
        codc.setRunHours(cod,calculator,userinput,iteration);
        DataManager datamanager = calculator.datamanager;
        Vector nge1data = datamanager.getNaturalGasICEngine1Data();
        // iteration indexes the Vector directly, so a value outside its size makes get throw
        // ArrayIndexOutOfBoundsException, and a row of another type fails the cast.
        NaturalGasICEngine1 nge1 = (NaturalGasICEngine1)nge1data.get(iteration);
        double quantity = nge1.fuelConsumption;
        // cgi is fuelConsumption divided by 100000, e.g. 1,500,000 gives 15, and it is set before
        // setCogenGasInput and setAnnualCogenGasInput run.
        cod.cgi = quantity/100000;
        codc.setCogenGasInput(cod,calculator,userinput,iteration);
        codc.setAnnualCogenGasInput(cod,calculator,userinput,iteration);

        //using standard constants for cfr and cfc
        cod.cfr = 0.0;
        cod.cfc = 0.0;

    }
    
    public void initCogenWHRSavings(CogenWHRSavings cwhrs,DataCalculator calculator,int iteration){
        // hre is set before getHeatRecoveryEfficiency() is read below.
        cwhrs.hre = .95;
        DataManager datamanager = calculator.datamanager;
        Vector nge1data = datamanager.getNaturalGasICEngine1Data();
        NaturalGasICEngine1 nge1 = (NaturalGasICEngine1)nge1data.get(iteration);
        double quantity = nge1.heatToJacket+nge1.heatToExhaust+nge1.heatToAfterCooler;
        // awh adds the three heat figures, scales by the efficiency and divides by 100000:
        // 1,000,000 + 800,000 + 200,000 with 0.95 gives 2,000,000 × 0.95 / 100000 = 19.
        cwhrs.awh = quantity*cwhrs.getHeatRecoveryEfficiency()/100000;
        cwhrsc.setAvailableWH(cwhrs,calculator,userinput,iteration);

        double[] values = new double[3];
        quantity = cwhrs.getAvailableWH();
        double hours = userinput.getYearlyOpHours();
        // Available heat of 19 over 8000 yearly operating hours gives 152,000.
        values[0] = quantity*hours;

        CurrentGasConsum cgc = calculator.getCurrentGasConsum();
        quantity = cgc.getGasUsage();
        values[1] = quantity;
        quantity = userinput.getWaterBoilerSize_Gas();
        hours = userinput.getBoilerOperationHours();
        // A boiler size of 500000 and 2000 boiler hours give 500000 × 2000 × 0.5 / 100000 × 0.8 =
        // 4000.
        values[2] = (quantity*hours*0.5)/100000*0.8;

        // eofg takes the getMinimum result over these three candidates: annual available heat,
        // gas usage, and the boiler figure.
        cwhrs.eofg = getMinimum(values);
        // Runs after eofg is stored, so it works from this run's value.
        cwhrsc.setEnergyOffsetElectric(cwhrs,calculator,userinput,iteration);
    }
    
    public void initCogenKWProd(CogenKWProd ckp,DataCalculator calculator,int iteration){
        ckwpc.setAnnualRunHours(ckp,calculator,userinput,iteration);

        DataManager datamanager = calculator.datamanager;
        Vector nge1data = datamanager.getNaturalGasICEngine1Data();
        NaturalGasICEngine1 nge1 = (NaturalGasICEngine1)nge1data.get(iteration);
        double quantity = nge1.powerOutput;
        // eo comes straight from the engine row's powerOutput and is stored between
        // setAnnualRunHours and setElectricOutput.
        ckp.eo = quantity;
        ckwpc.setElectricOutput(ckp,calculator,userinput,iteration);

        ckwpc.setTotalKWGen(ckp,calculator,userinput,iteration);

        ckwpc.setTotalKWOvergen(ckp,calculator,userinput,iteration);

        ckwpc.setUtilitySellBackRate(ckp,calculator,userinput,iteration);
    }
    
    public void initCogenDemandProd(CogenDemandProd cdp,DataCalculator calculator,int iteration){
        // All three demand figures are produced by cdpc, with the standby charge set before its
        // annual amount.
        cdpc.setAnnualDemandGenerated(cdp,calculator,userinput,iteration);

        cdpc.setUtilityStandByCharge(cdp,calculator,userinput,iteration);

        cdpc.setAnnualUtilityStandByCharge(cdp,calculator,userinput,iteration);
    }

   
    
    public void initCogenFirstYearSavings(CogenFirstYearSavings results,DataCalculator calculator,int iteration){
        cfysc.setKWHSavings(results,calculator,userinput,iteration);

        cfysc.setDemandSavings(results,calculator,userinput,iteration);

        cfysc.setGasCostEliminated(results,calculator,userinput,iteration);

        cfysc.setElectricCostEliminated(results,calculator,userinput,iteration);

        cfysc.setEnergySoldBack(results,calculator,userinput,iteration);

        //constant
        results.cfc = 0.0;

        // Total kW generated and electric output are read from the calculator's CogenKWProd, not
        // from this method's arguments.
        CogenKWProd ckwp = calculator.getCogenKWProd();

        double quantity = ckwp.getTotalKWGen();
        // With the maintenance cost left unchanged, 1,000,000 total kW generated gives an amc of
        // 1,000,000 × 0.02 = 20,000; otherwise ConstantParameters.MAINTCOST is the factor.
        if(ConstantParameters.isMaintCostChanged()==true){
            results.amc = quantity*ConstantParameters.MAINTCOST;
        }else{
            results.amc = quantity*0.02;
        }

        cfysc.setCredit(results,calculator,userinput,iteration);

        quantity = ckwp.getElectricOutput();
        //constant
        results.implCost = quantity*3000;

        cfysc.setOverallEfficiency(results,calculator,userinput,iteration);

        cfysc.setFERCEfficiency(results,calculator,userinput,iteration);

        cfysc.setTotalCostSavings(results,calculator,userinput,iteration);

        cfysc.setSimplePayback(results,calculator,userinput,iteration);

        cfysc.setPresentWorthFactor(results,calculator,userinput,iteration);

        cfysc.setRateOfReturn(results,calculator,userinput,iteration);
    }
}
