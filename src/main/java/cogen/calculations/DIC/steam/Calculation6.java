/*
 * Computes one diesel-engine steam cogeneration case by filling the calculator's result objects.
 * Most fields are delegated to helper objects; the engine-dependent fields are set directly from
 * the diesel engine record at index iteration. Later steps read earlier results through the
 * calculator. Fuel cost uses the current diesel rate, the kWh overage uses the heat-recovery
 * offset and annual electric use, and first-year savings use the kW production, operating data and
 * heat-recovery results, so those results must already be filled. The electric energy offset is
 * the smallest of several caps, taken either from annual totals or month by month from gas billing
 * data.
 */
package cogen.calculations.DIC.steam;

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
 * The Calculation6 class is a class that extends DICCalculations. It 
 * acts as a command pattern in that it calls all of the classes needed to 
 * perform the calculations for this instance of the program.
 *
 */
public class Calculation6 extends DICCalculations
{

	/**
	 * Each init method hands its result object to one of these helpers, together with the
	 * calculator, the inherited userinput and the iteration index.
	 */
	private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation();
	private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();
	private CogenOpDataCalculation codc = new CogenOpDataCalculation();
	private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation();
	private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();
	private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
	private CogenFYSCalculation cfysc = new CogenFYSCalculation();

	@Override
	public void initCurrentGasConsum(CurrentGasConsum results,
									 DataCalculator calculator,
									   int iteration)
	{
		// These setters run in sequence on the same results object, so a later setter can use
		// fields an earlier one set; keep any new step in its place in that order.
		cgcc.setAnnualGasExpense(results, calculator, userinput,iteration);
		cgcc.setGasUsage(results, calculator, userinput,iteration);
		cgcc.setCurrentGasRate(results, calculator, userinput,iteration);
		cgcc.setDieselGasExpense(results, calculator, userinput,iteration);
		cgcc.setDieselGasUsage(results, calculator, userinput,iteration);
		cgcc.setDieselGasRate(results, calculator, userinput,iteration);
	}


	@Override
	public void initCurrentElectricConsum(
												 CurrentElectricConsum results,
												 DataCalculator calculator,
												int iteration
												 )
	{
		cecc.setAnnualElectricExpense(results, calculator, userinput,iteration);
		cecc.setAnnualKWHUsed(results, calculator, userinput,iteration);
		cecc.setCurrentKWHRate(results, calculator, userinput,iteration);
		cecc.setAnnualDemandExpense(results, calculator, userinput,iteration);
		cecc.setAnnualDemandKWUsed(results, calculator, userinput,iteration);
		cecc.setAnnualDemandRate(results, calculator, userinput,iteration);
		cecc.setAveragePeakDemand(results, calculator, userinput,iteration);
	}


	@Override
	public void initCogenOpData(CogenOpData cod, DataCalculator calculator,
								  int iteration)
	{
		codc.setRunHours(cod, calculator, userinput,iteration);
		
		// The engine list is indexed by iteration, so iteration must be a valid index or get
		// throws; the three init methods that read the engine record all use the same index.
		DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getDieselICEngineData();
		DieselICEngine nge1 = (DieselICEngine)nge1data.get(iteration);
		double result= nge1.fuelUsage;
		// cgi takes the engine's raw fuel usage before setCogenGasInput and setAnnualCogenGasInput
		// run on this object.
		cod.cgi = result;
		
		codc.setCogenGasInput(cod, calculator,userinput,iteration);
		codc.setAnnualCogenGasInput(cod, calculator, userinput,iteration);
		
		// This reads the diesel rate already stored in the calculator's current gas results, so
		// those results must be computed for this case first.
		CurrentGasConsum cgc = calculator.getCurrentGasConsum();
		result = cgc.getDieselGasRate();
   		// fall back to a rate of 1.0 when no diesel rate is known
   		if(result > 0)
   			cod.cfr = result;
   		else
   			cod.cfr = 1.0;
		
   		// cfr is assigned before setCogenFuelCost runs on this object.
   		codc.setCogenFuelCost(cod, calculator, userinput,iteration);
		
	}


