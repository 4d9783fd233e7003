/*
 * Repeats the digestorgas IC calculation sequence using NaturalGasICEngine2 rows, selected by the
 * iteration index, in place of NaturalGasICEngine1. It differs from Calculation1 in reading
 * fuelUsage for gas input, in deriving available heat from hot-water and steam outputs multiplied
 * by 10 rather than divided by 100000, and in making no setFERCEfficiency call. Helpers are
 * created once in the constructor, and each init method fills only the record it is passed,
 * reading the calculator's gas-consumption and kW-production records where noted.
 */
package cogen.calculations.IC.digestorgas;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.CogenKWProd;
import cogen.appdata.CogenOpData;
import cogen.appdata.CogenWHRSavings;
import cogen.appdata.ConstantParameters;
import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.CurrentGasConsum;
import cogen.calculations.DataCalculator;
import cogen.calculations.IC.ICCalculations;
import cogen.db.DataManager;
import cogen.db.NaturalGasICEngine2;

import java.util.Vector;

public class Calculation1a extends ICCalculations {

    /**
     * Each helper instance belongs to this object alone; none is shared with a Calculation1.
     */
    private CurrentGasConsumCalculation      cgcc;
    private CurrentElectricConsumCalculation cecc;
    private CogenOpDataCalculation           codc;
    private CogenWHRSavingsCalculation       cwhrsc;
    private CogenDemandProdCalculation       cdpc;
    private CogenKWProdCalculation           ckwpc;
    private CogenFYSCalculation              cfysc;

    public Calculation1a() {
        cgcc = new CurrentGasConsumCalculation();
        cecc = new CurrentElectricConsumCalculation();
        codc = new CogenOpDataCalculation();
        cwhrsc = new CogenWHRSavingsCalculation();
        cdpc = new CogenDemandProdCalculation();
        ckwpc = new CogenKWProdCalculation();
        cfysc = new CogenFYSCalculation();
    }

    /**
     * The same six-step gas sequence as Calculation1, run through this class's own helper.
     */
    public void initCurrentGasConsum(CurrentGasConsum results,
            DataCalculator calculator, int iteration) {
        cgcc.setAnnualGasExpense(results, calculator, userinput, iteration);
        cgcc.setGasUsage(results, calculator, userinput, iteration);
        cgcc.setCurrentGasRate(results, calculator, userinput, iteration);
        cgcc.setDieselGasExpense(results, calculator, userinput, iteration);
        cgcc.setDieselGasUsage(results, calculator, userinput, iteration);
        cgcc.setDieselGasRate(results, calculator, userinput, iteration);
    }

    public void initCurrentElectricConsum(CurrentElectricConsum results,
            DataCalculator calculator, int iteration) {
        cecc
                .setAnnualElectricExpense(results, calculator, userinput,
                        iteration);
        cecc.setAnnualKWHUsed(results, calculator, userinput, iteration);
        cecc.setCurrentKWHRate(results, calculator, userinput, iteration);
        cecc.setAnnualDemandExpense(results, calculator, userinput, iteration);
        cecc.setAnnualDemandKWUsed(results, calculator, userinput, iteration);
        cecc.setAnnualDemandRate(results, calculator, userinput, iteration);
        cecc.setAveragePeakDemand(results, calculator, userinput, iteration);
    }

    public void initCogenOpData(CogenOpData cod, DataCalculator calculator,
            int iteration) {
        codc.setRunHours(cod, calculator, userinput, iteration);
        
        DataManager datamanager = calculator.datamanager;
        // The local named nge1 holds a NaturalGasICEngine2 row, and iteration must be a valid
        // index into this vector.
        Vector nge1Data = datamanager.getNaturalGasICEngine2Data();
        NaturalGasICEngine2 nge1 = (NaturalGasICEngine2)nge1Data.get(iteration);
        double temp = nge1.fuelUsage;
        // fuelUsage is scaled by 1/100000, so 3000000 gives cgi 30.0, before the two gas-input
        // setters run; cfr and cfc are zeroed after them.
        cod.cgi = temp / 100000.0;
        codc.setCogenGasInput(cod, calculator, userinput, iteration);
        codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
        cod.cfr = 0.0;
        cod.cfc = 0.0;
    }

