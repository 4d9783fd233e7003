/*
 * Fills the result objects for a gas-turbine system with an absorption chiller: current gas and
 * electric consumption, operating data, waste-heat-recovery savings, kW and demand production, and
 * first-year savings. Most values come from helper calculators, which receive the inherited
 * userinput and the iteration number. The waste-heat step sets the electric energy offset from
 * three candidate values. On the simple billing path these are annual figures; on the advanced
 * path each candidate is first capped month by month against billed therms and then summed. The kW
 * and savings steps read the offset, total kW and gas input back through the DataCalculator, so
 * those results must already exist when the steps run.
 */
package cogen.calculations.GT.chiller;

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
import cogen.calculations.GT.GTCalculations;

import java.util.Vector;

/**
 * Represents a Gas Turbine - Chiller system with Calc Type 1.<br>
 *
 */
public class Calculation1 extends GTCalculations {
    
    
    /**
     * Each helper fills one result type; all seven are created once in the constructor and reused
     * on every call and iteration.
     */
    private CurrentGasConsumCalculation cgcc;
    private CurrentElectricConsumCalculation cecc;
    private CogenOpDataCalculation codc;
    private CogenWHRSavingsCalculation cwhrsc;
    private CogenDemandProdCalculation cdpc;
    private CogenKWProdCalculation ckwpc;
    private CogenFYSCalculation cfysc;
    
    /**
     * Holds the load or whFactor tier chosen by the simple billing path; the advanced billing path
     * leaves it unchanged.
     */
    private double selectedFactor;    
    
    /**
     * Creates a new instance of Calculation1
     */
    public Calculation1() {
        cgcc = new CurrentGasConsumCalculation();
        cecc = new CurrentElectricConsumCalculation();
        codc = new CogenOpDataCalculation();
        cwhrsc = new CogenWHRSavingsCalculation();
        cdpc = new CogenDemandProdCalculation();
        ckwpc = new CogenKWProdCalculation();
        cfysc = new CogenFYSCalculation();
    }

    // Inherits documentation
    public void initCurrentGasConsum(CurrentGasConsum results, DataCalculator calculator, int iteration) {
        cgcc.setAnnualGasExpense(results, calculator, userinput, iteration);
        cgcc.setGasUsage(results, calculator, userinput, iteration);
        cgcc.setCurrentGasRate(results, calculator, userinput, iteration);
        cgcc.setDieselGasExpense(results, calculator, userinput, iteration);
        cgcc.setDieselGasUsage(results, calculator, userinput, iteration);
        cgcc.setDieselGasRate(results, calculator, userinput, iteration);
    }
    
    // Inherits documentation
    public void initCurrentElectricConsum(CurrentElectricConsum results, DataCalculator calculator, int iteration) {
        cecc.setAnnualElectricExpense(results, calculator, userinput, iteration);
        cecc.setAnnualKWHUsed(results, calculator, userinput, iteration);
        cecc.setCurrentKWHRate(results, calculator, userinput, iteration);
        cecc.setAnnualDemandExpense(results, calculator, userinput, iteration);
        cecc.setAnnualDemandKWUsed(results, calculator, userinput, iteration);
        cecc.setAnnualDemandRate(results, calculator, userinput, iteration);
        cecc.setAveragePeakDemand(results, calculator, userinput, iteration);
    }
    
    // Inherits documentation
    public void initCogenOpData(CogenOpData cod, DataCalculator calculator, int iteration) {
        codc.setRunHours(cod, calculator, userinput, iteration);
        codc.setCogenGasInput(cod, calculator, userinput, iteration);
        codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
        codc.setCogenFuelRate(cod, calculator, userinput, iteration);
        codc.setCogenFuelCost(cod, calculator, userinput, iteration);
    }
    
