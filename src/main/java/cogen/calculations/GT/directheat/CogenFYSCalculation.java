/*
 * Supplies the first-year savings steps for the direct-heat variant, each override passing its
 * four arguments unchanged to the CFYSCalculation version. The methods are redeclared in this
 * package so that Calculation4, which is not a subclass, can reach them through the package access
 * that protected grants. Deleting one that Calculation4 calls breaks that call. Calculation4 calls
 * them in a set order: savings and cost lines, maintenance unless the constant overrides it,
 * credit, then total cost savings, payback, present worth factor and rate of return.
 */
package cogen.calculations.GT.directheat;

import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.UserInput;
import cogen.calculations.CFYSCalculation;
import cogen.calculations.DataCalculator;

public class CogenFYSCalculation extends CFYSCalculation {
    /**
     * Calculation4 calls this first, before demand savings.
     */
    protected void setKWHSavings(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setKWHSavings(results, calculator, userinput, iteration);
    }
    
    protected void setDemandSavings(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setDemandSavings(results, calculator, userinput, iteration);
    }
    
    protected void setGasCostEliminated(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setGasCostEliminated(results, calculator, userinput, iteration);
    }
    
    protected void setElectricCostEliminated(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setElectricCostEliminated(results, calculator, userinput, iteration);
    }
    
    protected void setEnergySoldBack(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setEnergySoldBack(results, calculator, userinput, iteration);
    }
    
    protected void setCogenFuelCost(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setCogenFuelCost(results, calculator, userinput, iteration);
    }
    
    /**
     * Calculation4 calls this only when ConstantParameters does not report a changed maintenance
     * cost; otherwise it sets the amount itself.
     */
    protected void setAnnualMaintenanceCost(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setAnnualMaintenanceCost(results, calculator, userinput, iteration);
    }
    
    /**
     * Runs after the maintenance cost is stored, whichever path set it.
     */
    protected void setCredit(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setCredit(results, calculator, userinput, iteration);
    }
    
    protected void setImplementationCost(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setImplementationCost(results, calculator, userinput, iteration);
    }
    
    protected void setOverallEfficiency(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setOverallEfficiency(results, calculator, userinput, iteration);
    }
    
    protected void setFERCEfficiency(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setFERCEfficiency(results, calculator, userinput, iteration);
    }
    
    /**
     * Called after Calculation4 stores implementation cost and both efficiencies on results.
     */
    protected void setTotalCostSavings(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setTotalCostSavings(results, calculator, userinput, iteration);
    }
    
    /**
     * Follows total cost savings and precedes the present worth factor and rate of return.
     */
    protected void setSimplePayback(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setSimplePayback(results, calculator, userinput, iteration);
    }
    
    protected void setPresentWorthFactor(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setPresentWorthFactor(results, calculator, userinput, iteration);
    }
    
    protected void setRateOfReturn(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setRateOfReturn(results, calculator, userinput, iteration);
    }
}
