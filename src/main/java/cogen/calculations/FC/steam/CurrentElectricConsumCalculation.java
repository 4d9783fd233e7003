/*
 * Provides a current-electric-consumption calculator in which all seven steps forward to the
 * matching CECCalculation method without change, writing into the CurrentElectricConsum given as
 * results. The class adds no state and no logic, so any dependency among the expense, usage and
 * rate values is handled in the superclass.
 */
package cogen.calculations.FC.steam;

import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.UserInput;
import cogen.calculations.CECCalculation;
import cogen.calculations.DataCalculator;

/**
 * The order in which these methods are declared has no effect; only the order in which a caller
 * invokes them determines what each step can read from results.
 */
public class CurrentElectricConsumCalculation extends CECCalculation {

    /**
     * The results reference is passed through as is, so anything the superclass sets on that
     * object is visible to the caller after the call returns.
     */
    @Override
    protected void setAnnualElectricExpense(CurrentElectricConsum results,
            DataCalculator calculator, UserInput userinput, int iteration) {
        super.setAnnualElectricExpense(results, calculator, userinput, iteration);
    }

    @Override
    protected void setCurrentKWHRate(CurrentElectricConsum results, DataCalculator calculator,
            UserInput userinput, int iteration) {
        super.setCurrentKWHRate(results, calculator, userinput, iteration);
    }

    @Override
    protected void setAnnualKWHUsed(CurrentElectricConsum results, DataCalculator calculator,
            UserInput userinput, int iteration) {
        super.setAnnualKWHUsed(results, calculator, userinput, iteration);
    }

    @Override
    protected void setAnnualDemandExpense(CurrentElectricConsum results,
            DataCalculator calculator, UserInput userinput, int iteration) {
        super.setAnnualDemandExpense(results, calculator, userinput, iteration);
    }

    @Override
    protected void setAnnualDemandRate(CurrentElectricConsum results,
            DataCalculator calculator, UserInput userinput, int iteration) {
        super.setAnnualDemandRate(results, calculator, userinput, iteration);
    }

    @Override
    protected void setAnnualDemandKWUsed(CurrentElectricConsum results,
            DataCalculator calculator, UserInput userinput, int iteration) {
        super.setAnnualDemandKWUsed(results, calculator, userinput, iteration);
    }

    @Override
    protected void setAveragePeakDemand(CurrentElectricConsum results,
            DataCalculator calculator, UserInput userinput, int iteration) {
        super.setAveragePeakDemand(results, calculator, userinput, iteration);
    }

}
