/*
 * Subclass of CODCalculation whose overrides pass their arguments unchanged to the superclass, so
 * operating data follows the inherited rules. Redeclaring the protected setters in this package
 * lets Calculation8 call them. It calls run hours, both gas inputs and fuel cost, writing cgi and
 * cfr itself in between.
 */
package cogen.calculations.DIC.steam;

import cogen.appdata.CogenOpData;
import cogen.appdata.UserInput;
import cogen.calculations.CODCalculation;
import cogen.calculations.DataCalculator;

public class CogenOpDataCalculation extends CODCalculation {
    public CogenOpDataCalculation() {
    }

    protected void setRunHours(CogenOpData cod, DataCalculator calculator,
                               UserInput userinput, int iteration) {
        super.setRunHours(cod, calculator, userinput, iteration);
    }

    /**
     * Called after Calculation8 writes the engine's fuel usage into cgi.
     */
    protected void setCogenGasInput(CogenOpData cod, DataCalculator calculator,
                                    UserInput userinput, int iteration) {
        super.setCogenGasInput(cod, calculator, userinput, iteration);
    }

    protected void setAnnualCogenGasInput(CogenOpData cod,
                                          DataCalculator calculator,
                                          UserInput userinput, int iteration) {
        super.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
    }

    protected void setCogenFuelRate(CogenOpData cod, DataCalculator calculator,
                                    UserInput userinput, int iteration) {
        super.setCogenFuelRate(cod, calculator, userinput, iteration);
    }

    /**
     * Called after cfr holds the diesel gas rate or its fallback of 1.
     */
    protected void setCogenFuelCost(CogenOpData cod, DataCalculator calculator,
                                    UserInput userinput, int iteration) {
        super.setCogenFuelCost(cod, calculator, userinput, iteration);
    }
}
