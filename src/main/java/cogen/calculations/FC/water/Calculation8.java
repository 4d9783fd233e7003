/*
 * Computes one scenario's cogeneration results for the FuelCells record at index iteration in the
 * calculator's DataManager. Each public init method fills one result object, mostly by calling the
 * matching helper below in a fixed order. Gas input, recovered heat and power output come from the
 * FuelCells record itself. Several methods read results the calculator already holds: WHR savings
 * reads current electric use, kW production reads WHR savings and current electric use, and
 * first-year savings reads kW production, operating data and WHR savings, so their values depend
 * on those being filled first. userinput is not declared here, so it is inherited from
 * FCCalculations.
 */
package cogen.calculations.FC.water;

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
import cogen.calculations.FC.FCCalculations;
import cogen.db.DataManager;
import cogen.db.FuelCells;

import java.util.Vector;

public class Calculation8 extends FCCalculations
{
	/**
	 * One forwarding helper per result object; their classes sit in this package, so their
	 * protected setters can be called from here.
	 */
	private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation();
	private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();
	private CogenOpDataCalculation codc = new CogenOpDataCalculation();
	private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation();
	private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();
	private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
	private CogenFYSCalculation cfysc = new CogenFYSCalculation();
	
	
	//Generate the Current Gas Consumption Information
	public void initCurrentGasConsum(CurrentGasConsum results, DataCalculator calculator, int iteration)
	{
		cgcc.setAnnualGasExpense(results, calculator, userinput, iteration);
		cgcc.setGasUsage(results, calculator, userinput, iteration);
		cgcc.setCurrentGasRate(results, calculator, userinput, iteration);
		cgcc.setDieselGasExpense(results, calculator, userinput, iteration);
		cgcc.setDieselGasUsage(results, calculator, userinput, iteration);
		cgcc.setDieselGasRate(results, calculator, userinput, iteration);
	}
	
	//Generate the Current Electric Consumption Information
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
	
	//Generate the Cogen Operational Data
	public void initCogenOpData(CogenOpData cod, DataCalculator calculator, int iteration)
	{
		// Run hours are set first. The FuelCells lookup that follows throws if iteration is past
		// the end of the Vector or the element is not a FuelCells.
		codc.setRunHours(cod, calculator, userinput, iteration);

		DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getFuelCellsData();
		FuelCells nge1 = (FuelCells) nge1data.get(iteration);
		double fuelConsumption = nge1.fuelConsumption;
		// cgi is written before the four setters below run, with fuelConsumption scaled down by
		// 100000; for example, 250000 becomes 2.5.
		cod.cgi = fuelConsumption/100000; 
		codc.setCogenGasInput(cod, calculator, userinput, iteration);
		codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
		codc.setCogenFuelRate(cod, calculator, userinput, iteration);
		codc.setCogenFuelCost(cod, calculator, userinput, iteration);
	}
	
