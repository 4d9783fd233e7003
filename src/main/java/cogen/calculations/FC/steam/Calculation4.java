/*
 * Computes a steam-side fuel-cell cogeneration case for one candidate unit, selected by using
 * iteration as an index into the fuel-cell table. Each init method runs its stage helper's setters
 * in a fixed order and inserts raw fuel-cell figures (fuel use, exhaust heat, power output) into
 * the result object before the setters that follow. The gas energy offset is the smallest of three
 * limits: available waste heat, current gas use and boiler capacity, with no steam-demand term. It
 * is computed per year, or per month against billed therms when advanced billing is selected.
 */
package cogen.calculations.FC.steam;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.CogenKWProd;
import cogen.appdata.CogenOpData;
import cogen.appdata.CogenWHRSavings;
import cogen.appdata.ConstantParameters;
import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.CurrentGasConsum;
import cogen.appdata.GasBillingData;
import cogen.appdata.UserInput;
import cogen.calculations.DataCalculator;
import cogen.calculations.FC.FCCalculations;
import cogen.db.DataManager;
import cogen.db.FuelCells;

import java.util.Vector;

public class Calculation4 extends FCCalculations {
    
    /**
     * Stage helpers are created once in the constructor and shared by every call.
     */
    private CurrentGasConsumCalculation cgcc;
    private CurrentElectricConsumCalculation cecc;
    private CogenOpDataCalculation codc;
    private CogenWHRSavingsCalculation cwhrsc;
    private CogenDemandProdCalculation cdpc;
    private CogenKWProdCalculation ckwpc;
    private CogenFYSCalculation cfysc;
    
    public Calculation4()
    {
        cgcc = new CurrentGasConsumCalculation();
        cecc = new CurrentElectricConsumCalculation();
        codc = new CogenOpDataCalculation();
        cwhrsc = new CogenWHRSavingsCalculation();
        cdpc = new CogenDemandProdCalculation();
        ckwpc = new CogenKWProdCalculation();
        cfysc = new CogenFYSCalculation();
    }
    
    /**
     * All gas fields come from the helper in order, expense and usage before rate, for gas and
     * then diesel.
     */
    public void initCurrentGasConsum(CurrentGasConsum results, DataCalculator calculator, int iteration)
    {
        cgcc.setAnnualGasExpense(results, calculator, userinput, iteration);
        cgcc.setGasUsage(results, calculator, userinput, iteration);
        cgcc.setCurrentGasRate(results, calculator, userinput, iteration);
        cgcc.setDieselGasExpense(results, calculator, userinput, iteration);
        cgcc.setDieselGasUsage(results, calculator, userinput, iteration);
        cgcc.setDieselGasRate(results, calculator, userinput, iteration);
    }
    
    /**
     * Energy figures are filled before demand figures, ending with average peak demand.
     */
    public void initCurrentElectricConsum(CurrentElectricConsum results, DataCalculator calculator, int iteration)
    {
        cecc.setAnnualElectricExpense(results, calculator, userinput, iteration);
        cecc.setAnnualKWHUsed(results, calculator, userinput, iteration);
        cecc.setCurrentKWHRate(results, calculator, userinput, iteration);
        cecc.setAnnualDemandExpense(results, calculator, userinput, iteration);
        cecc.setAnnualDemandKWUsed(results, calculator, userinput, iteration);
        cecc.setAnnualDemandRate(results, calculator, userinput, iteration);
        cecc.setAveragePeakDemand(results, calculator, userinput, iteration);
    }
    
    public void initCogenOpData(CogenOpData cod, DataCalculator calculator, int iteration)
    {
        codc.setRunHours(cod, calculator, userinput, iteration);
        
        double amount;
        DataManager datamanager = calculator.datamanager;
        Vector nge1data = datamanager.getFuelCellsData();
        // The iteration must index an existing FuelCells entry in the fuel-cell table.
        FuelCells fc1 = (FuelCells)nge1data.get(iteration);
        
        // CGI
        amount = fc1.fuelConsumption;
        // Fuel consumption scaled by 100000, so 250000 gives 2.5. It is written before the
        // gas-input setters that receive this object.
        cod.cgi = amount / 100000.0;
        
        codc.setCogenGasInput(cod, calculator, userinput, iteration);
        codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
        codc.setCogenFuelRate(cod, calculator, userinput, iteration);
        codc.setCogenFuelCost(cod, calculator, userinput, iteration);
    }
    
