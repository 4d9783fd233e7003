/*
 * Computes the same cogeneration stages for one engine row of the getNaturalGasICEngine2Data table
 * in a hot-water setup, with one result object per stage. Each init method takes the shared
 * DataCalculator and an iteration index that selects the engine row, then calls a per-stage helper
 * in a fixed sequence with the inherited userinput. Engine figures are scaled differently here:
 * fuel usage and hot-water output are multiplied by 10. Heat recovery reads current gas usage from
 * the calculator and first-year savings reads total kW generated, so those stages must already be
 * computed.
 */
package cogen.calculations.IC.water;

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

public class Calculation1a extends ICCalculations
{
	/**
	 * These are per-stage helpers owned by this object. Each init method uses only its own helper,
	 * the calculator and the inherited userinput.
	 */
	private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation();
	private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();
	private CogenOpDataCalculation codc = new CogenOpDataCalculation();
	private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation();
	private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();
	private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
	private CogenFYSCalculation cfysc = new CogenFYSCalculation();

	public Calculation1a()
	{
		super();
	}

	public void initCurrentGasConsum(CurrentGasConsum results,
			DataCalculator calculator,int iteration)
	{
		cgcc.setAnnualGasExpense(results,calculator,userinput, iteration);
		cgcc.setGasUsage(results,calculator,userinput, iteration);
		cgcc.setCurrentGasRate(results,calculator,userinput,iteration);
		cgcc.setDieselGasExpense(results,calculator,userinput,iteration);
		cgcc.setDieselGasUsage(results,calculator,userinput,iteration);
		cgcc.setDieselGasRate(results,calculator,userinput,iteration);
	}

	public void initCurrentElectricConsum(CurrentElectricConsum results,
			DataCalculator calculator,int iteration)
	{
		cecc.setAnnualElectricExpense(results,calculator,userinput,iteration);
		cecc.setAnnualKWHUsed(results,calculator,userinput,iteration);
		cecc.setCurrentKWHRate(results,calculator,userinput,iteration);
		cecc.setAnnualDemandExpense(results,calculator,userinput,iteration);
		cecc.setAnnualDemandKWUsed(results,calculator,userinput,iteration);
		cecc.setAnnualDemandRate(results,calculator,userinput,iteration);
		cecc.setAveragePeakDemand(results,calculator,userinput,iteration);
	}

	public void initCogenOpData(CogenOpData cod,DataCalculator calculator,int iteration)
	{
		// Run hours are set first. The row's fuelUsage is then scaled into cod.cgi before the gas
		// input, annual input, fuel rate and fuel cost steps, so a fuelUsage of 0.85 gives 8.5. An
		// iteration beyond the table size makes Vector.get throw ArrayIndexOutOfBoundsException.
		codc.setRunHours(cod,calculator,userinput,iteration);
		DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getNaturalGasICEngine2Data();
		NaturalGasICEngine2 nge1 = (NaturalGasICEngine2)nge1data.get(iteration);
		double amount = nge1.fuelUsage;
		cod.cgi = amount * 10; // cgi is in 100 cubic feet / hr
		codc.setCogenGasInput(cod,calculator,userinput,iteration);
		codc.setAnnualCogenGasInput(cod,calculator,userinput,iteration);
		codc.setCogenFuelRate(cod,calculator,userinput,iteration);
		codc.setCogenFuelCost(cod,calculator,userinput,iteration);
	}

