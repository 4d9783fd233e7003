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
	-95% of heat is recovered
*/
public class Calculation3a
	extends ICCalculations
{
	/**
	 * Helpers are built once per instance and shared by every iteration.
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
		// Reads the NaturalGasICEngine2 list. iteration must index an element of that type, or get
		// or the cast throws.
		Vector nge1data = datamanager.getNaturalGasICEngine2Data();
		NaturalGasICEngine2 nge1 =
			(NaturalGasICEngine2)nge1data.get(iteration);
		double fuelUsage = nge1.fuelUsage;

		// Set before setCogenGasInput and setAnnualCogenGasInput. For example, a fuelUsage of
		// 2,500,000 gives cgi 25.0.
		cod.cgi = fuelUsage / 100000.0;

		codc.setCogenGasInput(cod, calculator, userinput, iteration);
		codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);

		// Cleared after the setters, so both are 0.0 on return.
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
		// Must precede the awh line, which multiplies by getHeatRecoveryEfficiency().
		cwhrs.hre = 0.95;

		DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getNaturalGasICEngine2Data();
		NaturalGasICEngine2 nge1 =
			(NaturalGasICEngine2)nge1data.get(iteration);
		double amount = nge1.hotWaterOutput + nge1.steamOutput;
		// Hot water plus steam output, times efficiency, times 10. For example, 40 + 60 at 0.95
		// gives 950.
		cwhrs.awh = amount *
			cwhrs.getHeatRecoveryEfficiency() * 10.0;
		cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);

		double values[] = new double[3];
		// Three candidates are gathered for getMinimum, which yields eofg.
		amount = cwhrs.getAvailableWH();
		double hours = userinput.getYearlyOpHours();
		// Available heat across the yearly operating hours. For example, 950 × 8,000 gives
		// 7,600,000.
		values[0] = amount * hours;
		CurrentGasConsum cgc = calculator.getCurrentGasConsum();
		// Uses the gas usage from the calculator's current gas data, so that must be filled first for this
		// iteration.
		amount = cgc.getGasUsage();
		values[1] = amount;
		amount = userinput.getWaterBoilerSize_Gas();
		hours = userinput.getBoilerOperationHours();
		// Boiler size and hours give the third candidate. For example, 1,000,000 × 4,000 × 0.5 /
		// 100,000 × 0.8 gives 16,000.
		values[2] =
			amount * hours * 0.5 / 100000.0 * 0.8;
		cwhrs.eofg = getMinimum(values);

		// Follows the eofg assignment so it works from this iteration's value.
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

		// Unit count scales per-unit output ahead of setTotalKWGen. For example, 150 with 3 units
		// gives 450.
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

		// Cleared before setCredit and the totals that follow.
		results.cfc = 0.0;

		// Needs KW production already computed on the calculator.
		CogenKWProd ckwp = calculator.getCogenKWProd();
		double totalKWGen = ckwp.getTotalKWGen();
		// Maintenance cost is MAINTCOST per kW when changed, else 0.02. For example, 1,000,000
		// gives 20,000.
		if(ConstantParameters.isMaintCostChanged())
			results.amc = totalKWGen * ConstantParameters.MAINTCOST;
		else
			results.amc = totalKWGen * 0.02;

		cfysc.setCredit(results, calculator, userinput, iteration);
		cfysc.setOverallEfficiency(results, calculator, userinput, iteration);
		// Overrides whatever setOverallEfficiency stored, so later steps read 100.0.
		results.oeff = 100.0;

		cfysc.setFERCEfficiency(results, calculator, userinput, iteration);
		// ferceff is forced to 100.0 after its setter in the same way.
		results.ferceff = 100.0;

		// Runs once amc, cfc, oeff and ferceff are final, before the payback and return figures.
		cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
		cfysc.setSimplePayback(results, calculator, userinput, iteration);
		cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
		cfysc.setRateOfReturn(results, calculator, userinput, iteration);
	}


}
