/*
 * Computes kW production figures for the chiller case by passing each setter unchanged to the
 * superclass. Calculation2 calls run hours, electric output and total kW generated in that order
 * on one CogenKWProd.
 */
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

  protected void setAnnualRunHours(CogenKWProd ckp,DataCalculator dc,
                                 UserInput userinput, int iteration){
        super.setAnnualRunHours(ckp,dc,userinput,iteration);
  }
    protected void setElectricOutput(CogenKWProd ckp,DataCalculator dc,
                                 UserInput userinput, int iteration){
        super.setElectricOutput(ckp,dc,userinput,iteration);
  }
    protected void setTotalKWGen(CogenKWProd ckp,DataCalculator dc,
                                 UserInput userinput, int iteration){
        super.setTotalKWGen(ckp,dc,userinput,iteration);
  }
    protected void setTotalKWOvergen(CogenKWProd ckp,DataCalculator dc,
                                 UserInput userinput, int iteration){
        super.setTotalKWOvergen(ckp,dc,userinput,iteration);
  }
    /**
     * Calculation2 calls this after storing akwog as total kW generated plus the electric offset
     * minus annual kWh used, with a floor of zero. For example, 1000 + 200 − 1500 gives −300,
     * which is stored as 0.
     */
    protected void setUtilitySellBackRate(CogenKWProd ckp,DataCalculator dc,
                                 UserInput userinput, int iteration){
        super.setUtilitySellBackRate(ckp,dc,userinput,iteration);
  }
}
