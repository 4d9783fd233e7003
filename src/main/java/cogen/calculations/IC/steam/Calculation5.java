package cogen.calculations.IC.steam;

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
import cogen.calculations.CogenCalculations;
import cogen.calculations.DataCalculator;
import cogen.calculations.IC.ICCalculations;
import cogen.db.DataManager;
import cogen.db.EnthalpyData;
import cogen.db.NaturalGasICEngine1;

import java.util.Vector;

/**
 * Steam combination for I.C. engines where recovered heat offsets electric use. The gas offset
 * eofg is forced to 0 here.
 */
public class Calculation5 extends ICCalculations
{
    private CurrentGasConsumCalculation cgcc  = new CurrentGasConsumCalculation();
    private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();
    private CogenOpDataCalculation codc = new CogenOpDataCalculation();
    private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation();
    private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();
    private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
    private CogenFYSCalculation cfysc = new CogenFYSCalculation();
    
    /******************************************************************************************
     * Return specific object which performs sub calculations
     * 
     * @return object of sub-calculations
     *****/
    public CogenCalculations getSecond()
    {
        // The second-stage object is a Calculation5a, unlike the first stage, which is this class.
        return new Calculation5a();
    }

    /******************************************************************************************
     * Perform calculations for CurrentGasConsum class.
     * 
     * @param results object of CurrentGasConsum
     * @param calculator object of sub-calculation
     * @param iteration index of the engine data row in use
     *****/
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
    
    /******************************************************************************************
     * Perform calculations for CurrentElectricConsum class.
     * 
     * @param results object of CurrentElectricConsum
     * @param calculator object of sub calculations
     * @param iteration index of the engine data row in use
     *****/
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
    
    /******************************************************************************************
     * Perform calculations for CogenOpData class.
     * 
     * @param cod object of CogenOpData
     * @param calculator object of sub calculations
     * @param iteration index of the engine data row in use
     *****/
    public void initCogenOpData(CogenOpData cod, DataCalculator calculator,
                                int iteration)
    {

        codc.setRunHours(cod, calculator, userinput, iteration);
        DataManager datamanager = calculator.datamanager;
        Vector nge1data = datamanager.getNaturalGasICEngine1Data();
        // The row index is the iteration number, so iteration must be below the size of the engine
        // data.
        NaturalGasICEngine1 nge1 = (NaturalGasICEngine1) nge1data.get(iteration);
        double fuelConsumption = nge1.fuelConsumption;
        // For example, fuelConsumption 500000 gives cgi 5.0.
        cod.cgi = fuelConsumption/100000;
        codc.setCogenGasInput(cod, calculator, userinput, iteration);
        codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
        codc.setCogenFuelRate(cod, calculator, userinput, iteration);
        codc.setCogenFuelCost(cod, calculator, userinput, iteration);
    }

    /******************************************************************************************
     * Perform calculations for CogenWHRSavings class.
     * 
     * @param cwhrs object of CogenWHRSavings
     * @param calculator object of sub calculations
     * @param iteration index of the engine data row in use
     *****/
      public void initCogenWHRSavings(CogenWHRSavings cwhrs,DataCalculator calculator,
                                      int iteration)
      {
          cwhrsc.setHeatRecoveryEfficiency(cwhrs,calculator,userinput,iteration);
          DataManager datamanager = calculator.datamanager;
          Vector nge1data = datamanager.getNaturalGasICEngine1Data();
          NaturalGasICEngine1 nge1 = (NaturalGasICEngine1) nge1data.get(iteration);
          double heatToExhaust = nge1.heatToExhaust;
          // For example, heatToExhaust 2000000 at efficiency 0.5 gives awh 10.0.
          cwhrs.awh = heatToExhaust * cwhrs.getHeatRecoveryEfficiency() / 100000.0;
          cwhrsc.setAvailableWH(cwhrs,calculator,userinput,iteration);
          // Cleared before either branch runs, so nothing from earlier is carried into eofg by
          // this class.
          cwhrs.eofg=0;
          if(userinput.getAdvancedBillingSelected())
              initEnergyOffsetElectric(cwhrs,calculator,userinput,iteration);
          else
          {
              double[] values = new double[4];
              // For example, availableWH 6 over 7200 yearly hours gives 6*7200*29.3 = 1265760.
              values[0] = cwhrs.getAvailableWH() * userinput.getYearlyOpHours()*29.3;
              CurrentElectricConsum cge = calculator.getCurrentElectricConsum();
              // For example, 2000000 annual kWh gives 500000.
              values[1] = cge.getAnnualKWHUsed() / 4.0;
              Vector enthalpydata = datamanager.getEnthalpyData();
              // The enthalpy row is looked up by the user's steam pressure, and only its hg is
              // used below.
              EnthalpyData data = CogenCalculations.getEnthalpyDataAt(enthalpydata,
                                  userinput.getSteamPressure(), 2);
              // For example, 5000 steam needed over 2000 hours with hg 1190 gives
              // 5000*2000*1042*29.3/100000 = 3053060.
              values[2] = (userinput.getSteamNeeded()*userinput.getSteamReqHours()* 
                           (data.hg-148.0)*
                           29.3)/100000;
              // For example, boiler size 1000 over 2000 hours gives 500000.
              values[3] = userinput.getSteamBoilerSize_Electric()*
                          userinput.getSteamReqHours()*0.25;
              // eofe is assigned directly in both branches. No cwhrsc setter is called for it
              // here.
              cwhrs.eofe = getMinimum(values);
          }
      }
      
