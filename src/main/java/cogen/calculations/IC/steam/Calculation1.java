/*
 * Works out steam-side cogeneration results for one internal-combustion engine, chosen by
 * iteration as a row index into the natural-gas engine table. Each init method runs one helper's
 * setter steps in a fixed order over a shared result object. In several places it writes a value
 * directly between those steps: gas input from fuel consumption, available waste heat from exhaust
 * heat, electric output from power output, and maintenance cost from total kW generated. Later
 * stages read earlier ones through the calculator, so current gas usage and kW production must be
 * filled before the waste-heat and first-year-savings stages. The gas energy offset is the
 * smallest candidate figure, worked out either yearly or month by month from billing data.
 */
package cogen.calculations.IC.steam;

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
import cogen.db.EnthalpyData;
import cogen.db.NaturalGasICEngine1;

import java.util.Vector;

public class Calculation1 extends ICCalculations{
    /**
     * These helper calculators resolve to this package's classes; each is created once in the
     * constructor and reused for every call and iteration.
     */
    private CurrentGasConsumCalculation cgcc;
    private CurrentElectricConsumCalculation cecc;
    private CogenOpDataCalculation codc;
    private CogenWHRSavingsCalculation cwhrsc;
    private CogenDemandProdCalculation cdpc;
    private CogenKWProdCalculation ckwpc;
    private CogenFYSCalculation cfysc;

    public Calculation1(){
        super();
        cgcc = new CurrentGasConsumCalculation();
        cecc = new CurrentElectricConsumCalculation();
        codc = new CogenOpDataCalculation();
        cwhrsc = new CogenWHRSavingsCalculation();
        cdpc = new CogenDemandProdCalculation();
        ckwpc = new CogenKWProdCalculation();
        cfysc = new CogenFYSCalculation();
    }

    /* (non-Javadoc)
     * @see cogen.calculations.CogenCalculations#initCurrentGasConsum(cogen.appdata.CurrentGasConsum, cogen.calculations.DataCalculator, int)
     */
    public void initCurrentGasConsum(CurrentGasConsum results, DataCalculator calculator, int iteration) {
        // Gas and diesel are handled the same way: expense, then usage, then rate, all on the same
        // results object.
        cgcc.setAnnualGasExpense(results, calculator, userinput, iteration);
        cgcc.setGasUsage(results, calculator, userinput, iteration);
        cgcc.setCurrentGasRate(results, calculator, userinput, iteration);
        cgcc.setDieselGasExpense(results, calculator, userinput, iteration);
        cgcc.setDieselGasUsage(results, calculator, userinput, iteration);
        cgcc.setDieselGasRate(results, calculator, userinput, iteration);
    }

    /* (non-Javadoc)
     * @see cogen.calculations.CogenCalculations#initCurrentElectricConsum(cogen.appdata.CurrentElectricConsum, cogen.calculations.DataCalculator, int)
     */
    public void initCurrentElectricConsum(CurrentElectricConsum results, DataCalculator calculator, int iteration) {
        cecc.setAnnualElectricExpense(results, calculator, userinput, iteration);
        cecc.setAnnualKWHUsed(results, calculator, userinput, iteration);
        cecc.setCurrentKWHRate(results, calculator, userinput, iteration);
        cecc.setAnnualDemandExpense(results, calculator, userinput, iteration);
        cecc.setAnnualDemandKWUsed(results, calculator, userinput, iteration);
        cecc.setAnnualDemandRate(results, calculator, userinput, iteration);
        cecc.setAveragePeakDemand(results, calculator, userinput, iteration);
    }

