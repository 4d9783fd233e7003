/*
 * Fills the result objects of a gas-turbine, hot-water cogeneration case by calling the
 * per-quantity setters of seven helper calculators in a fixed order. Each init method handles one
 * result object and passes the inherited userinput and the iterator through unchanged. The one
 * value worked out here is the gas energy offset eofg. It comes from whole-year figures or, when
 * advanced billing is selected, month by month from the billing entries. initCogenWHRSavings reads
 * gas usage back through the DataCalculator, so current gas consumption must be filled for the
 * case first.
 */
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

public class Calculation4 extends GTCalculations {
	
	/**
	 * One helper per result object; each is created with the instance and reused on every call, so
	 * all cases run through this object share them.
	 */
	private CurrentGasConsumCalculation         cgcc  = new CurrentGasConsumCalculation();
    private CurrentElectricConsumCalculation    cecc  = new CurrentElectricConsumCalculation();
    private CogenOpDataCalculation              codc  = new CogenOpDataCalculation();
    private CogenWHRSavingsCalculation          cwhrsc= new CogenWHRSavingsCalculation();
    private CogenDemandProdCalculation          cdpc  = new CogenDemandProdCalculation();
    private CogenKWProdCalculation              ckwpc = new CogenKWProdCalculation();
    private CogenFYSCalculation                 cfysc = new CogenFYSCalculation();

    /**
     * Fills results with the gas expense, usage and rate, then the diesel expense, usage and rate,
     * calling the setters one after another on the same object.
     */
    public void initCurrentGasConsum(CurrentGasConsum results, DataCalculator calculator, int userinput_iterator){
        cgcc.setAnnualGasExpense(results, calculator, userinput, userinput_iterator);
        cgcc.setGasUsage(results, calculator, userinput, userinput_iterator);
        cgcc.setCurrentGasRate(results, calculator, userinput, userinput_iterator);
        cgcc.setDieselGasExpense(results, calculator, userinput, userinput_iterator);
        cgcc.setDieselGasUsage(results, calculator, userinput, userinput_iterator);
        cgcc.setDieselGasRate(results, calculator, userinput, userinput_iterator);

    }

    /**
     * Fills results with the annual electric energy and demand figures and the average peak
     * demand, in the order listed.
     */
    public void initCurrentElectricConsum(CurrentElectricConsum results, DataCalculator calculator, int userinput_iterator){
        cecc.setAnnualElectricExpense(results, calculator, userinput, userinput_iterator);
        cecc.setAnnualKWHUsed(results, calculator, userinput, userinput_iterator);
        cecc.setCurrentKWHRate(results, calculator, userinput, userinput_iterator);
        cecc.setAnnualDemandExpense(results, calculator, userinput, userinput_iterator);
        cecc.setAnnualDemandKWUsed(results, calculator, userinput, userinput_iterator);
        cecc.setAnnualDemandRate(results, calculator, userinput, userinput_iterator);
        cecc.setAveragePeakDemand(results, calculator, userinput, userinput_iterator);
    }

    /**
     * Fills cod with run hours, gas input, annual gas input, fuel rate and fuel cost, one setter
     * after another.
     */
    public void initCogenOpData(CogenOpData cod, DataCalculator calculator, int userinput_iterator){
        codc.setRunHours(cod, calculator, userinput, userinput_iterator);
        codc.setCogenGasInput(cod, calculator, userinput, userinput_iterator);
        codc.setAnnualCogenGasInput(cod, calculator, userinput, userinput_iterator);
        codc.setCogenFuelRate(cod, calculator, userinput, userinput_iterator);
        codc.setCogenFuelCost(cod, calculator, userinput, userinput_iterator);
    }

