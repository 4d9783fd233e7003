/*
 * Supplies the first-year savings steps for GT water heating as protected pass-through overrides
 * of CFYSCalculation, which puts them within reach of Calculation8 in this package. Each method
 * adds no logic: it forwards the same results object, calculator, input and iteration to the
 * superclass, so its outcome is the superclass's. Calculation8 runs nine of them, from kWh savings
 * through implementation cost, then writes its own overall and FERC efficiency figures into
 * results, then runs total cost savings, payback, present worth and rate of return.
 */
package cogen.calculations.GT.water;

import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.UserInput;
import cogen.calculations.CFYSCalculation;
import cogen.calculations.DataCalculator;

public class CogenFYSCalculation extends CFYSCalculation { 
	
	//GT Methods
	protected void setKWHSavings(CogenFirstYearSavings results,
			DataCalculator calculator, UserInput userinput, int iteration){
		super.setKWHSavings(results, calculator, userinput,iteration);
	}
	protected void setDemandSavings(CogenFirstYearSavings results,
			DataCalculator calculator, UserInput userinput,int iteration) {
		super.setDemandSavings(results, calculator, userinput,iteration);
	}
	/**
	 * The iteration argument is handed through untouched; no override here reads or changes it.
	 */
	protected void setGasCostEliminated(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration) {
		super.setGasCostEliminated(results, calculator, userinput,iteration);
	}
	protected void setElectricCostEliminated(CogenFirstYearSavings results,
			DataCalculator calculator, UserInput userinput, int iteration) {
		super.setElectricCostEliminated(results, calculator, userinput,iteration);
	}
	protected void setEnergySoldBack(CogenFirstYearSavings results,
			DataCalculator calculator, UserInput userinput,int iteration) {
		super.setEnergySoldBack(results, calculator, userinput, iteration);
	}
	protected void setCogenFuelCost(CogenFirstYearSavings results,
			DataCalculator calculator, UserInput userinput, int iteration) {
		super.setCogenFuelCost(results, calculator, userinput,iteration);
	}
	protected void setAnnualMaintenanceCost(CogenFirstYearSavings results,
			DataCalculator calculator, UserInput userinput, int iteration) {
		super.setAnnualMaintenanceCost(results, calculator, userinput,iteration);
	}
	protected void setCredit(CogenFirstYearSavings results,
			DataCalculator calculator, UserInput userinput, int iteration) {
		super.setCredit(results, calculator, userinput,iteration);
	}
	protected void setImplementationCost(CogenFirstYearSavings results,
			DataCalculator calculator, UserInput userinput,int iteration) {
		super.setImplementationCost(results, calculator, userinput,iteration);
	}
	protected void setOverallEfficiency(CogenFirstYearSavings results,
			DataCalculator calculator, UserInput userinput, int iteration) {
		super.setOverallEfficiency(results, calculator, userinput,iteration);
	}
	protected void setFERCEfficiency(CogenFirstYearSavings results,
			DataCalculator calculator, UserInput userinput, int iteration) {
		super.setFERCEfficiency(results, calculator, userinput,iteration);
	}
		
	/**
	 * Calculation8 calls this and the three setters below only after it has written the efficiency
	 * fields into results.
	 */
	protected void setTotalCostSavings(CogenFirstYearSavings results,
			DataCalculator calculator, UserInput userinput, int iteration) {
		super.setTotalCostSavings(results, calculator, userinput,iteration);
	}
	protected void setSimplePayback(CogenFirstYearSavings results,
			DataCalculator calculator, UserInput userinput,int iteration) {
		super.setSimplePayback(results, calculator, userinput,iteration);
	}
	protected void setPresentWorthFactor(CogenFirstYearSavings results,
			DataCalculator calculator, UserInput userinput, int iteration) {
		super.setPresentWorthFactor(results, calculator, userinput,iteration);	
	}
	/**
	 * Last step Calculation8 runs for first-year savings, following simple payback and the present
	 * worth factor.
	 */
	protected void setRateOfReturn(CogenFirstYearSavings results,
			DataCalculator calculator, UserInput userinput,int iteration) {
		super.setRateOfReturn(results, calculator, userinput,iteration);
	}
}
