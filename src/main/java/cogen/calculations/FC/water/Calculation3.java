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

/**
 * Hot water fuel cell case whose gas offset is limited only by recovered heat, current gas use and
 * boiler size.
 */
public class Calculation3 extends FCCalculations
{
	// Class that contains the operations to generate the gas consumption Data
	private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation();

	// Class that contains the operations to generate the current electric consumption data
	// this data here corresponds to the data available from utility bills and other sources
	private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();

	// Class that contains the operations to generate the desired fuel cell operation data
	// data available here is from the user and fuel cell
	private CogenOpDataCalculation codc = new CogenOpDataCalculation();

	// Class that contains the operations to generate the fuel cell waste heat recovery data
	// this data here is based on the operational load of the fuel cell and is both user input and fuel cell generated
	private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation();

	// Class that contains the operations to generate the fuel cell demand on generation data
	// this data is purely fuel cell generated based on the Proposed FuelCell operation
	private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();

	// Class that contains the operations to generate the total Kilo Watt Data
	private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();

	// Class that contains the operations to generate the first year savings data
	// this class aggregates all the data and does all sort of calculations to
	// calculate the possible paybacks of proposed operation of fuel cells.
	// this uses both the available data and generated data.
	private CogenFYSCalculation cfysc = new CogenFYSCalculation();




	public void initCurrentGasConsum(CurrentGasConsum results, DataCalculator calculator, int iteration)
	{
		cgcc.setAnnualGasExpense(results,calculator, userinput, iteration); //direct input
		cgcc.setGasUsage(results,calculator, userinput, iteration); // direct input
		cgcc.setCurrentGasRate(results,calculator, userinput, iteration); // derived
		cgcc.setDieselGasExpense(results,calculator, userinput, iteration); // direct input
		cgcc.setDieselGasUsage(results,calculator, userinput, iteration); // direct input
		cgcc.setDieselGasRate(results,calculator, userinput, iteration); // derived
	}

	public void initCurrentElectricConsum(CurrentElectricConsum results, DataCalculator calculator, int iteration)
	{
		cecc.setAnnualElectricExpense(results, calculator, userinput,iteration);
		cecc.setAnnualKWHUsed(results, calculator, userinput,iteration);
		cecc.setCurrentKWHRate(results, calculator, userinput,iteration);
		cecc.setAnnualDemandExpense(results, calculator, userinput,iteration);
		cecc.setAnnualDemandKWUsed(results, calculator, userinput,iteration);
		cecc.setAnnualDemandRate(results, calculator, userinput,iteration);
		cecc.setAveragePeakDemand(results, calculator, userinput,iteration);
	}


	public void initCogenOpData(CogenOpData cod, DataCalculator calculator, int iteration)
	{
		codc.setRunHours(cod, calculator, userinput,iteration);
		// Command to get the type of fuel cell selected from the DB

		DataManager datamanager = calculator.datamanager;
		Vector fuelCellsData = datamanager.getFuelCellsData();
		// iteration indexes the fuel cell list, and an index past its end makes Vector.get throw
		// ArrayIndexOutOfBoundsException.
		FuelCells fuelCells = (FuelCells)fuelCellsData.get(iteration);
		double fuelConsumption = fuelCells.fuelConsumption;

		// fuelConsumption is scaled by 100000, so 300000 gives cgi 3.0. It is set before the
		// setters below, so any of them that read cgi see this fuel cell's value.
		cod.cgi = (fuelConsumption/100000.0); // now the fuel cell produce their own operational data
		codc.setCogenGasInput(cod, calculator, userinput,iteration);
		codc.setAnnualCogenGasInput(cod, calculator, userinput,iteration);
		codc.setCogenFuelRate(cod, calculator, userinput,iteration);
		codc.setCogenFuelCost(cod, calculator, userinput,iteration);
	}



