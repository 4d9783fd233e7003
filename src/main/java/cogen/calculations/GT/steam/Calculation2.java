/*
 * Runs the same chain of gas-turbine steam cogeneration calculations as Calculation1. Each init
 * method fills its result object through a dedicated helper in a fixed order, using the shared
 * DataCalculator, the inherited userinput and the iteration index. Waste-heat savings is where the
 * two differ. Without advanced billing this class computes the gas energy offset inline from three
 * annual figures, one of them the current gas usage held by the calculator. With advanced billing
 * it caps each of twelve billed months by two per-month figures. The electric energy offset is set
 * to 0.0 in either case.
 */
package cogen.calculations.GT.steam;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.CogenKWProd;
import cogen.appdata.CogenOpData;
import cogen.appdata.CogenWHRSavings;
import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.CurrentGasConsum;
import cogen.appdata.GasBillingData;
import cogen.appdata.UserInput;
import cogen.calculations.DataCalculator;
import cogen.calculations.GT.GTCalculations;

import java.util.Vector;

public class Calculation2 extends GTCalculations {
	
	/**
	 * One helper per result type, created with this object and reused on every call.
	 */
	private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation();
	private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();
	private CogenOpDataCalculation codc = new CogenOpDataCalculation();
	private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation();
	private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();
	private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
	private CogenFYSCalculation cfysc = new CogenFYSCalculation();
	
	public void initCurrentGasConsum(CurrentGasConsum results, DataCalculator calculator, int iteration){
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
		codc.setCogenGasInput(cod, calculator, userinput, iteration);
		codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
		codc.setCogenFuelRate(cod, calculator, userinput, iteration);
		codc.setCogenFuelCost(cod, calculator, userinput, iteration);
	}
	
	/**
	 * setAvailableWH must run first, because both branches read the value back through
	 * cwhrs.getAvailableWH().
	 */
	public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int iteration) {
		cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
		cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);
		
		//GAS OFFSET REQUIRES A SPECIAL INIT
		if(userinput.getAdvancedBillingSelected()){
			initEnergyOffsetGas(cwhrs, calculator, userinput, iteration);
		}else{
			double[] values = new double[3];
			// Needs the calculator to already hold a CurrentGasConsum, as set through
			// setCurrentGasConsum, whose gas usage is the second candidate.
			CurrentGasConsum cgc = calculator.getCurrentGasConsum();
				
			// Annual waste heat, e.g. 2.0 available over 7200 hours gives 14400.
			values[0] = cwhrs.getAvailableWH() * userinput.getYearlyOpHours();
			values[1] = cgc.getGasUsage();
			// Annual boiler figure, e.g. a boiler size of 4,000,000 over 6000 hours gives
			// 4,000,000*6000*0.25/80000 = 75000.
			values[2] = (userinput.getSteamBoilerSize_Gas() * userinput.getSteamReqHours() * 0.25) / 80000;
	
			// The gas offset is whatever getMinimum returns for the three annual candidates.
			cwhrs.eofg = getMinimum(values);
		}
		// The electric offset is fixed at 0.0 on both branches.
		cwhrs.eofe = 0.0;
	}
	
	public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int iteration) {
		ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
		ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
		ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);
		ckwpc.setTotalKWOvergen(ckp, calculator, userinput, iteration);
		ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);
		
	}
	
	public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator calculator, int iteration) {
		cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
		cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
		cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
		
	}
	
	public void initCogenFirstYearSavings(CogenFirstYearSavings results, DataCalculator calculator, int iteration) {
		cfysc.setKWHSavings(results, calculator, userinput, iteration);
		cfysc.setDemandSavings(results, calculator, userinput, iteration);
		cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
		cfysc.setElectricCostEliminated(results, calculator, userinput, iteration);
		cfysc.setEnergySoldBack(results, calculator, userinput, iteration);
		cfysc.setCogenFuelCost(results, calculator, userinput, iteration);
		cfysc.setAnnualMaintenanceCost(results, calculator, userinput, iteration);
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
	 * Creates the 'EofgValuesArray' to store the values needed for the eofg graph.
	 * @param cwhrs
	 * @param calculator
	 * @param userinput
	 * @param iteration
	 */
	private void initEnergyOffsetGas(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration) {
		// Each entry is cast to GasBillingData.BillingInfo and copied into month slot i. Only 12
		// slots exist, so a 13th entry throws ArrayIndexOutOfBoundsException. Months with no entry
		// keep 0 therms, so their capped values are 0.
		Vector billingData = userinput.getBillingInfo();
		double[] therms = new double[12];
		double[] cost = new double[12];
		double[] smallerValuesOne = new double[12];
		double[] smallerValuesTwo= new double[12];
		double[] smallerValuesThree= new double[12];
		// One running yearly total per candidate, in the same order as cOne and cTwo.
		double[] values = new double[2];
		for(int i=0; i<billingData.size(); i++){//populates the arrays
			GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo)billingData.get(i); 
			therms[i] = bi.getTherms();
			cost[i] = bi.getCost();
		}
		
		calculator.getCurrentGasConsum();

		//The eofg is the minimum of the two possible values each with 12 numbers
		double wasteHeat = cwhrs.getAvailableWH();
		double hours = userinput.getYearlyOpHours();
		// This is the monthly waste heat cap. For example, 2.0 times 7200 hours divided by 12
		// gives 1200 per month.
		double cOne = (wasteHeat*hours)/12;

		// Per-month boiler figure: the hours are split over 12 months before the boiler factor is
		// applied. For example, a boiler size of 4,000,000 and 6000 hours give
		// 4,000,000*500*0.25/80000 = 6250.
		double cTwo = ((userinput.getSteamBoilerSize_Gas() * (userinput.getSteamReqHours()/12) * 0.25) / 80000);
	
		//the calculated value is compared to the actual usage
		for(int i =0; i<therms.length; i++){
			
			if(cOne <= therms[i]){
				smallerValuesOne[i] = cOne;
			}
			else{
				smallerValuesOne[i] = therms[i];
			}
			values[0] += smallerValuesOne[i];
					
			if(cTwo <= therms[i]){
				smallerValuesTwo[i] = cTwo;
			}
			else{
				smallerValuesTwo[i] = therms[i];
			}
			values[1] += smallerValuesTwo[i];

		}
		
		// For example, with 1500 therms every month and candidates 1200 and 6250, the totals are
		// 14400 and 18000.
		cwhrs.eofg = getMinimum(values);
			
		// The graph array is picked by exact equality with the result of getMinimum, checked in
		// order, so on a tie the first candidate wins.
		if(cwhrs.eofg == values[0]){
			cwhrs.eofgValuesArray = smallerValuesOne;
			
		}
		else if(cwhrs.eofg == values[1]){
			cwhrs.eofgValuesArray = smallerValuesTwo;
		}
		else if(cwhrs.eofg == values[2]){
			cwhrs.eofgValuesArray = smallerValuesThree;
		}
	}

}
