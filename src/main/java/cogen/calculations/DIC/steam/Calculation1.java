/*
 * Computes the cogeneration figures for one engine record. Each init method fills one result
 * object by calling a helper calculator's steps in a fixed order. For operating data, heat
 * recovery and kilowatt production, a field of the DieselICEngine at index iteration is first
 * copied into the result so the later steps use that engine's figures. Some results are assigned
 * directly instead of through a step: the fuel-rate fallback, the gas energy offset, maintenance
 * cost and implementation cost. Several methods read other results back through the calculator, so
 * those results should already be filled in.
 */
package cogen.calculations.DIC.steam;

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
import cogen.calculations.DIC.DICCalculations;
import cogen.calculations.DataCalculator;
import cogen.db.DataManager;
import cogen.db.DieselICEngine;
import cogen.db.EnthalpyData;

import java.util.Vector;

public class Calculation1 extends DICCalculations {

	/**
	 * Each helper is created once with this object and reused on every call; each init method
	 * below drives exactly one of them.
	 */
	private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation();
	private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();
	private CogenOpDataCalculation codc = new CogenOpDataCalculation();
	private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation();
	private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();
	private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
	private CogenFYSCalculation cfysc = new CogenFYSCalculation();

	/**
	 * Expense and usage run before rate, first for natural gas and then for diesel.
	 */
	public void initCurrentGasConsum(CurrentGasConsum results, DataCalculator calculator, int iteration) {
		cgcc.setAnnualGasExpense(results,calculator,userinput,iteration);
		cgcc.setGasUsage(results,calculator,userinput,iteration);
		cgcc.setCurrentGasRate(results,calculator,userinput,iteration);
		cgcc.setDieselGasExpense(results,calculator,userinput,iteration);
		cgcc.setDieselGasUsage(results,calculator,userinput,iteration);
		cgcc.setDieselGasRate(results,calculator,userinput,iteration);
	}

	/**
	 * Expense and kWh used come before the kWh rate, then demand expense and demand kW come before
	 * the demand rate, and average peak demand comes last.
	 */
	public void initCurrentElectricConsum(CurrentElectricConsum results, DataCalculator calculator, int iteration) {
		cecc.setAnnualElectricExpense(results,calculator,userinput,iteration);
		cecc.setAnnualKWHUsed(results,calculator,userinput,iteration);
		cecc.setCurrentKWHRate(results,calculator,userinput,iteration);
		cecc.setAnnualDemandExpense(results,calculator,userinput,iteration);
		cecc.setAnnualDemandKWUsed(results,calculator,userinput,iteration);
		cecc.setAnnualDemandRate(results,calculator,userinput,iteration);
		cecc.setAveragePeakDemand(results,calculator,userinput,iteration);
	}

	public void initCogenOpData(CogenOpData cod, DataCalculator calculator, int iteration) {
		codc.setRunHours(cod,calculator,userinput,iteration);

		// Selects the engine at position iteration. An index past the end of the engine list makes
		// Vector.get throw ArrayIndexOutOfBoundsException.
		DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getDieselICEngineData();
		DieselICEngine nge1 = (DieselICEngine) nge1data.get(iteration);

		// The engine's fuelUsage is stored in cgi before setCogenGasInput runs, so that step
		// starts from this engine's value.
		double quantity = nge1.fuelUsage;
		cod.cgi = quantity;

		codc.setCogenGasInput(cod,calculator,userinput,iteration);
		codc.setAnnualCogenGasInput(cod,calculator,userinput,iteration);
		CurrentGasConsum cgc = calculator.getCurrentGasConsum();

		// A diesel rate of zero or below is replaced by 1.0. For example, a rate of 0 gives cfr =
		// 1.0 instead of 0 before the fuel cost step.
		quantity = cgc.getDieselGasRate();
		if (quantity > 0)
			cod.cfr = quantity;
		else
			cod.cfr = 1.0;

		codc.setCogenFuelCost(cod,calculator,userinput,iteration);

	};

