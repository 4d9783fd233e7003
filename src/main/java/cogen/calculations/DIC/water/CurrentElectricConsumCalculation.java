/*
 * Derives the site's current electric consumption figures for this variant. Each overridden
 * CECCalculation setter hands its results object, calculator, user input and iteration to the
 * parent and adds nothing, so expense, rates, kWh and demand values come out exactly as the parent
 * computes them.
 */
package cogen.calculations.DIC.water;

import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.UserInput;
import cogen.calculations.CECCalculation;
import cogen.calculations.DataCalculator;

public class CurrentElectricConsumCalculation extends CECCalculation {
    /**
     * Delegation keeps the override point: replacing the body here changes this one figure for the
     * variant without editing the shared parent.
     */
    protected void setAnnualElectricExpense(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration) {
	super.setAnnualElectricExpense(results, calculator, userinput, iteration);
    }
    
    protected void setCurrentKWHRate(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration) {
	super.setCurrentKWHRate(results, calculator, userinput, iteration);
    }
    
    protected void setAnnualKWHUsed(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration) {
	super.setAnnualKWHUsed(results, calculator, userinput, iteration);
    }
    
    protected void setAnnualDemandExpense(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration) {
	super.setAnnualDemandExpense(results, calculator, userinput, iteration);
    }
    
    protected void setAnnualDemandRate(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration) {
	super.setAnnualDemandRate(results, calculator, userinput, iteration);
    }
    
    protected void setAnnualDemandKWUsed(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration) {
	super.setAnnualDemandKWUsed(results, calculator, userinput, iteration);
    }
    
    /**
     * Last of the demand setters, and also a pure pass-through; the iteration number is forwarded
     * as given, with no range check made here.
     */
    protected void setAveragePeakDemand(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration) {
	super.setAveragePeakDemand(results, calculator, userinput, iteration);
    }
}
