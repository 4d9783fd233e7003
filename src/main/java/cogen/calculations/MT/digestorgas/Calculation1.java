package cogen.calculations.MT.digestorgas;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.CogenKWProd;
import cogen.appdata.CogenOpData;
import cogen.appdata.CogenWHRSavings;
import cogen.appdata.ConstantParameters;
import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.CurrentGasConsum;
import cogen.calculations.DataCalculator;
import cogen.calculations.MT.MTCalculations;
import cogen.db.DataManager;
import cogen.db.Microturbine;

import java.util.Vector;

/**
 * Methane digestor gas/biogas specific calculation code for a Microturbine.
 */
public class Calculation1 extends MTCalculations {
    /**
     * One helper per result group, created once with this object and reused for every call and
     * every index.
     */
    private CurrentGasConsumCalculation cgcc;
    private CurrentElectricConsumCalculation cecc;
    private CogenOpDataCalculation codc;
    private CogenWHRSavingsCalculation cwhrsc;
    private CogenDemandProdCalculation cdpc;
    private CogenKWProdCalculation ckwpc;
    private CogenFYSCalculation cfysc;

    public Calculation1() {
        //Create instance of all calculation classes
        cgcc = new CurrentGasConsumCalculation();
        cecc = new CurrentElectricConsumCalculation();
        codc = new CogenOpDataCalculation();
        cwhrsc = new CogenWHRSavingsCalculation();
        cdpc = new CogenDemandProdCalculation();
        ckwpc = new CogenKWProdCalculation();
        cfysc = new CogenFYSCalculation();
    }

    /**
     * Initializes the current gas consumption data for calculation
     * <br>
     * Both the natural gas and the diesel fuel values are set through
     * {@link CurrentGasConsumCalculation}.
     *
     * @param cgr the calculation results class for the gas consumption form 
     * @param calculator contains the data from all the forms in the calculator
     */
    @Override
    public void initCurrentGasConsum(CurrentGasConsum cgr, DataCalculator calculator, int index) {
        // Every call here reads super.userinput, which must be filled in first; the tests do that
        // through the static Calculation1.setUserInput.
        cgcc.setAnnualGasExpense(cgr, calculator, super.userinput, index);
        cgcc.setGasUsage(cgr, calculator, super.userinput, index);
        cgcc.setCurrentGasRate(cgr, calculator, super.userinput, index);

        //Following are related to the diesel fuel usage.
        cgcc.setDieselGasExpense(cgr, calculator, super.userinput, index);
        cgcc.setDieselGasUsage(cgr, calculator, super.userinput, index);
        cgcc.setDieselGasRate(cgr, calculator, super.userinput, index);
    }

    /**
     * Initializes the current electric consumption data for calculation
     * <br>
     * The data is initialized through the use of
     * {@link CurrentElectricConsumCalculation} class, which handles all of the
     * specific calculations.
     *
     * @param cer the calculation results for the current electric consumption
     * @param calculator the data calculator with the input data from all forms
     */
    @Override
    public void initCurrentElectricConsum(CurrentElectricConsum cer, DataCalculator calculator, int index) {
        cecc.setAnnualElectricExpense(cer, calculator, super.userinput, index);
        cecc.setAnnualKWHUsed(cer, calculator, super.userinput, index);
        cecc.setCurrentKWHRate(cer, calculator, super.userinput, index);

        //Following is related to the demand charges
        cecc.setAnnualDemandExpense(cer, calculator, super.userinput, index);
        cecc.setAnnualDemandKWUsed(cer, calculator, super.userinput, index);
        cecc.setAnnualDemandRate(cer, calculator, super.userinput, index);
        cecc.setAveragePeakDemand(cer, calculator, super.userinput, index);
    }

    /**
     * Initialize cogeneration operation states calculations by calling
     * {@link CogenOpDataCalculation}
     *
     * @param cor results of cogeneration operational states
     * @param calculator the data calculator with the input data from all forms
     */
    @Override
    public void initCogenOpData(CogenOpData cor, DataCalculator calculator, int index) {
        codc.setRunHours(cor, calculator, super.userinput, index);

        //The gas input is taken from the fuel usage of the selected microturbine
        DataManager dm = calculator.datamanager;
        Vector mts = dm.getMicroturbineData();
        // index picks the entry of the microturbine list; an index outside the Vector throws
        // ArrayIndexOutOfBoundsException, and a non-Microturbine entry throws ClassCastException.
        Microturbine mtselected = (Microturbine) mts.get(index);
        double gsize = mtselected.fuelUsage;
        // Written before the codc calls below, which are handed cor; e.g. fuelUsage 300000 gives
        // cgi 3.0.
        cor.cgi = gsize / 100000;

        codc.setCogenGasInput(cor, calculator, super.userinput, index);
        codc.setAnnualCogenGasInput(cor, calculator, super.userinput, index);

        //Following are set to zero
        cor.cfr = 0;
        cor.cfc = 0;
    }

