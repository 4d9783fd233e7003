/*
 * Provides the waste-heat-recovery savings steps for this package by overriding four protected
 * steps of CWHRSCalculation. Each step forwards its record, calculator, user input and iteration
 * index to the superclass unchanged.
 */
package cogen.calculations.FC.chiller;

import cogen.appdata.CogenWHRSavings;
import cogen.appdata.UserInput;
import cogen.calculations.CWHRSCalculation;
import cogen.calculations.DataCalculator;

public class CogenWHRSavingsCalculation extends CWHRSCalculation {
	
	@Override
	protected void setHeatRecoveryEfficiency(CogenWHRSavings cwhrs,DataCalculator calculator,UserInput input,int iteration){
		super.setHeatRecoveryEfficiency(cwhrs, calculator, input, iteration);
	}
	
	@Override
	protected void setAvailableWH(CogenWHRSavings cwhrs, DataCalculator calculator,UserInput input,int iteration){
		super.setAvailableWH(cwhrs, calculator, input, iteration);
	}

	/**
	 * The gas and electric offset steps both defer to the base class, so neither carries logic
	 * specific to this subclass.
	 */
	@Override
	protected void setEnergyOffsetGas(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput input, int iteration){
		super.setEnergyOffsetGas(cwhrs, calculator, input, iteration);
	}

	@Override
	protected void setEnergyOffsetElectric(CogenWHRSavings cwhrs,DataCalculator calculator, UserInput input, int iteration){
		super.setEnergyOffsetElectric(cwhrs, calculator, input, iteration);
	}
	
}
