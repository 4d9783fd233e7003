/*
 * Pass-through subclass of cogen.calculations.CurrentGasConsumCalculation; every override hands
 * its arguments unchanged to the superclass. The superclass has the same simple name, so it must
 * be named in full in the extends clause. Redeclaring the protected setters in this package lets
 * Calculation8 call them. It calls the gas then the diesel expense, usage and rate.
 */
package cogen.calculations.DIC.steam;

import cogen.appdata.CurrentGasConsum;
import cogen.appdata.UserInput;
import cogen.calculations.DataCalculator;

public class CurrentGasConsumCalculation extends cogen.calculations.CurrentGasConsumCalculation {
    public CurrentGasConsumCalculation() {
    }

    protected void setAnnualGasExpense(CurrentGasConsum cgc, DataCalculator calculator,
                                       UserInput userinput, int iteration) {
        super.setAnnualGasExpense(cgc, calculator, userinput, iteration);
    }

    /**
     * Calculation8 calls this after setGasUsage, even though it is declared before it.
     */
    protected void setCurrentGasRate(CurrentGasConsum cgc, DataCalculator calculator,
                                     UserInput userinput, int iteration) {
        super.setCurrentGasRate(cgc, calculator, userinput, iteration);
    }

    protected void setGasUsage(CurrentGasConsum cgc, DataCalculator calculator,
                               UserInput userinput, int iteration) {
        super.setGasUsage(cgc, calculator, userinput, iteration);
    }

    protected void setDieselGasExpense(CurrentGasConsum cgc, DataCalculator calculator,
                                       UserInput userinput, int iteration) {
        super.setDieselGasExpense(cgc, calculator, userinput, iteration);
    }

    /**
     * Calculation8 calls this last, after setDieselGasUsage. The rate it leaves feeds the cfr
     * value in Calculation8's operating data.
     */
    protected void setDieselGasRate(CurrentGasConsum cgc, DataCalculator calculator,
                                     UserInput userinput, int iteration) {
        super.setDieselGasRate(cgc, calculator, userinput, iteration);
    }


    protected void setDieselGasUsage(CurrentGasConsum cgc, DataCalculator calculator,
                               UserInput userinput, int iteration) {
        super.setDieselGasUsage(cgc, calculator, userinput, iteration);
    }
}
