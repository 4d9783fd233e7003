/*
 * Fills each results table for a diesel engine that drives an absorption chiller. It uses user
 * input and the engine record at the given iteration index of the data manager's diesel list. This
 * class writes a few raw fields itself, such as cgi, cfr, awh, eo, eofe and akwog, then calls the
 * helper setters that finish each table. Later tables read earlier ones back through the
 * calculator's getters. initCogenOpData reads the gas table, initCogenKWProd reads the waste heat
 * and electric tables, and initCogenFirstYearSavings reads the operation, waste heat and kW
 * tables. Those methods therefore depend on the earlier ones having run.
 */
package cogen.calculations.DIC.chiller;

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

//Diesel-ICE - Chiller - Single Calculation Class
public class Calculation1 extends DICCalculations
{
	/**
	 * One helper per results table. Every setter gets the same inherited userinput and iteration
	 * along with the table it writes.
	 */
	private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation ();
	private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation ();
	private CogenOpDataCalculation codc = new CogenOpDataCalculation ();
	private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation ();
	private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation ();
	private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation ();
	private CogenFYSCalculation cfysc = new CogenFYSCalculation ();
	/**
	 * Set only in initCogenWHRSavings and divided by in initCogenFirstYearSavings, so that method
	 * must run first on the same instance. If the third value is the minimum, this keeps its
	 * previous value, which is 1.0 on a new instance.
	 */
	private double offsetFactor = 1.0;
	
	//Calculate Current Energy Gas Costs (Table 1)
	public void initCurrentGasConsum (CurrentGasConsum results, DataCalculator calculator,
										int iteration)
	{
		cgcc.setAnnualGasExpense (results, calculator, userinput, iteration);
		cgcc.setGasUsage (results, calculator, userinput, iteration);
		cgcc.setCurrentGasRate (results, calculator, userinput, iteration);
		cgcc.setDieselGasExpense (results, calculator, userinput, iteration);
		cgcc.setDieselGasUsage (results, calculator, userinput, iteration);
		cgcc.setDieselGasRate (results, calculator, userinput, iteration);
	}
	
	//Calculate Current Energy Electric Costs (Table 2)
	public void initCurrentElectricConsum (CurrentElectricConsum results, DataCalculator calculator,
											int iteration)
	{
		cecc.setAnnualElectricExpense (results, calculator, userinput, iteration);
		cecc.setAnnualKWHUsed (results, calculator, userinput, iteration);
		cecc.setCurrentKWHRate (results, calculator, userinput, iteration);
		cecc.setAnnualDemandExpense (results, calculator, userinput, iteration);
		cecc.setAnnualDemandKWUsed (results, calculator, userinput, iteration);
		cecc.setAnnualDemandRate (results, calculator, userinput, iteration);
		cecc.setAveragePeakDemand (results, calculator, userinput, iteration);
	}
	
	//Calculate Operation Data (Table 3)
	public void initCogenOpData (CogenOpData cod, DataCalculator calculator, int iteration)
	{
		codc.setRunHours (cod, calculator, userinput, iteration);
		DataManager datamanager = calculator.datamanager;
		Vector engineData = datamanager.getDieselICEngineData ();
		// The iteration index picks the engine record. An index at or past the list size makes
		// Vector.get throw ArrayIndexOutOfBoundsException.
		DieselICEngine engine = (DieselICEngine) engineData.get (iteration);
		double fuelUsage = engine.fuelUsage;
		// The engine's raw fuel usage is seeded into cgi before setCogenGasInput and
		// setAnnualCogenGasInput run.
		cod.cgi = fuelUsage; 
		codc.setCogenGasInput (cod, calculator, userinput, iteration);
		codc.setAnnualCogenGasInput (cod, calculator, userinput, iteration);
		// Reads the gas table back through the calculator, so initCurrentGasConsum must have run
		// for this iteration.
		CurrentGasConsum cgc = calculator.getCurrentGasConsum ();
		double dieselGasRate = cgc.getDieselGasRate ();
		// A zero or negative diesel rate falls back to 1.0, so cfr is always positive before
		// setCogenFuelRate runs. For example, a rate of 0 gives cfr = 1.0.
		if (dieselGasRate > 0)
			cod.cfr = dieselGasRate;
		else
			cod.cfr = 1.0;
		codc.setCogenFuelRate (cod, calculator, userinput, iteration);                                                                                                                                                                                                                  
		codc.setCogenFuelCost (cod, calculator, userinput, iteration); 
	}
	
