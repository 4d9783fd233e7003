/*
 * Passes each demand production setter straight to the CDPCalculation base. Redeclaring these
 * protected methods in this package lets same-package classes such as Calculation1a call them.
 * Calculation1a calls the three in the order they appear here.
 */
package cogen.calculations.IC.chiller;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.UserInput;
import cogen.calculations.CDPCalculation;
import cogen.calculations.DataCalculator;

public class CogenDemandProdCalculation extends CDPCalculation
{

	@Override
	protected void setAnnualDemandGenerated(CogenDemandProd cdp, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
	}

	@Override
	protected void setUtilityStandByCharge(CogenDemandProd cdp, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
	}

	@Override
	protected void setAnnualUtilityStandByCharge(CogenDemandProd cdp, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
	}

}
