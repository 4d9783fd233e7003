package cogen.calculations.GT.chiller;

import cogen.appdata.CogenKWProd;
import cogen.appdata.UserInput;
import cogen.calculations.CKWPCalculation;
import cogen.calculations.DataCalculator;

/**
 * <p>Title:CogenKWProdCalculation </p>
 *
 * Compared to the super class, none of the elements are changed.
 * @see CKWPCalculation
 */
public class CogenKWProdCalculation extends CKWPCalculation{

  /**
   * These overrides only call super. Redeclaring them in this package lets Calculation2 reach the
   * protected setters.
   */
  protected void setAnnualRunHours(CogenKWProd ckp,DataCalculator dc,
                                 UserInput userinput, int gotcha){
        super.setAnnualRunHours(ckp,dc,userinput,gotcha);
  }
    protected void setElectricOutput(CogenKWProd ckp,DataCalculator dc,
                                 UserInput userinput, int gotcha){
        super.setElectricOutput(ckp,dc,userinput,gotcha);
  }
    protected void setTotalKWGen(CogenKWProd ckp,DataCalculator dc,
                                 UserInput userinput, int gotcha){
        super.setTotalKWGen(ckp,dc,userinput,gotcha);
  }
    protected void setTotalKWOvergen(CogenKWProd ckp,DataCalculator dc,
                                 UserInput userinput, int gotcha){
        super.setTotalKWOvergen(ckp,dc,userinput,gotcha);
  }
    /**
     * Calculation2 calls this after akwog has been set to zero or more.
     */
    protected void setUtilitySellBackRate(CogenKWProd ckp,DataCalculator dc,
                                 UserInput userinput, int gotcha){
        super.setUtilitySellBackRate(ckp,dc,userinput,gotcha);
  }
}
