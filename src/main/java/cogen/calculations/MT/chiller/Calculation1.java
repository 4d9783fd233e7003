/*
 * Computes each stage of the cogeneration savings estimate for the microturbine row selected by
 * iteration, one result object per init method. Most steps forward to the helper objects built in
 * the constructor, but in a few places a field is written straight from the Microturbine row just
 * before the helper that follows it runs. initCogenWHRSavings chooses the energy offset eofe from
 * three candidates, using either annual figures or the monthly gas bills, and keeps the matching
 * factor in z. initCogenFirstYearSavings reads the KW production, operating data and WHR savings
 * back from the calculator and divides by z, so it must run after those stages on the same
 * instance.
 */
package cogen.calculations.MT.chiller;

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
import cogen.calculations.MT.MTCalculations;
import cogen.db.DataManager;
import cogen.db.Microturbine;

import java.util.Vector;

public class Calculation1 extends MTCalculations
{
    private CurrentGasConsumCalculation cgcc;
    private CurrentElectricConsumCalculation cecc;
    private CogenOpDataCalculation codc;
    private CogenWHRSavingsCalculation cwhrsc;
    private CogenDemandProdCalculation cdpc;
    private CogenKWProdCalculation ckwpc;
    private CogenFYSCalculation cfysc;
    /**
     * Factor that initCogenFirstYearSavings divides the electric offset by. It starts at 1.0 and
     * is left unchanged when the third candidate wins, so on a reused instance it can still hold
     * the factor from an earlier call.
     */
    double z = 1.0;
    /**
     * One helper per stage. Each is a subclass in this package whose protected overrides let this
     * class call the base class's protected setters.
     */
    public Calculation1()
    {
        cgcc = new CurrentGasConsumCalculation();
        cecc = new CurrentElectricConsumCalculation();
        codc = new CogenOpDataCalculation();
        cwhrsc = new CogenWHRSavingsCalculation();
        cdpc = new CogenDemandProdCalculation();
        ckwpc = new CogenKWProdCalculation();
        cfysc = new CogenFYSCalculation();
    }
    /**
     * Forwards the gas consumption setters with the inherited userinput. Any setter that reads a
     * value written by an earlier one depends on this fixed order.
     */
    public void initCurrentGasConsum(CurrentGasConsum results,DataCalculator calculator,int iteration)
    {
        cgcc.setAnnualGasExpense(results,calculator,userinput,iteration);
        cgcc.setGasUsage(results,calculator,userinput,iteration);
        cgcc.setCurrentGasRate(results,calculator,userinput,iteration);
        cgcc.setDieselGasExpense(results,calculator,userinput,iteration);
        cgcc.setDieselGasUsage(results,calculator,userinput,iteration);
        cgcc.setDieselGasRate(results,calculator,userinput,iteration);
    }
    /**
     * Uses the same forwarding pattern for the electric consumption setters, calling
     * setAnnualKWHUsed before setCurrentKWHRate.
     */
    public void initCurrentElectricConsum(CurrentElectricConsum results,DataCalculator calculator,int iteration)
    {
        cecc.setAnnualElectricExpense(results,calculator,userinput,iteration);
        cecc.setAnnualKWHUsed(results,calculator,userinput,iteration);
        cecc.setCurrentKWHRate(results,calculator,userinput,iteration);
        cecc.setAnnualDemandExpense(results,calculator,userinput,iteration);
        cecc.setAnnualDemandKWUsed(results,calculator,userinput,iteration);
        cecc.setAnnualDemandRate(results,calculator,userinput,iteration);
        cecc.setAveragePeakDemand(results,calculator,userinput,iteration);
    }
    public void initCogenOpData(CogenOpData cod,DataCalculator calculator,int iteration)
    {
        codc.setRunHours(cod,calculator,userinput,iteration);
        DataManager datamanager;
		datamanager = calculator.datamanager;
        Vector microturbineData = datamanager.getMicroturbineData();
        // iteration indexes the microturbine list; an index past its end makes Vector.get throw
        // ArrayIndexOutOfBoundsException.
        Microturbine microturbine = (Microturbine)microturbineData.get(iteration);
        double fuelUsage = microturbine.fuelUsage;
        // cgi is written from the row before the gas input setters run; for example, a fuelUsage
        // of 1,500,000 gives 15.0.
        cod.cgi = fuelUsage/100000.0;
        codc.setCogenGasInput(cod,calculator,userinput,iteration);
        codc.setAnnualCogenGasInput(cod,calculator,userinput,iteration);
        codc.setCogenFuelRate(cod,calculator,userinput,iteration);
        codc.setCogenFuelCost(cod,calculator,userinput,iteration);
    }
    public void initCogenWHRSavings(CogenWHRSavings cwhrs,DataCalculator calculator,int iteration)
    {
        // Must run first, because the efficiency it sets is read back below to scale the heat
        // output.
        cwhrsc.setHeatRecoveryEfficiency(cwhrs,calculator,userinput,iteration);
        DataManager datamanager;
                datamanager = calculator.datamanager;
		Vector microturbineData = datamanager.getMicroturbineData();
        Microturbine microturbine = (Microturbine)microturbineData.get(iteration);
        double heatOutput = microturbine.heatOutput;
        // Example: heatOutput 400,000 with an efficiency of 0.8 gives awh 3.2.
        cwhrs.awh = heatOutput*cwhrs.getHeatRecoveryEfficiency()/100000.0;

        cwhrsc.setAvailableWH(cwhrs,calculator,userinput,iteration);
        // With advanced billing the offset is built from the twelve monthly gas bills; otherwise
        // it comes from the annual figures below.
        if(userinput.getAdvancedBillingSelected())
        {
            initEnergyOffsetElectric(cwhrs,calculator,userinput,iteration);
        }
        else
        {
            double[] values = new double[3];
            double chillerSize = userinput.getAbsChillerSize();
            double refrigHours = userinput.getRefrigOpHours();
            double loadFactor = userinput.getLoadFactorAbsChiller();
            double sizeFactor = 1.0;
            // Example: a size of 150 falls in the middle band and gets 0.7, while a NaN size
            // matches no branch and keeps 1.0.
            if(chillerSize<=100)
                sizeFactor = 1.0;
            else if (100<chillerSize && chillerSize<=200)
                sizeFactor = 0.7;
            else if (chillerSize>200)
                sizeFactor = 0.58;
            // First candidate: a size of 150, 2,000 hours and a load factor of 0.5 give 150 × 2000
            // × 0.5 × 0.7 = 105,000.
            values[0] = chillerSize*refrigHours*loadFactor*sizeFactor;
            double availableWH = cwhrs.getAvailableWH();
            refrigHours = userinput.getRefrigOpHours();

			double whTons = (availableWH * 100000) / 18435;    // calculating available hot water in tons
            double whFactor = 0.0;
            // Uses the same bands as the chiller size; whFactor stays at its starting 0.0 only
            // when whTons is NaN.
            if(whTons<=100)
                whFactor = 1.0;
            else if (100<whTons && whTons<=200)
                whFactor = 0.7;
            else if (whTons>200)
                whFactor = 0.58;
            // Example: availableWH 5 gives whTons ≈ 27.12 and a factor of 1.0, so with 2,000 hours
            // this is about 54,245.
            values[1] = refrigHours*whTons*whFactor;
            double elecEnergy = userinput.getElecEnergyConsum();
            // The third candidate is a quarter of the annual electric energy consumption and has
            // no factor of its own.
            values[2] = elecEnergy/4.0;
            cwhrs.eofe = getMinimum(values);
            // z takes the factor behind the winning candidate. A tie between the first two goes to
            // sizeFactor, and when the third wins z keeps its previous value.
            if(cwhrs.eofe == values[0])
                z = sizeFactor;
            else if (cwhrs.eofe == values[1])
                z = whFactor;
        }
        // eofg is reset to zero on both paths.
        cwhrs.eofg = 0.0;
    }
    public void initCogenKWProd(CogenKWProd ckp,DataCalculator calculator,int iteration)
    {
        ckwpc.setAnnualRunHours(ckp,calculator,userinput,iteration);     

        DataManager datamanager;
		datamanager = calculator.datamanager;
        Vector microturbineData = datamanager.getMicroturbineData();
        Microturbine microturbine = (Microturbine)microturbineData.get(iteration);
        double electricOutput = microturbine.electricOutput;
        // eo gets the raw row value here, and setElectricOutput then adjusts it in place. So it
        // must be assigned first, and setElectricOutput must run only once per iteration.
        ckp.eo = electricOutput;


        ckwpc.setElectricOutput(ckp,calculator,userinput,iteration);
        ckwpc.setTotalKWGen(ckp,calculator,userinput,iteration);
        ckwpc.setTotalKWOvergen(ckp,calculator,userinput,iteration);
        ckwpc.setUtilitySellBackRate(ckp,calculator,userinput,iteration);
    }
    public void initCogenDemandProd(CogenDemandProd cdp,DataCalculator calculator,int iteration)
    {
        cdpc.setAnnualDemandGenerated(cdp,calculator,userinput,iteration);
        cdpc.setUtilityStandByCharge(cdp,calculator,userinput,iteration);
        cdpc.setAnnualUtilityStandByCharge(cdp,calculator,userinput,iteration);
    }
    public void initCogenFirstYearSavings(CogenFirstYearSavings results, DataCalculator calculator,int iteration)
    {
        cfysc.setKWHSavings(results,calculator,userinput,iteration);
        cfysc.setDemandSavings(results,calculator,userinput,iteration);
        cfysc.setGasCostEliminated(results,calculator,userinput,iteration);
        cfysc.setElectricCostEliminated(results,calculator,userinput,iteration);
        cfysc.setEnergySoldBack(results,calculator,userinput,iteration);
        cfysc.setCogenFuelCost(results,calculator,userinput,iteration);
        // Reads the KW production stored in calculator, so initCogenKWProd must already have run
        // for this iteration.
        CogenKWProd ckwp = calculator.getCogenKWProd();
        double totalKWGen = ckwp.getTotalKWGen();
        // The maintenance cost is computed inline; for example, a totalKWGen of 500,000 at the
        // default 0.01 gives 5,000.
        if(ConstantParameters.isMaintCostChanged())
            results.amc = totalKWGen*ConstantParameters.MAINTCOST;
        else
        results.amc = totalKWGen*0.01;
        cfysc.setCredit(results,calculator,userinput,iteration);
        cfysc.setImplementationCost(results,calculator,userinput,iteration);
        // The operating data and WHR savings also come from calculator, and z comes from the last
        // initCogenWHRSavings call on this instance.
        CogenOpData cod = calculator.getCogenOPData();
        CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
        totalKWGen = ckwp.getTotalKWGen();
        double energyOffsetElectric = cwhrs.getEnergyOffsetElectric();
        double annualCogenGasInput = cod.getAnnualCogenGasInput();
        // Example: totalKWGen 100,000, eofe 1,000, z 0.7 and an annual gas input of 20,000 give
        // (3,412 + 171.43) × 100 / 20,000 ≈ 17.92. A zero gas input yields Infinity or NaN rather
        // than an exception.
        results.oeff = (totalKWGen*0.03412+energyOffsetElectric*0.12/z)*100/annualCogenGasInput;
        // Same as oeff with 0.06 in place of 0.12; the example above gives about 17.49.
        results.ferceff = (totalKWGen*0.03412+energyOffsetElectric*0.06/z)*100/annualCogenGasInput;
        double[] values = new double[2];
        // chillerSize becomes the smaller of the recovered heat in tons and the entered chiller
        // size.
        values[0] = (cwhrs.getAvailableWH()*100000)/18435;
        values[1] = userinput.getAbsChillerSize();

        results.chillerSize = getMinimum(values);

        // The remaining setters run only after amc, oeff, ferceff and chillerSize are assigned on
        // results.
        cfysc.setTotalCostSavings(results,calculator,userinput,iteration);
        cfysc.setSimplePayback(results,calculator,userinput,iteration);
        cfysc.setPresentWorthFactor(results,calculator,userinput,iteration);
        cfysc.setRateOfReturn(results,calculator,userinput,iteration);
    }
    /**
     * Each of three comparators is set against every month's therms. The smaller value is kept per
     * month and the months are summed. eofe becomes getMinimum of the three sums.
     */
    private void initEnergyOffsetElectric(CogenWHRSavings cwhrs,DataCalculator calculator,UserInput userinput,int iteration)
    {
        Vector billingData = userinput.getBillingInfo();
        double[] therms = new double[12];
		double[] cost = new double[12];
        double[] smallerValuesOne = new double[12];
        double[] smallerValuesTwo = new double[12];
        double[] smallerValuesThree = new double[12];
        double[] values = new double[3];
		// Bills fill the months in list order. More than twelve entries overflow the arrays with
		// ArrayIndexOutOfBoundsException, and fewer leave the later months at 0, which add nothing
		// to a sum whose comparator is non-negative.
		for(int i=0;i<billingData.size();i++)
		{
            GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo)billingData.get(i);
            therms[i] = bi.getTherms();
            cost[i] = bi.getCost();
		}
        double chillerSize = userinput.getAbsChillerSize();
		double refrigHours = userinput.getRefrigOpHours();
		double loadFactor = userinput.getLoadFactorAbsChiller();
		double sizeFactor = 1.0;
		if(chillerSize<=100)
            sizeFactor = 1.0;
        else if (100<chillerSize && chillerSize<=200)
            sizeFactor = 0.7;
		else if (chillerSize>200)
            sizeFactor = 0.58;
		// This is one twelfth of the annual size-based candidate.
		double comparatorOne = chillerSize*refrigHours*loadFactor*sizeFactor/12;
		double availableWH = cwhrs.getAvailableWH();
		refrigHours = userinput.getRefrigOpHours();
        
