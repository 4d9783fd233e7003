/*
 * Subclasses the current electric consumption calculation, re-declaring seven protected setters so
 * they can be called from this package. Each body passes the result object, calculator, user input
 * and iteration straight to the parent, so the figures produced match the parent's exactly.
 */
package cogen.calculations.GT.steam;

import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.UserInput;
import cogen.calculations.CECCalculation;
import cogen.calculations.DataCalculator;

public class CurrentElectricConsumCalculation extends CECCalculation {
	
	/**
	 * Protected access reaches the package of the class that declares the method, which is why
	 * this otherwise empty override makes the parent's expense calculation reachable from sibling
	 * classes here.
	 */
	@Override
	protected void setAnnualElectricExpense(CurrentElectricConsum results,
			DataCalculator calculator, UserInput userinput, int iteration) {
		super.setAnnualElectricExpense(results, calculator, userinput, iteration);
	}

	@Override
	protected void setCurrentKWHRate(CurrentElectricConsum results,
			DataCalculator calculator, UserInput userinput, int iteration) {
		super.setCurrentKWHRate(results, calculator, userinput, iteration);
	}

	@Override
	protected void setAnnualKWHUsed(CurrentElectricConsum results,
			DataCalculator calculator, UserInput userinput, int iteration) {
		super.setAnnualKWHUsed(results, calculator, userinput, iteration);
	}

	@Override
	protected void setAnnualDemandExpense(CurrentElectricConsum results,
			DataCalculator calculator, UserInput userinput, int iteration) {
		super.setAnnualDemandExpense(results, calculator, userinput, iteration);
	}

	@Override
	protected void setAnnualDemandRate(CurrentElectricConsum results,
			DataCalculator calculator, UserInput userinput, int iteration) {
		super.setAnnualDemandRate(results, calculator, userinput, iteration);
	}

	/**
	 * Like its neighbours, this adds no behaviour, so changes to demand figures must be made in
	 * the parent, since this body only forwards.
	 */
	@Override
	protected void setAnnualDemandKWUsed(CurrentElectricConsum results,
			DataCalculator calculator, UserInput userinput, int iteration) {
		super.setAnnualDemandKWUsed(results, calculator, userinput, iteration);
	}

	@Override
	protected void setAveragePeakDemand(CurrentElectricConsum results,
			DataCalculator calculator, UserInput userinput, int iteration) {
		super.setAveragePeakDemand(results, calculator, userinput, iteration);
	}

}
