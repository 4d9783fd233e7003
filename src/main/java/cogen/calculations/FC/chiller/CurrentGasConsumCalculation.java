/*
 * Provides the current gas and diesel consumption steps for this package by overriding six
 * protected steps of the base class. Each step forwards its record, calculator, user input and
 * iteration index to the superclass unchanged.
 */
package cogen.calculations.FC.chiller;

import cogen.appdata.CurrentGasConsum;
import cogen.appdata.UserInput;
import cogen.calculations.DataCalculator;

/**
 * The superclass has the same simple name as this class, so it is written fully qualified;
 * importing it would clash with this class name.
 */
public class CurrentGasConsumCalculation extends cogen.calculations.CurrentGasConsumCalculation {
	@Override
	protected void setAnnualGasExpense(CurrentGasConsum cgc,DataCalculator calculator, UserInput input, int iteration) {
		super.setAnnualGasExpense(cgc, calculator, input, iteration);
	}
	
	/**
	 * The diesel steps defer to the superclass just as the gas steps do.
	 */
	@Override
	protected void setDieselGasExpense(CurrentGasConsum cgc,DataCalculator calculator, UserInput input, int iteration){
		super.setDieselGasExpense(cgc, calculator, input, iteration);
	}
	
	@Override
	protected void setGasUsage(CurrentGasConsum cgc,DataCalculator calculator, UserInput input, int iteration){
		super.setGasUsage(cgc, calculator, input, iteration);
	}
	
	@Override
	protected void setCurrentGasRate(CurrentGasConsum cgc,DataCalculator calculator, UserInput input, int iteration){
		super.setCurrentGasRate(cgc, calculator, input, iteration);
	}
	
	@Override
	protected void setDieselGasRate(CurrentGasConsum cgc,DataCalculator calculator, UserInput input, int iteration){
		super.setDieselGasRate(cgc, calculator, input, iteration);
	}
	
	@Override
	protected void setDieselGasUsage(CurrentGasConsum cgc,DataCalculator calculator, UserInput input, int iteration){
		super.setDieselGasUsage(cgc, calculator, input, iteration);
	}
}
