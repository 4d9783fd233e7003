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
import cogen.db.NaturalGasICEngine1;

import java.util.Vector;

/**
	-95% of heat is recovered
*/
public class Calculation3 extends ICCalculations
{
	/**
	 * One helper of each kind is kept per instance and reused across iterations.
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
		// Engine data here comes from the NaturalGasICEngine1 list. The element at iteration must
		// exist and be of that type, or get or the cast throws.
		Vector nge1data = datamanager.getNaturalGasICEngine1Data();
		NaturalGasICEngine1 nge1 =
			(NaturalGasICEngine1)nge1data.get(iteration);
		double fuelConsumption = nge1.fuelConsumption;

		// Assigned before the gas-input setters run. For example, a fuelConsumption of 2,500,000
		// gives cgi 25.0.
		cod.cgi = fuelConsumption / 100000.0;

		codc.setCogenGasInput(cod, calculator, userinput, iteration);
		codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);

		// Zeroed after the setters, so both end as 0.0 regardless of what those calls stored.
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
		// Set before awh is computed, since awh is scaled by getHeatRecoveryEfficiency().
		cwhrs.hre = 0.95;

		DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getNaturalGasICEngine1Data();
		NaturalGasICEngine1 nge1 =
			(NaturalGasICEngine1)nge1data.get(iteration);
		// Heat from jacket, exhaust and aftercooler are summed together.
		double amount = nge1.heatToJacket + nge1.heatToExhaust +
			nge1.heatToAfterCooler;
   		// The sum times efficiency over 100,000. For example, 800,000 + 700,000 + 500,000 at 0.95
   		// gives 19.0.
   		cwhrs.awh = amount *
			cwhrs.getHeatRecoveryEfficiency() / 100000.0;
		cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);

		double values[] = new double[3];
		// eofg takes getMinimum over the three candidates built here.
		amount = cwhrs.getAvailableWH();
		double hours = userinput.getYearlyOpHours();
		// The first candidate is available heat over the yearly operating hours. For example, 19.0
		// × 8,000 gives 152,000.
		values[0] = amount * hours;
		CurrentGasConsum cgc = calculator.getCurrentGasConsum();
		// The second candidate is the gas usage from the calculator's current gas data, which must be filled
		// before this runs.
		amount = cgc.getGasUsage();
		values[1] = amount;
		amount = userinput.getWaterBoilerSize_Gas();
		hours = userinput.getBoilerOperationHours();
		// The third candidate comes from boiler size and hours. For example, 1,000,000 × 4,000 ×
		// 0.5 / 100,000 × 0.8 gives 16,000.
		values[2] =
			amount * hours * 0.5 / 100000.0 * 0.8;
		cwhrs.eofg = getMinimum(values);

		// Runs after eofg is assigned, so it uses this iteration's value.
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
		Vector nge1data = datamanager.getNaturalGasICEngine1Data();
		NaturalGasICEngine1 nge1 =
			(NaturalGasICEngine1)nge1data.get(iteration);
		double powerOutput = nge1.powerOutput;

		// Output per unit is multiplied by units before total generation is set. For example, 150
		// with 3 units gives 450.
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

		// Zeroed before setCredit and the later totals read the results.
		results.cfc = 0.0;

		// The calculator's KW production must already be computed, since total generation is read
		// from it.
		CogenKWProd ckwp = calculator.getCogenKWProd();
		double totalKWGen = ckwp.getTotalKWGen();
		// Maintenance cost scales with kW generated, using MAINTCOST once changed and otherwise
		// 0.02. For example, 1,000,000 gives 20,000.
		if(ConstantParameters.isMaintCostChanged())
			results.amc = totalKWGen * ConstantParameters.MAINTCOST;
		else
			results.amc = totalKWGen * 0.02;

		cfysc.setCredit(results, calculator, userinput, iteration);
		cfysc.setImplementationCost(results, calculator, userinput, iteration);
		cfysc.setOverallEfficiency(results, calculator, userinput, iteration);
		// Assigned after setOverallEfficiency, so 100.0 is what later steps see.
		results.oeff = 100.0;

		cfysc.setFERCEfficiency(results, calculator, userinput, iteration);
		// ferceff ends as 100.0 after setFERCEfficiency in the same way.
		results.ferceff = 100.0;

		// Kept after amc, cfc, oeff and ferceff are settled, ahead of payback, present worth and
		// rate of return.
		cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
		cfysc.setSimplePayback(results, calculator, userinput, iteration);
		cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
		cfysc.setRateOfReturn(results, calculator, userinput, iteration);
	}
}
