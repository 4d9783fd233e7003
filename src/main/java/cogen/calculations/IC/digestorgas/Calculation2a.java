package cogen.calculations.IC.digestorgas;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.CogenKWProd;
import cogen.appdata.CogenOpData;
import cogen.appdata.CogenWHRSavings;
import cogen.appdata.ConstantParameters;
import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.CurrentGasConsum;
import cogen.calculations.DataCalculator;
import cogen.calculations.IC.ICCalculations;
import cogen.db.DataManager;
import cogen.db.NaturalGasICEngine2;

import java.util.Vector;

/**
 * Variant that reads every engine figure from the NaturalGasICEngine2 list at index iteration and
 * takes heat recovery as 0.95.
 */
public class Calculation2a
	extends ICCalculations
{
	/**
	 * Each helper is created once per instance and reused for every iteration.
	 */
	private CurrentGasConsumCalculation cgcc =
		new CurrentGasConsumCalculation();
	private CurrentElectricConsumCalculation cecc =
		new CurrentElectricConsumCalculation();
	private CogenOpDataCalculation codc = new CogenOpDataCalculation();
	private CogenWHRSavingsCalculation cwhrsc =
		new CogenWHRSavingsCalculation();
	private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();
	private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
	private CogenFYSCalculation cfysc = new CogenFYSCalculation();

	/**
	 * This method takes the CurrentGasConsum object and uses the
	 * methods of the CurrentGasConsumCalculation object to calculate
	 * and set the values.
	 * @param results the object where the calculated information will
	 * be applied.
	 * @param calculator the data calculator used to calculate values.
	 * @param iteration the i for the current iteration
	 */
	public void initCurrentGasConsum(CurrentGasConsum results,
		DataCalculator calculator, int iteration)
	{
		cgcc.setAnnualGasExpense(results, calculator, userinput, iteration);
		cgcc.setGasUsage(results, calculator, userinput, iteration);
		cgcc.setCurrentGasRate(results, calculator, userinput, iteration);
		cgcc.setDieselGasExpense(results, calculator, userinput, iteration);
		cgcc.setDieselGasUsage(results, calculator, userinput, iteration);
		cgcc.setDieselGasRate(results, calculator, userinput, iteration);
	}

	/**
	 * This method takes the CurrentElectricConsum object and uses the
	 * methods of the CurrentElectricConsumCalculation object to calculate
	 * and set the values.
	 * @param results the object where the calculated information will
	 * be applied.
	 * @param calculator the data calculator used to calculate values.
	 * @param iteration the i for the current iteration
	 */
	public void initCurrentElectricConsum(CurrentElectricConsum results,
		DataCalculator calculator, int iteration)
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
	 * This method takes the CogenOpData object and uses the
	 * methods of the CogenOpDataCalculation object to calculate
	 * and set the values.
	 * @param cod the object where the calculated information will
	 * be applied.
	 * @param calculator the data calculator used to calculate values.
	 * @param iteration the i for the current iteration
	 */
	public void initCogenOpData(CogenOpData cod, DataCalculator calculator,
		int iteration)
	{
		codc.setRunHours(cod, calculator, userinput, iteration);

		DataManager datamanager = calculator.datamanager;
		// The element at iteration must exist and be a NaturalGasICEngine2, or get throws
		// ArrayIndexOutOfBoundsException or the cast throws ClassCastException.
		Vector nge1data = datamanager.getNaturalGasICEngine2Data();
		NaturalGasICEngine2 nge1 =
			(NaturalGasICEngine2)nge1data.get(iteration);
		double fuelUsage = nge1.fuelUsage;

		// Assigned before the two gas-input setters run. For example, a fuelUsage of 2,500,000
		// gives cgi 25.0.
		cod.cgi = fuelUsage / 100000.0;

		codc.setCogenGasInput(cod, calculator, userinput, iteration);
		codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);

		// Zeroed after the setters, so both fields end as 0.0 whatever those calls stored.
		cod.cfr = 0.0;
		cod.cfc = 0.0;
	}

	/**
	 * This method takes the CogenWHRSavings object and uses the
	 * methods of the CogenWHRSavingsCalculation object to calculate
	 * and set the values.
	 * @param cwhrs the object where the calculated information will
	 * be applied.
	 * @param calculator the data calculator used to calculate values.
	 * @param iteration the i for the current iteration
	 */
	public void initCogenWHRSavings(
		CogenWHRSavings cwhrs,
		DataCalculator calculator,
		int iteration)
	{
		// Set first, because awh below is scaled by getHeatRecoveryEfficiency().
		cwhrs.hre = 0.95;

		DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getNaturalGasICEngine2Data();
		NaturalGasICEngine2 nge1 =
			(NaturalGasICEngine2)nge1data.get(iteration);
		double amount = nge1.hotWaterOutput + nge1.steamOutput;

		// Hot water plus steam output, times efficiency, times 10. For example, 40 + 60 at 0.95
		// gives 950.
		cwhrs.awh =
			amount * cwhrs.getHeatRecoveryEfficiency() * 10.0;
		cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);

		double values[] = new double[3];
		// eofg comes from getMinimum over the three candidates built below.
		amount = cwhrs.getAvailableWH();
		double hours = userinput.getYearlyOpHours();
		// The first candidate is available heat times yearly operating hours. For example, 950 ×
		// 8,000 gives 7,600,000.
		values[0] = amount * hours;
		CurrentGasConsum cgc = calculator.getCurrentGasConsum();
		// The second candidate is the gas usage from the calculator's current gas data, so that data must
		// already be filled for this iteration.
		amount = cgc.getGasUsage();
		values[1] = amount;
		amount = userinput.getWaterBoilerSize_Gas();
		hours = userinput.getBoilerOperationHours();
		// The third candidate comes from boiler size and boiler hours. For example, 1,000,000 ×
		// 4,000 × 0.5 / 100,000 × 0.8 gives 16,000.
		values[2] =
			amount * hours * 0.5 / 100000.0 * 0.8;
		cwhrs.eofg = getMinimum(values);

		// Runs after eofg is set, so it sees this iteration's value.
		cwhrsc.setEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
	}

	/**
	 * This method takes the CogenKWProd object and uses the
	 * methods of the CogenKWProdCalculation object to calculate
	 * and set the values.
	 * @param ckp the object where the calculated information will
	 * be applied.
	 * @param calculator the data calculator used to calculate values.
	 * @param iteration the i for the current iteration
	 */
	public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator,
		int iteration)
	{
		ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);

		DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getNaturalGasICEngine2Data();
		NaturalGasICEngine2 nge1 =
			(NaturalGasICEngine2)nge1data.get(iteration);
		double powerOutput = nge1.powerOutput;

		// Per-unit output is scaled by the unit count before total generation is set. For example,
		// 150 with 3 units gives 450.
		ckp.eo = powerOutput;
		ckp.eo *= ckp.units;

		ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);
		ckwpc.setTotalKWOvergen(ckp, calculator, userinput, iteration);
		ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);
	}

	/**
	 * This method takes the CogenDemandProd object and uses the
	 * methods of the CogenDemandProdCalculation object to calculate
	 * and set the values.
	 * @param cdp the object where the calculated information will
	 * be applied.
	 * @param calculator the data calculator used to calculate values.
	 * @param iteration the i for the current iteration
	 */
	public void initCogenDemandProd(CogenDemandProd cdp,
		DataCalculator calculator, int iteration)
	{
		cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
		cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
		cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
	}

	/**
	 * This method takes the CogenFirstYearSavings object and uses the
	 * methods of the CogenFYSCalculation object to calculate
	 * and set the values.
	 * @param results the object where the calculated information will
	 * be applied.
	 * @param calculator the data calculator used to calculate values.
	 * @param iteration the i for the current iteration
	 */
	public void initCogenFirstYearSavings(CogenFirstYearSavings results,
		DataCalculator calculator, int iteration)
	{
		cfysc.setKWHSavings(results, calculator, userinput, iteration);
		cfysc.setDemandSavings(results, calculator, userinput, iteration);
		cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
		cfysc.setElectricCostEliminated(results, calculator, userinput, iteration);
		cfysc.setEnergySoldBack(results, calculator, userinput, iteration);

		// Zeroed before setCredit and the totals that follow.
		results.cfc = 0.0;

		// Reads the calculator's KW production, so that must be computed before first-year
		// savings.
		CogenKWProd ckwp = calculator.getCogenKWProd();
		double totalKWGen = ckwp.getTotalKWGen();
		// Maintenance cost per kW generated uses MAINTCOST when it was changed, else 0.02. For
		// example, 1,000,000 × 0.02 gives 20,000.
		if(ConstantParameters.isMaintCostChanged())
			results.amc = totalKWGen * ConstantParameters.MAINTCOST;
		else
			results.amc = totalKWGen * 0.02;

		cfysc.setCredit(results, calculator, userinput, iteration);
		cfysc.setImplementationCost(results, calculator, userinput, iteration);
		cfysc.setOverallEfficiency(results, calculator, userinput, iteration);
		// Assigned after setOverallEfficiency, so later steps see 100.0 here.
		results.oeff = 100.0;

		cfysc.setFERCEfficiency(results, calculator, userinput, iteration);
		// ferceff likewise ends as 100.0 after setFERCEfficiency.
		results.ferceff = 100.0;

		// Runs only after amc, cfc, oeff and ferceff are fixed, and payback, present worth and
		// rate of return follow it.
		cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
		cfysc.setSimplePayback(results, calculator, userinput, iteration);
		cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
		cfysc.setRateOfReturn(results, calculator, userinput, iteration);
	}
}
