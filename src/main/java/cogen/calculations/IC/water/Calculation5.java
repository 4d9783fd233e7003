/*
 * Computes one cogeneration scenario for a water-heating site that uses an internal-combustion
 * engine, taking the engine's ratings from the NaturalGasICEngine1 row picked by the iteration
 * index. Each init method fills one result object. Mostly it forwards that object, the calculator,
 * the inherited userinput and the iteration to a helper calculator, and between those calls it
 * writes engine-derived values straight into result fields. Later steps read earlier results back
 * through the calculator: kW production reads heat recovery and electric consumption, and
 * first-year savings reads kW production, operating data and heat recovery. getSecond hands over a
 * Calculation5a, which runs the same steps on NaturalGasICEngine2 data.
 */
package cogen.calculations.IC.water;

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
import cogen.calculations.CogenCalculations;
import cogen.calculations.DataCalculator;
import cogen.calculations.IC.ICCalculations;
import cogen.db.DataManager;
import cogen.db.NaturalGasICEngine1;

import java.util.Vector;

public class Calculation5 extends ICCalculations{
    
    /**
     * There is one helper per result object. Each is created with this instance and reused on
     * every call, and each is given userinput explicitly rather than holding it.
     */
    private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation();
    private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();
    private CogenOpDataCalculation codc = new CogenOpDataCalculation();
    private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation();
    private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();
    private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
    private CogenFYSCalculation cfysc = new CogenFYSCalculation();
    
    /**
     * Returns a new Calculation5a on each call, so the caller gets a separate instance that reads
     * the second engine table.
     */
    public CogenCalculations getSecond() {
        return new Calculation5a();
    }

    /**
     * For both gas and diesel, expense and usage are set before the matching rate setter, so a
     * rate setter that reads those fields sees this call's values.
     */
    public void initCurrentGasConsum(CurrentGasConsum results, DataCalculator calculator, int iteration){
        cgcc.setAnnualGasExpense(results, calculator, userinput, iteration);
        cgcc.setGasUsage(results, calculator, userinput, iteration);
        cgcc.setCurrentGasRate(results, calculator, userinput, iteration);
        cgcc.setDieselGasExpense(results, calculator, userinput, iteration);
        cgcc.setDieselGasUsage(results, calculator, userinput, iteration);
        cgcc.setDieselGasRate(results, calculator, userinput, iteration);
    }
    
    public void initCurrentElectricConsum(CurrentElectricConsum results, DataCalculator calculator, int iteration){
        cecc.setAnnualElectricExpense(results, calculator, userinput, iteration);
        cecc.setAnnualKWHUsed(results, calculator, userinput, iteration);
        cecc.setCurrentKWHRate(results, calculator, userinput, iteration);
        cecc.setAnnualDemandExpense(results, calculator, userinput, iteration);
        cecc.setAnnualDemandKWUsed(results, calculator, userinput, iteration);
        cecc.setAnnualDemandRate(results, calculator, userinput, iteration);
        cecc.setAveragePeakDemand(results, calculator, userinput, iteration);
    }
    
    public void initCogenOpData(CogenOpData cod, DataCalculator calculator, int iteration) {
        codc.setRunHours(cod, calculator, userinput, iteration);
        DataManager datamanager = calculator.datamanager;
        // Vector.get throws ArrayIndexOutOfBoundsException when iteration is not below the table
        // size, and the cast fails if the row is of another type.
        Vector nge1data = datamanager.getNaturalGasICEngine1Data();
        NaturalGasICEngine1 nge1 =
            (NaturalGasICEngine1) nge1data.get(iteration);
        double fuelConsumption = nge1.fuelConsumption;
        // cgi is written before setCogenGasInput and the later setters run. Example: a
        // fuelConsumption of 500,000 gives a cgi of 5.
        cod.cgi = fuelConsumption/100000;
        codc.setCogenGasInput(cod, calculator, userinput, iteration);
        codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
        codc.setCogenFuelRate(cod, calculator, userinput, iteration);
        codc.setCogenFuelCost(cod, calculator, userinput, iteration);
    }
    
