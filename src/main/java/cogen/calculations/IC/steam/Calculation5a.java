/*
 * Computes one steam-case engine scenario from the row at index iteration of the
 * NaturalGasICEngine2 data. Each init method first assigns raw fields taken from that row or from
 * formulas. It then calls setters on the helper calculators held in fields, passing the inherited
 * userinput. Later methods read earlier results through the calculator: initCogenWHRSavings reads
 * current electric consumption, initCogenKWProd reads the heat recovery and electric results, and
 * initCogenFirstYearSavings reads the kW, operating and heat recovery results, so the calculator
 * must fill those first.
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
import cogen.db.EnthalpyData;
import cogen.db.NaturalGasICEngine2;

import java.util.Vector;

public class Calculation5a extends ICCalculations {

	private CurrentGasConsumCalculation cgcc;
	private CurrentElectricConsumCalculation cecc;
	private CogenOpDataCalculation codc;
	private CogenWHRSavingsCalculation cwhrsc;
	private CogenDemandProdCalculation cdpc;
	private CogenKWProdCalculation ckwpc;
	private CogenFYSCalculation cfysc;

	/**
	 * Creates one helper calculator per result type; the fields are never reassigned, so the same
	 * helpers serve every call on this instance.
	 */
	public Calculation5a() {
		cgcc = new CurrentGasConsumCalculation();
		cecc = new CurrentElectricConsumCalculation();
		codc = new CogenOpDataCalculation();
		cwhrsc = new CogenWHRSavingsCalculation();
		cdpc = new CogenDemandProdCalculation();
		ckwpc = new CogenKWProdCalculation();
		cfysc = new CogenFYSCalculation();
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
		Vector nge2data = datamanager.getNaturalGasICEngine2Data();
		// Vector.get throws ArrayIndexOutOfBoundsException when iteration is outside the engine
		// data, so iteration must index a loaded row.
		NaturalGasICEngine2 nge2 = (NaturalGasICEngine2) nge2data
				.get(iteration);
		double amount;
		amount = nge2.fuelUsage;
		// The raw gas input is the row's fuelUsage times 10, assigned before the op-data setters
		// are called; for example, a fuelUsage of 12.5 gives 125.
		cod.cgi = (amount * 10);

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
		Vector nge1data = datamanager.getNaturalGasICEngine2Data();
		NaturalGasICEngine2 nge1 = (NaturalGasICEngine2) nge1data.get(iteration);
		double amount;
		amount = nge1.steamOutput;
		// Available waste heat scales the row's steamOutput by the efficiency set just above, so
		// setHeatRecoveryEfficiency must run first; for example, steamOutput 2,000,000 at
		// efficiency 0.8 gives 16.
		cwhrs.awh = ((amount * cwhrs.getHeatRecoveryEfficiency()) / 100000);
		cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);
		// The gas offset is zero in both billing modes.
		cwhrs.eofg = 0;
		// With advanced billing the electric offset comes from monthly billed therms; otherwise it
		// is drawn from four annual candidates.
		if (userinput.getAdvancedBillingSelected()) {
			initEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
		} else {
			double values[] = new double[4];
			amount = cwhrs.getAvailableWH();
			double hours = userinput.getYearlyOpHours();
			// This candidate comes from recovered heat over the year; for example, 16 with 8,000
			// hours gives 16 * 8,000 * 29.3 = 3,750,400.
			values[0] = ((amount * hours) * 29.3);
			CurrentElectricConsum cge = calculator.getCurrentElectricConsum();
			amount = cge.getAnnualKWHUsed();
			// This candidate is a quarter of the annual kWh used, so 1,000,000 gives 250,000.
			values[1] = (amount / 4);
			amount = (userinput.getSteamNeeded());
			hours = userinput.getSteamReqHours();
			Vector enthalpydata = datamanager.getEnthalpyData();
			int inputType = 2;
			// Looks up the steam pressure in the enthalpy table with input type 2 and uses that
			// entry's hg value.
			EnthalpyData data = CogenCalculations
					.getEnthalpyDataAt(enthalpydata, userinput.getSteamPressure(), inputType);
			double hg = data.hg;
			// This candidate comes from steam demand; for example, 1,000 steam needed, 2,000 hours
			// and an hg of 1,190 give 1,000 * 2,000 * 1,042 * 29.3 / 100,000 = 610,612.
			values[2] = (((amount * hours) * (hg - 148) * 29.3) / 100000);
			amount = userinput.getSteamBoilerSize_Electric();
			hours = userinput.getSteamReqHours();
			// For the boiler candidate the two factors of 1 leave the value unchanged, so a size
			// of 100 for 2,000 hours gives 50,000.
			values[3] = ((((amount * hours) * .250) * 1) * 1);
			// eofe is whatever getMinimum returns for the four candidates.
			cwhrs.eofe = getMinimum(values);
		}
	}

	@Override
	public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator,
			int iteration) {
		ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
		DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getNaturalGasICEngine2Data();
		NaturalGasICEngine2 nge1 = (NaturalGasICEngine2) nge1data.get(iteration);
		double amount;
		amount = nge1.powerOutput;
		ckp.eo = (amount);
		ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
		ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);
		CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
		CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
		// This is generation plus electric offset beyond the site's annual kWh use, with a
		// shortfall clamped to zero; 1,000,000 + 50,000 - 900,000 gives 150,000, while an annual
		// use of 1,200,000 gives 0.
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
		// Maintenance cost is total kW generated times MAINTCOST once that constant has been
		// changed, else times 0.015; for example, 1,000,000 gives 15,000 by default.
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
		// Example: generation 1,000,000, offset 50,000 and gasInput 100,000 give (34,120 + 1,706) *
		// 100 / 100,000 = 35.826. With gasInput 0 the double division yields Infinity or NaN
		// rather than throwing.
		results.oeff = (((amount * 0.03412) + (offsetElectric * 0.03412))
				* 100.0 / (gasInput));
		// This is the same as oeff but counts only half the electric offset; generation 500,000,
		// offset 100,000 and gasInput 50,000 give (17,060 + 1,706) * 100 / 50,000 = 37.532.
		results.ferceff = (((amount * 0.03412) + ((offsetElectric / 2.0) * 0.03412))
				* 100.0 / (gasInput));
		cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
		cfysc.setSimplePayback(results, calculator, userinput, iteration);
		cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
		cfysc.setRateOfReturn(results, calculator, userinput, iteration);
	}

	/**
	 * Builds the monthly electric offset for advanced billing. Each of the first three candidates
	 * becomes a monthly figure, is capped month by month at the billed therms and is summed, while
	 * the fourth stays an uncapped annual figure.
	 */
	private void initEnergyOffsetElectric(CogenWHRSavings cwhrs,
			DataCalculator calculator, UserInput userinput, int iteration) {
		Vector billingData = userinput.getBillingInfo();
		double therms[] = new double[12];
		double cost[] = new double[12];
		double smallerValuesOne[] = new double[12];
		double smallerValuesTwo[] = new double[12];
		double smallerValuesThree[] = new double[12];
		double values[] = new double[4];
		// Billing entries fill months in list order. More than 12 entries overflow the arrays and
		// throw, and months without an entry keep 0 therms, so each capped sum takes the smaller
		// of the comparator and 0 for them.
		for (int i = 0; i < billingData.size(); i++) {
			GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo) billingData.get(i);
			therms[i] = bi.getTherms();
			cost[i] = bi.getCost();
		}
		double amount = cwhrs.getAvailableWH();
		double hours = (userinput.getYearlyOpHours());
		// Annual recovered heat is spread evenly over 12 months.
		double comparatorOne = (((amount * hours) * 29.3) / 12.0);
		CurrentElectricConsum cge = calculator.getCurrentElectricConsum();
		amount = cge.getAnnualKWHUsed();
		// A quarter of annual kWh is multiplied by 12; for example, 400,000 gives 1,200,000.
		double comparatorTwo = (((amount / 4)) * 12);
		DataManager datamanager = calculator.datamanager;
		amount = (userinput.getSteamNeeded());
		hours = userinput.getSteamReqHours();
		Vector enthalpydata = datamanager.getEnthalpyData();
		int inputType = 2;  
		EnthalpyData data = CogenCalculations
				.getEnthalpyDataAt(enthalpydata, userinput.getSteamPressure(), inputType);
		double hg = data.hg;
		// This is the steam-demand candidate of the annual branch, divided by 12 for one month.
		double comparatorThree = (((amount * hours) * (hg - 148) / 12) * 29.3) / 100000;

		// comparator 4

		amount = (userinput.getSteamBoilerSize_Electric());
		hours = userinput.getSteamReqHours();


		// Unlike the other three, this candidate is not capped by monthly therms and goes straight
		// into the candidates.
		values[3]=((((amount*hours)*.250)*1)*1);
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
			// The strict comparison gives the same result as <= because both branches pick equal
			// values on a tie.
			if (comparatorThree < therms[i]) {
				smallerValuesThree[i] = comparatorThree;
			} else {
				smallerValuesThree[i] = therms[i];
			}
			values[2] = values[2] + smallerValuesThree[i];
		}
		cwhrs.eofe = getMinimum(values);
		// Stores the monthly array whose sum matches eofe, checking in order so that ties go to
		// the earliest. If eofe matches only values[3] or none of them, eofeValuesArray keeps its
		// previous contents.
		if (cwhrs.eofe == values[0]) {
			cwhrs.eofeValuesArray = smallerValuesOne;
		} else if (cwhrs.eofe == values[1]) {
			cwhrs.eofeValuesArray = smallerValuesTwo;
		} else if (cwhrs.eofe == values[2]) {
			cwhrs.eofeValuesArray = smallerValuesThree;
		}
	}
}