	public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int iteration) {
		// Efficiency is set first because the available heat below is scaled by it.
		cwhrsc.setHeatRecoveryEfficiency(cwhrs,calculator,userinput,iteration);

		DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getDieselICEngineData();
		DieselICEngine nge1 = (DieselICEngine) nge1data.get(iteration);

		double quantity = nge1.heatToExhaust;
		// Example: heatToExhaust 2,000,000 with efficiency 75 gives 2,000,000 × 75 / 100000 =
		// 1,500.
		cwhrs.awh = quantity * cwhrs.getHeatRecoveryEfficiency()/100000;

		cwhrsc.setAvailableWH(cwhrs,calculator,userinput,iteration);

		// With advanced billing, the gas offset is built month by month from the bills. Otherwise
		// one yearly figure is taken from four candidate limits.
		if (userinput.getAdvancedBillingSelected()) {
			initEnergyOffsetGas(cwhrs,calculator,userinput,iteration);
		} else {
			double[] values = new double [4];
			quantity = cwhrs.getAvailableWH();
			double hours = userinput.getYearlyOpHours();
			// Candidate 0 is the available heat over the yearly operating hours, and candidate 1
			// is the current gas usage read through the calculator.
			values[0] = quantity * hours;
			CurrentGasConsum cgc = calculator.getCurrentGasConsum();
			quantity = cgc.getGasUsage();
			values[1] = quantity;
			quantity = userinput.getSteamNeeded();
			hours = userinput.getSteamReqHours();
			Vector enthalpydb = datamanager.getEnthalpyData();
			double steamPressure = userinput.getSteamPressure();
			EnthalpyData enthalpydata = CogenCalculations.getEnthalpyDataAt(enthalpydb, steamPressure, 2);
			// Example: 1,000 steam needed for 4,000 hours with hg 1,148 gives 1,000 × 4,000 ×
			// 1,000 / 80000 = 50,000.
			values[2] = quantity * hours * (enthalpydata.hg - 148) / 80000;
			quantity = userinput.getSteamBoilerSize_Gas();
			hours = userinput.getSteamReqHours();
			// The boiler candidate applies a 0.25 factor over the steam hours; for example, 2,000
			// × 4,000 × 0.25 / 80000 = 25.
			values[3] = quantity * hours * 0.25 / 80000;
			// eofg takes getMinimum's result over the four candidates.
			cwhrs.eofg = getMinimum(values);
		};

		// Runs after eofg has been set in either branch.
		cwhrsc.setEnergyOffsetElectric(cwhrs,calculator,userinput,iteration);

	};

	public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int iteration) {
		ckwpc.setAnnualRunHours(ckp,calculator,userinput,iteration);

		DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getDieselICEngineData();
		DieselICEngine nge1 = (DieselICEngine) nge1data.get(iteration);

		// powerOutput is preset into eo before setElectricOutput, and the total, over-generation
		// and sell-back steps run after it.
		double quantity = nge1.powerOutput;
		ckp.eo = quantity;

		ckwpc.setElectricOutput(ckp,calculator,userinput,iteration);
		ckwpc.setTotalKWGen(ckp,calculator,userinput,iteration);
		ckwpc.setTotalKWOvergen(ckp,calculator,userinput,iteration);
		ckwpc.setUtilitySellBackRate(ckp,calculator,userinput,iteration);

	};
	public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator calculator, int iteration) {
		cdpc.setAnnualDemandGenerated(cdp,calculator,userinput,iteration);
		cdpc.setUtilityStandByCharge(cdp,calculator,userinput,iteration);
		cdpc.setAnnualUtilityStandByCharge(cdp,calculator,userinput,iteration);
	};

	public void initCogenFirstYearSavings(CogenFirstYearSavings results, DataCalculator calculator, int iteration) {
		cfysc.setKWHSavings(results,calculator,userinput,iteration);
		cfysc.setDemandSavings(results,calculator,userinput,iteration);
		cfysc.setGasCostEliminated(results,calculator,userinput,iteration);
		cfysc.setElectricCostEliminated(results,calculator,userinput,iteration);
		cfysc.setEnergySoldBack(results,calculator,userinput,iteration);
		cfysc.setCogenFuelCost(results,calculator,userinput,iteration);

		// Maintenance cost is assigned directly instead of through setAnnualMaintenanceCost. It is
		// total kW generated times MAINTCOST when that constant has been changed, otherwise times
		// 0.0150; for example, 500,000 × 0.0150 = 7,500.
		CogenKWProd ckwp = calculator.getCogenKWProd();
		double quantity = ckwp.getTotalKWGen();

		if (ConstantParameters.isMaintCostChanged())
			results.amc = quantity * ConstantParameters.MAINTCOST;
		else
			results.amc = quantity * 0.0150;

		cfysc.setCredit(results,calculator,userinput,iteration);

		ckwp = calculator.getCogenKWProd();
		quantity = ckwp.getElectricOutput();

		// Implementation cost is also written directly, as electric output × 2200; for example,
		// 300 × 2200 = 660,000.
		results.implCost = quantity * 2200;

		// The efficiency, savings, payback, present-worth and return steps run only after amc and
		// implCost hold their values.
		cfysc.setOverallEfficiency(results,calculator,userinput,iteration);
		cfysc.setFERCEfficiency(results,calculator,userinput,iteration);
		cfysc.setTotalCostSavings(results,calculator,userinput,iteration);
		cfysc.setSimplePayback(results,calculator,userinput,iteration);
		cfysc.setPresentWorthFactor(results,calculator,userinput,iteration);
		cfysc.setRateOfReturn(results,calculator,userinput,iteration);
	};

	private void initEnergyOffsetGas(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput,int iteration)
	{
		// The userinput parameter shadows the field of the same name here. Bills are copied into
		// 12 monthly slots in list order. More than 12 entries make the copy throw
		// ArrayIndexOutOfBoundsException. With fewer entries, the remaining months keep 0 therms,
		// which caps any positive estimate at 0 for those months.
		Vector billingData = userinput.getBillingInfo();
		double therms[] = new double[12];
		double cost[] = new double[12];
		double smallerValuesOne[] = new double[12];
		double smallerValuesTwo[] = new double[12];
		double smallerValuesThree[] = new double[12];
		double values[] = new double[3];

		GasBillingData.BillingInfo bi;

		for (int i = 0; i < (billingData).size(); i++) {
			bi = (GasBillingData.BillingInfo) (billingData.get(i));
			therms[i] = bi.getTherms();
			cost[i] = bi.getCost();
		};

		DataManager datamanager = calculator.datamanager;

		double quantity = cwhrs.getAvailableWH();
		double hours = userinput.getYearlyOpHours();

		// This is a per-month estimate, for example 60 × 7200 / 12 = 36000.
		double comparatorOne = quantity * hours /12;

		quantity = userinput.getSteamNeeded();
		hours = userinput.getSteamReqHours();
		Vector enthalpydb = datamanager.getEnthalpyData();
		double steamPressure = userinput.getSteamPressure();
		EnthalpyData enthalpydata = CogenCalculations.getEnthalpyDataAt(enthalpydb, steamPressure, 2);
		// Dividing by 960000, which is 12 × 80000, makes this the monthly share of the steam
		// candidate used in the yearly branch. comparatorThree does the same for the boiler
		// candidate.
		double comparatorTwo = quantity * hours * (enthalpydata.hg - 148) / 960000;

		quantity = userinput.getSteamBoilerSize_Gas();
		hours = userinput.getSteamReqHours();
		double comparatorThree = quantity * hours * 0.25 / 960000;

		// Per month, cap each estimate at the billed therms and total them up
		for (int i = 0; i < therms.length; i++) {
			if (comparatorOne <= therms[i]) {
				smallerValuesOne[i] = comparatorOne; }
			else {
				smallerValuesOne[i] = therms[i]; }
			values[0] += smallerValuesOne[i];
			if (comparatorTwo <= therms[i]) {
				smallerValuesTwo[i] = comparatorTwo; }
			else {
				smallerValuesTwo[i] = therms[i]; }
			values[1] += smallerValuesTwo[i];
			// This comparison uses < where the others use <=, but on a tie both branches give the
			// same value, so the monthly sums are unaffected.
			if (comparatorThree < therms[i]) {
				smallerValuesThree[i] = comparatorThree; }
			else {
				smallerValuesThree[i] = therms[i]; }
			values[2] += smallerValuesThree[i];
		};

		// The monthly array of whichever total equals eofg is kept, checked in the order 0, 1, 2,
		// so a tie picks the lowest index. If no total matches exactly, eofgValuesArray is left as
		// it was.
		cwhrs.eofg = getMinimum(values);

		if (cwhrs.eofg == values[0]) {
			cwhrs.eofgValuesArray = smallerValuesOne; }
		else if (cwhrs.eofg == values[1]) {
			cwhrs.eofgValuesArray = smallerValuesTwo; }
		else if (cwhrs.eofg == values[2]) {
			cwhrs.eofgValuesArray = smallerValuesThree; }

	}

};
