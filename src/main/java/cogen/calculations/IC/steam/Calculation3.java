/*
 * Runs the steam-side cogeneration calculation for one row of the NaturalGasICEngine1 table,
 * chosen by iteration. getSecond returns a new Calculation3a instance on every call. Each init
 * method fills one result object through its helper's setters in a fixed order, and writes scaled
 * engine values (fuel consumption, heat to exhaust, power output) into public fields between those
 * calls. For waste-heat savings, eofg comes either from monthly billing caps in
 * initEnergyOffsetGas or from four annual figures, one using steam enthalpy at the user's
 * pressure. The first-year savings step reads kWh totals from the calculator's CogenKWProd.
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
import cogen.db.NaturalGasICEngine1;

import java.util.Vector;

public class Calculation3 extends ICCalculations{   

	//*****************************************************************************************
	//constantly reused calculation objects (initilize for use in get methods when needed)
	private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation();
	private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();
	private CogenOpDataCalculation codc = new CogenOpDataCalculation();
	private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation();
	private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();
	private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
	private CogenFYSCalculation cfysc = new CogenFYSCalculation();

	//**********************************************************************************
	public CogenCalculations getSecond(){
		// A fresh Calculation3a is built on each call, and none of this object's helper
		// calculators or results are passed to it.
		return new Calculation3a();
	}
	//*****************************************************************************************	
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
	
	/**
	 * cgi is the engine row's fuelConsumption divided by 100000, e.g. 1,500,000 gives 15. It is
	 * set after run hours and before the gas input, annual, rate and cost setters.
	 */
	public void initCogenOpData(CogenOpData cod, DataCalculator calculator, int iteration){ 
		codc.setRunHours(cod, calculator, userinput, iteration);
		DataManager datamanager = (DataManager)calculator.datamanager;
		Vector nge1data = (Vector)datamanager.getNaturalGasICEngine1Data();
		// Vector.get throws ArrayIndexOutOfBoundsException when iteration is past the last row of
		// the engine table.
		NaturalGasICEngine1 nge1 = (NaturalGasICEngine1)nge1data.get(iteration);;
		
		double value = nge1.fuelConsumption;
		cod.cgi = value / 100000;
		codc.setCogenGasInput(cod, calculator, userinput, iteration);
		codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
		codc.setCogenFuelRate(cod, calculator, userinput, iteration);
		codc.setCogenFuelCost(cod, calculator, userinput, iteration);
	}
	public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int iteration){ 
		// Efficiency is set first, because awh below is scaled by getHeatRecoveryEfficiency().
		cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
		DataManager datamanager = (DataManager)calculator.datamanager;
		Vector nge1data = (Vector)datamanager.getNaturalGasICEngine1Data();
		NaturalGasICEngine1 nge1 = (NaturalGasICEngine1)nge1data.get(iteration);;
		
		double value = nge1.heatToExhaust;
		// Example: heatToExhaust 2,000,000 at efficiency 0.7 gives awh 2,000,000 * 0.7 / 100000 =
		// 14.
		cwhrs.awh = (value * cwhrs.getHeatRecoveryEfficiency())/100000;
		cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);
		
		if( userinput.getAdvancedBillingSelected() == true ){
			initEnergyOffsetGas(cwhrs, calculator, userinput, iteration);
		}else{
			// Four annual figures are compared, and eofg takes the smallest: waste heat over
			// operating hours, current gas usage, steam demand, and boiler size.
			double [] values = new double [4];
			value = cwhrs.getAvailableWH();
			double factor = userinput.getYearlyOpHours();
			// Yearly waste heat, e.g. awh 14 over 4000 operating hours gives 56,000.
			values[0] = value * factor;
			CurrentGasConsum cgc = calculator.getCurrentGasConsum();
			value = cgc.getGasUsage();
			values[1] = value;
			//area of implementation, condensate return enthalpy taken at __lb/sq.in
			value = userinput.getSteamNeeded();
			factor = userinput.getSteamReqHours();
			Vector enthalpydata = datamanager.getEnthalpyData();
			//length instead of index
			int inputType = 2;
			// The enthalpy row found for the user's steam pressure supplies hg, which the
			// steam-demand figure needs.
			EnthalpyData data = CogenCalculations.getEnthalpyDataAt(enthalpydata, userinput.getSteamPressure(), inputType );
			double enthalpy = data.hg;
			// Steam demand figure, e.g. steam 1000 over 4000 hours with hg 1190 gives 1000 * 4000
			// * (1190 - 28) / 80000 = 58,100.
			values[2] = value * factor * (enthalpy - 28) / 80000;
			///ask difference here btw value and [index].hf
			value = userinput.getSteamBoilerSize_Gas();
			factor = userinput.getSteamReqHours();
			// Boiler-size figure, e.g. size 200 over 4000 required hours gives 200 * 4000 * 0.25 /
			// 80000 = 2.5.
			values[3] = value * factor * 0.25 / 80000;
			cwhrs.eofg = getMinimum(values);
		}
		// Runs on both branches, after eofg has been set by one of them.
		cwhrsc.setEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
	}
	
	public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int iteration){
		ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
		DataManager datamanager = (DataManager)calculator.datamanager;
		Vector nge1data = (Vector)datamanager.getNaturalGasICEngine1Data();
		NaturalGasICEngine1 nge1 = (NaturalGasICEngine1)nge1data.get(iteration);;
		
		double value = nge1.powerOutput;
		// Engine powerOutput is stored in eo unscaled, ahead of the output and kW total setters.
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
	
	public void initCogenFirstYearSavings(CogenFirstYearSavings results, DataCalculator calculator, int iteration){ 
		cfysc.setKWHSavings(results, calculator, userinput, iteration);
		cfysc.setDemandSavings(results, calculator, userinput, iteration);
		cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
		cfysc.setElectricCostEliminated(results, calculator, userinput, iteration);
		cfysc.setEnergySoldBack(results, calculator, userinput, iteration);
		cfysc.setCogenFuelCost(results, calculator, userinput, iteration);
		CogenKWProd ckwp = calculator.getCogenKWProd();
		double value = ckwp.getTotalKWGen();
		// Maintenance cost per kWh is ConstantParameters.MAINTCOST when flagged as changed, else
		// 0.015; e.g. 500,000 kWh at 0.015 gives amc 7,500.
		if( ConstantParameters.isMaintCostChanged() == true ){
			results.amc = value * ConstantParameters.MAINTCOST;
		}else{
			double des = 0.015;//should this be a constant in Constant Parameters?
			results.amc = value * des;
		}
		cfysc.setCredit(results, calculator, userinput, iteration);
		cfysc.setImplementationCost(results, calculator, userinput, iteration);
		cfysc.setOverallEfficiency(results, calculator, userinput, iteration);
		cfysc.setFERCEfficiency(results, calculator, userinput, iteration);
		
		cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
		cfysc.setSimplePayback(results, calculator, userinput, iteration);
		cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
		cfysc.setRateOfReturn(results, calculator, userinput, iteration);
	}
	//*******************************************************************************************
	//*******************************************************************************************	
	private void initEnergyOffsetGas(CogenWHRSavings cwhrs, DataCalculator calculator, 
			UserInput userinput, int iteration){
		// Billing entries fill fixed 12-slot arrays. More than 12 entries throws
		// ArrayIndexOutOfBoundsException at therms[i], and fewer leave later months at zero
		// therms, which caps those months at zero.
		Vector billingData = userinput.getBillingInfo();
		double [] therms = new double [12];
		double [] cost = new double [12];
		double [] smallerValuesOne = new double [12];
		double [] smallerValuesTwo = new double [12];
		double [] smallerValuesThree = new double [12];
		double [] values = new double [3];
		//set therms, cost info
		for (int i = 0; i < billingData.size(); i++){
			GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo)(billingData.get(i));
			therms[i] = bi.getTherms();
			cost[i] = bi.getCost();
		}
		double value = cwhrs.getAvailableWH();
		double factor = userinput.getYearlyOpHours();
		// The monthly share of the waste-heat figure, e.g. awh 4.0 over 4000 hours gives 16,000 / 12 ≈ 1333.33.
		double comparatorOne = value * factor / 12;
		DataManager datamanager = (DataManager)calculator.datamanager;
		value = userinput.getSteamNeeded();
		factor = userinput.getSteamReqHours();
		Vector enthalpydata = datamanager.getEnthalpyData();
		//length instead of index
		int inputType = 2;
		EnthalpyData data = CogenCalculations.getEnthalpyDataAt(enthalpydata, userinput.getSteamPressure(), inputType );
		double enthalpy = data.hg;
		// Monthly steam-demand comparator, the annual figure divided by 12: 58,100 / 12 ≈ 4841.67.
		double comparatorTwo = value * factor * (enthalpy - 28) / 12 / 80000;
		///ask difference here btw value and [index].hf
		value = userinput.getSteamBoilerSize_Gas();
		factor = userinput.getSteamReqHours();
		// Monthly boiler comparator: 2.5 / 12 ≈ 0.208.
		double comparatorThree = value * factor * 0.25 / 12 / 80000;
		//NEED TO KEEP TRACK OF: (1) TOTAL; (2) DISTRIBUTION OF WHERE THE TOTAL COMES FROM
		for (int i = 0; i < therms.length; i++){
			//set values array
			if ( comparatorOne <= therms[i] ){
				smallerValuesOne[i] = comparatorOne;
			}else{
				smallerValuesOne[i] = therms[i];
			}
			values[0] += smallerValuesOne[i];
			//set values two array
			if ( comparatorTwo <= therms[i] ){
				smallerValuesTwo[i] = comparatorTwo;
			}else{
				smallerValuesTwo[i] = therms[i];
			}
			values[1] += smallerValuesTwo[i];
			//set values three array
			if ( comparatorThree < therms[i] ){
				smallerValuesThree[i] = comparatorThree;
			}else{
				smallerValuesThree[i] = therms[i];
			}
			values[2] += smallerValuesThree[i];
		}
		// eofg is the getMinimum result of the three sums, and the matching per-month array is
		// stored. Checks run in order, so ties favour the lower index. If no sum matches,
		// eofgValuesArray is left as it was.
		cwhrs.eofg = getMinimum(values);
		if ( cwhrs.eofg == values[0] ){
			cwhrs.eofgValuesArray = smallerValuesOne;
		}else if ( cwhrs.eofg == values[1] ){
			cwhrs.eofgValuesArray = smallerValuesTwo;
		}else if ( cwhrs.eofg == values[2] ){
			cwhrs.eofgValuesArray = smallerValuesThree;
		}
	}
}
