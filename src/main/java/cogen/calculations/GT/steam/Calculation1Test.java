/*
 * JUnit 3 tests for Calculation1. Each test runs one init method, recomputes the expected fields
 * from the same user input and engine data, and compares them with exact double equality. The
 * result objects are static and are reassigned in every constructor. JUnit 3 builds one instance
 * per test method before any test runs, so all tests share the objects from the last construction.
 * Later tests read results written by earlier ones (cgc, cec, ckp), so they expect the methods to
 * run in declaration order.
 */
package cogen.calculations.GT.steam;

import cogen.CogenUtilities;
import cogen.appdata.CogenDemandProd;
import cogen.appdata.CogenKWProd;
import cogen.appdata.CogenOpData;
import cogen.appdata.CogenWHRSavings;
import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.CurrentGasConsum;
import cogen.appdata.UserInput;
import cogen.calculations.CogenCalculations;
import cogen.calculations.DataCalculator;
import cogen.db.DataManager;
import cogen.db.EnthalpyData;
import cogen.db.GasTurbineEngine;
import cogen.sequences.GasTurbineEngineSeqSelector;
import cogen.testing.Initializer;

import java.util.Vector;

import junit.framework.TestCase;
import junit.swingui.TestRunner;

/** 
 * This is the JUnit TestCase for class Calculation1
 */
public class Calculation1Test extends TestCase {

	Calculation1 c1 = new Calculation1();
	/**
	 * Static so that results filled by one test are visible to the tests that run after it.
	 */
	static CurrentGasConsum cgc;
	static CurrentElectricConsum cec;
	static CogenWHRSavings cwhrs;
	static CogenOpData cod;
	static CogenKWProd ckp;
	static CogenDemandProd cdp;
	/**
	 * Instance obtained from DataCalculator.getInstance(); the tests configure it and also read
	 * its datamanager.
	 */
	DataCalculator dc;
	Vector data;
	Vector enData;
	
	/**
	 * Every test instance takes its input from Initializer, and that input is the only source for
	 * the expected values.
	 */
	private UserInput uInput = Initializer.getUserInput();

    /**
	 * A convenience method to run this test suite.
 	 */
	public static void main(String[] args) {
		TestRunner.run(Calculation1Test.class);
	}

	/*
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
	}

	/*
	 * @see TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
	}

	/**
	 * Fixture setup is done here rather than in setUp, so it runs once per test method while the
	 * suite is built, not before each test runs.
	 */
	public Calculation1Test(String arg0) {
		super(arg0);
		
		// Injects the test input so that the calculations and the expected values read the same
		// UserInput.
		c1.userinput = uInput;

		cec = new CurrentElectricConsum();
		cgc = new CurrentGasConsum();
		cod = new CogenOpData();
		cwhrs = new CogenWHRSavings();
		ckp = new CogenKWProd();
		cdp = new CogenDemandProd();
		dc = DataCalculator.getInstance();
		DataManager dm = dc.datamanager;
		// The gas-turbine sequence is selected before the engine list and enthalpy table are read.
		dc.setSelectedSequence(new GasTurbineEngineSeqSelector());
		data = dm.getGasTurbineEngineData();
		enData = dm.getEnthalpyData();
		
	}
	
	/*
	 * Test method for 'cogen.calculations.GT.steam.Calculation1.initCurrentGasConsum(CurrentGasConsum, DataCalculator, int)'
	 */
	public final void testInitCurrentGasConsum() {
		c1.initCurrentGasConsum(cgc, dc, 0);
		// Exact == on doubles, so each expected expression must match the production arithmetic
		// step for step.
		boolean b1 = cgc.age == uInput.getNaturalGasCost();
		boolean b2 = cgc.cgr == (uInput.getNaturalGasCost()/uInput.getNaturalGasConsumption());
		boolean b3 = cgc.agu == uInput.getNaturalGasConsumption();
		boolean b4 = cgc.adge == uInput.getTotalDieselCost();
		boolean b5 = cgc.adgr == (uInput.getTotalDieselCost()/uInput.getDieselFuelConsumption());
		boolean b6 = cgc.adgu == uInput.getDieselFuelConsumption();
		
		assertTrue(b1 && b2 && b3 && b4 && b5 && b6);
	}

	public final void testInitCurrentElectricConsum() {
		c1.initCurrentElectricConsum(cec, dc, 0);
		boolean b1 = cec.aee == uInput.getTotalKWHUsageCost();
		boolean b2 = cec.ckr == (uInput.getTotalKWHUsageCost()/uInput.getElecEnergyConsum());
		boolean b3 = cec.aku == uInput.getElecEnergyConsum();
		boolean b4 = cec.ade == uInput.getTotalDemandCharges();
		// Expects yearly demand kW to be the average demand times 12, e.g. 500 becomes 6000. The
		// rate is then expected to be total demand charges divided by that result.
		boolean b5 = cec.adku ==  (uInput.getAverageElecDemand()*12);
		boolean b6 = cec.adr == (uInput.getTotalDemandCharges()/(cec.adku));
		boolean b7 = cec.apd == uInput.getAverageElecDemand();
		assertTrue(b1 && b2 && b3 && b4 && b5 && b6 && b7 );
	}		

