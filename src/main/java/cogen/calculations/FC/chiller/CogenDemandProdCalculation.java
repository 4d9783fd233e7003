/*
 * Supplies the demand-production steps for this package by overriding three protected steps of
 * CDPCalculation; each step passes its record, calculator, user input and iteration index
 * unchanged to the superclass.
 */
package cogen.calculations.FC.chiller;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.UserInput;
import cogen.calculations.CDPCalculation;
import cogen.calculations.DataCalculator;

public class CogenDemandProdCalculation extends CDPCalculation{
	
	/**
	 * Each override here only calls super with the same arguments, so results match the base
	 * class; changing a body alters this subclass alone.
	 */
	@Override
	protected void setAnnualDemandGenerated(CogenDemandProd cdp,DataCalculator calculator,UserInput userinput,int iteration){
		super.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
	}
	
	@Override
	protected void setUtilityStandByCharge(CogenDemandProd cdp,DataCalculator calculator,UserInput input,int iteration){
		super.setUtilityStandByCharge(cdp, calculator, input, iteration);
	}
	
	@Override
	protected void setAnnualUtilityStandByCharge(CogenDemandProd cdp,DataCalculator calculator,UserInput input,int iteration){
		super.setAnnualUtilityStandByCharge(cdp, calculator, input, iteration);
	}
}
