/*
 * Builds a two-column grid of read-only labeled fields in the constructor, then fills them as
 * callers pass each result record to its updateFields overload. Two separate methods fill the
 * emission fields by recomputing through RPanelEmissions.getEmissions from the shared
 * DataCalculator, not from an argument. Every field stays empty until its own update runs.
 */
package cogen.gui;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.CogenKWProd;
import cogen.appdata.CogenOpData;
import cogen.appdata.CogenProposedEquip;
import cogen.appdata.CogenWHRSavings;
import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.CurrentGasConsum;
import cogen.appdata.UserInput;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * One-page summary report of the selected system: the main figures of each result group, with
 * the labels and units of their own tabs, then the estimated emissions of the cogeneration
 * system and their comparison with the facility's current emissions (as on the Emissions tab).
 */
public class RPanelIACTypeReport extends QuestionPanel
{
	JTextField jtEquip, jtUnits, jtYearlySavings, jtImplCost, jtPayback;
	JTextField jtAnnualGasInput, jtFuelCost, jtOffsetGas, jtOffsetElectric;
	JTextField jtRateOfReturn, jtElectricOutput, jtKWGen, jtDemandGen, jtGasUsage, jtKWHUsed;
	JTextField jtCogenCO2, jtCogenNOx, jtCurrentCO2, jtDiffCO2, jtCurrentNOx, jtDiffNOx;

	public RPanelIACTypeReport(UserInput userinput)
	{
		super(userinput);
		// getClass().toString() gives the class name with a "class " prefix, here "class
		// cogen.gui.RPanelIACTypeReport".
		strID = this.getClass().toString();
		// initializePage runs after super(userinput), so the inherited color fields it reads have
		// already been through the base constructor.
		initializePage();
	}

	public JPanel getInstance() { return this; }

	/**
	 * Java picks the overload by the argument's declared type, and each overload writes only its
	 * own fields, so a full refresh needs one call per record type.
	 */
	public void updateFields(CogenProposedEquip pe)
	{
		jtEquip.setText(pe.getProposedEquip());
		// The unit count goes through the same number formatter as the money figures.
		jtUnits.setText(Formatter.getStringFormat(pe.getNumberOfInstalledUnits()));
		jtYearlySavings.setText(Formatter.getStringFormat(pe.getTotalYearlyCostSavings()));
		jtImplCost.setText(Formatter.getStringFormat(pe.getImplementationCost()));
		jtPayback.setText(Formatter.getStringFormat(pe.getSimplePayback()));
	}

	public void updateFields(CogenOpData cod)
	{
		jtAnnualGasInput.setText(Formatter.getStringFormat(cod.getAnnualCogenGasInput()));
		jtFuelCost.setText(Formatter.getStringFormat(cod.getCogenFuelCost()));
	}

	public void updateFields(CogenWHRSavings cwhrs)
	{
		jtOffsetGas.setText(Formatter.getStringFormat(cwhrs.getEnergyOffsetGas()));
		jtOffsetElectric.setText(Formatter.getStringFormat(cwhrs.getEnergyOffsetElectric()));
	}

	public void updateFields(CogenFirstYearSavings cfys)
	{
		jtRateOfReturn.setText(Formatter.getStringFormat(cfys.getRateOfReturn()));
	}

	public void updateFields(CogenKWProd ckwp)
	{
		jtElectricOutput.setText(Formatter.getStringFormat(ckwp.getElectricOutput()));
		jtKWGen.setText(Formatter.getStringFormat(ckwp.getTotalKWGen()));
	}

	public void updateFields(CogenDemandProd cdp)
	{
		jtDemandGen.setText(Formatter.getStringFormat(cdp.getAnnualDemandGenerated()));
	}

	public void updateFields(CurrentGasConsum cgc)
	{
		jtGasUsage.setText(Formatter.getStringFormat(cgc.getGasUsage()));
	}

	public void updateFields(CurrentElectricConsum cec)
	{
		jtKWHUsed.setText(Formatter.getStringFormat(cec.getAnnualKWHUsed()));
	}

