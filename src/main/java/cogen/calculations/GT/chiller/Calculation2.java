package cogen.calculations.GT.chiller;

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
import cogen.calculations.GT.GTCalculations;

import java.util.Vector;

/**
 *
 * <p>Title: Calculation for GT abs chiller </p>
 * The calculation for GT with absorption chiller is done in the
 * class.  Most of the values are calculated by the super classes of the
 * helper calculations.
 * @see GTCalculations
 */
public class Calculation2 extends GTCalculations{


    /**
     * Each helper subclass redeclares its superclass setters in this package, which is what lets
     * this class call those protected methods.
     */
    private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation();
    private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();
    private CogenOpDataCalculation codc = new CogenOpDataCalculation();
    private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation();
    private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();
    private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
    private CogenFYSCalculation cfysc = new CogenFYSCalculation();

    //Chiller efficiency factor belonging to the electric offset value that
    // was chosen in initCogenWHRSavings
    private double heatRecoveryFactor;

    /**
     * <p/>The calculation for the CurentGasConsum data is done with the help of the
     * super class.
     * @param cgc (CurrentGasConsum)
     * @param dc (DataCalculator)
     * @param iteration (int)
     */
    public void initCurrentGasConsum(CurrentGasConsum cgc, DataCalculator dc,
                                     int iteration){

        // userinput is inherited from GTCalculations and is passed to every setter unchanged,
        // together with iteration.
        cgcc.setAnnualGasExpense(cgc, dc, userinput, iteration);

        cgcc.setGasUsage(cgc,dc,userinput,iteration);

        cgcc.setCurrentGasRate(cgc,dc,userinput,iteration);
        cgcc.setDieselGasExpense(cgc,dc,userinput,iteration);
        cgcc.setDieselGasUsage(cgc,dc,userinput,iteration);
        cgcc.setDieselGasRate(cgc,dc,userinput,iteration);
    }

    /**
     * Total calculation for Electric consumption:
     * setAnnualElectricExpense()
     * setAnnualKWHUsed()
     * setCurrentKWHRate()
     * setAnnualDemandExpense()
     * setAnnualDemandKWUsed()
     * setAnnualDemandRate()
     * setAveragePeakDemand()
     * are all calculated by the super class
     * @param cec (CurrentElectricConsum)
     * @param dc (DataCalculator)
     * @param iteration (int)
     */
    public void initCurrentElectricConsum(CurrentElectricConsum cec, DataCalculator dc,
                                          int iteration){

        cecc.setAnnualElectricExpense(cec, dc, userinput, iteration);

        cecc.setAnnualKWHUsed(cec, dc, userinput, iteration);

        cecc.setCurrentKWHRate(cec,dc,userinput,iteration);
        cecc.setAnnualDemandExpense(cec,dc,userinput,iteration);

        cecc.setAnnualDemandKWUsed(cec, dc, userinput, iteration);

        cecc.setAnnualDemandRate(cec,dc,userinput,iteration);
        cecc.setAveragePeakDemand(cec,dc,userinput,iteration);
    }

   /**
    * Same as the super class
    * @param cod(CogenOpData)
    * @param dc(DataCalculator)
    * @param iteration (int)
    */
    public void initCogenOpData(CogenOpData cod, DataCalculator dc,
                                int iteration){

        codc.setRunHours(cod, dc, userinput, iteration);
        codc.setCogenGasInput(cod,dc,userinput,iteration);
        codc.setAnnualCogenGasInput(cod,dc,userinput,iteration);
        codc.setCogenFuelRate(cod,dc,userinput,iteration);
        codc.setCogenFuelCost(cod,dc,userinput,iteration);

    }

