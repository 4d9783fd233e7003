/*
 * Computes the cogeneration results for each iteration by filling result objects step by step.
 * Each init method runs a fixed chain of setters on a helper calculator. Three of them first copy
 * a raw engine figure from the NaturalGasICEngine2 row chosen by iteration. The waste-heat step
 * picks the gas energy offset with getMinimum, from yearly candidates or, when advanced billing is
 * selected, month by month against billed therms. Some steps read earlier results back through the
 * DataCalculator (current gas usage, total kW generated), so those objects must be filled before
 * the steps that read them.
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
import cogen.db.EnthalpyData;
import cogen.db.NaturalGasICEngine2;

import java.util.Vector;

/**
 * User data comes from the inherited userinput field, which every init method passes on to the
 * helpers. The seven helper calculators are built once per instance and reused for every
 * iteration.
 */
public class Calculation1a extends ICCalculations
{
	private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation();
	private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();
	private CogenOpDataCalculation codc = new CogenOpDataCalculation();
	private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation();
	private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();
	private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
	private CogenFYSCalculation cfysc = new CogenFYSCalculation();
	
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
		
		double fuelUsage;
		DataManager datamanager = calculator.datamanager;
		
		Vector nge2data = datamanager.getNaturalGasICEngine2Data();
		
		// iteration picks the engine table row. An index past the end of the Vector throws
		// ArrayIndexOutOfBoundsException, and the cast fails if the row holds another type.
		NaturalGasICEngine2 nge2 = (NaturalGasICEngine2) nge2data.get(iteration);
		
		fuelUsage = nge2.fuelUsage;
		
		// The raw gas input is written straight to cgi before the setters below run; for example,
		// a fuelUsage of 5.0 gives 50.0.
		cod.cgi = fuelUsage * 10.0;
		
