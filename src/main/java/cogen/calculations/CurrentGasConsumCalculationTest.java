/*
 * JUnit 3 tests that check CurrentGasConsumCalculation copies the user's natural gas and diesel
 * figures into a CurrentGasConsum and derives each rate as expense divided by usage. Each test
 * loads a value into a UserInput, runs the matching setter with iteration 0 and compares the
 * resulting field on the CurrentGasConsum. The rate tests must set expense and usage before asking
 * for the rate.
 */
package cogen.calculations;

import cogen.appdata.CurrentGasConsum;
import cogen.appdata.UserInput;

import junit.framework.TestCase;
import junit.swingui.TestRunner;

/**
 * This is the test class for CurrentGasConsumCalculation.
 *
 */
 
public class CurrentGasConsumCalculationTest extends TestCase {

  /**
   * JUnit 3 builds a new instance for every test method, so these objects start fresh in each
   * test; only the calculator comes from DataCalculator.getInstance().
   */
  private CurrentGasConsum cgc = new CurrentGasConsum();
  private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation();
  private DataCalculator calculator = DataCalculator.getInstance();
  private UserInput userinput = new UserInput();
  /**
   * Fixed inputs that give the expected rates 0.4 / 20 = 0.02 for gas and 3 / 100 = 0.03 for
   * diesel.
   */
  private double GASEXPENSE = .4;
  private double GASUSAGE = 20;
  private double DIESELEXPENSE = 3;
  private double DIESELUSAGE = 100;
  
	public CurrentGasConsumCalculationTest(String name) {
		super(name);
	}

	/**
	 * Runs the suite in the Swing test runner when started directly.
	 */
	public static void main(String[] parms) {
		TestRunner.run(CurrentGasConsumCalculationTest.class);
	}

	public void testSetAnnualGasExpense() {
    userinput.setNaturalGasCost(GASEXPENSE);
    cgcc.setAnnualGasExpense(cgc, calculator, userinput, 0);
    assertTrue(cgc.age == GASEXPENSE);
	}

	public void testSetGasUsage() {
    userinput.setNaturalGasConsumption(GASUSAGE);
    cgcc.setGasUsage(cgc, calculator, userinput, 0);
    assertTrue(cgc.agu == GASUSAGE);
	}

	/**
	 * Expense and usage are filled in first so that the rate step has both values, and the check
	 * expects cgr to be 0.02.
	 */
	public void testSetCurrentGasRate() {
	  userinput.setNaturalGasCost(GASEXPENSE);
    cgcc.setAnnualGasExpense(cgc, calculator, userinput, 0);
	  userinput.setNaturalGasConsumption(GASUSAGE);
    cgcc.setGasUsage(cgc, calculator, userinput, 0);
    cgcc.setCurrentGasRate(cgc, calculator, userinput, 0);
    assertTrue(cgc.cgr == GASEXPENSE/GASUSAGE);
	}

	public void testSetDieselGasExpense() {
    userinput.setTotalDieselCost(DIESELEXPENSE);
    cgcc.setDieselGasExpense(cgc, calculator, userinput, 0);
    assertTrue(cgc.adge == DIESELEXPENSE);
	}

	public void testSetDieselGasUsage() {
    userinput.setDieselFuelConsumption(DIESELUSAGE);
    cgcc.setDieselGasUsage(cgc, calculator, userinput, 0);
    assertTrue(cgc.adgu == DIESELUSAGE);
	}

	/**
	 * Same order as the gas rate test; the expected adgr is 3 / 100 = 0.03.
	 */
	public void testSetDieselGasRate() {
	  userinput.setTotalDieselCost(DIESELEXPENSE);
    cgcc.setDieselGasExpense(cgc, calculator, userinput, 0);
	  userinput.setDieselFuelConsumption(DIESELUSAGE);
    cgcc.setDieselGasUsage(cgc, calculator, userinput, 0);
    cgcc.setDieselGasRate(cgc, calculator, userinput, 0);
    assertTrue(cgc.adgr == DIESELEXPENSE/DIESELUSAGE);
	}
}
