/*
 * Computes, for one engine row chosen by iteration, the cogeneration results of a steam case by
 * filling the result objects passed in: current gas and electric use, operating data, waste-heat
 * savings, kW production, demand production and first-year savings. Most fields are filled by the
 * helper objects built in the constructor, each called with the result object, the DataCalculator
 * and the inherited userinput. Between those calls this class sets the engine-derived fields cgi,
 * awh, eofg, eofe, eo, akwog, amc, oeff and ferceff. Later steps read earlier results back through
 * the calculator, so electric consumption and waste-heat savings must be filled before kW
 * production, and kW production, op data and waste-heat savings before first-year savings.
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

public class Calculation7a extends ICCalculations {

	/**
	 * Each helper handles one result group; it is created once in the constructor and reused on
	 * every call to this instance.
	 */
	private CurrentGasConsumCalculation cgcc;
    private CurrentElectricConsumCalculation cecc;
	private CogenOpDataCalculation codc;
	private CogenWHRSavingsCalculation cwhrsc;
	private CogenDemandProdCalculation cdpc;
	private CogenKWProdCalculation ckwpc;
	private CogenFYSCalculation cfysc;

	public Calculation7a()	{
		super();
		cgcc = new CurrentGasConsumCalculation();
		cecc = new CurrentElectricConsumCalculation();
		codc = new CogenOpDataCalculation();
		cwhrsc = new CogenWHRSavingsCalculation();
		cdpc = new CogenDemandProdCalculation();
		ckwpc = new CogenKWProdCalculation();
		cfysc = new CogenFYSCalculation();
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

    	// Run hours are set first. cgi then comes from the row at index iteration of the second
    	// natural-gas engine table, so iteration must be a valid index into that Vector.
    	codc.setRunHours(cod, calculator, userinput, iteration);
    	DataManager datamanager = calculator.datamanager;
    	Vector nge2data = datamanager.getNaturalGasICEngine2Data();
    	NaturalGasICEngine2 nge2 = 
    		(NaturalGasICEngine2) nge2data.get(iteration);
    	
    	double fuelUsage = nge2.fuelUsage;
    	// Example: a fuelUsage of 50 gives cgi = 500. cgi is assigned before the remaining op-data
    	// setters are called.
    	cod.cgi = fuelUsage * (double) 10; //value in therms
    	
    	codc.setCogenGasInput(cod, calculator, userinput, iteration);
		codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
		codc.setCogenFuelRate(cod, calculator, userinput, iteration);
		codc.setCogenFuelCost(cod, calculator, userinput, iteration);
    }
   
    
    public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, 
    								int iteration) {

    	// Heat-recovery efficiency is set first because awh below multiplies by
    	// getHeatRecoveryEfficiency().
    	cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
    	DataManager datamanager = calculator.datamanager;
    	Vector nge1data = datamanager.getNaturalGasICEngine2Data();
    	NaturalGasICEngine2 nge1 =
    		(NaturalGasICEngine2) nge1data.get(iteration);
    	
    	double steamOutput = nge1.steamOutput;
		// Example: steamOutput 2,000,000 at efficiency 80 gives awh = 2,000,000 * 80 / 100,000 =
		// 1,600.
		cwhrs.awh = (steamOutput * cwhrs.getHeatRecoveryEfficiency()) / (double) 100000; //Value in therms;
    
		cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);
	

		/**** Energy Offset (gas) ****************/
		
		cwhrs.eofg = 0;

		/**** Energy Offset (electric) ************/
	
		if (userinput.getAdvancedBillingSelected()) {
		    // With advanced billing, the offset is built month by month from the user's gas bills
		    // instead of from the four annual figures below.
		    this.initEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
		} else {
			// Four annual candidates are formed, and eofe takes the result of getMinimum over
			// them.
			double[] values = new double[4];
			// Example: available heat 2 and 4,000 yearly hours give 2 * 4,000 * 29.3 = 234,400.
			values[0] = cwhrs.getAvailableWH()*userinput.getYearlyOpHours()*(29.3);
			CurrentElectricConsum cge =
				calculator.getCurrentElectricConsum();
			// Reads the calculator's electric consumption, so initCurrentElectricConsum must have
			// filled it first; 400,000 kWh gives 100,000.
			values[1] = cge.getAnnualKWHUsed()/4;
			// Example: steam needed 1,000, 2,000 hours and hg 1,190 give 1,000 * 2,000 * 1,042 *
			// 29.3 / 100,000 = 610,612.
			values[2] = (userinput.getSteamNeeded()*userinput.getSteamReqHours()*(
					CogenCalculations.getEnthalpyDataAt(
					datamanager.getEnthalpyData(), userinput.getSteamPressure(), 
					2).hg - 148))*(29.3)/
					(double) 100000;
			// Example: boiler size 500 over 2,000 hours gives 500 * 2,000 * 0.25 = 250,000.
			values[3] = userinput.getSteamBoilerSize_Electric()*userinput.getSteamReqHours()*0.25;
			cwhrs.eofe = this.getMinimum(values);
		}
	
 	}
   

    public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, 
    							int iteration) {

    	// Annual run hours are set before eo. eo is the powerOutput of the same engine row used
    	// for op data and waste heat.
    	ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
   
    	DataManager datamanager = calculator.datamanager;
    	Vector nge1data = datamanager.getNaturalGasICEngine2Data();
    	NaturalGasICEngine2 nge1 =
    		(NaturalGasICEngine2) nge1data.get(iteration);
    	
    	double powerOutput = nge1.powerOutput;
		ckp.eo = powerOutput;
    	
    	ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
		ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);
		CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
		CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
		// Needs the calculator's waste-heat savings and electric consumption to be filled already.
		// Example: 500,000 generated plus a 100,000 offset minus 700,000 used gives -100,000, so
		// akwog becomes 0.
		double netKW = ckp.getTotalKWGen()+cwhrs.getEnergyOffsetElectric()-cec.getAnnualKWHUsed();
		// A negative net clears akwog; a non-negative net is stored as it is.
		if (netKW <0 ) {
		    ckp.akwog = 0;		
		} else {
		    ckp.akwog = netKW;
		}

		// The sell-back rate setter is called only after akwog is assigned.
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
		// Example: when the maintenance cost is unchanged, 100,000 generated gives amc = 100,000 *
		// 0.015 = 1,500. When the flag is set, MAINTCOST replaces 0.015.
		if (ConstantParameters.isMaintCostChanged()) {
		    results.amc = totalKWGen*ConstantParameters.MAINTCOST;
		}
		else {
		    results.amc = totalKWGen * (double) 0.015;    
		}
		cfysc.setCredit(results, calculator, userinput, iteration);
		cfysc.setImplementationCost(results, calculator, userinput, iteration);
		CogenOpData cod = calculator.getCogenOPData();
		CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();	
		double energyOffsetElectric = cwhrs.getEnergyOffsetElectric();
		// Reads op data and waste-heat savings from the calculator, so both must be computed
		// before this method runs.
		double annualCogenGasInput = cod.getAnnualCogenGasInput();
		// Example: generation 100,000, eofe 50,000 and gas input 10,000 give (3412 + 1706) * 100 /
		// 10000 = 51.18. A zero gas input yields Infinity or NaN, not an exception.
		results.oeff = (((totalKWGen*0.03412)+(energyOffsetElectric*0.03412))*100 / 
				annualCogenGasInput);
		// Counts only half of the electric offset. The example above gives (3,412 + 853) * 100 /
		// 10,000 = 42.65, and a zero gas input behaves the same way as for oeff.
		results.ferceff = ((totalKWGen*0.03412)+((energyOffsetElectric/(double) 2)*0.03412)) *100 /
				annualCogenGasInput;
				
		// Total savings, payback, present worth and rate of return are set last, after amc, oeff
		// and ferceff have been assigned.
		cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
		cfysc.setSimplePayback(results, calculator, userinput, iteration);
		cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
		cfysc.setRateOfReturn(results, calculator, userinput, iteration);
    }


    /**
     * Spreads the electric offset over twelve months. Each candidate becomes a monthly figure, is
     * capped by each month's billed therms, and the capped values are summed. eofe is the result
     * of getMinimum over the three sums, and eofeValuesArray keeps the monthly array whose sum
     * matches.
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
	
		// Only 12 billing entries fit the arrays. With fewer entries, the missing months stay at
		// zero therms, which caps their offsets at zero when the comparators are positive.
		for (int i=0; i<billingData.size(); i++) {
			GasBillingData.BillingInfo bi = 
				(GasBillingData.BillingInfo) billingData.get(i);
			therms[i] = bi.getTherms();
			cost[i] = bi.getCost();
		}
	
		// The yearly product is divided by 12, like the other two comparators.
		double comparatorOne = cwhrs.getAvailableWH()*userinput.getYearlyOpHours()*(29.3)/12;
		DataManager datamanager = calculator.datamanager;
		// The same steam-demand product as the annual path, divided by 12 before scaling; the
		// earlier example gives 610,612 / 12 ≈ 50,884.
		double comparatorTwo = (userinput.getSteamNeeded()*
				(userinput.getSteamReqHours())*(CogenCalculations.getEnthalpyDataAt(
				datamanager.getEnthalpyData(), userinput.getSteamPressure(),
				2).hg - 148))
				/(double) 12*(29.3)/(double) 100000;
		double comparatorThree = userinput.getSteamBoilerSize_Electric()*
				userinput.getSteamReqHours()*0.25/(double) 12;
		// Example: comparatorOne 100 against months of 80 and 150 therms adds 80 and then 100 to
		// values[0].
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
	
			// Uses < rather than <=; on a tie both branches store the same number.
			if (comparatorThree < therms[i]) {
			    smallerValuesThree[i] = comparatorThree;
			}
			else {
			    smallerValuesThree[i] = therms[i];
			}
	    	values[2] += smallerValuesThree[i];
		}
	
		cwhrs.eofe = this.getMinimum(values);
		// Exact equality picks the first matching sum, so on a tie the earlier array wins. If no
		// sum matches, eofeValuesArray keeps its previous value.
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
