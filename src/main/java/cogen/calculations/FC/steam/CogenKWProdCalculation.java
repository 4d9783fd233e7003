/*
 * Provides a kilowatt-production calculator whose five steps each forward their arguments
 * unchanged to the matching CKWPCalculation method, so the CogenKWProd passed in receives exactly
 * what those methods set.
 */
package cogen.calculations.FC.steam;

import cogen.appdata.CogenKWProd;
import cogen.appdata.UserInput;
import cogen.calculations.CKWPCalculation;
import cogen.calculations.DataCalculator;

/**
 * This subclass declares no fields, so any state kept between calls lives in CKWPCalculation; a
 * step's behavior in this package changes only by editing its override.
 */
public class CogenKWProdCalculation extends CKWPCalculation{

    @Override
    protected void setAnnualRunHours(CogenKWProd ckwp, DataCalculator calculator,
            UserInput userinput, int iteration) {
        super.setAnnualRunHours(ckwp, calculator, userinput, iteration);
    }

    @Override
    protected void setElectricOutput(CogenKWProd ckwp, DataCalculator calculator,
            UserInput userinput, int iteration) {
        super.setElectricOutput(ckwp, calculator, userinput, iteration);
    }

    @Override
    protected void setTotalKWGen(CogenKWProd ckwp, DataCalculator calculator,
            UserInput userinput, int iteration) {
        super.setTotalKWGen(ckwp, calculator, userinput, iteration);
    }

    @Override
    protected void setTotalKWOvergen(CogenKWProd ckwp, DataCalculator calculator,
            UserInput userinput, int iteration) {
        super.setTotalKWOvergen(ckwp, calculator, userinput, iteration);
    }

    @Override
    protected void setUtilitySellBackRate(CogenKWProd ckwp, DataCalculator calculator,
            UserInput userinput, int iteration) {
        super.setUtilitySellBackRate(ckwp, calculator, userinput, iteration);
    }

}
