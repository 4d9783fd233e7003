/*
 * Builds the microturbine direct-heat cogeneration results, one init method per result record, for
 * the unit at index datapos in the DataManager's microturbine list. Each method calls a helper
 * calculator in a fixed order, and several insert unit values between those calls: fuel input,
 * waste heat and electric output. userinput is inherited from the MTCalculations hierarchy.
 * Waste-heat savings read gas usage, and first-year savings read electric output, from records the
 * DataCalculator returns, so both use whatever those records hold at the time.
 */
package cogen.calculations.MT.directheat;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.CogenKWProd;
import cogen.appdata.CogenOpData;
import cogen.appdata.CogenWHRSavings;
import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.CurrentGasConsum;
import cogen.calculations.DataCalculator;
import cogen.calculations.MT.MTCalculations;
import cogen.db.DataManager;
import cogen.db.Microturbine;

import java.util.Vector;

public class Calculation1 extends MTCalculations {
    /**
     * Created once in the constructor and reused by every init call, so all calls on one
     * Calculation1 share these helper instances.
     */
    private CurrentGasConsumCalculation cgcc;
    private CurrentElectricConsumCalculation cecc;
    private CogenOpDataCalculation codc;
    private CogenWHRSavingsCalculation cwhrsc;
    private CogenDemandProdCalculation cdpc;
    private CogenKWProdCalculation ckwpc;
    private CogenFYSCalculation cfysc;

    public Calculation1() {
        cgcc = new CurrentGasConsumCalculation();
        cecc = new CurrentElectricConsumCalculation();
        codc = new CogenOpDataCalculation();
        cwhrsc = new CogenWHRSavingsCalculation();
        cdpc = new CogenDemandProdCalculation();
        ckwpc = new CogenKWProdCalculation();
        cfysc = new CogenFYSCalculation();
    }

    /**
     * Runs the gas steps with expense and usage before rate, then the diesel trio in the same
     * pattern.
     */
    public void initCurrentGasConsum(CurrentGasConsum currentgasconsum, DataCalculator datacalculator, int datapos) {
        cgcc.setAnnualGasExpense(currentgasconsum, datacalculator, userinput, datapos);
        cgcc.setGasUsage(currentgasconsum, datacalculator, userinput, datapos);
        cgcc.setCurrentGasRate(currentgasconsum, datacalculator, userinput, datapos);
        cgcc.setDieselGasExpense(currentgasconsum, datacalculator, userinput, datapos);
        cgcc.setDieselGasUsage(currentgasconsum, datacalculator, userinput, datapos);
        cgcc.setDieselGasRate(currentgasconsum, datacalculator, userinput, datapos);
    }

    /**
     * Energy steps (expense, kWh used, rate) come before demand steps (expense, kW used, rate),
     * with average peak demand last.
     */
    public void initCurrentElectricConsum(CurrentElectricConsum currentelectricconsum, DataCalculator datacalculator, int datapos) {
        cecc.setAnnualElectricExpense(currentelectricconsum, datacalculator, userinput, datapos);
        cecc.setAnnualKWHUsed(currentelectricconsum, datacalculator, userinput, datapos);
        cecc.setCurrentKWHRate(currentelectricconsum, datacalculator, userinput, datapos);
        cecc.setAnnualDemandExpense(currentelectricconsum, datacalculator, userinput, datapos);
        cecc.setAnnualDemandKWUsed(currentelectricconsum, datacalculator, userinput, datapos);
        cecc.setAnnualDemandRate(currentelectricconsum, datacalculator, userinput, datapos);
        cecc.setAveragePeakDemand(currentelectricconsum, datacalculator, userinput, datapos);
    }

    /**
     * Run hours are set first. Then the unit's fuelUsage divided by 100000.0 goes into cgi, ahead
     * of the gas input, annual input, fuel rate and fuel cost steps. The double literal keeps the
     * division in floating point, so a usage of 250,000 gives 2.5.
     */
    public void initCogenOpData(CogenOpData cogenopdata, DataCalculator datacalculator, int datapos) {
    	codc.setRunHours(cogenopdata, datacalculator, userinput, datapos);
    	
		DataManager datamanager = datacalculator.datamanager;
		Vector nge1data = datamanager.getMicroturbineData();
		// Vector.get throws ArrayIndexOutOfBoundsException if datapos is outside the list, and the
		// cast throws ClassCastException if the entry is not a Microturbine.
		Microturbine nge1 = (Microturbine) nge1data.get(datapos); 
		
		cogenopdata.cgi = nge1.fuelUsage/100000.0;
		
    	codc.setCogenGasInput(cogenopdata, datacalculator, userinput, datapos);
    	codc.setAnnualCogenGasInput(cogenopdata, datacalculator, userinput, datapos);
    	codc.setCogenFuelRate(cogenopdata, datacalculator, userinput, datapos);
    	codc.setCogenFuelCost(cogenopdata, datacalculator, userinput, datapos);
    }

