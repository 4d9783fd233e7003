/*
 * Computes cogeneration results for one engine record from the first natural-gas IC engine table,
 * with the engine's heat offsetting a gas-fired water boiler. Each init method fills one result
 * record by running one helper calculator's setters in a fixed order. It steps in only to copy
 * engine values (cgi, awh, eo) into the record just before the next setter, to pick the gas
 * offset, or to set maintenance cost. The iteration argument indexes the engine list and is passed
 * to every setter. getSecond hands over to Calculation4a, which repeats this flow for the second
 * engine table.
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
import cogen.calculations.CogenCalculations;
import cogen.calculations.DataCalculator;
import cogen.calculations.IC.ICCalculations;
import cogen.db.DataManager;
import cogen.db.NaturalGasICEngine1;

import java.util.Vector;

public class Calculation4 extends ICCalculations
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
	 * Returns a fresh Calculation4a on every call, so the second engine table is worked through by
	 * a separate object with its own helpers.
	 */
	public CogenCalculations getSecond() 
	{
		return new Calculation4a();
	}
 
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
		Vector nge1data = datamanager.getNaturalGasICEngine1Data();
		// The iteration index selects the engine record, so it must be below the engine list's
		// size or get throws.
		NaturalGasICEngine1 nge1 = (NaturalGasICEngine1)nge1data.get(iteration);
        double fuelConsumption = nge1.fuelConsumption;
		// cgi is assigned directly before setCogenGasInput; e.g. a fuelConsumption of 5000000
		// gives 5000000 / 100000 = 50.
		cod.cgi = fuelConsumption / 100000;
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
		Vector nge1data = datamanager.getNaturalGasICEngine1Data();
		NaturalGasICEngine1 nge1 = (NaturalGasICEngine1)nge1data.get(iteration);
		// Jacket, exhaust and after-cooler heat are summed; e.g. 2000000 + 3000000 + 1000000 =
		// 6000000 at efficiency 0.5 gives awh 6000000 * 0.5 / 100000 = 30.
		double recoveredHeat = nge1.heatToJacket + nge1.heatToExhaust + nge1.heatToAfterCooler;	
		cwhrs.awh = recoveredHeat * cwhrs.getHeatRecoveryEfficiency() / 100000;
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
          // The gas offset is the smallest of annual available heat, the gas usage and the boiler cap.
          cwhrs.eofg = getMinimum(values);
		}
		// Runs in both branches, only after eofg has been settled.
		cwhrsc.setEnergyOffsetElectric(cwhrs , calculator , this.userinput , iteration ); 
	}

	public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int iteration) 
	{
        ckwpc.setAnnualRunHours(ckp , calculator , this.userinput , iteration );
        DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getNaturalGasICEngine1Data();
		NaturalGasICEngine1 nge1 = (NaturalGasICEngine1)nge1data.get(iteration);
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
      // Monthly cap from available heat: awh 3.0 over 4800 hours gives 3.0 * 4800 / 12 = 1200.
      double comparatorOne = availableWH * opHours / 12.0;
      double boilerSize = userinput.getWaterBoilerSize_Gas();
      double boilerHours = userinput.getBoilerOperationHours();
      // Monthly boiler cap; e.g. size 400000 over 4000 hours gives 400000 * 4000 * 0.25 / 12 /
      // 80000, about 416.7.
      double comparatorTwo = boilerSize * boilerHours * 0.25 / 12.0 / 80000;
	  
	  // Each month adds the lower of its therms and each cap, with a tie going to the cap; e.g.
	  // therms 900 against comparatorOne 1200 adds 900 to values[0].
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
