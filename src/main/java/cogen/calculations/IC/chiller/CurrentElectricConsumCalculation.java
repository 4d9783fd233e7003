/*
 * Passes each current electric consumption setter straight to the CECCalculation base. Redeclaring
 * these protected methods in this package lets same-package classes such as Calculation1a call
 * them through package access.
 */
package cogen.calculations.IC.chiller;

import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.UserInput;
import cogen.calculations.CECCalculation;
import cogen.calculations.DataCalculator;

public class CurrentElectricConsumCalculation extends CECCalculation
{

	/**
	 * Calculation1a's call order differs from the declaration order: expense, kWh used, kWh rate,
	 * demand expense, demand kW used, demand rate, then average peak demand.
	 */
	@Override
	protected void setAnnualElectricExpense(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, 
			int iteration)
	{
		super.setAnnualElectricExpense(results, calculator, userinput, iteration);
	}

	@Override
	protected void setCurrentKWHRate(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setCurrentKWHRate(results, calculator, userinput, iteration);
	}

	@Override
	protected void setAnnualKWHUsed(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setAnnualKWHUsed(results, calculator, userinput, iteration);
	}

	@Override
	protected void setAnnualDemandExpense(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput,
			int iteration)
	{
		super.setAnnualDemandExpense(results, calculator, userinput, iteration);
	}

	@Override
	protected void setAnnualDemandRate(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setAnnualDemandRate(results, calculator, userinput, iteration);
	}

	@Override
	protected void setAnnualDemandKWUsed(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setAnnualDemandKWUsed(results, calculator, userinput, iteration);
	}

	@Override
	protected void setAveragePeakDemand(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setAveragePeakDemand(results, calculator, userinput, iteration);
	}

}
