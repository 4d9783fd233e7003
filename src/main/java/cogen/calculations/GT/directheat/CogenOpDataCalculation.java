/*
 * Supplies the operating-data steps for the direct-heat variant, each forwarding unchanged to
 * CODCalculation. The protected methods are redeclared here so that Calculation4 in this package
 * can call them.
 */
package cogen.calculations.GT.directheat;

import cogen.appdata.CogenOpData;
import cogen.appdata.UserInput;
import cogen.calculations.CODCalculation;
import cogen.calculations.DataCalculator;

public class CogenOpDataCalculation extends CODCalculation {
    
    /**
     * Calculation4 calls these five in their declared order, run hours first.
     */
    protected void setRunHours(CogenOpData cod, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setRunHours(cod, calculator, userinput, iteration);
    }
    
    protected void setCogenGasInput(CogenOpData cod, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setCogenGasInput(cod, calculator, userinput, iteration);
    }
    
    /**
     * Calculation4 later reads the annual gas input as the divisor of both efficiency figures.
     */
    protected void setAnnualCogenGasInput(CogenOpData cod, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
    }
    
    protected void setCogenFuelRate(CogenOpData cod, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setCogenFuelRate(cod, calculator, userinput, iteration);
    }
    
    protected void setCogenFuelCost(CogenOpData cod, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setCogenFuelCost(cod, calculator, userinput, iteration);
    }
    
}
