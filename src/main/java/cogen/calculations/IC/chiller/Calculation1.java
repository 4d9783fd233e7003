package cogen.calculations.IC.chiller;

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

/** This designates the first Calculation class in the IC Chiller sequence. */
public class Calculation1 extends ICCalculations {

	/** An initialization class to use to compute linear bounded data for the CurrentGasConsum class. */  
	private CurrentGasConsumCalculation cgcc;
	/** An initialization class to use to compute linear bounded data for the CurrentElectricConsum class. */ 
	private CurrentElectricConsumCalculation cecc;
	/** An initialization class to use to compute linear bounded data for the COGenOpData class. */
	private CogenOpDataCalculation codc;
	/** An initialization class to use to compute linear bounded data for the COGenWHRSavings class. */
	private CogenWHRSavingsCalculation cwhrsc;
	/** An initialization class to use to compute linear bounded data for the COGenDemandProd class. */
	private CogenDemandProdCalculation cdpc;
	/** An initialization class to use to compute linear bounded data for the CogenKWProd class. */
	private CogenKWProdCalculation ckwpc;
	/** An initialization class to use to compute linear bounded data for the CogenFirstYearSavings class. */
	private CogenFYSCalculation cfysc;
	
	/**
	 * X and Y hold the tier factors chosen in initCogenWHRSavings, and Z records which bound won
	 * (0 when neither did). initCogenFirstYearSavings reads all three, so it must run after
	 * initCogenWHRSavings on the same instance.
	 */
	private double X = 1.0;
	private double Y = 1.0;
	private int Z;

	/**Instantiation of the class variables.*/
	public Calculation1(){	//allocates the initializers
		cgcc = new CurrentGasConsumCalculation();
		cecc = new CurrentElectricConsumCalculation();
		codc = new CogenOpDataCalculation();
		cwhrsc = new CogenWHRSavingsCalculation();
		cdpc = new CogenDemandProdCalculation();
		ckwpc = new CogenKWProdCalculation();		
		cfysc = new CogenFYSCalculation();		
	}

	/** Returns the follow-up calculation of this sequence. */
	public CogenCalculations getSecond(){ return new Calculation1a(); 	}

	/** Initializes the CurrentGasConsum class. */
	public void initCurrentGasConsum(CurrentGasConsum cgc, DataCalculator dc, int count){
		cgcc.setAnnualGasExpense(cgc, dc, userinput, count);
		cgcc.setGasUsage(cgc, dc, userinput, count);
		cgcc.setCurrentGasRate(cgc, dc, userinput, count);
		cgcc.setDieselGasExpense(cgc, dc, userinput, count);
		cgcc.setDieselGasUsage(cgc, dc, userinput, count);
		cgcc.setDieselGasRate(cgc, dc, userinput, count);
	}

	/** Initializes the CurrentElectricConsum class. */
	public void initCurrentElectricConsum(CurrentElectricConsum cec, DataCalculator dc, int count) { 
		cecc.setAnnualElectricExpense(cec, dc, userinput, count);
		cecc.setAnnualKWHUsed(cec, dc, userinput, count);
		cecc.setCurrentKWHRate(cec, dc, userinput, count);		
		cecc.setAnnualDemandExpense(cec, dc, userinput, count);
		cecc.setAnnualDemandKWUsed(cec, dc, userinput, count);
		cecc.setAnnualDemandRate(cec, dc, userinput, count);
		cecc.setAveragePeakDemand(cec, dc, userinput, count);
	}

	/** Initializes the CogenOpData class. */
	public void initCogenOpData(CogenOpData cod, DataCalculator dc, int count){  
		codc.setRunHours(cod, dc, userinput, count); 
		DataManager datamanager = dc.datamanager;
		Vector nge1data = datamanager.getNaturalGasICEngine1Data();
		// The count indexes the engine data list, and an index outside the list throws.
		NaturalGasICEngine1 nge1 = (NaturalGasICEngine1)nge1data.get(count);
		double a = nge1.fuelConsumption;
		// Example: a fuel consumption of 800000 gives cgi = 8. This field is set before the
		// setters below run.
		cod.cgi = a / 100000;
		codc.setCogenGasInput(cod, dc, userinput, count);
		codc.setAnnualCogenGasInput(cod, dc, userinput, count);
		codc.setCogenFuelRate(cod, dc, userinput, count);
		codc.setCogenFuelCost(cod, dc, userinput, count);
	}

