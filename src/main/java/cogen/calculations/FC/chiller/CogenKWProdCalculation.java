/*
 * Provides the kilowatt-production steps for this package by overriding five protected steps of
 * CKWPCalculation. Each step forwards its record, calculator, user input and iteration index to
 * the superclass unchanged.
 */
package cogen.calculations.FC.chiller;

import cogen.appdata.CogenKWProd;
import cogen.appdata.UserInput;
import cogen.calculations.CKWPCalculation;
import cogen.calculations.DataCalculator;

public class CogenKWProdCalculation extends CKWPCalculation {
	
	/**
	 * Because this body only calls super, deleting the override would leave behaviour the same;
	 * adding logic here changes it only for this subclass.
	 */
	@Override
	protected void setAnnualRunHours(CogenKWProd ckwp,DataCalculator calculator,UserInput input,int iteration){
		super.setAnnualRunHours(ckwp, calculator, input, iteration);
	}
	
	@Override
	protected void setElectricOutput(CogenKWProd ckwp,DataCalculator calculator,UserInput input,int iteration){
		super.setElectricOutput(ckwp, calculator, input, iteration);
	}
	
	@Override
	protected void setTotalKWGen(CogenKWProd ckwp,DataCalculator calculator,UserInput input,int iteration){
		super.setTotalKWGen(ckwp, calculator, input, iteration);
	}
	
	@Override
	protected void setTotalKWOvergen(CogenKWProd ckwp,DataCalculator calculator,UserInput input,int iteration){
		super.setTotalKWOvergen(ckwp, calculator, input, iteration);
	}
	
	@Override
	protected void setUtilitySellBackRate(CogenKWProd ckwp,DataCalculator calculator,UserInput input,int iteration){
		super.setUtilitySellBackRate(ckwp, calculator, input, iteration);
	}
}
