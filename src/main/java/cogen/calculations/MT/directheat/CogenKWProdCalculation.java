/*
 * Forwards the kW-production steps to CKWPCalculation unchanged, except for the electric-output
 * step. That step first adjusts eo for the microturbine at index iteration in the data manager's
 * list and then runs the superclass method.
 */
package cogen.calculations.MT.directheat;

import cogen.appdata.CogenKWProd;
import cogen.appdata.UserInput;
import cogen.calculations.CKWPCalculation;
import cogen.calculations.DataCalculator;
import cogen.db.DataManager;
import cogen.db.Microturbine;

import java.util.Vector;

public class CogenKWProdCalculation extends CKWPCalculation
{
  protected void setAnnualRunHours(CogenKWProd ckwp,
      DataCalculator calculator,
      UserInput userinput,
      int iteration)
  {
    super.setAnnualRunHours(ckwp, calculator,userinput,iteration);
  }
  /**
   * Works in place on ckwp.eo, so the caller has to load eo with the catalog output first, as
   * Calculation3 and Calculation4 do. A second call would apply the adjustment twice. For example,
   * an eo of 100 becomes 72 for the named maker and 95 for any other. A null manufacturer makes
   * the equals call throw NullPointerException.
   */
  protected void setElectricOutput(CogenKWProd ckwp,
      DataCalculator calculator,
      UserInput userinput,
      int iteration)
  {
    DataManager datamanager = calculator.datamanager;
    Vector microturbineData = datamanager.getMicroturbineData();
    Microturbine microturbine =
      (Microturbine)microturbineData.get(iteration);
    // Capstone units lose a fixed 28 kW, other makes are derated by 5%
    if (microturbine.manufacturer.equals("Capstone"))
      ckwp.eo -= 28;
    else
      ckwp.eo *= .95;
    // The superclass step runs only after the adjustment, so it sees the adjusted eo.
    super.setElectricOutput(ckwp, calculator,userinput,iteration);
  }
  protected void setTotalKWGen (CogenKWProd ckwp,
      DataCalculator calculator,
      UserInput userinput,
      int iteration)
  {
    super.setTotalKWGen(ckwp, calculator,userinput,iteration);
  }
  protected void setTotalKWOvergen(CogenKWProd ckwp,
      DataCalculator calculator,
      UserInput userinput,
      int iteration)
  {
    super.setTotalKWOvergen(ckwp, calculator,userinput,iteration);
  }
  protected void setUtilitySellBackRate (CogenKWProd ckwp,
      DataCalculator calculator,
      UserInput userinput,
      int iteration)
  {
    super.setUtilitySellBackRate(ckwp, calculator,userinput,iteration);
  }
}
