/*
 * Forwards the waste heat recovery setters to the base class unchanged. Because the overrides are
 * protected and live in this package, Calculation1 can call them.
 */
package cogen.calculations.MT.chiller;

import cogen.appdata.CogenWHRSavings;
import cogen.appdata.UserInput;
import cogen.calculations.CWHRSCalculation;
import cogen.calculations.DataCalculator;

public class CogenWHRSavingsCalculation extends CWHRSCalculation
{
    public CogenWHRSavingsCalculation()
        { }
    /**
     * Calculation1 calls this before it reads getHeatRecoveryEfficiency to compute awh.
     */
    protected void setHeatRecoveryEfficiency(CogenWHRSavings cwhrs,DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setHeatRecoveryEfficiency(cwhrs, calculator,userinput,iteration);
    }

    /**
     * Called after awh is assigned; Calculation1 reads getAvailableWH right afterwards to compute
     * the whTons candidates.
     */
    protected void setAvailableWH(CogenWHRSavings cwhrs,DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setAvailableWH(cwhrs, calculator, userinput, iteration);
    }

    protected void setEnergyOffsetGas(CogenWHRSavings cwhrs,DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setEnergyOffsetGas(cwhrs, calculator,userinput,iteration);
    }

    protected void setEnergyOffsetElectric(CogenWHRSavings cwhrs,DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setEnergyOffsetElectric(cwhrs, calculator,userinput,iteration);
    }

}
