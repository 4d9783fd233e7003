/*
 * Computes the microturbine direct-heat results for one candidate unit, the entry at index
 * iteration in the data manager's microturbine list. Each init method fills one result object. It
 * does this by calling its helper calculator's setters in a fixed order, and in a few places it
 * writes a raw catalog value into a result field just before the setter that follows. Later
 * methods read earlier results back through the calculator's getters, so the caller has to run
 * them in dependency order: the current-usage and waste-heat steps before the kW-production step,
 * and every other step before first-year savings. The electric energy offset is the value
 * getMinimum returns from three estimates: recoverable waste heat, air flow given in cfm, and
 * installed electric heating size.
 */
package cogen.calculations.MT.directheat;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.CogenKWProd;
import cogen.appdata.CogenOpData;
import cogen.appdata.CogenWHRSavings;
import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.CurrentGasConsum;
import cogen.calculations.DataCalculator;
import cogen.calculations.MT.MTCalculations;
import cogen.db.DataManager;
import cogen.db.Microturbine;

import java.util.Vector;

public class Calculation3 extends MTCalculations
{
  /**
   * Each helper belongs to this instance, and each init method below drives the setters of one
   * helper.
   */
  private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation();
  private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();
  private CogenOpDataCalculation codc = new CogenOpDataCalculation();
  private CogenWHRSavingsCalculation cwhrsc
    = new CogenWHRSavingsCalculation();
  private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();
  private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
  private CogenFYSCalculation cfysc = new CogenFYSCalculation();

