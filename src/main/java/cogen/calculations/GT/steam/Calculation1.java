/*
 * Runs the gas-turbine steam cogeneration calculations by filling one result object per init
 * method, each method handing the object to its own helper calculator and calling that helper's
 * setters in a fixed order. Every setter gets the same DataCalculator, the inherited userinput and
 * the iteration index. Waste-heat savings is the only step with its own arithmetic here. With
 * advanced billing selected, the gas energy offset is built month by month from the user's gas
 * bills rather than by the helper.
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
import cogen.calculations.CogenCalculations;
import cogen.calculations.DataCalculator;
import cogen.calculations.GT.GTCalculations;
import cogen.db.DataManager;
import cogen.db.EnthalpyData;

import java.util.Vector;

public class Calculation1 extends GTCalculations {

	/**
	 * One helper per result type, created with this object and reused on every call; each init
	 * method uses only its own helper.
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
	
	/**
	 * Fills the electric consumption result through seven setter calls, from annual expense
	 * through average peak demand, all on the same results object.
	 */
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
	 * setAvailableWH must run before the gas offset, because initEnergyOffsetGas reads the value
	 * back through cwhrs.getAvailableWH().
	 */
	public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int iteration) {
		cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
		cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);
		
		//GAS OFFSET REQUIRES A SPECIAL INIT
		if(userinput.getAdvancedBillingSelected()){
			initEnergyOffsetGas(cwhrs, calculator, userinput, iteration);
		}else{
			cwhrsc.setEnergyOffsetGas(cwhrs, calculator, userinput, iteration);
		}
		
		// The electric offset is set after the gas offset on both branches.
		cwhrsc.setEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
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
	
	/**
	 * All setters write into the same results object; total savings, simple payback, present worth
	 * factor and rate of return are the last steps of the chain.
	 */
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
		// keep 0 therms, so every capped value for them is 0.
		Vector billingData = userinput.getBillingInfo();
		double[] therms = new double[12];
		double[] cost = new double[12];
		double[] smallerValuesOne = new double[12];
		double[] smallerValuesTwo= new double[12];
		double[] smallerValuesThree= new double[12];
		double[] values = new double[3];
		for(int i=0; i<billingData.size(); i++){//populates the arrays
			GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo)billingData.get(i); 
			therms[i] = bi.getTherms();
			cost[i] = bi.getCost();
		}
		
		//The eofg is the minimum of the three possible values each with 12 numbers
		double wasteHeat = cwhrs.getAvailableWH();
		double hours = userinput.getYearlyOpHours();
		// This is the monthly cap from waste heat. For example, 2.0 available times 7200 hours
		// divided by 12 gives 1200 per month.
		double cOne = (wasteHeat*hours)/12;
		
		// Steam amount and the hours it is needed feed the second candidate; both are read from
		// user input.
		double aas = userinput.getSteamNeeded();
		double hlph = userinput.getSteamReqHours();
		double steamPressure = userinput.getSteamPressure();		
		DataManager dm = calculator.datamanager;
		Vector edh = dm.getEnthalpyData();
		// Looks up the enthalpy row at the user's steam pressure and takes its hg value for the
		// steam candidate.
		EnthalpyData ed = CogenCalculations.getEnthalpyDataAt(edh, steamPressure, 2);
		double hg = ed.hg;
		
		// Per-month steam candidate. For example, aas 1000, hlph 6000 and hg 1188 give
		// (1000*6000/12) * (1040/80000) = 500000 * 0.013 = 6500.
		double cTwo = ((aas*hlph)/12)*((hg-148)/(80000));
	 
		double bayus = userinput.getSteamBoilerSize_Gas();
		// Boiler candidate, already per month through the single divisor. For example, bayus
		// 4,000,000 and hlph 6000 give 4,000,000*6000*0.25/960000 = 6250.
		double cThree = (bayus*hlph*0.25)/960000;
		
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
			
			// This test is strict where the other two use <=; on a tie both branches store the
			// same number, so the stored result is unchanged.
			if(cThree < therms[i]){
				smallerValuesThree[i] = cThree;
			}
			else{
				smallerValuesThree[i] = therms[i];
			}
			values[2] += smallerValuesThree[i];

		}
		
		// For example, with 1500 therms every month and candidates 1200, 6500 and 6250, the totals
		// are 14400, 18000 and 18000.
		cwhrs.eofg = getMinimum(values);
			
		// The monthly array for the graph is chosen by exact equality with the result of
		// getMinimum, checked in order, so on a tie the earliest candidate wins. If none match,
		// eofgValuesArray keeps its previous value.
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
