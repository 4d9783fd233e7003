/*
 * Gives the kW production calculation a subclass in this package whose five protected setters each
 * call the parent version with the same arguments, so the results are unchanged.
 */
package cogen.calculations.GT.steam;

import cogen.appdata.CogenKWProd;
import cogen.appdata.UserInput;
import cogen.calculations.CKWPCalculation;
import cogen.calculations.DataCalculator;

public class CogenKWProdCalculation extends CKWPCalculation {
	
	/**
	 * Re-declaring a protected method here lets other classes in this package call it, because
	 * protected access includes the package of the declaring class; the calculation itself stays
	 * in the parent.
	 */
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
