/*
 * Delegates each of the six gas and diesel setters unchanged to the base
 * CurrentGasConsumCalculation, so results match the base class for the same record, calculator,
 * input and iteration. Redeclaring them protected here lets classes in this package call them.
 */
package cogen.calculations.IC.chiller;

import cogen.appdata.CurrentGasConsum;
import cogen.appdata.UserInput;
import cogen.calculations.DataCalculator;

public class CurrentGasConsumCalculation extends cogen.calculations.CurrentGasConsumCalculation {

    /**
     * Each override passes all four arguments straight through, so changing one here alters
     * results only for callers that hold this subclass.
     */
    protected void setAnnualGasExpense(CurrentGasConsum cgc,
			DataCalculator calculator, UserInput userinput, int iteration) {
    	super.setAnnualGasExpense(cgc, calculator, userinput, iteration);
	}

	protected void setCurrentGasRate(CurrentGasConsum cgc,
			DataCalculator calculator, UserInput userinput, int iteration) {
		super.setCurrentGasRate(cgc, calculator, userinput, iteration);
	}

	protected void setGasUsage(CurrentGasConsum cgc,
			DataCalculator calculator, UserInput userinput, int iteration) {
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
		super.setDieselGasUsage(cgc, calculator, userinput, iteration);
	}
    
}
