/*
 * Supplies the kW production steps for the direct-heat variant, each forwarding unchanged to
 * CKWPCalculation. The protected methods are redeclared here so that Calculation4, in this
 * package, can call them.
 */
package cogen.calculations.GT.directheat;

import cogen.appdata.CogenKWProd;
import cogen.appdata.UserInput;
import cogen.calculations.CKWPCalculation;
import cogen.calculations.DataCalculator;

public class CogenKWProdCalculation extends CKWPCalculation {
    protected void setAnnualRunHours(CogenKWProd ckwp, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setAnnualRunHours(ckwp, calculator, userinput, iteration);
    }

    protected void setElectricOutput(CogenKWProd ckwp, DataCalculator calculator, UserInput userinput, int iteration) {
       super.setElectricOutput(ckwp, calculator, userinput, iteration);
    }

    /**
     * Calculation4 reads the total generated right after this runs, to compute overgeneration.
     */
    protected void setTotalKWGen(CogenKWProd ckwp, DataCalculator calculator, UserInput userinput, int iteration) {
       super.setTotalKWGen(ckwp, calculator, userinput, iteration);
    }

    /**
     * Calculation4 assigns the overgeneration field akwog just before calling this.
     */
    protected void setTotalKWOvergen(CogenKWProd ckwp, DataCalculator calculator, UserInput userinput, int iteration) {
       super.setTotalKWOvergen(ckwp, calculator, userinput, iteration);
    }

    protected void setUtilitySellBackRate(CogenKWProd ckwp, DataCalculator calculator, UserInput userinput, int iteration) {
       super.setUtilitySellBackRate(ckwp, calculator, userinput, iteration);
    }
}
