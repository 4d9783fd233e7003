/*
 * Forwards each current-electric-consumption step unchanged to CECCalculation, redeclared
 * protected so Calculation8a in this package can call them. The result object it fills is later
 * read back through the DataCalculator by the waste-heat and KW production steps.
 */
package cogen.calculations.IC.steam;

import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.UserInput;
import cogen.calculations.CECCalculation;
import cogen.calculations.DataCalculator;

public class CurrentElectricConsumCalculation extends CECCalculation {

	/**
	 * Calculation8a calls expense, kWh used and kWh rate in that order, which differs from the
	 * order declared here.
	 */
	protected void setAnnualElectricExpense(CurrentElectricConsum results,
			DataCalculator calculator, UserInput userinput,int iteration) {
		super.setAnnualElectricExpense(results, calculator, userinput,iteration);
	}

	protected void setCurrentKWHRate(CurrentElectricConsum results,
			DataCalculator calculator, UserInput userinput,int iteration) {
		super.setCurrentKWHRate(results, calculator, userinput,iteration);
	}

	/**
	 * The annual kWh stored by this step feeds the electric-offset caps and the overgeneration net
	 * in Calculation8a.
	 */
	protected void setAnnualKWHUsed(CurrentElectricConsum results,
			DataCalculator calculator, UserInput userinput,int iteration) {
		super.setAnnualKWHUsed(results, calculator, userinput,iteration);
	}

	/**
	 * The demand steps run as expense, kW used, rate, and then average peak demand.
	 */
	protected void setAnnualDemandExpense(CurrentElectricConsum results,
			DataCalculator calculator, UserInput userinput,int iteration) {
		super.setAnnualDemandExpense(results, calculator, userinput,iteration);
	}

	protected void setAnnualDemandRate(CurrentElectricConsum results,
			DataCalculator calculator, UserInput userinput,int iteration) {
		super.setAnnualDemandRate(results, calculator, userinput,iteration);
	}

	protected void setAnnualDemandKWUsed(CurrentElectricConsum results,
			DataCalculator calculator, UserInput userinput,int iteration) {
		super.setAnnualDemandKWUsed(results, calculator, userinput,iteration);
	}

	protected void setAveragePeakDemand(CurrentElectricConsum results,
			DataCalculator calculator, UserInput userinput,int iteration) {
		super.setAveragePeakDemand(results, calculator, userinput,iteration);
	}

}
