/*
 * Computes the cogeneration results for each iteration from the NaturalGasICEngine1 table, with
 * the row chosen by iteration. Engine figures are divided by 100,000 where the steam-table variant
 * multiplies by 10. Each init method writes a raw engine value to a result field where needed,
 * then runs a fixed chain of setters on a helper calculator. The gas energy offset is picked with
 * getMinimum from yearly candidates, or month by month against billed therms when advanced billing
 * is selected. No steam-demand figure enters either comparison. getSecond supplies a Calculation2a
 * for a follow-up pass.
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

/**
 * User data comes from the inherited userinput field. The helper calculators are built once per
 * instance and reused for every iteration.
 */
public class Calculation2 extends ICCalculations
{
	private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation();
	private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();
	private CogenOpDataCalculation codc = new CogenOpDataCalculation();
	private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation();
	private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();
	private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
	private CogenFYSCalculation cfysc = new CogenFYSCalculation();
	
	@Override
	public CogenCalculations getSecond()
	{
		// Returns a new Calculation2a on every call, so the two objects share no helper state.
		return new Calculation2a();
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
		
		double fuelConsumption;
		DataManager datamanager = calculator.datamanager;
		
		Vector nge1data = datamanager.getNaturalGasICEngine1Data();
		
		// An iteration beyond the size of the engine table throws ArrayIndexOutOfBoundsException.
		NaturalGasICEngine1 nge1 = (NaturalGasICEngine1) nge1data.get(iteration);
		
		fuelConsumption = nge1.fuelConsumption;
		
		// For example, a fuelConsumption of 1,200,000 becomes 12.0, written to cgi before
		// setCogenGasInput runs.
		cod.cgi = fuelConsumption / 100000.0;
		
		codc.setCogenGasInput(cod, calculator, userinput, iteration);
		codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
		codc.setCogenFuelRate(cod, calculator, userinput, iteration);
		codc.setCogenFuelCost(cod, calculator, userinput, iteration);
	}

