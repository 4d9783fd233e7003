/*
 * Computes, for the row at index iteration of the first natural-gas engine table, the same chain
 * of cogeneration results as Calculation7a. Helper objects fill most fields, while this class sets
 * cgi from fuelConsumption, awh from heatToExhaust, eo from powerOutput, and eofg, eofe, akwog,
 * amc, oeff and ferceff. The annual electric offset uses three candidates with no steam-demand
 * term, while the monthly billing path still compares against steam demand. Later steps read
 * earlier results through the DataCalculator, so electric consumption and waste-heat savings must
 * precede kW production, and kW production and op data must precede first-year savings.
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

public class Calculation8 extends ICCalculations {

	private CurrentGasConsumCalculation cgcc;
    private CurrentElectricConsumCalculation cecc;
	private CogenOpDataCalculation codc;
	private CogenWHRSavingsCalculation cwhrsc;
	private CogenDemandProdCalculation cdpc;
	private CogenKWProdCalculation ckwpc;
	private CogenFYSCalculation cfysc;
	
	public Calculation8() {
		super();
		cgcc = new CurrentGasConsumCalculation();
		cecc = new CurrentElectricConsumCalculation();
		codc = new CogenOpDataCalculation();
		cwhrsc = new CogenWHRSavingsCalculation();
		cdpc = new CogenDemandProdCalculation();
		ckwpc = new CogenKWProdCalculation();
		cfysc = new CogenFYSCalculation();
	}
	
    /**
     * Returns a fresh Calculation8a on every call; nothing from this instance is passed to it.
     */
    public CogenCalculations getSecond() {
        return new Calculation8a();
    }

	public void initCurrentGasConsum(CurrentGasConsum results, 
			DataCalculator calculator, int iteration) {
	
	    cgcc.setAnnualGasExpense(results, calculator, userinput, iteration);
		cgcc.setGasUsage(results, calculator, userinput, iteration);
		cgcc.setCurrentGasRate(results, calculator, userinput, iteration);
		cgcc.setDieselGasExpense(results, calculator, userinput, iteration);
		cgcc.setDieselGasUsage(results, calculator, userinput, iteration);
		cgcc.setDieselGasRate(results, calculator, userinput, iteration);		
	}
	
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
   
	
	public void initCogenOpData(CogenOpData cod, DataCalculator calculator,
			int iteration) {
	
		// Run hours come first. iteration must index a row of the first engine table.
		codc.setRunHours(cod, calculator, userinput, iteration);
		DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getNaturalGasICEngine1Data();
		NaturalGasICEngine1 nge1 = 
			(NaturalGasICEngine1) nge1data.get(iteration);
		double fuelConsumption = nge1.fuelConsumption;
		// Example: fuelConsumption 5,000,000 gives cgi = 50. cgi is assigned before the remaining
		// op-data setters are called.
		cod.cgi = fuelConsumption/(double) 100000; // value in therms
		codc.setCogenGasInput(cod, calculator, userinput, iteration);
		codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
		codc.setCogenFuelRate(cod, calculator, userinput, iteration);
		codc.setCogenFuelCost(cod, calculator, userinput, iteration);
	}

	public void initCogenWHRSavings(CogenWHRSavings cwhrs,
			DataCalculator calculator, int iteration) {
	
		// Efficiency is set first because awh below multiplies by getHeatRecoveryEfficiency().
		cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
		DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getNaturalGasICEngine1Data();
		NaturalGasICEngine1 nge1 =
			(NaturalGasICEngine1) nge1data.get(iteration);
		double heatToExhaust = nge1.heatToExhaust;
		// Example: heatToExhaust 3,000,000 at efficiency 70 gives awh = 3,000,000 * 70 / 100,000 =
		// 2,100.
		cwhrs.awh = ((heatToExhaust*cwhrs.getHeatRecoveryEfficiency()))/
				(double) 100000;   //value in therms
		cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);
		
		/**** Energy Offset (gas) ****************/
	
		cwhrs.eofg = 0;
		
		/**** Energy Offset (electric) *****************/
		
		if (userinput.getAdvancedBillingSelected()) {
		    // Advanced billing replaces the annual minimum with a month-by-month one built from
		    // the gas bills.
		    this.initEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
		}
		else {
		    // Three candidates are formed: available heat over the year, a quarter of the annual
		    // kWh used, and boiler size over the required hours. eofe takes the result of
		    // getMinimum over them.
		    double[] values = new double[3];
			values[0] = cwhrs.getAvailableWH()*userinput.getYearlyOpHours()*29.3;
			CurrentElectricConsum cge =
				calculator.getCurrentElectricConsum();
			// Needs initCurrentElectricConsum to have filled the calculator's electric
			// consumption; 400,000 gives 100,000.
			values[1] = (cge.getAnnualKWHUsed())/ (double) 4;
			values[2] = userinput.getSteamBoilerSize_Electric()*userinput.getSteamReqHours()*
				 0.25;
			cwhrs.eofe = this.getMinimum(values);
		}
	}
	

	public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator,
			int iteration) {
	
		ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
		DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getNaturalGasICEngine1Data();
		NaturalGasICEngine1 nge1 =
			(NaturalGasICEngine1) nge1data.get(iteration);
		double powerOutput = nge1.powerOutput;
		// eo comes from the same engine row as cgi and awh.
		ckp.eo = powerOutput;
		ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
		ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);
		
		CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
		CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
		// Example: 800,000 generated plus a 50,000 offset minus 600,000 used leaves 250,000, which
		// is stored as akwog.
		double netKW = ckp.getTotalKWGen()+cwhrs.getEnergyOffsetElectric()-cec.getAnnualKWHUsed();
		// A negative net zeroes akwog; otherwise akwog takes the net.
		if (netKW < 0) {
		    ckp.akwog = 0;
		} else {
		    ckp.akwog = netKW;
		}
		// The sell-back rate setter runs only after akwog is assigned.
		ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);
	}

	
    public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator calculator,
									int iteration) {
	    cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
		cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
		cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
	}
	
    
    public void initCogenFirstYearSavings(CogenFirstYearSavings results, 
			DataCalculator calculator, int iteration) {
		cfysc.setKWHSavings(results, calculator, userinput, iteration);
		cfysc.setDemandSavings(results, calculator, userinput, iteration);
		cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
		cfysc.setElectricCostEliminated(results, calculator, userinput, iteration);
		cfysc.setEnergySoldBack(results, calculator, userinput, iteration);
		cfysc.setCogenFuelCost(results, calculator, userinput, iteration);
		CogenKWProd ckwp = calculator.getCogenKWProd();
		double totalKWGen = ckwp.getTotalKWGen();
		// Example: 200,000 generated with an unchanged maintenance cost gives amc = 3,000; a set
		// flag swaps in MAINTCOST.
		if (ConstantParameters.isMaintCostChanged()) {
		    results.amc = totalKWGen*ConstantParameters.MAINTCOST;
		}
		else {
		    results.amc = (double) totalKWGen*(double) 0.015;
		}
		cfysc.setCredit(results, calculator, userinput, iteration);
		cfysc.setImplementationCost(results, calculator, userinput, iteration);
		// Op data and waste-heat savings are read back from the calculator, so both must already
		// be computed.
		CogenOpData cod = calculator.getCogenOPData();
		CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
		double energyOffsetElectric = cwhrs.getEnergyOffsetElectric();
		double annualCogenGasInput = cod.getAnnualCogenGasInput();
		// Example: generation 200,000, eofe 0 and gas input 20,000 give 6824 * 100 / 20000 = 34.12. A
		// zero gas input gives Infinity or NaN.
		results.oeff = (((totalKWGen*0.03412)+(energyOffsetElectric*0.03412))*100)/annualCogenGasInput;
		// Only half the offset counts here. With an offset of 0, ferceff equals oeff, which is
		// 34.12 in the example above.
		results.ferceff = (((totalKWGen*0.03412)+((energyOffsetElectric/(double) 2)*0.03412))*100)/
					annualCogenGasInput;
		
		// The remaining savings figures are set after amc, oeff and ferceff.
		cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
		cfysc.setSimplePayback(results, calculator, userinput, iteration);
		cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
		cfysc.setRateOfReturn(results, calculator, userinput, iteration);
	}
    

    
    /**
     * Builds a monthly electric offset from the gas bills. Three candidates are each scaled to a
     * month, capped by each month's therms and summed. eofe is the result of getMinimum over the
     * sums, and eofeValuesArray keeps the matching monthly array.
     */
    private void initEnergyOffsetElectric(CogenWHRSavings cwhrs, DataCalculator calculator,
			 								UserInput userinput, int iteration) {
		Vector billingData = userinput.getBillingInfo();
		double[] therms = new double[12];
		double[] cost = new double[12];
		double[] smallerValuesOne = new double[12];
		double[] smallerValuesTwo = new double[12];
		double[] smallerValuesThree = new double[12];
		double[] values = new double[3];
	
		// At most 12 entries fit; missing months stay at zero therms and so cap those months at
		// zero.
		for (int i=0; i<billingData.size(); i++) {
			GasBillingData.BillingInfo bi = 
				(GasBillingData.BillingInfo) billingData.get(i);
			therms[i] = bi.getTherms();
			cost[i] = bi.getCost();
		}
	
		CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
		Vector enthalpydb = calculator.datamanager.getEnthalpyData();
		// The enthalpy row is looked up once, at the user's steam pressure, and only its hg is
		// used below.
		EnthalpyData enthalpydata = CogenCalculations.getEnthalpyDataAt(enthalpydb,
								userinput.getSteamPressure(), 2);
	
		// The yearly product is scaled down by 12, like the /12 used below.
		double comparatorOne = cwhrs.getAvailableWH()*userinput.getYearlyOpHours()*(29.3)/12;
		// Hours are divided by 12 before multiplying. Example: steam 1,000, 2,400 hours and hg
		// 1,190 give 1,000 * 200 * 1,042 * 29.3 / 100,000 = 61,061.2.
		double comparatorTwo = (userinput.getSteamNeeded()*
				((double) userinput.getSteamReqHours() / (double) 12) *
				(enthalpydata.hg - 148))*29.3/(double) 100000;
		double comparatorThree = userinput.getSteamBoilerSize_Electric()*(double) userinput.getSteamReqHours()*
				(double) 0.25/ 12;
		// Example: comparatorThree 500 against months of 300 and 900 therms adds 300 and then 500
		// to values[2].
		for (int i=0; i<therms.length; i++) {
			if (comparatorOne <= therms[i]) {
			    smallerValuesOne[i] = comparatorOne;
			}
			else {
			    smallerValuesOne[i] = therms[i];
			}
			values[0] += smallerValuesOne[i];			
			
			if (comparatorTwo <= therms[i]) {
			    smallerValuesTwo[i] = comparatorTwo;
			}
			else {
			    smallerValuesTwo[i] = therms[i];
			}
			values[1] += smallerValuesTwo[i];
	
			// The strict < here still stores the same value on a tie as <= would.
			if (comparatorThree < therms[i]) {
			    smallerValuesThree[i] = comparatorThree;
			}
			else {
			    smallerValuesThree[i] = therms[i];
			}
	    	values[2] += smallerValuesThree[i];
		}
	
		cwhrs.eofe = this.getMinimum(values);
		// The first sum equal to eofe chooses the array. If none is equal, eofeValuesArray is left
		// unchanged.
		if (cwhrs.eofe == values[0]) {
			cwhrs.eofeValuesArray = smallerValuesOne;
		}
		else if (cwhrs.eofe == values[1]) {
			cwhrs.eofeValuesArray = smallerValuesTwo;
		}
		else if (cwhrs.eofe == values[2]) {
			cwhrs.eofeValuesArray = smallerValuesThree;
		}
	
    }
    
}
