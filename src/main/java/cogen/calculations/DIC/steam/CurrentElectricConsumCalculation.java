/*
 * Subclass of CECCalculation whose seven overrides pass their arguments unchanged to the
 * superclass, so current electric consumption follows the inherited rules. Redeclaring the
 * protected setters in this package lets Calculation8 call them. Its call order differs from the
 * declaration order here. It runs expense, kWh used, kWh rate, demand expense, demand kW used,
 * demand rate and average peak demand, and that call order is the one in effect.
 */
package cogen.calculations.DIC.steam;

import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.UserInput;
import cogen.calculations.CECCalculation;
import cogen.calculations.DataCalculator;

public class CurrentElectricConsumCalculation extends CECCalculation {
    public CurrentElectricConsumCalculation() {
    }

    protected void setAnnualElectricExpense(CurrentElectricConsum results,
                                            DataCalculator calculator,
                                            UserInput userinput,
                                            int iteration) {
        super.setAnnualElectricExpense(results, calculator, userinput,
                                       iteration);
    }

    /**
     * Calculation8 calls this after setAnnualKWHUsed, even though it is declared before it.
     */
    protected void setCurrentKWHRate(CurrentElectricConsum results,
                                     DataCalculator calculator,
                                     UserInput userinput, int iteration) {
        super.setCurrentKWHRate(results, calculator, userinput, iteration);
    }

    protected void setAnnualKWHUsed(CurrentElectricConsum results,
                                    DataCalculator calculator,
                                    UserInput userinput, int iteration) {
        super.setAnnualKWHUsed(results, calculator, userinput, iteration);
    }

    protected void setAnnualDemandExpense(CurrentElectricConsum results,
                                          DataCalculator calculator,
                                          UserInput userinput, int iteration) {
        super.setAnnualDemandExpense(results, calculator, userinput, iteration);
    }

    /**
     * Calculation8 calls this after setAnnualDemandKWUsed, even though it is declared before it.
     */
    protected void setAnnualDemandRate(CurrentElectricConsum results,
                                       DataCalculator calculator,
                                       UserInput userinput, int iteration) {
        super.setAnnualDemandRate(results, calculator, userinput, iteration);
    }

    protected void setAnnualDemandKWUsed(CurrentElectricConsum results,
                                         DataCalculator calculator,
                                         UserInput userinput, int iteration) {
        super.setAnnualDemandKWUsed(results, calculator, userinput, iteration);
    }

    /**
     * Last of the seven calls Calculation8 makes.
     */
    protected void setAveragePeakDemand(CurrentElectricConsum results,
                                        DataCalculator calculator,
                                        UserInput userinput, int iteration) {
        super.setAveragePeakDemand(results, calculator, userinput, iteration);
    }
}