	//Calculate Waste Heat Recovery (Table 4)
	public void initCogenWHRSavings (CogenWHRSavings cwhrs, DataCalculator calculator,
										int iteration)
	{
		// Efficiency is fixed at 0.95 here. Calculation2 gets it from setHeatRecoveryEfficiency
		// instead.
		cwhrs.hre = 0.95;
		DataManager datamanager = calculator.datamanager;
		Vector engineData = datamanager.getDieselICEngineData ();
		DieselICEngine engine = (DieselICEngine) engineData.get (iteration);
		double heat = engine.heatToExhaust + engine.heatToCoolant + engine.heatToAfterCooler;
		// Example: exhaust, coolant and aftercooler heat summing to 1,000,000 give 1,000,000 ×
		// 0.95 / 100000 = 9.5.
		cwhrs.awh = heat * cwhrs.getHeatRecoveryEfficiency () / 100000; 
		cwhrsc.setAvailableWH (cwhrs, calculator, userinput, iteration);
		// Advanced billing takes the month-by-month path. Otherwise the offset is the minimum of
		// three annual estimates.
		if (userinput.getAdvancedBillingSelected ())
			initEnergyOffsetElectric (cwhrs, calculator, userinput, iteration);
		else
		{
			double values [] = new double [3];
			double available = cwhrs.getAvailableWH ();
			double hours = userinput.getRefrigOpHours ();
			double chillerSize = userinput.getAbsChillerSize ();
			hours = userinput.getRefrigOpHours ();
			double loadFactor = userinput.getLoadFactorAbsChiller ();
			double sizeFactor = 0.0;
			// Size buckets are 100 or less → 1.0, above 100 up to 200 → 0.7, and above 200 → 0.58.
			// A NaN size matches no branch and leaves 0.0.
			if (chillerSize <= 100.0)
				sizeFactor = 1.0;               
			else if ((100.0 < chillerSize) && (chillerSize <= 200.0)) 
	    		sizeFactor = 0.7;  
			else if (chillerSize > 200.0) 
	        	sizeFactor = 0.58;  
			// Example: size 150 (factor 0.7), 2000 hours and load factor 0.5 give 150 × 2000 × 0.5
			// × 0.7 = 105000.
			values [0] = chillerSize * hours * loadFactor * sizeFactor;
			// Replaces the parameter with the calculator's waste heat table, so eofe and eofg
			// below are written to that object.
			cwhrs = calculator.getCogenWHRSavings ();
			available = cwhrs.getAvailableWH ();
			// Converts available heat to tons. For example, 9.5 × 100000 / 18435 ≈ 51.5 tons gives
			// tempFactor 1.0. Unlike the size buckets, exactly 100 tons falls in the 0.7 bucket.
			double tons = available * 100000 / 18435;
			double tempFactor = 0.0;
			if (tons < 100)
				tempFactor = 1.0;               
			else if ((100 <= tons) && (tons < 200)) 
				tempFactor = 0.7;  
			else if (tons >= 200) 
				tempFactor = 0.58;
			hours = userinput.getRefrigOpHours ();
			// Example: 9.5 × 100000 × 2000 × 1.0 / 18435 ≈ 103064.
			values [1] = available * 100000 * hours * tempFactor / 18435;  
			double cost = userinput.getTotalKWHUsageCost ();
			values [2] = cost / 4.0;
			// The equality checks run in order, so a tie between the first two estimates takes
			// sizeFactor.
			double minimum = getMinimum (values);
			if (minimum == values [0])
				offsetFactor = sizeFactor;
			else if (minimum == values [1])
				offsetFactor = tempFactor;
			cwhrs.eofe = minimum;
		}
		// The gas offset is zeroed on both billing paths.
		cwhrs.eofg = 0.0;
	}
	       
