/*
 * Forwards each demand-production step unchanged to the CDPCalculation method of the same name.
 * Calculation3 and Calculation4 call these setters through their cdpc field in a fixed order:
 * annual demand generated, standby charge, then annual standby charge.
 */
package cogen.calculations.MT.directheat;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.UserInput;
import cogen.calculations.CDPCalculation;
import cogen.calculations.DataCalculator;

public class CogenDemandProdCalculation extends CDPCalculation
{
  protected void setAnnualDemandGenerated(CogenDemandProd cdp,
      DataCalculator calculator,
      UserInput userinput,
      int iteration)
  {
    super.setAnnualDemandGenerated(cdp, calculator,userinput,iteration);
  }
  protected void setUtilityStandByCharge(CogenDemandProd cdp,
      DataCalculator calculator,
      UserInput userinput,
      int iteration)
  {
    super.setUtilityStandByCharge(cdp, calculator,userinput,iteration);
  }
  protected void setAnnualUtilityStandByCharge (CogenDemandProd cdp,
      DataCalculator calculator,
      UserInput userinput,
      int iteration)
  {
    super.setAnnualUtilityStandByCharge(cdp, calculator,userinput,iteration);
  }
}
