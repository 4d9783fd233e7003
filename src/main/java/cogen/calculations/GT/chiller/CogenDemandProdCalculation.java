/*
 * Computes demand production figures for the gas turbine with absorption chiller case by passing
 * each step unchanged to the superclass. Calculation2 calls the three setters on one
 * CogenDemandProd in the order they are declared here.
 */
package cogen.calculations.GT.chiller;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.UserInput;
import cogen.calculations.CDPCalculation;
import cogen.calculations.DataCalculator;

/**
 * <p>Title:Cogeneration Demand Production calculation </p>
 *
 * All values are calculated by the super class.
 * @see CDPCalculation
 */
public class CogenDemandProdCalculation extends CDPCalculation{
  protected void setAnnualDemandGenerated(CogenDemandProd cdp, DataCalculator dc,
                                UserInput userinput,
                                int iteration){
    super.setAnnualDemandGenerated(cdp,dc,userinput,iteration);
  }
  /**
   * Calculation2 calls this after setAnnualDemandGenerated and before
   * setAnnualUtilityStandByCharge, so the annual standby step always runs after this one on the
   * same object.
   */
  protected void setUtilityStandByCharge(CogenDemandProd cdp, DataCalculator dc,
                                      UserInput userinput, int iteration){
    super.setUtilityStandByCharge(cdp,dc,userinput,iteration);
  }
  protected void setAnnualUtilityStandByCharge(CogenDemandProd cdp, DataCalculator dc,
                                      UserInput userinput, int iteration){
    super.setAnnualUtilityStandByCharge(cdp,dc,userinput,iteration);
  }

}
