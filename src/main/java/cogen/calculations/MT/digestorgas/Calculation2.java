/*
 * Fills the results objects for one microturbine case. Each init method overrides a hook of
 * MTCalculations and hands most steps to a helper from this package, passing along the shared
 * DataCalculator, the inherited userinput and an iteration index. That index selects the
 * Microturbine record from the data manager's vector. Some methods read results that another init
 * method produced: waste-heat savings read the calculator's CurrentGasConsum, and first-year
 * savings read its CogenKWProd, so those must be filled first. First-year savings also read the
 * static cost settings in ConstantParameters and may overwrite IMPLCOST.
 */
package cogen.calculations.MT.digestorgas;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.CogenKWProd;
import cogen.appdata.CogenOpData;
import cogen.appdata.CogenWHRSavings;
import cogen.appdata.ConstantParameters;
import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.CurrentGasConsum;
import cogen.calculations.DataCalculator;
import cogen.calculations.MT.MTCalculations;
import cogen.db.DataManager;
import cogen.db.Microturbine;

import java.util.Vector;

public class Calculation2 extends MTCalculations
{
    /**
     * One helper per results type, created once with this object and reused on every call and
     * every iteration.
     */
    private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation();
    private CurrentElectricConsumCalculation cecc = new
        CurrentElectricConsumCalculation();
    private CogenOpDataCalculation codc = new CogenOpDataCalculation();
    private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation();
    private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();
    private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
    private CogenFYSCalculation cfysc = new CogenFYSCalculation();

    @Override
    public void initCurrentGasConsum(CurrentGasConsum results,
            DataCalculator calculator, int iteration)
    {
        // Gas expense, usage and rate are filled in that order, then the same three for diesel,
        // all by the helper.
        cgcc.setAnnualGasExpense(results,calculator,userinput,iteration);
        cgcc.setGasUsage(results,calculator,userinput,iteration);
        cgcc.setCurrentGasRate(results,calculator,userinput,iteration);
        cgcc.setDieselGasExpense(results,calculator,userinput,iteration);
        cgcc.setDieselGasUsage(results,calculator,userinput,iteration);
        cgcc.setDieselGasRate(results,calculator,userinput,iteration);
    }

    @Override
    public void initCurrentElectricConsum(CurrentElectricConsum results,
            DataCalculator calculator, int iteration)
    {
        // Seven helper steps in a fixed order: energy expense, usage and rate, then demand
        // expense, usage and rate, then average peak demand.
        cecc.setAnnualElectricExpense(results,calculator,userinput,iteration);
        cecc.setAnnualKWHUsed(results,calculator,userinput,iteration);
        cecc.setCurrentKWHRate(results,calculator,userinput,iteration);
        cecc.setAnnualDemandExpense(results,calculator,userinput,iteration);
        cecc.setAnnualDemandKWUsed(results,calculator,userinput,iteration);
        cecc.setAnnualDemandRate(results,calculator,userinput,iteration);
        cecc.setAveragePeakDemand(results,calculator,userinput,iteration);
    }

    @Override
    public void initCogenOpData(CogenOpData cod, DataCalculator calculator,
            int iteration)
    {
        codc.setRunHours( cod, calculator, userinput, iteration);
        DataManager datamanager = calculator.datamanager;
        Vector microturbineData = datamanager.getMicroturbineData();
        // The iteration index picks the unit record; Vector.get throws
        // ArrayIndexOutOfBoundsException if the index falls outside the vector.
        Microturbine microturbine = (Microturbine)microturbineData.get(iteration);
        double fuelUsage = microturbine.fuelUsage;
        // cgi is the unit's fuel usage divided by 100000, so 350000 gives 3.5; it is in place
        // before the two gas-input helper steps below run.
        cod.cgi = fuelUsage/100000.0;

        codc.setCogenGasInput( cod, calculator, userinput, iteration);
        codc.setAnnualCogenGasInput( cod, calculator, userinput, iteration);
        // Fuel rate and fuel cost are fixed at zero here rather than computed by the helper.
        cod.cfr = 0.00;
        cod.cfc = 0.00;
    }

