/*
 * Works out the results of a fuel-cell cogeneration case by calling helper calculators, one per
 * result type, in a fixed order, with the same flow as Calculation1 but no steam-enthalpy
 * candidate in the gas offset. Fuel consumption, exhaust heat and power output come from the
 * FuelCells record at index iteration and are stored on the result just before the helper call
 * that follows. initCogenWHRSavings reads the gas usage held by calculator, and
 * initCogenFirstYearSavings reads its kW production, so those results must be filled first. The
 * gas offset uses three annual candidates, or two monthly ones when advanced billing is selected.
 */
package cogen.calculations.FC.steam;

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

public class Calculation2 extends FCCalculations{
    //~ Instance variables ---------------------------------------------------------------------------------------------

 private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation();
	/**
	 * Each helper fills the fields of one result type; every call passes the inherited userinput
	 * and the iteration index.
	 */
	private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();
	private CogenOpDataCalculation codc = new CogenOpDataCalculation();
	private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation();
	private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();
	private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
	private CogenFYSCalculation cfysc = new CogenFYSCalculation();



    //~ Methods --------------------------------------------------------------------------------------------------------

	@Override
	public void initCurrentGasConsum(CurrentGasConsum results, DataCalculator calculator, int iteration){
		cgcc.setAnnualGasExpense(results, calculator, userinput, iteration);
		cgcc.setGasUsage(results, calculator, userinput, iteration);
		cgcc.setCurrentGasRate(results, calculator, userinput, iteration);
		cgcc.setDieselGasExpense(results, calculator, userinput, iteration);
		cgcc.setDieselGasUsage(results, calculator, userinput, iteration);
		cgcc.setDieselGasRate(results, calculator, userinput, iteration);
	}

	@Override
	public void initCurrentElectricConsum(CurrentElectricConsum results, DataCalculator calculator, int iteration){
		cecc.setAnnualElectricExpense(results, calculator, userinput, iteration);
		cecc.setAnnualKWHUsed(results, calculator, userinput, iteration);
		cecc.setCurrentKWHRate(results, calculator, userinput, iteration);
		cecc.setAnnualDemandExpense(results, calculator, userinput, iteration);
		cecc.setAnnualDemandKWUsed(results, calculator, userinput, iteration);
		cecc.setAnnualDemandRate(results, calculator, userinput, iteration);
		cecc.setAveragePeakDemand(results, calculator, userinput, iteration);
	}

	@Override
	public void initCogenOpData(CogenOpData cod, DataCalculator calculator, int iteration){

		codc.setRunHours(cod, calculator, userinput, iteration);
		DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getFuelCellsData();
		// An iteration outside the Vector's size makes Vector.get throw
		// ArrayIndexOutOfBoundsException.
		FuelCells nge1 = (FuelCells)nge1data.get(iteration);
		double amount = nge1.fuelConsumption;
		// Fuel consumption divided by 100000 is stored in cgi before setCogenGasInput runs; 500000
		// becomes 5.0.
		cod.cgi = amount/100000.;
		codc.setCogenGasInput(cod, calculator, userinput, iteration);
		codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
		codc.setCogenFuelRate(cod, calculator, userinput, iteration);
		codc.setCogenFuelCost(cod, calculator, userinput, iteration);
	}