    /**
     * Heat-recovery efficiency and available waste heat are set first because both offset paths
     * below read getAvailableWH. The gas offset eofg is then chosen by one of two paths before the
     * electric offset is set on the same cwhrs.
     */
    public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int userinput_iterator){
        cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, userinput_iterator);
        cwhrsc.setAvailableWH(cwhrs, calculator, userinput, userinput_iterator);
        if (userinput.getAdvancedBillingSelected()) 
        	initEnergyOffsetGas(cwhrs, calculator, userinput, userinput_iterator);
        else
        	{
            	// Three whole-year candidates; eofg becomes the value getMinimum returns for them.
            	// Example: available heat 2 over 7200 hours gives 14400, gas usage may be 20000,
            	// and a boiler size of 1,000,000 run 2000 hours gives 1,000,000 * 2000 * 0.25 /
            	// 80000 = 6250.
            	double[] performVal = new double [3];
                performVal[0] = cwhrs.getAvailableWH() * userinput.getYearlyOpHours();
                // Gas usage is read from the DataCalculator's current-gas result, so
                // initCurrentGasConsum must already have run for this case.
                CurrentGasConsum cgc = calculator.getCurrentGasConsum();
                performVal[1] = cgc.getGasUsage();
                performVal[2] = ((userinput.getWaterBoilerSize_Gas() * userinput.getBoilerOperationHours() * 0.25) / 80000.);
                cwhrs.eofg = getMinimum(performVal);
        	}
        cwhrsc.setEnergyOffsetElectric(cwhrs, calculator, userinput, userinput_iterator);
    }

    /**
     * Fills ckp with annual run hours, electric output, total and over-generated kWh, and the
     * sell-back rate, in that order.
     */
    public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int userinput_iterator){
        ckwpc.setAnnualRunHours(ckp, calculator, userinput, userinput_iterator);
        ckwpc.setElectricOutput(ckp, calculator, userinput, userinput_iterator);
        ckwpc.setTotalKWGen(ckp, calculator, userinput, userinput_iterator);
        ckwpc.setTotalKWOvergen(ckp, calculator, userinput, userinput_iterator);
        ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, userinput_iterator);
    }

    public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator calculator, int userinput_iterator){
        cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, userinput_iterator);
        cdpc.setUtilityStandByCharge(cdp, calculator, userinput, userinput_iterator);
        cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput, userinput_iterator);
    }

    /**
     * Runs the fifteen first-year setters in sequence, from the energy and demand savings through
     * to efficiency, payback, present worth and rate of return.
     */
    public void initCogenFirstYearSavings(CogenFirstYearSavings results, DataCalculator calculator, int userinput_iterator){
        cfysc.setKWHSavings(results, calculator, userinput, userinput_iterator);
        cfysc.setDemandSavings(results, calculator, userinput, userinput_iterator);
        cfysc.setGasCostEliminated(results, calculator, userinput, userinput_iterator);
        cfysc.setElectricCostEliminated(results, calculator, userinput, userinput_iterator);
        cfysc.setEnergySoldBack(results, calculator, userinput, userinput_iterator);
        cfysc.setCogenFuelCost(results, calculator, userinput, userinput_iterator);
        cfysc.setAnnualMaintenanceCost(results, calculator, userinput, userinput_iterator);
        cfysc.setCredit(results, calculator, userinput, userinput_iterator);
        cfysc.setImplementationCost(results, calculator, userinput, userinput_iterator);
        cfysc.setOverallEfficiency(results, calculator, userinput, userinput_iterator);
        cfysc.setFERCEfficiency(results, calculator, userinput, userinput_iterator);
        cfysc.setTotalCostSavings(results, calculator, userinput, userinput_iterator);
        cfysc.setSimplePayback(results, calculator, userinput, userinput_iterator);
        cfysc.setPresentWorthFactor(results, calculator, userinput, userinput_iterator);
        cfysc.setRateOfReturn(results, calculator, userinput, userinput_iterator);

    }

	/**
	 * Monthly version of the gas offset. Billing entries fill the months in order. More than
	 * twelve entries would throw ArrayIndexOutOfBoundsException. Months with no entry keep zero
	 * usage, so that month's offset is capped at zero.
	 */
	private void initEnergyOffsetGas(CogenWHRSavings cwhrs,
			DataCalculator calculator, UserInput userinput, int userinput_iterator) {
		Vector billingDataVector = userinput.getBillingInfo();
		double[] monthlyUsage = new double[12];
		double[] monthlyCosts = new double[12];
		double[] performVal1 = new double [12];	//Arrays for performance Calculation VALUES AFTER RESIZING
		double[] performVal2 = new double [12];
		double[] performVal3 = new double [12];
		double[] performVal =  new double[2];
        for (int i=0;i<billingDataVector.size();i++){
        	// Each element is cast to GasBillingData.BillingInfo, so any other type in the vector
        	// throws ClassCastException; its therms become that month's usage.
        	GasBillingData.BillingInfo usageCostInfo = (GasBillingData.BillingInfo) billingDataVector.get(i);
        	monthlyUsage[i] = usageCostInfo.getTherms();
        	monthlyCosts[i] = usageCostInfo.getCost();
        }
		
       // One monthly cap applied to every month. Example: available heat 2 and 7200 hours give 2 *
       // 7200 / 12 = 1200.
       double performCal = (cwhrs.getAvailableWH() * userinput.getYearlyOpHours())/12.;
       // Monthly boiler cap: the boiler figure is divided by 12 before the 80000 divisor. Example:
       // size 1,000,000 and 2000 hours give 1,000,000 * 2000 * 0.25 / 12 / 80000, about 520.8.
       double performCal1 = ((userinput.getWaterBoilerSize_Gas() * userinput.getBoilerOperationHours() * 0.25)/12.)/80000.;
       // Each month keeps the smaller of the heat cap and that month's usage, and the kept values
       // are summed into performVal[0]. Example: with a cap of 1200, a 1000-therm month adds 1000
       // and a 1500-therm month adds 1200.
       for (int k=0;k<monthlyUsage.length;k++)
       {
    	   if(performCal<=monthlyUsage[k])
			   	performVal1[k] = performCal;
		   	else
		   		performVal1[k] = monthlyUsage[k];
		   performVal[0] +=  performVal1[k];
       }
       
       // Same clamping, this time against the monthly boiler cap, summed into performVal[1].
       for (int k=0;k<monthlyUsage.length;k++)
       {
    	   if(performCal1<=monthlyUsage[k])
			   	performVal2[k] = performCal1;
		   	else
		   		performVal2[k] = monthlyUsage[k];
		   performVal[1] +=  performVal2[k];
       }

       // Exact equality matches the chosen minimum back to the total it came from, so the stored
       // monthly array is the one whose sum was picked. On a tie the heat-cap array wins because
       // it is tested first. The array is stored by reference.
       cwhrs.eofg = getMinimum(performVal);
       if(cwhrs.eofg == performVal[0])
    	   cwhrs.eofgValuesArray = performVal1;
       else
    	   if(cwhrs.eofg == performVal[1])
    		   cwhrs.eofgValuesArray = performVal2;
	}


			
}
