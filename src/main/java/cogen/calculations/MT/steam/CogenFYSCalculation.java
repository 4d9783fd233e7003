package cogen.calculations.MT.steam;

import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.UserInput;
import cogen.calculations.CFYSCalculation;
import cogen.calculations.DataCalculator;

/**
 * Holds the steam-variant first-year-savings steps as a CFYSCalculation subclass. Its fifteen
 * overrides fall into four groups: energy and cost savings (kWh, demand, gas and electric cost
 * eliminated, energy sold back); costs and credits (cogen fuel, maintenance, credit,
 * implementation); efficiencies (overall, FERC); and financial results (total savings, simple
 * payback, present worth factor, rate of return). Each passes the CogenFirstYearSavings record,
 * the DataCalculator, the UserInput and the iteration index unchanged to the superclass and
 * returns. The class therefore produces exactly CFYSCalculation's figures and only marks where
 * each step could be changed for this variant.
 */
public class CogenFYSCalculation extends CFYSCalculation
{
    /**
     * Savings group: kWh, demand, gas eliminated, electric eliminated and energy sold back are
     * separate overrides, so one can be changed without touching the others.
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
        super.setDemandSavings(cfys, calculator, userinput, iteration);

        return;
    }

    /**
     * Forwards unchanged; this step and the electric one below each have their own override, so
     * gas and electric eliminated costs can diverge for this variant.
     */
    protected void setGasCostEliminated(CogenFirstYearSavings cfys,
                                        DataCalculator calculator,
                                        UserInput userinput,
                                        int iteration)
    {
        super.setGasCostEliminated(cfys, calculator, userinput, iteration);

        return;
    }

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
     * This setCogenFuelCost takes a CogenFirstYearSavings record, so it is a different method from
     * the setCogenFuelCost in CogenOpDataCalculation, which takes a CogenOpData record.
     */
    protected void setCogenFuelCost(CogenFirstYearSavings cfys,
                                    DataCalculator calculator,
                                    UserInput userinput,
                                    int iteration)
    {
        super.setCogenFuelCost(cfys, calculator, userinput, iteration);

        return;
    }

    /**
     * Maintenance, credit and implementation cost are independent overrides that call only their
     * own super method.
     */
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

    protected void setImplementationCost(CogenFirstYearSavings cfys,
                                         DataCalculator calculator,
                                         UserInput userinput,
                                         int iteration)
    {
        super.setImplementationCost(cfys, calculator, userinput, iteration);

        return;
    }

    /**
     * Efficiency group: the overall and FERC figures come entirely from the superclass, because
     * nothing is done before or after either call.
     */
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
     * Financial-results group: these four overrides do not call one another, so the order in which
     * total savings, payback, present worth and rate of return are produced is decided outside
     * this class.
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

    protected void setPresentWorthFactor(CogenFirstYearSavings cfys,
                                         DataCalculator calculator,
                                         UserInput userinput,
                                         int iteration)
    {
        super.setPresentWorthFactor(cfys, calculator, userinput, iteration);

        return;
    }

    /**
     * Last override; like the rest, it adds no logic of its own, so the rate of return is exactly
     * the inherited figure.
     */
    protected void setRateOfReturn(CogenFirstYearSavings cfys,
                                   DataCalculator calculator,
                                   UserInput userinput,
                                   int iteration)
    {
        super.setRateOfReturn(cfys, calculator, userinput, iteration);

        return;
    }


}
