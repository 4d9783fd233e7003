package cogen.calculations.IC.water;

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

/**
 * Class Calculation7a extends the ICCalculations class and is used to
 * calculate values specified by the equation for an Internal
 * Combustion system producing water.
 *
 */
public class Calculation7a extends ICCalculations {

	// Instance Fields

	private CurrentGasConsumCalculation
	cgcc = new CurrentGasConsumCalculation();

	private CurrentElectricConsumCalculation
	cecc = new CurrentElectricConsumCalculation();

	private CogenOpDataCalculation
	codc = new CogenOpDataCalculation();

	private CogenWHRSavingsCalculation
	cwhrsc = new CogenWHRSavingsCalculation();

	private CogenDemandProdCalculation
	cdpc = new CogenDemandProdCalculation();

	private CogenKWProdCalculation
	ckwpc = new CogenKWProdCalculation();

	private CogenFYSCalculation
	cfysc = new CogenFYSCalculation();

	/**
	 * Calculates the CurrentGasConsum data.
	 * @param results The CurrentGasConsum object to be initialized.
	 * @param calculator The DataCalculator object.
	 * @param iteration The current iteration.
	 */
	public void initCurrentGasConsum(CurrentGasConsum results, 
	                                 DataCalculator calculator,
	                                 int iteration) {
		
		cgcc.setAnnualGasExpense(results, calculator, userinput, iteration);
		cgcc.setGasUsage(results, calculator, userinput, iteration);
		cgcc.setCurrentGasRate(results, calculator, userinput, iteration);
		cgcc.setDieselGasExpense(results, calculator, userinput, iteration);
		cgcc.setDieselGasUsage(results, calculator, userinput, iteration);
		cgcc.setDieselGasRate(results, calculator, userinput, iteration);
	}

	/**
	 * Calculates the CurrentElectricConsum data.
	 * @param results The CurrentElectricConsum object to be initialized.
	 * @param calculator The DataCalculator object.
	 * @param iteration The current iteration.
	 */
	public void initCurrentElectricConsum(CurrentElectricConsum results,
	                                      DataCalculator calculator,
	                                      int iteration) {
		
		cecc.setAnnualElectricExpense(results, calculator, userinput, iteration);
		cecc.setAnnualKWHUsed(results, calculator, userinput, iteration);
		cecc.setCurrentKWHRate(results, calculator, userinput, iteration);
		cecc.setAnnualDemandExpense(results, calculator, userinput, iteration);
		cecc.setAnnualDemandKWUsed(results, calculator, userinput, iteration);
		cecc.setAnnualDemandRate(results, calculator, userinput, iteration);
		cecc.setAveragePeakDemand(results, calculator, userinput, iteration);
	}

	/**
	 * Calculates the CogenOPData data.
	 * @param cod The CogenOpData object to be initialized.
	 * @param calculator The DataCalculator object.
	 * @param iteration The index of the engine data to use.
	 */
	public void initCogenOpData(CogenOpData cod,
	                            DataCalculator calculator,
	                            int iteration) {
		
		codc.setRunHours(cod, calculator, userinput, iteration);
		DataManager datamanager = calculator.datamanager;
		// iteration indexes the engine-2 list. An index past its end makes Vector.get throw
		// ArrayIndexOutOfBoundsException, and an element of another type fails the cast.
		Vector nge1data = datamanager.getNaturalGasICEngine2Data();
		NaturalGasICEngine2 nge1 = (NaturalGasICEngine2) nge1data.get(iteration);
		double value = nge1.fuelUsage;
		// Example: a fuelUsage of 12.5 gives cgi = 125.0.
		cod.cgi = value*10.0;
		// cgi is set from the engine row before setCogenGasInput and the later steps, so keep this
		// order.
		codc.setCogenGasInput(cod, calculator, userinput, iteration);
		codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
		codc.setCogenFuelRate(cod, calculator, userinput, iteration);
		codc.setCogenFuelCost(cod, calculator, userinput, iteration);
	}

