package cogen.calculations.DIC.water;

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
import cogen.calculations.DIC.DICCalculations;
import cogen.calculations.DataCalculator;
import cogen.db.DataManager;
import cogen.db.DieselICEngine;

import java.util.Vector;

/**
 * Description: A Specific Worksheet Calculator class for DIC's and WATER based applications.
 * This Worksheet Calculator class is responsible for providing all initialization
 * services necessary for a CogenModel to calulate first year savings.
 */
public class Calculation3 extends DICCalculations {

    //used to do Calulations
    private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation();
    /**
     * Each helper below fills one result group. Every call passes the inherited userinput along
     * with the calculator and the engine iteration index.
     */
    private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();
    private CogenOpDataCalculation codc = new CogenOpDataCalculation();
    private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation();
    private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();
    private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
    private CogenFYSCalculation cfysc = new CogenFYSCalculation();

    /**
     * initCurrentGasConsum
     * @param results CurrentGasConsum
     * @param calculator DataCalculator
     * @param iteration int - necessary for Engine models
     */
    public void initCurrentGasConsum(CurrentGasConsum results, DataCalculator calculator, int iteration) {
        cgcc.setAnnualGasExpense(results, calculator, userinput, iteration);
        cgcc.setGasUsage(results, calculator, userinput, iteration);
        cgcc.setCurrentGasRate(results, calculator, userinput, iteration);
        cgcc.setDieselGasExpense(results, calculator, userinput, iteration);
        cgcc.setDieselGasUsage(results, calculator, userinput, iteration);
        // initCogenOpData later reads getDieselGasRate from the calculator's CurrentGasConsum. It
        // substitutes 1.0 when that rate is zero or negative.
        cgcc.setDieselGasRate(results, calculator, userinput, iteration);
    }

    /**
     * initCurrentElectricConsum
     * @param results CurrentElectricConsum
     * @param calculator DataCalculator
     * @param iteration int - necessary for Engine model
     */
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
     * Fills operating data for the engine at index iteration of the diesel engine list. An index
     * outside that list makes Vector.get throw ArrayIndexOutOfBoundsException.
     */
    public void initCogenOpData(CogenOpData cod, DataCalculator calculator, int iteration) {
        codc.setRunHours(cod, calculator, userinput, iteration);

        //engine values are read directly from the data manager
        DataManager datamanager = calculator.datamanager;
        Vector nge1data = datamanager.getDieselICEngineData();
        DieselICEngine nge1 = (DieselICEngine) nge1data.get(iteration);
        double value = nge1.fuelUsage;
        // The engine's fuelUsage is placed in cgi before the cogen gas input setters run.
        cod.cgi = value;
        codc.setCogenGasInput(cod, calculator, userinput, iteration);
        codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);