    /* (non-Javadoc)
     * @see cogen.calculations.CogenCalculations#initCogenOpData(cogen.appdata.CogenOpData, cogen.calculations.DataCalculator, int)
     */
    public void initCogenOpData(CogenOpData cod, DataCalculator calculator, int iteration) {
        // Run hours are set first, then cgi is written directly from the engine table before the
        // remaining helper steps run.
        codc.setRunHours(cod, calculator, userinput, iteration);

        DataManager datamanager = calculator.datamanager;
        Vector nge1data = datamanager.getNaturalGasICEngine1Data();
        // iteration is the engine row; a value at or past the table's size makes Vector.get throw
        // ArrayIndexOutOfBoundsException.
        NaturalGasICEngine1 nge1 = (NaturalGasICEngine1) nge1data.get(iteration);
        double fuel = nge1.fuelConsumption;
        // Fuel consumption is scaled down by 100,000, so a fuel figure of 5,000,000 gives cgi =
        // 50.0.
        cod.cgi = fuel / 100000.0;

        codc.setCogenGasInput(cod, calculator, userinput, iteration);
        codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
        codc.setCogenFuelRate(cod, calculator, userinput, iteration);
        codc.setCogenFuelCost(cod, calculator, userinput, iteration);

    }

    /**
     * Returns a new Calculation1a on every call; nothing is cached.
     */
    public CogenCalculations getSecond() {
    	return new Calculation1a();
    }

