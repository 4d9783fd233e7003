/*
 * Supplies a first-year-savings calculator in which every step is an override that calls the
 * identically named superclass method with the same results, calculator, userinput and iteration
 * arguments, so its output matches CFYSCalculation exactly. The class declares no fields and none
 * of its methods calls another, so it adds no shared state and imposes no call order; any
 * sequencing between steps comes from whoever invokes them. Each step is void and leaves its
 * outcome in the results object it is given.
 */
package cogen.calculations.FC.steam;

import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.UserInput;
import cogen.calculations.CFYSCalculation;
import cogen.calculations.DataCalculator;

/**
 * To change how one first-year-savings figure is computed in this package, replace the body of the
 * matching override; deleting an override leaves behavior unchanged, because the inherited method
 * would run instead.
 */
public class CogenFYSCalculation extends CFYSCalculation{

    /**
     * All four arguments are forwarded untouched, including iteration, so whatever the superclass
     * selects with that index is selected the same way here.
     */
    @Override
    protected void setKWHSavings(CogenFirstYearSavings results, DataCalculator calculator,
            UserInput userinput, int iteration) {
        super.setKWHSavings(results, calculator, userinput, iteration);
    }

    @Override
    protected void setDemandSavings(CogenFirstYearSavings results, DataCalculator calculator,
            UserInput userinput, int iteration) {
        super.setDemandSavings(results, calculator, userinput, iteration);
    }

    @Override
    protected void setGasCostEliminated(CogenFirstYearSavings results, DataCalculator calculator,
            UserInput userinput, int iteration) {
        super.setGasCostEliminated(results, calculator, userinput, iteration);
    }

    @Override
    protected void setElectricCostEliminated(CogenFirstYearSavings results,
            DataCalculator calculator, UserInput userinput, int iteration) {
        super.setElectricCostEliminated(results, calculator, userinput, iteration);
    }

    @Override
    protected void setEnergySoldBack(CogenFirstYearSavings results, DataCalculator calculator,
            UserInput userinput, int iteration) {
        super.setEnergySoldBack(results, calculator, userinput, iteration);
    }

    @Override
    protected void setCogenFuelCost(CogenFirstYearSavings results, DataCalculator calculator,
            UserInput userinput, int iteration) {
        super.setCogenFuelCost(results, calculator, userinput, iteration);
    }

    @Override
    protected void setAnnualMaintenanceCost(CogenFirstYearSavings results,
            DataCalculator calculator, UserInput userinput, int iteration) {
        super.setAnnualMaintenanceCost(results, calculator, userinput, iteration);
    }

    @Override
    protected void setCredit(CogenFirstYearSavings results, DataCalculator calculator,
            UserInput userinput, int iteration) {
        super.setCredit(results, calculator, userinput, iteration);
    }

    /**
     * Like every step in this class it is protected, so outside its package it can be reached only
     * through a subclass.
     */
    @Override
    protected void setImplementationCost(CogenFirstYearSavings results,
            DataCalculator calculator, UserInput userinput, int iteration) {
        super.setImplementationCost(results, calculator, userinput, iteration);
    }

    @Override
    protected void setOverallEfficiency(CogenFirstYearSavings results, DataCalculator calculator,
            UserInput userinput, int iteration) {
        super.setOverallEfficiency(results, calculator, userinput, iteration);
    }

    @Override
    protected void setFERCEfficiency(CogenFirstYearSavings results, DataCalculator calculator,
            UserInput userinput, int iteration) {
        super.setFERCEfficiency(results, calculator, userinput, iteration);
    }

    /**
     * Nothing here reads the values that earlier steps stored in results; whether total savings
     * depends on them is decided entirely in the superclass.
     */
    @Override
    protected void setTotalCostSavings(CogenFirstYearSavings results, DataCalculator calculator,
            UserInput userinput, int iteration) {
        super.setTotalCostSavings(results, calculator, userinput, iteration);
    }

    @Override
    protected void setSimplePayback(CogenFirstYearSavings results, DataCalculator calculator,
            UserInput userinput, int iteration) {
        super.setSimplePayback(results, calculator, userinput, iteration);
    }

    @Override
    protected void setPresentWorthFactor(CogenFirstYearSavings results,
            DataCalculator calculator, UserInput userinput, int iteration) {
        super.setPresentWorthFactor(results, calculator, userinput, iteration);
    }

    @Override
    protected void setRateOfReturn(CogenFirstYearSavings results, DataCalculator calculator,
            UserInput userinput, int iteration) {
        super.setRateOfReturn(results, calculator, userinput, iteration);
    }

}
