/*
 * Repeats the Calculation4 flow for one record from the second natural-gas IC engine table, whose
 * records supply fuel usage and a single hot-water output instead of fuel consumption and
 * per-source heat. Each init method runs one helper calculator's setters in a fixed order and
 * injects engine values (cgi, awh, eo) into the record just before the next setter. The iteration
 * argument selects the engine record and is passed to every setter. The gas offset comes either
 * from monthly billing entries or from annual totals, and maintenance cost is derived from total
 * generation.
 */
package cogen.calculations.IC.water;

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
import cogen.calculations.IC.ICCalculations;
import cogen.db.DataManager;
import cogen.db.NaturalGasICEngine2;

import java.util.Vector;

public class Calculation4a extends ICCalculations
{
	/**
	 * Each init method below drives exactly one of these helpers, one helper per result record.
	 */
	private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation();
	private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();
	private CogenOpDataCalculation codc = new CogenOpDataCalculation();
	private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation();
	private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();
	private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
	private CogenFYSCalculation cfysc = new CogenFYSCalculation();

	/**
	 * Runs expense, usage and rate setters in that order, first for gas and then for diesel.
	 */
	public void initCurrentGasConsum(CurrentGasConsum results, DataCalculator calculator, int iteration) 
	{
		cgcc.setAnnualGasExpense(results , calculator , this.userinput , iteration );
		cgcc.setGasUsage( results , calculator , this.userinput , iteration );
		cgcc.setCurrentGasRate( results , calculator , this.userinput , iteration );
	    cgcc.setDieselGasExpense(results , calculator , this.userinput , iteration );
		cgcc.setDieselGasUsage(results , calculator , this.userinput , iteration );
		cgcc.setDieselGasRate(results , calculator , this.userinput , iteration );
	}
	
	public void initCurrentElectricConsum(CurrentElectricConsum results, DataCalculator calculator, int iteration) 
	{
		cecc.setAnnualElectricExpense(results , calculator , this.userinput , iteration );
		cecc.setAnnualKWHUsed(results , calculator , this.userinput , iteration );
		cecc.setCurrentKWHRate(results , calculator , this.userinput , iteration );
		cecc.setAnnualDemandExpense(results , calculator , this.userinput , iteration );
		cecc.setAnnualDemandKWUsed(results , calculator , this.userinput , iteration );
		cecc.setAnnualDemandRate(results , calculator , this.userinput , iteration );
		cecc.setAveragePeakDemand(results , calculator , this.userinput , iteration );
    }
	
	public void initCogenOpData(CogenOpData cod, DataCalculator calculator, int iteration) 
	{
		// Run hours are set before cgi is injected, and the remaining gas input and fuel cost
		// setters run after it.
		codc.setRunHours(cod , calculator , this.userinput , iteration );
        DataManager datamanager = calculator.datamanager;
  		Vector nge1data = datamanager.getNaturalGasICEngine2Data();
  		// The iteration index selects the engine record, so it must be below the engine list's
  		// size or get throws.
  		NaturalGasICEngine2 nge1 = (NaturalGasICEngine2)nge1data.get(iteration);
        double fuelUsage = nge1.fuelUsage;
  		// cgi is assigned directly before setCogenGasInput; e.g. a fuelUsage of 50 gives 50 * 10 =
  		// 500.
  		cod.cgi = fuelUsage * 10;
		codc.setCogenGasInput(cod , calculator , this.userinput , iteration );
     	codc.setAnnualCogenGasInput(cod , calculator , this.userinput , iteration );
   		codc.setCogenFuelRate(cod , calculator , this.userinput , iteration );
    	codc.setCogenFuelCost(cod , calculator , this.userinput , iteration );
    }
	
