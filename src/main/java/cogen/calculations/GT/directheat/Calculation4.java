/*
 * Runs the gas-turbine direct-heat variant of the cogeneration calculation. Each init method fills
 * one result object for a given iteration. It does this by passing that object, the
 * DataCalculator, the inherited userinput and the iteration to a helper's setters in a fixed
 * order. Some values are computed inline instead: the electric offset of waste-heat recovery,
 * taken as the smallest of three estimates, and the overgeneration, implementation cost and
 * efficiency figures. initCogenKWProd and initCogenFirstYearSavings read other steps' results back
 * from the calculator, so those steps must be filled before these two run.
 */
package cogen.calculations.GT.directheat;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.CogenKWProd;
import cogen.appdata.CogenOpData;
import cogen.appdata.CogenWHRSavings;
import cogen.appdata.ConstantParameters;
import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.CurrentGasConsum;
import cogen.calculations.DataCalculator;
import cogen.calculations.GT.GTCalculations;

public class Calculation4 extends GTCalculations {
    
    /**
     * Each helper is built once in the constructor and reused for every iteration, and
     * Calculation4 calls its setters only from the matching init method.
     */
    private CurrentGasConsumCalculation cgcc;
    private CurrentElectricConsumCalculation cecc;
    private CogenOpDataCalculation codc;
    private CogenWHRSavingsCalculation cwhrsc;
    private CogenDemandProdCalculation cdpc;
    private CogenKWProdCalculation ckwpc;
    private CogenFYSCalculation cfysc;
    
    /** Creates a new instance of Calculation4 */
    public Calculation4() {
        cgcc = new CurrentGasConsumCalculation();
        cecc = new CurrentElectricConsumCalculation();
        codc = new CogenOpDataCalculation();
        cwhrsc = new CogenWHRSavingsCalculation();
        cdpc = new CogenDemandProdCalculation();
        ckwpc = new CogenKWProdCalculation();
        cfysc = new CogenFYSCalculation();
    }
    
    /**
     * Fills gas figures first, then diesel figures, each in the order expense, usage, rate.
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
     * Fills energy figures in the order expense, kWh used, kWh rate, then demand figures in the
     * order expense, kW used, rate, and last the average peak demand.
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
    
    /**
     * Run hours are set first, then gas input and annual gas input, then fuel rate and fuel cost.
     */
    public void initCogenOpData(CogenOpData cod, DataCalculator calculator, int iteration) {
        codc.setRunHours(cod, calculator, userinput, iteration);
        codc.setCogenGasInput(cod, calculator, userinput, iteration);
        codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
        codc.setCogenFuelRate(cod, calculator, userinput, iteration);
        codc.setCogenFuelCost(cod, calculator, userinput, iteration);
    }
    
