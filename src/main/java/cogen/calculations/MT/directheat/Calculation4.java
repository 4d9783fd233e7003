/*
 * Computes the microturbine direct-heat results for the unit at index iteration in the data
 * manager's microturbine list, with the air-flow estimate taken from a mass flow in lbs/hr. Each
 * init method drives one helper calculator's setters in order and writes a raw catalog value into
 * a result field just before the setter that consumes or adjusts it. Results produced earlier are
 * read back through the calculator's getters, so current usage and waste heat must be computed
 * before kW production, and all of those before first-year savings. The electric energy offset is
 * the value getMinimum returns from three estimates: waste heat, air mass flow and installed
 * electric heating size.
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

public class Calculation4 extends MTCalculations
{
  /**
   * The helpers are per-instance, and each init method calls into one of them.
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
    // iteration selects the catalog entry by index. An index outside the Vector's range throws
    // ArrayIndexOutOfBoundsException.
    DataManager datamanager = calculator.datamanager;
    Vector microturbineData = datamanager.getMicroturbineData();
    Microturbine microturbine =
      (Microturbine)microturbineData.get(iteration);
    double fuelUsage = microturbine.fuelUsage;
    // Set before the gas-input setters run, so they see it. A fuelUsage of 1,500,000 gives cgi 15.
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
    // Must come first, because awh, values[0] and values[1] all read the efficiency it sets.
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
    // Written before setAvailableWH. For example, heatOutput 250,000 at efficiency 0.8 gives awh
    // 2.
    cwhrs.awh = quantity*cwhrs.getHeatRecoveryEfficiency()/100000;

    cwhrsc.setAvailableWH (cwhrs,calculator,userinput,iteration);
    values = new double[3];
    quantity = cwhrs.getAvailableWH();
    measure = userinput.getHoursDirectHeatNeeded();
    rate = cwhrs.getHeatRecoveryEfficiency();
    // rate temporarily holds the efficiency. availableWH 2, 2,000 hours and 0.8 give 3,200 /
    // 0.03412, about 93,787.
    values[0] = quantity*measure*rate/0.03412;
    // With a mass flow there is no temperature divisor. For example, 5,000 lbs/hr, temperature
    // 400, 2,000 hours and efficiency 0.8 give 5000*.265*100*2000/3412*0.8, about 62,134.
    quantity = userinput.getAirMassFlow_lbsPerHr();
    measure = userinput.getTempNeededDirectHeat();
    rate = userinput.getHoursDirectHeatNeeded();
    efficiency = cwhrs.getHeatRecoveryEfficiency();
    // Mass-flow form of the air estimate. It is held at zero when the needed temperature is at
    // or below 300.
    values[1] = Math.max(0, quantity*.265*(measure - 300)*rate/3412*efficiency);
    measure = userinput.getDirectHeatingSysSize_Electric();
    // rate was reassigned to the hours above, so electric size 100 and 2,000 hours give 50,000.
    values[2] = .25*measure*rate;
    //gas energy offset is equal to zero in this function
    cwhrs.eofg = 0;
    // With the example numbers, getMinimum receives about 93,787, 62,134 and 50,000. Its result is
    // the electric offset used later for overgeneration and the efficiencies.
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
    // The rated output must be in eo before setElectricOutput, which adjusts the field in place
    // instead of reading the catalog itself.
    ckp.eo = electricOutput;

    ckwpc.setElectricOutput (ckp,calculator,userinput,iteration);
    ckwpc.setTotalKWGen (ckp,calculator,userinput,iteration);

    // Depends on initCogenWHRSavings and initCurrentElectricConsum having already run, since their
    // results are fetched from the calculator here.
    CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
    CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
    double kwValue = ckp.getTotalKWGen();
    double energyOffset = cwhrs.getEnergyOffsetElectric();
    double annualKWH = cec.getAnnualKWHUsed();
    double value = kwValue + energyOffset - annualKWH;
    // Clamped at zero. Generation 400,000 plus offset 50,000 against use 300,000 leaves 150,000,
    // and against use 500,000 leaves 0.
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
    // A flat 3,000 per unit of electric output: an output of 30 gives 90,000.
    results.implCost = kwOutput*3000;

    ckwp = calculator.getCogenKWProd();
    CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
    CogenOpData cod = calculator.getCogenOPData();
    kwOutput = ckwp.getTotalKWGen();
    double energyOffset = cwhrs.getEnergyOffsetElectric();
    double annualGasInput = cod.getAnnualCogenGasInput();
    // Example: total kWh 800,000, offset 100,000 and gas input 40,000 give (27,296 +
    // 3,412)*100/40,000 = 76.77. A zero gas input produces Infinity or NaN in double arithmetic
    // rather than throwing.
    results.oeff = (kwOutput*.03412 + energyOffset*.03412)*100/
      annualGasInput;

    // Same as oeff but with half the offset: (27,296 + 1,706)*100/40,000 = 72.505.
    results.ferceff = (kwOutput*.03412 + energyOffset/2*.03412)*100/
      annualGasInput;
    // Runs only after implCost, oeff and ferceff are written for this call, then payback, present
    // worth factor and rate of return follow in that order.
    cfysc.setTotalCostSavings (results,calculator,userinput,iteration);
    cfysc.setSimplePayback (results,calculator,userinput,iteration);
    cfysc.setPresentWorthFactor (results,calculator,userinput,iteration);
    cfysc.setRateOfReturn (results,calculator,userinput,iteration);
  }
}
