package cogen.gui;

import cogen.appdata.ConstantParameters;
import cogen.calculations.DataCalculator;
import cogen.db.DieselICEngine;
import cogen.db.FuelCells;
import cogen.db.GasTurbineEngine;
import cogen.db.Microturbine;
import cogen.db.NaturalGasICEngine2;
import cogen.db.SystemData;
import cogen.gui.views.ApplicationView;
import cogen.gui.views.ResultPageView;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Field;
import java.util.Vector;

import javax.swing.AbstractButton;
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

	QuestionPanelHolder holder;
	DataCalculator dc;

	protected void setUp()
	{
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
		assertEquals(pageID, holder.currentPageID);
		QuestionPanel page = (QuestionPanel) holder.tmapPages.get(pageID);
		for (int i = 0; i < answers.length; i++) {
			String[] a = answers[i].split("=");
			Component c = (Component) (a[0].startsWith("@") ? WidgetManager.chwidgetmap.get(a[0].substring(1)) : field(page, a[0]));
			if (a.length > 1)
				((JTextComponent) c).setText(a[1]);
			else
				((AbstractButton) c).doClick();
		}
		button(page, "Next").doClick();
	}

	static Object field(Object o, String name) throws Exception
	{
		for (Class c = o.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(o);
			} catch (NoSuchFieldException e) {
			}
		}
		throw new NoSuchFieldException(name);
	}

	static AbstractButton button(Container c, String text)
	{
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
		page11.tf1.setText("8000");
		assertEquals("resultpage", page11.nextPage());
		holder.pagesequence.add(page11);
		dc.decideCalculationType(holder.pagesequence);
		dc.setProgressBar(new JProgressBar());
		dc.calculating = true;
		dc.initializeData();
		waitForCalculation();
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
		SystemData system = dc.pe.getSystemInfo();
		assertTrue(system.toString(), type.isInstance(system));
		assertEquals(manufacturer, system.manufacturer);
		assertEquals(KWH_RATE * (dc.cogenkwprod.getTotalKWGen() - dc.cogenkwprod.getTotalKWOvergen()),
				dc.cogenfirstyearsavings.getKWHSavings(), 1e-6);
		assertTrue(dc.pe.getTotalYearlyCostSavings() > 0);
		assertEquals(dc.cogenfirstyearsavings.getSimplePayback(), dc.pe.getSimplePayback(), 0);
	}

	void gasTurbineSteam(String units) throws Exception
	{
		answer("page1", new String[] { "ch1" });
		answer("page2", new String[] { "ch2" });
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
		assertRecommended(GasTurbineEngine.class, "Solar_Turbines");
		assertEquals(1210.0, ((GasTurbineEngine) dc.pe.getSystemInfo()).electricOutput, 0);
	}

	public void testICEngineChiller() throws Exception
	{
		answer("page1", new String[] { "ch1" });
		answer("page2", new String[] { "ch3" });
		answer("page3a", new String[] { "ch1" });
		answer("page4a", new String[] { "ch2" });
		answer("page4b", new String[] { "@q4b-cooling" });
		answer("page6b", new String[] { "tf1=300", "tf2=4000", "tf3=0.8" });
		commonPages();
		calculate("sp");
		assertRecommended(NaturalGasICEngine2.class, "Deutz_Energy");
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
		assertTrue(dc.getSelectedCalculator() instanceof cogen.calculations.MT.water.Calculation8);
		assertRecommended(Microturbine.class, "Capstone");
		// its gas input is the microturbine's own fuel usage, in therms / hr
		Microturbine mt = (Microturbine) dc.pe.getSystemInfo();
		assertEquals(mt.fuelUsage / 100000.0, dc.cogenopdata.getCogenGasInput(), 1e-9);
	}

	public void testFuelCellSteam() throws Exception
	{
		answer("page1", new String[] { "ch1" });
		answer("page2", new String[] { "ch5" });
		answer("page3a", new String[] { "ch1" });
		answer("page4a", new String[] { "ch1" });
		answer("page5a", new String[] { "ch1" });
		answer("page6a", new String[] { "ch1", "tf1=2000", "ch3", "tf2=6000" });
		answer("page7b", new String[] { "ch2", "tf2=700" });
		answer("page7a", new String[] { "ch1", "tf1=100" });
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
}
