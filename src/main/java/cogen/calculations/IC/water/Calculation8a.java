/*
 * Computes the same staged cogeneration results as Calculation8 for one iteration index, but reads
 * engine figures from the NaturalGasICEngine2 list of the calculator's DataManager and scales fuel
 * use and hot water output its own way. Each init method fills one result object through a helper
 * calculator, writing a few fields directly between the helper calls. The kilowatt stage reads the
 * heat recovery and current electric results back from the calculator, and the first year savings
 * stage reads kilowatt production, operating data and heat recovery savings, so those stages
 * supply its inputs. The inherited userinput is passed to every helper call.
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

public class Calculation8a extends ICCalculations {

	/**
	 * One helper per result stage, owned by this object and called with the shared userinput and
	 * iteration index.
	 */
	private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation();
	private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();
	private CogenOpDataCalculation codc = new CogenOpDataCalculation();
	private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation();
	private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();
	private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
	private CogenFYSCalculation cfysc = new CogenFYSCalculation();

	@Override
	public void initCurrentGasConsum(CurrentGasConsum results, DataCalculator calculator, int iteration) {
		cgcc.setAnnualGasExpense(results, calculator, userinput, iteration);
		cgcc.setGasUsage(results, calculator, userinput, iteration);
		cgcc.setCurrentGasRate(results, calculator, userinput, iteration);

		cgcc.setDieselGasExpense(results, calculator, userinput, iteration);
		cgcc.setDieselGasUsage(results, calculator, userinput, iteration);
		cgcc.setDieselGasRate(results, calculator, userinput, iteration);
	}

	@Override
	public void initCurrentElectricConsum(CurrentElectricConsum results, DataCalculator calculator, int iteration) {
		cecc.setAnnualElectricExpense(results, calculator, userinput, iteration);
		cecc.setAnnualKWHUsed(results, calculator, userinput, iteration);
		cecc.setCurrentKWHRate(results, calculator, userinput, iteration);
		cecc.setAnnualDemandExpense(results, calculator, userinput, iteration);
		cecc.setAnnualDemandKWUsed(results, calculator, userinput, iteration);
		cecc.setAnnualDemandRate(results, calculator, userinput, iteration);
		cecc.setAveragePeakDemand(results, calculator, userinput, iteration);
	}

	@Override
	public void initCogenOpData(CogenOpData cod, DataCalculator calculator, int iteration) {
		codc.setRunHours(cod, calculator, userinput, iteration);

		DataManager datamanager = calculator.datamanager;

        Vector nge1data = datamanager.getNaturalGasICEngine2Data();
        // The row is picked by the iteration index; an index outside the list throws
        // ArrayIndexOutOfBoundsException, and a row of another type fails the cast.
        NaturalGasICEngine2 nge1 = (NaturalGasICEngine2)nge1data.get(iteration);
        double fuelUsage = nge1.fuelUsage;
        // cgi is set just before setCogenGasInput runs. Example: a fuelUsage of 42 gives 420.
        cod.cgi = fuelUsage*10;
        codc.setCogenGasInput(cod, calculator, userinput, iteration);

		codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
		codc.setCogenFuelRate(cod, calculator, userinput, iteration);
		codc.setCogenFuelCost(cod, calculator, userinput, iteration);
	}

	@Override
	public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int iteration) {
		cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);

		DataManager datamanager = calculator.datamanager;

        Vector nge1data = datamanager.getNaturalGasICEngine2Data();
        NaturalGasICEngine2 nge1 = (NaturalGasICEngine2)nge1data.get(iteration);
        double hotWaterOutput = nge1.hotWaterOutput;
        // The efficiency is read after setHeatRecoveryEfficiency has run. Example: a
        // hotWaterOutput of 50 with an efficiency of 0.8 gives 50*0.8*10 = 400.
        cwhrs.awh = hotWaterOutput*cwhrs.getHeatRecoveryEfficiency()*10;

		cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);

		// The gas offset is always zero in this stage; only the electric offset varies.
		cwhrs.eofg = 0;

		// Advanced billing takes the monthly path below; otherwise three yearly candidates go to
		// getMinimum.
		if (userinput.getAdvancedBillingSelected()) {
			initEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
		} else {
			double[] values = new double[3];

			double availableWH = cwhrs.getAvailableWH();
			double yearlyOpHours = userinput.getYearlyOpHours();
			// Example: 8 available over 1000 hours gives 234400, an annual use of 400000 gives
			// 100000, and a boiler of 200 over 1000 hours gives 50000.
			values[0] = availableWH*yearlyOpHours*29.3;

			CurrentElectricConsum cge = calculator.getCurrentElectricConsum();
			double annualKWHUsed = cge.getAnnualKWHUsed();
			values[1] = annualKWHUsed/4;
			
			double boilerSize = userinput.getWaterBoilerSize_Electric();
			double boilerOperationHours = userinput.getBoilerOperationHours();
			values[2] = boilerSize*boilerOperationHours*0.25;


			cwhrs.eofe = this.getMinimum(values);
		}
	}

	@Override
	public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int iteration) {
		ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);

		DataManager datamanager = calculator.datamanager;

        Vector nge1data = datamanager.getNaturalGasICEngine2Data();
        NaturalGasICEngine2 nge1 = (NaturalGasICEngine2)nge1data.get(iteration);
        double powerOutput = nge1.powerOutput;
        // eo holds the engine power output when setElectricOutput runs.
        ckp.eo = powerOutput;
		ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);

		ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);

        // Both results are read through the calculator, so the heat recovery and current electric
        // stages supply them.
        CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
        CurrentElectricConsum cec = calculator.getCurrentElectricConsum();

        // akwog is forced to zero when net generation is negative, and otherwise takes the net. This check runs before setUtilitySellBackRate.
        double netKW = ckp.getTotalKWGen() + cwhrs.getEnergyOffsetElectric() - cec.getAnnualKWHUsed();
        // Example: 500000 generated plus 50000 offset minus 400000 used gives 150000; with 600000
        // used the net is -50000 and akwog becomes 0.
        if (netKW < 0) {
            ckp.akwog = 0;
        } else {
            ckp.akwog = netKW;
        }

		ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);
	}

	@Override
	public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator calculator, int iteration) {
		cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
		cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
		cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
	}

	@Override
	public void initCogenFirstYearSavings(CogenFirstYearSavings results, DataCalculator calculator, int iteration) {
		cfysc.setKWHSavings(results, calculator, userinput, iteration);
		cfysc.setDemandSavings(results, calculator, userinput, iteration);
		cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
		cfysc.setElectricCostEliminated(results, calculator, userinput, iteration);
		cfysc.setEnergySoldBack(results, calculator, userinput, iteration);
		cfysc.setCogenFuelCost(results, calculator, userinput, iteration);

		CogenKWProd ckwp = calculator.getCogenKWProd();
		double totalKWGen = ckwp.getTotalKWGen();
		// MAINTCOST is used once it has been changed, else 0.015; 500000 generated gives 7500 at
		// the default. The value is in place before setTotalCostSavings.
		if (ConstantParameters.isMaintCostChanged()) {
			results.amc = totalKWGen*ConstantParameters.MAINTCOST;
		} else {
			results.amc = totalKWGen*0.015;
		}

		cfysc.setCredit(results, calculator, userinput, iteration);
		cfysc.setImplementationCost(results, calculator, userinput, iteration);

		CogenOpData cod = calculator.getCogenOPData();
		CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();

		double energyOffsetElectric = cwhrs.getEnergyOffsetElectric();
		double annualCogenGasInput = cod.getAnnualCogenGasInput();
		// With 1000 generated, 500 offset and a gas input of 100, oeff is 51.18 and ferceff is
		// 42.65, as the offset counts at half weight in the second; a zero gas input gives
		// Infinity or NaN rather than an exception.
		results.oeff = (totalKWGen*0.03412 + energyOffsetElectric*0.03412)*100.0/annualCogenGasInput;
		results.ferceff = (totalKWGen*0.03412 + energyOffsetElectric/2.0*0.03412)*100.0/annualCogenGasInput;

		cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
		cfysc.setSimplePayback(results, calculator, userinput, iteration);
		cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
		cfysc.setRateOfReturn(results, calculator, userinput, iteration);
	}

	/**
	 * Caps two monthly heat figures by each month's billed therms, sums each over twelve months,
	 * passes both totals to getMinimum and keeps the monthly array whose total equals the result.
	 */
	private void initEnergyOffsetElectric(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration) {
		Vector billingData = userinput.getBillingInfo();

		double[] therms = new double[12];
		double[] cost = new double[12];
		double[] smallerValuesOne = new double[12]; 
		double[] smallerValuesTwo = new double[12]; 
		double[] smallerValuesThree = new double[12]; 

		double[] values = new double[2];

		// Bills fill the twelve slots in order. A thirteenth entry throws
		// ArrayIndexOutOfBoundsException, and months without a bill stay at 0, which caps a
		// positive figure to 0.
		for (int i = 0; i < billingData.size(); i++){
			GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo)billingData.get(i);
			therms[i] = bi.getTherms();
			cost[i] = bi.getCost();
		}

		double availableWH = cwhrs.getAvailableWH();
		double yearlyOpHours = userinput.getYearlyOpHours();
		// The yearly heat figure is divided by 12 and compared against each month. Example:
		// 234400 gives about 19533.3. For comparatorTwo, 50000 divided by 12 gives about 4166.7.
		double comparatorOne = availableWH*yearlyOpHours*29.3/12.0;

		double boilerSize = userinput.getWaterBoilerSize_Electric();
		double boilerOperationHours = userinput.getBoilerOperationHours();
		double comparatorTwo = boilerSize*boilerOperationHours*0.25/12.0;
		
		// Each month is capped by the billed therms; the smaller yearly total wins.
		for (int i=0; i<therms.length; i++){
			// Example: comparatorOne of 19533.3 against a 15000 therm month adds 15000, against a
			// 25000 month adds 19533.3.
			if(comparatorOne<=therms[i])
				smallerValuesOne[i] = comparatorOne;
			else
				smallerValuesOne[i] = therms[i];
			values[0] = values[0] + smallerValuesOne[i];
			
			if(comparatorTwo<=therms[i])
				smallerValuesTwo[i] = comparatorTwo;
			else
				smallerValuesTwo[i] = therms[i];
			values[1] = values[1] + smallerValuesTwo[i];

		}

		cwhrs.eofe = this.getMinimum(values);	
		// Matching is by exact equality: equal totals keep smallerValuesOne, and no match leaves
		// eofeValuesArray unchanged.
		if(cwhrs.eofe==values[0])
			cwhrs.eofeValuesArray = smallerValuesOne;
		else if (cwhrs.eofe==values[1])
			cwhrs.eofeValuesArray = smallerValuesTwo;
	}
}