    /******************************************************************************************
     * Perform calculations for CogenKWProd class.
     * 
     * @param ckp object of CogenKWProd
     * @param calculator object of sub calculations
     * @param iteration index of the engine data row in use
     *****/
    public void initCogenKWProd(CogenKWProd ckp,DataCalculator calculator, int iteration)
    {
        ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
        DataManager datamanager = calculator.datamanager;
        Vector nge1data = datamanager.getNaturalGasICEngine1Data();
        NaturalGasICEngine1 nge1 = (NaturalGasICEngine1) nge1data.get(iteration);
        double powerOutput = nge1.powerOutput;
        ckp.eo = powerOutput;
        ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
        ckwpc.setTotalKWGen(ckp,calculator,userinput,iteration);
        CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
        CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
        // For example, 900000 generated + 0 offset - 1000000 used = -100000, so akwog is zeroed.
        double netKW = ckp.getTotalKWGen() + cwhrs.getEnergyOffsetElectric() -
                       cec.getAnnualKWHUsed(); //only positive values
        // akwog is 0 when netKW is negative. When netKW is zero or positive, it takes netKW.
        if(netKW<0)
            ckp.akwog=0;
        else
            ckp.akwog=netKW;
        // setTotalKWOvergen is not called in this class, unlike Calculation4a.
        ckwpc.setUtilitySellBackRate(ckp,calculator,userinput,iteration);
    }
    
