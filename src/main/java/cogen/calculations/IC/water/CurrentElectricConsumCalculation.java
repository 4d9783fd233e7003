/*
 * Supplies the current-electric-consumption step for the IC water package. All seven overrides
 * forward the CurrentElectricConsum record, calculator, input and iteration to CECCalculation
 * unchanged. Because of this, the expenses, rates, usage and peak demand come out exactly as the
 * parent computes them.
 */
package cogen.calculations.IC.water;

import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.UserInput;
import cogen.calculations.CECCalculation;
import cogen.calculations.DataCalculator;

/**
 * A body edited here alters only this subclass, because the parent's own methods still run for
 * other callers of CECCalculation.
 */
public class CurrentElectricConsumCalculation extends CECCalculation {

	
	protected void setAnnualElectricExpense(CurrentElectricConsum results,
			DataCalculator calculator, UserInput userinput, int iteration) {
		super.setAnnualElectricExpense(results, calculator, userinput, iteration);
	}
	
	protected void setCurrentKWHRate(CurrentElectricConsum results,
			DataCalculator calculator, UserInput userinput, int iteration) {
		super.setCurrentKWHRate(results, calculator, userinput, iteration);
	}
	
	protected void setAnnualKWHUsed(CurrentElectricConsum results,
			DataCalculator calculator, UserInput userinput, int iteration) {
		super.setAnnualKWHUsed(results, calculator, userinput, iteration);
	}
	
	protected void setAnnualDemandExpense(CurrentElectricConsum results,
			DataCalculator calculator, UserInput userinput, int iteration) {
		super.setAnnualDemandExpense(results, calculator, userinput, iteration);
	}
	
	protected void setAnnualDemandRate(CurrentElectricConsum results,
			DataCalculator calculator, UserInput userinput, int iteration) {
		super.setAnnualDemandRate(results, calculator, userinput, iteration);
	}
	
	/**
	 * The argument order is kept identical to the parent's, and swapping values here would feed
	 * the parent the wrong record or input without any compiler warning.
	 */
	protected void setAnnualDemandKWUsed(CurrentElectricConsum results,
			DataCalculator calculator, UserInput userinput, int iteration) {
		super.setAnnualDemandKWUsed(results, calculator, userinput, iteration);
	}
	
	protected void setAveragePeakDemand(CurrentElectricConsum results,
			DataCalculator calculator, UserInput userinput, int iteration) {
		super.setAveragePeakDemand(results, calculator, userinput, iteration);
	}


}
