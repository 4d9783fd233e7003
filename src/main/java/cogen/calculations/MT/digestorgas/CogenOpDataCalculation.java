/*
 * Supplies the operating-data steps for this package, each override handing its arguments
 * unchanged to CODCalculation. The calculation classes call run hours, then gas input, then annual
 * gas input, and set the fuel rate and fuel cost fields to zero themselves.
 */
package cogen.calculations.MT.digestorgas;

import cogen.appdata.CogenOpData;
import cogen.appdata.UserInput;
import cogen.calculations.CODCalculation;
import cogen.calculations.DataCalculator;

public class CogenOpDataCalculation extends CODCalculation {

    @Override
    protected void setRunHours(CogenOpData cod, DataCalculator calculator,
            UserInput userinput, int iteration)
    {
        super.setRunHours(cod, calculator, userinput, iteration);
    }

    @Override
    protected void setCogenGasInput(CogenOpData cod,
            DataCalculator calculator,  UserInput userinput, int iteration)
    {
        // Runs after the caller has stored the unit's fuel usage divided by 100000 in cod.cgi.
        super.setCogenGasInput(cod, calculator, userinput, iteration);
    }

    @Override
    protected void setAnnualCogenGasInput(CogenOpData cod,
        DataCalculator calculator , UserInput userinput, int iteration)
    {
        super.setAnnualCogenGasInput(cod,calculator, userinput, iteration);
    }

    @Override
    protected void setCogenFuelRate(CogenOpData cod,
            DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setCogenFuelRate(cod, calculator, userinput, iteration);
    }

    @Override
    protected void setCogenFuelCost(CogenOpData cod,
            DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setCogenFuelCost(cod, calculator, userinput, iteration);
    }
}
