/*
 * Unit tests for CFYSCalculation: each test writes inputs into the data objects of the
 * DataCalculator singleton, calls one setter with iteration 0, and compares the field it fills on
 * the static CogenFirstYearSavings. Because cfys is static and the calculator is a singleton,
 * values written by one test stay visible to later ones. The total-savings, payback, present-worth
 * and rate-of-return tests therefore check their formulas against whatever values are present, not
 * fixed numbers. Doubles are compared with ==, so each expected expression must round exactly as
 * the setter's arithmetic does.
 */
package cogen.calculations;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.CogenKWProd;
import cogen.appdata.CogenOpData;
import cogen.appdata.CogenWHRSavings;
import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.CurrentGasConsum;
import cogen.appdata.UserInput;

import junit.framework.TestCase;
import junit.swingui.TestRunner;

public class CFYSCalculationTest extends TestCase {
	private CFYSCalculation cfysc = new CFYSCalculation();
	/**
	 * Static, so one instance outlives the separate TestCase object JUnit creates for each test
	 * method and carries results between them.
	 */
	private static CogenFirstYearSavings cfys = new CogenFirstYearSavings();

	private CurrentElectricConsum cec = new CurrentElectricConsum();
	private CogenKWProd ckwp = new CogenKWProd();


	private double CURRENTKWHRATE = 120.0;
	private double ANNUALKWHGEN = 200.0;
	private double ANNUALKWHOVERGEN = 300.0;
	
	private int ITERATION = 0;
	
	private DataCalculator calculator = DataCalculator.getInstance();
	private UserInput userinput = new UserInput();

	public CFYSCalculationTest(String arg0) {
		super(arg0);
	}
	
	public static void main(String[] args ) { 
	  TestRunner.run(CFYSCalculationTest.class);
	}

    static double A1,A2,A3,A4,A5,A6,A7;
	public void testSetKWHSavings() {
		cec = calculator.currentelectricconsum;
		ckwp = calculator.cogenkwprod;
		
		cec.ckr = 100.0;
		ckwp.akwg = 100.0;
		ckwp.akwog = 200.0;

		cfysc.setKWHSavings(cfys, calculator, userinput, ITERATION);
		// The expected −10000 is ckr × (akwg − akwog) for these inputs: 100 × (100 − 200).
		boolean result1 = (cfys.kwhs == 100 * -100);

		assertTrue(result1);
	}

	public void testSetDemandSavings() {
	  CurrentElectricConsum cec = calculator.currentelectricconsum;
	  CogenDemandProd cdp = calculator.cogendemandprod;
	  
	  //Test Case 1 - First Case
	  cec.adr = 100.0;
	  cec.adku = 100.0;
	  cdp.adg = 200.0;
	  cdp.usbcharge = 5000.0;
	  
	  cfysc.setDemandSavings(cfys, calculator, userinput, 0);
	  // Read before the second call, which overwrites ds; here adku 100 is below adg 200 and 100 ×
	  // 100 − 5000 = 5000 is expected.
	  boolean result1 = cfys.ds == cec.adr * cec.adku - cdp.usbcharge;
	  
	  
	  //Test Case 2 - Second
	  cec.adr = 100.0;
	  cec.adku = 200.0;
	  cdp.adg = 100.0;
	  cdp.usbcharge = 5000.0;
	  
	  cfysc.setDemandSavings(cfys, calculator, userinput, 0);
	  // With adg 100 now the smaller value, the expected product switches to adg: 100 × 100 − 5000
	  // = 5000 again.
	  boolean result2 = cfys.ds == cec.adr * cdp.adg - cdp.usbcharge;
	
	   
	  assertTrue(result1 && result2);
	}

	public void testSetGasCostEliminated() {
		CogenWHRSavings cwhrs = calculator.cogenwhrsavings;
		CurrentGasConsum cgc = calculator.currentgasconsum;
		


		  //Test Case 1 - First Case
		cwhrs.eofg = 100.0;
		cgc.cgr = 10.0;
		
		cfysc.setGasCostEliminated(cfys, calculator, userinput, 0);

		// Expected 100 × 10 = 1000, eofg times cgr.
		boolean result1 = (cfys.gce == cwhrs.eofg * cgc.cgr);
		
		assertTrue(result1);
		
	}

	public void testSetElectricCostEliminated() {
		CogenWHRSavings cwhrs = calculator.cogenwhrsavings;
		CurrentElectricConsum cec = calculator.currentelectricconsum;
		
		
		
		
		cwhrs.eofe = .1;
		cec.ckr = 100.0;
		
		
		cfysc.setElectricCostEliminated(cfys, calculator, userinput, 0);
		boolean result1 = (cfys.ece == cwhrs.eofe * cec.ckr);
		
		assertTrue(result1);
	}

	public void testSetEnergySoldBack() {
		
		CogenKWProd ckwp = calculator.cogenkwprod;
		
		
		
		//Test Case 1 - First Case
		ckwp.akwog = 200;
		ckwp.sbrate = 10;
		
		cfysc.setEnergySoldBack(cfys, calculator, userinput, 0);
		// Expected akwog × sbrate = 200 × 10 = 2000.
		boolean result1 = (cfys.esb == ckwp.akwog * ckwp.sbrate);
		
		assertTrue(result1);
		
	}

