/*
 * Works out a steam-side fuel-cell cogeneration case for one candidate unit, chosen by using the
 * iteration index into the fuel-cell table. Each init method fills one result object by calling
 * its stage helper's setters in a fixed order. Between those calls it writes the raw fuel-cell
 * figures (fuel use, exhaust heat, power output) into the object that the later setters receive.
 * The gas energy offset is the smallest of several limits: waste heat, current gas use, steam
 * demand and boiler capacity. It is computed per year, or month by month against billed therms
 * when advanced billing is on.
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
import cogen.calculations.CogenCalculations;
import cogen.calculations.FC.FCCalculations;
import cogen.db.DataManager;
import cogen.db.EnthalpyData;
import cogen.db.FuelCells;

import java.util.Vector;

public class Calculation3 extends FCCalculations {
    
    /**
     * One helper per result stage, built once in the constructor and reused by every call,
     * whatever the iteration.
     */
    private CurrentGasConsumCalculation cgcc;
    private CurrentElectricConsumCalculation cecc;
    private CogenOpDataCalculation codc;
    private CogenWHRSavingsCalculation cwhrsc;
    private CogenDemandProdCalculation cdpc;
    private CogenKWProdCalculation ckwpc;
    private CogenFYSCalculation cfysc;
    
    public Calculation3()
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
     * Delegates every field to the gas helper with the inherited user input, filling expense and
     * usage before rate, first for gas and then for diesel.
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
     * Fills the energy figures (expense, kWh, rate) before the demand figures (expense, kW, rate,
     * average peak), in this order.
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
        // The fuel-cell table is indexed by iteration, so iteration must be a valid position in
        // it, and its entries must be FuelCells.
        Vector nge1data = datamanager.getFuelCellsData();
        FuelCells fc1 = (FuelCells)nge1data.get(iteration);
        
        // CGI
        amount = fc1.fuelConsumption;
        // Fuel consumption is scaled down by 100000, so 500000 becomes 5.0. It is stored before
        // the gas-input setters below, which receive the same object.
        cod.cgi = amount / 100000.0;
        
        codc.setCogenGasInput(cod, calculator, userinput, iteration);
        codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
        codc.setCogenFuelRate(cod, calculator, userinput, iteration);
        codc.setCogenFuelCost(cod, calculator, userinput, iteration);
    }
    
    public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int iteration)
    {
        // Efficiency is set first because the available-heat figure below multiplies by it.
        cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
        
        double amount;
        DataManager datamanager = calculator.datamanager;
        Vector nge1data = datamanager.getFuelCellsData();
        FuelCells fc1 = (FuelCells)nge1data.get(iteration);
        amount = fc1.heatToExhaust;
        // Exhaust heat times recovery efficiency, scaled by 100000: 400000 at 0.8 gives 3.2.
        cwhrs.awh = (amount * cwhrs.getHeatRecoveryEfficiency()) / 100000.0;
        
        cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);
        // Advanced billing switches to the monthly calculation capped by billed therms. Otherwise
        // four annual limits are compared.
        if( userinput.getAdvancedBillingSelected() )
        {
            initEnergyOffsetGas(cwhrs, calculator, userinput, iteration);
        }
        else
        {
            double[] values = new double[4];

            // g0 = awh * yoh (millions of BTU)
            amount = cwhrs.getAvailableWH();
            double period = userinput.getYearlyOpHours();
            values[0] = (amount * period);

            // g1 = gas currently used (millions of BTU)
            CurrentGasConsum cgc = calculator.getCurrentGasConsum();
            // Reads the gas consumption results held by the calculator, so those must already be
            // filled for this iteration.
            amount = cgc.getGasUsage();
            values[1] = amount;

            // g2 = steam currently used (expressed in Gas)  (millions of Btu)
            double steamNeeded = userinput.getSteamNeeded();
            double steamReqHours = userinput.getSteamReqHours();

            Vector enthalpydb = datamanager.getEnthalpyData();
            double steamPressure = userinput.getSteamPressure();
            // Looks up the enthalpy row for the entered steam pressure. Its hg value drives the
            // steam-demand limit.
            EnthalpyData enthalpydata = CogenCalculations.getEnthalpyDataAt(enthalpydb, steamPressure, 2);
            // For 1000 steam needed, 4000 hours and hg 1190: 1000 * 4000 * 1162 / 80000 = 58100.
            amount = steamNeeded * steamReqHours * (enthalpydata.hg - 28) / 80000;
            values[2] = amount;
            
            // g3 = steam power capacity (millions of Btu)
            amount = userinput.getSteamBoilerSize_Gas();
            period = userinput.getSteamReqHours();
            // The boiler limit takes a quarter of size times hours: 1000000 * 4000 * 0.25 / 80000
            // = 12500.
            values[3] = (amount * period * .25) / 80000;
            
            // The smallest limit wins, so the offset never exceeds any of the four.
            cwhrs.eofg = getMinimum(values);
        }
        
        // The electric offset is set last, once eofg holds its value from either branch.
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
        // Raw power output is stored before the output, generation and overgeneration setters run
        // on the same object.
        ckp.eo = amount;
        
        ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
        ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);
        ckwpc.setTotalKWOvergen(ckp, calculator, userinput, iteration);
        ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);
    }
    
    public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator calculator, int iteration)
    {
        // Demand generated is set before the standby charge and its annual total.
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
        // When the maintenance cost constant has been changed, maintenance is total kW generated
        // times that constant: 800000 at 0.02 gives 16000. Otherwise the helper sets it.
        if( ConstantParameters.isMaintCostChanged() )
            results.amc = amount * ConstantParameters.MAINTCOST;
        else
            cfysc.setAnnualMaintenanceCost(results, calculator, userinput, iteration);
            
        cfysc.setCredit(results, calculator, userinput, iteration);
        
        ckwp = calculator.getCogenKWProd();
        amount = ckwp.getElectricOutput();
        // Implementation cost is electric output times 6000, so 200 gives 1200000. It is set
        // before the efficiency, savings, payback and return setters.
        results.implCost = amount * 6000.0;
        
        cfysc.setOverallEfficiency(results, calculator, userinput, iteration);
        cfysc.setFERCEfficiency(results, calculator, userinput, iteration);
        cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
        cfysc.setSimplePayback(results, calculator, userinput, iteration);
        cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
        cfysc.setRateOfReturn(results, calculator, userinput, iteration);
    }
    
    /**
     * Monthly form of the gas offset: each limit is spread evenly over 12 months, capped month by
     * month at billed therms and summed. The smallest yearly sum becomes eofg, and its monthly
     * array is kept.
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
        double[] values = new double[3];

        // The first num elements are the total therms.
        for( int i = 0; i < billingData.size(); i++ )
        {
            GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo)billingData.get(i);
            therms[i] = bi.getTherms();
            cost[i] = bi.getCost();
        }
        
        DataManager datamanager = calculator.datamanager;
        
        // g0
        double amount = cwhrs.getAvailableWH();
        double period = userinput.getYearlyOpHours();
        // This monthly limit divides the annual form by 12. The steam limits divide by 12 more
        // than their annual forms (80000 * 12 = 960000).
        double comparatorOne = (amount * period) / 12;
        
        // g2
        double steamNeeded = userinput.getSteamNeeded();
        double steamReqHours = userinput.getSteamReqHours();

        Vector enthalpydb = datamanager.getEnthalpyData();
        double steamPressure = userinput.getSteamPressure();
        EnthalpyData enthalpydata = CogenCalculations.getEnthalpyDataAt(enthalpydb, steamPressure, 2);
        // Annual steam demand of 58100 becomes about 4841.7 per month.
        double comparatorTwo = (steamNeeded * steamReqHours * (enthalpydata.hg - 28) / 12) / 80000;
        
        // g3
        amount = userinput.getSteamBoilerSize_Gas();
        period = userinput.getSteamReqHours();
        // Annual boiler limit of 12500 becomes about 1041.7 per month.
        double comparatorThree = (amount * period * .25) / 960000;
        
        // Find the smallest values
        for( int i = 0; i < therms.length; i++ )
        {
            //
            // g0 = awh * yoh (millions of BTU)
            //
            if( comparatorOne <= therms[i] )
                smallerValuesOne[i] = comparatorOne;
            else smallerValuesOne[i] = therms[i];
            // Each month keeps the lesser of limit and therms: a limit of 50 against 80 then 30
            // therms adds 50 then 30, for 80.
            values[0] += smallerValuesOne[i];


            //
            // g2 = steam currently used (expressed in Gas)  (millions of Btu) / num mos in year
            //
            if( comparatorTwo <= therms[i] )
                smallerValuesTwo[i] = comparatorTwo;
            else smallerValuesTwo[i] = therms[i];
            values[1] += smallerValuesTwo[i];


            //
            // g3 = steam power capacity (millions of MBtu)
            //
            if( comparatorThree < therms[i] )
                smallerValuesThree[i] = comparatorThree;
            else smallerValuesThree[i] = therms[i];
            // A month equal to the boiler limit takes the therms value, which is the same number.
            values[2] += smallerValuesThree[i];
        }

        // Use the smallest of the totals
        cwhrs.eofg = getMinimum(values);

        // Exact equality finds the array whose total was chosen. Checks run in order, so a tie
        // keeps the earlier limit. If no total matches, the field keeps its previous value.
        if( cwhrs.eofg == values[0] )
            cwhrs.eofgValuesArray = smallerValuesOne;
        else if( cwhrs.eofg == values[1] )
            cwhrs.eofgValuesArray = smallerValuesTwo;
        else if( cwhrs.eofg == values[2] )
            cwhrs.eofgValuesArray = smallerValuesThree;
    }
}