	public void updateEstEmmisions()
	{
		// Only the cogeneration values are shown here, at indexes 1 and 3 of { current CO2,
		// cogeneration CO2, current NOx, cogeneration NOx }.
		double[] e = RPanelEmissions.getEmissions();
		jtCogenCO2.setText(Formatter.getStringFormat(e[1]));
		jtCogenNOx.setText(Formatter.getStringFormat(e[3]));
	}

	public void updateCompEmmisions()
	{
		double[] e = RPanelEmissions.getEmissions();
		jtCurrentCO2.setText(Formatter.getStringFormat(e[0]));
		// Differences are current minus cogeneration, so a positive value is a reduction: 500,000
		// and 420,000 lb show 80,000, and a rise shows as a negative number.
		jtDiffCO2.setText(Formatter.getStringFormat(e[0] - e[1]));
		jtCurrentNOx.setText(Formatter.getStringFormat(e[2]));
		jtDiffNOx.setText(Formatter.getStringFormat(e[2] - e[3]));
	}

	// One figure: its label above its value and unit.
	private JTextField addRow(String label, String unit)
	{
		JPanel jtemp = new JPanel();
		jtemp.setBackground(color);
		jtemp.setLayout(new BorderLayout());
		JPanel value = new JPanel();
		value.setBackground(color);
		// A 4-pixel horizontal gap and no vertical gap keep the field and its unit close together,
		// left-aligned under the label.
		value.setLayout(new FlowLayout(FlowLayout.LEFT, 4, 0));
		JTextField field = new JTextField(10);
		// Fields are read-only; only the update methods change their text.
		field.setEditable(false);
		field.setBackground(answerbcolor);
		field.setForeground(answerfcolor);
		value.add(field);
		value.add(new JLabel(unit));
		jtemp.add(new JLabel(" " + label), BorderLayout.NORTH);
		jtemp.add(value, BorderLayout.CENTER);
		// Rows are added to this panel in call order, so the order of addRow calls in
		// initializePage decides each figure's cell.
		add(jtemp);
		return field;
	}

	private void initializePage()
	{
		// Two columns, filled row by row.
		setLayout(new GridLayout(0, 2));
		// With zero rows the grid grows as needed: these 21 calls give 11 rows of two, with
		// Proposed Equipment beside Number Of Installed Units and NOx Reduction alone in the last
		// row.
		jtEquip = addRow("Proposed Equipment ", " ");
		jtUnits = addRow("Number Of Installed Units ", " ");
		jtYearlySavings = addRow("Total Yearly Cost Savings ", " $ ");
		jtImplCost = addRow("Implementation Cost ", " $ ");
		jtPayback = addRow("Simple Payback ", " yr");
		jtAnnualGasInput = addRow("Annual Cogen Gas Input ", " therms / yr");
		jtFuelCost = addRow("Estimated Cogen Fuel Cost ", " $ / yr");
		jtOffsetGas = addRow("Energy Offset (gas) ", " therms / yr");
		jtOffsetElectric = addRow("Energy Offset (electricity) ", " KWh / yr");
		jtRateOfReturn = addRow("Internal Rate Of Return ", " %");
		jtElectricOutput = addRow("Electric Output ", " kW");
		jtKWGen = addRow("Annual kWh Generated ", " kWh / yr");
		jtDemandGen = addRow("Annual Demand Generated ", " KW / yr");
		jtGasUsage = addRow("Annual Natural Gas Usage ", " therms / yr");
		jtKWHUsed = addRow("Annual KWh Used ", " KWh / yr");
		// The six emission rows fill the bottom cells, after all the result figures.
		jtCogenCO2 = addRow("CO2 Emissions With Cogeneration ", " lb / yr");
		jtCogenNOx = addRow("NOx Emissions With Cogeneration ", " lb / yr");
		jtCurrentCO2 = addRow("Current CO2 Emissions ", " lb / yr");
		jtDiffCO2 = addRow("CO2 Reduction ", " lb / yr");
		jtCurrentNOx = addRow("Current NOx Emissions ", " lb / yr");
		jtDiffNOx = addRow("NOx Reduction ", " lb / yr");
	}

	public String nextPage()
	{
		return null;
	}
}