	public void initCogenWHRSavings(CogenWHRSavings cwhrs,DataCalculator calculator,int iteration)
	{
		cwhrsc.setHeatRecoveryEfficiency(cwhrs,calculator,userinput,iteration);
		DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getNaturalGasICEngine2Data();
		NaturalGasICEngine2 nge1 = (NaturalGasICEngine2)nge1data.get(iteration);
		// hotWaterOutput is multiplied by the efficiency set just above, so
		// setHeatRecoveryEfficiency must run first. An output of 0.8 at efficiency 0.8 gives
		// 0.8*0.8*10 = 6.4.
		double amount = nge1.hotWaterOutput;
		cwhrs.awh = amount * cwhrs.getHeatRecoveryEfficiency() * 10; // in millions of Btu/hr.
		cwhrsc.setAvailableWH(cwhrs,calculator,userinput,iteration);
		
		// Advanced billing builds eofg from the monthly bill entries. Otherwise eofg is the result
		// of getMinimum over four annual figures.
		if(userinput.getAdvancedBillingSelected())
		{
			initEnergyOffsetGas(cwhrs,calculator,userinput,iteration);
		}
		
		else
		{
			double[] values = new double[4];
			amount = cwhrs.getAvailableWH()*userinput.getYearlyOpHours(); // in Btu/yr
			values[0] = amount;
			CurrentGasConsum cgc = calculator.getCurrentGasConsum();
			amount = cgc.getGasUsage(); //Annual Gas Usage
			values[1] = amount;
			// With a water quantity of 640 and 1000 boiler hours, this is 640*125*1000/80000 =
			// 1000. A boiler size of 320000 gives 320000*1000*0.25/80000 = 1000 on the next line.
			amount = userinput.getWaterQtyNeeded()*(125)*userinput.getBoilerOperationHours()/80000;
			values[2] = amount;
			amount = userinput.getWaterBoilerSize_Gas()*userinput.getBoilerOperationHours()*0.25/80000;
			values[3] = amount;
			cwhrs.eofg = getMinimum(values);
		}
		// This runs on either branch, only after eofg has been assigned.
		cwhrsc.setEnergyOffsetElectric(cwhrs,calculator,userinput,iteration);
		
	}

	public void initCogenKWProd(CogenKWProd ckp,DataCalculator calculator,int iteration)
	{
		// Sell-back rate is set here and again at the end, after total kW and overgeneration. Run
		// hours come before the row's powerOutput is stored in ckp.eo.
		ckwpc.setUtilitySellBackRate(ckp,calculator,userinput,iteration);
		ckwpc.setAnnualRunHours(ckp,calculator,userinput,iteration);
		DataManager datamanager = calculator.datamanager;
		Vector nge2data = datamanager.getNaturalGasICEngine2Data();
		NaturalGasICEngine2 nge2 = (NaturalGasICEngine2)nge2data.get(iteration);
		double amount = nge2.powerOutput;
		ckp.eo = amount;
		ckwpc.setElectricOutput(ckp,calculator,userinput,iteration);
		ckwpc.setElectricOutput(ckp,calculator,userinput,iteration);
		ckwpc.setTotalKWGen(ckp,calculator,userinput,iteration);
		ckwpc.setTotalKWOvergen(ckp,calculator,userinput,iteration);
		ckwpc.setUtilitySellBackRate(ckp,calculator,userinput,iteration);
	}

	public void initCogenDemandProd(CogenDemandProd cdp,DataCalculator calculator,int iteration)
	{
		cdpc.setAnnualDemandGenerated(cdp,calculator,userinput,iteration);
		cdpc.setUtilityStandByCharge(cdp,calculator,userinput,iteration);
		cdpc.setAnnualUtilityStandByCharge(cdp,calculator,userinput,iteration);
	}

	public void initCogenFirstYearSavings(CogenFirstYearSavings results,
			DataCalculator calculator,int iteration)
	{
		cfysc.setKWHSavings(results,calculator,userinput,iteration);
		cfysc.setDemandSavings(results,calculator,userinput,iteration);
		cfysc.setGasCostEliminated(results,calculator,userinput,iteration);
		cfysc.setElectricCostEliminated(results,calculator,userinput,iteration);
		cfysc.setEnergySoldBack(results,calculator,userinput,iteration);
		cfysc.setCogenFuelCost(results,calculator,userinput,iteration);
		CogenKWProd ckwp = calculator.getCogenKWProd();
		double amount = ckwp.getTotalKWGen();
		// Maintenance cost is total kW generated times ConstantParameters.MAINTCOST once changed,
		// otherwise times 0.015, so 100000 gives 1500. It is set before the credit, total-savings,
		// payback and return steps.
		if(ConstantParameters.isMaintCostChanged())
		{
			results.amc = amount * ConstantParameters.MAINTCOST;
		}
		else results.amc = amount * 0.015;
		cfysc.setCredit(results,calculator,userinput,iteration);
		cfysc.setImplementationCost(results,calculator,userinput,iteration);
		cfysc.setOverallEfficiency(results,calculator,userinput,iteration);
		cfysc.setFERCEfficiency(results,calculator,userinput,iteration);
		cfysc.setTotalCostSavings(results,calculator,userinput,iteration);
		cfysc.setSimplePayback(results,calculator,userinput,iteration);
		cfysc.setPresentWorthFactor(results,calculator,userinput,iteration);
		cfysc.setRateOfReturn(results,calculator,userinput,iteration);
	}
	