	/**
	 * Works month by month from the gas billing entries, which fill the fixed 12-slot arrays in
	 * order. More than 12 entries throws ArrayIndexOutOfBoundsException. Fewer entries leave
	 * months at zero therms, and each of those months then adds nothing to any of the three sums.
	 */
	private void initEnergyOffsetElectric (CogenWHRSavings cwhrs, DataCalculator calculator, 
												UserInput userinput, int iteration)
	{
		Vector billingData = userinput.getBillingInfo ();
		double [] therms = new double [12];
		double [] cost = new double [12];
		double [] smallerValuesOne = new double [12];
		double [] smallerValuesTwo = new double [12];
		double [] smallerValuesThree = new double [12];
		double [] values = new double [3];
		GasBillingData.BillingInfo bi;
		for (int i = 0; i < billingData.size (); i++)
		{
			bi = (GasBillingData.BillingInfo) billingData.get (i);
			therms [i] = bi.getTherms ();
			cost [i] = bi.getCost ();
		}
		double available = cwhrs.getAvailableWH ();
		double hours = userinput.getRefrigOpHours ();
		double chillerSize = userinput.getAbsChillerSize ();
		hours = userinput.getRefrigOpHours ();
		double loadFactor = userinput.getLoadFactorAbsChiller ();
		double sizeFactor = 0.0;
		if (chillerSize <= 100.0)
			sizeFactor = 1.0;               
		else if ((100.0 < chillerSize) && (chillerSize <= 200.0)) 
    		sizeFactor = 0.7;  
		else if (chillerSize > 200.0) 
        	sizeFactor = 0.58;  
		// The annual size-limited estimate spread over 12 months. For example, 105000 / 12 = 8750.
		double comparatorOne = chillerSize * hours * loadFactor * sizeFactor / 12.0;
		cwhrs = calculator.getCogenWHRSavings ();
		available = cwhrs.getAvailableWH ();
		double tons = available * 100000 / 18435;
		double tempFactor = 0.0;
		if (tons < 100)
			tempFactor = 1.0;               
		else if ((100 <= tons) && (tons < 200)) 
			tempFactor = 0.7;  
		else if (tons >= 200) 
			tempFactor = 0.58;
		hours = userinput.getRefrigOpHours ();
		// 221220 is 18435 × 12, so this is the monthly share of the annual heat-limited estimate.
		double comparatorTwo = available * 100000 * hours * tempFactor / 221220;  
		double totalCost = userinput.getTotalKWHUsageCost ();
		// 48 is 4 × 12, which gives a monthly share of a quarter of the total cost.
		double comparatorThree = totalCost / 48.0;
		// Each month caps each comparator at that month's therms and adds the smaller value to its
		// sum. For example, comparatorOne 8750 against 5000 therms adds 5000. The third check uses
		// < instead of <=, but on a tie both sides are equal, so the sum is the same.
		for (int i = 0; i < therms.length; i++)
		{
			if (comparatorOne <= therms [i])
				smallerValuesOne [i] = comparatorOne;
			else
				smallerValuesOne [i] = therms [i];
			values [0] = values [0] + smallerValuesOne [i];
			if (comparatorTwo <= therms [i])
				smallerValuesTwo [i] = comparatorTwo;
			else
				smallerValuesTwo [i] = therms [i];
			values [1] = values [1] + smallerValuesTwo [i]; 
			if (comparatorThree < therms [i])
				smallerValuesThree [i] = comparatorThree;
			else
				smallerValuesThree [i] = therms [i];
			values [2] = values [2] + smallerValuesThree [i]; 
		}
		// Ties resolve in the same order as the annual path: values[0] first, then values[1].
		double minimum = getMinimum (values);
		if (minimum == values [0])
			offsetFactor = sizeFactor;
		else if (minimum == values [1])
			offsetFactor = tempFactor;
		cwhrs.eofe = minimum;
		// Keeps the monthly breakdown behind the chosen minimum. The field is given the local
		// array itself, not a copy.
		if (cwhrs.eofe == values [0])
			cwhrs.eofeValuesArray = smallerValuesOne; 
		else if (cwhrs.eofe == values [1])
			cwhrs.eofeValuesArray = smallerValuesTwo;
		else if (cwhrs.eofe == values [2])
			cwhrs.eofeValuesArray = smallerValuesThree;
	}

