/*
 * Fills a CogenFirstYearSavings object step by step, with each override passing the same arguments
 * to the superclass. Calculation2 calls these setters in a fixed sequence on one results object
 * and mixes in values it computes itself. Because they are redeclared as protected in this
 * package, Calculation2, which is in the same package, can call them.
 */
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
   * This is the first step of Calculation2's sequence. Demand savings, gas cost eliminated,
   * electric cost eliminated, energy sold back and cogen fuel cost follow it, in that order.
   */
  protected void setKWHSavings(CogenFirstYearSavings cfys, DataCalculator dc,
                        UserInput userinput, int iteration){
    super.setKWHSavings(cfys, dc, userinput, iteration);
  }
  protected void setDemandSavings(CogenFirstYearSavings cfys,DataCalculator dc,
                                 UserInput userinput, int iteration){
    super.setDemandSavings(cfys,dc,userinput,iteration);
  }
  protected void setGasCostEliminated(CogenFirstYearSavings cfys,DataCalculator dc,
                                 UserInput userinput, int iteration){
                   super.setGasCostEliminated(cfys,dc,userinput,iteration);
  }
  protected void setElectricCostEliminated(CogenFirstYearSavings cfys,
                                           DataCalculator dc,
                        UserInput userinput, int iteration){
    super.setElectricCostEliminated(cfys,dc,userinput,iteration);
  }

  protected void setEnergySoldBack(CogenFirstYearSavings cfys,
                                   DataCalculator dc,
                                   UserInput userinput, int iteration){
    super.setEnergySoldBack(cfys,dc,userinput,iteration);
  }
  protected void setCogenFuelCost(CogenFirstYearSavings cfys,
                                  DataCalculator dc,
                                  UserInput userinput, int iteration){
    super.setCogenFuelCost(cfys,dc,userinput,iteration);
  }
  /**
   * Calculation2 calls this only when ConstantParameters.isMaintCostChanged() is false. Otherwise
   * it sets amc itself as total kW generated times ConstantParameters.MAINTCOST, so a change here
   * does not reach that case.
   */
  protected void setAnnualMaintenanceCost(CogenFirstYearSavings cfys,
                                  DataCalculator dc,
                                  UserInput userinput, int iteration){
      super.setAnnualMaintenanceCost(cfys,dc,userinput,iteration);
  }
  protected void setCredit(CogenFirstYearSavings cfys,
                           DataCalculator dc,
                           UserInput userinput, int iteration){
    super.setCredit(cfys,dc,userinput,iteration);
  }
  /**
   * Calculation2 calls setCredit and then this. After it, Calculation2 writes oeff, ferceff and
   * chillerSize directly onto the results before the cost savings step.
   */
  protected void setImplementationCost(CogenFirstYearSavings cfys,
                                       DataCalculator dc,
                                       UserInput userinput, int iteration){
    super.setImplementationCost(cfys,dc,userinput,iteration);
  }
  protected void setOverallEfficiency(CogenFirstYearSavings cfys,
                                      DataCalculator dc,
                                      UserInput userinput, int iteration){
    super.setOverallEfficiency(cfys,dc,userinput,iteration);
  }
  protected void setFERCEfficiency(CogenFirstYearSavings cfys,
                                   DataCalculator dc,
                                   UserInput userinput, int iteration){
    super.setFERCEfficiency(cfys,dc,userinput,iteration);
  }
  /**
   * Calculation2 runs this and the three steps below last, in this order: total cost savings,
   * simple payback, present worth factor, rate of return. By then amc, oeff, ferceff and
   * chillerSize are already set on the same object.
   */
  protected void setTotalCostSavings(CogenFirstYearSavings cfys,
                                     DataCalculator dc,
                                     UserInput userinput, int iteration){
    super.setTotalCostSavings(cfys,dc,userinput,iteration);
  }
  protected void setSimplePayback(CogenFirstYearSavings cfys,
                                  DataCalculator dc,
                                  UserInput userinput, int iteration){
    super.setSimplePayback(cfys,dc,userinput,iteration);
  }
  protected void setPresentWorthFactor(CogenFirstYearSavings cfys,
                                       DataCalculator dc,
                                       UserInput userinput, int iteration){
    super.setPresentWorthFactor(cfys,dc,userinput,iteration);
  }
  protected void setRateOfReturn(CogenFirstYearSavings cfys,
                                 DataCalculator dc,
                                 UserInput userinput, int iteration){
    super.setRateOfReturn(cfys,dc,userinput,iteration);
  }

}
