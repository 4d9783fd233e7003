/*
 * Computes the microturbine hot-water case's cogeneration kWh production by extending
 * CKWPCalculation, where every setter but setElectricOutput passes straight to the base version.
 * setElectricOutput looks up the microturbine at the iteration index in the DataManager's list,
 * derates the electric output ckwp.eo, and then calls the base setter.
 */
package cogen.calculations.MT.water;

import cogen.appdata.CogenKWProd;
import cogen.appdata.UserInput;
import cogen.calculations.CKWPCalculation;
import cogen.calculations.DataCalculator;
import cogen.db.DataManager;
import cogen.db.Microturbine;

import java.util.Vector;

/**
 * Hot-water version of CKWPCalculation. Only setElectricOutput adds behavior: the microturbine
 * derate, as in the other microturbine folders.
 */
public class CogenKWProdCalculation extends CKWPCalculation
{
    /**
     * Passes through to the base version unchanged, as do the setters further down.
     */
    protected void setAnnualRunHours(CogenKWProd ckwp,
                                     DataCalculator calculator,
                                     UserInput userinput,
                                     int iteration)
    {
        super.setAnnualRunHours(ckwp, calculator, userinput, iteration);

        return;
    }

    protected void setElectricOutput(CogenKWProd ckwp,
                                     DataCalculator calculator,
                                     UserInput userinput,
                                     int iteration)
    {
        DataManager datamanager = calculator.datamanager;
        Vector nge1data = datamanager.getMicroturbineData();
        // The iteration index selects the unit in the microturbine list, so an index past its end
        // makes Vector.get throw; a null manufacturer would throw at the equals check below.
        Microturbine nge1 = (Microturbine) nge1data.get(iteration);

        // Derate the output: Capstone units by a fixed 28 kW, all others by 5%
        if(nge1.manufacturer.equals("Capstone"))
            ckwp.eo-= 28.0;
        else
            ckwp.eo*= (1.0-0.05);

        // The derate comes first so the base setter sees the reduced eo: a Capstone unit at 65 kW
        // becomes 37 kW, and any other unit at 100 kW becomes 95 kW.
        super.setElectricOutput(ckwp, calculator, userinput, iteration);

        return;
    }

    protected void setTotalKWGen(CogenKWProd ckwp,
                                 DataCalculator calculator,
                                 UserInput userinput,
                                 int iteration)
    {
        super.setTotalKWGen(ckwp, calculator, userinput, iteration);

        return;
    }

    protected void setTotalKWOvergen(CogenKWProd ckwp,
                                     DataCalculator calculator,
                                     UserInput userinput,
                                     int iteration)
    {
        super.setTotalKWOvergen(ckwp, calculator, userinput, iteration);

        return;
    }

    protected void setUtilitySellBackRate(CogenKWProd ckwp,
                                          DataCalculator calculator,
                                          UserInput userinput,
                                          int iteration)
    {
        super.setUtilitySellBackRate(ckwp, calculator, userinput, iteration);

        return;
    }
}
