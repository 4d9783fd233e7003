/*
 * Computes one engine's economics for the hot-water internal-combustion case. It fills the
 * calculator's result objects from the inherited userinput and from the NaturalGasICEngine1 table
 * row chosen by the iteration index. Each init method runs a fixed sequence of helper setters for
 * one result object. Engine-derived values such as gas input, available waste heat and power
 * output are written straight into result fields before the setters that follow them. The gas
 * offset comes either from monthly billing data or from four yearly estimates, and getSecond
 * returns a Calculation2a that repeats the sequence against the second engine table.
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
import cogen.calculations.CogenCalculations;
import cogen.calculations.DataCalculator;
import cogen.calculations.IC.ICCalculations;
import cogen.db.DataManager;
import cogen.db.NaturalGasICEngine1;

import java.util.Vector;

/**
 * Each helper field is created once per instance and is used only by the init method for its own
 * result type.
 */
public class Calculation2 extends ICCalculations {
  private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation();
  private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();
  private CogenOpDataCalculation codc = new CogenOpDataCalculation();
  private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation();
  private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();
  private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
  private CogenFYSCalculation cfysc = new CogenFYSCalculation();

  /**
   * Returns a new Calculation2a on every call; that class reads NaturalGasICEngine2 rows instead
   * of NaturalGasICEngine1 rows.
   */
  public CogenCalculations getSecond(){
	  return new Calculation2a();
  }
  
  /**
   * Delegates every gas figure to cgcc in a fixed order, expense then usage then rate, first for
   * natural gas and then for diesel, all with the same iteration.
   */
  public void initCurrentGasConsum(CurrentGasConsum results, DataCalculator calculator, int iteration){
    cgcc.setAnnualGasExpense(results, calculator, userinput, iteration);
    cgcc.setGasUsage(results, calculator, userinput, iteration);
    cgcc.setCurrentGasRate(results, calculator, userinput, iteration);
    cgcc.setDieselGasExpense(results, calculator, userinput, iteration);
    cgcc.setDieselGasUsage(results, calculator, userinput, iteration);
    cgcc.setDieselGasRate(results, calculator, userinput, iteration);
  }
  
  /**
   * Same pattern for electricity: seven cecc setters fill energy, rate, demand and peak-demand
   * values into results.
   */
  public void initCurrentElectricConsum(CurrentElectricConsum results, DataCalculator calculator, int iteration){
    cecc.setAnnualElectricExpense(results, calculator, userinput, iteration);
    cecc.setAnnualKWHUsed(results, calculator, userinput, iteration);
    cecc.setCurrentKWHRate(results, calculator, userinput, iteration);
    cecc.setAnnualDemandExpense(results, calculator, userinput, iteration);
    cecc.setAnnualDemandKWUsed(results, calculator, userinput, iteration);
    cecc.setAnnualDemandRate(results, calculator, userinput, iteration);
    cecc.setAveragePeakDemand(results, calculator, userinput, iteration);    
  }

  public void initCogenOpData(CogenOpData cod, DataCalculator calculator, int iteration){
    double fuelConsumption;
    codc.setRunHours(cod, calculator, userinput, iteration);
    DataManager datamanager = calculator.datamanager;
    Vector nge1data=null;
    // iteration must be a valid index into this Vector, since Vector.get throws
    // ArrayIndexOutOfBoundsException otherwise.
    nge1data = datamanager.getNaturalGasICEngine1Data();
    NaturalGasICEngine1 nge1 = (NaturalGasICEngine1) nge1data.get(iteration);
    fuelConsumption= nge1.fuelConsumption;
    // For example, a fuelConsumption of 1,200,000 gives cgi = 12; it is assigned before the codc
    // setters below, so any of them that reads cgi sees this engine's value.
    cod.cgi =fuelConsumption/100000; // cgi is 100,000 Btu
    codc.setCogenGasInput(cod, calculator, userinput, iteration);
    codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
    codc.setCogenFuelRate(cod, calculator, userinput, iteration);
    codc.setCogenFuelCost(cod, calculator, userinput, iteration);
  }

