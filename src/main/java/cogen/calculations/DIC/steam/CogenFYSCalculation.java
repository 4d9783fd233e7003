/*
 * Subclass of CFYSCalculation whose overrides each pass their arguments unchanged to the
 * superclass, so first-year savings follow the inherited rules. Redeclaring the protected setters
 * in this package lets Calculation8, in the same package but outside the CFYSCalculation
 * hierarchy, call them. Removing an override that Calculation8 uses would break its compile.
 * Calculation8 calls them in three groups around the maintenance cost, implementation cost and
 * efficiencies it computes itself.
 */
package cogen.calculations.DIC.steam;

import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.UserInput;
import cogen.calculations.CFYSCalculation;
import cogen.calculations.DataCalculator;

public class CogenFYSCalculation extends CFYSCalculation {
    public CogenFYSCalculation() {
    }

    /**
     * Calculation8 calls this first, followed in declaration order by demand savings, gas cost
     * eliminated, electric cost eliminated, energy sold back and fuel cost.
     */
    protected void setKWHSavings(CogenFirstYearSavings results,
                                 DataCalculator calculator, UserInput userinput,
                                 int iteration) {
        super.setKWHSavings(results, calculator, userinput, iteration);
    }

    protected void setDemandSavings(CogenFirstYearSavings results,
                                    DataCalculator calculator,
                                    UserInput userinput, int iteration) {
        super.setDemandSavings(results, calculator, userinput, iteration);
    }

    protected void setGasCostEliminated(CogenFirstYearSavings results,
                                        DataCalculator calculator,
                                        UserInput userinput, int iteration) {
        super.setGasCostEliminated(results, calculator, userinput, iteration);
    }

    protected void setElectricCostEliminated(CogenFirstYearSavings results,
            DataCalculator calculator, UserInput userinput, int iteration) {
        super.setElectricCostEliminated(results, calculator, userinput,
                                        iteration);
    }

    protected void setEnergySoldBack(CogenFirstYearSavings results,
                                     DataCalculator calculator,
                                     UserInput userinput, int iteration) {
        super.setEnergySoldBack(results, calculator, userinput, iteration);
    }

    /**
     * The last of the opening group; after it, Calculation8 writes amc itself from total
     * generation.
     */
    protected void setCogenFuelCost(CogenFirstYearSavings results,
                                    DataCalculator calculator,
                                    UserInput userinput, int iteration) {
        super.setCogenFuelCost(results, calculator, userinput, iteration);
    }

    protected void setAnnualMaintenanceCost(CogenFirstYearSavings results,
            DataCalculator calculator, UserInput userinput, int iteration) {
        super.setAnnualMaintenanceCost(results, calculator, userinput,
                                       iteration);
    }

    /**
     * Called between Calculation8's own maintenance-cost and implementation-cost assignments.
     */
    protected void setCredit(CogenFirstYearSavings results,
                             DataCalculator calculator, UserInput userinput,
                             int iteration) {
        super.setCredit(results, calculator, userinput, iteration);
    }

    protected void setImplementationCost(CogenFirstYearSavings results,
                                         DataCalculator calculator,
                                         UserInput userinput,
                                         int iteration) {
        super.setImplementationCost(results, calculator, userinput, iteration);
    }

    protected void setOverallEfficiency(CogenFirstYearSavings results,
                                        DataCalculator calculator,
                                        UserInput userinput, int iteration) {
        super.setOverallEfficiency(results, calculator, userinput, iteration);
    }

    protected void setFERCEfficiency(CogenFirstYearSavings results,
                                     DataCalculator calculator,
                                     UserInput userinput, int iteration) {
        super.setFERCEfficiency(results, calculator, userinput, iteration);
    }

    /**
     * From here on, Calculation8 calls the four setters in declaration order, after it has written
     * both efficiency figures.
     */
    protected void setTotalCostSavings(CogenFirstYearSavings results,
                                       DataCalculator calculator,
                                       UserInput userinput, int iteration) {
        super.setTotalCostSavings(results, calculator, userinput, iteration);
    }

    protected void setSimplePayback(CogenFirstYearSavings results,
                                    DataCalculator calculator,
                                    UserInput userinput, int iteration) {
        super.setSimplePayback(results, calculator, userinput, iteration);
    }

    protected void setPresentWorthFactor(CogenFirstYearSavings results,
            DataCalculator calculator, UserInput userinput, int iteration) {
        super.setPresentWorthFactor(results, calculator, userinput, iteration);
    }

    /**
     * Called last in Calculation8's first-year pass.
     */
    protected void setRateOfReturn(CogenFirstYearSavings results,
                                   DataCalculator calculator,
                                   UserInput userinput, int iteration) {
        super.setRateOfReturn(results, calculator, userinput, iteration);
    }
}
