/*
 * Fills the cogeneration result objects for the microturbine at index iteration in the
 * DataManager's list, passing each result object, the calculator and the inherited userinput to a
 * helper calculator whose setters run in a fixed order. Turbine fuel usage, heat output and
 * electric output are written into the result objects before the setters that follow them. eofg is
 * chosen by getMinimum from three annual caps (waste heat, current gas usage and boiler size), or
 * from two monthly caps clipped to billed therms when advanced billing is selected.
 */
package cogen.calculations.MT.water;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.CogenKWProd;
import cogen.appdata.CogenOpData;
import cogen.appdata.CogenWHRSavings;
import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.CurrentGasConsum;
import cogen.appdata.GasBillingData;
import cogen.appdata.UserInput;
import cogen.calculations.DataCalculator;
import cogen.calculations.MT.MTCalculations;
import cogen.db.DataManager;
import cogen.db.Microturbine;

import java.util.Vector;

public class Calculation3 extends MTCalculations {
    private CurrentGasConsumCalculation cgcc;
    private CurrentElectricConsumCalculation cecc;
    private CogenOpDataCalculation codc;
    private CogenWHRSavingsCalculation cwhrsc;
    private CogenDemandProdCalculation cdpc;
    private CogenKWProdCalculation ckwpc;
    private CogenFYSCalculation cfysc;
    
    //Constructor
    public Calculation3(){
        // The helpers are created once per instance and shared by all later init calls.
        cgcc=new CurrentGasConsumCalculation();
        cecc=new CurrentElectricConsumCalculation();
        codc=new CogenOpDataCalculation();
        cwhrsc=new CogenWHRSavingsCalculation();
        cdpc=new CogenDemandProdCalculation();
        ckwpc=new CogenKWProdCalculation();
        cfysc=new CogenFYSCalculation();
    }
    /**
     * Gas figures are filled expense, usage, then rate, for gas and then for diesel.
     */
    public void initCurrentGasConsum(CurrentGasConsum results, DataCalculator calculator, int iteration) {
        cgcc.setAnnualGasExpense(results, calculator, userinput,iteration);
        cgcc.setGasUsage(results, calculator, userinput, iteration);
        cgcc.setCurrentGasRate(results, calculator, userinput, iteration);
        cgcc.setDieselGasExpense(results, calculator, userinput, iteration);
        cgcc.setDieselGasUsage(results, calculator, userinput, iteration);
        cgcc.setDieselGasRate(results, calculator, userinput, iteration);
    }

    /**
     * Electric figures run energy expense, usage and rate, then demand expense, usage and rate,
     * and finally average peak demand.
     */
    public void initCurrentElectricConsum(CurrentElectricConsum results, DataCalculator calculator, int iteration) {
        cecc.setAnnualElectricExpense(results, calculator, userinput, iteration);
        cecc.setAnnualKWHUsed(results, calculator, userinput, iteration);
        cecc.setCurrentKWHRate(results, calculator, userinput, iteration);
        cecc.setAnnualDemandExpense(results, calculator, userinput, iteration);
        cecc.setAnnualDemandKWUsed(results, calculator, userinput, iteration);
        cecc.setAnnualDemandRate(results, calculator, userinput, iteration);
        cecc.setAveragePeakDemand(results, calculator, userinput, iteration);
    }

    public void initCogenOpData(CogenOpData cod, DataCalculator calculator, int iteration) {
        codc.setRunHours(cod, calculator, userinput, iteration);
        DataManager datamanager = calculator.datamanager;
        Vector microturbineData = datamanager.getMicroturbineData();
        // iteration must be below the list size, or Vector.get throws
        // ArrayIndexOutOfBoundsException.
        Microturbine microturbine = (Microturbine) microturbineData.get(iteration);
        double fuelUsage = microturbine.fuelUsage;
        // Example: a fuelUsage of 450000 gives cgi = 4.5, written before setCogenGasInput and the
        // cost setters.
        cod.cgi = fuelUsage / 100000;
        codc.setCogenGasInput(cod, calculator, userinput, iteration);
        codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
        codc.setCogenFuelRate(cod, calculator, userinput, iteration);
        codc.setCogenFuelCost(cod, calculator, userinput, iteration);
    }

