/*
 * First-year savings for this package's hot-water calculations are computed by CFYSCalculation,
 * and every override below hands cfys, the calculator, the user input and the iteration index
 * straight to the base setter. Calls dispatch virtually, so base code running on an instance of
 * this class reaches these overrides. That makes each override the place for a hot-water rule for
 * its one figure.
 */
package cogen.calculations.MT.water;

import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.UserInput;
import cogen.calculations.CFYSCalculation;
import cogen.calculations.DataCalculator;

/**
 * Hot-water version of the base calculation. Each setter calls the base version unchanged; the
 * overrides let the classes of this package call the protected setters.
 */
public class CogenFYSCalculation extends CFYSCalculation
{
    /**
     * The signature must stay identical to the base one and at least protected; with a different
     * parameter type the method becomes an overload, and the base class keeps calling its own
     * version.
     */
    protected void setKWHSavings(CogenFirstYearSavings cfys,
                                 DataCalculator calculator,
                                 UserInput userinput,
                                 int iteration)
    {
        super.setKWHSavings(cfys, calculator, userinput, iteration);

        return;
    }

    protected void setDemandSavings(CogenFirstYearSavings cfys,
                                    DataCalculator calculator,
                                    UserInput userinput,
                                    int iteration)
    {
        // Nothing is read or changed before or after the call, so the demand savings are exactly
        // the base value.
        super.setDemandSavings(cfys, calculator, userinput, iteration);

        return;
    }

    /**
     * A rule added before the super call changes what the base sees, as the derate in this
     * package's CogenKWProdCalculation.setElectricOutput does; a rule added after it adjusts the
     * base result.
     */
    protected void setGasCostEliminated(CogenFirstYearSavings cfys,
                                        DataCalculator calculator,
                                        UserInput userinput,
                                        int iteration)
    {
        super.setGasCostEliminated(cfys, calculator, userinput, iteration);

        return;
    }

    /**
     * The method returns nothing, so any adjustment has to reach the caller through cfys or the
     * calculator's shared state.
     */
    protected void setElectricCostEliminated(CogenFirstYearSavings cfys,
                                             DataCalculator calculator,
                                             UserInput userinput,
                                             int iteration)
    {
        super.setElectricCostEliminated(cfys, calculator, userinput, iteration);

        return;
    }

    protected void setEnergySoldBack(CogenFirstYearSavings cfys,
                                     DataCalculator calculator,
                                     UserInput userinput,
                                     int iteration)
    {
        super.setEnergySoldBack(cfys, calculator, userinput, iteration);

        return;
    }

    /**
     * This has the same name as CogenOpDataCalculation.setCogenFuelCost but takes a
     * CogenFirstYearSavings, so the two are unrelated methods in separate hierarchies.
     */
    protected void setCogenFuelCost(CogenFirstYearSavings cfys,
                                    DataCalculator calculator,
                                    UserInput userinput,
                                    int iteration)
    {
        super.setCogenFuelCost(cfys, calculator, userinput, iteration);

        return;
    }

    protected void setAnnualMaintenanceCost(CogenFirstYearSavings cfys,
                                            DataCalculator calculator,
                                            UserInput userinput,
                                            int iteration)
    {
        super.setAnnualMaintenanceCost(cfys, calculator, userinput, iteration);

        return;
    }

    protected void setCredit(CogenFirstYearSavings cfys,
                             DataCalculator calculator,
                             UserInput userinput,
                             int iteration)
    {
        super.setCredit(cfys, calculator, userinput, iteration);

        return;
    }

    /**
     * The report page reads the implementation cost, total yearly savings and simple payback
     * through CogenProposedEquip getters, not from cfys.
     */
    protected void setImplementationCost(CogenFirstYearSavings cfys,
                                         DataCalculator calculator,
                                         UserInput userinput,
                                         int iteration)
    {
        super.setImplementationCost(cfys, calculator, userinput, iteration);

        return;
    }

    protected void setOverallEfficiency(CogenFirstYearSavings cfys,
                                        DataCalculator calculator,
                                        UserInput userinput,
                                        int iteration)
    {
        super.setOverallEfficiency(cfys, calculator, userinput, iteration);

        return;
    }

    protected void setFERCEfficiency(CogenFirstYearSavings cfys,
                                     DataCalculator calculator,
                                     UserInput userinput,
                                     int iteration)
    {
        super.setFERCEfficiency(cfys, calculator, userinput, iteration);

        return;
    }

    /**
     * Nothing is combined here; whatever the total cost savings hold comes from the base setter.
     */
    protected void setTotalCostSavings(CogenFirstYearSavings cfys,
                                       DataCalculator calculator,
                                       UserInput userinput,
                                       int iteration)
    {
        super.setTotalCostSavings(cfys, calculator, userinput, iteration);

        return;
    }

    protected void setSimplePayback(CogenFirstYearSavings cfys,
                                    DataCalculator calculator,
                                    UserInput userinput,
                                    int iteration)
    {
        super.setSimplePayback(cfys, calculator, userinput, iteration);

        return;
    }

    /**
     * iteration is forwarded unchanged; in this package's CogenKWProdCalculation the same
     * parameter indexes the microturbine list.
     */
    protected void setPresentWorthFactor(CogenFirstYearSavings cfys,
                                         DataCalculator calculator,
                                         UserInput userinput,
                                         int iteration)
    {
        super.setPresentWorthFactor(cfys, calculator, userinput, iteration);

        return;
    }

    protected void setRateOfReturn(CogenFirstYearSavings cfys,
                                   DataCalculator calculator,
                                   UserInput userinput,
                                   int iteration)
    {
        // The report page shows this rate of return from cfys with a percent unit.
        super.setRateOfReturn(cfys, calculator, userinput, iteration);

        return;
    }


}
