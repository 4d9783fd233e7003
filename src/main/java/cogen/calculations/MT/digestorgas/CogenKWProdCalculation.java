/*
 * Derates the unit's electric output before the base CKWPCalculation step runs; the other four
 * steps pass straight through to the base class unchanged.
 */
package cogen.calculations.MT.digestorgas;

import cogen.appdata.CogenKWProd;
import cogen.appdata.UserInput;
import cogen.calculations.CKWPCalculation;
import cogen.calculations.DataCalculator;
import cogen.db.DataManager;
import cogen.db.Microturbine;

import java.util.Vector;

public class CogenKWProdCalculation extends CKWPCalculation
{

    @Override
    protected void setAnnualRunHours(CogenKWProd ckwp,
            DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setAnnualRunHours(ckwp, calculator, userinput, iteration);
    }

    @Override
    protected void setElectricOutput(CogenKWProd ckwp,
            DataCalculator calculator, UserInput userinput, int iteration)
    {
        DataManager datamanager = calculator.datamanager;
        Vector microturbineData = datamanager.getMicroturbineData();
        // The caller's iteration index picks the same record it used to fill eo; manufacturer must
        // be non-null, or the equals call below throws NullPointerException.
        Microturbine microturbine = (Microturbine)microturbineData.get(iteration);
		// Derate output by 5% for every unit except the 28 kW Capstone.
		if( microturbine.manufacturer.equals("Capstone") ) {
			// Only an exact 28.0 rating from the named maker skips the 5 percent derate; a 60 kW
			// unit becomes 57, while a 28.0 unit stays 28.
			if( microturbine.electricOutput != 28.0 ) ckwp.eo *= 0.95;
		}else {
			ckwp.eo *= 0.95;
		}

        // The base step sees eo already derated.
        super.setElectricOutput(ckwp, calculator, userinput, iteration);
    }

    @Override
    protected void setTotalKWGen(CogenKWProd ckwp, DataCalculator calculator,
            UserInput userinput, int iteration)
    {
        super.setTotalKWGen(ckwp, calculator, userinput, iteration);
    }

    @Override
    protected void setTotalKWOvergen(CogenKWProd ckwp,
            DataCalculator calculator, UserInput userinput, int iteration)
    {
        super.setTotalKWOvergen(ckwp, calculator, userinput, iteration);
    }

    @Override
    protected void setUtilitySellBackRate(CogenKWProd ckwp,
            DataCalculator calculator,UserInput userinput, int iteration)
    {
        super.setUtilitySellBackRate(ckwp, calculator, userinput, iteration);
    }
}