  public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int iteration){
    double [] values;
    cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
    //Get the 'available heat from waste heat Mmbtu/hr(awh).
    //Get the total heat from available waste heat (the total heat present in the fuel),
    double first, second, third;
    DataManager datamanager = calculator.datamanager;
    Vector nge1data=null;

    nge1data = datamanager.getNaturalGasICEngine1Data();
    NaturalGasICEngine1 nge1 = (NaturalGasICEngine1) nge1data.get(iteration);
    // Sums the three heat streams of the engine row, e.g. 1,000,000 + 600,000 + 200,000 =
    // 1,800,000; with an efficiency of 0.9, set at the top of the method, awh becomes 1,800,000 *
    // 0.9 / 100,000 = 16.2.
    first = nge1.heatToJacket+ nge1.heatToExhaust +nge1.heatToAfterCooler;
    cwhrs.awh = first*cwhrs.getHeatRecoveryEfficiency()/100000; 
    cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);

		// With advanced billing the offset is capped month by month against billed therms;
		// otherwise it comes from the yearly estimates below.
		if (userinput.getAdvancedBillingSelected()){ 
			initEnergyOffsetGas(cwhrs, calculator, userinput, iteration);
		} else {
			  // The yearly offset candidates are recovered heat over the operating hours, annual
			  // gas usage, hot-water demand and a quarter of boiler input. eofg takes whatever
			  // getMinimum returns from these.
			  values = new double[4];
			  first = cwhrs.getAvailableWH();
			  second= userinput.getYearlyOpHours();
			  // With the 16 from the monthly example and 7,200 hours this is 115,200.
			  values[0] = first * second;
			  CurrentGasConsum cgc = calculator.getCurrentGasConsum();
			  values[1] = cgc.getGasUsage();     // annual gas usage
			  first = userinput.getHotWaterTemperature();
			  second = userinput.getWaterQtyNeeded();
			  third = userinput.getBoilerOperationHours();
			  // For example 140 degrees, a water quantity of 100 and 2,000 boiler hours give
			  // 8.333*80*100*2,000/80,000 ≈ 1,666.6; a temperature at or below 60 makes the term
			  // zero or negative.
			  values[2] = 8.333*(first-60.0)*second*third/80000.0; // 80,000 Btu/therm
			  first = userinput.getWaterBoilerSize_Gas();
			  second = userinput.getBoilerOperationHours();
			  // For example a boiler size of 2,000,000 over 2,000 hours gives
			  // 2,000,000*2,000*0.25/80,000 = 12,500.
			  values[3] = first*second*0.25/80000.0; // 80,000 Btu/therm
			  cwhrs.eofg=getMinimum(values);	  
		}

    // Runs on both branches, after eofg has been assigned.
    cwhrsc.setEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);  	
  }

  public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int iteration){
    ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
    double powerOutput;
    DataManager datamanager = calculator.datamanager;
    Vector nge1data=null;

    nge1data = datamanager.getNaturalGasICEngine1Data();
    NaturalGasICEngine1 nge1 = (NaturalGasICEngine1) nge1data.get(iteration);
    powerOutput = nge1.powerOutput;
    
    
        
    // Raw engine power output goes into eo before the electric output and generation totals are
    // set.
    ckp.eo = powerOutput;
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
    CogenKWProd ckwp=calculator.getCogenKWProd();
    double totalKWGen = ckwp.getTotalKWGen();
    // At the default rate, 1,000,000 total kW generated gives amc = 15,000; amc is set after
    // setCogenFuelCost and before setCredit and the later savings setters.
    if (ConstantParameters.isMaintCostChanged())results.amc = totalKWGen * ConstantParameters.MAINTCOST;
    else  results.amc = totalKWGen * .015;
    cfysc.setCredit(results, calculator, userinput, iteration);
    cfysc.setImplementationCost(results, calculator, userinput, iteration);
    cfysc.setOverallEfficiency(results, calculator, userinput, iteration);
    cfysc.setFERCEfficiency(results, calculator, userinput, iteration);
    cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
    cfysc.setSimplePayback(results, calculator, userinput, iteration);
    cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
    cfysc.setRateOfReturn(results, calculator, userinput, iteration);
  }  

  // Monthly gas offset: each of three monthly caps is limited by that month's billed therms,
  // and the smallest yearly total wins.
  private void initEnergyOffsetGas(
			CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput,
			int iteration) {


		// The billing Vector must hold at most 12 entries, because each index writes into 12-slot
		// arrays; months without an entry keep 0 therms.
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
			GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo)(billingData.get(i));
			therms [i] = bi.getTherms();
			cost[i] = bi.getCost();
		}
		
		first = cwhrs.getAvailableWH();
		second= userinput.getYearlyOpHours();
		// For example, available heat of 16 over 7,200 hours gives 16*7,200/12 = 9,600 per month.
		comparatorOne = first * second/12.0;
		first = userinput.getHotWaterTemperature();
		second = userinput.getWaterQtyNeeded();
		third = userinput.getBoilerOperationHours();
		// The hot-water estimate spread over 12 months, e.g. 1,666.6 / 12 ≈ 138.9 per month.
		comparatorTwo = 8.333*(first-60.0)*second*third/12.0/80000.0; // 80,000 Btu/therm		
		first = userinput.getWaterBoilerSize_Gas();
		second = userinput.getBoilerOperationHours();
		// The boiler estimate spread over 12 months, e.g. 12,500 / 12 ≈ 1,041.7 per month.
		comparatorThree = first*second*0.25/12.0/80000.0; // 80,000 Btu/therm

		// Each month keeps the smaller of cap and billed therms: a cap of 9,600 against 12,000
		// therms keeps 9,600, and against 3,000 keeps 3,000. A month with 0 therms contributes 0
		// unless the cap is negative; on a tie the strict test in the third branch keeps the same
		// value.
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

		
		// The chain stores the monthly array whose total equals eofg, testing totals one, two and
		// three in that order, so on a tie the earlier array is kept; if none matches,
		// eofgValuesArray is not assigned here.
		cwhrs.eofg=getMinimum(values);
		if (cwhrs.eofg == values[0]) cwhrs.eofgValuesArray = smallerValuesOne;
		else if (cwhrs.eofg == values[1]) cwhrs.eofgValuesArray = smallerValuesTwo;
		else if (cwhrs.eofg == values[2]) cwhrs.eofgValuesArray = smallerValuesThree;
		
}  
}
