package cogen.calculations.GT.chiller;

import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.UserInput;
import cogen.calculations.CFYSCalculation;
import cogen.calculations.DataCalculator;

/**
 * <p>Title:Cogeneration First Year Calculations </p>
 * All of the elements in the parent class setters have not changed in this class
 * of the first year calculation.  The desired output is stored in
 * 'CogenFirstYearSavings'
 * @see CFYSCalculation
 */
public class CogenFYSCalculation extends CFYSCalculation{

  /**
   * Every method here only calls super. The redeclaration in this package is what makes these
   * protected setters callable from Calculation2.
   */
  protected void setKWHSavings(CogenFirstYearSavings cfys, DataCalculator dc,
                        UserInput userinput, int gotcha){
    super.setKWHSavings(cfys, dc, userinput, gotcha);
  }
  protected void setDemandSavings(CogenFirstYearSavings cfys,DataCalculator dc,
                                 UserInput userinput, int gotcha){
    super.setDemandSavings(cfys,dc,userinput,gotcha);
  }
  protected void setGasCostEliminated(CogenFirstYearSavings cfys,DataCalculator dc,
                                 UserInput userinput, int gotcha){
                   super.setGasCostEliminated(cfys,dc,userinput,gotcha);
  }
  protected void setElectricCostEliminated(CogenFirstYearSavings cfys,
                                           DataCalculator dc,
                        UserInput userinput, int gotcha){
    super.setElectricCostEliminated(cfys,dc,userinput,gotcha);
  }

  protected void setEnergySoldBack(CogenFirstYearSavings cfys,
                                   DataCalculator dc,
                                   UserInput userinput, int gotcha){
    super.setEnergySoldBack(cfys,dc,userinput,gotcha);
  }
  protected void setCogenFuelCost(CogenFirstYearSavings cfys,
                                  DataCalculator dc,
                                  UserInput userinput, int gotcha){
    super.setCogenFuelCost(cfys,dc,userinput,gotcha);
  }
  /**
   * This is reached only when ConstantParameters.isMaintCostChanged() is false. Otherwise
   * Calculation2 computes amc itself from total kWh generated.
   */
  protected void setAnnualMaintenanceCost(CogenFirstYearSavings cfys,
                                  DataCalculator dc,
                                  UserInput userinput, int gotcha){
      super.setAnnualMaintenanceCost(cfys,dc,userinput,gotcha);
  }
  protected void setCredit(CogenFirstYearSavings cfys,
                           DataCalculator dc,
                           UserInput userinput, int gotcha){
    super.setCredit(cfys,dc,userinput,gotcha);
  }
  protected void setImplementationCost(CogenFirstYearSavings cfys,
                                       DataCalculator dc,
                                       UserInput userinput, int gotcha){
    super.setImplementationCost(cfys,dc,userinput,gotcha);
  }
  /**
   * Calculation2 sets oeff and ferceff with its own formulas, which credit the electric offset,
   * rather than through these two setters.
   */
  protected void setOverallEfficiency(CogenFirstYearSavings cfys,
                                      DataCalculator dc,
                                      UserInput userinput, int gotcha){
    super.setOverallEfficiency(cfys,dc,userinput,gotcha);
  }
  protected void setFERCEfficiency(CogenFirstYearSavings cfys,
                                   DataCalculator dc,
                                   UserInput userinput, int gotcha){
    super.setFERCEfficiency(cfys,dc,userinput,gotcha);
  }
  /**
   * Calculation2 calls this and the three setters below last, after every component saving, the
   * efficiencies and the chiller size are stored.
   */
  protected void setTotalCostSavings(CogenFirstYearSavings cfys,
                                     DataCalculator dc,
                                     UserInput userinput, int gotcha){
    super.setTotalCostSavings(cfys,dc,userinput,gotcha);
  }
  protected void setSimplePayback(CogenFirstYearSavings cfys,
                                  DataCalculator dc,
                                  UserInput userinput, int gotcha){
    super.setSimplePayback(cfys,dc,userinput,gotcha);
  }
  protected void setPresentWorthFactor(CogenFirstYearSavings cfys,
                                       DataCalculator dc,
                                       UserInput userinput, int gotcha){
    super.setPresentWorthFactor(cfys,dc,userinput,gotcha);
  }
  protected void setRateOfReturn(CogenFirstYearSavings cfys,
                                 DataCalculator dc,
                                 UserInput userinput, int gotcha){
    super.setRateOfReturn(cfys,dc,userinput,gotcha);
  }

}
