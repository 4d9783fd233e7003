package cogen.calculations.GT.chiller;

import cogen.appdata.CogenWHRSavings;
import cogen.appdata.UserInput;
import cogen.calculations.CWHRSCalculation;
import cogen.calculations.DataCalculator;

/**
 * <p>Title: Cogeneration Waste Heat Recovery Calculation For Savings</p>
 *
 * All values are calculated by the super class. The energy offsets used by
 * Calculation2 are computed there instead of here.
 * @see CWHRSCalculation
 */
public class CogenWHRSavingsCalculation extends CWHRSCalculation{

    protected void setHeatRecoveryEfficiency(CogenWHRSavings cwhrs,
                                DataCalculator dc, UserInput userinput,
                                int iteration){
        super.setHeatRecoveryEfficiency(cwhrs,dc, userinput,iteration);
    }

    /**
     * Calculation2 reads the available waste heat right after this call to build its offset
     * candidates, so this call must come first.
     */
    protected void setAvailableWH(CogenWHRSavings cwhrs,
                                DataCalculator dc, UserInput userinput,
                                int iteration){
        super.setAvailableWH(cwhrs,dc, userinput,iteration);
    }

    protected void setEnergyOffsetGas(CogenWHRSavings cwhrs,
                                DataCalculator dc, UserInput userinput,
                                int iteration){
        super.setEnergyOffsetGas(cwhrs,dc, userinput,iteration);
    }

    /**
     * Calculation2 sets eofe and eofg directly rather than through this setter or
     * setEnergyOffsetGas.
     */
    protected void setEnergyOffsetElectric(CogenWHRSavings cwhrs,
                                DataCalculator dc, UserInput userinput,
                                int iteration){
        super.setEnergyOffsetElectric(cwhrs,dc, userinput,iteration);
    }

}
