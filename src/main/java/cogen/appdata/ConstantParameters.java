package cogen.appdata;

import cogen.calculations.CogenCalculations;
import cogen.calculations.DataCalculator;
import cogen.db.SystemData;
import cogen.sequences.DICEngineSeqSelector;
import cogen.sequences.FuelCellSeqSelector;
import cogen.sequences.GasTurbineEngineSeqSelector;
import cogen.sequences.ICEngineSeqSelector;
import cogen.sequences.MicroturbineSeqSelector;
import cogen.sequences.SequenceSelector;

/**
 * This class is used to store the value of constants used in the calculations.
 * <p>
 */
public class ConstantParameters {

    /* The DEFAULT_XXXXXX values are initialized for the selected system. The working values start
     * from these defaults; if the user changes the rates, those changed values are used in the
     * recalculation.
     */


    // these values  are equipment based

    public static double DEFAULT_IMPLCOST = 2000;                    //IMPLEMENTATION COST     (DEFAULT_IMPLCOST     = 2000.0),
    public static double DEFAULT_STANDBYCHARGE = 30;                 //UTILITY STAND-BY CHARGE (DEFAULT_STANDBYCHARGE = 30.0),
    public static double DEFAULT_UTILSELLBACKRATE = 0.0;             //UTILITY SELL-BACK RATE  (DEFAULT_UTILSELLBACKRATE =0.0),
    public static double DEFAULT_REBATE = 0;                        //REBATE                  (DEFAULT_REBATE   = 0.0)

    /**
     * These defaults stay 0.0 until initSystemBasedDefaults fills them in from the selected
     * system.
     */
    public static double DEFAULT_GASCOSTNG;

    public static double DEFAULT_GASCOSTDIESEL;
    public static double DEFAULT_DEMANDCHARGE;
    public static double DEFAULT_MAINTCOST;
    public static double DEFAULT_CITYELEVATION;
    public static double DEFAULT_ELECTRICITYCOST;

    /**
     * Static fields are initialized in textual order, so each working value takes its default as
     * it stands when the class loads: IMPLCOST starts at 2000 and GASCOSTNG at 0.0. A later change
     * to a DEFAULT_ field reaches the working value only through initSystemBasedDefaults or
     * restoreDefaults.
     */
    public static double IMPLCOST     = DEFAULT_IMPLCOST;
    public static double GASCOSTNG    = DEFAULT_GASCOSTNG;
    public static double STANDBYCHARGE = DEFAULT_STANDBYCHARGE;                 //UTILITY STAND-BY CHARGE ($/kW)
    public static double UTILSELLBACKRATE = DEFAULT_UTILSELLBACKRATE;
    public static double REBATE       = DEFAULT_REBATE;
    public static double GASCOSTDIESEL = DEFAULT_GASCOSTDIESEL;
    public static double MAINTCOST     = DEFAULT_MAINTCOST;
    public static double CITYELEVATION = DEFAULT_CITYELEVATION;
    public static double ELECTRICITYCOST = DEFAULT_ELECTRICITYCOST;                           // Electric Consum as User Input
    public static double DEMANDCHARGE  = DEFAULT_DEMANDCHARGE;                          // Annual Demand Rate as User Input

    /**
     * The flags are changed only through their setters. Resetting the working values does not
     * clear them.
     */
    private static boolean flag = false; // if constants change
    private static boolean firstAccess = true;  // first time the application is being accessed
    private static boolean implCostFlag = false;
    private static boolean standByChargeFlag = false;
    private static boolean gasCostNGFlag = false;
    private static boolean utilitySellBackRateFlag = false;
    private static boolean maintCostFlag = false;
    private static boolean cityElevationFlag = false;
    private static boolean electricityCostFlag = false;
    private static boolean gasCostDieselChangedFlag = false;
    private static boolean demandChargeFlag = false;

    public ConstantParameters() {
    }


    // Flag set to indicate that the constants have been changed

    public static boolean isChanged() {
        // This overall flag is separate from the per-value flags, and setting one never sets the
        // other.
        return flag;
    }

