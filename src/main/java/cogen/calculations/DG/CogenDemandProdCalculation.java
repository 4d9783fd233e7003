/*
 * Exposes the three demand-production steps of CDPCalculation to classes in this package by
 * redeclaring them as protected; because protected includes package access, Calculation4 can call
 * them. Each override passes its arguments unchanged to the superclass and adds nothing.
 */
package cogen.calculations.DG;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.UserInput;
import cogen.calculations.CDPCalculation;
import cogen.calculations.DataCalculator;

public class CogenDemandProdCalculation extends CDPCalculation{
	protected void setAnnualDemandGenerated(CogenDemandProd cdp, DataCalculator calculator, UserInput userinput, int iteration){
		super.setAnnualDemandGenerated(cdp,calculator,userinput,iteration);
	}
	
	protected void setUtilityStandByCharge(CogenDemandProd cdp, DataCalculator calculator, UserInput userinput, int iteration){
		super.setUtilityStandByCharge(cdp,calculator, userinput, iteration);
	}
	
	protected void setAnnualUtilityStandByCharge(CogenDemandProd cdp, DataCalculator calculator, UserInput userinput, int iteration){
		super.setAnnualUtilityStandByCharge(cdp,calculator, userinput, iteration);
	}
}
