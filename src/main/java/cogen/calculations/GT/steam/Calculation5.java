/*
 * Computes the gas-turbine steam cogeneration results, filling each result object through one
 * helper per stage and passing the inherited userinput and the iteration number along. Later
 * stages read earlier results back from the DataCalculator: kW production uses the stored electric
 * consumption and waste-heat savings, and first-year savings uses kW production, waste-heat
 * savings and operating data, so those must be filled first. The electric energy offset is
 * getMinimum over four annual candidates, one of them using steam enthalpy at the user's pressure.
 * When advanced billing is selected, it is getMinimum over three yearly totals built from monthly
 * figures, each month capped by its billed therms. The gas energy offset is always set to zero.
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
import cogen.calculations.CogenCalculations;
import cogen.calculations.DataCalculator;
import cogen.calculations.GT.GTCalculations;
import cogen.db.EnthalpyData;

import java.util.Vector;

/**
 * Each helper field serves one result stage and is created once with the instance, so every call
 * and every iteration reuses the same helpers.
 */
public class Calculation5 extends GTCalculations {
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

    public void initCurrentGasConsum(
            CurrentGasConsum results, DataCalculator calculator, int iteration) {

        // The six gas setters run in this fixed sequence on the same results object.
        cgcc.setAnnualGasExpense(results, calculator, userinput, iteration);
        cgcc.setGasUsage(results, calculator, userinput, iteration);
        cgcc.setCurrentGasRate(results, calculator, userinput, iteration);
        cgcc.setDieselGasExpense(results, calculator, userinput, iteration);
        cgcc.setDieselGasUsage(results, calculator, userinput, iteration);
        cgcc.setDieselGasRate(results, calculator, userinput, iteration);

    }

    public void initCurrentElectricConsum(CurrentElectricConsum results,
                                          DataCalculator calculator,
                                          int iteration) {

        // The seven electric setters fill the consumption object whose annual kWh figure later
        // stages read back through the calculator.
        cecc.setAnnualElectricExpense(results, calculator, userinput, iteration);
        cecc.setAnnualKWHUsed(results, calculator, userinput, iteration);
        cecc.setCurrentKWHRate(results, calculator, userinput, iteration);
        cecc.setAnnualDemandExpense(results, calculator, userinput, iteration);
        cecc.setAnnualDemandKWUsed(results, calculator, userinput, iteration);
        cecc.setAnnualDemandRate(results, calculator, userinput, iteration);
        cecc.setAveragePeakDemand(results, calculator, userinput, iteration);

    }

    public void initCogenOpData(CogenOpData cod, DataCalculator calculator,
                                        int iteration) {

        // The operating data set here supplies the annual cogen gas input that the efficiency
        // figures divide by.
        codc.setRunHours(cod, calculator, userinput, iteration);
        codc.setCogenGasInput(cod, calculator, userinput, iteration);
        codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
        codc.setCogenFuelRate(cod, calculator, userinput, iteration);
        codc.setCogenFuelCost(cod, calculator, userinput, iteration);

    }

