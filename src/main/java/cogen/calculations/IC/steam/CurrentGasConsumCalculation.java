/*
 * Forwards each current-gas-consumption step unchanged to the same-named class in
 * cogen.calculations. It extends that class by full name because both classes share a simple name.
 * Redeclaring the methods protected here lets Calculation8a in this package call them.
 */
package cogen.calculations.IC.steam;

import cogen.appdata.CurrentGasConsum;
import cogen.appdata.UserInput;
import cogen.calculations.DataCalculator;

public class CurrentGasConsumCalculation extends
		cogen.calculations.CurrentGasConsumCalculation {

	/**
	 * Calculation8a calls the gas steps as expense, usage, rate, then the diesel steps as expense,
	 * usage, rate.
	 */
	protected void setAnnualGasExpense(CurrentGasConsum cgc,
			DataCalculator calculator, UserInput userinput,int iteration) {
		super.setAnnualGasExpense(cgc, calculator, userinput,iteration);
	}

	protected void setCurrentGasRate(CurrentGasConsum cgc,
			DataCalculator calculator, UserInput userinput,int iteration) {
		super.setCurrentGasRate(cgc, calculator, userinput,iteration);
	}

	protected void setGasUsage(CurrentGasConsum cgc, DataCalculator calculator,
			UserInput userinput,int iteration) {
		super.setGasUsage(cgc, calculator, userinput,iteration);
	}

	protected void setDieselGasExpense(CurrentGasConsum cgc,
			DataCalculator calculator, UserInput userinput,int iteration) {
		super.setDieselGasExpense(cgc, calculator, userinput,iteration);
	}

	protected void setDieselGasRate(CurrentGasConsum cgc,
			DataCalculator calculator, UserInput userinput,int iteration) {
		super.setDieselGasRate(cgc, calculator, userinput,iteration);
	}

	protected void setDieselGasUsage(CurrentGasConsum cgc,
			DataCalculator calculator, UserInput userinput,int iteration) {
		super.setDieselGasUsage(cgc, calculator, userinput,iteration);
	}

}
