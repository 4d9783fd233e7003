/*
 * Dialog panel that collects twelve months of gas usage in therms and cost in dollars, one row per
 * month. Each month's two text fields are kept in order in the therms and dollars vectors, so
 * index 0 is January in both, and the layout and the OK handler walk them by that index. Pressing
 * OK checks all therms fields, then all cost fields. Only if both pass does it hand each month to
 * the shared UserInput, write the twelve-month totals into the owning QuestionPanel's tf3 and tf4,
 * mark advanced billing as selected and hide the parent dialog.
 */
package cogen.gui;

import cogen.CogenProperties;
import cogen.appdata.UserInput;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.MatteBorder;

public class AdvBillPanel extends JPanel {
	/**
	 * Self reference the OK listener uses at click time; it is assigned after arrangeGUIComponents
	 * registers that listener, which works because the listener reads it only when the button is
	 * pressed.
	 */
	private AdvBillPanel thisPanel;
	private JLabel jlTherms, jlDollars;
	private JLabel question1;
	/**
	 * Parallel lists of the twelve therms and twelve cost fields in month order; both are indexed
	 * with the same i, and each must hold at least as many entries as monthNames has labels or
	 * get(i) throws.
	 */
	private Vector therms, dollars;
	private JLabel[] monthNames = { 
		new JLabel("January"), new JLabel("February")
		, new JLabel("March"), new JLabel("April"), new JLabel("May"), new JLabel("June")
		, new JLabel("July")
		,new JLabel ("August"), new JLabel("September"),new JLabel("October"), new JLabel("November")
		, new JLabel ("December")
	};
	private JTextField janTherms, febTherms, marTherms, aprTherms, mayTherms, junTherms,julTherms,
    				   augTherms, sepTherms, octTherms, novTherms, decTherms;
	private JTextField janCost, febCost, marCost, aprCost, mayCost, junCost,julCost,
					   augCost, sepCost, octCost, novCost, decCost;
	private JButton OK;
	private JDialog parent;
	private QuestionPanel qp;
	private UserInput userinput;
	
	/**
	 * Builds and lays out the fields but leaves parent, qp and userinput null; main uses this
	 * form.
	 */
	public AdvBillPanel() {
		initGUIComponents();
		arrangeGUIComponents();
		thisPanel = this;
	}
	
	/**
	 * userinput is read from qp here, so qp must be non-null and its userinput already set when
	 * the panel is built for the OK handler to use it.
	 */
	public AdvBillPanel(JDialog parent, QuestionPanel qp) {
		initGUIComponents();
		arrangeGUIComponents();
		this.parent = parent;
		this.thisPanel = this;
		this.qp = qp;
		this.userinput = qp.userinput;
	}
	
	private void initGUIComponents() {
		therms = new Vector();
		dollars = new Vector();
		
		janTherms = new JTextField (6);
		therms.add(janTherms);
		febTherms = new JTextField (6);
		therms.add(febTherms);
		marTherms = new JTextField (6);
		therms.add(marTherms);
		aprTherms = new JTextField (6);
		therms.add(aprTherms);
		mayTherms = new JTextField (6);
		therms.add (mayTherms);
		junTherms = new JTextField (6);
		therms.add(junTherms);
		julTherms = new JTextField (6);
		therms.add(julTherms);
		augTherms = new JTextField (6);
		therms.add(augTherms);
		sepTherms = new JTextField (6);
		therms.add(sepTherms);
		octTherms = new JTextField (6);
		therms.add(octTherms);
		novTherms = new JTextField (6);
		therms.add(novTherms);
		decTherms = new JTextField (6);
		therms.add(decTherms);

		
		janCost = new JTextField (6);
		dollars.add(janCost);
		febCost = new JTextField (6);
		dollars.add (febCost);
		marCost = new JTextField (6);
		dollars.add(marCost);
		aprCost = new JTextField (6);
		dollars.add(aprCost);
		mayCost = new JTextField (6);
		dollars.add(mayCost);
		junCost = new JTextField (6);
		dollars.add(junCost);
		julCost = new JTextField (6);
		dollars.add(julCost);
		augCost = new JTextField (6);
		dollars.add(augCost);
		sepCost = new JTextField (6);
		dollars.add(sepCost);
		octCost = new JTextField (6);
		dollars.add(octCost);
		novCost = new JTextField (6);
		dollars.add(novCost);
		decCost = new JTextField (6);
		dollars.add(decCost);
	
		
		jlTherms = new JLabel("therms");
		jlDollars = new JLabel("$");
		
		question1 = new JLabel("<html><body>"+
				" What is your monthly gas usage? What is your total monthly<br>"+
				"gas costs(this should include both gas and transportation fees)?"+
				"<br></body></html>");
				
		OK = new JButton("OK");
	}
	
