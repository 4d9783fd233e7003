/*
 * Supplies the operating-data step for the IC water package. Each of its five overrides forwards
 * the CogenOpData record, calculator, input and iteration to CODCalculation unchanged, so for the
 * same arguments it yields the parent's values.
 */
package cogen.calculations.IC.water;

import cogen.appdata.CogenOpData;
import cogen.appdata.UserInput;
import cogen.calculations.CODCalculation;
import cogen.calculations.DataCalculator;

public class CogenOpDataCalculation extends CODCalculation {

	
	protected void setRunHours(CogenOpData cod, DataCalculator calculator, UserInput userinput, int iteration) {
		super.setRunHours(cod, calculator, userinput, iteration);
	}
	
	protected void setCogenGasInput(CogenOpData cod, DataCalculator calculator, UserInput userinput, int iteration) {
		super.setCogenGasInput(cod, calculator, userinput, iteration);
	}
	
	protected void setAnnualCogenGasInput(CogenOpData cod, DataCalculator calculator, UserInput userinput, int iteration) {
		super.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
	}
	
	protected void setCogenFuelRate(CogenOpData cod, DataCalculator calculator, UserInput userinput, int iteration) {
		super.setCogenFuelRate(cod, calculator, userinput, iteration);
	}
	
	/**
	 * This overrides CODCalculation's fuel-cost setter that takes CogenOpData, which is a
	 * different signature from the fuel-cost setter taking CogenFirstYearSavings, so changing one
	 * leaves the other untouched.
	 */
	protected void setCogenFuelCost(CogenOpData cod, DataCalculator calculator, UserInput userinput, int iteration) {
		super.setCogenFuelCost(cod, calculator, userinput, iteration);
	}

	
}