    public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int iteration)
    {
        // Efficiency comes first because the available-heat product below uses it.
        cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
        
        double amount;
        DataManager datamanager = calculator.datamanager;
        Vector nge1data = datamanager.getFuelCellsData();
        FuelCells fc1 = (FuelCells)nge1data.get(iteration);
        amount = fc1.heatToExhaust;
        // For 300000 exhaust heat at 0.75 efficiency, 300000 * 0.75 / 100000 = 2.25.
        cwhrs.awh = (amount * cwhrs.getHeatRecoveryEfficiency()) / 100000.0;
        
        cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);
        // Advanced billing caps each month at billed therms. Otherwise three annual limits are
        // compared.
        if( userinput.getAdvancedBillingSelected() )
        {
            initEnergyOffsetGas(cwhrs, calculator, userinput, iteration);
        }
        else
        {
            double[] values = new double[3];

            // g0 = awh * yoh (millions of BTU)
            amount = cwhrs.getAvailableWH();
            double period = userinput.getYearlyOpHours();
            values[0] = (amount * period);

            // g1 = gas currently used (millions of BTU)
            CurrentGasConsum cgc = calculator.getCurrentGasConsum();
            // Uses the gas consumption already stored in the calculator, so that stage must
            // precede this one.
            amount = cgc.getGasUsage();
            values[1] = amount;
            
            // g2 = boiler size as gas (millions of Btu)
            amount = userinput.getSteamBoilerSize_Gas();
            period = userinput.getSteamReqHours();
            // A quarter of boiler size times hours, scaled: 800000 * 3000 * 0.25 / 80000 = 7500.
            values[2] = (amount * period * .25) / 80000;
            
            // The offset takes the lowest of the three limits.
            cwhrs.eofg = getMinimum(values);
        }
        
        // The electric offset follows once eofg is set by either branch.
        cwhrsc.setEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
    }
    
    public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int iteration)
    {
        ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
        
        double amount;
        DataManager datamanager = calculator.datamanager;
        Vector nge1data = datamanager.getFuelCellsData();
        FuelCells fc1 = (FuelCells)nge1data.get(iteration);
        amount = fc1.powerOutput;
        // Power output is stored before the electric output, kW generated and overgeneration
        // setters.
        ckp.eo = amount;
        
        ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
        ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);
        ckwpc.setTotalKWOvergen(ckp, calculator, userinput, iteration);
        ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);
    }
    
    public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator calculator, int iteration)
    {
        // Demand generated precedes the standby charge and its annual amount.
        cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
        cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
        cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
    }
    
    public void initCogenFirstYearSavings(CogenFirstYearSavings results, DataCalculator calculator, int iteration)
    {
        cfysc.setKWHSavings(results, calculator, userinput, iteration);
        cfysc.setDemandSavings(results, calculator, userinput, iteration);
        cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
        cfysc.setElectricCostEliminated(results, calculator, userinput, iteration);
        cfysc.setEnergySoldBack(results, calculator, userinput, iteration);
        cfysc.setCogenFuelCost(results, calculator, userinput, iteration);
        
        double amount;
        CogenKWProd ckwp = calculator.getCogenKWProd();
        
        amount = ckwp.getTotalKWGen();
        // A changed maintenance constant replaces the helper's rule with total kW generated times
        // that constant: 500000 at 0.015 gives 7500.
        if( ConstantParameters.isMaintCostChanged() )
            results.amc = amount * ConstantParameters.MAINTCOST;
        else
            cfysc.setAnnualMaintenanceCost(results, calculator, userinput, iteration);
            
        cfysc.setCredit(results, calculator, userinput, iteration);
        
        ckwp = calculator.getCogenKWProd();
        amount = ckwp.getElectricOutput();
        // Electric output times 6000, so 150 gives 900000. It is set before efficiency, savings,
        // payback and return.
        results.implCost = amount * 6000.0;
        
        cfysc.setOverallEfficiency(results, calculator, userinput, iteration);
        cfysc.setFERCEfficiency(results, calculator, userinput, iteration);
        cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
        cfysc.setSimplePayback(results, calculator, userinput, iteration);
        cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
        cfysc.setRateOfReturn(results, calculator, userinput, iteration);
    }
    
    /**
     * Spreads the waste-heat and boiler limits evenly over 12 months and caps each month at billed
     * therms. The smaller yearly total becomes eofg, and its monthly array is kept.
     */
    private void initEnergyOffsetGas(CogenWHRSavings cwhrs, DataCalculator calculator, 
        UserInput userinput, int iteration)
    {
        Vector billingData = userinput.getBillingInfo();
        double[] therms = new double[12];
        double[] cost = new double[12];
        double[] smallerValuesOne = new double[12];
        double[] smallerValuesTwo = new double[12];
        double[] smallerValuesThree = new double[12];
        double[] values = new double[2];

        // The first num elements are the total therms.
        for( int i = 0; i < billingData.size(); i++ )
        {
            GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo)billingData.get(i);
            therms[i] = bi.getTherms();
            cost[i] = bi.getCost();
        }
        
        // g0
        double amount = cwhrs.getAvailableWH();
        double period = userinput.getYearlyOpHours();
        // The monthly form divides by 12, as the boiler limit does with 960000, which is
        // 80000 * 12.
        double comparatorOne = (amount * period) / 12;
        
        // g2
        amount = userinput.getSteamBoilerSize_Gas();
        period = userinput.getSteamReqHours();
        // An annual boiler limit of 7500 gives 625 per month.
        double comparatorTwo = (amount * period * .25) / 960000;
        
        // Find the smallest values
        for( int i = 0; i < therms.length; i++ )
        {
            //
            // g0 = awh * yoh (millions of BTU)
            //
            if( comparatorOne <= therms[i] )
                smallerValuesOne[i] = comparatorOne;
            else smallerValuesOne[i] = therms[i];
            values[0] += smallerValuesOne[i];


            //
            // g2 = boiler size as gas (millions of BTU)
            //
            if( comparatorTwo <= therms[i] )
                smallerValuesTwo[i] = comparatorTwo;
            else smallerValuesTwo[i] = therms[i];
            values[1] += smallerValuesTwo[i];
        }

        // Use the smallest of the totals
        cwhrs.eofg = getMinimum(values);

        // Exact equality chooses the matching monthly array, preferring waste heat on a tie. If
        // neither total matches, the field is left unchanged.
        if( cwhrs.eofg == values[0] )
            cwhrs.eofgValuesArray = smallerValuesOne;
        else if( cwhrs.eofg == values[1] )
            cwhrs.eofgValuesArray = smallerValuesTwo;
    }
}
