package cogen.calculations.GT.water;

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
import cogen.calculations.GT.GTCalculations;

import java.util.Vector;

/**
 * <I>Calculation8</I> contains methods for calculating cogeneration based components. It extends
 * GTCalculations as part of the Strategy pattern, which provides or denies different calculation
 * strategies to the equipment it works with. Calculation8 is the GTCalculations that provides 
 * components for GT Boiler Water Heating.
 */
public class Calculation8 extends GTCalculations {

	/**
	 * The helpers are created once in the constructor and reused on every iteration. Each one
	 * lives in this package, so its protected setters can be called from here.
	 */
	private CurrentGasConsumCalculation cgcc;
	private CurrentElectricConsumCalculation cecc;
	private CogenOpDataCalculation codc;
	private CogenWHRSavingsCalculation cwhrsc;
	private CogenDemandProdCalculation cdpc;
	private CogenKWProdCalculation ckwpc;
	private CogenFYSCalculation cfysc;
	
	/**
	 * Default Constructor, creates the helper calculations
	 */
	public Calculation8(){
		cgcc = new CurrentGasConsumCalculation();
		cecc = new CurrentElectricConsumCalculation();
		codc = new CogenOpDataCalculation();
		cwhrsc = new CogenWHRSavingsCalculation();
		cdpc = new CogenDemandProdCalculation();
		ckwpc = new CogenKWProdCalculation();
		cfysc = new CogenFYSCalculation();
	}
	
	/**
	 * Initializes all the inputs associated with the Current Gas Consumption
	 * @param results the cogen current gas consumption that the inputs will be initiated in
	 * @param calculator the data calculator that is currently being used
	 */
	
	public void initCurrentGasConsum(CurrentGasConsum results, DataCalculator calculator,int iteration) {
		// Each setter writes into results and passes the iteration index through unchanged.
		cgcc.setAnnualGasExpense(results, calculator, userinput,iteration);
		cgcc.setGasUsage(results, calculator, userinput,iteration);
		cgcc.setCurrentGasRate(results, calculator, userinput,iteration);
		cgcc.setDieselGasExpense(results, calculator, userinput,iteration);
		cgcc.setDieselGasUsage(results, calculator, userinput,iteration);
		cgcc.setDieselGasRate(results, calculator, userinput,iteration);
	} //end of initCurrentGasConsum()

	/**
	 * Initializes all the inputs associated with the Current Electric Consumption
	 * @param results the cogen current electric consumption that the inputs will be initiated in 
	 * @param calculator the data calculator that is currently being used
	 */
	
	public void initCurrentElectricConsum(CurrentElectricConsum results,
			DataCalculator calculator,int iteration) {
		cecc.setAnnualElectricExpense(results, calculator, userinput,iteration);
		cecc.setAnnualKWHUsed(results, calculator, userinput,iteration);
		cecc.setCurrentKWHRate(results, calculator, userinput,iteration);
		cecc.setAnnualDemandExpense(results, calculator, userinput,iteration);
		cecc.setAnnualDemandKWUsed(results, calculator, userinput,iteration);
		cecc.setAnnualDemandRate(results, calculator, userinput,iteration);
		cecc.setAveragePeakDemand(results, calculator, userinput,iteration);
	}//end of initCurrentElectricConsum()

	/**
	 * Initializes all the inputs associated with the Cogeneration Operational Data
	 * @param cod the cogen operational data that the inputs will be initiated in
	 * @param calculator  the data calculator used in the current sizing tool
	 */
	
	public void initCogenOpData(CogenOpData cod, DataCalculator calculator,int iteration) {
		codc.setRunHours(cod, calculator, userinput,iteration);
		codc.setCogenGasInput(cod, calculator, userinput,iteration);
		codc.setAnnualCogenGasInput(cod, calculator, userinput,iteration);
		codc.setCogenFuelRate(cod, calculator, userinput,iteration);
		codc.setCogenFuelCost(cod, calculator, userinput,iteration);
	}//end of initCogenOpData()

	/**
	 * Initializes all the inputs associated with the Cogeneration Water Heat Recovery Saving.
	 *  A comparison of the Energy offset electric is found which holds the smallest value.
	 *  Then the eofe variable is set to the smallest value.
	 * @param cwhrs  - Cogen Water Heating Recovery Savings class.
	 * @param calculator - data calculator used in the current sizing tool.
	 */
	
