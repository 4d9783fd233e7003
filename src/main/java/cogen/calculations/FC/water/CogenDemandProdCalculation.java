/*
 * Redeclares the three demand setters of CDPCalculation as protected members of this package, each
 * only calling the superclass version with the same arguments, so Calculation8 can call them while
 * the results stay the base class's.
 */
package cogen.calculations.FC.water;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.UserInput;
import cogen.calculations.CDPCalculation;
import cogen.calculations.DataCalculator;

public class CogenDemandProdCalculation extends CDPCalculation
{
	protected void setAnnualDemandGenerated(CogenDemandProd cdp, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
	}

	protected void setUtilityStandByCharge(CogenDemandProd cdp, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
	}

	protected void setAnnualUtilityStandByCharge(CogenDemandProd cdp, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
	}
}
