/*
 * Holds the direct-heat variant of the waste-heat-recovery savings steps. Each of its four
 * overrides hands its CogenWHRSavings record, the DataCalculator, the UserInput and the iteration
 * index straight to the same method of CWHRSCalculation and then returns. Because nothing is done
 * before or after those super calls, every result matches the base class exactly. A
 * variant-specific change to one step belongs next to that step's super call.
 */
package cogen.calculations.MT.directheat;

import cogen.appdata.CogenWHRSavings;
import cogen.appdata.UserInput;
import cogen.calculations.CWHRSCalculation;
import cogen.calculations.DataCalculator;

public class CogenWHRSavingsCalculation extends CWHRSCalculation
{
    /**
     * These four methods never call one another, so the order in which efficiency, available heat
     * and the two offsets run is decided outside this class.
     */
    protected void setHeatRecoveryEfficiency(CogenWHRSavings cwhrs,
                                             DataCalculator calculator,
                                             UserInput userinput,
                                             int iteration)
    {
        // Arguments are forwarded untouched, including iteration, so the base step sees the same
        // index the caller passed in.
        super.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);

        return;
    }

    protected void setAvailableWH(CogenWHRSavings cwhrs,
                                  DataCalculator calculator,
                                  UserInput userinput,
                                  int iteration)
    {
        super.setAvailableWH(cwhrs, calculator, userinput, iteration);

        return;
    }

    protected void setEnergyOffsetGas(CogenWHRSavings cwhrs,
                                      DataCalculator calculator,
                                      UserInput userinput,
                                      int iteration)
    {
        super.setEnergyOffsetGas(cwhrs, calculator, userinput, iteration);

        return;
    }

    protected void setEnergyOffsetElectric(CogenWHRSavings cwhrs,
                                           DataCalculator calculator,
                                           UserInput userinput,
                                           int iteration)
    {
        super.setEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);

        return;
    }
}
