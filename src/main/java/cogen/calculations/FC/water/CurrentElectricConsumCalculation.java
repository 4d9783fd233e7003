/*
 * Redeclares the current electric consumption setters of CECCalculation in this package, each
 * forwarding unchanged to the superclass, so Calculation8 can call these protected methods while
 * the results stay the base class's.
 */
package cogen.calculations.FC.water;

import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.UserInput;
import cogen.calculations.CECCalculation;
import cogen.calculations.DataCalculator;

public class CurrentElectricConsumCalculation extends CECCalculation
{
	/**
	 * Calculation8 calls this first, then annual kWh used, then the kWh rate, so its call order
	 * differs from the declaration order here.
	 */
	protected void setAnnualElectricExpense(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setAnnualElectricExpense(results, calculator, userinput, iteration);
	}

	protected void setCurrentKWHRate(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setCurrentKWHRate(results, calculator, userinput, iteration);
	}

	/**
	 * initCogenWHRSavings and initCogenKWProd in Calculation8 later read annual kWh used from the
	 * calculator's CurrentElectricConsum.
	 */
	protected void setAnnualKWHUsed(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setAnnualKWHUsed(results, calculator, userinput, iteration);
	}

	/**
	 * Calculation8 calls the demand setters in the order expense, kW used, rate, then average peak
	 * demand.
	 */
	protected void setAnnualDemandExpense(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setAnnualDemandExpense(results, calculator, userinput, iteration);
	}

	protected void setAnnualDemandRate(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setAnnualDemandRate(results, calculator, userinput, iteration);
	}

	protected void setAnnualDemandKWUsed(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setAnnualDemandKWUsed(results, calculator, userinput, iteration);
	}
	
	protected void setAveragePeakDemand(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setAveragePeakDemand(results, calculator, userinput, iteration);
	}

}