    /**
     * Similar to that of the super class except for the energy offsets.
     * The electric offset is the minimum of three computed values and the
     * gas offset is set to zero.
     * @param cwhrs(CogenWHRSAvings)
     * @param dc(Datacalculator)
     * @param iteration(int)
     */
    public void initCogenWHRSavings(CogenWHRSavings cwhrs,
                                    DataCalculator dc, int iteration){
        // setAvailableWH must run before the offset block below, because that block reads
        // cwhrs.getAvailableWH().
        cwhrsc.setHeatRecoveryEfficiency(cwhrs,dc,userinput,iteration);
        cwhrsc.setAvailableWH(cwhrs, dc, userinput, iteration);

        double[] compArray = new double[3];

        //The element 'eofe
        //this portion is the CHO = minimum(Computed Electric Cooling Offset by
        //refrigertor, Computed Electric Cooling Offset by Absorbtion Chiller w/o
        //Asistance. 'CAWO', Electric Consumption/4)

        //Computed Electric Cooling Offset by refrigertor =
        //Abs Chiller size X Refrigeration Chiller Operation Hours X
        // Load Factor X Electric Refrigeration Chiller Efficiency
        double anec = userinput.getAbsChillerSize();//this is in Ton units
        double erco = userinput.getRefrigOpHours();
        double ratio = userinput.getLoadFactorAbsChiller();
        //Electric Refrigeration Chiller Efficiency
        double erce = 0.0;
        // Tiers by chiller size: below 100 gives 1.0, 100 up to but not including 200 gives 0.70,
        // and 200 or more gives 0.58. A NaN size matches no branch and leaves erce at 0.0.
        if(anec < 100)
            erce = 1.0;
        else if(anec >= 100 && anec < 200)
            erce = 0.70;
        else if(anec >= 200)
            erce = 0.58;

        // For example, 150 tons, 2000 hours and a load factor of 0.5 give 150*2000*0.5*0.70 =
        // 105000.
        compArray[0] = anec * erco * ratio * erce;//refer to formula1

        //Computed Electric Cooling Offset by Absorbtion Chiller w/o Asistance,
        //based on the available waste heat
        erco = userinput.getRefrigOpHours();
        // anec, erco and ratio are reused here for the second comparator. anec now holds the
        // available waste heat.
        anec = cwhrs.getAvailableWH();
        // Here the 100 boundary falls in the 1.0 tier (ratio <= 100), while the size tiers above
        // put exactly 100 in the 0.70 tier. A waste heat of 50 gives 100000*50/18435 ≈ 271.2, so
        // acce = 0.58.
        ratio = 100000*anec/18435;
        double acce = 0.0;
        if(ratio <= 100)
            acce = 1.0;
        else if(ratio > 100 && ratio <= 200)
            acce = 0.70;
        else if(ratio > 200)
            acce = 0.58;

        // With a waste heat of 10 and 2000 hours, ratio ≈ 54.2 and acce = 1.0, so
        // 0.8*10*100000*2000/10460 ≈ 152963.7.
        compArray[1] = 0.8*anec*100000*erco*acce/10460;

        //Computed Electric Cooling Offset asumed = Electric Consumption/4
        anec = userinput.getElecEnergyConsum();
        // This third candidate caps the offset at a quarter of the entered electric consumption,
        // for example 400000 / 4 = 100000.
        compArray[2] = anec/4.0;//refer to formula 3

        System.out.println("gotcha2_____>"+compArray[0]+"<________gotcha2");
        System.out.println("gotcha2_____>"+compArray[1]+"<________gotcha2");
        System.out.println("gotcha2_____>"+compArray[2]+"<________gotcha2");
        // The smallest of the three candidates becomes the electric energy offset eofe.
        anec = getMinimum(compArray);
        cwhrs.eofe = anec;
        // Only an exact match with the first candidate keeps erce, and a tie with it also keeps
        // erce. Every other case takes acce, including when the quarter-consumption cap is the
        // smallest.
        if(anec == compArray[0])
            heatRecoveryFactor = erce;
        else
            heatRecoveryFactor = acce;

        //the gas offset is not used in this calculation
        cwhrs.eofg = 0.0;
    }

    /**
     * This reads the electric offset and the annual kWh stored in dc, so initCogenWHRSavings and
     * initCurrentElectricConsum must run before it.
     */
    public void initCogenKWProd(CogenKWProd ckwp, DataCalculator dc,
                                int iteration){
        ckwpc.setAnnualRunHours(ckwp, dc, userinput, iteration);
        ckwpc.setElectricOutput(ckwp,dc,userinput,iteration);
        ckwpc.setTotalKWGen(ckwp,dc,userinput,iteration);

        //totalKWOverGen = totalkwgen + kwequeq - annualKWReq

        //thie method access the calculated value in ckwp and wcrhrs from dc
        //then performs the appropriate calculation
        CogenKWProd ckp = dc.getCogenKWProd();
        CogenWHRSavings cwhrs = dc.getCogenWHRSavings();
        CurrentElectricConsum cec = dc.getCurrentElectricConsum();
        double kwequeq, totalkwgen, annualKWReq;
        totalkwgen = ckp.getTotalKWGen();
        kwequeq = cwhrs.getEnergyOffsetElectric();
        annualKWReq = cec.getAnnualKWHUsed();
        // For example, 500000 generated + 100000 offset - 550000 required = 50000. With only
        // 400000 generated the result would be -50000, which is then set to 0.
        ckwp.akwog = totalkwgen + kwequeq - annualKWReq;
        //in saving this value cannot be negative
        if(ckwp.akwog < 0)
            ckwp.akwog = 0.0;
        ckwpc.setUtilitySellBackRate(ckwp, dc, userinput, iteration);
    }

