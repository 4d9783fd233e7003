/*
 * Computes the staged cogeneration results for a gas-turbine steam application without a
 * steam-flow or enthalpy limit. The waste heat stage caps the gas offset only by available waste
 * heat, current gas usage and a quarter of the gas boiler size over the steam hours, either
 * annually or month by month from bills. Most stages pass each field, in a fixed order, to a
 * helper held in a field, forwarding the inherited userinput and the iteration number. First-year
 * savings differ in one step: implementation cost is computed here from the electric output, so
 * the calculator's kW production results must already hold that output.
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

public class Calculation4 extends GTCalculations
{
    /**
     * The helpers are created once per instance and reused by every call to the matching init
     * method.
     */
    private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation();
    private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();
    private CogenOpDataCalculation codc = new CogenOpDataCalculation();
    private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation();
    private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();
    private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
    private CogenFYSCalculation cfysc = new CogenFYSCalculation();


    /**
     * Runs the gas helper for expense, usage and rate, then the same three diesel figures.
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
     * Runs the electric helper for energy figures, then demand figures, then average peak demand.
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
        codc.setCogenGasInput(cod, calculator, userinput, iteration);
        codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
        codc.setCogenFuelRate(cod, calculator, userinput, iteration);
        codc.setCogenFuelCost(cod, calculator, userinput, iteration);
    }

    public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int iteration)
    {
        cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
        // Available waste heat must be set first, because both branches below read it.
        cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);

        if(userinput.getAdvancedBillingSelected())
        {
            initEnergyOffsetGas(cwhrs, calculator, userinput, iteration);
        }
        else
        {
            CurrentGasConsum cgc = calculator.getCurrentGasConsum();

            double values[] = new double[3];
            // Three annual limits: waste heat over the operating hours, current gas usage, and the
            // boiler limit. Example: a 4,000,000 boiler over 1200 steam hours gives 4,000,000 ×
            // 1200 × 0.25 / 80000 = 15000.
            values[0] = cwhrs.getAvailableWH()*userinput.getYearlyOpHours();
            values[1] = cgc.getGasUsage();
            values[2] = userinput.getSteamBoilerSize_Gas()*userinput.getSteamReqHours()*0.25/80000;

            // Only the annual offset is stored on this path; the monthly array is left untouched.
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

    /**
     * Runs the savings helper in order; implementation cost is filled in at the same point where
     * the other steam calculation calls setImplementationCost.
     */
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

        //Implementation cost is estimated from the electric output
        CogenKWProd cogenkwprod = calculator.getCogenKWProd();
        // Cost is 3000 per unit of electric output, read from the calculator's kW production
        // results. Example: an output of 500 gives 500 × 3000 = 1,500,000.
        results.implCost = cogenkwprod.getElectricOutput()*3000;


        cfysc.setOverallEfficiency(results, calculator, userinput, iteration);
        cfysc.setFERCEfficiency(results, calculator, userinput, iteration);
        cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
        cfysc.setSimplePayback(results, calculator, userinput, iteration);
        cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
        cfysc.setRateOfReturn(results, calculator, userinput, iteration);
    }

    /**
     * Builds the gas offset from monthly bills using two monthly limits, each capped by every
     * month's therms and summed, and stores the chosen sum with its monthly values. The userinput
     * parameter shadows the field of the same name.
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

        double values[] = new double[2];

        // Expects at most twelve bills; months without a bill keep zero therms and add nothing to
        // either sum.
        for(i = 0; i<dat.size(); i++)
        {
            GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo)dat.get(i);
            therms[i] = (double)bi.getTherms();
            cost[i] = (double)bi.getCost();
        }

        CurrentGasConsum cgc = calculator.getCurrentGasConsum();

		/*if the available waste heat*operating hours is less than therms generated 
		the your monthly energy offset gas will be av*hours/therms btu; otherwise 
		it will be equal to therms generated.*/

        double comparatorOne = (cwhrs.getAvailableWH())*(userinput.getYearlyOpHours())/12;


		/*Determine the gas requirement per month for the steam boiler, based on 
		the steam boiler size.  If the monthly therms are smaller, the monthly 
		requirements are the same as the therms generated.*/

        double comparatorTwo = ((userinput.getSteamBoilerSize_Gas())*(userinput.getSteamReqHours()/12.0)*(0.25))/80000;

        //Take the smaller of each comparator and the month's therms, and sum them per comparator
        for(i=0; i<therms.length; i++)
        {
            // comparatorTwo is the monthly boiler limit. Example: 4,000,000 × (1200 / 12) × 0.25 /
            // 80000 = 1250. Each month takes the smaller of this limit and its therms, and
            // likewise for comparatorOne.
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
        }

        // Only two sums exist here; the chain below compares the result with them for exact
        // equality, in order.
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
