/*
 * Provides the digester-gas operating-data steps for a CogenOpData as overrides of CODCalculation.
 * Each one passes its four arguments to the parent method of the same name and does no work of its
 * own, so run hours, gas input, annual gas input, fuel rate and fuel cost all come out as the
 * parent computes them.
 */
package cogen.calculations.IC.digestorgas;

import cogen.appdata.CogenOpData;
import cogen.appdata.UserInput;
import cogen.calculations.CODCalculation;
import cogen.calculations.DataCalculator;

public class CogenOpDataCalculation extends CODCalculation {
	
	protected void setRunHours(CogenOpData cod, DataCalculator calculator, UserInput userinput, int iteration){
	    super.setRunHours(cod, calculator, userinput, iteration);
	}
	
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
