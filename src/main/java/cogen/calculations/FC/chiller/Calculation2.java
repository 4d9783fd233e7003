/*
 * Fills the per-iteration result tables for a fuel-cell prime mover with an absorption chiller.
 * Fuel consumption, exhaust heat and power output are taken from the fuel cell row that iteration
 * selects in the data manager's list; the remaining fields are handed to helper calculators. The
 * electric energy offset (eofe) is the smallest of a chiller-size bound, a waste-heat capacity
 * bound and an electric consumption bound, summed monthly against billed therms when advanced
 * billing is on. The band factor of the winning bound is stored in zFactor, so initCogenWHRSavings
 * must run before initCogenFirstYearSavings divides by it. Later tables read earlier ones back
 * from the calculator.
 */
package cogen.calculations.FC.chiller;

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
import cogen.calculations.DataCalculator;
import cogen.calculations.FC.FCCalculations;
import cogen.db.DataManager;
import cogen.db.FuelCells;

import java.util.Vector;

/**
 * <p>Description: This methods is used to initialize the output tables
 * and the parameters to calculate it
 * It is used primarily for the Fuel Cell Prime Mover
 * Chiller Application Type</p>
 */

public class Calculation2 extends FCCalculations {

  /**
   * Helper calculators are built once in the constructor and reused on every call; each init
   * method runs its helper's setters in order on the result object passed in.
   */
  private CurrentGasConsumCalculation cgcc;
  private CurrentElectricConsumCalculation cecc;
  private CogenOpDataCalculation codc;
  private CogenWHRSavingsCalculation cwhrsc;
  private CogenDemandProdCalculation cdpc;
  private CogenKWProdCalculation ckwpc;
  private CogenFYSCalculation cfysc;  
  /**
   * Band factor of the bound that produced eofe, set by initCogenWHRSavings or
   * initEnergyOffsetElectric and used as a divisor in both efficiencies. It is 0.0 until one of
   * those runs.
   */
  private double zFactor;

  
  public Calculation2() {
    cgcc = new CurrentGasConsumCalculation();
    cecc = new CurrentElectricConsumCalculation();
    codc = new CogenOpDataCalculation();
    cwhrsc = new CogenWHRSavingsCalculation();
    cdpc = new CogenDemandProdCalculation();
    ckwpc = new CogenKWProdCalculation();
    cfysc = new CogenFYSCalculation();

  }



  @Override
  public void initCurrentGasConsum(CurrentGasConsum results,DataCalculator calculator,int iteration){

    cgcc.setAnnualGasExpense(results,calculator,userinput,iteration);
    cgcc.setGasUsage(results,calculator,userinput,iteration);
    cgcc.setCurrentGasRate(results,calculator,userinput,iteration);
    cgcc.setDieselGasExpense(results,calculator,userinput,iteration);
    cgcc.setDieselGasUsage(results,calculator,userinput,iteration);
    cgcc.setDieselGasRate(results,calculator,userinput,iteration);

  }



  @Override
  public void initCurrentElectricConsum(CurrentElectricConsum results,DataCalculator calculator,int iteration)
  {

    cecc.setAnnualElectricExpense(results,calculator,userinput,iteration);
    cecc.setAnnualKWHUsed(results,calculator,userinput,iteration);
    cecc.setCurrentKWHRate(results,calculator,userinput,iteration);
    cecc.setAnnualDemandExpense(results,calculator,userinput,iteration);
    cecc.setAnnualDemandKWUsed(results,calculator,userinput,iteration);
    cecc.setAnnualDemandRate(results,calculator,userinput,iteration);
    cecc.setAveragePeakDemand(results,calculator,userinput,iteration);
  }



  @Override
  public void initCogenOpData(CogenOpData cod,DataCalculator calculator,int iteration)
  {

    // Run hours come first. iteration indexes the fuel cell list and must be in range, or
    // Vector.get throws.
    codc.setRunHours(cod,calculator,userinput,iteration);

    DataManager datamanager = calculator.datamanager;
    Vector fuelCellsData = datamanager.getFuelCellsData();
    FuelCells fuelCells=(FuelCells)fuelCellsData.get(iteration);
    
    double fuelConsumption = fuelCells.fuelConsumption;

    // Consumption is scaled down by 100000 into cgi ahead of the gas input, annual, rate and cost
    // setters on the same cod.
    cod.cgi = fuelConsumption / (double) 100000 ;

    codc.setCogenGasInput(cod,calculator,userinput,iteration);

    codc.setAnnualCogenGasInput(cod,calculator,userinput,iteration);

    codc.setCogenFuelRate(cod,calculator,userinput,iteration);

    codc.setCogenFuelCost(cod,calculator,userinput,iteration);
  }



