/*
 * Supplies the GT water-heating operational data steps: five protected overrides of CODCalculation
 * that pass their arguments unchanged to the superclass, reachable by Calculation8 because it
 * shares this package.
 */
package cogen.calculations.GT.water;

import cogen.appdata.CogenOpData;
import cogen.appdata.UserInput;
import cogen.calculations.CODCalculation;
import cogen.calculations.DataCalculator;

public class CogenOpDataCalculation extends CODCalculation {
	protected void setRunHours(CogenOpData cod, DataCalculator calculator,UserInput userinput, int iteration){
		super.setRunHours(cod, calculator, userinput, iteration);
	}
	protected void setCogenGasInput(CogenOpData cod,
			DataCalculator calculator, UserInput userinput, int iteration) {
			super.setCogenGasInput(cod, calculator, userinput,iteration);
		} 
	/**
	 * Calculation8 later divides by the annual cogen gas input read from this record when
	 * computing efficiencies, so a zero there gives Infinity or NaN efficiencies.
	 */
	protected void setAnnualCogenGasInput(CogenOpData cod, DataCalculator calculator, UserInput userinput, int iteration) {
		super.setAnnualCogenGasInput(cod, calculator, userinput,iteration);
	}
	
	protected void setCogenFuelRate(CogenOpData cod, DataCalculator calculator,
			UserInput userinput, int iteration) {
			super.setCogenFuelRate(cod, calculator, userinput, iteration);
	}
	protected void setCogenFuelCost(CogenOpData cod, DataCalculator calculator, UserInput userinput,int iteration) {
		super.setCogenFuelCost(cod, calculator, userinput,iteration);
	}
	

}
