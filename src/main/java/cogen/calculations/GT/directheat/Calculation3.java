/*
 * Computes one gas-turbine case in which recovered heat offsets electricity rather than gas: the
 * gas offset is zero and the electric offset is the smallest of three estimates. Each init method
 * hands its result object, the shared DataCalculator, the inherited userinput and the iteration
 * index to one helper, and some values are computed inline. Electric output is set by the helper,
 * not read from an engine list. Annual overgeneration and both efficiencies are computed here from
 * results the calculator already holds, so waste-heat savings, current electric use and operating
 * data must be filled before the methods that read them.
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

	public class Calculation3 extends GTCalculations {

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
			// These setters run first, because available waste heat and efficiency are read back
			// from cwhrs below.
			cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
			cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);
			double[] values = new double[3];
				double availableWH = cwhrs.getAvailableWH();
				double hours = userinput.getHoursDirectHeatNeeded();
				double efficiency = cwhrs.getHeatRecoveryEfficiency();
			
			// For example, 10 per hour over 4,000 hours at efficiency 0.8 gives 32,000, and 32,000
			// / 0.03412 is about 937,866.
			values[0] = availableWH * hours * efficiency / 0.03412;
			
				double airMassFlow = userinput.getAirMassFlow_cfm();
				double tempNeeded = userinput.getTempNeededDirectHeat();
				hours = userinput.getHoursDirectHeatNeeded();
				efficiency = cwhrs.getHeatRecoveryEfficiency();
			
			// With flow 10,000, temperature 500, hours 4,000 and efficiency 0.8: 10,000*2356/960
			// is about 24,542; 0.265*500*4,000/3412*0.8 is about 124.27; the product is about
			// 3,049,700. Unlike the gas cases, this estimate is not held at zero for low
			// temperatures.
			values[1] = ( airMassFlow * 2356 / (tempNeeded + 460) ) * ( 0.265 * tempNeeded * hours / 3412 * efficiency );

				double electricSize = userinput.getDirectHeatingSysSize_Electric();
			
			// hours is still the direct-heat hours read above; for example, size 500 for 4,000
			// hours gives .25*500*4,000 = 500,000.
			values[2] = .25 * electricSize * hours;
			
			// Only electricity is offset here, so the gas offset is fixed at zero.
			cwhrs.eofg = 0;
			
			// the electric offset is limited by the smallest of the estimates
			cwhrs.eofe = getMinimum(values);
		}

		public void initCogenKWProd( CogenKWProd ckp, DataCalculator calculator, int iteration){
			ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
			// Total kW generated is set after electric output, and both come before the
			// overgeneration below, which reads the total back from ckp.
			ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
			ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);
		
			// Both objects come from the calculator, so waste-heat savings and current electric
			// consumption must already be computed for this iteration.
			CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
			CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
		
			double totalKWGen = ckp.getTotalKWGen();
			double energyOffset = cwhrs.getEnergyOffsetElectric();
			double annualKWHUsed = cec.getAnnualKWHUsed();

			// Overgeneration is generation plus the electric offset minus the site's use. For
			// example, 4,000,000 + 500,000 - 4,200,000 = 300,000; with a use of 5,000,000 the
			// result is negative and is clamped to 0.
			double value = totalKWGen + energyOffset - annualKWHUsed;
			if(value < 0) value = 0;

			// Stored before the overgeneration and sell-back setters run on the same ckp.
			ckp.akwog = value;
		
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
		
			if(ConstantParameters.isMaintCostChanged()) {
				// If the maintenance cost constant was changed, the cost is total kW generated
				// times it; for example, 3,000,000 * 0.01 = 30,000. Otherwise the helper computes
				// it.
				results.amc = totalKWGen * ConstantParameters.MAINTCOST;
			}
			else {
				cfysc.setAnnualMaintenanceCost(results, calculator, userinput, iteration);
			}
		
			cfysc.setCredit(results, calculator, userinput, iteration);

			ckwp = calculator.getCogenKWProd();
			double electricOutput = ckwp.getElectricOutput();
			// Implementation cost is 3000 per unit of electric output; for example, 600 gives
			// 1,800,000.
			results.implCost = electricOutput * 3000;

			ckwp = calculator.getCogenKWProd();
			CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
			// Operating data must already be on the calculator, since its annual gas input is the
			// divisor of both efficiencies.
			CogenOpData cod = calculator.getCogenOPData();
			
			totalKWGen = ckwp.getTotalKWGen();
			double energyOffset = cwhrs.getEnergyOffsetElectric();
			double cogenGasInput = cod.getAnnualCogenGasInput();
			
			// With 4,000,000 generated, an offset of 500,000 and a gas input of 400,000: (136,480
			// + 17,060) * 100 / 400,000 is about 38.4. A zero gas input yields infinity or NaN,
			// because the division is in double.
			results.oeff = ( totalKWGen * .03412 + energyOffset * .03412 ) * 100 / cogenGasInput;
			
			// Same as the overall efficiency but counting only half the electric offset; with the
			// figures above, (136,480 + 8,530) * 100 / 400,000 is about 36.3.
			results.ferceff = ( totalKWGen * .03412 + energyOffset / 2 * .03412 ) * 100 / cogenGasInput;
			// These remaining setters run after both efficiencies, maintenance cost, credit and
			// implementation cost are on results.
			cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
			cfysc.setSimplePayback(results, calculator, userinput, iteration);
			cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
			cfysc.setRateOfReturn(results, calculator, userinput, iteration);
		}
	}
