/*
 * Computes one diesel-engine steam scenario by filling each result object in turn: current gas and
 * electric consumption, cogeneration operating data, waste-heat-recovery savings, kW production,
 * demand production and first-year savings. Most fields are set by helper calculators, while
 * engine figures come from the diesel engine row at index iteration in the calculator's
 * DataManager. Some steps read results the calculator already holds, such as the diesel gas rate
 * and total kW generated, so the objects that supply them must be filled first. When advanced
 * billing is selected, the gas offset is built month by month from the gas bills instead of from
 * annual figures.
 */
package cogen.calculations.DIC.steam;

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
import cogen.calculations.DIC.DICCalculations;
import cogen.calculations.DataCalculator;
import cogen.db.DataManager;
import cogen.db.DieselICEngine;

import java.util.Vector;

/**
 *  Diesel internal combustion engine - steam
 *  Calculation 2
 *
 */
public class Calculation2 extends DICCalculations {
    
    /**
     * One helper per result type; each init method hands its routine fields to the matching helper
     * together with the inherited userinput and the iteration index.
     */
    private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation();
    private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();
    private CogenOpDataCalculation codc = new CogenOpDataCalculation();
    private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation();
    private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();
    private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
    private CogenFYSCalculation cfysc = new CogenFYSCalculation();

    @Override
    public void initCurrentGasConsum(CurrentGasConsum results,
                                                   DataCalculator calculator,
                                                   int iteration){
        // Expense and usage are set before the rate in both the general and the diesel group;
        // initCogenOpData later reads a diesel gas rate from the calculator's CurrentGasConsum, so
        // this method is expected to run before it.
        cgcc.setAnnualGasExpense(results, calculator, userinput, iteration);
        cgcc.setGasUsage(results, calculator, userinput, iteration);
        cgcc.setCurrentGasRate(results, calculator, userinput, iteration);
        cgcc.setDieselGasExpense(results, calculator, userinput, iteration);
        cgcc.setDieselGasUsage(results, calculator, userinput, iteration);
        cgcc.setDieselGasRate(results, calculator, userinput, iteration);
    }

    @Override
    public void initCurrentElectricConsum(CurrentElectricConsum results,
                                          DataCalculator calculator,
                                          int iteration){
        // Only consumption figures are set here; no engine data is read.
        cecc.setAnnualElectricExpense(results, calculator, userinput, iteration);
        cecc.setAnnualKWHUsed(results, calculator, userinput, iteration);
        cecc.setCurrentKWHRate(results, calculator, userinput, iteration);
        cecc.setAnnualDemandExpense(results, calculator, userinput, iteration);
        cecc.setAnnualDemandKWUsed(results, calculator, userinput, iteration);
        cecc.setAnnualDemandRate(results, calculator, userinput, iteration);
        cecc.setAveragePeakDemand(results, calculator, userinput, iteration);
    }

    @Override
    public void initCogenOpData(CogenOpData cod,
                                          DataCalculator calculator,
                                          int iteration){
        codc.setRunHours(cod, calculator, userinput, iteration);
        DataManager datamanager = calculator.datamanager;
        // iteration selects the engine row, so it must be a valid index into the diesel engine
        // data, or Vector.get throws ArrayIndexOutOfBoundsException.
        Vector engineData = datamanager.getDieselICEngineData();
        DieselICEngine engine = (DieselICEngine) engineData.get(iteration);
        double amount = engine.fuelUsage;
        // The engine's fuel usage is stored as cgi before the gas-input setters run.
        cod.cgi = amount;
        codc.setCogenGasInput(cod, calculator, userinput, iteration);
        codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
        CurrentGasConsum cgc = calculator.getCurrentGasConsum();
        amount = cgc.getDieselGasRate();
        // A diesel gas rate of zero or below falls back to 1.0, so cfr is always positive; for
        // example a rate of 0 gives 1.0, while 0.9 is kept as is.
        if (amount > 0) 
            cod.cfr = amount;
        else 
            cod.cfr = 1.0;    			
        codc.setCogenFuelCost(cod, calculator, userinput, iteration);
   }

