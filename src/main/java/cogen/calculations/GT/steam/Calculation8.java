/*
 * Computes the same staged cogeneration results as its sibling steam calculation, but without the
 * steam-treatment-equipment estimate and without the enthalpy lookup. Each init* override fills
 * one result object through a helper calculator, and the stages share data only via the
 * DataCalculator's stored results and the inherited userinput. The electric offset eofe is the
 * smallest of three annual candidates under simple billing. Under advanced billing it is the
 * smaller of two totals built by capping monthly estimates at each month's billed therms. Net
 * generation, implementation cost and both efficiencies are then derived inline from the stored
 * KW, WHR and operating-data results.
 */
package cogen.calculations.GT.steam;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.CogenKWProd;
import cogen.appdata.CogenOpData;
import cogen.appdata.CogenWHRSavings;
import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.CurrentGasConsum;
import cogen.appdata.GasBillingData;
import cogen.appdata.UserInput;
import cogen.calculations.DataCalculator;
import cogen.calculations.GT.GTCalculations;

import java.util.Vector;

public class Calculation8 extends GTCalculations {
    //Initialize calculation objects
    private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation();
    /**
     * One helper instance per result type, kept for the life of this object and reused across
     * iterations.
     */
    private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();
    private CogenOpDataCalculation codc = new CogenOpDataCalculation();
    private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation();
    private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();
    private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
    private CogenFYSCalculation cfysc = new CogenFYSCalculation();

    @Override
    public void initCurrentGasConsum(CurrentGasConsum results,
                                     DataCalculator calculator,
                                     int iteration) {

        // The setters run in this fixed order against one results object, each receiving the
        // inherited userinput.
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
                                          int iteration) {

        // The annual kWh stored here is read again, through the calculator, by the simple offset
        // path and by initCogenKWProd.
        cecc.setAnnualElectricExpense(results, calculator, userinput, iteration);
        cecc.setAnnualKWHUsed(results, calculator, userinput, iteration);
        cecc.setCurrentKWHRate(results, calculator, userinput, iteration);
        cecc.setAnnualDemandExpense(results, calculator, userinput, iteration);
        cecc.setAnnualDemandKWUsed(results, calculator, userinput, iteration);
        cecc.setAnnualDemandRate(results, calculator, userinput, iteration);
        cecc.setAveragePeakDemand(results, calculator, userinput, iteration);
    }

    @Override
    public void initCogenOpData(CogenOpData cod, DataCalculator calculator, int iteration) {

        // The annual cogen gas input set here later becomes the divisor of both efficiency
        // figures.
        codc.setRunHours(cod, calculator, userinput, iteration);
        codc.setCogenGasInput(cod, calculator, userinput, iteration);
        codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
        codc.setCogenFuelRate(cod, calculator, userinput, iteration);
        codc.setCogenFuelCost(cod, calculator, userinput, iteration);
    }

