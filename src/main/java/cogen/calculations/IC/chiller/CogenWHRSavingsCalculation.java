/*
 * Passes each heat recovery setter straight to the CWHRSCalculation base. Redeclaring these
 * protected methods in this package lets same-package classes such as Calculation1a call them
 * through package access.
 */
package cogen.calculations.IC.chiller;

import cogen.appdata.CogenWHRSavings;
import cogen.appdata.UserInput;
import cogen.calculations.CWHRSCalculation;
import cogen.calculations.DataCalculator;

public class CogenWHRSavingsCalculation extends CWHRSCalculation
{

	@Override
	protected void setHeatRecoveryEfficiency(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
	}

	/**
	 * Calculation1a calls this after it has set hre and awh directly on the same object.
	 */
	@Override
	protected void setAvailableWH(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setAvailableWH(cwhrs, calculator, userinput, iteration);
	}

	@Override
	protected void setEnergyOffsetGas(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setEnergyOffsetGas(cwhrs, calculator, userinput, iteration);
	}

	@Override
	protected void setEnergyOffsetElectric(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
	}

}
