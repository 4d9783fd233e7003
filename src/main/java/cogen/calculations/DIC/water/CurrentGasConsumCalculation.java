/*
 * Derives current gas and diesel consumption for this variant by extending the same-named class in
 * cogen.calculations and forwarding each setter to it unchanged, so every stored figure is the
 * parent's.
 */
package cogen.calculations.DIC.water;

import cogen.appdata.CurrentGasConsum;
import cogen.appdata.UserInput;
import cogen.calculations.DataCalculator;

/**
 * The parent is written with its full package name because its simple name is the same as this
 * class's, and a plain import would clash with it.
 */
public class CurrentGasConsumCalculation extends cogen.calculations.CurrentGasConsumCalculation {
    protected void setAnnualGasExpense(CurrentGasConsum cgc, DataCalculator calculator, UserInput userinput, int iteration) {
	super.setAnnualGasExpense(cgc, calculator, userinput, iteration);
    }
    
    protected void setCurrentGasRate(CurrentGasConsum cgc, DataCalculator calculator, UserInput userinput, int iteration) {
	super.setCurrentGasRate(cgc, calculator, userinput, iteration);
    }
    
    protected void setGasUsage(CurrentGasConsum cgc, DataCalculator calculator, UserInput userinput, int iteration) {
	super.setGasUsage(cgc, calculator, userinput, iteration);
    }
    
    /**
     * Diesel setters follow the same pattern as the gas ones, using the same cgc object and adding
     * no logic.
     */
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
