/*
 * Demand results for this package's hot-water calculations come from CDPCalculation through these
 * overrides. Each one forwards its record, calculator, input and iteration index without change,
 * so the results match the base class until code is added around a super call.
 */
package cogen.calculations.MT.water;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.UserInput;
import cogen.calculations.CDPCalculation;
import cogen.calculations.DataCalculator;

/**
 * Hot-water version of the base calculation. Each setter calls the base version unchanged; the
 * overrides let the classes of this package call the protected setters.
 */
public class CogenDemandProdCalculation extends CDPCalculation
{
    /**
     * Keep the parameter list identical to the base method; a changed parameter type makes an
     * overload that base-class code never reaches.
     */
    protected void setAnnualDemandGenerated(CogenDemandProd cdp,
                                            DataCalculator calculator,
                                            UserInput userinput,
                                            int iteration)
    {
        super.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);

        return;
    }

    protected void setUtilityStandByCharge(CogenDemandProd cdp,
                                           DataCalculator calculator,
                                           UserInput userinput,
                                           int iteration)
    {
        // Code placed before this call sees cdp before the base sets it; code placed after sees
        // the base result.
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
