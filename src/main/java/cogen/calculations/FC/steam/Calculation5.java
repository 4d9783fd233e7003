/*
 * Runs the first-year cogeneration savings calculation for one fuel cell in a steam case, where
 * the fuel-cell record at index iteration supplies fuel consumption, heat to exhaust and power
 * output. Each init method fills one result object, mostly by delegating to a matching helper
 * calculator with the inherited userinput, and computes the fuel-cell-specific fields inline.
 * Later methods read earlier results back through the DataCalculator, so water-heat-recovery
 * savings and current electric use must be ready before kW production, and kW production, op data
 * and WHR savings before first-year savings. The electric energy offset (eofe) is the getMinimum
 * result over several candidate caps, taken yearly or month by month depending on the
 * advanced-billing flag.
 */
package cogen.calculations.FC.steam;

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
import cogen.calculations.FC.FCCalculations;
import cogen.db.DataManager;
import cogen.db.EnthalpyData;
import cogen.db.FuelCells;

import java.util.Vector;

public class Calculation5 extends FCCalculations {
	/**
	 * One stateless-looking helper per result object; the init methods below call its setters in a
	 * fixed order, so a setter that reads a field written by an earlier one sees the value from
	 * this same pass.
	 */
	private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation();
	private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();
	private CogenOpDataCalculation codc = new CogenOpDataCalculation();
	private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation();
	private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();
	private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
	private CogenFYSCalculation cfysc = new CogenFYSCalculation();
	
	@Override
    public void initCurrentGasConsum(CurrentGasConsum results, DataCalculator calculator, int iteration) {
		cgcc.setAnnualGasExpense(results, calculator, userinput, iteration);
		cgcc.setGasUsage(results, calculator, userinput, iteration);
		cgcc.setCurrentGasRate(results, calculator, userinput, iteration);
		cgcc.setDieselGasExpense(results, calculator, userinput, iteration);
		cgcc.setDieselGasUsage(results, calculator, userinput, iteration);
		cgcc.setDieselGasRate(results, calculator, userinput, iteration);
	}
	
	@Override
    public void initCurrentElectricConsum(CurrentElectricConsum results, DataCalculator calculator, int iteration) {
		cecc.setAnnualElectricExpense(results, calculator, userinput, iteration);
		cecc.setAnnualKWHUsed(results, calculator, userinput, iteration);
		cecc.setCurrentKWHRate(results, calculator, userinput, iteration);
		cecc.setAnnualDemandExpense(results, calculator, userinput, iteration);
		cecc.setAnnualDemandKWUsed(results, calculator, userinput, iteration);
		cecc.setAnnualDemandRate(results, calculator, userinput, iteration);
		cecc.setAveragePeakDemand(results, calculator, userinput, iteration);
		
	}
    
	@Override
    public void initCogenOpData(CogenOpData cod, DataCalculator calculator, int iteration) {
    	// Run hours are set first, ahead of the fuel-cell gas input and the setters that follow
    	// it.
    	codc.setRunHours(cod, calculator, userinput, iteration);
    	
    	DataManager datamanager = calculator.datamanager;
    	Vector fuelCellsData = datamanager.getFuelCellsData();
    	// Vector.get throws ArrayIndexOutOfBoundsException when iteration is outside the fuel-cell
    	// list, so iteration must index a loaded record.
    	FuelCells fuelCell = (FuelCells) fuelCellsData.get(iteration);
    	double value = fuelCell.fuelConsumption;
        // For example, a fuelConsumption of 250,000 gives cgi 2.5; it is written before the
        // remaining codc setters so any that read cgi see the fuel cell's value.
        cod.cgi = value/100000.0;
    	
    	codc.setCogenGasInput(cod, calculator, userinput, iteration);
		codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
		codc.setCogenFuelRate(cod, calculator, userinput, iteration);
		codc.setCogenFuelCost(cod, calculator, userinput, iteration);
    }
	