        double whTons = (availableWH * 100000) / 18435; // convert to tons
		double whFactor = 0.0;
		if(whTons<=100)
            whFactor = 1.0;
        else if (100<whTons && whTons<=200)
            whFactor = 0.7;
        else if (whTons>200)
            whFactor = 0.58;
		// Monthly share of the hot-water candidate; for example, 54,245 / 12 ≈ 4,520.
		double comparatorTwo = refrigHours*whTons*whFactor/12;

        double elecEnergy = userinput.getElecEnergyConsum();
        // 48 is the annual divisor of 4 spread over twelve months, matching elecEnergy/4.0 on the
        // annual path.
        double comparatorThree = elecEnergy/48.0;

        // Each month adds the smaller of the comparator and that month's therms. With
        // comparatorOne at 8,750, a 6,000-therm month adds 6,000 and a 9,000-therm month adds
        // 8,750. The third test uses < rather than <=, but equal values give the same result
        // either way.
        for(int i=0;i<therms.length;i++)
		{
            if(comparatorOne<=therms[i])
                smallerValuesOne[i] = comparatorOne;
            else
                smallerValuesOne[i] = therms[i];
            values[0] += smallerValuesOne[i];
            if(comparatorTwo<=therms[i])
                smallerValuesTwo[i] = comparatorTwo;
            else
                smallerValuesTwo[i] = therms[i];
            values[1] += smallerValuesTwo[i];
            if(comparatorThree<therms[i])
                smallerValuesThree[i] = comparatorThree;
            else
                smallerValuesThree[i] = therms[i];
            values[2] += smallerValuesThree[i];
        }
        cwhrs.eofe = getMinimum(values);
        // Applies the same z rule as the annual path.
        if(cwhrs.eofe == values[0])
            z = sizeFactor;
        else if (cwhrs.eofe == values[1])
            z = whFactor;
        // The month-by-month array of the winning candidate is kept in eofgValuesArray; if eofe
        // matches none of the sums, the previous array stays.
        if(cwhrs.eofe == values[0])
            cwhrs.eofgValuesArray = smallerValuesOne;
        else if (cwhrs.eofe == values[1])
            cwhrs.eofgValuesArray = smallerValuesTwo;
        else if (cwhrs.eofe == values[2])
            cwhrs.eofgValuesArray = smallerValuesThree;
    }
}
