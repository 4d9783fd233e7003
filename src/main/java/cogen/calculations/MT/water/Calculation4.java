/*
 * Computes one microturbine scenario's results for electric hot-water heating, with one init
 * method per result type. Each method calls setters on a reused helper in a fixed order. At a few
 * points it writes a field directly from the Microturbine record at position iteration of the data
 * manager's microturbine vector. Those direct writes (cod.cgi, cwhrs.awh, cwhrs.eofg, ckp.eo) land
 * between setter calls, so setters running after them see the new values. The gas energy offset
 * eofg comes either from a yearly comparison of three candidates or, when advanced billing is
 * selected, from a month-by-month cap against billed therms in initEnergyOffsetGas.
 */
package cogen.calculations.MT.water;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.CogenKWProd;
import cogen.appdata.CogenOpData;
import cogen.appdata.CogenWHRSavings;
import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.CurrentGasConsum;
import cogen.appdata.GasBillingData;
import cogen.appdata.UserInput;
import cogen.calculations.DataCalculator;
import cogen.calculations.MT.MTCalculations;
import cogen.db.DataManager;
import cogen.db.Microturbine;

import java.util.Vector;

/**
 * Each init method takes the result object to fill, the DataCalculator that holds the data manager
 * and earlier results, and iteration, which selects the Microturbine entry; where a Microturbine
 * is read, iteration must be a valid index of that vector or Vector.get throws
 * ArrayIndexOutOfBoundsException.
 */
public class Calculation4 extends MTCalculations
{
   /**
    * One helper per result type, created once with this instance and reused on every call, so any
    * state a helper keeps carries across calls.
    */
   private CurrentGasConsumCalculation
      cgcc = new CurrentGasConsumCalculation();
   private CurrentElectricConsumCalculation
      cecc = new CurrentElectricConsumCalculation();
   private CogenOpDataCalculation
      codc = new CogenOpDataCalculation();
   private CogenWHRSavingsCalculation
      cwhrsc = new CogenWHRSavingsCalculation();
   private CogenDemandProdCalculation
      cdpc = new CogenDemandProdCalculation();
   private CogenKWProdCalculation
      ckwpc = new CogenKWProdCalculation();
   private CogenFYSCalculation
      cfysc = new CogenFYSCalculation();

   public Calculation4()
   {
   }

   /**
    * Only delegates to cgcc; nothing is computed here, and the call order shown is the order the
    * fields are filled.
    */
   public void initCurrentGasConsum(CurrentGasConsum results, DataCalculator calculator,
                                    int iteration)
   {
      cgcc.setAnnualGasExpense(results, calculator, userinput, iteration);
      cgcc.setGasUsage(results, calculator, userinput, iteration);
      cgcc.setCurrentGasRate(results, calculator, userinput, iteration);
      cgcc.setDieselGasExpense(results, calculator, userinput, iteration);
      cgcc.setDieselGasUsage(results, calculator, userinput, iteration);
      cgcc.setDieselGasRate(results, calculator, userinput, iteration);
   }

   public void initCurrentElectricConsum(CurrentElectricConsum results, DataCalculator calculator,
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

   /**
    * Fills cod in three steps: run hours first, then the directly written cgi, then the gas-input
    * and fuel setters.
    */
   public void initCogenOpData(CogenOpData cod, DataCalculator calculator, int iteration)
   {
      codc.setRunHours(cod, calculator, userinput, iteration);
      DataManager datamanager = calculator.datamanager;
      Vector microturbineData = datamanager.getMicroturbineData();
      Microturbine microturbine = (Microturbine)microturbineData.get(iteration);
      double value = microturbine.fuelUsage;
      // The record's fuelUsage is scaled down by 100,000 before storing, e.g. 2,500,000 becomes
      // 25; it is written before setCogenGasInput so the gas-input setters run with it in place.
      cod.cgi = value / 100000;
      codc.setCogenGasInput(cod, calculator, userinput, iteration);
      codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
      codc.setCogenFuelRate(cod, calculator, userinput, iteration);
      codc.setCogenFuelCost(cod, calculator, userinput, iteration);
   }

   public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator,
                                   int iteration)
   {
      cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
      DataManager datamanager = calculator.datamanager;
      Vector microturbineData = datamanager.getMicroturbineData();
      Microturbine microturbine = (Microturbine)microturbineData.get(iteration);
      // heat output * heat recovery efficiency
      double heatOutput = microturbine.heatOutput;
      // Uses the efficiency stored by setHeatRecoveryEfficiency just above, so that call must stay
      // first; example: heatOutput 500,000 at efficiency 0.8 gives 500,000 x 0.8 / 100,000 = 4.
      cwhrs.awh = heatOutput * cwhrs.getHeatRecoveryEfficiency() / 100000.0;
      cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);