	//Generate the Cogen WHR Savings
	public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int iteration)
	{
		// Efficiency must be set first because awh below reads it back through
		// getHeatRecoveryEfficiency.
		cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);

		DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getFuelCellsData();
		FuelCells nge1 = (FuelCells) nge1data.get(iteration);
		double heatToExhaust = nge1.heatToExhaust;
		// For example, heatToExhaust 400000 at efficiency 0.5 gives awh 2.0.
		cwhrs.awh = heatToExhaust * cwhrs.getHeatRecoveryEfficiency() / 100000;
		cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);
		cwhrs.eofg = 0;
		// With advanced billing, recovered heat is capped month by month against billed therms;
		// otherwise three annual figures are compared.
		if (userinput.getAdvancedBillingSelected()) {
			initEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
		} else
		{
			double[] values = new double[3];
			// For example, awh 2 with 8000 yearly hours, 1000000 annual kWh and a boiler size of
			// 100 run for 4000 hours give 468800, 250000 and 100000, and eofe takes getMinimum of
			// these three.
			values[0] = ((cwhrs.getAvailableWH())*(userinput.getYearlyOpHours())*(29.3)); 
			CurrentElectricConsum cge = calculator.getCurrentElectricConsum();
			values[1] = (cge.getAnnualKWHUsed())/(4.0);
			values[2] = ((userinput.getWaterBoilerSize_Electric())*(userinput.getBoilerOperationHours())*(0.25));
			cwhrs.eofe = getMinimum(values);
		}
	}
	
	//Generate the Cogen KW Produced
	public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int iteration)
	{
		// Run hours come first; then powerOutput from the same FuelCells record is stored on ckp
		// before setElectricOutput and setTotalKWGen run.
		ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
		DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getFuelCellsData();
		FuelCells nge1 = (FuelCells) nge1data.get(iteration);
		double powerOutput = nge1.powerOutput;
		ckp.eo = powerOutput;
		ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
		ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);
		// These are read from the calculator rather than passed in, so the net below uses whatever
		// values they hold when this runs.
		CogenWHRSavings cwhrs = calculator.getCogenWHRSavings(); 
		CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
		
		double netKW = ckp.getTotalKWGen() + cwhrs.getEnergyOffsetElectric() - cec.getAnnualKWHUsed();
		// akwog is forced to 0 on a shortfall and otherwise takes the net. For example, 80000
		// generated + 0 offset - 100000 used = -20000, so akwog becomes 0.
		if (netKW < 0)
			ckp.akwog = 0;
		else
			ckp.akwog = netKW;
		ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);
	}

	//Generate the Cogen Demand Produced
	public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator calculator, int iteration)
	{
		cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
		cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
		cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
	}

	//Generate the First Year Savings
	public void initCogenFirstYearSavings(CogenFirstYearSavings results, DataCalculator calculator, int iteration)
	{
		// These five savings setters and setCogenFuelCost run before amc, implCost and the
		// efficiencies are assigned.
		cfysc.setKWHSavings(results, calculator, userinput, iteration);
		cfysc.setDemandSavings(results, calculator, userinput, iteration);
		cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
		cfysc.setElectricCostEliminated(results, calculator, userinput, iteration);
		cfysc.setEnergySoldBack(results, calculator, userinput, iteration);

		cfysc.setCogenFuelCost(results, calculator, userinput, iteration);

		CogenKWProd ckwp = calculator.getCogenKWProd();
		double totalKWGen = ckwp.getTotalKWGen();
	    // With the default rate, 100000 kWh generated gives amc 1500; when the maintenance cost
	    // has been changed, MAINTCOST replaces 0.015.
	    if (ConstantParameters.isMaintCostChanged())
		    results.amc = totalKWGen * ConstantParameters.MAINTCOST;
		else
			results.amc = totalKWGen * 0.015;

		cfysc.setCredit(results, calculator, userinput, iteration);

		double electricOutput = ckwp.getElectricOutput();
		// For example, an electric output of 200 gives implCost 1200000.
		results.implCost = electricOutput * 6000;

		CogenOpData cod = calculator.getCogenOPData();
		CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
	
		double energyOffsetElectric = cwhrs.getEnergyOffsetElectric();
		double annualCogenGasInput = cod.getAnnualCogenGasInput();

		// ferceff counts half of eofe. For example, generation 10000, eofe 2000 and gas input 1000
		// give oeff 40.944 and ferceff 37.532. A gas input of 0 yields Infinity or NaN, not an
		// exception.
		results.oeff = (totalKWGen*0.03412+energyOffsetElectric*0.03412)*100/annualCogenGasInput;
		results.ferceff = (totalKWGen*0.03412+energyOffsetElectric/2*0.03412)*100/annualCogenGasInput;

		// These run only after amc, implCost, oeff and ferceff are on results.
		cfysc.setTotalCostSavings(results, calculator, userinput, iteration);	
		cfysc.setSimplePayback(results, calculator, userinput, iteration);
		cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
		cfysc.setRateOfReturn(results, calculator, userinput, iteration);
	}

	/**
	 * Monthly form of the annual cap in initCogenWHRSavings. Each of the 12 months takes the
	 * smaller of a monthly heat figure and that month's therms, and eofe comes from the two yearly
	 * totals. The userinput parameter hides the inherited field of the same name.
	 */
	private void initEnergyOffsetElectric(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration) {
		Vector billingData = userinput.getBillingInfo();
		double[] therms = new double[12];
		double[] cost = new double[12];
		double[] smallerValuesOne = new double[12];
		double[] smallerValuesTwo = new double[12];
		double[] smallerValuesThree = new double[12];
		double[] values = new double[2];
		// Billing entries fill months in order. Fewer than 12 leave the remaining months at 0
		// therms, which caps those months at 0 for positive comparators; more than 12 throws
		// ArrayIndexOutOfBoundsException.
		for ( int i = 0; i < billingData.size(); i++) 
		{
			GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo)billingData.get(i);
			therms[i] = bi.getTherms();
			cost[i] = bi.getCost();
		}
		// Annual recovered heat divided by 12. For example, 2 * 8000 * 29.3 / 12 is about
		// 39066.7.
		double comparatorOne = ((cwhrs.getAvailableWH())*(userinput.getYearlyOpHours())*(29.3))/12;
		// For example, a boiler size of 100 run for 4000 hours gives 100 * 4000 * 0.25 / 12, about
		// 8333.3.
		double comparatorTwo = ((userinput.getWaterBoilerSize_Electric())*(userinput.getBoilerOperationHours())*(0.25))/12;

		for (int i = 0; i < therms.length; i++) 
		{
			// On a tie the comparator is taken. Either way the month gets the smaller value; for
			// example, therms of 30000 against 39066.7 gives 30000.
			if (comparatorOne <= therms[i]) 
			{
				smallerValuesOne[i] = comparatorOne;
			} else smallerValuesOne[i] = therms[i];
			values[0] += smallerValuesOne[i];
			if (comparatorTwo <= therms[i]) 
			{
				smallerValuesTwo[i] = comparatorTwo;
			} else smallerValuesTwo[i] = therms[i];
			values[1] += smallerValuesTwo[i];
		}
		// No third cap applies here, so values[2] repeats the larger total and never sets the minimum.
		values[2] = Math.max(values[0], values[1]);
		cwhrs.eofe = getMinimum(values);
		// eofeValuesArray keeps the monthly array behind the matching total. When eofe matches
		// both totals, smallerValuesOne is taken because it is tested first; if it matches
		// neither, the array is left as it was.
		if ( cwhrs.eofe == values[0] ) { cwhrs.eofeValuesArray = smallerValuesOne; }
		else
		if ( cwhrs.eofe == values[1] ) { cwhrs.eofeValuesArray = smallerValuesTwo; }
	}
 }