    public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int iteration){
        // The efficiency is set first because the available-heat product below reads it back
        // through getHeatRecoveryEfficiency.
        cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
        DataManager datamanager = calculator.datamanager;
        Vector nge1data = datamanager.getNaturalGasICEngine1Data();
        NaturalGasICEngine1 nge1 =
            (NaturalGasICEngine1) nge1data.get(iteration);
        double amount = 0;
            amount = nge1.heatToJacket
                + nge1.heatToExhaust + nge1.heatToAfterCooler;
        
        // Example: jacket, exhaust and aftercooler heat of 200,000, 300,000 and 100,000 with an
        // efficiency of 0.5 give 600,000 * 0.5 / 100,000 = 3.
        cwhrs.awh = amount * cwhrs.getHeatRecoveryEfficiency()/100000;
        cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);
        // eofg is reset to 0.0 whichever branch runs, and exactly one branch then sets eofe.
        cwhrs.eofg = 0.0;
        // With advanced billing, the offset is built month by month and capped by each gas bill.
        // Otherwise four annual candidates are compared.
        if (userinput.getAdvancedBillingSelected()) {
            initEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
        } else {
            // The four slots hold available heat over the yearly hours, a quarter of annual kWh
            // used, a term from water quantity and boiler hours, and boiler size times boiler
            // hours times 0.25. Example: available heat 3 over 8,000 hours puts 703,200 in slot 0.
            double[] values = new double[4];
            amount = cwhrs.getAvailableWH();
            double hours = userinput.getYearlyOpHours();
            values[0] = amount*hours*29.3;
            CurrentElectricConsum cge = calculator.getCurrentElectricConsum();
            amount = cge.getAnnualKWHUsed();
            values[1] = amount/4;
            amount =userinput.getWaterQtyNeeded();
            hours = userinput.getBoilerOperationHours();
            values[2] = 125*amount*hours*29.3/100000;
            amount = userinput.getWaterBoilerSize_Electric();
            hours = userinput.getBoilerOperationHours();
            values[3] = amount * hours * 0.25;
            cwhrs.eofe = getMinimum(values);
        }
    }
    
    public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int iteration){
        ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
        DataManager datamanager = calculator.datamanager;
        Vector nge1data = datamanager.getNaturalGasICEngine1Data();
        NaturalGasICEngine1 nge1 =
            (NaturalGasICEngine1) nge1data.get(iteration);
        double amount = nge1.powerOutput;
        // eo is set from the engine's powerOutput before setElectricOutput and setTotalKWGen run.
        ckp.eo = amount;
        ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
        ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);
        // The balance below uses whatever these two results hold when this runs, so
        // initCogenWHRSavings and initCurrentElectricConsum must run first for it to reflect this
        // iteration.
        CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
        CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
        // Generation plus electric offset minus annual use. A negative balance sets akwog to 0.0.
        amount = ckp.getTotalKWGen() + cwhrs.getEnergyOffsetElectric()
                - cec.getAnnualKWHUsed();
        if (amount < 0) {
            ckp.akwog = 0.0;
        } else {
            ckp.akwog = amount;
        }
        ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);
    }
    
    public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator calculator, int iteration){
        cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
        cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
        cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
    }
    
    public void initCogenFirstYearSavings(CogenFirstYearSavings results,DataCalculator calculator,int iteration){
        cfysc.setKWHSavings(results, calculator, userinput, iteration);
        cfysc.setDemandSavings(results, calculator, userinput, iteration);
        cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
        cfysc.setElectricCostEliminated(results, calculator, userinput, iteration);
        cfysc.setEnergySoldBack(results, calculator, userinput, iteration);
        cfysc.setCogenFuelCost(results, calculator, userinput, iteration);
        CogenKWProd ckwp = calculator.getCogenKWProd(); 
        double amount = ckwp.getTotalKWGen();
        // Maintenance cost is total kW generated times MAINTCOST when isMaintCostChanged reports a
        // change, and otherwise times 0.015. Example: 100,000 generated gives 1,500.
        if (ConstantParameters.isMaintCostChanged()) {
            results.amc = amount * ConstantParameters.MAINTCOST;
        } else {
            results.amc = amount * 0.015;
        }
        cfysc.setCredit(results, calculator, userinput, iteration);
        cfysc.setImplementationCost(results, calculator, userinput, iteration);
        CogenOpData cod = calculator.getCogenOPData();
        CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
        amount = ckwp.getTotalKWGen();
        double offsetElectric = cwhrs.getEnergyOffsetElectric();
        double gasInput = cod.getAnnualCogenGasInput();
        // 0.03412 converts kWh to therms (3,412 Btu per kWh). A gasInput of zero gives Infinity or
        // NaN rather than an exception. Example: 100,000 generation, 50,000 offset and 20,000 input
        // give 25.59.
        results.oeff = (amount*0.03412 + offsetElectric*0.03412)*100/gasInput;
        // ferceff counts only half of the electric offset. With the figures above it gives (3,412
        // + 853) * 100 / 20,000 = 21.325.
        results.ferceff = (amount*0.03412 + offsetElectric/2*0.03412)*100/gasInput;
        // The summary figures are set last, after amc, oeff and ferceff are in place.
        cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
        cfysc.setSimplePayback(results, calculator, userinput, iteration);
        cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
        cfysc.setRateOfReturn(results, calculator, userinput, iteration);
    }
    
    
    /**
     * The second option to the user in the water heater application is to use
     * the electricity for heating. The energy offset electric (eofe) is 
     * determined by using 1 of 3 possible conditions.
     *
     * The smallest condition is determined between the three and stored.
     */
    private void initEnergyOffsetElectric(CogenWHRSavings cwhrs,
        DataCalculator calculator,
        UserInput userinput,
        int iteration) {
        
        Vector billingData = userinput.getBillingInfo();
        double[] therms = new double[12];
        double[] cost = new double[12];
        double[] smallerValuesOne = new double[12];
        double[] smallerValuesTwo = new double[12];
        double[] smallerValuesThree = new double[12];
        double[] values = new double[3];
        GasBillingData.BillingInfo bi = null;
        // Bill i fills month slot i. More than 12 bills throws ArrayIndexOutOfBoundsException. A
        // month without a bill stays at 0 therms, which caps that month's share at 0 for any
        // non-negative candidate.
        for (int i = 0; i < billingData.size(); i++) {
            bi = (GasBillingData.BillingInfo) billingData.get(i);
            therms[i] = bi.getTherms();
            cost[i] = bi.getCost();   
        }
        double amount = cwhrs.getAvailableWH();
        double hours = userinput.getYearlyOpHours();
        // Example: 10 * 8,000 * 29.3 / 12.0 is about 195,333.3.
        double amountOne = amount * hours * 29.3 / 12.0;
        amount = userinput.getWaterQtyNeeded();
        hours = userinput.getBoilerOperationHours();
        // Example: a water quantity of 1,000 and 2,000 boiler hours give 125 * 1,000 * 2,000 *
        // 29.3 / 12 / 100,000, about 6,104.17 per month.
        double amountTwo =
            125 * amount * hours * 29.3 / 12 / 100000;
        
        amount = userinput.getWaterBoilerSize_Electric();
        hours = userinput.getBoilerOperationHours();
        double amountThree = amount*hours*0.25/12;
        // Each monthly candidate is capped by that month's therms, and the capped values are
        // summed per candidate. Example: 195,333.3 against a 150,000-therm month adds 150,000. The
        // third test uses < instead of <=, but on a tie both sides are equal, so the result is the
        // same.
        for (int i = 0; i < therms.length; i++) {
            if (amountOne <= therms[i]) {
                    smallerValuesOne[i] = amountOne;
                } else {
                    smallerValuesOne[i] = therms[i];
                }
            values[0] += smallerValuesOne[i];
            if (amountTwo <= therms[i]) {
                smallerValuesTwo[i] = amountTwo;
            } else {
                smallerValuesTwo[i] = therms[i];
            }
            values[1] += smallerValuesTwo[i];
                if (amountThree < therms[i]) {
                    smallerValuesThree[i] = amountThree;
                } else {
                    smallerValuesThree[i] = therms[i];
                }
            values[2] += smallerValuesThree[i];
            
        }
        
        
        // The monthly array is chosen by exact double equality with the sums, checked in the order
        // one, two, three. If the result equals none of them, eofeValuesArray keeps its previous
        // value.
        cwhrs.eofe = getMinimum(values);
        if (cwhrs.eofe == values[0]) {
            cwhrs.eofeValuesArray = smallerValuesOne;
        } else if (cwhrs.eofe == values[1]) {
            cwhrs.eofeValuesArray = smallerValuesTwo;
        } else if (cwhrs.eofe == values[2]) {
            cwhrs.eofeValuesArray = smallerValuesThree;
        }
    }
}
