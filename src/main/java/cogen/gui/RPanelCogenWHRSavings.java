/*
 * Presents four read-only waste-heat-recovery results (recovery efficiency, available waste heat,
 * and the gas and electricity offsets) as label, text field and unit rows in a one-column grid.
 * The constructor builds the rows and assigns the static text fields. updateFields writes a
 * CogenWHRSavings object's values into them, scaling efficiency to a percentage, and the static
 * getValues returns the four field texts in order. All instances share the static fields, so the
 * most recently constructed panel is the one read and written.
 */
package cogen.gui;

import cogen.appdata.CogenWHRSavings;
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

public class RPanelCogenWHRSavings extends QuestionPanel
{
	/**
	 * Static, so a newly built panel takes over these references from any earlier one.
	 */
	private static JTextField jtAnswer1;
	private static JTextField jtAnswer2;
	private static JTextField jtAnswer3;
	private static JTextField jtAnswer4;
	private static JTextField jtAnswer5;
	private static JTextField jtAnswer6;
	private static JTextField jtAnswer7;
	
	public RPanelCogenWHRSavings(UserInput userinput)
	{
		super(userinput);
		// Class.toString gives "class cogen.gui.RPanelCogenWHRSavings" as the ID.
		strID = this.getClass().toString();
	
		initializePage();
	}
	
	public JPanel getInstance() { return this; }
	
	private void initializePage()
	{
		// Six rows: four result rows, then a spacer panel at the bottom.
		setLayout(new GridLayout(6, 1));
		
		/////////////////////////////////////////////////////////////////
		JPanel jtemp = new JPanel();
		jtemp.setBackground(color);
		jtemp.setLayout(new FlowLayout(FlowLayout.LEFT));
		
		JLabel jlAnswer1 = new JLabel("Heat Recovery Efficiency ");
		JLabel jlAnswer2 = new JLabel("Available Waste Heat From Cogen ");
		JLabel jlAnswer3 = new JLabel("Energy Offset (gas) ");
		JLabel jlAnswer4 = new JLabel("Energy Offset (electricity) ");

		JLabel jlUnit1 = new JLabel(" %");
		JLabel jlUnit2 = new JLabel(" therms / hr");
		JLabel jlUnit3 = new JLabel(" therms / yr");
		JLabel jlUnit4 = new JLabel(" KWh / yr");
		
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
		add(jtemp);
		add(jtemp);
	}
	
	/**
	 * Returns null rather than the name of a following page.
	 */
	public String nextPage()
	{
		return null;
	}
	
	///////////////////////////////////////////////////////////////////////////////////////////////
	//
	// updateFields()
	//
	public void updateFields(CogenWHRSavings cogenwhrsavings)
	{
		jtAnswer1.setText(Formatter.getStringFormat(cogenwhrsavings.getHeatRecoveryEfficiency() * 100.0));
		jtAnswer2.setText(Formatter.getStringFormat(cogenwhrsavings.getAvailableWH()));
		jtAnswer3.setText(Formatter.getStringFormat(cogenwhrsavings.getEnergyOffsetGas()));
		jtAnswer4.setText(Formatter.getStringFormat(cogenwhrsavings.getEnergyOffsetElectric()));
	}
	/////////////////////////////////////////////////////////////////////////
	private static void getHeatRecoveryEfficiency(Vector values)
	{
		if (jtAnswer1 != null)
			values.add(jtAnswer1.getText());
		else
			values.add("");
	}
	private static void getAvailableWH(Vector values)
	{
		if (jtAnswer2 != null)
			values.add(jtAnswer2.getText());
		else
			values.add("");
	}
	private static void getEnergyOffsetGas(Vector values)
	{
		if (jtAnswer3 != null)
			values.add(jtAnswer3.getText());
		else
			values.add("");
	}
	private static void getEnergyOffsetElectric(Vector values)
	{
		if (jtAnswer4 != null)
			values.add(jtAnswer4.getText());
		else
			values.add("");
	}
	//////////////////////////////////////////////////
	public static Vector getValues()
	{
		Vector values = new Vector();
		
		getHeatRecoveryEfficiency(values);
		getAvailableWH(values);
		getEnergyOffsetGas(values);
		getEnergyOffsetElectric(values);
		
		return values;
	}
	
	/**
	 * Standalone harness that places the panel in a 400 by 400 frame with a fresh UserInput and
	 * exits the JVM when the window closes.
	 */
	public static void main(String[] args)
	{
		JFrame f = new JFrame();
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent we) { System.exit(0); }
		});
	
		UserInput userinput = new UserInput();
		f.getContentPane().add(new RPanelCogenWHRSavings(userinput));
		
		
		f.setSize(400,400);
		f.setVisible(true);
			
	}
}
