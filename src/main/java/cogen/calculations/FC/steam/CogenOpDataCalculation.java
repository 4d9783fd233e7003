/*
 * Gives an operating-data calculator in which each of the five steps calls the same-named
 * CODCalculation method with identical arguments, so every value written into the CogenOpData
 * equals what the superclass would write.
 */
package cogen.calculations.FC.steam;

import cogen.appdata.CogenOpData;
import cogen.appdata.UserInput;
import cogen.calculations.CODCalculation;
import cogen.calculations.DataCalculator;

/**
 *
 * @see CODCalculation
 */
public class CogenOpDataCalculation extends CODCalculation{

    @Override
    protected void setRunHours(CogenOpData cod, DataCalculator calculator,
            UserInput userinput, int iteration) {
        super.setRunHours(cod, calculator, userinput, iteration);
    }

    /**
     * The override does no preprocessing, so whatever cogen gas input the object already holds
     * when this runs reaches the superclass unchanged.
     */
    @Override
    protected void setCogenGasInput(CogenOpData cod, DataCalculator calculator,
            UserInput userinput, int iteration) {
        super.setCogenGasInput(cod, calculator, userinput, iteration);
    }

    @Override
    protected void setAnnualCogenGasInput(CogenOpData cod, DataCalculator calculator,
            UserInput userinput, int iteration) {
        super.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
    }

    @Override
    protected void setCogenFuelRate(CogenOpData cod, DataCalculator calculator,
            UserInput userinput, int iteration) {
        super.setCogenFuelRate(cod, calculator, userinput, iteration);
    }

    /**
     * This setCogenFuelCost takes a CogenOpData, unlike the first-year-savings method of the same
     * name, which takes a CogenFirstYearSavings.
     */
    @Override
    protected void setCogenFuelCost(CogenOpData cod, DataCalculator calculator,
            UserInput userinput, int iteration) {
        super.setCogenFuelCost(cod, calculator, userinput, iteration);
    }

}
