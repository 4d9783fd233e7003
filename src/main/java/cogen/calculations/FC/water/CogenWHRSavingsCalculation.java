/*
 * Redeclares the waste-heat recovery setters of CWHRSCalculation in this package, each forwarding
 * unchanged to the superclass, so Calculation8 can call these protected methods.
 */
package cogen.calculations.FC.water;

import cogen.appdata.CogenWHRSavings;
import cogen.appdata.UserInput;
import cogen.calculations.CWHRSCalculation;
import cogen.calculations.DataCalculator;

public class CogenWHRSavingsCalculation extends CWHRSCalculation
{
	/**
	 * Calculation8 calls this first because it reads the efficiency back to compute awh before
	 * calling setAvailableWH.
	 */
	protected void setHeatRecoveryEfficiency(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
	}

	protected void setAvailableWH(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setAvailableWH(cwhrs, calculator, userinput, iteration);
	}

	protected void setEnergyOffsetGas(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setEnergyOffsetGas(cwhrs, calculator, userinput, iteration);
	}

	protected void setEnergyOffsetElectric(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
	}
}
