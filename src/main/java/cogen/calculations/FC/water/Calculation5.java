/*
 * Computes cogeneration figures for one fuel-cell record per iteration in a case that heats water
 * with electricity: the gas offset eofg is forced to zero and an electric offset eofe is derived
 * instead. The init methods delegate to helper calculators in a fixed order and write the record's
 * fuel consumption, exhaust heat and power output straight into result fields. eofe, the
 * overgeneration akwog and the two efficiencies are computed inline from other result objects read
 * through the DataCalculator. For that reason electric consumption must come before heat-recovery
 * savings, those savings before kilowatt production, and operating data before first-year savings.
 */
package cogen.calculations.FC.water;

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
import cogen.calculations.FC.FCCalculations;
import cogen.db.DataManager;
import cogen.db.FuelCells;

import java.util.Vector;

public class Calculation5 extends FCCalculations{

	/**
	 * One helper calculator per result type; each is created once in the constructor and shared by
	 * all calls and iterations.
	 */
	private CurrentGasConsumCalculation cgcc;
	private CurrentElectricConsumCalculation cecc;
	private CogenOpDataCalculation codc;
	private CogenWHRSavingsCalculation cwhrsc;
	private CogenDemandProdCalculation cdpc;
	private CogenKWProdCalculation ckwpc;
	private CogenFYSCalculation cfysc;
	
	public Calculation5(){
		cgcc = new CurrentGasConsumCalculation();
		cecc = new CurrentElectricConsumCalculation();
		codc = new CogenOpDataCalculation();
		cwhrsc = new CogenWHRSavingsCalculation();
		cdpc = new CogenDemandProdCalculation();
		ckwpc = new CogenKWProdCalculation();
		cfysc = new CogenFYSCalculation();
	}
	
	public void initCurrentGasConsum(CurrentGasConsum results, DataCalculator calculator, int iteration){ 
		cgcc.setAnnualGasExpense(results, calculator, userinput, iteration);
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

	public void initCogenOpData(CogenOpData cod, DataCalculator calculator, int iteration){
		codc.setRunHours(cod, calculator, userinput, iteration);
		
		double value;
		DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getFuelCellsData();
		// The iteration index selects the fuel-cell record; an index outside the list throws from
		// Vector.get.
		FuelCells nge1 = (FuelCells)nge1data.get(iteration);
		value = nge1.fuelConsumption;
		// cgi is the record's fuel consumption divided by 100000 and is set before the gas-input
		// setters that follow.
		cod.cgi = value/100000;
		
		codc.setCogenGasInput(cod, calculator, userinput, iteration);			
		codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);			
		codc.setCogenFuelRate(cod, calculator, userinput, iteration);			
		codc.setCogenFuelCost(cod, calculator, userinput, iteration); 	
	}

