package cogen.calculations.GT.chiller;

import cogen.appdata.CogenOpData;
import cogen.appdata.UserInput;
import cogen.calculations.CODCalculation;
import cogen.calculations.DataCalculator;

/**
 * <p>Title: Cogeneration OperationData calculation</p>
 *
 * All of the CogenOpData values are calculated by the super class.
 * @see CODCalculation
 */
public class CogenOpDataCalculation extends CODCalculation{

  /**
   * Each override only calls super. Declaring it in this package is what lets Calculation2 call
   * the protected setter.
   */
  protected void setRunHours(CogenOpData cod, DataCalculator dc,
                                    UserInput userinput, int iteration){
          super.setRunHours( cod, dc,userinput, iteration);
  }

  protected void setCogenGasInput(CogenOpData cod, DataCalculator dc,
                                    UserInput userinput, int iteration){
          super.setCogenGasInput( cod, dc,userinput, iteration);
  }

  /**
   * Calculation2 divides by getAnnualCogenGasInput() in both efficiency formulas, so a zero here
   * makes those percentages infinite or NaN.
   */
  protected void setAnnualCogenGasInput(CogenOpData cod, DataCalculator dc,
                                    UserInput userinput, int iteration){
          super.setAnnualCogenGasInput( cod, dc,userinput, iteration);
  }

  protected void setCogenFuelRate(CogenOpData cod, DataCalculator dc,
                                    UserInput userinput, int iteration){
          super.setCogenFuelRate( cod, dc,userinput, iteration);
  }

  protected void setCogenFuelCost(CogenOpData cod, DataCalculator dc,
                                    UserInput userinput, int iteration){
          super.setCogenFuelCost( cod, dc,userinput, iteration);
  }
/*
AnnualCogenGasInput - Total Annual Cogeneration Gas Input
CogenFuelCost - Cogeneration Fuel Cost
CogenFuelRate - Cogeneration Fuel Rate
CogenGasInput - Cogeneration Gas Input
RunHours - Run Hours
*/
}
