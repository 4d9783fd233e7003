/*
 * Fills the result objects of one cogeneration run for the microturbine at position iteration in
 * the data manager's list, mostly by handing each result, the calculator, the inherited userinput
 * and the index to one helper object per result group. The microturbine's fuel usage, heat output
 * and electric output are written straight into the results between helper calls. The methods read
 * each other's results back through the calculator: the electric offset reads current electric
 * use, the generated surplus reads the heat recovery savings, and the first-year savings read kW
 * production, operating data and heat recovery. So those groups must be computed before the ones
 * that read them.
 */
package cogen.calculations.MT.water;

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
import cogen.calculations.MT.MTCalculations;
import cogen.db.DataManager;
import cogen.db.Microturbine;

import java.util.Vector;

/**
 * Variant with three caps on the electric offset and no hot-water temperature cap. Gas input, heat
 * and electric output come from the microturbine list.
 */
public class Calculation7 extends MTCalculations {
    // instances to each of the calc functions object
    // to make code readable and avoid code repetition.
    private CurrentGasConsumCalculation cgcc;
    private CurrentElectricConsumCalculation cecc;
    private CogenOpDataCalculation codc;
    private CogenWHRSavingsCalculation cwhrsc;
    private CogenDemandProdCalculation cdpc;
    private CogenKWProdCalculation ckwpc;
    private CogenFYSCalculation cfysc;

    /**
     * Creates one helper per result group once; every init call for every iteration reuses the
     * same helpers.
     */
    public Calculation7() {
        super();
        cgcc = new CurrentGasConsumCalculation();
        cecc = new CurrentElectricConsumCalculation();
        codc = new CogenOpDataCalculation();
        cwhrsc = new CogenWHRSavingsCalculation();
        cdpc = new CogenDemandProdCalculation();
        ckwpc = new CogenKWProdCalculation();
        cfysc = new CogenFYSCalculation();
    }

    @Override
    public void initCurrentGasConsum(CurrentGasConsum results,
            DataCalculator calculator, int iteration) {
        cgcc.setAnnualGasExpense(results, calculator, userinput, iteration);
        cgcc.setGasUsage(results, calculator, userinput, iteration);
        cgcc.setCurrentGasRate(results, calculator, userinput, iteration);
        cgcc.setDieselGasExpense(results, calculator, userinput, iteration);
        cgcc.setDieselGasUsage(results, calculator, userinput, iteration);
        cgcc.setDieselGasRate(results, calculator, userinput, iteration);

    }

    @Override
    public void initCurrentElectricConsum(CurrentElectricConsum results,
            DataCalculator calculator, int iteration) {
        cecc.setAnnualElectricExpense(results, calculator, userinput, iteration);
        cecc.setAnnualKWHUsed(results, calculator, userinput, iteration);
        cecc.setCurrentKWHRate(results, calculator, userinput, iteration);
        cecc.setAnnualDemandExpense(results, calculator, userinput, iteration);
        cecc.setAnnualDemandKWUsed(results, calculator, userinput, iteration);
        cecc.setAnnualDemandRate(results, calculator, userinput, iteration);
        cecc.setAveragePeakDemand(results, calculator, userinput, iteration);

    }

    @Override
    public void initCogenOpData(CogenOpData cod, DataCalculator calculator,
            int iteration) {
        // Run hours are set first, before the microturbine's fuel usage is stored and the gas
        // input setters run.
        codc.setRunHours(cod, calculator, userinput, iteration);
        // CGI
        DataManager dm = calculator.datamanager;
        Vector microdata = dm.getMicroturbineData();
        // iteration indexes the microturbine list, so it must be below the list size, and the
        // element must be a Microturbine or the cast fails.
        Microturbine mt = (Microturbine) microdata.get(iteration);
        double temp = mt.fuelUsage;
        // Scales fuel usage down by 100000, e.g. 250000 gives cgi 2.5; cgi is stored before the
        // gas input, fuel rate and fuel cost setters run.
        cod.cgi = temp / 100000.0;

        codc.setCogenGasInput(cod, calculator, userinput, iteration);
        codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
        codc.setCogenFuelRate(cod, calculator, userinput, iteration);
        codc.setCogenFuelCost(cod, calculator, userinput, iteration);
    }

    @Override
    public void initCogenWHRSavings(CogenWHRSavings cwhrs,
            DataCalculator calculator, int iteration) {

        // Efficiency is set first because awh below reads it through getHeatRecoveryEfficiency.
        cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput,
                iteration);
        // awh = heat output of mico turbine * RecoveryEfficiency/
        // conversin factor
        DataManager dm = calculator.datamanager;
        Vector microdata = dm.getMicroturbineData();
        Microturbine mt = (Microturbine) microdata.get(iteration);
        double temp = mt.heatOutput;
        // E.g. heat output 400000 and efficiency 0.8 give awh 3.2.
        cwhrs.awh = temp * cwhrs.getHeatRecoveryEfficiency()
                / 100000.0;

        cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);
        // eofg = 0 ;
        cwhrs.eofg = 0.0;

        // based on whether advanced billing data is provided or not we
        // determine two differnt approaches to calcualte eofe.
        if (userinput.getAdvancedBillingSelected() == true) {
            // The billing path works month by month and also stores the chosen monthly array; the
            // other path sets only eofe from yearly caps.
            initEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
        } else {
            // Three yearly caps; eofe takes the smallest, e.g. caps 468800, 100000 and 20000 give
            // 20000.
            double values[] = new double[3];
            // values[0] = availabaleWH * Yearly hour = yearly cogen operation hours
            temp = cwhrs.getAvailableWH();
            // Available heat per hour times yearly hours, e.g. 2.0 × 8000 = 16000 therms, which
            // becomes 468800 kWh after the 29.3 factor.
            temp = temp * userinput.getYearlyOpHours();
            // we need to change temp units from therms to kWh
            // conversion factor : 1 therm -> 29.3 kWh
            temp = temp * 29.3;
            values[0] = temp;
            // values[1]: assume 25% of the annual total of current electricity
            // consumption at building
            CurrentElectricConsum cec = calculator
                    .getCurrentElectricConsum();
            temp = cec.getAnnualKWHUsed();
            // A quarter of annual use, e.g. 400000 kWh gives a cap of 100000.
            temp = temp / 4;
            values[1] = temp;

            // Water Heating Energy Offset Replacement Capacity
            temp = userinput.getWaterBoilerSize_Electric(); // Capacity
            // E.g. boiler size 40 × 2000 hours × 0.25 gives 20000.
            temp = temp * userinput.getBoilerOperationHours() * 0.25;
            values[2] = temp;
            cwhrs.eofe = getMinimum(values);
        }

    }

    @Override
    public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator,
            int iteration) {

        ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
        // Electrical Output
        DataManager dm = calculator.datamanager;
        Vector microdata = dm.getMicroturbineData();
        // Same index rule as in initCogenOpData: iteration must point at a Microturbine in the
        // list.
        Microturbine mt = (Microturbine) microdata.get(iteration);
        double temp = mt.electricOutput;
        ckp.eo = temp;

        ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
        ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);

        // akwog
        CogenWHRSavings cwhrs = calculator
                .getCogenWHRSavings();
        CurrentElectricConsum cec = calculator
                .getCurrentElectricConsum();
        // Surplus is generation plus electric offset minus building use, floored at zero: 300000 +
        // 20000 − 400000 = −80000 stores 0, while 450000 + 20000 − 400000 stores 70000.
        temp = ckp.getTotalKWGen() + cwhrs.getEnergyOffsetElectric()
                - cec.getAnnualKWHUsed();
        if (temp < 0.0) {
            ckp.akwog = 0.0;
        } else {
            ckp.akwog = temp;
        }

        // The sell-back rate is set only after akwog is known.
        ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);

    }

    @Override
    public void initCogenDemandProd(CogenDemandProd cdp,
            DataCalculator calculator, int iteration) {
        cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
        cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
        cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput,
                iteration);

    }

    @Override
    public void initCogenFirstYearSavings(CogenFirstYearSavings results,
            DataCalculator calculator, int iteration) {
        // These six savings values are set before amc, and the totals and payback are set after
        // it.
        cfysc.setKWHSavings(results, calculator, userinput, iteration);
        cfysc.setDemandSavings(results, calculator, userinput, iteration);
        cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
        cfysc.setElectricCostEliminated(results, calculator, userinput,
                iteration);
        cfysc.setEnergySoldBack(results, calculator, userinput, iteration);
        cfysc.setCogenFuelCost(results, calculator, userinput, iteration);

        CogenKWProd ckwp = calculator.getCogenKWProd();
        double temp = ckwp.getTotalKWGen();

        // Maintenance cost per generated kWh comes from ConstantParameters only when it is flagged
        // as changed; otherwise 0.015 is used, e.g. 300000 × 0.015 = 4500.
        if (ConstantParameters.isMaintCostChanged()) {
            results.amc = temp * ConstantParameters.MAINTCOST;
        } else {
            results.amc = temp * 0.015;
        }

        cfysc.setCredit(results, calculator, userinput, iteration);
        cfysc
                .setImplementationCost(results, calculator, userinput,
                        iteration);

        CogenOpData cod = calculator.getCogenOPData();
        CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
        temp = ckwp.getTotalKWGen();
        double temp1 = cwhrs.getEnergyOffsetElectric();
        double temp2 = cod.getAnnualCogenGasInput();
        // E.g. total 300000, offset 20000, gas input 15000: (10236 + 682.4) × 100 / 15000 ≈ 72.79;
        // a gas input of zero makes the double division give infinity or NaN.
        results.oeff = (temp * 0.03412 + temp1 * 0.03412) * 100
                / temp2;
        // Same as oeff but counts half of the electric offset, so the same numbers give (10236 +
        // 341.2) × 100 / 15000 ≈ 70.51.
        results.ferceff = (temp * 0.03412 + temp1 / 2 * 0.03412) * 100
                / temp2;

        // These use the amc, oeff and ferceff values set above.
        cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
        cfysc.setSimplePayback(results, calculator, userinput, iteration);
        cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
        cfysc.setRateOfReturn(results, calculator, userinput, iteration);

    }

    // Advanced billing selected for Energy Offset Electric
    private void initEnergyOffsetElectric(CogenWHRSavings cwhrs,
            DataCalculator calculator, UserInput userinput, int iteration) {
        // Each billing entry fills one monthly slot, so at most twelve entries fit; months with no
        // entry keep 0 therms, which caps their values at 0.
        Vector billingData = userinput.getBillingInfo();
        double[] thermsarray = new double[12];
        double[] costarray = new double[12];
        double[] smallerValuesOne = new double[12];
        double[] smallerValuesTwo = new double[12];
        double[] smallerValuesThree = new double[12];
        // Slot k holds the yearly total of the capped array with the same number.
        double[] oemSum = new double[3]; // Stores running sum for each of above
        // arrays
        // for determining min OEM later.
        GasBillingData.BillingInfo bi;

        // fetch the therms and the cost data from the billing data vector
        for (int i = 0; i < billingData.size(); i++) {
            bi = (GasBillingData.BillingInfo) billingData.get(i);
            thermsarray[i] = bi.getTherms();
            costarray[i] = bi.getCost();
        }
        double temp;

        // First Array operation:
        // eoe :Energy Offset Electric next.
        // eoe = (awh * yearly hour usage) in kWh / 12
        temp = cwhrs.getAvailableWH();
        // E.g. awh 2.0 × 6000 hours × 29.3 / 12 = 29300 per month.
        temp = temp * userinput.getYearlyOpHours();
        // Temp is in therms here. it should be in kWh
        // conversion factor : 1 therm -> 29.3 kWh
        temp = temp * 29.3 / 12; // EOE Denominator
        for (int i = 0; i < thermsarray.length; i++) {
            // Each month takes the smaller of the monthly value and that month's therms, e.g.
            // therms 25000 against 29300 keeps 25000.
            if (temp <= thermsarray[i]) {
                smallerValuesOne[i] = temp;
            } else {
                smallerValuesOne[i] = thermsarray[i];
            }
            oemSum[0] += smallerValuesOne[i];
        }

        // Second Array Operation - Demand Replacement Capacity:
        // dre :Demand Replacement next.
        // dre = annual kWh used / 48

        CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
        temp = cec.getAnnualKWHUsed();
        // Dividing by 48 is the quarter of annual use from the other path spread over 12 months,
        // e.g. 480000 gives 10000 per month.
        temp = temp / 48;
        for (int i = 0; i < thermsarray.length; i++) {
            if (temp <= thermsarray[i]) {
                smallerValuesTwo[i] = temp;
            } else {
                smallerValuesTwo[i] = thermsarray[i];
            }
            oemSum[1] += smallerValuesTwo[i];
        }
        // Third Array - Value of replacement capacity
        // whw = wbs * hr * 0.25 KBTU/kWh
        temp = userinput.getWaterBoilerSize_Electric();
        temp = temp * userinput.getBoilerOperationHours() * 0.25;
        // Spreads the yearly boiler capacity over 12 months, e.g. 20000 gives about 1666.7.
        temp = temp / 12; // Month Wise

        for (int i = 0; i < thermsarray.length; i++) {
            // Strict < here versus <= above makes no difference, since on equality both sides hold
            // the same value.
            if (temp < thermsarray[i])
                smallerValuesThree[i] = temp;
            else
                smallerValuesThree[i] = thermsarray[i];
            oemSum[2] += smallerValuesThree[i];
        }

        // Get the Min OEM from above calculations.
        cwhrs.eofe = getMinimum(oemSum);
        // The minimum is matched against the sums with == in order, so on a tie the earliest array
        // is stored as eofeValuesArray.
        if (cwhrs.eofe == oemSum[0]) {
            cwhrs.eofeValuesArray = smallerValuesOne;
        } else if (cwhrs.eofe == oemSum[1]) {
            cwhrs.eofeValuesArray = smallerValuesTwo;
        } else if (cwhrs.eofe == oemSum[2]) {
            cwhrs.eofeValuesArray = smallerValuesThree;
        }
    }

}
