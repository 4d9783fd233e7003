/*
 * Tests for CODCalculation, run against the cogenopdata and currentgasconsum of the DataCalculator
 * singleton. The gas-input test loads the gas turbine rows and selects the gas turbine sequence.
 * The annual-input and fuel-cost tests only confirm the product of whatever rh, cgi, cfr and acgi
 * earlier tests left behind.
 */
package cogen.calculations;

import cogen.appdata.CogenOpData;
import cogen.appdata.CurrentGasConsum;
import cogen.appdata.UserInput;
import cogen.db.DataManager;
import cogen.db.GasTurbineEngine;
import cogen.sequences.GasTurbineEngineSeqSelector;

import java.util.Vector;

import junit.framework.TestCase;
import junit.swingui.TestRunner;

public class CODCalculationTest extends TestCase {
	
	private UserInput userinput = new UserInput();
	private CogenOpData cod;
    private CurrentGasConsum cgc;
    
	private DataCalculator calculator = DataCalculator.getInstance();
	
	private static CODCalculation codc = new CODCalculation();

	public CODCalculationTest(String arg0) {
		super(arg0);
	}
	
	public static void main(String[] args ) { 
	  TestRunner.run(CODCalculationTest.class);
	}
	
	
	public void testSetRunHours() {
		cod = calculator.cogenopdata;
		
		
		userinput.setYearlyOpHours((double)11.00);
		//rh = userinput.getYearlyOpHours();
		codc.setRunHours(cod,calculator,userinput, 0);

		assertTrue(cod.rh == 11.00);
	}
	

	public void testSetCogenGasInput() {
		cod = calculator.cogenopdata;

		//cgi =  (gt.electricOutput * gt.heatRate) / 100000.00;
		DataManager datamanager = calculator.datamanager;
		Vector gtData = datamanager.getGasTurbineEngineData();
		// Needed because setCogenGasInput reads datafile1 rather than datamanager; get(0) throws
		// if there are no gas turbine rows.
		calculator.datafile1 = gtData;

		
		GasTurbineEngine gt = (GasTurbineEngine)gtData.get(0);
		
		cod.units = 1.00;
		
		//Select the gas turbine sequence
		calculator.setSelectedSequence(new GasTurbineEngineSeqSelector());
		codc.setCogenGasInput(cod,calculator,userinput,0);
		
		boolean result1 = (cod.cgi == ((gt.electricOutput * gt.heatRate) / 100000.00) * cod.units);

		assertTrue(result1);
	}

	
	public void testSetAnnualCogenGasInput() {
		cod = calculator.cogenopdata;
		//acgi = rh * cgi;
		codc.setAnnualCogenGasInput(cod,calculator,userinput,0);
		
		boolean result1 = ((cod.acgi) == (cod.rh * cod.cgi));
		assertTrue(result1);
		
		
	}


	public void testSetCogenFuelRate() {
		cod = calculator.cogenopdata;
		cgc = calculator.currentgasconsum;

		// set the current gas rate to 0.1
		cgc.cgr = .1;
		// Expects cfr to follow cgr, which holds only while the GASCOSTNG changed flag is off.
		codc.setCogenFuelRate(cod,calculator,userinput,0);
		
		boolean result1 = (cod.cfr == cgc.cgr);
		
		
		// set the current gas rate to 0.41
		cgc.cgr = .41;
		codc.setCogenFuelRate(cod,calculator,userinput,0);
		boolean result2 = (cod.cfr == cgc.cgr);
		
		
		assertTrue(result1 && result2);
	}
	

	public void testSetCogenFuelCost() {
		cod = calculator.cogenopdata;
		//cfc = cfr x acgi;
		codc.setCogenFuelCost(cod,calculator,userinput,0);
		
		boolean result1 = ((cod.cfc) == (cod.cfr * cod.acgi));
		assertTrue(result1);
		
	}

}
