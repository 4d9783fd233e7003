/*
 * Forwards every first-year savings setter unchanged to the base class and adds no logic. Because
 * each override is protected and lives in this package, Calculation1 can reach the base class's
 * protected setters through package access. Calculation1 alone decides the call order, and it
 * fills in some fields of results itself between the calls.
 */
package cogen.calculations.MT.chiller;

import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.UserInput;
import cogen.calculations.CFYSCalculation;
import cogen.calculations.DataCalculator;

/**
 * No constructor is declared, so Calculation1 uses the implicit no-argument one.
 */
public class CogenFYSCalculation extends CFYSCalculation
{

    /**
     * Calculation1 runs this setter first, followed by the demand, gas, electric, sold-back energy
     * and fuel cost setters.
     */
    protected void setKWHSavings(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setKWHSavings(results, calculator,userinput,iteration);
    }

    protected void setDemandSavings(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setDemandSavings(results, calculator,userinput,iteration);
    }

    protected void setGasCostEliminated(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setGasCostEliminated(results, calculator,userinput,iteration);
    }

    protected void setElectricCostEliminated(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setElectricCostEliminated(results, calculator,userinput,iteration);
    }

    protected void setEnergySoldBack(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setEnergySoldBack(results, calculator,userinput,iteration);
    }

    protected void setCogenFuelCost(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setCogenFuelCost(results, calculator,userinput,iteration);
    }

    protected void setAnnualMaintenanceCost(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setAnnualMaintenanceCost(results, calculator,userinput,iteration);
    }

    /**
     * Calculation1 calls this after it has assigned amc directly on results.
     */
    protected void setCredit(CogenFirstYearSavings results,DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setCredit(results, calculator, userinput, iteration);
    }

    /**
     * Runs after setCredit and before Calculation1 assigns the efficiency fields and chillerSize.
     */
    protected void setImplementationCost(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setImplementationCost(results, calculator,userinput,iteration);
    }

    protected void setOverallEfficiency(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setOverallEfficiency(results, calculator,userinput,iteration);
    }

    protected void setFERCEfficiency(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setFERCEfficiency(results, calculator,userinput,iteration);
    }

    /**
     * Calculation1 reaches this only after amc, oeff, ferceff and chillerSize are set, so those
     * fields are already on results when it runs.
     */
    protected void setTotalCostSavings(CogenFirstYearSavings results,DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setTotalCostSavings(results, calculator,userinput,iteration);
    }

    /**
     * Followed by setPresentWorthFactor and then setRateOfReturn.
     */
    protected void setSimplePayback(CogenFirstYearSavings results,DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setSimplePayback(results, calculator,userinput,iteration);
    }

    protected void setPresentWorthFactor(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setPresentWorthFactor(results, calculator,userinput,iteration);
    }

    protected void setRateOfReturn(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setRateOfReturn(results, calculator,userinput,iteration);
    }
}
