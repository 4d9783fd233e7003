/*
 * Computes one iteration of water-heating cogeneration figures, reading engine rows from the
 * DataManager's second natural-gas engine table at the iteration index. Each init method fills one
 * results object by calling its matching helper's setters in a fixed sequence. Where the helper
 * does not supply a value, the method inserts one from the engine row: gas input and recoverable
 * heat are scaled up by 10, and power output is copied unscaled. The inherited userinput field
 * supplies the user's inputs, and the calculator passed in supplies earlier results such as
 * current gas consumption and KW production.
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

/**
 * <p>Description: A class implementing the calculations specified in CogenCalculations.</p>
 *
 */
public class Calculation3a extends ICCalculations
{
	/**
	 * One helper per results type; each is created with this object and reused on every call it
	 * serves.
	 */
	private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation();
	private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();
	private CogenOpDataCalculation codc = new CogenOpDataCalculation();
	private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation();
	private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();
	private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
	private CogenFYSCalculation cfysc = new CogenFYSCalculation();

	public void initCurrentGasConsum(CurrentGasConsum results, DataCalculator calculator, int iteration)
	{
		cgcc.setAnnualGasExpense(results, calculator, userinput, iteration);
		cgcc.setGasUsage(results, calculator, userinput, iteration);
		cgcc.setCurrentGasRate(results, calculator, userinput, iteration);
		cgcc.setDieselGasExpense(results, calculator, userinput, iteration);
		cgcc.setDieselGasUsage(results, calculator, userinput, iteration);
		cgcc.setDieselGasRate(results, calculator, userinput, iteration);
	}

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

	/**
	 * Run hours are set first; then the gas input is the engine row's fuelUsage times 10, so 35
	 * gives cgi 350. The remaining setters run after cgi is assigned, so any of them that read it
	 * see this engine's value. An iteration index at or past the table's size makes Vector.get
	 * throw ArrayIndexOutOfBoundsException.
	 */
	public void initCogenOpData(CogenOpData cod, DataCalculator calculator, int iteration)
	{
		codc.setRunHours(cod, calculator, userinput, iteration);

		DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getNaturalGasICEngine2Data();
		NaturalGasICEngine2 nge1 = (NaturalGasICEngine2)nge1data.get(iteration);
		double value = nge1.fuelUsage;
		cod.cgi = value * 10;

		codc.setCogenGasInput(cod, calculator, userinput, iteration);
		codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
		codc.setCogenFuelRate(cod, calculator, userinput, iteration);
		codc.setCogenFuelCost(cod, calculator, userinput, iteration);
	}