        //fall back to a rate of 1.0 when no diesel gas rate is available
        CurrentGasConsum cgc = calculator.getCurrentGasConsum();
        // NaN also fails the comparison, so it falls back to 1.0 too. The calculator must already
        // hold a CurrentGasConsum, or this throws NullPointerException.
        value = cgc.getDieselGasRate();
        if (value > 0.0)
            cod.cfr = value;
        else
            cod.cfr = 1.0;
        codc.setCogenFuelRate(cod, calculator, userinput, iteration);
        codc.setCogenFuelCost(cod, calculator, userinput, iteration);
    }

    /**
     * initCogenWHRSavings
     * @param cwhrs CogenWHRSavings
     * @param calculator DataCalculator
     * @param iteration int - necessary for Engine models
     */
    public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int iteration) {
        // The efficiency is set first because the available waste heat below is scaled by it.
        cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);

        //engine values are read directly from the data manager
        DataManager datamanager = calculator.datamanager;
        Vector nge1data = datamanager.getDieselICEngineData();
        DieselICEngine nge1 = (DieselICEngine) nge1data.get(iteration);
        // Example: heat values of 300000, 200000 and 100000 with an efficiency of 80 give 600000 *
        // 80 / 100000 = 480 for awh.
        double value = nge1.heatToExhaust + nge1.heatToCoolant + nge1.heatToAfterCooler;
        cwhrs.awh = value * cwhrs.getHeatRecoveryEfficiency() / 100000;
        cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);

        // With advanced billing the offset is capped month by month from the gas bills; otherwise
        // it is taken from annual figures.
        if (userinput.getAdvancedBillingSelected() == true) {
            initEnergyOffsetGas(cwhrs, calculator, userinput, iteration);
        } else {
            double[] values;
            values = new double[3];
            value = cwhrs.getAvailableWH();
            double hours = userinput.getYearlyOpHours();
            // First candidate is available waste heat over all yearly operating hours, e.g. 480 *
            // 6000 = 2880000.
            values[0] = value * hours;
            CurrentGasConsum cgc = calculator.getCurrentGasConsum();
            // Second candidate is the age value already stored in the calculator's
            // CurrentGasConsum, so that group has to be computed first.
            value = cgc.getGasUsage();
            values[1] = value;
            value = userinput.getWaterBoilerSize_Gas();
            hours = userinput.getBoilerOperationHours();
            // Third candidate, e.g. a boiler size of 400000 run 2000 hours gives 400000 * 2000 *
            // 0.25 / 80000 = 2500.
            values[2] = value * hours * 0.25 / 80000;
            cwhrs.eofg = getMinimum(values);
        }
        cwhrsc.setEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
    }

    /**
     * initCogenKWProd
     * @param ckp CogenKWProd
     * @param calculator DataCalculator
     * @param iteration int - necessary for Engine models
     */
    public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int iteration) {
        ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
        //engine values are read directly from the data manager
        DataManager datamanager = calculator.datamanager;
        Vector nge1data = datamanager.getDieselICEngineData();
        DieselICEngine nge1 = (DieselICEngine) nge1data.get(iteration);
        // Uses the same engine index as the fuel and heat values read in the other init methods.
        double value = nge1.powerOutput;
        ckp.eo = value;
        ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
        ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);
        ckwpc.setTotalKWOvergen(ckp, calculator, userinput, iteration);
        ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);
    }

    /**
     * initCogenDemandProd
     * @param cdp CogenDemandProd
     * @param calculator DataCalculator
     * @param iteration int - necessary for Engine models
     */
    public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator calculator, int iteration) {
        cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
        cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
        cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
    }

    /**
     * initCogenFirstYearSavings
     * @param results CogenFirstYearSavings
     * @param calculator DataCalculator
     * @param iteration int - necessary for Engine/WATER models
     */
    public void initCogenFirstYearSavings(CogenFirstYearSavings results, DataCalculator calculator, int iteration) {
        cfysc.setKWHSavings(results, calculator, userinput, iteration);
        cfysc.setDemandSavings(results, calculator, userinput, iteration);
        cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
        cfysc.setElectricCostEliminated(results, calculator, userinput, iteration);
        cfysc.setEnergySoldBack(results, calculator, userinput, iteration);
        cfysc.setCogenFuelCost(results, calculator, userinput, iteration);

        // Relies on the calculator's CogenKWProd already holding total kW generated and electric
        // output.
        CogenKWProd ckwp = calculator.getCogenKWProd();
        double value = ckwp.getTotalKWGen();
        // A changed maintenance cost replaces the setter's result, e.g. a total of 500000 at a
        // MAINTCOST of 0.01 gives 5000.
        if (ConstantParameters.isMaintCostChanged() == true) {
            results.amc = value * ConstantParameters.MAINTCOST;
        } else {
            cfysc.setAnnualMaintenanceCost(results, calculator, userinput, iteration);
        }

        cfysc.setCredit(results, calculator, userinput, iteration);

        ckwp = calculator.getCogenKWProd();
        value = ckwp.getElectricOutput();
        // Example: an electric output of 100 gives an implementation cost of 220000.
        results.implCost = value * 2200.0;
        cfysc.setOverallEfficiency(results, calculator, userinput, iteration);
        cfysc.setFERCEfficiency(results, calculator, userinput, iteration);
        cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
        cfysc.setSimplePayback(results, calculator, userinput, iteration);
        cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
        cfysc.setRateOfReturn(results, calculator, userinput, iteration);
    }

    /**
     * initEnergyOffsetGas()
     * Utility method to calculate the energy offset gas from the monthly billing data
     */
    private void initEnergyOffsetGas (CogenWHRSavings cwhrs, DataCalculator calculator,
          UserInput userinput, int iteration) {

      //get values
        Vector billingData = userinput.getBillingInfo();

      //fill therms and cost arrays
      double[] therms = new double[12];
      double[] cost = new double[12];
        // Fills one slot per billing entry. Months without an entry stay 0 and so cap that month's
        // offset at 0. More than 12 entries throw ArrayIndexOutOfBoundsException.
        for ( int i = 0; i < billingData.size(); i++) {
        // Every entry must be a GasBillingData.BillingInfo, or the cast throws ClassCastException.
        GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo) billingData.get(i);
        therms[i] = bi.getTherms();
        cost[i] = bi.getCost();
      }

      //get comparator1
      double comparatorOne;
      double tmpValue;
      double hours;

      tmpValue = cwhrs.getAvailableWH();
      hours = userinput.getYearlyOpHours();
      // One twelfth of the annual available waste heat, e.g. 480 * 6000 / 12 = 240000 per month.
      tmpValue = (tmpValue * hours)/(12.0);
      comparatorOne = tmpValue;

      //get comparator2
      double comparatorTwo;
      tmpValue = userinput.getWaterBoilerSize_Gas();
      hours = userinput.getBoilerOperationHours();
      // 960000 is 12 * 80000, so this is one twelfth of the boiler candidate in the annual path,
      // e.g. 2500 / 12 ≈ 208.33 per month.
      tmpValue = (tmpValue * hours * 0.25)/(960000.0);
      comparatorTwo = tmpValue;


      //create arrays to hold the smaller value for each of the 12 months
      double[] smallerValuesOne = new double[12];
      double[] smallerValuesTwo = new double[12];
      double[] smallerValuesThree = new double[12];

      //create an array to hold total values from above arrays
      double[] values = new double[2];

      for ( int i = 0; i < therms.length; i++) {
          // Each month takes the smaller of the cap and that month's therms. On a tie the cap is
          // kept, which is the same number.
          if (comparatorOne <= therms[i]) {
              smallerValuesOne[i] = comparatorOne;
          } else {
              smallerValuesOne[i] = therms[i];
          }
          // values[0] and values[1] start at 0 and sum the twelve capped months for each cap.
          values[0] += smallerValuesOne[i];

          if (comparatorTwo <= therms[i]) {
              smallerValuesTwo[i] = comparatorTwo;
          } else {
              smallerValuesTwo[i] = therms[i];
          }
          values[1] += smallerValuesTwo[i];
      }

      //get min from all above calculated values
      cwhrs.eofg = getMinimum(values);

      // Exact double comparison: on equal totals smallerValuesOne wins. If eofg matches neither
      // total, the previous eofgValuesArray is kept.
      if (cwhrs.eofg == values[0])
          cwhrs.eofgValuesArray = smallerValuesOne;
      else if (cwhrs.eofg == values[1])
          cwhrs.eofgValuesArray = smallerValuesTwo;
    }

}
