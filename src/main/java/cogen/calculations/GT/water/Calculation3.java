/*
 * Performs the same gas-turbine hot-water cogeneration estimate, delegating each result field to a
 * helper calculator with the shared DataCalculator, inherited user input and iteration. Unlike the
 * hot-water-temperature variant, the energy offset here uses no temperature-based candidate.
 * Without advanced billing, getMinimum receives three annual figures: available heat over the
 * operating hours, current gas usage and a boiler-size figure. With advanced billing, two monthly
 * figures are capped by each month's billed therms and summed over the year. getMinimum then
 * receives the two totals, and the breakdown matching its result becomes eofgValuesArray.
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

public class Calculation3 extends GTCalculations {
    /**
     * Each instance owns its own helpers, one per result type. initCogenWHRSavings is the only
     * method that also writes a result field directly.
     */
    private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation();
	private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();
	private CogenOpDataCalculation codc = new CogenOpDataCalculation();
	private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation();
	private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();
	private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
	private CogenFYSCalculation cfysc = new CogenFYSCalculation();

	public void initCurrentGasConsum(CurrentGasConsum results,
									 DataCalculator calculator, int iteration) {

		this.cgcc.setAnnualGasExpense(results, calculator, this.userinput, iteration);
		this.cgcc.setGasUsage(results, calculator, this.userinput, iteration);
		this.cgcc.setCurrentGasRate(results, calculator, this.userinput, iteration);
		this.cgcc.setDieselGasExpense(results, calculator, this.userinput, iteration);
		this.cgcc.setDieselGasUsage(results, calculator, this.userinput, iteration);
		this.cgcc.setDieselGasRate(results, calculator, this.userinput, iteration);
	}

	public void initCurrentElectricConsum(CurrentElectricConsum results,
										  DataCalculator calculator, int iteration) {

		this.cecc.setAnnualElectricExpense(results, calculator, this.userinput, iteration);
		this.cecc.setAnnualKWHUsed(results, calculator, this.userinput, iteration);
		this.cecc.setCurrentKWHRate(results, calculator, this.userinput, iteration);
		this.cecc.setAnnualDemandExpense(results, calculator, this.userinput, iteration);
		this.cecc.setAnnualDemandKWUsed(results, calculator, this.userinput, iteration);
		this.cecc.setAnnualDemandRate(results, calculator, this.userinput, iteration);
		this.cecc.setAveragePeakDemand(results, calculator, this.userinput, iteration);
	}

	public void initCogenOpData(CogenOpData cod, DataCalculator calculator, int iteration) {

		this.codc.setRunHours(cod, calculator, this.userinput, iteration);
		this.codc.setCogenGasInput(cod, calculator, this.userinput, iteration);
		this.codc.setAnnualCogenGasInput(cod, calculator, this.userinput, iteration);
		this.codc.setCogenFuelRate(cod, calculator, this.userinput, iteration);
		this.codc.setCogenFuelCost(cod, calculator, this.userinput, iteration);
    }

	
    /**
     * Available heat is set before the branch because both paths read it back from cwhrs.
     */
    public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator,
                                    int iteration) {

        this.cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, this.userinput, iteration);
        this.cwhrsc.setAvailableWH(cwhrs, calculator, this.userinput, iteration);

        // Advanced billing switches to the month-by-month comparison against billed therms.
        if (this.userinput.getAdvancedBillingSelected() == true) {
            this.initEnergyOffsetGas(cwhrs, calculator, this.userinput, iteration);
        }
        else {
            double[] values = new double[3];
            double availableWH = cwhrs.getAvailableWH() ;
            double yearlyOpHours = this.userinput.getYearlyOpHours(); 
            // Example: available heat 10 over 7200 hours gives 72000.
            values[0] = availableWH * yearlyOpHours ;

            // Gas usage comes from the calculator's CurrentGasConsum, which must be filled before
            // this runs.
            CurrentGasConsum cgc = calculator.getCurrentGasConsum() ;
            double gasUsage = cgc.getGasUsage();
                values[1] = gasUsage ;
				
            double waterBoilerSizeGas = userinput.getWaterBoilerSize_Gas();
			double boilerOperationHours = userinput.getBoilerOperationHours();
            // Example: boiler size 1,000,000 and 2000 hours give 1,000,000 * 2000 * .25 / 80000 =
            // 6250.
            values[2] = (waterBoilerSizeGas * boilerOperationHours * .25) / 80000;

            // Only eofg is assigned here; the monthly breakdown from any earlier advanced-billing
            // run stays as it was.
            cwhrs.eofg = this.getMinimum(values);
        }

        // Called after eofg is assigned on either path.
        this.cwhrsc.setEnergyOffsetElectric(cwhrs, calculator, this.userinput, iteration);
    }

	public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int iteration) {

		this.ckwpc.setAnnualRunHours(ckp, calculator, this.userinput, iteration);
		this.ckwpc.setElectricOutput(ckp, calculator, this.userinput, iteration);
		this.ckwpc.setTotalKWGen(ckp, calculator, this.userinput, iteration);
		this.ckwpc.setTotalKWOvergen(ckp, calculator, this.userinput, iteration);
		this.ckwpc.setUtilitySellBackRate(ckp, calculator, this.userinput, iteration);
	}
	
	public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator calculator, int iteration) {

		this.cdpc.setAnnualDemandGenerated(cdp, calculator, this.userinput, iteration);
		this.cdpc.setUtilityStandByCharge(cdp, calculator, this.userinput, iteration);
		this.cdpc.setAnnualUtilityStandByCharge(cdp, calculator, this.userinput, iteration);
	}
	
	/**
	 * The fifteen first-year savings setters run in a fixed order ending with payback, present
	 * worth factor and rate of return.
	 */
	public void initCogenFirstYearSavings(CogenFirstYearSavings results, DataCalculator calculator, int iteration) {
		
		this.cfysc.setKWHSavings(results, calculator, this.userinput, iteration);
		this.cfysc.setDemandSavings(results, calculator, this.userinput, iteration);
		this.cfysc.setGasCostEliminated(results, calculator, this.userinput, iteration);
		this.cfysc.setElectricCostEliminated(results, calculator, this.userinput, iteration);
		this.cfysc.setEnergySoldBack(results, calculator, this.userinput, iteration);
		this.cfysc.setCogenFuelCost(results, calculator, this.userinput, iteration);
		this.cfysc.setAnnualMaintenanceCost(results, calculator, this.userinput, iteration);
		this.cfysc.setCredit(results, calculator, this.userinput, iteration);
		this.cfysc.setImplementationCost(results, calculator, this.userinput, iteration);
		this.cfysc.setOverallEfficiency(results, calculator, this.userinput, iteration);
		this.cfysc.setFERCEfficiency(results, calculator, this.userinput, iteration);
		this.cfysc.setTotalCostSavings(results, calculator, this.userinput, iteration);
		this.cfysc.setSimplePayback(results, calculator, this.userinput, iteration);
		this.cfysc.setPresentWorthFactor(results, calculator, this.userinput, iteration);
		this.cfysc.setRateOfReturn(results, calculator, this.userinput, iteration);
		
	}
	
	/*
	 * Caps each candidate by the month's billed therms and keeps the
	 * candidate with the smallest yearly total.
	 */
	private void initEnergyOffsetGas(CogenWHRSavings cwhrs,
									 DataCalculator calculator, UserInput userinput, int iteration)
	{
		// Billing entry i fills month i. More than twelve entries throw
		// ArrayIndexOutOfBoundsException. Missing months stay at zero therms and cap both
		// candidates to zero.
		Vector billingData = userinput.getBillingInfo();
		double[] therms = new double[12];
		double[] cost = new double[12];
		double[] smallerValuesOne = new double[12];
		double[] smallerValuesTwo = new double[12];
        double[] smallerValuesThree = new double[12];

        double[] values = new double[2];

		for (int i = 0; i < billingData.size(); i++) {
			GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo) billingData.get(i);
			therms[i] = bi.getTherms();
			cost[i] = bi.getCost();
		}

		double comparatorOne, comparatorTwo;
        double availableWH = cwhrs.getAvailableWH() ;
        double yearlyOpHours = userinput.getYearlyOpHours(); 
        // Example: 10 * 7200 / 12 = 6000 per month.
        comparatorOne = availableWH * yearlyOpHours / 12;
        
        CurrentGasConsum cgc = calculator.getCurrentGasConsum();
        double gasUsage = cgc.getGasUsage();

		double waterBoilerSizeGas = userinput.getWaterBoilerSize_Gas();
		double boilerOperationHours = userinput.getBoilerOperationHours();
		// Dividing by 12 before 80000 gives the same value as the annual formula over twelve: 6250
		// / 12 ≈ 520.8.
		comparatorTwo = (waterBoilerSizeGas * boilerOperationHours * .25) / 12 / 80000;

        cwhrs.eofg = this.getMinimum(values);

		// Example: with comparatorTwo at 520.8, a 300-therm month adds 300 and an 800-therm month
		// adds 520.8.
		for(int i=0; i<therms.length; i++)
		{
            if(comparatorOne <= therms[i])
			{
                smallerValuesOne[i] = comparatorOne;
            }
			else
			{
                smallerValuesOne[i] = therms[i];
            }
            values[0] += smallerValuesOne[i];

            if(comparatorTwo <= therms[i])
			{
                smallerValuesTwo[i] = comparatorTwo;
            }
			else
			{
                smallerValuesTwo[i] = therms[i];
            }
            values[1] += smallerValuesTwo[i];
		}

		// The two yearly totals go to getMinimum. The checks below test values[0] first, so on a
		// tie smallerValuesOne becomes the stored breakdown. If neither total matches,
		// eofgValuesArray is left unchanged.
		cwhrs.eofg = this.getMinimum(values);

            if(cwhrs.eofg == values[0])
			{
                cwhrs.eofgValuesArray = smallerValuesOne;
            }
			else if(cwhrs.eofg == values[1])
			{
                cwhrs.eofgValuesArray = smallerValuesTwo;
            }
	}

}
