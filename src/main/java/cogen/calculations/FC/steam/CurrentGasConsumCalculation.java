/*
 * Gives a current-gas-consumption calculator whose six steps each delegate unchanged to the
 * cogen.calculations class of the same simple name, so the CurrentGasConsum passed in ends up
 * exactly as the superclass leaves it.
 */
package cogen.calculations.FC.steam;

import cogen.appdata.CurrentGasConsum;
import cogen.appdata.UserInput;
import cogen.calculations.DataCalculator;

/**
 * The superclass is written with its full package name because this class reuses its simple name;
 * an unqualified extends CurrentGasConsumCalculation would refer to this class itself and fail to
 * compile as cyclic inheritance.
 */
public class CurrentGasConsumCalculation extends cogen.calculations.CurrentGasConsumCalculation {

    @Override
    protected void setAnnualGasExpense(CurrentGasConsum cgc, DataCalculator calculator,
            UserInput userinput, int iteration) {
        super.setAnnualGasExpense(cgc, calculator, userinput, iteration);
    }

    @Override
    protected void setCurrentGasRate(CurrentGasConsum cgc, DataCalculator calculator,
            UserInput userinput, int iteration) {
        super.setCurrentGasRate(cgc, calculator, userinput, iteration);
    }

    @Override
    protected void setGasUsage(CurrentGasConsum cgc, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setGasUsage(cgc, calculator, userinput, iteration);
    }

    @Override
    protected void setDieselGasExpense(CurrentGasConsum cgc, DataCalculator calculator,
            UserInput userinput, int iteration) {
        super.setDieselGasExpense(cgc, calculator, userinput, iteration);
    }

    @Override
    protected void setDieselGasRate(CurrentGasConsum cgc, DataCalculator calculator,
            UserInput userinput, int iteration) {
        super.setDieselGasRate(cgc, calculator, userinput, iteration);
    }

    @Override
    protected void setDieselGasUsage(CurrentGasConsum cgc, DataCalculator calculator,
            UserInput userinput, int iteration) {
        super.setDieselGasUsage(cgc, calculator, userinput, iteration);
    }

}
