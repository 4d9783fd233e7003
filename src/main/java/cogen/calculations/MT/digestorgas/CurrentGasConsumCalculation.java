/*
 * Computes current natural-gas and diesel consumption figures for the digester-gas microturbine
 * case, each of the six steps delegating unchanged to the same-named method of the general
 * CurrentGasConsumCalculation.
 */
package cogen.calculations.MT.digestorgas;

import cogen.appdata.CurrentGasConsum;
import cogen.appdata.UserInput;
import cogen.calculations.DataCalculator;

/**
 * The parent is named in full because the simple name CurrentGasConsumCalculation would resolve to
 * this class itself. The protected overrides here let classes in this package call each step.
 */
public class CurrentGasConsumCalculation extends cogen.calculations.CurrentGasConsumCalculation {
	
	protected void setAnnualGasExpense(CurrentGasConsum currentgasconsum, DataCalculator datacalculator,  UserInput userinput, int datapos) {
		super.setAnnualGasExpense(currentgasconsum, datacalculator, userinput, datapos);
    }

    protected void setCurrentGasRate(CurrentGasConsum currentgasconsum, DataCalculator datacalculator, UserInput userinput, int datapos) {
    	super.setCurrentGasRate(currentgasconsum, datacalculator, userinput, datapos);
    }

    protected void setGasUsage(CurrentGasConsum currentgasconsum, DataCalculator datacalculator, UserInput userinput, int datapos) {
    	super.setGasUsage(currentgasconsum, datacalculator, userinput, datapos);
    }
    
    /**
     * The diesel steps mirror the gas steps one for one, forwarding the same four arguments.
     */
    protected void setDieselGasExpense(CurrentGasConsum currentgasconsum, DataCalculator datacalculator, UserInput userinput, int datapos) {
    	super.setDieselGasExpense(currentgasconsum, datacalculator, userinput, datapos);
    }

    protected void setDieselGasRate(CurrentGasConsum currentgasconsum, DataCalculator datacalculator, UserInput userinput,int datapos) {
    	super.setDieselGasRate(currentgasconsum, datacalculator, userinput, datapos);
    }

    protected void setDieselGasUsage(CurrentGasConsum currentgasconsum, DataCalculator datacalculator, UserInput userinput, int datapos) {
    	super.setDieselGasUsage(currentgasconsum, datacalculator, userinput, datapos);
    }
}