    @Override
    public void initCogenWHRSavings(CogenWHRSavings cwhrs,
            DataCalculator calculator, int iteration)
    {
        // The recovery efficiency is fixed before awh reads it back through
        // getHeatRecoveryEfficiency; if that returns 0.95, a heat output of 200000 gives 1.9.
        cwhrs.hre = 0.95;
        DataManager datamanager = calculator.datamanager;
        Vector microturbineData = datamanager.getMicroturbineData();
        Microturbine microturbine = (Microturbine)microturbineData.get(iteration);
        double heatOutput = microturbine.heatOutput;
        cwhrs.awh = heatOutput*cwhrs.getHeatRecoveryEfficiency()/100000.0;
        cwhrsc.setAvailableWH( cwhrs, calculator, userinput, iteration);

        // Three candidates for eofg: available waste heat times yearly operating hours, current
        // gas usage, and a boiler figure; getMinimum picks the result from them.
        double temp[] = new double [3];
        temp[0] = cwhrs.getAvailableWH() * userinput.getYearlyOpHours();
        // Reads the CurrentGasConsum held by the calculator, so initCurrentGasConsum must already
        // have filled it for this case.
        CurrentGasConsum cgc = calculator.getCurrentGasConsum();
        temp[1] = cgc.getGasUsage();
        // Boiler size times boiler hours times 0.5, divided by 100000, times 0.8: a size of
        // 1000000 at 4000 hours gives 16000.
        temp[2] = userinput.getWaterBoilerSize_Gas()*
            userinput.getBoilerOperationHours()*0.5/100000.0*0.8;
        cwhrs.eofg = getMinimum(temp);

        // Called only after eofg has been assigned.
        cwhrsc.setEnergyOffsetElectric(cwhrs,
                calculator, userinput, iteration);
    }

    @Override
    public void  initCogenKWProd(CogenKWProd ckp, DataCalculator calculator,
            int iteration)
    {
        ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
        DataManager datamanager = calculator.datamanager;
        Vector microturbineData = datamanager.getMicroturbineData();
        Microturbine microturbine =(Microturbine)microturbineData.get(iteration);
        double electricOutput = microturbine.electricOutput;
        // eo must hold the raw rating here, because this package's setElectricOutput derates eo in
        // place for most units; calling it a second time would derate again.
        ckp.eo = electricOutput;
        ckwpc.setElectricOutput(ckp,
                calculator, userinput, iteration);
        ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);
        ckwpc.setTotalKWOvergen(ckp, calculator, userinput, iteration);
        ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);
    }

    @Override
    public void initCogenDemandProd(CogenDemandProd cdp,
            DataCalculator calculator, int iteration)
    {
        // Generated demand first, then the standby charge, then its annual total, all by the
        // helper.
        cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
        cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
        cdpc.setAnnualUtilityStandByCharge(cdp,
                calculator, userinput, iteration);
    }

    @Override
    public void initCogenFirstYearSavings(CogenFirstYearSavings results,
            DataCalculator calculator, int iteration)
    {
        // The five savings and eliminated-cost figures are filled before any of the fixed costs
        // below.
        cfysc.setKWHSavings(results, calculator, userinput, iteration);
        cfysc.setDemandSavings(results, calculator, userinput, iteration);
        cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
        cfysc.setElectricCostEliminated(results,
                calculator, userinput, iteration);
        cfysc.setEnergySoldBack(results, calculator, userinput, iteration);

//  Cogen fuel cost is zero.
        results.cfc = 0.00;

// Set annual maintenance cost for first year. Unless changed, it is
// 0.02 * total new electric generation.

        CogenKWProd ckwp = calculator.getCogenKWProd();
        // Reads the calculator's CogenKWProd, so initCogenKWProd must have run first; total
        // generation drives the maintenance cost and electric output drives the implementation
        // cost.
        double totalKWGen = ckwp.getTotalKWGen();
        double maintCost;
        // When the changed flag is set, the shared MAINTCOST rate applies; otherwise the rate is
        // 0.02, so 500000 generated gives 10000.
        if( ConstantParameters.isMaintCostChanged() ) {
            maintCost = totalKWGen * cogen.appdata.ConstantParameters.MAINTCOST;
            results.amc = maintCost;
        } else {
            results.amc = totalKWGen * 0.02;
        }

        // Credit is set after the maintenance cost and before the implementation cost.
        cfysc.setCredit(results, calculator, userinput, iteration);

//  Set implementation cost = IMPLCOST * KW (new); IMPLCOST defaults to $3000.
        double implCost;
        // a4 is the electric output after the derating in initCogenKWProd; for example, a 60 kW
        // unit gives 57.
        double a4 = ckwp.getElectricOutput();
        if(ConstantParameters.isImplementationCostChanged()) {
            implCost = a4*ConstantParameters.IMPLCOST;
            results.implCost = implCost;

        } else {
            // Writes 3000 into the static IMPLCOST, so any later reader of ConstantParameters sees
            // it too; 57 kW then gives 171000.
            ConstantParameters.IMPLCOST = 3000;
            implCost = a4*ConstantParameters.IMPLCOST;
            results.implCost = implCost;
        }
// Prints the output and the implementation cost to standard output on every call.
System.out.println("a4apple: "+a4+"  implcost"+implCost);

//  Set other efficiency = 100% (other means not previously considered in
//  either overall efficiency or FERC efficiency).
        results.oeff = 100.0;

//  Set FERC efficiency to 100%.
        results.ferceff = 100.0;

//  Other values.
        cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
        // Payback, present worth factor and rate of return run in this order, after total cost
        // savings and after every cost and efficiency field above is set.
        cfysc.setSimplePayback(results, calculator, userinput, iteration);
        cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
        cfysc.setRateOfReturn(results, calculator, userinput, iteration);
	}
}
