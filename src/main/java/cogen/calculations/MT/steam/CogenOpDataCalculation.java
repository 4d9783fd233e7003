/*
 * Holds the steam-variant steps for cogeneration operating data as a CODCalculation subclass. Its
 * five overrides cover run hours, cogen gas input, annual gas input, cogen fuel rate and cogen
 * fuel cost. Each passes the CogenOpData record, the DataCalculator, the UserInput and the
 * iteration index unchanged to the superclass and returns. Its results therefore match
 * CODCalculation's exactly.
 */
package cogen.calculations.MT.steam;

import cogen.appdata.CogenOpData;
import cogen.appdata.UserInput;
import cogen.calculations.CODCalculation;
import cogen.calculations.DataCalculator;

public class CogenOpDataCalculation extends CODCalculation
{
    protected void setRunHours(CogenOpData cod,
                               DataCalculator calculator,
                               UserInput userinput,
                               int iteration)
    {
        super.setRunHours(cod, calculator, userinput, iteration);

        return;
    }

    /**
     * Gas input and its annual form are separate overrides, so changing one here does not change
     * how the other is computed.
     */
    protected void setCogenGasInput(CogenOpData cod,
                                    DataCalculator calculator,
                                    UserInput userinput,
                                    int iteration)
    {
        super.setCogenGasInput(cod, calculator, userinput, iteration);

        return;
    }

    protected void setAnnualCogenGasInput(CogenOpData cod,
                                          DataCalculator calculator,
                                          UserInput userinput,
                                          int iteration)
    {
        super.setAnnualCogenGasInput(cod, calculator, userinput, iteration);

        return;
    }

    protected void setCogenFuelRate(CogenOpData cod,
                                    DataCalculator calculator,
                                    UserInput userinput,
                                    int iteration)
    {
        super.setCogenFuelRate(cod, calculator, userinput, iteration);

        return;
    }

    /**
     * This setCogenFuelCost works on a CogenOpData record and is unrelated by signature to the
     * method of the same name in CogenFYSCalculation, which takes CogenFirstYearSavings.
     */
    protected void setCogenFuelCost(CogenOpData cod,
                                    DataCalculator calculator,
                                    UserInput userinput,
                                    int iteration)
    {
        super.setCogenFuelCost(cod, calculator, userinput, iteration);

        return;
    }
}