    /* (non-Javadoc)
     * @see cogen.calculations.CogenCalculations#initCogenWHRSavings(cogen.appdata.CogenWHRSavings, cogen.calculations.DataCalculator, int)
     */
    public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int iteration) {
        // Efficiency has to be set first, because the available-waste-heat line below reads it
        // through the getter.
        cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);

        DataManager datamanager = calculator.datamanager;
        Vector nge1data = datamanager.getNaturalGasICEngine1Data();
        NaturalGasICEngine1 nge1 = (NaturalGasICEngine1) nge1data.get(iteration);
        double exhaustHeat = nge1.heatToExhaust;
        // Exhaust heat times recovery efficiency, scaled down by 100,000: 2,000,000 × 0.7 /
        // 100,000 gives awh = 14.0.
        cwhrs.awh = exhaustHeat * cwhrs.getHeatRecoveryEfficiency() / 100000.0;

        cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);

        // With advanced billing, the offset is worked out month by month from billing data and the
        // chosen monthly array is kept as well. Otherwise the offset is the yearly minimum of four
        // candidates and eofgValuesArray is not touched.
        if (userinput.getAdvancedBillingSelected()) {
            initEnergyOffsetGas(cwhrs, calculator, userinput, iteration);
        } else {
            double[] values = new double[4];

            double availableWH = cwhrs.getAvailableWH();
            double yearlyOpHours = userinput.getYearlyOpHours();
            // Candidate one is the yearly recoverable heat: 14.0 × 6,000 hours = 84,000.
            values[0] = (availableWH * yearlyOpHours);

            // Gas usage comes from the calculator's CurrentGasConsum, so it has to be filled
            // before this stage for the cap to reflect current use.
            CurrentGasConsum cgc = calculator.getCurrentGasConsum();
            double gasUsage = cgc.getGasUsage();
            values[1] = gasUsage;

            double steamNeeded = userinput.getSteamNeeded();

            double steamReqHours = userinput.getSteamReqHours();
            
            Vector enthalpydata = datamanager.getEnthalpyData();
            int inputType = 2;
            // Looks up the enthalpy row for the entered steam pressure with input type 2 and uses
            // its hg.
            EnthalpyData data = CogenCalculations.getEnthalpyDataAt(enthalpydata, userinput.getSteamPressure(), inputType);
            double hg = data.hg;
            // Steam demand candidate: 1,000 × 2,000 hours × (1,148 − 148) / 80,000 = 25,000.
            values[2] = (steamNeeded * steamReqHours * (hg - 148) / 80000.0);

            double boilerSize = userinput.getSteamBoilerSize_Gas();

            // This re-reads the steam hours already read above; the value is unchanged.
            steamReqHours = userinput.getSteamReqHours();
            // Boiler candidate at a quarter of boiler size: 8,000,000 × 2,000 × 0.25 / 80,000 =
            // 50,000.
            values[3] = (boilerSize * steamReqHours * .25) / 80000;

            // Takes the smallest candidate: with gas usage 30,000 and the figures above,
            // min(84,000, 30,000, 25,000, 50,000) gives eofg = 25,000.
            cwhrs.eofg = getMinimum(values);
        }

        // Runs after eofg has been set on either branch.
        cwhrsc.setEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
    }

    /* (non-Javadoc)
     * @see cogen.calculations.CogenCalculations#initCogenKWProd(cogen.appdata.CogenKWProd, cogen.calculations.DataCalculator, int)
     */
    public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int iteration) {
        // Annual run hours come first; eo is then copied straight from the engine row's power
        // output before the remaining steps run.
        ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);

        DataManager datamanager = calculator.datamanager;
        Vector nge1data = datamanager.getNaturalGasICEngine1Data();
        NaturalGasICEngine1 nge1 = (NaturalGasICEngine1) nge1data.get(iteration);
        double powerOutput = nge1.powerOutput;
        ckp.eo = powerOutput;

        ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);

        ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);

        ckwpc.setTotalKWOvergen(ckp, calculator, userinput, iteration);

        ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);
    }

    /* (non-Javadoc)
     * @see cogen.calculations.CogenCalculations#initCogenDemandProd(cogen.appdata.CogenDemandProd, cogen.calculations.DataCalculator, int)
     */
    public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator calculator, int iteration) {
        // Demand generated, then the stand-by charge, then its annual form, in that order on the
        // same cdp.
        cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);

        cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);

        cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
    }

    /* (non-Javadoc)
     * @see cogen.calculations.CogenCalculations#initCogenFirstYearSavings(cogen.appdata.CogenFirstYearSavings, cogen.calculations.DataCalculator, int)
     */
    public void initCogenFirstYearSavings(CogenFirstYearSavings results, DataCalculator calculator, int iteration) {
        // Six helper steps run before the maintenance cost is set, and the remaining eight run
        // after it.
        cfysc.setKWHSavings(results, calculator, userinput, iteration);
        cfysc.setDemandSavings(results, calculator, userinput, iteration);
        cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
        cfysc.setElectricCostEliminated(results, calculator, userinput, iteration);
        cfysc.setEnergySoldBack(results, calculator, userinput, iteration);
        cfysc.setCogenFuelCost(results, calculator, userinput, iteration);
        // Total kW generated is read from the calculator's CogenKWProd, so kW production has to be
        // filled before this stage.
        CogenKWProd ckwp = calculator.getCogenKWProd();

        double totalKWGen = ckwp.getTotalKWGen();
        // When the maintenance cost has been changed, the rate is ConstantParameters.MAINTCOST per
        // kW generated; otherwise it is 0.015, so 1,000,000 gives amc = 15,000.
        if (ConstantParameters.isMaintCostChanged()) {
            results.amc = totalKWGen * (ConstantParameters.MAINTCOST);
        } else {
            results.amc = totalKWGen * (.015);
        }
        // amc is already in place when credit, implementation cost, the efficiencies, total
        // savings, payback, present worth and rate of return run.
        cfysc.setCredit(results, calculator, userinput, iteration);
        cfysc.setImplementationCost(results, calculator, userinput, iteration);
        cfysc.setOverallEfficiency(results, calculator, userinput, iteration);
        cfysc.setFERCEfficiency(results, calculator, userinput, iteration);
        cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
        cfysc.setSimplePayback(results, calculator, userinput, iteration);
        cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
        cfysc.setRateOfReturn(results, calculator, userinput, iteration);
    }

    /**
     * Works out the gas offset monthly. Each of three yearly candidates is spread evenly over
     * twelve months, capped month by month at that month's billed therms, and summed. The smallest
     * sum becomes eofg, and its monthly array is kept.
     */
    private void initEnergyOffsetGas(CogenWHRSavings cwhrs, DataCalculator calculator, UserInput userinput, int iteration) {
        Vector billingData = userinput.getBillingInfo();
        // The arrays hold twelve months. Billing data with fewer entries leaves the later months
        // at zero therms, and more than twelve entries makes the fill loop throw
        // ArrayIndexOutOfBoundsException.
        double[] therms = new double[12];
        double[] cost = new double[12];
        double[] smallerValuesOne = new double[12];
        double[] smallerValuesTwo = new double[12];
        double[] smallerValuesThree = new double[12];
        double[] values = new double[3];

        /* initialize arrays */
        for (int i = 0; i < billingData.size(); i++) {  //Uses GasBillingData to retrieve its supplied values
            // Every billing entry must be a GasBillingData.BillingInfo, or the cast throws
            // ClassCastException.
            GasBillingData.BillingInfo bi = (GasBillingData.BillingInfo) billingData.get(i);
            therms[i] = bi.getTherms();
            cost[i] = bi.getCost();
        }
        //initialization of calculation variables
        double availableWH = cwhrs.getAvailableWH();
        double yearlyOpHours = userinput.getYearlyOpHours();
        // Monthly share of recoverable heat: 84,000 / 12 = 7,000.
        double comparatorOne = ((availableWH*yearlyOpHours)/12.0);

        DataManager datamanager = calculator.datamanager;
        double steamNeeded = userinput.getSteamNeeded();
        double steamReqHours = userinput.getSteamReqHours();
        Vector enthalpydata = datamanager.getEnthalpyData();
        int inputType = 2;
        EnthalpyData data = CogenCalculations.getEnthalpyDataAt(enthalpydata, userinput.getSteamPressure(), inputType);
        double hg = data.hg;
        // Monthly steam demand: 25,000 / 12 ≈ 2,083.33.
        double comparatorTwo = ((steamNeeded * steamReqHours * (hg - 148) / 12.0)/80000);

        double boilerSize = userinput.getSteamBoilerSize_Gas();
        steamReqHours = userinput.getSteamReqHours();
        // Monthly boiler candidate: 50,000 / 12 ≈ 4,166.67.
        double comparatorThree = ((boilerSize*steamReqHours*.25) / 12.0) / 80000;

        /* comparison */
        for (int i = 0; i < therms.length; i++ ) {
            // Each month keeps the smaller of the candidate and the billed therms: with 5,000
            // therms, 7,000 is capped to 5,000 while 2,083.33 stays as it is.
            if (comparatorOne <= therms[i]) {
                smallerValuesOne[i] = comparatorOne;
            } else {
                smallerValuesOne[i] = therms[i];
            }
            values[0] += smallerValuesOne[i]; //ADD TOGETHER THE SMALLER VALUES

            if (comparatorTwo <= therms[i]) {
                smallerValuesTwo[i] = comparatorTwo;
            } else {
                smallerValuesTwo[i] = therms[i];
            }

            values[1] += smallerValuesTwo[i];

            // The strict < here versus <= above makes no difference, because on a tie both
            // branches store the same number.
            if (comparatorThree < therms[i]) {
                smallerValuesThree[i] = comparatorThree;
            } else {
                smallerValuesThree[i] = therms[i];
            }

            values[2] += smallerValuesThree[i];
        }

        /* find minimum */
        cwhrs.eofg = getMinimum(values);
        // The first total equal to eofg decides which array is stored, so on a tie the earlier
        // candidate's months are kept; if none equals it, the array is left as it was.
        if (cwhrs.eofg == values[0]) {
            cwhrs.eofgValuesArray = smallerValuesOne;
        } else if (cwhrs.eofg == values[1]) {
            cwhrs.eofgValuesArray = smallerValuesTwo;
        } else if (cwhrs.eofg == values[2]) {
            cwhrs.eofgValuesArray = smallerValuesThree;
        }
    }
}
