/*
 * Passes the three demand-production steps straight to the superclass unchanged, so the
 * calculation classes in this package can call them in their order: generated demand, standby
 * charge, then annual standby charge.
 */
package cogen.calculations.IC.digestorgas;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.UserInput;
import cogen.calculations.CDPCalculation;
import cogen.calculations.DataCalculator;

public class CogenDemandProdCalculation
	extends CDPCalculation
{
	/**
	 * The superclass is in another package, so its protected methods are reachable here only
	 * through these overrides.
	 */
	protected void setAnnualDemandGenerated(CogenDemandProd cdp,
		DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
	}

	protected void setUtilityStandByCharge(CogenDemandProd cdp,
		DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
	}

	protected void setAnnualUtilityStandByCharge(CogenDemandProd cdp,
		DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
	}
}
