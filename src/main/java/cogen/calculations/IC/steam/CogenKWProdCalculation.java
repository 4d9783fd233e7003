/*
 * Gives Calculation8a, in the same package, protected access to the CKWPCalculation steps for run
 * hours, electric output, total generation, overgeneration and sell-back rate.
 */
package cogen.calculations.IC.steam;

import cogen.appdata.CogenKWProd;
import cogen.appdata.UserInput;
import cogen.calculations.CKWPCalculation;
import cogen.calculations.DataCalculator;

/**
 * Each override delegates unchanged to CKWPCalculation. Calculation8a does not call
 * setTotalKWOvergen; it stores akwog itself.
 */
public class CogenKWProdCalculation extends CKWPCalculation {
	protected void setAnnualRunHours(CogenKWProd ckwp, DataCalculator calculator,
			UserInput userinput,int iteration) {
		super.setAnnualRunHours(ckwp, calculator, userinput,iteration);
	}



	protected void setElectricOutput(CogenKWProd ckwp, DataCalculator calculator,
			UserInput userinput,int iteration) {
		super.setElectricOutput(ckwp, calculator, userinput,iteration);
	}



	/**
	 * Runs after Calculation8a has set eo from the engine's power output, and its total feeds the
	 * overgeneration net computed there.
	 */
	protected void setTotalKWGen(CogenKWProd ckwp, DataCalculator calculator,
			UserInput userinput,int iteration) {
		super.setTotalKWGen(ckwp, calculator, userinput,iteration);
	}



	protected void setTotalKWOvergen(CogenKWProd ckwp,
			DataCalculator calculator, UserInput userinput,int iteration) {
		super.setTotalKWOvergen(ckwp, calculator, userinput,iteration);
	}



	/**
	 * Called last, after akwog has been stored.
	 */
	protected void setUtilitySellBackRate(CogenKWProd ckwp,
			DataCalculator calculator, UserInput userinput, int iteration) {
		super.setUtilitySellBackRate(ckwp, calculator, userinput,iteration);
	}
	
	

}