	/** Initializes the CogenWHRSavings class. */
	public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator dc, int count){
		cwhrsc.setHeatRecoveryEfficiency(cwhrs, dc, userinput, count);
		
		DataManager datamanager = dc.datamanager;
		Vector nge1data = datamanager.getNaturalGasICEngine1Data();
		NaturalGasICEngine1 nge1 = (NaturalGasICEngine1)nge1data.get(count);
		double a = nge1.heatToJacket + nge1.heatToExhaust + nge1.heatToAfterCooler;
		// This reads the efficiency stored by the call at the top of the method, so that call must
		// come first.
		cwhrs.awh = (a * cwhrs.getHeatRecoveryEfficiency()) /100000;
		cwhrsc.setAvailableWH(cwhrs, dc, userinput, count);
		if (userinput.getAdvancedBillingSelected()) {
			initEnergyOffsetElectric(cwhrs, dc, userinput, count);
		}
		else {
			double values[] = new double[3];
			a = userinput.getAbsChillerSize();
			double b = userinput.getRefrigOpHours();
			double c = userinput.getLoadFactorAbsChiller();
			double x = 0.0;
			// Size tiers: below 100 gives 1.0, 100 up to 200 gives 0.7, and 200 or more gives
			// 0.58. A NaN size matches no tier and leaves x at 0.
			if(a < 100.0) x = 1.0; 
			else if(a >= 100.0 && a < 200.0) x = 0.7;
			else if(a >= 200.0) x = 0.58;
			X = x;
			// Example: size 150, 4000 hours and load factor 0.8 give 150 * 4000 * 0.8 * 0.7 =
			// 336000.
			values[0] = (a * b * c * x);
			a = cwhrs.getAvailableWH();
			b = userinput.getRefrigOpHours();
			// Example: available heat 36.87 gives 36.87 * 100000 / 18435 = 200, which lands in the
			// 0.58 tier.
			c = ((a * 100000) / 18435);
			double y = 0.0;
			if(c < 100.0) y = 1.0;
			else if(c >= 100.0 && c < 200.0) y = 0.7;
			else if(c >= 200.0) y = 0.58;
			Y = y;
			values[1] = (c * b * y);
			a = userinput.getElecEnergyConsum();
			values[2] = (a / 4);
			// The smallest of the three bounds wins, and ties go to the earlier bound. When the
			// consumption bound wins, Z is left as it was.
			cwhrs.eofe = getMinimum(values);
			if(cwhrs.eofe == values[0]) Z = 1;
			else if(cwhrs.eofe == values[1]) Z = 2;
		}
		cwhrs.eofg = 0;
	}

	/** Initializes the CogenKWProd class. */
	public void initCogenKWProd(CogenKWProd ckp, DataCalculator dc, int count){
		ckwpc.setAnnualRunHours(ckp, dc, userinput, count);
		DataManager datamanager = dc.datamanager;
		Vector nge1data = datamanager.getNaturalGasICEngine1Data();
		NaturalGasICEngine1 nge1 = (NaturalGasICEngine1)nge1data.get(count);
		double a = nge1.powerOutput;
		ckp.eo = a;
		ckwpc.setElectricOutput(ckp, dc, userinput, count);
		ckwpc.setTotalKWGen(ckp, dc, userinput, count);
		CogenWHRSavings cwhrs = dc.getCogenWHRSavings();
		CurrentElectricConsum cec = dc.getCurrentElectricConsum();
		// Generation beyond annual usage is floored at zero. For example, 1000000 generated
		// against 800000 used gives 200000, and the reverse gives 0. This uses the WHR and
		// electric data already held by dc.
		a = ckp.getTotalKWGen() + cwhrs.getEnergyOffsetElectric() - cec.getAnnualKWHUsed();
		if(a < 0){
			ckp.akwog = 0d;	
		}
		else {
			ckp.akwog = a;	
		}
		ckwpc.setUtilitySellBackRate(ckp, dc, userinput, count);
	}

	/** Initializes the CogenDemandProd class. */
	public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator dc, int count){
		cdpc.setAnnualDemandGenerated(cdp, dc, userinput, count);
		cdpc.setUtilityStandByCharge(cdp, dc, userinput, count);
		cdpc.setAnnualUtilityStandByCharge(cdp, dc, userinput, count);
	}

	/**
	 * Initializes the CogenFirstYearSavings class. Does some of the same computations from other classes and uses its dependencies
	 * from other dependencies.
	 */
	public void initCogenFirstYearSavings(CogenFirstYearSavings cfys, DataCalculator dc, int count){
		cfysc.setKWHSavings(cfys, dc, userinput, count);
		cfysc.setDemandSavings(cfys, dc, userinput, count);
		cfysc.setGasCostEliminated(cfys, dc, userinput, count);		
		cfysc.setElectricCostEliminated(cfys, dc, userinput, count);		
		cfysc.setEnergySoldBack(cfys, dc, userinput, count);		
		cfysc.setCogenFuelCost(cfys, dc, userinput, count);		
		double a;
		CogenKWProd ckwp = dc.getCogenKWProd();
		a = ckwp.getTotalKWGen();
		// Example: 1000000 kWh at the default 0.015 gives 15000.
		if(ConstantParameters.isMaintCostChanged()){
			cfys.amc = (a * ConstantParameters.MAINTCOST);
		}else{
			cfys.amc = (a * 0.015);
		}
		cfysc.setCredit(cfys, dc, userinput, count);
		cfysc.setImplementationCost(cfys, dc, userinput, count);
		CogenOpData cod = dc.getCogenOPData();
		CogenWHRSavings cwhrs = dc.getCogenWHRSavings();
		a = ckwp.getTotalKWGen();
		double b = cwhrs.getEnergyOffsetElectric();
		double c = cod.getAnnualCogenGasInput();
		// The divisor comes from the tier of whichever bound won. With Z at 0 it stays 1.0, and a
		// tier factor of 0 makes the result infinite.
		double z = 1.0;
		if(Z==1) z = X;
		else if(Z==2) z = Y;
		// Example: 1000000 kWh, no offset and a gas input of 68240 give 34120 * 100 / 68240 = 50.
		// A zero gas input gives an infinite or NaN result.
		cfys.oeff = ((a * 0.03412) + (b * 0.12/z)) * 100 / c;
		cfys.ferceff = ((a * 0.03412) + (b * 0.06/z)) * 100 / c;
		double[] values = new double[2];
		// The chiller size is capped by what the available waste heat can drive.
		values[0] = (cwhrs.getAvailableWH() * 100000 / 18435);
		values[1] = userinput.getAbsChillerSize();
		cfys.chillerSize = getMinimum(values);
		// These setters run after amc, oeff, ferceff and chillerSize are assigned.
		cfysc.setTotalCostSavings(cfys, dc, userinput, count);
		cfysc.setSimplePayback(cfys, dc, userinput, count);
		cfysc.setPresentWorthFactor(cfys, dc, userinput, count);
		cfysc.setRateOfReturn(cfys, dc, userinput, count);
	}

	/**
	 * Initializes the EnergyOffsetElectric variables in the event the user decided to use advanced billing data.
	 */
	private void initEnergyOffsetElectric(CogenWHRSavings cwhrs, DataCalculator dc, UserInput userinput, int count) {
		
		Vector billingData = userinput.getBillingInfo();
		double[] therms = new double[12];
		double[] cost = new double[12];		
		double[] smallerValuesOne = new double[12];
		double[] smallerValuesTwo = new double[12];
		double[] smallerValuesThree = new double[12];
		double[] values = new double[3];
		// More than 12 billing entries overflow the arrays. Missing months stay 0 and so cap those
		// months at 0.
		for(int i = 0; i < billingData.size(); i++) {
			GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo)billingData.get(i);
			therms[i] = bi.getTherms();
			cost[i] = bi.getCost();
		}		
		double a = userinput.getAbsChillerSize();
		double b = userinput.getRefrigOpHours();
		double c = userinput.getLoadFactorAbsChiller();
		double x = 0.0;
		if(a < 100.0) x = 1.0; 
		else if(a >= 100.0 && a < 200.0) x = 0.7;
		else if(a >= 200.0) x = 0.58;
		X = x;
		double comparatorOne = (a * b * c * x) / 12;
		a = cwhrs.getAvailableWH();
		b = userinput.getRefrigOpHours();
		// The same tons as in the annual path; comparatorTwo then spreads them over 12 months.
		c = ((a * 100000) / 18435);
		double y = 0.0;
		if(c < 100.0) y = 1.0;
		else if(c >= 100.0 && c < 200.0) y = 0.7;
		else if(c >= 200.0) y = 0.58;
		Y = y;
		double comparatorTwo = ((c * b * y) / 12);
		a = userinput.getElecEnergyConsum();
		// Example: 12000 gives 12000 / 4 / 12 = 250 per month.
		double comparatorThree = (a / 4) / 12;
		for(int i = 0; i < therms.length; i++) {
			// Each month takes the smaller of the bound and that month's therms, and the yearly
			// sums are kept in values.
			if(comparatorOne <= therms[i]) smallerValuesOne[i] = comparatorOne;
			else smallerValuesOne[i] = therms[i];
			values[0] += smallerValuesOne[i];		
			if(comparatorTwo <= therms[i]) smallerValuesTwo[i] = comparatorTwo;
			else smallerValuesTwo[i] = therms[i];
			values[1] += smallerValuesTwo[i];		
			if(comparatorThree < therms[i]) smallerValuesThree[i] = comparatorThree;
			else smallerValuesThree[i] = therms[i];			
			values[2] += smallerValuesThree[i];
		}
		// The monthly array of the winning bound is kept. The arrays are created anew on every
		// call.
		cwhrs.eofe = getMinimum(values);
		if(cwhrs.eofe == values[0]) cwhrs.eofeValuesArray = smallerValuesOne;
		else if(cwhrs.eofe == values[1]) cwhrs.eofeValuesArray = smallerValuesTwo;
		else if(cwhrs.eofe == values[2]) cwhrs.eofeValuesArray = smallerValuesThree;
		if(cwhrs.eofe == values[0]) Z = 1;
		else if(cwhrs.eofe == values[1]) Z = 2;	
	}
}
