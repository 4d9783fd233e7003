/*
 * Computes the cogeneration figures for one fuel-cell record, picked by the iteration index from
 * the data manager's fuel-cell list, for a case that heats water with gas. Each init method fills
 * one result object. Most of the work is delegated to helper calculators in a fixed order, but the
 * record's fuel consumption, exhaust heat and power output are written straight into fields before
 * the following helpers run. Some methods read result objects back from the DataCalculator, so gas
 * consumption must be computed before heat-recovery savings, and kilowatt production before
 * first-year savings. The gas energy offset comes from monthly billing when advanced billing is
 * selected, and from annual estimates otherwise.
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

public class Calculation4 extends FCCalculations{ 

	/**
	 * One helper calculator per result type; each is created once in the constructor and reused by
	 * every init call and iteration.
	 */
	private CurrentGasConsumCalculation cgcc;
	private CurrentElectricConsumCalculation cecc;
	private CogenOpDataCalculation codc;
	private CogenWHRSavingsCalculation cwhrsc;
	private CogenDemandProdCalculation cdpc;
	private CogenKWProdCalculation ckwpc;
	private CogenFYSCalculation cfysc;
	
	public Calculation4(){
		cgcc = new CurrentGasConsumCalculation();
		cecc = new CurrentElectricConsumCalculation();
		codc = new CogenOpDataCalculation();
		cwhrsc = new CogenWHRSavingsCalculation();
		cdpc = new CogenDemandProdCalculation();
		ckwpc = new CogenKWProdCalculation();
		cfysc = new CogenFYSCalculation();
	}
	
	/**
	 * Each setter receives the inherited userinput and the iteration index along with the result
	 * object and calculator.
	 */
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
		// Run hours are set before the record's fuel consumption is written into cgi, and the
		// gas-input, annual, rate and cost setters run after it.
		codc.setRunHours(cod, calculator, userinput, iteration);
		
		double value;
		DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getFuelCellsData();
		// An iteration index outside the fuel-cell list makes Vector.get throw
		// ArrayIndexOutOfBoundsException.
		FuelCells nge1 = (FuelCells)nge1data.get(iteration);
		value = nge1.fuelConsumption;
		// Example: fuelConsumption 500000 gives cgi 5.0.
		cod.cgi = value/100000;
		
		codc.setCogenGasInput(cod, calculator, userinput, iteration);
		codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
		codc.setCogenFuelRate(cod, calculator, userinput, iteration);
		codc.setCogenFuelCost(cod, calculator, userinput, iteration);
		
	}

	public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int iteration){
		// The heat recovery efficiency must be set first, because the next step multiplies it into
		// the available waste heat.
		cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
		
		double value;
		DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getFuelCellsData();
		FuelCells nge1 = (FuelCells)nge1data.get(iteration);
		value = nge1.heatToExhaust; 
		// Example: heatToExhaust 400000 and efficiency 0.5 give awh 400000*0.5/100000 = 2.0.
		cwhrs.awh = value*cwhrs.getHeatRecoveryEfficiency()/100000; 
		cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);
		
		// Advanced billing caps the offset month by month at the billed therms; otherwise three
		// annual estimates go to getMinimum.
		if(userinput.getAdvancedBillingSelected() == true){
			initEnergyOffsetGas(cwhrs, calculator, userinput, iteration);
		}
		else{
			double[] values = new double[3];
			values[0] = cwhrs.getAvailableWH()*userinput.getYearlyOpHours();
			CurrentGasConsum cgc = calculator.getCurrentGasConsum();
			// The gas usage is read from the calculator's CurrentGasConsum, which must already hold
			// values for this run.
			values[1] = cgc.getGasUsage();
			// Annual boiler estimate, e.g. size 400000 and 2400 boiler hours give
			// 400000*2400*0.25/80000 = 3000.
			values[2] = userinput.getWaterBoilerSize_Gas()*
							userinput.getBoilerOperationHours()*0.25/80000;	
			// eofg takes whatever getMinimum returns for the three annual figures, and no monthly
			// array is stored on this path.
			cwhrs.eofg = getMinimum(values);
		}
		
		// Runs on both paths, after eofg has been set.
		cwhrsc.setEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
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
		ckwpc.setTotalKWOvergen(ckp, calculator, userinput, iteration);
		ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);
	}

	public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator calculator, int iteration){
		cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
		cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
		cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
	}
	
	/**
	 * CogenKWProd is read from the calculator below, so it must already be filled for this
	 * iteration.
	 */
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
		// MAINTCOST (500000 times 0.02 gives 10000); otherwise the helper sets it.
		if(ConstantParameters.isMaintCostChanged()){
			results.amc = value*ConstantParameters.MAINTCOST;
		}else{
			cfysc.setAnnualMaintenanceCost(results, calculator, userinput, iteration);
		}
		
		cfysc.setCredit(results, calculator, userinput, iteration);
		
		ckwp = calculator.getCogenKWProd();
		value = ckwp.getElectricOutput();
		// Example: electric output 200 gives an implementation cost of 1200000.
		results.implCost = value*6000; 
		
		cfysc.setOverallEfficiency(results, calculator, userinput, iteration);
		cfysc.setFERCEfficiency(results, calculator, userinput, iteration);
		
		// The savings, payback, present worth and rate-of-return steps run last, after amc,
		// credit, implCost and both efficiencies are on results.
		cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
		cfysc.setSimplePayback(results, calculator, userinput, iteration);
		cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
		cfysc.setRateOfReturn(results, calculator, userinput, iteration);
	}
	
	/**
	 * Builds the gas offset from up to twelve monthly billing entries. More than twelve entries
	 * throw ArrayIndexOutOfBoundsException. Fewer leave the remaining months at zero therms, so
	 * those months add nothing to either total.
	 */
	private void initEnergyOffsetGas(CogenWHRSavings cwhrs, 
			DataCalculator calculator, UserInput userinput, int iteration){
		Vector billingData = userinput.getBillingInfo();
		
		double[] therms = new double[12]; 
		double[] cost = new double[12];	
		double[] smallerValuesOne = new double[12]; //Heat
		double[] smallerValuesTwo = new double[12]; //Hot water
		double[] smallerValuesThree = new double[12];
		double[] values = new double[2];
		
		for(int i=0; i<billingData.size(); i++)
		{
			GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo)billingData.get(i);  
			therms[i] = bi.getTherms();
			cost[i] = bi.getCost();
		}
		
		double value, comparatorOne, comparatorTwo;
		
		value = cwhrs.getAvailableWH();
		double hours = userinput.getYearlyOpHours();
		// Example: availableWH 2 and 7200 yearly hours give 2*600 = 1200 per month.
		comparatorOne = value*(hours/12);
		
		value = userinput.getWaterBoilerSize_Gas(); 
		hours = userinput.getBoilerOperationHours();
		// Monthly form of the annual boiler estimate, since 960000 is 80000*12: size 400000 and
		// 2400 hours give 250 per month, twelve of which match the annual 3000.
		comparatorTwo = value*hours*0.25/960000;
		
		// Monthly cap of each comparator at the billed therms, summed over the year
		for(int i=0; i<therms.length; i++){
			/** Heat */
			if(comparatorOne <= therms[i]){ 
				smallerValuesOne[i] = comparatorOne;
			}else{ 
				// Example: a comparator of 1200 against 900 billed therms keeps 900.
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
			
		}
		
		cwhrs.eofg = getMinimum(values);
		// The result is matched back to the totals by exact equality. A tie picks the heat array,
		// and a result equal to neither leaves eofgValuesArray unchanged.
		if(cwhrs.eofg == values[0]){
			cwhrs.eofgValuesArray = smallerValuesOne;
		}
		else if(cwhrs.eofg == values[1]){
			cwhrs.eofgValuesArray = smallerValuesTwo;
		}
	}

}
