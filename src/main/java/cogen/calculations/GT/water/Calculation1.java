/*
 * Fills each result object for one calculation pass by calling the matching helper's setters in a
 * fixed order, handing each the calculator, the inherited userinput and the iteration number. Only
 * the waste-heat savings step has its own arithmetic: it sets the gas energy offset cwhrs.eofg
 * either from monthly billing records or, when advanced billing is off, from four annual
 * comparators passed to getMinimum. The electric energy offset is set after that on both paths.
 */
package cogen.calculations.GT.water;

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
import cogen.calculations.GT.GTCalculations;

import java.util.Vector;

public class Calculation1 extends GTCalculations {
    /**
     * There is one helper per result type, created with this object and reused on every call; each
     * init method below drives only its own helper, and the waste-heat savings method also uses
     * the private billing routine.
     */
    private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation();
    private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();
    private CogenOpDataCalculation codc = new CogenOpDataCalculation();
    private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation();
    private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();
    private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
    private CogenFYSCalculation cfysc = new CogenFYSCalculation();

    @Override
    public void initCurrentGasConsum(CurrentGasConsum results, DataCalculator calculator, int iteration) {
        cgcc.setAnnualGasExpense(results, calculator, userinput, iteration);
        cgcc.setGasUsage(results, calculator, userinput, iteration);
        cgcc.setCurrentGasRate(results, calculator, userinput, iteration);
        cgcc.setDieselGasExpense(results, calculator, userinput, iteration);
        cgcc.setDieselGasUsage(results, calculator, userinput, iteration);
        cgcc.setDieselGasRate(results, calculator, userinput, iteration);
    }

    @Override
    public void initCurrentElectricConsum(CurrentElectricConsum results, DataCalculator calculator, int iteration) {
        cecc.setAnnualElectricExpense(results, calculator, userinput, iteration);
        cecc.setAnnualKWHUsed(results, calculator, userinput, iteration);
        cecc.setCurrentKWHRate(results, calculator, userinput, iteration);
        cecc.setAnnualDemandExpense(results, calculator, userinput, iteration);
        cecc.setAnnualDemandKWUsed(results, calculator, userinput, iteration);
        cecc.setAnnualDemandRate(results, calculator, userinput, iteration);
        cecc.setAveragePeakDemand(results, calculator, userinput, iteration);
    }

    @Override
    public void initCogenOpData(CogenOpData cod, DataCalculator calculator, int iteration) {
        codc.setRunHours(cod, calculator, userinput, iteration);
        codc.setCogenGasInput(cod, calculator, userinput, iteration);
        codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
        codc.setCogenFuelRate(cod, calculator, userinput, iteration);
        codc.setCogenFuelCost(cod, calculator, userinput, iteration);
    }

