/*
 * Forwards the CODCalculation operating-data steps with the same arguments, each redeclared as
 * protected so Calculation4 in this package can call it. Calculation4 calls setRunHours, then
 * assigns cgi itself, then runs the two gas-input steps, and sets cfr and cfc to zero directly.
 */
package cogen.calculations.DG;

import cogen.appdata.CogenOpData;
import cogen.appdata.UserInput;
import cogen.calculations.CODCalculation;
import cogen.calculations.DataCalculator;

public class CogenOpDataCalculation extends CODCalculation {
	protected void setRunHours(CogenOpData cod, DataCalculator calculator, UserInput userinput, int iteration){
		super.setRunHours(cod, calculator, userinput, iteration);
	}
	
	/**
	 * In Calculation4 this runs after cgi has been assigned from the microturbine fuel usage.
	 */
	protected void setCogenGasInput(CogenOpData cod, DataCalculator calculator, UserInput userinput, int iteration){
		super.setCogenGasInput(cod, calculator, userinput, iteration);
	}
	
	protected void setAnnualCogenGasInput(CogenOpData cod, DataCalculator calculator, UserInput userinput, int iteration){
		super.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
	}
	
	protected void setCogenFuelRate(CogenOpData cod, DataCalculator calculator, UserInput userinput, int iteration){
		super.setCogenFuelRate(cod, calculator, userinput, iteration);
	}
	
	protected void setCogenFuelCost(CogenOpData cod, DataCalculator calculator, UserInput userinput, int iteration){
		super.setCogenFuelCost(cod, calculator, userinput, iteration);
	}
}
