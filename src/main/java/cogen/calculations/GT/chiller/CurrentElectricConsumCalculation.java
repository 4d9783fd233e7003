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
   * Each override only calls super. Redeclaring it in this package lets Calculation2, which is not
   * a subclass of CECCalculation, call these protected setters.
   */
  protected void setAnnualElectricExpense(CurrentElectricConsum cec,
                                 DataCalculator dc,
                                 UserInput userinput,
                                 int gotcha){
    super.setAnnualElectricExpense(cec, dc, userinput, gotcha);
  }

  protected void setCurrentKWHRate(CurrentElectricConsum cec,
                                 DataCalculator dc,
                                 UserInput userinput,
                                 int gotcha){
    super.setCurrentKWHRate(cec, dc, userinput, gotcha);
  }

  /**
   * Calculation2.initCogenKWProd reads getAnnualKWHUsed() from dc to compute over-generation, so
   * initCurrentElectricConsum has to run before it.
   */
  protected void setAnnualKWHUsed(CurrentElectricConsum cec,
                                 DataCalculator dc,
                                 UserInput userinput,
                                 int gotcha){
    super.setAnnualKWHUsed(cec, dc, userinput, gotcha);
  }

  protected void setAnnualDemandExpense(CurrentElectricConsum cec,
                                 DataCalculator dc,
                                 UserInput userinput,
                                 int gotcha){
    super.setAnnualDemandExpense(cec, dc, userinput, gotcha);
  }

  protected void setAnnualDemandRate(CurrentElectricConsum cec,
                                 DataCalculator dc,
                                 UserInput userinput,
                                 int gotcha){
    super.setAnnualDemandRate(cec, dc, userinput, gotcha);
  }

  protected void setAnnualDemandKWUsed(CurrentElectricConsum cec,
                                 DataCalculator dc,
                                 UserInput userinput,
                                 int gotcha){
    super.setAnnualDemandKWUsed(cec, dc, userinput, gotcha);
  }

  protected void setAveragePeakDemand(CurrentElectricConsum cec,
                                 DataCalculator dc,
                                 UserInput userinput,
                                 int gotcha){
    super.setAveragePeakDemand(cec, dc, userinput, gotcha);
  }
}
