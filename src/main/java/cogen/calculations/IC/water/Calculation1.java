/*
 * Computes the cogeneration results for one engine row of the getNaturalGasICEngine1Data table in
 * a hot-water setup, filling one result object per stage. Each init method gets the shared
 * DataCalculator and an iteration index, and that index picks the engine row that supplies fuel,
 * heat and power figures. Most of the work in each stage goes to a per-stage helper, which is
 * called in a fixed sequence with the inherited userinput. Later stages read earlier results back
 * through the calculator: heat recovery reads current gas usage, and first-year savings reads
 * total kW generated. Those stages must therefore be computed first. getSecond returns a
 * Calculation1a, which runs the same stages against the getNaturalGasICEngine2Data table.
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
import cogen.calculations.CogenCalculations;
import cogen.calculations.DataCalculator;
import cogen.calculations.IC.ICCalculations;
import cogen.db.DataManager;
import cogen.db.NaturalGasICEngine1;

import java.util.Vector;

public class Calculation1 extends ICCalculations
{
	/**
	 * These are per-stage helpers owned by this object. Each init method below uses only its own
	 * helper, the calculator and the inherited userinput.
	 */
	private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation();
	private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();
	private CogenOpDataCalculation codc = new CogenOpDataCalculation();
	private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation();
	private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();
	private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
	private CogenFYSCalculation cfysc = new CogenFYSCalculation();

	public Calculation1()
	{
		super();
	}

	/**
	 * Each call returns a new Calculation1a, which reads engine figures from the second engine
	 * table instead of this one.
	 */
	public CogenCalculations getSecond()
	{
		return new Calculation1a();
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
		// Run hours are set first. The engine row at index iteration then supplies
		// fuelConsumption, which is scaled into cod.cgi before the gas input, annual input, fuel
		// rate and fuel cost steps run. For example, 850000 gives a cgi of 8.5. An iteration
		// outside the table makes Vector.get throw ArrayIndexOutOfBoundsException.
		codc.setRunHours(cod,calculator,userinput,iteration);
		DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getNaturalGasICEngine1Data();
		NaturalGasICEngine1 nge1 = (NaturalGasICEngine1)nge1data.get(iteration);
		double amount = nge1.fuelConsumption;
		cod.cgi = amount / 100000; // cgi is gas in unit (100 cubic feet) per hour
		codc.setCogenGasInput(cod,calculator,userinput,iteration);
		codc.setAnnualCogenGasInput(cod,calculator,userinput,iteration);
		codc.setCogenFuelRate(cod,calculator,userinput,iteration);
		codc.setCogenFuelCost(cod,calculator,userinput,iteration);
	}

	public void initCogenWHRSavings(CogenWHRSavings cwhrs,DataCalculator calculator,int iteration)
	{
		cwhrsc.setHeatRecoveryEfficiency(cwhrs,calculator,userinput,iteration);
		DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getNaturalGasICEngine1Data();
		NaturalGasICEngine1 nge1 = (NaturalGasICEngine1)nge1data.get(iteration);
		// Jacket, exhaust and aftercooler heat are summed, then multiplied by the efficiency set
		// just above, so setHeatRecoveryEfficiency has to run first. For example, 300000 + 400000
		// + 100000 = 800000 at an efficiency of 0.8 gives 640000, and dividing by 100000 makes awh
		// 6.4.
		double amount = nge1.heatToJacket + nge1.heatToExhaust + nge1.heatToAfterCooler;
		cwhrs.awh = (amount * cwhrs.getHeatRecoveryEfficiency()) / 100000; // in millions of Btu/hr.
		cwhrsc.setAvailableWH(cwhrs,calculator,userinput,iteration);
		
		// With advanced billing, eofg is built month by month from the bill entries. Otherwise it
		// is the result of getMinimum over four annual figures.
		if(userinput.getAdvancedBillingSelected())
		{
			initEnergyOffsetGas(cwhrs,calculator,userinput,iteration);
		}
		
		else
		{
			double[] values = new double[4];
			amount = cwhrs.getAvailableWH()*userinput.getYearlyOpHours(); //in Btu/yr
			values[0] = amount;
			CurrentGasConsum cgc = calculator.getCurrentGasConsum();
			amount = cgc.getGasUsage(); //annual Gas Usage
			values[1] = amount;
			// With a water quantity of 640 and 1000 boiler hours, this is 640*125*1000/80000 =
			// 1000. A boiler size of 320000 over the same hours gives 320000*1000*0.25/80000 =
			// 1000 in the next step.
			amount = userinput.getWaterQtyNeeded()*(125)*userinput.getBoilerOperationHours()/80000;
			values[2] = amount;
			amount = userinput.getWaterBoilerSize_Gas()*userinput.getBoilerOperationHours()*0.25/80000;
			values[3] = amount;
			cwhrs.eofg = getMinimum(values);
		}
		
		// This runs on both branches, only after eofg has been assigned.
		cwhrsc.setEnergyOffsetElectric(cwhrs,calculator,userinput,iteration);
		
	}

	public void initCogenKWProd(CogenKWProd ckp,DataCalculator calculator,int iteration)
	{
		// Annual run hours are set before the row's powerOutput is stored in ckp.eo. The electric
		// output, total kW, overgeneration and sell-back steps then run in that order.
		ckwpc.setAnnualRunHours(ckp,calculator,userinput,iteration);
		DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getNaturalGasICEngine1Data();
		NaturalGasICEngine1 nge1 = (NaturalGasICEngine1)nge1data.get(iteration);
		double amount = nge1.powerOutput;
		ckp.eo = amount;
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
		// Annual maintenance cost is total kW generated times a rate. The rate is
		// ConstantParameters.MAINTCOST once it has been changed, otherwise 0.015, so 100000
		// generated gives 1500 by default. The value is set before setCredit and the
		// total-savings, payback and return steps.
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
	 * Each month's therms is capped by three monthly comparators, and the three capped yearly sums
	 * are passed to getMinimum. eofgValuesArray then points at the month array whose sum equals
	 * the result, checked in the order one, two, three, so on a tie the earlier array is used. If
	 * the result matches none of them, eofgValuesArray keeps its previous value.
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
		// Entries fill months from index 0. With fewer than 12, the remaining months stay 0, which
		// caps them at 0 for any non-negative comparator. More than 12 makes the array store throw
		// ArrayIndexOutOfBoundsException.
		for(int i = 0; i<billingData.size();i++)
		{
			GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo)billingData.get(i);
			therms[i] = bi.getTherms();
			cost[i] = bi.getCost();
		}
		double amount = cwhrs.getAvailableWH() * userinput.getYearlyOpHours();
		// This is the annual recoverable heat divided by 12. With an awh of 8 and 5000 hours, it
		// is 40000 / 12, about 3333.3 per bill entry.
		double comparatorOne = amount/12;
		amount = 125*userinput.getWaterQtyNeeded()*userinput.getBoilerOperationHours()/12/80000;
		double comparatorTwo = amount;
		// 960000 equals 12 × 80000, so this is the monthly share of the boiler-size figure used in
		// the non-advanced branch. For example, 320000*1000*0.25/960000 is about 83.3.
		amount = userinput.getWaterBoilerSize_Gas()*userinput.getBoilerOperationHours()*0.25/960000;
		double comparatorThree = amount;
		// Each month takes the smaller of the comparator and that month's therms. With
		// comparatorOne at 300 and therms of 500 and 200, those months add 300 and 200. The third
		// test uses < rather than <=, but on equality both values are the same, so the stored
		// result does not change.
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
