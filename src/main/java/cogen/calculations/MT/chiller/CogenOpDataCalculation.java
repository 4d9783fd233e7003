/*
 * Forwards each operating data setter to the base class with the same arguments. Because the
 * overrides are protected and live in this package, Calculation1 can call them.
 */
package cogen.calculations.MT.chiller;

import cogen.appdata.CogenOpData;
import cogen.appdata.UserInput;
import cogen.calculations.CODCalculation;
import cogen.calculations.DataCalculator;

public class CogenOpDataCalculation extends CODCalculation
{
    public CogenOpDataCalculation()
        {}
    protected void setRunHours(CogenOpData cod,DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setRunHours(cod, calculator,userinput,iteration);
    }

    /**
     * Calculation1 writes cgi from the microturbine row just before calling this, then calls the
     * annual input, fuel rate and fuel cost setters in that order.
     */
    protected void setCogenGasInput(CogenOpData cod,DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setCogenGasInput(cod, calculator,userinput,iteration);
    }

    protected void setAnnualCogenGasInput(CogenOpData cod,DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setAnnualCogenGasInput(cod,calculator,userinput,iteration);
    }

    protected void setCogenFuelRate(CogenOpData cod,DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setCogenFuelRate(cod,calculator,userinput,iteration);
    }

    protected void setCogenFuelCost(CogenOpData cod,DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setCogenFuelCost(cod,calculator,userinput,iteration);
    }
}