    public static boolean isImplementationCostChanged() {
        return implCostFlag;
    }

    public static void setImplementationCostChanged(boolean flag) {
        implCostFlag = flag;
    }

    public static boolean isGasCostNGChanged() {
        return gasCostNGFlag;
    }

    public static void setGasCostNGChanged(boolean flag) {
        gasCostNGFlag = flag;
    }

    public static boolean isStandByChargeChanged() {
        return standByChargeFlag;
    }

    public static void setStandByChargeChanged(boolean flag) {
        standByChargeFlag = flag;
    }

    public static boolean isUtilitySellBackRateChanged() {
        return utilitySellBackRateFlag;
    }

    public static void setUtilitySellBackRateChanged(boolean flag) {
        utilitySellBackRateFlag = flag;
    }

    public static boolean isMaintCostChanged() {
        return maintCostFlag;
    }

    public static void setMaintCostChanged(boolean flag) {
        maintCostFlag = flag;
    }

    public static boolean isCityElevationChanged() {
        return cityElevationFlag;
    }

    public static void setCityElevationChanged(boolean flag) {
        cityElevationFlag = flag;
    }

    public static boolean isElectricityCostChanged() {
        return electricityCostFlag;
    }

    public static void setElectricityCostChanged(boolean flag) {
        electricityCostFlag = flag;
    }

    public static boolean isGasCostDieselChanged() {
        return gasCostDieselChangedFlag;
    }

    public static void setGasCostDieselChanged(boolean flag) {
        gasCostDieselChangedFlag = flag;
    }

    public static boolean isDemandChargeChanged() {
        return demandChargeFlag;
    }

    public static void setDemandChargeChanged(boolean flag) {
        demandChargeFlag = flag;
    }

    // Sets flag to true or false
    public static void setChanged(boolean value) {
        flag = value;
    }

    // check if this is the first time the application is being accessed
    public static boolean isFirstAccess() {
        // Starts as true and changes only through setFirstAccess.
        return firstAccess;
    }

    // sets the first access flag to true or false
    public static void setFirstAccess(boolean value) {
        firstAccess = value;
    }

    /**
     * This function is used to initialize system based constants
     * and reset the working values to them.
     */
    public static void initSystemBasedDefaults(DataCalculator calculator) {
        // All defaults are computed before any working value is overwritten. The calculator must
        // already hold the operating data and the gas and electric consumption records, because a
        // null one makes the code below throw NullPointerException.
        initDEFAULT_IMPLCOST(calculator);
        initDEFAULT_GASCOSTNG(calculator);
        initDEFAULT_GASCOSTDIESEL(calculator);
        initDEFAULT_STANDBYCHARGE(calculator);
        initDEFAULT_UTILSELLBACKRATE(calculator);
        initDEFAULT_ELECTRICITYCOST(calculator);
        initDEFAULT_REBATE(calculator);
        initDEFAULT_MAINTCOST(calculator);
        initDEFAULT_DEMANDCHARGE(calculator);
        initDEFAULT_CITYELEVATION(calculator);

        // Any value the user edited is replaced by the new default. The change flags are left as
        // they are.
        IMPLCOST = DEFAULT_IMPLCOST;
        GASCOSTNG = DEFAULT_GASCOSTNG;
        STANDBYCHARGE = DEFAULT_STANDBYCHARGE;
        UTILSELLBACKRATE = DEFAULT_UTILSELLBACKRATE;
        REBATE = DEFAULT_REBATE;
        GASCOSTDIESEL = DEFAULT_GASCOSTDIESEL;
        MAINTCOST = DEFAULT_MAINTCOST;
        CITYELEVATION = DEFAULT_CITYELEVATION;
        ELECTRICITYCOST = DEFAULT_ELECTRICITYCOST;
        DEMANDCHARGE = DEFAULT_DEMANDCHARGE;
    }

