/*
 * JUnit 3 test case whose eight test methods have empty bodies, so the runner reports each one as
 * passing without checking anything.
 */
package cogen.testcases.calculations.GT.steam;

import junit.framework.TestCase;

public class testGTCalculation extends TestCase {

	public void testProposedEquipment() {

	}

	public void testFixedYearSavingsSummary() {

	}

	public void testCurrentGasConsumption() {

	}

	public void testCurrentElectricConsumption() {

	}

	public void testCogenOpData() {

	}

	public void testCogenWHRSavings() {

	}

	public void testCogenKWProd() {

	}

	public void testCogenDemandProd() {

	}

}
