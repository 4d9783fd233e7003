/*
 * Gives the diesel water-heating calculations their demand-production step. Each of the three
 * overrides passes straight to CDPCalculation, so the results match the parent's, and Calculation7
 * and Calculation8 call them in the order they are declared.
 */
package cogen.calculations.DIC.water;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.UserInput;
import cogen.calculations.CDPCalculation;
import cogen.calculations.DataCalculator;

public class CogenDemandProdCalculation extends CDPCalculation
{
    /**
     * Default constructor which does nothing
     */
    public CogenDemandProdCalculation()
    {
    }

    /**
     * Sets the value of annual demand generated
     */
    @Override
    protected void setAnnualDemandGenerated(CogenDemandProd cdp,
	    DataCalculator calculator, UserInput userinput, int iteration)
    {
	// Redeclaring the protected method in this package lets Calculation7 and Calculation8 call it
	// through cdpc.
	super.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
    }

    @Override
    protected void setUtilityStandByCharge(CogenDemandProd cdp,
	    DataCalculator calculator, UserInput userinput, int iteration)
    {
	super.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
    }

    @Override
    protected void setAnnualUtilityStandByCharge(CogenDemandProd cdp,
	    DataCalculator calculator, UserInput userinput, int iteration)
    {
	super.setAnnualUtilityStandByCharge(cdp, calculator, userinput,
		iteration);
    }
}
