/*
 * JUnit 3 checks of CECCalculation in which each test fills UserInput, calls the setters in
 * dependency order and compares the result fields with the inputs or with quotients of them. Two
 * of the tests turn on static ConstantParameters override flags, and those flags stay on for later
 * tests in the same run.
 */
package cogen.calculations;

import cogen.appdata.ConstantParameters;
import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.UserInput;

import junit.framework.TestCase;
import junit.swingui.TestRunner;

public class CECCalculationTest extends TestCase {

    private CurrentElectricConsum cec;
    private CECCalculation cecc;
    private DataCalculator calculator;
    private UserInput userinput;
    private ConstantParameters cp;
    private double ELECTRICEXPENSE, KWHUSED, CURRENTKWHRATE1, CURRENTKWHRATE2, DEMANDEXPENSE, DEMANDKWUSED, DEMANDRATE, PEAKDEMAND;

    /**
     * Constants used as inputs; the rates are derived from them so the expected values follow the
     * code's own division.
     */
    public CECCalculationTest(String arg0) {
        super(arg0);
        this.cec = new CurrentElectricConsum();
        this.cecc = new CECCalculation();
        this.calculator = DataCalculator.getInstance();
        this.userinput = new UserInput();
        this.cp = new ConstantParameters();
        ELECTRICEXPENSE = 40;
        KWHUSED = 200;
        // 40 / 200 = 0.2, the rate expected without an override.
        CURRENTKWHRATE1 = ELECTRICEXPENSE/KWHUSED;
        // Read when the instance is built, before any test assigns ELECTRICITYCOST.
        CURRENTKWHRATE2 = ConstantParameters.ELECTRICITYCOST;
        DEMANDEXPENSE = 50;
        DEMANDKWUSED = 200;
        DEMANDRATE = 100;
        PEAKDEMAND = 2;
    }

    public static void main(String[] args) {
        TestRunner.run(CECCalculationTest.class);
    }

    public void testSetAnnualElectricExpense() {
        this.userinput.setTotalKWHUsageCost(this.ELECTRICEXPENSE);
        cecc.setAnnualElectricExpense(cec, calculator, userinput, 0);
        assertTrue(this.cec.aee == this.ELECTRICEXPENSE);
    }

    public void testSetAnnualKWHUsed() {
        this.userinput.setElecEnergyConsum(this.KWHUSED);
        cecc.setAnnualKWHUsed(cec, calculator, userinput, 0);
        assertTrue(this.cec.aku == this.KWHUSED);
    }

    public void testSetCurrentKWHRate() {
        this.userinput.setTotalKWHUsageCost(this.ELECTRICEXPENSE);
        cecc.setAnnualElectricExpense(cec, calculator, userinput, 0);
        this.userinput.setElecEnergyConsum(this.KWHUSED);
        cecc.setAnnualKWHUsed(cec, calculator, userinput, 0);
        // Expense and usage are set first because the rate divides one by the other.
        cecc.setCurrentKWHRate(cec, calculator, userinput, 0);
        boolean result1 = (this.cec.ckr == this.CURRENTKWHRATE1);
        // With the flag on, the second call must return 900 and no longer 0.2, which result2 and
        // result3 check from both sides.
        ConstantParameters.ELECTRICITYCOST = 900;
        ConstantParameters.setElectricityCostChanged(true);
        cecc.setCurrentKWHRate(cec, calculator, userinput, 0);
        boolean result2 = (this.cec.ckr == this.CURRENTKWHRATE1);
        boolean result3 = (this.cec.ckr == ConstantParameters.ELECTRICITYCOST);
        System.out.println("r1: "+result1+" r2: "+result2+" r3: "+result3);
        assertTrue(result1 && !result2 && result3);
    }

    public void testSetAnnualDemandExpense() {
        this.userinput.setTotalDemandCharges(this.DEMANDEXPENSE);
        cecc.setAnnualDemandExpense(cec, calculator, userinput, 0);
        assertTrue(this.cec.ade == this.DEMANDEXPENSE);
    }

    public void testSetAnnualDemandKWUsed() {
        this.userinput.setAverageElecDemand(this.DEMANDKWUSED);
        cecc.setAnnualDemandKWUsed(cec, calculator, userinput, 0);
        assertTrue(this.cec.adku == this.DEMANDKWUSED*12);
    }

    public void testSetAnnualDemandRate() {
        // Clears a flag that another run of this test may have left on, so the computed branch is
        // tested first.
        ConstantParameters.setDemandChargeChanged(false);
        this.userinput.setTotalDemandCharges(this.DEMANDEXPENSE);
        cecc.setAnnualDemandExpense(cec, calculator, userinput, 0);
        this.userinput.setAverageElecDemand(this.DEMANDKWUSED);
        cecc.setAnnualDemandKWUsed(cec, calculator, userinput, 0);
        cecc.setAnnualDemandRate(cec, calculator, userinput, 0);
        // 50 / 2400 ≈ 0.0208, matching the method's division.
        double v1 = (this.DEMANDEXPENSE)/(this.DEMANDKWUSED*12);
        boolean result1 = (this.cec.adr == v1);
        ConstantParameters.setDemandChargeChanged(true);
        ConstantParameters.DEMANDCHARGE = 900;
        cecc.setAnnualDemandRate(cec, calculator, userinput, 0);
        boolean result2 = (this.cec.adr == ConstantParameters.DEMANDCHARGE);
        assertTrue(result1 && result2);
    }

    public void testSetAveragePeakDemand() {
        this.userinput.setAverageElecDemand(this.PEAKDEMAND);
        cecc.setAveragePeakDemand(cec, calculator, userinput, 0);
        assertTrue(cec.apd == this.PEAKDEMAND);
    }
}