    public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator dc,
                                    int iteration){
        cdpc.setAnnualDemandGenerated(cdp, dc, userinput, iteration);
        cdpc.setUtilityStandByCharge(cdp, dc, userinput, iteration);
        cdpc.setAnnualUtilityStandByCharge(cdp,dc,userinput,iteration);
    }

    /**
     * It takes the perivious calculated data, and then make the required calculation
     * the desired output are put into result,CogenFirstYearSavings
     * @param results (CogenFirstYearSavings)
     * @param dc (DataCalculator)
     * @param iteration (int)
     */
    public void initCogenFirstYearSavings(CogenFirstYearSavings results,
                                          DataCalculator dc, int iteration){
        // The component savings are set first. The totals, payback, present worth and return are
        // set at the end, after the efficiencies and chiller size are stored.
        cfysc.setKWHSavings(results, dc, userinput, iteration);
        cfysc.setDemandSavings(results,dc,userinput,iteration);
        cfysc.setGasCostEliminated(results,dc,userinput,iteration);
        cfysc.setElectricCostEliminated(results,dc,userinput,iteration);
        cfysc.setEnergySoldBack(results,dc,userinput,iteration);
        cfysc.setCogenFuelCost(results,dc,userinput,iteration);
        CogenKWProd ckwp = dc.getCogenKWProd();
        double electkwgen = ckwp.getTotalKWGen();
        // When the maintenance cost constant was changed, amc is total kWh generated times
        // MAINTCOST instead of the helper's value. For example, 500000 kWh at 0.01 gives 5000.
        if (ConstantParameters.isMaintCostChanged()) {
          results.amc = electkwgen * ConstantParameters.MAINTCOST;
        } else
          cfysc.setAnnualMaintenanceCost(results,dc,userinput,iteration);


        cfysc.setCredit(results,dc,userinput,iteration);
        cfysc.setImplementationCost(results,dc,userinput,iteration);

        //we have our own calculation of the efficiency
        CogenOpData cod = dc.getCogenOPData();
        CogenWHRSavings cwhrs = dc.getCogenWHRSavings();
        double kwequeq,agc,ea,eb;

        electkwgen = ckwp.getTotalKWGen();
        kwequeq = cwhrs.getEnergyOffsetElectric();
        agc = cod.getAnnualCogenGasInput();
        //electric output adjusted
        ea = electkwgen*0.03412;
        //electric input adjusted
        eb = kwequeq*0.12/0.7;
        // Result is a percentage. With 1000000 kWh generated, an offset of 100000 and a gas input
        // of 100000: (34120 + 17142.9)*100/100000 ≈ 51.26. A gas input of zero gives an infinite
        // or NaN result, not an exception.
        results.oeff = (ea+eb)*100/agc;

        ea = electkwgen*0.03412;
        //electric input adjusted
        eb = kwequeq*0.12/2/0.7;
        // Same as the overall efficiency but with the offset term halved. The example above gives
        // (34120 + 8571.4)*100/100000 ≈ 42.69.
        results.ferceff = (ea+eb)*100/agc;

        //chiller size is the smaller of the size the waste heat allows and the entered size
        double[] chillerSizeArray = new double[2];
        // Same scaling as the second offset candidate, without hours or acce. A waste heat of 10
        // gives 0.8*10*100000/10460 ≈ 76.48.
        chillerSizeArray[0] = (cwhrs.getAvailableWH())*0.8 * 100000 /10460;//refer to fromula 2
        chillerSizeArray[1] = userinput.getAbsChillerSize();
        // The reported size is therefore never larger than the entered absorption chiller size.
        results.chillerSize = getMinimum(chillerSizeArray);
        System.out.println("chiller size ++--------> " + results.chillerSize);

        cfysc.setTotalCostSavings(results,dc,userinput,iteration);
        cfysc.setSimplePayback(results,dc,userinput,iteration);
        cfysc.setPresentWorthFactor(results,dc,userinput,iteration);
        cfysc.setRateOfReturn(results,dc,userinput,iteration);

    }

    /**
     * This is not used, instead we used initCogenWHRSavings.
     *
     * Calculates the gas energy offset as the minimum of the monthly sums of
     * three compared values.
     * @param cwhrs(CogenWHRSAvings)
     * @param dc(Datacalculator)
     * @param userinput(UserInput)
     * @param iteration(int)
     */
    private void initEnergyOffsetElectric(CogenWHRSavings cwhrs,
                                          DataCalculator dc, UserInput userinput, int iteration){

        Vector billingData = userinput.getBillingInfo();
        double[] therms = new double[12]; //array for therms for all 12 months of billing data
        double[] cost = new double[12];
        double[] eoe1 = new double[12]; //monthly values for the first comparator
        double[] eoe2 = new double[12]; //monthly values for the second comparator
        double[] eoe3 = new double[12]; //monthly values for the third comparator
        double[] compArray = new double[3]; //annual sums for the three comparators

//for loop to retrieve therms and cost data from all 12 months of bill, and
//store them in separate arrays for future use
        for (int i = 0; i < billingData.size(); i++) {
            GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo) billingData.get(i);
            therms[i] = bi.getTherms();
            cost[i] = bi.getCost();
        }

        cwhrs.getAvailableWH();
        userinput.getYearlyOpHours();

        double anec = userinput.getAbsChillerSize(); //chiller size in tons
        double erco = userinput.getRefrigOpHours(); // refrigeration chiller operation hours
        double ratio = userinput.getLoadFactorAbsChiller(); //load factor refrigeration chiller

        //average CoP refrigeration chiller
        double erce = 0.0;
        if (anec < 100)
            erce = 1.0;
        else if (anec >= 100 && anec < 200)
            erce = 0.70;
        else if (anec >= 200)
            erce = 0.58;

        double comparator1 = anec * erco * ratio * erce; //refer to formula1

        erco = userinput.getRefrigOpHours();//annual Refrigeration op hours
        anec = cwhrs.getAvailableWH();
        ratio = 100000 * anec / 18435;
        double acce = 0.0;
        if (ratio <= 100)
            acce = 1.0;
        else if (ratio > 100 && ratio <= 200)
            acce = 0.70;
        else if (ratio > 200)
            acce = 0.58;

        double comparator2 = 0.8 * anec * 100000 * erco * acce / 10460; //refer to formula 2

        //(annual electric consumption) / 4
        double comparator3;
        anec = userinput.getElecEnergyConsum();
        comparator3 = anec / 4.0; //refer to formula 3

        double defaultEofe1, defaultEofe2, defaultEofe3;

        // Each month takes the smaller of the comparator and that month's therms. For example, a
        // comparator of 300 in a month of 250 therms adds 250.
        for (int i = 0; i < therms.length; i++) {


           if (comparator1 <= therms[i]) { defaultEofe1 = comparator1; }
           else { defaultEofe1 = therms[i]; }
           eoe1[i] = defaultEofe1;   compArray[0] += defaultEofe1;

           if (comparator2 <= therms[i]) {defaultEofe2 = comparator2; }
           else {  defaultEofe2 = therms[i]; }  eoe2[i] = defaultEofe2;   compArray[1] += defaultEofe2;

           // This test uses < where the others use <=. On a tie both branches yield the same
           // value.
           if (comparator3 < therms[i]) { defaultEofe3 = comparator3; }
           else { defaultEofe3 = therms[i]; }  eoe3[i] = defaultEofe3;   compArray[2] += defaultEofe3;
        }

//the minimum of the annual sums becomes the final eofg
        cwhrs.eofg = getMinimum(compArray); // Energy Offset due to Gas



        // Ties go to the first comparator, then the second. If no sum matches, such as with a NaN,
        // eofgValuesArray keeps its previous value.
        if (cwhrs.eofg == compArray[0]) // if Energy Offset due to Gas is equal to 1st eofg
            cwhrs.eofgValuesArray = eoe1; //eofgValuesArray holds eofg1 values
        else if (cwhrs.eofg == compArray[1]) 
            cwhrs.eofgValuesArray = eoe2;
        else if (cwhrs.eofg == compArray[2])
             cwhrs.eofgValuesArray = eoe3;

    }


}
