/*
 * Passes each waste-heat-recovery step of CWHRSCalculation unchanged to the parent with the same
 * four arguments. The protected redeclarations make the steps callable from classes in this
 * package.
 */
package cogen.calculations.DIC.chiller;

import cogen.appdata.CogenWHRSavings;
import cogen.appdata.UserInput;
import cogen.calculations.CWHRSCalculation;
import cogen.calculations.DataCalculator;

public class CogenWHRSavingsCalculation extends CWHRSCalculation {

	protected void setHeatRecoveryEfficiency(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
	}

	/**
	 * The override changes nothing before the parent call, so any value a caller has preset in
	 * cwhrs.awh reaches the parent as is.
	 */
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
