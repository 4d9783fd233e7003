/*
 * Computes current gas and diesel consumption figures by passing every setter unchanged to the
 * superclass. Calculation2 calls all six on one CurrentGasConsum, with the gas steps before the
 * diesel steps.
 */
package cogen.calculations.GT.chiller;

import cogen.appdata.CurrentGasConsum;
import cogen.appdata.UserInput;
import cogen.calculations.DataCalculator;

/**
 * The superclass has the same simple name, so it is written fully qualified. An unqualified name
 * here would refer to this class itself.
 */
public class CurrentGasConsumCalculation extends cogen.calculations.CurrentGasConsumCalculation {

    protected void setAnnualGasExpense(CurrentGasConsum cgc,
                                 DataCalculator dc,
                                 UserInput userinput,
                                 int iteration) {
        super.setAnnualGasExpense(cgc, dc, userinput,iteration);
    }

    /**
     * Calculation2 calls this third, after setAnnualGasExpense and setGasUsage, even though it is
     * declared earlier.
     */
    protected void setCurrentGasRate(CurrentGasConsum cgc,
                                 DataCalculator dc,
                                 UserInput userinput,
                                 int iteration) {
        super.setCurrentGasRate(cgc, dc, userinput,iteration);
    }

    protected void setGasUsage(CurrentGasConsum cgc, DataCalculator dc,
                                 UserInput userinput, int iteration) {
        super.setGasUsage(cgc,dc, userinput, iteration);
    }

    protected void setDieselGasExpense(CurrentGasConsum cgc,
                                 DataCalculator dc,
                                 UserInput userinput,
                                 int iteration){
        super.setDieselGasExpense(cgc, dc, userinput,iteration);
    }

    /**
     * Calculation2 calls this last, after setDieselGasExpense and setDieselGasUsage.
     */
    protected void setDieselGasRate(CurrentGasConsum cgc,
                                 DataCalculator dc,
                                 UserInput userinput,
                                 int iteration){
       super.setDieselGasRate(cgc, dc, userinput,iteration);
    }

    protected void setDieselGasUsage(CurrentGasConsum cgc,
                                 DataCalculator dc,
                                 UserInput userinput,
                                 int iteration){
        super.setDieselGasUsage(cgc, dc, userinput,iteration);
    }

}