	public void initCogenWHRSavings(CogenWHRSavings cwhrs,
			DataCalculator calculator,int iteration) {
		// Available water heat must be set before the eofe step below, because both branches read
		// cwhrs.getAvailableWH().
		cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput,iteration);
		cwhrsc.setAvailableWH(cwhrs, calculator, userinput,iteration);
		// eofg is always zero for this water-heating strategy, whichever branch runs.
		cwhrs.eofg = 0.0;
		// With advanced billing, eofe comes from the monthly gas bills. Otherwise it is the
		// smallest of three annual estimates.
		if(userinput.getAdvancedBillingSelected()) {
			initEnergyOffsetElectric(cwhrs,calculator,userinput,iteration);
		} else {
			//outputs smallest value for eofe
			double[] values = new double[3];
			double quantity;
			double hours; 
			// Annual kWh comes from the calculator, so initCurrentElectricConsum must run before
			// this method.
			CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
			quantity = cwhrs.getAvailableWH();
			hours = userinput.getYearlyOpHours();
			// Example: available heat 2 over 1000 yearly hours gives 2 * 1000 * 29.3 = 58600. An
			// annual use of 100000 kWh gives values[1] = 25000. A boiler of 100 over 2000 hours
			// gives values[2] = 50000, so eofe is 25000.
			values[0]=quantity*hours*29.3;
			quantity = cec.getAnnualKWHUsed();
			values[1]=quantity/4.0;
			quantity=userinput.getWaterBoilerSize_Electric();
			hours=userinput.getBoilerOperationHours();
			values[2]= quantity*hours*0.25;
			
			
			// This branch does not set eofeValuesArray, so it keeps whatever it held before.
			cwhrs.eofe=getMinimum(values);
		}
	}//end of initCogenWHRSavings()

	/**
	 * Initializes all the inputs associated with the Cogeneration KW Production.
	 * @param ckp holds all Cogeneration KW Production information.
	 * @param calculator the data calculator that is currently being used.
	 */

	public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator,int iteration) {
		ckwpc.setAnnualRunHours(ckp, calculator, userinput,iteration);
		ckwpc.setElectricOutput(ckp, calculator, userinput,iteration);
		ckwpc.setTotalKWGen(ckp, calculator, userinput,iteration);
		
		// These values come from the calculator's stored objects, so initCogenWHRSavings and
		// initCurrentElectricConsum must already have run.
		CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
		CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
		double totalKWGen = ckp.getTotalKWGen();
		double energyOffsetElectric = cwhrs.getEnergyOffsetElectric();
		double annualKWHUsed = cec.getAnnualKWHUsed();
		// Overgeneration is generation plus offset minus use, floored at zero. Example: 500000 +
		// 25000 - 400000 = 125000. With 600000 used, the result is -75000 and is stored as 0.
		ckp.akwog = totalKWGen + energyOffsetElectric - annualKWHUsed; //negative when there is no overgeneration
		if(ckp.akwog < 0) {
			ckp.akwog = 0;
		}
		
		ckwpc.setUtilitySellBackRate(ckp, calculator, userinput,iteration);
	}//end of initCogenKWProd()

	/**
	 * Initializes all the inputs associated with the Cogeneration Demand Production
	 * @param cdp Holds all current Cogeneration Demand Production values.
	 * @param calculator the data calculator that is currently being used
	 */

	public void initCogenDemandProd(CogenDemandProd cdp,DataCalculator calculator,int iteration) {
		cdpc.setAnnualDemandGenerated(cdp, calculator, userinput,iteration);
		cdpc.setUtilityStandByCharge(cdp, calculator, userinput,iteration);
		cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput,iteration);
	}//end of initCogenDemandProd()

	/**
	 * Initializes all the inputs associated with the Cogeneration First Year Savings calculations.
	 * @param results an instance of CogenFirstYearSavings which holds the first year savings values for a given system
	 * @param calculator the current data calculator that is being used
	 */

	public void initCogenFirstYearSavings(CogenFirstYearSavings results,
			DataCalculator calculator,int iteration) {
		cfysc.setKWHSavings(results, calculator, userinput,iteration);
		cfysc.setDemandSavings(results, calculator, userinput,iteration);
		cfysc.setGasCostEliminated(results, calculator, userinput,iteration);
		cfysc.setElectricCostEliminated(results, calculator, userinput,iteration);
		cfysc.setEnergySoldBack(results, calculator, userinput,iteration);
		cfysc.setCogenFuelCost(results, calculator, userinput,iteration);
		cfysc.setAnnualMaintenanceCost(results, calculator, userinput,iteration);
		cfysc.setCredit(results, calculator, userinput,iteration);
		cfysc.setImplementationCost(results, calculator, userinput,iteration);
		// These values come from the calculator, so the KW production, WHR savings and operational
		// data inits must already have run.
		CogenKWProd ckwp = calculator.getCogenKWProd();
		CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
		CogenOpData cod = calculator.getCogenOPData();
		double totalKWGen = ckwp.getTotalKWGen();
		double energyOffsetElectric = cwhrs.getEnergyOffsetElectric();
		double annualCogenGasInput = cod.getAnnualCogenGasInput();
		// oeff counts the full electric offset, while ferceff counts only half of it. Example:
		// 100000 generated, eofe 20000 and gas input 10000 give oeff = (3412 + 682.4) * 100 /
		// 10000 = 40.944 and ferceff = (3412 + 341.2) * 100 / 10000 = 37.532. A zero gas input
		// yields Infinity or NaN rather than an exception.
		results.oeff = ((totalKWGen*0.03412+energyOffsetElectric*0.03412)*100.0/annualCogenGasInput);
		results.ferceff = ((totalKWGen*0.03412+energyOffsetElectric/2.0*0.03412)*100.0/annualCogenGasInput);
		
		
		cfysc.setTotalCostSavings(results, calculator, userinput,iteration);
		cfysc.setSimplePayback(results, calculator, userinput,iteration);
		cfysc.setPresentWorthFactor(results, calculator, userinput,iteration);
		cfysc.setRateOfReturn(results, calculator, userinput,iteration);
	}//end of initCogenFirstYearSavings()
	
	/**
	 * Calculates the  Energy Offset Electric values for the case where advance billing was selected.
	 * @param cwhrs  Cogen WHR Savings class, which holds many of the outputs of the WHRS.
	 * @param calculator  the Data Calculator used by the model
	 * @param userinput  the user input holding the billing data and boiler values
	 */

	private void initEnergyOffsetElectric(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration) {
		// Each billing entry must be a GasBillingData.BillingInfo, or the cast throws
		// ClassCastException. Only 12 entries fit, so a thirteenth throws
		// ArrayIndexOutOfBoundsException. Months without an entry stay at 0 therms.
		Vector billingData = userinput.getBillingInfo();
		double[] therms = new double[12];
		double[] cost = new double[12];
		double[] smallerValuesOne = new double[12];
		double[] smallerValuesTwo = new double[12];
		double[] smallerValuesThree = new double[12];
		double[] values = new double[2];
		
		for (int i = 0; i < billingData.size(); i++)
		{
			GasBillingData.BillingInfo billingInfo = (GasBillingData.BillingInfo) billingData.get(i);
			therms[i] = billingInfo.getTherms();
			cost[i] = billingInfo.getCost();
		}
		
		calculator.getCurrentElectricConsum();
		
		double quantity = cwhrs.getAvailableWH();
		double hours = userinput.getYearlyOpHours();
		// Both comparators are monthly figures, matched against each month's therms.
		double comparatorOne=quantity*hours*29.3/12.0;
		
		
		quantity=userinput.getWaterBoilerSize_Electric();
		hours=userinput.getBoilerOperationHours();
		// Example: a boiler of 100 over 2000 hours gives 100 * 2000 * 0.25 / 12, about 4166.67 per
		// month.
		double comparatorTwo =quantity*hours*0.25/12.0;
		
		// Each month takes the smaller of the comparator and that month's therms, and all 12 slots
		// are summed. A month at 0 therms therefore adds 0 when the comparator is non-negative.
		// Example: a comparator of 400 against 500 and 300 therms adds 400 and 300.
		for (int i=0;i<therms.length; i++){
			if (comparatorOne<=therms[i]){
				smallerValuesOne[i]=comparatorOne;
			} else{
				smallerValuesOne[i]=therms[i];
			}
			values[0]=values[0]+smallerValuesOne[i];
			
			if (comparatorTwo<=therms[i]){
				smallerValuesTwo[i]=comparatorTwo;
			}else{
				smallerValuesTwo[i]=therms[i];
			}
			values[1]=values[1]+smallerValuesTwo[i];

			
		} //end of for (for loop smallest value)
		
		// On a tie the first array wins, since values[0] is checked first. If eofe equals neither
		// sum exactly, eofeValuesArray keeps its earlier value. The array stored is the one built
		// in this call.
		cwhrs.eofe=getMinimum(values);
		if(cwhrs.eofe==values[0]) {
			cwhrs.eofeValuesArray=smallerValuesOne;
		} else if (cwhrs.eofe==values[1]){
			cwhrs.eofeValuesArray=smallerValuesTwo;
		}
		
	}

}
