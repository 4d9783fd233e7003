/*
 * Adds no logic of its own: each override passes its arguments unchanged to CDPCalculation.
 * Redeclaring these protected methods in this package lets same-package classes, such as the steam
 * calculations that call them, invoke them on an instance.
 */
package cogen.calculations.GT.steam;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.UserInput;
import cogen.calculations.CDPCalculation;
import cogen.calculations.DataCalculator;

public class CogenDemandProdCalculation extends CDPCalculation {

    /**
     * Only forwards to the superclass constructor.
     */
    public CogenDemandProdCalculation() {
        super();
    }

    @Override
    protected void setAnnualDemandGenerated(CogenDemandProd cdp,
                                            DataCalculator calculator,
                                            UserInput userinput,
                                            int iteration) {
        // The steam calculations call these three setters in this order from initCogenDemandProd.
        super.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
    }

    @Override
    protected void setUtilityStandByCharge(CogenDemandProd cdp,
                                           DataCalculator calculator,
                                           UserInput userinput,
                                           int iteration) {
        super.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
    }

    @Override
    protected void setAnnualUtilityStandByCharge(CogenDemandProd cdp,
                                                 DataCalculator calculator,
                                                 UserInput userinput,
                                                 int iteration) {
        super.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
    }
}
