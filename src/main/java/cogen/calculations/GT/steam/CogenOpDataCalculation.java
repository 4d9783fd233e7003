/*
 * Subclasses the operating-data calculation so that its five setters, from run hours to fuel cost,
 * are re-declared in this package; each body forwards its four arguments to the parent unchanged.
 */
package cogen.calculations.GT.steam;

import cogen.appdata.CogenOpData;
import cogen.appdata.UserInput;
import cogen.calculations.CODCalculation;
import cogen.calculations.DataCalculator;

public class CogenOpDataCalculation extends CODCalculation {
	
	/**
	 * Overriding only widens where the call may come from, so classes in this package can now
	 * invoke it, while the parent's code still produces the result.
	 */
	@Override
	protected void setRunHours(CogenOpData cod, DataCalculator calculator,
			UserInput userinput, int iteration) {
		super.setRunHours(cod, calculator, userinput, iteration);
	}

	@Override
	protected void setCogenGasInput(CogenOpData cod, DataCalculator calculator,
			UserInput userinput, int iteration) {
		super.setCogenGasInput(cod, calculator, userinput, iteration);
	}

	@Override
	protected void setAnnualCogenGasInput(CogenOpData cod,
			DataCalculator calculator, UserInput userinput, int iteration) {
		super.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
	}

	@Override
	protected void setCogenFuelRate(CogenOpData cod, DataCalculator calculator,
			UserInput userinput, int iteration) {
		super.setCogenFuelRate(cod, calculator, userinput, iteration);
	}

	@Override
	protected void setCogenFuelCost(CogenOpData cod, DataCalculator calculator,
			UserInput userinput, int iteration) {
		super.setCogenFuelCost(cod, calculator, userinput, iteration);
	}

}
