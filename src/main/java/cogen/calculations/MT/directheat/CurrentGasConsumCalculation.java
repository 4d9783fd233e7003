/*
 * Holds the direct-heat variant of the current-gas-consumption steps. It has six overrides: three
 * for the main gas line (annual expense, rate, usage) and three for the diesel line (expense,
 * rate, usage). Each passes its CurrentGasConsum record, the DataCalculator, the UserInput and the
 * iteration index unchanged to the matching superclass method and returns. Its results therefore
 * equal the base class's.
 */
package cogen.calculations.MT.directheat;

import cogen.appdata.CurrentGasConsum;
import cogen.appdata.UserInput;
import cogen.calculations.DataCalculator;

/**
 * The superclass has the same simple name as this class, so it must be written fully qualified; a
 * bare CurrentGasConsumCalculation here would refer to this class itself and fail to compile as a
 * cyclic extension.
 */
public class CurrentGasConsumCalculation extends cogen.calculations.CurrentGasConsumCalculation
{
    /**
     * Every override calls super with the same four arguments in the same order; keep that order
     * if a step is edited, since the parameter types alone do not distinguish them.
     */
    protected void setAnnualGasExpense(CurrentGasConsum cgc,
                                       DataCalculator calculator,
                                       UserInput userinput,
                                       int iteration)
    {
        super.setAnnualGasExpense(cgc, calculator, userinput, iteration);

        return;
    }

    protected void setCurrentGasRate(CurrentGasConsum cgc,
                                     DataCalculator calculator,
                                     UserInput userinput,
                                     int iteration)
    {
        super.setCurrentGasRate(cgc, calculator, userinput, iteration);

        return;
    }

    protected void setGasUsage(CurrentGasConsum cgc,
                               DataCalculator calculator,
                               UserInput userinput,
                               int iteration)
    {
        super.setGasUsage(cgc, calculator, userinput, iteration);

        return;
    }

    /**
     * The diesel steps are separate overrides from the gas ones, so gas and diesel figures can be
     * changed for this variant independently.
     */
    protected void setDieselGasExpense(CurrentGasConsum cgc,
                                       DataCalculator calculator,
                                       UserInput userinput,
                                       int iteration)
    {
        super.setDieselGasExpense(cgc, calculator, userinput, iteration);

        return;
    }

    protected void setDieselGasRate(CurrentGasConsum cgc,
                                    DataCalculator calculator,
                                    UserInput userinput,
                                    int iteration)
    {
        super.setDieselGasRate(cgc, calculator, userinput, iteration);

        return;
    }

    protected void setDieselGasUsage(CurrentGasConsum cgc,
                                     DataCalculator calculator,
                                     UserInput userinput,
                                     int iteration)
    {
        super.setDieselGasUsage(cgc, calculator, userinput, iteration);

        return;
    }
}
