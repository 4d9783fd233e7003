/*
 * Computes one iteration of the steam-recovery engine scenario, with engine figures taken from the
 * NaturalGasICEngine2 rows at index iteration. Each init method fills one result object, mostly by
 * calling a helper calculator in a fixed order and assigning a few fields directly from engine
 * data or local formulas. Later steps read earlier results back from the DataCalculator.
 * initCogenKWProd needs the electric offset from initCogenWHRSavings and the annual kWh from
 * initCurrentElectricConsum. initCogenFirstYearSavings needs the kW, operating-data and WHR
 * results. The electric offset comes either from three annual candidates or, when advanced billing
 * is selected, from twelve monthly billing entries capped by monthly candidates.
 */
package cogen.calculations.IC.steam;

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

public class Calculation6a extends ICCalculations {

    /**
     * There is one helper per result object, created with this instance and reused on every
     * iteration. Each call passes the result object, the calculator, the inherited userinput and
     * the iteration index.
     */
    private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation();
    private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();
    private CogenOpDataCalculation codc = new CogenOpDataCalculation();
    private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation();
    private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();
    private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
    private CogenFYSCalculation cfysc = new CogenFYSCalculation();

    public void initCurrentGasConsum(CurrentGasConsum results,
            DataCalculator calculator, int iteration) {

        cgcc.setAnnualGasExpense(results, calculator, userinput, iteration);
        cgcc.setGasUsage(results, calculator, userinput, iteration);
        cgcc.setCurrentGasRate(results, calculator, userinput, iteration);

        cgcc.setDieselGasExpense(results, calculator, userinput, iteration);

        cgcc.setDieselGasUsage(results, calculator, userinput, iteration);
        cgcc.setDieselGasRate(results, calculator, userinput, iteration);
    }

    public void initCurrentElectricConsum(CurrentElectricConsum results,
            DataCalculator calculator, int iteration) {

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

        codc.setRunHours(cod, calculator, userinput, iteration);

        DataManager datamanager = calculator.datamanager;
        Vector nge2data = datamanager.getNaturalGasICEngine2Data();
        // Vector.get throws ArrayIndexOutOfBoundsException when iteration is not below the number
        // of engine rows returned by the data manager.
        NaturalGasICEngine2 nge2 = (NaturalGasICEngine2) nge2data
                .get(iteration);
        double fuelUsage = nge2.fuelUsage;

        // For example, a fuelUsage of 450 gives cgi 4,500. It is assigned before the gas-input,
        // annual, rate and cost setters are called.
        cod.cgi = fuelUsage * 10;

        codc.setCogenGasInput(cod, calculator, userinput, iteration);

        codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);

        codc.setCogenFuelRate(cod, calculator, userinput, iteration);

