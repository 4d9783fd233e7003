/*
 * Redeclares CDPCalculation's three protected demand setters in this package, so this package's
 * calculation classes can call them through this type. Each one passes its arguments straight to
 * the parent and adds nothing.
 */
package cogen.calculations.DIC.chiller;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.UserInput;
import cogen.calculations.CDPCalculation;
import cogen.calculations.DataCalculator;

public class CogenDemandProdCalculation extends CDPCalculation
{
	/**
	 * The results match the parent's, so any change to demand generation belongs here or in
	 * CDPCalculation.
	 */
	protected void setAnnualDemandGenerated (CogenDemandProd cdp, DataCalculator calculator,
												UserInput userinput, int iteration)
	{
		super.setAnnualDemandGenerated (cdp, calculator, userinput, iteration);
	}
	    
	protected void setUtilityStandByCharge (CogenDemandProd cdp, DataCalculator calculator,
											UserInput userinput, int iteration)
	{
		super.setUtilityStandByCharge (cdp, calculator, userinput, iteration);
	}
	    
    protected void setAnnualUtilityStandByCharge (CogenDemandProd cdp, DataCalculator calculator,
    												UserInput userinput, int iteration)
    {
    	super.setAnnualUtilityStandByCharge (cdp, calculator, userinput, iteration);
    }
}
