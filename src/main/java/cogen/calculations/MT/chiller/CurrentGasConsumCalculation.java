/*
 * Extends the base class of the same simple name in cogen.calculations, so the superclass has to
 * be written fully qualified. Each setter forwards unchanged to super, and the protected overrides
 * in this package let Calculation1 call them.
 */
package cogen.calculations.MT.chiller;

import cogen.appdata.CurrentGasConsum;
import cogen.appdata.UserInput;
import cogen.calculations.DataCalculator;

public class CurrentGasConsumCalculation extends cogen.calculations.CurrentGasConsumCalculation
{
    public CurrentGasConsumCalculation()
        {}
    protected void setAnnualGasExpense(CurrentGasConsum cgc,DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setAnnualGasExpense(cgc,calculator,userinput,iteration);
    }

    protected void setCurrentGasRate(CurrentGasConsum cgc,DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setCurrentGasRate(cgc,calculator,userinput,iteration);
    }

    /**
     * Calculation1 calls this between setAnnualGasExpense and setCurrentGasRate, and it calls the
     * diesel setters in the order expense, usage, rate.
     */
    protected void setGasUsage(CurrentGasConsum cgc,DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setGasUsage(cgc,calculator,userinput,iteration);
    }

    protected void setDieselGasExpense(CurrentGasConsum cgc,DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setDieselGasExpense(cgc,calculator,userinput,iteration);
    }

    protected void setDieselGasRate(CurrentGasConsum cgc,DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setDieselGasRate(cgc,calculator,userinput,iteration);
    }

    protected void setDieselGasUsage(CurrentGasConsum cgc,DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setDieselGasUsage(cgc,calculator,userinput,iteration);
    }

}