    public void initCogenWHRSavings(CogenWHRSavings cogenwhrsavings, DataCalculator datacalculator, int datapos) {
    	// Efficiency is set first because awh below multiplies by getHeatRecoveryEfficiency().
    	cwhrsc.setHeatRecoveryEfficiency(cogenwhrsavings, datacalculator, userinput, datapos);
    	
    	DataManager datamanager = datacalculator.datamanager;
		Vector nge1data = datamanager.getMicroturbineData();
		Microturbine nge1 = (Microturbine) nge1data.get(datapos); 
		
		double rh = nge1.heatOutput;
		// awh is heat output times efficiency over 100,000: 200,000 and 0.8 give 1.6. It is
		// assigned before setAvailableWH, and limit 0 reads the result back through
		// getAvailableWH().
		cogenwhrsavings.awh = (rh * cogenwhrsavings.getHeatRecoveryEfficiency())/100000;
		
		cwhrsc.setAvailableWH(cogenwhrsavings, datacalculator, userinput, datapos);
    	//Limit the offset gas energy to the smallest of the available waste heat and the facility's direct heat needs
		double[] directheatLimit = new double[4];
		directheatLimit[0] = cogenwhrsavings.getAvailableWH()*userinput.getHoursDirectHeatNeeded();
		CurrentGasConsum cgc = datacalculator.getCurrentGasConsum();
		// This cap is the gas usage in the CurrentGasConsum that datacalculator returns, not a
		// value passed in here.
		directheatLimit[1] = cgc.getGasUsage();       	
		// The cfm flow is scaled by 2376 over the needed temperature in Rankine (°F + 460). For
		// example, 1000 cfm, 400 °F, 2000 hours and efficiency 0.8 give 2762.79 × 0.424 ≈ 1171.4.
		// At or below 300 °F this limit is held at zero.
		directheatLimit[2] = Math.max(0, ((userinput.getAirMassFlow_cfm()*2376/(userinput.getTempNeededDirectHeat()+460)))*(((0.265*(userinput.getTempNeededDirectHeat()-(double)300)*userinput.getHoursDirectHeatNeeded())/100000*cogenwhrsavings.getHeatRecoveryEfficiency())));
		// A quarter of the gas heater size over the needed hours: 1,000,000 with 2000 hours and
		// efficiency 0.8 gives 250,000 × 2000 / 100,000 × 0.8 = 4000. With zero hours, this cap
		// and the first three are all zero.
		directheatLimit[3] = userinput.getDirectHeatingSysSize_Gas()*.25*userinput.getHoursDirectHeatNeeded()/100000*cogenwhrsavings.getHeatRecoveryEfficiency();

		// The gas offset is getMinimum of the four limits, and the electric offset is fixed at
		// zero. cwhrsc's offset setters are never called, so these assignments are the values set
		// here.
		cogenwhrsavings.eofg = getMinimum(directheatLimit);
		cogenwhrsavings.eofe = 0;
    }

    public void initCogenKWProd(CogenKWProd cogenkwprod, DataCalculator datacalculator, int datapos) {
        ckwpc.setAnnualRunHours(cogenkwprod, datacalculator, userinput, datapos);
        
        DataManager datamanager = datacalculator.datamanager;
		Vector nge1data = datamanager.getMicroturbineData();
		Microturbine nge1 = (Microturbine) nge1data.get(datapos); 
		
		//use the electric output of the microturbine selected for this run
        cogenkwprod.eo = nge1.electricOutput;
        // eo is filled from the unit before setElectricOutput; total generation, overgeneration
        // and sell-back rate follow.
        ckwpc.setElectricOutput(cogenkwprod, datacalculator, userinput, datapos);
        ckwpc.setTotalKWGen(cogenkwprod, datacalculator, userinput, datapos);
        ckwpc.setTotalKWOvergen(cogenkwprod, datacalculator, userinput, datapos);
        ckwpc.setUtilitySellBackRate(cogenkwprod, datacalculator, userinput, datapos);
    }

    public void initCogenDemandProd(CogenDemandProd cogendemandprod, DataCalculator datacalculator, int datapos) {
        // The standby charge is set after demand generated and before its annual total.
        cdpc.setAnnualDemandGenerated(cogendemandprod, datacalculator, userinput, datapos);
        cdpc.setUtilityStandByCharge(cogendemandprod, datacalculator, userinput, datapos);
        cdpc.setAnnualUtilityStandByCharge(cogendemandprod, datacalculator, userinput, datapos);
    }

    public void initCogenFirstYearSavings(CogenFirstYearSavings firstyearsavings, DataCalculator datacalculator, int datapos) {
    	// Eight savings and cost steps run before implCost is set, and the efficiency, total
    	// savings, payback, present worth and rate-of-return steps run after it.
    	cfysc.setKWHSavings(firstyearsavings, datacalculator, userinput, datapos);
    	cfysc.setDemandSavings(firstyearsavings, datacalculator, userinput, datapos);
    	cfysc.setGasCostEliminated(firstyearsavings, datacalculator, userinput, datapos);
    	cfysc.setElectricCostEliminated(firstyearsavings, datacalculator, userinput, datapos);
    	cfysc.setEnergySoldBack(firstyearsavings, datacalculator, userinput, datapos);
    	cfysc.setCogenFuelCost(firstyearsavings, datacalculator, userinput, datapos);
    	cfysc.setAnnualMaintenanceCost(firstyearsavings, datacalculator, userinput, datapos);
    	cfysc.setCredit(firstyearsavings, datacalculator, userinput, datapos);
    	
    	CogenKWProd ckwp = datacalculator.getCogenKWProd();
    	// Implementation cost is 3000 per unit of electric output from the DataCalculator's
    	// CogenKWProd; an output of 65 gives 195,000.
    	firstyearsavings.implCost = ckwp.getElectricOutput()*3000;
    	
    	cfysc.setOverallEfficiency(firstyearsavings, datacalculator, userinput, datapos);
    	cfysc.setFERCEfficiency(firstyearsavings, datacalculator, userinput, datapos);
    	cfysc.setTotalCostSavings(firstyearsavings, datacalculator, userinput, datapos);
    	cfysc.setSimplePayback(firstyearsavings, datacalculator, userinput, datapos);
    	cfysc.setPresentWorthFactor(firstyearsavings, datacalculator, userinput, datapos);
    	cfysc.setRateOfReturn(firstyearsavings, datacalculator, userinput, datapos);
    }
}
