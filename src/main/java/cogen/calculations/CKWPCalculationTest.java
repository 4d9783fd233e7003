/*
 * Tests for CKWPCalculation that run each setter on the cogenkwprod of the DataCalculator
 * singleton, so fields such as arh and eo set in one test become inputs of the next. Several
 * checks recompute the setter's own formula from whatever values are present instead of fixed
 * numbers.
 */
package cogen.calculations;

import cogen.appdata.CogenKWProd;
import cogen.appdata.ConstantParameters;
import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.UserInput;
import cogen.db.DataManager;
import cogen.db.GasTurbineEngine;
import cogen.sequences.GasTurbineEngineSeqSelector;

import java.util.Vector;

import junit.framework.TestCase;
import junit.swingui.TestRunner;

public class CKWPCalculationTest extends TestCase {
	private UserInput userinput = new UserInput();
	private CogenKWProd ckwp;
	
	private DataCalculator calculator = DataCalculator.getInstance();
	private static CKWPCalculation ckwpc = new CKWPCalculation();

	public CKWPCalculationTest(String arg0) {
		super(arg0);
	}
	
	public static void main(String[] args ) { 
	  TestRunner.run(CKWPCalculationTest.class);
	}

	public void testSetAnnualRunHours() {
		ckwp = calculator.cogenkwprod;

		// arh = userinput.getYearlyOpHours()
		userinput.setYearlyOpHours(12.00);
		

		ckwpc.setAnnualRunHours(ckwp, calculator, userinput, 0);
		
		boolean result1 = (ckwp.arh == 12.00);

		assertTrue(result1);
	}

	
	public void testSetElectricOutput() {
		ckwp = calculator.cogenkwprod;
		
		//eo =  gt.electricOutput * ckwp.units;

		DataManager datamanager = calculator.datamanager;
		Vector gtData = datamanager.getGasTurbineEngineData();
		// setElectricOutput reads the list from datamanager itself; get(0) below throws if the gas
		// turbine data is empty.
		calculator.datafile1 = gtData;

		//Select the gas turbine sequence
		calculator.setSelectedSequence(new GasTurbineEngineSeqSelector());

		GasTurbineEngine gt = (GasTurbineEngine)gtData.get(0);
		
		ckwp.units = 1;
		ckwpc.setElectricOutput(ckwp,calculator,userinput,0);

		boolean result1 = (ckwp.eo == (gt.electricOutput * ckwp.units));

		assertTrue(result1);
		
		
	}
	
	public void testSetTotalKWGen() {
		ckwp = calculator.cogenkwprod;
		ckwpc.setTotalKWGen(ckwp,calculator,userinput,0);
		
		
		//akwg = arh * eo;
				
		boolean result1 = (ckwp.akwg == (	ckwp.eo * ckwp.arh));

		assertTrue(result1);
		
		
		
		
	}

	public void testSetTotalKWOvergen() {
		ckwp = calculator.cogenkwprod;
		CurrentElectricConsum cec = calculator.currentelectricconsum;
		
		cec.aku = 12.00;
		
		ckwpc.setTotalKWOvergen(ckwp,calculator,userinput, 0);
		
		
		// Compares against aku, so it relies on getAnnualKWHUsed reporting that field.
		boolean result1 = (ckwp.akwog == (	ckwp.akwg - cec.aku));
		
		// A usage this large makes akwg minus usage negative unless akwg is even larger, so the
		// clamp to 0 is expected.
		cec.aku = 12000000.00;
		ckwpc.setTotalKWOvergen(ckwp,calculator,userinput, 0);
		boolean result2 = (ckwp.akwog == 0.0);
		
	
		
		assertTrue(result1 && result2);
		
	}

	public void testSetUtilitySellBackRate() {
		ckwp = calculator.cogenkwprod;
		
		ckwpc.setUtilitySellBackRate(ckwp,calculator,userinput, 0);
				
		boolean result1 = (ckwp.sbrate == 0.02);
		
		ConstantParameters.UTILSELLBACKRATE = 10.00;
		ConstantParameters.setUtilitySellBackRateChanged(true);
		
		ckwpc.setUtilitySellBackRate(ckwp,calculator,userinput, 0);
		
		boolean result2 = (ckwp.sbrate == 10.00);
		
		// Clears the static flag so later tests see the 0.02 default again; UTILSELLBACKRATE
		// itself stays at 10.
		ConstantParameters.setUtilitySellBackRateChanged(false);
		
		ckwpc.setUtilitySellBackRate(ckwp,calculator,userinput, 0);
		
		boolean result3 = (ckwp.sbrate == 0.02);
		
		
		
		assertTrue(result1 && result2 && result3);
	}

}