    // resets the working values to the defaults
    public static void restoreDefaults() {
        // The defaults are not recomputed here, so the working values return to what the last
        // initSystemBasedDefaults call produced.
        IMPLCOST = DEFAULT_IMPLCOST;
        GASCOSTNG = DEFAULT_GASCOSTNG;
        STANDBYCHARGE = DEFAULT_STANDBYCHARGE;
        UTILSELLBACKRATE = DEFAULT_UTILSELLBACKRATE;
        REBATE = DEFAULT_REBATE;
        GASCOSTDIESEL = DEFAULT_GASCOSTDIESEL;
        MAINTCOST = DEFAULT_MAINTCOST;
        CITYELEVATION = DEFAULT_CITYELEVATION;
        ELECTRICITYCOST = DEFAULT_ELECTRICITYCOST;
        DEMANDCHARGE = DEFAULT_DEMANDCHARGE;
    }


    private static void initDEFAULT_IMPLCOST(DataCalculator calculator) {

        // If the sequence matches none of the branches below, DEFAULT_IMPLCOST keeps its previous
        // value. Microturbines default to 3000 for chiller Calculation1 and digestor gas
        // Calculation1, 2 and 4, and to 2500 otherwise.
        SequenceSelector sel = calculator.getSelectedSequence();

        // if sequence is GT then IMPLCOST DEFAULT value is $2200.
        // This value also depends upon the cogeneration power tech chosen by the user.
        if (sel instanceof GasTurbineEngineSeqSelector) {
            // Gas turbines default to 2200, raised to 2500 for the two chiller calculators.
            DEFAULT_IMPLCOST = 2200;
            CogenCalculations calculation = calculator.getSelectedCalculator();
            // if the calculator is a chiller Calculation1 or Calculation2, then set it to 2500
            if (calculation instanceof cogen.calculations.GT.chiller.Calculation1 ||
                    calculation instanceof cogen.calculations.GT.chiller.Calculation2)
                DEFAULT_IMPLCOST = 2500.0;


        }

        // If it is IC system, choose appropriate value for IMPLCOST. This value depends upon the power output
        // of the system as well as the calculator used.
        else if (sel instanceof ICEngineSeqSelector) {

            SystemData systemdata = calculator.getSelectedData();
            CogenCalculations calculation = calculator.getSelectedCalculator();

            // The chiller and digester gas checks come first, so those calculators get 2800 and
            // 2300 whatever the power output. Otherwise power output decides: 499.9 gives 2500 and
            // 500.0 gives 2200.
            if (calculation instanceof cogen.calculations.IC.chiller.Calculation1 ||
                    calculation instanceof cogen.calculations.IC.chiller.Calculation1a) {
                DEFAULT_IMPLCOST = 2800;
                return;   // exception

            } else if ((calculation instanceof cogen.calculations.IC.digestorgas.Calculation1) ||
                    (calculation instanceof cogen.calculations.IC.digestorgas.Calculation1a) ||
                    (calculation instanceof cogen.calculations.IC.digestorgas.Calculation2) ||
                    (calculation instanceof cogen.calculations.IC.digestorgas.Calculation2a) ||
                    (calculation instanceof cogen.calculations.IC.digestorgas.Calculation3) ||
                    (calculation instanceof cogen.calculations.IC.digestorgas.Calculation3a)) {
                DEFAULT_IMPLCOST = 2300;
                return;
            } else if (systemdata.powerOutput < 500.0) {
                DEFAULT_IMPLCOST = 2500;
                return;  // exception
            } else if (systemdata.powerOutput >= 500.0) {
                DEFAULT_IMPLCOST = 2200; // all others
                return;
            }
        }
        // If MicroTurbine or FuelCell based
        else if (sel instanceof MicroturbineSeqSelector) {

            // all MicroTurbineEngine will have 2500 except......
            DEFAULT_IMPLCOST = 2500;

            //Exception : If it uses a chiller or digestor gas
            CogenCalculations calculation = calculator.getSelectedCalculator();
            // if the calculator is of Calculation1, then set it to 3000
            if (calculation instanceof cogen.calculations.MT.chiller.Calculation1)
                DEFAULT_IMPLCOST = 3000;

                // digestor gas for all
            else if (calculation instanceof cogen.calculations.MT.digestorgas.Calculation1 ||
                    calculation instanceof cogen.calculations.MT.digestorgas.Calculation2 ||
                    (calculation instanceof cogen.calculations.MT.digestorgas.Calculation4))
                DEFAULT_IMPLCOST = 3000;

        } else if (sel instanceof FuelCellSeqSelector) {

            SystemData systemdata = calculator.getSelectedData();

            // Power output alone decides here: 999 gives 6000 and 1000 gives 5000.
            if (systemdata.powerOutput < 1000.0) {
                DEFAULT_IMPLCOST = 6000;
                return;  // exception
            } else if (systemdata.powerOutput >= 1000.0) {
                DEFAULT_IMPLCOST = 5000;
                return;
            }
        } else if (sel instanceof DICEngineSeqSelector) {

            DEFAULT_IMPLCOST = 3000;
            return;     // all
        }
    }


