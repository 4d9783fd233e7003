/*
 * Computes the electric production figures for this variant by overriding the CKWPCalculation
 * setters and forwarding each to the parent with its arguments untouched, so every value stored
 * into the production object is the parent's.
 */
package cogen.calculations.DIC.water;

import cogen.appdata.CogenKWProd;
import cogen.appdata.UserInput;
import cogen.calculations.CKWPCalculation;
import cogen.calculations.DataCalculator;

public class CogenKWProdCalculation extends CKWPCalculation {
    /**
     * The signature must match the parent's exactly, parameter types included; a mismatch would
     * add an overload instead of an override, and the parent's own call would skip it.
     */
    protected void setAnnualRunHours(CogenKWProd ckwp, DataCalculator calculator, 
	    UserInput userinput, int iteration) {
	super.setAnnualRunHours(ckwp, calculator, userinput, iteration);
    }
	
    protected void setElectricOutput(CogenKWProd ckwp, DataCalculator calculator,
	    UserInput userinput, int iteration) {
	super.setElectricOutput(ckwp, calculator, userinput, iteration);
    }
	
    protected void setTotalKWGen(CogenKWProd ckwp, DataCalculator calculator, 
	    UserInput userinput, int iteration) {
	super.setTotalKWGen(ckwp, calculator, userinput, iteration);
    }
	
    protected void setTotalKWOvergen(CogenKWProd ckwp, DataCalculator calculator,
	    UserInput userinput, int iteration) {
	super.setTotalKWOvergen(ckwp, calculator, userinput, iteration);
    }
	
    protected void setUtilitySellBackRate(CogenKWProd ckwp, DataCalculator calculator,
	    UserInput userinput, int iteration) {
	super.setUtilitySellBackRate(ckwp, calculator, userinput, iteration);
    }
}
