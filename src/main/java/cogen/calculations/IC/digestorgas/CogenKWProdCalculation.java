/*
 * Runs the digester-gas kilowatt-production steps over a CogenKWProd, with four of the five
 * overrides passing their arguments unchanged to CKWPCalculation.
 */
package cogen.calculations.IC.digestorgas;

import cogen.appdata.CogenKWProd;
import cogen.appdata.UserInput;
import cogen.calculations.CKWPCalculation;
import cogen.calculations.DataCalculator;

public class CogenKWProdCalculation extends CKWPCalculation {

    protected void setAnnualRunHours(CogenKWProd ckwp, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setAnnualRunHours(ckwp, calculator, userinput, iteration);
    }

    /**
     * This step makes no super call. It only prints the current eo and units fields to standard
     * output, so eo keeps whatever value it held before this step and nothing is recalculated
     * here.
     */
    protected void setElectricOutput(CogenKWProd ckwp, DataCalculator calculator, UserInput userinput, int iteration) {
        System.out.println("The mole seems to be found: eo: " + ckwp.eo + "units:" + ckwp.units);
        System.out.println("find root of mole: " + ckwp.eo);

    }

    protected void setTotalKWGen(CogenKWProd ckwp, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setTotalKWGen(ckwp, calculator, userinput, iteration);
    }

    protected void setTotalKWOvergen(CogenKWProd ckwp, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setTotalKWOvergen(ckwp, calculator, userinput, iteration);
    }

    protected void setUtilitySellBackRate(CogenKWProd ckwp, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setUtilitySellBackRate(ckwp, calculator, userinput, iteration);
    }
}
