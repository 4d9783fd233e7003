/*
 * Computes diesel-engine hot-water cogeneration results for one engine, chosen by the iteration
 * index into the calculator's diesel engine list. Each init method fills one result object. Most
 * of the work is delegated to helper calculators in a fixed order, and engine values such as fuel
 * use, recoverable heat and power output are inserted before the setters that follow them. Later
 * steps read earlier results back through the calculator: the fuel rate comes from gas
 * consumption, net kWh from heat-recovery savings and electric use, and efficiencies from kW
 * production and operating data. The electric energy offset is the smallest of four caps, computed
 * either from annual totals or, when advanced billing is selected, from monthly values clamped by
 * billed therms.
 */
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

public class Calculation5 extends DICCalculations
{
	/**
	 * Helper calculators that fill individual result fields; each is built once in the constructor
	 * and reused for every iteration this instance handles.
	 */
	private CurrentGasConsumCalculation cgcc;
	private CurrentElectricConsumCalculation cecc;
	private CogenOpDataCalculation codc;
	private CogenWHRSavingsCalculation cwhrsc;
	private CogenDemandProdCalculation cdpc;
	private CogenKWProdCalculation ckwpc;
	private CogenFYSCalculation cfysc;
	
	public Calculation5()
	{
		cgcc = new CurrentGasConsumCalculation();
		cecc = new CurrentElectricConsumCalculation();
		codc = new CogenOpDataCalculation();
		cwhrsc = new CogenWHRSavingsCalculation();
		cdpc = new CogenDemandProdCalculation();
		ckwpc = new CogenKWProdCalculation();
		cfysc = new CogenFYSCalculation();
	}
	
	@Override
	public void initCurrentGasConsum(CurrentGasConsum results, DataCalculator calculator, int iteration)
	{
		cgcc.setAnnualGasExpense(results, calculator, userinput, iteration);
		cgcc.setGasUsage(results, calculator, userinput, iteration);
		cgcc.setCurrentGasRate(results, calculator, userinput, iteration);
		cgcc.setDieselGasExpense(results, calculator, userinput, iteration);
		cgcc.setDieselGasUsage(results, calculator, userinput, iteration);
		cgcc.setDieselGasRate(results, calculator, userinput, iteration);
	}
	
	@Override
	public void initCurrentElectricConsum(CurrentElectricConsum results, DataCalculator calculator, int iteration)
	{
		cecc.setAnnualElectricExpense(results, calculator, userinput, iteration);
		cecc.setAnnualKWHUsed(results, calculator, userinput, iteration);
		cecc.setCurrentKWHRate(results, calculator, userinput, iteration);
		cecc.setAnnualDemandExpense(results, calculator, userinput, iteration);
		cecc.setAnnualDemandKWUsed(results, calculator, userinput, iteration);
		cecc.setAnnualDemandRate(results, calculator, userinput, iteration);
		cecc.setAveragePeakDemand(results, calculator, userinput, iteration);
	}
		
	@Override
	public void initCogenOpData(CogenOpData cod, DataCalculator calculator, int iteration)
	{
		codc.setRunHours(cod, calculator, userinput, iteration);

		DataManager datamanager = calculator.datamanager;
		
		Vector nge1data = datamanager.getDieselICEngineData();
		DieselICEngine nge1;

		// The iteration index selects the engine record; Vector.get throws
		// ArrayIndexOutOfBoundsException when the index is outside the engine list.
		nge1 = (DieselICEngine) nge1data.get(iteration);
		// The engine's fuel usage goes into cgi before setCogenGasInput and setAnnualCogenGasInput
		// run, so both work from this engine's value.
		cod.cgi = nge1.fuelUsage;
			
		codc.setCogenGasInput(cod, calculator, userinput, iteration);
		codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);

		// Fall back to a fuel rate of 1 when no diesel rate is set
		CurrentGasConsum cgc = calculator.getCurrentGasConsum();
		// This reads the diesel rate set by initCurrentGasConsum, so that method has to run first
		// for the same calculator.
		double dieselGasRate = cgc.getDieselGasRate();
		// A zero or negative rate takes the fallback as well, since only a strictly positive rate
		// is copied.
		if(dieselGasRate > 0)
		{
			cod.cfr = dieselGasRate;
		}
		else
		{
			cod.cfr = 1;
		}
				
