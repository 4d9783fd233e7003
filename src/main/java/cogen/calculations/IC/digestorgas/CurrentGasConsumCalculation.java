/*
 * Supplies the digester-gas steps for current gas and diesel consumption. Each one passes its
 * CurrentGasConsum, calculator, user input and iteration unchanged to the parent method of the
 * same name, so every expense, rate and usage figure is the parent's.
 */
package cogen.calculations.IC.digestorgas;

import cogen.appdata.CurrentGasConsum;
import cogen.appdata.UserInput;
import cogen.calculations.DataCalculator;

/**
 * The parent has the same simple name as this class, so it is written fully qualified here,
 * because importing it would clash with this declaration.
 */
public class CurrentGasConsumCalculation extends cogen.calculations.CurrentGasConsumCalculation {

    protected void setAnnualGasExpense(CurrentGasConsum cgc, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setAnnualGasExpense(cgc, calculator, userinput, iteration);
    }

    protected void setCurrentGasRate(CurrentGasConsum cgc, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setCurrentGasRate(cgc, calculator, userinput, iteration);
    }

    protected void setGasUsage(CurrentGasConsum cgc, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setGasUsage(cgc, calculator, userinput, iteration);
    }

    protected void setDieselGasExpense(CurrentGasConsum cgc, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setDieselGasExpense(cgc, calculator, userinput, iteration);
    }

    protected void setDieselGasRate(CurrentGasConsum cgc, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setDieselGasRate(cgc, calculator, userinput, iteration);
    }

    protected void setDieselGasUsage(CurrentGasConsum cgc, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setDieselGasUsage(cgc, calculator, userinput, iteration);
    }
	
}
