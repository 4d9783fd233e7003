/*
 * Supplies the demand-production steps for the direct-heat variant, each passing its arguments
 * unchanged to the CDPCalculation version. Redeclaring these protected methods in this package
 * lets Calculation4 call them, because it shares the package but is not a subclass.
 */
package cogen.calculations.GT.directheat;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.UserInput;
import cogen.calculations.CDPCalculation;
import cogen.calculations.DataCalculator;

public class CogenDemandProdCalculation extends CDPCalculation {
     protected void setAnnualDemandGenerated(CogenDemandProd cdp, DataCalculator calculator, UserInput userinput, int iteration) {
          super.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
     }
    
    protected void setUtilityStandByCharge(CogenDemandProd cdp, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
    }
    
    protected void setAnnualUtilityStandByCharge(CogenDemandProd cdp, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
    }

}