    public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int iteration) {
        // Runs before getHeatRecoveryEfficiency() is read for awh.
        cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
        DataManager datamanager = calculator.datamanager;
        Vector microturbineData = datamanager.getMicroturbineData();
        Microturbine microturbine = (Microturbine) microturbineData.get(iteration);
        double heatOutput = microturbine.heatOutput;
        // Example: a heatOutput of 250000 at an efficiency of 0.9 gives awh = 250000 * 0.9 /
        // 100000 = 2.25.
        cwhrs.awh = heatOutput * cwhrs.getHeatRecoveryEfficiency() / 100000;
        cwhrsc.setAvailableWH(cwhrs, calculator, userinput,iteration);
        // The billing branch works month by month, and the other branch uses annual figures.
        if (userinput.getAdvancedBillingSelected() == true) 
            initEnergyOffsetGas(cwhrs,calculator,userinput,iteration);
        else {
            // Three annual caps are used here, with no hot-water demand term.
            double values[] = new double[3];
            values[0] = cwhrs.getAvailableWH() * userinput.getYearlyOpHours(); //Constrain 1
            CurrentGasConsum cgc = calculator.getCurrentGasConsum();
            double gasUsage = cgc.getGasUsage();
            values[1] = gasUsage;
            // Boiler-size cap: a size of 300000 with 3000 hours gives 300000 * 3000 * 0.25 / 80000
            // = 2812.5.
            values[2] = ((double) userinput.getWaterBoilerSize_Gas() * userinput.getBoilerOperationHours() * 0.25) / 80000;    //Constrain 4
            double min = getMinimum(values);
            cwhrs.eofg = min;
        }
        // Runs only after eofg has been set by either branch.
        cwhrsc.setEnergyOffsetElectric(cwhrs, calculator, userinput,iteration);
    }

    public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int iteration) {
        ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
        DataManager datamanager = calculator.datamanager;
        Vector microturbineData = datamanager.getMicroturbineData();
        Microturbine microturbine = (Microturbine) microturbineData.get(iteration);
        double electricOutput = microturbine.electricOutput;
        // The electric output is stored in ckp ahead of the kW setters.
        ckp.eo=electricOutput;
        ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
        ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);
        ckwpc.setTotalKWOvergen(ckp, calculator, userinput, iteration);
        ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);
    }

    public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator calculator, int iteration) {
        cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
        cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
        cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
    }

    public void initCogenFirstYearSavings(CogenFirstYearSavings results, DataCalculator calculator, int iteration) {
        // Savings setters run in a fixed sequence, ending with total cost savings, simple payback,
        // present worth factor and rate of return.
        cfysc.setKWHSavings(results, calculator, userinput, iteration);
        cfysc.setDemandSavings(results, calculator, userinput, iteration);
        cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
        cfysc.setElectricCostEliminated(results, calculator, userinput, iteration);
        cfysc.setEnergySoldBack(results, calculator, userinput, iteration);
        cfysc.setCogenFuelCost(results, calculator, userinput, iteration);
        cfysc.setAnnualMaintenanceCost(results, calculator, userinput, iteration);
        cfysc.setCredit(results, calculator, userinput, iteration);
        calculator.getCogenKWProd();
        cfysc.setImplementationCost(results, calculator, userinput, iteration);
        cfysc.setOverallEfficiency(results, calculator, userinput, iteration);
        cfysc.setFERCEfficiency(results, calculator, userinput, iteration);
        cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
        cfysc.setSimplePayback(results, calculator, userinput, iteration);
        cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
        cfysc.setRateOfReturn(results, calculator, userinput, iteration);
    }
    
    /**
     * Clips two monthly caps (waste heat and boiler size) to each month's billed therms and sums
     * each into an annual total.
     */
    private void initEnergyOffsetGas(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput,int iteration){
        
        Vector billingData = userinput.getBillingInfo();
        
        // A month with no billing entry keeps 0 therms, so a positive cap adds 0 for that month.
        double[] therms = new double[12];
	double[] cost = new double[12];
        
        double[] smallerValuesOne = new double[12];
        double[] smallerValuesTwo = new double[12];
        double[] smallerValuesThree = new double[12];
        
        double[] values = new double[2];
        
        // Billing entries fill month slots in list order from index 0.
        for (int i = 0; i < billingData.size(); i++) {
            GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo) billingData.get(i);
            therms[i] = bi.getTherms();
            cost[i] = bi.getCost();
        }
        
        // Monthly cap taken from the annual available heat. Example: an awh of 3.0 over 4800 hours
        // gives 14400 / 12 = 1200.
        double comparatorOne = (cwhrs.getAvailableWH()*userinput.getYearlyOpHours())/12;
        // The boiler cap is split evenly over twelve months; the 2812.5 example gives 234.375 per
        // month.
        double comparatorTwo = ((((double) userinput.getWaterBoilerSize_Gas() * userinput.getBoilerOperationHours() * 0.25) / 12) / 80000);
        
        for(int i = 0; i < therms.length; i++){
            // Each month keeps the smaller of cap and therms. Example: a monthly cap of 234.375
            // against 180 therms keeps 180.
            if(comparatorOne<=therms[i])
                smallerValuesOne[i] = comparatorOne;
            else
                smallerValuesOne[i] = therms[i];
            values[0] += smallerValuesOne[i];
            
            if(comparatorTwo<=therms[i])
                smallerValuesTwo[i] = comparatorTwo;
            else
                smallerValuesTwo[i] = therms[i];
            values[1] += smallerValuesTwo[i];
        }
        
        // The total that getMinimum returns becomes eofg.
        double min = getMinimum(values);
        
        cwhrs.eofg = min;
        
        // The monthly array whose total equals eofg is kept, checking the waste-heat cap first so
        // it wins a tie. The array reference is assigned, not copied.
        if(cwhrs.eofg==values[0])
            cwhrs.eofgValuesArray=smallerValuesOne;
        else if(cwhrs.eofg==values[1])
            cwhrs.eofgValuesArray=smallerValuesTwo;
    }
}
