/*
 * Computes one fuel cell's cogeneration results for a steam load, one results object per init
 * method, using the unit row at index iteration in datamanager.getFuelCellsData() for fuel
 * consumption, exhaust heat and power output. Most fields are delegated to the package helper
 * calculators, and this class sets the unit-specific fields before the helper setters that follow
 * them. Later steps read earlier results back from the calculator: heat recovery reads current
 * electric consumption, kW production reads heat recovery, and first-year savings reads kW
 * production, operating data and heat recovery, so those must be filled first. The electric energy
 * offset is picked by getMinimum from four caps, taken yearly or summed month by month from gas
 * billing.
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
import cogen.calculations.CogenCalculations;
import cogen.calculations.DataCalculator;
import cogen.calculations.FC.FCCalculations;
import cogen.db.DataManager;
import cogen.db.FuelCells;

import java.util.Vector;

public class Calculation7 extends FCCalculations {
    
    //working data
    private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation();
    private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();
    private CogenOpDataCalculation codc = new CogenOpDataCalculation();
    private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation();
    private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();
    private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
    private CogenFYSCalculation cfysc = new CogenFYSCalculation();
    
    public Calculation7() {
        
    }
    
    /**
     * Fills the gas and diesel figures through the helper, expense and usage before rate for each
     * set, passing along the userinput field that comes from the superclass.
     */
    public void initCurrentGasConsum(CurrentGasConsum results, DataCalculator calculator, int iteration) {
        
        cgcc.setAnnualGasExpense(results, calculator, userinput, iteration);
        cgcc.setGasUsage(results, calculator, userinput, iteration);
        cgcc.setCurrentGasRate(results, calculator, userinput, iteration);
        cgcc.setDieselGasExpense(results, calculator, userinput, iteration);
        cgcc.setDieselGasUsage(results, calculator, userinput, iteration);
        cgcc.setDieselGasRate(results, calculator, userinput, iteration);
    }
    
    
    /**
     * Same pattern for electricity: energy expense, usage and rate, then the three demand fields
     * and average peak demand, in this order.
     */
    public void initCurrentElectricConsum(CurrentElectricConsum results, DataCalculator calculator, int iteration) {
        
        cecc.setAnnualElectricExpense(results, calculator, userinput, iteration);
        cecc.setAnnualKWHUsed(results, calculator, userinput, iteration);
        cecc.setCurrentKWHRate(results, calculator, userinput, iteration);
        cecc.setAnnualDemandExpense(results, calculator, userinput, iteration);
        cecc.setAnnualDemandKWUsed(results, calculator, userinput, iteration);
        cecc.setAnnualDemandRate(results, calculator, userinput, iteration);
        cecc.setAveragePeakDemand(results, calculator, userinput, iteration);
        
    }
    
    public void initCogenOpData(CogenOpData cod, DataCalculator calculator,
            int iteration) {
        
        // Run hours are set first, ahead of the gas input setters below.
        codc.setRunHours(cod, calculator, userinput, iteration);
        
        DataManager datamanager = calculator.datamanager;
        Vector nge1data = datamanager.getFuelCellsData();
        
        // Vector.get throws ArrayIndexOutOfBoundsException when iteration is outside the unit
        // list, and the cast fails if the row isn't a FuelCells.
        FuelCells nge1 = (FuelCells) nge1data.get(iteration);  
        
        double fuelConsumption = nge1.fuelConsumption;
        
        // Assigned directly before setCogenGasInput and the annual, rate and cost setters run;
        // e.g. a fuelConsumption of 250000 gives cgi 2.5.
        cod.cgi = fuelConsumption/100000.0;
        
        codc.setCogenGasInput(cod, calculator, userinput, iteration);
        codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
        codc.setCogenFuelRate(cod, calculator, userinput, iteration);
        codc.setCogenFuelCost(cod, calculator, userinput, iteration);
        
    }
    
    public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator,
            int iteration) {
        
        // Must precede the next lines, which read getHeatRecoveryEfficiency back from cwhrs.
        cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
        
        DataManager datamanager = calculator.datamanager;
        Vector nge1data = datamanager.getFuelCellsData();
        
        FuelCells nge1 = (FuelCells) nge1data.get(iteration);
        double ahe = nge1.heatToExhaust;
        // E.g. heatToExhaust 400000 at efficiency 80 gives 400000 * 80 / 100000 = 320.
        cwhrs.awh = ahe * cwhrs.getHeatRecoveryEfficiency() / 100000.0;
        
        cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);
        
        // The gas offset is always zero here, and only the electric offset is computed.
        cwhrs.eofg = 0.0;
        
        // Advanced billing works month by month from the gas bills; otherwise four yearly caps are
        // compared.
        if(userinput.getAdvancedBillingSelected()) {
            initEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
        } else {
        // Slots are yearly recovered heat, a quarter of cec.ade, a steam-load cap and a
        // boiler-size cap; cec is read from the calculator, so current electric consumption must
        // already be filled.
        double[] values = new double[4];
        
        //With Average Billing
        values[0] = cwhrs.getAvailableWH()*userinput.getYearlyOpHours();
        
        CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
        values[1] = cec.ade/4.0;
        
        // enthalpy column 2 holds hg
        values[2] = userinput.getSteamNeeded() * userinput.getSteamReqHours() *
                                    (CogenCalculations.getEnthalpyDataAt(datamanager.getEnthalpyData(), userinput.getSteamPressure(), 2).hg - 28) *29.3/80000.0;
        
        // E.g. boiler size 1000000 for 2000 hours gives 1000000 * 2000 * 0.25 / 80000 = 6250. The
        // steam cap above, with 1000 steam for 2000 hours and hg 1190, gives 1000 * 2000 * 1162 *
        // 29.3 / 80000 = 851165.
        values[3] = userinput.getSteamBoilerSize_Electric() * userinput.getSteamReqHours() * .25/80000.0;
            
        // eofe takes whatever getMinimum returns over the four slots, and eofeValuesArray is left
        // untouched on this branch.
        cwhrs.eofe = getMinimum(values);
        }
    }
    
    public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator,
            int iteration) {
        
        // Annual run hours are set before output and total generation, which are computed after
        // them.
        ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
        
        DataManager datamanager = calculator.datamanager;
        Vector nge1data = datamanager.getFuelCellsData();
        
        FuelCells nge1 = (FuelCells) nge1data.get(iteration);
        
        // eo comes straight from the unit row and must be in place before setElectricOutput runs.
        ckp.eo = nge1.powerOutput;
        
        ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
        
        ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);
        
        // Both objects come from the calculator, so initCogenWHRSavings and
        // initCurrentElectricConsum must run before this method.
        CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
        CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
        
        // E.g. total generation 500000 plus offset 20000 minus usage 480000 gives a surplus of
        // 40000, while usage of 600000 gives -80000, which becomes 0.
        double relationship = ckp.getTotalKWGen() + cwhrs.getEnergyOffsetElectric() - cec.getAnnualKWHUsed();
        
        // akwog is zeroed here when generation plus offset falls short of usage, and otherwise
        // takes the surplus.
        if(relationship < 0) {
            ckp.akwog = 0.0;
        } else {
            ckp.akwog = relationship;
        }
        
        // Runs after akwog is set, following the surplus step.
        ckwpc.setUtilitySellBackRate(ckp,calculator,userinput,iteration);
        
    }
    
    public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator calculator,
            int iteration) {
        
        // All three demand fields go straight to the helper, in this order.
        cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
        cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
        cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
        
    }
    
    public void initCogenFirstYearSavings(CogenFirstYearSavings results, DataCalculator calculator,
            int iteration) {
        
        // The six helper setters run first, and the maintenance, credit and cost fields come next.
        cfysc.setKWHSavings(results, calculator, userinput, iteration);
        cfysc.setDemandSavings(results, calculator, userinput, iteration);
        cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
        cfysc.setElectricCostEliminated(results, calculator, userinput, iteration);
        cfysc.setEnergySoldBack(results, calculator, userinput, iteration);
        cfysc.setCogenFuelCost(results, calculator, userinput, iteration);
        
        //calc maintenance cost
        
        CogenKWProd ckwp = calculator.getCogenKWProd();
        
        // Read from the calculator's kW production, so initCogenKWProd must already have run for
        // this iteration.
        double totalKWgen = ckwp.getTotalKWGen();
        
        // E.g. 500000 kWh at the default 0.015 gives an annual maintenance cost of 7500; the
        // constant applies only once it is marked changed.
        if(ConstantParameters.isMaintCostChanged()) {
            results.amc = totalKWgen * ConstantParameters.MAINTCOST;
        } else {
            results.amc = totalKWgen * 0.015;
        }
        
        // Credit is set after amc and before implCost.
        cfysc.setCredit(results, calculator, userinput, iteration);
        
        double kwgen = ckwp.getElectricOutput();
        
        // E.g. an electric output of 200 gives 200 * 6000 = 1200000.
        results.implCost = kwgen * 6000.0;
        
        CogenOpData cod = calculator.getCogenOPData();
        CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
        
        double totalKWGen = ckwp.getTotalKWGen();
        double energyoffsete = cwhrs.getEnergyOffsetElectric();
        double annualFuelInput = cod.getAnnualCogenGasInput();
        
        // Double division, so a zero annualFuelInput yields Infinity or NaN, not an exception.
        // E.g. totalKWGen 1000, eofe 500 and fuel input 100 give (34.12 + 17.06) * 100 / 100 =
        // 51.18. ferceff counts half the offset, giving 34.12 + 8.53 = 42.65.
        results.oeff = (totalKWGen * 0.03412 + energyoffsete * 0.03412) * 100.0 / annualFuelInput;
        
        //FERC = Federal Energy Regulatory Commission
        results.ferceff = (totalKWGen * 0.03412 + (energyoffsete / 2.0) * 0.03412) * 100.0 / annualFuelInput;
        
        // These four setters run last, after amc, the credit, implCost and both efficiencies are
        // set.
        cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
        cfysc.setSimplePayback(results, calculator, userinput, iteration);
        cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
        cfysc.setRateOfReturn(results, calculator, userinput, iteration);
        
    }
    
    /**
     * Builds the monthly electric offset: each month takes the smaller of a monthly cap and that
     * month's therms, the twelve months are summed per cap, and the cap sums are compared.
     */
    private void initEnergyOffsetElectric(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration) {
        
        Vector billingData = userinput.getBillingInfo();
        double[] therms = new double[12];
        double[] cost = new double[12];
        
        //With Advanced Billing
        double[] smallerValuesOne = new double[12];
        double[] smallerValuesTwo = new double[12];
        double[] smallerValuesThree = new double[12];
        double[] smallerValuesFour = new double[12];
        
        double[] values = new double[4];

        // therms holds 12 slots, so more than 12 bills throw ArrayIndexOutOfBoundsException, and
        // months without a bill stay 0.
        for(int i = 0; i < billingData.size(); i++) {
            GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo) billingData.get(i);
            therms[i] = bi.getTherms();
            cost[i] = bi.getCost();
        }
        
        DataManager datamanager = calculator.datamanager;
        
        // Divides by 12. With 8760 yearly hours and awh 3.2 this gives 3.2 * 730
        // = 2336 per month.
        double comparatorOne = cwhrs.getAvailableWH()*(userinput.getYearlyOpHours()/12.0);
        
        CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
        
        // The yearly quarter of ade spread over 12 months; e.g. ade 4800 gives 100.
        double comparatorTwo = cec.ade/48.0;
        
        // enthalpy column 2 holds hg
        double comparatorThree = userinput.getSteamNeeded() * userinput.getSteamReqHours() *
                                    (CogenCalculations.getEnthalpyDataAt(datamanager.getEnthalpyData(), userinput.getSteamPressure(), 2).hg - 28) *29.3/960000.0;
        
        // The yearly divisor 80000 times 12 gives 960000; e.g. 1000000 for 2000 hours gives about
        // 520.8 per month.
        double comparatorFour = userinput.getSteamBoilerSize_Electric() * userinput.getSteamReqHours() * .25/960000.0;
        
        // Each month adds min(cap, therms) to that cap's total; e.g. cap 2336 against 1800 therms
        // adds 1800.
        for(int i = 0; i < therms.length; i++) {
            
            //With Advanced Billing
            if(comparatorOne <= therms[i]) {
                smallerValuesOne[i] = comparatorOne;
            } else { 
                smallerValuesOne[i] = therms[i]; 
            }
            
            values[0] += smallerValuesOne[i];
            
            if(comparatorTwo <= therms[i]) {
                smallerValuesTwo[i] = comparatorTwo;
            } else {
                smallerValuesTwo[i] = therms[i];
            }
            
            values[1] += smallerValuesTwo[i];
            
            // The strict test gives the same value as the <= tests above, because at equality both
            // branches store the same number.
            if(comparatorThree < therms[i]) {
                smallerValuesThree[i] = comparatorThree;
            } else {
                smallerValuesThree[i] = therms[i];
            }
            
            values[2] += smallerValuesThree[i];
            
            if(comparatorFour < therms[i]) {
                smallerValuesFour[i] = comparatorFour;
            } else {
                smallerValuesFour[i] = therms[i];
            }
            
            values[3] += smallerValuesFour[i];
            
        }
        
        cwhrs.eofe = getMinimum(values); 
        
        // The checks run in slot order, so on equal sums the earliest array wins, and if no sum
        // equals eofe the array isn't reassigned.
        if(cwhrs.eofe == values[0]) {
            cwhrs.eofeValuesArray = smallerValuesOne;
        } else if (cwhrs.eofe == values[1]) {
            cwhrs.eofeValuesArray = smallerValuesTwo;
        } else if (cwhrs.eofe == values[2]) {
            cwhrs.eofeValuesArray = smallerValuesThree;
        } else if (cwhrs.eofe == values[3]) {
            cwhrs.eofeValuesArray = smallerValuesFour;
        }
        
    }
}
