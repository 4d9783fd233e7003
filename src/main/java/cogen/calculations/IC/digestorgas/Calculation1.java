/*
 * Fills the cost and savings records for one IC engine case, taking engine figures from the
 * NaturalGasICEngine1 row whose index is the iteration number and handing the rest to per-record
 * helper calculators. Each init method writes into the record it is given. initCogenWHRSavings
 * reads the calculator's gas-consumption record and initCogenFirstYearSavings reads its
 * kW-production record, so both must be filled earlier in the run. getSecond yields a
 * Calculation1a, which repeats the sequence from NaturalGasICEngine2 data.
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

public class Calculation1 extends ICCalculations{

    /**
     * Helpers, one per result record, are created once in the constructor and reused on every init
     * call for this object.
     */
    private CurrentGasConsumCalculation      cgcc;
    private CurrentElectricConsumCalculation cecc;
    private CogenOpDataCalculation           codc;
    private CogenWHRSavingsCalculation       cwhrsc;
    private CogenDemandProdCalculation       cdpc;
    private CogenKWProdCalculation           ckwpc;
    private CogenFYSCalculation              cfysc;

    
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
     * Each call returns a new Calculation1a, which reads NaturalGasICEngine2 rows for the
     * follow-up run.
     */
    public CogenCalculations getSecond() {
        return new Calculation1a();
    }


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
                                          DataCalculator calculator,
                                          int iteration)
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
        // iteration indexes this vector directly, so it must be below the vector's size or get
        // throws ArrayIndexOutOfBoundsException; the cast expects NaturalGasICEngine1 elements.
        Vector nge1Data = datamanager.getNaturalGasICEngine1Data();
        NaturalGasICEngine1 nge1 = (NaturalGasICEngine1)nge1Data.get(iteration);
        double temp = nge1.fuelConsumption;
        // Fuel consumption is scaled by 1/100000, so 5000000 gives cgi 50.0, and cgi is assigned
        // before setCogenGasInput and setAnnualCogenGasInput are called.
        cod.cgi = temp / 100000.0;
        codc.setCogenGasInput(cod, calculator, userinput, iteration);
        codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
        // cfr and cfc are zeroed after the helper calls, so whatever those calls left in them is
        // replaced.
        cod.cfr = 0.0;
        cod.cfc = 0.0;
    }

    public void initCogenWHRSavings(CogenWHRSavings cwhrs,
			                        DataCalculator calculator, int iteration) {
        cwhrs.hre = 0.95;

        DataManager datamanager = calculator.datamanager;
        Vector nge1Data = datamanager.getNaturalGasICEngine1Data();
        NaturalGasICEngine1 nge1 = (NaturalGasICEngine1)nge1Data.get(iteration);
        double temp = nge1.heatToJacket + nge1.heatToExhaust + nge1.heatToAfterCooler;
        // hre is assigned just above, before the efficiency getter is read; jacket 1000000,
        // exhaust 800000 and aftercooler 200000 at 0.95 give awh 2000000 * 0.95 / 100000 = 19.0.
        cwhrs.awh = temp * cwhrs.getHeatRecoveryEfficiency() / 100000.0;

        cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);

        double[] minInputs = new double[4];
        minInputs[0] = cwhrs.getAvailableWH() * userinput.getYearlyOpHours();
        CurrentGasConsum cgc = calculator.getCurrentGasConsum();
        // Read from the calculator's CurrentGasConsum, so that record must already hold the gas usage when
        // this method runs.
        minInputs[1] = cgc.getGasUsage();
        // With a water quantity of 1000 and 2000 boiler hours this is 125 * 1000 * 2000 / 80000 =
        // 3125.
        minInputs[2] = (125.0 * userinput.getWaterQtyNeeded() *
                        userinput.getBoilerOperationHours()) / 80000.0;
        // A boiler size of 500000 over the same 2000 hours gives 500000 * 2000 * 0.5 / 80000 =
        // 6250.
        minInputs[3] = (userinput.getWaterBoilerSize_Gas() *
                        userinput.getBoilerOperationHours() * 0.5) / 80000.0;
        // eofg takes getMinimum's result over all four candidates and is set before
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
        // Prints the per-unit output before it is multiplied by units.
        System.out.println("Electric output: " + ckp.eo);
        // eo becomes the all-units total, e.g. 500 per unit with 3 units gives 1500, before
        // setTotalKWGen is called.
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
                                          DataCalculator calculator,
                                          int iteration)
    {
        cfysc.setKWHSavings(results, calculator, userinput, iteration);
        cfysc.setDemandSavings(results, calculator, userinput, iteration);
        cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
        cfysc.setElectricCostEliminated(results, calculator, userinput, iteration);
        cfysc.setEnergySoldBack(results, calculator, userinput, iteration);
        results.cfc = 0.0;
        // Total kW generated comes from the calculator's CogenKWProd record, so initCogenKWProd
        // must have filled it first.
        CogenKWProd ckwp = calculator.getCogenKWProd();
        double totalKWGen = ckwp.getTotalKWGen();
        if (ConstantParameters.isMaintCostChanged()) {
            // A changed maintenance-cost constant replaces the default 0.020 rate; at the default,
            // a total of 100000 gives amc 2000.
            results.amc = totalKWGen * ConstantParameters.MAINTCOST;
        } else {
            results.amc = totalKWGen * 0.020;
        }
        cfysc.setCredit(results, calculator, userinput, iteration);
        cfysc.setImplementationCost(results, calculator, userinput, iteration);
        results.oeff = 100.00;
        cfysc.setFERCEfficiency(results, calculator, userinput, iteration);
        results.ferceff = 100.00;
        cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
        cfysc.setSimplePayback(results, calculator, userinput, iteration);
        cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
        cfysc.setRateOfReturn(results, calculator, userinput, iteration);
    }

}
