/*
 * Holds the direct-heat variant of the current-electric-consumption steps as a CECCalculation
 * subclass. There are seven overrides in two groups: energy figures (annual expense, kWh rate,
 * annual kWh used) and demand figures (annual demand expense, demand rate, demand kW used, average
 * peak demand). Each passes its CurrentElectricConsum record, the DataCalculator, the UserInput
 * and the iteration index unchanged to the matching superclass method and returns. Results are
 * therefore identical to CECCalculation's, and the class only marks where each step could be
 * changed for this variant.
 */
package cogen.calculations.MT.directheat;

import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.UserInput;
import cogen.calculations.CECCalculation;
import cogen.calculations.DataCalculator;

/**
 * Adds no fields, so the only state these steps touch is whatever the passed record, calculator
 * and input carry.
 */
public class CurrentElectricConsumCalculation extends CECCalculation
{
    /**
     * Energy group: expense, kWh rate and kWh used are three separate overrides, so changing one
     * leaves the other two on the inherited logic.
     */
    protected void setAnnualElectricExpense(CurrentElectricConsum ced,
                                            DataCalculator calculator,
                                            UserInput userinput,
                                            int iteration)
    {
        super.setAnnualElectricExpense(ced, calculator, userinput, iteration);

        return;
    }

    protected void setCurrentKWHRate(CurrentElectricConsum ced,
                                     DataCalculator calculator,
                                     UserInput userinput,
                                     int iteration)
    {
        super.setCurrentKWHRate(ced, calculator, userinput, iteration);

        return;
    }

    protected void setAnnualKWHUsed(CurrentElectricConsum ced,
                                    DataCalculator calculator,
                                    UserInput userinput,
                                    int iteration)
    {
        super.setAnnualKWHUsed(ced, calculator, userinput, iteration);

        return;
    }

    /**
     * Demand group: the four demand-related steps start here and, like the energy ones, are
     * independent overrides that do not call each other.
     */
    protected void setAnnualDemandExpense(CurrentElectricConsum ced,
                                          DataCalculator calculator,
                                          UserInput userinput,
                                          int iteration)
    {
        super.setAnnualDemandExpense(ced, calculator, userinput, iteration);

        return;
    }

    protected void setAnnualDemandRate(CurrentElectricConsum ced,
                                       DataCalculator calculator,
                                       UserInput userinput,
                                       int iteration)
    {
        super.setAnnualDemandRate(ced, calculator, userinput, iteration);

        return;
    }

    protected void setAnnualDemandKWUsed(CurrentElectricConsum ced,
                                         DataCalculator calculator,
                                         UserInput userinput,
                                         int iteration)
    {
        super.setAnnualDemandKWUsed(ced, calculator, userinput, iteration);

        return;
    }

    /**
     * Forwards unchanged; any adjustment to the peak-demand figure for this variant would have to
     * be made here, before or after the super call.
     */
    protected void setAveragePeakDemand(CurrentElectricConsum ced,
                                        DataCalculator calculator,
                                        UserInput userinput,
                                        int iteration)
    {
        super.setAveragePeakDemand(ced, calculator, userinput, iteration);

        return;
    }
}
