/*
 * Subclasses the parent current gas consumption calculation and re-declares its six setters,
 * covering gas and diesel expense, rate and usage, so that classes in this package can call them;
 * each one forwards to the parent unchanged.
 */
package cogen.calculations.GT.steam;

import cogen.appdata.CurrentGasConsum;
import cogen.appdata.UserInput;
import cogen.calculations.DataCalculator;

/**
 * The parent is written fully qualified because it shares this class's simple name; written
 * unqualified, the name would resolve to this class itself.
 */
public class CurrentGasConsumCalculation extends cogen.calculations.CurrentGasConsumCalculation{

	@Override
	protected void setAnnualGasExpense(CurrentGasConsum cgc,
			DataCalculator calculator, UserInput userinput, int iteration) {
		super.setAnnualGasExpense(cgc, calculator, userinput, iteration);
	}

	@Override
	protected void setCurrentGasRate(CurrentGasConsum cgc,
			DataCalculator calculator, UserInput userinput, int iteration) {
		super.setCurrentGasRate(cgc, calculator, userinput, iteration);
	}

	@Override
	protected void setGasUsage(CurrentGasConsum cgc, DataCalculator calculator,
			UserInput userinput, int iteration) {
		super.setGasUsage(cgc, calculator, userinput, iteration);
	}

	@Override
	protected void setDieselGasExpense(CurrentGasConsum cgc,
			DataCalculator calculator, UserInput userinput, int iteration) {
		super.setDieselGasExpense(cgc, calculator, userinput, iteration);
	}

	@Override
	protected void setDieselGasRate(CurrentGasConsum cgc,
			DataCalculator calculator, UserInput userinput, int iteration) {
		super.setDieselGasRate(cgc, calculator, userinput, iteration);
	}

	@Override
	protected void setDieselGasUsage(CurrentGasConsum cgc,
			DataCalculator calculator, UserInput userinput, int iteration) {
		super.setDieselGasUsage(cgc, calculator, userinput, iteration);
	}

}
