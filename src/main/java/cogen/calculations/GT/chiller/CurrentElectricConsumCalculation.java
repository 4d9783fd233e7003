/*
 * Computes current electricity consumption figures by passing each setter unchanged to the
 * superclass. Calculation2, in the same package, calls all seven on one CurrentElectricConsum in a
 * fixed order that differs from the order declared here.
 */
package cogen.calculations.GT.chiller;

import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.UserInput;
import cogen.calculations.CECCalculation;
import cogen.calculations.DataCalculator;

/**
 * <p>Title: Current Consumption of Electricity </p>
 *
 * All components are the same as in the super class.
 *
 * @see CECCalculation
 *
 */
public class CurrentElectricConsumCalculation extends CECCalculation{

  /**
   * Calculation2 calls this first, before setAnnualKWHUsed.
   */
  protected void setAnnualElectricExpense(CurrentElectricConsum cec,
                                 DataCalculator dc,
                                 UserInput userinput,
                                 int iteration){
    super.setAnnualElectricExpense(cec, dc, userinput, iteration);
  }

  /**
   * Although it is declared before setAnnualKWHUsed, Calculation2 calls this one after it and
   * before setAnnualDemandExpense.
   */
  protected void setCurrentKWHRate(CurrentElectricConsum cec,
                                 DataCalculator dc,
                                 UserInput userinput,
                                 int iteration){
    super.setCurrentKWHRate(cec, dc, userinput, iteration);
  }

  /**
   * Calculation2 later reads annual kWh used from the CurrentElectricConsum held by dc when it
   * computes kW over-generation, so this step must have run before that.
   */
  protected void setAnnualKWHUsed(CurrentElectricConsum cec,
                                 DataCalculator dc,
                                 UserInput userinput,
                                 int iteration){
    super.setAnnualKWHUsed(cec, dc, userinput, iteration);
  }

  protected void setAnnualDemandExpense(CurrentElectricConsum cec,
                                 DataCalculator dc,
                                 UserInput userinput,
                                 int iteration){
    super.setAnnualDemandExpense(cec, dc, userinput, iteration);
  }

  /**
   * Calculation2 calls this after setAnnualDemandKWUsed, even though it is declared before it.
   * setAveragePeakDemand follows as the last step.
   */
  protected void setAnnualDemandRate(CurrentElectricConsum cec,
                                 DataCalculator dc,
                                 UserInput userinput,
                                 int iteration){
    super.setAnnualDemandRate(cec, dc, userinput, iteration);
  }

  protected void setAnnualDemandKWUsed(CurrentElectricConsum cec,
                                 DataCalculator dc,
                                 UserInput userinput,
                                 int iteration){
    super.setAnnualDemandKWUsed(cec, dc, userinput, iteration);
  }

  protected void setAveragePeakDemand(CurrentElectricConsum cec,
                                 DataCalculator dc,
                                 UserInput userinput,
                                 int iteration){
    super.setAveragePeakDemand(cec, dc, userinput, iteration);
  }
}
