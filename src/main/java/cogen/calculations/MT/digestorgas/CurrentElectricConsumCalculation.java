/*
 * Works out a site's current electricity figures for the digester-gas microturbine case. Each of
 * the seven steps passes its record, calculator, user input and data position straight to the same
 * CECCalculation method, so no value differs from the parent's.
 */
package cogen.calculations.MT.digestorgas;

import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.UserInput;
import cogen.calculations.CECCalculation;
import cogen.calculations.DataCalculator;

/**
 * The overrides add no logic. Kept protected in this package, they let neighbouring classes call
 * the steps, which the parent's protected access would otherwise allow only to its own package and
 * subclasses.
 */
public class CurrentElectricConsumCalculation extends CECCalculation {
	
	/**
	 * Callers choose the order of the steps; this class imposes none, since each method is a
	 * single forwarding call.
	 */
	protected void setAnnualElectricExpense(CurrentElectricConsum currentelectricconsum, DataCalculator datacalculator, UserInput userinput, int datapos) {
        super.setAnnualElectricExpense(currentelectricconsum, datacalculator, userinput, datapos);
    }

    protected void setCurrentKWHRate(CurrentElectricConsum currentelectricconsum, DataCalculator datacalculator, UserInput userinput, int datapos) {
        super.setCurrentKWHRate(currentelectricconsum, datacalculator, userinput, datapos);
    }

    protected void setAnnualKWHUsed(CurrentElectricConsum currentelectricconsum, DataCalculator datacalculator, UserInput userinput, int datapos) {
        super.setAnnualKWHUsed(currentelectricconsum, datacalculator, userinput, datapos);
    }

    protected void setAnnualDemandExpense(CurrentElectricConsum currentelectricconsum, DataCalculator datacalculator, UserInput userinput, int datapos) {
        super.setAnnualDemandExpense(currentelectricconsum, datacalculator, userinput, datapos);
    }

    protected void setAnnualDemandRate(CurrentElectricConsum currentelectricconsum, DataCalculator datacalculator, UserInput userinput, int datapos) {
        super.setAnnualDemandRate(currentelectricconsum, datacalculator, userinput, datapos);
    }

    protected void setAnnualDemandKWUsed(CurrentElectricConsum currentelectricconsum, DataCalculator datacalculator, UserInput userinput, int datapos) {
        super.setAnnualDemandKWUsed(currentelectricconsum, datacalculator, userinput, datapos);
    }

    protected void setAveragePeakDemand(CurrentElectricConsum currentelectricconsum, DataCalculator datacalculator, UserInput userinput, int datapos) {
        super.setAveragePeakDemand(currentelectricconsum, datacalculator, userinput, datapos);
    }
}