	public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int iteration){
		// The efficiency must be set before awh, which multiplies it into the record's exhaust
		// heat.
		cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
		
		double value;
		DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getFuelCellsData();
		FuelCells nge1 = (FuelCells)nge1data.get(iteration);
		value = nge1.heatToExhaust; 
		cwhrs.awh = value*cwhrs.getHeatRecoveryEfficiency()/100000;
		cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);
		
		// eofg is reset to zero on every call, so a value from an earlier call does not carry
		// over; only eofe is derived below.
		cwhrs.eofg = 0.0;
		if(userinput.getAdvancedBillingSelected()){
			initEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
		}
		else{
			// The four annual candidates are the recoverable heat over the operating year times
			// 29.3, a quarter of the annual kWh used, a water-quantity estimate and an electric
			// boiler estimate. eofe takes whatever getMinimum returns for them, and
			// setEnergyOffsetElectric is not called on this path.
			double[] values = new double[4];
			value = cwhrs.getAvailableWH();
			double hours = userinput.getYearlyOpHours(); 
			values[0] = value*hours*29.3;
			// CurrentElectricConsum is read from the calculator, so it must already be filled for
			// this run.
			CurrentElectricConsum cge = calculator.getCurrentElectricConsum();
			value = cge.getAnnualKWHUsed();
			// Example: 800000 kWh used gives 200000.
			values[1] = value/4;
			value = userinput.getWaterQtyNeeded();
			hours = userinput.getBoilerOperationHours();
			// Example: water quantity 100 and 2000 boiler hours give 125*100*2000*29.3/100000 =
			// 7325.
			values[2] = 125*value*hours*29.3/100000;
			value = userinput.getWaterBoilerSize_Electric();
			hours = userinput.getBoilerOperationHours();
			// Example: boiler size 50 and 2000 hours give 25000.
			values[3] = value*hours*0.25;
			cwhrs.eofe = getMinimum(values);
		}
	}

	public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int iteration){
		ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration); 	
		
		double value;
		DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getFuelCellsData();
		FuelCells nge1 = (FuelCells)nge1data.get(iteration);
		value = nge1.powerOutput; 
		ckp.eo = value; 
		
		ckwpc.setElectricOutput(ckp, calculator, userinput, iteration); 	
		ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration); 
		
		// Both results are read from the calculator, so heat-recovery savings and electric
		// consumption must be computed before this method.
		CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
		CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
		
		// Example: total generation 500000 plus an offset of 100000 minus 550000 kWh used gives
		// 50000.
		value = ckp.getTotalKWGen() + cwhrs.getEnergyOffsetElectric() - cec.getAnnualKWHUsed();
		
		// akwog holds the overgeneration, or zero when the result is negative.
		if (value < 0) 
			ckp.akwog = 0.0;
		else
			ckp.akwog = value;
		// setTotalKWOvergen is not called here; akwog is set directly before the sell-back rate.
		ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);
	}
	
	public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator calculator, int iteration){
		cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
		cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
		cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
	}
	
	public void initCogenFirstYearSavings(CogenFirstYearSavings results, DataCalculator calculator, int iteration){
		cfysc.setKWHSavings(results, calculator, userinput, iteration);
		cfysc.setDemandSavings(results, calculator, userinput, iteration);
		cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
		cfysc.setElectricCostEliminated(results, calculator, userinput, iteration);
		cfysc.setEnergySoldBack(results, calculator, userinput, iteration);
		cfysc.setCogenFuelCost(results, calculator, userinput, iteration);
		
		double value; 
		CogenKWProd ckwp = calculator.getCogenKWProd();
		value = ckwp.getTotalKWGen();
		// When the maintenance cost constant has been changed, amc is total generation times
		// MAINTCOST; otherwise the helper sets it.
		if(ConstantParameters.isMaintCostChanged()){
			results.amc = value*ConstantParameters.MAINTCOST;
		}else{
			cfysc.setAnnualMaintenanceCost(results, calculator, userinput, iteration);
		}
		
		cfysc.setCredit(results, calculator, userinput, iteration);
		
		// ckwp is reused from above; electric output 200 gives an implementation cost of 1200000.
		value = ckwp.getElectricOutput();
		results.implCost = value*6000; 
		
		// The annual gas input from operating data is the divisor of both efficiencies below, so
		// initCogenOpData must have run for this iteration. The two inline efficiencies replace
		// the helper's efficiency setters.
		CogenOpData cod = calculator.getCogenOPData();
		
		CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
		
		value = ckwp.getTotalKWGen();
		double offsetElectric = cwhrs.getEnergyOffsetElectric();
		double annualGasInput = cod.getAnnualCogenGasInput();

		// Example: generation 1000, offsetElectric 2000 and annual gas input 100 give oeff
		// 102.36 and ferceff 68.24, because ferceff counts only half of offsetElectric. A zero
		// annual gas input yields Infinity or NaN rather than an exception.
		results.oeff = (value*(3.412/100) + offsetElectric*(3.412/100))*100/annualGasInput;
		results.ferceff = (value*(3.412/100) + (offsetElectric/2)*(3.412/100))*100/annualGasInput;
		// Savings, payback, present worth and rate of return follow once oeff and ferceff are on
		// results.
		cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
		cfysc.setSimplePayback(results, calculator, userinput, iteration);
		cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
		cfysc.setRateOfReturn(results, calculator, userinput, iteration);
	}
	
	/**
	 * Builds the electric offset from up to twelve monthly gas billing entries, capping three
	 * monthly estimates at each month's billed therms. More than twelve entries throw
	 * ArrayIndexOutOfBoundsException. Fewer leave the later months at zero, which makes those
	 * months' capped values zero.
	 */
	private void initEnergyOffsetElectric(CogenWHRSavings cwhrs, 
			DataCalculator calculator, UserInput userinput, int iteration){
		Vector billingData = userinput.getBillingInfo();
		
		double[] therms = new double[12]; 
		double[] cost = new double[12];	
		double[] smallerValuesOne = new double[12]; //Heat
		double[] smallerValuesTwo = new double[12]; //Hot water
		double[] smallerValuesThree = new double[12];
		double[] values = new double[3];
		
		for(int i=0; i<billingData.size(); i++)
		{
			GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo)billingData.get(i);
			therms[i] = bi.getTherms();
			cost[i] = bi.getCost();
		}
		
		double value, comparatorOne, comparatorTwo, comparatorThree;
		
		value = cwhrs.getAvailableWH();
		double hours = userinput.getYearlyOpHours();
		// Example: availableWH 2 and 7200 yearly hours give 2*7200*29.3/12 = 35160 per month.
		comparatorOne = value*hours*29.3/12;
		
		value = userinput.getWaterQtyNeeded(); 
		hours = userinput.getBoilerOperationHours();
		// Monthly form of the water-quantity estimate: quantity 100 and 2000 hours give 7325/12,
		// about 610.4. The quarter-of-kWh candidate has no counterpart on this path.
		comparatorTwo = 125 * value*hours*29.3/(100000*12);
		
		value = userinput.getWaterBoilerSize_Electric(); 
		hours = userinput.getBoilerOperationHours();
		// Example: boiler size 50 and 2000 hours give 25000/12, about 2083.3 per month.
		comparatorThree = value*hours*0.25/12;
		
		// Monthly cap of each comparator at the billed amount, summed over the year
		for(int i=0; i<therms.length; i++){
			/** Heat */
			if(comparatorOne <= therms[i]){ 
				smallerValuesOne[i] = comparatorOne;
			}else{ 
				smallerValuesOne[i] = therms[i];
			}
			values[0] += smallerValuesOne[i];
			
			/** Hot Water */ 
			if(comparatorTwo <= therms[i]){ 
				smallerValuesTwo[i] = comparatorTwo;
			}else{ 
				smallerValuesTwo[i] = therms[i];
			}
			values[1] += smallerValuesTwo[i];
			
			// The comparison here is strict, unlike the two above, but when the values are equal
			// both branches store the same number, so the result does not change.
			if(comparatorThree < therms[i]){
				smallerValuesThree[i] = comparatorThree;
			}else{
				smallerValuesThree[i] = therms[i];
			}
			values[2] += smallerValuesThree[i];
		}
		
		cwhrs.eofe = getMinimum(values);
		// The result is matched back by exact equality, trying heat, then hot water, then the
		// third array; a result equal to none leaves eofeValuesArray unchanged.
		if(cwhrs.eofe == values[0]){
			cwhrs.eofeValuesArray = smallerValuesOne;
		}
		else if(cwhrs.eofe == values[1]){
			cwhrs.eofeValuesArray = smallerValuesTwo;
		}
		else if(cwhrs.eofe == values[2]){
			cwhrs.eofeValuesArray = smallerValuesThree;
		}
	}
}
