/*
 * Supplies a waste-heat-recovery savings calculator whose four overrides pass their
 * CogenWHRSavings, calculator, user input and iteration straight to CWHRSCalculation, so each
 * result is the superclass's own.
 */
package cogen.calculations.FC.steam;

import cogen.appdata.CogenWHRSavings;
import cogen.appdata.UserInput;
import cogen.calculations.CWHRSCalculation;
import cogen.calculations.DataCalculator;

/**
 * No override reads or writes fields of cwhrs itself, so any required order among efficiency,
 * available heat and the two energy offsets can only come from the superclass.
 */
public class CogenWHRSavingsCalculation extends CWHRSCalculation{

    @Override
    protected void setHeatRecoveryEfficiency(CogenWHRSavings cwhrs,
            DataCalculator calculator, UserInput userinput, int iteration) {
        super.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
    }

    @Override
    protected void setAvailableWH(CogenWHRSavings cwhrs, DataCalculator calculator,
            UserInput userinput, int iteration) {
        super.setAvailableWH(cwhrs, calculator, userinput, iteration);
    }

    @Override
    protected void setEnergyOffsetGas(CogenWHRSavings cwhrs, DataCalculator calculator,
            UserInput userinput, int iteration) {
        super.setEnergyOffsetGas(cwhrs, calculator, userinput, iteration);
    }

    @Override
    protected void setEnergyOffsetElectric(CogenWHRSavings cwhrs,
            DataCalculator calculator, UserInput userinput, int iteration) {
        super.setEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
    }

}
