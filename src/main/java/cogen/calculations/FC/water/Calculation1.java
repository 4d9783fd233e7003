/*
 * Fills each cogeneration result block for one fuel-cell option by running helper step calculators
 * in a fixed order, and computes a few values itself from the FuelCells record found at position
 * iteration in the data manager's fuel-cell list. One helper per result block is created in the
 * constructor, and each receives the inherited userinput. Some fields (cgi, awh, eofg, eo, amc,
 * implCost) are assigned directly, before or instead of a helper step, so the helper calls that
 * follow see those values. The gas energy offset is chosen from several candidate amounts,
 * computed either month by month from billing data or from yearly totals.
 */
package cogen.calculations.FC.water;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.CogenKWProd;
import cogen.appdata.CogenOpData;
import cogen.appdata.CogenWHRSavings;
import cogen.appdata.ConstantParameters;
import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.CurrentGasConsum;
import cogen.appdata.GasBillingData;
import cogen.appdata.UserInput;
import cogen.calculations.DataCalculator;
import cogen.calculations.FC.FCCalculations;
import cogen.db.DataManager;
import cogen.db.FuelCells;

import java.util.Vector;

public class Calculation1 extends FCCalculations {

    /**
     * Each helper is assigned only in the constructor and reused for every call and every
     * iteration, so none is null while an instance is in use.
     */
    private CurrentGasConsumCalculation cgcc;
    private CurrentElectricConsumCalculation cecc;
    private CogenOpDataCalculation codc;
    private CogenWHRSavingsCalculation cwhrsc;
    private CogenDemandProdCalculation cdpc;
    private CogenKWProdCalculation ckwpc;
    private CogenFYSCalculation cfysc;

    public Calculation1() {
        cgcc = new CurrentGasConsumCalculation();
        cecc = new CurrentElectricConsumCalculation();
        codc = new CogenOpDataCalculation();
        cwhrsc = new CogenWHRSavingsCalculation();
        cdpc = new CogenDemandProdCalculation();
        ckwpc = new CogenKWProdCalculation();
        cfysc = new CogenFYSCalculation();
    }

    /**
     * Steps run in the order expense, usage, rate, first for gas and then for diesel, and all of
     * them write into the same results object.
     */
    @Override
    public void initCurrentGasConsum(CurrentGasConsum results, DataCalculator calculator,
            int iteration) {
        cgcc.setAnnualGasExpense(results, calculator, userinput, iteration);
        cgcc.setGasUsage(results, calculator, userinput, iteration);
        cgcc.setCurrentGasRate(results, calculator, userinput, iteration);
        cgcc.setDieselGasExpense(results, calculator, userinput, iteration);
        cgcc.setDieselGasUsage(results, calculator, userinput, iteration);
        cgcc.setDieselGasRate(results, calculator, userinput, iteration);
    }

    /**
     * Electric steps follow the same pattern: energy expense, kWh used, kWh rate, then demand
     * expense, demand kW and demand rate, and finally average peak demand.
     */
    @Override
    public void initCurrentElectricConsum(CurrentElectricConsum results, DataCalculator calculator,
            int iteration) {
        cecc.setAnnualElectricExpense(results, calculator, userinput, iteration);
        cecc.setAnnualKWHUsed(results, calculator, userinput, iteration);
        cecc.setCurrentKWHRate(results, calculator, userinput, iteration);
        cecc.setAnnualDemandExpense(results, calculator, userinput, iteration);
        cecc.setAnnualDemandKWUsed(results, calculator, userinput, iteration);
        cecc.setAnnualDemandRate(results, calculator, userinput, iteration);
        cecc.setAveragePeakDemand(results, calculator, userinput, iteration);
    }