	@Override
	public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int iteration){
		cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
		DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getFuelCellsData();
		FuelCells nge1 = (FuelCells)nge1data.get(iteration);
		double amount = nge1.heatToExhaust;
		// Exhaust heat times the efficiency set just above, divided by 100000; 300000 with
		// efficiency 0.8 gives 2.4.
		cwhrs.awh = (amount * cwhrs.getHeatRecoveryEfficiency())/100000.;
		cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);


		// The annual path compares recovered heat over yearly hours, current gas usage and a
		// boiler-based figure; the advanced path does this per month with two candidates.
		if (userinput.getAdvancedBillingSelected()){
			initEnergyOffsetGas(cwhrs, calculator, userinput, iteration);
		}
		else{

			double values[] = new double[3];

			amount = cwhrs.getAvailableWH();
			double hours = userinput.getYearlyOpHours();
			values[0] = amount * hours;

			// Reads gas usage already stored on calculator, so initCurrentGasConsum must run
			// before this method.
			CurrentGasConsum cgc = calculator.getCurrentGasConsum();
			amount = cgc.getGasUsage();
			values[1] = amount;


			// Candidate 2 is boiler size times steam hours times 0.25 over 80000: 400 over 2000
			// hours gives 2.5.
			amount = userinput.getSteamBoilerSize_Gas();
			hours  = userinput.getSteamReqHours();

			// Boiler size scaled by a 0.25 factor.
			values[2] = ((amount * hours * 0.2500)/80000.);
			// No monthly array is set on this path; eofgValuesArray keeps whatever it held.
			cwhrs.eofg = getMinimum(values);
		}
		cwhrsc.setEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
	}

	@Override
	public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int iteration){
		ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
		DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getFuelCellsData();
		FuelCells nge1 = (FuelCells)nge1data.get(iteration);
		double amount = nge1.powerOutput;
		// Power output is stored as eo before setElectricOutput and the generation totals that
		// follow.
		ckp.eo = amount;
		ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
		ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);
		ckwpc.setTotalKWOvergen(ckp, calculator, userinput, iteration);
		ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);
	}

	@Override
	public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator calculator, int iteration){
		cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
		cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
		cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
	}

	@Override
	public void initCogenFirstYearSavings(CogenFirstYearSavings results, DataCalculator calculator, int iteration){
		cfysc.setKWHSavings(results, calculator, userinput, iteration);
		cfysc.setDemandSavings(results, calculator, userinput, iteration);
		cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
		cfysc.setElectricCostEliminated(results, calculator, userinput, iteration);
		cfysc.setEnergySoldBack(results, calculator, userinput, iteration);
		cfysc.setCogenFuelCost(results, calculator, userinput, iteration);
		CogenKWProd ckwp = calculator.getCogenKWProd();
		double amount = ckwp.getTotalKWGen();
		// When the maintenance cost constant has been changed, maintenance cost is total generated
		// kWh times MAINTCOST, for example 100000 * 0.02 = 2000; otherwise cfysc computes it.
		if (ConstantParameters.isMaintCostChanged())
			results.amc =( amount * ConstantParameters.MAINTCOST);
		else cfysc.setAnnualMaintenanceCost(results, calculator, userinput, iteration);
		cfysc.setCredit(results, calculator, userinput, iteration);
		ckwp = calculator.getCogenKWProd();
		amount = ckwp.getElectricOutput();
		// implCost is set here from the electric output, before the efficiency, payback and
		// rate-of-return steps.
		results.implCost = (amount * (double)6000);
		cfysc.setOverallEfficiency(results, calculator, userinput, iteration);
		cfysc.setFERCEfficiency(results, calculator, userinput, iteration);
		cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
		cfysc.setSimplePayback(results, calculator, userinput, iteration);
		cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
		cfysc.setRateOfReturn(results, calculator, userinput, iteration);
	}

	/**
	 * Caps two monthly candidates by each month's billed therms, sums the capped months per
	 * candidate, and stores the chosen sum with its month array; smallerValuesThree is allocated
	 * but not filled.
	 */
	private void initEnergyOffsetGas(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration){
// Create the Data Structures for the Billing Data and Monthly Offsets. *** Always 12 Elements. ***
	Vector billingData = userinput.getBillingInfo();
	double therms[] = new double[12];
	double cost[] = new double[12];
	double smallerValuesOne[] = new double[12];
	double smallerValuesTwo[] = new double[12];
	double smallerValuesThree[] = new double[12];
	double values[] = new double[2];

// Read the billing info from the user input object.
	for (int i = 0; i <billingData.size(); i++){
		GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo)billingData.get(i);
		therms[i] = bi.getTherms();
		cost[i] = bi.getCost();
	}

     double amount = cwhrs.getAvailableWH();
     double hours = userinput.getYearlyOpHours();
     double comparatorOne = ((amount * hours)/12.);

     amount = userinput.getSteamBoilerSize_Gas();
     hours  = userinput.getSteamReqHours();
     // 960000 is 12 times 80000, so this is the monthly boiler figure; 400 over 2000 hours gives
     // about 0.208.
     double comparatorTwo = ((amount * hours * 0.2500)/960000.);

     for (int i=0; i<therms.length; i++){
		// With comparatorOne 500, a 300-therm month adds 300 and an 800-therm month adds 500.
		if (comparatorOne <= therms[i]) smallerValuesOne[i] = comparatorOne;
		else smallerValuesOne[i] = therms[i];
	   	values[0] += smallerValuesOne[i];

		if (comparatorTwo <= therms[i]) smallerValuesTwo[i] = comparatorTwo;
		else smallerValuesTwo[i] = therms[i];
	   	values[1] += smallerValuesTwo[i];
   	}

	// The result is matched back to its sum to pick the month array; if both sums are equal,
	// smallerValuesOne is used.
	cwhrs.eofg = getMinimum(values);
	if (cwhrs.eofg == values[0]) cwhrs.eofgValuesArray = smallerValuesOne;
	else if (cwhrs.eofg == values[1]) cwhrs.eofgValuesArray = smallerValuesTwo;
	}

}