    /**
     * Calculates cogeneration WHR Savings
     *
     * @param cwhrr results of cogeneration WHR savings
     * @param calculator the data calculator reference with the user data
     */
    @Override
    public void initCogenWHRSavings(CogenWHRSavings cwhrr, DataCalculator calculator, int index) {
        //Waste Heat Recovery Efficiency = 95%
        cwhrr.hre = 0.95;

        DataManager dmr = calculator.datamanager;
        Vector vecMT = dmr.getMicroturbineData();
        Microturbine mt = (Microturbine) vecMT.get(index);
        double termAvailWaste = mt.heatOutput;
        // hre is assigned above first because this reads it back through the getter; e.g.
        // heatOutput 200000 gives 200000 * 0.95 / 100000 = 1.9.
        cwhrr.awh = termAvailWaste * cwhrr.getHeatRecoveryEfficiency() / 100000;

        // Must run before termTest[0], which reads the available waste heat back.
        cwhrsc.setAvailableWH(cwhrr, calculator, super.userinput, index);

        //Candidate values for the gas energy offset
        double[] termTest = new double[4];
        termTest[0] = cwhrr.getAvailableWH() * super.userinput.getYearlyOpHours();
        // Reads the calculator's CurrentGasConsum, so its agu must already be filled in before
        // this method runs.
        termTest[1] = calculator.getCurrentGasConsum().agu;
        termTest[2] = 125 * super.userinput.getWaterQtyNeeded() * super.userinput.getBoilerOperationHours() / 100000 * 0.8;
        // The .5 makes this double arithmetic; e.g. size 121 and 324 boiler hours give 19602 /
        // 100000 * 0.8 = 0.156816.
        termTest[3] = (super.userinput.getWaterBoilerSize_Gas() * super.userinput.getBoilerOperationHours() * .5) / 100000 * .8;

        //The energy offset is the minimum value among the ones calculated above
        cwhrr.eofg = getMinimum(termTest);
        // Runs after eofg is set.
        cwhrsc.setEnergyOffsetElectric(cwhrr, calculator, super.userinput, index);
    }

    /**
     * Calculate the cogeneration kW production results and sets up the results
     * in the provided CogenKWProduction data structure
     *
     * @param ckpr results for kW production calculation
     * @param calculator the calculator object with the user data
     */
    @Override
    public void initCogenKWProd(CogenKWProd ckpr, DataCalculator calculator, int index) {
        ckwpc.setAnnualRunHours(ckpr, calculator, super.userinput, index);

        //Electric output can be obtained from the Microturbine database directly
        DataManager dmr = calculator.datamanager;
        Vector vecMT = dmr.getMicroturbineData();
        // Same index rules as in initCogenOpData: it must be a valid position in the microturbine
        // list.
        Microturbine mt = (Microturbine) vecMT.get(index);
        double eot = mt.electricOutput;
        // Written before setElectricOutput, which is handed ckpr with this value already in place.
        ckpr.eo = eot;

        ckwpc.setElectricOutput(ckpr, calculator, super.userinput, index);
        ckwpc.setTotalKWGen(ckpr, calculator, super.userinput, index);
        ckwpc.setTotalKWOvergen(ckpr, calculator, super.userinput, index);
        ckwpc.setUtilitySellBackRate(ckpr, calculator, super.userinput, index);
    }

    /**
     * Calculates the cogen demand production and sets up the result in the
     * provided {@link CogenDemandProd} class
     *
     * @param cdpr the CogenDemandProd object where the results will be stored
     * @param calculator the calculator object with the user data
     */
    @Override
    public void initCogenDemandProd(CogenDemandProd cdpr, DataCalculator calculator, int index) {
        //Calling the calculation classes to get the values
        cdpc.setAnnualDemandGenerated(cdpr, calculator, super.userinput, index);
        cdpc.setUtilityStandByCharge(cdpr, calculator, super.userinput, index);
        cdpc.setAnnualUtilityStandByCharge(cdpr, calculator, super.userinput, index);
    }

    /**
     * Calculates the first year savings for the cogeneration and updates the
     * values in th {@link cogen.appdata.CogenFirstYearSavings} data structure
     *
     * @param cfysr the cogen first year savings resutls
     * @param calculator the DataCalculator that has user input data
     */
    @Override
    public void initCogenFirstYearSavings(CogenFirstYearSavings cfysr, DataCalculator calculator, int index) {
        cfysc.setKWHSavings(cfysr, calculator, super.userinput, index);
        cfysc.setDemandSavings(cfysr, calculator, super.userinput, index);
        cfysc.setGasCostEliminated(cfysr, calculator, super.userinput, index);
        cfysc.setElectricCostEliminated(cfysr, calculator, super.userinput, index);
        cfysc.setEnergySoldBack(cfysr, calculator, super.userinput, index);

        //Annual equipment costs is zero for Methane digestor/Biogas generator
        cfysr.cfc = 0;

        //need to calculate annual maintenance cost
        CogenKWProd ckp = calculator.getCogenKWProd();
        double totalkwgen = ckp.getTotalKWGen();
        if (ConstantParameters.isMaintCostChanged()) {
            cfysr.amc = totalkwgen * ConstantParameters.MAINTCOST;
        } else {
            // Default maintenance rate of 0.02 per generated kWh; e.g. 500000 kWh gives 10000.
            cfysr.amc = totalkwgen * 0.02;
        }

        // Runs only after cfc and amc are assigned.
        cfysc.setCredit(cfysr, calculator, super.userinput, index);

        //need to calculate implementation cost
        double elecout = ckp.getElectricOutput();
        if (ConstantParameters.isImplementationCostChanged()) {
            cfysr.implCost = elecout * ConstantParameters.IMPLCOST;
        } else {
            // Besides supplying the default, this stores 3000 in the shared static, so any later
            // reader of IMPLCOST sees 3000.
            ConstantParameters.IMPLCOST = 3000;
            // e.g. an electric output of 60 gives an implementation cost of 180000.
            cfysr.implCost = elecout * ConstantParameters.IMPLCOST;
        }

        //O&E and Ferc Efficiency
        cfysr.oeff = 100;
        cfysr.ferceff = 100;

        // These four run in this order, after every cost and savings field above is assigned.
        cfysc.setTotalCostSavings(cfysr, calculator, super.userinput, index);
        cfysc.setSimplePayback(cfysr, calculator, super.userinput, index);
        cfysc.setPresentWorthFactor(cfysr, calculator, super.userinput, index);
        cfysc.setRateOfReturn(cfysr, calculator, super.userinput, index);
    }

 }
