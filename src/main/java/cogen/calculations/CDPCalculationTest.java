/*
 * JUnit 3 checks of CDPCalculation that run each setter against the DataCalculator singleton and
 * compare results with values built from the same formulas. The temperature-derating test switches
 * the selected sequence to gas turbine and uses four locations, one for each branch of the
 * derating. The tests change static ConstantParameters flags that stay set for later tests in the
 * same run.
 */
package cogen.calculations;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.CogenKWProd;
import cogen.appdata.ConstantParameters;
import cogen.appdata.UserInput;
import cogen.db.DataManager;
import cogen.sequences.GasTurbineEngineSeqSelector;

import junit.framework.TestCase;
import junit.swingui.TestRunner;

public class CDPCalculationTest extends TestCase {

    private CogenDemandProd cdp;
    private CDPCalculation cdpc;
    private DataCalculator calculator;
    private UserInput userinput;
    private ConstantParameters cp;
    private double CKWP_EO, ADG_CONSTANT1, UTILITYSTANDBYCHARGE1;
    private double UTILITYSTANDBYCHARGE2;


    /**
     * JUnit builds one instance for each test method, but the calculator is a singleton, so the
     * selected sequence and output persist between methods.
     */
    public CDPCalculationTest(String arg0) {
        super(arg0);
        this.cdp = new CogenDemandProd();
        this.cdpc = new CDPCalculation();
        this.calculator = DataCalculator.getInstance();
        this.userinput = new UserInput();
        this.cp = new ConstantParameters();
        
        CKWP_EO = 1200; //cogenkwprod.eo
        // Matches the 59 F rating offset that setAnnualDemandGenerated subtracts.
        ADG_CONSTANT1 = 59;
        UTILITYSTANDBYCHARGE1 = 30;
        UTILITYSTANDBYCHARGE2 = UTILITYSTANDBYCHARGE1 * 2;
    }

    public static void main(String[] args) {
        TestRunner.run(CDPCalculationTest.class);
    }


    public void testSetAnnualDemandGenerated() {
        CogenKWProd ckwp = calculator.getCogenKWProd();
        ckwp.eo = CKWP_EO;

        // This first call expects the plain output times 12, which holds only while the
        // singleton's selected sequence is not gas turbine.
        cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, 0);
        boolean result1 = (this.cdp.adg == (CKWP_EO*12));

        //gas turbine sequence
        
        calculator.setSelectedSequence(new GasTurbineEngineSeqSelector());
        DataManager dm = calculator.datamanager;
        // Called before any temperature lookup in this test.
        dm.getStateCityData();

        //set the state and city
        this.userinput.setState("Maryland");      
        this.userinput.setCity("BALTIMORE");      

        cdpc.setAnnualDemandGenerated(cdp,calculator,userinput,0);

        // The expected undiluted value means the test expects Baltimore's temperature to be at
        // most 59 F.
        boolean result2 = (this.cdp.adg == (CKWP_EO*12));

        //G19=E14*12*POWER(0.996,temp-59)

        double temp = 0;
        this.userinput.setState("PC");      
        this.userinput.setCity("GUAM");      

        cdpc.setAnnualDemandGenerated(cdp,calculator,userinput,0);
        System.out.println(this.cdp.adg);
        temp = dm.getTemperature("PC","GUAM");

        // Expects Guam in the 0.996 band, between 10 and 20 degrees above 59. Exact equality works
        // because the expected value repeats the method's arithmetic.
        boolean result3 = cdp.getAnnualDemandGenerated() == (CKWP_EO*12)*Math.pow(0.996,(temp - ADG_CONSTANT1));

        //G19=E14*12*POWER(0.99,temp-59)
        this.userinput.setState("Arkansas");      
        this.userinput.setCity("FORT SMITH");     
        
        temp = dm.getTemperature("Arkansas","FORT SMITH");
        
        cdpc.setAnnualDemandGenerated(cdp,calculator,userinput,0);

        // Expects Fort Smith in the 0.99 band, 0 to 10 degrees above 59.
        boolean result4 = cdp.getAnnualDemandGenerated() == ((CKWP_EO*12)*Math.pow(0.99,(temp-ADG_CONSTANT1)));

        this.userinput.setState("PC");      
        this.userinput.setCity("WAKE ISLAND");      

        temp = dm.getTemperature("PC","WAKE ISLAND");
        cdpc.setAnnualDemandGenerated(cdp,calculator,userinput,0);

        // Expects Wake Island above 79 F, in the 0.9966 band.
        boolean result5 = cdp.getAnnualDemandGenerated() == (CKWP_EO*12)*Math.pow(0.9966,(temp-ADG_CONSTANT1));

        // One assert covers all five cases, so a failure does not show which location differed.
        assertTrue(result1 && result2 && result3 && result4 && result5);
    }

    public void testSetUtilityStandByCharge(){
        cdpc.setUtilityStandByCharge(cdp, calculator, userinput, 0);
        // Passes only if no earlier test has set the standby-charge-changed flag.
        boolean result1 = (UTILITYSTANDBYCHARGE1 == cdp.sbcharge);

        ConstantParameters.STANDBYCHARGE = UTILITYSTANDBYCHARGE2;
        ConstantParameters.setStandByChargeChanged(true);

        cdpc.setUtilityStandByCharge(cdp, calculator, userinput, 0);
        boolean result2 = (UTILITYSTANDBYCHARGE2 == cdp.sbcharge);

        assertTrue(result1 && result2);
    }

    public void testSetAnnualUtilityStandByCharge(){
        // Reads the field directly instead of the getter; both reach the singleton's CogenKWProd.
        CogenKWProd ckp = calculator.cogenkwprod;
        ckp.eo = this.CKWP_EO;

        // The per-unit charge must be set first because the annual charge multiplies by it.
        cdpc.setUtilityStandByCharge(cdp, calculator, userinput, 0);
        cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput, 0);

        boolean result1 = (cdp.usbcharge == CKWP_EO * cdp.sbcharge);
        assertTrue(result1);
    }
}