	public final void testInitCogenOpData() {
		cod.units = (double)1;
		// The engine database is loaded first. setCurrentGasConsum hands over the cgc filled by
		// testInitCurrentGasConsum, and this test compares cod.cfr against that object's cgr.
		dc.initGasTurbineEngineDB();
		dc.setCurrentGasConsum(cgc);//setting the data for CurrentGasConsum as class member in dc
		c1.initCogenOpData(cod, dc, 0);
		// Expected values are computed from the first engine in the list.
		GasTurbineEngine gt = (GasTurbineEngine)data.get(0);
		boolean b1 = cod.rh == uInput.getYearlyOpHours();
		double d2 = (gt.electricOutput * gt.heatRate)/100000; 
		boolean b2 = cod.cgi == d2;
		double d3 = uInput.getYearlyOpHours() * d2;
		boolean b3 = cod.acgi == d3; 
		// Expects the fuel rate to be the smaller of 0.4 and the current gas rate, e.g. cgr 0.55
		// gives 0.4 and cgr 0.3 gives 0.3.
		double d4 = 0.4 > cgc.cgr ?  cgc.cgr : 0.4;
		boolean b4 = cod.cfr == d4; 
		boolean b5 = cod.cfc == d4*d3;
		assertTrue(b1 && b2 && b3 && b4 && b5);
	}

	public final void testInitCogenWHRSavings() {

		cwhrs.units = 1;
			
		c1.initCogenWHRSavings(cwhrs, dc, 0);
		
		GasTurbineEngine gt = (GasTurbineEngine)data.get(0);
		boolean b1 = cwhrs.hre == 0.8;
		// Expected available waste heat uses the engine's mass flow and exhaust temperature above
		// 325.0, scaled by the 0.8 recovery efficiency.
		double d21 = ((0.265 * gt.massFlow * (gt.exhTemperature - 325.0 ) * cwhrs.hre)/100000);
		boolean b2 = cwhrs.awh == d21;
		double d31 = cwhrs.awh * uInput.getYearlyOpHours();
		double d32 = cec.aku;
		double d331 =  uInput.getSteamPressure();
		Vector enData = this.enData;
		dc.getClass();
		EnthalpyData d332 = CogenCalculations.getEnthalpyDataAt(enData, d331, 2);
		double d333 = d332.hg;
		double d33 =  ((uInput.getSteamNeeded()) * uInput.getSteamReqHours() * d333 )/ 80000 ;
		double d34 = ( (uInput.getSteamBoilerSize_Gas() * uInput.getSteamReqHours() * 0.25) / 80000);
		

		
		// Four annual candidates; the test expects eofg to equal the smallest of them and the
		// electric offset to be 0.
		double[] val ={d31, d32, d33, d34};
		boolean b3 = cwhrs.eofg == CogenUtilities.getSimplyMinimum(val);
		boolean b4 = cwhrs.eofe == 0;
		assertTrue(b1 && b2 && b3 && b4);
	}

	public final void testInitCogenKWProd() {
			
		ckp.units = 1;
		// Passes in cec as filled by testInitCurrentElectricConsum, whose aku is the yearly usage
		// subtracted below.
		dc.setCurrentElectricConsum(cec);
		
		c1.initCogenKWProd(ckp, dc, 0);
		GasTurbineEngine gt = (GasTurbineEngine)data.get(0);
		boolean b1 = ckp.arh == uInput.getYearlyOpHours();
		boolean b2 = ckp.eo == gt.electricOutput;
		boolean b3 = ckp.akwg == (ckp.arh * ckp.eo); 
		double d41 = ckp.akwg - cec.aku;
		// Expects overgeneration to be clamped at zero, e.g. 5,000,000 generated against 3,000,000
		// used gives 2,000,000, and the reverse gives 0.
		double d42 = (d41<0) ? 0 : d41;
		boolean b4 = ckp.akwog == d42;
		boolean b5 = ckp.sbrate == 0.02;
		assertTrue(b1 && b2 && b3 && b4 && b5);
	}

	public final void testInitCogenDemandProd() {
		
		// Passes in ckp as filled by testInitCogenKWProd; its eo is the expected demand generated.
		dc.setCogenKWProd(ckp);
		
		c1.initCogenDemandProd(cdp, dc, 0);
		
		boolean b1 = cdp.adg == ckp.eo;
		boolean b2 = cdp.usbcharge == 30.0;
		// Expects the annual standby charge to be the 30.0 rate times electric output, e.g. 1000
		// gives 30000.
		boolean b3 = cdp.sbcharge == (cdp.usbcharge*ckp.eo);
		
		assertTrue(b1 && b2 && b3);
	}

}
