/*
 * Holds the steam-variant steps for cogeneration demand production as a CDPCalculation subclass.
 * Its three overrides cover annual demand generated, the utility standby charge and the annual
 * standby charge. Each passes the CogenDemandProd record, the DataCalculator, the UserInput and
 * the iteration index unchanged to the superclass and returns, so results equal CDPCalculation's.
 */
package cogen.calculations.MT.steam;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.UserInput;
import cogen.calculations.CDPCalculation;
import cogen.calculations.DataCalculator;

public class CogenDemandProdCalculation extends CDPCalculation
{
    protected void setAnnualDemandGenerated(CogenDemandProd cdp,
                                            DataCalculator calculator,
                                            UserInput userinput,
                                            int iteration)
    {
        super.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);

        return;
    }

    /**
     * The standby charge and its annual form are separate overrides, so a change to one does not
     * alter how the other is computed here.
     */
    protected void setUtilityStandByCharge(CogenDemandProd cdp,
                                           DataCalculator calculator,
                                           UserInput userinput,
                                           int iteration)
    {
        super.setUtilityStandByCharge(cdp, calculator, userinput, iteration);

        return;
    }

    protected void setAnnualUtilityStandByCharge(CogenDemandProd cdp,
                                                 DataCalculator calculator,
                                                 UserInput userinput,
                                                 int iteration)
    {
        super.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);

        return;
    }
}
