/*
 * Fills the per-iteration result objects for a diesel engine cogeneration run whose recovered heat
 * offsets gas use. Each public init method hands its result object, the DataCalculator and the
 * inherited userinput to a matching helper calculator's setters in a fixed order. It also reads
 * engine fuel usage, exhaust heat or power output from the DataManager's diesel engine list at the
 * iteration index. Some steps read results held by the calculator, so gas consumption must be
 * filled before op data, and kW production before first-year savings. The gas energy offset comes
 * either from three annual estimates or, with advanced billing, from monthly billing therms.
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

public class Calculation4 extends DICCalculations {
	
	/**
	 * Each helper calculator is created once per instance and reused for every iteration; the init
	 * methods pass each one the inherited userinput rather than a field of this class.
	 */
	private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation();
	private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();
	private CogenOpDataCalculation codc = new CogenOpDataCalculation();
	private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation();
	private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();
	private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
	private CogenFYSCalculation cfysc = new CogenFYSCalculation();
	
	public void initCurrentGasConsum(CurrentGasConsum results, 
			DataCalculator calculator,int iteration) {	
			cgcc.setAnnualGasExpense(results,calculator,userinput,iteration);
			cgcc.setGasUsage(results,calculator,userinput,iteration);
			cgcc.setCurrentGasRate(results,calculator,userinput,iteration);
			cgcc.setDieselGasExpense(results,calculator,userinput,iteration);
			cgcc.setDieselGasUsage(results,calculator,userinput,iteration);
			cgcc.setDieselGasRate(results,calculator,userinput,iteration);			
  	}
	public void initCurrentElectricConsum(CurrentElectricConsum results, 
			DataCalculator calculator,int iteration) {
			cecc.setAnnualElectricExpense(results,calculator,userinput,iteration);
			cecc.setAnnualKWHUsed(results,calculator,userinput,iteration);
			cecc.setCurrentKWHRate(results,calculator,userinput,iteration);
			cecc.setAnnualDemandExpense(results,calculator,userinput,iteration);
			cecc.setAnnualDemandKWUsed(results,calculator,userinput,iteration);
			cecc.setAnnualDemandRate(results,calculator,userinput,iteration);
	 		cecc.setAveragePeakDemand(results,calculator,userinput,iteration);
	 	}
	
	public void initCogenOpData(CogenOpData cod, 
			DataCalculator calculator,int iteration) {
		// Run hours are set before the gas input chain that follows.
		codc.setRunHours(cod,calculator,userinput,iteration);
		//init cogen gas input from the engine's fuel usage
		DataManager datamanager = calculator.datamanager;
		Vector dieselData = datamanager.getDieselICEngineData();
		// The iteration index selects the engine record; an index outside the list makes
		// Vector.get throw ArrayIndexOutOfBoundsException.
		DieselICEngine engine = (DieselICEngine)dieselData.get(iteration);
		double value = engine.fuelUsage;
		// cgi is seeded with the engine's raw fuel usage ahead of the two gas input setters.
		cod.cgi = value;
		codc.setCogenGasInput(cod,calculator,userinput,iteration);
		codc.setAnnualCogenGasInput(cod,calculator,userinput,iteration);
		//init Gas Data
		CurrentGasConsum cgc = calculator.getCurrentGasConsum();
		value = cgc.getDieselGasRate();;
		// A diesel gas rate of zero or below falls back to a fuel rate of 1 before the fuel cost
		// is set; for example 0.8 is kept, while 0 becomes 1.
		if (value > 0) {
			cod.cfr = value;
		} else {
			cod.cfr = 1;
		}
		codc.setCogenFuelCost(cod,calculator,userinput,iteration);
	}
	
	public void initCogenWHRSavings(CogenWHRSavings cwhrs, 
			DataCalculator calculator,int iteration) {
		cwhrsc.setHeatRecoveryEfficiency(cwhrs,
			calculator,userinput,iteration);
		DataManager datamanager = calculator.datamanager;
		Vector dieselData = datamanager.getDieselICEngineData();
		DieselICEngine engine = (DieselICEngine)dieselData.get(iteration);
		double value = engine.heatToExhaust;
		// Exhaust heat is scaled by the efficiency and divided by 100000; for example 500000 at 60
		// gives 500000*60/100000 = 300.
		cwhrs.awh = value * cwhrs.getHeatRecoveryEfficiency()/100000;
		cwhrsc.setAvailableWH(cwhrs,calculator,userinput,iteration);
		// With advanced billing the gas offset is built month by month from billing therms;
		// otherwise it comes from three annual estimates.
		if (userinput.getAdvancedBillingSelected()) {
			initEnergyOffsetGas(cwhrs,calculator,userinput,iteration);
		} else {
			double values[] = new double[3];
			value = cwhrs.getAvailableWH();
			double hours = userinput.getYearlyOpHours();
			// The estimates are recovered heat over the operating hours, the gas usage, and a quarter of
			// boiler size over the steam hours divided by 80000. For example, boiler 400000 over
			// 2000 hours gives 400000*2000*.25/80000 = 2500.
			values[0] = value * hours;
			CurrentGasConsum cgc = calculator.getCurrentGasConsum();
			value = cgc.getGasUsage();
			values[1] = value;
			value = userinput.getSteamBoilerSize_Gas();
			hours = userinput.getSteamReqHours();
			//NOTE: 80000 may change later on
			values[2] = (value * hours * .25)/80000;
			// eofg takes getMinimum of the three estimates, and it is assigned before the electric
			// offset setter runs.
			cwhrs.eofg = getMinimum(values);
		}
		cwhrsc.setEnergyOffsetElectric(cwhrs,calculator,userinput,iteration);
	}
	
	public void initCogenKWProd(CogenKWProd ckp,
			DataCalculator calculator,int iteration) {
		ckwpc.setAnnualRunHours(ckp,calculator,userinput,iteration);
		//init eo from the engine's power output
		DataManager datamanager = calculator.datamanager;
		Vector dieselData = datamanager.getDieselICEngineData();
		DieselICEngine engine = (DieselICEngine)dieselData.get(iteration);
		double value = engine.powerOutput; 
		// eo is seeded with the engine power output ahead of the electric output and generation
		// setters.
		ckp.eo = value;
		ckwpc.setElectricOutput(ckp,calculator,userinput,iteration);
		ckwpc.setTotalKWGen(ckp,calculator,userinput,iteration);
		ckwpc.setTotalKWOvergen(ckp,calculator,userinput,iteration);
		ckwpc.setUtilitySellBackRate(ckp,calculator,userinput,iteration);
    }
	
	public void initCogenDemandProd(CogenDemandProd cdp,
			DataCalculator calculator,int iteration) {
		cdpc.setAnnualDemandGenerated(cdp,calculator,userinput,iteration);
		cdpc.setUtilityStandByCharge(cdp,calculator,userinput,iteration);
		cdpc.setAnnualUtilityStandByCharge(cdp,calculator,userinput,iteration);
	}
	
	public void initCogenFirstYearSavings(CogenFirstYearSavings results,
			DataCalculator calculator,int iteration) {
			
			cfysc.setKWHSavings(results,calculator,userinput,iteration);
			cfysc.setDemandSavings(results,calculator,userinput,iteration);
			cfysc.setGasCostEliminated(results,calculator,userinput,iteration);
			cfysc.setElectricCostEliminated(results,calculator,userinput,iteration);
			cfysc.setEnergySoldBack(results,calculator,userinput,iteration);
			cfysc.setCogenFuelCost(results,calculator,userinput,iteration);
			
			CogenKWProd ckwp = calculator.getCogenKWProd();
			double value = ckwp.getTotalKWGen();
			// Maintenance cost is total kWh generated times MAINTCOST when that constant is
			// flagged as changed, else .015; for example 100000 kWh gives 1500.
			if (ConstantParameters.isMaintCostChanged()) {
				results.amc = (value) * ConstantParameters.MAINTCOST;
			} else {
				results.amc = (value) * .015;
			}

			cfysc.setCredit(results,calculator,userinput,iteration);
			ckwp = calculator.getCogenKWProd();
			value = ckwp.getElectricOutput();
			// Implementation cost is electric output times 2200; an output of 200 gives 440000.
			results.implCost = value * 2200.0;
			
			cfysc.setOverallEfficiency(results,calculator,userinput,iteration);
			cfysc.setFERCEfficiency(results,calculator,userinput,iteration);
			cfysc.setTotalCostSavings(results,calculator,userinput,iteration);
			cfysc.setSimplePayback(results,calculator,userinput,iteration);
			cfysc.setPresentWorthFactor(results,calculator,userinput,iteration);
			cfysc.setRateOfReturn(results,calculator,userinput,iteration);
		}
		
		/**
		 * For each month, each comparator is capped at that month's therms and the capped values
		 * are summed per comparator. eofg then becomes getMinimum of the two sums, and
		 * eofgValuesArray points at the monthly array whose sum equals eofg.
		 */
		private void initEnergyOffsetGas(CogenWHRSavings cwhrs, 
		DataCalculator calculator, UserInput userinput,int iteration) {
			Vector billingData = userinput.getBillingInfo();
			double therms[] = new double[12];
			double cost[] = new double[12];
			// Billing entries fill months by list index. Months with no entry keep 0 therms, which
			// caps both comparators at 0 for that month.
			for (int i = 0; i < billingData.size(); i++) {
					GasBillingData.BillingInfo bi = 
						(GasBillingData.BillingInfo)billingData.get(i);
					therms[i] = bi.getTherms();
					cost[i] = bi.getCost(); 
				}
			double smallerValuesOne[] = new double[12];
			double smallerValuesTwo[] = new double[12];
			double smallerValuesThree[] = new double[12];
		
			//gather calculations	
			double values[] = new double[2];
			double value = cwhrs.getAvailableWH();
			double hours = userinput.getYearlyOpHours();
			// Recovered heat over the operating hours is divided by 12 here.
			double comparatorOne = (value * hours)/12.0;
			value = userinput.getSteamBoilerSize_Gas();
			hours = userinput.getSteamReqHours();
			//NOTE: use the value 1,000,000 instead MAY MODIFIED LATER						
			double comparatorTwo = (value * hours * .25)/(1000000 * 0.96);
			
			//first values compared against total therms
			for (int i = 0; i < therms.length; i++) {
				// A comparator equal to the month's therms is kept as is; comparatorOne 300
				// against 250 therms records 250.
				if (comparatorOne <= therms[i]) {
					smallerValuesOne[i] = comparatorOne;
				} else {
					smallerValuesOne[i] = therms[i];
				}
				values[0] += smallerValuesOne[i];
				if (comparatorTwo <= therms[i]) {
					smallerValuesTwo[i] = comparatorTwo;
				} else {
					smallerValuesTwo[i] = therms[i];
				}
				values[1] += smallerValuesTwo[i];
			}
			//end of first values 
		
			cwhrs.eofg = getMinimum(values);
			// When both sums are equal the first array wins; if eofg matches neither sum,
			// eofgValuesArray keeps its earlier value.
			if (cwhrs.eofg == values[0]) {
				cwhrs.eofgValuesArray = smallerValuesOne;
			}else if (cwhrs.eofg == values[1]) {
				cwhrs.eofgValuesArray = smallerValuesTwo;
			}
		}
}
