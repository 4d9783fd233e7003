/*
 * Passes each kW production setter straight to the CKWPCalculation base. Redeclaring these
 * protected methods in this package lets same-package classes such as Calculation1a call them.
 * Calculation1a interleaves these calls with its own writes of eo and akwog.
 */
package cogen.calculations.IC.chiller;

import cogen.appdata.CogenKWProd;
import cogen.appdata.UserInput;
import cogen.calculations.CKWPCalculation;
import cogen.calculations.DataCalculator;

public class CogenKWProdCalculation extends CKWPCalculation
{

	/**
	 * Calculation1a calls this before writing the engine power output into eo; setElectricOutput
	 * and setTotalKWGen follow that write.
	 */
	@Override
	protected void setAnnualRunHours(CogenKWProd ckwp, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setAnnualRunHours(ckwp, calculator, userinput, iteration);
	}

	@Override
	protected void setElectricOutput(CogenKWProd ckwp, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setElectricOutput(ckwp, calculator, userinput, iteration);
	}

	@Override
	protected void setTotalKWGen(CogenKWProd ckwp, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setTotalKWGen(ckwp, calculator, userinput, iteration);
	}

	@Override
	protected void setTotalKWOvergen(CogenKWProd ckwp, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setTotalKWOvergen(ckwp, calculator, userinput, iteration);
	}

	/**
	 * Calculation1a calls this after it has written akwog itself.
	 */
	@Override
	protected void setUtilitySellBackRate(CogenKWProd ckwp, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setUtilitySellBackRate(ckwp, calculator, userinput, iteration);
	}

}
