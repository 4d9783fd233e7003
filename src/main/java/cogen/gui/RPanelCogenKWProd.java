/*
 * Shows five read-only results for cogeneration electric production (run hours, electric output,
 * kWh generated, kWh overgenerated and the utility sell-back rate), each as a label, a text field
 * and a unit in its own grid row. The constructor builds the rows through initializePage, which
 * assigns the static text fields. updateFields then writes a CogenKWProd object's values into
 * them, and the static getValues reads the text back in the same fixed order. Because the fields
 * are static, every instance shares them, so both methods act on the panel constructed most
 * recently.
 */
package cogen.gui;

import cogen.appdata.CogenKWProd;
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

public class RPanelCogenKWProd extends QuestionPanel
{
	/**
	 * Static, so constructing another panel replaces these references and the earlier panel's
	 * fields no longer receive updates or get read.
	 */
	private static JTextField jtAnswer1;
	private static JTextField jtAnswer2;
	private static JTextField jtAnswer3;
	private static JTextField jtAnswer4;
	private static JTextField jtAnswer5;
	private static JTextField jtAnswer6;
	private static JTextField jtAnswer7;
	
	public RPanelCogenKWProd(UserInput userinput)
	{
		super(userinput);
		// Class.toString prefixes the fully qualified name with "class ", so the ID becomes "class
		// cogen.gui.RPanelCogenKWProd".
		strID = this.getClass().toString();
	
		// Must run before updateFields is used, because the text fields that updateFields writes
		// to are created only here.
		initializePage();
	}
	
	public JPanel getInstance() { return this; }
	
	///////////////////////////////////////////////////////////////////////////////////////////////
	//
	// updateFields()
	//
	public void updateFields(CogenKWProd datamanager)
	{
		if (jtAnswer1 == null);
		
		jtAnswer1.setText(Formatter.getStringFormat(datamanager.getAnnualRunHours()));
		jtAnswer2.setText(Formatter.getStringFormat(datamanager.getElectricOutput()));
		jtAnswer3.setText(Formatter.getStringFormat(datamanager.getTotalKWGen()));
		jtAnswer4.setText(Formatter.getStringFormat(datamanager.getTotalKWOvergen()));
		jtAnswer5.setText(Formatter.getStringFormat(datamanager.getUtilitySellBackRate()));
	}
	/////////////////////////////////////////////////////////////////////////
	private static void getAnnualRunHours(Vector values)
	{
		if (jtAnswer1 != null)
			values.add(jtAnswer1.getText());
		else
			values.add("");
	}
	private static void getElectricOutput(Vector values)
	{
		if (jtAnswer2 != null)
			values.add(jtAnswer2.getText());
		else
			values.add("");
	}
	private static void getTotalKWGen(Vector values)
	{
		if (jtAnswer3 != null)
			values.add(jtAnswer3.getText());
		else
			values.add("");
	}
	private static void getTotalKWOvergen(Vector values)
	{
		if (jtAnswer4 != null)
			values.add(jtAnswer4.getText());
		else
			values.add("");
	}
	private static void getUtilitySellBackRate(Vector values)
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
		
		getAnnualRunHours(values);
		getElectricOutput(values);
		getTotalKWGen(values);
		getTotalKWOvergen(values);
		getUtilitySellBackRate(values);
		
		return values;
	}
	
	private void initializePage()
	{
		// Six rows in one column: five result rows plus an empty spacer panel added last.
		setLayout(new GridLayout(6, 1));
		
		/////////////////////////////////////////////////////////////////
		JPanel jtemp = new JPanel();
		jtemp.setBackground(color);
		jtemp.setLayout(new FlowLayout(FlowLayout.LEFT));
		
		JLabel jlAnswer1 = new JLabel("Annual Run Hours ");
		JLabel jlAnswer2 = new JLabel("Electric Output ");
		JLabel jlAnswer3 = new JLabel("Annual kWh Generated ");
		JLabel jlAnswer4 = new JLabel("Total kWh Overgenerated ");
		JLabel jlAnswer5 = new JLabel("Utility Sell Back Rate ");

		JLabel jlUnit1 = new JLabel(" hrs / yr");
		JLabel jlUnit2 = new JLabel(" kW");
		JLabel jlUnit3 = new JLabel(" kWh / yr");
		JLabel jlUnit4 = new JLabel(" kWh / yr");
		JLabel jlUnit5 = new JLabel(" $ / kWh");

		
		//////////////////////////////////////
		// TextFields
		jtAnswer1 = new JTextField(8);
		jtAnswer1.setEditable(false);
		jtAnswer1.setBackground(answerbcolor);
		jtAnswer1.setForeground(answerfcolor);
		jtAnswer2 = new JTextField(8);
		jtAnswer2.setEditable(false);
		jtAnswer2.setBackground(answerbcolor);
		jtAnswer2.setForeground(answerfcolor);
		jtAnswer3 = new JTextField(8);
		jtAnswer3.setEditable(false);
		jtAnswer3.setBackground(answerbcolor);
		jtAnswer3.setForeground(answerfcolor);
		jtAnswer4 = new JTextField(8);
		jtAnswer4.setEditable(false);
		jtAnswer4.setBackground(answerbcolor);
		jtAnswer4.setForeground(answerfcolor);
		jtAnswer5 = new JTextField(8);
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
		//////////////////////////////////////////////
		jtemp = new JPanel();
		jtemp.setBackground(color);
		jtemp.setLayout(new FlowLayout(FlowLayout.LEFT));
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
	 * Standalone harness that shows the panel in a 400 by 400 frame with a fresh UserInput;
	 * closing the window ends the JVM through System.exit.
	 */
	public static void main(String[] args)
	{
		JFrame f = new JFrame();
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent we) { System.exit(0); }
		});
	
		UserInput userinput = new UserInput();
		f.getContentPane().add(new RPanelCogenKWProd(userinput));
		
		
		f.setSize(400,400);
		f.setVisible(true);
			
	}
}
