/*
 * Second-engine counterpart of Calculation2. The same sequence of helper setters fills the gas,
 * electric, operating, waste-heat, kW, demand and first-year-savings results, but engine figures
 * come from the NaturalGasICEngine2 row at the iteration index. Fuel usage and hot-water output
 * are scaled by 10.0 into cgi and awh instead of the heat-stream sum used with the first table.
 * The gas offset again comes from monthly billing caps when advanced billing is selected, or from
 * four yearly estimates otherwise.
 */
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
 * As in Calculation2, each helper field serves only the init method for its own result type.
 */
public class Calculation2a extends ICCalculations {
  private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation();
  private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();
  private CogenOpDataCalculation codc = new CogenOpDataCalculation();
  private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation();
  private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();
  private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
  private CogenFYSCalculation cfysc = new CogenFYSCalculation();

  /**
   * Six cgcc setters in fixed order: expense, usage and rate for natural gas, then the same for
   * diesel.
   */
  public void initCurrentGasConsum(CurrentGasConsum results, DataCalculator calculator, int iteration){
    cgcc.setAnnualGasExpense(results, calculator, userinput, iteration);;
    cgcc.setGasUsage(results, calculator, userinput, iteration);
    cgcc.setCurrentGasRate(results, calculator, userinput, iteration);;
    cgcc.setDieselGasExpense(results, calculator, userinput, iteration);;
    cgcc.setDieselGasUsage(results, calculator, userinput, iteration);;
    cgcc.setDieselGasRate(results, calculator, userinput, iteration);;
  }
  /**
   * Seven cecc setters fill energy, rate, demand and peak-demand values for this iteration.
   */
  public void initCurrentElectricConsum(CurrentElectricConsum results, DataCalculator calculator, int iteration){
    cecc.setAnnualElectricExpense(results, calculator, userinput, iteration);;
    cecc.setAnnualKWHUsed(results, calculator, userinput, iteration);;
    cecc.setCurrentKWHRate(results, calculator, userinput, iteration);;
    cecc.setAnnualDemandExpense(results, calculator, userinput, iteration);;
    cecc.setAnnualDemandKWUsed(results, calculator, userinput, iteration);;
    cecc.setAnnualDemandRate(results, calculator, userinput, iteration);;
    cecc.setAveragePeakDemand(results, calculator, userinput, iteration);;    
  }
  public void initCogenOpData(CogenOpData cod, DataCalculator calculator, int iteration){
    double fuelUsage;
    codc.setRunHours(cod, calculator, userinput, iteration);
    DataManager datamanager = calculator.datamanager;
    Vector nge1data=null;
    nge1data = datamanager.getNaturalGasICEngine2Data();
    // iteration must index an existing engine row, or Vector.get throws
    // ArrayIndexOutOfBoundsException.
    NaturalGasICEngine2 nge1 = (NaturalGasICEngine2) nge1data.get(iteration);
    fuelUsage= nge1.fuelUsage;
    // For example a fuelUsage of 5 gives cgi = 50; the value is set before the codc setters below
    // are called.
    cod.cgi =fuelUsage*10.0; // cgi is 100,000 Btu
    codc.setCogenGasInput(cod, calculator, userinput, iteration);;
    codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);;
    codc.setCogenFuelRate(cod, calculator, userinput, iteration);;
    codc.setCogenFuelCost(cod, calculator, userinput, iteration);;
 
  }
  public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int iteration){
    double [] values;
    cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);;
    //Get the 'available heat from waste heat Mmbtu/hr(awh).
    //Get the total heat from available waste heat (the total heat present in the fuel),
    double first, second, third;
    DataManager datamanager = calculator.datamanager;
    Vector nge1data=null;
    nge1data = datamanager.getNaturalGasICEngine2Data();
    NaturalGasICEngine2 nge1 = (NaturalGasICEngine2) nge1data.get(iteration);
    first = nge1.hotWaterOutput;
    // For example a hotWaterOutput of 2 with an efficiency of 0.8 gives awh = 2 * 0.8 * 10 = 16;
    // the efficiency is read after setHeatRecoveryEfficiency has run.
    cwhrs.awh = first*cwhrs.getHeatRecoveryEfficiency()*10.0; 
    cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);;

		// Advanced billing switches to the month-by-month cap; otherwise the four yearly estimates
		// below are used.
		if (userinput.getAdvancedBillingSelected()){
			initEnergyOffsetGas(cwhrs, calculator, userinput, iteration);
		} else {
			values = new double[4];
			first = cwhrs.getAvailableWH();
			second= userinput.getYearlyOpHours();
			// Recovered heat per hour times yearly hours, e.g. 16 * 7,200 = 115,200.
			values[0] = first * second;
			CurrentGasConsum cgc = calculator.getCurrentGasConsum();
			values[1] = cgc.getGasUsage();     // annual gas usage
			first =userinput.getHotWaterTemperature();
			second = userinput.getWaterQtyNeeded();
			third = userinput.getBoilerOperationHours();
			// For example 140 degrees, a quantity of 100 and 2,000 hours give about 1,666.6.
			values[2] = 8.333*(first-60.0)*second*third/80000.0; // 80,000 Btu/therm
			first =userinput.getWaterBoilerSize_Gas();
			second = userinput.getBoilerOperationHours();
			// For example a boiler size of 2,000,000 over 2,000 hours gives 12,500.
			values[3] = first*second*0.25/80000.0;
			cwhrs.eofg=getMinimum(values);	  
		}

    // Called on both branches, once eofg holds its value.
    cwhrsc.setEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);;
 
  }
  public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int iteration){
    double powerOutput;

    ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);;
    DataManager datamanager = calculator.datamanager;
    Vector nge1data=null;
    nge1data = datamanager.getNaturalGasICEngine2Data();
    NaturalGasICEngine2 nge1 = (NaturalGasICEngine2) nge1data.get(iteration);
    powerOutput = nge1.powerOutput;
    // The engine power output is stored in eo before setElectricOutput and the generation totals
    // run.
    ckp.eo = powerOutput;
    ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);;    
    ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);;    
    ckwpc.setTotalKWOvergen(ckp, calculator, userinput, iteration);;    
    ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);;    
  }
  public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator calculator, int iteration){
    cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);;    
    cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);;    
    cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);;    
  }
  public void initCogenFirstYearSavings(CogenFirstYearSavings results, DataCalculator calculator, int iteration){
    cfysc.setKWHSavings(results, calculator, userinput, iteration);;
    cfysc.setDemandSavings(results, calculator, userinput, iteration);;
    cfysc.setGasCostEliminated(results, calculator, userinput, iteration);;
    cfysc.setElectricCostEliminated(results, calculator, userinput, iteration);;
    cfysc.setEnergySoldBack(results, calculator, userinput, iteration);;    
    cfysc.setCogenFuelCost(results, calculator, userinput, iteration);;    
    CogenKWProd ckwp=calculator.getCogenKWProd();
    double totalKWGen = ckwp.getTotalKWGen();
    // Maintenance cost is total kW generated times MAINTCOST when that constant is flagged as
    // changed, else times 0.015, e.g. 1,000,000 * 0.015 = 15,000.
    if (ConstantParameters.isMaintCostChanged())results.amc = totalKWGen * ConstantParameters.MAINTCOST;
    else  results.amc = totalKWGen * .015;
    cfysc.setCredit(results, calculator, userinput, iteration);;    
    cfysc.setImplementationCost(results, calculator, userinput, iteration);;  
    cfysc.setOverallEfficiency(results, calculator, userinput, iteration);;  
    cfysc.setFERCEfficiency(results, calculator, userinput, iteration);;  
    cfysc.setTotalCostSavings(results, calculator, userinput, iteration);;
    cfysc.setSimplePayback(results, calculator, userinput, iteration);;
    cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
    cfysc.setRateOfReturn(results, calculator, userinput, iteration);;
  }
 
	// Monthly gas offset: each of three monthly caps is limited by that month's billed therms,
	// and the smallest yearly total wins.
	private void initEnergyOffsetGas(
			CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput,
			int iteration) {

		// At most 12 billing entries fit the 12-slot arrays; months without an entry stay at 0
		// therms.
		Vector billingData = userinput.getBillingInfo();
		double[] therms = new double[12];
		double[] cost = new double[12];
		double [] smallerValuesOne = new double[12];
		double [] smallerValuesTwo = new double[12];
		double [] smallerValuesThree = new double[12];
		double[] values = new double[3];
		double comparatorOne, comparatorTwo, comparatorThree, first,second,third; 
		int i;
		for (i = 0; i < billingData.size(); i++){
			GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo) billingData.get(i);
			therms [i] = bi.getTherms();
			cost[i] = bi.getCost();
		}

		first = cwhrs.getAvailableWH();
		second= userinput.getYearlyOpHours();
		// One twelfth of the yearly recovered heat. For example, 16 over 7,200 hours gives 9,600
		// per month, as in Calculation2.
		comparatorOne = first * second/12.0;
		first =userinput.getHotWaterTemperature();
		second = userinput.getWaterQtyNeeded();
		third = userinput.getBoilerOperationHours();
		// The yearly hot-water estimate divided across 12 months, e.g. 1,666.6 / 12 ≈ 138.9.
		comparatorTwo = 8.333*(first-60.0)*second*third/12.0/80000.0; // 80,000 Btu/therm		
		first =userinput.getWaterBoilerSize_Gas();
		second = userinput.getBoilerOperationHours();
		// The yearly boiler estimate divided across 12 months, e.g. 12,500 / 12 ≈ 1,041.7.
		comparatorThree = first*second*0.25/12.0/80000.0;
		
		// Each month contributes the smaller of cap and billed therms, so a cap of 9,600 against
		// 3,000 therms adds 3,000; a month with 0 therms adds 0 unless the cap is negative.
		for (i=0; i<therms.length; i++){
			if (comparatorOne <= therms[i])smallerValuesOne[i] = comparatorOne;
			else smallerValuesOne[i] = therms[i];
			values[0] += smallerValuesOne[i];
			if (comparatorTwo <= therms[i])smallerValuesTwo[i] = comparatorTwo;
			else smallerValuesTwo[i] = therms[i];			
			values[1] += smallerValuesTwo[i];			
			if (comparatorThree < therms[i])smallerValuesThree[i] = comparatorThree;
			else smallerValuesThree[i]= therms[i];
			values[2] += smallerValuesThree[i];
		  }
		
		// The monthly array stored is the first whose total equals eofg, in the order one, two,
		// three; if none matches, eofgValuesArray is not assigned here.
		cwhrs.eofg=getMinimum(values);
		if (cwhrs.eofg == values[0]) cwhrs.eofgValuesArray = smallerValuesOne;
		else if (cwhrs.eofg == values[1]) cwhrs.eofgValuesArray = smallerValuesTwo;
		else if (cwhrs.eofg == values[2]) cwhrs.eofgValuesArray = smallerValuesThree;
		
}
}
