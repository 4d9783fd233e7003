/*
 * Subclass of CWHRSCalculation whose overrides pass their arguments unchanged to the superclass.
 * Redeclaring the protected setters in this package lets Calculation8 call them. It uses the
 * efficiency and available-heat setters and computes the gas and electric offsets itself.
 */
package cogen.calculations.DIC.steam;

import cogen.appdata.CogenWHRSavings;
import cogen.appdata.UserInput;
import cogen.calculations.CWHRSCalculation;
import cogen.calculations.DataCalculator;

public class CogenWHRSavingsCalculation extends CWHRSCalculation {
    public CogenWHRSavingsCalculation() {
    }

    /**
     * Must run before Calculation8 computes awh from getHeatRecoveryEfficiency.
     */
    protected void setHeatRecoveryEfficiency(CogenWHRSavings cwhrs,
                                             DataCalculator calculator,
                                             UserInput userinput, int iteration) {
        super.setHeatRecoveryEfficiency(cwhrs, calculator, userinput,
                                        iteration);
    }

    /**
     * Called after Calculation8 has written awh from the engine's exhaust heat.
     */
    protected void setAvailableWH(CogenWHRSavings cwhrs,
                                  DataCalculator calculator,
                                  UserInput userinput, int iteration) {
        super.setAvailableWH(cwhrs, calculator, userinput, iteration);
    }

    protected void setEnergyOffsetGas(CogenWHRSavings cwhrs,
                                      DataCalculator calculator,
                                      UserInput userinput, int iteration) {
        super.setEnergyOffsetGas(cwhrs, calculator, userinput, iteration);
    }

    protected void setEnergyOffsetElectric(CogenWHRSavings cwhrs,
                                           DataCalculator calculator,
                                           UserInput userinput,
                                           int iteration) {
        super.setEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
    }
}