	/**
	 * Calculates the CogenWHRSavings data.
	 * @param cwhrs The CogenWHRSavings object to be initialized.
	 * @param calculator The DataCalculator object.
	 * @param iteration The index of the engine data to use.
	 */
	public void initCogenWHRSavings(CogenWHRSavings cwhrs,
	                                DataCalculator calculator,
	                                int iteration) {
		
		cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
		DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getNaturalGasICEngine2Data();
		NaturalGasICEngine2 nge1 = (NaturalGasICEngine2) nge1data.get(iteration);
		double value = nge1.hotWaterOutput;
		// Only hotWaterOutput feeds awh here. Example: 40 with an efficiency of 0.8 gives 40 * 0.8
		// * 10 = 320.
		cwhrs.awh = (value*cwhrs.getHeatRecoveryEfficiency())*10.0;
		cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);
		// eofg is always zeroed, whichever branch then sets eofe.
		cwhrs.eofg = 0;
		
		// Advanced billing derives eofe from the monthly gas bills. Otherwise the smallest yearly
		// estimate below is used.
		if(userinput.getAdvancedBillingSelected()) {
			this.initEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
		} else {
			double[] values = new double[3];
			value = cwhrs.getAvailableWH();
			double factor = userinput.getYearlyOpHours();
			// Example: available heat 320 at 7,200 hours gives 320 * 7,200 * 29.3 = 67,507,200.
			values[0] = value*factor*29.3;
			CurrentElectricConsum cge = calculator.getCurrentElectricConsum();
			value = cge.getAnnualKWHUsed();
			// A quarter of annual kWh, e.g. 2,000,000 kWh gives 500,000.
			values[1] = value/4.0;
			value = userinput.getWaterBoilerSize_Electric();
			factor = userinput.getBoilerOperationHours();
			values[2] = value*factor*0.25;
			cwhrs.eofe = getMinimum(values);
		}
	}

	/**
	 * Calculates the CogenKWProd data.
	 * @param ckp The CogenKWProd object to be initialized.
	 * @param calculator The DataCalculator object.
	 * @param iteration The index of the engine data to use.
	 */
	public void initCogenKWProd(CogenKWProd ckp,
	                            DataCalculator calculator,
	                            int iteration) {
		
		ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
		DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getNaturalGasICEngine2Data();
		NaturalGasICEngine2 nge1 = (NaturalGasICEngine2) nge1data.get(iteration);
		double value = nge1.powerOutput;
		ckp.eo = value;
		ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
		ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);
		// WHR savings and current electric consumption are read from the calculator, so compute
		// them for this iteration first.
		CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
		CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
		value = ckp.getTotalKWGen() + cwhrs.getEnergyOffsetElectric() - cec.getAnnualKWHUsed();
		// A negative sum sets akwog to zero. Otherwise akwog takes the sum.
		if(value < 0)
			ckp.akwog = 0.0;
		else
			ckp.akwog = value;
		ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);
	}

	/**
	 * Calculates the CogenDemandProd data.
	 * @param cdp The CogenDemandProd object to be initialized.
	 * @param calculator The DataCalculator object.
	 * @param iteration The current iteration.
	 */
	public void initCogenDemandProd(CogenDemandProd cdp,
	                                DataCalculator calculator,
									int iteration) {
		
		cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
		cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
		cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
	}

	/**
	 * Calculates the CogenFirstYearSavings data.
	 * @param results The CogenFirstYearSavings object to be initialized.
	 * @param calculator The DataCalculator object.
	 * @param iteration The current iteration.
	 */
	public void initCogenFirstYearSavings(CogenFirstYearSavings results,
	                                      DataCalculator calculator,
	                                      int iteration) {
		
		cfysc.setKWHSavings(results, calculator, userinput, iteration);
		cfysc.setDemandSavings(results, calculator, userinput, iteration);
		cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
		cfysc.setElectricCostEliminated(results, calculator, userinput, iteration);
		cfysc.setEnergySoldBack(results, calculator, userinput, iteration);
		cfysc.setCogenFuelCost(results, calculator, userinput, iteration);
		CogenKWProd ckwp = calculator.getCogenKWProd();
		double value = ckwp.getTotalKWGen();
		// Maintenance cost scales with kWh generated. Example: 400,000 kWh at .015 gives 6,000.
		if(ConstantParameters.isMaintCostChanged())
			results.amc = value*ConstantParameters.MAINTCOST;
		else
			results.amc = value*.015;
		cfysc.setCredit(results, calculator, userinput, iteration);
		// Implementation cost is set after the credit and before the efficiency, payback and
		// return steps.
		cfysc.setImplementationCost(results, calculator, userinput, iteration);
		CogenOpData cod = calculator.getCogenOPData();
		CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
		value = ckwp.getTotalKWGen();
		double energyOffsetElectric = cwhrs.getEnergyOffsetElectric();
		double annualGasInput = cod.getAnnualCogenGasInput();
		// Example: (100,000 + 50,000) * .03412 * 100 / 10,000 = 51.18. A zero annual gas input
		// gives Infinity or NaN, not an exception.
		results.oeff = ((value*.03412)+(energyOffsetElectric*.03412))*100/annualGasInput;
		// Half the electric offset counts. The same inputs give 42.65.
		results.ferceff = ((value*.03412)+((energyOffsetElectric/2)*.03412))*100/annualGasInput;
		cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
		cfysc.setSimplePayback(results, calculator, userinput, iteration);
		cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
		cfysc.setRateOfReturn(results, calculator, userinput, iteration);
	}

	/**
	 * Computes the electric energy offset from the monthly billing data,
	 * capping each month by the available waste heat and by the boiler load.
	 */
	private void initEnergyOffsetElectric(CogenWHRSavings cwhrs, 
			                              DataCalculator calculator,
			                              UserInput userinput,
			                              int iteration) {
		
		Vector billingData = userinput.getBillingInfo();
		double[] therms = new double[12];
		double[] cost = new double[12];
		double[] smallerValuesOne = new double[12];
		double[] smallerValuesTwo = new double[12];
		double[] smallerValuesThree = new double[12];
		double[] values = new double[2];

		// No more than twelve bills fit. Extra entries throw ArrayIndexOutOfBoundsException, and
		// missing months stay at 0 therms, capping them at 0.
		for(int i=0; i<billingData.size(); i++) {
			GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo) billingData.get(i);
			therms[i] = bi.getTherms();
			cost[i] = bi.getCost();
		}

		double comparatorOne = 0.0;
		double comparatorTwo = 0.0;
		double value = cwhrs.getAvailableWH();
		double factor = userinput.getYearlyOpHours();
		// Example: 2 * 7,200 * 29.3 / 12 = 35,160 per month.
		comparatorOne = (value*factor*29.3)/12;

		value = userinput.getWaterBoilerSize_Electric();
		factor = userinput.getBoilerOperationHours();
		// Example: 100 * 4,800 * 0.25 / 12 = 10,000 per month.
		comparatorTwo = (value*factor*0.25)/12;
		
		// Each month adds the smaller of its therms and the cap to the matching sum.
		for(int i=0; i<therms.length; i++) {
			if(comparatorOne <= therms[i])
				smallerValuesOne[i] = comparatorOne;
			else
				smallerValuesOne[i] = therms[i];
			values[0] += smallerValuesOne[i];
			
			if(comparatorTwo <= therms[i])
				smallerValuesTwo[i] = comparatorTwo;
			else
				smallerValuesTwo[i] = therms[i];
			values[1] += smallerValuesTwo[i];
		}
		
		cwhrs.eofe = getMinimum(values);
		// Ties go to the waste-heat array. When eofe equals neither sum, eofeValuesArray is not
		// changed.
		if(cwhrs.eofe == values[0]) {
			cwhrs.eofeValuesArray = smallerValuesOne;
		} else if(cwhrs.eofe == values[1]) {
			cwhrs.eofeValuesArray = smallerValuesTwo;
		} 
	}
}
