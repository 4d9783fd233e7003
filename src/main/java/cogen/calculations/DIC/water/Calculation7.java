package cogen.calculations.DIC.water;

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
import cogen.calculations.DIC.DICCalculations;
import cogen.calculations.DataCalculator;
import cogen.db.DataManager;
import cogen.db.DieselICEngine;

import java.util.Vector;

/**
 * Fills each result group for one engine entry, chosen by the iteration index into the diesel
 * engine data list. It runs the helper setters in a fixed order and fills a few raw fields
 * directly between them.
 */
public class Calculation7 extends DICCalculations
{
    // Utility objects used to perform the individual calculations.
    private CurrentGasConsumCalculation cgcc;
    private CurrentElectricConsumCalculation cecc;
    private CogenOpDataCalculation codc;
    private CogenWHRSavingsCalculation cwhrsc;
    private CogenDemandProdCalculation cdpc;
    private CogenKWProdCalculation ckwpc;
    private CogenFYSCalculation cfysc;

    /**
     * Each instance creates and holds its own private helper objects.
     */
    public Calculation7()
    {
        // Create the calculation objects
        cgcc = new CurrentGasConsumCalculation();
        cecc = new CurrentElectricConsumCalculation();
        codc = new CogenOpDataCalculation();
        cwhrsc = new CogenWHRSavingsCalculation();
        cdpc = new CogenDemandProdCalculation();
        ckwpc = new CogenKWProdCalculation();
        cfysc = new CogenFYSCalculation();
    }

    /**
     * Calculates the current gas consumption values.
     */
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

    /**
     * Calculates the current electric consumption values.
     */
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

    /**
     * Calculates the cogeneration operating data.
     */
    @Override
    public void initCogenOpData(CogenOpData cod, DataCalculator calculator, int iteration)
    {
	codc.setRunHours(cod, calculator, userinput, iteration);
        
        DataManager datamanager = calculator.datamanager;
        Vector nge1data = datamanager.getDieselICEngineData();
        // Vector.get throws ArrayIndexOutOfBoundsException when iteration is not below the list
        // size, and the cast fails if the entry is not a DieselICEngine.
        DieselICEngine nge1 = (DieselICEngine)nge1data.get(iteration);
        double value = nge1.fuelUsage;
        // The raw fuel usage is stored in cgi before setCogenGasInput and setAnnualCogenGasInput
        // run.
        cod.cgi = value;
        
	codc.setCogenGasInput(cod, calculator, userinput, iteration);
	codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);

        // Getting information about current gas consumption.
        CurrentGasConsum cgc = calculator.getCurrentGasConsum();
        // Only a strictly positive diesel gas rate is used as is.
        value = cgc.getDieselGasRate();
        // If current diesel gas rate exists, then we'll use it
        if (value > 0.00)
        {
            cod.cfr = value;
        }
        // Otherwise, we'll use a default value
        else
        {
            // Zero, negative and NaN rates all end up here, because NaN > 0.00 is false.
            cod.cfr = 1.0;
        }

