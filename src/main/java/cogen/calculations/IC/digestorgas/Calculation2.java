/*
 * Runs the IC engine cost-and-savings sequence from NaturalGasICEngine1 rows indexed by iteration,
 * like Calculation1, with getSecond handing off to a Calculation2a. It differs in
 * initCogenWHRSavings: the gas offset is the minimum of three candidates with no water-quantity
 * term, and the boiler estimate is divided by 100000 and then cut to 80 percent. Unlike
 * Calculation1, it makes no setFERCEfficiency call. Init methods fill the record passed in, and
 * the heat-recovery and first-year steps read the calculator's gas-consumption and kW-production
 * records, which must be filled beforehand.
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
import cogen.calculations.CogenCalculations;
import cogen.calculations.DataCalculator;
import cogen.calculations.IC.ICCalculations;
import cogen.db.DataManager;
import cogen.db.NaturalGasICEngine1;

import java.util.Vector;

public class Calculation2 extends ICCalculations {

    private CurrentGasConsumCalculation      cgcc;
    private CurrentElectricConsumCalculation cecc;
    private CogenOpDataCalculation           codc;
    private CogenWHRSavingsCalculation       cwhrsc;
    private CogenDemandProdCalculation       cdpc;
    private CogenKWProdCalculation           ckwpc;
    private CogenFYSCalculation              cfysc;

    public Calculation2() {
        cgcc = new CurrentGasConsumCalculation();
        cecc = new CurrentElectricConsumCalculation();
        codc = new CogenOpDataCalculation();
        cwhrsc = new CogenWHRSavingsCalculation();
        cdpc = new CogenDemandProdCalculation();
        ckwpc = new CogenKWProdCalculation();
        cfysc = new CogenFYSCalculation();
    }

    /**
     * Each call builds a new Calculation2a for the follow-up run.
     */
    public CogenCalculations getSecond() {
        return new Calculation2a();
    }

    
    public void initCurrentGasConsum(CurrentGasConsum results,
            DataCalculator calculator, int iteration)
    {
        cgcc.setAnnualGasExpense(results, calculator, userinput, iteration);
        cgcc.setGasUsage(results, calculator, userinput, iteration);
        cgcc.setCurrentGasRate(results, calculator, userinput, iteration);
        cgcc.setDieselGasExpense(results, calculator, userinput, iteration);
        cgcc.setDieselGasUsage(results, calculator, userinput, iteration);
        cgcc.setDieselGasRate(results, calculator, userinput, iteration);
    }

    public void initCurrentElectricConsum(CurrentElectricConsum results,
            DataCalculator calculator, int iteration)
    {
        cecc.setAnnualElectricExpense(results, calculator, userinput, iteration);
        cecc.setAnnualKWHUsed(results, calculator, userinput, iteration);
        cecc.setCurrentKWHRate(results, calculator, userinput, iteration);
        cecc.setAnnualDemandExpense(results, calculator, userinput, iteration);
        cecc.setAnnualDemandKWUsed(results, calculator, userinput, iteration);
        cecc.setAnnualDemandRate(results, calculator, userinput, iteration);
        cecc.setAveragePeakDemand(results, calculator, userinput, iteration);
    }

    public void initCogenOpData(CogenOpData cod, DataCalculator calculator,
                                int iteration)
    {
        codc.setRunHours(cod, calculator, userinput, iteration);
        
        DataManager datamanager = calculator.datamanager;
        Vector nge1Data = datamanager.getNaturalGasICEngine1Data();
        // iteration indexes this vector directly; an index past its end makes get throw
        // ArrayIndexOutOfBoundsException.
        NaturalGasICEngine1 nge1 = (NaturalGasICEngine1)nge1Data.get(iteration);
        double temp = nge1.fuelConsumption;
        // Fuel consumption scaled by 1/100000, e.g. 2500000 giving cgi 25.0, is assigned before
        // the two gas-input setters; cfr and cfc are zeroed after them.
        cod.cgi = temp / 100000.0;
        codc.setCogenGasInput(cod, calculator, userinput, iteration);
        codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
        cod.cfr = 0.0;
        cod.cfc = 0.0;
    }

    public void initCogenWHRSavings(CogenWHRSavings cwhrs,
            DataCalculator calculator, int iteration)
    {
        cwhrs.hre = 0.95;

        DataManager datamanager = calculator.datamanager;
        Vector nge1Data = datamanager.getNaturalGasICEngine1Data();
        NaturalGasICEngine1 nge1 = (NaturalGasICEngine1)nge1Data.get(iteration);
        double temp = nge1.heatToJacket + nge1.heatToExhaust + nge1.heatToAfterCooler;
        // Jacket, exhaust and aftercooler heat are summed, then scaled by the efficiency and by
        // 1/100000; hre is assigned above, before the getter is read.
        cwhrs.awh = temp * cwhrs.getHeatRecoveryEfficiency() / 100000.0;
        
        cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);

        // Only three candidates here; the water-quantity estimate used by Calculation1 is absent.
        double[] minInputs = new double[3];
        minInputs[0] = cwhrs.getAvailableWH() * userinput.getYearlyOpHours();
        CurrentGasConsum cgc = calculator.getCurrentGasConsum();
        // Read from the calculator's CurrentGasConsum, so that record must already hold the gas usage.
        minInputs[1] = cgc.getGasUsage();
        // The boiler estimate is divided by 100000 rather than 80000, so a size of 500000 over
        // 2000 hours gives 500000 * 2000 * 0.5 / 100000 = 5000.
        minInputs[2] = (userinput.getWaterBoilerSize_Gas() *
                        userinput.getBoilerOperationHours() * 0.5) / 100000.0;
                        // The estimate is then reduced to 80 percent in place, so 5000 becomes
                        // 4000 before it enters the minimum.
                        minInputs[2] = minInputs[2] * 0.80;
        // eofg holds getMinimum's result for the three entries and is set before
        // setEnergyOffsetElectric runs.
        cwhrs.eofg = this.getMinimum(minInputs);

        cwhrsc.setEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
    }


    public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator,
            int iteration)
    {
        ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);

        DataManager datamanager = calculator.datamanager;
        Vector nge1Data = datamanager.getNaturalGasICEngine1Data();
        NaturalGasICEngine1 nge1 = (NaturalGasICEngine1)nge1Data.get(iteration);
        ckp.eo = nge1.powerOutput;
        // Prints the per-unit power output before it is scaled by the unit count.
        System.out.println("root of the mole :" + ckp.eo);
        // For example, 600 per unit with 2 units gives an eo of 1200 for the kW-generation
        // setters.
        ckp.eo = ckp.eo * ckp.units;

        ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);
        ckwpc.setTotalKWOvergen(ckp, calculator, userinput, iteration);
        ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);
    }


    public void initCogenDemandProd(CogenDemandProd cdp,
            DataCalculator calculator, int iteration)
    {
        cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
        cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
        cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
    }


    public void initCogenFirstYearSavings(CogenFirstYearSavings results,
            DataCalculator calculator, int iteration)
    {
        cfysc.setKWHSavings(results, calculator, userinput, iteration);
        cfysc.setDemandSavings(results, calculator, userinput, iteration);
        cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
        cfysc.setElectricCostEliminated(results, calculator, userinput, iteration);
        cfysc.setEnergySoldBack(results, calculator, userinput, iteration);
        results.cfc = 0.0;
        CogenKWProd ckwp = calculator.getCogenKWProd();
        // Reads total kW generated from the calculator's CogenKWProd record, which initCogenKWProd
        // must fill first; 80000 at the default 0.020 rate gives amc 1600.
        double totalKWGen = ckwp.getTotalKWGen();
        if (ConstantParameters.isMaintCostChanged()) {
            results.amc = totalKWGen * ConstantParameters.MAINTCOST;
        } else {
            results.amc = totalKWGen * 0.020;
        }
        cfysc.setCredit(results, calculator, userinput, iteration);
        cfysc.setImplementationCost(results, calculator, userinput, iteration);
        // oeff and ferceff are set directly to 100.00 between the implementation-cost and
        // total-savings setters.
        results.oeff = 100.00;
        results.ferceff = 100.00;
        cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
        cfysc.setSimplePayback(results, calculator, userinput, iteration);
        cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
        cfysc.setRateOfReturn(results, calculator, userinput, iteration);
    }

}
