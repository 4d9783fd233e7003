/*
 * Collects the daily volume of digester gas on one questionnaire page, checks that it parses as a
 * number, and stores it in the shared UserInput before moving on. Each constructor calls
 * initializePage. That method first asks xmlDocConn for this panel's model, then builds a labelled
 * text field with a unit label and a Previous/Next/Home button row. Hovering over the field's
 * label passes a description of digester gas to a HelpView. nextPage validates tf1 and returns
 * either this page's own ID, to stay, or the ID of the following page, while checkFields only
 * tests for non-empty text.
 */
package cogen.gui;

import cogen.CogenProperties;
import cogen.appdata.UserInput;
import cogen.gui.views.HelpView;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.MatteBorder;

//Q2APanel
public class Q2APanel extends QuestionPanel{

	private JRadioButton[] chCogenSystems = new  JRadioButton[8];

	HelpView hView = new HelpView();
	/**
	 * Help text passed on when the pointer enters the label of tf1.
	 */
	private String helpText1 = "These gases are produced from treatment of organic wastes such as municipal wastewater and"+
	" livestock manure. Digester gas is comprised primarily of methane (CH4) and carbon dioxide (CO2).  Methane gas can be extracted"+
	" and used as a fuel for an IC engine, microturbine or fuel cell to produce electricity. Heat produced from the electricity generation"+
	" process can be reused in the waste treatment process (hot water at about 180oF).";
	private String tf1Label = "Average amount of digester gas available per day:";

	/**
	 * Builds the page against the given UserInput, which nextPage later writes the gas volume
	 * into.
	 */
	public Q2APanel(UserInput userinput)
	{
		super(userinput);
		strID = "page2a";
		ID="Q2A";
		initializePage();
	}

	/**
	 * Same page setup as the other constructor, but passes null as the UserInput to the
	 * superclass.
	 */
	public Q2APanel(){
		super(null);
		strID = "page2a";
		ID="Q2A";
		initializePage();
	}

	public JPanel getInstance(){
		return this;
	}

	/**
	 * Checks slots in index order, skips null slots, and returns the text of the first selected
	 * button, or null when no slot holds a selected button.
	 */
	public String getSelectedCogenSystem()
	{
		for(int i=0; i<chCogenSystems.length; i++)
		{
			if(chCogenSystems[i] != null && chCogenSystems[i].isSelected())
				return chCogenSystems[i].getText();
		}

		return null;
	}

	/**
	 * Requests this panel's model from xmlDocConn under the key "Q2APanel"; the returned value is
	 * not kept, and this runs first in initializePage.
	 */
	private void updateXMLDoc(){
		xmlDocConn.getQPanelModel("Q2APanel");
	}



