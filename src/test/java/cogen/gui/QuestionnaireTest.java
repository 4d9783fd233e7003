/*
 * Drives the questionnaire that QuestionPanelHolder shows, by setting fields found through
 * reflection and clicking each page's Next button. It then starts DataCalculator's run the same
 * way CALCULATE does and checks the recommended system and the figures derived from it. setUp
 * rebuilds the components so each test starts on page1, but DataCalculator is shared. Tests that
 * change its billing data or ConstantParameters put them back in finally blocks. The pages must be
 * answered in the order the holder moves through them, because answer first checks the current
 * page ID.
 */
package cogen.gui;

import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.ConstantParameters;
import cogen.calculations.DataCalculator;
import cogen.db.DieselICEngine;
import cogen.db.FuelCells;
import cogen.db.GasTurbineEngine;
import cogen.db.Microturbine;
import cogen.db.NaturalGasICEngine1;
import cogen.db.NaturalGasICEngine2;
import cogen.db.SystemData;
import cogen.gui.views.ApplicationView;
import cogen.gui.views.ResultPageView;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Field;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JList;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import junit.framework.TestCase;

/**
 * The questionnaire path as QuestionPanelHolder drives it: each page is answered and left with
 * its Next button, then CALCULATE's steps run with a progress bar of their own.
 */
public class QuestionnaireTest extends TestCase
{
	// page 10: 12,000,000 kWh for $1,800,000, so $0.15 / kWh; 400,000 therms of gas
	static final double KWH_RATE = 0.15;

	/**
	 * Rebuilt in setUp, and its currentPageID moves on with each Next click.
	 */
	QuestionPanelHolder holder;
	/**
	 * The shared calculator, whose results (pe, cogenkwprod, cogenwhrsavings,
	 * cogenfirstyearsavings) the asserts read.
	 */
	DataCalculator dc;

	protected void setUp()
	{
		// Clears the factory's components so the holder built next does not reuse the previous
		// test's pages and answers.
		ComponentFactory.destroyAllComponents();
		holder = new ComponentFactory().getQuestionPanelHolder();
		dc = DataCalculator.getInstance();
	}

	/**
	 * Answers the current page: "chN" clicks a radio button, "@key" the button registered under
	 * that key, "tfN=v" types a value.
	 */
	void answer(String pageID, String[] answers) throws Exception
	{
		// Stops the test at once if the path reached a page other than the expected one.
		assertEquals(pageID, holder.currentPageID);
		QuestionPanel page = (QuestionPanel) holder.tmapPages.get(pageID);
		for (int i = 0; i < answers.length; i++) {
			// "tf1=2000" splits into a field name and a value to type, while "ch1" gives one
			// element and means a click. A value that itself holds "=" would be cut short.
			String[] a = answers[i].split("=");
			// "@q4b-cooling" is looked up in WidgetManager.chwidgetmap under "q4b-cooling". Any
			// other name is read from the page's fields.
			Component c = (Component) (a[0].startsWith("@") ? WidgetManager.chwidgetmap.get(a[0].substring(1)) : field(page, a[0]));
			if (a.length > 1)
				((JTextComponent) c).setText(a[1]);
			else
				((AbstractButton) c).doClick();
		}
		// Next moves currentPageID to the following page, which the next answer call checks.
		button(page, "Next").doClick();
	}

