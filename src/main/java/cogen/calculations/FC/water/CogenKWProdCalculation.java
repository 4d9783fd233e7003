/*
 * Redeclares the kW production setters of CKWPCalculation in this package, each forwarding
 * unchanged to the superclass, so Calculation8 can call protected methods it could not reach in
 * the base class's package.
 */
package cogen.calculations.FC.water;

import cogen.appdata.CogenKWProd;
import cogen.appdata.UserInput;
import cogen.calculations.CKWPCalculation;
import cogen.calculations.DataCalculator;

public class CogenKWProdCalculation extends CKWPCalculation
{
	protected void setAnnualRunHours(CogenKWProd ckwp, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setAnnualRunHours(ckwp, calculator, userinput, iteration);
	}

	/**
	 * Calculation8 stores the FuelCells power output on the result object just before calling
	 * this, and only after setAnnualRunHours.
	 */
	protected void setElectricOutput(CogenKWProd ckwp, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setElectricOutput(ckwp, calculator, userinput, iteration);
	}

	protected void setTotalKWGen(CogenKWProd ckwp, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setTotalKWGen(ckwp, calculator, userinput, iteration);
	}

	protected void setTotalKWOvergen(CogenKWProd ckwp, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setTotalKWOvergen(ckwp, calculator, userinput, iteration);
	}

	protected void setUtilitySellBackRate(CogenKWProd ckwp, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setUtilitySellBackRate(ckwp, calculator, userinput, iteration);
	}
}
