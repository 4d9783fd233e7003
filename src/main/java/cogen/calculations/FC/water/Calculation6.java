/*
 * Computes the results for one fuel-cell entry, chosen by iteration, and fills one result object
 * per public init method: current gas and electric consumption, cogeneration operating data,
 * waste-heat-recovery offset, kilowatt and demand production, and first-year savings. Each method
 * calls setters on a helper held in a field, in a fixed order, and passes the inherited userinput.
 * Each also writes a few fields itself, taken from the fuel-cell record or from results fetched
 * back through the calculator. initCogenWHRSavings reads the electric results, initCogenKWProd
 * reads the WHR and electric results, and initCogenFirstYearSavings reads the KW, operating and
 * WHR results, so the earlier methods should run first for the same iteration.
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

public class Calculation6 extends FCCalculations {

	/**
	 * There is one helper per result group, built once in the constructor and reused for every
	 * iteration. The init methods call them without null checks, so these fields must stay
	 * non-null.
	 */
	private CurrentGasConsumCalculation cgcc = null;
	private CurrentElectricConsumCalculation cecc = null;
	private CogenOpDataCalculation codc = null;
	private CogenWHRSavingsCalculation cwhrsc = null;
	private CogenDemandProdCalculation cdpc = null;
	private CogenKWProdCalculation ckwpc = null;
	private CogenFYSCalculation cfysc = null;
	
	public Calculation6() {
		cgcc = new CurrentGasConsumCalculation();
		cecc = new CurrentElectricConsumCalculation();
		codc = new CogenOpDataCalculation();
		cwhrsc = new CogenWHRSavingsCalculation();
		cdpc = new CogenDemandProdCalculation();
		ckwpc = new CogenKWProdCalculation();
		cfysc = new CogenFYSCalculation();
	}
	
	public void initCurrentGasConsum(CurrentGasConsum results, DataCalculator calculator, int iteration) {
		cgcc.setAnnualGasExpense(results, calculator, userinput, iteration);
		cgcc.setGasUsage(results, calculator, userinput, iteration);
		cgcc.setCurrentGasRate(results, calculator, userinput, iteration);
		cgcc.setDieselGasExpense(results, calculator, userinput, iteration);
		cgcc.setDieselGasUsage(results, calculator, userinput, iteration);
		cgcc.setDieselGasRate(results, calculator, userinput, iteration);
	}
	public void initCurrentElectricConsum(CurrentElectricConsum results, DataCalculator calculator, int iteration) {
		cecc.setAnnualElectricExpense(results, calculator, userinput, iteration);
		cecc.setAnnualKWHUsed(results, calculator, userinput, iteration);
		cecc.setCurrentKWHRate(results, calculator, userinput, iteration);
		cecc.setAnnualDemandExpense(results, calculator, userinput, iteration);
		cecc.setAnnualDemandKWUsed(results, calculator, userinput, iteration);
		cecc.setAnnualDemandRate(results, calculator, userinput, iteration);
		cecc.setAveragePeakDemand(results, calculator, userinput, iteration);
	}
	public void initCogenOpData(CogenOpData cod, DataCalculator calculator, int iteration) {
		codc.setRunHours(cod, calculator, userinput, iteration);
		DataManager datamanager = calculator.datamanager;
		Vector fuelCellsData = datamanager.getFuelCellsData();
		// iteration indexes the fuel-cell list directly, so a value outside 0 to size-1 throws
		// ArrayIndexOutOfBoundsException, and the cast expects every entry to be a FuelCells.
		FuelCells fuelCells = (FuelCells)fuelCellsData.get(iteration);
		double fuelConsumption = fuelCells.fuelConsumption;
		// cgi is assigned before the gas-input setters below run; for example, a fuelConsumption
		// of 500000 stores 5.0.
		cod.cgi = (fuelConsumption / 100000.0);
		codc.setCogenGasInput(cod, calculator, userinput, iteration);
		codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
		codc.setCogenFuelRate(cod, calculator, userinput, iteration);
		codc.setCogenFuelCost(cod, calculator, userinput, iteration);
	}
	public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int iteration) {
		cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
		DataManager datamanager = calculator.datamanager;
		Vector fuelCellsData = datamanager.getFuelCellsData();
		FuelCells fuelCells = (FuelCells)fuelCellsData.get(iteration);
		double amount = fuelCells.heatToExhaust;
		// The efficiency is read back after setHeatRecoveryEfficiency stores it, so that call must
		// come first; for example, heatToExhaust 400000 at efficiency 0.8 gives 3.2.
		cwhrs.awh = (amount * cwhrs.getHeatRecoveryEfficiency()) / 100000.0;
		cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);
		// The gas offset is zero on both branches below.
		cwhrs.eofg = 0d;
		// With advanced billing the offset is built month by month from billed therms; otherwise
		// it is the smallest of four annual estimates.
		if (userinput.getAdvancedBillingSelected()) {
			initEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
		} else {
			double values[] = new double[4];
			amount = cwhrs.getAvailableWH();
			double factor = userinput.getYearlyOpHours();
			// For example, awh 3.2 over 8000 hours gives 750,080.
			values[0] = amount * (factor) * 29.3;
			CurrentElectricConsum currentElectric = calculator.getCurrentElectricConsum();
			amount = currentElectric.getAnnualKWHUsed();
			// This is a quarter of annual kWh used, so 400000 gives 100000; it reads the
			// calculator's electric results, which initCurrentElectricConsum fills.
			values[1] = amount / 4.0;
			amount = userinput.getHotWaterTemperature();
			factor = userinput.getWaterQtyNeeded();
			userinput.getBoilerOperationHours();
			// For example, temperature 140 and quantity 1000 give 8.333 * 80 * 1000 * 29.3 /
			// 100000, about 195.3; a temperature below 60 makes this negative, and the minimum
			// then picks it.
			values[2] = (8.333d * (amount - 60d) * factor * 29.3) / 100000.0; 
			amount = userinput.getWaterBoilerSize_Electric();
			factor = userinput.getBoilerOperationHours();
			// For example, boiler size 50 over 2000 hours gives 25000.
			values[3] = amount * factor * 0.25;  
			// eofe takes the smallest of the four, and on this branch eofeValuesArray is not
			// touched.
			cwhrs.eofe = getMinimum(values);
		}
	}
	public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int iteration) {
		ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
		DataManager datamanager = calculator.datamanager;
		Vector fuelCellsData = datamanager.getFuelCellsData();
		FuelCells fuelCells = (FuelCells)fuelCellsData.get(iteration);
		double amount = fuelCells.powerOutput;
		ckp.eo = amount;
		ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
		ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);
		CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
		CurrentElectricConsum currentElectric = calculator.getCurrentElectricConsum();
		// A negative net means generation plus the electric offset falls below annual use, and in
		// that case akwog is zeroed; otherwise akwog takes the surplus.
		amount = ckp.getTotalKWGen() + cwhrs.getEnergyOffsetElectric() - currentElectric.getAnnualKWHUsed();
		if (amount < 0) {
			ckp.akwog = 0d;
		} else {
			ckp.akwog = amount;
		}
		ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);
	}
	public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator calculator, int iteration) {
		cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
		cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
		cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
	}
	public void initCogenFirstYearSavings(CogenFirstYearSavings results, DataCalculator calculator, int iteration) {
		double amount;
		cfysc.setKWHSavings(results, calculator, userinput, iteration);
		cfysc.setDemandSavings(results, calculator, userinput, iteration);
		cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
		cfysc.setElectricCostEliminated(results, calculator, userinput, iteration);
		cfysc.setEnergySoldBack(results, calculator, userinput, iteration);
		cfysc.setCogenFuelCost(results, calculator, userinput, iteration);
		CogenKWProd ckwp = calculator.getCogenKWProd();
		amount = ckwp.getTotalKWGen();
		// Maintenance cost is 0.015 per unit generated unless ConstantParameters reports an
		// override; at the default, 100000 generated gives 1500.
		if(ConstantParameters.isMaintCostChanged()) {
			results.amc = amount * ConstantParameters.MAINTCOST;
		}else {
			results.amc = amount * 0.015;
		}
		cfysc.setCredit(results, calculator, userinput, iteration);
		amount = ckwp.getElectricOutput();
		// For example, an electric output of 5 gives 30000.
		results.implCost = amount * 6000.0;
		CogenOpData cod = calculator.getCogenOPData();
		CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
		amount = ckwp.getTotalKWGen();
		double energyOffsetElectric = cwhrs.getEnergyOffsetElectric();
		double annualGasInput = cod.getAnnualCogenGasInput();
		// A zero annual gas input yields Infinity or NaN under double division. ferceff counts
		// only half of the electric offset. For example, generation 100000, offset 50000 and
		// gas 20000 give oeff 25.59 and ferceff 21.325.
		results.oeff = ((amount * 0.03412 + energyOffsetElectric*0.03412) * 100d) / annualGasInput;
		results.ferceff = ((amount * 0.03412 + (energyOffsetElectric /2d) * 0.03412) * 100d) / annualGasInput;
		// The remaining setters run only after amc, implCost, oeff and ferceff hold this
		// iteration's values.
		cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
		cfysc.setSimplePayback(results, calculator, userinput, iteration);
		cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
		cfysc.setRateOfReturn(results, calculator, userinput, iteration);
	}
	/**
	 * Caps three monthly estimates by each month's billed therms and sums each over the year. The
	 * smallest sum becomes eofe, and that estimate's monthly array is stored beside it.
	 */
	private void initEnergyOffsetElectric(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration) {
		Vector billingData = userinput.getBillingInfo();
		double [] therms = new double [12];
		double [] cost = new double[12];
		double [] smallerValuesOne = new double[12];
		double [] smallerValuesTwo = new double[12];
		double [] smallerValuesThree = new double[12];
		double [] values = new double[3];
		
		// Entries fill months by position. More than 12 entries throw
		// ArrayIndexOutOfBoundsException, and fewer leave the later months at zero therms, which
		// caps them at zero unless a comparator is itself negative.
		for(int i = 0; i < billingData.size(); i++) {
			GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo)billingData.get(i);
			therms[i] = bi.getTherms();
			cost[i] = bi.getCost();
		}
		
		double amount = cwhrs.getAvailableWH();
		double factor = userinput.getYearlyOpHours();
		// For example, awh 3.2 over 8000 hours gives 3.2 * 8000 * 29.3 / 12, about
		// 62,506.7.
		double comparatorOne = amount * (factor) * 29.3 / 12;
		amount = userinput.getHotWaterTemperature();
		factor = userinput.getWaterQtyNeeded();
		userinput.getBoilerOperationHours();
		// Because 1200000 is 100000 times 12, this is the simple branch's hot-water estimate per
		// month; for example, 195.3 a year becomes about 16.3.
		double comparatorTwo = (8.333d * (amount - 60d) * factor * 29.3) / 1200000.0;
		amount = userinput.getWaterBoilerSize_Electric();
		factor = userinput.getBoilerOperationHours();
		// This is the boiler estimate per month, so 25000 becomes about 2083.3. This path has no
		// kWh-based candidate.
		double comparatorThree = (amount * factor * 0.25) / 12.0;
		
		// cap each month's offset at that month's billed therms
		for(int i = 0; i < therms.length; i++) {
			if(comparatorOne <= therms[i]) {
				smallerValuesOne[i] = comparatorOne;
			}else {
				smallerValuesOne[i] = therms[i];
			}
			values[0] += smallerValuesOne[i];
			
			if(comparatorTwo <= therms[i]) {
				smallerValuesTwo[i] = comparatorTwo;
			}else {
				smallerValuesTwo[i] = therms[i];
			}
			values[1] += smallerValuesTwo[i];
			
			// The strict < here differs from the other checks only on ties, and on a tie both
			// branches store the same value.
			if(comparatorThree < therms[i]) {
				smallerValuesThree[i] = comparatorThree;
			}else {
				smallerValuesThree[i] = therms[i];
			}
			values[2] += smallerValuesThree[i];
		}
		// The array is matched by exact equality, checked in order, so a tie between sums picks
		// the earlier array. If no sum matches, eofeValuesArray keeps whatever it held.
		cwhrs.eofe = getMinimum(values);
		if(cwhrs.eofe == values[0]) cwhrs.eofeValuesArray = smallerValuesOne;
		else if(cwhrs.eofe == values[1]) cwhrs.eofeValuesArray = smallerValuesTwo;
		else if(cwhrs.eofe == values[2]) cwhrs.eofeValuesArray = smallerValuesThree;
	}
}
