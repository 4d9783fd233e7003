/*
 * Recomputes waste-heat recovery savings for the digester-gas microturbine case by passing each
 * step, with its arguments unchanged, to the matching CWHRSCalculation method, so results equal
 * the parent's.
 */
package cogen.calculations.MT.digestorgas;

import cogen.appdata.CogenWHRSavings;
import cogen.appdata.UserInput;
import cogen.calculations.CWHRSCalculation;
import cogen.calculations.DataCalculator;

public class CogenWHRSavingsCalculation extends CWHRSCalculation {

    /**
     * An override cannot narrow access, so the parent methods are protected; redeclaring them in
     * this package makes each step callable from other classes in it.
     */
    protected void setHeatRecoveryEfficiency( CogenWHRSavings cogenwhrs, DataCalculator datacalculator, UserInput userinput, int i ) {
        super.setHeatRecoveryEfficiency(cogenwhrs, datacalculator, userinput, i);
    }

    protected void setAvailableWH( CogenWHRSavings cogenwhrs, DataCalculator datacalculator, UserInput userinput, int i ) {
        super.setAvailableWH(cogenwhrs, datacalculator, userinput, i);
    }

    protected void setEnergyOffsetGas( CogenWHRSavings cogenwhrs, DataCalculator datacalculator, UserInput userinput, int i ) {
        super.setEnergyOffsetGas(cogenwhrs, datacalculator, userinput, i);
    }

    protected void setEnergyOffsetElectric( CogenWHRSavings cogenwhrs, DataCalculator datacalculator, UserInput userinput, int i ) {
        super.setEnergyOffsetElectric(cogenwhrs, datacalculator, userinput, i);
    }
}