    public void initCogenWHRSavings(CogenWHRSavings cwhrs,
            DataCalculator calculator, int iteration) {
        cwhrs.hre = 0.95;
        
        DataManager datamanager = calculator.datamanager;
        Vector nge1Data = datamanager.getNaturalGasICEngine2Data();
        NaturalGasICEngine2 nge1 = (NaturalGasICEngine2)nge1Data.get(iteration);
        double temp = nge1.hotWaterOutput + nge1.steamOutput;
        // Heat is multiplied by 10.0 here rather than divided by 100000; 1.5 hot water plus 0.5
        // steam at 0.95 efficiency gives awh 19.0.
        cwhrs.awh = temp * cwhrs.getHeatRecoveryEfficiency() * 10.0;
        
        cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);

        double[] minInputs = new double[4];
        // Four candidates again: yearly available heat, gas usage and two boiler estimates, with
        // eofg receiving getMinimum's result over them.
        minInputs[0] = cwhrs.getAvailableWH() * userinput.getYearlyOpHours();
        CurrentGasConsum cgc = calculator.getCurrentGasConsum();
        // Read from the calculator's CurrentGasConsum, so that record must already hold the gas usage.
        minInputs[1] = cgc.getGasUsage();
        // For example, a water quantity of 800 and 1500 boiler hours give 125 * 800 * 1500 / 80000
        // = 1875.
        minInputs[2] = (125.0 * userinput.getWaterQtyNeeded() * userinput
                .getBoilerOperationHours()) / 80000.0;
        // A boiler size of 400000 over 1500 hours gives 400000 * 1500 * 0.5 / 80000 = 3750.
        minInputs[3] = (userinput.getWaterBoilerSize_Gas() * userinput
                .getBoilerOperationHours() * 0.5) / 80000.0;
        cwhrs.eofg = this.getMinimum(minInputs);

        cwhrsc.setEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
    }

    public void initCogenKWProd(CogenKWProd ckp,
            DataCalculator calculator, int iteration) {
        ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);

        DataManager datamanager = calculator.datamanager;
        Vector nge1Data = datamanager.getNaturalGasICEngine2Data();
        NaturalGasICEngine2 nge1 = (NaturalGasICEngine2)nge1Data.get(iteration);
        ckp.eo = nge1.powerOutput;
        // eo becomes per-unit power output times units, e.g. 250 per unit with 4 units gives 1000,
        // before setTotalKWGen is called.
        ckp.eo = ckp.eo * ckp.units;

        ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);
        ckwpc.setTotalKWOvergen(ckp, calculator, userinput, iteration);
        ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);
    }

    public void initCogenDemandProd(CogenDemandProd cdp,
            DataCalculator calculator, int iteration) {
        cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
        cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
        cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
    }

    public void initCogenFirstYearSavings(CogenFirstYearSavings results,
            DataCalculator calculator, int iteration) {
        cfysc.setKWHSavings(results, calculator, userinput, iteration);
        cfysc.setDemandSavings(results, calculator, userinput, iteration);
        cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
        cfysc.setElectricCostEliminated(results, calculator, userinput,
                iteration);
        cfysc.setEnergySoldBack(results, calculator, userinput, iteration);
        results.cfc = 0.0;
        // Total kW generated comes from the calculator's CogenKWProd record, so initCogenKWProd
        // must have filled it first; at the default 0.020 rate, 50000 gives amc 1000.
        CogenKWProd ckwp = calculator.getCogenKWProd();
        double totalKWGen = ckwp.getTotalKWGen();
        if (ConstantParameters.isMaintCostChanged()) {
            results.amc = totalKWGen * ConstantParameters.MAINTCOST;
        } else {
            results.amc = totalKWGen * 0.020;
        }
        cfysc.setCredit(results, calculator, userinput, iteration);
        cfysc.setImplementationCost(results, calculator, userinput, iteration);
        // oeff and ferceff are fixed at 100.00 with no setFERCEfficiency call, before the last
        // four savings setters run.
        results.oeff = 100.00;
        results.ferceff = 100.00;
        cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
        cfysc.setSimplePayback(results, calculator, userinput, iteration);
        cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
        cfysc.setRateOfReturn(results, calculator, userinput, iteration);
    }

}
