/*
 * Runs the steam-side cogeneration calculation for one row of the NaturalGasICEngine2 table,
 * chosen by the iteration index. Each init method fills one result object by calling its helper
 * calculator's setters in a fixed order. Between those calls it writes engine values (fuel usage,
 * steam output, power output) into public fields. initCogenWHRSavings sets eofg either from
 * monthly billing caps in initEnergyOffsetGas or from three annual figures.
 * initCogenFirstYearSavings reads the kWh total from the calculator's CogenKWProd, so that object
 * must already hold this run's totals.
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
import cogen.db.NaturalGasICEngine2;

import java.util.Vector;

public class Calculation2a extends ICCalculations{   

	//*****************************************************************************************
	//constantly reused calculation objects (initilize for use in get methods when needed)
	private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation();
	private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();
	private CogenOpDataCalculation codc = new CogenOpDataCalculation();
	private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation();
	private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();
	private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
	private CogenFYSCalculation cfysc = new CogenFYSCalculation();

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
	 * Run hours are set first. Then cgi is taken from the engine row as fuelUsage times ten
	 * (fuelUsage 5 gives cgi 50), before the gas input, annual input, rate and cost setters run.
	 */
	public void initCogenOpData(CogenOpData cod, DataCalculator calculator, int iteration){ 
		codc.setRunHours(cod, calculator, userinput, iteration);
		DataManager datamanager = (DataManager)calculator.datamanager;
		Vector nge2data = (Vector)datamanager.getNaturalGasICEngine2Data();
		// Vector.get throws ArrayIndexOutOfBoundsException when iteration is past the last row of
		// the engine table.
		NaturalGasICEngine2 nge2 = (NaturalGasICEngine2)nge2data.get(iteration);
		
		double value = nge2.fuelUsage;
		cod.cgi = value * 10;
		codc.setCogenGasInput(cod, calculator, userinput, iteration);
		codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
		codc.setCogenFuelRate(cod, calculator, userinput, iteration);
		codc.setCogenFuelCost(cod, calculator, userinput, iteration);
	}
	public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int iteration){ 
		// Heat recovery efficiency has to be set before awh, because awh is multiplied by
		// getHeatRecoveryEfficiency().
		cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
		DataManager datamanager = (DataManager)calculator.datamanager;
		Vector nge2data = (Vector)datamanager.getNaturalGasICEngine2Data();
		NaturalGasICEngine2 nge2 = (NaturalGasICEngine2)nge2data.get(iteration);
		
		double value = nge2.steamOutput;
		// Example: steamOutput 3 with efficiency 0.8 gives awh 3 * 0.8 * 10 = 24.
		cwhrs.awh = value * cwhrs.getHeatRecoveryEfficiency() * 10;
		cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);
		
		// With advanced billing, eofg and its per-month array come from the monthly bills;
		// otherwise eofg comes from three annual figures and no per-month array is set.
		if( userinput.getAdvancedBillingSelected() == true ){
			initEnergyOffsetGas(cwhrs, calculator, userinput, iteration);
		}else{
			double [] values = new double [3];
			value = cwhrs.getAvailableWH();
			double factor = userinput.getYearlyOpHours();
			// Yearly waste heat is awh times yearly operating hours, e.g. awh 24 over 4000 hours
			// gives 96,000.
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
			CogenCalculations.getEnthalpyDataAt(enthalpydata, userinput.getSteamPressure(), inputType );
			///ask difference here btw value and [index].hf
			value = userinput.getSteamBoilerSize_Gas();
			factor = userinput.getSteamReqHours();
			// Boiler-size figure, e.g. size 200 over 4000 required hours gives 200 * 4000 * 0.25 /
			// 80000 = 2.5.
			values[2] = value * factor * 0.25 / 80000;
			// eofg is the getMinimum result over waste heat, current gas usage and the boiler
			// figure.
			cwhrs.eofg = getMinimum(values);
		}
		// Runs on both branches, so eofg is always set before the electric offset is computed.
		cwhrsc.setEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
	}
	public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int iteration){
		ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
		DataManager datamanager = (DataManager)calculator.datamanager;
		Vector nge2data = (Vector)datamanager.getNaturalGasICEngine2Data();
		NaturalGasICEngine2 nge2 = (NaturalGasICEngine2)nge2data.get(iteration);
		
		double value = nge2.powerOutput;
		// Engine powerOutput goes into eo unscaled, before the electric output and kW totals are
		// computed.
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
		// Billing entries are copied into fixed 12-slot arrays. More than 12 entries throws
		// ArrayIndexOutOfBoundsException at therms[i], and fewer leave the remaining months at
		// zero therms.
		Vector billingData = userinput.getBillingInfo();
		double [] therms = new double [12];
		double [] cost = new double [12];
		double [] smallerValuesOne = new double [12];
		double [] smallerValuesTwo = new double [12];
		double [] smallerValuesThree = new double [12];
		double [] values = new double [2];
		//set therms, cost info
		for (int i = 0; i < billingData.size(); i++){
			GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo)(billingData.get(i));
			therms[i] = bi.getTherms();
			cost[i] = bi.getCost();
		}
		double value = cwhrs.getAvailableWH();
		double factor = userinput.getYearlyOpHours();
		// For example, awh 100 over 1440 hours gives 100 * 1440 / 12 = 12000.
		double comparatorOne = value * factor/12;
		DataManager datamanager = (DataManager)calculator.datamanager;
		value = userinput.getSteamNeeded();
		factor = userinput.getSteamReqHours();
		Vector enthalpydata = datamanager.getEnthalpyData();
		//length instead of index
		int inputType = 2;
		CogenCalculations.getEnthalpyDataAt(enthalpydata, userinput.getSteamPressure(), inputType );
		///ask difference here btw value and [index].hf
		value = userinput.getSteamBoilerSize_Gas();
		factor = userinput.getSteamReqHours();
		// Monthly boiler comparator, the annual figure divided by 12: size 200 over 4000 hours
		// gives 2.5 / 12 ≈ 0.208.
		double comparatorTwo = value * factor * 0.25 / 12 / 80000;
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
		}
		// eofg is the getMinimum result of the two yearly sums. values[0] is checked first, so a
		// tie stores smallerValuesOne. If eofg equals neither sum, eofgValuesArray keeps its
		// previous contents.
		cwhrs.eofg = getMinimum(values);
		if ( cwhrs.eofg == values[0] ){
			cwhrs.eofgValuesArray = smallerValuesOne;
		}else if ( cwhrs.eofg == values[1] ){
			cwhrs.eofgValuesArray = smallerValuesTwo;
		}
	}
}
