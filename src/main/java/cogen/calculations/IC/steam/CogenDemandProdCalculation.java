/*
 * Each method passes its arguments unchanged to the same-named CDPCalculation method, so demand
 * generated, standby charge and annual standby charge come entirely from that parent.
 * Calculation8a calls them in that order through this class.
 */
package cogen.calculations.IC.steam;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.UserInput;
import cogen.calculations.CDPCalculation;
import cogen.calculations.DataCalculator;

public class CogenDemandProdCalculation extends CDPCalculation {
	protected void setAnnualDemandGenerated(CogenDemandProd cdp,
			DataCalculator calculator, UserInput userinput,int iteration) {
		super.setAnnualDemandGenerated(cdp, calculator, userinput,iteration);
	}



	protected void setUtilityStandByCharge(CogenDemandProd cdp,
			DataCalculator calculator, UserInput userinput,int iteration) {
		super.setUtilityStandByCharge(cdp, calculator, userinput,iteration);
	}



	protected void setAnnualUtilityStandByCharge(CogenDemandProd cdp,
			DataCalculator calculator, UserInput userinput,int iteration) {
		super.setAnnualUtilityStandByCharge(cdp, calculator, userinput,iteration);
	}

}