    @Override
    public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int iteration) {
        // Available heat is set before the branch because both offset paths read it through
        // cwhrs.getAvailableWH().
        cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
        cwhrsc.setAvailableWH(cwhrs, calculator, this.userinput, iteration);

        // The advanced billing path uses monthly records and also fills eofgValuesArray, while the
        // annual path below sets only eofg.
        if (this.userinput.getAdvancedBillingSelected()) {
            initEnergyOffsetGas(cwhrs, calculator, this.userinput, iteration);
        } else {
            double[] values = new double[4];
            //Comparator One
            double amount = cwhrs.getAvailableWH();
            double hours = this.userinput.getYearlyOpHours();
            // Comparator one scales available heat by yearly operating hours, e.g. 10 × 8000 =
            // 80000.
            values[0] = (amount * hours);

            //Comparator Two
            CurrentGasConsum cgc = calculator.getCurrentGasConsum();
            // Usage is read from the calculator's current gas object, so that object must be
            // available here; a null would throw.
            values[1] = cgc.getGasUsage();

            //Comparator Three
            amount = this.userinput.getWaterQtyNeeded();
            hours = this.userinput.getBoilerOperationHours();
            // For example, a water quantity of 100 over 2000 boiler hours gives 125 × 100 × 2000 /
            // 80000 = 312.5.
            values[2] = (125 * amount * hours) / 80000.0;

            //Comparator Four
            amount = this.userinput.getWaterBoilerSize_Gas();
            hours = this.userinput.getBoilerOperationHours();
            // For example, a boiler size of 400000 over 2000 hours gives 400000 × 2000 × 0.25 /
            // 80000 = 2500.
            values[3] = ((amount * hours * 0.25) / 80000.0);
            System.out.println("GOTCHA3----------->" + values[0] + "<--------------GOTCHA3");
            System.out.println("GOTCHA3----------->" + values[1] + "<--------------GOTCHA3");
            System.out.println("GOTCHA3----------->" + values[2] + "<--------------GOTCHA3");

            // All four comparators go to getMinimum, and the result is written straight into the
            // public eofg field.
            cwhrs.eofg = getMinimum(values);
        }
        // This runs after eofg has been assigned on either branch.
        cwhrsc.setEnergyOffsetElectric(cwhrs, calculator, this.userinput, iteration);
    }

    @Override
    public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int iteration) {
        ckwpc.setAnnualRunHours(ckp, calculator, this.userinput, iteration);
        ckwpc.setElectricOutput(ckp, calculator, this.userinput, iteration);
        ckwpc.setTotalKWGen(ckp, calculator, this.userinput, iteration);
        ckwpc.setTotalKWOvergen(ckp, calculator, this.userinput, iteration);
        ckwpc.setUtilitySellBackRate(ckp, calculator, this.userinput, iteration);
    }

    @Override
    public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator calculator, int iteration) {
        cdpc.setAnnualDemandGenerated(cdp, calculator, this.userinput, iteration);
        cdpc.setUtilityStandByCharge(cdp, calculator, this.userinput, iteration);
        cdpc.setAnnualUtilityStandByCharge(cdp, calculator, this.userinput, iteration);
    }

    @Override
    public void initCogenFirstYearSavings(CogenFirstYearSavings results, DataCalculator calculator, int iteration) {
        cfysc.setKWHSavings(results, calculator, this.userinput, iteration);
        cfysc.setDemandSavings(results, calculator, this.userinput, iteration);
        cfysc.setGasCostEliminated(results, calculator, this.userinput, iteration);
        cfysc.setElectricCostEliminated(results, calculator, this.userinput, iteration);
        cfysc.setEnergySoldBack(results, calculator, this.userinput, iteration);
        cfysc.setCogenFuelCost(results, calculator, this.userinput, iteration);
        cfysc.setAnnualMaintenanceCost(results, calculator, this.userinput, iteration);
        cfysc.setCredit(results, calculator, this.userinput, iteration);
        cfysc.setImplementationCost(results, calculator, this.userinput, iteration);
        cfysc.setOverallEfficiency(results, calculator, this.userinput, iteration);
        cfysc.setFERCEfficiency(results, calculator, this.userinput, iteration);
        cfysc.setTotalCostSavings(results, calculator, this.userinput, iteration);
        cfysc.setSimplePayback(results, calculator, this.userinput, iteration);
        cfysc.setPresentWorthFactor(results, calculator, this.userinput, iteration);
        cfysc.setRateOfReturn(results, calculator, this.userinput, iteration);
    }

    /**
     * Works month by month: each comparator becomes a monthly figure, is capped by that month's
     * billed therms and is summed over twelve months, so months with low billing limit the offset.
     */
    private void initEnergyOffsetGas(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput,int iteration) {
        Vector billingData = userinput.getBillingInfo();
        GasBillingData.BillingInfo billing ;
        double[] therms = new double[12];
        double[] cost = new double[12];

        double[] smallerValuesOne   = new double[12];
        double[] smallerValuesTwo   = new double[12];
        double[] smallerValuesThree = new double[12];
        double[] values = new double[3];

        // Billing entries fill the month slots in vector order; more than twelve entries overflow
        // the arrays and throw, while fewer leave the remaining months at zero therms.
        for (int i = 0; i < billingData.size(); i++) {
            billing = (GasBillingData.BillingInfo) billingData.get(i);
            therms[i] = billing.getTherms();
            cost[i] = billing.getCost();
        }

        double amount = cwhrs.getAvailableWH();
        double hours  = userinput.getYearlyOpHours();
        // The annual figure is spread evenly, e.g. 10 × 8000 / 12 ≈ 6666.67 per month.
        double comparatorOne = (amount * hours) / 12.0;

        calculator.getCurrentGasConsum();
        amount = userinput.getWaterQtyNeeded();
        hours = userinput.getBoilerOperationHours();
        // This is the monthly version of the annual third comparator, e.g. 312.5 / 12 ≈ 26.04.
        double comparatorTwo = (125 * amount * hours) / 12.0 / 80000.0;
        // This is the monthly version of the annual fourth comparator, e.g. 2500 / 12 ≈ 208.33;
        // the inline assignments reuse amount and hours.
        double comparatorThree = (amount = userinput.getWaterBoilerSize_Gas()) * (hours = userinput.getBoilerOperationHours()) * 0.25 / 12.0 / 80000.0;

        // Each month keeps the smaller of the comparator and the billed therms; with comparator
        // one at 6666.67, a 5000-therm month adds 5000 and a 9000-therm month adds 6666.67.
        for (int i = 0; i < therms.length; i++) {
            if(comparatorOne<=therms[i]) smallerValuesOne[i] = comparatorOne;
            else smallerValuesOne[i] = therms[i];
            values[0] += smallerValuesOne[i];

            if(comparatorTwo <=therms[i]) smallerValuesTwo[i] = comparatorTwo;
            else smallerValuesTwo[i] = therms[i];
            values[1] += smallerValuesTwo[i];

            // The strict < here, against <= above, only changes which operand is kept on a tie,
            // and both are equal then, so the sum comes out the same.
            if(comparatorThree<therms[i]) smallerValuesThree[i] = comparatorThree;
            else smallerValuesThree[i] = therms[i];
            values[2] += smallerValuesThree[i];
        }
        // The monthly sums go to getMinimum, whose result drives the array choice below.
        cwhrs.eofg = getMinimum(values);
        // The sums are checked in the order one, two, three, so a tie keeps the earlier array; if
        // eofg equals none of them, eofgValuesArray keeps its previous value. The chosen array is
        // stored by reference, not copied.
        if (cwhrs.eofg == values[0]) cwhrs.eofgValuesArray = smallerValuesOne;
        else if (cwhrs.eofg == values[1]) cwhrs.eofgValuesArray = smallerValuesTwo;
        else if (cwhrs.eofg == values[2]) cwhrs.eofgValuesArray = smallerValuesThree;
    }
}
