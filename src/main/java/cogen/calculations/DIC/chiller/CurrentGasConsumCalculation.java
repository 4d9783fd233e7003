/*
 * Passes each current-gas-consumption step of the parent unchanged, covering both natural gas and
 * diesel, with the same four arguments. The parent is named by its fully qualified name because it
 * has the same simple name as this class. The protected redeclarations make the steps callable
 * from classes in this package.
 */
package cogen.calculations.DIC.chiller;

import cogen.appdata.CurrentGasConsum;
import cogen.appdata.UserInput;
import cogen.calculations.DataCalculator;

public class CurrentGasConsumCalculation extends cogen.calculations.CurrentGasConsumCalculation{

	protected void setAnnualGasExpense(CurrentGasConsum cgc, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setAnnualGasExpense(cgc, calculator, userinput, iteration);
	}

	/**
	 * Callers run this rate step after the expense and usage steps; the override itself adds no
	 * ordering of its own.
	 */
	protected void setCurrentGasRate(CurrentGasConsum cgc, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setCurrentGasRate(cgc, calculator, userinput, iteration);
	}

	protected void setGasUsage(CurrentGasConsum cgc, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setGasUsage(cgc, calculator, userinput, iteration);
	}

	protected void setDieselGasExpense(CurrentGasConsum cgc, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setDieselGasExpense(cgc, calculator, userinput, iteration);
	}

	/**
	 * Forwards the diesel rate step. Operating-data code elsewhere reads this rate back through
	 * the calculator.
	 */
	protected void setDieselGasRate(CurrentGasConsum cgc, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setDieselGasRate(cgc, calculator, userinput, iteration);
	}

	protected void setDieselGasUsage(CurrentGasConsum cgc, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setDieselGasUsage(cgc, calculator, userinput, iteration);
	}

};
