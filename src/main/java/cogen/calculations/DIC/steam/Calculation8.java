/*
 * Computes the cogeneration results for the diesel engine at index iteration in the data manager's
 * engine list: current gas and electric use, operating data, waste-heat recovery, kW and demand
 * production, and first-year savings. Each init method fills one result object, mostly through a
 * helper calculator, and sets a few fields itself from engine ratings or fixed factors. Later
 * methods read earlier results back through the DataCalculator getters. So consumption must be
 * filled before operating data, heat recovery before kW production, and all of these before
 * first-year savings.
 */
package cogen.calculations.DIC.steam;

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
import cogen.calculations.DIC.DICCalculations;
import cogen.calculations.DataCalculator;
import cogen.db.DataManager;
import cogen.db.DieselICEngine;

import java.util.Vector;

public class Calculation8 extends DICCalculations {
    /** Handles calculations for CurrentGasConsum */
    private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation();

    /** Handles calculations for CurrentElectricConsum */
    private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();

    /** Handles calculations for CogenOpData */
    private CogenOpDataCalculation codc = new CogenOpDataCalculation();

    /** Handles calculations for CogenWHRSavings */
    private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation();

    /** Handles calculations for CogenDemandProd */
    private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();

    /** Handles calculations for CogenKWProd */
    private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();

    /** Handles calculations for CogenFirstYearSavings */
    private CogenFYSCalculation cfysc = new CogenFYSCalculation();

    /**
     * Sets the gas figures and then the diesel figures, each group in the order expense, usage,
     * rate, so that a rate built from the other two finds them already set.
     */
    public void initCurrentGasConsum(CurrentGasConsum results, DataCalculator calculator, int iteration) {
        cgcc.setAnnualGasExpense(results, calculator, userinput, iteration);
        cgcc.setGasUsage(results, calculator, userinput, iteration);
        cgcc.setCurrentGasRate(results, calculator, userinput, iteration);
        cgcc.setDieselGasExpense(results, calculator, userinput, iteration);
        cgcc.setDieselGasUsage(results, calculator, userinput, iteration);
        cgcc.setDieselGasRate(results, calculator, userinput, iteration);
    }

    public void initCurrentElectricConsum(CurrentElectricConsum results, DataCalculator calculator, int iteration) {
        cecc.setAnnualElectricExpense(results, calculator, userinput, iteration);
        cecc.setAnnualKWHUsed(results, calculator, userinput, iteration);
        cecc.setCurrentKWHRate(results, calculator, userinput, iteration);
        cecc.setAnnualDemandExpense(results, calculator, userinput, iteration);
        cecc.setAnnualDemandKWUsed(results, calculator, userinput, iteration);
        cecc.setAnnualDemandRate(results, calculator, userinput, iteration);
        cecc.setAveragePeakDemand(results, calculator, userinput, iteration);
    }

    /**
     * Sets run hours first. It then writes the engine's rated fuel usage into cgi ahead of the two
     * gas-input setters, and sets cfr before the fuel-cost setter runs.
     */
    public void initCogenOpData(CogenOpData cod, DataCalculator calculator, int iteration) {
        codc.setRunHours(cod, calculator, userinput, iteration);

        DataManager datamanager = calculator.datamanager;
        Vector nge1data = datamanager.getDieselICEngineData();
        // The same lookup appears in each init method: iteration must be a valid index or
        // Vector.get throws ArrayIndexOutOfBoundsException, and the element must be a
        // DieselICEngine or the cast fails.
        DieselICEngine nge1 = (DieselICEngine) nge1data.get(iteration);
        double value = nge1.fuelUsage;
        cod.cgi = value;
        codc.setCogenGasInput(cod, calculator, userinput, iteration);
        codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);

