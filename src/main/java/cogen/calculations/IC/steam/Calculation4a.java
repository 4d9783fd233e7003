/*
 * Computes one IC-engine steam case by filling each result object in turn. Most values come from
 * helper calculators, and a few fields are set directly from the natural-gas engine row picked by
 * iteration. For the gas heat-recovery offset, advanced billing caps each billing month by two
 * monthly estimates; otherwise the offset is the minimum of three annual estimates. Some methods
 * read results held by the calculator (current gas usage, total kWh generated), so they use
 * whatever those objects hold when called.
 */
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
import cogen.db.NaturalGasICEngine1;

import java.util.Vector;

public class Calculation4a extends ICCalculations
{
    /**
     * One helper per result type, created with this instance and reused for every call and
     * iteration; each setter gets the inherited userinput.
     */
    private CurrentGasConsumCalculation cgcc  = new CurrentGasConsumCalculation();
    private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();
    private CogenOpDataCalculation codc = new CogenOpDataCalculation();
    private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation();
    private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();
    private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
    private CogenFYSCalculation cfysc = new CogenFYSCalculation();
    
    /******************************************************************************************
     * Return the object for second type combination of applications for I.C Engines
     * and steam applications.
     * 
     * @return object for second combination
     *****/
    public CogenCalculations getSecond()
    {
        // Returns a fresh instance of this same class rather than a different variant.
        return new Calculation4a();
    }

    /******************************************************************************************
     * Perform calculations for CurrentGasConsum class.
     *****/
    public void initCurrentGasConsum(CurrentGasConsum results,
                                     DataCalculator calculator, int iteration)
    {
        // Every setter receives the same results object, calculator, inherited userinput and
        // iteration.
        cgcc.setAnnualGasExpense(results, calculator, userinput, iteration);
        cgcc.setGasUsage(results, calculator, userinput, iteration);
        cgcc.setCurrentGasRate(results, calculator, userinput, iteration);
        cgcc.setDieselGasExpense(results, calculator, userinput, iteration);
        cgcc.setDieselGasUsage(results, calculator, userinput, iteration);
        cgcc.setDieselGasRate(results, calculator, userinput, iteration);
    }
    
    /******************************************************************************************
     * Perform calculations for CurrentElectricConsum class.
     *****/
    public void initCurrentElectricConsum(CurrentElectricConsum results,
                                              DataCalculator calculator,
                                              int iteration)
    {
        // Same delegation pattern as the gas consumption method, here for the electric consumption
        // fields.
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
     * @param cod
     * @param calculator
     * @param iteration
     *****/
    public void initCogenOpData(CogenOpData cod, DataCalculator calculator, 
                                int iteration)
    {

        codc.setRunHours(cod, calculator, userinput, iteration);
        DataManager datamanager = calculator.datamanager;
        // Picks the engine row by iteration; an index outside the list makes Vector.get throw
        // ArrayIndexOutOfBoundsException.
        Vector nge1data = datamanager.getNaturalGasICEngine1Data();
        NaturalGasICEngine1 nge1 = (NaturalGasICEngine1) nge1data.get(iteration);
        double fuelConsumption = nge1.fuelConsumption;
        // Scales the engine's fuel consumption down by 100000, e.g. 2500000 becomes 25, and writes
        // it into cgi before the remaining op-data setters run.
        cod.cgi = fuelConsumption/100000;
        codc.setCogenGasInput(cod, calculator, userinput, iteration);
        codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
        codc.setCogenFuelRate(cod, calculator, userinput, iteration);
        codc.setCogenFuelCost(cod, calculator, userinput, iteration);
    }

    /******************************************************************************************
     * Perform calculations for CogenWHRSavings class.
     * 
     * @param cwhrs
     * @param calculator
     * @param iteration
     *****/
      public void initCogenWHRSavings(CogenWHRSavings cwhrs,DataCalculator calculator, 
              int iteration)
      {
          cwhrsc.setHeatRecoveryEfficiency(cwhrs,calculator,userinput,iteration);
          DataManager datamanager = calculator.datamanager;
          // Uses the same engine row, chosen by iteration, as the op-data and kW methods.
          Vector nge1data = datamanager.getNaturalGasICEngine1Data();
          NaturalGasICEngine1 nge1 = (NaturalGasICEngine1) nge1data.get(iteration);
          double heatToExhaust = nge1.heatToExhaust;
          // Available waste heat is exhaust heat times recovery efficiency over 100000; exhaust
          // 2000000 with efficiency 0.75 gives 15.
          cwhrs.awh = heatToExhaust * cwhrs.getHeatRecoveryEfficiency() / 100000.0;
          cwhrsc.setAvailableWH(cwhrs,calculator,userinput,iteration);
          // Advanced billing works month by month against the twelve billing entries; otherwise
          // three annual estimates are compared directly.
          if(userinput.getAdvancedBillingSelected())
          {
              initEnergyOffsetGas(cwhrs,calculator,userinput,iteration);
          }
          else
          {
              double[] values = new double[3];
              // Annual recoverable heat, e.g. availableWH 6 over 7200 yearly hours gives 43200.
              values[0] = cwhrs.getAvailableWH() * userinput.getYearlyOpHours();
              CurrentGasConsum cgc = calculator.getCurrentGasConsum();
              // Uses whatever gas usage the calculator's CurrentGasConsum holds when this runs.
              values[1] = cgc.getGasUsage();
              // Boiler-limited estimate: a boiler size of 4000000 with 6000 steam hours gives
              // 4000000*6000*0.25/80000 = 75000.
              values[2] = userinput.getSteamBoilerSize_Gas()*
                          userinput.getSteamReqHours()*0.25/80000;
              // The gas offset takes the value getMinimum returns for these three figures.
              cwhrs.eofg = getMinimum(values);
          }
          // Electric offset is set after either branch has stored eofg.
          cwhrsc.setEnergyOffsetElectric(cwhrs,calculator,userinput,iteration);
      }
      
    /******************************************************************************************
     * Perform calculations for CogenKWProd class.
     * @param ckp
     * @param calculator
     * @param iteration
     *****/
    public void initCogenKWProd(CogenKWProd ckp,DataCalculator calculator, int iteration)
    {
        ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
        DataManager datamanager = calculator.datamanager;
        Vector nge1data = datamanager.getNaturalGasICEngine1Data();
        NaturalGasICEngine1 nge1 = (NaturalGasICEngine1) nge1data.get(iteration);
        double powerOutput = nge1.powerOutput;
        // Electric output comes straight from the engine row's power output.
        ckp.eo = powerOutput;
        ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
        ckwpc.setTotalKWGen(ckp,calculator,userinput,iteration);
        ckwpc.setTotalKWOvergen(ckp, calculator, userinput, iteration);
        ckwpc.setUtilitySellBackRate(ckp,calculator,userinput,iteration);
    }
    
    /******************************************************************************************
     * Perform calculations for CogenDemandProd class.
     * @param cdp
     * @param calculator
     * @param iteration
     *****/
    public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator calculator, 
                                    int iteration)
    {
        cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
        cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
        cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
    }
    
