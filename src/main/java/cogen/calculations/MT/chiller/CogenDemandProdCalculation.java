/*
 * Overrides each demand production setter only to forward it to the base implementation with the
 * same arguments. Because the overrides are protected and live in this package, Calculation1,
 * which is not a subclass, can call them through package access.
 */
package cogen.calculations.MT.chiller;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.UserInput;
import cogen.calculations.CDPCalculation;
import cogen.calculations.DataCalculator;

public class CogenDemandProdCalculation extends CDPCalculation
{
    public CogenDemandProdCalculation()
        {}
    /**
     * Calculation1 calls this before the two standby charge setters.
     */
    protected void setAnnualDemandGenerated(CogenDemandProd cdp,DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setAnnualDemandGenerated(cdp, calculator,userinput,iteration);
    }

    protected void setUtilityStandByCharge(CogenDemandProd cdp,DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setUtilityStandByCharge(cdp, calculator,userinput,iteration);
    }
    protected void setAnnualUtilityStandByCharge(CogenDemandProd cdp,DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
    }
}
