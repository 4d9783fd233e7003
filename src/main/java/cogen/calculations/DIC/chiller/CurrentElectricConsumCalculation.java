/*
 * Passes each current-electric-consumption step of CECCalculation unchanged to the parent with the
 * same four arguments, acting only through the CurrentElectricConsum object passed in. Redeclaring
 * the steps as protected lets other classes in this package call them on an instance. None of the
 * overrides reads or changes results itself.
 */
package cogen.calculations.DIC.chiller;

import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.UserInput;
import cogen.calculations.CECCalculation;
import cogen.calculations.DataCalculator;

public class CurrentElectricConsumCalculation extends CECCalculation {

	protected void setAnnualElectricExpense(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setAnnualElectricExpense(results, calculator, userinput, iteration);
	}

	/**
	 * A pure pass-through. Callers run the expense and kWh-used steps before this one, and this
	 * override neither relies on nor enforces that order.
	 */
	protected void setCurrentKWHRate(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setCurrentKWHRate(results, calculator, userinput, iteration);
	}

	protected void setAnnualKWHUsed(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setAnnualKWHUsed(results, calculator, userinput, iteration);
	}

	protected void setAnnualDemandExpense(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setAnnualDemandExpense(results, calculator, userinput, iteration);
	}

	protected void setAnnualDemandRate(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setAnnualDemandRate(results, calculator, userinput, iteration);
	}

	/**
	 * Forwards to the parent unchanged, like the demand expense and demand rate steps on either
	 * side of it.
	 */
	protected void setAnnualDemandKWUsed(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setAnnualDemandKWUsed(results, calculator, userinput, iteration);
	}

	/**
	 * Average peak demand is the last electric step callers run; it is also passed through without
	 * change.
	 */
	protected void setAveragePeakDemand(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setAveragePeakDemand(results, calculator, userinput, iteration);
	}

}
