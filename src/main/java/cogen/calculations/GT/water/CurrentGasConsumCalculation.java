/*
 * Wraps the general current gas consumption steps for GT water heating as protected overrides,
 * each forwarding unchanged to its superclass, which lets Calculation8 in this package call them
 * in the order expense, usage, rate, then the diesel expense, usage and rate.
 */
package cogen.calculations.GT.water;

import cogen.appdata.CurrentGasConsum;
import cogen.appdata.UserInput;
import cogen.calculations.DataCalculator;

/**
 * The superclass is named in full because it shares this class's simple name; written bare, the
 * name would refer to this class itself.
 */
public class CurrentGasConsumCalculation extends cogen.calculations.CurrentGasConsumCalculation {
	
	protected void setAnnualGasExpense(CurrentGasConsum cgc, DataCalculator calculator, UserInput userinput, int iteration) {
			super.setAnnualGasExpense(cgc, calculator, userinput, iteration);
	}
	
	protected void setCurrentGasRate(CurrentGasConsum cgc,
			DataCalculator calculator, UserInput userinput, int iteration) {
			super.setCurrentGasRate(cgc, calculator, userinput, iteration);
	}
	
	protected void setGasUsage(CurrentGasConsum cgc, DataCalculator calculator, UserInput userinput, int iteration) {
		super.setGasUsage(cgc, calculator, userinput, iteration);
	}
	
	 protected void setDieselGasExpense(CurrentGasConsum cgc,
	 DataCalculator calculator, UserInput userinput, int iteration) {
	 super.setDieselGasExpense(cgc, calculator, userinput, iteration);
	 }
	 
	 protected void setDieselGasRate(CurrentGasConsum cgc,
	 DataCalculator calculator, UserInput userinput, int iteration) {
	 super.setDieselGasRate(cgc, calculator, userinput, iteration);
	 }
	 	
	  protected void setDieselGasUsage(CurrentGasConsum cgc,
	  DataCalculator calculator, UserInput userinput, int iteration) {

	  super.setDieselGasUsage(cgc, calculator, userinput, iteration); }
	 	
}
