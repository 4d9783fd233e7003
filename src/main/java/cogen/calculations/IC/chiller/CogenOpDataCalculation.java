/*
 * Passes each operating-data setter straight to the CODCalculation base. Redeclaring these
 * protected methods in this package lets same-package classes such as Calculation1a call them
 * through package access.
 */
package cogen.calculations.IC.chiller;

import cogen.appdata.CogenOpData;
import cogen.appdata.UserInput;
import cogen.calculations.CODCalculation;
import cogen.calculations.DataCalculator;

public class CogenOpDataCalculation extends CODCalculation
{

	/**
	 * Called first in initCogenOpData, before the engine fuel usage is written into cgi; the other
	 * four setters follow that write.
	 */
	@Override
	protected void setRunHours(CogenOpData cod, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setRunHours(cod, calculator, userinput, iteration);
	}

	@Override
	protected void setCogenGasInput(CogenOpData cod, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setCogenGasInput(cod, calculator, userinput, iteration);
	}

	@Override
	protected void setAnnualCogenGasInput(CogenOpData cod, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
	}

	@Override
	protected void setCogenFuelRate(CogenOpData cod, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setCogenFuelRate(cod, calculator, userinput, iteration);
	}

	@Override
	protected void setCogenFuelCost(CogenOpData cod, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setCogenFuelCost(cod, calculator, userinput, iteration);
	}

}
