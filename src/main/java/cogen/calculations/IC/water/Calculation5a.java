/*
 * Runs the same water-heating cogeneration steps as Calculation5, but takes engine ratings from
 * the NaturalGasICEngine2 row selected by the iteration index. Each init method forwards its
 * result object, the calculator, the inherited userinput and the iteration to a helper calculator,
 * and writes engine values such as cgi, awh and eo directly before the setters that follow. Here
 * the electric energy offset always comes from four annual candidates, with no advanced-billing
 * branch, and eofg is never assigned. Later steps read heat recovery, electric consumption, kW
 * production and operating data back from the calculator, so their order matters.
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
import cogen.calculations.DataCalculator;
import cogen.calculations.IC.ICCalculations;
import cogen.db.DataManager;
import cogen.db.NaturalGasICEngine2;

import java.util.Vector;

public class Calculation5a extends ICCalculations{
    
    /**
     * These helpers are created once per instance and shared by every init call, and userinput is
     * passed to each call rather than stored in them.
     */
    private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation();
    private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();
    private CogenOpDataCalculation codc = new CogenOpDataCalculation();
    private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation();
    private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();
    private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
    private CogenFYSCalculation cfysc = new CogenFYSCalculation();
    
    public Calculation5a(){
    }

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
        // Rows come from the second engine table, and get throws ArrayIndexOutOfBoundsException if
        // iteration is out of range.
        Vector nge1data = datamanager.getNaturalGasICEngine2Data();
        NaturalGasICEngine2 nge1 =
            (NaturalGasICEngine2) nge1data.get(iteration);
        double fuelUsage = nge1.fuelUsage;
        // This table is scaled up by 10, where the first engine's is divided by 100,000. Example:
        // a fuelUsage of 50 gives a cgi of 500.
        cod.cgi = fuelUsage*10;
        codc.setCogenGasInput(cod, calculator, userinput, iteration);
        codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
        codc.setCogenFuelRate(cod, calculator, userinput, iteration);
        codc.setCogenFuelCost(cod, calculator, userinput, iteration);
    }
    
    public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int iteration){
        cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
        DataManager datamanager = calculator.datamanager;
        Vector nge1data = datamanager.getNaturalGasICEngine2Data();
        NaturalGasICEngine2 nge1 =
            (NaturalGasICEngine2) nge1data.get(iteration);
        double amount = 0;
            amount = nge1.hotWaterOutput;
        
        // Example: a hotWaterOutput of 40 with an efficiency of 0.5 gives 40 * 0.5 * 10 = 200.
        cwhrs.awh = amount * cwhrs.getHeatRecoveryEfficiency()*10;
        cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);
        
        // These are the same four annual candidates as in the first-engine class. Example:
        // available heat of 200 over 8,000 hours gives 46,880,000, and 1,000,000 kWh used gives
        // 250,000 in slot 1.
        double[] values = new double[4];
        amount = cwhrs.getAvailableWH();
        double hours = userinput.getYearlyOpHours();
        values[0] = amount*hours*29.3;
        CurrentElectricConsum cge = calculator.getCurrentElectricConsum();
        amount = cge.getAnnualKWHUsed();
        values[1] = amount/4;
        amount =userinput.getWaterQtyNeeded();
        hours = userinput.getBoilerOperationHours();
        Vector enthalpy = datamanager.getEnthalpyData();
            values[2] = 125*amount*hours*29.3/100000;
        amount = userinput.getWaterBoilerSize_Electric();
        hours = userinput.getBoilerOperationHours();
        values[3] = amount * hours * 0.25;
        // eofe always comes from these four candidates here, whatever the billing selection.
        cwhrs.eofe = getMinimum(values);
    }
    
    public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int iteration){
        ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
        DataManager datamanager = calculator.datamanager;
        Vector nge1data = datamanager.getNaturalGasICEngine2Data();
        NaturalGasICEngine2 nge1 =
            (NaturalGasICEngine2) nge1data.get(iteration);
        double amount = nge1.powerOutput;
        // eo must be set before setElectricOutput and setTotalKWGen, which follow.
        ckp.eo = amount;
        ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
        ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);
        // The surplus balance uses whatever heat recovery and electric consumption hold at this
        // point, so those init methods must run first for it to match this iteration.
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
        // Maintenance cost rate falls back to 0.015 unless a changed MAINTCOST is flagged.
        // Example: 200,000 generated gives 3,000.
        double amount = ckwp.getTotalKWGen();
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
        // Example: 200,000 generated, no offset and a gas input of 40,000 give 6,824 * 100 /
        // 40,000 = 17.06. A zero gas input yields Infinity or NaN.
        results.oeff = (amount*0.03412 + offsetElectric*0.03412)*100/gasInput;
        // ferceff halves only the offset term, so with a zero offset it equals oeff.
        results.ferceff = (amount*0.03412 + offsetElectric/2*0.03412)*100/gasInput;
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
        // Each bill fills one month slot. More than 12 bills throws, and missing months stay at 0
        // therms.
        for (int i = 0; i < billingData.size(); i++) {
            bi = (GasBillingData.BillingInfo) billingData.get(i);
            therms[i] = bi.getTherms();
            cost[i] = bi.getCost();   
        }
        double amount = cwhrs.getAvailableWH();
        double hours = userinput.getYearlyOpHours();
        // Example: 2,344,000 / 12.0 is about 195,333.3.
        double amountOne = amount * hours * 29.3 / 12.0;
        
        CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
        amount = userinput.getWaterQtyNeeded();
        hours = userinput.getBoilerOperationHours();
            // Grouping 29.3 / 12 first gives the same value up to rounding. Example: a water
            // quantity of 500 and 1,000 boiler hours give about 1,526.04 per month.
            double amountTwo =
            125 * amount * hours * (29.3 / 12) / 100000;
        
        amount = userinput.getWaterBoilerSize_Electric();
        hours = userinput.getBoilerOperationHours();
        // Example: a boiler size of 100 and 1,200 boiler hours give 100 * 1,200 * 0.25 / 12 =
        // 2,500 per month.
        double amountThree = amount*hours*0.25/12;
        // Every month caps each candidate by that month's therms, and the capped values are summed
        // per candidate.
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
        
        
        // The chosen array follows exact equality with the sums in the order one, two, three. If
        // the result matches none of them, the array is left as it was.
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
