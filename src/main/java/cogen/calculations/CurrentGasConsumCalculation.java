/*
 * Copies natural gas and diesel cost and consumption from UserInput into a CurrentGasConsum and
 * derives each rate as cost divided by usage. The rate setters read fields that the usage and
 * expense setters write, so those must run first.
 */
package cogen.calculations;

import cogen.appdata.CurrentGasConsum;
import cogen.appdata.UserInput;

/**
 * <p>Title: Cogeneration Decision Support System</p>
 *
 * <p>Description: A CurrentGasConsumCalculation class implementation.</p>
 *
 */
public class CurrentGasConsumCalculation
{

  protected void setAnnualGasExpense(CurrentGasConsum cgc, DataCalculator calculator, UserInput userinput, int iteration)
  {
    cgc.age = userinput.getNaturalGasCost();
  }

  protected void setCurrentGasRate(CurrentGasConsum cgc, DataCalculator calculator, UserInput userinput, int iteration)
  {
    // An agu of 0 makes this division infinite, or NaN if age is also 0.
    cgc.cgr = cgc.age/cgc.agu;
  }

  protected void setGasUsage(CurrentGasConsum cgc, DataCalculator calculator, UserInput userinput, int iteration)
  {
    cgc.agu = userinput.getNaturalGasConsumption();
  }

  //Diesel Outputs
  protected void setDieselGasExpense(CurrentGasConsum cgc, DataCalculator calculator, UserInput userinput, int iteration)
  {
    cgc.adge = userinput.getTotalDieselCost();
  }

  protected void setDieselGasRate(CurrentGasConsum cgc, DataCalculator calculator, UserInput userinput, int iteration)
  {
    // Same division for diesel, reading the adge and adgu written by the neighbouring setters.
    cgc.adgr = cgc.adge/cgc.adgu;
  }

  protected void setDieselGasUsage(CurrentGasConsum cgc, DataCalculator calculator, UserInput userinput, int iteration)
  {
    cgc.adgu = userinput.getDieselFuelConsumption();
  }




}