        CurrentGasConsum cgc = calculator.getCurrentGasConsum();
        value = cgc.getDieselGasRate();
        // Any rate that is not positive, including zero, a negative value or NaN, falls back to 1.
        // A diesel rate of 0.9 is kept as it is.
        if (value > 0)
            cod.cfr = value;
        else
            cod.cfr = 1;
        codc.setCogenFuelCost(cod, calculator, userinput, iteration);
    }

    public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int iteration) {
        // Runs first because the available-heat formula below reads the efficiency it sets.
        cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);

        DataManager datamanager = calculator.datamanager;
        Vector nge1data = datamanager.getDieselICEngineData();
        DieselICEngine nge1 = (DieselICEngine) nge1data.get(iteration);
        double value = nge1.heatToExhaust;
        // Example: exhaust heat 500,000 at 80 percent recovery gives 500,000 × 80 / 100,000 = 400.
        cwhrs.awh = value * cwhrs.getHeatRecoveryEfficiency() / 100000;
        cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);

        // the entry for eofg is left blank
        cwhrs.eofg = 0;

        // With advanced billing, the offset is capped month by month against the billed therms;
        // otherwise it is the smallest of three annual caps.
        if (userinput.getAdvancedBillingSelected()) {
            initEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
        }
        else {
            double[] values = new double[3];
            value = cwhrs.getAvailableWH();
            double hours = userinput.getYearlyOpHours();
            values[0] = value * hours;

            CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
            value = cec.ade;
            values[1] = value / 4d;

            value = userinput.getSteamBoilerSize_Electric();
            hours = userinput.getSteamReqHours();
            values[2] = (value * hours) * 0.25;

            // Example: available heat 10 over 7,200 hours gives 72,000; ade 200,000 gives 50,000;
            // boiler size 100 over 4,000 steam hours gives 100,000; eofe becomes 50,000.
            cwhrs.eofe = getMinimum(values);
        }
    }

    /**
     * Heat-recovery savings and electric consumption are read back from the calculator here, so
     * both must be filled before this runs.
     */
    public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int iteration) {
        ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);

        DataManager datamanager = calculator.datamanager;
        Vector nge1data = datamanager.getDieselICEngineData();
        DieselICEngine nge1 = (DieselICEngine) nge1data.get(iteration);
        double value = nge1.powerOutput;
        ckp.eo = value;
        ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);

        ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);

        CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
        CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
        value = ckp.getTotalKWGen() + cwhrs.getEnergyOffsetElectric() -
            cec.getAnnualKWHUsed();
        // Overgeneration is generation plus the heat-recovery offset minus annual usage, floored
        // at zero. For example, 500,000 + 50,000 − 600,000 gives 0, but against 400,000 used it
        // gives 150,000.
        if (value < 0)
            ckp.akwog = 0;
        else
            ckp.akwog = value;

        ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);
    }

    public void initCogenDemandProd(CogenDemandProd cdp,
                                    DataCalculator calculator, int iteration) {
        cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
        cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
        cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput,
                                           iteration);
    }

    public void initCogenFirstYearSavings(CogenFirstYearSavings results,
                                          DataCalculator calculator,
                                          int iteration) {
        cfysc.setKWHSavings(results, calculator, userinput, iteration);
        cfysc.setDemandSavings(results, calculator, userinput, iteration);
        cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
        cfysc.setElectricCostEliminated(results, calculator, userinput,
                                        iteration);
        cfysc.setEnergySoldBack(results, calculator, userinput, iteration);
        cfysc.setCogenFuelCost(results, calculator, userinput, iteration);

        CogenKWProd ckwp = calculator.getCogenKWProd();
        double value = ckwp.getTotalKWGen();
        // MAINTCOST is used only when flagged as changed; otherwise the rate is 0.015 per unit
        // generated, so 100,000 generated gives 1,500.
        if (ConstantParameters.isMaintCostChanged())
            results.amc = value * ConstantParameters.MAINTCOST;
        else
            results.amc = value * 0.015;

        cfysc.setCredit(results, calculator, userinput, iteration);

        value = ckwp.getElectricOutput();
        // Example: a rated output of 150 gives 150 × 2,200 = 330,000.
        results.implCost = value * 2200;

        CogenOpData cod = calculator.getCogenOPData();
        CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
        value = ckwp.getTotalKWGen();
        double electricOffset = cwhrs.getEnergyOffsetElectric();
        double annualGasInput = cod.getAnnualCogenGasInput();
        // Both efficiencies divide by annual gas input, so a zero input yields Infinity or NaN
        // rather than an exception. Example: generation 100,000, offset 200,000 and input 10,000 give
        // oeff 102.36.
        results.oeff = (value * 0.03412 + electricOffset * 0.03412) * 100 /
                       annualGasInput;
        // Counts only half the electric offset. With the numbers above: (3,412 + 3,412) × 100 /
        // 10,000 = 68.24.
        results.ferceff = (value * 0.03412 + electricOffset / 2 * 0.03412) *
                          100 / annualGasInput;
        // These four run last, after maintenance cost, credit, implementation cost and both
        // efficiencies have been written.
        cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
        cfysc.setSimplePayback(results, calculator, userinput, iteration);
        cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
        cfysc.setRateOfReturn(results, calculator, userinput, iteration);
    }

    /**
     * Caps each of three monthly limits by that month's billed therms and sums the twelve capped
     * values per limit. eofe takes the smallest sum, and the monthly values behind it are kept in
     * eofeValuesArray.
     */
    private void initEnergyOffsetElectric(CogenWHRSavings cwhrs,
                                          DataCalculator calculator,
                                          UserInput userinput, int iteration) {
        Vector billingData = userinput.getBillingInfo();
        double[] therms = new double[12];
        double[] cost = new double[12];
        double[] smallerValuesOne = new double[12];
        double[] smallerValuesTwo = new double[12];
        double[] smallerValuesThree = new double[12];
        double[] values = new double[3];

        // More than twelve bills overflow the arrays; months with no bill stay at zero and add
        // nothing to any sum.
        for (int i = 0; i < billingData.size(); i++) {
            GasBillingData.BillingInfo bi =
                (GasBillingData.BillingInfo) billingData.get(i);

            therms[i] = bi.getTherms();
            cost[i] = bi.getCost();
        }

        DataManager datamanager = calculator.datamanager;
        double value = cwhrs.getAvailableWH();
        double hours = userinput.getYearlyOpHours();
        // Example: available heat 10 over 7,200 hours gives 72,000 / 12 = 6,000 per month.
        double comparatorOne = (value * hours) / 12;

        CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
        value = cec.ade;
        // This is the annual branch's ade / 4 spread over twelve months, and the third limit below
        // is spread the same way.
        double comparatorTwo = value / 48;

        value = userinput.getSteamBoilerSize_Electric();
        hours = userinput.getSteamReqHours();
        double comparatorThree = (value * hours) * 0.25 / 12;

        // Example: with comparatorOne 6,000, months billed 5,000 and 8,000 add 5,000 and 6,000.
        for (int i = 0; i < therms.length; i++) {
            if (comparatorOne <= therms[i])
                smallerValuesOne[i] = comparatorOne;
            else
                smallerValuesOne[i] = therms[i];
            values[0] = values[0] + smallerValuesOne[i];

            if (comparatorTwo <= therms[i])
                smallerValuesTwo[i] = comparatorTwo;
            else
                smallerValuesTwo[i] = therms[i];
            values[1] = values[1] + smallerValuesTwo[i];

            // The strict < gives the same value as <=, because on a tie both branches yield the
            // same number.
            if (comparatorThree < therms[i])
                smallerValuesThree[i] = comparatorThree;
            else
                smallerValuesThree[i] = therms[i];
            values[2] = values[2] + smallerValuesThree[i];
        }
        cwhrs.eofe = getMinimum(values);

        // Checked in the order one, two, three, so a tie keeps the earliest array; if no sum
        // matches exactly, eofeValuesArray is left as it was.
        if (cwhrs.eofe == values[0])
            cwhrs.eofeValuesArray = smallerValuesOne;
        else if (cwhrs.eofe == values[1])
            cwhrs.eofeValuesArray = smallerValuesTwo;
        else if (cwhrs.eofe == values[2])
            cwhrs.eofeValuesArray = smallerValuesThree;
    }
}
