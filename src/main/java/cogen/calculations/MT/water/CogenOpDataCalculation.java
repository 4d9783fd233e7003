/*
 * Operating data for this package's hot-water calculations come from CODCalculation. Each override
 * passes its arguments to the base setter as they are, so run hours, gas input, fuel rate and fuel
 * cost equal the base results.
 */
package cogen.calculations.MT.water;

import cogen.appdata.CogenOpData;
import cogen.appdata.UserInput;
import cogen.calculations.CODCalculation;
import cogen.calculations.DataCalculator;

/**
 * Hot-water version of the base calculation. Each setter calls the base version unchanged; the
 * overrides let the classes of this package call the protected setters.
 */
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

    protected void setCogenGasInput(CogenOpData cod,
                                    DataCalculator calculator,
                                    UserInput userinput,
                                    int iteration)
    {
        super.setCogenGasInput(cod, calculator, userinput, iteration);

        return;
    }

    /**
     * RPanelEmissions reads getAnnualCogenGasInput from the shared calculator's CogenOpData and
     * counts it as diesel for a DieselICEngine and as natural gas otherwise; the report page shows
     * it in therms per year.
     */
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
     * The report page shows this fuel cost in dollars per year, next to the annual gas input.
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