        codc.setCogenFuelCost(cod, calculator, userinput, iteration);

    }

    public void initCogenWHRSavings(CogenWHRSavings cwhrs,
            DataCalculator calculator, int iteration) {

        cwhrsc
                .setHeatRecoveryEfficiency(cwhrs, calculator, userinput,
                        iteration);
        DataManager datamanager = calculator.datamanager;
        Vector nge1data = datamanager.getNaturalGasICEngine2Data();
        NaturalGasICEngine2 nge1 = (NaturalGasICEngine2) nge1data.get(iteration);
        double steamOutput = nge1.steamOutput;

        // For example, a steamOutput of 2,000,000 at efficiency 80 gives 2,000,000 * 80 / 100000 =
        // 1,600. The numerator is a double, so the float divisor does not truncate.
        cwhrs.awh = (steamOutput * cwhrs.getHeatRecoveryEfficiency())
                / 100000f;

        cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);

        // The steam case has no gas offset. initCogenKWProd later adds getEnergyOffsetElectric
        // into netKW.
        cwhrs.eofg = 0f;

        // The advanced path replaces the annual candidates below with sums of month-by-month
        // capped amounts taken from the billing entries.
        if (this.userinput.getAdvancedBillingSelected()) {
            initEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
        } else {

            // These are three annual candidates, and eofe takes whatever getMinimum returns for
            // them. For example, 10 available * 8,000 hours * 29.3 = 2,344,000, and a boiler of
            // 100 * 2,000 hours * .25 = 50,000.
            double[] values = new double[3];

            values[0] = cwhrs.getAvailableWH()
                    * userinput.getYearlyOpHours() * 29.3;

            CurrentElectricConsum cge = calculator.getCurrentElectricConsum();
            // 48f / 12f is 4, so this candidate is a quarter of the annual kWh, for example
            // 480,000 / 4 = 120,000.
            values[1] = cge.getAnnualKWHUsed() / (48f / 12f);

            values[2] = (userinput.getSteamBoilerSize_Electric() * userinput
                    .getSteamReqHours() * .25f);

            cwhrs.eofe = getMinimum(values);

        }
    }

    public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator,
            int iteration) {

        ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);

        DataManager datamanager = calculator.datamanager;
        Vector nge1data = datamanager.getNaturalGasICEngine2Data();
        NaturalGasICEngine2 nge1 = (NaturalGasICEngine2) nge1data.get(iteration);
        double powerOutput = nge1.powerOutput;
        
        // eo is taken straight from the engine row before setElectricOutput and setTotalKWGen are
        // called.
        ckp.eo = powerOutput;

        ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);

        ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);

        CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
        CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
        // The offset and annual kWh are read back from the calculator, so the WHR savings and
        // current electric consumption must already be set for this iteration. For example,
        // 300,000 generated + 20,000 offset - 250,000 used = 70,000.
        double netKW = ckp.getTotalKWGen() + cwhrs.getEnergyOffsetElectric()
                - cec.getAnnualKWHUsed();

        // A negative net total forces akwog to zero. Otherwise akwog takes the net.
        if (netKW < 0) // no overgen
            ckp.akwog = 0f;
        else
            ckp.akwog = netKW;

        ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);
    }

    public void initCogenDemandProd(CogenDemandProd cdp,
            DataCalculator calculator, int iteration) {
        cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);

        cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);

        cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput,
                iteration);
    }

    public void initCogenFirstYearSavings(CogenFirstYearSavings results,
            DataCalculator calculator, int iteration) {
        cfysc.setKWHSavings(results, calculator, userinput, iteration);

        cfysc.setDemandSavings(results, calculator, userinput, iteration);

        cfysc.setGasCostEliminated(results, calculator, userinput, iteration);

        cfysc
                .setElectricCostEliminated(results, calculator, userinput,
                        iteration);

        cfysc.setEnergySoldBack(results, calculator, userinput, iteration);

        cfysc.setCogenFuelCost(results, calculator, userinput, iteration);

        // Maintenance cost scales with total generation. By default 200,000 * .0150 = 3,000. Once
        // ConstantParameters reports a change, MAINTCOST replaces the .0150 factor.
        CogenKWProd ckwp = calculator.getCogenKWProd();
        double totalKWGen = ckwp.getTotalKWGen();
        if (ConstantParameters.isMaintCostChanged()) {
            results.amc = totalKWGen * ConstantParameters.MAINTCOST;
        } else {
            results.amc = totalKWGen * .0150;
        }

        cfysc.setCredit(results, calculator, userinput, iteration);

        cfysc.setImplementationCost(results, calculator, userinput, iteration);

        CogenOpData cod = calculator.getCogenOPData();
        CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
        double energyOffsetElectric = cwhrs.getEnergyOffsetElectric();
        double annualCogenGasInput = cod.getAnnualCogenGasInput();

        // For example, 100,000 generation plus 50,000 offset is 150,000. Then 150,000 * .03412 * 100
        // / 20,000 gas input gives 25.59. A zero gas input gives Infinity or NaN under double
        // division, not an exception.
        results.oeff = ((totalKWGen * .03412)
                + (energyOffsetElectric * .03412)) * 100.0
                / annualCogenGasInput;

        // This matches oeff but counts only half the offset. 100,000 + 50,000 / 2 = 125,000, then
        // 125,000 * .03412 * 100 / 20,000 = 21.325.
        results.ferceff = ((totalKWGen * .03412)
                + ((energyOffsetElectric / 2.0) * .03412)) * 100.0
                / annualCogenGasInput;

        cfysc.setTotalCostSavings(results, calculator, userinput, iteration);

        cfysc.setSimplePayback(results, calculator, userinput, iteration);

        cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);

        cfysc.setRateOfReturn(results, calculator, userinput, iteration);

    }
    
    /**
     * Each month's therms caps each of three monthly candidates, and the capped amounts are summed
     * per candidate. eofe takes getMinimum of the three sums. The monthly array whose sum equals
     * eofe is stored in eofeValuesArray. Sums are checked in order one, two, three, so a tie keeps
     * the earlier array.
     */
    private void initEnergyOffsetElectric(CogenWHRSavings cwhrs,
            DataCalculator calculator, UserInput userinput, int iteration)
    {
        Vector billingData = userinput.getBillingInfo();
        double[] therms = new double[12];
        double[] cost = new double[12];
        double smallerValuesOne[] = new double[12];
        double smallerValuesTwo[] = new double[12];
        double smallerValuesThree[] = new double[12];
        
        double values[] = new double[3];
        
        // Billing entry i fills month i. Months without an entry keep therms 0, so they add
        // nothing to a sum whose comparator is non-negative.
        for (int i = 0; i < billingData.size(); i++)
        {
            GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo) billingData
                    .get(i);
            therms[i] = bi.getTherms();
            cost[i] = bi.getCost();
        }
        
        
        // calculate comparators
        
        // comparator one
        double comparatorOne = (cwhrs.getAvailableWH()*userinput.getYearlyOpHours()*29.3)/12.0;
        // comparator two
        CurrentElectricConsum cge = calculator.getCurrentElectricConsum();
        // Each comparator is a monthly form of the simple-path candidate. comparatorTwo is
        // values[1] / 12, for example 480,000 / 48 = 10,000. comparatorOne is the simple values[0]
        // / 12, and comparatorThree is values[2] / 12.
        double comparatorTwo = (cge.getAnnualKWHUsed()) / 48.0; 
        
        // comparator three
        double comparatorThree = (userinput.getSteamBoilerSize_Electric()
                * userinput.getSteamReqHours() * .25)/12f;
        
        for (int i = 0; i < therms.length; i++)
        {
            
            // Each branch keeps the smaller of the candidate and that month's therms. With
            // comparatorOne at 5,000, a 3,000-therm month adds 3,000 and a 7,000-therm month adds
            // 5,000.
            if (comparatorOne <= therms[i])
            {
                smallerValuesOne[i] = comparatorOne;
            } else
            {

                smallerValuesOne[i] = therms[i];
            }
            values[0] = values[0] + smallerValuesOne[i];
            
            // start comparator two
            if (comparatorTwo <= therms[i])
            {
                smallerValuesTwo[i] = comparatorTwo;
            } else
            {
                smallerValuesTwo[i] = therms[i];
            }
            values[1] = values[1] + smallerValuesTwo[i];
            
            // This test is a strict <, but an equal month stores the same number in either branch.
            if(comparatorThree < therms[i])
            {
                smallerValuesThree[i] = comparatorThree;
            } else
            {
                smallerValuesThree[i] = therms[i];
            }
            values[2] = values[2] + smallerValuesThree[i];
        }

        cwhrs.eofe = getMinimum(values);
        
        if (cwhrs.eofe == values[0])
        {
            cwhrs.eofeValuesArray = smallerValuesOne;
        } else if (cwhrs.eofe == values[1])
        {
            cwhrs.eofeValuesArray = smallerValuesTwo;
        } else if (cwhrs.eofe == values[2])
        {
            cwhrs.eofeValuesArray = smallerValuesThree;
        }
    }
    
}
