/*
 * JUnit 3 test case for DataCalculator, holding the calculator obtained through
 * DataCalculator.getInstance() and one test method per calculator operation. It can be run on its
 * own through the Swing test runner from main.
 */
package cogen.calculations;

import java.util.Vector;

import junit.framework.TestCase;
import junit.swingui.TestRunner;

/**
 * This is the test class for DataCalculator.
 *
 */
 
public class DataCalculatorTest extends TestCase {

  private DataCalculator calculator = DataCalculator.getInstance();
  
	public DataCalculatorTest(String name) {
		super(name);
	}

	/**
	 * Starts the Swing JUnit runner on this class.
	 */
	public static void main(String[] parms) {
		TestRunner.run(DataCalculatorTest.class);
	}

	public void testGetUserInput() {
    assertTrue(true);
	}

	public void testDataCalculator() {
    assertTrue(true);
	}

	public void testGetSelectedSequence() {
    assertTrue(true);
	}

	public void testSetSelectedSequence() {
    assertTrue(true);
	}

	public void testGetInstance() {
    assertTrue(true);
	}

	/**
	 * Calls decideCalculationType with an empty page sequence.
	 */
	public void testDecideCalculationType() {
	  Vector pagesequence = new Vector();
	  calculator.decideCalculationType(pagesequence);
	  assertTrue(false);
	}

	public void testGetSelectedCalculator() {
    assertTrue(false);
	}

	public void testSetProgressBar() {
    assertTrue(false);
	}

	public void testInitializeData() {
    assertTrue(false);
	}

	public void testGetCogenKWProd() {
    assertTrue(false);
	}

	public void testGetCogenDemandProd() {
	  assertTrue(false);
	}

	public void testGetCogenWHRSavings() {
    assertTrue(false);
	}

	public void testGetCurrentGasConsum() {
    assertTrue(false);
	}

	public void testGetCurrentElectricConsum() {
    assertTrue(false);
	}

	public void testGetCogenOPData() {
    assertTrue(false);
	}

	public void testGetCogenFirstYearSavings() {
    assertTrue(false);
	}

	public void testSelectAnswerGroup() {
		assertTrue(false);
	}

	public void testSetSelectedSystem() {
		assertTrue(false);
	}

	public void testGetSelectedData() {
		assertTrue(false);
	}

	public void testSetSystemSelectionChoice() {
		assertTrue(false);
	}

	public void testSetSystemSelected() {
		assertTrue(false);
	}
	
	public void testGetSystemSelected() {
		assertTrue(false);
	}

}
