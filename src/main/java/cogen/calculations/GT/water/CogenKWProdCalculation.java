/*
 * Provides the GT water-heating kW production steps as protected overrides that forward unchanged
 * to CKWPCalculation, letting Calculation8 in the same package call them.
 */
package cogen.calculations.GT.water;

import cogen.appdata.CogenKWProd;
import cogen.appdata.UserInput;
import cogen.calculations.CKWPCalculation;
import cogen.calculations.DataCalculator;

public class CogenKWProdCalculation extends CKWPCalculation {
	
	
	//GT Calculations
	protected void setAnnualRunHours(CogenKWProd ckwp,
			DataCalculator calculator, UserInput userinput, int iteration) {
			super.setAnnualRunHours(ckwp, calculator, userinput,iteration);
	}
	protected void setElectricOutput(CogenKWProd ckwp,
			DataCalculator calculator, UserInput userinput, int iteration) {
			super.setElectricOutput(ckwp, calculator, userinput,iteration);
	}
	/**
	 * Calculation8 calls this before reading getTotalKWGen() for overgeneration: total kW
	 * generated plus energy offset electric minus annual kWh used, floored at zero, so 500 + 100 -
	 * 700 gives 0.
	 */
	protected void setTotalKWGen(CogenKWProd ckwp, DataCalculator calculator, UserInput userinput, int iteration) {
		super.setTotalKWGen(ckwp, calculator, userinput,iteration);
	}
	protected void setTotalKWOvergen(CogenKWProd ckwp,
			DataCalculator calculator, UserInput userinput,int iteration) {
			super.setTotalKWOvergen(ckwp, calculator, userinput,iteration);
	}
	protected void setUtilitySellBackRate(CogenKWProd ckwp,
			DataCalculator calculator, UserInput userinput, int iteration) {
			super.setUtilitySellBackRate(ckwp, calculator, userinput,iteration);
	}
	
}
