/*
 * Fills the operating data for this variant by overriding the CODCalculation setters, from run
 * hours through fuel cost, and passing each call on to the parent unchanged, so the variant's
 * operating figures equal the parent's.
 */
package cogen.calculations.DIC.water;

import cogen.appdata.CogenOpData;
import cogen.appdata.UserInput;
import cogen.calculations.CODCalculation;
import cogen.calculations.DataCalculator;

public class CogenOpDataCalculation extends CODCalculation {
    protected void setRunHours(CogenOpData cod, DataCalculator calculator, UserInput userinput, int iteration) {
	super.setRunHours(cod, calculator, userinput, iteration);
    }
	
	/**
	 * Like its neighbours this adds no logic; the same cod object, calculator and iteration reach
	 * the parent, which does the actual work.
	 */
	protected void setCogenGasInput(CogenOpData cod, DataCalculator calculator, UserInput userinput, int iteration ) {
	super.setCogenGasInput(cod, calculator, userinput, iteration);
    }
	
	protected void setAnnualCogenGasInput(CogenOpData cod, DataCalculator calculator, UserInput userinput, int iteration ) {
	super.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
    }
	
	protected void setCogenFuelRate(CogenOpData cod, DataCalculator calculator, UserInput userinput, int iteration ) {
	super.setCogenFuelRate(cod, calculator, userinput, iteration);
    }
	
	protected void setCogenFuelCost(CogenOpData cod, DataCalculator calculator, UserInput userinput, int iteration ) {
	super.setCogenFuelCost(cod, calculator, userinput, iteration);
    }
}
