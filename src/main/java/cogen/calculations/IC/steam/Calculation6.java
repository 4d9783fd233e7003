/*
 * Computes one engine scenario from the row at index iteration of the NaturalGasICEngine1 data.
 * Each result object is filled with raw fields taken from that row or from formulas, and then
 * setters are called on helper calculators held in fields, with the inherited userinput. The
 * electric offset is chosen from three candidates, none of which uses steam enthalpy. Later
 * methods read earlier results through the calculator: initCogenWHRSavings needs current electric
 * consumption, initCogenKWProd needs the heat recovery and electric results, and
 * initCogenFirstYearSavings needs the kW, operating and heat recovery results, so those must be
 * filled first. getSecond returns a new Calculation6a on every call.
 */
package cogen.calculations.IC.steam;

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

public class Calculation6 extends ICCalculations {

	private CurrentGasConsumCalculation cgcc;
	private CurrentElectricConsumCalculation cecc;
	private CogenOpDataCalculation codc;
	private CogenWHRSavingsCalculation cwhrsc;
	private CogenDemandProdCalculation cdpc;
	private CogenKWProdCalculation ckwpc;
	private CogenFYSCalculation cfysc;

	public Calculation6() {
		cgcc = new CurrentGasConsumCalculation();
		cecc = new CurrentElectricConsumCalculation();
		codc = new CogenOpDataCalculation();
		cwhrsc = new CogenWHRSavingsCalculation();
		cdpc = new CogenDemandProdCalculation();
		ckwpc = new CogenKWProdCalculation();
		cfysc = new CogenFYSCalculation();
	}

	@Override
	public CogenCalculations getSecond() {
		return new Calculation6a();
	}

	@Override
	public void initCurrentGasConsum(CurrentGasConsum results,
			DataCalculator calculator, int iteration) {
		cgcc.setAnnualGasExpense(results, calculator, userinput, iteration);
		cgcc.setGasUsage(results, calculator, userinput, iteration);
		cgcc.setCurrentGasRate(results, calculator, userinput, iteration);
		cgcc.setDieselGasExpense(results, calculator, userinput, iteration);
		cgcc.setDieselGasUsage(results, calculator, userinput, iteration);
		cgcc.setDieselGasRate(results, calculator, userinput, iteration);
	}

	@Override
	public void initCurrentElectricConsum(CurrentElectricConsum results,
			DataCalculator calculator, int iteration) {
		cecc.setAnnualElectricExpense(results, calculator, userinput, iteration);
		cecc.setAnnualKWHUsed(results, calculator, userinput, iteration);
		cecc.setCurrentKWHRate(results, calculator, userinput, iteration);
		cecc.setAnnualDemandExpense(results, calculator, userinput, iteration);
		cecc.setAnnualDemandKWUsed(results, calculator, userinput, iteration);
		cecc.setAnnualDemandRate(results, calculator, userinput, iteration);
		cecc.setAveragePeakDemand(results, calculator, userinput, iteration);
	}

	@Override
	public void initCogenOpData(CogenOpData cod, DataCalculator calculator,
			int iteration) {
		codc.setRunHours(cod, calculator, userinput, iteration);
		DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getNaturalGasICEngine1Data();
		NaturalGasICEngine1 nge1 = (NaturalGasICEngine1) nge1data
				.get(iteration);
		double amount;
		amount = nge1.fuelConsumption;
		// Raw gas input is the row's fuelConsumption divided by 100,000, assigned before the
		// op-data setters run; for example, 5,000,000 gives 50.
		cod.cgi = (amount / 100000);

		codc.setCogenGasInput(cod, calculator, userinput, iteration);
		codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
		codc.setCogenFuelRate(cod, calculator, userinput, iteration);
		codc.setCogenFuelCost(cod, calculator, userinput, iteration);
	}

	@Override
	public void initCogenWHRSavings(CogenWHRSavings cwhrs,
			DataCalculator calculator, int iteration) {
		cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput,
				iteration);
		DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getNaturalGasICEngine1Data();
		NaturalGasICEngine1 nge1 = (NaturalGasICEngine1) nge1data
				.get(iteration);