		// cfr is assigned above so that setCogenFuelRate and setCogenFuelCost work from the chosen
		// rate or the fallback of 1.
		codc.setCogenFuelRate(cod, calculator, userinput, iteration);
		codc.setCogenFuelCost(cod, calculator, userinput, iteration);
	}

	@Override
	public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int iteration)
	{
		cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
		
		DataManager datamanager = calculator.datamanager;
		
		Vector nge1data = datamanager.getDieselICEngineData();
		DieselICEngine nge1;
		
			nge1 = (DieselICEngine) nge1data.get(iteration);
		
			// The three heat flows are summed, scaled by the recovery efficiency and divided by
			// 100000; for example, heats totalling 1,000,000 at efficiency 80 give awh = 800.
			cwhrs.awh = (nge1.heatToExhaust + nge1.heatToCoolant + nge1.heatToAfterCooler) * cwhrs.getHeatRecoveryEfficiency() / 100000;
				
		// This runs only after awh is assigned above, because the available WH is derived after
		// the engine heat is stored.
		cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);
		//Energy offset gas is always zero here
		cwhrs.eofg = 0;
		
		// Advanced billing caps the offset month by month against billed therms; otherwise four
		// annual caps are compared directly.
		if(userinput.getAdvancedBillingSelected())
		{
			initEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
		}
		else
		{
			double[] comparatorsEOFE = new double[4];
						
			//Available WH * Yearly Operating hours * 29.3
			comparatorsEOFE[0] = (cwhrs.getAvailableWH() * userinput.getYearlyOpHours() * 29.3);
			
			//Current Electric Consumption / 4
			CurrentElectricConsum cge = calculator.getCurrentElectricConsum();
			comparatorsEOFE[1] = (cge.getAnnualKWHUsed() / 4);
			
			//125*(Amount of Hot Water Used per Day * Days of Boiler Operation*29.3)/100000
			comparatorsEOFE[2] = (125* (userinput.getWaterQtyNeeded() * userinput.getBoilerOperationHours() * 29.3)/100000);
			
			//Boiler Size * Boiler Operation Hours *.25
			comparatorsEOFE[3] = (userinput.getWaterBoilerSize_Electric() * userinput.getBoilerOperationHours() * .25);
			// The smallest cap wins; for example, caps of 120000, 100000, 5000 and 8000 give eofe
			// = 5000.
			cwhrs.eofe = this.getMinimum(comparatorsEOFE);	
		}
	}

	@Override
	public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int iteration)
	{
		ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
	
		DataManager datamanager = calculator.datamanager;
		
		Vector nge1data = datamanager.getDieselICEngineData();
		DieselICEngine nge1;
		
			// The same iteration index as in initCogenOpData, so every result in one pass
			// describes the same engine.
			nge1 = (DieselICEngine) nge1data.get(iteration);
		
			// Power output is stored before setElectricOutput and setTotalKWGen, which run next.
			ckp.eo = nge1.powerOutput;
			
		ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
		ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);
		
		// Both objects are read back from the calculator, so heat-recovery savings and current
		// electric consumption must already be computed for this iteration.
		CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
		CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
		
		// For example, 500,000 generated plus 100,000 offset minus 700,000 used gives -100,000,
		// which the branch below turns into 0.
		double netKW = ckp.getTotalKWGen() + cwhrs.getEnergyOffsetElectric() - cec.getAnnualKWHUsed();
		
		// A negative net clears akwog; a zero or positive net is stored as it is.
		if(netKW < 0)
		{
			ckp.akwog = 0;
		}
		else
		{
			ckp.akwog = netKW;
		}
		
		// The sell-back rate is set after akwog so that it sees the clamped value.
		ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);
	}
	
	@Override
	public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator calculator, int iteration)
	{
		cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
		cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
		cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
	}
	
	@Override
	public void initCogenFirstYearSavings(CogenFirstYearSavings results, DataCalculator calculator, int iteration)
	{
		cfysc.setKWHSavings(results, calculator, userinput, iteration);
		cfysc.setDemandSavings(results, calculator, userinput, iteration);
		cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
		cfysc.setElectricCostEliminated(results, calculator, userinput, iteration);
		cfysc.setEnergySoldBack(results, calculator, userinput, iteration);
		cfysc.setCogenFuelCost(results, calculator, userinput, iteration);
		
		CogenKWProd ckwp = calculator.getCogenKWProd();
		double totalKwGen = ckwp.getTotalKWGen();	
		
		// Without a changed maintenance cost the fixed 0.015 per kWh applies; for example, 500,000
		// kWh gives amc = 7,500.
		if(ConstantParameters.isMaintCostChanged())
		{
			results.amc = (totalKwGen * ConstantParameters.MAINTCOST);
		}
		else
		{
			results.amc = (totalKwGen * 0.015);
		}
		
		// setCredit runs after amc is assigned above.
		cfysc.setCredit(results, calculator, userinput, iteration);
		
		double electricOutput = ckwp.getElectricOutput();
		// For example, an electric output of 100 gives an implementation cost of 220,000.
		results.implCost = (electricOutput*2200.0);
		CogenOpData cod = calculator.getCogenOPData();
		
		CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
		double totalKWGen = ckwp.getTotalKWGen();
		double offset = cwhrs.getEnergyOffsetElectric();
		double fuelin = cod.getAnnualCogenGasInput();
		// Example: 500,000 generation plus 100,000 offset gives 600,000 * 0.03412 * 100 / 50,000 fuel
		// = 40.944. Zero fuel input yields Infinity or NaN in double arithmetic, not an exception.
		results.oeff = ((totalKWGen * (.03412))+ (offset * (.03412))) * 100/ fuelin;
		// Only half the offset counts here; for example, 500,000 generation plus half of 100,000
		// gives 550,000 * 0.03412 * 100 / 50,000 = 37.532.
		results.ferceff = ((totalKWGen * (.03412)) +(offset/2*(.03412))) *100 /fuelin;
		
		// These four run last, after amc, implCost and both efficiencies are stored on results.
		cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
		cfysc.setSimplePayback(results, calculator, userinput, iteration);
		cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
		cfysc.setRateOfReturn(results, calculator, userinput, iteration);
	}
	
	/**
	 * Computes the monthly version of the electric offset. Each annual cap is turned into a
	 * per-month value, each month is clamped to that month's billed therms, and the four clamped
	 * sums are compared. The smallest sum becomes eofe, and its monthly array is kept.
	 */
	private void initEnergyOffsetElectric(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration)
	{
		Vector billingData = userinput.getBillingInfo();
		double therms[] = new double [12];
		double cost[] = new double [12];
		double array1[] = new double[12];
		double array2[] = new double[12];
		double array3[] = new double[12];
		double array4[] = new double[12];

		double comparatorsEOFE[] = new double[4];
		
		GasBillingData.BillingInfo bi;
		// Billing entries fill months 0 through 11 in list order; months without an entry keep 0
		// therms, so they contribute 0 whenever the cap is positive.
		for (int i = 0; i < billingData.size(); i++)
		{
			bi = (GasBillingData.BillingInfo) billingData.get(i);
			therms[i] = bi.getTherms();
			cost[i] = bi.getCost();
		}
		
				
		//Available WH * Yearly Operating hours * 29.3 / 12
		double comparisonValue1 = (cwhrs.getAvailableWH() * userinput.getYearlyOpHours() * 29.3) / 12;
			
		//Current Electric Consumption / 48
		CurrentElectricConsum cge = calculator.getCurrentElectricConsum();
		// Division by 48 is the annual cap's divisor of 4 spread over 12 months.
		double comparisonValue2 = (cge.getAnnualKWHUsed() / 48);
			
		//125*(Amount of Hot Water Used per Day * Days of Boiler Operation*29.3)/1200000
		double comparisonValue3 = ( 125 * (userinput.getWaterQtyNeeded() * userinput.getBoilerOperationHours() * 29.3) / 1200000 );
			
		//Boiler Size * Boiler Operation Hours *.25 / 12
		double comparisonValue4 = (userinput.getWaterBoilerSize_Electric() * userinput.getBoilerOperationHours() * .25) / 12; 
		
		// Each month takes the lesser of the cap and the billed therms; for example, cap 50 with
		// therms 80 and 30 gives 50 and 30, adding 80 to the sum.
		for(int i = 0; i < therms.length; i++)
		{
			if(comparisonValue1 <= therms[i])
			{
				array1[i] = comparisonValue1;
			}
			else
			{
				array1[i] = therms[i];
			}
			comparatorsEOFE[0] += array1[i];		
			
			if(comparisonValue2 <= therms[i])
			{
				array2[i] = comparisonValue2;
			}
			else
			{
				array2[i] = therms[i];
			}			
			comparatorsEOFE[1] += array2[i];		

			// Using < here rather than <= gives the same result, since on a tie both branches
			// store the same number.
			if(comparisonValue3 < therms[i])
			{
				array3[i] = comparisonValue3;
			}
			else
			{
				array3[i] = therms[i];
			}			
			comparatorsEOFE[2] += array3[i];
			
			if(comparisonValue4 < therms[i])
			{
				array4[i] = comparisonValue4;
			}
			else
			{
				array4[i] = therms[i];
			}
			comparatorsEOFE[3] += array4[i];
		}
		
		cwhrs.eofe = this.getMinimum(comparatorsEOFE);
		// The equality checks run in order, so when two sums tie for the minimum, the
		// lower-numbered array is kept.
		if(cwhrs.eofe == comparatorsEOFE[0])
		{
			cwhrs.eofeValuesArray = array1;
		}
		else if (cwhrs.eofe == comparatorsEOFE[1])
		{
			cwhrs.eofeValuesArray = array2;
		}
		else if(cwhrs.eofe == comparatorsEOFE[2])
		{
			cwhrs.eofeValuesArray = array3;
		}
		else if(cwhrs.eofe == comparatorsEOFE[3])
		{
			cwhrs.eofeValuesArray = array4;
		}
	}
}
