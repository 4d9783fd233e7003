/*
 * Passes each kilowatt-production step of CKWPCalculation unchanged to the parent with the same
 * four arguments. Redeclaring the steps as protected makes them callable from classes in this
 * package. Each step works on the single CogenKWProd object it is given.
 */
package cogen.calculations.DIC.chiller;

import cogen.appdata.CogenKWProd;
import cogen.appdata.UserInput;
import cogen.calculations.CKWPCalculation;
import cogen.calculations.DataCalculator;

public class CogenKWProdCalculation extends CKWPCalculation {

	protected void setAnnualRunHours(CogenKWProd ckwp,DataCalculator calculator,
                                                    UserInput userinput,int iteration)
	{
		super.setAnnualRunHours(ckwp,calculator,userinput,iteration);
	}

	/**
	 * The override does not touch ckwp before passing it on, so any value a caller has already
	 * placed in ckwp.eo reaches the parent unchanged.
	 */
	protected void setElectricOutput(CogenKWProd ckwp,DataCalculator calculator,
                                                        UserInput userinput,int iteration)
	{
		super.setElectricOutput(ckwp,calculator,userinput,iteration);
	}

	protected void setTotalKWGen(CogenKWProd ckwp,DataCalculator calculator,
                                                 UserInput userinput,int iteration)
	{
		super.setTotalKWGen(ckwp,calculator,userinput,iteration);
	}

	protected void setTotalKWOvergen(CogenKWProd ckwp,DataCalculator calculator,
                                                    UserInput userinput,int iteration)
	{
		super.setTotalKWOvergen(ckwp,calculator,userinput,iteration);
	}

	protected void setUtilitySellBackRate(CogenKWProd ckwp,DataCalculator calculator,
                                                            UserInput userinput,int iteration)
	{
		super.setUtilitySellBackRate(ckwp,calculator,userinput,iteration);
	}

}