    /******************************************************************************************
     * Perform the calculations for CogenFirstYearSavings class.
     * @param results
     * @param calculator
     * @param iteration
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
        // Reads total generation from the calculator's CogenKWProd, not from results, so it
        // reflects whatever that object holds now.
        CogenKWProd ckwp = calculator.getCogenKWProd();
        double totalKWGen = ckwp.getTotalKWGen();
        // Maintenance cost per kWh is MAINTCOST when the flag is set, else 0.015; 500000 kWh at
        // 0.015 gives 7500.
        if(ConstantParameters.isMaintCostChanged())
        {
            results.amc =  totalKWGen *ConstantParameters.MAINTCOST;
        }
        else
        {
            results.amc =  totalKWGen * 0.015;
        }
        // The setters that follow run after amc is stored.
        cfysc.setCredit(results, calculator, userinput, iteration);
        cfysc.setImplementationCost(results, calculator, userinput, iteration);
        cfysc.setOverallEfficiency(results, calculator, userinput, iteration);
        cfysc.setFERCEfficiency(results, calculator, userinput, iteration);
        cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
        cfysc.setSimplePayback(results, calculator, userinput, iteration);
        cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
        cfysc.setRateOfReturn(results, calculator, userinput, iteration);
    }
    
    /*********************************************************************************************
     * Calculate energy offset by gas only
     * @param cwhrs
     * @param calculator
     * @param userinput
     * @param iteration
     ********************************************************************************************/
    private void initEnergyOffsetGas(CogenWHRSavings cwhrs, DataCalculator calculator,
                                       UserInput userinput, int iteration)
    {
        // Billing entries fill the monthly arrays by list position; more than twelve entries
        // overflow the twelve-slot arrays, and missing months stay zero, which caps those months
        // at zero.
        Vector billingData = userinput.getBillingInfo();
        double[] therms = new double[12]; 
        double[] cost = new double[12];
        double[] smallerValuesOne = new double[12];
        double[] smallerValuesTwo = new double[12];
        double[] smallerValuesThree = new double[12];
        double[] values = new double[2];
        GasBillingData.BillingInfo bi;
        for(int i = 0; i < billingData.size(); i++)
        {
            bi = (GasBillingData.BillingInfo) billingData.get(i);
            therms[i] = bi.getTherms();
            cost[i] = bi.getCost();
        }
        // This is a monthly figure. For example, availableWH 6 over 7200 yearly hours gives
        // 6*7200/12 = 3600 per month.
        double comparatorOne = cwhrs.getAvailableWH()*userinput.getYearlyOpHours()/12;
        // Monthly form of the boiler estimate: the annual 75000 example becomes 6250 per month.
        double comparatorTwo = userinput.getSteamBoilerSize_Gas()*
                               userinput.getSteamReqHours()*0.25/12/80000;
        // Each month caps each comparator by that month's therms and adds the capped value to its
        // total. With comparatorOne 3600 and therms 3000, the month adds 3000.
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
        }
        // The offset is whichever of the two summed totals getMinimum returns.
        cwhrs.eofg=getMinimum(values);
        // Keeps the monthly breakdown of the winning total; on a tie the first total's array is
        // kept.
        if(cwhrs.eofg == values[0])
            cwhrs.eofgValuesArray = smallerValuesOne;
        else if(cwhrs.eofg == values[1])
            cwhrs.eofgValuesArray = smallerValuesTwo;
        else if(cwhrs.eofg == values[2])
            cwhrs.eofgValuesArray = smallerValuesThree;
    }
}
