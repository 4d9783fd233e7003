/*
 * Redeclares the first-year savings setters of CFYSCalculation in this package; each only calls
 * the superclass version with unchanged arguments, so the results are the base class's. The
 * redeclaration lets Calculation8, which is not a subclass of the base, call these protected
 * methods. Calculation8 calls them in two groups, one before and one after its own inline figures.
 */
package cogen.calculations.FC.water;

import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.UserInput;
import cogen.calculations.CFYSCalculation;
import cogen.calculations.DataCalculator;

public class CogenFYSCalculation extends CFYSCalculation
{
	/**
	 * First of five setters that Calculation8 calls in a row, ending with setEnergySoldBack.
	 */
	protected void setKWHSavings(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setKWHSavings(results, calculator, userinput, iteration);
	}

	protected void setDemandSavings(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setDemandSavings(results, calculator, userinput, iteration);
	}

	protected void setGasCostEliminated(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setGasCostEliminated(results, calculator, userinput, iteration);
	}

	protected void setElectricCostEliminated(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setElectricCostEliminated(results, calculator, userinput, iteration);
	}

	protected void setEnergySoldBack(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setEnergySoldBack(results, calculator, userinput, iteration);
	}

	/**
	 * Calculation8 calls this after setEnergySoldBack and before computing amc itself.
	 */
	protected void setCogenFuelCost(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setCogenFuelCost(results, calculator, userinput, iteration);
	}

	protected void setAnnualMaintenanceCost(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setAnnualMaintenanceCost(results, calculator, userinput, iteration);
	}

	/**
	 * Calculation8 calls this after assigning amc and before computing implCost.
	 */
	protected void setCredit(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setCredit(results, calculator, userinput, iteration);
	}

	protected void setImplementationCost(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setImplementationCost(results, calculator, userinput, iteration);
	}

	protected void setOverallEfficiency(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setOverallEfficiency(results, calculator, userinput, iteration);
	}

	protected void setFERCEfficiency(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setFERCEfficiency(results, calculator, userinput, iteration);
	}

	/**
	 * Calculation8 calls this once amc, implCost, oeff and ferceff are on results;
	 * setSimplePayback, setPresentWorthFactor and setRateOfReturn follow in that order.
	 */
	protected void setTotalCostSavings(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setTotalCostSavings(results, calculator, userinput, iteration);
	}

	protected void setSimplePayback(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setSimplePayback(results, calculator, userinput, iteration);
	}

	protected void setPresentWorthFactor(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setPresentWorthFactor(results, calculator, userinput, iteration);
	}

	protected void setRateOfReturn(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration)
	{
		super.setRateOfReturn(results, calculator, userinput, iteration);
	}
}
