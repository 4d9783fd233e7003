/*
 * Displays five read-only cogeneration operating figures (run hours, hourly and annual gas input,
 * fuel rate and annual fuel cost), each as a label, a text field and a unit in a one-column grid.
 * Construction calls initializePage, which creates the static text fields. updateFields copies a
 * CogenOpData object's values into them, and the static getValues returns their text in the same
 * order. Since the fields are static, all instances share them, and the last panel built is the
 * one both methods reach.
 */
package cogen.gui;

import cogen.appdata.CogenOpData;
import cogen.appdata.UserInput;

import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class RPanelCogenOpData extends QuestionPanel
{
	/**
	 * Shared by every instance; each new panel's initializePage overwrites these references.
	 */
	private static JTextField jtAnswer1;
	private static JTextField jtAnswer2;
	private static JTextField jtAnswer3;
	private static JTextField jtAnswer4;
	private static JTextField jtAnswer5;
	private static JTextField jtAnswer6;
	private static JTextField jtAnswer7;
	
	public RPanelCogenOpData(UserInput userinput)
	{
		super(userinput);
		// Class.toString yields "class " plus the qualified name, here "class
		// cogen.gui.RPanelCogenOpData".
		strID = this.getClass().toString();
	
		// Creates the text fields that updateFields and getValues depend on, so it has to finish
		// inside the constructor.
		initializePage();
	}
	
	public JPanel getInstance() { return this; }
	
	///////////////////////////////////////////////////////////////////////////////////////////////
	//
	// updateFields()
	//
	public void updateFields(CogenOpData cod)
	{
		jtAnswer1.setText(Formatter.getStringFormat(cod.getRunHours()));
		jtAnswer2.setText(Formatter.getStringFormat(cod.getCogenGasInput()));
		jtAnswer3.setText(Formatter.getStringFormat(cod.getAnnualCogenGasInput()));
		jtAnswer4.setText(Formatter.getStringFormat(cod.getCogenFuelRate()));
		jtAnswer5.setText(Formatter.getStringFormat(cod.getCogenFuelCost()));
	}
	/////////////////////////////////////////////////////////////////////////
	private static void getRunHours(Vector values)
	{
		if (jtAnswer1 != null)
			values.add(jtAnswer1.getText());
		else
			values.add("");
	}
	private static void getCogenGasInput(Vector values)
	{
		if (jtAnswer2 != null)
			values.add(jtAnswer2.getText());
		else
			values.add("");
	}
	private static void getAnnualCogenGasInput(Vector values)
	{
		if (jtAnswer3 != null)
			values.add(jtAnswer3.getText());
		else
			values.add("");
	}
	private static void getCogenFuelRate(Vector values)
	{
		if (jtAnswer4 != null)
			values.add(jtAnswer4.getText());
		else
			values.add("");
	}
	private static void getCogenFuelCost(Vector values)
	{
		if (jtAnswer5 != null)
			values.add(jtAnswer5.getText());
		else
			values.add("");
	}
	//////////////////////////////////////////////////
	public static Vector getValues()
	{
		Vector values = new Vector();
		
		getRunHours(values);
		getCogenGasInput(values);
		getAnnualCogenGasInput(values);
		getCogenFuelRate(values);
		getCogenFuelCost(values);
		
		return values;
	}
	
	private void initializePage()
	{
		// Six grid rows but only five panels are added, so GridLayout leaves the bottom cell
		// empty.
		setLayout(new GridLayout(6, 1));
		
		/////////////////////////////////////////////////////////////////
		JPanel jtemp = new JPanel();
		jtemp.setBackground(color);
		jtemp.setLayout(new FlowLayout(FlowLayout.LEFT));
		
		JLabel jlAnswer1 = new JLabel("Run Hours ");
		JLabel jlAnswer2 = new JLabel("Cogen Gas Input ");
		JLabel jlAnswer3 = new JLabel("Annual Cogen Gas Input ");
		JLabel jlAnswer4 = new JLabel("Estimated Cogen Fuel Rate ");
		JLabel jlAnswer5 = new JLabel("Estimated Cogen Fuel Cost ");

		JLabel jlUnit1 = new JLabel(" hrs / yr");
		JLabel jlUnit2 = new JLabel(" therms / hr");
		JLabel jlUnit3 = new JLabel(" therms / yr");
		JLabel jlUnit4 = new JLabel(" $ / therm");
		JLabel jlUnit5 = new JLabel(" $ / yr");
		//////////////////////////////////////
		// TextFields
		jtAnswer1 = new JTextField(20);
		jtAnswer1.setEditable(false);
		jtAnswer1.setBackground(answerbcolor);
		jtAnswer1.setForeground(answerfcolor);
		jtAnswer2 = new JTextField(20);
		jtAnswer2.setEditable(false);
		jtAnswer2.setBackground(answerbcolor);
		jtAnswer2.setForeground(answerfcolor);
		jtAnswer3 = new JTextField(20);
		jtAnswer3.setEditable(false);
		jtAnswer3.setBackground(answerbcolor);
		jtAnswer3.setForeground(answerfcolor);
		jtAnswer4 = new JTextField(20);
		jtAnswer4.setEditable(false);
		jtAnswer4.setBackground(answerbcolor);
		jtAnswer4.setForeground(answerfcolor);
		jtAnswer5 = new JTextField(20);
		jtAnswer5.setEditable(false);
		jtAnswer5.setBackground(answerbcolor);
		jtAnswer5.setForeground(answerfcolor);
		
		jtemp.add(jlAnswer1);
		jtemp.add(jtAnswer1);
		jtemp.add(jlUnit1);
		add(jtemp);
		//////////////////////////////////////////////
		jtemp = new JPanel();
		jtemp.setBackground(color);
		jtemp.setLayout(new FlowLayout(FlowLayout.LEFT));
		jtemp.add(jlAnswer2);
		jtemp.add(jtAnswer2);
		jtemp.add(jlUnit2);
		add(jtemp);
		//////////////////////////////////////////////
		jtemp = new JPanel();
		jtemp.setBackground(color);
		jtemp.setLayout(new FlowLayout(FlowLayout.LEFT));
		jtemp.add(jlAnswer3);
		jtemp.add(jtAnswer3);
		jtemp.add(jlUnit3);
		add(jtemp);
		//////////////////////////////////////////////
		jtemp = new JPanel();
		jtemp.setBackground(color);
		jtemp.setLayout(new FlowLayout(FlowLayout.LEFT));
		jtemp.add(jlAnswer4);
		jtemp.add(jtAnswer4);
		jtemp.add(jlUnit4);
		add(jtemp);
		//////////////////////////////////////////////
		jtemp = new JPanel();
		jtemp.setBackground(color);
		jtemp.setLayout(new FlowLayout(FlowLayout.LEFT));
		jtemp.add(jlAnswer5);
		jtemp.add(jtAnswer5);
		jtemp.add(jlUnit5);
		add(jtemp);
	}
	
	/**
	 * Returns null rather than the name of a following page.
	 */
	public String nextPage()
	{
		return null;
	}
	
	/**
	 * Standalone harness showing the panel in a 400 by 400 frame backed by a new UserInput;
	 * closing the window exits the JVM.
	 */
	public static void main(String[] args)
	{
		JFrame f = new JFrame();
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent we) { System.exit(0); }
		});
	
		UserInput userinput = new UserInput();
		f.getContentPane().add(new RPanelCogenOpData(userinput));
		
		
		f.setSize(400,400);
		f.setVisible(true);
			
	}
}
