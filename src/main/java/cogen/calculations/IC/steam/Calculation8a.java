/*
 * Computes the steam-output natural-gas IC engine case by filling one result object per method.
 * Most fields are delegated to helper calculators, and a few values are computed here from the
 * engine row that iteration picks out of DataManager's NaturalGasICEngine2 data. Results are
 * shared through the DataCalculator: initCogenWHRSavings reads the current electric consumption,
 * initCogenKWProd reads the WHR savings and electric consumption, and initCogenFirstYearSavings
 * reads the KW production, op data and WHR savings. Those results must therefore be stored before
 * the methods that read them run.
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
import cogen.calculations.DataCalculator;
import cogen.calculations.IC.ICCalculations;
import cogen.db.DataManager;
import cogen.db.NaturalGasICEngine2;

import java.util.Vector;

public class Calculation8a extends ICCalculations {
	/**
	 * One helper per result type; each call passes userinput, inherited from ICCalculations, and
	 * iteration straight through.
	 */
	private CurrentGasConsumCalculation				cgcc	= new CurrentGasConsumCalculation();
	private CurrentElectricConsumCalculation		cecc	= new CurrentElectricConsumCalculation();
	private CogenOpDataCalculation					codc	= new CogenOpDataCalculation();
	private CogenWHRSavingsCalculation				cwhrsc	= new CogenWHRSavingsCalculation();
	private CogenDemandProdCalculation				cdpc	= new CogenDemandProdCalculation();
	private CogenKWProdCalculation					ckwpc	= new CogenKWProdCalculation();
	private CogenFYSCalculation						cfysc	= new CogenFYSCalculation();

	public void initCurrentGasConsum(CurrentGasConsum results,
			DataCalculator calculator,int iteration) {
		cgcc.setAnnualGasExpense(results, calculator, userinput,iteration);
		cgcc.setGasUsage(results, calculator, userinput,iteration);
		cgcc.setCurrentGasRate(results, calculator, userinput,iteration);
		cgcc.setDieselGasExpense(results, calculator, userinput,iteration);
		cgcc.setDieselGasUsage(results, calculator, userinput,iteration);
		cgcc.setDieselGasRate(results, calculator, userinput,iteration);		
	}

	public void initCurrentElectricConsum(CurrentElectricConsum results,
			DataCalculator calculator,int iteration) {
		cecc.setAnnualElectricExpense(results, calculator, userinput,iteration);
		cecc.setAnnualKWHUsed(results, calculator, userinput,iteration);
		cecc.setCurrentKWHRate(results, calculator, userinput,iteration);
		cecc.setAnnualDemandExpense(results, calculator, userinput,iteration);
		cecc.setAnnualDemandKWUsed(results, calculator, userinput,iteration);
		cecc.setAnnualDemandRate(results, calculator, userinput,iteration);
		cecc.setAveragePeakDemand(results, calculator, userinput,iteration);
	}

	/**
	 * The engine's fuel usage, scaled by 10, is stored in cgi before the gas-input, annual-input,
	 * fuel-rate and fuel-cost setters run, so any of them that read cgi see this engine's value.
	 */
	public void initCogenOpData(CogenOpData cod, DataCalculator calculator,int iteration) {
		codc.setRunHours(cod,calculator,userinput,iteration);
					DataManager datamanager = calculator.datamanager;
					Vector nge2data = datamanager.getNaturalGasICEngine2Data();
					// iteration indexes the engine table directly, so an index outside the Vector
					// throws ArrayIndexOutOfBoundsException; the raw Vector needs this cast.
					NaturalGasICEngine2 nge2 = (NaturalGasICEngine2)nge2data.get(iteration); 
					double  fuelUsage = nge2.fuelUsage;
					
		cod.cgi = fuelUsage * 10;	
		codc.setCogenGasInput(cod, calculator, userinput,iteration);
		codc.setAnnualCogenGasInput(cod, calculator, userinput,iteration);
		codc.setCogenFuelRate(cod, calculator, userinput,iteration);
		codc.setCogenFuelCost(cod, calculator, userinput,iteration);
	}

	/**
	 * awh depends on the heat recovery efficiency, so setHeatRecoveryEfficiency must run first.
	 * eofg is then zeroed, and eofe comes either from monthly bills under advanced billing or from
	 * the smallest of three annual caps.
	 */
	public void initCogenWHRSavings(CogenWHRSavings cwhrs,
			DataCalculator calculator,int iteration) {
		cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput,iteration);
		
		
					DataManager datamanager = calculator.datamanager;
					Vector nge1data = datamanager.getNaturalGasICEngine2Data();
					NaturalGasICEngine2 nge1 = (NaturalGasICEngine2)nge1data.get(iteration); 
					double  steamOutput = nge1.steamOutput;
		// For example, a steam output of 1,000 at an efficiency of 80 gives 1,000 × 80 / 100,000 =
		// 0.8.
		cwhrs.awh = steamOutput * cwhrs.getHeatRecoveryEfficiency()/100000;
		
		cwhrsc.setAvailableWH(cwhrs, calculator, userinput,iteration);
		cwhrs.eofg = 0;
		if(userinput.getAdvancedBillingSelected()){
			initEnergyOffsetElectric(cwhrs, calculator, userinput,iteration);
		}
		else{
		// The caps are recoverable heat over the yearly operating hours, a quarter of annual kWh
		// used, and a quarter of boiler size times required steam hours. With 10 × 8,000 × 29.3 =
		// 2,344,000, 1,000,000 / 4 = 250,000 and 500 × 4,000 × 0.25 = 500,000, getMinimum yields
		// 250,000.
		double[] values = new double[3];
		values[0] = cwhrs.getAvailableWH() * userinput.getYearlyOpHours() * 29.3 ;
		CurrentElectricConsum cge = calculator.getCurrentElectricConsum();
		values[1] = cge.getAnnualKWHUsed() / 4.0;
		values[2] = userinput.getSteamBoilerSize_Electric() * userinput.getSteamReqHours() * 0.25;
		cwhrs.eofe = getMinimum(values);
		
		}
	}

	/**
	 * eo is copied straight from the engine's power output before setElectricOutput and
	 * setTotalKWGen run, and the sell-back rate is set only after akwog is stored.
	 */
	public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator,int iteration) {
		ckwpc.setAnnualRunHours(ckp, calculator, userinput,iteration);
					DataManager datamanager = calculator.datamanager;
					Vector nge1data = datamanager.getNaturalGasICEngine2Data();
					NaturalGasICEngine2 nge1 = (NaturalGasICEngine2)nge1data.get(iteration); 
					double  powerOutput = nge1.powerOutput;
		ckp.eo = powerOutput;

		ckwpc.setElectricOutput(ckp, calculator, userinput,iteration);
		ckwpc.setTotalKWGen(ckp, calculator, userinput,iteration);
		CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
		CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
		// A negative net means the engine does not cover current usage. In that case akwog is
		// forced to 0; otherwise it takes the net.
		double netKWGen = ckp.getTotalKWGen() + cwhrs.getEnergyOffsetElectric() - cec.getAnnualKWHUsed(); 
		//if netKWGen <0, no overgeneration.
		if(netKWGen < 0)
			ckp.akwog = 0;
		else
			ckp.akwog = netKWGen;
		ckwpc.setUtilitySellBackRate(ckp, calculator, userinput,iteration);
	}

	public void initCogenDemandProd(CogenDemandProd cdp,
			DataCalculator calculator,int iteration) {
		cdpc.setAnnualDemandGenerated(cdp, calculator, userinput,iteration);
		cdpc.setUtilityStandByCharge(cdp, calculator, userinput,iteration);
		cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput,iteration);
	}

	/**
	 * The total-savings, payback, present-worth and rate-of-return setters run last, so they see
	 * amc, oeff and ferceff already assigned by the inline steps.
	 */
	public void initCogenFirstYearSavings(CogenFirstYearSavings results,
			DataCalculator calculator,int iteration) {
		cfysc.setKWHSavings(results, calculator, userinput,iteration);
		cfysc.setDemandSavings(results, calculator, userinput,iteration);
		cfysc.setGasCostEliminated(results, calculator, userinput,iteration);
		cfysc.setElectricCostEliminated(results, calculator, userinput,iteration);
		cfysc.setEnergySoldBack(results, calculator, userinput,iteration);
		cfysc.setCogenFuelCost(results, calculator, userinput,iteration);
		CogenKWProd ckwp = calculator.getCogenKWProd();
		double totalKWGen = ckwp.getTotalKWGen();
		// Maintenance cost scales total generation by MAINTCOST once that constant has been
		// changed, and by 0.015 otherwise; for example, 100,000 × 0.015 = 1,500.
		if(ConstantParameters.isMaintCostChanged()){
			results.amc = totalKWGen * ConstantParameters.MAINTCOST;
		}	
		else results.amc = totalKWGen * 0.015;
		
		cfysc.setCredit(results, calculator, userinput,iteration);
		cfysc.setImplementationCost(results, calculator, userinput,iteration);
		
		CogenOpData cod = calculator.getCogenOPData();
		CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
		//OEFF = ((AKWOG * 0.03412 ) +( HR * 0.03412)) * 100/ annual CGI
		//where HR = eofe
		double energyOffsetElectric = cwhrs.getEnergyOffsetElectric();
		double annualCogenGasInput = cod.getAnnualCogenGasInput();
		// annualCogenGasInput is a double divisor, so a zero input yields Infinity or NaN rather
		// than an exception. For example, a generation of 1,000 and an eofe of 2,000 give 3,000 ×
		// 0.03412 = 102.36 before the ×100 and the division.
		results.oeff = ((totalKWGen *0.03412 )+ (energyOffsetElectric * 0.03412)) * 100 / annualCogenGasInput;
		// FERC efficiency counts only half of eofe. With generation 1,000, eofe 2,000 and annual
		// gas input 500, oeff is 10,236 / 500 = 20.472, while ferceff is 6,824 / 500 = 13.648.
		results.ferceff = ((totalKWGen *0.03412 )+ ((energyOffsetElectric/2) * 0.03412)) * 100 / annualCogenGasInput;
		
		
		
		cfysc.setTotalCostSavings(results, calculator, userinput,iteration);
		cfysc.setSimplePayback(results, calculator, userinput,iteration);
		cfysc.setPresentWorthFactor(results, calculator, userinput,iteration);
		cfysc.setRateOfReturn(results, calculator, userinput,iteration);
	}
	


	/**
	 * Each annual cap is spread evenly over 12 months, clipped each month to that month's billed
	 * therms, and summed. The option with the smallest sum becomes eofe, and its monthly array is
	 * kept.
	 */
	private void initEnergyOffsetElectric (CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput  ,int iteration){//for advanced billing.
		Vector billingData = userinput.getBillingInfo();
		double therms[] = new double[12];
		double cost[] = new double[12];
		double smallerValuesOne[] = new double[12];
		double smallerValuesTwo[] = new double[12];
		double smallerValuesThree[] = new double[12];
		double values[] = new double[3];
		
		// Billing entries fill months by position, so more than 12 entries overflow the arrays.
		// Fewer entries leave the later months at 0 therms, which clips every option to 0 there.
		for(int i=0;i<billingData.size();i++){
			GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo) billingData.get(i);
			therms[i] = bi.getTherms();
			cost[i] = bi.getCost();			
		}
		
		// The first comparator is the simple branch's value divided by 12, the second is the
		// quarter of annual kWh divided by 12, and the third is the boiler value divided by 12.
		double comparatorOne = cwhrs.getAvailableWH() * userinput.getYearlyOpHours() * 29.3 / 12;
		CurrentElectricConsum cge = calculator.getCurrentElectricConsum();
		double comparatorTwo = cge.getAnnualKWHUsed() / 48.0;
		double comparatorThree = userinput.getSteamBoilerSize_Electric() * userinput.getSteamReqHours() * 0.25 / 12;
		
		// For a month billed at 150 therms with comparators 200, 100 and 300, the month adds 150,
		// 100 and 150 to the three sums.
		for(int i=0;i<therms.length;i++){		
				
					if(comparatorOne <= therms[i]){
						smallerValuesOne[i] = comparatorOne;
					}
					else smallerValuesOne[i] = therms[i];
					values[0] += smallerValuesOne[i]; //summation finding eofes for option one. 
					
					if(comparatorTwo <= therms[i])
						smallerValuesTwo[i] = comparatorTwo;
					else smallerValuesTwo[i] = therms[i];
					values[1] += smallerValuesTwo[i];

					if(comparatorThree < therms[i])
						smallerValuesThree[i] = comparatorThree;
					else smallerValuesThree[i] = therms[i];
					values[2] += smallerValuesThree[i];
				
		}
		cwhrs.eofe = getMinimum(values);
		// The array is matched to eofe by exact equality, checked in option order, so a tie keeps
		// the earlier option's array. If no sum matches, eofeValuesArray keeps its previous value.
		if(cwhrs.eofe == values[0])
			cwhrs.eofeValuesArray = smallerValuesOne;
		else if(cwhrs.eofe == values[1])
			cwhrs.eofeValuesArray = smallerValuesTwo;
		else if(cwhrs.eofe == values[2])
			cwhrs.eofeValuesArray = smallerValuesThree;
		
	
}
}
