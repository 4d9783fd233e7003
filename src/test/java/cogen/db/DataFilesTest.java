/*
 * Checks that DataManager loads its data files with the values and row order these tests expect.
 * testEngineLists reads a field from a fixed row of each engine list. testSteamTable looks up
 * pressures through CogenCalculations.getEnthalpyDataAt, both exact rows and values that fall
 * between rows. testCities reads temperatures from the state / city table and counts its entries.
 */
package cogen.db;

import cogen.calculations.CogenCalculations;

import java.util.Vector;

import junit.framework.TestCase;

/**
 * The data files as DataManager loads them: each engine list, the steam table and the
 * state / city table.
 */
public class DataFilesTest extends TestCase {
	/**
	 * JUnit 3 builds a new TestCase instance for each test method, so every test gets its own
	 * DataManager and loads the files afresh.
	 */
	DataManager dm = new DataManager();

	public void testEngineLists() {
		// Row 0 is the first row as loaded, so these asserts also fix the order of the gas turbine
		// file.
		GasTurbineEngine gt = (GasTurbineEngine) dm.getGasTurbineEngineData().get(0);
		assertEquals("Solar_Turbines", gt.manufacturer);
		assertEquals(1210.0, gt.electricOutput, 0);
		assertEquals(14020.0, gt.heatRate, 0);
		assertEquals(939.0, gt.exhTemperature, 0);
		assertEquals(828000.0, ((Microturbine) dm.getMicroturbineData().get(0)).fuelUsage, 0);
		assertEquals(1800000.0, ((FuelCells) dm.getFuelCellsData().get(2)).heatToExhaust, 0);
		assertEquals(180000.0, ((NaturalGasICEngine1) dm.getNaturalGasICEngine1Data().get(1)).heatToAfterCooler, 0);
		assertEquals(3.5, ((NaturalGasICEngine2) dm.getNaturalGasICEngine2Data().get(1)).fuelUsage, 0);
		assertEquals(850.0, ((DieselICEngine) dm.getDieselICEngineData().get(3)).exitTemperature, 0);
		// An exact count: adding or removing a diesel row breaks this line even when the other
		// rows are untouched.
		assertEquals(4, dm.getDieselICEngineData().size());
	}

	public void testSteamTable() {
		Vector table = dm.getEnthalpyData();
		// A pressure of 100 that matches a row returns that row unchanged.
		EnthalpyData row = CogenCalculations.getEnthalpyDataAt(table, 100, CogenCalculations.PRESSURE);
		assertEquals(1187.2, row.hg, 0);
		assertEquals(298.54, row.hf, 0);
		// between rows: the first row within the band's tolerance, hg scaled to the pressure
		row = CogenCalculations.getEnthalpyDataAt(table, 97, CogenCalculations.PRESSURE);
		assertEquals(90.0, row.pressure, 0);
		// With the 90 row's hg of 1185.3, hg is scaled by 97 / 90, giving about 1277.5.
		assertEquals(97 * 1185.3 / 90, row.hg, 1e-9);
		// Each edge is itself a row's pressure, so every lookup must return that row, at both ends
		// of the table.
		double[] edges = { 1, 5, 20, 45, 90, 140, 190, 300, 550, 1000, 2250 };
		for (int i = 0; i < edges.length; i++)
			assertEquals(edges[i], CogenCalculations.getEnthalpyDataAt(table, edges[i], CogenCalculations.PRESSURE).pressure, 0);
	}

	public void testCities() {
		// The table is requested once here, before any getTemperature lookup.
		dm.getStateCityData();
		assertEquals(56.4, dm.getTemperature("Maryland", "BALTIMORE"), 0);
		assertEquals(61.6, dm.getTemperature("Arkansas", "FORT SMITH"), 0);
		// Only a lower bound is checked for this entry, not an exact value.
		assertTrue(dm.getTemperature("PC", "WAKE ISLAND") > 79);
		assertEquals(51, dm.getStateCityData().size());
	}
}
