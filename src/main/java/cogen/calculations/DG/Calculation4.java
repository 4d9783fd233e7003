/*
 * Computes one set of cogeneration results for the calculation that DGCalculations returns for
 * medium STEAM and calc type 4. Each result group is filled partly through a helper from this
 * package and partly by values set directly here. Every init method takes the result object to
 * fill, the DataCalculator that holds the data manager and earlier results, and an iteration index
 * that selects the microturbine row. Some steps read results the calculator already holds (gas
 * consumption and kW production), so the result depends on those having been computed for the same
 * run.
 */
package cogen.calculations.DG;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.CogenKWProd;
import cogen.appdata.CogenOpData;
import cogen.appdata.CogenWHRSavings;
import cogen.appdata.ConstantParameters;
import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.CurrentGasConsum;
import cogen.calculations.DataCalculator;
import cogen.db.DataManager;
import cogen.db.Microturbine;

import java.util.Vector;

public class Calculation4 extends DGCalculations {
	/**
	 * Each helper is created with this instance and reused by every init call made on it, whatever
	 * the iteration.
	 */
	private CurrentGasConsumCalculation cgcc=new CurrentGasConsumCalculation();
	private CurrentElectricConsumCalculation cecc=new CurrentElectricConsumCalculation();
	private CogenOpDataCalculation codc=new CogenOpDataCalculation();
	private CogenWHRSavingsCalculation cwhrsc=new CogenWHRSavingsCalculation();
	private CogenDemandProdCalculation cdpc=new CogenDemandProdCalculation();
	private CogenKWProdCalculation ckwpc=new CogenKWProdCalculation();
	private CogenFYSCalculation cfysc=new CogenFYSCalculation();
	
	/**
	 * The gas usage kept by the calculator is read again in initCogenWHRSavings as one of the caps
	 * on the gas offset.
	 */
	public void initCurrentGasConsum(CurrentGasConsum results, DataCalculator calculator, int iteration){
		cgcc.setAnnualGasExpense(results,calculator,userinput,iteration);
		cgcc.setGasUsage(results, calculator, userinput, iteration);
		cgcc.setCurrentGasRate(results, calculator, userinput, iteration);
		cgcc.setDieselGasExpense(results, calculator, userinput, iteration);
		cgcc.setDieselGasUsage(results, calculator, userinput, iteration);
		cgcc.setDieselGasRate(results, calculator, userinput, iteration);
	}
	
	public void initCurrentElectricConsum(CurrentElectricConsum results, DataCalculator calculator, int iteration){
		cecc.setAnnualElectricExpense(results, calculator, userinput, iteration);
		cecc.setAnnualKWHUsed(results, calculator, userinput, iteration);
		cecc.setCurrentKWHRate(results, calculator, userinput, iteration);
		cecc.setAnnualDemandExpense(results, calculator, userinput, iteration);
		cecc.setAnnualDemandKWUsed(results, calculator, userinput, iteration);
		cecc.setAnnualDemandRate(results, calculator, userinput, iteration);
		cecc.setAveragePeakDemand(results, calculator, userinput, iteration);
	}
	
	/**
	 * Looks up the microturbine at position iteration. Vector.get throws
	 * ArrayIndexOutOfBoundsException when iteration falls outside the list, and the cast fails if
	 * the element is not a Microturbine.
	 */
	public void initCogenOpData(CogenOpData cod, DataCalculator calculator, int iteration){
		codc.setRunHours(cod, calculator, userinput, iteration);
		DataManager datamanager=calculator.datamanager;
		Vector microturbineData = datamanager.getMicroturbineData();
		Microturbine microturbine = (Microturbine)microturbineData.get(iteration);
		double fuelUsage = microturbine.fuelUsage;
		// Scales fuel usage down by 100000, so 450000 becomes 4.5. The value is set after
		// setRunHours and before the two gas-input helpers run.
		cod.cgi=fuelUsage/100000;
		codc.setCogenGasInput(cod, calculator, userinput, iteration);
		codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
		// cfr and cfc end up zero whatever was in them before.
		cod.cfr=0;
		cod.cfc=0;
	}
	
