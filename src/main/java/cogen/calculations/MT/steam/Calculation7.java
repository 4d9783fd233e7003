/*
 * Defines a numbered steam-package calculation as a subclass of MTCalculations. It overrides the
 * seven init methods so that each returns immediately. Because none calls super, the inherited
 * init logic does not run for this class. Because none writes to its argument, the records stay
 * unchanged.
 */
package cogen.calculations.MT.steam;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.CogenKWProd;
import cogen.appdata.CogenOpData;
import cogen.appdata.CogenWHRSavings;
import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.CurrentGasConsum;
import cogen.calculations.DataCalculator;
import cogen.calculations.MT.MTCalculations;

/**
 * No fields are declared, so instances carry only what MTCalculations provides.
 */
public class Calculation7 extends MTCalculations
{
    /**
     * Empty body; Java still runs the no-argument MTCalculations constructor first.
     */
    public Calculation7()
    {
    }

    /**
     * Returns without reading ccg, calculator or iteration, and the other inits match this one.
     */
    public void initCurrentGasConsum(CurrentGasConsum ccg,
                                     DataCalculator calculator,
                                     int iteration)
    {
        return;
    }

    public void initCurrentElectricConsum(CurrentElectricConsum cec,
                                          DataCalculator calculator,
                                          int iteration)
    {
        return;
    }

    public void initCogenOpData(CogenOpData cod,
                                DataCalculator calculator,
                                int iteration)
    {
        return;
    }

    public void initCogenWHRSavings(CogenWHRSavings cwhrs,
                                    DataCalculator calculator,
                                    int iteration)
    {
        return;
    }

    public void initCogenKWProd(CogenKWProd ckwp,
                                DataCalculator calculator,
                                int iteration)
    {
        return;
    }

    public void initCogenDemandProd(CogenDemandProd cdp,
                                    DataCalculator calculator,
                                    int iteration)
    {
        return;
    }

    public void initCogenFirstYearSavings(CogenFirstYearSavings cfys,
                                          DataCalculator calculator,
                                          int iteration)
    {
        return;
    }
}