    /**
     * The electric energy offset for the gas turbine is the minimum of 4 values,
     * or is derived from the monthly billing data when advanced billing is selected.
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
        // setAvailableWH must run before the branch below, because both the annual and the monthly
        // offsets read cwhrs.getAvailableWH().
        cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);
        // The gas energy offset is zeroed on every call, so only the electric offset carries a
        // value for this configuration.
        cwhrs.eofg = 0.0;

        if (userinput.getAdvancedBillingSelected()) {
            initEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
        } else {

            double electricTotal[] = new double[4];

            // The annual kWh used comes from the calculator's stored electric consumption, so that
            // stage must already hold its value.
            CurrentElectricConsum cec = calculator.getCurrentElectricConsum();

            Vector enthalpydb = calculator.datamanager.getEnthalpyData();
            // Only the hg field of this lookup is used, in the third candidate.
            EnthalpyData enthalpydata = CogenCalculations.getEnthalpyDataAt(enthalpydb,
                    userinput.getSteamPressure(),
                    2);

            double availableWH = cwhrs.getAvailableWH();
            double yearlyOpHours = userinput.getYearlyOpHours();

            // Candidate one scales available waste heat by yearly hours, e.g. availableWH 10 and
            // 6,000 hours give 10 × 6,000 × 29.3 = 1,758,000.
            electricTotal[0] = availableWH * yearlyOpHours * 29.300;
            double annualKWHUsed = cec.getAnnualKWHUsed();
            // Candidate two is a quarter of annual kWh use, e.g. 400,000 gives 100,000.
            electricTotal[1] = annualKWHUsed / 4.0;

            double steamNeeded = userinput.getSteamNeeded();
            double steamReqHours = userinput.getSteamReqHours();
            double enthalpyHg = enthalpydata.hg;
            // Candidate three uses hg minus 148, e.g. 5,000 steam, 4,000 hours and hg 1,190 give
            // 5,000 × 4,000 × 1,042 × 29.3 / 100,000 = 6,106,120.
            electricTotal[2] = (steamNeeded *
                                steamReqHours *
                                (enthalpyHg - 148.000) * 29.300) / 100000.0;

            double steamBoilerSize = userinput.getSteamBoilerSize_Electric();
            // Candidate four, e.g. boiler size 100 and 4,000 hours give 100 × 4,000 × 0.25 =
            // 100,000.
            electricTotal[3] = steamBoilerSize * steamReqHours * 0.250;

            // The stored offset is getMinimum over the four candidates; with the examples above,
            // candidates two and four both give 100,000, the lowest.
            cwhrs.eofe = getMinimum(electricTotal);
        }
    }

    public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator,
                                int iteration) {

        // Total kW generated must be set before the net figure below reads it back from ckp.
        ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
        ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
        ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);
        CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
        // The offset comes from the calculator's waste-heat savings, so initCogenWHRSavings must
        // have run for the current value to be used.
        CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();

        double totalKWGen = ckp.getTotalKWGen();
        double energyOffsetElectric = cwhrs.getEnergyOffsetElectric();
        double annualKWHUsed = cec.getAnnualKWHUsed();
        // Net is generation plus offset minus site use, e.g. 500,000 + 100,000 − 400,000 =
        // 200,000, while site use of 700,000 gives −100,000.
        double netKW = totalKWGen + energyOffsetElectric - annualKWHUsed;
        // A negative net is clamped, so akwog is never below zero; the 700,000 example stores 0.
        if (netKW < 0) {
            ckp.akwog = 0.0;
        } else {
            ckp.akwog = netKW;
        }
        // The sell-back rate is set last, after akwog holds its final value.
        ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);
    }

    public void initCogenDemandProd(CogenDemandProd cdp,
                                    DataCalculator calculator,
                                    int iteration) {

        // The demand generated is set before the standby charges, which are set in
        // monthly-then-annual order.
        cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
        cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
        cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput,
                                           iteration);
    }

    public void initCogenFirstYearSavings(CogenFirstYearSavings results,
                                          DataCalculator calculator,
                                          int iteration) {

        // Nine setters run before the efficiency figures and four after them, so the later ones
        // see oeff and ferceff already assigned.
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
        cfysc.setImplementationCost(results, calculator, userinput,
                                    iteration);
        CogenKWProd cogenkwprod = calculator.getCogenKWProd();
        CogenWHRSavings cogenwhrsavings = calculator.getCogenWHRSavings();
        CogenOpData cogenopdata = calculator.getCogenOPData();

        double totalKWGen = cogenkwprod.getTotalKWGen();
        double energyOffsetElectric = cogenwhrsavings.getEnergyOffsetElectric();
        // E.g. totalKWGen 1,000,000, offset 200,000 and gas input 100,000 give overall efficiency
        // (34,120 + 6,824) × 100 / 100,000 = 40.944, and FERC, which halves the offset, (34,120 +
        // 3,412) × 100 / 100,000 = 37.532; a zero gas input yields infinity or NaN rather than an
        // exception.
        double annualCogenGasInput = cogenopdata.getAnnualCogenGasInput();

        // overall efficiency
        results.oeff = ((totalKWGen * 0.03412) +
                        (energyOffsetElectric * 0.03412)) * 100.0 /
                        annualCogenGasInput;

        // overall efficiency for FERC
        results.ferceff = ((totalKWGen * 0.03412) +
                           (energyOffsetElectric / 2.0 * 0.03412)) * 100.0 /
                          annualCogenGasInput;

        // Total savings, payback, present worth and rate of return run last, in this sequence.
        cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
        cfysc.setSimplePayback(results, calculator, userinput, iteration);
        cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
        cfysc.setRateOfReturn(results, calculator, userinput, iteration);

    }

    /**
     * Electric energy offset from the monthly billing data, where the gas
     * turbine value is the minimum of 3 values.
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

        // Billing entries fill the month arrays in list order; at most 12 fit, and months beyond
        // the list size stay at zero therms.
        Vector billingData = userinput.getBillingInfo();
        double[] therms = new double[12];
        double[] cost = new double[12];

        double[] smallerValuesOne = new double[12];
        double[] smallerValuesTwo = new double[12];
        double[] smallerValuesThree = new double[12];

        double[] values = new double[3];

        for (int i = 0; i < billingData.size(); i++) {
            GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo) billingData.get(i);
            therms[i] = bi.getTherms();
            cost[i] = bi.getCost();
        }

        CurrentElectricConsum cec = calculator.getCurrentElectricConsum();

        Vector enthalpydb = calculator.datamanager.getEnthalpyData();
        EnthalpyData enthalpydata = CogenCalculations.getEnthalpyDataAt(enthalpydb,
                userinput.getSteamPressure(),
                2);

        double availableWH = cwhrs.getAvailableWH();
        // Each monthly candidate below is its annual formula spread over 12 months.
        double yearlyOpHours = userinput.getYearlyOpHours();
        // These are monthly candidates: the annual formulas divided by 12. Example:
        // availableWH 10 and 6,000 hours give 10 × 6,000 × 29.3 / 12 = 146,500.
        double comparatorOne = availableWH * yearlyOpHours * 29.300 / 12.0;
        double annualKWHUsed = cec.getAnnualKWHUsed();

        double steamNeeded = userinput.getSteamNeeded();
        double steamReqHours = userinput.getSteamReqHours();
        double enthalpyHg = enthalpydata.hg;
        // With the earlier inputs 5,000, 4,000 and hg 1,190, this gives 6,106,120 / 12 ≈ 508,843.
        double comparatorTwo = (steamNeeded * (steamReqHours / 12.0) *
                                (enthalpyHg - 148.000) * 29.300) / 100000.0;

        double steamBoilerSize = userinput.getSteamBoilerSize_Electric();
        steamReqHours = userinput.getSteamReqHours();
        // E.g. boiler size 100 and 4,000 hours give 100,000 / 12 ≈ 8,333.
        double comparatorThree = (steamBoilerSize * steamReqHours * 0.250) /
                                 12.0;
        // each month is capped by the billed therms; the totals are compared afterwards
        for (int i = 0; i < therms.length; i++) {

            // Each month keeps the lesser of candidate and therms, e.g. 5,000 therms against
            // 146,500 keeps 5,000, and a month with no billing entry contributes 0.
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

            // The strict comparison stores the same value as the other two when the candidate
            // equals the therms.
            if (comparatorThree < therms[i]) {
                smallerValuesThree[i] = comparatorThree;
            } else {
                smallerValuesThree[i] = therms[i];
            }
            values[2] += smallerValuesThree[i];

        }
        // The annual offset is getMinimum over the three capped yearly totals.
        cwhrs.eofe = getMinimum(values);

        // The monthly array behind the chosen total is found by exact equality; when totals are
        // equal, the earlier candidate's array wins, and if no branch matches, eofeValuesArray
        // keeps its previous value.
        if (cwhrs.eofe == values[0]) {
            cwhrs.eofeValuesArray = smallerValuesOne;
        } else if (cwhrs.eofe == values[1]) {
            cwhrs.eofeValuesArray = smallerValuesTwo;
        } else if (cwhrs.eofe == values[2]) {
            cwhrs.eofeValuesArray = smallerValuesThree;
        }
    }

}