	public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int iteration){
		// hre is fixed at 0.95 before awh is derived on the next lines.
		cwhrs.hre=0.95;
		DataManager datamanager=calculator.datamanager;
		Vector microturbineData = datamanager.getMicroturbineData();
		Microturbine microturbine = (Microturbine)microturbineData.get(iteration);
		double heatOutput = microturbine.heatOutput;	
		// Example: a heatOutput of 200000 with an efficiency of 0.95 gives awh = 190000 / 100000 =
		// 1.9.
		cwhrs.awh=(heatOutput*cwhrs.getHeatRecoveryEfficiency())/100000;
		cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);
		
		double[]values = new double[3];
		// First limit: available waste heat over the year, e.g. 1.9 * 8000 operating hours =
		// 15200.
		values[0]=cwhrs.getAvailableWH()*userinput.getYearlyOpHours();
		CurrentGasConsum cgc=calculator.getCurrentGasConsum();
		// Second limit: the gas usage held by the calculator's current gas consumption.
		values[1]=cgc.getGasUsage();
		
		// Third limit: boiler size times boiler hours, halved, divided by 100000 and taken at 80
		// percent; e.g. 1000000 * 4000 * 0.5 / 100000 * 0.8 = 16000.
		values[2]=((userinput.getWaterBoilerSize_Gas()*userinput.getBoilerOperationHours()*0.5)/100000)*0.8;
		// gas energy offset is the smallest of the three limits
		cwhrs.eofg=getMinimum(values);
		cwhrsc.setEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
	}
	
	/**
	 * Run hours are set first. The microturbine's electric output is then stored on ckp before
	 * setElectricOutput and the generation totals run, and the same index rules as in
	 * initCogenOpData apply.
	 */
	public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int iteration){
		ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
		DataManager datamanager=calculator.datamanager;
		Vector microturbineData = datamanager.getMicroturbineData();
		Microturbine microturbine = (Microturbine)microturbineData.get(iteration);
		double electricOutput = microturbine.electricOutput;
		ckp.eo=electricOutput;
		
		ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
		ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);
		ckwpc.setTotalKWOvergen(ckp, calculator, userinput, iteration);
		ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);
	}
	
	public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator calculator, int iteration){
		cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
		cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
		cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
	}
	
	/**
	 * Maintenance and implementation cost are taken from the calculator's CogenKWProd, so that
	 * object must already be filled for this run.
	 */
	public void initCogenFirstYearSavings(CogenFirstYearSavings results, DataCalculator calculator, int iteration){
		cfysc.setKWHSavings(results, calculator, userinput, iteration);
		cfysc.setDemandSavings(results, calculator, userinput, iteration);
		cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
		cfysc.setElectricCostEliminated(results, calculator, userinput, iteration);
		cfysc.setEnergySoldBack(results, calculator, userinput, iteration);
		
		results.cfc=0;
		CogenKWProd ckwp=calculator.getCogenKWProd();
		double totalKWGen=ckwp.getTotalKWGen();
		// The maintenance rate is ConstantParameters.MAINTCOST only when the flag reports a
		// change, and 0.02 otherwise; e.g. a totalKWGen of 400000 at 0.02 gives amc 8000.
		if(ConstantParameters.isMaintCostChanged()==true){
			results.amc=totalKWGen * ConstantParameters.MAINTCOST;
		}else{
			results.amc=totalKWGen * .02;
		}
		cfysc.setCredit(results, calculator, userinput, iteration);
		double electricOutput = ckwp.getElectricOutput();
		// Implementation cost is 4000 per unit of electric output, so 65 gives 260000. It is set
		// after setCredit and before the efficiency, savings, payback and return steps.
		results.implCost=electricOutput*4000;
		
		cfysc.setOverallEfficiency(results, calculator, userinput, iteration);
		cfysc.setFERCEfficiency(results, calculator, userinput, iteration);
		cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
		cfysc.setSimplePayback(results, calculator, userinput, iteration);
		cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
		cfysc.setRateOfReturn(results, calculator, userinput, iteration);
	}
}
