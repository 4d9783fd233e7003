/*
 * Supplies the waste-heat-recovery savings step for the IC water package. All four overrides hand
 * their CogenWHRSavings record and other arguments directly to CWHRSCalculation, so the results
 * equal the parent's.
 */
package cogen.calculations.IC.water;

import cogen.appdata.CogenWHRSavings;
import cogen.appdata.UserInput;
import cogen.calculations.CWHRSCalculation;
import cogen.calculations.DataCalculator;

public class CogenWHRSavingsCalculation extends CWHRSCalculation {

	
	/**
	 * Any recovery efficiency specific to water would be set here in place of the super call.
	 */
	protected void setHeatRecoveryEfficiency(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration) {
		super.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
	}
	
	protected void setAvailableWH(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration) {
		super.setAvailableWH(cwhrs, calculator, userinput, iteration);
	}
	
	protected void setEnergyOffsetGas(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration) {
		super.setEnergyOffsetGas(cwhrs, calculator, userinput, iteration);
	}
	
	protected void setEnergyOffsetElectric(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration) {
		super.setEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
	}

	
}
