/*
 * Computes one gas-turbine case in which recovered heat offsets gas use. It differs from the cfm
 * variant only in that air flow enters in pounds per hour, so the air-flow estimate needs no
 * conversion through temperature. Each init method passes its result object, the shared
 * DataCalculator, the inherited userinput and the iteration index to one helper whose setters run
 * in a fixed order. Waste-heat savings take the smallest of four gas-offset estimates and leave
 * the electric offset at zero. The engine record comes from the gas turbine list at the iteration
 * index.
 */
package cogen.calculations.GT.directheat;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.CogenKWProd;
import cogen.appdata.CogenOpData;
import cogen.appdata.CogenWHRSavings;
import cogen.appdata.ConstantParameters;
import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.CurrentGasConsum;
import cogen.calculations.DataCalculator;
import cogen.calculations.GT.GTCalculations;
import cogen.db.DataManager;
import cogen.db.GasTurbineEngine;

import java.util.Vector;

	public class Calculation2 extends GTCalculations {

		/**
		 * Each init method below drives exactly one of these helpers.
		 */
		private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation();
		private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();
		private CogenOpDataCalculation codc = new CogenOpDataCalculation();
		private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation();
		private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();
		private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
		private CogenFYSCalculation cfysc = new CogenFYSCalculation();
		public void initCurrentGasConsum( CurrentGasConsum results , DataCalculator calculator, int iteration){
			cgcc.setAnnualGasExpense(results, calculator, userinput, iteration);
			cgcc.setGasUsage(results, calculator, userinput, iteration);
			cgcc.setCurrentGasRate(results, calculator, userinput, iteration);
			cgcc.setDieselGasExpense(results, calculator, userinput, iteration);
			cgcc.setDieselGasUsage(results, calculator, userinput, iteration);
			cgcc.setDieselGasRate(results, calculator, userinput, iteration);
		}

		public void initCurrentElectricConsum( CurrentElectricConsum results , DataCalculator calculator, int iteration){
			cecc.setAnnualElectricExpense(results, calculator, userinput, iteration);
			cecc.setAnnualKWHUsed(results, calculator, userinput, iteration);		
			cecc.setCurrentKWHRate(results, calculator, userinput, iteration);
			cecc.setAnnualDemandExpense(results, calculator, userinput, iteration);
			cecc.setAnnualDemandKWUsed(results, calculator, userinput, iteration);
			cecc.setAnnualDemandRate(results, calculator, userinput, iteration);
			cecc.setAveragePeakDemand(results, calculator, userinput, iteration);
		}

		public void initCogenOpData( CogenOpData cod, DataCalculator calculator, int iteration){
			codc.setRunHours(cod, calculator, userinput, iteration);
			codc.setCogenGasInput(cod, calculator, userinput, iteration);
			codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
			codc.setCogenFuelRate(cod, calculator, userinput, iteration);
			codc.setCogenFuelCost(cod, calculator, userinput, iteration);
		}

		public void initCogenWHRSavings( CogenWHRSavings cwhrs, DataCalculator calculator, int iteration){
			// Both setters must run first, since available waste heat and recovery efficiency are
			// read back from cwhrs below.
			cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
			cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);
			double[] values = new double[4];
				double availableWH = cwhrs.getAvailableWH();
				double hours = userinput.getHoursDirectHeatNeeded();
			
			// First estimate is the waste heat available per hour times the hours heat is needed;
			// for example, 25 per hour over 3,000 hours gives 75,000.
			values[0] = availableWH * hours;
			
				// Current gas usage comes from results the calculator already holds, so current
				// gas consumption must be computed before this method.
				CurrentGasConsum cgc = calculator.getCurrentGasConsum();
				double gasUsage = cgc.getGasUsage();
			
			values[1] = gasUsage;

				// Air flow here is the pounds-per-hour input, so the formula below multiplies it
				// directly.
				double airMassFlow = userinput.getAirMassFlow_lbsPerHr();
				double tempNeeded = userinput.getTempNeededDirectHeat();
				hours = userinput.getHoursDirectHeatNeeded();
				double recoveryEfficiency = cwhrs.getHeatRecoveryEfficiency();
			
			// With flow 20,000, temperature 500, hours 4,000 and efficiency 0.8:
			// 20,000*0.265*200*4,000/100,000*0.8 = 33,920. A needed temperature below 300 makes
			// this zero rather than negative, so it cannot push the minimum below zero.
			values[2] = airMassFlow * 0.265 * Math.max( 0, tempNeeded - 300 ) * hours / 100000 * recoveryEfficiency;
			
				double gasSize = userinput.getDirectHeatingSysSize_Gas();
				hours = userinput.getHoursDirectHeatNeeded();
			
			// The sized gas system estimate, for example size 1,000,000 for 4,000 hours at
			// efficiency 0.8, gives 1,000,000*.25*4,000/100,000*0.8 = 8,000.
			values[3] = gasSize * .25 * hours / 100000 * recoveryEfficiency;
			
			// the gas offset is limited by the smallest of the estimates
			cwhrs.eofg = getMinimum(values);
			
			// The electric offset stays zero here, because only gas is offset.
			cwhrs.eofe = 0;
		}

		public void initCogenKWProd( CogenKWProd ckp, DataCalculator calculator, int iteration){
			ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
		
			DataManager datamanager = calculator.datamanager;
			Vector nge1data = datamanager.getGasTurbineEngineData();
			// iteration must index a valid entry in the engine list, or Vector.get throws
			// ArrayIndexOutOfBoundsException; an entry of another type fails the cast.
			GasTurbineEngine nge1 = (GasTurbineEngine) nge1data.get(iteration);
			double electricOutput = nge1.electricOutput;
		
			// Electric output is stored on ckp before the later setters run on that same object.
			ckp.eo = electricOutput;
		
			ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);
			ckwpc.setTotalKWOvergen(ckp, calculator, userinput, iteration);
			ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);
		}

		public void initCogenDemandProd( CogenDemandProd cdp, DataCalculator calculator, int iteration){
			cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
			cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
			cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
		}

		public void initCogenFirstYearSavings( CogenFirstYearSavings results, DataCalculator calculator, int iteration){
			cfysc.setKWHSavings(results, calculator, userinput, iteration);
			cfysc.setDemandSavings(results, calculator, userinput, iteration);
			cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
			cfysc.setElectricCostEliminated(results, calculator, userinput, iteration);
			cfysc.setEnergySoldBack(results, calculator, userinput, iteration);
			cfysc.setCogenFuelCost(results, calculator, userinput, iteration);
		
			CogenKWProd ckwp = calculator.getCogenKWProd();
			double totalKWGen = ckwp.getTotalKWGen();
		
			// If the maintenance cost constant was changed, annual maintenance cost is total kW
			// generated times it; for example, 1,500,000 * 0.02 = 30,000. Otherwise the helper
			// sets it.
			if(ConstantParameters.isMaintCostChanged()) {
				results.amc = totalKWGen * ConstantParameters.MAINTCOST;
			}
			else {
				cfysc.setAnnualMaintenanceCost(results, calculator, userinput, iteration);
			}
		
			cfysc.setCredit(results, calculator, userinput, iteration);

			ckwp = calculator.getCogenKWProd();
			double electricOutput = ckwp.getElectricOutput();
			// Implementation cost is 3000 per unit of electric output, so an output of 800 gives
			// 2,400,000.
			results.implCost = electricOutput * 3000;

			// The efficiency, savings, payback, present worth and return setters run after
			// maintenance cost, credit and implementation cost are on results.
			cfysc.setOverallEfficiency(results, calculator, userinput, iteration);
			cfysc.setFERCEfficiency(results, calculator, userinput, iteration);
			cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
			cfysc.setSimplePayback(results, calculator, userinput, iteration);
			cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
			cfysc.setRateOfReturn(results, calculator, userinput, iteration);
		}
	}
