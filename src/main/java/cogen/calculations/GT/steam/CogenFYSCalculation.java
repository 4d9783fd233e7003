/*
 * Overrides each savings setter of CFYSCalculation with a plain call to the superclass version, so
 * results match the base calculation exactly. Because the methods are protected and the base class
 * lives in another package, redeclaring them here makes them callable from this package's steam
 * calculations. Those callers invoke the cost and savings setters first, then compute
 * implementation cost and both efficiencies inline, then call total savings, payback, present
 * worth and rate of return. The implementation-cost and efficiency overrides are not called by the
 * steam calculations in this package.
 */
package cogen.calculations.GT.steam;

import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.UserInput;
import cogen.calculations.CFYSCalculation;
import cogen.calculations.DataCalculator;

public class CogenFYSCalculation extends CFYSCalculation {

    /**
     * Only forwards to the superclass constructor.
     */
    public CogenFYSCalculation() {
        super();
    }

    @Override
    protected void setKWHSavings(CogenFirstYearSavings results,
                                 DataCalculator calculator,
                                 UserInput userinput,
                                 int iteration) {

        // First setter that the steam calculations call when filling first-year savings.
        super.setKWHSavings(results, calculator, userinput, iteration);
    }

    @Override
    protected void setDemandSavings(CogenFirstYearSavings results,
                                    DataCalculator calculator,
                                    UserInput userinput,
                                    int iteration) {

        // Runs second in the steam calculations' sequence, right after kWh savings.
        super.setDemandSavings(results, calculator, userinput, iteration);
    }

    @Override
    protected void setGasCostEliminated(CogenFirstYearSavings results,
                                        DataCalculator calculator,
                                        UserInput userinput,
                                        int iteration) {

        // Called third, before electric cost eliminated, by both steam calculations.
        super.setGasCostEliminated(results, calculator, userinput, iteration);
    }

    @Override
    protected void setElectricCostEliminated(CogenFirstYearSavings results,
                                             DataCalculator calculator,
                                             UserInput userinput,
                                             int iteration) {

        super.setElectricCostEliminated(results, calculator, userinput, iteration);
    }

    @Override
    protected void setEnergySoldBack(CogenFirstYearSavings results,
                                     DataCalculator calculator,
                                     UserInput userinput,
                                     int iteration) {

        // Called after the cost-eliminated setters and before the cogen fuel cost in the steam
        // calculations' order.
        super.setEnergySoldBack(results, calculator, userinput, iteration);
    }

    @Override
    protected void setCogenFuelCost(CogenFirstYearSavings results,
                                    DataCalculator calculator,
                                    UserInput userinput,
                                    int iteration) {

        super.setCogenFuelCost(results, calculator, userinput, iteration);
    }

    @Override
    protected void setAnnualMaintenanceCost(CogenFirstYearSavings results,
                                            DataCalculator calculator,
                                            UserInput userinput,
                                            int iteration) {

        super.setAnnualMaintenanceCost(results, calculator, userinput, iteration);
    }

    @Override
    protected void setCredit(CogenFirstYearSavings results,
                             DataCalculator calculator,
                             UserInput userinput,
                             int iteration) {

        // Last setter called before the steam calculations assign implCost, oeff and ferceff on
        // the same results object.
        super.setCredit(results, calculator, userinput, iteration);
    }

    @Override
    protected void setImplementationCost(CogenFirstYearSavings results,
                                         DataCalculator calculator,
                                         UserInput userinput,
                                         int iteration) {

        // The steam calculations in this package assign implCost directly instead of calling this
        // method.
        super.setImplementationCost(results, calculator, userinput, iteration);
    }

    @Override
    protected void setOverallEfficiency(CogenFirstYearSavings results,
                                        DataCalculator calculator,
                                        UserInput userinput,
                                        int iteration) {

        // Not called by the steam calculations here, which assign oeff inline from total kW,
        // electric offset and annual gas input.
        super.setOverallEfficiency(results, calculator, userinput, iteration);
    }

    @Override
    protected void setFERCEfficiency(CogenFirstYearSavings results,
                                     DataCalculator calculator,
                                     UserInput userinput,
                                     int iteration) {

        // Likewise unused by those calculations, which compute ferceff with half of the electric
        // offset.
        super.setFERCEfficiency(results, calculator, userinput, iteration);
    }

    @Override
    protected void setTotalCostSavings(CogenFirstYearSavings results,
                                       DataCalculator calculator,
                                       UserInput userinput,
                                       int iteration) {

        // Called after implCost, oeff and ferceff are set, and before payback, present worth and
        // rate of return.
        super.setTotalCostSavings(results, calculator, userinput, iteration);
    }

    @Override
    protected void setSimplePayback(CogenFirstYearSavings results,
                                    DataCalculator calculator,
                                    UserInput userinput,
                                    int iteration) {

        super.setSimplePayback(results, calculator, userinput, iteration);
    }

    @Override
    protected void setPresentWorthFactor(CogenFirstYearSavings results,
                                         DataCalculator calculator,
                                         UserInput userinput,
                                         int iteration) {

        super.setPresentWorthFactor(results, calculator, userinput, iteration);
    }

    @Override
    protected void setRateOfReturn(CogenFirstYearSavings results,
                                   DataCalculator calculator,
                                   UserInput userinput,
                                   int iteration) {

        // The last step of the first-year savings sequence in both steam calculations.
        super.setRateOfReturn(results, calculator, userinput, iteration);
    }
}