    /**
     * Sets the default value for natural gas.
     */
    private static void initDEFAULT_GASCOSTNG(DataCalculator calculator) {


        // The cfr of the selected system's operating data becomes the natural gas default. The
        // copy is read, and it carries the same cfr.
        CogenOpData cod = calculator.getCogenOPData();
        CogenOpData codNew = new CogenOpData(cod);
        System.out.println("CONSTANT PARAMETERS INITDEFAULTGASCOSTNG " + cod.cfr);
        DEFAULT_GASCOSTNG = codNew.cfr;
    }

    private static void initDEFAULT_GASCOSTDIESEL(DataCalculator calculator) {

        CurrentGasConsum cgc = calculator.getCurrentGasConsum();
        // The diesel default never goes below 1.0: an adgr of 0.8 or exactly 1 gives 1.0, while
        // 1.5 is kept as is.
        if (cgc.adgr > 1)         // atleast  $1
            DEFAULT_GASCOSTDIESEL = cgc.adgr;
        else
            DEFAULT_GASCOSTDIESEL = 1.0;

    }

    private static void initDEFAULT_REBATE(DataCalculator calculator) {
        DEFAULT_REBATE = 0;
    }

    private static void initDEFAULT_STANDBYCHARGE(DataCalculator calculator) {
        // This is a fixed value and does not depend on the calculator.
        DEFAULT_STANDBYCHARGE = 30;
    }

    private static void initDEFAULT_UTILSELLBACKRATE(DataCalculator calculator) {
        // After initialization the sell-back default is 0.02, not the 0.0 it had when the class
        // loaded.
        DEFAULT_UTILSELLBACKRATE = 0.02;
    }


    private static void initDEFAULT_ELECTRICITYCOST(DataCalculator calculator) {
        CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
        // Both electric defaults come from the current electric consumption record: ckr for the
        // energy cost, and adr in the method below for the demand charge.
        DEFAULT_ELECTRICITYCOST = cec.ckr;
    }

    private static void initDEFAULT_DEMANDCHARGE(DataCalculator calculator) {
        CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
        DEFAULT_DEMANDCHARGE = cec.adr;
    }

    // Maintenance Cost is based on the sequence.
    private static void initDEFAULT_MAINTCOST(DataCalculator calculator) {
        // A sequence type not listed here leaves DEFAULT_MAINTCOST at its previous value, which is
        // 0.0 before any match.
        SequenceSelector sel = calculator.getSelectedSequence();
        if (sel instanceof GasTurbineEngineSeqSelector) {
            DEFAULT_MAINTCOST = 0.010;
        } else if (sel instanceof ICEngineSeqSelector) {
            DEFAULT_MAINTCOST = 0.015;
        } else if (sel instanceof MicroturbineSeqSelector) {
            DEFAULT_MAINTCOST = 0.010;
        } else if (sel instanceof FuelCellSeqSelector) {
            DEFAULT_MAINTCOST = 0.020;
        } else if (sel instanceof DICEngineSeqSelector) {
            DEFAULT_MAINTCOST = 0.020;
        }
    }

    private static void initDEFAULT_CITYELEVATION(DataCalculator calculator) {
        // Always reset to 0.0; the value is not taken from the calculator.
        DEFAULT_CITYELEVATION = 0.0;
    }


} // ConstantParameters