	/**
	 * Heat recovery efficiency must be set first because the awh formula reads it back through its
	 * getter. Example: a hotWaterOutput of 40 at efficiency 0.8 gives 40 * 0.8 * 10 = 320.
	 */
	public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int iteration)
	{
		cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);

		DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getNaturalGasICEngine2Data();
		NaturalGasICEngine2 nge1 = (NaturalGasICEngine2)nge1data.get(iteration);
		double value = nge1.hotWaterOutput;
		cwhrs.awh = (double)value * cwhrs.getHeatRecoveryEfficiency() * 10;

		cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);
		// With advanced billing the gas offset is built from the twelve monthly bills, otherwise
		// from annual totals. In both branches eofg is set before setEnergyOffsetElectric runs.
		if(userinput.getAdvancedBillingSelected())
			initEnergyOffsetGas(cwhrs, calculator, userinput, iteration);
		else
		{
			// gas offset is the smallest of recoverable heat, current gas usage and boiler estimate
			double values[] = new double[3];
			// Example: available WH 320 over 6000 yearly hours gives 1920000.
			values[0] = cwhrs.getAvailableWH() * userinput.getYearlyOpHours();
			CurrentGasConsum cgc = calculator.getCurrentGasConsum();
			values[1] = cgc.getGasUsage();
			// Example: a boiler size of 1000000 run for 2000 hours gives 6250, so against 1920000
			// and a gas usage of 10000, eofg becomes 6250.
			values[2] = userinput.getWaterBoilerSize_Gas() * userinput.getBoilerOperationHours() * .25 / 80000;
			cwhrs.eofg = getMinimum(values);
		}

		cwhrsc.setEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
	}

	/**
	 * Electric output is copied unscaled from the second table's powerOutput, after annual run
	 * hours and before the setters that follow.
	 */
	public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int iteration)
	{
		ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);

		DataManager datamanager =calculator. datamanager;
		Vector nge1data = datamanager.getNaturalGasICEngine2Data();
		NaturalGasICEngine2 nge1 = (NaturalGasICEngine2)nge1data.get(iteration);
		double value = nge1.powerOutput;
		ckp.eo = value;

		ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
		ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);
		ckwpc.setTotalKWOvergen(ckp, calculator, userinput, iteration);
		ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);
	}

	public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator calculator, int iteration)
	{
		cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
		cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
		cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
	}

	/**
	 * Maintenance cost is placed after the fuel cost and before setCredit, so the later totals
	 * such as total savings and payback run after amc is set.
	 */
	public void initCogenFirstYearSavings(CogenFirstYearSavings results, DataCalculator calculator, int iteration)
	{
		cfysc.setKWHSavings(results, calculator, userinput, iteration);
		cfysc.setDemandSavings(results, calculator, userinput, iteration);
		cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
		cfysc.setElectricCostEliminated(results, calculator, userinput, iteration);
		cfysc.setEnergySoldBack(results, calculator, userinput, iteration);
		cfysc.setCogenFuelCost(results, calculator, userinput, iteration);

		// KW generation comes from the calculator's stored KW production, not from results.
		// Example: 200000 total KW generated at the default 0.015 gives 3000; once the constant is
		// marked changed, MAINTCOST replaces 0.015.
		CogenKWProd ckwp = calculator.getCogenKWProd();
		double value = ckwp.getTotalKWGen();
		if(ConstantParameters.isMaintCostChanged())
			results.amc = value * ConstantParameters.MAINTCOST;
		else
			results.amc = value * 0.015;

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
	 * Builds the gas offset month by month from the billing entries of the userinput parameter.
	 * Entries fill the twelve slots in order: more than twelve throw
	 * ArrayIndexOutOfBoundsException, and fewer leave the remaining months at 0, which caps any
	 * positive comparator to 0 there.
	 */
	private void initEnergyOffsetGas(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration)
	{
		Vector billingdata = userinput.getBillingInfo();

		double months[] = new double[12];
		double cost[] = new double[12];
		double allSmallestOne[] = new double[12];
		double allSmallestTwo[] = new double[12];
		double allSmallestThree[] = new double[12];
		double smallest[] = new double[2];

		for(int i = 0; i < billingdata.size(); i++)
		{
			GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo)billingdata.get(i);
			months[i] = bi.getTherms();
			cost[i] = bi.getCost();
		}

		// Example: available WH 320 over 6000 yearly hours gives 320 * 6000 / 12 = 160000 per
		// month.
		double comparatorOne = (cwhrs.getAvailableWH() * userinput.getYearlyOpHours()) / 12;
		// This is the annual boiler estimate spread over twelve months: 1000000 * 2000 * .25 / 12
		// / 80000 is about 520.83.
		double comparatorTwo = (userinput.getWaterBoilerSize_Gas() * userinput.getBoilerOperationHours() * .25) / 12 / 80000;

		// each month's offset is capped by that month's billed therms
		for(int i = 0; i < months.length; i++)
		{
			if(comparatorOne <= months[i])
				allSmallestOne[i] = comparatorOne;
			else
				allSmallestOne[i] = months[i];
			// smallest[0] totals the heat-based monthly caps and smallest[1] the boiler-based
			// ones. Example: comparatorTwo 520.83 against months of 400 and 900 adds 400 and
			// 520.83.
			smallest[0] += allSmallestOne[i];

			if(comparatorTwo <= months[i])
				allSmallestTwo[i] = comparatorTwo;
			else
				allSmallestTwo[i] = months[i];

			smallest[1] += allSmallestTwo[i];
		}

		// The smaller annual total becomes eofg, and its twelve monthly values are kept. On a tie
		// the heat-based array wins because it is tested first. The array is stored by reference,
		// not copied.
		cwhrs.eofg = getMinimum(smallest);
		if(cwhrs.eofg == smallest[0])
			cwhrs.eofgValuesArray = allSmallestOne;
		else if(cwhrs.eofg == smallest[1])
			cwhrs.eofgValuesArray = allSmallestTwo;
	}
}
