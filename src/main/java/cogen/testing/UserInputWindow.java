/*
 * Swing form for typing the inputs that Initializer later reads from UserInput.xml. The
 * constructor builds one labelled text field per RequiredInputs key in a vertical scrolling panel,
 * with an ENTER button bar above it. It then attaches the listeners, sizes the frame through
 * DesktopProp and shows it. Pressing ENTER copies each field's text into the values table under
 * its RequiredInputs key and passes the table to XMLDocHandler, which rewrites the file. Closing
 * the window ends the JVM.
 */
package cogen.testing;

import cogen.gui.DesktopProp;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Hashtable;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class UserInputWindow extends JFrame {

	JTextField cgcAnnualNaturalGasExpense;
	JTextField cgcAnnualNaturalGasUsage;
	JTextField cgcAnnualDieselGasExpense;
	JTextField cgcAnnualDieselGasUsage;
	JTextField cecAnnualElecKWHExpense;
	JTextField cecAnnualKWHUsed;
	JTextField cecAnnualDemandExpense;
	JTextField cecAveragePeakDemand;
	JTextField codRunHours;
	JTextField ckwpAnnualRunHours;
	JTextField steamNeeded;
	JTextField reqSteamHours;
	JTextField steamPressure;
	JTextField steamBoilerSize;
	
	/**
	 * Reused across presses: each ENTER overwrites the same fourteen keys, so the table holds the
	 * latest text of every field. An empty field stores "", since getText returns an empty string
	 * rather than null.
	 */
	Hashtable values;
	
	JButton enter;
	JScrollPane scPane;
	
	/**
	 * Created in addActionListener before the handler is registered, so it exists by the time any
	 * ENTER event arrives.
	 */
	XMLDocHandler xmlDocHandler;
	
	public UserInputWindow() {
		
		super("Cogen.. User Inputs for testing");
		
		JPanel mainPanel = new JPanel();
		
		JPanel menu = new JPanel();
		menu.setLayout(new FlowLayout(FlowLayout.CENTER));
		enter = new JButton("ENTER");
		menu.add(enter);
		
		// Each row is a fresh left-aligned FlowLayout panel holding a label and an 8-column field.
		// panel1 is reassigned for every later row, so this first panel serves only the first row.
		JPanel panel1 = new JPanel();
		panel1.setLayout(new FlowLayout(FlowLayout.LEFT));
		
		Container cp = getContentPane();
		// Y_AXIS stacks the rows top to bottom in the order they are added below, which sets the
		// on-screen order of the fields.
		mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS ));
		
		cgcAnnualNaturalGasExpense = new JTextField(8);
		panel1.add(new JLabel("Annual Natural Gas Expense "));
		panel1.add(cgcAnnualNaturalGasExpense);
		mainPanel.add(panel1);
		
		panel1 = new JPanel();
		panel1.setLayout(new FlowLayout(FlowLayout.LEFT));
		cgcAnnualNaturalGasUsage = new JTextField(8);
		panel1.add(new JLabel("Annual Natural Gas Usage"));
		panel1.add(cgcAnnualNaturalGasUsage);
		mainPanel.add(panel1);
		
		panel1 = new JPanel();
		panel1.setLayout(new FlowLayout(FlowLayout.LEFT));
		cgcAnnualDieselGasExpense = new JTextField(8);
		panel1.add(new JLabel("Annual Diesel Gas Expense"));
		panel1.add(cgcAnnualDieselGasExpense);
		mainPanel.add(panel1);
		
		panel1 = new JPanel();
		panel1.setLayout(new FlowLayout(FlowLayout.LEFT));
		cgcAnnualDieselGasUsage = new JTextField(8);
		panel1.add(new JLabel("Annual Diesel Gas Usage"));
		panel1.add(cgcAnnualDieselGasUsage);
		mainPanel.add(panel1);
		
		panel1 = new JPanel();
		panel1.setLayout(new FlowLayout(FlowLayout.LEFT));
		cecAnnualElecKWHExpense = new JTextField(8);
		panel1.add(new JLabel("Annu Electric KWH Expense"));
		panel1.add(cecAnnualElecKWHExpense);
		mainPanel.add(panel1);
		
		panel1 = new JPanel();
		panel1.setLayout(new FlowLayout(FlowLayout.LEFT));
		cecAnnualKWHUsed = new JTextField(8);
		panel1.add(new JLabel("Annual KWH Used"));
		panel1.add(cecAnnualKWHUsed);
		mainPanel.add(panel1);
		
		panel1 = new JPanel();
		panel1.setLayout(new FlowLayout(FlowLayout.LEFT));
		cecAnnualDemandExpense = new JTextField(8);
		panel1.add(new JLabel("Annual Demand Expense"));
		panel1.add(cecAnnualDemandExpense);
		mainPanel.add(panel1);
		
		panel1 = new JPanel();
		panel1.setLayout(new FlowLayout(FlowLayout.LEFT));
		cecAveragePeakDemand = new JTextField(8);
		panel1.add(new JLabel("Average Peak Demand"));
		panel1.add(cecAveragePeakDemand);
		mainPanel.add(panel1);
		
		panel1 = new JPanel();
		panel1.setLayout(new FlowLayout(FlowLayout.LEFT));
		codRunHours = new JTextField(8);
		panel1.add(new JLabel("Run Hours"));
		panel1.add(codRunHours);
		mainPanel.add(panel1);
		
		panel1 = new JPanel();
		panel1.setLayout(new FlowLayout(FlowLayout.LEFT));
		ckwpAnnualRunHours = new JTextField(8);
		panel1.add(new JLabel("Annual Run Hours"));
		panel1.add(ckwpAnnualRunHours);
		mainPanel.add(panel1);
		
		panel1 = new JPanel();
		panel1.setLayout(new FlowLayout(FlowLayout.LEFT));
		steamNeeded = new JTextField(8);
		panel1.add(new JLabel("Steam Needed"));
		panel1.add(steamNeeded);
		mainPanel.add(panel1);
		
		panel1 = new JPanel();
		panel1.setLayout(new FlowLayout(FlowLayout.LEFT));
		reqSteamHours = new JTextField(8);
		panel1.add(new JLabel("Required Steam Hours"));
		panel1.add(reqSteamHours);
		mainPanel.add(panel1);
		
		panel1 = new JPanel();
		panel1.setLayout(new FlowLayout(FlowLayout.LEFT));
		steamPressure = new JTextField(8);
		panel1.add(new JLabel("Steam Pressure "));
		panel1.add(steamPressure);
		mainPanel.add(panel1);
		
		panel1 = new JPanel();
		panel1.setLayout(new FlowLayout(FlowLayout.LEFT));
		steamBoilerSize = new JTextField(8);
		panel1.add(new JLabel("Steam Boiler Size"));
		panel1.add(steamBoilerSize);
		mainPanel.add(panel1);

		
		// The form goes in CENTER, where BorderLayout puts a component added without a constraint.
		// The button bar goes in NORTH, so it stays visible while the fields scroll.
		scPane = new JScrollPane(mainPanel);
		cp.setLayout(new BorderLayout());
		cp.add(scPane);
		cp.add(menu, BorderLayout.NORTH);
		
		// Listeners are attached before setVisible, so the writer and table exist before the user
		// can press ENTER or close the frame.
		addActionListener();
		addWindowListener();
		
		DesktopProp dp = DesktopProp.getInstance();	//singleton
        //the following line maintains a suitable size window, (70%width, 80%height)
        dp.setWindowSize(this, .70, .80);
		
		// Shown last, after sizing, so the frame first appears at its final size with every row in
		// place.
		setVisible(true);
	}
	
	/**
	 * Creates the writer and, only if none exists yet, the table, then registers the ENTER
	 * handler. Each call adds another handler to the button.
	 */
	private void addActionListener() {
		
		xmlDocHandler = new XMLDocHandler();
		
		if ( values == null) {
			values = new Hashtable();
		}
		
		enter.addActionListener(new ActionListener() {

			// Runs on the event dispatch thread, so the window does not respond until the file
			// write returns. Text is stored exactly as typed, and Initializer later parses it with
			// Double, so non-numeric text saved here makes that read fail.
			public void actionPerformed(ActionEvent arg0) {
				
				values.put(RequiredInputs.cgcAnnualNaturalGasExpense, cgcAnnualNaturalGasExpense.getText());
				values.put(RequiredInputs.cgcAnnualNaturalGasUsage, cgcAnnualNaturalGasUsage.getText());
				values.put(RequiredInputs.cgcAnnualDieselGasExpense, cgcAnnualDieselGasExpense.getText());
				values.put(RequiredInputs.cgcAnnualDieselGasUsage, cgcAnnualDieselGasUsage.getText());
				values.put(RequiredInputs.cecAnnualElecKWHExpense, cecAnnualElecKWHExpense.getText());
				values.put(RequiredInputs.cecAnnualKWHUsed, cecAnnualKWHUsed.getText());
				values.put(RequiredInputs.cecAnnualDemandExpense, cecAnnualDemandExpense.getText());
				values.put(RequiredInputs.cecAveragePeakDemand, cecAveragePeakDemand.getText());
				values.put(RequiredInputs.codRunHours, codRunHours.getText());
				values.put(RequiredInputs.ckwpAnnualRunHours, ckwpAnnualRunHours.getText());
				values.put(RequiredInputs.steamNeeded, steamNeeded.getText());
				values.put(RequiredInputs.reqSteamHrs, reqSteamHours.getText());
				values.put(RequiredInputs.steamPressure, steamPressure.getText());
				values.put(RequiredInputs.steamBoilerSize, steamBoilerSize.getText());
				
				// Rewrites the whole file named by CogenTestProperties from the current table,
				// replacing what an earlier press saved.
				xmlDocHandler.writeUserInputDoc(values);
			}
		});
	}
	
	private void addWindowListener() {
		this.addWindowListener(new WindowAdapter() {
			// System.exit stops the whole JVM, not just this frame.
			public void windowClosing(WindowEvent we) {
				System.exit(0);
			}
		});
	}
	
	/**
	 * Constructing the window is enough, because the constructor itself makes it visible.
	 */
	public static void main(String [] args) {
		
		new UserInputWindow();
	}
}