	static Object field(Object o, String name) throws Exception
	{
		// getDeclaredField sees only one class, so the loop climbs through the superclasses to
		// reach fields declared higher up. setAccessible also lets it read private fields.
		for (Class c = o.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(o);
			} catch (NoSuchFieldException e) {
			}
		}
		// Reached only when no class up to Object declares the name.
		throw new NoSuchFieldException(name);
	}

	static AbstractButton button(Container c, String text)
	{
		// A depth-first search that returns the first button in component order whose text
		// matches. It returns null when none matches, and callers then fail on doClick.
		Component[] cs = c.getComponents();
		for (int i = 0; i < cs.length; i++) {
			if (cs[i] instanceof AbstractButton && text.equals(((AbstractButton) cs[i]).getText()))
				return (AbstractButton) cs[i];
			if (cs[i] instanceof Container && button((Container) cs[i], text) != null)
				return button((Container) cs[i], text);
		}
		return null;
	}

	void waitForCalculation() throws Exception
	{
		// Waits at most 60 seconds, and the assert fails if the run is still going then.
		long end = System.currentTimeMillis() + 60000;
		while (dc.calculating && System.currentTimeMillis() < end)
			Thread.sleep(50);
		assertFalse(dc.calculating);
	}

	/** CALCULATE: page 11's answers, then the calculation as QuestionPanelHolder starts it. */
	void calculate(String criterion) throws Exception
	{
		assertEquals("page11", holder.currentPageID);
		QuestionPanel page11 = (QuestionPanel) holder.tmapPages.get("page11");
		// 8000 is typed into page 11's first field.
		page11.tf1.setText("8000");
		// Checks that page 11 leads to the result page, as it must before a calculation.
		assertEquals("resultpage", page11.nextPage());
		// Page 11 is added to the sequence so that decideCalculationType sees every answered page.
		holder.pagesequence.add(page11);
		dc.decideCalculationType(holder.pagesequence);
		dc.setProgressBar(new JProgressBar());
		// The flag is set before the run starts, so waitForCalculation cannot see it false before
		// the run begins.
		dc.calculating = true;
		dc.initializeData();
		waitForCalculation();
		// The ranking criterion is applied only after the run has finished.
		dc.selectAnswerGroup(criterion);
	}

	void commonPages() throws Exception
	{
		answer("page9", new String[] { "tf1=2000", "tf2=300000" });
		answer("page10", new String[] { "tf1=12000000", "tf2=1800000", "tf3=400000", "tf4=250000", "tf5=0", "tf6=0" });
	}

	/** The recommended system, and its kWh savings priced at the facility's rate. */
	void assertRecommended(Class type, String manufacturer)
	{
		// The message of this assert prints the system, in case it has the wrong type.
		SystemData system = dc.pe.getSystemInfo();
		assertTrue(system.toString(), type.isInstance(system));
		assertEquals(manufacturer, system.manufacturer);
		// Savings equal the 0.15 rate times net kWh: for example, 8,000,000 generated with
		// 1,000,000 overgenerated gives 0.15 × 7,000,000 = $1,050,000.
		assertEquals(KWH_RATE * (dc.cogenkwprod.getTotalKWGen() - dc.cogenkwprod.getTotalKWOvergen()),
				dc.cogenfirstyearsavings.getKWHSavings(), 1e-6);
		assertTrue(dc.pe.getTotalYearlyCostSavings() > 0);
		// The summary and the first-year savings must report exactly the same payback.
		assertEquals(dc.cogenfirstyearsavings.getSimplePayback(), dc.pe.getSimplePayback(), 0);
	}

	void gasTurbineSteam(String units) throws Exception
	{
		answer("page1", new String[] { "ch1" });
		answer("page2", new String[] { "ch2" });
		// The page 3a answer is left to the caller.
		answer("page3a", new String[] { units });
		answer("page4a", new String[] { "ch1" });
		answer("page5a", new String[] { "ch1" });
		answer("page6a", new String[] { "ch1", "tf1=10000", "ch3", "tf2=6000" });
		answer("page7b", new String[] { "ch1", "tf1=15000000" });
		answer("page7a", new String[] { "ch1", "tf1=100" });
		commonPages();
		calculate("sp");
	}

	public void testGasTurbineDirectHeat() throws Exception
	{
		answer("page1", new String[] { "ch1" });
		answer("page2", new String[] { "ch2" });
		answer("page3a", new String[] { "ch1" });
		answer("page4a", new String[] { "ch3" });
		answer("page5c", new String[] { "ch2", "tf2=60000", "tf3=400", "ch3", "tf4=6000000", "tf6=6000" });
		commonPages();
		calculate("sp");
		// Also checks the KWH_RATE savings for the run.
		assertRecommended(GasTurbineEngine.class, "Solar_Turbines");
		assertEquals(1210.0, ((GasTurbineEngine) dc.pe.getSystemInfo()).electricOutput, 0);
	}

	/** Pages 1 to 6b: a manufacturer's absorption chiller of 300 tons, 4,000 hours a year at a load factor of 0.8. */
	void absorptionChiller(String primeMover) throws Exception
	{
		answer("page1", new String[] { "ch1" });
		answer("page2", new String[] { primeMover });
		answer("page3a", new String[] { "ch1" });
		answer("page4a", new String[] { "ch2" });
		answer("page4b", new String[] { "@q4b-cooling" });
		answer("page6b", new String[] { "tf1=300", "tf2=4000", "tf3=0.8" });
	}

	public void testICEngineChiller() throws Exception
	{
		absorptionChiller("ch3");
		commonPages();
		calculate("sp");
		assertRecommended(NaturalGasICEngine2.class, "Deutz_Energy");
		// a stage 1 engine recovers the heat of its jacket, exhaust and aftercooler
		Vector systems = (Vector) field(dc, "datafile3Sorted");
		// Counts the stage 1 engines, so the check below cannot pass on an empty list.
		int engines = 0;
		for (int i = 0; i < systems.size(); i++) {
			if (!(systems.get(i) instanceof NaturalGasICEngine1))
				continue;
			NaturalGasICEngine1 engine = (NaturalGasICEngine1) systems.get(i);
			// Selecting the system makes cogenwhrsavings refer to this engine.
			dc.setSelectedSystem(i);
			double heat = engine.heatToJacket + engine.heatToExhaust + engine.heatToAfterCooler;
			// Available heat is the engine's heat times the recovery efficiency, divided by
			// 100000. For example, 1,000,000 of heat at an efficiency of 80 gives 800.
			assertEquals(heat * dc.cogenwhrsavings.getHeatRecoveryEfficiency() / 100000, dc.cogenwhrsavings.getAvailableWH(), 1e-9);
			engines++;
		}
		assertTrue(engines > 0);
	}

	public void testMicroturbineHotWaterElectricBoiler() throws Exception
	{
		answer("page1", new String[] { "ch1" });
		answer("page2", new String[] { "ch4" });
		answer("page3a", new String[] { "ch1" });
		answer("page4a", new String[] { "ch2" });
		answer("page4b", new String[] { "@q4b-processhotwater" });
		answer("page5b1", new String[] { "tf1=180", "ch2", "ch4", "tf3=6000" });
		answer("page5b2", new String[] { "ch2", "tf2=300" });
		commonPages();
		calculate("sp");
		// The answers on pages 3a to 5b2 select this calculator class.
		assertTrue(dc.getSelectedCalculator() instanceof cogen.calculations.MT.water.Calculation8);
		assertRecommended(Microturbine.class, "Capstone");
		// its gas input is the microturbine's own fuel usage, in therms / hr
		Microturbine mt = (Microturbine) dc.pe.getSystemInfo();
		assertEquals(mt.fuelUsage / 100000.0, dc.cogenopdata.getCogenGasInput(), 1e-9);
		// a second CALCULATE applies the availability factor to the hours as entered
		((QuestionPanel) holder.tmapPages.get("page11")).nextPage();
		// 6000 hours times an availability factor of 0.95 gives 5700.
		assertEquals(6000 * 0.95, dc.getUserInput().getBoilerOperationHours(), 1e-9);
	}

	/** Pages 1 to 7a: a manufacturer's process steam, 2,000 lb/hr for 6,000 hours, from a 700 kW electric boiler at 100 psi. */
	void processSteamElectricBoiler(String primeMover) throws Exception
	{
		answer("page1", new String[] { "ch1" });
		answer("page2", new String[] { primeMover });
		answer("page3a", new String[] { "ch1" });
		answer("page4a", new String[] { "ch1" });
		answer("page5a", new String[] { "ch1" });
		answer("page6a", new String[] { "ch1", "tf1=2000", "ch3", "tf2=6000" });
		answer("page7b", new String[] { "ch2", "tf2=700" });
		answer("page7a", new String[] { "ch1", "tf1=100" });
	}

	public void testFuelCellSteam() throws Exception
	{
		// Answer ch5 on page 2 leads to a fuel cell here.
		processSteamElectricBoiler("ch5");
		commonPages();
		calculate("sp");
		assertRecommended(FuelCells.class, "Fuel_Cell_Energy");
		assertEquals(1200.0, ((FuelCells) dc.pe.getSystemInfo()).powerOutput, 0);
	}

	public void testDieselHotWaterGasBoiler() throws Exception
	{
		answer("page1", new String[] { "ch1" });
		answer("page2", new String[] { "ch6" });
		answer("page3a", new String[] { "ch1" });
		answer("page4a", new String[] { "ch2" });
		answer("page4b", new String[] { "@q4b-heatinghotwater" });
		answer("page5b1", new String[] { "tf1=180", "ch1", "tf2=50000", "ch3", "tf3=6000" });
		answer("page5b2", new String[] { "ch1", "tf1=5000000" });
		commonPages();
		calculate("sp");
		assertRecommended(DieselICEngine.class, "Cummins");
		assertEquals(150.0, ((DieselICEngine) dc.pe.getSystemInfo()).powerOutput, 0);
	}

	/** Re-ranked by total cost savings, the results come in sort()'s order: greatest first. */
	public void testReRankByCostSavings() throws Exception
	{
		gasTurbineSteam("ch1");
		assertEquals("Solar_Turbines", dc.pe.getSystemInfo().manufacturer);
		// Kept to compare with the system that ranks first once the order is by total cost
		// savings.
		double bestPaybackSavings = dc.cogenfirstyearsavings.getTotalCostSavings();

		ResultChooser chooser = new ComponentFactory().getResultChooser();
		button(chooser, "Greatest Total Cost Savings").doClick();
		// The criterion takes effect only when Re-calculate is clicked.
		button(chooser, "Re-calculate").doClick();
		assertEquals("Kawasaki_Heavy_Ind.", dc.pe.getSystemInfo().manufacturer);
		assertTrue(dc.cogenfirstyearsavings.getTotalCostSavings() > bestPaybackSavings);
		double first = dc.cogenfirstyearsavings.getTotalCostSavings();
		// The second system of the new order must not save more than the first.
		dc.setSelectedSystem(1);
		assertTrue(dc.cogenfirstyearsavings.getTotalCostSavings() <= first);

		button(chooser, "Best combination of above").doClick();
		button(chooser, "Re-calculate").doClick();
		// Null means that systems from any manufacturer are scored.
		assertLowestScore(null);
		new ApplicationView().showResults();
		((AbstractButton) field(chooser, "pickedSystem")).doClick();
		((JList) field(chooser, "systems")).setSelectedValue("Kawasaki Heavy Ind.", false);
		button(chooser, "Re-calculate").doClick();
		assertLowestScore("Kawasaki Heavy Ind.");
		((AbstractButton) field(chooser, "pickedSystem")).doClick();
		// Turns the picked-system option off again and selects Lowest Simple Payback, so the
		// chooser is not left on these choices.
		button(chooser, "Lowest Simple Payback").doClick();
	}

	/** Best combination: the system shown has the lowest payback / 10 + (1 - FERC %) + (1 - overall %) + (1 - ROR %). */
	void assertLowestScore(String manufacturer) throws Exception
	{
		Vector savings = (Vector) field(dc, "cfysHolder");
		Vector systems = (Vector) field(dc, "datafile4");
		double lowest = Double.MAX_VALUE, score = 0;
		// the last round scores the system shown
		for (int i = 0; i <= savings.size(); i++) {
			CogenFirstYearSavings s = (CogenFirstYearSavings) (i < savings.size() ? savings.get(i) : dc.cogenfirstyearsavings);
			// For example, a payback of 5, FERC 60 %, overall 70 % and ROR 20 % give 0.5 + 0.4 +
			// 0.3 + 0.8 = 2.0.
			score = s.getSimplePayback() / 10 + (1 - s.getFERCEfficiency() / 100)
					+ (1 - s.getOverallEfficiency() / 100) + (1 - s.getRateOfReturn() / 100);
			// Only systems listed in datafile4, from the wanted manufacturer, with a payback of 0
			// to 15 and a score that is not negative, count toward the lowest.
			if (i < systems.size() && (manufacturer == null || manufacturer.equals(((SystemData) systems.get(i)).getManufacturer()))
					&& s.getSimplePayback() >= 0 && s.getSimplePayback() <= 15 && score >= 0)
				lowest = Math.min(lowest, score);
		}
		assertTrue(lowest < Double.MAX_VALUE);
		// The system shown must be the one with the lowest score.
		assertEquals(lowest, score, 1e-9);
		if (manufacturer != null)
			assertEquals(manufacturer, dc.pe.getSystemInfo().getManufacturer());
		assertTrue(dc.pe.getTotalYearlyCostSavings() > 0);
		assertTrue(dc.cogenfirstyearsavings.getOverallEfficiency() > 0);
	}

	/** With the unit count left to the computer, 100 % is reported once every system is computed. */
	public void testBestUnitCountCompleteAtHundredPercent() throws Exception
	{
		// A final Vector, so the anonymous bar can record the number of systems computed each time
		// it reaches 100.
		final Vector atHundred = new Vector();
		JProgressBar bar = new JProgressBar() {
			public void setValue(int n) {
				super.setValue(n);
				try {
					if (n == 100)
						atHundred.add(new Integer(((Vector) field(dc, "cfysHolder")).size()));
				} catch (Exception e) {
					// fail is called if the reflective read of cfysHolder throws.
					fail(e.toString());
				}
			}
		};
		answer("page1", new String[] { "ch1" });
		answer("page2", new String[] { "ch2" });
		// ch7 on page 3a leaves the unit count to the computer.
		answer("page3a", new String[] { "ch7" });
		answer("page4a", new String[] { "ch3" });
		answer("page5c", new String[] { "ch2", "tf2=60000", "tf3=400", "ch3", "tf4=6000000", "tf6=6000" });
		commonPages();
		QuestionPanel page11 = (QuestionPanel) holder.tmapPages.get("page11");
		page11.tf1.setText("8000");
		page11.nextPage();
		holder.pagesequence.add(page11);
		dc.decideCalculationType(holder.pagesequence);
		dc.setProgressBar(bar);
		dc.calculating = true;
		dc.initializeData();
		waitForCalculation();
		// four gas turbines, each for 1 to 6 units
		assertEquals(new Integer(24), atHundred.get(0));
	}

	/** Next best shows the second system of the ranking, previous best the first again. */
	public void testNextAndPreviousBest() throws Exception
	{
		gasTurbineSteam("ch1");
		double bestPayback = dc.pe.getSimplePayback();
		ResultPageView view = new ResultPageView();
		// showNextBest(1) returns the new position, 2.
		assertEquals(2, view.showNextBest(1));
		assertEquals("Kawasaki_Heavy_Ind.", dc.pe.getSystemInfo().manufacturer);
		assertTrue(dc.pe.getSimplePayback() > bestPayback);
		// Going back from position 2 returns 1 and restores the best payback exactly.
		assertEquals(1, view.showPrevBest(2));
		assertEquals(bestPayback, dc.pe.getSimplePayback(), 0);
	}

	/** Change Parameters: a new implementation cost per kW gives the recalculated cost and payback. */
	public void testRecalculateWithChangedParameter() throws Exception
	{
		gasTurbineSteam("ch1");
		ChangeParameterDisplay display = new ComponentFactory().getChangeParameterDisplay();
		((JTextField) field(display, "implCost")).setText("1000");
		try {
			// Set before the click so the wait below covers the recalculation.
			dc.calculating = true;
			button(display, "RECALCULATE").doClick();
			waitForCalculation();
			double kW = dc.cogenkwprod.getElectricOutput();
			// For example, 1210 kW at $1000 per kW gives $1,210,000.
			assertEquals(1000 * kW, dc.cogenfirstyearsavings.getImplementationCost(), 1e-6);
			assertEquals(1000 * kW / dc.cogenfirstyearsavings.getTotalCostSavings(), dc.pe.getSimplePayback(), 1e-9);
		} finally {
			// Resets the recalculate flag and the static cost, so later tests use the default
			// implementation cost.
			new ApplicationView().setRecalculate(false);
			ConstantParameters.IMPLCOST = ConstantParameters.DEFAULT_IMPLCOST;
			ConstantParameters.setImplementationCostChanged(false);
		}
	}

	/** Page 10's Advanced Gas Billing Option: 1000 + m therms for 700 + m dollars in month m. */
	void monthlyBills() throws Exception
	{
		AdvBillPanel bills = (AdvBillPanel) field(holder.tmapPages.get("page10"), "advBillPanel");
		Vector therms = (Vector) field(bills, "therms");
		Vector dollars = (Vector) field(bills, "dollars");
		// Month i is given 1000 + i therms and 700 + i dollars, for i from 0 to 11.
		for (int i = 0; i < 12; i++) {
			((JTextField) therms.get(i)).setText("" + (1000 + i));
			((JTextField) dollars.get(i)).setText("" + (700 + i));
		}
		// OK puts the yearly totals on page 10's third and fourth fields.
		button(bills, "OK").doClick();
	}

	/** Advanced Gas Billing Option: twelve monthly bills give the yearly totals on page 10. */
	public void testMonthlyGasBills() throws Exception
	{
		Q10Panel page10 = (Q10Panel) holder.tmapPages.get("page10");
		monthlyBills();
		// 1000 × 12 + (0 + 1 + … + 11) = 12000 + 66 = 12066 therms.
		assertEquals(12066.0, Double.parseDouble(page10.tf3.getText()), 0);
		// 700 × 12 + 66 = 8466 dollars.
		assertEquals(8466.0, Double.parseDouble(page10.tf4.getText()), 0);
		assertEquals(12, dc.getUserInput().getBillingInfo().size());
		assertTrue(dc.getUserInput().getAdvancedBillingSelected());
		// The user input belongs to the shared calculator, so the bills are cleared for the tests
		// that follow.
		dc.getUserInput().cleanBillingInfo();
		dc.getUserInput().setAdvancedBillingSelected(false);
	}

	/** The IAC report and the Emissions tab show figures computed from the run. */
	public void testResultTabsShowTheRun() throws Exception
	{
		gasTurbineSteam("ch1");
		ResultPanel results = (ResultPanel) holder.tmapPages.get("resultpage");
		results.updatePage(dc);
		RPanelEmissions emissions = (RPanelEmissions) field(results, "emissions");
		RPanelIACTypeReport report = (RPanelIACTypeReport) field(results, "iacTypeReport");

		// Current emissions come from page 10's 400,000 therms and 12,000,000 kWh.
		double current = 400000 * RPanelEmissions.NATURAL_GAS_CO2 + 12000000 * RPanelEmissions.GRID_CO2;
		double therms = dc.cogenopdata.getAnnualCogenGasInput() - dc.cogenwhrsavings.getEnergyOffsetGas();
		double kwh = dc.cogenkwprod.getTotalKWGen() - dc.cogenkwprod.getTotalKWOvergen()
				+ dc.cogenwhrsavings.getEnergyOffsetElectric();
		// The reduction is the grid CO2 of the kWh covered minus the CO2 of the extra gas the
		// system burns.
		double reduction = kwh * RPanelEmissions.GRID_CO2 - therms * RPanelEmissions.NATURAL_GAS_CO2;
		assertEquals(Formatter.getStringFormat(current), emissions.jtCurrentCO2.getText());
		assertEquals(Formatter.getStringFormat(current - reduction), emissions.jtCogenCO2.getText());
		assertEquals(Formatter.getStringFormat(reduction), emissions.jtDiffCO2.getText());
		// The report tab shows the same text as the emissions tab.
		assertEquals(emissions.jtCogenCO2.getText(), report.jtCogenCO2.getText());
		assertEquals(emissions.jtDiffNOx.getText(), report.jtDiffNOx.getText());
		assertEquals(Formatter.getStringFormat(dc.pe.getTotalYearlyCostSavings()), report.jtYearlySavings.getText());
		assertEquals(dc.pe.getProposedEquip(), report.jtEquip.getText());
	}

	void microturbineHotWater(String boiler, String size) throws Exception
	{
		answer("page1", new String[] { "ch1" });
		answer("page2", new String[] { "ch4" });
		answer("page3a", new String[] { "ch1" });
		answer("page4a", new String[] { "ch2" });
		answer("page4b", new String[] { "@q4b-processhotwater" });
		answer("page5b1", new String[] { "tf1=180", "ch1", "tf2=3000", "ch3", "tf3=6000" });
		answer("page5b2", new String[] { boiler, size });
		answer("page9", new String[] { "tf1=2000", "tf2=300000" });
		// The bills come first, so that page 10's gas fields already hold their totals and the
		// page 10 answer sets only the others.
		monthlyBills();
		answer("page10", new String[] { "tf1=12000000", "tf2=1800000", "tf5=0", "tf6=0" });
		calculate("sp");
	}

	/** The graph list after a calculation; returns the graph its button shows. */
	CogenGraph graph(CogenGraphList graphs, String button) throws Exception
	{
		((AbstractButton) field(field(graphs, "glp"), button)).doClick();
		// The graph shown sits at index 2 of the pane after each button click.
		return (CogenGraph) graphs.pane.getComponent(2);
	}

	/** The four graphs show the monthly bills and the calculation's offsets and costs. */
	public void testGraphsFollowTheCalculation() throws Exception
	{
		microturbineHotWater("ch1", "tf1=2000000");
		CogenGraphList graphs = new CogenGraphList(false, dc.getUserInput());
		graphs.setVisible(true);
		try {
			CogenGraph usage = graph(graphs, "engu");
			assertTrue(usage.isShowing());
			// Month 5's usage is 1000 + 5.
			assertEquals(1005.0, ((double[]) field(usage, "yValues"))[5], 0);
			// Month 11's cost is 700 + 11.
			assertEquals(711.0, ((double[]) field(graph(graphs, "engc"), "yValues"))[11], 0);
			double[][] whr = (double[][]) field(graph(graphs, "eguVwhr"), "yMValues");
			// Row 0 of yMValues is usage and row 1 is the offset.
			assertEquals(1000.0, whr[0][0], 0);
			double offset = 0;
			for (int i = 0; i < 12; i++)
				offset += whr[1][i];
			assertEquals(dc.cogenwhrsavings.getEnergyOffsetGas(), offset, 1e-6);
			// the recovered heat, a twelfth of its yearly amount each month, covers every bill
			assertEquals(12066.0, offset, 1e-6);
			double[] summary = (double[]) field(graph(graphs, "cgns"), "yValues");
			// Index 3 of the summary is total cost savings and index 4 is implementation cost.
			assertEquals(dc.cogenfirstyearsavings.getTotalCostSavings(), summary[3], 0);
			assertEquals(dc.cogenfirstyearsavings.getImplementationCost(), summary[4], 0);
		} finally {
			graphs.dispose();
			// Removes the bills set by microturbineHotWater from the shared user input.
			dc.getUserInput().cleanBillingInfo();
			dc.getUserInput().setAdvancedBillingSelected(false);
		}
	}

	/** With an electric boiler no gas is offset: the gas usage is shown against a zero offset. */
	public void testGraphWithoutGasOffset() throws Exception
	{
		microturbineHotWater("ch2", "tf2=300");
		CogenGraphList graphs = new CogenGraphList(false, dc.getUserInput());
		try {
			double[][] whr = (double[][]) field(graph(graphs, "eguVwhr"), "yMValues");
			// Month 11's usage is 1000 + 11.
			assertEquals(1011.0, whr[0][11], 0);
			for (int i = 0; i < 12; i++)
				assertEquals(0.0, whr[1][i], 0);
		} finally {
			graphs.dispose();
			dc.getUserInput().cleanBillingInfo();
			dc.getUserInput().setAdvancedBillingSelected(false);
		}
	}

	/**
	 * IC engine steam with an electric boiler at a small facility: the surplus over its use is
	 * overgeneration, and the efficiency counts all that the engine generates.
	 */
	public void testICEngineSteamElectricBoilerOvergeneration() throws Exception
	{
		processSteamElectricBoiler("ch3");
		answer("page9", new String[] { "tf1=2000", "tf2=300000" });
		// The facility uses only 700,000 kWh, less than the engine generates.
		answer("page10", new String[] { "tf1=700000", "tf2=105000", "tf3=400000", "tf4=250000", "tf5=0", "tf6=0" });
		calculate("sp");
		assertTrue(dc.getSelectedCalculator() instanceof cogen.calculations.IC.steam.Calculation5);
		double generated = dc.cogenkwprod.getTotalKWGen() + dc.cogenwhrsavings.getEnergyOffsetElectric();
		assertTrue(generated > 700000);
		// For example, 800,000 kWh generated gives 100,000 kWh of overgeneration.
		assertEquals(generated - 700000, dc.cogenkwprod.getTotalKWOvergen(), 1e-6);
		// The efficiency counts all of the generated kWh, overgeneration included, times 0.03412
		// per kWh, as a percentage of the gas input.
		assertEquals(100 * generated * 0.03412 / dc.cogenopdata.getAnnualCogenGasInput(), dc.cogenfirstyearsavings.oeff, 1e-9);
	}

	/** IC engines on digester gas: the implementation cost and its default are the digester gas figure, whatever the power output. */
	public void testICEngineDigesterGasDefaultCost() throws Exception
	{
		// On this path, page 2a follows page 2 and pages 3a and 4a are skipped.
		answer("page1", new String[] { "ch6" });
		answer("page2", new String[] { "ch3" });
		answer("page2a", new String[] { "tf1=100000" });
		answer("page5b1", new String[] { "tf1=180", "ch1", "tf2=50000", "ch3", "tf3=6000" });
		answer("page5b2", new String[] { "ch1", "tf1=5000000" });
		commonPages();
		calculate("sp");
		assertTrue(dc.getSelectedCalculator() instanceof cogen.calculations.IC.digestorgas.Calculation1);
		assertEquals(2300.0, ConstantParameters.DEFAULT_IMPLCOST, 0);
		// The cost is 2300 per kW whatever the output, for example 2300 × 100 = 230,000.
		assertEquals(2300 * dc.cogenkwprod.getElectricOutput(), dc.cogenfirstyearsavings.getImplementationCost(), 1e-6);
	}

	/**
	 * A diesel chiller at a facility whose electric bill is small: the offset is a quarter of that
	 * bill, and the efficiencies count all that the engines generate.
	 */
	public void testDieselChillerOffsetFromElectricCost() throws Exception
	{
		absorptionChiller("ch6");
		answer("page9", new String[] { "tf1=2000", "tf2=300000" });
		// Here the electric bill is $300,000.
		answer("page10", new String[] { "tf1=2000000", "tf2=300000", "tf3=400000", "tf4=250000", "tf5=0", "tf6=0" });
		calculate("sp");
		assertTrue(dc.getSelectedCalculator() instanceof cogen.calculations.DIC.chiller.Calculation1);
		// A quarter of $300,000 is 75,000.
		assertEquals(75000.0, dc.cogenwhrsavings.getEnergyOffsetElectric(), 0);
		// The generated kWh times 0.03412, plus the 75,000 offset times 0.12, times 100, is then
		// divided by the gas input.
		double heat = (dc.cogenkwprod.getTotalKWGen() * 0.03412 + 75000 * 0.12) * 100;
		assertEquals(heat / dc.cogenopdata.getAnnualCogenGasInput(), dc.cogenfirstyearsavings.oeff, 1e-9);
	}
}
