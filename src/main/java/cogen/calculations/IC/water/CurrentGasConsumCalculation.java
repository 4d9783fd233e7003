/*
 * Supplies the current gas and diesel consumption step for the IC water package. Each of its six
 * overrides delegates to the parent class of the same simple name with unchanged arguments, so gas
 * and diesel expense, rate and usage equal the parent's results.
 */
package cogen.calculations.IC.water;

import cogen.appdata.CurrentGasConsum;
import cogen.appdata.UserInput;
import cogen.calculations.DataCalculator;

/**
 * The parent is named by its full package path because it shares the simple name
 * CurrentGasConsumCalculation with this class, and an import of it would clash with the class
 * declared in this file.
 */
public class CurrentGasConsumCalculation extends cogen.calculations.CurrentGasConsumCalculation{

	
	protected void setAnnualGasExpense(CurrentGasConsum cgc, DataCalculator calculator, UserInput userinput, int iteration) {
		super.setAnnualGasExpense(cgc, calculator, userinput, iteration);
	}
	
	protected void setCurrentGasRate(CurrentGasConsum cgc, DataCalculator calculator, UserInput userinput, int iteration) {
		super.setCurrentGasRate(cgc, calculator, userinput, iteration);
	}

	protected void setGasUsage(CurrentGasConsum cgc, DataCalculator calculator, UserInput userinput, int iteration) {
		super.setGasUsage(cgc, calculator, userinput, iteration);
	}
	
	protected void setDieselGasExpense(CurrentGasConsum cgc, DataCalculator calculator, UserInput userinput, int iteration) {
		super.setDieselGasExpense(cgc, calculator, userinput, iteration);
	}
	
	protected void setDieselGasRate(CurrentGasConsum cgc, DataCalculator calculator, UserInput userinput, int iteration) {
		super.setDieselGasRate(cgc, calculator, userinput, iteration);
	}

	protected void setDieselGasUsage(CurrentGasConsum cgc, DataCalculator calculator, UserInput userinput, int iteration) {
		super.setDieselGasUsage(cgc, calculator, userinput, iteration);
	}

	
}