    @Override
    public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int iteration) {

        // Available waste heat must be set before either offset path, since both start from
        // getAvailableWH.
        cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
        cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);

        // The gas offset is forced to zero on each call, leaving eofe as the only offset this
        // stage produces.
        cwhrs.eofg = 0.0;

        // Picks monthly capping against billed therms when advanced billing is on; otherwise it
        // uses three annual estimates.
        if(userinput.getAdvancedBillingSelected()) {
            initEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
        } else {
            //initialize values for energy offset electric based on simple billing

            double[] values = new double[3];

            //available WH
            double quantity = cwhrs.getAvailableWH();
            double hours = userinput.getYearlyOpHours();
            // Example: 12 available WH over 6000 yearly hours gives 12*6000*29.3 = 2,109,600.
            values[0] = quantity*hours*29.3;

            //KWH Usage, a quarter of the annual value
            CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
            quantity = cec.getAnnualKWHUsed();
            // Example: 800,000 annual kWh gives 200,000; depends on initCurrentElectricConsum
            // having already filled the calculator's copy.
            values[1] = quantity/4;

            //Steam electrical treatment boiler
            quantity = userinput.getSteamBoilerSize_Electric();
            hours = userinput.getSteamReqHours();
            // Example: a boiler size of 400 over 1500 steam hours gives 400*1500*0.25 = 150,000.
            values[2] = quantity*hours*0.25;

            //only the smallest value is recorded
            cwhrs.eofe = getMinimum(values);
        }
    }

    @Override
    public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int iteration) {
        // Total generation has to be set before the akwog formula reads it back through
        // getTotalKWGen.
        ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
        ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
        ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);

        // Pulled from the calculator rather than passed in, so the WHR and electric consumption
        // stages must have run on this calculator first.
        CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
        CurrentElectricConsum cec = calculator.getCurrentElectricConsum();

        double totalKW = ckp.getTotalKWGen();
        double offsetElectric = cwhrs.getEnergyOffsetElectric();
        double annualKWH = cec.getAnnualKWHUsed();

        // Example: 900,000 generated + 100,000 offset − 1,200,000 used = −200,000. The value is
        // negative when the site uses more than it generates and offsets.
        ckp.akwog = totalKW + offsetElectric - annualKWH;

        ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);
    }

    /**
     * Initialize cogenDemandProd calculated values.
     */
    @Override
    public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator calculator, int iteration) {
        // Three demand setters in sequence; this class computes nothing extra for demand.
        cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
        cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
        cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
    }

    /**
     * Initialize cogenFirstYearSavings calculations.
     */
    @Override
    public void initCogenFirstYearSavings(CogenFirstYearSavings results, DataCalculator calculator, int iteration) {
        // Implementation cost and the two efficiencies are computed inline below rather than
        // through cfysc's setters of the same name.
        cfysc.setKWHSavings(results, calculator, userinput, iteration);
        cfysc.setDemandSavings(results, calculator, userinput, iteration);
        cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
        cfysc.setElectricCostEliminated(results, calculator, userinput, iteration);
        cfysc.setEnergySoldBack(results, calculator, userinput, iteration);
        cfysc.setCogenFuelCost(results, calculator, userinput, iteration);
        cfysc.setAnnualMaintenanceCost(results, calculator, userinput, iteration);
        cfysc.setCredit(results, calculator, userinput, iteration);
        
        //implementation cost depends on electric output
        CogenKWProd ckwp = calculator.getCogenKWProd();
        // Example: an electric output of 400 gives 400*3000.0 = 1,200,000.
        results.implCost = ckwp.getElectricOutput()*3000.0;

        CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
        CogenOpData cod = calculator.getCogenOPData();

        double totalKW = ckwp.getTotalKWGen();
        double offsetElectric = cwhrs.getEnergyOffsetElectric();
        double annualGasInput = cod.getAnnualCogenGasInput();

        // Example: 900,000 total kW and 100,000 offset over 80,000 annual gas input give
        // 1,000,000*0.03412*100/80,000 = 42.65. A zero gas input gives Infinity or NaN.
        results.oeff = (totalKW*0.03412+(offsetElectric*0.03412))*100/annualGasInput;
        // Only half the offset counts. Same numbers: 950,000*0.03412*100/80,000 ≈ 40.5175.
        results.ferceff = (totalKW*0.03412+(offsetElectric/2*0.03412))*100/annualGasInput;

        // Ordered after the inline assignments so these steps run with implCost, oeff and ferceff
        // already set.
        cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
        cfysc.setSimplePayback(results, calculator, userinput, iteration);
        cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
        cfysc.setRateOfReturn(results, calculator, userinput, iteration);
    }

    /**
     * This method is used by initCogenWHRSavings.
     * Dependent on CogenWHRSavings
     */
    private void initEnergyOffsetElectric(CogenWHRSavings cwhrs,
                                          DataCalculator calculator,
                                          UserInput userinput,
                                          int iteration) {

        //get monthly values therms and cost
        Vector billingData = userinput.getBillingInfo();
        // Two running totals, one per candidate, starting at zero.
        double[] values = new double[2];
        double therms[] = new double[12];
        double cost[] = new double[12];

        // Fills month slots from the billing entries. A thirteenth entry throws
        // ArrayIndexOutOfBoundsException, and months with no entry remain 0.0, which caps both
        // candidates to 0 there.
        for(int i = 0; i < billingData.size(); ++i) {
            GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo)billingData.get(i);
            therms[i] = bi.getTherms();
            cost[i] = bi.getCost();
        }

        double smallerValuesOne[] = new double[12];
        double smallerValuesTwo[] = new double[12];
        double smallerValuesThree[] = new double[12];

        //available WH
        double quantity = cwhrs.getAvailableWH();
        // Both comparators are annual figures divided evenly across twelve months.
        double hours = userinput.getYearlyOpHours();
        // Example: 10*8000*29.3/12 = 195,333.3 per month.
        double comparatorOne = (quantity*hours*29.3)/12;

        //Steam electrical treatment boiler
        quantity = userinput.getSteamBoilerSize_Electric();
        hours = userinput.getSteamReqHours();
        // Example: a boiler size of 400 over 2400 hours gives 400*2400*0.25/12 = 20,000 per month.
        double comparatorTwo = (quantity*hours*0.25)/12;

        //determine smaller values
        for(int i = 0; i < therms.length; ++i) {

            // A month's offset is capped by that month's therms. Example: a comparator of 20,000
            // against a 15,000-therm month records 15,000.
            if (comparatorOne <= therms[i]) {
                smallerValuesOne[i] = comparatorOne;
            } else {
                smallerValuesOne[i] = therms[i];
            }
            values[0] = values[0] + smallerValuesOne[i];

            if (comparatorTwo <= therms[i]) {
                smallerValuesTwo[i] = comparatorTwo;
            } else {
                smallerValuesTwo[i] = therms[i];
            }
            values[1] = values[1] + smallerValuesTwo[i];
        }

        //the smallest total is recorded
        cwhrs.eofe = getMinimum(values);

        //set values array
        if(cwhrs.eofe == values[0]) {
            // The first total is tested first, so on a tie the heat-based monthly array wins. If
            // eofe matches neither total, for instance NaN, the field keeps its prior value.
            cwhrs.eofeValuesArray = smallerValuesOne;
        } else if(cwhrs.eofe == values[1]) {
            cwhrs.eofeValuesArray = smallerValuesTwo;
        }
    }
}