  public void initCurrentGasConsum (CurrentGasConsum results,
      DataCalculator calculator,
      int iteration)
  {
    cgcc.setAnnualGasExpense (results,calculator,userinput,iteration);
    cgcc.setGasUsage (results,calculator,userinput,iteration);
    cgcc.setCurrentGasRate (results,calculator,userinput,iteration);
    cgcc.setDieselGasExpense (results,calculator,userinput,iteration);
    cgcc.setDieselGasUsage (results,calculator,userinput,iteration);
    cgcc.setDieselGasRate (results,calculator,userinput,iteration);
  }
  public void initCurrentElectricConsum (CurrentElectricConsum results,
      DataCalculator calculator, int iteration)
  {
    cecc.setAnnualElectricExpense (results,calculator,userinput,iteration);
    cecc.setAnnualKWHUsed (results,calculator,userinput,iteration);
    cecc.setCurrentKWHRate (results,calculator,userinput,iteration);
    cecc.setAnnualDemandExpense (results,calculator,userinput,iteration);
    cecc.setAnnualDemandKWUsed (results,calculator,userinput,iteration);
    cecc.setAnnualDemandRate (results,calculator,userinput,iteration);
    cecc.setAveragePeakDemand (results,calculator,userinput,iteration);
  }
  public void initCogenOpData (CogenOpData cod, DataCalculator calculator,
      int iteration)
  {
    codc.setRunHours (cod,calculator,userinput,iteration);
    // The catalog entry is looked up by position, so iteration must be below the Vector's size or
    // get throws ArrayIndexOutOfBoundsException, and the element must be a Microturbine or the
    // cast fails.
    DataManager datamanager = calculator.datamanager;
    Vector microturbineData = datamanager.getMicroturbineData();
    Microturbine microturbine =
      (Microturbine)microturbineData.get(iteration);
    double fuelUsage = microturbine.fuelUsage;
    // cgi is written before setCogenGasInput and the steps after it, so they see this value. For
    // example, a fuelUsage of 2,000,000 gives cgi 20.
    cod.cgi = fuelUsage/100000;

    codc.setCogenGasInput (cod,calculator,userinput,iteration);
    codc.setAnnualCogenGasInput (cod,calculator,userinput,iteration);
    codc.setCogenFuelRate (cod,calculator,userinput,iteration);
    codc.setCogenFuelCost (cod,calculator,userinput,iteration);
  }
  public void initCogenWHRSavings (CogenWHRSavings cwhrs,
      DataCalculator calculator,
      int iteration)
  {
    // This has to run first, because the awh formula and the values[0] and values[1] estimates all
    // read the efficiency back through getHeatRecoveryEfficiency.
    cwhrsc.setHeatRecoveryEfficiency (cwhrs,calculator,userinput,iteration);

    double[] values;
    double quantity;
    double measure;
    double rate;
    double efficiency;

    DataManager datamanager = calculator.datamanager;
    Vector microturbineData = datamanager.getMicroturbineData();
    Microturbine microturbine =
      (Microturbine)microturbineData.get(iteration);

    quantity = microturbine.heatOutput;
    // awh must be in place before setAvailableWH runs. For example, heatOutput 500,000 at
    // efficiency 0.8 gives awh 4.
    cwhrs.awh = quantity*cwhrs.getHeatRecoveryEfficiency()/100000;

    cwhrsc.setAvailableWH (cwhrs,calculator,userinput,iteration);
    values = new double[3];
    quantity = cwhrs.getAvailableWH();
    measure = userinput.getHoursDirectHeatNeeded();
    rate = cwhrs.getHeatRecoveryEfficiency();
    // Waste-heat estimate: availableWH 4, 2,000 hours and efficiency 0.8 give 6,400 / 0.03412,
    // about 187,573. Here rate holds the efficiency, not a rate.
    values[0] = quantity*measure*rate/0.03412;
    quantity = userinput.getAirMassFlow_cfm();
    measure = userinput.getTempNeededDirectHeat();
    rate = userinput.getHoursDirectHeatNeeded();
    efficiency = cwhrs.getHeatRecoveryEfficiency();
    // Air-flow estimate from cfm, with temperature in the divisor: 1,000 cfm, temperature 200,
    // 2,000 hours and efficiency 0.8 give 1,000*2356/660 (about 3,569.7) times 106,000/3412*0.8
    // (about 24.85), roughly 88,719.
    values[1] = quantity*2356/(measure + 460)*(0.265*measure*rate/3412*
	efficiency);
    measure = userinput.getDirectHeatingSysSize_Electric();
    // rate still holds the hours from the air-flow step, so electric size 100 and 2,000 hours give
    // 0.25*100*2000 = 50,000.
    values[2] = 0.25*measure*rate;

    //gas energy offset is equal to zero in this function
    cwhrs.eofg = 0;
    // With the example numbers, getMinimum receives about 187,573, 88,719 and 50,000. Its result
    // becomes the electric offset that the kW-production and first-year-savings steps read through
    // getEnergyOffsetElectric.
    cwhrs.eofe = getMinimum(values);
  }
  public void initCogenKWProd (CogenKWProd ckp, DataCalculator calculator,
      int iteration)
  {
    ckwpc.setAnnualRunHours (ckp,calculator,userinput,iteration);
    DataManager datamanager = calculator.datamanager;
    Vector microturbineData = datamanager.getMicroturbineData();
    Microturbine microturbine =
      (Microturbine)microturbineData.get(iteration);
    double electricOutput = microturbine.electricOutput;
    // The rated output goes into eo first because setElectricOutput adjusts eo in place. Running
    // that setter without this write would adjust whatever eo held before.
    ckp.eo = electricOutput;

    ckwpc.setElectricOutput (ckp,calculator,userinput,iteration);
    ckwpc.setTotalKWGen (ckp,calculator,userinput,iteration);

    // These objects come from the calculator, not from parameters, so initCogenWHRSavings and
    // initCurrentElectricConsum must already have filled them.
    CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
    CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
    double kwValue = ckp.getTotalKWGen();
    double energyOffset = cwhrs.getEnergyOffsetElectric();
    double annualKWH = cec.getAnnualKWHUsed();
    double value = kwValue + energyOffset - annualKWH;
    // Overgeneration cannot go negative. Total kWh 500,000 plus offset 100,000 minus use 550,000
    // gives 50,000, while use of 700,000 gives -100,000, which is clamped to 0.
    if (value < 0)
      value = 0;
    ckp.akwog = value;

    ckwpc.setTotalKWOvergen (ckp,calculator,userinput,iteration);
    ckwpc.setUtilitySellBackRate (ckp,calculator,userinput,iteration);
  }
  public void initCogenDemandProd (CogenDemandProd cdp,
      DataCalculator calculator,
      int iteration)
  {
    cdpc.setAnnualDemandGenerated (cdp,calculator,userinput,iteration);
    cdpc.setUtilityStandByCharge (cdp,calculator,userinput,iteration);
    cdpc.setAnnualUtilityStandByCharge (cdp,calculator,userinput,iteration);
  }
  public void initCogenFirstYearSavings (CogenFirstYearSavings results,
      DataCalculator calculator,
      int iteration)
  {
    cfysc.setKWHSavings (results,calculator,userinput,iteration);
    cfysc.setDemandSavings (results,calculator,userinput,iteration);
    cfysc.setGasCostEliminated (results,calculator,userinput,iteration);
    cfysc.setElectricCostEliminated (results,calculator,userinput,iteration);
    cfysc.setEnergySoldBack (results,calculator,userinput,iteration);
    cfysc.setCogenFuelCost (results,calculator,userinput,iteration);
    cfysc.setAnnualMaintenanceCost (results,calculator,userinput,iteration);
    cfysc.setCredit (results,calculator,userinput,iteration);
    CogenKWProd ckwp = calculator.getCogenKWProd();
    double kwOutput = ckwp.getElectricOutput();
    // Implementation cost is a flat 3,000 per unit of electric output, so an output of 60 gives
    // 180,000.
    results.implCost = kwOutput*3000;

    ckwp = calculator.getCogenKWProd();
    CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
    CogenOpData cod = calculator.getCogenOPData();
    kwOutput = ckwp.getTotalKWGen();
    double energyOffset = cwhrs.getEnergyOffsetElectric();
    double annualGasInput = cod.getAnnualCogenGasInput();
    // Example: total kWh 1,000,000, offset 200,000 and annual gas input 50,000 give (34,120 +
    // 6,824)*100/50,000 = 81.888. A zero gas input yields Infinity or NaN, not an exception,
    // because the arithmetic is in doubles.
    results.oeff = (kwOutput*.03412 + energyOffset*.03412)*100/
      annualGasInput;

    // Counts only half the electric offset, so the same example gives (34,120 + 3,412)*100/50,000
    // = 75.064.
    results.ferceff = (kwOutput*.03412 + energyOffset/2*.03412)*100/
      annualGasInput;
    // These four run after implCost, oeff and ferceff are written, so any of them that reads those
    // fields sees this call's values.
    cfysc.setTotalCostSavings (results,calculator,userinput,iteration);
    cfysc.setSimplePayback (results,calculator,userinput,iteration);
    cfysc.setPresentWorthFactor (results,calculator,userinput,iteration);
    cfysc.setRateOfReturn (results,calculator,userinput,iteration);
  }
}
