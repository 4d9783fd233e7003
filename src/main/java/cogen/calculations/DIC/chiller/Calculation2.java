/*
 * Computes the chiller case from user input and data-manager records at the given iteration index.
 * Gas input and electric output come from the fuel cell list, and heat output comes from the
 * microturbine list at the same index. Raw fields such as cgi, awh, eo, eofe and akwog are set
 * before the helper setters that finish each table. initCogenKWProd reads the waste heat and
 * electric tables through the calculator, and initCogenFirstYearSavings reads the operation, waste
 * heat and kW tables, so those must already be filled.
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
import cogen.calculations.DIC.DICCalculations;
import cogen.calculations.DataCalculator;
import cogen.db.DataManager;
import cogen.db.FuelCells;
import cogen.db.Microturbine;

import java.util.Vector;

//Diesel-ICE - Chiller - Single Calculation Class
public class Calculation2 extends DICCalculations
{
	/**
	 * One helper per results table. Every setter gets the inherited userinput, the iteration and
	 * the table it writes.
	 */
	private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation ();
	private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation ();
	private CogenOpDataCalculation codc = new CogenOpDataCalculation ();
	private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation ();
	private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation ();
	private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation ();
	private CogenFYSCalculation cfysc = new CogenFYSCalculation ();
	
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
		Vector fuelCellsData = datamanager.getFuelCellsData ();
		// An iteration index at or past the fuel cell list size makes Vector.get throw
		// ArrayIndexOutOfBoundsException.
		FuelCells fuelCells = (FuelCells) fuelCellsData.get (iteration);
		double fuelConsumption = fuelCells.fuelConsumption;
		// Fuel consumption is scaled down by 100000 before setCogenGasInput runs. For example,
		// 500000 becomes 5.0.
		cod.cgi = fuelConsumption / 100000;  
		codc.setCogenGasInput (cod, calculator, userinput, iteration);
		codc.setAnnualCogenGasInput (cod, calculator, userinput, iteration);
		// No cfr is seeded here, unlike Calculation1, so setCogenFuelRate works without a
		// diesel-rate fallback.
		codc.setCogenFuelRate (cod, calculator, userinput, iteration);                                                                                                                                                                                                                  
		codc.setCogenFuelCost (cod, calculator, userinput, iteration); 
	}

	//Calculate Waste Heat Recovery (Table 4)
	public void initCogenWHRSavings (CogenWHRSavings cwhrs, DataCalculator calculator,
										int iteration)
	{
		// The efficiency is set by the helper first and then read back on the next lines to scale
		// the microturbine heat.
		cwhrsc.setHeatRecoveryEfficiency (cwhrs, calculator, userinput, iteration);
		DataManager datamanager = calculator.datamanager;
		Vector microturbineData = datamanager.getMicroturbineData ();
		Microturbine microturbine = (Microturbine) microturbineData.get (iteration);
		double heat = microturbine.heatOutput;
		// Example: 1,000,000 heat at efficiency e gives awh = 10 × e.
		cwhrs.awh = heat * cwhrs.getHeatRecoveryEfficiency () / 100000; 
		cwhrsc.setAvailableWH (cwhrs, calculator, userinput, iteration);
		double values [] = new double [3];
		double available = cwhrs.getAvailableWH ();
		double efficiency = cwhrs.getHeatRecoveryEfficiency ();
		// Scales the available heat by the same efficiency again to form the first estimate.
		values [0] = available * efficiency; 
		double chillerSize = userinput.getAbsChillerSize ();
		double hours = userinput.getRefrigOpHours ();
		double loadFactor = userinput.getLoadFactorAbsChiller ();
		double sizeFactor = 0;
		// Size buckets are 100 or less → 1.0, above 100 up to 200 → 0.7, and above 200 → 0.58. A
		// NaN size leaves 0.0.
		if (chillerSize <= 100.0)
			sizeFactor = 1.0;               
		else if ((100.0 < chillerSize) && (chillerSize <= 200.0)) 
	    	sizeFactor = 0.7;  
		else if (chillerSize > 200.0) 
	    	sizeFactor = 0.58;  
		// Example: size 250 (factor 0.58), 2000 hours and load factor 0.5 give 145000.
		values [1] = chillerSize * hours * loadFactor * sizeFactor;
		double cost = userinput.getTotalKWHUsageCost ();
		// A quarter of the user's total kWh usage cost.
		values [2] = cost / 4.0;
		// The smallest of the three estimates becomes the electric offset directly. There is no
		// advanced-billing branch and no offset factor here.
		cwhrs.eofe = getMinimum (values);
		cwhrs.eofg = 0.0;
	}
	      
	//Calculate Cogeneration Produced Savings (Table 6)
	public void initCogenKWProd (CogenKWProd ckp, DataCalculator calculator, int iteration)
	{
		ckwpc.setAnnualRunHours (ckp, calculator, userinput, iteration);
		DataManager datamanager = calculator.datamanager;
		Vector fuelCellsData = datamanager.getFuelCellsData ();
		// The same iteration index selects the fuel cell record, and its power output seeds eo
		// before setElectricOutput and setTotalKWGen.
		FuelCells fuelCells = (FuelCells) fuelCellsData.get (iteration);
		double powerOutput = fuelCells.powerOutput;
		ckp.eo = powerOutput;
		ckwpc.setElectricOutput (ckp, calculator, userinput, iteration);
		ckwpc.setTotalKWGen (ckp, calculator, userinput, iteration);
		CogenWHRSavings cwhrs = calculator.getCogenWHRSavings ();
		CurrentElectricConsum cec = calculator.getCurrentElectricConsum ();
		// Needs the waste heat and electric tables calculated first. A negative net resets
		// akwog; otherwise akwog takes the net.
		double netKW = ckp.getTotalKWGen () + cwhrs.getEnergyOffsetElectric () - cec.getAnnualKWHUsed ();  
		// Example: 1000 generated plus 200 offset minus 1500 used gives −300, so akwog is 0.0.
		if (netKW < 0.0)
			ckp.akwog = 0.0;
		else
			ckp.akwog = netKW;
		ckwpc.setUtilitySellBackRate (ckp, calculator, userinput, iteration);	  
	}

	//Calculate Cogeneration Demand Produced Savings (Table 7)
	public void initCogenDemandProd (CogenDemandProd cdp, DataCalculator calculator, int iteration)
	{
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
		// A changed maintenance cost is applied per kWh generated. Otherwise the helper's
		// setAnnualMaintenanceCost fills amc.
		if (ConstantParameters.isMaintCostChanged ())
			results.amc = ckwp.getTotalKWGen () * ConstantParameters.MAINTCOST;
		else
			cfysc.setAnnualMaintenanceCost (results, calculator, userinput, iteration);
		cfysc.setCredit (results, calculator, userinput, iteration);
		double electricOutput  = ckwp.getElectricOutput ();
		// Implementation cost is 7000 per unit of electric output. For example, 100 gives 700000.
		results.implCost = electricOutput * 7000;
		CogenOpData cod = calculator.getCogenOPData ();
		CogenWHRSavings cwhrs = calculator.getCogenWHRSavings ();
		double totalKWGen = ckwp.getTotalKWGen ();
		double offsetElectric = cwhrs.getEnergyOffsetElectric ();
		double annualGasInput = cod.getAnnualCogenGasInput ();
		// Both terms use 0.03412. Example: 1000 kWh, 500 offset and 100 gas input give oeff (34.12
		// + 17.06) × 100 / 100 = 51.18. ferceff counts half the offset: (34.12 + 8.53) = 42.65. A
		// zero gas input gives an infinite or NaN result.
		results.oeff = ((totalKWGen * 0.03412) + (offsetElectric * 0.03412)) * 100.0 / annualGasInput;
		results.ferceff = ((totalKWGen * 0.03412) + ((offsetElectric / 2.0) * 0.03412)) * 100.0 / annualGasInput;
		cfysc.setTotalCostSavings (results, calculator, userinput, iteration);
		cfysc.setSimplePayback (results, calculator, userinput, iteration);
		cfysc.setPresentWorthFactor (results, calculator, userinput, iteration);
		cfysc.setRateOfReturn (results, calculator, userinput, iteration);
	}
}