      // With advanced billing the yearly comparison is replaced by the monthly one; both branches
      // finish with eofg assigned before setEnergyOffsetElectric runs.
      if (userinput.getAdvancedBillingSelected())
         initEnergyOffsetGas(cwhrs, calculator, userinput, iteration);
      else
      {
         double[] values = new double[3];

         // available waste heat * operating hours
         double value = cwhrs.getAvailableWH();
         double other = userinput.getYearlyOpHours();
         // Example: awh 4 over 8,000 yearly hours gives 32,000.
         values[0] = value * other;
         // total billing gas consumption
         CurrentGasConsum currentGasConsum = calculator.getCurrentGasConsum();
         // Reads whatever the calculator's CurrentGasConsum holds at this point, so its gas usage
         // should already be set.
         value = currentGasConsum.getGasUsage();
         values[1] = value;

         // hot water boiler * operating hours * conversion factor / boiler eff.(%)
         value = userinput.getWaterBoilerSize_Gas();
         other = userinput.getBoilerOperationHours();
         // Example: boiler size 1,000,000 over 2,000 boiler hours gives 1,000,000 x 2,000 x 0.25 /
         // 80,000 = 6,250.
         values[2] = (value * other * 0.25) / 80000.0;

         cwhrs.eofg = getMinimum(values);
      }

      // Called after eofg is set on either branch, so it sees the final gas offset.
      cwhrsc.setEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
   }

   public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int iteration)
   {
      // Run hours are set first; eo is then written from the record's electricOutput before
      // setElectricOutput and the generation setters run.
      ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
      DataManager datamanager = calculator.datamanager;
      Vector microturbineData = datamanager.getMicroturbineData();
      Microturbine microturbine = (Microturbine)microturbineData.get(iteration);
      double value = microturbine.electricOutput;
      ckp.eo = value; // Set the electric output
      ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
      ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);
      ckwpc.setTotalKWOvergen(ckp, calculator, userinput, iteration);
      ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);
   }

   public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator calculator, int iteration)
   {
      cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
      cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
      cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
   }

   public void initCogenFirstYearSavings(CogenFirstYearSavings results, DataCalculator calculator,
                                         int iteration)
   {
      cfysc.setKWHSavings(results, calculator, userinput, iteration);
      cfysc.setDemandSavings(results, calculator, userinput, iteration);
      cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
      cfysc.setElectricCostEliminated(results, calculator, userinput, iteration);
      cfysc.setEnergySoldBack(results, calculator, userinput, iteration);
      cfysc.setCogenFuelCost(results, calculator, userinput, iteration);
      cfysc.setAnnualMaintenanceCost(results, calculator, userinput, iteration);
      cfysc.setCredit(results, calculator, userinput, iteration);

      calculator.getCogenKWProd();
      cfysc.setImplementationCost(results, calculator, userinput, iteration);

      cfysc.setOverallEfficiency(results, calculator, userinput, iteration);
      cfysc.setFERCEfficiency(results, calculator, userinput, iteration);

      cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
      cfysc.setSimplePayback(results, calculator, userinput, iteration);
      cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
      cfysc.setRateOfReturn(results, calculator, userinput, iteration);
   }
   
   
   /**
    * Works month by month: each of 12 billed therm values caps two monthly candidates, the capped
    * values are summed per candidate, getMinimum chooses between the two sums, and the per-month
    * array matching the choice becomes eofgValuesArray.
    */
   private void initEnergyOffsetGas(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration)
   { 
      // gas billing values and sorting arrays
      Vector v = userinput.getBillingInfo();
      double[] therms = new double[12];
      double[] cost = new double[12];
      double[] smallerValuesOne = new double[12];
      double[] smallerValuesTwo = new double[12];
      double[] smallerValuesThree = new double[12];
      double[] values = new double[2]; // array for law of comparatives
      
      // input gas billing values
      for(int i = 0; i < v.size(); i++)
      {
         GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo) v.get(i);
         therms[i] = bi.getTherms();
         cost[i] = bi.getCost();
      }

      // available waste heat * operating hours
      double value = cwhrs.getAvailableWH();
      double other = userinput.getYearlyOpHours();
      // Example: awh 400 over 7,200 hours gives 400 x 7,200 / 12 = 240,000 per month.
      double comparatorOne = (value * other) / 12.0;
      
      // hot water boiler * operating hours * conversion factor / boiler eff.(%)
      value = userinput.getWaterBoilerSize_Gas();
      other = userinput.getBoilerOperationHours();
      // Monthly share of the boiler candidate; example: 1,000,000 x 2,000 x 0.25 / 12 / 80,000
      // gives about 520.83 per month.
      double comparatorTwo = ((value * other * 0.25) / 12.0 ) / 80000.0;
      
      // Each month adds the smaller of candidate and billed therms; example: a candidate of
      // 240,000 against 150,000 therms adds 150,000, against 300,000 it adds 240,000.
      for(int i = 0; i < therms.length; i++)
      {
         // energyOffsetGas 1st function
         if(comparatorOne <= therms[i] )
            smallerValuesOne[i] = comparatorOne;
         else
            smallerValuesOne[i] = therms[i];
         // The sums start from 0 because new double arrays are zero-filled.
         values[0] = values[0] + smallerValuesOne[i];
         
         // energyOffsetGas 2nd function
         if(comparatorTwo <= therms[i])
            smallerValuesTwo[i] = comparatorTwo;
         else
            smallerValuesTwo[i] = therms[i];
         values[1] = values[1] + smallerValuesTwo[i];
      }
      
      // sets eofg with either the 1st or 2nd array values
      cwhrs.eofg = getMinimum(values);
      
      // If both sums equal eofg the first array is kept; if eofg matches neither, eofgValuesArray
      // keeps its previous value.
      if(cwhrs.eofg == values[0])
         cwhrs.eofgValuesArray = smallerValuesOne;
      else if(cwhrs.eofg == values[1])
         cwhrs.eofgValuesArray = smallerValuesTwo;
   }
}