	public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int iteration) 
	{
		// Efficiency must be set first because awh below is scaled by getHeatRecoveryEfficiency.
		cwhrsc.setHeatRecoveryEfficiency(cwhrs , calculator , this.userinput , iteration ); 
        DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getNaturalGasICEngine2Data();
		NaturalGasICEngine2 nge1 = (NaturalGasICEngine2)nge1data.get(iteration);
		double hotWaterOutput = nge1.hotWaterOutput;
		// e.g. hotWaterOutput 40 at efficiency 0.5 gives awh 40 * 0.5 * 10 = 200.
		cwhrs.awh = hotWaterOutput * cwhrs.getHeatRecoveryEfficiency() * 10;
		cwhrsc.setAvailableWH(cwhrs , calculator , this.userinput , iteration ); 
		
		// Advanced billing works month by month from the billing entries, while the else branch
		// compares annual totals.
		if (userinput.getAdvancedBillingSelected())
		{
			initEnergyOffsetGas(cwhrs, calculator, this.userinput, iteration);
		}
		else
		{
		  double values[] = new double[3];
		  double availableWH = cwhrs.getAvailableWH();
     	  double opHours = this.userinput.getYearlyOpHours();
	      // Annual available heat, compared against the gas usage and the boiler cap below.
	      values[0] = availableWH * opHours;
		  // Gas usage is read from the calculator's stored CurrentGasConsum, so the gas
		  // consumption step must already have run.
		  CurrentGasConsum cgc = calculator.getCurrentGasConsum();
		  double gasUsage = cgc.getGasUsage();
		  values[1] = gasUsage;
		  double boilerSize = userinput.getWaterBoilerSize_Gas();
          double boilerHours = userinput.getBoilerOperationHours();
          // Annual boiler cap; e.g. size 400000 over 4000 hours gives 400000 * 4000 * 0.25 / 80000
          // = 5000.
          values[2] = boilerSize * boilerHours * 0.25 / 80000;
          cwhrs.eofg = getMinimum(values);
		}
        // Runs in both branches, only after eofg has been settled.
        cwhrsc.setEnergyOffsetElectric(cwhrs , calculator , this.userinput , iteration );
	}
	
	public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int iteration) 
	{
		ckwpc.setAnnualRunHours(ckp , calculator , this.userinput , iteration );
        DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getNaturalGasICEngine2Data();
		NaturalGasICEngine2 nge1 = (NaturalGasICEngine2)nge1data.get(iteration);
		double powerOutput = nge1.powerOutput;
		// eo is copied from the engine's power output after annual run hours are set and before
		// the output, generation, overgeneration and sell-back setters run.
		ckp.eo = powerOutput;
		ckwpc.setElectricOutput(ckp , calculator , this.userinput , iteration );
		ckwpc.setTotalKWGen(ckp , calculator , this.userinput , iteration );
		ckwpc.setTotalKWOvergen(ckp , calculator , this.userinput , iteration );
		ckwpc.setUtilitySellBackRate(ckp , calculator , this.userinput , iteration );
	}

	public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator calculator, int iteration) 
	{
        cdpc.setAnnualDemandGenerated(cdp , calculator , this.userinput , iteration );
    	cdpc.setUtilityStandByCharge(cdp , calculator , this.userinput , iteration );
		cdpc.setAnnualUtilityStandByCharge(cdp , calculator , this.userinput , iteration );
    }

	public void initCogenFirstYearSavings(CogenFirstYearSavings results, DataCalculator calculator, int iteration) 
	{
		cfysc.setKWHSavings(results , calculator , this.userinput , iteration );
		cfysc.setDemandSavings(results , calculator , this.userinput , iteration );
		cfysc.setGasCostEliminated(results , calculator , this.userinput , iteration );
		cfysc.setElectricCostEliminated(results , calculator , this.userinput , iteration );
		cfysc.setEnergySoldBack(results , calculator , this.userinput , iteration );
 		cfysc.setCogenFuelCost(results , calculator , this.userinput , iteration );
        // Total generation is read from the calculator's stored CogenKWProd, so the KW production
        // step must already have run.
        CogenKWProd ckwp = calculator.getCogenKWProd();
		double totalKWGen = ckwp.getTotalKWGen();
        // Maintenance cost scales total generation by the changed MAINTCOST if one was set,
        // otherwise by .015; e.g. 500000 * .015 = 7500.
        if (ConstantParameters.isMaintCostChanged())
        {
        	results.amc = totalKWGen * ConstantParameters.MAINTCOST;
        }
        else
        {  
        	results.amc = totalKWGen * .015;
        }
		// amc is in place before credit and the cost, efficiency, savings, payback and return
		// setters that follow.
		cfysc.setCredit(results , calculator , this.userinput , iteration );
        cfysc.setImplementationCost(results , calculator , this.userinput , iteration );
		cfysc.setOverallEfficiency(results , calculator , this.userinput , iteration );
		cfysc.setFERCEfficiency(results , calculator , this.userinput , iteration );
		cfysc.setTotalCostSavings(results , calculator , this.userinput , iteration );
		cfysc.setSimplePayback(results , calculator , this.userinput , iteration );
		cfysc.setPresentWorthFactor(results , calculator , this.userinput , iteration );
		cfysc.setRateOfReturn(results , calculator , this.userinput , iteration );
	}
	
	// Caps each month's billed therms by both comparators and keeps the smaller annual total
	private void initEnergyOffsetGas(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration)
	{
	  // Billing entries fill months in list order; months beyond the list's size stay 0, which
	  // caps their offset at 0 in both totals, and more than 12 entries would overrun the arrays.
	  Vector billingData = userinput.getBillingInfo();
	  double therms[] = new double[12];
      double cost[] = new double[12];
	  double smallerValuesOne[] = new double[12];
	  double smallerValuesTwo[] = new double[12];
	  double smallerValuesThree[] = new double[12];
	  double values[] = new double[2];
	  
      for (int i = 0;i < billingData.size();i++)
      {
        GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo)billingData.get(i);
        therms[i] = bi.getTherms();
        cost[i] = bi.getCost();
      }
		  
      double availableWH = cwhrs.getAvailableWH();
      double opHours = userinput.getYearlyOpHours();      
      // Monthly cap from available heat: awh 200 over 4800 hours gives 200 * 4800 / 12 =
      // 80000.
      double comparatorOne = availableWH * opHours / 12.0;
      double boilerSize = userinput.getWaterBoilerSize_Gas();
      double boilerHours = userinput.getBoilerOperationHours();
      // Monthly boiler cap; e.g. size 400000 over 4000 hours gives 400000 * 4000 * 0.25 / 12 /
      // 80000, about 416.7.
      double comparatorTwo = boilerSize * boilerHours * 0.25 / 12.0 / 80000;
	  
	  // Each month adds the lower of its therms and each cap, with a tie going to the cap; e.g.
	  // therms 60000 against comparatorOne 80000 adds 60000 to values[0].
	  for (int i = 0;i < therms.length;i++)
      {
        if (comparatorOne <= therms[i])
        {
          smallerValuesOne[i] = comparatorOne;
        }
        else
        {
          smallerValuesOne[i] = therms[i];
        }
        values[0] += smallerValuesOne[i];
          
        if (comparatorTwo <= therms[i])
        {
          smallerValuesTwo[i] = comparatorTwo;
        }
        else
        {
          smallerValuesTwo[i] = therms[i];
        }
        values[1] += smallerValuesTwo[i];
      }
      cwhrs.eofg = getMinimum(values);    
      // The month array is matched to the chosen total by exact equality, so when both totals are
      // equal the heat-based months win, and if getMinimum returns neither total the previous
      // eofgValuesArray is left unchanged.
      if (cwhrs.eofg == values[0])
      {
        cwhrs.eofgValuesArray = smallerValuesOne;
      }
      else if (cwhrs.eofg == values[1])
      {
        cwhrs.eofgValuesArray = smallerValuesTwo;
      }
	}
}
