package cogen.gui;

import cogen.appdata.UserInput;
import cogen.calculations.DataCalculator;
import cogen.db.DieselICEngine;

import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Read-only results page: the yearly emissions of the facility's current energy use (fuel burned
 * on site plus electricity bought from the grid) against those with the selected cogeneration
 * system (its fuel plus what is still bought), and the difference.
 */
public class RPanelEmissions extends QuestionPanel
{
	// Published emission factors.
	// Natural gas: EPA, 117 lb CO2 / MMBtu; AP-42 1.4, 100 lb NOx / 10^6 scf (1020 Btu / scf).
	public static final double NATURAL_GAS_CO2 = 11.7;    // lb / therm
	public static final double NATURAL_GAS_NOX = 0.0098;  // lb / therm
	// Diesel (distillate oil): EPA, 10.21 kg CO2 / gal; AP-42 1.3, 20 lb NOx / 1000 gal.
	public static final double DIESEL_CO2 = 22.5;         // lb / gal
	public static final double DIESEL_NOX = 0.020;        // lb / gal
	// Grid electricity, US average (eGRID 2022): 823 lb CO2 / MWh, 0.44 lb NOx / MWh.
	public static final double GRID_CO2 = 0.823;          // lb / kWh
	public static final double GRID_NOX = 0.00044;        // lb / kWh

	JTextField jtCurrentCO2, jtCogenCO2, jtDiffCO2, jtCurrentNOx, jtCogenNOx, jtDiffNOx;

	public RPanelEmissions(UserInput userinput)
	{
		super(userinput);
		strID = this.getClass().toString();
		initializePage();
	}

	public JPanel getInstance() { return this; }

	/**
	 * Yearly emissions of the selected system's results in the shared DataCalculator, in lb / yr:
	 * { current CO2, cogeneration CO2, current NOx, cogeneration NOx }. With cogeneration, the
	 * gas offset by the recovered heat is no longer burned, the system burns its own fuel (diesel
	 * for a diesel engine, natural gas otherwise), and the grid supplies the kWh used less the
	 * kWh generated for the site and the electricity offset.
	 */
	public static double[] getEmissions()
	{
		DataCalculator dc = DataCalculator.getInstance();
		double gas = dc.currentgasconsum.getGasUsage();
		double diesel = dc.currentgasconsum.getDieselGasUsage();
		double kwh = dc.currentelectricconsum.getAnnualKWHUsed();

		double cogenGas = gas - dc.cogenwhrsavings.getEnergyOffsetGas();
		double cogenDiesel = diesel;
		if (dc.pe.getSystemInfo() instanceof DieselICEngine)
			cogenDiesel += dc.cogenopdata.getAnnualCogenGasInput();
		else
			cogenGas += dc.cogenopdata.getAnnualCogenGasInput();
		double cogenKwh = kwh - (dc.cogenkwprod.getTotalKWGen() - dc.cogenkwprod.getTotalKWOvergen())
				- dc.cogenwhrsavings.getEnergyOffsetElectric();

		return new double[] {
			gas * NATURAL_GAS_CO2 + diesel * DIESEL_CO2 + kwh * GRID_CO2,
			cogenGas * NATURAL_GAS_CO2 + cogenDiesel * DIESEL_CO2 + cogenKwh * GRID_CO2,
			gas * NATURAL_GAS_NOX + diesel * DIESEL_NOX + kwh * GRID_NOX,
			cogenGas * NATURAL_GAS_NOX + cogenDiesel * DIESEL_NOX + cogenKwh * GRID_NOX };
	}

	public void updateEmissions()
	{
		double[] e = getEmissions();
		jtCurrentCO2.setText(Formatter.getStringFormat(e[0]));
		jtCogenCO2.setText(Formatter.getStringFormat(e[1]));
		jtDiffCO2.setText(Formatter.getStringFormat(e[0] - e[1]));
		jtCurrentNOx.setText(Formatter.getStringFormat(e[2]));
		jtCogenNOx.setText(Formatter.getStringFormat(e[3]));
		jtDiffNOx.setText(Formatter.getStringFormat(e[2] - e[3]));
	}

	private JTextField addRow(String label, String unit)
	{
		JPanel jtemp = new JPanel();
		jtemp.setBackground(color);
		jtemp.setLayout(new FlowLayout(FlowLayout.LEFT));
		JTextField field = new JTextField(10);
		field.setEditable(false);
		field.setBackground(answerbcolor);
		field.setForeground(answerfcolor);
		jtemp.add(new JLabel(label));
		jtemp.add(field);
		jtemp.add(new JLabel(unit));
		add(jtemp);
		return field;
	}

	private void initializePage()
	{
		setLayout(new GridLayout(9, 1));
		jtCurrentCO2 = addRow("Current CO2 Emissions ", " lb / yr");
		jtCogenCO2 = addRow("CO2 Emissions With Cogeneration ", " lb / yr");
		jtDiffCO2 = addRow("CO2 Reduction ", " lb / yr");
		jtCurrentNOx = addRow("Current NOx Emissions ", " lb / yr");
		jtCogenNOx = addRow("NOx Emissions With Cogeneration ", " lb / yr");
		jtDiffNOx = addRow("NOx Reduction ", " lb / yr");
		add(new JLabel(" Factors: natural gas " + NATURAL_GAS_CO2 + " lb CO2 / therm, " + NATURAL_GAS_NOX + " lb NOx / therm;"));
		add(new JLabel(" diesel " + DIESEL_CO2 + " lb CO2 / gal, " + DIESEL_NOX + " lb NOx / gal;"));
		add(new JLabel(" grid electricity " + GRID_CO2 + " lb CO2 / kWh, " + GRID_NOX + " lb NOx / kWh"));
	}

	public String nextPage()
	{
		return null;
	}
}
