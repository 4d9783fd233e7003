/*
 * Computes first-year savings figures by handing each step, with the same arguments, to
 * CFYSCalculation. The only added behavior is in setSimplePayback, which writes the savings and
 * cost components to standard output before delegating. Callers run the steps in sequence on one
 * results object, so each step finds the fields written by earlier steps and by the caller's own
 * assignments to cfc, amc and implCost.
 */
package cogen.calculations.MT.digestorgas;

import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.UserInput;
import cogen.calculations.CFYSCalculation;
import cogen.calculations.DataCalculator;

/**
 * Has no fields of its own; all shared state is the results object and the calculator passed into
 * each call.
 */
public class CogenFYSCalculation extends CFYSCalculation{

    @Override
    protected void setKWHSavings(CogenFirstYearSavings results,
            DataCalculator calculator, UserInput userinput, int iteration)
    {
        // This and the next four savings steps are called by both calculation classes ahead of the
        // fixed costs.
        super.setKWHSavings(results, calculator, userinput, iteration);
    }

    @Override
    protected void setDemandSavings(CogenFirstYearSavings results,
            DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setDemandSavings(results, calculator, userinput, iteration);
    }

    @Override
    protected void setGasCostEliminated(CogenFirstYearSavings results,
            DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setGasCostEliminated(results, calculator, userinput, iteration);
    }

    @Override
    protected void setElectricCostEliminated(CogenFirstYearSavings results,
            DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setElectricCostEliminated(results, calculator, userinput,
                iteration);
    }

    @Override
    protected void setEnergySoldBack(CogenFirstYearSavings results,
            DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setEnergySoldBack(results, calculator, userinput, iteration);
    }

    @Override
    protected void setCogenFuelCost(CogenFirstYearSavings results,
            DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setCogenFuelCost(results, calculator, userinput, iteration);
    }

    @Override
    protected void setAnnualMaintenanceCost(CogenFirstYearSavings results,
            DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setAnnualMaintenanceCost(results, calculator, userinput,
                iteration);
    }

    @Override
    protected void setCredit(CogenFirstYearSavings results,
            DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setCredit(results, calculator, userinput, iteration);
    }

    @Override
    protected void setImplementationCost(CogenFirstYearSavings results,
            DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setImplementationCost(results, calculator, userinput, iteration);
    }

    @Override
    protected void setOverallEfficiency(CogenFirstYearSavings results,
            DataCalculator calculator, UserInput userinput, int iteration)
    {
        // Calculation4 calls both efficiency steps, while Calculation2 assigns oeff and ferceff as
        // 100 itself.
        super.setOverallEfficiency( results, calculator, userinput,
                iteration);
    }

    @Override
    protected void setFERCEfficiency(CogenFirstYearSavings results,
            DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setFERCEfficiency(results, calculator, userinput, iteration);
    }

    @Override
    protected void setTotalCostSavings(CogenFirstYearSavings results,
            DataCalculator calculator, UserInput userinput, int iteration)
    {
        // Both callers invoke this after cfc, amc, credit and implCost are set, and directly
        // before simple payback.
        super.setTotalCostSavings(results, calculator, userinput, iteration);
    }


    /**
     * Prints the first-year savings components, then computes the simple
     * payback.
     */
    @Override
    protected void setSimplePayback(CogenFirstYearSavings results,
            DataCalculator calculator, UserInput userinput, int iteration)
    {
		// Values printed are those present on entry, as left by earlier steps and the caller; the
		// gceli and ecoeli labels show the gce and ece fields.
		System.out.println("cogen.mt.digestorgas.CogenFYSCalculation: kwhs  = "
			+results.kwhs );
		System.out.println("cogen.mt.digestorgas.CogenFYSCalculation: ds    = "+
			results.ds);
		System.out.println("cogen.mt.digestorgas.CogenFYSCalculation: gceli = "+
			results.gce );
		System.out.println("cogen.mt.digestorgas.CogenFYSCalculation: ecoeli= "+
			results.ece );
		System.out.println("cogen.mt.digestorgas.CogenFYSCalculation: esb   = "+
			results.esb );
		System.out.println("cogen.mt.digestorgas.CogenFYSCalculation: cfc   = "+
			results.cfc );
		System.out.println("cogen.mt.digestorgas.CogenFYSCalculation: amc   = "+
			results.amc );
		System.out.println("cogen.mt.digestorgas.CogenFYSCalculation: tcs   = "+
			results.tcs );
    	// Delegates only after printing, so the printout never includes the payback computed here.
    	super.setSimplePayback(results,calculator,userinput,iteration);
    }

    @Override
    protected void setPresentWorthFactor(CogenFirstYearSavings results,
            DataCalculator calculator, UserInput userinput, int iteration)
    {
        // Both callers run this after simple payback and before rate of return.
        super.setPresentWorthFactor(results, calculator, userinput, iteration);
    }

    @Override
    protected void setRateOfReturn(CogenFirstYearSavings results,
            DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setRateOfReturn(results, calculator, userinput, iteration);
    }
}
