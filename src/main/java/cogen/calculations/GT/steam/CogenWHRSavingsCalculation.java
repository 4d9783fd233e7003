/*
 * Subclasses the waste-heat savings calculation and re-declares its four setters so that classes
 * in this package can call them; each forwards its arguments to the parent unchanged.
 */
package cogen.calculations.GT.steam;

import cogen.appdata.CogenWHRSavings;
import cogen.appdata.UserInput;
import cogen.calculations.CWHRSCalculation;
import cogen.calculations.DataCalculator;

public class CogenWHRSavingsCalculation extends CWHRSCalculation {
	
	/**
	 * There is no local logic here: efficiency, available heat and both energy offsets come from
	 * the parent implementation for the same object, calculator, input and iteration.
	 */
	@Override
	protected void setHeatRecoveryEfficiency(CogenWHRSavings cwhrs,
			DataCalculator calculator, UserInput userinput, int iteration) {
		super.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
	}

	@Override
	protected void setAvailableWH(CogenWHRSavings cwhrs,
			DataCalculator calculator, UserInput userinput, int iteration) {
		super.setAvailableWH(cwhrs, calculator, userinput, iteration);
	}

	@Override
	protected void setEnergyOffsetGas(CogenWHRSavings cwhrs,
			DataCalculator calculator, UserInput userinput, int iteration) {
		super.setEnergyOffsetGas(cwhrs, calculator, userinput, iteration);
	}

	@Override
	protected void setEnergyOffsetElectric(CogenWHRSavings cwhrs,
			DataCalculator calculator, UserInput userinput, int iteration) {
		super.setEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
	}

}
