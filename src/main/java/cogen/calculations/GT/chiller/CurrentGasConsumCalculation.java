package cogen.calculations.GT.chiller;

import cogen.appdata.CurrentGasConsum;
import cogen.appdata.UserInput;
import cogen.calculations.DataCalculator;

/**
 * This class has the same simple name as its superclass, so the superclass is written with its
 * full name. Importing it would clash with this declaration.
 */
public class CurrentGasConsumCalculation extends cogen.calculations.CurrentGasConsumCalculation {

    /**
     * Each override only calls super. Declaring it in this package is what lets Calculation2 call
     * the protected setter.
     */
    protected void setAnnualGasExpense(CurrentGasConsum cgc,
                                 DataCalculator dc,
                                 UserInput userinput,
                                 int gotcha) {
        super.setAnnualGasExpense(cgc, dc, userinput,gotcha);
    }

    protected void setCurrentGasRate(CurrentGasConsum cgc,
                                 DataCalculator dc,
                                 UserInput userinput,
                                 int gotcha) {
        super.setCurrentGasRate(cgc, dc, userinput,gotcha);
    }

    protected void setGasUsage(CurrentGasConsum cgc, DataCalculator dc,
                                 UserInput userinput, int gotcha) {
        super.setGasUsage(cgc,dc, userinput, gotcha);
    }

    protected void setDieselGasExpense(CurrentGasConsum cgc,
                                 DataCalculator dc,
                                 UserInput userinput,
                                 int gotcha){
        super.setDieselGasExpense(cgc, dc, userinput,gotcha);
    }

    protected void setDieselGasRate(CurrentGasConsum cgc,
                                 DataCalculator dc,
                                 UserInput userinput,
                                 int gotcha){
       super.setDieselGasRate(cgc, dc, userinput,gotcha);
    }

    protected void setDieselGasUsage(CurrentGasConsum cgc,
                                 DataCalculator dc,
                                 UserInput userinput,
                                 int gotcha){
        super.setDieselGasUsage(cgc, dc, userinput,gotcha);
    }

}
