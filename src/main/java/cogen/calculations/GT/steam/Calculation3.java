/*
 * Computes the cogeneration results for a gas-turbine steam application by filling result objects
 * one stage at a time: current gas and electric consumption, cogeneration operating data, waste
 * heat recovery, kW and demand production, and first-year savings. Most stages pass each field, in
 * a fixed order, to a helper calculator held in a field, forwarding the inherited userinput and
 * the iteration number. Only the waste heat stage computes anything itself. Its gas offset is the
 * smallest of four annual limits, or, with advanced billing, the smallest of three sums built from
 * monthly bills. Its electric offset is zeroed on both paths.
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
import cogen.calculations.CogenCalculations;
import cogen.calculations.DataCalculator;
import cogen.calculations.GT.GTCalculations;
import cogen.db.DataManager;
import cogen.db.EnthalpyData;

import java.util.Vector;

public class Calculation3 extends GTCalculations
{
    /**
     * Each helper is created once per instance and used by every call to the matching init method
     * below; no helper state is shared between stages through these fields.
     */
    private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation();
    private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();
    private CogenOpDataCalculation codc = new CogenOpDataCalculation();
    private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation();
    private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();
    private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
    private CogenFYSCalculation cfysc = new CogenFYSCalculation();


    /**
     * Runs the gas helper in this order: annual expense, usage and rate, then the diesel expense,
     * usage and rate.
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
     * Runs the electric helper over energy figures first, then demand figures, ending with average
     * peak demand.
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

    /**
     * Runs the operating-data helper from run hours through gas input to fuel rate and fuel cost.
     */
    public void initCogenOpData(CogenOpData cod, DataCalculator calculator, int iteration)
    {
        codc.setRunHours(cod, calculator, userinput, iteration);
        codc.setCogenGasInput(cod, calculator, userinput, iteration);
        codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
        codc.setCogenFuelRate(cod, calculator, userinput, iteration);
        codc.setCogenFuelCost(cod, calculator, userinput, iteration);
    }

    public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int iteration)
    {
        EnthalpyData ed;
        // Available waste heat is set before the branch because both paths read it back through
        // getAvailableWH.
        cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
        cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);

        // Advanced billing compares limits month by month against the user's bills; otherwise four
        // annual figures are compared directly.
        if(userinput.getAdvancedBillingSelected())
        {
            initEnergyOffsetGas(cwhrs, calculator, userinput, iteration);
        }
        else
        {
            CurrentGasConsum cgc = calculator.getCurrentGasConsum();
            DataManager dm = calculator.datamanager;
            Vector edh = dm.getEnthalpyData();
            double q7atf1 = userinput.getSteamPressure();
            // Looks up enthalpy at the user's steam pressure in the data manager's enthalpy table;
            // its hg field feeds the steam-demand limit below.
            ed = CogenCalculations.getEnthalpyDataAt(edh, q7atf1, 2);

            double values[] = new double[4];
            // Annual limits: available waste heat over the operating hours, current gas usage, the
            // steam demand, and a quarter of the gas boiler size over the steam hours; the last
            // two are divided by 80000. Example: 1000 steam flow over 1200 hours with hg 1148
            // gives 1000 × 1200 × 1120 / 80000 = 16800, and a 4,000,000 boiler over 1200 hours
            // gives 15000.
            values[0] = cwhrs.getAvailableWH()*userinput.getYearlyOpHours();
            values[1] = cgc.getGasUsage();
            values[2] = userinput.getSteamNeeded()*userinput.getSteamReqHours()*(ed.hg-28)/80000;
            values[3] = userinput.getSteamBoilerSize_Gas()*userinput.getSteamReqHours()*0.25/80000;

            // This path stores no monthly array, only the annual offset.
            cwhrs.eofg = getMinimum(values);
        }

        //There are no waste heat electric savings for steam applications.
        cwhrs.eofe = 0;
    }

    public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int iteration)
    {
        ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
        ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
        ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);
        ckwpc.setTotalKWOvergen(ckp, calculator, userinput, iteration);
        ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);
    }

    public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator calculator, int iteration)
    {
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
        cfysc.setAnnualMaintenanceCost(results, calculator, userinput, iteration);
        cfysc.setCredit(results, calculator, userinput, iteration);
        cfysc.setImplementationCost(results, calculator, userinput, iteration);
        cfysc.setOverallEfficiency(results, calculator, userinput, iteration);
        cfysc.setFERCEfficiency(results, calculator, userinput, iteration);
        cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
        cfysc.setSimplePayback(results, calculator, userinput, iteration);
        cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
        cfysc.setRateOfReturn(results, calculator, userinput, iteration);
    }

    /**
     * Builds the gas offset from monthly bills. Each of three monthly limits is capped by every
     * month's therms, the capped values are summed per limit, and the chosen sum is stored with
     * its twelve monthly values. The userinput parameter shadows the field of the same name, and
     * callers pass that field.
     */
    private void initEnergyOffsetGas(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration)
    {
        Vector dat = userinput.getBillingInfo();
        double therms[] = new double[12];
        double cost[] = new double[12];
        int i;

        double smallerValuesOne[] = new double[12];
        double smallerValuesTwo[] = new double[12];
        double smallerValuesThree[] = new double[12];

        double values[] = new double[3];

        // Expects at most twelve bills, one per array slot. With fewer bills, the remaining months
        // keep zero therms and add nothing to any sum, provided the limits are non-negative.
        for(i = 0; i<dat.size(); i++)
        {
            GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo)dat.get(i);
            therms[i] = (double)bi.getTherms();
            cost[i] = (double)bi.getCost();
        }

		/*if the available waste heat*operating hours is less than therms generated 
		the your monthly energy offset gas will be av*hours/therms btu; otherwise 
		it will be equal to therms generated.*/

        //av -> available waste heat, q11TF1 -> yearly operating hours
        double av = cwhrs.getAvailableWH();
        double q11TF1 = userinput.getYearlyOpHours();
        // One value applied to every month. Example: 10 available waste heat × 1440 hours / 12 =
        // 1200.
        double comparatorOne = av*q11TF1/12;


		/*Determine the gas requirement per month for the steam boiler in order to 
		supplement the heat required for the manufacturing process.  If the process
		heat is greater than the gas required for steam generation, the monthly gas 
		requirements are the same as the therms generated.  Otherwise the monthly 
		requirements are equal to the gas requirements for the new operating hours.*/

        //q6atf1 -> steam flow, q6atf2 -> steam operating hours, q7atf1 -> steam pressure
        double q6atf1 = userinput.getSteamNeeded();
        double q6atf2 = userinput.getSteamReqHours();
        double q7atf1 = userinput.getSteamPressure();
        DataManager dm = calculator.datamanager;
        Vector edh = dm.getEnthalpyData();
        EnthalpyData ed = CogenCalculations.getEnthalpyDataAt(edh, q7atf1, 2);
        double enthalpy = ed.hg;
        // Monthly steam demand is the flow, times a twelfth of the steam hours, times (hg − 148) /
        // 80000. Example: 1000 flow, 1200 hours and hg 1148 give 1000 × 100 × 0.0125 = 1250.
        double comparatorTwo = q6atf1*(q6atf2/12)*((enthalpy-148)/80000);

		/*The same as above but based on the steam boiler size.*/

        //q7btf1 -> steam boiler size
        double q7btf1 = userinput.getSteamBoilerSize_Gas();
        // Dividing by 960000, which is 12 × 80000, gives a monthly share of a quarter of the
        // boiler size over the steam hours. Example: 4,000,000 × 1200 × 0.25 / 960000 = 1250.
        double comparatorThree = (q7btf1*q6atf2*0.25)/960000;


        //Take the smaller of each comparator and the month's therms, and sum them per comparator
        for(i=0; i<therms.length; i++)
        {
            // Example: with comparatorOne at 1200, a 900-therm month contributes 900 and a
            // 1500-therm month contributes 1200.
            if(comparatorOne <= therms[i])
                smallerValuesOne[i] = comparatorOne;
            else
                smallerValuesOne[i] = therms[i];

            values[0] += smallerValuesOne[i];

            if(comparatorTwo <= therms[i])
                smallerValuesTwo[i] = comparatorTwo;
            else
                smallerValuesTwo[i] = therms[i];

            values[1] += smallerValuesTwo[i];

            // This comparison is strict, unlike the other two, but on a tie both arms store the
            // same value, so the outcome is the same.
            if(comparatorThree < therms[i])
                smallerValuesThree[i] = comparatorThree;
            else
                smallerValuesThree[i] = therms[i];

            values[2] += smallerValuesThree[i];
        }


        // The chain below tests exact equality against each sum in order, so on a tie the earlier
        // limit's months are kept.
        cwhrs.eofg = getMinimum(values);

        //Keep the monthly values of the comparator that gave the minimum
        if(cwhrs.eofg == values[0])
            cwhrs.eofgValuesArray = smallerValuesOne;
        else if(cwhrs.eofg == values[1])
            cwhrs.eofgValuesArray = smallerValuesTwo;
        else if(cwhrs.eofg == values[2])
            cwhrs.eofgValuesArray = smallerValuesThree;
    }
}
