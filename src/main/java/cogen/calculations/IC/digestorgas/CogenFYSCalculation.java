/*
 * Supplies the digester-gas first-year-savings steps as overrides of CFYSCalculation. Each one
 * passes its results object, calculator, user input and iteration unchanged to the parent method
 * of the same name. No override reads or changes anything before or after its super call, so every
 * figure comes out exactly as the parent computes it. The order in which the steps run is left to
 * whoever calls them.
 */
package cogen.calculations.IC.digestorgas;

import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.UserInput;
import cogen.calculations.CFYSCalculation;
import cogen.calculations.DataCalculator;

public class CogenFYSCalculation extends CFYSCalculation {
    /**
     * This passes straight through; giving digester gas its own kWh savings means replacing only
     * this super call and leaving the sibling steps alone.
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

    /**
     * This step has the same name as CogenOpDataCalculation's fuel-cost step but takes a
     * CogenFirstYearSavings, so the two are separate methods on separate parents.
     */
    protected void setCogenFuelCost(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setCogenFuelCost(results, calculator, userinput, iteration);
    }

    // no specific calculations necessary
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
     * The total savings, payback, present-worth and rate-of-return steps add nothing either, so
     * these summary figures match the parent's for the same inputs.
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

    protected void setRateOfReturn(CogenFirstYearSavings results, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setRateOfReturn(results, calculator, userinput, iteration);
    }
}
