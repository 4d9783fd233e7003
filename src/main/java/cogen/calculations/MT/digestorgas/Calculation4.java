/*
 * Fills the results objects for one microturbine case. Each init method overrides a hook of
 * MTCalculations and delegates most steps to this package's helpers, passing along the shared
 * DataCalculator, the inherited userinput and an iteration index that picks the Microturbine
 * record. Waste-heat savings read the calculator's CurrentGasConsum, and first-year savings read
 * its CogenKWProd, so those must be computed earlier. First-year savings price implementation at a
 * fixed 4000 per kW of output and compute both efficiencies through the helper.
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

public class Calculation4 extends MTCalculations
{
    /**
     * Helpers are created once with this object and reused across every call and iteration.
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
        // Gas expense, usage and rate come first, then the same three for diesel.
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
        // The iteration index picks the unit; an index outside the vector makes Vector.get throw
        // ArrayIndexOutOfBoundsException.
        Microturbine microturbine = (Microturbine)microturbineData.get(iteration);
        double fuelUsage = microturbine.fuelUsage;
        // Fuel usage divided by 100000, so 350000 gives 3.5; it is assigned before the gas-input
        // helper steps run.
        cod.cgi = fuelUsage/100000.0;

        codc.setCogenGasInput( cod, calculator, userinput, iteration);
        codc.setAnnualCogenGasInput( cod, calculator, userinput, iteration);
        // Fuel rate and fuel cost are set to zero directly rather than computed.
        cod.cfr = 0.00;
        cod.cfc = 0.00;
    }

    @Override
    public void initCogenWHRSavings(CogenWHRSavings cwhrs,
            DataCalculator calculator, int iteration)
    {

        // The efficiency is set before awh reads it through getHeatRecoveryEfficiency; with 0.95
        // read back, a heat output of 200000 gives 1.9.
        cwhrs.hre = 0.95;
        DataManager datamanager = calculator.datamanager;
        Vector microturbineData = datamanager.getMicroturbineData();
        Microturbine microturbine = (Microturbine)microturbineData.get(iteration);
        double heatOutput = microturbine.heatOutput;
        cwhrs.awh = heatOutput*cwhrs.getHeatRecoveryEfficiency()/100000.0;
        cwhrsc.setAvailableWH( cwhrs, calculator, userinput, iteration);

        double temp[] = new double [3];
        // First of three candidates for eofg: available waste heat times yearly operating hours.
        temp[0] = cwhrs.getAvailableWH() * userinput.getYearlyOpHours();
        // Needs initCurrentGasConsum to have filled the calculator's CurrentGasConsum already.
        CurrentGasConsum cgc = calculator.getCurrentGasConsum();
        temp[1] = cgc.getGasUsage();
        // Boiler size times boiler hours times 0.5 over 100000 times 0.8; a size of 1000000 at
        // 4000 hours gives 16000.
        temp[2] = userinput.getWaterBoilerSize_Gas()*
            userinput.getBoilerOperationHours()*0.5/100000.0*0.8;
        // getMinimum chooses eofg from the three candidates before the electric offset step runs.
        cwhrs.eofg = getMinimum(temp);

        cwhrsc.setEnergyOffsetElectric(cwhrs,
                calculator, userinput, iteration);
    }

    @Override
    public void  initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int iteration)
    {
        ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
        DataManager datamanager = calculator.datamanager;
        Vector microturbineData = datamanager.getMicroturbineData();
        Microturbine microturbine =(Microturbine)microturbineData.get(iteration);
        double electricOutput = microturbine.electricOutput;
        // The raw rating goes into eo first, because this package's setElectricOutput derates eo
        // in place; a repeated call would derate twice.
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
        cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
        cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
        cdpc.setAnnualUtilityStandByCharge(cdp,
                calculator, userinput, iteration);
    }

    @Override
    public void initCogenFirstYearSavings(CogenFirstYearSavings results,
            DataCalculator calculator, int iteration)
    {
        // The savings and eliminated-cost figures are filled before the fixed costs.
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
        // Taken from the calculator's CogenKWProd, so initCogenKWProd must already have run for
        // this case.
        double totalKWGen = ckwp.getTotalKWGen();
        double maintCost;
        // The changed flag selects the shared MAINTCOST rate; otherwise 0.02 applies, so 500000
        // generated gives 10000.
        if( ConstantParameters.isMaintCostChanged() ) {
            maintCost = totalKWGen * ConstantParameters.MAINTCOST;
            results.amc = maintCost;
        } else {
            results.amc = totalKWGen * 0.02;
        }

        // Credit falls between the maintenance cost and the implementation cost.
        cfysc.setCredit(results, calculator, userinput, iteration);

//  Set implementation cost = $4000 * KW (new).
        double a4 = ckwp.getElectricOutput();
        // Fixed at 4000 per kW of derated output whatever ConstantParameters holds, so 57 kW gives
        // 228000.
        results.implCost = a4 * 4000.0;

        // Both efficiencies are computed by the helper after the implementation cost and before
        // total cost savings.
        cfysc.setOverallEfficiency(results, calculator, userinput, iteration);

        cfysc.setFERCEfficiency(results, calculator, userinput, iteration);

//  Other values.
        cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
        // Payback, present worth factor and rate of return follow total cost savings in this
        // order.
        cfysc.setSimplePayback(results, calculator, userinput, iteration);
        cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
        cfysc.setRateOfReturn(results, calculator, userinput, iteration);
	}
}