	@Override
    public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int iteration) {
		// The efficiency must be set before it is read back on the awh line below.
		cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
		
    	DataManager datamanager = calculator.datamanager;
    	Vector fuelCellsData = datamanager.getFuelCellsData();
    	FuelCells fuelCell = (FuelCells) fuelCellsData.get(iteration);
    	double value = fuelCell.heatToExhaust;
        // A heatToExhaust of 400,000 with an efficiency of 0.8 gives awh 3.2, which setAvailableWH
        // then processes.
        cwhrs.awh = (value*cwhrs.getHeatRecoveryEfficiency())/100000.0;
		cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);
		
        cwhrs.eofg = 0.0; //value for EOFG is 0 when electric boilers
		
        // Advanced billing caps the offset month by month against the billed therms; otherwise
        // four yearly candidates are compared.
        if(userinput.getAdvancedBillingSelected()) {
        	initEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
        } else {
        	double [] values = new double [4];
        	value = cwhrs.getAvailableWH();
        	double hours = userinput.getYearlyOpHours();
        	// Candidate from recovered heat: available waste heat times yearly operating hours,
        	// e.g. 3.2 × 8,000 = 25,600.
        	values[0] = value*hours;
        	
        	CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
        	value = cec.ade;
        	// Candidate from current electric use: a quarter of cec.ade, so 400,000 gives 100,000;
        	// this needs CurrentElectricConsum to be computed already.
        	values[1] = value/4.0;
        	
        	value = userinput.getSteamNeeded();
        	hours = userinput.getSteamReqHours(); 
        	Vector enthalpydb = datamanager.getEnthalpyData();
        	double steamPressure = userinput.getSteamPressure();
        	// Enthalpy is looked up at the user's steam pressure; only its hg field is used.
        	EnthalpyData enthalpydata = CogenCalculations.getEnthalpyDataAt(enthalpydb, steamPressure, 2);
        	// With 1,000 steam needed, 2,000 hours and hg 1,190, the candidate is 1,000 × 2,000 ×
        	// 1,042 × 29.3 / 80,000 ≈ 763,265.
        	values[2] = (value*hours*(enthalpydata.hg-148.0)*29.3)/80000;
        	
        	value = userinput.getSteamBoilerSize_Electric();
        	hours = userinput.getSteamReqHours();
        	// A boiler size of 500 over 2,000 hours gives 500 × 2,000 × 0.25 / 80,000 = 3.125.
        	values[3] = (value*hours*.25)/80000;
        	
        	// eofe becomes whatever getMinimum returns for the four candidates; no per-month array
        	// is stored on this path.
        	cwhrs.eofe = getMinimum(values);
        }
    }
	
	@Override
    public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int iteration) { 
		ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
		DataManager datamanager = calculator.datamanager;
    	Vector fuelCellsData = datamanager.getFuelCellsData();
    	FuelCells fuelCell = (FuelCells) fuelCellsData.get(iteration);
    	double value = fuelCell.powerOutput;
    	
    	// eo comes straight from the fuel cell's powerOutput before the helpers derive electric
    	// output and total generation from it.
    	ckp.eo = value;
        ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
		ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);
		
		// Both objects are read from the calculator, so their init methods must have run for this
		// iteration first.
		CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
		CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
		
		// For example, 900,000 generated plus 100,000 offset against 1,200,000 used gives
		// −200,000, which the check below turns into 0.
		value = ckp.getTotalKWGen() + cwhrs.getEnergyOffsetElectric() - cec.getAnnualKWHUsed();
		
		// A negative surplus (generation plus electric offset below annual kWh use) clears akwog to 0.
		if (value<0.0) {
			ckp.akwog = 0.0;
		} else {
			ckp.akwog = value;
		}
		
		ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);
	}
	
	@Override
    public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator calculator, int iteration) {
		cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
		cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
		cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
	}
	
	@Override
    public void initCogenFirstYearSavings(CogenFirstYearSavings results, DataCalculator calculator, int iteration) {
		cfysc.setKWHSavings(results, calculator, userinput, iteration);
		cfysc.setDemandSavings(results, calculator, userinput, iteration);
		cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
		cfysc.setElectricCostEliminated(results, calculator, userinput, iteration);
		cfysc.setEnergySoldBack(results, calculator, userinput, iteration);
		cfysc.setCogenFuelCost(results, calculator, userinput, iteration);
		
		CogenKWProd ckwp = calculator.getCogenKWProd();
		double value = ckwp.getTotalKWGen();
		// A custom maintenance cost, when flagged as changed, replaces the default 0.015 per unit
		// generated; 1,000,000 generated gives 15,000 by default.
		if(ConstantParameters.isMaintCostChanged()) {
			results.amc = value*ConstantParameters.MAINTCOST;
		} else {
			results.amc = value*0.015;
		}
		cfysc.setCredit(results, calculator, userinput, iteration);

		value = ckwp.getElectricOutput();
		results.implCost = value*6000.0; //6,000 per kW installed
		
		// Op data and WHR savings are read back from the calculator, so they must be computed
		// before this method.
		CogenOpData cod = calculator.getCogenOPData();
		CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
		value = ckwp.getTotalKWGen();
		double energyOffsetElectric = cwhrs.getEnergyOffsetElectric();
		double annualCogenGasInput = cod.getAnnualCogenGasInput();
		// Generation of 1,000,000 and eofe of 200,000 with gas input 60,000 give (34120 +
		// 6824)×100/60000 ≈ 68.24. ferceff counts half of eofe and gives ≈ 62.55. A zero gas input
		// yields Infinity or NaN, not an exception.
		results.oeff = (value*0.03412+energyOffsetElectric*0.03412)*100.0/annualCogenGasInput;
		results.ferceff = (value*0.03412+energyOffsetElectric/2.0*0.03412)*100.0/annualCogenGasInput;
		
		// These run last because they can build on amc, implCost and the efficiencies set above.
		cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
		cfysc.setSimplePayback(results, calculator, userinput, iteration);
		cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
		cfysc.setRateOfReturn(results, calculator, userinput, iteration);
	}
        
        /**
         * Monthly path for eofe: builds three comparators as per-month shares, caps each by every
         * month's billed therms, sums the twelve capped values per comparator, and keeps the
         * smallest sum with its monthly array.
         */
        private void initEnergyOffsetElectric(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration) {
		Vector billingData = userinput.getBillingInfo();
		double [] therms = new double[12];
		double [] cost = new double[12];
		double [] smallerValuesOne = new double [12];
		double [] smallerValuesTwo = new double [12];
		double [] smallerValuesThree = new double [12];
		double [] values = new double [3];
		
		// More than twelve billing entries overflow the arrays and throw; with fewer, the missing
		// months stay at 0 therms and add nothing as long as the comparator is not negative.
		for(int i=0; i<billingData.size();i++) {
			GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo) billingData.get(i);
			therms[i] = bi.getTherms();
			cost[i] = bi.getCost();
		}
    	DataManager datamanager = calculator.datamanager;
		double value = cwhrs.getAvailableWH();
		double hours = userinput.getYearlyOpHours();
		// Monthly share of yearly recovered heat, e.g. 25,600 / 12 ≈ 2,133.
		double comparatorOne = (value*hours)/12.0;
		
		value = userinput.getSteamNeeded();
		hours = userinput.getSteamReqHours();
		Vector enthalpydb = datamanager.getEnthalpyData();
		double steamPressure = userinput.getSteamPressure();		
		EnthalpyData enthalpydata = CogenCalculations.getEnthalpyDataAt(enthalpydb, steamPressure, 2);
		
		// Dividing by 960,000, which is 12 × 80,000, makes this one twelfth of the yearly steam
		// figure: the 763,265 example becomes ≈ 63,605 a month.
		double comparatorTwo = (value*hours*(enthalpydata.hg-148.0)*29.3)/960000.0;
		
		value = userinput.getSteamBoilerSize_Electric();
		hours = userinput.getSteamReqHours();
		// Likewise one twelfth of the yearly boiler figure: 3.125 becomes ≈ 0.26.
		double comparatorThree = (value*hours*.25)/960000.0;
		
		// per month, take the smaller of each comparator and that month's therms
		for(int i=0; i<therms.length; i++) {
			if(comparatorOne <= therms[i]) {
				smallerValuesOne[i] = comparatorOne;
			} else {
				smallerValuesOne[i] = therms[i];
			}
			values[0]+=smallerValuesOne[i];
			if(comparatorTwo <= therms[i]) {
				smallerValuesTwo[i] = comparatorTwo;
			} else {
				smallerValuesTwo[i] = therms[i];
			}
			values[1]+=smallerValuesTwo[i];
			// The third comparison uses < rather than <=, but on a tie both branches store the
			// same number.
			if(comparatorThree < therms[i]) {
				smallerValuesThree[i] = comparatorThree;
			} else {
				smallerValuesThree[i] = therms[i];
			}
			values[2]+=smallerValuesThree[i];
		}
		
		// Each values entry is a twelve-month sum of capped amounts, so eofe is on the same yearly
		// scale as the non-advanced path.
		cwhrs.eofe = getMinimum(values);
		
		// Exact equality maps eofe back to its monthly array; on a tie the earliest comparator
		// wins, and if none matches the array keeps its previous value.
		if(cwhrs.eofe==values[0]) {
			cwhrs.eofeValuesArray = smallerValuesOne;
		} else if(cwhrs.eofe==values[1]) {
			cwhrs.eofeValuesArray = smallerValuesTwo;
		} else if(cwhrs.eofe==values[2]) {
			cwhrs.eofeValuesArray = smallerValuesThree;
		}
		
	}
}
