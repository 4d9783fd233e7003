/*
 * Fills the result objects of a gas-turbine hot-water cogeneration estimate by handing each field
 * to a helper calculator, passing along the shared DataCalculator, the user input inherited from
 * GTCalculations and the iteration number. Most init methods are fixed sequences of setter calls.
 * The waste-heat-recovery step works out the gas energy offset (eofg) itself. With advanced
 * billing it caps three monthly candidate figures by each month's billed therms, sums each over
 * twelve months, passes the totals to getMinimum and stores the matching monthly breakdown.
 * Otherwise it passes four annual candidates to getMinimum: available heat over the operating
 * hours, current gas usage, a hot-water figure and a boiler-size figure.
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

public class Calculation2 extends GTCalculations {
    /**
     * One helper per result type, created with the object; each init method calls only its own
     * helper, except initCogenWHRSavings, which also writes eofg itself.
     */
    private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation();
	private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();
	private CogenOpDataCalculation codc = new CogenOpDataCalculation();
	private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation();
	private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();
	private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
	private CogenFYSCalculation cfysc = new CogenFYSCalculation();

	/**
	 * Gas expense, usage and rate are filled first, then their diesel counterparts; every setter
	 * receives the same result object, calculator, user input and iteration.
	 */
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
     * Available waste heat is set before the branch because both paths read it back through
     * cwhrs.getAvailableWH().
     */
    public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator,
                                    int iteration) {
        this.cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, this.userinput, iteration);
        this.cwhrsc.setAvailableWH(cwhrs, calculator, this.userinput, iteration);

        // Advanced billing builds the offset month by month from the billing records; the else
        // branch compares four annual figures instead.
        if (this.userinput.getAdvancedBillingSelected() == true) {
            this.initEnergyOffsetGas(cwhrs, calculator, this.userinput, iteration);
        }
        else {
            double[] values = new double[4];
            double availableWH = cwhrs.getAvailableWH() ;
            double yearlyOpHours = this.userinput.getYearlyOpHours(); 
            // Example: available heat 10 and 7200 yearly hours give 10 * 7200 = 72000.
            values[0] = availableWH * yearlyOpHours ;

            // The usage is read from the calculator's CurrentGasConsum, so that value must already
            // be in place when this method runs.
            CurrentGasConsum cgc = calculator.getCurrentGasConsum() ;
            double gasUsage = cgc.getGasUsage();
                values[1] = gasUsage ;
				
			double hotWaterTemperature = this.userinput.getHotWaterTemperature();
            double waterQtyNeeded = this.userinput.getWaterQtyNeeded();
			double boilerOperationHours = this.userinput.getBoilerOperationHours() ;
            // Example: temperature 140, quantity 100 and 2000 boiler hours give 8.333 * 80 * 100 *
            // 2000 / 80000 ≈ 1666.6; a temperature at or below 60 makes this candidate zero or
            // negative.
            values[2] = 8.333 * (hotWaterTemperature - 60) * waterQtyNeeded * boilerOperationHours / 80000; 
			
			
            double waterBoilerSizeGas = userinput.getWaterBoilerSize_Gas();
			boilerOperationHours = userinput.getBoilerOperationHours();
            // Example: boiler size 1,000,000 and 2000 hours give 1,000,000 * 2000 * .25 / 80000 =
            // 6250.
            values[3] = (waterBoilerSizeGas * boilerOperationHours * .25) / 80000;

            // On this path only eofg is assigned, so eofgValuesArray keeps whatever it held
            // before.
            cwhrs.eofg = this.getMinimum(values);
        }

        // Runs after eofg has been assigned on either path.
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
	 * Fifteen setters run in this fixed order, from kWh and demand savings through costs and
	 * efficiencies to total savings, payback, present worth and rate of return.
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
		// Entry i of the billing vector fills month slot i. More than twelve entries overrun the
		// arrays with an ArrayIndexOutOfBoundsException. Fewer leave the later months at zero
		// therms, which caps every candidate to zero for those months.
		Vector billingData = userinput.getBillingInfo();
		double[] therms = new double[12];
		double[] cost = new double[12];
		double[] smallerValuesOne = new double[12];
		double[] smallerValuesTwo = new double[12];
        double[] smallerValuesThree = new double[12];

        double[] values = new double[3];

		for (int i = 0; i < billingData.size(); i++) {
			GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo) billingData.get(i);
			therms[i] = bi.getTherms();
			cost[i] = bi.getCost();
		}

		double comparatorOne, comparatorTwo, comparatorThree;
        double availableWH = cwhrs.getAvailableWH() ;
        double yearlyOpHours = userinput.getYearlyOpHours(); 
        // Example: available heat 10 and 7200 yearly hours give 10 * 7200 / 12 = 6000 per month.
        comparatorOne = availableWH * yearlyOpHours / 12;
        
        calculator.getCurrentGasConsum();

			
		double hotWaterTemperature = userinput.getHotWaterTemperature();
		double waterQtyNeeded = userinput.getWaterQtyNeeded();
		double boilerOperationHours = userinput.getBoilerOperationHours() ;
		// Same hot-water figure as the annual branch, spread evenly over twelve months: 1666.6 /
		// 12 ≈ 138.9 per month.
		comparatorTwo = 8.333 * (hotWaterTemperature - 60) * waterQtyNeeded * boilerOperationHours / 80000 / 12; 
			
			
		double waterBoilerSizeGas = userinput.getWaterBoilerSize_Gas();
		boilerOperationHours = userinput.getBoilerOperationHours();
        // Example: the annual 6250 becomes 6250 / 12 ≈ 520.8 per month.
        comparatorThree = (waterBoilerSizeGas * boilerOperationHours * .25) / 80000 / 12;

		// Each month adds the lesser of the candidate and the billed therms. With comparatorOne at
		// 6000, a 4500-therm month adds 4500 and a 7000-therm month adds 6000.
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

				// This test uses < rather than <=, but on a tie both branches store the same
				// number.
				if (comparatorThree < therms[i]) {
					smallerValuesThree[i] = comparatorThree;
				}
				else {
					smallerValuesThree[i] = therms[i];
				}
				values[2] += smallerValuesThree[i];
		}

		// getMinimum receives only the three yearly totals. The chain below finds which total was
		// returned, checking in order, so a tie keeps the earlier breakdown. If none compares
		// equal, eofgValuesArray is left unchanged.
		cwhrs.eofg = this.getMinimum(values);

            if(cwhrs.eofg == values[0])
			{
                cwhrs.eofgValuesArray = smallerValuesOne;
            }
			else if(cwhrs.eofg == values[1])
			{
                cwhrs.eofgValuesArray = smallerValuesTwo;
            }
			else if(cwhrs.eofg == values[2]) {
				cwhrs.eofgValuesArray = smallerValuesThree;
			}
	}
	
}