		double amount;
		amount = nge1.heatToExhaust;
		// Available waste heat comes from the row's heatToExhaust scaled by the efficiency just
		// set, so setHeatRecoveryEfficiency must come first; 3,000,000 at 0.75 gives 22.5.
		cwhrs.awh = ((amount * (cwhrs.getHeatRecoveryEfficiency())) / 100000);

		cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);
		// The gas offset is zero whichever branch runs.
		cwhrs.eofg = 0;

		// Advanced billing caps the offset month by month against billed therms; otherwise three
		// annual candidates are compared.
		if (userinput.getAdvancedBillingSelected()) {
			initEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
		} else {
			double values[] = new double[3];
			amount = cwhrs.getAvailableWH();
			double hours = userinput.getYearlyOpHours();
			// This candidate is recovered heat over the yearly hours; 22.5 for 8,000 hours gives
			// 22.5 * 8,000 * 29.3 = 5,274,000.
			values[0] = ((amount * hours) * 29.3);

			CurrentElectricConsum cge = calculator.getCurrentElectricConsum();
			amount = cge.getAnnualKWHUsed();
			values[1] = (amount / 4);

			amount = (userinput.getSteamBoilerSize_Electric());
			hours = userinput.getSteamReqHours();
			// The boiler candidate is size times steam hours times 0.25, so 200 for 3,000 hours
			// gives 150,000.
			values[2] = ((((amount * hours) * .250)));
			// eofe takes whatever getMinimum returns for the three candidates.
			cwhrs.eofe = getMinimum(values);
		}
	}

	@Override
	public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator,
			int iteration) {
		ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
		DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getNaturalGasICEngine1Data();
		NaturalGasICEngine1 nge1 = (NaturalGasICEngine1) nge1data
				.get(iteration);
		double amount;
		amount = nge1.powerOutput;
		ckp.eo = (amount);
		ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
		ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);
		CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
		CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
		// This is generation and electric offset beyond annual kWh use, floored at zero. With
		// 800,000 + 100,000 against a use of 1,000,000 the result is negative and 0 is stored,
		// while a use of 850,000 stores 50,000.
		amount = (ckp.getTotalKWGen() + cwhrs.getEnergyOffsetElectric() - cec
				.getAnnualKWHUsed());
		if (amount < 0) {
			ckp.akwog = 0;
		} else {
			ckp.akwog = amount;
		}
		ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);
	}

	@Override
	public void initCogenDemandProd(CogenDemandProd cdp,
			DataCalculator calculator, int iteration) {
		cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
		cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
		cdpc
				.setAnnualUtilityStandByCharge(cdp, calculator, userinput,
						iteration);
	}

	@Override
	public void initCogenFirstYearSavings(CogenFirstYearSavings results,
			DataCalculator calculator, int iteration) {
		cfysc.setKWHSavings(results, calculator, userinput, iteration);
		cfysc.setDemandSavings(results, calculator, userinput, iteration);
		cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
		cfysc
				.setElectricCostEliminated(results, calculator, userinput,
						iteration);
		cfysc.setEnergySoldBack(results, calculator, userinput, iteration);
		cfysc.setCogenFuelCost(results, calculator, userinput, iteration);
		CogenKWProd ckwp = calculator.getCogenKWProd();
		double amount = ckwp.getTotalKWGen();
		// Maintenance uses MAINTCOST per kW generated once that constant is changed, otherwise
		// 0.015; 2,000,000 generated gives 30,000 by default.
		if (ConstantParameters.isMaintCostChanged()) {
			results.amc = (amount * ConstantParameters.MAINTCOST);
		} else
			results.amc = (amount * .015);
		cfysc.setCredit(results, calculator, userinput, iteration);
		cfysc.setImplementationCost(results, calculator, userinput, iteration);

		CogenOpData cod = calculator.getCogenOPData();
		CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
		amount = ckwp.getTotalKWGen();
		double offsetElectric = cwhrs.getEnergyOffsetElectric();
		double gasInput = cod.getAnnualCogenGasInput();
		// Overall efficiency is generation and the full electric offset, each times 0.03412, as a
		// percentage of annual gas input. For example, 500,000, 100,000 and gasInput 50,000 give
		// 40.944, and a gas input of 0 yields Infinity or NaN rather than an exception.
		results.oeff = (((amount * 0.03412) + (offsetElectric * 0.03412))
				* 100.0 / (gasInput));
		// Electric offset weighted at one half. Example: generation 1,000,000, offset 50,000 and
		// gasInput 100,000 give 34.973.
		results.ferceff = (((amount * 0.03412) + ((offsetElectric / 2.0) * 0.03412))
				* 100.0 / (gasInput));
		cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
		cfysc.setSimplePayback(results, calculator, userinput, iteration);
		cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
		cfysc.setRateOfReturn(results, calculator, userinput, iteration);
	}

	/**
	 * Builds the advanced-billing offset: each candidate becomes a monthly figure, is capped
	 * against each month's billed therms and is summed over 12 months, and eofe comes from those
	 * three sums.
	 */
	private void initEnergyOffsetElectric(CogenWHRSavings cwhrs,
			DataCalculator calculator, UserInput userinput, int iteration) {
		Vector billingData = userinput.getBillingInfo();
		double therms[] = new double[12];
		double cost[] = new double[12];
		double smallerValuesOne[] = new double[12];
		double smallerValuesTwo[] = new double[12];
		double smallerValuesThree[] = new double[12];
		double values[] = new double[3];
		// Entries fill months in list order. A list longer than 12 throws
		// ArrayIndexOutOfBoundsException, and months without an entry keep 0 therms, so they add
		// min(comparator, 0) to each sum.
		for (int i = 0; i < billingData.size(); i++) {
			GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo) billingData.get(i);
			therms[i] = bi.getTherms();
			cost[i] = bi.getCost();
		}
		double amount = cwhrs.getAvailableWH();
		double hours = userinput.getYearlyOpHours();
		// Annual recovered heat is split into 12 equal months.
		double comparatorOne = (((amount * hours) * 29.3) / 12.0);
		CurrentElectricConsum cge = calculator.getCurrentElectricConsum();
		amount = cge.getAnnualKWHUsed();
		// This is a monthly quarter of annual kWh, the annual use divided by 4 and by 12; 480,000
		// gives 10,000.
		double comparatorTwo = ((amount) / 48);
		amount = (userinput.getSteamBoilerSize_Electric());
		hours = userinput.getSteamReqHours();
		// The monthly boiler candidate is the annual formula divided by 12.
		double comparatorThree = ((((amount * hours) * .250)) / 12);
		// per month, keep the smaller of each comparator and the billed therms
		for (int i = 0; i < therms.length; i++) {
			if (comparatorOne <= therms[i]) {
				smallerValuesOne[i] = comparatorOne;
			} else {
				smallerValuesOne[i] = therms[i];
			}
			values[0] = values[0] + smallerValuesOne[i];
			if (comparatorTwo <= therms[i]) {
				smallerValuesTwo[i] = comparatorTwo;
			} else {
				smallerValuesTwo[i] = therms[i];
			}
			values[1] = values[1] + smallerValuesTwo[i];
			// Using strict < changes nothing compared with <=, since a tie picks the same value
			// either way.
			if (comparatorThree < therms[i]) {
				smallerValuesThree[i] = comparatorThree;
			} else {
				smallerValuesThree[i] = therms[i];
			}
			values[2] = values[2] + smallerValuesThree[i];
		}
		cwhrs.eofe = getMinimum(values);
		// Keeps the monthly array whose sum equals eofe, testing in order so that a tie goes to
		// the first. If none matches, eofeValuesArray keeps its previous value.
		if (cwhrs.eofe == values[0]) {
			cwhrs.eofeValuesArray = smallerValuesOne;
		} else if (cwhrs.eofe == values[1]) {
			cwhrs.eofeValuesArray = smallerValuesTwo;
		} else if (cwhrs.eofe == values[2]) {
			cwhrs.eofeValuesArray = smallerValuesThree;
		}
	}
}