    /******************************************************************************************
     * Perform calculations for CogenDemandProd class.
     * 
     * @param cdp object of CogenDemandProd
     * @param calculator object of sub calculations
     * @param iteration index of the engine data row in use
     *****/
    public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator calculator, 
                                    int iteration)
    {
        cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
        cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
        cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
    }
    
    /******************************************************************************************
     * Perform calculations for CogenFirstYearSavings class.
     * 
     * @param results object of CogenFirstYearSavings
     * @param calculator object of sub calculations
     * @param iteration index of the engine data row in use
     *****/
    public void initCogenFirstYearSavings(CogenFirstYearSavings results, 
                                              DataCalculator calculator, 
                                              int iteration)
    {
        cfysc.setKWHSavings(results, calculator, userinput, iteration);

        cfysc.setDemandSavings(results, calculator, userinput, iteration);

        cfysc.setGasCostEliminated(results,calculator,userinput,iteration);
        cfysc.setElectricCostEliminated(results, calculator, userinput, iteration);
        cfysc.setEnergySoldBack(results, calculator, userinput, iteration);
        cfysc.setCogenFuelCost(results, calculator, userinput, iteration);
        CogenKWProd ckwp = calculator.getCogenKWProd();
        double totalKWGen = ckwp.getTotalKWGen();
        if(ConstantParameters.isMaintCostChanged())
            results.amc =  totalKWGen *ConstantParameters.MAINTCOST;
        else
            results.amc =  totalKWGen * 0.015;
        cfysc.setCredit(results, calculator, userinput, iteration);
        cfysc.setImplementationCost(results, calculator, userinput, iteration);
        CogenOpData cod = calculator.getCogenOPData();
        CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
        double energyOffsetElectric = cwhrs.getEnergyOffsetElectric();
        double annualCogenGasInput = cod.getAnnualCogenGasInput();
        // The offset counts in full in oeff but at half weight in ferceff. For example, generation
        // 100000, eofe 200000 and gas input 20000 give oeff 51.18 and ferceff 34.12. A zero gas
        // input gives Infinity or NaN, not an exception.
        results.oeff = (totalKWGen * 0.03412 +
                        energyOffsetElectric * 0.03412) * 100 / annualCogenGasInput;
        results.ferceff = (totalKWGen * 0.03412 +
                        energyOffsetElectric /2.0 * 0.03412) * 100 / annualCogenGasInput;
        cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
        cfysc.setSimplePayback(results, calculator, userinput, iteration);
        cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
        cfysc.setRateOfReturn(results, calculator, userinput, iteration);
    }
    
    /*********************************************************************************************
     * Calculate energy offset by electricity only.
     * 
     * @param cwhrs object of CogenWHRSavings
     * @param calculator object of sub calculations
     * @param iteration index of the engine data row in use
     ********************************************************************************************/
    private void initEnergyOffsetElectric(CogenWHRSavings cwhrs, DataCalculator calculator,
                                              UserInput userinput, int iteration)
    {
        // Expects at most 12 monthly rows; a 13th row overruns the arrays. Missing months keep 0
        // and add nothing to any sum.
        Vector billingData = userinput.getBillingInfo();
        double[] therms = new double[12];
        double[] cost = new double[12];
        double[] smallerValuesOne = new double[12];
        double[] smallerValuesTwo = new double[12];
        double[] smallerValuesThree = new double[12];
        double[] values = new double[3];
        GasBillingData.BillingInfo bi;
        for(int i = 0; i < billingData.size(); i++)
        {
            bi = (GasBillingData.BillingInfo) billingData.get(i);
            therms[i] = bi.getTherms();
            cost[i] = bi.getCost();
        }
        // For example, availableWH 6 over 7200 yearly hours gives 6*7200*29.3/12 = 105480 per
        // month.
        double comparatorOne = cwhrs.getAvailableWH()*userinput.getYearlyOpHours()*29.3/12.0;
        DataManager datamanager = calculator.datamanager;
        Vector enthalpydata = datamanager.getEnthalpyData();
        EnthalpyData data = CogenCalculations.getEnthalpyDataAt(enthalpydata,
                            userinput.getSteamPressure(), 2);
        // This is the annual steam figure from the simple path divided by 12. For example, 3053060
        // a year gives about 254421.67 a month.
        double comparatorTwo = (userinput.getSteamNeeded()*userinput.getSteamReqHours()* 
                                 (data.hg-148.0)/
                                12.0*29.3)/100000;
        // For example, boiler size 1000 over 2000 hours gives 500000/12, about 41666.67 a month.
        double comparatorThree = userinput.getSteamBoilerSize_Electric()*
                                 userinput.getSteamReqHours()*0.25/12;
        for(int i = 0; i < therms.length; i++)
        {
            if(comparatorOne <= therms[i])
                smallerValuesOne[i] = comparatorOne;
            else
                smallerValuesOne[i] = therms[i];
            values[0] += smallerValuesOne[i];
            if(comparatorTwo <= therms[i])
                smallerValuesTwo[i] = comparatorTwo;
            else
                smallerValuesTwo[i] = therms[i];
            values[1] += smallerValuesTwo[i];
            // Uses strict < where the other two use <=. On a tie both choices are the same number,
            // so the sum is unchanged.
            if(comparatorThree < therms[i])
                smallerValuesThree[i] = comparatorThree;
            else
                smallerValuesThree[i] = therms[i];
            values[2] += smallerValuesThree[i];
        }
        // Ties between sums resolve in the order One, Two, Three, and that choice decides which
        // monthly breakdown eofeValuesArray keeps.
        cwhrs.eofe=getMinimum(values);
        if(cwhrs.eofe == values[0])
            cwhrs.eofeValuesArray = smallerValuesOne;
        else if(cwhrs.eofe == values[1])
            cwhrs.eofeValuesArray = smallerValuesTwo;
        else if(cwhrs.eofe == values[2])
            cwhrs.eofeValuesArray = smallerValuesThree;
    }
}
