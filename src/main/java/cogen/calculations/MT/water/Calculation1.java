/*
 * Fills the result objects for the microturbine water-heating case, one init method per result
 * type, each calling setters on a dedicated helper in a fixed order. Where a value comes from the
 * selected Microturbine record (fuel use, heat output, electric output), it is read from
 * dc.datamanager at nge1_index and written straight into the result field before the matching
 * setter runs. The gas energy offset is the smallest of several candidate estimates, taken either
 * from monthly billing or from annual figures. initCogenWHRSavings reads gas usage from dc's
 * CurrentGasConsum, so gas results must be filled first.
 */
package cogen.calculations.MT.water;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.CogenKWProd;
import cogen.appdata.CogenOpData;
import cogen.appdata.CogenWHRSavings;
import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.CurrentGasConsum;
import cogen.appdata.GasBillingData;
import cogen.appdata.UserInput;
import cogen.calculations.DataCalculator;
import cogen.calculations.MT.MTCalculations;
import cogen.db.DataManager;
import cogen.db.Microturbine;

import java.util.Vector;

public class Calculation1 extends MTCalculations
{
	/**
	 * Each helper fills one result type; all are created once with this object and reused by every
	 * init call.
	 */
	private CurrentGasConsumCalculation   cgcc  = new CurrentGasConsumCalculation();
	private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();
	private CogenOpDataCalculation        codc  = new CogenOpDataCalculation();
	private CogenWHRSavingsCalculation    cwhrsc = new CogenWHRSavingsCalculation();
	private CogenDemandProdCalculation    cdpc = new CogenDemandProdCalculation();
	private CogenKWProdCalculation        ckwpc = new CogenKWProdCalculation();
	private CogenFYSCalculation           cfysc = new CogenFYSCalculation();
	
	// initialization methods
	//-------------------------------------------------------------------------
	public void initCurrentGasConsum(CurrentGasConsum results, DataCalculator dc, int nge1_index)
	{
		cgcc.setAnnualGasExpense(results, dc, userinput, nge1_index);
		cgcc.setGasUsage(results, dc, userinput, nge1_index);
		cgcc.setCurrentGasRate(results , dc, userinput, nge1_index);
		cgcc.setDieselGasExpense(results, dc, userinput, nge1_index);
		cgcc.setDieselGasUsage(results, dc, userinput, nge1_index);
		cgcc.setDieselGasRate(results, dc, userinput, nge1_index);
	}
	
	public void initCurrentElectricConsum(CurrentElectricConsum results, DataCalculator dc, int nge1_index)
	{
		cecc.setAnnualElectricExpense(results, dc, userinput, nge1_index);
		cecc.setAnnualKWHUsed(results, dc, userinput, nge1_index);
		cecc.setCurrentKWHRate(results, dc, userinput, nge1_index);
		cecc.setAnnualDemandExpense(results, dc, userinput, nge1_index);
		cecc.setAnnualDemandKWUsed(results, dc, userinput, nge1_index);
		cecc.setAnnualDemandRate(results, dc, userinput, nge1_index);
		cecc.setAveragePeakDemand(results, dc, userinput, nge1_index);
	}
	
	public void initCogenOpData(CogenOpData cod, DataCalculator dc, int nge1_index)
	{
		codc.setRunHours(cod, dc, userinput, nge1_index);
		
		DataManager datamanager  = dc.datamanager;
		
		Vector nge1data = datamanager.getMicroturbineData();
		// nge1_index must be a valid position in the microturbine list, or Vector.get throws; an
		// element that is not a Microturbine throws ClassCastException.
		Microturbine nge1 = (Microturbine)nge1data.get(nge1_index);
		double fuelUsage = nge1.fuelUsage;
		// Scales the record's fuel usage by 100000, so 450000 gives cgi = 4.5.
		cod.cgi = fuelUsage/100000.0;
		codc.setCogenGasInput(cod, dc, userinput, nge1_index);
		codc.setAnnualCogenGasInput(cod, dc, userinput, nge1_index);
		codc.setCogenFuelRate(cod, dc, userinput, nge1_index);
		codc.setCogenFuelCost(cod, dc, userinput, nge1_index);
	}
	
