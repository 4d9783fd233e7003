/*
 * Works out waste heat recovery savings for this variant by overriding the CWHRSCalculation
 * setters and forwarding each one, arguments unchanged, to the parent implementation, so the
 * recovered heat and the gas and electric offsets are exactly the parent's.
 */
package cogen.calculations.DIC.water;

import cogen.appdata.CogenWHRSavings;
import cogen.appdata.UserInput;
import cogen.calculations.CWHRSCalculation;
import cogen.calculations.DataCalculator;

public class CogenWHRSavingsCalculation extends CWHRSCalculation {
    protected void setHeatRecoveryEfficiency(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration){
	super.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
    }
	
    protected void setAvailableWH(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration){
	super.setAvailableWH(cwhrs, calculator, userinput, iteration);
    }
	
    protected void setEnergyOffsetGas(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration){
	super.setEnergyOffsetGas(cwhrs, calculator, userinput, iteration);
    }
	
    /**
     * Returns nothing; any effect is whatever the parent records on cwhrs.
     */
    protected void setEnergyOffsetElectric(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration){
	super.setEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
    }
}