		codc.setCogenGasInput(cod, calculator, userinput, iteration);
		codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
		codc.setCogenFuelRate(cod, calculator, userinput, iteration);
		codc.setCogenFuelCost(cod, calculator, userinput, iteration);
	}

	@Override
	public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int iteration)
	{
		cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
		double steamOutput;
		DataManager datamanager = calculator.datamanager;
		
		Vector nge2data = datamanager.getNaturalGasICEngine2Data();
		
		NaturalGasICEngine2 nge2 = (NaturalGasICEngine2) nge2data.get(iteration);

		steamOutput = nge2.steamOutput;
		
		// For example, a steamOutput of 1,000 at an efficiency of 0.6 gives 1,000 × 0.6 × 10 =
		// 6,000. setHeatRecoveryEfficiency runs at the top so the getter returns this run's
		// efficiency.
		cwhrs.awh = steamOutput * cwhrs.getHeatRecoveryEfficiency() * 10.0;
		
		cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);
		
		//set Energy Offset Gas
		if(userinput.getAdvancedBillingSelected())
		{
			// Advanced billing replaces the single yearly comparison with a month-by-month cap
			// against the billed therms.
			initEnergyOffsetGas(cwhrs, calculator, userinput, iteration);
		}
		else
		{
			// Four yearly candidates are compared: recovered heat over the operating hours,
			// current gas usage, steam demand and a quarter of boiler capacity.
			double[] values = new double[4];
			
			//first arg
			double availableWH = cwhrs.getAvailableWH();
			double yearlyOpHours = userinput.getYearlyOpHours();
			
			// For example, 6,000 × 4,000 hours = 24,000,000.
			values[0] = availableWH * yearlyOpHours;
			
			//second arg
			CurrentGasConsum cgc = calculator.getCurrentGasConsum();
			// Relies on initCurrentGasConsum having already filled the calculator's
			// CurrentGasConsum.
			double gasUsage = cgc.getGasUsage();
			values[1] = gasUsage;
			
			//third arg
			double steamNeeded = userinput.getSteamNeeded();
			double steamReqHours = userinput.getSteamReqHours();

			Vector enthalpydata = datamanager.getEnthalpyData();
			EnthalpyData data;
			int inputType = 2;
			// Looks up the enthalpy row for the user's steam pressure with input type 2 and uses
			// its hg value.
			data = CogenCalculations.getEnthalpyDataAt(enthalpydata, userinput.getSteamPressure(), inputType);
			double steamEnthalpy = data.hg;
			
			// For example, 2,000 × 4,000 hours × (1,148 − 148) / 80,000 = 100,000.
			values[2] = steamNeeded * steamReqHours * (steamEnthalpy - 148.0) / 80000.0;
			
			//fourth arg
			double boilerSizeGas = userinput.getSteamBoilerSize_Gas();
			steamReqHours = userinput.getSteamReqHours();

			// For example, a boiler size of 1,000,000 over 4,000 hours gives 1,000,000 × 4,000 ×
			// 0.25 / 80,000 = 12,500.
			values[3] = boilerSizeGas * steamReqHours * 0.25 / 80000.0;
	
			// getMinimum chooses the offset from the four candidates. This branch leaves
			// eofgValuesArray as it was.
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
		
		Vector nge2data = datamanager.getNaturalGasICEngine2Data();
		
		NaturalGasICEngine2 nge2 = (NaturalGasICEngine2) nge2data.get(iteration);

		powerOutput = nge2.powerOutput;
		// Power output is stored raw in eo before setElectricOutput and the later kW setters run.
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
		// Maintenance cost is total kW generated times MAINTCOST when the user changed it,
		// otherwise times 0.015; for example, 1,000,000 × 0.015 = 15,000. totalKWGen is read from
		// the calculator's CogenKWProd, so initCogenKWProd must have run first.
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
	 * Monthly form of the gas offset. Each of three comparators is capped month by month at the
	 * billed therms, and the capped months are summed per comparator. getMinimum then picks the
	 * offset, and the twelve monthly values behind that sum are stored with it.
	 */
	private void initEnergyOffsetGas(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration)
	{
		Vector billingData = userinput.getBillingInfo();
		double[] therms = new double[12];
		double[] cost = new double[12];
		
		double[] smallerValuesOne = new double[12];
		double[] smallerValuesTwo = new double[12];
		double[] smallerValuesThree = new double[12];
		
		double[] values = new double [3];
	
		// Billing entries fill months in order. More than 12 entries overflow the arrays, and
		// months without an entry keep 0 therms.
		for(int i = 0; i < billingData.size(); i++)
		{
			GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo) billingData.get(i);
			therms[i] = bi.getTherms();
			cost[i] = bi.getCost();
		}
		
		//first comparator
		double availableWH = cwhrs.getAvailableWH();
		double yearlyOpHours = userinput.getYearlyOpHours();
		
		// For example, 6,000 × 4,000 hours / 12 = 2,000,000 per month.
		double comparatorOne = availableWH * yearlyOpHours / 12.0;
		
		//second comparator
		DataManager datamanager = calculator.datamanager;
		
		double steamNeeded = userinput.getSteamNeeded();
		double steamReqHours = userinput.getSteamReqHours();
	
		Vector enthalpydata = datamanager.getEnthalpyData();
		EnthalpyData data;
		int inputType = 2;
		data = CogenCalculations.getEnthalpyDataAt(enthalpydata, userinput.getSteamPressure(), inputType);
		double steamEnthalpy = data.hg;
		
		// Same steam-demand formula as the yearly branch, spread over 12 months.
		double comparatorTwo = steamNeeded * steamReqHours * (steamEnthalpy - 148.0) / 12 / 80000.0;
		
		//third comparator
		double boilerSizeGas = userinput.getSteamBoilerSize_Gas();
		steamReqHours = userinput.getSteamReqHours();

		// For example, 1,000,000 × 4,000 × 0.25 / 12 / 80,000 ≈ 1,041.67 per month.
		double comparatorThree = boilerSizeGas * steamReqHours * 0.25 / 12 / 80000.0;
		
		for(int i = 0; i < therms.length; i++)
		{
			// Each month takes the lower of the comparator and the billed therms: with
			// comparatorOne at 2,000,000 and 1,500 therms, the month adds 1,500.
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
			
			
			// The test here is strict, but on a tie both branches store the same value, so the sum
			// is unchanged.
			if (comparatorThree < therms[i])
			{
				smallerValuesThree[i] = comparatorThree;
			}
			else
			{
				smallerValuesThree[i] = therms[i];
			}
			values[2] += smallerValuesThree[i];
		}
		cwhrs.eofg = getMinimum(values);
		
		// The checks run in order, so on equal sums the earlier comparator's months are kept. If
		// none matches, eofgValuesArray is not changed.
		if (cwhrs.eofg == values[0])
		{
			cwhrs.eofgValuesArray = smallerValuesOne;
		}
		else if(cwhrs.eofg == values[1])
		{
			cwhrs.eofgValuesArray = smallerValuesTwo;
		}
		else if(cwhrs.eofg == values[2])
		{
			cwhrs.eofgValuesArray = smallerValuesThree;
		}
	}
}