    @Override
    public void initCogenWHRSavings(CogenWHRSavings cwhrs,
                                          DataCalculator calculator,
                                          int iteration){
        cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
        DataManager datamanager = calculator.datamanager;
        Vector engineData = datamanager.getDieselICEngineData();
        DieselICEngine engine = (DieselICEngine) engineData.get(iteration);
        double amount = engine.heatToExhaust;
        // Available waste heat scales the engine's exhaust heat by the recovery efficiency set
        // just above; for example 2,000,000 exhaust heat at efficiency 70 gives 2,000,000 × 70 /
        // 100000 = 1400.
        cwhrs.awh = amount * cwhrs.getHeatRecoveryEfficiency() / 100000.0;
        cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);
        // Advanced billing replaces the annual estimate with a monthly one built from the gas
        // bills.
        if (userinput.getAdvancedBillingSelected()){
            initEnergyOffsetGas(cwhrs, calculator, userinput, iteration);
        }
        else {
            // The offset is the smallest candidate: recoverable heat over the yearly operating
            // hours, current gas usage, and a term from boiler size and steam hours; for example
            // 1400 over 4000 hours gives 5,600,000, so a gas usage of 50,000 wins if the boiler
            // term is larger.
            double []values = new double [3]; // 3 for Diesel
            amount = cwhrs.getAvailableWH();
            double duration = userinput.getYearlyOpHours();
            values[0] = amount * duration;
            CurrentGasConsum cgc = calculator.getCurrentGasConsum();
            amount = cgc.getGasUsage();
            values[1] = amount;
            amount = userinput.getSteamBoilerSize_Gas();
            duration = userinput.getSteamReqHours();
            values[2] = amount * duration * .25 / 100000.0 * 0.8;
            cwhrs.eofg = getMinimum(values);
        }
        // The electric offset is set after eofg has been fixed by either branch.
        cwhrsc.setEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
    }


    @Override
    public void initCogenKWProd(CogenKWProd ckp,
                                          DataCalculator calculator,
                                          int iteration){
        // Run hours come first, then the engine's power output is stored as eo before output,
        // generation, overgeneration and sell-back rate are derived.
        ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
        DataManager datamanager = calculator.datamanager;
        Vector engineData = datamanager.getDieselICEngineData();
        DieselICEngine engine = (DieselICEngine) engineData.get(iteration);
        double amount = engine.powerOutput;
        ckp.eo = amount;
        ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
        ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);
        ckwpc.setTotalKWOvergen(ckp, calculator, userinput, iteration);
        ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);
    }

   
    @Override
    public void initCogenDemandProd(CogenDemandProd cdp,
                                          DataCalculator calculator,
                                          int iteration){
        // Demand generated is set before the standby charge and its annual total.
        cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
        cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
        cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
    }

    @Override
    public void initCogenFirstYearSavings (CogenFirstYearSavings results,
                                          DataCalculator calculator,
                                          int iteration) {
        cfysc.setKWHSavings(results, calculator, userinput, iteration);
        cfysc.setDemandSavings(results, calculator, userinput, iteration);
        cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
        cfysc.setElectricCostEliminated(results, calculator, userinput, iteration);
        cfysc.setEnergySoldBack(results, calculator, userinput, iteration);
        cfysc.setCogenFuelCost(results, calculator, userinput, iteration);
        // Maintenance cost reads total kW generated from the calculator's CogenKWProd, so
        // initCogenKWProd must have run; for example 1,000,000 at the default 0.015 gives 15,000,
        // and MAINTCOST replaces 0.015 once it has been changed.
        CogenKWProd ckwp = calculator.getCogenKWProd();
        double amount = ckwp.getTotalKWGen();
        if (ConstantParameters.isMaintCostChanged())
            results.amc = amount * ConstantParameters.MAINTCOST;
        else
            results.amc = amount * 0.015;	// Maintenance Cost	
        cfysc.setCredit(results, calculator, userinput, iteration);
        ckwp = calculator.getCogenKWProd();
        amount = ckwp.getElectricOutput();
        // Implementation cost scales with electric output, for example 300 × 2200 = 660,000; amc
        // and implCost are both set before the efficiency, total savings, payback, worth factor
        // and return setters run.
        results.implCost = amount * 2200.0;  // Implementation Cost
        cfysc.setOverallEfficiency(results, calculator, userinput, iteration);
        cfysc.setFERCEfficiency(results, calculator, userinput, iteration);
        cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
        cfysc.setSimplePayback(results, calculator, userinput, iteration);
        cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
        cfysc.setRateOfReturn(results, calculator, userinput, iteration);
   }

    /**
     * Builds the gas offset month by month: each month is capped at the monthly available heat and
     * at the steam term, the capped months are summed per candidate, and eofg takes the smallest
     * sum together with its monthly array.
     */
    private void initEnergyOffsetGas(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration) {
        Vector billingData = userinput.getBillingInfo();
        double [] therms = new double [12];
        double [] cost = new double [12];
        double [] smallerValuesOne = new double [12];
        double [] smallerValuesTwo = new double [12];
        double [] smallerValuesThree = new double [12];
        double [] values = new double [3];
        // Bill i fills month i; months with no bill stay 0 and add nothing to any sum.
        for (int i = 0; i < billingData.size(); i++){
            GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo) billingData.get(i);
            therms[i] = bi.getTherms();
            cost[i] = bi.getCost();
        }
        double amount = cwhrs.getAvailableWH();
        double duration = userinput.getYearlyOpHours();
        // Example: available heat 350 over 8760 hours gives 350 × 8760 / 12 = 255500, which is
        // compared against every month.
        double comparatorOne = amount * duration/12.0;
        amount = userinput.getSteamBoilerSize_Gas();
        duration = userinput.getSteamReqHours();
        double comparatorTwo = amount * duration * .25 / 100000.0 * 9.600000000000001;
        for (int i = 0; i < therms.length; i++){
            // ---------------------------------------------------- Heat
            if (comparatorOne <= therms[i]){
                smallerValuesOne[i] = comparatorOne;
            }
            else {
                    smallerValuesOne[i] = therms[i];
            }
            values[0] += smallerValuesOne[i];
            // ---------------------------------------------------- Steam
            if (comparatorTwo <= therms[i]){
                smallerValuesTwo[i] = comparatorTwo;
            }
            else {
                    smallerValuesTwo[i] = therms[i];
            }
            values[1] += smallerValuesTwo[i];
        }
        // On a tie the heat array is chosen because it is checked first; if eofg matches no sum,
        // eofgValuesArray keeps its previous value.
        cwhrs.eofg = getMinimum(values);
        if (cwhrs.eofg == values[0]) {
            cwhrs.eofgValuesArray = smallerValuesOne;
        }
        else if (cwhrs.eofg == values[1]) {
            cwhrs.eofgValuesArray = smallerValuesTwo;
        }
    }
}