	/**
	 * Each month's therms is capped by three monthly comparators, and the three yearly sums of
	 * capped values go to getMinimum. eofgValuesArray is then set to the month array whose sum
	 * equals eofg.
	 */
	private void initEnergyOffsetGas(CogenWHRSavings cwhrs,DataCalculator calculator,UserInput userinput,int iteration)
	{
		Vector billingData = userinput.getBillingInfo();
		double[] therms = new double[12];
		double[] cost = new double[12];
		double[] smallerValuesOne = new double[12];
		double[] smallerValuesTwo = new double[12];
		double[] smallerValuesThree = new double[12];
		double[] values = new double[3];
		// Entries fill months from index 0. Months without an entry stay 0, and more than 12
		// entries make the array store throw ArrayIndexOutOfBoundsException.
		for(int i = 0; i<billingData.size();i++)
		{
			GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo)billingData.get(i);
			therms[i] = bi.getTherms();
			cost[i] = bi.getCost();
		}
		double amount = cwhrs.getAvailableWH() * userinput.getYearlyOpHours();
		// The annual recoverable heat is divided by 12. 40000 becomes about 3333.3, which is
		// compared against every entry.
		double comparatorOne = amount/12;
		amount = 125*userinput.getWaterQtyNeeded()*userinput.getBoilerOperationHours()/12/80000;
		double comparatorTwo = amount;
		// This is the annual boiler-size figure divided by 12, matching how comparatorTwo divides
		// its annual figure. For example, 320000*1000*0.25/12/80000 is about 83.3.
		amount = userinput.getWaterBoilerSize_Gas()*userinput.getBoilerOperationHours()*0.25/12/80000;
		double comparatorThree = amount;
		// Each month keeps the smaller of comparator and therms. With comparatorTwo at 83.3 and
		// therms of 50 and 100, those months add 50 and 83.3. The third test's < gives the same
		// stored value as <= when the two are equal.
		for( int i = 0;i<therms.length;i++)
		{
			if(comparatorOne <= therms[i])
			{
				smallerValuesOne[i] = comparatorOne;
			}
			else
				smallerValuesOne[i] = therms[i];
			values[0] += smallerValuesOne[i];
			
			if(comparatorTwo <= therms[i])
			{
				smallerValuesTwo[i] = comparatorTwo;
			}
			else
				smallerValuesTwo[i] = therms[i];
			values[1] += smallerValuesTwo[i];
			
			if(comparatorThree < therms[i])
			{
				smallerValuesThree[i] = comparatorThree;
			}
			else
				smallerValuesThree[i] = therms[i];
			values[2] += smallerValuesThree[i];

		}
		cwhrs.eofg = getMinimum(values);
		// Sums are checked in the order one, two, three, so a tie picks the earlier array. If eofg
		// equals none of the sums, eofgValuesArray keeps its previous value.
		if(cwhrs.eofg == values[0])
		{
			cwhrs.eofgValuesArray = smallerValuesOne;
		}
		else if(cwhrs.eofg == values[1])
		{
			cwhrs.eofgValuesArray = smallerValuesTwo;
		}
		else if(cwhrs.eofg == values[2])
		{
			cwhrs.eofgValuesArray = smallerValuesThree;
		}
	}

}
