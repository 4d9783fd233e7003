/*
 * Fills the per-iteration result objects for a diesel engine cogeneration run in which recovered
 * heat offsets electricity instead of gas. It uses the same pattern of helper setters fed by
 * engine data taken from the DataManager at the iteration index. It computes the electric energy
 * offset, overgeneration and both efficiencies itself. The electric offset draws on steam enthalpy
 * looked up at the user's steam pressure: either four annual estimates or, with advanced billing,
 * three monthly comparators capped by billing therms. Results are read back through the
 * calculator, so WHR savings and electric consumption must be filled before kW production. kW
 * production, op data and WHR savings must all be filled before first-year savings.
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
import cogen.calculations.CogenCalculations;
import cogen.calculations.DIC.DICCalculations;
import cogen.calculations.DataCalculator;
import cogen.db.DataManager;
import cogen.db.DieselICEngine;
import cogen.db.EnthalpyData;

import java.util.Vector;

public class Calculation5 extends DICCalculations {
	
	/**
	 * Helper calculators are created once per instance and called with the inherited userinput on
	 * every iteration.
	 */
	private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation();
	private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();
	private CogenOpDataCalculation codc = new CogenOpDataCalculation();
	private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation();
	private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();
	private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
	private CogenFYSCalculation cfysc = new CogenFYSCalculation();
	
	public void initCurrentGasConsum(CurrentGasConsum results, 
			DataCalculator calculator, int iteration) {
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
		codc.setRunHours(cod,calculator,userinput,iteration);
		//init cogen gas input from the engine's fuel usage
		DataManager datamanager = calculator.datamanager;
		Vector dieselData = datamanager.getDieselICEngineData();
		// The iteration index picks the engine record; an index outside the list makes Vector.get
		// throw.
		DieselICEngine engine = (DieselICEngine)dieselData.get(iteration);
		double value = engine.fuelUsage;
		// cgi is seeded with the engine's raw fuel usage before the gas input setters run.
		cod.cgi = value;
		codc.setCogenGasInput(cod,calculator,userinput,iteration);
		codc.setAnnualCogenGasInput(cod,calculator,userinput,iteration);
		//init Gas Data
		CurrentGasConsum cgc = calculator.getCurrentGasConsum();
		value = cgc.getDieselGasRate();;
		// A diesel gas rate of zero or below is replaced by a fuel rate of 1 before the fuel cost
		// is set.
		if (value > 0) {
			cod.cfr = value;
		} else {
			cod.cfr = 1;
		}
		codc.setCogenFuelCost(cod,calculator,userinput,iteration);
	}
	
	public void initCogenWHRSavings(CogenWHRSavings cwhrs, 
			DataCalculator calculator, int iteration) {
			cwhrsc.setHeatRecoveryEfficiency(cwhrs,
				calculator,userinput,iteration);
			DataManager datamanager = calculator.datamanager;
			Vector dieselData = datamanager.getDieselICEngineData();
			DieselICEngine engine = (DieselICEngine)dieselData.get(iteration);
			double value = engine.heatToExhaust;
			// Recovered heat is exhaust heat times efficiency over 100000; for example 500000 at
			// 60 gives 300.
			cwhrs.awh = value * cwhrs.getHeatRecoveryEfficiency()/100000;
			cwhrsc.setAvailableWH(cwhrs,calculator,userinput,iteration);
			// eofg is forced to 0, so in this calculation only eofe carries an energy offset.
			cwhrs.eofg = 0.0;
			if (userinput.getAdvancedBillingSelected()) {
				initEnergyOffsetElectric(cwhrs,calculator,userinput,iteration);
			} else {
				double values[] = new double[4];
				value = cwhrs.getAvailableWH();
				double hours = userinput.getYearlyOpHours();
				// The four estimates are recovered heat over the operating hours, a quarter of
				// ade, steam heat from enthalpy, and a quarter of boiler size over steam hours
				// divided by 80000.
				values[0] = value * hours;
				CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
				value = cec.ade;
				// For example, an ade of 40000 contributes 10000.
				values[1] = value/4;
				value = userinput.getSteamNeeded();
				hours = userinput.getSteamReqHours();
				Vector enthalpydb = datamanager.getEnthalpyData();
				double steamPressure = userinput.getSteamPressure();
				// The enthalpy row is looked up at the user's steam pressure, and its hg minus 148
				// gives the per-unit heat term.
				EnthalpyData enthalpydata = CogenCalculations.
					getEnthalpyDataAt(enthalpydb,steamPressure,2);
				// For example, 1000 steam over 2000 hours with hg 1190 gives
				// 1000*2000*1042*29.3/80000 = 763265.
				values[2] = (value * hours * (enthalpydata.hg - 148)
					*29.3)/80000;
				value = userinput.getSteamBoilerSize_Electric();
				hours = userinput.getSteamReqHours();
				//hard code in 80000 as well, NOTE: maybe changed later on
				values[3] = (value * hours * .25)/80000;
				// eofe is getMinimum of the four estimates; setEnergyOffsetElectric is not called
				// here, so eofe stays as computed.
				cwhrs.eofe = getMinimum(values);
			}
	
	}
	
	public void initCogenKWProd(CogenKWProd ckp, 
			DataCalculator calculator, int iteration) {
		ckwpc.setAnnualRunHours(ckp,calculator,userinput,iteration);
		//init eo from the engine's power output
		DataManager datamanager = calculator.datamanager;
		Vector dieselData = datamanager.getDieselICEngineData();
		DieselICEngine engine = (DieselICEngine)dieselData.get(iteration);
		double value = engine.powerOutput; 
		ckp.eo = value;
		ckwpc.setElectricOutput(ckp,calculator,userinput,iteration);
		ckwpc.setTotalKWGen(ckp,calculator,userinput,iteration);
		// These objects are read back from the calculator, so initCogenWHRSavings and
		// initCurrentElectricConsum must already have filled them. akwog is then computed inline
		// instead of by the overgeneration setter.
		CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
		CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
		// Overgeneration cannot go negative. When total generation plus the electric offset falls short
		// of the annual kWh used, akwog is clamped to zero.
		value = ckp.getTotalKWGen() + cwhrs.getEnergyOffsetElectric() - 
			cec.getAnnualKWHUsed();
		// For example, 400000 generated plus a 50000 offset against 500000 used gives -50000,
		// which is stored as 0.
		if (value < 0) {
			ckp.akwog = 0;
		} else {
			ckp.akwog = value;
		}
		ckwpc.setUtilitySellBackRate(ckp,calculator,userinput,iteration);
    }
	
	public void initCogenDemandProd(CogenDemandProd cdp, 
			DataCalculator calculator, int iteration) {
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
		// Maintenance cost is total kWh times MAINTCOST if that constant is flagged as changed,
		// else .015; 100000 kWh gives 1500.
		if (ConstantParameters.isMaintCostChanged()) {
			results.amc = value * ConstantParameters.MAINTCOST;
		} else {
			results.amc = value * .015;
		}
		
		cfysc.setCredit(results,calculator,userinput,iteration);
		value = ckwp.getElectricOutput();
		// Implementation cost is electric output times 2200; for example 200 gives 440000.
		results.implCost = value * 2200.0;
		
		// The efficiencies are computed inline from the calculator's op data, WHR savings and this
		// run's generation, so those results must already be filled.
		CogenOpData cod = calculator.getCogenOPData();
		CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
		value = ckwp.getTotalKWGen();
		double offsetElectric = cwhrs.getEnergyOffsetElectric();
		double cogenGasInput = cod.getAnnualCogenGasInput();
		// oeff counts the whole electric offset, while ferceff counts only half. For example,
		// generation 100000, offset 50000 and gas input 10000 give 51.18 and 42.65. A zero gas input
		// yields Infinity or NaN, not an exception.
		results.oeff = ((value * .03412) + (offsetElectric * .03412)) * 100
			/ cogenGasInput;
		results.ferceff = ((value * .03412) + (offsetElectric/2 * .03412)) * 100
			/ cogenGasInput; 
		
		cfysc.setTotalCostSavings(results,calculator,userinput,iteration);
		cfysc.setSimplePayback(results,calculator,userinput,iteration);
		cfysc.setPresentWorthFactor(results,calculator,userinput,iteration);
		cfysc.setRateOfReturn(results,calculator,userinput,iteration);
	}
	
	/**
	 * Each of three monthly comparators is capped at that month's therms and the capped values are
	 * summed per comparator. eofe becomes getMinimum of the sums, and eofeValuesArray points at
	 * the monthly array whose sum matches.
	 */
	private void initEnergyOffsetElectric(CogenWHRSavings cwhrs,
		DataCalculator calculator, UserInput userinput, int iteration) {
			Vector billingData = userinput.getBillingInfo();
			double therms[] = new double[12];
			double cost[] = new double[12];
			// Billing entries fill months by list index; months with no entry keep 0 therms and
			// contribute 0 to every sum.
			for (int i = 0; i < billingData.size(); i++) {
					GasBillingData.BillingInfo bi = 
						(GasBillingData.BillingInfo)billingData.get(i);
					therms[i] = bi.getTherms();
					cost[i] = bi.getCost();
				}
			double smallerValuesOne[] = new double[12];
			double smallerValuesTwo[] = new double[12];
			double smallerValuesThree[] = new double[12];
		
			//gather equations
			DataManager datamanager = calculator.datamanager;
			double values[] = new double[3];
			double value = cwhrs.getAvailableWH();
			double hours = userinput.getYearlyOpHours();
			// For example, 300 recovered over 4000 operating hours gives 100000 per month.
			double comparatorOne = (value * hours)/12.0;
			value = userinput.getSteamNeeded();
			hours = userinput.getSteamReqHours();
			Vector enthalpydb = datamanager.getEnthalpyData();
			double steamPressure = userinput.getSteamPressure();
			EnthalpyData enthalpydata = CogenCalculations.
				getEnthalpyDataAt(enthalpydb,steamPressure,2);
			//NOTE: the 29.3 may change later on
			double comparatorTwo = (value * hours * (enthalpydata.hg - 148)
				*29.3)/(1000000 * 0.96);
				
			value = userinput.getSteamBoilerSize_Electric();
			hours = userinput.getSteamReqHours();
			// For example, boiler 400000 over 2000 steam hours gives 208.33.
			double comparatorThree = (value * hours * .25)/(1000000 * 0.96);
			
			//first values compared against total therms
			for (int i = 0; i < therms.length; i++) {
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
				// When comparatorThree equals the month's therms, the stored value is the same
				// number either way.
				if (comparatorThree < therms[i]) {
					smallerValuesThree[i] = comparatorThree;
				} else {
					smallerValuesThree[i] = therms[i];
				}
				values[2] += smallerValuesThree[i];
			}
			//end of first values 
			cwhrs.eofe = getMinimum(values);
			// Ties are resolved in order, first, then second, then third. If eofe matches no sum,
			// eofeValuesArray keeps its earlier value.
			if (cwhrs.eofe == values[0]) {
				cwhrs.eofeValuesArray = smallerValuesOne;
			}else if (cwhrs.eofe == values[1]) {
				cwhrs.eofeValuesArray = smallerValuesTwo;
			} else if (cwhrs.eofe == values[2]) {
				cwhrs.eofeValuesArray = smallerValuesThree;
			}
			
		}
}
