/*
 * Subclass of CDPCalculation whose three overrides pass their arguments unchanged to the
 * superclass, so demand production follows the inherited rules. Redeclaring these protected
 * setters in this package lets Calculation8, which does not extend CDPCalculation, call them.
 * Dropping an override would stop that call compiling.
 */
package cogen.calculations.DIC.steam;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.UserInput;
import cogen.calculations.CDPCalculation;
import cogen.calculations.DataCalculator;

public class CogenDemandProdCalculation extends CDPCalculation {
    public CogenDemandProdCalculation() {
    }

    protected void setAnnualDemandGenerated(CogenDemandProd cdp,
                                            DataCalculator calculator,
                                            UserInput userinput,
                                            int iteration) {
        super.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
    }

    protected void setUtilityStandByCharge(CogenDemandProd cdp,
                                           DataCalculator calculator,
                                           UserInput userinput,
                                           int iteration) {
        super.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
    }

    protected void setAnnualUtilityStandByCharge(CogenDemandProd cdp,
            DataCalculator calculator, UserInput userinput, int iteration) {
        super.setAnnualUtilityStandByCharge(cdp, calculator, userinput,
                                            iteration);
    }
}
