/*
 * Computes one microturbine scenario's results where recovered heat offsets electric hot-water
 * heating, with one init method per result type. Each method calls setters on a reused helper and
 * writes some fields directly from the Microturbine record at position iteration. Here the heat
 * savings step clears eofg and sets the electric offset eofe, from either four yearly candidates
 * or, with advanced billing, a monthly cap against billed therms in initEnergyOffsetElectric.
 * initCogenKWProd and initCogenFirstYearSavings then read eofe through the calculator.
 * Overgeneration (akwog) and both efficiencies are computed inline rather than by the helpers.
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
 * As in the gas variant, iteration must be a valid index of the microturbine vector in the methods
 * that read it.
 */
public class Calculation5 extends MTCalculations
{
   /**
    * Helpers are created once per instance and reused on every call.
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

   public Calculation5()
   {
   }

   /**
    * Only delegates to cgcc; the call order shown is the order the fields are filled.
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
    * Run hours first, then cgi written directly, then the gas-input and fuel setters that follow
    * it.
    */
   public void initCogenOpData(CogenOpData cod, DataCalculator calculator, int iteration)
   {
      codc.setRunHours(cod, calculator, userinput, iteration);
      DataManager datamanager = calculator.datamanager;
      Vector microturbineData = datamanager.getMicroturbineData();
      Microturbine microturbine = (Microturbine)microturbineData.get(iteration);
      double value = microturbine.fuelUsage;
      // Example: fuelUsage 2,500,000 is stored as 25 before setCogenGasInput runs.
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
      // Depends on setHeatRecoveryEfficiency above; example: 500,000 x 0.8 / 100,000 = 4.
      cwhrs.awh = heatOutput * cwhrs.getHeatRecoveryEfficiency() / 100000.0;
      cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);
      // In this variant eofg is always 0 after this method; only eofe carries the offset, and
      // setEnergyOffsetElectric is not called.
      cwhrs.eofg = 0;
      if (userinput.getAdvancedBillingSelected())
         initEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
      else
      {
         double[] values = new double[4];

         // available waste heat x operating hours x conversion rate 29.3
         double value = cwhrs.getAvailableWH();
         double other = userinput.getYearlyOpHours();
         // Example: awh 4 over 8,000 hours gives 4 x 8,000 x 29.3 = 937,600.
         values[0] = (value * other) * 29.3;
         // annual electric usage / 4
         CurrentElectricConsum currentElectricConsum = calculator.getCurrentElectricConsum();
         value = currentElectricConsum.getAnnualKWHUsed();
         // Example: 600,000 kWh a year gives 150,000.
         values[1] = value / 4;

         // water quantity needed x operating hours x conversion factor
         value = userinput.getWaterQtyNeeded();
         other = userinput.getBoilerOperationHours();
         // Example: quantity 1,000 over 2,000 boiler hours gives 125 x 1,000 x 2,000 x 29.3 /
         // 100,000 = 73,250.
         values[2] = 125 * value * other * 29.3 / 100000;

         // electric boiler size x operating hours x 0.25
         value = userinput.getWaterBoilerSize_Electric();
         other = userinput.getBoilerOperationHours();
         // Example: size 100 over 2,000 boiler hours gives 100 x 2,000 x 0.25 = 50,000.
         values[3] = value * other * .25;
         // gets the minimum value for waste heat
         cwhrs.eofe = getMinimum(values);
      }
   }

   /**
    * Sets run hours, eo and total generation through the helper, then derives akwog here from
    * generation, offset and annual use before the sell-back rate.
    */
   public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int iteration)
   {
      ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
      DataManager datamanager = calculator.datamanager;
      Vector microturbineData = datamanager.getMicroturbineData();
      Microturbine microturbine = (Microturbine)microturbineData.get(iteration);
      double value = microturbine.electricOutput;
      ckp.eo = value; // Set the electric output
      ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
      ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);

      CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
      CurrentElectricConsum cec = calculator.getCurrentElectricConsum();

      // Reads eofe through the calculator's CogenWHRSavings as it stands now; example: 500,000
      // generated plus 50,000 offset minus 600,000 used gives -50,000.
      value = ckp.getTotalKWGen() + cwhrs.getEnergyOffsetElectric() - cec.getAnnualKWHUsed();

      // akwog is 0 when generation plus getEnergyOffsetElectric falls short of annual use.
      // setTotalKWOvergen is not called here, so otherwise akwog takes the positive excess.
      if (value < 0.0D)
         ckp.akwog = 0.0D;
      else
         ckp.akwog = value;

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

      // The generation, gas input and offset objects are fetched once and used for both
      // efficiencies below.
      CogenKWProd ckwp = calculator.getCogenKWProd();
      cfysc.setAnnualMaintenanceCost(results, calculator, userinput, iteration);
      cfysc.setCredit(results, calculator, userinput, iteration);
      cfysc.setImplementationCost(results, calculator, userinput, iteration);
      CogenOpData cod = calculator.getCogenOPData();
      CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
      double totalKWGen = ckwp.getTotalKWGen(); // 1st value
      double offsetElectric = cwhrs.getEnergyOffsetElectric();
      double annualGasInput = cod.getAnnualCogenGasInput(); // 3rd value
      // A zero annualGasInput gives Infinity or NaN rather than an exception. Example: generation
      // 100,000, offset 50,000 and gas input 2,000 give (3,412 + 1,706) x 100 / 2,000 = 255.9.
      results.oeff = (totalKWGen * .03412 + offsetElectric * .03412) * 100 / annualGasInput;
      // Like oeff but counts half the offset; with the same example, (3,412 + 853) x 100 / 2,000 =
      // 213.25, and a zero gas input again gives Infinity or NaN.
      results.ferceff = (totalKWGen * .03412 + (offsetElectric / 2) * .03412) * 100
                         / annualGasInput;

      // Runs after oeff and ferceff are stored, so these setters see both efficiencies.
      cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
      cfysc.setSimplePayback(results, calculator, userinput, iteration);
      cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
      cfysc.setRateOfReturn(results, calculator, userinput, iteration);
   }
   
   /**
    * Caps three monthly electric candidates by each month's billed therms from the gas billing
    * vector, sums the capped values per candidate, lets getMinimum choose among the three sums,
    * and keeps the matching per-month array in eofeValuesArray.
    */
   private void initEnergyOffsetElectric(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration)
   {
      // gas billing values and sorting arrays
      Vector v = userinput.getBillingInfo();
      double[] therms = new double[12];
      double[] cost = new double[12];
      double[] smallerValuesOne = new double[12];
      double[] smallerValuesTwo = new double[12];
      double[] smallerValuesThree = new double[12];
      double[] values = new double[3]; // array for law of comparatives
      
      // input billing values
      for(int i = 0; i < v.size(); i++)
      {
         GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo) v.get(i);
         therms[i] = bi.getTherms();
         cost[i] = bi.getCost();
      }      

      // available waste heat x operating hours x conversion rate 29.3
      double value = cwhrs.getAvailableWH();
      double other = userinput.getYearlyOpHours();
      // Example: awh 4 over 8,000 hours gives 4 x 8,000 x 29.3 / 12, about 78,133 per month.
      double comparatorOne = (value * other) * 29.3 / 12;
         

      // water quantity needed x operating hours x conversion factor
      value = userinput.getWaterQtyNeeded();
      other = userinput.getBoilerOperationHours();
      // Example: quantity 1,000 over 2,000 hours gives 73,250 / 12, about 6,104 per month.
      double comparatorTwo = 125 * value * other * 29.3 / 12 / 100000;

      // electric boiler size x operating hours x 0.25
      value = userinput.getWaterBoilerSize_Electric();
      other = userinput.getBoilerOperationHours();
      // Example: size 100 over 2,000 hours gives 50,000 / 12, about 4,167 per month.
      double comparatorThree = value * other * .25 / 12;
      

      // Each month adds the smaller of candidate and therms to that candidate's sum; example:
      // 6,104 against 5,000 therms adds 5,000.
      for(int i = 0; i < therms.length; i++)
      {
         // energyOffsetElectric 1st function
         if(comparatorOne <= therms[i] )
            smallerValuesOne[i] = comparatorOne;
         else
            smallerValuesOne[i] = therms[i];
         values[0] = values[0] + smallerValuesOne[i];
         
         // energyOffsetElectric 2nd function
         if(comparatorTwo <= therms[i])
            smallerValuesTwo[i] = comparatorTwo;
         else
            smallerValuesTwo[i] = therms[i];
         values[1] = values[1] + smallerValuesTwo[i];
         
         // energyOffsetElectric 3rd function
         if(comparatorThree < therms[i])
            smallerValuesThree[i] = comparatorThree;
         else
            smallerValuesThree[i] = therms[i];
         values[2] = values[2]+ smallerValuesThree[i];
      }

      // sets eofe with the 1st, 2nd or 3rd array values
      cwhrs.eofe = getMinimum(values);
      
      // Arrays are tried in order, so on equal sums the earlier one wins; if eofe matches none,
      // eofeValuesArray keeps its previous value.
      if(cwhrs.eofe == values[0])
         cwhrs.eofeValuesArray = smallerValuesOne;
      else if(cwhrs.eofe == values[1])
         cwhrs.eofeValuesArray = smallerValuesTwo;
      else if(cwhrs.eofe == values[2])
         cwhrs.eofeValuesArray = smallerValuesThree;
   }
}
