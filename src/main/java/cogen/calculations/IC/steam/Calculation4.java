/*
 * Fills the result objects for a steam case driven by NaturalGasICEngine1 rows, and the iteration
 * argument selects the row. Each init method calls its helper calculator's setters in a fixed
 * sequence. Gas input, available heat and electric output derived from the row are written
 * straight into the result objects between those calls, as are the computed gas energy offset and
 * maintenance cost. The energy offset has no steam demand candidate here. It is the smallest of
 * available heat and boiler capacity, plus current gas usage on the simple billing path. getSecond
 * returns a new Calculation4a on each call.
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
import cogen.calculations.CogenCalculations;
import cogen.calculations.DataCalculator;
import cogen.calculations.IC.ICCalculations;
import cogen.db.DataManager;
import cogen.db.NaturalGasICEngine1;

import java.util.Vector;

public class Calculation4 extends ICCalculations
{
	/**
	 * One helper per result type, created with this instance. Each is called with the inherited
	 * userinput field, and the init methods only fix the order of their setters.
	 */
	private CurrentGasConsumCalculation	cgcc	= new CurrentGasConsumCalculation();
	private CurrentElectricConsumCalculation	cecc	= new CurrentElectricConsumCalculation();
	private CogenOpDataCalculation	codc	= new CogenOpDataCalculation();
	private CogenWHRSavingsCalculation	cwhrsc	= new CogenWHRSavingsCalculation();
	private CogenDemandProdCalculation	cdpc	= new CogenDemandProdCalculation();
	private CogenKWProdCalculation	ckwpc	= new CogenKWProdCalculation();
	private CogenFYSCalculation	cfysc	= new CogenFYSCalculation();

    
    /**
     * All setup happens in the field initializers; the constructor adds nothing.
     */
    public Calculation4() {
        
    }

    

    /**
     * Builds a fresh Calculation4a on every call rather than reusing one.
     */
    @Override
    public CogenCalculations getSecond() {
        return new Calculation4a();
    }
    
    @Override
    public void initCurrentGasConsum(CurrentGasConsum results, DataCalculator calculator, int iteration) 
    {
        cgcc.setAnnualGasExpense(results, calculator, userinput, iteration);
        cgcc.setGasUsage(results, calculator, userinput, iteration);
        cgcc.setCurrentGasRate(results, calculator, userinput, iteration);
        cgcc.setDieselGasExpense(results, calculator, userinput, iteration);
        cgcc.setDieselGasUsage(results, calculator, userinput, iteration);
        cgcc.setDieselGasRate(results, calculator, userinput, iteration);
    }

    @Override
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

    @Override
    public void initCogenOpData(CogenOpData cod, DataCalculator calculator, int iteration) {
        codc.setRunHours(cod, calculator, userinput, iteration);
        
        DataManager datamanager = calculator.datamanager;
        Vector nge1data = datamanager.getNaturalGasICEngine1Data();
        // Row lookup by iteration; an index outside the NaturalGasICEngine1 vector makes
        // Vector.get throw.
        NaturalGasICEngine1 nge1 = (NaturalGasICEngine1)nge1data.get(iteration);
        double amount = nge1.fuelConsumption;
        // Gas input is fuel consumption divided by 100000, e.g. 2500000 becomes 25. It is assigned
        // before setCogenGasInput and the setters after it run.
        cod.cgi = amount / 100000.0;

        
        codc.setCogenGasInput(cod, calculator, userinput, iteration);
        codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
        codc.setCogenFuelRate(cod, calculator, userinput, iteration);
        codc.setCogenFuelCost(cod, calculator, userinput, iteration);
    }

    @Override
    public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int iteration) 
    {
        // Runs first, so getHeatRecoveryEfficiency below is read after this setter.
        cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);

        DataManager datamanager = calculator.datamanager;
        Vector nge1data = datamanager.getNaturalGasICEngine1Data();
        NaturalGasICEngine1 nge1 = (NaturalGasICEngine1)nge1data.get(iteration);
        double amount = nge1.heatToExhaust;

        // Available heat is heat to exhaust times recovery efficiency divided by 100000, e.g.
        // 1000000 * 0.7 / 100000 = 7.
        cwhrs.awh = amount*cwhrs.getHeatRecoveryEfficiency()/100000.0;
        
        cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);
        //eofg
        if(userinput.getAdvancedBillingSelected())
        {
            //set eofgArray
            initEnergyOffsetGas(cwhrs, calculator, userinput, iteration);            
        }
        else
        {
            // Three annual candidates: available heat over the operating year, current gas use
            // read from the gas usage, and boiler size times required hours.
            double[] values = new double[3];
            // Hourly available heat times yearly operating hours, e.g. 7 * 7200 = 50400.
            values[0] = cwhrs.getAvailableWH() * userinput.getYearlyOpHours();
            CurrentGasConsum cgc = calculator.getCurrentGasConsum();
            values[1] = cgc.getGasUsage();
            //set values[2]
            //get steamBoilerSizeGas
            amount =  userinput.getSteamBoilerSize_Gas();
            double hours = userinput.getSteamReqHours();
            // Boiler candidate, e.g. 4000 * 2000 * 0.25 / 80000 = 25. The smallest of the three
            // candidates becomes eofg.
            values[2] = amount * hours * 0.25 /
                80000.0;
            cwhrs.eofg = getMinimum(values);
        }
        // Runs on both paths, after either branch has set eofg.
        cwhrsc.setEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
               
        
    }

    

    @Override
    public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int iteration) 
    {
        ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
        DataManager datamanager = calculator.datamanager;
        Vector nge1data = datamanager.getNaturalGasICEngine1Data();
        NaturalGasICEngine1 nge1 = (NaturalGasICEngine1)nge1data.get(iteration);

        // Power output is taken unscaled as the electric output, before the output and kW total
        // setters run.
        double amount = nge1.powerOutput;
        
        ckp.eo = amount;

        ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
        ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);
        ckwpc.setTotalKWOvergen(ckp, calculator, userinput, iteration);
        ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);
    }

    @Override
    public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator calculator, int iteration) 
    {
        cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
        cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
        cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
    }

    @Override
    public void initCogenFirstYearSavings(CogenFirstYearSavings results, DataCalculator calculator, int iteration)
    {
        cfysc.setKWHSavings(results, calculator, userinput, iteration);
        cfysc.setDemandSavings(results, calculator, userinput, iteration);
        cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
        cfysc.setElectricCostEliminated(results, calculator, userinput, iteration);
        cfysc.setEnergySoldBack(results, calculator, userinput, iteration);
        cfysc.setCogenFuelCost(results, calculator, userinput, iteration);
        
        // Total kW generated is read from the calculator's CogenKWProd, so it reflects whatever
        // that object holds when this method runs.
        CogenKWProd ckwp = calculator.getCogenKWProd();
        double amount = ckwp.getTotalKWGen();
        // Maintenance cost is total generation times MAINTCOST when flagged as changed, otherwise
        // times 0.015, e.g. 500000 * 0.015 = 7500. It is set before setCredit and the summary
        // setters after it.
        if(ConstantParameters.isMaintCostChanged())
            results.amc = amount * ConstantParameters.MAINTCOST;
        else
            results.amc = amount * 0.015;
        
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
	 * Advanced billing path with two monthly comparators, available heat and boiler capacity. Each
	 * is capped per month by billed therms and summed over twelve months, and the smaller sum
	 * becomes eofg with its monthly array kept.
	 */
	private void initEnergyOffsetGas(CogenWHRSavings cwhrs, DataCalculator calculator, 
                                 UserInput userinput, int iteration)
    {
        //get vector of billinginfo objects
        Vector billingData = userinput.getBillingInfo();
        //fill therms & cost arrays
        double[] therms = new double[12];
        double[] cost = new double[12];
        double[] smallerValuesOne = new double[12];
        double[] smallerValuesTwo = new double[12];
        double[] smallerValuesThree = new double[12];
        double[] values = new double[2];
        
        // Billing entries fill months from index 0, at most twelve. Months without an entry keep
        // zero therms, so their capped value is zero.
        for(int i = 0; i < billingData.size(); i++)
        {
            GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo)billingData.get(i);
            therms[i] = bi.getTherms();
            cost[i] = bi.getCost();
        }

        //average month approach
        double amount = cwhrs.getAvailableWH();
        double hours = userinput.getYearlyOpHours();
        // Average monthly available heat, e.g. 7 * 7200 / 12 = 4200.
        double comparatorOne = amount * hours / 12.0;
                
        //get steamBoilerSizeGas
        amount =  userinput.getSteamBoilerSize_Gas();
        hours = userinput.getSteamReqHours();
            
        // Monthly boiler candidate, e.g. 25 / 12 is about 2.08.
        double comparatorTwo = amount * hours * 0.25 /
            12.0 / 80000.0;

       
        
        //compare each comparator vs therms[i]
        for(int i = 0; i < therms.length; i++)
        {
            // Each month keeps the smaller of comparator and billed therms, e.g. 4200 against 3000
            // therms keeps 3000, and the running yearly total adds it.
            if(comparatorOne <= therms[i])
                smallerValuesOne[i] = comparatorOne;
            else
                smallerValuesOne[i] = therms[i];
            values[0] = values[0] + smallerValuesOne[i];

            if(comparatorTwo <= therms[i])
                smallerValuesTwo[i] = comparatorTwo;
            else
                smallerValuesTwo[i] = therms[i];
            values[1] = values[1] + smallerValuesTwo[i];
                         
        }            
        // eofg is the smaller of the two sums. The chain below stores smallerValuesOne when eofg
        // equals the first sum, else smallerValuesTwo when it equals the second, so a tie picks
        // the first.
        cwhrs.eofg = getMinimum(values);
        
        //determine which array will be used
        if(cwhrs.eofg == values[0])
            cwhrs.eofgValuesArray = smallerValuesOne;
        else if(cwhrs.eofg == values[1])
            cwhrs.eofgValuesArray = smallerValuesTwo;
        else if(cwhrs.eofg == values[2])
            cwhrs.eofgValuesArray = smallerValuesThree;
        

        //end average month approach
    }
	
	
}
