/*
 * Forwards each current electric consumption setter to the base class with the same arguments and
 * no changes. Because the overrides are protected and live in this package, Calculation1 can call
 * them through package access even though the base class is in another package.
 */
package cogen.calculations.MT.chiller;

import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.UserInput;
import cogen.calculations.CECCalculation;
import cogen.calculations.DataCalculator;

public class CurrentElectricConsumCalculation extends CECCalculation
{
    public CurrentElectricConsumCalculation()
        {}
    protected void setAnnualElectricExpense(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setAnnualElectricExpense(results,calculator,userinput,iteration);
    }

    /**
     * Declared before setAnnualKWHUsed, but Calculation1 calls it afterwards, so any dependence on
     * order is fixed there rather than here.
     */
    protected void setCurrentKWHRate(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setCurrentKWHRate(results, calculator,userinput,iteration);
    }

    protected void setAnnualKWHUsed(CurrentElectricConsum results,DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setAnnualKWHUsed(results, calculator,userinput,iteration);
    }

    protected void setAnnualDemandExpense(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setAnnualDemandExpense(results, calculator,userinput,iteration);
    }

    protected void setAnnualDemandRate(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setAnnualDemandRate(results, calculator,userinput,iteration);
    }

    protected void setAnnualDemandKWUsed(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setAnnualDemandKWUsed(results, calculator, userinput, iteration);
    }
    /**
     * Called last by Calculation1, after the three demand setters.
     */
    protected void setAveragePeakDemand(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setAveragePeakDemand(results, calculator,userinput,iteration);
    }
}