    // Inherits documentation
    public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int iteration) {
        // Efficiency and available waste heat are set first because both billing paths below read
        // cwhrs.getAvailableWH().
        cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
        cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);
        
        // Advanced billing caps the offset month by month against billed therms; otherwise it is a
        // single annual minimum. Either way it is stored in eofe.
        if (userinput.getAdvancedBillingSelected()) {
            initEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
        } else {
            // Holds three candidate annual offsets: a chiller-size figure, a recovered-heat figure
            // and an electric-consumption cap.
            double array[] = new double[3];

            double absChillerSize = userinput.getAbsChillerSize();
            double refrigOpHrs = userinput.getRefrigOpHours();
            double eli = userinput.getLoadFactorAbsChiller();
            double load = 0;
            // The load tier depends on chiller size: below 100 gives 1, 100 up to but not
            // including 200 gives 0.7, and 200 or more gives 0.58.
            if (absChillerSize < 100) {
                load = 1;
            } else if ((100 <= absChillerSize) && (absChillerSize < 200)) {
                load = 0.7;
            } else if (absChillerSize >= 200) {
                load = 0.58;
            }
            // For example, size 150, 2000 hours, eli 0.9 and load 0.7 give 150 * 2000 * 0.9 * 0.7
            // = 189,000.
            array[0] = absChillerSize * refrigOpHrs * eli * load;

            refrigOpHrs = userinput.getRefrigOpHours();
            double availableWH = cwhrs.getAvailableWH();
            // availableRecoveredQ only chooses the whFactor tier. For example, availableWH 10
            // gives 10 * 100000 / 18435 ≈ 54.2, so whFactor is 1. Unlike the size tiers, exactly
            // 100 still falls in the top tier here.
            double availableRecoveredQ = availableWH * 100000.0 / 18435.0;
            double whFactor = 0;
            if (availableRecoveredQ <= 100) {
                whFactor = 1;
            } else if ((100 < availableRecoveredQ) && (availableRecoveredQ <= 200)) {
                whFactor = 0.7;
            } else if (availableRecoveredQ > 200) {
                whFactor = 0.58;
            }
            // For example, availableWH 10, 2000 hours and whFactor 1 give 10 * 0.8 * 100000 * 2000
            // / 10460 ≈ 152,964.
            array[1] = availableWH * .8 * 100000.0 * refrigOpHrs * whFactor / 10460.0;

            double elecEnergyConsum = userinput.getElecEnergyConsum();
            // For example, 800,000 of consumption gives a cap of 200,000.
            array[2] = elecEnergyConsum / 4.0;

            double minimum = getMinimum(array);

            cwhrs.eofe = minimum;
            // Any minimum other than array[0], including the electric-consumption cap in array[2],
            // selects whFactor.
            if (minimum == array[0]) {
                // If array[0] ties with another candidate, the load tier is kept because array[0]
                // is tested first.
                selectedFactor = load;
            } else {
                selectedFactor = whFactor;
            }
        }
        // eofg is set to zero on both billing paths.
        cwhrs.eofg = 0.0;
    }
    
    
    // Used in initCogenWHRSavings to initialize the electric computations
    private void initEnergyOffsetElectric(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration) {
        // Billing entries are copied in order into 12-slot arrays. More than 12 entries throw
        // ArrayIndexOutOfBoundsException, and fewer entries leave the later months at zero therms.
        Vector billingData = userinput.getBillingInfo();
        double therms[] = new double[12];
        double cost[] = new double[12];
        
        for (int i = 0; i < billingData.size(); i++) {
            GasBillingData.BillingInfo billingInfo = (GasBillingData.BillingInfo) billingData.get(i);
            therms[i] = billingInfo.getTherms();
            cost[i] = billingInfo.getCost();
        }
        
        // sums[k] accumulates the twelve month-capped values of candidate k.
        double sums[] = new double[3]; //Sums
        
        cwhrs.getAvailableWH();
        userinput.getYearlyOpHours();
        
        double absChillerSize = userinput.getAbsChillerSize();
        double refrigOpHrs = userinput.getRefrigOpHours();
        double eli = userinput.getLoadFactorAbsChiller();
        
        double load = 0;
        if (absChillerSize < 100) {
            load = 1;
        } else if ((100 <= absChillerSize) && (absChillerSize < 200)) {
            load = 0.7;
        } else if (absChillerSize >= 200) {
            load = 0.58;
        }
        
        // This is the same chiller-size candidate as array[0] on the simple path; here it is
        // applied to every month.
        double foob = absChillerSize * refrigOpHrs * eli * load;

        // refrigOpHrs aren't given on a monthly basis, so the same value is used for every month
        refrigOpHrs = userinput.getRefrigOpHours();

        double availableWH = cwhrs.getAvailableWH();
        double availableRecoveredQ = availableWH * 100000.0 / 18435.0;
        double whFactor = 0;
        
        if (availableRecoveredQ <= 100) {
            whFactor = 1;
        } else if ((100 < availableRecoveredQ) && (availableRecoveredQ <= 200)) {
            whFactor = .7;
        } else if (availableRecoveredQ > 200) {
            whFactor = .58;
        }
        // This is the same recovered-heat candidate as array[1] on the simple path.
        double recoveredHeat = (availableWH * .8 * 100000.0 * refrigOpHrs * whFactor / 10460.0);
        
        // Compared with total purchased electricity
        double elecOffset = (userinput.getElecEnergyConsum() / 4.0);

        // Smallest monthly values against the therms
        double[] smallestOne = new double[12];
        double[] smallestTwo = new double[12];
        double[] smallestThree = new double[12];
        
        // Each candidate is capped at that month's therms and then added to its sum. For example,
        // a candidate of 20,000 against months billing 15,000 and 25,000 therms contributes 15,000
        // + 20,000. A month with zero therms adds nothing.
        for (int j = 0; j < therms.length; j++) {
            
            if (foob <= therms[j]) {
                smallestOne[j] = foob;
            } else {
                smallestOne[j] = therms[j];
            }
            sums[0] += smallestOne[j];
            
            if (recoveredHeat <= therms[j]) {
                smallestTwo[j] = recoveredHeat;
            } else {
                smallestTwo[j] = therms[j];
            }
            sums[1] += smallestTwo[j];
            
            if (elecOffset < therms[j]) {
                smallestThree[j] = elecOffset;
            } else {
                smallestThree[j] = therms[j];
            }
            sums[2] += smallestThree[j];          
        }
            
        // The monthly array kept in eofgValuesArray is the one whose sum equals the chosen eofe;
        // on a tie, the first array tested wins.
        cwhrs.eofe = getMinimum(sums);
        if (cwhrs.eofe == sums[0]) {
            cwhrs.eofgValuesArray = smallestOne;
        } else if (cwhrs.eofe == sums[1]) {
            cwhrs.eofgValuesArray = smallestTwo;
        } else if (cwhrs.eofe == sums[2]) {
            cwhrs.eofgValuesArray = smallestThree;
        }
        
    }
    
    // Inherits documentation
    public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int iteration) {
        // These three are set before the surplus below, which reads the total back through
        // calculator.getCogenKWProd().
        ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
        ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
        ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);
        
        CogenKWProd ckwp = calculator.getCogenKWProd();
        CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
        CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
        
        double totalKWGen = ckwp.getTotalKWGen();
        double energyOffsetElectric = cwhrs.getEnergyOffsetElectric();
        double annualKWHUsed = cec.getAnnualKWHUsed();
        
        // The surplus is generation plus the electric offset minus current usage, floored at zero.
        // For example, 500,000 + 150,000 − 600,000 gives 50,000, while any negative result becomes
        // 0.
        ckp.akwog = totalKWGen + energyOffsetElectric - annualKWHUsed;
        if (ckp.akwog < 0.0) {
            ckp.akwog = 0.0;
        }
        
        ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);
    }
    
    // Inherits documentation
    public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator calculator, int iteration) {
        cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
        cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
        cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
    }
    
    // Inherits documentation
    public void initCogenFirstYearSavings(CogenFirstYearSavings results, DataCalculator calculator, int iteration) {
        cfysc.setKWHSavings(results, calculator, userinput, iteration);
        cfysc.setDemandSavings(results, calculator, userinput, iteration);
        cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
        cfysc.setElectricCostEliminated(results, calculator, userinput, iteration);
        cfysc.setEnergySoldBack(results, calculator, userinput, iteration);
        cfysc.setCogenFuelCost(results, calculator, userinput, iteration);
        
        CogenKWProd ckwp = calculator.getCogenKWProd();
        double totalKWGen = ckwp.getTotalKWGen();
        
        // When the maintenance cost has been changed, amc is computed here per generated kWh
        // instead of by the helper. For example, 1,000,000 kWh with a MAINTCOST of 0.01 would give
        // 10,000.
        if (ConstantParameters.isMaintCostChanged()) { // Maintenance cost has been changed
            results.amc = totalKWGen * ConstantParameters.MAINTCOST;
        } else {
            cfysc.setAnnualMaintenanceCost(results, calculator, userinput, iteration);
        }
        
        cfysc.setCredit(results, calculator, userinput, iteration);
        cfysc.setImplementationCost(results, calculator, userinput, iteration);
        
        CogenOpData cod = calculator.getCogenOPData();
        CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
        
        totalKWGen = ckwp.getTotalKWGen();
        double energyOffsetElectric = cwhrs.getEnergyOffsetElectric();
        double annualCogenGasInput = cod.getAnnualCogenGasInput();
        
        // oeff is the generated kWh times 0.03412, plus the offset times 0.12 divided by 0.70, as
        // a percentage of annual gas input. For example, 1,000,000 kWh and a 100,000 offset over
        // 60,000 input give (34,120 + 17,142.9) * 100 / 60,000 ≈ 85.4. A zero gas input gives an
        // infinite or NaN double rather than an exception.
        double kwGenHeat = totalKWGen * 0.03412;
        double offsetHeat = energyOffsetElectric * 0.12;
        double offsetHeatAdjusted = offsetHeat / 0.70;
        
        results.oeff = ((kwGenHeat + offsetHeatAdjusted) * 100.0
            / annualCogenGasInput);

        // Same shape as oeff but with 0.06 in place of 0.12; the figures above give (34,120 +
        // 8,571.4) * 100 / 60,000 ≈ 71.2.
        results.ferceff = (((totalKWGen * 0.03412) + (energyOffsetElectric * .06/0.70))  * 100.0 / annualCogenGasInput);

        double[] array = new double[2];
        // The entered chiller size is compared with a value derived from available waste heat. For
        // example, availableWH 10 gives 10 * 0.8 * 100000 / 10460 ≈ 76.5, and getMinimum picks
        // between that and the entered size.
        array[0] = cwhrs.getAvailableWH() * .8 * 100000.0 / 10460.0;
        array[1] = userinput.getAbsChillerSize();
        
        double foob = getMinimum(array);
        
        results.chillerSize = foob;
        
        // These four run last, after amc, credit, implementation cost and chillerSize have been
        // set on results.
        cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
        cfysc.setSimplePayback(results, calculator, userinput, iteration);
        cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
        cfysc.setRateOfReturn(results, calculator, userinput, iteration);
    }
    
}