	private void arrangeGUIComponents() {
		setLayout(new java.awt.BorderLayout());
			
		// Etched titled border outside, with a 20 px band in the panel's own background colour on
		// the left and right inside it as padding.
		setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createTitledBorder(new EtchedBorder(), "Advanced Billing")							
				, new MatteBorder(0, 20, 0, 20, getBackground())));
		
		JPanel[] monthTF = new JPanel[12];
		// One FlowLayout instance is shared by all twelve row panels.
		FlowLayout monthDataLayout = new FlowLayout(FlowLayout.LEFT);
		JPanel monthHolder = new JPanel();
		monthHolder.setLayout(new java.awt.BorderLayout());
		// Names and field rows go into two separate vertical boxes, placed WEST and CENTER, so a
		// name lines up with its row only through the shared index order.
		JPanel monthNameHolder = new JPanel();
		JPanel monthTFHolder = new JPanel();
		monthNameHolder.setLayout(new BoxLayout(monthNameHolder, BoxLayout.Y_AXIS));
		monthTFHolder.setLayout(new BoxLayout(monthTFHolder, BoxLayout.Y_AXIS));
		
		for (int i = 0; i < monthNames.length; ++i) {
			
			JPanel nameLabelHolder = new JPanel();
			nameLabelHolder.setLayout(new FlowLayout(FlowLayout.LEFT));
			nameLabelHolder.add(monthNames[i]);
			monthNameHolder.add(nameLabelHolder);
			
			monthTF[i] = new JPanel();
			monthTF[i].setLayout(monthDataLayout);
			JLabel l1 = new JLabel("therms");
			JLabel l2 = new JLabel("$");
			JLabel separator = new JLabel("    ");
			monthTF[i].add((JTextField)(therms.get(i)));
			monthTF[i].add(l1);
			monthTF[i].add(separator);
			monthTF[i].add((JTextField)(dollars.get(i)));
			monthTF[i].add(l2);
			monthTFHolder.add(monthTF[i]);
		}
		
		monthHolder.add(monthNameHolder, BorderLayout.WEST);
		monthHolder.add(monthTFHolder, BorderLayout.CENTER);
		
		OK.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				// && short-circuits: the cost fields are checked, and their highlights reset, only
				// when every therms field parses, so one click shows at most one error dialog.
				if(thisPanel.checkThermsFields() && thisPanel.checkCostFields()) {
					userinput.cleanBillingInfo();
					double sumTherms = 0.0;
					double sumCost = 0.0;
					// Inside the try the local double named therms shadows the Vector field; the
					// loop bound therms.size() still reads the Vector.
					for(int i = 0; i < therms.size(); ++i) {
						try{
							Double d1 = new Double(((JTextField)therms.get(i)).getText());
							Double d2 = new Double(((JTextField)dollars.get(i)).getText());
							double therms = d1.doubleValue();
							double cost = d2.doubleValue();
							sumTherms += therms;
							sumCost += cost;
							// Month index i runs 0 to 11 in January-first order, matching the
							// vectors.
							userinput.addGasBillingInfo(i,therms,cost);
						}catch(Exception e) {
							e.printStackTrace();
						}
						// Totals are written on every pass, so the fields show running sums that
						// end as the twelve-month totals: January 10 and February 5 therms leave
						// tf3 at "15.0" after the second pass.
						qp.tf3.setText(new Double(sumTherms).toString());
						qp.tf4.setText(new Double(sumCost).toString());
						userinput.setAdvancedBillingSelected(true);
					}
					// Hides the dialog only after all months are processed; setVisible(false) does
					// not dispose it.
					parent.setVisible(false);
				}
			}
		});
		
		JPanel buttonHolder = new JPanel();
		buttonHolder.setLayout(new FlowLayout(FlowLayout.RIGHT));
		buttonHolder.add(OK);
		
		add(question1, java.awt.BorderLayout.NORTH);
		add(monthHolder, java.awt.BorderLayout.CENTER);
		add(buttonHolder, BorderLayout.SOUTH);
	}
		
	/**
	 * These three constructors only pass their arguments to JPanel and build no fields or layout.
	 */
	public AdvBillPanel(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	}
	
	public AdvBillPanel(LayoutManager layout) {
		super(layout);
	}
	
	public AdvBillPanel(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}

	/**
	 * Clears every highlight, then parses each therms field in January-first order and stops at
	 * the first failure: that field gets the error colour, a message is shown over the main frame
	 * and false is returned. Double's parsing trims surrounding whitespace and accepts forms such
	 * as "1e3", "-4" or "NaN"; an empty field throws and is rejected, while "1e400" parses to
	 * infinity and passes.
	 */
	private boolean checkThermsFields() {
		JFrame frameMain = new ComponentFactory().getFrameMain();
		for(int i = 0; i < therms.size(); ++i) {
			JTextField jtf = (JTextField) therms.get(i);
				jtf.setBackground(Color.white);
			}
		for (int i = 0; i < therms.size(); ++i) {
			JTextField jtf = (JTextField) therms.get(i);
			try {
				Double d = new Double(jtf.getText());
				continue;
			}catch(NumberFormatException e) {
				jtf.setBackground(CogenProperties.ERRORTEXTFIELDCOLOR);
				JOptionPane.showMessageDialog(frameMain,
						"Please enter only numerical value.( Valid characters: (0-9), e , '-') ");
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Same check as checkThermsFields applied to the cost fields; this one is public while the
	 * therms check is private.
	 */
	public boolean checkCostFields() {
		JFrame frameMain = new ComponentFactory().getFrameMain();
		for(int i = 0; i < dollars.size(); ++i) {
			JTextField jtf = (JTextField) dollars.get(i);
				jtf.setBackground(Color.white);
			}
		for (int i = 0; i < dollars.size(); ++i) {
			JTextField jtf = (JTextField) dollars.get(i);
			try {
				Double d = new Double(jtf.getText());
				continue;
			}catch(NumberFormatException e) {
				jtf.setBackground(CogenProperties.ERRORTEXTFIELDCOLOR);
				JOptionPane.showMessageDialog(frameMain,
						"Please enter only numerical value.( Valid characters: (0-9), e , '-') ");
				return false;
			}
		}
		return true;
	}

	
	/**
	 * Shows the panel, built with the no-argument constructor, in a 400 by 400 frame and exits the
	 * JVM when the window closes.
	 */
	public static void main(String args[]) {
		JFrame f = new JFrame();
		f.getContentPane().add(new AdvBillPanel());
		f.setSize(400,400);
		f.setVisible(true);
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent we) {
				System.exit(0);
			}
		});
	}
	
}