  @Override
  public void initCogenWHRSavings(CogenWHRSavings cwhrs,DataCalculator calculator,int iteration)
  {

    // Efficiency is set first because awh below is computed from it.
    cwhrsc.setHeatRecoveryEfficiency(cwhrs,calculator,userinput,iteration);
    
    DataManager datamanager = calculator.datamanager;
    Vector fuelCellsData = datamanager.getFuelCellsData();
    FuelCells fuelCells=(FuelCells)fuelCellsData.get(iteration);

    double heatOutput = fuelCells.heatToExhaust;
    // Example: heat 2,000,000 with efficiency 0.8 gives awh = 16.
    cwhrs.awh = (heatOutput * cwhrs.getHeatRecoveryEfficiency()) /(double)100000 ;

    cwhrsc.setAvailableWH(cwhrs,calculator,userinput,iteration);

    // Advanced billing switches to the month-by-month offset; otherwise the three annual bounds
    // are compared.
    if(userinput.getAdvancedBillingSelected())
    {
      initEnergyOffsetElectric(cwhrs,calculator,userinput, iteration);
    }
    else
    {
      double[] values = new double[3];

      double absChillerSize = userinput.getAbsChillerSize();
      double refrigOpHours = userinput.getRefrigOpHours();
      double loadFactor = userinput.getLoadFactorAbsChiller();

      // Get Z Factor
      double zFactor = 0.0;

      // Size band: up to and including 100 gives 1.0, above 100 up to and including 200 gives 0.7,
      // and above 200 gives 0.58.
      if(absChillerSize <= 100)
      {
        zFactor = 1.0;
      }
      else if( (absChillerSize > 100) && (absChillerSize <= 200))
      {
        zFactor = 0.7;
      }
      else if( absChillerSize > 200)
      {
        zFactor = 0.58;
      }

      // Example: size 200, 1500 hours and load factor 0.6 fall in the 0.7 band, giving 200 × 1500
      // × 0.6 × 0.7 = 126,000.
      values[0] = ((absChillerSize * refrigOpHours * loadFactor) * zFactor);

      double availableWH=cwhrs.getAvailableWH();
      refrigOpHours = userinput.getRefrigOpHours();

      // Example: availableWH 30 gives 3,000,000 / 18435 ≈ 162.7, which lands in the 0.7 band, so
      // values[1] ≈ 162.7 × hours × 0.7.
      double chillerCapacity = (availableWH * 100000)/ (double)18435;

      double zFactor1 = 0.0;

      if(chillerCapacity < 100)
      {
        zFactor1 = 1.0;
      }
      else if( ( chillerCapacity >= 100) && (chillerCapacity < 200) )
      {
        zFactor1 = 0.7;
      }
      else if( chillerCapacity >= 200)
      {
        zFactor1 = 0.58;
      }

      values[1] = (availableWH * 100000 * refrigOpHours * zFactor1) /(double)18435;

      double electricConsum = userinput.getElecEnergyConsum();

      // The third bound is a quarter of the user's electric energy consumption.
      values[2] = electricConsum / 4.0;

      double minimum = getMinimum(values);

      cwhrs.eofe = minimum;
      
      // A match with the size bound keeps its factor, ties included. Otherwise the capacity factor
      // is kept, even when the consumption bound won.
      if(cwhrs.eofe == values[0])
      {
        this.zFactor = zFactor ;
      }
      else
      {
        this.zFactor = zFactor1 ;        
      }      
    }
    // The gas offset is zeroed on both paths.
    cwhrs.eofg = (double)0.0;

  }