	codc.setCogenFuelRate(cod, calculator, userinput, iteration);
	codc.setCogenFuelCost(cod, calculator, userinput, iteration);
    }

    @Override
    public void initCogenWHRSavings(CogenWHRSavings cwhrs, 
            DataCalculator calculator, int iteration)
    {
	cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);

	// getting information about available waste heat
	DataManager datamanager = calculator.datamanager;
	Vector nge1data = datamanager.getDieselICEngineData();
	DieselICEngine nge1 = (DieselICEngine) nge1data.get(iteration);

	//getting available waste heat as a sum of exhaust gas, jacket water and after cooler parts
	double value = nge1.heatToExhaust + nge1.heatToCoolant + nge1.heatToAfterCooler;
	// Example: exhaust 300000 + coolant 200000 + aftercooler 100000 = 600000, and with heat
	// recovery efficiency 80 this gives 600000 * 80 / 100000 = 480. setHeatRecoveryEfficiency
	// therefore has to run first.
	cwhrs.awh = (value * cwhrs.getHeatRecoveryEfficiency()) / 100000.0;

	cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);

	// "Energy offset gas" variable is set to 0 in case
	// of diesel ICE cogen system.
	cwhrs.eofg = 0.0;

	//The electric energy offset is the minimum of the thermal energy
	//offset and the electric offsets.

	//if advanced billing option is chosen, than all information is taken
	//from the billing table, which is filled by the user.
	if (userinput.getAdvancedBillingSelected())
	{
	    // Monthly path: caps each estimate by the billed therms, month by month.
	    initEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
	}
	//in case, if advanced billing option is not chosen
	else
	{
	    // Annual path: the smallest of three annual estimates becomes eofe, and eofeValuesArray is
	    // not assigned here. Example: available heat 2 over 8000 hours gives 2 * 8000 * 29.3 =
	    // 468800. 400000 kWh used gives 100000. Boiler size 100 over 2000 hours gives 100 * 2000 *
	    // 0.25 = 50000. So eofe = 50000.
	    double values[] = new double[3];
	    //continuous available heat value
	    value = cwhrs.getAvailableWH();
	    double hours = userinput.getYearlyOpHours();

	    //thermal energy offset
	    values[0] = value * hours * 29.3;
	    CurrentElectricConsum cge = calculator.getCurrentElectricConsum();
	    value = cge.getAnnualKWHUsed();

	    //electric energy offset for condensing quarter part of the primary cost rate
	    //on objects electric loss energy of the year
	    values[1] = value / 4;
	    value = userinput.getWaterBoilerSize_Electric();
	    hours = userinput.getBoilerOperationHours();
	    //electric energy offset for condensing quarter part of the primary cost rate
	    //on objects space heating electric energy expenditure
	    values[2] = value * hours * 0.25;
	    //calling "getMinimum" function, which selects minimum value from given variables
	    cwhrs.eofe = getMinimum(values);
	}
    }


    @Override
    public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int iteration)
    {
	ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
	// Getting information about electric power output of engine-generator
	// set.
	DataManager datamanager = calculator.datamanager;
	Vector nge1data = datamanager.getDieselICEngineData();
	DieselICEngine nge1 = (DieselICEngine) nge1data.get(iteration);
	double value = nge1.powerOutput;
	// Setting electric output.
	ckp.eo = value;
	ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
	ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);
	// Getting information about waste heat recovery savings.
	CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
	// Getting information about current electric power consumption of
	// the object.
	CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
	// Calculating and setting value of annual kwh overgenerated.
	value = ckp.getTotalKWGen() + cwhrs.getEnergyOffsetElectric()
		- cec.getAnnualKWHUsed();
	if (value < 0)
	{
	    ckp.akwog = 0;
	}
	else
	{
	    ckp.akwog = value;
	}
	ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);
    }


    @Override
    public void initCogenDemandProd(CogenDemandProd cdp, 
            DataCalculator calculator, int iteration)
    {
	cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
	cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
	cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
    }

    
    @Override
    public void initCogenFirstYearSavings(CogenFirstYearSavings results, 
            DataCalculator calculator, int iteration)
    {
	cfysc.setKWHSavings(results, calculator, userinput, iteration);
	cfysc.setDemandSavings(results, calculator, userinput, iteration);
	cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
	cfysc.setElectricCostEliminated(results, calculator, userinput, iteration);
	cfysc.setEnergySoldBack(results, calculator, userinput, iteration);
	cfysc.setCogenFuelCost(results, calculator, userinput, iteration);
	CogenKWProd ckwp = calculator.getCogenKWProd();
	double value = ckwp.getTotalKWGen();
	// Example: 1000000 kWh generated at the default 0.015 gives amc = 15000. MAINTCOST replaces
	// 0.015 only when isMaintCostChanged is true.
	if (ConstantParameters.isMaintCostChanged())
	{
	    results.amc = value * ConstantParameters.MAINTCOST;
	}
	else
	{
	    results.amc = value * 0.015;
	}
	cfysc.setCredit(results, calculator, userinput, iteration);
	value = ckwp.getElectricOutput();
	// Example: electric output 500 gives implCost = 500 * 2200 = 1100000.
	results.implCost = value * 2200.0;
	CogenOpData cod = calculator.getCogenOPData();
	CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
	value = ckwp.getTotalKWGen();
	// Efficiencies relative to the annual cogeneration gas input
	double offsetElectric = cwhrs.getEnergyOffsetElectric();
	double gasInput = cod.getAnnualCogenGasInput();
	// Example: generation 0, offset 100000 and gas input 10000 give oeff = 100000 * 0.03412 *
	// 100 / 10000 = 34.12. ferceff counts only half the offset, giving 17.06. A zero gas input
	// yields Infinity or NaN rather than an exception, since this is double division.
	results.oeff = (((value * 0.03412) + (offsetElectric * 0.03412)) * 100.0) / gasInput;
	results.ferceff = (((value * 0.03412) + (offsetElectric / 2.0 * 0.03412)) * 100.0) / gasInput;
	// These steps run only after amc, implCost, oeff and ferceff have been filled.
	cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
	cfysc.setSimplePayback(results, calculator, userinput, iteration);
	cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
	cfysc.setRateOfReturn(results, calculator, userinput, iteration);
    }


    /**
     * Caps each of three monthly estimates by each month's billed therms and sums the twelve
     * capped values per estimate. eofe becomes the smallest sum, and eofeValuesArray becomes that
     * estimate's monthly array (a new array on each call). The match uses exact equality, so on a
     * tie the earlier array wins. If no sum matches, eofeValuesArray keeps its previous value.
     */
    private void initEnergyOffsetElectric(CogenWHRSavings cwhrs, 
            DataCalculator calculator, UserInput userinput, int iteration)
    {
        // getting billing information from User input object
	Vector billingData = userinput.getBillingInfo();

	//declaring arrays which will contain therms and cost values
	double therms[] = new double[12];
	double cost[] = new double[12];

	//these arrays will contain information about thermal energy offset
	double smallerValuesOne[] = new double[12];
	//these arrays will contain information about electric energy offset,
	//which has to condense the quarter part of the primary cost rate
	//on objects electric loss energy of the year
	double smallerValuesTwo[] = new double[12];
	//these arrays will contain information about electric energy offset,
	//which has to condense the quarter part of the primary cost rate
	//on objects space heating electric energy expenditure
	double smallerValuesThree[] = new double[12];

	double comparativeArray[] = new double[3];

	// At most 12 billing entries fit, and a 13th throws ArrayIndexOutOfBoundsException. Months
	// without an entry keep 0.0 therms, so their capped value is 0 for any non-negative estimate.
	for(int i=0; i<billingData.size(); i++)
	{
	    //retrieve billing information from the vector "billingData"
	    GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo) billingData.get(i);
	    therms[i] = bi.getTherms();
	    cost[i] = bi.getCost();
	}
	//declaring continuous available heat value
	double value = cwhrs.getAvailableWH();
	//this hours corresponding to the montly hours of operation
	//and variable below gets yearly operation hours.
	double hours = userinput.getYearlyOpHours();
	//thermal energy offset
	double comparatorOne = (((value * hours) * 29.3) / 12.0);

	// Example: available heat 2 over 8000 hours gives comparatorOne = 2 * 8000 * 29.3 / 12 =
	// 39066.67.
	CurrentElectricConsum cge = calculator.getCurrentElectricConsum();
	value = cge.getAnnualKWHUsed();

	//electric energy offset for condensing quarter part of the primary cost rate
	//on objects electric loss energy of the year
	//this value is divided by 48 (12 by months and 4 by quarter part)
	double comparatorTwo = value / 48.0;

	//this hours corresponding to the montly hours work of boiler
	//and variable below gets yearly work hours of boiler.
	//the main idea is that we divide by month thus we use operating
	//hours as hours of boiler work for the planned year period divided by 12
	value = userinput.getWaterBoilerSize_Electric();
	// Example: 400000 kWh used gives comparatorTwo = 8333.33. Boiler size 100 over 2000 hours
	// gives comparatorThree = 100 * 2000 * 0.25 / 12 = 4166.67.
	hours = userinput.getBoilerOperationHours();
	//electric energy offset for condensing quarter part of the primary cost rate
	//on objects space heating electric energy expenditure
	double comparatorThree = ((value * hours) * 0.25) / 12.0;

	//Now we analyse and compare the corresponding values
	for(int j=0; j< therms.length; j++)
	{
	    // if first comparative value is not greater than current therms,
	    // we use it, otherwise use current therms value as the minimal value
	    if(comparatorOne <= therms[j])
	    {
		smallerValuesOne[j] = comparatorOne;
	    }
	    else
	    {
		smallerValuesOne[j] = therms[j];
	    }
	    //comparativeArray will contain sums of the all 12 month minimum energy offsets
	    comparativeArray[0] = comparativeArray[0] + smallerValuesOne[j];

	    //we do the same with second comparative value
	    if(comparatorTwo <= therms[j])
	    {
		smallerValuesTwo[j] = comparatorTwo;
	    }
	    else
	    {
		smallerValuesTwo[j] = therms[j];
	    }
	    comparativeArray[1] = comparativeArray[1] + smallerValuesTwo[j];

	    //we do the same with third comparative value
	    if(comparatorThree < therms[j])
	    {
		// Using < here instead of <= changes nothing: on a tie both branches store the same value.
		smallerValuesThree[j] = comparatorThree;
	    }
	    else
	    {
		smallerValuesThree[j] = therms[j];
	    }
	    comparativeArray[2] = comparativeArray[2] + smallerValuesThree[j];
	}

	//call of "getMinimum" function to compare completed values
	cwhrs.eofe = getMinimum(comparativeArray);

	//dependent on the minimum value we assign corresponding array to the variable
	//"energy offset electric array"
	if(cwhrs.eofe == comparativeArray[0])
	    cwhrs.eofeValuesArray = smallerValuesOne;
	else if(cwhrs.eofe == comparativeArray[1])
	    cwhrs.eofeValuesArray = smallerValuesTwo;
	else if(cwhrs.eofe == comparativeArray[2])
	    cwhrs.eofeValuesArray = smallerValuesThree;
    }
}
