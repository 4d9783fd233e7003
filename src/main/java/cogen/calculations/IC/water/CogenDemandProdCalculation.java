/*
 * Passes each demand-production step straight to CDPCalculation. These overrides let classes in
 * this package, such as Calculation8 and Calculation8a, call the protected methods, since a
 * protected member is visible in the package of the class that declares it.
 */
package cogen.calculations.IC.water;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.UserInput;
import cogen.calculations.CDPCalculation;
import cogen.calculations.DataCalculator;

public class CogenDemandProdCalculation extends CDPCalculation {

	@Override
	protected void setAnnualDemandGenerated(CogenDemandProd cdp, DataCalculator calculator,
			UserInput userinput, int iteration) {
		super.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
	}

	@Override
	protected void setUtilityStandByCharge(CogenDemandProd cdp, DataCalculator calculator,
			UserInput userinput, int iteration) {
		super.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
	}

	@Override
	protected void setAnnualUtilityStandByCharge(CogenDemandProd cdp, DataCalculator calculator,
			UserInput userinput, int iteration) {
		super.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
	}
}
