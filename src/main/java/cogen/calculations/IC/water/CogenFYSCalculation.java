/*
 * Supplies the first-year-savings step for the IC water package by overriding fifteen result
 * setters. Every override forwards its results object, calculator, user input and iteration index
 * unchanged to the CFYSCalculation version. As a result, this class produces exactly what the
 * parent computes for the same arguments. Each method is the single place where this variant could
 * replace one step of the savings computation.
 */
package cogen.calculations.IC.water;

import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.UserInput;
import cogen.calculations.CFYSCalculation;
import cogen.calculations.DataCalculator;

/**
 * No method here adds logic, so editing one body changes results for this variant only and leaves
 * the parent's behaviour as it is.
 */
public class CogenFYSCalculation extends CFYSCalculation {

	
	/**
	 * The iteration index is passed on exactly as received, so any per-iteration choice of inputs
	 * is made by the parent and not here.
	 */
	protected void setKWHSavings(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration) {
		super.setKWHSavings(results, calculator, userinput, iteration);
	}

	protected void setDemandSavings(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput,
			int iteration) {
		super.setDemandSavings(results, calculator, userinput, iteration);
	}

	protected void setGasCostEliminated(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput,
			int iteration) {
		super.setGasCostEliminated(results, calculator, userinput, iteration);
	}

	protected void setElectricCostEliminated(CogenFirstYearSavings results, DataCalculator calculator,
			UserInput userinput, int iteration) {
		super.setElectricCostEliminated(results, calculator, userinput, iteration);
	}

	protected void setEnergySoldBack(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput,
			int iteration) {
		super.setEnergySoldBack(results, calculator, userinput, iteration);
	}

	/**
	 * Keeping the super call and then adjusting the results would start from the parent's figure,
	 * while removing the call would drop that figure entirely.
	 */
	protected void setCogenFuelCost(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput,
			int iteration) {
		super.setCogenFuelCost(results, calculator, userinput, iteration);
	}

	protected void setAnnualMaintenanceCost(CogenFirstYearSavings results, DataCalculator calculator,
			UserInput userinput, int iteration) {
		super.setAnnualMaintenanceCost(results, calculator, userinput, iteration);
	}

	protected void setCredit(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput,
			int iteration) {
		super.setCredit(results, calculator, userinput, iteration);
	}

	protected void setImplementationCost(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput,
			int iteration) {
		super.setImplementationCost(results, calculator, userinput, iteration);
	}

	protected void setOverallEfficiency(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput,
			int iteration) {
		super.setOverallEfficiency(results, calculator, userinput, iteration);
	}

	protected void setFERCEfficiency(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput,
			int iteration) {
        super.setFERCEfficiency(results, calculator, userinput, iteration);
	}

	/**
	 * Nothing here checks its arguments, so a null results, calculator or input object reaches the
	 * parent exactly as it was passed.
	 */
	protected void setTotalCostSavings(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput,
			int iteration) {
	    super.setTotalCostSavings(results, calculator, userinput, iteration);
	}

	protected void setSimplePayback(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput,
			int iteration) {
		super.setSimplePayback(results, calculator, userinput, iteration);
	}

	protected void setPresentWorthFactor(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput,
			int iteration) {
		super.setPresentWorthFactor(results, calculator, userinput, iteration);
	}

	protected void setRateOfReturn(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput,
			int iteration) {
		super.setRateOfReturn(results, calculator, userinput, iteration);
	}
}
