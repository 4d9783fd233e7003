/*
 * Forwards the KW production setters to the base class. The one exception is setElectricOutput,
 * which first adjusts eo by the row's manufacturer before forwarding.
 */
package cogen.calculations.MT.chiller;

import cogen.appdata.CogenKWProd;
import cogen.appdata.UserInput;
import cogen.calculations.CKWPCalculation;
import cogen.calculations.DataCalculator;
import cogen.db.DataManager;
import cogen.db.Microturbine;

import java.util.Vector;

public class CogenKWProdCalculation extends CKWPCalculation
{
    public CogenKWProdCalculation()
        {}
    protected void setAnnualRunHours(CogenKWProd ckwp,DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setAnnualRunHours(ckwp, calculator,userinput,iteration);
    }

    /**
     * Adjusts eo in place, so it expects Calculation1 to have just written the raw row output.
     * Calling it twice applies the adjustment twice.
     */
    protected void setElectricOutput(CogenKWProd ckwp,DataCalculator calculator, UserInput userinput, int iteration)
    {
        DataManager datamanager;
		datamanager = calculator.datamanager;
        Vector microturbineData = datamanager.getMicroturbineData();
        Microturbine microturbine = (Microturbine)microturbineData.get(iteration);
        // Example: an eo of 65 becomes 37 for the manufacturer matched here and 61.75 for any
        // other. A null manufacturer throws NullPointerException.
        if(microturbine.manufacturer.equals("Capstone"))
            ckwp.eo -= 28.0;
        else
            ckwp.eo *= 0.95;

        super.setElectricOutput(ckwp, calculator,userinput,iteration);
    }

    protected void setTotalKWGen(CogenKWProd ckwp,DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setTotalKWGen(ckwp, calculator,userinput,iteration);
    }

    protected void setTotalKWOvergen(CogenKWProd ckwp,DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setTotalKWOvergen(ckwp, calculator,userinput,iteration);
    }

    protected void setUtilitySellBackRate(CogenKWProd ckwp,DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setUtilitySellBackRate(ckwp,calculator,userinput,iteration);
    }

}