    /**
     * Run hours are set first; cgi is then seeded from the fuel-cell record before the gas-input
     * step, so that step and the annual, rate and cost steps after it all see the seeded value.
     */
    @Override
    public void initCogenOpData(CogenOpData cod, DataCalculator calculator,
            int iteration) {
        codc.setRunHours(cod, calculator, userinput, iteration);
        DataManager datamanager = calculator.datamanager;
        Vector nge1data = datamanager.getFuelCellsData();
        // iteration must be a valid index into the fuel-cell list: an index out of range makes
        // Vector.get throw ArrayIndexOutOfBoundsException, and an element that is not a FuelCells
        // makes the cast throw ClassCastException.
        FuelCells nge1 = (FuelCells)nge1data.get(iteration);
        double fuelConsumption = nge1.fuelConsumption;
        //set cod cgi value from fuelConsumption
        cod.cgi = fuelConsumption / 100000;
        codc.setCogenGasInput(cod, calculator, userinput, iteration);
        codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
        codc.setCogenFuelRate(cod, calculator, userinput, iteration);
        codc.setCogenFuelCost(cod, calculator, userinput, iteration);
    }

    @Override
    public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator,
            int iteration) {
        // Efficiency must be set first, because awh below is computed from
        // getHeatRecoveryEfficiency().
        cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
        DataManager datamanager = calculator.datamanager;
        Vector nge1data = datamanager.getFuelCellsData();
        FuelCells nge1 = (FuelCells)nge1data.get(iteration);
        double amount = nge1.heatToExhaust;
        //set cwhrs awh value from amount
        cwhrs.awh = (amount * cwhrs.getHeatRecoveryEfficiency()) / 100000;
        cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);
        // With advanced billing, eofg is built month by month from the billing records; otherwise
        // it is chosen from four yearly candidates by getMinimum.
        if(userinput.getAdvancedBillingSelected()){
            initEnergyOffsetGas(cwhrs, calculator, userinput, iteration);
        } else {
            // For example, water quantity 100 and boiler hours 2000 give values[2] = 125 × 100 ×
            // 2000 / 80000 = 312.5.
            double [] values = new double [4];
            amount = cwhrs.getAvailableWH();
            double hours = userinput.getYearlyOpHours();
            values [0] = amount * hours;
            // Gas usage is read from the calculator's CurrentGasConsum, so that block should be
            // filled before this method runs; otherwise a stale or default value takes part in the
            // comparison.
            CurrentGasConsum cgc = calculator.getCurrentGasConsum();
            amount = cgc.getGasUsage();
            values [1] = amount;
            amount = userinput.getWaterQtyNeeded();
            hours = userinput.getBoilerOperationHours();
            values [2] = ((125 * amount * hours) / 80000);
            amount = userinput.getWaterBoilerSize_Gas();
            hours = userinput.getBoilerOperationHours();
            values [3] = (amount * hours * 0.25) / 80000;
            cwhrs.eofg = getMinimum(values);
        }
        // The electric offset step runs after eofg has been set in either branch.
        cwhrsc.setEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
    }

    @Override
    public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator,
            int iteration) {
        ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
        DataManager datamanager = calculator.datamanager;
        Vector nge1data = datamanager.getFuelCellsData();
        FuelCells nge1 = (FuelCells)nge1data.get(iteration);
        double amount = nge1.powerOutput;
        //set ckp eo from amount
        ckp.eo = amount;
        ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
        ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
        // Total generation, overgeneration and sell-back steps run only after eo has been stored,
        // so each can use the fuel cell's output.
        ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);
        ckwpc.setTotalKWOvergen(ckp, calculator, userinput, iteration);
        ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);
    }

    /**
     * Demand production uses only the helper steps; no fuel-cell data is read here.
     */
    @Override
    public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator calculator,
            int iteration) {
        cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
        cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
        cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
    }

    @Override
    public void initCogenFirstYearSavings(CogenFirstYearSavings results,
            DataCalculator calculator, int iteration) {
        cfysc.setKWHSavings(results, calculator, userinput, iteration);

        cfysc.setDemandSavings(results, calculator, userinput, iteration);

        cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
        cfysc.setElectricCostEliminated(results, calculator, userinput, iteration);
        cfysc.setEnergySoldBack(results, calculator, userinput, iteration);
        cfysc.setCogenFuelCost(results, calculator, userinput, iteration);
        // The calculator's CogenKWProd must already be computed; when a changed maintenance cost
        // is flagged, amc is total kW generated times MAINTCOST and the helper step is skipped,
        // e.g. 500000 × 0.02 = 10000.
        CogenKWProd ckwp = calculator.getCogenKWProd();
        double amount = ckwp.getTotalKWGen();
        if(ConstantParameters.isMaintCostChanged()) {
            results.amc = amount * ConstantParameters.MAINTCOST;
        } else {
            cfysc.setAnnualMaintenanceCost(results, calculator, userinput, iteration);
        }

        cfysc.setCredit(results, calculator, userinput, iteration);

        // Implementation cost is electric output times 6000 (for example, an output of 200 gives
        // 1200000), and it is set before the efficiency, savings, payback, worth-factor and return
        // steps run.
        ckwp = calculator.getCogenKWProd();
        amount = ckwp.getElectricOutput();
        //set results impl cost from amount
        results.implCost = amount * 6000.0;
        cfysc.setOverallEfficiency(results, calculator, userinput, iteration);
        cfysc.setFERCEfficiency(results, calculator, userinput, iteration);
        cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
        cfysc.setSimplePayback(results, calculator, userinput, iteration);
        cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
        cfysc.setRateOfReturn(results, calculator, userinput, iteration);
    }


    /**
     * Caps each month's gas offset at that month's billed therms, once for each of three
     * candidates, and stores the chosen total in eofg and the monthly breakdown in
     * eofgValuesArray.
     */
    private void initEnergyOffsetGas(CogenWHRSavings cwhrs,
            DataCalculator calculator,
            UserInput userinput,
            int iteration) {
        Vector billingData = userinput.getBillingInfo();
        double [] therms = new double [12];
        double [] cost = new double [12];
        double [] smallerValuesOne = new double [12];
        double [] smallerValuesTwo = new double [12];
        double [] smallerValuesThree = new double [12];
        double [] values = new double [3];
        // Billing entries fill months in list order; fewer than 12 entries leave the remaining
        // months at zero therms, which caps those months at zero, and more than 12 makes the array
        // index throw.
        for(int i=0; i<billingData.size(); i++){
            GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo)billingData.get(i);
            therms[i] = bi.getTherms();
            cost[i] = bi.getCost();
        }

        double amount = cwhrs.getAvailableWH();
        double hours = userinput.getYearlyOpHours();
        //each comparator; collects the annualized amounts to compare
        //then returns the smallest one
        double comparatorOne = (amount * (hours/12));  
        amount = userinput.getWaterQtyNeeded();
        hours = userinput.getBoilerOperationHours();
        double comparatorTwo = ((125 * amount * hours)/960000);
        amount = userinput.getWaterBoilerSize_Gas();
        hours = userinput.getBoilerOperationHours();
        double comparatorThree = (amount * hours * 0.25)/960000;
        // Each month takes the smaller of the comparator and that month's therms, and values[k]
        // sums those capped amounts over all 12 months; for example, comparatorOne 50 with therms
        // 30 and 80 contributes 30 and 50.
        for(int i=0; i<therms.length; i++){
            if (comparatorOne <= therms[i]){
                smallerValuesOne[i] = comparatorOne;
            } else {
                smallerValuesOne[i] = therms[i];
            }
            values [0] +=smallerValuesOne[i];
            if (comparatorTwo <= therms[i]){
                smallerValuesTwo[i] = comparatorTwo;
            } else {
                smallerValuesTwo[i] = therms[i];
            }
            values [1] += smallerValuesTwo[i];
            if (comparatorThree < therms[i]){
                smallerValuesThree[i] = comparatorThree;
            } else {
                smallerValuesThree[i] = therms[i];
            }
            values[2] += smallerValuesThree[i];
            
        }
        // eofgValuesArray becomes the monthly array whose sum equals eofg, checked in the order
        // one, two, three, so a tie keeps the earlier array; if no sum matches, the field is left
        // unchanged.
        cwhrs.eofg = getMinimum(values);
        if(cwhrs.eofg == values [0]){
            cwhrs.eofgValuesArray = smallerValuesOne;
        }else if(cwhrs.eofg == values [1]){
            cwhrs.eofgValuesArray = smallerValuesTwo;
        }else if(cwhrs.eofg == values [2]){
            cwhrs.eofgValuesArray = smallerValuesThree;
        }
    }
}
