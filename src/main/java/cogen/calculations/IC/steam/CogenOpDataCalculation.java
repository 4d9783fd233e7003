/*
 * Forwards the five operating-data steps unchanged to CODCalculation; they are redeclared
 * protected here so Calculation8a in this package can call them.
 */
package cogen.calculations.IC.steam;

import cogen.appdata.CogenOpData;
import cogen.appdata.UserInput;
import cogen.calculations.CODCalculation;
import cogen.calculations.DataCalculator;

public class CogenOpDataCalculation extends CODCalculation {

	protected void setRunHours(CogenOpData cod, DataCalculator calculator,
			UserInput userinput,int iteration) {
		super.setRunHours(cod, calculator, userinput,iteration);
	}

	/**
	 * Calculation8a calls this right after assigning cgi from the engine's fuel usage, then calls
	 * the annual input, fuel rate and fuel cost steps in declaration order.
	 */
	protected void setCogenGasInput(CogenOpData cod,
			DataCalculator calculator, UserInput userinput,int iteration) {
		super.setCogenGasInput(cod, calculator, userinput,iteration);
	}

	
	protected void setAnnualCogenGasInput(CogenOpData cod,
			DataCalculator calculator, UserInput userinput,int iteration) {
		super.setAnnualCogenGasInput(cod, calculator, userinput,iteration);
	}

	protected void setCogenFuelRate(CogenOpData cod,
			DataCalculator calculator, UserInput userinput,int iteration) {
		super.setCogenFuelRate(cod, calculator, userinput,iteration);
	}

	protected void setCogenFuelCost(CogenOpData cod,
			DataCalculator calculator, UserInput userinput,int iteration) {
		super.setCogenFuelCost(cod, calculator, userinput,iteration);
	}

}
