/*
 * Computes the result objects of a diesel engine cogeneration study for one engine, selected by
 * the iteration index into the data manager's diesel engine list. Each public init method drives
 * the matching helper's setters in a fixed order. Raw fields are filled in between calls from the
 * engine record or constants. Values already held by the calculator, such as the diesel gas rate,
 * gas usage and generated kW, are read back through it. The water heating offset depends on the
 * hot water temperature above 60. With advanced billing, the gas offset comes from monthly capped
 * sums instead of four yearly candidates.
 */
package cogen.calculations.DIC.water;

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

/**
 *
 ** This class is the concrete calculations class that provides implementation for methods that calculate data for
 * calculation set 2.
 */

public class Calculation2 extends DICCalculations {
    /**
     * Each helper serves one result type. The init methods pass each of them the inherited
     * userinput field along with the calculator and iteration.
     */
    private CurrentGasConsumCalculation cgcc       = new CurrentGasConsumCalculation();
    private CurrentElectricConsumCalculation cecc  = new CurrentElectricConsumCalculation();
    private CogenOpDataCalculation codc            = new CogenOpDataCalculation();
    private CogenWHRSavingsCalculation cwhrsc      = new CogenWHRSavingsCalculation();
    private CogenDemandProdCalculation cdpc        = new CogenDemandProdCalculation();
    private CogenKWProdCalculation ckwpc           = new CogenKWProdCalculation();
    private CogenFYSCalculation cfysc              = new CogenFYSCalculation();
//-----------------------------------------------------------------------------------------------------------------
    public void initCurrentGasConsum(CurrentGasConsum results, DataCalculator calculator, int iteration) {
        // These setters run in a fixed order. The diesel gas rate they produce is what
        // initCogenOpData reads back from the calculator for cod.cfr.
        cgcc.setAnnualGasExpense(results, calculator, userinput, iteration);
        cgcc.setGasUsage(results, calculator, userinput, iteration);
        cgcc.setCurrentGasRate(results, calculator, userinput, iteration);
        cgcc.setDieselGasExpense(results, calculator, userinput, iteration);
        cgcc.setDieselGasUsage(results, calculator, userinput, iteration);
        cgcc.setDieselGasRate(results, calculator, userinput, iteration);
    }
    //-----------------------------------------------------------------------------------------------------------------
    public void initCurrentElectricConsum(CurrentElectricConsum results, DataCalculator calculator, int iteration) {
        // The electric consumption setters run in this order, with nothing supplied here.
        cecc.setAnnualElectricExpense(results, calculator, userinput, iteration);
        cecc.setAnnualKWHUsed(results, calculator, userinput, iteration);
        cecc.setCurrentKWHRate(results, calculator, userinput, iteration);
        cecc.setAnnualDemandExpense(results, calculator, userinput, iteration);
        cecc.setAnnualDemandKWUsed(results, calculator, userinput, iteration);
        cecc.setAnnualDemandRate(results, calculator, userinput, iteration);
        cecc.setAveragePeakDemand(results, calculator, userinput, iteration);
    }
    //-----------------------------------------------------------------------------------------------------------------
    public void initCogenOpData(CogenOpData cod, DataCalculator calculator, int iteration) {
        codc.setRunHours(cod, calculator, userinput, iteration);

        DataManager datamanager = calculator.datamanager;
        Vector engineData = datamanager.getDieselICEngineData();
        // Vector.get throws ArrayIndexOutOfBoundsException unless iteration is a valid index into
        // the diesel engine list.
        DieselICEngine engine = (DieselICEngine)engineData.get(iteration);

        double value = engine.fuelUsage;
        // Filling cod.cgi ahead of the gas input setters means any of them reading it sees this
        // engine's fuel usage.
        cod.cgi = value;
        codc.setCogenGasInput(cod, calculator, userinput, iteration);
        codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);

