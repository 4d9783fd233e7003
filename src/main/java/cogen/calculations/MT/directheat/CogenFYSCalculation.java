/*
 * Passes every first-year-savings step to the CFYSCalculation method of the same name with the
 * same four arguments, adding no logic of its own. The overrides are protected and sit in the same
 * package as Calculation3 and Calculation4, so those classes can call each step through their
 * cfysc field. A rule specific to direct heat would go in a body here, before or after the super
 * call.
 */
package cogen.calculations.MT.directheat;

import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.UserInput;
import cogen.calculations.CFYSCalculation;
import cogen.calculations.DataCalculator;

public class CogenFYSCalculation extends CFYSCalculation
{
  /**
   * First in the savings sequence that Calculation3 and Calculation4 run, before demand savings
   * and the two cost-eliminated steps.
   */
  protected void setKWHSavings (CogenFirstYearSavings results,
      DataCalculator calculator,
      UserInput userinput,
      int iteration)
  {
    super.setKWHSavings(results, calculator,userinput,iteration);
  }
  protected void setDemandSavings (CogenFirstYearSavings results,
      DataCalculator calculator,
      UserInput userinput,
      int iteration)
  {
    super.setDemandSavings(results, calculator,userinput,iteration);
  }
  protected void setGasCostEliminated(CogenFirstYearSavings results,
      DataCalculator calculator,
      UserInput userinput,
      int iteration)
  {
    super.setGasCostEliminated(results, calculator,userinput,iteration);
  }
  protected void setElectricCostEliminated(CogenFirstYearSavings results,
      DataCalculator calculator,
      UserInput userinput,
      int iteration)
  {
    super.setElectricCostEliminated(results,calculator,userinput,iteration);
  }
  protected void setEnergySoldBack(CogenFirstYearSavings results,
      DataCalculator calculator,
      UserInput userinput,
      int iteration)
  {
    super.setEnergySoldBack(results, calculator,userinput,iteration);
  }
  /**
   * Shares its name with CogenOpDataCalculation.setCogenFuelCost, but the CogenFirstYearSavings
   * parameter makes this resolve to the CFYSCalculation method.
   */
  protected void setCogenFuelCost(CogenFirstYearSavings results,
      DataCalculator calculator,
      UserInput userinput,
      int iteration)
  {
    super.setCogenFuelCost(results, calculator,userinput,iteration);
  }
  protected void setAnnualMaintenanceCost(CogenFirstYearSavings results,
      DataCalculator calculator,
      UserInput userinput,
      int iteration)
  {
    super.setAnnualMaintenanceCost(results, calculator,userinput,iteration);
  }
  /**
   * Last of the steps run before the calling class writes implCost, oeff and ferceff itself.
   */
  protected void setCredit(CogenFirstYearSavings results,
      DataCalculator calculator,
      UserInput userinput,
      int iteration)
  {
    super.setCredit(results, calculator,userinput,iteration);
  }
  protected void setImplementationCost(CogenFirstYearSavings results,
      DataCalculator calculator,
      UserInput userinput,
      int iteration)
  {
    super.setImplementationCost(results, calculator,userinput,iteration);
  }
  protected void setOverallEfficiency(CogenFirstYearSavings results,
      DataCalculator calculator,
      UserInput userinput,
      int iteration)
  {
    super.setOverallEfficiency(results, calculator,userinput,iteration);
  }
  protected void setFERCEfficiency(CogenFirstYearSavings results,
      DataCalculator calculator,
      UserInput userinput,
      int iteration)
  {
    super.setFERCEfficiency(results, calculator,userinput,iteration);
  }
  /**
   * Callers run this after implCost, oeff and ferceff are written, so any superclass use of those
   * fields sees the current values.
   */
  protected void setTotalCostSavings(CogenFirstYearSavings results,
      DataCalculator calculator,
      UserInput userinput,
      int iteration)
  {
    super.setTotalCostSavings(results, calculator,userinput,iteration);
  }
  /**
   * Runs after total cost savings in the callers' sequence.
   */
  protected void setSimplePayback(CogenFirstYearSavings results,
      DataCalculator calculator,
      UserInput userinput,
      int iteration)
  {
    super.setSimplePayback(results, calculator,userinput,iteration);
  }
  /**
   * Runs between simple payback and rate of return in the callers' sequence.
   */
  protected void setPresentWorthFactor(CogenFirstYearSavings results,
      DataCalculator calculator,
      UserInput userinput,
      int iteration)
  {
    super.setPresentWorthFactor(results,calculator,userinput,iteration);
  }
  /**
   * Last step of the first-year sequence, so every other savings field has been set by the time it
   * runs.
   */
  protected void setRateOfReturn(CogenFirstYearSavings results,
      DataCalculator calculator,
      UserInput userinput,
      int iteration)
  {
    super.setRateOfReturn(results, calculator,userinput,iteration);
  }
}
