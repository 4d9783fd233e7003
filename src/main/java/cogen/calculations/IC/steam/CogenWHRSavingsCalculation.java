/*
 * Forwards the waste-heat recovery steps unchanged to CWHRSCalculation, keeping the parent's
 * arguments including iteration; they are redeclared protected so Calculation8a in this package
 * can call them.
 */
package cogen.calculations.IC.steam;

import cogen.appdata.CogenWHRSavings;
import cogen.appdata.UserInput;
import cogen.calculations.CWHRSCalculation;
import cogen.calculations.DataCalculator;

public class CogenWHRSavingsCalculation extends CWHRSCalculation {
	protected void setHeatRecoveryEfficiency(CogenWHRSavings cwhrs,
			DataCalculator calculator, UserInput userinput,int iteration) {
		super.setHeatRecoveryEfficiency(cwhrs, calculator, userinput,iteration);
	}

	/**
	 * Calculation8a calls this after assigning awh from steam output and the recovery efficiency
	 * set by the step above.
	 */
	protected void setAvailableWH(CogenWHRSavings cwhrs,
			DataCalculator calculator, UserInput userinput,int iteration) {
		super.setAvailableWH(cwhrs, calculator, userinput,iteration);
	}

	protected void setEnergyOffsetGas(CogenWHRSavings cwhrs,
			DataCalculator calculator, UserInput userinput,int iteration) {
		super.setEnergyOffsetGas(cwhrs, calculator, userinput,iteration);
	}

	protected void setEnergyOffsetElectric(CogenWHRSavings cwhrs,
			DataCalculator calculator, UserInput userinput,int iteration) {
		super.setEnergyOffsetElectric(cwhrs, calculator, userinput,iteration);
	}
}
