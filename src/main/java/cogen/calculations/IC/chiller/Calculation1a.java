/*
 * Computes one pass of an engine cogeneration case with an absorption chiller. The iteration
 * number picks the engine record from the data manager and is passed to every helper. Each init
 * method fills one result object, mostly through the helper calculators built in the constructor,
 * and sets a few values itself from engine data or chiller formulas. The heat recovery step
 * records the size tier factors and which comparator set the electric offset. The first-year
 * savings step later reads those fields, so it must follow the heat recovery step on the same
 * instance.
 */
package cogen.calculations.IC.chiller;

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

public class Calculation1a extends ICCalculations
{
	/**
	 * The helpers each fill one result type; they are created once per instance and reused on
	 * every iteration.
	 */
	private CurrentGasConsumCalculation cgcc;
	private CurrentElectricConsumCalculation cecc;
	private CogenOpDataCalculation codc;
	private CogenWHRSavingsCalculation cwhrsc;
	private CogenDemandProdCalculation cdpc;
	private CogenKWProdCalculation ckwpc;
	private CogenFYSCalculation cfysc;
	/**
	 * Tier factors recorded by the last comparator pass; they start at 1, so the efficiency
	 * formulas divide by 1 until a pass has run.
	 */
	private double chillerSizeFactor = 1;
	private double whFactor = 1;
	/**
	 * Holds 1 when the chiller-size comparator set the offset and 2 when the available-heat
	 * comparator did. A win by the electricity comparator leaves the value from an earlier call,
	 * which is 0 on a new instance.
	 */
	private int selectedFactor;

	public Calculation1a()
	{
		cgcc = new CurrentGasConsumCalculation();
		cecc = new CurrentElectricConsumCalculation();
		codc = new CogenOpDataCalculation();
		cwhrsc = new CogenWHRSavingsCalculation();
		cdpc = new CogenDemandProdCalculation();
		ckwpc = new CogenKWProdCalculation();
		cfysc = new CogenFYSCalculation();
	}

	@Override
	public void initCurrentGasConsum(CurrentGasConsum results, DataCalculator calculator, int iteration)
	{
		// Each setter takes the inherited userinput field and writes into the same results object,
		// in this fixed order.
		cgcc.setAnnualGasExpense(results, calculator, userinput, iteration);
		cgcc.setGasUsage(results, calculator, userinput, iteration);
		cgcc.setCurrentGasRate(results,calculator, userinput, iteration);
		cgcc.setDieselGasExpense(results, calculator, userinput, iteration);
		cgcc.setDieselGasUsage(results, calculator, userinput, iteration);
		cgcc.setDieselGasRate(results, calculator, userinput, iteration);
	}

	@Override
	public void initCurrentElectricConsum(CurrentElectricConsum results, DataCalculator calculator, int iteration) 
	{
		cecc.setAnnualElectricExpense(results, calculator, userinput, iteration);
		cecc.setAnnualKWHUsed(results, calculator, userinput, iteration);
		cecc.setCurrentKWHRate(results, calculator, userinput, iteration);
		cecc.setAnnualDemandExpense(results, calculator, userinput, iteration);
		cecc.setAnnualDemandKWUsed(results, calculator, userinput, iteration);
		cecc.setAnnualDemandRate(results, calculator, userinput, iteration);
		cecc.setAveragePeakDemand(results, calculator, userinput, iteration);
	}

	@Override
	public void initCogenOpData(CogenOpData cod, DataCalculator calculator, int iteration) 
	{
		// Run hours are set before the engine data is read; cgi is then written directly, ahead of
		// the setter chain that follows.
		codc.setRunHours(cod, calculator, userinput, iteration);
		DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getNaturalGasICEngine2Data();
		// The engine record at index iteration is used; an iteration past the end of the vector
		// makes get throw ArrayIndexOutOfBoundsException.
		NaturalGasICEngine2 nge1 = (NaturalGasICEngine2)nge1data.get(iteration);
		double fuelUsage = nge1.fuelUsage;
		// Example: a fuelUsage of 5 gives cgi 50.
		cod.cgi = fuelUsage * 10;
		codc.setCogenGasInput(cod, calculator, userinput, iteration);
		codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
		codc.setCogenFuelRate(cod, calculator, userinput, iteration);
		codc.setCogenFuelCost(cod, calculator, userinput, iteration);
	}

