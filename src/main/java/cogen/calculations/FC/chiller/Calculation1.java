/*
 * Fills the per-iteration result tables for a fuel-cell prime mover driving an absorption chiller.
 * Fuel consumption, exhaust heat and power output come from the fuel cell row that iteration
 * selects in the data manager's list; everything else is handed to helper calculators. The
 * electric energy offset (eofe) is the smallest of three bounds: the user's chiller size, the
 * recoverable waste heat, and electric consumption. With advanced billing it is worked out month
 * by month against billed therms. The factor tied to the winning bound is kept in the zFactor
 * field, so initCogenWHRSavings has to run before initCogenFirstYearSavings, which divides by it.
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

public class Calculation1 extends FCCalculations {  
  
  /**
   * Helper calculators are built once in the constructor and reused for every iteration. Each init
   * method calls its helper's setters in a fixed order on the result object it receives.
   */
  private CurrentGasConsumCalculation cgcc;
  private CurrentElectricConsumCalculation cecc;
  private CogenOpDataCalculation codc;
  private CogenWHRSavingsCalculation cwhrsc;
  private CogenDemandProdCalculation cdpc;
  private CogenKWProdCalculation ckwpc;
  private CogenFYSCalculation cfysc;  
  /**
   * Band factor (1.0, 0.7 or 0.58) of the bound that produced eofe. It is written by
   * initCogenWHRSavings or initEnergyOffsetElectric and divides the offset term of both
   * efficiencies in initCogenFirstYearSavings. It holds 0.0 until one of those has run.
   */
  private double zFactor;
  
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
   * initCurrentGasConsum
   * Description : Sets the current gas parameters
   */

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

    // Run hours are set before the fuel cell row is read. iteration must be a valid index into the
    // data manager's fuel cell list, or Vector.get throws.
    codc.setRunHours(cod,calculator,userinput,iteration);

    DataManager datamanager = calculator.datamanager;
    Vector fuelCellsData = datamanager.getFuelCellsData();
    FuelCells fuelCells=(FuelCells)fuelCellsData.get(iteration);
    
    double fuelConsumption = fuelCells.fuelConsumption;

    // The fuel cell's consumption is scaled down by 100000 into cgi before the gas input, annual,
    // rate and cost setters run on the same cod.
    cod.cgi = fuelConsumption / (double) 100000 ;

    codc.setCogenGasInput(cod,calculator,userinput,iteration);
    codc.setAnnualCogenGasInput(cod,calculator,userinput,iteration);
    codc.setCogenFuelRate(cod,calculator,userinput,iteration);
    codc.setCogenFuelCost(cod,calculator,userinput,iteration);

  }

  @Override
  public void initCogenWHRSavings(CogenWHRSavings cwhrs,DataCalculator calculator,int iteration)
  {
    
    // Heat recovery efficiency has to be set first because awh below is computed from it.
    cwhrsc.setHeatRecoveryEfficiency(cwhrs,calculator,userinput,iteration);
    
    DataManager datamanager = calculator.datamanager;
    Vector fuelCellsData = datamanager.getFuelCellsData();
    FuelCells fuelCells=(FuelCells)fuelCellsData.get(iteration);
    
    double heatToExhaust = fuelCells.heatToExhaust;

    // Example: heatToExhaust 2,000,000 with efficiency 0.8 gives awh = 2,000,000 × 0.8 / 100000 =
    // 16.
    cwhrs.awh = (heatToExhaust * cwhrs.getHeatRecoveryEfficiency()) /(double)100000 ;

    cwhrsc.setAvailableWH(cwhrs,calculator,userinput,iteration);

    // With advanced billing the offset is built month by month against billed therms; otherwise
    // three annual bounds are compared directly.
    if(userinput.getAdvancedBillingSelected())
    {
      initEnergyOffsetElectric(cwhrs,calculator,userinput, iteration);
    }
    else
    {
      double[] values = new double[3];
      
      // get absChillerSize from userinput
      
      double absChillerSize = userinput.getAbsChillerSize();
      double refrigOpHours = userinput.getRefrigOpHours();
      double loadFactor = userinput.getLoadFactorAbsChiller();

      // Get Z Factor from the chiller size
      
      double zFactor = 0.0;
      // Size band: under 100 gives 1.0, 100 up to but not including 200 gives 0.7, and 200 and
      // above gives 0.58.
      if(absChillerSize < 100)
      {
        zFactor = 1.0;
      }
      else if( (absChillerSize >= 100) && (absChillerSize < 200) )
      {
        zFactor = 0.7;
      }
      else if( absChillerSize >= 200)
      {
        zFactor = 0.58;
      }

      // Size bound. Example: size 150, 2000 hours and load factor 0.5 give 150 × 2000 × 0.5 × 0.7
      // = 105,000.
      values[0] = ((absChillerSize * refrigOpHours * loadFactor) * zFactor);  

      refrigOpHours = userinput.getRefrigOpHours();
      double availableWH = cwhrs.getAvailableWH();
      // Capacity from waste heat. Example: availableWH 30 gives 30 × 0.80 × 100000 / 10460 ≈
      // 229.4. That is above 200, so zFactor1 = 0.58 and values[1] ≈ 229.4 × hours × 0.58.
      double chillerCapacity = (availableWH * (double)0.80 * 100000)/10460;

      double zFactor1 = 0.0;
      if(chillerCapacity <= 100)
      {
        zFactor1 = 1.0;
      }
      else if( ( chillerCapacity > 100) && (chillerCapacity <= 200) )
      {
        zFactor1 = 0.7;
      }
      else if( chillerCapacity > 200)
      {
        zFactor1 = 0.58;
      }

      values[1] = (availableWH * (double)0.80 * 100000 * refrigOpHours * zFactor1) /10460;

      double electricConsum = userinput.getElecEnergyConsum();

      // The third bound is a quarter of the user's electric energy consumption.
      values[2] = electricConsum / 4.0;

      double minimum = getMinimum(values);
      cwhrs.eofe = minimum;
      
      // A match with the size bound keeps the size factor, including on a tie. Any other winner,
      // the electric consumption bound among them, keeps the capacity factor.
      if(cwhrs.eofe == values[0])
      {
        this.zFactor = zFactor ;
      }
      else
      {
        this.zFactor = zFactor1 ;        
      }
      
    }

    // The gas offset is zeroed after either billing path.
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

    // Power output goes straight into eo before the electric output and total kW setters run on
    // ckp.
    ckp.eo = powerOutput;

    ckwpc.setElectricOutput(ckp,calculator,userinput,iteration);
    ckwpc.setTotalKWGen(ckp,calculator,userinput,iteration);

    // The net needs eofe and the annual kWh already computed, so the waste heat and electric
    // consumption tables must be filled first. Example: 500,000 generated plus 20,000 offset minus
    // 600,000 used gives −80,000.
    CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
    CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
    double netKW = (ckp.getTotalKWGen() + cwhrs.getEnergyOffsetElectric() -  cec.getAnnualKWHUsed());
    // A negative net zeroes akwog. A zero or positive net is stored as it is.
    if(netKW < 0) {
      ckp.akwog = 0.0;
    } else {
      ckp.akwog = netKW;
    }

    // The sell-back rate is set only after akwog is known.
    ckwpc.setUtilitySellBackRate(ckp,calculator,userinput,iteration);

  }

  @Override
  public void initCogenDemandProd(CogenDemandProd cdp,DataCalculator calculator,int iteration)
  {
    
    cdpc.setAnnualDemandGenerated(cdp,calculator,userinput,iteration);
    cdpc.setUtilityStandByCharge(cdp,calculator,userinput,iteration);        
    cdpc.setAnnualUtilityStandByCharge(cdp,calculator,userinput,iteration);

  }



 // CogenFirstYearSavings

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
   
   // When the maintenance cost constant has been changed, annual maintenance is total kW times
   // that constant instead of the helper's value.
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
   // Implementation cost is 7000 per unit of electric output; an output of 200 gives 1,400,000.
   results.implCost = electricOutput * 7000.0;

   CogenOpData cod = calculator.getCogenOPData();
   CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
   totalKW = ckwp.getTotalKWGen();
   double energyOffsetElectric = cwhrs.getEnergyOffsetElectric();
   double annualGasInput = cod.getAnnualCogenGasInput();
   // Example: 1,000,000 kW, offset 100,000, zFactor 0.7 and gas input 60,000 give (34,120 + 3,412
   // / 0.7) × 100 / 60,000 ≈ 65.0.
   results.oeff = ( (totalKW * 0.03412)
                    + ((energyOffsetElectric * 0.03412)/zFactor )) * 100 / annualGasInput ;

   System.out.println("=========================  ===========" + " Z " + zFactor);
   System.out.println("=========================  ===========" + " kwgen  " + totalKW);
   System.out.println("=========================  ===========" + " eoffe " + energyOffsetElectric);
   System.out.println("=========================  ===========" + " acgi " + annualGasInput);

   System.out.println("=========================  ===========" + "  oeff " + results.oeff);
   
   // Same as oeff but with half the offset; the same figures give (34,120 + 2,437.1) × 100 /
   // 60,000 ≈ 60.9.
   results.ferceff = ( (totalKW * 0.03412)
                    + ((energyOffsetElectric / 2) * 0.03412 / zFactor )) * 100 / annualGasInput ;

   double[] values = new double[2];

   double totalWHAvail = cwhrs.getAvailableWH();
   // Chiller size is the smaller of the waste-heat capacity, computed with the same formula as in
   // initCogenWHRSavings, and the user's chiller size.
   values[0] = (totalWHAvail * (double)0.80 * (double)100000)/(double)10460;

   values[1] = userinput.getAbsChillerSize();

   results.chillerSize = getMinimum(values);

   // Totals, payback, present worth and rate of return come last, after the cost and efficiency
   // fields above are filled.
   cfysc.setTotalCostSavings(results,calculator,userinput,iteration);
   cfysc.setSimplePayback(results,calculator,userinput,iteration);
   cfysc.setPresentWorthFactor(results,calculator,userinput,iteration);
   cfysc.setRateOfReturn(results,calculator,userinput,iteration);

 }

  /**
   * Monthly form of the offset. Each bound is turned into a monthly figure, capped per month by
   * the billed therms, and summed over twelve months; the smallest sum becomes eofe. The userinput
   * parameter hides the inherited field of the same name.
   */
  private void initEnergyOffsetElectric(CogenWHRSavings cwhrs, DataCalculator calculator ,UserInput userinput, int iteration)
  {

   Vector billingData = userinput.getBillingInfo();

   double[] therms = new double[12];
   double[] cost = new double[12];
   
   double [][]elecEnergyOffsetTempArray = new double[3][12];

   double values[] = new double[3];

   // Billing entries fill months in order, and at most twelve fit the arrays. A month without an
   // entry keeps zero therms, so its capped value is the smaller of zero and the comparator.
   for(int i=0;i<billingData.size();i++)
   {
    GasBillingData.BillingInfo billingInfo = (GasBillingData.BillingInfo)billingData.get(i);
    therms[i] = billingInfo.getTherms();
    cost[i] = billingInfo.getCost();
   }

   double absChillerSize = userinput.getAbsChillerSize();
   double refrigOpHours = userinput.getRefrigOpHours();
   double loadFactor = userinput.getLoadFactorAbsChiller();

   // Get Z Factor from the chiller size
   
   double zFactor = 0.0;
   
   if(absChillerSize < 100)
   {
     zFactor = 1.0;
   }
   else if( (absChillerSize >= 100) && (absChillerSize < 200) )
   {
     zFactor = 0.7;
   }
   else if( absChillerSize >= 200)
   {
     zFactor = 0.58;
   }


   // The annual size bound, spread evenly over twelve months.
   double comparatorOne = ( ( (absChillerSize * refrigOpHours * loadFactor) * zFactor )) /(double)12;
   
   refrigOpHours = userinput.getRefrigOpHours();
   double thermalEnergyFromAbsChiller = cwhrs.getAvailableWH();
   double chillerCapacity = (thermalEnergyFromAbsChiller * (double)0.80 * 100000)/10460;

   double zFactor1 = 0.0;
   
    if(chillerCapacity <= 100)
    {
      zFactor1 = 1.0;
    }
    else if( ( chillerCapacity > 100) && (chillerCapacity <= 200) )
    {
      zFactor1 = 0.7;
    }
    else if( chillerCapacity > 200)
    {
      zFactor1 = 0.58;
    }
    
   // 125520 is 10460 × 12, so this is the monthly share of the annual capacity bound.
   double comparatorTwo = ((thermalEnergyFromAbsChiller * (double)0.80 * 100000) * refrigOpHours * zFactor1) /(double)125520;
 
    double electricConsum = userinput.getElecEnergyConsum();

    // 48 is 4 × 12, giving a monthly share of the quarter of electric consumption.
    double comparatorThree = electricConsum / 48.0;

     // Per month, take the smaller of each comparator and the billed therms
     for(int i=0;i<therms.length;i++)
     {
      // Example: comparatorOne 8,750 against a month of 6,000 therms stores 6,000; against 10,000
      // therms it stores 8,750.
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

    // The smallest of the three yearly sums becomes eofe.
    double minimum = getMinimum(values);

    cwhrs.eofe = minimum;
    
    // The factor is chosen the same way as on the annual path.
    if(cwhrs.eofe == values[0])
    {
      this.zFactor = zFactor ;
    }
    else
    {
      this.zFactor = zFactor1 ;        
    }      

    // The monthly row behind the chosen sum is kept as eofeValuesArray. When sums tie, the earlier
    // row wins, and the arrays are created afresh on each call.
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