	@Override
	public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator,
									  int iteration)
	{
		cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput,iteration);
		
		DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getDieselICEngineData();
		DieselICEngine nge1 = (DieselICEngine)nge1data.get(iteration);
		double result= nge1.heatToExhaust;
		// Example: heatToExhaust 500,000 with a recovery efficiency of 80 gives 500,000 × 80 /
		// 100,000 = 400 for awh.
		cwhrs.awh = result * cwhrs.getHeatRecoveryEfficiency()/100000;
		
		cwhrsc.setAvailableWH(cwhrs, calculator, userinput,iteration);
		
		// The gas energy offset is held at zero; only the electric offset is computed below.
		cwhrs.eofg = 0d; 
		
		// With advanced billing the offset is worked out month by month from the gas bills;
		// otherwise three annual candidates are compared.
		if(userinput.getAdvancedBillingSelected())
		{
			initEnergyOffsetElectric(cwhrs,calculator,userinput,iteration);
		}
		else
		{
			double[] values = new double[3];
			
			result = cwhrs.getAvailableWH();
			double hours = userinput.getYearlyOpHours();
			// values[0] is the yearly recoverable heat, values[1] a quarter of the annual ade, and
			// values[2] a quarter of boiler size times steam hours; eofe is set from getMinimum
			// over them. Example: an ade of 40,000 gives 10,000 for values[1].
			values[0] = result * hours;
			CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
			result = cec.ade;
			values[1] = (result/4);
			result = userinput.getSteamBoilerSize_Electric();
			hours = userinput.getSteamReqHours();
			values[2] = (result * hours *0.25);		
			cwhrs.eofe = getMinimum(values);
		}
	}

	@Override
	public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, 
								  int iteration)
	{
		ckwpc.setAnnualRunHours(ckp, calculator, userinput,iteration);
		DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getDieselICEngineData();
		DieselICEngine nge1 = (DieselICEngine)nge1data.get(iteration);
		double result= nge1.powerOutput;
		ckp.eo = result;
		
		ckwpc.setElectricOutput(ckp, calculator, userinput,iteration);
		
		ckwpc.setTotalKWGen(ckp, calculator, userinput,iteration);
		
		// The heat-recovery and current electric results must already be filled in the calculator
		// for this case.
		CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
		CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
		result = ckp.getTotalKWGen() + cwhrs.getEnergyOffsetElectric() - cec.getAnnualKWHUsed();
		// Only a shortfall is handled here. When generation plus electric offset falls below annual
		// use, akwog becomes zero; otherwise it takes the result.
		if(result < 0)
			ckp.akwog = 0;
		else
			ckp.akwog = result;
		
		ckwpc.setUtilitySellBackRate(ckp, calculator, userinput,iteration);
	}


	@Override
	public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator calculator,
									  int iteration)
	{
		cdpc.setAnnualDemandGenerated(cdp, calculator, userinput,iteration);
		
		cdpc.setUtilityStandByCharge(cdp, calculator,userinput,iteration);		
		cdpc.setAnnualUtilityStandByCharge(cdp, calculator,userinput,iteration);
	}


	@Override
	public void initCogenFirstYearSavings(
											   CogenFirstYearSavings cfys,
											   DataCalculator calculator,
											   int iteration
											   )
	{
		cfysc.setKWHSavings(cfys, calculator, userinput,iteration);
		
		cfysc.setDemandSavings(cfys, calculator, userinput,iteration);		
		cfysc.setGasCostEliminated(cfys, calculator, userinput,iteration);				
		cfysc.setElectricCostEliminated(cfys, calculator, userinput,iteration);		
		cfysc.setEnergySoldBack(cfys, calculator, userinput,iteration);
		cfysc.setCogenFuelCost(cfys, calculator, userinput,iteration);

		CogenKWProd ckwp = calculator.getCogenKWProd();
		double result = ckwp.getTotalKWGen();
		// Example: 100,000 total kWh generated at the default rate gives an annual maintenance
		// cost of 1,500.
		if(ConstantParameters.isMaintCostChanged() )
			cfys.amc = result * ConstantParameters.MAINTCOST;
		else
			cfys.amc = result * 0.015;//default
		cfysc.setCredit(cfys, calculator, userinput,iteration);
		result = ckwp.getElectricOutput();
		// Example: an electric output of 100 gives an implementation cost of 220,000.
		cfys.implCost = result *  2200;
		
		CogenOpData cod = calculator.getCogenOPData();
		CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
		result = ckwp.getTotalKWGen();
		double offsetelectric = cwhrs.getEnergyOffsetElectric();
		double agi = cod.getAnnualCogenGasInput();
		// Example: generation 10,000 and offset 5,000 with agi 2,000 give 15,000 × 0.03412 × 100 /
		// 2,000 ≈ 25.6. A zero agi gives Infinity or NaN, since this is double division.
		cfys.oeff = (result * 0.03412 + offsetelectric * 0.03412)*100d/agi;
		// ferceff counts only half the electric offset. With the same 10,000 and 5,000 and an agi
		// of 2,000, this gives 12,500 × 0.03412 × 100 / 2,000 ≈ 21.3.
		cfys.ferceff = (result * 0.03412 + offsetelectric/2 * 0.03412)*100d/agi;
		// These steps run after amc, credit, implCost, oeff and ferceff are set.
		cfysc.setTotalCostSavings(cfys, calculator, userinput,iteration);
		cfysc.setSimplePayback(cfys, calculator, userinput,iteration);		
		cfysc.setPresentWorthFactor(cfys, calculator, userinput,iteration);
		cfysc.setRateOfReturn(cfys, calculator, userinput,iteration);
	}

	private void initEnergyOffsetElectric(CogenWHRSavings cwhrs, DataCalculator calculator,
										   UserInput userinput,int iteration)
	{		
		Vector billingData = userinput.getBillingInfo();
		final int COUNT = 12;
		double [] therms = new double[COUNT];
		double [] cost = new double[COUNT];
		double [] smallerValuesOne = new double[COUNT];
		double [] smallerValuesTwo = new double[COUNT];
		double [] smallerValuesThree = new double[COUNT];
		double [] values = new double[3];
		
		// Each billing entry fills one month. More than twelve entries would run past the
		// twelve-slot arrays. A month with no entry keeps zero therms, which caps every candidate
		// to zero for that month.
		for(int i=0;i<billingData.size();i++)
		{
			GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo)billingData.get(i);
			therms[i] = bi.getTherms();
			cost[i] = bi.getCost();
		}
		// monthly comparators, each capped per month by the billed therms below
		double result = cwhrs.getAvailableWH();
		double hours = userinput.getYearlyOpHours();
		// Example: 1600 available heat over 6000 hours gives 1600 × 6000 / 12 = 800,000 per month.
		double ComparatorOne = result * hours/12;
		CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
		result = cec.ade;
		// ComparatorTwo and ComparatorThree are the annual ade/4 and boiler candidates spread over
		// twelve months. Example: an ade of 48,000 gives 1,000 per month.
		double ComparatorTwo = result/48;
		result = userinput.getSteamBoilerSize_Electric();
		hours = userinput.getSteamReqHours();
		double ComparatorThree = (result * hours*0.25)/12;
		for(int i=0;i<therms.length;i++)
		{
            if(ComparatorOne <= therms[i])
               smallerValuesOne[i] = ComparatorOne;
            else
               smallerValuesOne[i] = therms[i];
            values[0] += smallerValuesOne[i];
            
            if(ComparatorTwo <= therms[i])
               smallerValuesTwo[i] = ComparatorTwo;
            else
               smallerValuesTwo[i] = therms[i];
            values[1] += smallerValuesTwo[i];
            
            // Using < here where the branch above uses <= does not change the result, since on a
            // tie both branches store the same value.
            if(ComparatorThree < therms[i])
                smallerValuesThree[i] = ComparatorThree;
             else
                smallerValuesThree[i] = therms[i];
            values[2] += smallerValuesThree[i];            
                       
		}
        // keep the monthly values of the smallest yearly total
        cwhrs.eofe = getMinimum(values);
        // When two totals are equal, the earlier candidate's monthly values are kept; if eofe
        // matches none of the totals, eofeValuesArray is left unchanged.
        if(cwhrs.eofe == values[0])
          cwhrs.eofeValuesArray = smallerValuesOne;
        else if(cwhrs.eofe == values[1])
          cwhrs.eofeValuesArray = smallerValuesTwo;
        else if(cwhrs.eofe == values[2])
          cwhrs.eofeValuesArray = smallerValuesThree;
        
	}
	
}