	@Override
	public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int iteration) 
	{
		// hre is fixed at 0.95 here, ahead of the awh calculation that multiplies by the
		// efficiency getter.
		cwhrs.hre = 0.95;
		DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getNaturalGasICEngine2Data();
		NaturalGasICEngine2 nge1 = (NaturalGasICEngine2)nge1data.get(iteration);
		// Available heat is hot water plus steam output; for example outputs of 3 and 1 with
		// efficiency 0.95 give 4 × 0.95 × 10 = 38.
		double heatOutput = nge1.hotWaterOutput + nge1.steamOutput;
		cwhrs.awh = heatOutput * cwhrs.getHeatRecoveryEfficiency() * 10;
		cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);
		// With advanced billing the offset is built month by month from the gas bills; otherwise
		// the three annual comparators below are used directly.
		if (userinput.getAdvancedBillingSelected())
		{
			initEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
		}
		else
		{
			double values[] = new double[3];

			//Initialize the first comparator
			double chillerSize = userinput.getAbsChillerSize();//Chiller size
			double refrigHours = userinput.getRefrigOpHours();//Number of refrigeration operating hours
			double chillerLoadFactor = userinput.getLoadFactorAbsChiller(); //Absorption chiller load factor
			double chillerFactor = 1;
			// Size tiers: below 100 keeps 1.00, 100 up to but not including 200 gives 0.70, and
			// 200 and above gives 0.58; a NaN size matches no branch and keeps 1.
			if (chillerSize < 100)
			{
				chillerFactor = 1.00;
			}
			else if (chillerSize >= 100 && chillerSize < 200)
			{
				chillerFactor = 0.70;
			}
			else if (chillerSize >= 200)
			{
				chillerFactor = 0.58;
			}
			chillerSizeFactor = chillerFactor;
			// Example: size 150, 2000 hours and load factor 0.8 fall in the 0.70 tier, giving 150
			// × 2000 × 0.8 × 0.70 = 168000.
			values[0] = chillerSize * refrigHours * chillerLoadFactor * chillerFactor;//First comparator (Eofe1)

			//Initialize the second comparator
			double availableWH = cwhrs.getAvailableWH();
			refrigHours = userinput.getRefrigOpHours();//Number of refrigeration operating hours
			// Example: 36.87 of available heat gives 3687000 / 18435 = 200, which lands in the
			// 0.58 tier.
			double equivalentSize = (availableWH * 100000) / 18435;//Equivalent chiller size
			double factor = 1.00;
			if (equivalentSize < 100)
			{
				factor = 1.00;
			}
			else if (equivalentSize >= 100 && equivalentSize< 200)
			{
				factor = 0.70;
			}
			else if (equivalentSize >= 200)
			{
				factor = 0.58;
			}
			whFactor = factor;
			values[1] = equivalentSize * refrigHours * factor;//Second comparator(Eofe2)
			
			//Initialize the third comparator
			double elecConsum = userinput.getElecEnergyConsum();//Electrical energy consumption
			values[2] = elecConsum / 4;//Third comparator(Eofe3)
			// The smallest of the three limits becomes the electric energy offset.
			cwhrs.eofe = getMinimum(values);//Sets the energy offset by electricity
			// Equality against each comparator finds the winner; on a tie the first comparator is
			// chosen, and a win by the third leaves selectedFactor unchanged.
			if (cwhrs.eofe == values[0])
			{
				this.selectedFactor = 1;
			}
			else if (cwhrs.eofe == values[1])
			{
				this.selectedFactor = 2;
			}
			
		}
		// The gas offset is zero in both billing modes.
		cwhrs.eofg = 0;
	}

	@Override
	public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int iteration)
	{
		// Reads the heat recovery and electric consumption results from the calculator below, so
		// those need to be filled for this iteration first.
		ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
		DataManager datamanager = calculator.datamanager;
		Vector nge1data = datamanager.getNaturalGasICEngine2Data();
		NaturalGasICEngine2 nge1 = (NaturalGasICEngine2)nge1data.get(iteration);
		double powerOutput = nge1.powerOutput;
		// Engine power output goes into eo before the electric output and total generation setters
		// run.
		ckp.eo = powerOutput;
		ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
		ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);
		CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
		CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
		// akwog is cleared when generation plus electric offset falls short of annual use, and
		// otherwise takes the excess.
		double excessKW = ckp.getTotalKWGen() + cwhrs.getEnergyOffsetElectric() - cec.getAnnualKWHUsed();
		// Example: 500000 generated plus a 100000 offset against 550000 used leaves 50000 as
		// akwog; with 650000 used the excess is negative and akwog is 0.
		if (excessKW < 0)
		{
			ckp.akwog = 0;
		}
		else
		{
			ckp.akwog = excessKW;
		}
		ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);
	}

	@Override
	public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator calculator, int iteration) 
	{
		cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
		cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
		cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
	}

	@Override
	public void initCogenFirstYearSavings(CogenFirstYearSavings results, DataCalculator calculator, int iteration) 
	{
		cfysc.setKWHSavings(results, calculator, userinput, iteration);
		cfysc.setDemandSavings(results, calculator, userinput, iteration);
		cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
		cfysc.setElectricCostEliminated(results, calculator, userinput, iteration);
		cfysc.setEnergySoldBack(results, calculator, userinput, iteration);
		cfysc.setCogenFuelCost(results, calculator, userinput, iteration);
		CogenKWProd ckwp = calculator.getCogenKWProd();
		double totalKW = ckwp.getTotalKWGen();
		// The configured maintenance constant is used only once it has been changed, else 0.015
		// per unit; for example 600000 × 0.015 = 9000.
		if (ConstantParameters.isMaintCostChanged())
		{
			results.amc = totalKW * ConstantParameters.MAINTCOST;
		}
		else
		{
			results.amc = totalKW * 0.015;
		}
		cfysc.setCredit(results, calculator, userinput, iteration);
		ckwp = calculator.getCogenKWProd();
		totalKW = ckwp.getTotalKWGen();		
		cfysc.setCredit(results, calculator, userinput, iteration);
		cfysc.setImplementationCost(results, calculator, userinput, iteration);
		CogenOpData cod = calculator.getCogenOPData();
		CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
		totalKW = ckwp.getTotalKWGen();
		double energyOffsetElectric = cwhrs.getEnergyOffsetElectric();
		double annualGasInput = cod.getAnnualCogenGasInput();
		//Need to get the appropriate constant (chillerSizeFactor or whFactor), by keeping the appropriate selected value recorded during
		//calculations
		double factor = 1.00;
		// Any selectedFactor other than 1 or 2, including 0 on a new instance, keeps the factor at
		// 1.00.
		if (selectedFactor == 1)
		{
			factor = chillerSizeFactor;
		}
		else if (selectedFactor == 2)
		{
			factor = whFactor;
		}
		// Example: 1000000 generated gives 34120, and an offset of 100000 with factor 0.70 adds
		// about 17143. With annual gas input 100000, oeff is about 51263 × 100 / 100000 ≈ 51.3. A
		// zero gas input gives an infinite or NaN double, not an exception.
		results.oeff = ((totalKW * 3.412e-02) + (energyOffsetElectric * .12 / factor)) * 100 / annualGasInput;
		// Same formula as oeff with half the offset weight, 0.06 instead of 0.12.
		results.ferceff = ((totalKW * 3.412e-02) + (energyOffsetElectric * .06 / factor)) * 100 / annualGasInput;
		double[] values = new double[2];
		// The reported chiller size is the smaller of the heat-equivalent size and the user's
		// chiller size.
		values[0] = (cwhrs.getAvailableWH() * 100000) / 18435;
		values[1] = userinput.getAbsChillerSize();
		results.chillerSize = getMinimum(values);

		// These four setters run last, after amc, oeff, ferceff and chillerSize are stored on the
		// results.
		cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
		cfysc.setSimplePayback(results, calculator, userinput, iteration);
		cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
		cfysc.setRateOfReturn(results, calculator, userinput, iteration);
	}
	
	/**
	 * Builds the electric offset month by month. Each annual comparator is spread evenly over 12
	 * months, each month is capped at that month's billed therms, and the capped months are summed
	 * per comparator. The userinput parameter shadows the inherited field.
	 */
	private void initEnergyOffsetElectric(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration)
	{
		Vector billingData = userinput.getBillingInfo();
		double therms[] = new double[12];
		double cost[] = new double[12];
		double smallerValuesOne[] = new double[12];
		double smallerValuesTwo[] = new double[12];
		double smallerValuesThree[] = new double[12];
		double values[] = new double[3];
		// Billing records fill the monthly arrays in order. More than 12 records make the array
		// store throw ArrayIndexOutOfBoundsException. Fewer leave the remaining months at 0
		// therms, so those months add nothing to any total.
		for (int i = 0; i < billingData.size(); i++)
		{
			GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo)billingData.get(i);
			therms[i] = bi.getTherms();
			cost[i] = bi.getCost();
		}

		//Initialize the first comparator
		double chillerSize = userinput.getAbsChillerSize();//Chiller size
		double refrigHours = userinput.getRefrigOpHours();//Number of refrigeration operating hours
		double chillerLoadFactor = userinput.getLoadFactorAbsChiller(); //Absorption chiller load factor
		double chillerFactor = 1;
		// Same size tiers as the annual path, and the factor is again recorded for the efficiency
		// step.
		if (chillerSize < 100)
		{
			chillerFactor = 1.00;
		} 
		else if (chillerSize >= 100 && chillerSize < 200)
		{
			chillerFactor = 0.70;
		}
		else if (chillerSize >= 200)
		{
			chillerFactor = 0.58;
		}
		chillerSizeFactor = chillerFactor;
		// Example: 168000 / 12 gives 14000 per month.
		double comparatorOne = (chillerSize * refrigHours * chillerLoadFactor * chillerFactor) / 12;//First comparator (Eofe1)

		//Initialize the second comparator
		double availableWH = cwhrs.getAvailableWH();
		refrigHours = userinput.getRefrigOpHours();//Number of refrigeration operating hours
		double equivalentSize = (availableWH * 100000) / 18435;//Equivalent chiller size
		double factor = 1.00;
		if (equivalentSize < 100)
		{
			factor = 1.00;
		} 
		else if (equivalentSize >= 100 && equivalentSize< 200)
		{
			factor = 0.70;
		}
		else if (equivalentSize >= 200)
		{
			factor = 0.58;
		}
		whFactor = factor;

		double comparatorTwo = (equivalentSize * refrigHours * factor) / 12;//Second comparator(Eofe2)
		//Initialize the third comparator
		double elecConsum = userinput.getElecEnergyConsum();//Electrical energy consumption
		double comparatorThree = (elecConsum / 4) / 12;//Third comparator(Eofe3)
		// Each month takes the smaller of the monthly comparator and the billed therms; a monthly
		// comparator of 14000 against 12000 therms contributes 12000.
		for (int i = 0; i < therms.length; i++)
		{
			//First comparator
			if (comparatorOne <= therms[i])
			{
				smallerValuesOne[i] = comparatorOne;
			} 
			else
			{
				smallerValuesOne[i] = therms[i];
			}
			values[0] += smallerValuesOne[i];

			//Second comparator
			if (comparatorTwo <= therms[i])
			{
				smallerValuesTwo[i] = comparatorTwo;
			}
			else
			{
				smallerValuesTwo[i] = therms[i];
			}
			values[1] += smallerValuesTwo[i];

			//Third comparator
			if (comparatorThree < therms[i])
			{
				smallerValuesThree[i] = comparatorThree;
			} 
			else
			{
				smallerValuesThree[i] = therms[i];
			}
			values[2] += smallerValuesThree[i];
		}
		// The smallest of the three summed totals becomes the annual electric offset.
		cwhrs.eofe = getMinimum(values);
		//Keep the monthly values of the comparator whose total is the smallest
		if (cwhrs.eofe == values[0]) 
		{
			cwhrs.eofeValuesArray = smallerValuesOne;
		} else if (cwhrs.eofe == values[1])
		{
			cwhrs.eofeValuesArray = smallerValuesTwo;
		} else if (cwhrs.eofe == values[2])
		{
			cwhrs.eofeValuesArray = smallerValuesThree;
		}
		// Ties resolve in the same order as above; a win by the third comparator leaves
		// selectedFactor as it was.
		if (cwhrs.eofe == values[0])
		{
			this.selectedFactor = 1;
		}
		else if (cwhrs.eofe == values[1])
		{
			this.selectedFactor = 2;
		}
	}
}