    /**
     * Sets recovery efficiency and available waste heat, then stores the smallest of three
     * candidate offsets as the electric offset and sets the gas offset to zero.
     */
    public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int iteration) {
        // All depends on the recovery efficiency.
        cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
        cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);
        
        
        // The three candidates are limited by available waste heat, by the air heating load and by
        // the electric heating system size; the smallest of them wins.
        double[] values = new double[3];
        double a, b, c;
        
        a = cwhrs.getAvailableWH();
        b = userinput.getHoursDirectHeatNeeded();
        c = cwhrs.getHeatRecoveryEfficiency();
        // First candidate: available waste heat × hours × efficiency / 0.03412, e.g. 2 × 1000 ×
        // 0.5 / 0.03412 ≈ 29,308.
        values[0] = a * b * c / 0.03412;
        
        // The second candidate is air mass flow × 0.265 × (needed temperature − 300) × hours /
        // 3412 × efficiency. For example, 10,000, 800, 1000 and 0.5 give ≈ 194,168. It is zero at
        // 300 and below.
        a = userinput.getAirMassFlow_lbsPerHr();
        b = userinput.getTempNeededDirectHeat();
        c = userinput.getHoursDirectHeatNeeded();
        double d = cwhrs.getHeatRecoveryEfficiency();
        values[1] = Math.max(0.0, a * 0.265 * (b - 300.0) * c / 3412.0 * d);
        
        // c still holds the direct-heat hours loaded above, so only b is reloaded. 0.25 × size 100
        // × 1000 hours = 25,000, and with the other two examples (≈29,308 and ≈194,168) that is
        // the minimum.
        b = userinput.getDirectHeatingSysSize_Electric();
        values[2] = 0.25 * b * c;
        // In this variant eofg is always zero, and eofe takes whatever getMinimum returns for the
        // three candidates.
        cwhrs.eofg = 0.0;
        cwhrs.eofe = getMinimum(values);
    }

    /**
     * The overgeneration below reads ckp.getTotalKWGen only after these three setters have run.
     */
    public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int iteration) {
        ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
        ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
        ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);
        
        // The electric offset and annual kWh used come from the calculator's stored objects, so
        // waste-heat savings and current electric consumption must be filled first.
        CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
        CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
        
        double a, b, c, value;
        a = ckp.getTotalKWGen();
        b = cwhrs.getEnergyOffsetElectric();
        c = cec.getAnnualKWHUsed();
        // Overgeneration is generated + offset − kWh used, floored at zero. For example, 700,000 +
        // 30,000 − 600,000 = 130,000, while 500,000 + 30,000 − 600,000 = −70,000 is stored as 0.
        value = a + b - c;
        if (value < 0.0) {
            value = 0.0;
        }
        ckp.akwog = value;
        
        ckwpc.setTotalKWOvergen(ckp, calculator, userinput, iteration);
        ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);
    }
    
    public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator calculator, int iteration) {
        cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
        cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
        cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
    }
    
    /**
     * Fills savings and cost lines, then maintenance, credit, implementation cost and both
     * efficiencies, and last the totals, payback, present worth and rate of return, once every
     * figure above is on results.
     */
    public void initCogenFirstYearSavings(CogenFirstYearSavings results, DataCalculator calculator, int iteration) {
        cfysc.setKWHSavings(results, calculator, userinput, iteration);
        cfysc.setDemandSavings(results, calculator, userinput, iteration);
        
        cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
        cfysc.setElectricCostEliminated(results, calculator, userinput, iteration);
        cfysc.setEnergySoldBack(results, calculator, userinput, iteration);
        
        cfysc.setCogenFuelCost(results, calculator, userinput, iteration);
        
        CogenKWProd ckwp = calculator.getCogenKWProd();
        double a = ckwp.getTotalKWGen();
        // When ConstantParameters reports a changed maintenance cost, the cost is total kW
        // generated × MAINTCOST; otherwise the helper's setter computes it.
        if (ConstantParameters.isMaintCostChanged()) {
            results.amc = a * ConstantParameters.MAINTCOST;
        } else {
            cfysc.setAnnualMaintenanceCost(results, calculator, userinput, iteration);
        }
        
        cfysc.setCredit(results, calculator, userinput, iteration);
        
        ckwp = calculator.getCogenKWProd();
        a = ckwp.getElectricOutput();
        // Implementation cost is electric output × 3000, e.g. 1000 gives 3,000,000.
        results.implCost = a * 3000.0;
        

        ckwp = calculator.getCogenKWProd();
        CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
        CogenOpData cod = calculator.getCogenOPData();
        a = ckwp.getTotalKWGen();
        double b = cwhrs.getEnergyOffsetElectric();
        double c = cod.getAnnualCogenGasInput();
        
        // Overall efficiency in percent. With 500,000 generated, a 100,000 offset and 30,000 gas
        // input: 600,000 × 0.03412 × 100 / 30,000 ≈ 68.24. A zero gas input yields infinity or
        // NaN, since double division does not throw.
        results.oeff = ((a * 0.03412) + (b * 0.03412)) * 100.0 / c;
        
        // Same formula but counting half the electric offset, so the example gives 550,000 ×
        // 0.03412 × 100 / 30,000 ≈ 62.55.
        results.ferceff = ((a * 0.03412) + ((b / 2.0) * 0.03412)) * 100.0 / c;
        
        // These four run last, after maintenance cost, implementation cost and both efficiencies
        // are stored on results.
        cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
        cfysc.setSimplePayback(results, calculator, userinput, iteration);
        cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
        cfysc.setRateOfReturn(results, calculator, userinput, iteration);
    }
}