	private void initializePage(){
		updateXMLDoc();
		this.setSize(450,400);
		this.setLayout(new BorderLayout());

		this.setBackground(color);
		title = "Questionnaire";
		setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(new EtchedBorder(),title), new MatteBorder(0,20,0,20, getBackground())));


		JPanel panel1 = new JPanel();


		JLabel label1 = new JLabel(tf1Label);

		// A new HelpView is created on every hover and given helpText1; the panel's hView field is
		// not used for this.
		label1.addMouseListener(new MouseAdapter()
		{
			public void mouseEntered(MouseEvent me)
			{
				new HelpView().changeText(helpText1);
			}
		});
		label1.setHorizontalTextPosition(SwingConstants.LEFT);

		// tf1 is declared outside this class; nextPage and checkFields both read it, so it must
		// exist before either of them runs.
		tf1 = new JTextField(8);

		JPanel panel2 = new JPanel();
		panel2.setLayout(new FlowLayout(FlowLayout.LEFT));
		panel2.add(label1);
		// panel1 stacks rows vertically: the label row, a 4-pixel gap, then the field row with its
		// unit label.
		panel1.setLayout(new BoxLayout(panel1, BoxLayout.Y_AXIS));
		panel1.add(panel2);
		panel1.add(Box.createRigidArea(new Dimension(0,4)));
		JPanel panel3 = new JPanel();
		panel3.setLayout(new FlowLayout(FlowLayout.LEFT));
		JLabel label2 = new JLabel("cubic ft / day ");
		panel3.add(tf1);
		panel3.add(Box.createRigidArea(new Dimension(10,0)));
		panel3.add(label2);
		panel1.add(panel3);

		//a dirty way to move vertically.
		panel1.add(Box.createRigidArea(new Dimension(0,50)));
		// Together the six 50-pixel struts add 300 pixels below the input row, which keeps the
		// rows near the top of the center area.
		panel1.add(Box.createRigidArea(new Dimension(0,50)));
		panel1.add(Box.createRigidArea(new Dimension(0,50)));
		panel1.add(Box.createRigidArea(new Dimension(0,50)));
		panel1.add(Box.createRigidArea(new Dimension(0,50)));
		panel1.add(Box.createRigidArea(new Dimension(0,50)));

		this.add(panel1, BorderLayout.CENTER);


		JButton nextbtn =  new JButton("Next");
		JButton homebtn =  new JButton("Home");
		JButton previousbtn =  new JButton("Previous");

		// Home gets this no-argument EHAction plus the shared one below, so one click notifies two
		// listeners.
		EHAction homeEH = new  EHAction();
		homebtn.addActionListener(homeEH);

		nextbtn.setBackground(new Color(0,220,255));
		homebtn.setBackground(new Color(0,220,255));

		// One EHAction handles all three buttons; it receives the panel holder, this page and the
		// tag "2a", with null in place of a button group since this page has no radio choices.
		EHAction ehaction = new EHAction(QuestionPanelHolder.QuestionPanelHolder, this, null, "2a");
		nextbtn.addActionListener(ehaction);
		homebtn.addActionListener(ehaction);
		previousbtn.addActionListener(ehaction);




		homebtn.setBackground(new Color(0,220,255));
		previousbtn.setBackground(new Color(0,220,255));
		JPanel p1 = new JPanel();
		p1.add(previousbtn);
		p1.add(nextbtn);
		p1.add(homebtn);
		JPanel leftpanel = new JPanel();
		JPanel rightpanel = new JPanel();
		leftpanel.setLayout(new BorderLayout());
		rightpanel.setLayout(new BorderLayout());
		JLabel templabel = new JLabel("__________");
		templabel.setForeground(new Color(235,245,255));
		JLabel templabel2 = new JLabel("__________");
		templabel2.setForeground(new Color(235,245,255));
		leftpanel.setBackground(color);
		rightpanel.setBackground(color);
		leftpanel.setForeground(color);
		rightpanel.setForeground(color);
		p1.setBackground(color);
		p1.setForeground(color);

		leftpanel.add(templabel2);
		rightpanel.add(templabel, BorderLayout.EAST);

		this.add(p1, BorderLayout.SOUTH);
	}



	/**
	 * Parses tf1 as a Double. On failure it colors tf1 with the error color, shows a dialog and
	 * returns "page2a" so the page stays. On success it clears the help text, stores the value and
	 * returns "page5b1". For example, "1200" stores 1200.0 and moves on, while "" or "12 cu" fails
	 * the parse and keeps the page.
	 */
	public String nextPage() {
		/**
		 * Check the fields in this panel to ensure that the entries have
		 * valid formats.
		 */

		ComponentFactory guiFactory = new ComponentFactory();
		JFrame frameMain = guiFactory.getFrameMain();
		boolean blnGoAhead = true;
		nextPageID = "page2a";
		// Resets any error color left by an earlier failed attempt.
		tf1.setBackground(Color.WHITE);
		try{

			Double test = new Double (tf1.getText());

		}

		catch(NumberFormatException e){

			tf1.setBackground(CogenProperties.ERRORTEXTFIELDCOLOR);
			blnGoAhead = false;
			JOptionPane.showMessageDialog(frameMain, "Please enter only numerical value.( Valid characters: (0-9), e , '-') ");

			return nextPageID;

		}

		// Reached only after a successful parse, since the catch block returns.
		if(blnGoAhead){
			HelpView hView = new HelpView();
			hView.changeText("\n\n\n\n");
			nextPageID="page5b1";
		}
		Double dval = null;
		double dtf1 = 0.0;

		/** Add all entries to the UserInput object. */
		try{

			// Parses the same text again, which already succeeded above, so dtf1 gets the number;
			// the 0.0 default would remain only if this parse threw.
			dval = new Double(tf1.getText());
			dtf1 = dval;

		}catch(Exception e){

			e.printStackTrace();

		}
		// Writes the parsed volume into the UserInput given at construction.
		userinput.setAvDigestorGasPerDay(dtf1);


		return nextPageID;
	}

	/**
	 * Returns true for any non-empty text, including spaces or non-numeric text; checking the
	 * number format is left to nextPage.
	 */
	public boolean checkFields()
	{
		String str = tf1.getText();
		if(str.equals(""))
			return false;
		else
			return true;
	}

	/**
	 * Shows this page alone in a 400x400 frame with a fresh UserInput, and exits the JVM when the
	 * window closes.
	 */
	public static void main(String args[])
	{
		JFrame f = new JFrame();
		f.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent we)
			{
				System.exit(0);
			}
		});

		UserInput userinput = new UserInput();
		f.getContentPane().add(new Q2APanel(userinput));

		f.setSize(400,400);
		f.setVisible(true);
	}
}
