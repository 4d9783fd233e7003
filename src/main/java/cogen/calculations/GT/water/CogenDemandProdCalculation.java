/*
 * Gives the GT water-heating strategy its demand production steps by redeclaring three inherited
 * setters as protected in this package, so Calculation8 can reach them; each passes its arguments
 * unchanged to CDPCalculation, and Calculation8 calls them in declaration order.
 */
package cogen.calculations.GT.water;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.UserInput;
import cogen.calculations.CDPCalculation;
import cogen.calculations.DataCalculator;

public class CogenDemandProdCalculation extends CDPCalculation {
 
	//GT Methods
	protected void setAnnualDemandGenerated(CogenDemandProd cdp, DataCalculator calculator, UserInput userinput, int iteration) {
		super.setAnnualDemandGenerated(cdp, calculator, userinput,iteration); 
	}
	protected void setUtilityStandByCharge(CogenDemandProd cdp,
			DataCalculator calculator, UserInput userinput,int iteration) {
			super.setUtilityStandByCharge(cdp, calculator, userinput,iteration);
	}
	protected void setAnnualUtilityStandByCharge(CogenDemandProd cdp,
			DataCalculator calculator, UserInput userinput, int iteration) {
			super.setAnnualUtilityStandByCharge(cdp, calculator, userinput,iteration);
	}
	
}
