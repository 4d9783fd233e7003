/*
 * Redeclares the operating-data setters of CODCalculation in this package, each forwarding
 * unchanged to the superclass, so Calculation8 can reach these protected methods.
 */
package cogen.calculations.FC.water;

import cogen.appdata.CogenOpData;
import cogen.appdata.UserInput;
import cogen.calculations.CODCalculation;
import cogen.calculations.DataCalculator;

public class CogenOpDataCalculation extends CODCalculation
{
	protected void setRunHours(CogenOpData cod, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setRunHours(cod, calculator, userinput, iteration);
	}

	/**
	 * Calculation8 writes cgi on cod before calling this, then calls the remaining setters in the
	 * order annual gas input, fuel rate, fuel cost.
	 */
	protected void setCogenGasInput(CogenOpData cod, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setCogenGasInput(cod, calculator, userinput, iteration);
	}

	protected void setAnnualCogenGasInput(CogenOpData cod, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
	}

	protected void setCogenFuelRate(CogenOpData cod, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setCogenFuelRate(cod, calculator, userinput, iteration);
	}

	protected void setCogenFuelCost(CogenOpData cod, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setCogenFuelCost(cod, calculator, userinput, iteration);
	}
}