  @Override
  public void initCogenKWProd(CogenKWProd ckp,DataCalculator calculator,int iteration)
  {


    ckwpc.setAnnualRunHours(ckp,calculator,userinput,iteration);

    DataManager datamanager = calculator.datamanager;
    Vector fuelCellsData = datamanager.getFuelCellsData();
    FuelCells fuelCells=(FuelCells)fuelCellsData.get(iteration);
    
    double powerOutput = fuelCells.powerOutput;
    // Power output is written to eo before the electric output and total kW setters run.
    ckp.eo = powerOutput;

    ckwpc.setElectricOutput(ckp,calculator,userinput,iteration);
    ckwpc.setTotalKWGen(ckp,calculator,userinput,iteration);
    CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
    CurrentElectricConsum cec = calculator.getCurrentElectricConsum();

    // The waste heat and electric consumption tables must already be filled, since the offset and
    // annual kWh are read from the calculator. Example: 500,000 + 20,000 − 600,000 = −80,000.
    double netKW = (ckp.getTotalKWGen() + cwhrs.getEnergyOffsetElectric() -  cec.getAnnualKWHUsed());
    // A negative net zeroes akwog. Otherwise akwog takes the net.
    if(netKW < 0) {
      ckp.akwog = 0.0;
    } else {
      ckp.akwog = netKW;
    }

    // The sell-back rate is set after akwog.
    ckwpc.setUtilitySellBackRate(ckp,calculator,userinput,iteration);

  }

  @Override
  public void initCogenDemandProd(CogenDemandProd cdp,DataCalculator calculator,int iteration)
  {

    cdpc.setAnnualDemandGenerated(cdp,calculator,userinput,iteration);
    cdpc.setUtilityStandByCharge(cdp,calculator,userinput,iteration);
    cdpc.setAnnualUtilityStandByCharge(cdp,calculator,userinput,iteration);

  }
  
  @Override
  public void initCogenFirstYearSavings(CogenFirstYearSavings results,DataCalculator calculator,int iteration)
  {
    
    cfysc.setKWHSavings(results,calculator,userinput,iteration);
    cfysc.setDemandSavings(results,calculator,userinput,iteration);
    cfysc.setGasCostEliminated(results,calculator,userinput,iteration);
    cfysc.setElectricCostEliminated(results,calculator,userinput,iteration);
    cfysc.setEnergySoldBack(results,calculator,userinput,iteration);
    cfysc.setCogenFuelCost(results,calculator,userinput,iteration);        
    
    CogenKWProd ckwp = calculator.getCogenKWProd();
    double totalKW = ckwp.getTotalKWGen();
    
    // A changed maintenance constant overrides the helper: annual maintenance becomes total kW
    // times that constant.
    if(ConstantParameters.isMaintCostChanged())
    {
      results.amc = totalKW * ConstantParameters.MAINTCOST;
    }      
    else
    {
      cfysc.setAnnualMaintenanceCost(results,calculator,userinput,iteration);
    }
    
    cfysc.setCredit(results,calculator,userinput,iteration);
    
    double electricOutput = ckwp.getElectricOutput();
    // 7000 per unit of electric output; an output of 200 gives 1,400,000.
    results.implCost = electricOutput * 7000.0;
    
    CogenOpData cod = calculator.getCogenOPData();
    CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
    totalKW = ckwp.getTotalKWGen();
    double energyOffsetElectric = cwhrs.getEnergyOffsetElectric();
    double annualGasInput = cod.getAnnualCogenGasInput();
    // Example: 1,000,000 kW, offset 100,000, zFactor 0.7 and gas input 60,000 give (34,120 +
    // 4,874.3) × 100 / 60,000 ≈ 65.0.
    results.oeff = ( (totalKW * 0.03412)
                     + ((energyOffsetElectric * 0.03412)/zFactor )) * 100 / annualGasInput ;
    
    // Half the offset goes into this figure; the same inputs give about 60.9.
    results.ferceff = ( (totalKW * 0.03412)
                        + ((energyOffsetElectric / 2) * 0.03412 / zFactor ) ) * 100 / annualGasInput ;
    
    double[] values = new double[2];
    
    double totalWHAvail = cwhrs.getAvailableWH();
    // This uses the same capacity formula as initCogenWHRSavings; the chiller size is whichever is
    // smaller, this or the user's size.
    values[0] = (totalWHAvail * (double)100000)/(double)18435;
    
    values[1] = userinput.getAbsChillerSize();
    
    results.chillerSize = getMinimum(values);
    
    // Totals, payback, present worth and return are set last, once the fields above are filled.
    cfysc.setTotalCostSavings(results,calculator,userinput,iteration);
    cfysc.setSimplePayback(results,calculator,userinput,iteration);
    cfysc.setPresentWorthFactor(results,calculator,userinput,iteration);
    cfysc.setRateOfReturn(results,calculator,userinput,iteration);
  }