	public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator dc, int nge1_index)
	{
		cwhrsc.setHeatRecoveryEfficiency(cwhrs, dc, userinput, nge1_index);
		
		DataManager datamanager  = dc.datamanager;
		
		Vector nge1data = datamanager.getMicroturbineData();
		Microturbine nge1 = (Microturbine)nge1data.get(nge1_index);
		double amount = nge1.heatOutput;
		// Uses the efficiency stored by the setter at the top of this method, so that call must
		// stay first; heatOutput 200000 with efficiency 0.8 gives awh = 1.6.
		cwhrs.awh = amount*cwhrs.getHeatRecoveryEfficiency()/100000.0;
		cwhrsc.setAvailableWH(cwhrs, dc, userinput, nge1_index);
		
		// With advanced billing the offset is built month by month from the bills; otherwise it
		// comes from annual estimates below.
		if(userinput.getAdvancedBillingSelected()){
			initEnergyOffsetGas(cwhrs, dc, userinput, nge1_index);
		}else{
			double values[] = new double[4];
			// Available waste heat over the operating year, for example 1.6 × 8000 h = 12800.
			values[0] = cwhrs.getAvailableWH()*userinput.getYearlyOpHours();
			CurrentGasConsum cgc = dc.getCurrentGasConsum();
			// This reads the gas usage already held in dc's CurrentGasConsum, so gas consumption
			// results must be filled before this method runs.
			values[1] = cgc.getGasUsage(); //Gas usage
			// Water-demand estimate: quantity 100 and 4000 boiler hours give 125 × 100 × 4000 /
			// 80000 = 625.
			values[2] = 125.0*userinput.getWaterQtyNeeded()*userinput.getBoilerOperationHours()/80000.0;
			// Boiler-size estimate: size 500000 and 4000 hours give 500000 × 4000 × 0.25 / 80000 =
			// 6250.
			values[3] = userinput.getWaterBoilerSize_Gas()*userinput.getBoilerOperationHours()*0.25/80000.0;
			// This branch sets only eofg; eofgValuesArray is left as it was.
			cwhrs.eofg = getMinimum(values);
		}
		
		// Runs after both branches, so it sees whichever eofg was just set.
		cwhrsc.setEnergyOffsetElectric(cwhrs, dc, userinput, nge1_index);
	}
	
	public void initCogenKWProd(CogenKWProd ckp, DataCalculator dc, int nge1_index)
	{
		ckwpc.setAnnualRunHours(ckp, dc, userinput, nge1_index);
		
		DataManager datamanager  = dc.datamanager;
		
		Vector nge1data = datamanager.getMicroturbineData();
		Microturbine nge1 = (Microturbine)nge1data.get(nge1_index);
		double electricOutput = nge1.electricOutput;
		ckp.eo = electricOutput;
		
		ckwpc.setElectricOutput(ckp, dc, userinput, nge1_index);
		ckwpc.setTotalKWGen(ckp, dc, userinput, nge1_index);
		ckwpc.setTotalKWOvergen(ckp, dc, userinput, nge1_index);
		ckwpc.setUtilitySellBackRate(ckp, dc, userinput, nge1_index);
	}
	
	public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator dc, int nge1_index)
	{
		cdpc.setAnnualDemandGenerated(cdp, dc, userinput, nge1_index);
		cdpc.setUtilityStandByCharge(cdp, dc, userinput, nge1_index);
		cdpc.setAnnualUtilityStandByCharge(cdp, dc, userinput, nge1_index);
	}
	
	public void initCogenFirstYearSavings(CogenFirstYearSavings results, DataCalculator dc, int nge1_index)
	{
		cfysc.setKWHSavings(results, dc, userinput, nge1_index);
		cfysc.setDemandSavings(results, dc, userinput, nge1_index);
		cfysc.setGasCostEliminated(results, dc, userinput, nge1_index);
		cfysc.setElectricCostEliminated(results, dc, userinput, nge1_index);
		cfysc.setEnergySoldBack(results, dc, userinput, nge1_index);
		cfysc.setCogenFuelCost(results, dc, userinput, nge1_index);
		cfysc.setAnnualMaintenanceCost(results, dc, userinput, nge1_index);
		cfysc.setCredit(results, dc, userinput, nge1_index);
		dc.getCogenKWProd();
		
		cfysc.setImplementationCost(results, dc, userinput, nge1_index);
		cfysc.setOverallEfficiency(results, dc, userinput, nge1_index);
		cfysc.setFERCEfficiency(results, dc, userinput, nge1_index);
		cfysc.setTotalCostSavings(results, dc, userinput, nge1_index);
		
		cfysc.setSimplePayback(results, dc, userinput, nge1_index);
		cfysc.setPresentWorthFactor(results, dc, userinput, nge1_index);
		cfysc.setRateOfReturn(results, dc, userinput, nge1_index);
	}
	
	/**
	 * Builds the gas offset from up to twelve monthly bills, capping each month by three per-month
	 * estimates and keeping the case with the smallest yearly total.
	 */
	private void initEnergyOffsetGas(CogenWHRSavings cwhrs, DataCalculator dc, UserInput ui, int nge1_index)
	{
		Vector billingData = ui.getBillingInfo();
		double therms[] = new double[12];
		double cost[] = new double[12];
		double smallerValuesOne[] = new double[12];//Corresponding to case 1
		double smallerValuesTwo[] = new double[12];//Corresponding to case 2
		double smallerValuesThree[] = new double[12];//Corresponding to case 3
		double values[] = new double[3];
		
		// More than twelve billing entries overflow the arrays and throw. With fewer entries, the
		// unfilled months keep 0 therms, so for positive comparators those months add nothing.
		for(int i= 0;i<billingData.size();i++){
			GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo)billingData.get(i);
			therms[i] = bi.getTherms();
			cost[i] = bi.getCost();
		}
		
		// Monthly share of the yearly waste heat: 12800 / 12 ≈ 1066.67.
		double comparatorOne = cwhrs.getAvailableWH()*ui.getYearlyOpHours()/12.0;
		ui.getSteamNeeded();
		double waterQtyNeeded = ui.getWaterQtyNeeded();
		double boilerOperationHours = ui.getBoilerOperationHours();
		DataManager dm = dc.datamanager;
		// 960000 is 80000 × 12, so both comparators are the annual estimates of the non-billing
		// branch split into months; 625 becomes about 52.08.
		double comparatorTwo = waterQtyNeeded*boilerOperationHours*125.0/960000.0;
		double comparatorThree = ui.getWaterBoilerSize_Gas()*boilerOperationHours*0.25/960000.0;
		
		// Each month takes the smaller of the comparator and that month's therms (52.08 against 40
		// gives 40) and adds it to its case total. The third case uses a strict comparison, but on
		// a tie both branches give the same number.
		for(int i= 0;i<therms.length;i++){
			if(comparatorOne <= therms[i]){
				smallerValuesOne[i] = comparatorOne;
			}else{
				smallerValuesOne[i] = therms[i];
			}
			values[0] += smallerValuesOne[i];
			
			if(comparatorTwo <= therms[i]){
				smallerValuesTwo[i] = comparatorTwo;
			}else{
				smallerValuesTwo[i] = therms[i];
			}
			values[1] += smallerValuesTwo[i];
			
			if(comparatorThree < therms[i]){
				smallerValuesThree[i] = comparatorThree;
			}else{
				smallerValuesThree[i] = therms[i];
			}
			values[2] += smallerValuesThree[i];
		}
		
		// Since the checks below test case one first, equal totals resolve to the earliest case's
		// monthly array.
		cwhrs.eofg = getMinimum(values);
		// the monthly offsets of the case that gave eofg
		if (cwhrs.eofg == values[0]) cwhrs.eofgValuesArray = smallerValuesOne;
		else if (cwhrs.eofg == values[1]) cwhrs.eofgValuesArray = smallerValuesTwo;
		else if (cwhrs.eofg == values[2]) cwhrs.eofgValuesArray = smallerValuesThree;
	}
}
