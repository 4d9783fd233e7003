/*
 * Supplies the current gas and diesel consumption steps, each forwarding unchanged to
 * cogen.calculations.CurrentGasConsumCalculation. The superclass is named in full because the
 * simple name here would refer to this class itself. Redeclaring the protected methods in this
 * package lets Calculation4 call them.
 */
package cogen.calculations.GT.directheat;

import cogen.appdata.CurrentGasConsum;
import cogen.appdata.UserInput;
import cogen.calculations.DataCalculator;

public class CurrentGasConsumCalculation extends cogen.calculations.CurrentGasConsumCalculation {
    
    protected void setAnnualGasExpense(CurrentGasConsum cgc, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setAnnualGasExpense(cgc, calculator, userinput, iteration);
    }
    
    /**
     * Calculation4 calls this after setGasUsage, whatever its place in this listing; the diesel
     * trio follows the same expense, usage, rate order.
     */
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
