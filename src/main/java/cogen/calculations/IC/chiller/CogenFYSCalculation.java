/*
 * Passes every first-year savings setter straight to the CFYSCalculation base with unchanged
 * arguments. Redeclaring the protected methods in this package lets same-package classes such as
 * Calculation1a call them through package access. Calculation1a runs them in a fixed sequence on
 * one results object, with its own writes of amc, oeff, ferceff and chillerSize between the early
 * and late setters.
 */
package cogen.calculations.IC.chiller;

import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.UserInput;
import cogen.calculations.CFYSCalculation;
import cogen.calculations.DataCalculator;

public class CogenFYSCalculation extends CFYSCalculation
{

	/**
	 * First in the sequence Calculation1a runs for first-year savings; the kWh, demand,
	 * cost-eliminated, sold-back and fuel cost setters follow in declaration order.
	 */
	@Override
	protected void setKWHSavings(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setKWHSavings(results, calculator, userinput, iteration);
	}

	@Override
	protected void setDemandSavings(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setDemandSavings(results, calculator, userinput, iteration);
	}

	@Override
	protected void setGasCostEliminated(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, 
			int iteration)
	{
		super.setGasCostEliminated(results, calculator, userinput, iteration);
	}

	@Override
	protected void setElectricCostEliminated(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, 
			int iteration)
	{
		super.setElectricCostEliminated(results, calculator, userinput, iteration);
	}

	@Override
	protected void setEnergySoldBack(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setEnergySoldBack(results, calculator, userinput, iteration);
	}

	@Override
	protected void setCogenFuelCost(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setCogenFuelCost(results, calculator, userinput, iteration);
	}

	@Override
	protected void setAnnualMaintenanceCost(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, 
			int iteration)
	{
		super.setAnnualMaintenanceCost(results, calculator, userinput, iteration);
	}

	/**
	 * Calculation1a calls this after it has stored amc on the results.
	 */
	@Override
	protected void setCredit(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setCredit(results, calculator, userinput, iteration);
	}

	/**
	 * Calculation1a calls this after the credit and before it computes the efficiencies and
	 * chiller size.
	 */
	@Override
	protected void setImplementationCost(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, 
			int iteration)
	{
		super.setImplementationCost(results, calculator, userinput, iteration);
	}

	@Override
	protected void setOverallEfficiency(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, 
			int iteration)
	{
		super.setOverallEfficiency(results, calculator, userinput, iteration);
	}

	@Override
	protected void setFERCEfficiency(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setFERCEfficiency(results, calculator, userinput, iteration);
	}

	/**
	 * Calculation1a runs this and the three setters after it last, once amc, oeff, ferceff and
	 * chillerSize are on the results.
	 */
	@Override
	protected void setTotalCostSavings(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setTotalCostSavings(results, calculator, userinput, iteration);
	}

	@Override
	protected void setSimplePayback(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setSimplePayback(results, calculator, userinput, iteration);
	}

	@Override
	protected void setPresentWorthFactor(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, 
			int iteration)
	{
		super.setPresentWorthFactor(results, calculator, userinput, iteration);
	}

	@Override
	protected void setRateOfReturn(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setRateOfReturn(results, calculator, userinput, iteration);
	}



}
