/*
 * Fills the result objects of a gas-turbine, hot-water cogeneration case whose recovered heat
 * offsets electricity rather than gas. It calls helper setters in a fixed order and computes three
 * values itself. The electric offset eofe comes from whole-year candidates or, with advanced
 * billing, from monthly billing entries, while eofg is forced to zero. initCogenKWProd and
 * initCogenFirstYearSavings read that offset back through the DataCalculator to get
 * over-generation and two efficiency percentages. initCogenWHRSavings must therefore run before
 * them for a case.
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

public class Calculation5 extends GTCalculations {
	
	/**
	 * One helper per result object, created with the instance and reused on every call.
	 */
	private CurrentGasConsumCalculation         cgcc  = new CurrentGasConsumCalculation();
    private CurrentElectricConsumCalculation    cecc  = new CurrentElectricConsumCalculation();
    private CogenOpDataCalculation              codc  = new CogenOpDataCalculation();
    private CogenWHRSavingsCalculation          cwhrsc= new CogenWHRSavingsCalculation();
    private CogenDemandProdCalculation          cdpc  = new CogenDemandProdCalculation();
    private CogenKWProdCalculation              ckwpc = new CogenKWProdCalculation();
    private CogenFYSCalculation                 cfysc = new CogenFYSCalculation();

    public void initCurrentGasConsum(CurrentGasConsum results, DataCalculator calculator, int userinput_iterator){
        cgcc.setAnnualGasExpense(results, calculator, userinput, userinput_iterator);
        cgcc.setGasUsage(results, calculator, userinput, userinput_iterator);
        cgcc.setCurrentGasRate(results, calculator, userinput, userinput_iterator);
        cgcc.setDieselGasExpense(results, calculator, userinput, userinput_iterator);
        cgcc.setDieselGasUsage(results, calculator, userinput, userinput_iterator);
        cgcc.setDieselGasRate(results, calculator, userinput, userinput_iterator);

    }

    public void initCurrentElectricConsum(CurrentElectricConsum results, DataCalculator calculator, int userinput_iterator){
        cecc.setAnnualElectricExpense(results, calculator, userinput, userinput_iterator);
        cecc.setAnnualKWHUsed(results, calculator, userinput, userinput_iterator);
        cecc.setCurrentKWHRate(results, calculator, userinput, userinput_iterator);
        cecc.setAnnualDemandExpense(results, calculator, userinput, userinput_iterator);
        cecc.setAnnualDemandKWUsed(results, calculator, userinput, userinput_iterator);
        cecc.setAnnualDemandRate(results, calculator, userinput, userinput_iterator);
        cecc.setAveragePeakDemand(results, calculator, userinput, userinput_iterator);
    }

    public void initCogenOpData(CogenOpData cod, DataCalculator calculator, int userinput_iterator){
        codc.setRunHours(cod, calculator, userinput, userinput_iterator);
        codc.setCogenGasInput(cod, calculator, userinput, userinput_iterator);
        codc.setAnnualCogenGasInput(cod, calculator, userinput, userinput_iterator);
        codc.setCogenFuelRate(cod, calculator, userinput, userinput_iterator);
        codc.setCogenFuelCost(cod, calculator, userinput, userinput_iterator);
    }

    /**
     * eofg is zeroed so no gas offset is credited. cwhrsc.setEnergyOffsetElectric is not called,
     * because both paths below assign eofe directly.
     */
    public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int userinput_iterator){
        cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, userinput_iterator);
        cwhrsc.setAvailableWH(cwhrs, calculator, userinput, userinput_iterator);
        cwhrs.eofg = 0;
        
        if (userinput.getAdvancedBillingSelected()) 
        	initEnergyOffsetElectric(cwhrs, calculator, userinput, userinput_iterator);
        else
        	{
            	// Four whole-year candidates; eofe takes the value getMinimum returns. Example:
            	// available heat 2 over 7200 hours gives 14400 * 29.3 = 421,920, and an annual use
            	// of 1,000,000 kWh gives 250,000 for the second candidate.
            	double[] performVal = new double [4];
                performVal[0] = cwhrs.getAvailableWH() * userinput.getYearlyOpHours();
                performVal[0] *= 29.3;
                //Total KWH/4
                CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
                performVal[1] = cec.getAnnualKWHUsed()/4.0;
                //125 - btu/lb of steam
                performVal[2] = (125. * userinput.getWaterQtyNeeded() 
					        	* userinput.getBoilerOperationHours() * 29.3)/100000.;
                // Electric boiler candidate with no further divisor: size 100 over 2000 hours
                // gives 100 * 2000 * 0.25 = 50,000.
                performVal[3] = (userinput.getWaterBoilerSize_Electric() 
                				* userinput.getBoilerOperationHours() * 0.25);
                cwhrs.eofe = getMinimum(performVal);
        	}

    }

    public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int userinput_iterator){
        ckwpc.setAnnualRunHours(ckp, calculator, userinput, userinput_iterator);
        ckwpc.setElectricOutput(ckp, calculator, userinput, userinput_iterator);
        ckwpc.setTotalKWGen(ckp, calculator, userinput, userinput_iterator);
        // Over-generation is worked out here, not by setTotalKWOvergen: generation plus the
        // electric offset minus the site's annual kWh. Generation is read from the calculator's
        // CogenKWProd, which must already hold the total just set. This case's CogenWHRSavings and
        // current electric use must also be filled first.
        CogenKWProd ckwp = calculator.getCogenKWProd();
        CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
        CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
        ckp.akwog = ckwp.getTotalKWGen()+cwhrs.getEnergyOffsetElectric()-cec.getAnnualKWHUsed();
        // A negative result leaves nothing over and is floored at zero. Example: 500,000 + 100,000
        // - 550,000 keeps 50,000, while with 700,000 used the -100,000 becomes 0.
        if (ckp.akwog < 0) 
        	ckp.akwog = 0;
        ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, userinput_iterator);
    }

    public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator calculator, int userinput_iterator){
        cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, userinput_iterator);
        cdpc.setUtilityStandByCharge(cdp, calculator, userinput, userinput_iterator);
        cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput, userinput_iterator);
    }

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
        
        // Overall and FERC efficiency are computed here from the electric offset instead of by
        // helper setters. Each kWh figure is multiplied by 0.03412, divided by the annual cogen
        // gas input and scaled by 100.
        CogenKWProd ckwp = calculator.getCogenKWProd();
        CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
        CogenOpData cod = calculator.getCogenOPData();
        
        // Example: generation 1,000,000 and offset 500,000 give (34,120 + 17,060) * 100 / 150,000
        // = 34.12 for a gas input of 150,000. A zero gas input yields an infinite or NaN
        // percentage rather than an exception, because the arithmetic is in double.
        results.oeff = ((ckwp.getTotalKWGen()*0.03412)+(cwhrs.getEnergyOffsetElectric()*0.03412))*
        														100./cod.getAnnualCogenGasInput();  //in percentage
        // The FERC figure counts only half the offset: with the same numbers, (34,120 + 8,530) *
        // 100 / 150,000 is about 28.43.
        results.ferceff = ((ckwp.getTotalKWGen()*0.03412)+((cwhrs.getEnergyOffsetElectric()/2.)*0.03412))*
																100./cod.getAnnualCogenGasInput();//in percentage

        cfysc.setTotalCostSavings(results, calculator, userinput, userinput_iterator);
        cfysc.setSimplePayback(results, calculator, userinput, userinput_iterator);
        cfysc.setPresentWorthFactor(results, calculator, userinput, userinput_iterator);
        cfysc.setRateOfReturn(results, calculator, userinput, userinput_iterator);

    }

	/**
	 * Monthly version of the electric offset. Billing entries are cast to
	 * GasBillingData.BillingInfo, and their therms fill the months in order. More than twelve
	 * entries throw ArrayIndexOutOfBoundsException, and months with no entry stay at zero. Each of
	 * three monthly caps is clamped against every month and summed, and eofe takes the smallest
	 * total.
	 */
	private void initEnergyOffsetElectric(CogenWHRSavings cwhrs,
			DataCalculator calculator, UserInput userinput, int userinput_iterator) 
	{
		Vector billingDataVector = userinput.getBillingInfo();
		double[] monthlyUsage = new double[12];
		double[] monthlyCosts = new double[12];
		double[] performVal1 = new double [12];	//Arrays for performance Calculation VALUES AFTER RESIZING
		double[] performVal2 = new double [12];
		double[] performVal3 = new double [12];
		double[] performVal = new double[3];
        for (int i=0;i<billingDataVector.size();i++)
        {
        	GasBillingData.BillingInfo usageCostInfo = (GasBillingData.BillingInfo) billingDataVector.get(i);
        	monthlyUsage[i] = usageCostInfo.getTherms();
        	monthlyCosts[i] = usageCostInfo.getCost();
        }
		
       // Heat candidate spread over twelve months. Example: 2 over 7200 hours gives 2 * 7200 *
       // 29.3 / 12 = 35,160.
       double performCal = ((cwhrs.getAvailableWH() * userinput.getYearlyOpHours()) * 29.3)/12.;
       calculator.getCurrentElectricConsum();
       // 2.441666... equals 29.3 / 12, so this is the yearly steam candidate divided by twelve:
       // water quantity 1000 over 2000 hours gives about 6104.
       double performCal1 = (125.* userinput.getWaterQtyNeeded() // 125 BTU/lb
					        	* userinput.getBoilerOperationHours() * 2.441666666666667)/100000.;
       // Boiler cap per month: size 100 over 2000 hours gives 50,000 / 12, about 4166.7.
       double performCal2 = (userinput.getWaterBoilerSize_Electric() 
               				* userinput.getBoilerOperationHours() * 0.25)/12.;
       // Each month keeps the smaller of the cap and that month's usage, summed into
       // performVal[0]. Example: with a cap of 35,160, months of 30,000 and 40,000 add 30,000 and
       // 35,160.
       for (int k=0;k<monthlyUsage.length;k++)
       {
    	   if(performCal<=monthlyUsage[k])
			   	performVal1[k] = performCal;
		   	else
		   		performVal1[k] = monthlyUsage[k];
		   performVal[0] +=  performVal1[k];
       }

              	   
       
       for (int k=0;k<monthlyUsage.length;k++)
       {
    	   if(performCal1<=monthlyUsage[k])
			   	performVal2[k] = performCal1;
		   	else
		   		performVal2[k] = monthlyUsage[k];
		   performVal[1] +=  performVal2[k];
       }
       // This loop uses a strict comparison, unlike the two above. On a tie it stores the month's
       // usage, which equals the cap, so the sum is unchanged.
       for (int k=0;k<monthlyUsage.length;k++)
       {
    	   if(performCal2<monthlyUsage[k])
			   	performVal3[k] = performCal2;
		   	else
		   		performVal3[k] = monthlyUsage[k];
		   performVal[2] +=  performVal3[k];
       }
       // Exact equality matches eofe back to its source total, testing heat, then steam, then
       // boiler, so ties go to the earliest array. The chosen monthly array is stored by
       // reference.
       cwhrs.eofe = getMinimum(performVal);
       if(cwhrs.eofe == performVal[0])
    	   cwhrs.eofeValuesArray = performVal1;
       else
    	   if (cwhrs.eofe == performVal[1])
    		   cwhrs.eofeValuesArray = performVal2;
    	   else
    	    	if (cwhrs.eofe == performVal[2])
    	    		cwhrs.eofeValuesArray = performVal3;

	}


			
}