	@Override
	public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int iteration)
	{
		cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
		double heatToExhaust;
		DataManager datamanager = calculator.datamanager;
		
		Vector nge1data = datamanager.getNaturalGasICEngine1Data();
		
		NaturalGasICEngine1 nge1 = (NaturalGasICEngine1) nge1data.get(iteration);

		heatToExhaust = nge1.heatToExhaust;
		
		// For example, 1,200,000 × 0.6 / 100,000 = 7.2. setHeatRecoveryEfficiency ran first, so
		// the getter returns this run's efficiency.
		cwhrs.awh = heatToExhaust * cwhrs.getHeatRecoveryEfficiency() / 100000.0;
		
		cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);
		
		if(userinput.getAdvancedBillingSelected())
		{
			initEnergyOffsetGas(cwhrs, calculator, userinput, iteration);
		}
		else
		{
			// Three yearly candidates are compared: recovered heat over the operating hours,
			// current gas usage and a quarter of boiler capacity.
			double[] values = new double[3];
			
			//first arg
			double availableWH = cwhrs.getAvailableWH();
			double yearlyOpHours = userinput.getYearlyOpHours();
			
			values[0] = availableWH * yearlyOpHours;
			
			//second arg
			CurrentGasConsum cgc = calculator.getCurrentGasConsum();
			// Needs initCurrentGasConsum to have run on the same calculator first.
			double gasUsage = cgc.getGasUsage();
			values[1] = gasUsage;
			
			//third arg; the steam demand and enthalpy are looked up but not used in the minimum
			@SuppressWarnings("unused")
			double steamNeeded = userinput.getSteamNeeded();
			double steamReqHours = userinput.getSteamReqHours();
	
			Vector enthalpydata = datamanager.getEnthalpyData();
			int inputType = 2;
			CogenCalculations.getEnthalpyDataAt(enthalpydata, userinput.getSteamPressure(), inputType);
			
			double boilerSizeGas = userinput.getSteamBoilerSize_Gas();
			steamReqHours = userinput.getSteamReqHours();
	
			// For example, 1,000,000 × 4,000 × 0.25 / 80,000 = 12,500.
			values[2] = boilerSizeGas * steamReqHours * 0.25 / 80000.0;
			
			// eofgValuesArray keeps its earlier contents in this branch.
			cwhrs.eofg = getMinimum(values);
		}
		
		// Runs after either branch has set eofg.
		cwhrsc.setEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
	}

	@Override
	public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int iteration)
	{
		ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
		double powerOutput;
		DataManager datamanager = calculator.datamanager;
		
		Vector nge1data = datamanager.getNaturalGasICEngine1Data();
		
		NaturalGasICEngine1 nge1 = (NaturalGasICEngine1) nge1data.get(iteration);

		powerOutput = nge1.powerOutput;
		// Power output is stored raw in eo before the kW setters run.
		ckp.eo = powerOutput;
		
		ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
		ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);
		ckwpc.setTotalKWOvergen(ckp, calculator, userinput, iteration);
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
		double totalKWGen = ckwp.getTotalKWGen();
		// Uses the user-changed MAINTCOST rate if set, otherwise 0.015 per kW generated. This
		// depends on initCogenKWProd having filled totalKWGen.
		if(ConstantParameters.isMaintCostChanged())
			results.amc = totalKWGen * ConstantParameters.MAINTCOST;
		else
			results.amc = totalKWGen * 0.015;
		cfysc.setCredit(results, calculator, userinput, iteration);
		cfysc.setImplementationCost(results, calculator, userinput, iteration);
		cfysc.setOverallEfficiency(results, calculator, userinput, iteration);
		cfysc.setFERCEfficiency(results, calculator, userinput, iteration);
		cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
		cfysc.setSimplePayback(results, calculator, userinput, iteration);
		cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
		cfysc.setRateOfReturn(results, calculator, userinput, iteration);
	}
	
	/**
	 * Monthly form with two comparators, recovered heat and a quarter of boiler capacity. Each is
	 * capped month by month at the billed therms and then summed. getMinimum picks the offset, and
	 * the matching twelve monthly values are kept with it.
	 */
	private void initEnergyOffsetGas(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration)
	{
		Vector billingData = userinput.getBillingInfo();
		double[] therms = new double[12];
		double[] cost = new double[12];
		
		double[] smallerValuesOne = new double[12];
		double[] smallerValuesTwo = new double[12];
		double[] smallerValuesThree = new double[12];
		
		double[] values = new double [2];
	
		// Billing entries fill months from the first. More than 12 entries overflow the arrays,
		// and missing months stay at 0 therms.
		for(int i = 0; i < billingData.size(); i++)
		{
			GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo) billingData.get(i);
			therms[i] = bi.getTherms();
			cost[i] = bi.getCost();
		}
		
		//first comparator
		double availableWH = cwhrs.getAvailableWH();
		double yearlyOpHours = userinput.getYearlyOpHours();
		
		// For example, 7.2 × 4,000 hours / 12 = 2,400 per month.
		double comparatorOne = availableWH * yearlyOpHours / 12.0;
		
		//second comparator
		DataManager datamanager = calculator.datamanager;
		
		double steamNeeded = userinput.getSteamNeeded();
		double steamReqHours = userinput.getSteamReqHours();
	
		Vector enthalpydata = datamanager.getEnthalpyData();
		int inputType = 2;
		CogenCalculations.getEnthalpyDataAt(enthalpydata, userinput.getSteamPressure(), inputType);
		
		double boilerSizeGas = userinput.getSteamBoilerSize_Gas();
		steamReqHours = userinput.getSteamReqHours();

		// For example, 1,000,000 × 4,000 × 0.25 / 12 / 80,000 ≈ 1,041.67 per month.
		double comparatorTwo = boilerSizeGas * steamReqHours * 0.25 / 12 / 80000.0;
		
		for(int i = 0; i < therms.length; i++)
		{
			// Each month adds the lower of the comparator and its therms; for example,
			// comparatorOne at 2,400 against 1,800 therms adds 1,800.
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
		
		// The checks run in order, so a tie keeps the recovered-heat months. With no match,
		// eofgValuesArray keeps its earlier value.
		if (cwhrs.eofg == values[0])
		{
			cwhrs.eofgValuesArray = smallerValuesOne;
		}
		else if(cwhrs.eofg == values[1])
		{
			cwhrs.eofgValuesArray = smallerValuesTwo;
		}
	}
}
