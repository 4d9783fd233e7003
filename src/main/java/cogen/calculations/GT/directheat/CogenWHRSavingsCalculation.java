/*
 * Supplies the waste-heat recovery steps for the direct-heat variant, each forwarding unchanged to
 * CWHRSCalculation. The protected methods are redeclared here so that Calculation4 in this package
 * can call them.
 */
package cogen.calculations.GT.directheat;

import cogen.appdata.CogenWHRSavings;
import cogen.appdata.UserInput;
import cogen.calculations.CWHRSCalculation;
import cogen.calculations.DataCalculator;

public class CogenWHRSavingsCalculation extends CWHRSCalculation {
    
    /**
     * Calculation4 calls this first and then setAvailableWH, and builds the offset candidates from
     * both results.
     */
    protected void setHeatRecoveryEfficiency(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
    }
    
    protected void setAvailableWH(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setAvailableWH(cwhrs, calculator, userinput, iteration);
    }
    
    protected void setEnergyOffsetGas(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setEnergyOffsetGas(cwhrs, calculator, userinput, iteration);
    }
    
    protected void setEnergyOffsetElectric(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
    }

}
