/*
 * Defines one of the numbered steam-package calculations as a subclass of MTCalculations. Each of
 * its seven init methods takes a record, the DataCalculator and an iteration index, then returns
 * at once. None of them reads its arguments, changes the record or calls the inherited version.
 * Calling any of them therefore leaves every passed object exactly as it was.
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
 * Holds no fields; its whole effect is to replace the inherited init methods with ones that do
 * nothing.
 */
public class Calculation1 extends MTCalculations
{
    /**
     * The argument is accepted only to match the inherited signature; neither it nor iteration is
     * used.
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

    /**
     * Although the body is empty, Java still runs the no-argument MTCalculations constructor
     * first.
     */
    public Calculation1()
    {
    }
}
