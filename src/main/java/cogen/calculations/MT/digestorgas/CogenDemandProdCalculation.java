/*
 * Supplies the demand-production steps for this package; each of the three overrides passes its
 * arguments unchanged to CDPCalculation, so the results are those of the base class.
 */
package cogen.calculations.MT.digestorgas;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.UserInput;
import cogen.calculations.CDPCalculation;
import cogen.calculations.DataCalculator;

/**
 * Calculation2 and Calculation4 call these in the order generated demand, standby charge, annual
 * standby charge.
 */
public class CogenDemandProdCalculation extends CDPCalculation{

    @Override
    protected void setAnnualDemandGenerated(CogenDemandProd cdp,
            DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setAnnualDemandGenerated( cdp,  calculator,  userinput,
                iteration);
    }

    @Override
    protected void setUtilityStandByCharge(CogenDemandProd cdp,
            DataCalculator calculator,UserInput userinput, int iteration)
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