  /**
   * Monthly form of the offset. Each bound becomes a monthly figure, is capped by each month's
   * billed therms and is summed over twelve months; the smallest sum becomes eofe. The userinput
   * parameter hides the inherited field.
   */
  private void initEnergyOffsetElectric(CogenWHRSavings cwhrs, DataCalculator calculator ,UserInput userinput, int iteration)
  {

   Vector billingData = userinput.getBillingInfo();

   double[] therms = new double[12];
   double[] cost = new double[12];
   
   double [][] elecEnergyOffsetTempArray = new double[3][12];

   double values[] = new double[3];

   // Entries fill months in order, and at most twelve fit. Months without an entry keep zero
   // therms, capping their value at the smaller of zero and the comparator.
   for(int i=0;i<billingData.size();i++)
   {
    GasBillingData.BillingInfo billingInfo = (GasBillingData.BillingInfo)billingData.get(i);
    therms[i] = billingInfo.getTherms();
    cost[i] = billingInfo.getCost();
   }

   double absChillerSize = userinput.getAbsChillerSize();
   double refrigOpHours = userinput.getRefrigOpHours();
   double loadFactor = userinput.getLoadFactorAbsChiller();

   double zFactor = 0.0;

   if(absChillerSize <= 100)
   {
     zFactor = 1.0;
   }
   else if( (absChillerSize > 100) && (absChillerSize <= 200))
   {
     zFactor = 0.7;
   }
   else if( absChillerSize > 200)
   {
     zFactor = 0.58;
   }
   // The annual size bound divided evenly across twelve months.
   double comparatorOne = ( ( (absChillerSize * refrigOpHours * loadFactor) * zFactor )) /(double)12;
   
   double availableWH = cwhrs.getAvailableWH();
   refrigOpHours = userinput.getRefrigOpHours();

   double chillerCapacity = (availableWH * 100000)/(double)18435;

   double zFactor1 = 0.0;
   
    if(chillerCapacity < 100)
    {
      zFactor1 = 1.0;
    }
    else if( ( chillerCapacity >= 100) && (chillerCapacity < 200) )
    {
      zFactor1 = 0.7;
    }
    else if( chillerCapacity >= 200)
    {
      zFactor1 = 0.58;
    }

   // 221220 is 18435 × 12, so this is the monthly share of the capacity bound.
   double comparatorTwo = (availableWH * 100000 * refrigOpHours * zFactor1) /(double)221220;

    double electricConsum = userinput.getElecEnergyConsum();

    // 48 is 4 × 12, a monthly share of a quarter of electric consumption.
    double comparatorThree = electricConsum / 48.0;

     // Per month, take the smaller of each comparator and the billed therms
     for(int i=0;i<therms.length;i++)
     {
      // Example: comparatorOne 10,500 against a 7,000-therm month stores 7,000; against 12,000 it
      // stores 10,500.
      if(comparatorOne <= therms[i])
      {
        elecEnergyOffsetTempArray[0][i] = comparatorOne;
      }
      else
      {
        elecEnergyOffsetTempArray[0][i] = therms[i];
      }
      
      values[0] = values[0] + elecEnergyOffsetTempArray[0][i];

      if(comparatorTwo <= therms[i])
      {
        elecEnergyOffsetTempArray[1][i] = comparatorTwo;
      }
      else
      {
        elecEnergyOffsetTempArray[1][i] = therms[i];
      }

      values[1] = values[1] + elecEnergyOffsetTempArray[1][i];

      if(comparatorThree < therms[i])
      {
        elecEnergyOffsetTempArray[2][i] = comparatorThree;
      }
      else
      {
        elecEnergyOffsetTempArray[2][i] = therms[i];
      }
      
      values[2] = values[2] + elecEnergyOffsetTempArray[2][i];

     }

    // The smallest yearly sum becomes eofe.
    double minimum = getMinimum(values);

    cwhrs.eofe = minimum;
    
    // The factor is chosen as on the annual path.
    if(cwhrs.eofe == values[0])
    {
      this.zFactor = zFactor ;
    }
    else
    {
      this.zFactor = zFactor1 ;        
    }      

    // The matching monthly row is kept in eofeValuesArray, with the first match taken on ties. The
    // arrays are new on each call.
    if(cwhrs.eofe == values[0])
    {
      cwhrs.eofeValuesArray = elecEnergyOffsetTempArray[0];
    }
    else if(cwhrs.eofe == values[1])
    {
     cwhrs.eofeValuesArray = elecEnergyOffsetTempArray[1];
    }
    else if(cwhrs.eofe == values[2])
    {
     cwhrs.eofeValuesArray = elecEnergyOffsetTempArray[2];
    }
 
 }


}
