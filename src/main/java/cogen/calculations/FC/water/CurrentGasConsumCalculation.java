/*
 * Redeclares the current gas consumption setters of
 * cogen.calculations.CurrentGasConsumCalculation, a base class with the same simple name, so the
 * superclass is written fully qualified. Each override forwards unchanged, and redeclaring them in
 * this package lets Calculation8 call them.
 */
package cogen.calculations.FC.water;

import cogen.appdata.CurrentGasConsum;
import cogen.appdata.UserInput;
import cogen.calculations.DataCalculator;

public class CurrentGasConsumCalculation extends cogen.calculations.CurrentGasConsumCalculation
{
	/**
	 * Calculation8 calls the gas setters in the order expense, usage, rate, then the diesel ones
	 * in the same order, which differs from the declaration order here.
	 */
	protected void setAnnualGasExpense(CurrentGasConsum cgc, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setAnnualGasExpense(cgc, calculator, userinput, iteration);
	}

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

	protected void setDieselGasRate(CurrentGasConsum cgc, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setDieselGasRate(cgc, calculator, userinput, iteration);
	}

	protected void setDieselGasUsage(CurrentGasConsum cgc, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setDieselGasUsage(cgc, calculator, userinput, iteration);
	}
}
