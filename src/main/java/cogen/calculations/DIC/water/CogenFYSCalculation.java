/*
 * Supplies the first-year savings steps for this variant by overriding each protected setter of
 * CFYSCalculation. Every call goes straight to the parent with the same results object,
 * calculator, user input and iteration number. Because nothing is added, the figures match the
 * parent's exactly. The order in which the setters run, and what each reads from the others, stays
 * decided by the parent.
 */
package cogen.calculations.DIC.water;

import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.UserInput;
import cogen.calculations.CFYSCalculation;
import cogen.calculations.DataCalculator;

/**
 * A step changed here replaces the parent's for this variant only, while the untouched overrides
 * keep it identical to the shared calculation.
 */
public class CogenFYSCalculation extends CFYSCalculation {
    /**
     * Arguments go up unchanged, so whatever the parent writes into results lands on the caller's
     * own object, and the iteration index selects the same pass it would in the parent.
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
    
    protected void setAnnualMaintenanceCost(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration) {
	super.setAnnualMaintenanceCost(results, calculator, userinput, iteration);
    }
    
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
     * Left as a pass-through like the rest; overriding one of these setters while the others stay
     * delegated lets the variant diverge from the parent in just that figure.
     */
    protected void setTotalCostSavings(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration) {
	super.setTotalCostSavings(results, calculator, userinput, iteration);
    }
    
    protected void setSimplePayback(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration) {
	super.setSimplePayback(results, calculator, userinput, iteration);
    }
    
    protected void setPresentWorthFactor(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration) {
	super.setPresentWorthFactor(results, calculator, userinput, iteration);
    }
    
    /**
     * The final setter also delegates, so the class adds no state of its own and holds nothing
     * between calls.
     */
    protected void setRateOfReturn(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration) {
	super.setRateOfReturn(results, calculator, userinput, iteration);
    }
}
