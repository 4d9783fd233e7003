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

/**Performs the calculations for the Water and Electric energy offset model,
* including the hot water demand estimate.
*
* Set Final results for this type of model
*/

public class Calculation6 extends GTCalculations {

    private CurrentGasConsumCalculation cgcc;
    private CurrentElectricConsumCalculation cecc;
    private CogenOpDataCalculation codc;
    private CogenWHRSavingsCalculation cwhrsc;
    private CogenDemandProdCalculation cdpc;
    private CogenKWProdCalculation ckwpc;
    private CogenFYSCalculation cfysc;

    /**
     * Each instance builds its own helper calculators once, and every init method below reuses
     * them for all iterations.
     */
    public Calculation6 () {
	cgcc = new CurrentGasConsumCalculation ();
	cecc = new CurrentElectricConsumCalculation();
	codc = new CogenOpDataCalculation();
	cwhrsc = new CogenWHRSavingsCalculation();
	cdpc = new CogenDemandProdCalculation();
	ckwpc = new CogenKWProdCalculation();
	cfysc = new CogenFYSCalculation();
    }

	/** Initialize appropriate data fields with calculated data.
	 * @param ccgc -  CurrentGasConsum object to be initialized.
	 * @param dc DataCalculator for use in calculation of class members.
	 * @param iteration - the iteration (first=0) of the calculation of the current model, for use with the DataCalculator.
	 */
    public void initCurrentGasConsum(CurrentGasConsum ccgc,DataCalculator dc, int iteration){
	cgcc.setAnnualGasExpense(ccgc,dc,userinput,iteration);
	cgcc.setGasUsage(ccgc,dc,userinput,iteration);
	cgcc.setCurrentGasRate(ccgc,dc,userinput,iteration);
	cgcc.setDieselGasExpense(ccgc,dc,userinput,iteration);
	cgcc.setDieselGasUsage(ccgc,dc,userinput,iteration);
	cgcc.setDieselGasRate(ccgc,dc,userinput,iteration);
	return;
    }
	/** Initialize appropriate data fields with calculated data.
	 * @param cccc -  CurrentElectricConsum object to be initialized.
	 * @param dc DataCalculator for use in calculation of class members.
	 * @param iteration - the iteration (first=0) of the calculation of the current model, for use with the DataCalculator.
	 */
    public void initCurrentElectricConsum(CurrentElectricConsum cccc,DataCalculator dc, int iteration){
	cecc.setAnnualElectricExpense(cccc,dc,userinput,iteration);
	cecc.setAnnualKWHUsed(cccc,dc,userinput,iteration);
	cecc.setCurrentKWHRate(cccc,dc,userinput,iteration);
	cecc.setAnnualDemandExpense(cccc,dc,userinput,iteration);
	cecc.setAnnualDemandKWUsed(cccc,dc,userinput,iteration);
	cecc.setAnnualDemandRate(cccc,dc,userinput,iteration);
	cecc.setAveragePeakDemand(cccc,dc,userinput,iteration);
	return;
    }
	/** Initialize appropriate data fields with calculated data.
	 * @param cod -  CogenOpData object to be initialized.
	 * @param dc DataCalculator for use in calculation of class members.
	 * @param iteration - the iteration (first=0) of the calculation of the current model, for use with the DataCalculator.
	 */
    public void initCogenOpData(CogenOpData cod, DataCalculator dc, int iteration){
	codc.setRunHours(cod,dc,userinput,iteration);
	codc.setCogenGasInput(cod,dc,userinput,iteration);
	codc.setAnnualCogenGasInput(cod,dc,userinput,iteration);
	codc.setCogenFuelRate(cod,dc,userinput,iteration);
	codc.setCogenFuelCost(cod,dc,userinput,iteration);
	return;
    }
    /** Initialize appropriate data fields with calculated data. Energy offset gas is zero; energy offset electric
	 * is the smallest of the candidate estimates.
	 * @param cwhrs -  CogenWHRSavings object to be initialized.
	 * @param dc DataCalculator for use in calculation of class members.
	 * @param iteration - the iteration (first=0) of the calculation of the current model, for use with the DataCalculator.
	 */
    public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator dc, int iteration){
	cwhrsc.setHeatRecoveryEfficiency(cwhrs,dc,userinput,iteration);
	cwhrsc.setAvailableWH(cwhrs,dc,userinput,iteration);  
        // Gas offset is always zero in this model, whichever branch below sets the electric
        // offset.
        cwhrs.eofg = 0.0;
	if(userinput.getAdvancedBillingSelected()){      // Check to see if the user has selected the Advanced Billing Option
	    initEnergyOffsetElectric(cwhrs,dc,userinput,iteration);
	} else {
	    // This annual path keeps the smallest of four yearly estimates. For example, available
	    // heat 10 over 1000 hours gives 293000, and 400000 kWh used gives 100000. Water at 140
	    // degrees with quantity 100 over 2000 boiler hours gives about 39065. A boiler of size 50
	    // over 2000 hours gives 25000, so 25000 is kept.
	    double[] calcValues=new double[4];
	    calcValues[0]=cwhrs.getAvailableWH()*userinput.getYearlyOpHours()*29.3;
	    CurrentElectricConsum cec=dc.getCurrentElectricConsum();
	    calcValues[1]=cec.getAnnualKWHUsed()/4.0;
	    calcValues[2]=(8.333*(userinput.getHotWaterTemperature()-60.0)*userinput.getWaterQtyNeeded()*userinput.getBoilerOperationHours()*29.3)/100000.0;
	    calcValues[3]=userinput.getWaterBoilerSize_Electric() * userinput.getBoilerOperationHours() * 0.25;
	    cwhrs.eofe = getMinimum(calcValues);
	}
	return;
    }
	/** Initialize appropriate data fields with calculated data.
	 * @param ckwp - CogenKWProd object to be initialized.
	 * @param dc DataCalculator for use in calculation of class members.
	 * @param iteration - the iteration (first=0) of the calculation of the current model, for use with the DataCalculator.
	 */
    public void initCogenKWProd(CogenKWProd ckwp, DataCalculator dc, int iteration){
	ckwpc.setAnnualRunHours(ckwp,dc,userinput,iteration);
	ckwpc.setElectricOutput(ckwp,dc,userinput,iteration);
	ckwpc.setTotalKWGen(ckwp,dc,userinput,iteration);
	CogenWHRSavings cwhrs = dc.getCogenWHRSavings();
	CurrentElectricConsum cec = dc.getCurrentElectricConsum();
	// This reads the offset and the usage from dc, so initCogenWHRSavings and
	// initCurrentElectricConsum must already have run for this iteration.
	ckwp.akwog = ckwp.getTotalKWGen()+cwhrs.getEnergyOffsetElectric()-cec.getAnnualKWHUsed();
	// A negative result is clamped. For example, 300000 generated plus 25000 offset minus 400000
	// used gives -75000, which is stored as 0.
	if (ckwp.akwog<0.0) ckwp.akwog = 0.0;
	ckwpc.setUtilitySellBackRate(ckwp,dc,userinput,iteration);
	return;
    }
	/** Initialize appropriate data fields with calculated data.
	 * @param cdp -  CogenDemandProd object to be initialized.
	 * @param dc DataCalculator for use in calculation of class members.
	 * @param iteration - the iteration (first=0) of the calculation of the current model, for use with the DataCalculator.
	 */
    public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator dc, int iteration){
	cdpc.setAnnualDemandGenerated(cdp,dc,userinput,iteration);
	cdpc.setUtilityStandByCharge(cdp,dc,userinput,iteration);
	cdpc.setAnnualUtilityStandByCharge(cdp,dc,userinput,iteration);
	return;
    }
	/** Initialize appropriate data fields with calculated data.
	 * @param cfys -  CogenFirstYearSavings object to be initialized.
	 * @param dc DataCalculator for use in calculation of class members.
	 * @param iteration - the iteration (first=0) of the calculation of the current model, for use with the DataCalculator.
	 */
    public void initCogenFirstYearSavings(CogenFirstYearSavings cfys, DataCalculator dc, int iteration){
	cfysc.setKWHSavings(cfys,dc,userinput,iteration);
	cfysc.setDemandSavings(cfys,dc,userinput,iteration);
	cfysc.setGasCostEliminated(cfys,dc,userinput,iteration);
	cfysc.setElectricCostEliminated(cfys,dc,userinput,iteration);
	cfysc.setEnergySoldBack(cfys,dc,userinput,iteration);
	cfysc.setCogenFuelCost(cfys,dc,userinput,iteration);
	cfysc.setAnnualMaintenanceCost(cfys,dc,userinput,iteration);
	cfysc.setCredit(cfys,dc,userinput,iteration);
	cfysc.setImplementationCost(cfys,dc,userinput,iteration);
	// These objects are read from dc, so their init methods must already have filled them for this
	// iteration.
	CogenKWProd ckwp = dc.getCogenKWProd();
	CogenWHRSavings cwhrs = dc.getCogenWHRSavings();
	CogenOpData cod = dc.getCogenOPData();
	double whokwo = ckwp.getTotalKWGen();
	double eoe = cwhrs.getEnergyOffsetElectric();
	double agi = cod.getAnnualCogenGasInput();
	// Both values scale kWh by 0.03412 against the annual gas input, and ferceff counts the offset
	// at half. For example, 300000 generated, 25000 offset and 20000 gas input give oeff 55.445
	// and ferceff 53.3125. A zero gas input yields Infinity or NaN rather than an exception.
	cfys.oeff = ((whokwo*0.03412+eoe*0.03412)*100.0)/agi;
	cfys.ferceff = ((whokwo*0.03412+eoe/2*0.03412)*100.0)/agi;
	cfysc.setTotalCostSavings(cfys,dc,userinput,iteration);
	cfysc.setSimplePayback(cfys,dc,userinput,iteration);
	cfysc.setPresentWorthFactor(cfys,dc,userinput,iteration);
	cfysc.setRateOfReturn(cfys,dc,userinput,iteration);
	return;
    }
	/** 
	 * Sets energy offset electric from the monthly billing data: each estimate is capped by the
	 * monthly therms, and the monthly values of the smallest total are kept.
	 */
    private void initEnergyOffsetElectric(CogenWHRSavings cwhrs, DataCalculator dc, UserInput userinput, int iteration) {
	
	// Each billing entry fills one month slot in order. More than 12 entries throw
	// ArrayIndexOutOfBoundsException, and an entry that is not a GasBillingData.BillingInfo throws
	// ClassCastException. Months without an entry stay at 0 therms, which caps their offset to 0.
	Vector billingInfo = userinput.getBillingInfo();
	double[] artOfTherms = new double[12], artOfCosts = new double[12], eofg1 = new double[12], eofg2 = new double[12], eofg3 = new double[12], eofe=new double[3];  
	for(int i=0;i<billingInfo.size();i++){
	    GasBillingData.BillingInfo bi=(GasBillingData.BillingInfo)billingInfo.get(i);			
	    artOfTherms[i] = bi.getTherms();
	    artOfCosts[i] = bi.getCost();       
	} // grabs data from vector to arrays. 
	double temp1 = cwhrs.getAvailableWH(), temp2;
	temp2 = userinput.getYearlyOpHours() ;
	// For example, available heat 10 over 1000 hours gives 10*1000*29.3/12, about 24416.7 per
	// month.
	double ccse1 = temp1 * temp2 * 29.3 / 12.0;
	temp1 = userinput.getHotWaterTemperature();
	temp2 = userinput.getWaterQtyNeeded();
	double yearlyHrs = userinput.getBoilerOperationHours();
	// The factor 2.441666... equals 29.3/12, so this is one twelfth of the annual hot water
	// estimate. The inputs above give about 3255.4.
	double ccse2 = 8.333*(temp1-60.0)*temp2*yearlyHrs*2.441666666666667/100000.0;
	temp1 = userinput.getWaterBoilerSize_Electric();
	temp2 = userinput.getBoilerOperationHours();
	// This is one twelfth of the annual boiler estimate; a boiler of size 50 over 2000 hours gives
	// about 2083.3.
	double ccse3 = temp1 * temp2 * 0.25 / 12.0;
	// Each month keeps the estimate capped at that month's therms. For example, 2083.3 against
	// 1500 therms keeps 1500. The three totals start at 0 from the array defaults.
	for(int i=0; i < artOfTherms.length; i++) { 
	    if (ccse1 <= artOfTherms[i]) {
		eofg1[i] = ccse1;
	    } else {
		eofg1[i] = artOfTherms[i];
	    }
	    eofe[0] = eofe[0] + eofg1[i];
	    if(ccse2 <= artOfTherms[i]){
		eofg2[i] = ccse2;
	    } else {
		eofg2[i] = artOfTherms[i];
	    }
	    eofe[1] = eofe[1] + eofg2[i];
	    if(ccse3 < artOfTherms[i]){
		eofg3[i] = ccse3;
	    } else {
		eofg3[i] = artOfTherms[i];  
	    }
	    eofe[2] = eofe[2] + eofg3[i];				
	}	
	// The result of getMinimum is matched against the totals with exact equality. On a tie, the
	// earlier estimate's monthly array wins. The array itself is stored, not a copy.
	cwhrs.eofe = getMinimum(eofe);
	if(cwhrs.eofe == eofe[0]){
	    cwhrs.eofeValuesArray = eofg1;
	} else if(cwhrs.eofe == eofe[1]){
	    cwhrs.eofeValuesArray = eofg2; 
	} else if(cwhrs.eofe == eofe[2]){
	    cwhrs.eofeValuesArray = eofg3;  
	}
	
	return;
    }
}
