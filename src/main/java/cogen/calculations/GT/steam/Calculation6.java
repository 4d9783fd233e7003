/*
 * Computes the gas-turbine steam cogeneration results with no enthalpy lookup, filling each result
 * object through one helper per stage and passing the inherited userinput and the iteration number
 * along. The electric energy offset is getMinimum over three annual candidates. With advanced
 * billing selected, it is getMinimum over two yearly totals built from monthly candidates, each
 * capped by that month's billed therms. Later stages read earlier results back from the
 * DataCalculator, so consumption, waste-heat savings, kW production and operating data must be
 * filled before first-year savings. Implementation cost is assigned directly from the electric
 * output, and the gas energy offset is always zero.
 */
package cogen.calculations.GT.steam;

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

/**
 * The helper fields are created once per instance and reused on every call.
 */
public class Calculation6 extends GTCalculations {

    private CurrentGasConsumCalculation cgcc = new
            CurrentGasConsumCalculation();
    private CurrentElectricConsumCalculation cecc = new
            CurrentElectricConsumCalculation();
    private CogenOpDataCalculation codc = new CogenOpDataCalculation();
    private CogenWHRSavingsCalculation cwhrsc = new
            CogenWHRSavingsCalculation();
    private CogenDemandProdCalculation cdpc = new
            CogenDemandProdCalculation();
    private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
    private CogenFYSCalculation cfysc = new CogenFYSCalculation();

    /**
     * initCurrentGasConsum()
     * @param results CurrentGasConsum
     * @param calculator DataCalculator
     * @param iteration int
     */
    public void initCurrentGasConsum(
            CurrentGasConsum results, DataCalculator calculator, int iteration) {

        // The gas setters run in this fixed sequence on one results object.
        cgcc.setAnnualGasExpense(results, calculator, userinput, iteration);
        cgcc.setGasUsage(results, calculator, userinput, iteration);
        cgcc.setCurrentGasRate(results, calculator, userinput, iteration);
        cgcc.setDieselGasExpense(results, calculator, userinput, iteration);
        cgcc.setDieselGasUsage(results, calculator, userinput, iteration);
        cgcc.setDieselGasRate(results, calculator, userinput, iteration);

    }

    /**
     * initCurrentElectricConsum
     * @param results CurrentElectricConsum
     * @param calculator DataCalculator
     * @param iteration int
     */
    public void initCurrentElectricConsum(CurrentElectricConsum results,
                                          DataCalculator calculator,
                                          int iteration) {

        // These fill the electric consumption whose annual kWh the offset and net-kW steps read
        // back through the calculator.
        cecc.setAnnualElectricExpense(results, calculator, userinput, iteration);
        cecc.setAnnualKWHUsed(results, calculator, userinput, iteration);
        cecc.setCurrentKWHRate(results, calculator, userinput, iteration);
        cecc.setAnnualDemandExpense(results, calculator, userinput, iteration);
        cecc.setAnnualDemandKWUsed(results, calculator, userinput, iteration);
        cecc.setAnnualDemandRate(results, calculator, userinput, iteration);
        cecc.setAveragePeakDemand(results, calculator, userinput, iteration);

    }

    /**
     * initCogenOpData()
     * @param cod CogenOpData
     * @param calculator DataCalculator
     * @param iteration int
     */
    public void initCogenOpData(CogenOpData cod,
                                        DataCalculator calculator,
                                        int iteration) {

        // The annual cogen gas input set here is the divisor of both efficiency figures.
        codc.setRunHours(cod, calculator, userinput, iteration);
        codc.setCogenGasInput(cod, calculator, userinput, iteration);
        codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
        codc.setCogenFuelRate(cod, calculator, userinput, iteration);
        codc.setCogenFuelCost(cod, calculator, userinput, iteration);

    }


