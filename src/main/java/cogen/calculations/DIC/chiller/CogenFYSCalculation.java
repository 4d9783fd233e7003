/*
 * Overrides every first-year-savings step of CFYSCalculation with a body that passes the same four
 * arguments straight to the parent, so each result is computed exactly as the parent computes it.
 * Because the steps are redeclared as protected in this package, other classes in the package can
 * call them on an instance, which inherited protected members from another package would not
 * allow. Each step takes one shared results object, the calculator, the user input and an
 * iteration index. Any order the steps depend on must be kept by the caller.
 */
package cogen.calculations.DIC.chiller;

import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.UserInput;
import cogen.calculations.CFYSCalculation;
import cogen.calculations.DataCalculator;

public class CogenFYSCalculation extends CFYSCalculation {

	/**
	 * Passes all four arguments to the parent unchanged, so whatever the parent writes into
	 * results is this step's only effect.
	 */
	protected void setKWHSavings(CogenFirstYearSavings results,DataCalculator calculator,
                                                           UserInput userinput,int iteration)
	{
		super.setKWHSavings(results,calculator,userinput,iteration);
	}

	protected void setDemandSavings(CogenFirstYearSavings results,DataCalculator calculator,
                                                              UserInput userinput,int iteration)
	{
		super.setDemandSavings(results,calculator,userinput,iteration);
	}

	protected void setGasCostEliminated(CogenFirstYearSavings results,DataCalculator calculator,
                                                                  UserInput userinput,int iteration)
	{
		super.setGasCostEliminated(results,calculator,userinput,iteration);
	}

	protected void setElectricCostEliminated(CogenFirstYearSavings results,DataCalculator calculator,
                                                                       UserInput userinput,int iteration)
	{
		super.setElectricCostEliminated(results,calculator,userinput,iteration);
	}

	protected void setEnergySoldBack(CogenFirstYearSavings results,DataCalculator calculator,
                                                               UserInput userinput,int iteration)
	{
		super.setEnergySoldBack(results,calculator,userinput,iteration);
	}

	protected void setCogenFuelCost(CogenFirstYearSavings results,DataCalculator calculator,
                                                              UserInput userinput,int iteration)
	{
		super.setCogenFuelCost(results,calculator,userinput,iteration);
	}

	/**
	 * A pure pass-through. CogenFirstYearSavings also exposes amc as a field that callers can
	 * assign directly, and in that case this step is not involved.
	 */
	protected void setAnnualMaintenanceCost(CogenFirstYearSavings results,DataCalculator calculator,
                                                                  UserInput userinput,int iteration)
	{
		super.setAnnualMaintenanceCost(results,calculator,userinput,iteration);
	}

	protected void setCredit(CogenFirstYearSavings results,DataCalculator calculator,
                                                       UserInput userinput,int iteration)
	{
		super.setCredit(results,calculator,userinput,iteration);
	}

	/**
	 * Also a pure pass-through. The implCost field can likewise be written directly, bypassing
	 * this step.
	 */
	protected void setImplementationCost(CogenFirstYearSavings results,DataCalculator calculator,
                                                                   UserInput userinput,int iteration)
	{
		super.setImplementationCost(results,calculator,userinput,iteration);
	}

	protected void setOverallEfficiency(CogenFirstYearSavings results,DataCalculator calculator,
                                                                  UserInput userinput,int iteration)
	{
		super.setOverallEfficiency(results,calculator,userinput,iteration);
	}

	protected void setFERCEfficiency(CogenFirstYearSavings results,DataCalculator calculator,
                                                               UserInput userinput,int iteration)
	{
		super.setFERCEfficiency(results,calculator,userinput,iteration);
	}

	/**
	 * A change made in this body affects only this class, while a change in the parent reaches
	 * every user of the parent.
	 */
	protected void setTotalCostSavings(CogenFirstYearSavings results,DataCalculator calculator,
                                                                 UserInput userinput,int iteration)
	{
		super.setTotalCostSavings(results,calculator,userinput,iteration);
	}

	protected void setSimplePayback(CogenFirstYearSavings results,DataCalculator calculator,
                                                              UserInput userinput,int iteration)
	{
		super.setSimplePayback(results,calculator,userinput,iteration);
	}

	protected void setPresentWorthFactor(CogenFirstYearSavings results,DataCalculator calculator,
                                                                   UserInput userinput,int iteration)
	{
		super.setPresentWorthFactor(results,calculator,userinput,iteration);
	}

	protected void setRateOfReturn(CogenFirstYearSavings results,DataCalculator calculator,
                                                             UserInput userinput,int iteration)
	{
		// Adds nothing before or after the parent call, like every other override here.
		super.setRateOfReturn(results,calculator,userinput,iteration);
	}

}
