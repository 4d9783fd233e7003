/*
 * Fills the result objects for one microturbine: each init method takes an iteration index, reads
 * that entry of the DataManager's microturbine data where it needs equipment figures, and works
 * out the remaining values with the per-object helper calculators. Several values are written
 * straight into result fields (heat recovery efficiency, gas input, electric output, maintenance
 * and implementation cost) before the helper calls that follow. The heat recovery step reads gas
 * usage back from the calculator's CurrentGasConsum, and the first year savings step reads the
 * calculator's CogenKWProd. Calculation2 does the same work for natural gas IC engines.
 */
package cogen.calculations.DG;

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
import cogen.db.DataManager;
import cogen.db.Microturbine;

import java.util.Vector;

/**
 * This class represents one possible combination of algorithms
 * for teh various first year savings fields. Another possiblity
 * exists in Calculation2
 * 
 *
 */
 
public class Calculation1 extends DGCalculations {

  /**
   * One helper per result type, created once per Calculation1 and reused for every iteration.
   */
  private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation();
  private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();
  private CogenOpDataCalculation codc = new CogenOpDataCalculation();
  private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation();
  private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();
  private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
  private CogenFYSCalculation cfysc = new CogenFYSCalculation();
      
  public Calculation1() {
    
  }
  
  /**
   * The six setters run in this order: gas expense and usage come before the gas rate, and diesel
   * expense and usage come before the diesel rate.
   */
  public void initCurrentGasConsum(CurrentGasConsum results, DataCalculator calculator, int iteration) {
    cgcc.setAnnualGasExpense(results, calculator, CogenCalculations.userinput, iteration);
    cgcc.setGasUsage(results, calculator, CogenCalculations.userinput, iteration);
    cgcc.setCurrentGasRate(results, calculator, CogenCalculations.userinput, iteration);
    cgcc.setDieselGasExpense(results, calculator, CogenCalculations.userinput, iteration);
    cgcc.setDieselGasUsage(results, calculator, CogenCalculations.userinput, iteration);
    cgcc.setDieselGasRate(results, calculator, CogenCalculations.userinput, iteration);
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
   * Run hours come first; the raw gas input is then set from the equipment record before the
   * helper computes the gas input figures from it.
   */
  public void initCogenOpData(CogenOpData cod, DataCalculator calculator, int iteration) {
    codc.setRunHours(cod, calculator, userinput, iteration);

    DataManager datamanager = calculator.datamanager;
    Vector nge1data = datamanager.getMicroturbineData();
    // The iteration doubles as the index into the microturbine Vector, so an index past its end
    // makes get throw ArrayIndexOutOfBoundsException.
    Microturbine nge1 = (Microturbine)nge1data.get(iteration);
    double amount = nge1.fuelUsage;
    // Fuel usage is divided by 100000; for example 500000 becomes 5.0.
    cod.cgi = amount/100000.0;
    codc.setCogenGasInput(cod, calculator, userinput, iteration);
    codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
    // No fuel rate or fuel cost is charged in this combination.
    cod.cfr = 0.0;
    cod.cfc = 0.0;
    
  }
  
  public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int iteration) {
    // The efficiency must be set before the next lines, because awh is computed through
    // getHeatRecoveryEfficiency().
    cwhrs.hre = .95;
    
    DataManager datamanager = calculator.datamanager;
    Vector nge1data = datamanager.getMicroturbineData();
    Microturbine nge1 = (Microturbine)nge1data.get(iteration);
    double amount = nge1.heatOutput;
    // Example: a heat output of 200000 gives 200000 × 0.95 / 100000 = 1.9.
    cwhrs.awh = amount * cwhrs.getHeatRecoveryEfficiency() / 100000.0;
    cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);
    // Four candidate annual amounts for the gas offset, which getMinimum reduces to eofg.
    double [] d = new double[4];
    // The value is read back after setAvailableWH, so any change that helper makes is used here.
    amount = cwhrs.getAvailableWH();
    double more = userinput.getYearlyOpHours();
    d[0] = amount * more;
    // The current gas usage comes from the calculator's CurrentGasConsum, so it is whatever that
    // object holds when this runs.
    CurrentGasConsum cgc = calculator.getCurrentGasConsum();
    amount = cgc.getGasUsage();
    d[1] = amount;
    amount = userinput.getWaterQtyNeeded();
    more = userinput.getBoilerOperationHours();
    // Example: a water quantity of 10 and 2000 boiler hours give 125 × 10 × 2000 / 100000 × 0.8 =
    // 20.
    d[2] = 125.0 * amount * more/100000.0 * .8;
    amount = userinput.getWaterBoilerSize_Gas();
    more = userinput.getBoilerOperationHours();
    // Example: a boiler size of 100000 and 2000 hours give 100000 × 2000 × 0.5 / 100000 × 0.8 =
    // 800.
    d[3] = amount * more * .5/100000.0 * .8;
    
    cwhrs.eofg = getMinimum(d);
    cwhrsc.setEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
  }
  
  public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int iteration) {
    ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
    
    DataManager datamanager = calculator.datamanager;
    Vector nge1data = datamanager.getMicroturbineData();
    Microturbine nge1 = (Microturbine)nge1data.get(iteration);
    double amount = nge1.electricOutput;
    // The electric output is copied from the microturbine record before the helper steps, which
    // run after it.
    ckp.eo = amount;
    ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
    ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);
    ckwpc.setTotalKWOvergen(ckp,  calculator, userinput, iteration);
    ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);
  }
  
  public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator calculator, int iteration) {
    cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
    cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
    cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
  }
  
  public void initCogenFirstYearSavings(CogenFirstYearSavings results, DataCalculator calculator,  int iteration) {
    cfysc.setKWHSavings(results, calculator, userinput, iteration);
    cfysc.setDemandSavings(results, calculator, userinput, iteration);
    cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
    cfysc.setElectricCostEliminated(results, calculator, userinput, iteration);
    cfysc.setEnergySoldBack(results, calculator, userinput, iteration);
    // Cost fields set here are in place before setCredit and the efficiency, payback and return
    // steps that follow.
    results.cfc = 0.0;
    CogenKWProd ckwp = calculator.getCogenKWProd();
    double amount = ckwp.getTotalKWGen();
    // The default rate of 0.02 per kWh applies unless the maintenance cost was changed; for
    // example, 100000 kWh generated gives 2000.
    if(ConstantParameters.isMaintCostChanged())
      results.amc = amount * ConstantParameters.MAINTCOST;
    else
      results.amc = amount * 0.02;
    cfysc.setCredit(results, calculator, userinput, iteration);
    amount = ckwp.getElectricOutput();
    // The implementation cost is 4000 per unit of electric output; for example, 60 gives 240000.
    results.implCost = amount * 4000;
    cfysc.setOverallEfficiency(results, calculator, userinput, iteration);
    cfysc.setFERCEfficiency(results, calculator, userinput, iteration);
    cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
    cfysc.setSimplePayback(results, calculator, userinput, iteration);
    cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
    cfysc.setRateOfReturn(results, calculator, userinput, iteration);
  }

}