    /**
     * initCogenWHRSavings method is overridden to add another possible
     * calculation for gas turbine that is the minimum of 3 values.
     *
     * @param cwhrs CogenWHRSavings
     * @param calculator DataCalculator
     * @param iteration int
     */
    public void initCogenWHRSavings(CogenWHRSavings cwhrs,
                                    DataCalculator calculator,
                                    int iteration) {

        cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput,
                                         iteration);
        // Both offset branches read the available waste heat set by this call, so it must come
        // first.
        cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);
        // The gas offset is zeroed on every call.
        cwhrs.eofg = 0.0;

        if (userinput.getAdvancedBillingSelected()) {
            initEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
        } else {

            // The three candidates here involve no steam enthalpy.
            double electricTotal[] = new double[3];

            double availableWH = cwhrs.getAvailableWH();
            double yearlyOpHours = userinput.getYearlyOpHours();

            // E.g. availableWH 10 and 6,000 hours give 10 × 6,000 × 29.3 = 1,758,000.
            electricTotal[0] = availableWH * yearlyOpHours * 29.300;

            CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
            double annualKWHUsed = cec.getAnnualKWHUsed();
            // A quarter of annual kWh, e.g. 400,000 gives 100,000.
            electricTotal[1] = annualKWHUsed / 4.0;

            double steamBoilerSize = userinput.getSteamBoilerSize_Electric();
            double steamReqHours = userinput.getSteamReqHours();
            // E.g. boiler size 100 and 4,000 hours give 100 × 4,000 × 0.25 = 100,000.
            electricTotal[2] = steamBoilerSize * steamReqHours * 0.250;

            // With the examples above, getMinimum over 1,758,000, 100,000 and 100,000 leaves
            // 100,000.
            cwhrs.eofe = getMinimum(electricTotal);

        }
    }

    /**
     * Sets the cogen kW production.
     * @param ckp CogenKWProd
     * @param calculator DataCalculator
     * @param iteration int
     */
    public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator,
                                int iteration) {

        ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
        ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
        ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);
        CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
        // The offset is read from the calculator's waste-heat savings, so that stage must already
        // be computed.
        CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();

        double totalKWGen = ckp.getTotalKWGen();
        double energyOffsetElectric = cwhrs.getEnergyOffsetElectric();
        double annualKWHUsed = cec.getAnnualKWHUsed();
        // E.g. 500,000 generated + 100,000 offset − 400,000 used = 200,000, while 700,000 used
        // gives −100,000.
        double netKW = totalKWGen + energyOffsetElectric - annualKWHUsed;
        // A negative net is stored as zero, so akwog is never negative.
        if (netKW < 0.0) {
            ckp.akwog = 0.0;
        } else {
            ckp.akwog = netKW;
        }
        // Set after akwog has its final value.
        ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);

    }

    /**
     * Sets the cogen demand production.
     * @param cdp CogenDemandProd
     * @param calculator DataCalculator
     * @param iteration int
     */
    public void initCogenDemandProd(CogenDemandProd cdp,
                                    DataCalculator calculator,
                                    int iteration) {

        // The demand generated is set before the two standby charge figures.
        cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
        cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
        cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput,
                                           iteration);

    }

    /**
     * Sets the first year savings.
     * @param results CogenFirstYearSavings
     * @param calculator DataCalculator
     * @param iteration int
     */
    public void initCogenFirstYearSavings(CogenFirstYearSavings results,
                                          DataCalculator calculator,
                                          int iteration) {

        // These eight setters run before the implementation cost and efficiency figures are
        // assigned.
        cfysc.setKWHSavings(results, calculator, userinput, iteration);
        cfysc.setDemandSavings(results, calculator, userinput, iteration);
        cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
        cfysc.setElectricCostEliminated(results, calculator, userinput,
                                        iteration);
        cfysc.setEnergySoldBack(results, calculator, userinput, iteration);
        cfysc.setCogenFuelCost(results, calculator, userinput, iteration);
        cfysc.setAnnualMaintenanceCost(results, calculator, userinput,
                                       iteration);
        cfysc.setCredit(results, calculator, userinput, iteration);

        // implementation cost from the electric output
        CogenKWProd ckwp = calculator.getCogenKWProd();

        // Implementation cost is 3,000 per unit of electric output, e.g. 500 gives 1,500,000, and
        // it is in place before the total savings, payback and return setters run.
        results.implCost = ckwp.getElectricOutput() * 3000.0;

        CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
        CogenOpData cod = calculator.getCogenOPData();

        double totalKWGen = ckwp.getTotalKWGen();
        double energyOffsetElectric = cwhrs.getEnergyOffsetElectric();
        // E.g. totalKWGen 1,000,000, offset 200,000 and gas input 100,000 give 40.944 overall and
        // 37.532 for FERC, whose offset term is halved; a zero gas input gives infinity or NaN,
        // not an exception.
        double annualCogenGasInput = cod.getAnnualCogenGasInput();

        // overall efficiency
        results.oeff = ((totalKWGen * 0.03412) +
                     (energyOffsetElectric * 0.03412)) * 100.0 /
                     annualCogenGasInput;
        // overall efficiency for FERC
        results.ferceff = ((totalKWGen * 0.03412) +
                        (energyOffsetElectric / 2.0 * 0.03412)) * 100.0 /
                       annualCogenGasInput;

        // These run last, after implCost, oeff and ferceff are assigned.
        cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
        cfysc.setSimplePayback(results, calculator, userinput, iteration);
        cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
        cfysc.setRateOfReturn(results, calculator, userinput, iteration);

    }

    /**
     * Electric energy offset from the monthly billing data, where the gas
     * turbine value is the minimum of 2 values.
     *
     * @param cwhrs CogenWHRSavings
     * @param calculator DataCalculator
     * @param userinput UserInput
     * @param iteration int
     */
    private void initEnergyOffsetElectric(CogenWHRSavings cwhrs,
                                          DataCalculator calculator,
                                          UserInput userinput,
                                          int iteration) {

        // Entries fill months in list order; at most 12 fit, and unfilled months stay at zero
        // therms.
        Vector billingData = userinput.getBillingInfo();
        double[] therms = new double[12];
        double[] cost = new double[12];

        double[] smallerValuesOne = new double[12];
        double[] smallerValuesTwo = new double[12];
        double[] smallerValuesThree = new double[12];

        // Two yearly totals, one per monthly candidate.
        double[] values = new double[2];

        for (int i = 0; i < billingData.size(); i++) {
            GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo) billingData.get(i);
            therms[i] = bi.getTherms();
            cost[i] = bi.getCost();
        }

        double availableWH = cwhrs.getAvailableWH();
        double yearlyOpHours = userinput.getYearlyOpHours();
        // This is a monthly candidate: the annual formula divided by 12. Example: availableWH 10
        // and 6,000 hours give 10 × 6,000 × 29.3 / 12 = 146,500.
        double comparatorOne = availableWH * yearlyOpHours * 29.300 / 12.0;

        double steamBoilerSize = userinput.getSteamBoilerSize_Electric();
        double steamReqHours = userinput.getSteamReqHours();
        // E.g. boiler size 100 and 4,000 hours give 100,000 / 12 ≈ 8,333.
        double comparatorTwo = (steamBoilerSize * steamReqHours * 0.250) / 12.0;

        // each month is capped by the billed therms; the totals are compared afterwards
        for (int i = 0; i < therms.length; i++) {

            // Each month keeps the lesser of candidate and therms, e.g. 5,000 therms against
            // 146,500 keeps 5,000, and a zero-therm month adds nothing.
            if (comparatorOne <= therms[i]) {
                smallerValuesOne[i] = comparatorOne;
            } else {
                smallerValuesOne[i] = therms[i];
            }
            values[0] += smallerValuesOne[i];

            if (comparatorTwo <= therms[i]) {
                smallerValuesTwo[i] = comparatorTwo;
            } else {
                smallerValuesTwo[i] = therms[i];
            }
            values[1] += smallerValuesTwo[i];

        }
        // The annual offset is getMinimum over the two capped totals.
        cwhrs.eofe = getMinimum(values);

        // The matching month array is kept by exact equality; on a tie, candidate one's array is
        // chosen, and with no match the previous array stays.
        if (cwhrs.eofe == values[0]) {
            cwhrs.eofeValuesArray = smallerValuesOne;
        } else if (cwhrs.eofe == values[1]) {
            cwhrs.eofeValuesArray = smallerValuesTwo;
        }

    }
}