	public void testSetCogenFuelCost() {
		CogenOpData cod = calculator.cogenopdata;
	
		
		cod.cfc = 123;
		cfysc.setCogenFuelCost(cfys, calculator, userinput, 0);
		// The fuel cost is taken directly from cod.cfc, so 123 is expected.
		boolean result1 = cfys.cfc == cod.cfc;
		
		assertTrue(result1);
	}

	public void testSetAnnualMaintenanceCost() {
		CogenKWProd ckwp = calculator.cogenkwprod;
		
		
		ckwp.akwg = 129;
		
		cfysc.setAnnualMaintenanceCost(cfys, calculator, userinput, 0);
		boolean result1 = cfys.amc == ckwp.akwg * .01;
		
		assertTrue(result1);
	}

	public void testSetImplementationCost() {
		CogenKWProd ckwp = calculator.cogenkwprod;
		ckwp.eo = 100.0;
		
		cfysc.setImplementationCost(cfys, calculator, userinput, 0);
		boolean result1 = cfys.implCost == ckwp.eo * 3000.0;
		
		assertTrue(result1);
	}

	public void testSetOverallEfficiency() {
		CogenKWProd ckwp = calculator.cogenkwprod;
		CogenWHRSavings cwhrs = calculator.cogenwhrsavings;
		CogenOpData cod = calculator.cogenopdata;
		
		
		
		ckwp.akwg = 30000;
		cwhrs.eofg = 10.0;
		cod.acgi = 1000.0;
		
		
		cfysc.setOverallEfficiency(cfys, calculator, userinput, 0);
		
		// With these inputs: (30000 × 0.03412 + 10) × 100 / 1000 = 1033.6 × 0.1 = 103.36.
		boolean result1 = cfys.oeff == (
				(ckwp.akwg * 0.03412)
				       + cwhrs.eofg)
				* 100.0
				/ cod.acgi;
		
		assertTrue(result1);
	}

	public void testSetFERCEfficiency() {
		
		CogenKWProd ckwp = calculator.cogenkwprod;
		CogenWHRSavings cwhrs = calculator.cogenwhrsavings;
		CogenOpData cod = calculator.cogenopdata;
		
		
		ckwp.akwg = 300;
		cwhrs.eofg = 10.0;
		cod.acgi = 1000.0;
		
		
		cfysc.setFERCEfficiency(cfys, calculator, userinput, 0);
		
		// Only half of eofg counts here: (300 × 0.03412 + 10 / 2) × 100 / 1000 = 15.236 × 0.1 =
		// 1.5236.
		boolean result1 = cfys.ferceff == (
				(ckwp.akwg * 0.03412)
				       + (cwhrs.eofg / 2.0))
				* 100.0
				/ cod.acgi;
		
		assertTrue(result1);
	
	}

	public void testSetTotalCostSavings() {
		
		cfysc.setTotalCostSavings(cfys, calculator, userinput, 0);
		
		// No inputs are set; tcs is checked against the five savings terms minus cfc and amc as
		// currently held in the shared cfys.
		boolean result1 = (cfys.kwhs + cfys.ds + cfys.gce + cfys.ece + cfys.esb - cfys.cfc - cfys.amc == cfys.tcs);
		
		System.out.println(cfys.tcs);
		
		assertTrue(result1);
		
		

	}

	public void testSetSimplePayback() {
		cfysc.setSimplePayback(cfys, calculator, userinput, 0);
		
		// If tcs is 0 and implCost is also 0, both sides are NaN and NaN never equals itself, so
		// the check fails; a nonzero implCost over 0 gives matching infinities.
		boolean result1 = cfys.sp == cfys.implCost / cfys.tcs;
		assertTrue(result1);
	
	}

	public void testSetPresentWorthFactor() {
		cfysc.setPresentWorthFactor(cfys, calculator, userinput, 0);
		boolean result1 = cfys.pwf == (cfys.implCost * 0.9 / (cfys.tcs * 0.53 + cfys.implCost * 0.0313));
		
		assertTrue(result1);
		
	
	}

	public void testSetRateOfReturn() {
		
		cfysc.setRateOfReturn(cfys, calculator, userinput, 0);
		// Uses pwf as currently held in cfys, so the result depends on the last
		// setPresentWorthFactor call.
		boolean result1 = cfys.ror == 1.079 * Math.pow(cfys.pwf,-1.091) * 100.0;
		assertTrue(result1);
		
	
	}

	public void testSetChillerSize() {
		 
	  // Passes whenever setChillerSize returns normally; any exception fails the test through
	  // assertTrue(false).
	  try {
		  cfysc.setChillerSize(cfys, calculator, userinput, 0);
	  }catch(Exception e) {
	   assertTrue(false);
	  }
	 
	  assertTrue(true);
	}
}