	public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int iteration)
	{
		cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput,iteration);
		DataManager datamanager = calculator.datamanager;
		Vector fuelCellsData = datamanager.getFuelCellsData();
		FuelCells fuelCells = (FuelCells)fuelCellsData.get(iteration);
		double heatToExhaust = fuelCells.heatToExhaust;
	
		// This runs after setHeatRecoveryEfficiency, so the efficiency is already set. Example:
		// heatToExhaust 200000 at efficiency 0.5 gives awh 1.0.
		cwhrs.awh = (heatToExhaust * cwhrs.getHeatRecoveryEfficiency())/100000.0;
		cwhrsc.setAvailableWH(cwhrs, calculator, userinput,iteration);

		// This is methodology for calculating the max cogen which can be produced
		//assuming the FC is available for the whole year
		// this is the simple format where in the operation hours is used as the whole year
		// take the operating hours as direct input from user
		// this method does not allow to use the advanced billing calculations

		if (userinput.getAdvancedBillingSelected()) // if advanced billing details are available
		{
			initEnergyOffsetGas(cwhrs, calculator, userinput, iteration);
		}
		else
		{

			// Three caps here, with no hot water demand term: heat available over the yearly
			// hours, current gas use, and a quarter of boiler size over its hours. Boiler size
			// 400000 over 2000 hours gives 400000 × 2000 × 0.25 / 80000 = 2500.
			double[] values = new double[3];
			values[0] = (cwhrs.getAvailableWH() * (userinput.getYearlyOpHours()));

			// this is the direct current gas consumption
			// take the current gas consumption as direct input from user
			CurrentGasConsum cgc = calculator.getCurrentGasConsum();
			double gasUsage = cgc.getGasUsage();
			values[1] = gasUsage;

			// this value calculates the maximum possible gas usage of the boiler which the FC can offset
			// boiler size and operational hours are taken as direct user input
			values[2] = ((userinput.getWaterBoilerSize_Gas()) * (userinput.getBoilerOperationHours()) * 0.25)/80000.0;
			// minimum of all these three values is the energy offset
			cwhrs.eofg = getMinimum(values);

		}

		cwhrsc.setEnergyOffsetElectric(cwhrs, calculator, userinput,iteration); // depends on EOFG(value obtained from previous command)
	}


	public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int iteration)
	{
		ckwpc.setAnnualRunHours(ckp, calculator, userinput,iteration);

		// Get the power output from DB, corresponding to a fuelCell Type

		DataManager datamanager = calculator.datamanager;
		Vector fuelCellsData = datamanager.getFuelCellsData();
		FuelCells fuelCells = (FuelCells)fuelCellsData.get(iteration);
		double powerOutput = fuelCells.powerOutput;
		ckp.eo = powerOutput;

		ckwpc.setElectricOutput(ckp, calculator, userinput,iteration);
		ckwpc.setTotalKWGen(ckp, calculator, userinput,iteration);
		ckwpc.setTotalKWOvergen(ckp, calculator, userinput,iteration);
		ckwpc.setUtilitySellBackRate(ckp, calculator, userinput,iteration);
	}





	public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator calculator, int iteration)
	{
		cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
		cdpc.setUtilityStandByCharge(cdp, calculator, userinput,iteration);
		cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput,iteration);
	}

	public void initCogenFirstYearSavings(CogenFirstYearSavings results, DataCalculator calculator, int iteration)
	{
		cfysc.setKWHSavings(results, calculator, userinput,iteration);
		cfysc.setDemandSavings(results, calculator, userinput,iteration);
		cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
		cfysc.setElectricCostEliminated(results, calculator, userinput, iteration);
		cfysc.setEnergySoldBack(results, calculator, userinput, iteration);
		cfysc.setCogenFuelCost(results, calculator, userinput, iteration);

		// amc: if a user defines a Maintenance cost it is given precedence and applied to the total KW generated,
		// otherwise the annual maintenance cost is calculated
		CogenKWProd ckwp = calculator.getCogenKWProd();
		// totalKWGen is read from the calculator's CogenKWProd, so initCogenKWProd must already
		// have run for this iteration.
		double totalKWGen =ckwp.getTotalKWGen();
		if (ConstantParameters.isMaintCostChanged())
		{
			results.amc = totalKWGen * ConstantParameters.MAINTCOST;
		}
		else
		{
			cfysc.setAnnualMaintenanceCost(results, calculator, userinput, iteration);
		}

		cfysc.setCredit(results, calculator, userinput,iteration);
		ckwp = calculator.getCogenKWProd();
		double electricOutput = ckwp.getElectricOutput();
		// Flat 6000 per unit of electric output, so an output of 100 gives 600,000. It is set
		// before the payback and return setters that follow.
		results.implCost = (electricOutput * 6000.0);
		cfysc.setOverallEfficiency(results, calculator, userinput, iteration);
		cfysc.setFERCEfficiency(results, calculator, userinput, iteration);
		cfysc.setTotalCostSavings(results, calculator, userinput,iteration);
		cfysc.setSimplePayback(results, calculator, userinput,iteration);
		cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);

		cfysc.setRateOfReturn(results, calculator, userinput,iteration);
	}
	/**
	 * Monthly version used when advanced billing is selected. Billing entries fill therms in list
	 * order. More than 12 entries overrun the arrays, and fewer leave the remaining months at
	 * zero, so those months add nothing to either sum.
	 */
	private void initEnergyOffsetGas(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration)
	{
		Vector billingData = userinput.getBillingInfo();
		double[] therms = new double[12];
		double[] cost = new double[12];
		double values[] = new double[2];

		double smallerValuesOne[] = new double[12];
		double smallerValuesTwo[] = new double[12];
		double smallerValuesThree[] = new double[12];

		for (int i =0; i<billingData.size(); i++)
		{
			GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo)billingData.get(i);
			therms[i] = bi.getTherms();
			cost[i] = bi.getCost();
		}

		double comparatorOne = cwhrs.getAvailableWH() * (userinput.getYearlyOpHours()/12.0);

		// 960000 is 80000 × 12, so this is one twelfth of the yearly boiler cap.
		double comparatorTwo = ((userinput.getWaterBoilerSize_Gas()) * (userinput.getBoilerOperationHours()) * 0.25)/960000.0;

		// Each month takes the smaller of a cap and that month's therms. With a cap of 50 and
		// months of 30 and 80 therms, the sum is 30 + 50 = 80.
		for (int i = 0; i<therms.length; i++)
		{
			if (comparatorOne<=therms[i])
			{
				smallerValuesOne[i] = comparatorOne;
			}
			else
			{
				smallerValuesOne[i] = therms[i];
			}
			values[0] += smallerValuesOne[i];

			if (comparatorTwo<=therms[i])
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
		// Exact equality finds the monthly array behind the minimum, and on a tie the first array
		// wins. If neither matches, eofgValuesArray keeps what it held before.
		if(cwhrs.eofg== values[0])
		{
			cwhrs.eofgValuesArray = smallerValuesOne;
		}
		else if (cwhrs.eofg== values[1])
		{
			cwhrs.eofgValuesArray = smallerValuesTwo;
		}

	}
}