	//Calculate Cogeneration Produced Savings (Table 6)
	public void initCogenKWProd (CogenKWProd ckp, DataCalculator calculator, int iteration)
	{
		ckwpc.setAnnualRunHours (ckp, calculator, userinput, iteration);
		DataManager datamanager = calculator.datamanager;
		Vector engineData = datamanager.getDieselICEngineData ();
		DieselICEngine engine = (DieselICEngine) engineData.get (iteration);
		double powerOutput = engine.powerOutput;
		// Seeds the engine's power output into eo before setElectricOutput and setTotalKWGen run.
		ckp.eo = powerOutput;
		ckwpc.setElectricOutput (ckp, calculator, userinput, iteration);
		ckwpc.setTotalKWGen (ckp, calculator, userinput, iteration);
		CogenWHRSavings cwhrs = calculator.getCogenWHRSavings ();
		CurrentElectricConsum cec = calculator.getCurrentElectricConsum ();
		// Needs initCogenWHRSavings and initCurrentElectricConsum to have run first. A
		// negative net resets akwog; otherwise akwog takes the net.
		double netKW = ckp.getTotalKWGen () + cwhrs.getEnergyOffsetElectric () - cec.getAnnualKWHUsed ();  
		if (netKW < 0)
			ckp.akwog = 0.0;
		else
			ckp.akwog = netKW;
		ckwpc.setUtilitySellBackRate (ckp, calculator, userinput, iteration);	  
	}

	//Calculate Cogeneration Demand Produced Savings (Table 7)
	public void initCogenDemandProd (CogenDemandProd cdp, DataCalculator calculator, int iteration)
	{
		// Delegates all three demand fields in turn to the package's demand helper.
		cdpc.setAnnualDemandGenerated (cdp, calculator, userinput, iteration);
		cdpc.setUtilityStandByCharge (cdp, calculator, userinput, iteration);
		cdpc.setAnnualUtilityStandByCharge (cdp, calculator, userinput, iteration);
	}
	
	//Calculate First Year Savings (Table 8)
	public void initCogenFirstYearSavings (CogenFirstYearSavings results, DataCalculator
											calculator, int iteration)
	{
		cfysc.setKWHSavings (results, calculator, userinput, iteration);
		cfysc.setDemandSavings (results, calculator, userinput, iteration);
		cfysc.setGasCostEliminated (results, calculator, userinput, iteration);
		cfysc.setElectricCostEliminated (results, calculator, userinput, iteration);
		cfysc.setEnergySoldBack (results, calculator, userinput, iteration);
		cfysc.setCogenFuelCost (results, calculator, userinput, iteration);
		CogenKWProd ckwp = calculator.getCogenKWProd ();
		double totalKWGen = ckwp.getTotalKWGen ();
		// Example: 100000 kWh generated at the default 0.015 gives a maintenance cost of 1500.
		if (ConstantParameters.isMaintCostChanged ())
			results.amc = totalKWGen * ConstantParameters.MAINTCOST;
		else
			results.amc = totalKWGen * 0.015;
		cfysc.setCredit (results, calculator, userinput, iteration);
		double electricOutput  = ckwp.getElectricOutput ();
		// Implementation cost is 2500 per unit of electric output. For example, 100 gives 250000.
		results.implCost = electricOutput * 2500;
		CogenOpData cod = calculator.getCogenOPData ();
		CogenWHRSavings cwhrs = calculator.getCogenWHRSavings ();
		double offsetElectric = cwhrs.getEnergyOffsetElectric ();
		double annualGasInput = cod.getAnnualCogenGasInput ();
		// Example: 1000 kWh generated, offset 500, factor 1.0, gas input 100 gives (34.12 + 60) ×
		// 100 / 100 = 94.12. A zero gas input gives an infinite or NaN result. ferceff counts only
		// half the offset electric.
		results.oeff = ((totalKWGen * 0.03412) + ((offsetElectric * 0.12) / offsetFactor)) * 100.0 / annualGasInput;
		results.ferceff = ((totalKWGen * 0.03412) + (((offsetElectric / 2.0) * 0.12) / offsetFactor)) * 100.0 / annualGasInput;
		double [] values = new double [2];
		// Reports the smaller of the heat-supported tons and the user's chiller size. For example,
		// 51.5 tons against a size of 150 gives 51.5.
		values [0] = cwhrs.getAvailableWH () * 100000 / 18435;
		values [1] = userinput.getAbsChillerSize ();
		results.chillerSize = getMinimum (values);
		// The summary setters run last, after amc, credit, implCost and both efficiencies are set.
		cfysc.setTotalCostSavings (results, calculator, userinput, iteration);
		cfysc.setSimplePayback (results, calculator, userinput, iteration);
		cfysc.setPresentWorthFactor (results, calculator, userinput, iteration);
		cfysc.setRateOfReturn (results, calculator, userinput, iteration);
	}
}