        CurrentGasConsum cgc = calculator.getCurrentGasConsum();
        value = cgc.getDieselGasRate();
        // Any rate that is not above zero becomes 1.0, so cfr is always positive. For example, a
        // rate of 0.0 yields 1.0.
        if(value > 0.0)
            cod.cfr = value;
        else
            cod.cfr = 1.0;
        codc.setCogenFuelRate(cod, calculator, userinput, iteration);
        codc.setCogenFuelCost(cod, calculator, userinput, iteration);

    }
    //-----------------------------------------------------------------------------------------------------------------
    public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int iteration) {

        /**
         * cwhrs.hre set in setHeatRecoveryEfficiency method
         * cwhrs.eofg & cwhrs.eofgValuesArray set in initEnergyOffsetGas method when advanced billing is selected
         */
        cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);

        DataManager datamanager = calculator.datamanager;
        Vector engineData = datamanager.getDieselICEngineData();
        // The same engine lookup as in initCogenOpData, with the same index requirement.
        DieselICEngine engine = (DieselICEngine)engineData.get(iteration);

        double value = engine.heatToExhaust + engine.heatToCoolant + engine.heatToAfterCooler;
        // The exhaust, coolant and aftercooler heat are summed, scaled by the recovery efficiency
        // and divided by 100000. For example, 1,000,000 at an efficiency of 80 gives 800. The
        // efficiency setter therefore has to run first.
        cwhrs.awh = value * cwhrs.getHeatRecoveryEfficiency() / 100000;

        cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);

        /**
         * Advanced billing selected and yes
         */
        if(userinput.getAdvancedBillingSelected())
            initEnergyOffsetGas(cwhrs, calculator, userinput, iteration);
        else { //No

            /**
             * Four candidate energy offsets; the smallest one is used
             */
            double[] energyOffset = new double[4];
            // Candidate 0 is the available waste heat, read after setAvailableWH, times the yearly
            // operating hours. For example, 800 and 4000 hours give 3,200,000.
            value = cwhrs.getAvailableWH();
            double other = userinput.getYearlyOpHours();
            energyOffset[0] = value * other;

            CurrentGasConsum cgc = calculator.getCurrentGasConsum();
            // The current gas usage caps the offset directly.
            value = cgc.getGasUsage();
            energyOffset[1] = value;

            value = userinput.getHotWaterTemperature();
            other = userinput.getWaterQtyNeeded();
            double boilerHours = userinput.getBoilerOperationHours();
            // This candidate scales with the temperature rise above 60. For example, a temperature
            // of 140, a quantity of 100 and 2000 hours give 8.333 * 80 * 100 * 2000 / 80000, about
            // 1666.6. At 60 or below it is zero or negative and then becomes the minimum.
            energyOffset[2] = 8.333 * (value - 60.0) * other * boilerHours / 80000.0;

            value = userinput.getWaterBoilerSize_Gas();
            other = userinput.getBoilerOperationHours();
            // The boiler-size candidate: a size of 400000 and 2000 hours give 2500.
            energyOffset[3] = value * other * 0.25 / 80000.0;

            // Take candidates of 3,200,000, 5000, 1666.6 and 2500: eofg becomes 1666.6.
            // eofgValuesArray is left unassigned on this path.
            cwhrs.eofg = getMinimum(energyOffset);

        }

        // This is reached from both branches, so eofg is already set when the electric offset
        // setter runs.
        cwhrsc.setEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);

    }
    //-----------------------------------------------------------------------------------------------------------------
    public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int iteration) {

        ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);

        DataManager datamanager = calculator.datamanager;
        Vector engineData = datamanager.getDieselICEngineData();
        DieselICEngine engine = (DieselICEngine)engineData.get(iteration);

        double value = engine.powerOutput;
        // The engine's power output is stored in ckp.eo before setElectricOutput. The total,
        // overgeneration and sell-back setters follow.
        ckp.eo = value;
        ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
        ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);
        ckwpc.setTotalKWOvergen(ckp, calculator, userinput, iteration);
        ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);
    }
    //-----------------------------------------------------------------------------------------------------------------
    public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator calculator, int iteration) {
        // The standby charge is set before its annual value.
        cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
        cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
        cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);

    }
    //-----------------------------------------------------------------------------------------------------------------
    public void initCogenFirstYearSavings(CogenFirstYearSavings results, DataCalculator calculator, int iteration) {

        // After these six setters, amc and implCost are written directly. setCredit and everything
        // after it run with amc in place, and setOverallEfficiency onward with implCost in place.
        cfysc.setKWHSavings(results, calculator, userinput, iteration);
        cfysc.setDemandSavings(results, calculator, userinput, iteration);
        cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
        cfysc.setElectricCostEliminated(results, calculator, userinput, iteration);
        cfysc.setEnergySoldBack(results, calculator, userinput, iteration);
        cfysc.setCogenFuelCost(results, calculator, userinput, iteration);

        CogenKWProd ckwp = calculator.getCogenKWProd();
        double value = ckwp.getTotalKWGen();

        // The maintenance rate is ConstantParameters.MAINTCOST once changed, otherwise 0.015. For
        // example, 500,000 generated gives 7,500 at the default.
        if(ConstantParameters.isMaintCostChanged())//changed
            results.amc = value * ConstantParameters.MAINTCOST;
        else
            results.amc = value * 0.015;

        cfysc.setCredit(results, calculator, userinput, iteration);

        ckwp = calculator.getCogenKWProd();
        value = ckwp.getElectricOutput();
        // Implementation cost depends only on electric output. For example, 100 gives 220,000.
        results.implCost = value * 2200.0;//$2200/kw

        cfysc.setOverallEfficiency(results, calculator, userinput, iteration);
        cfysc.setFERCEfficiency(results, calculator, userinput, iteration);
        cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
        cfysc.setSimplePayback(results, calculator, userinput, iteration);
        cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
        cfysc.setRateOfReturn(results, calculator, userinput, iteration);
    }
    //-----------------------------------------------------------------------------------------------------------------
    private void initEnergyOffsetGas(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration) {
        // Caps each candidate's monthly figure by the billed therms of up to twelve entries and
        // sums each candidate over the year. The smallest sum becomes eofg, and its monthly array
        // is kept. The userinput parameter shadows the inherited field.
        Vector billingData = userinput.getBillingInfo();
        double[] therms = new double[12];
        double[] cost = new double[12];

        double[] smallerValuesOne = new double[12];
        double[] smallerValuesTwo = new double[12];
        double[] smallerValuesThree = new double[12];

        double[] values = new double[3];

        // Billing entries fill months from index 0. Months without an entry keep 0 therms, so
        // their capped value is 0 while the candidates are not negative.
        for(int i = 0; i < billingData.size(); i++) {
            GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo)billingData.get(i);
            therms[i] = bi.getTherms();
            cost[i] = bi.getCost();
        }

        double value = cwhrs.getAvailableWH();
        double other = userinput.getYearlyOpHours();
        // The yearly available heat is spread over twelve months. For example, 800 times 4800
        // hours gives 320,000 per month.
        double comparatorOne = value * other / 12.0;

        value = userinput.getHotWaterTemperature();
        other = userinput.getWaterQtyNeeded();;
        double boilerHours = userinput.getBoilerOperationHours();
        // The divisor 960000 is twelve times 80000, so this is the yearly temperature candidate's
        // monthly share. It is zero at a temperature of 60.
        double comparatorTwo = 8.333 * (value - 60.0) * other * boilerHours / 960000.0;

        value = userinput.getWaterBoilerSize_Gas();
        other = userinput.getBoilerOperationHours();
        // The boiler-size candidate divided over twelve months in the same way.
        double comparatorThree = value * other * 0.25 / 960000.0;

        for(int i = 0; i < therms.length; i++) {
            // Each month contributes the smaller of candidate and therms. For example, with a
            // candidate of 300, a 250-therm month adds 250 and a 400-therm month adds 300.
            if(comparatorOne <= therms[i])
                smallerValuesOne[i] = comparatorOne;
            else
                smallerValuesOne[i] = therms[i];

            values[0] += smallerValuesOne[i];

            if(comparatorTwo <= therms[i])
                smallerValuesTwo[i] = comparatorTwo;
            else
                smallerValuesTwo[i] = therms[i];

                values[1] += smallerValuesTwo[i];

            // Equal values go to the therms branch here, which gives the same number.
            if(comparatorThree < therms[i])
                smallerValuesThree[i] = comparatorThree;
            else
                smallerValuesThree[i] = therms[i];

                values[2] += smallerValuesThree[i];

        }
        // The least of the three yearly sums becomes the gas energy offset.
        cwhrs.eofg = getMinimum(values);

        // The sums are checked in the order one, two, three, and the first that equals eofg
        // decides the stored monthly array, so a tie keeps the earlier candidate.
        if(cwhrs.eofg == values[0])
            cwhrs.eofgValuesArray = smallerValuesOne;
        else if (cwhrs.eofg == values[1])
            cwhrs.eofgValuesArray = smallerValuesTwo;
        else if (cwhrs.eofg == values[2])
            cwhrs.eofgValuesArray = smallerValuesThree;


    }

}
