/*
 * Collects yearly operating hours and the availability of the cogeneration system on one
 * questionnaire page, then turns them into effective run hours on the user input. Construction
 * first fills the label strings and then builds the Swing layout from them, with default values of
 * 8400 hours and 95 percent. When the next page is requested, nextPage validates the text fields,
 * scales the hours by the availability factor and passes the same factor on to the boiler and
 * direct-heat hours. It answers "resultpage", or "page11" to stay on this page when input does not
 * parse.
 */
package cogen.gui;

import cogen.CogenProperties;
import cogen.appdata.UserInput;
import cogen.gui.chpUI.Question;
import cogen.gui.eventhandlers.change.ProgressChangeListener;
import cogen.gui.views.HelpView;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.MatteBorder;

/**
 * Q11Panel class provides utility to query user to get yearly operating hours
 * and the availability of the cogeneration system <br/>
 * 
 */
public class Q11Panel extends QuestionPanel {
	/**
	 * Static, so it holds the bar of the most recently built panel and other classes can reach it
	 * without a reference to this page; ProgressChangeListener receives its change events.
	 */
	public static JProgressBar progressBar;
	// Here tf is TextField
	private String tf1Label;
	private String label1;
	private String label2;
	private String rb1Label;
	private String rb2Label;

	/**
	 * Constructor.
	 * 
	 * @param userinput
	 *            UserInput object
	 */
	public Q11Panel(UserInput userinput) {
		// strID and ID are set before initializePage, so the page identifiers already exist while
		// the components are built.
		super(userinput);
		strID = "page11";
		ID = "Q11";
		initializePage();
	}

	/**
	 * Default Constructor.
	 */
	public Q11Panel() {
		super(null);
		strID = "page11";
		ID = "Q11";
		initializePage();
	}

	/**
	 * Instance of this object.
	 * 
	 * @return QuestionPanel This object
	 */
	public JPanel getInstance() {
		return this;
	}

	/**
	 * XML representation of this object.
	 */
	private void updateXMLDoc() {
		xmlDocConn.getQPanelModel("Q11Panel");
		try {
			tf1Label = "What are your yearly operating hours ?";
			// The example works out as 5 days × 24 hours × 50 weeks = 6,000 hours per year.
			label1 = "Ex: 5 days/wk, 24 hrs/day, 50 wks/yr the operating hours will be 6,000 hrs/yr";
			label2 = "What is the estimated availability of the cogeneration system ?";
			rb1Label = "% (this number is usually around 95%)";
			rb2Label = "I don't know";

			// Each Question pairs a widget key such as "tf1" or "rbtf1" with a widget kind and its
			// label text; the instances are not kept in this class.
			new Question("tf1", "TEXT_FIELD", tf1Label);
			new Question("la1", "LABEL", label1);
			new Question("la2", "LABEL", label2);
			new Question("rbtf1", "RB_TF", rb1Label);
			new Question("rb1", "RADIO_BUTTON", rb2Label);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Initialize page components.
	 */
	private void initializePage() {
		// Must run first, because the labels and the radio button below take their text from the
		// fields that updateXMLDoc assigns.
		updateXMLDoc();
		setSize(450, 400);
		setLayout(new BorderLayout());
		setBackground(color);
		title = "Questionnaire";
		setBorder(BorderFactory.createCompoundBorder(BorderFactory
				.createTitledBorder(new EtchedBorder(), title),
				new MatteBorder(0, 20, 0, 20, getBackground())));
		// p1 = panel1 (Panel for buttons)
		JPanel p1 = new JPanel();
		p1.setLayout(new FlowLayout(FlowLayout.CENTER));
		// p2 = panel2 (Panel for questions)
		JPanel p2 = new JPanel();
		p2.setLayout(new BoxLayout(p2, BoxLayout.Y_AXIS));

		JPanel p3 = new JPanel();
		p3.setLayout(new BoxLayout(p3, BoxLayout.Y_AXIS));
		

		cbg = new ButtonGroup();
		

		JLabel laQ7 = new JLabel(tf1Label);
		JLabel laQ7total = new JLabel(
				"What are your total demand charges for entire year?($/yr)");
		JLabel laQ72help = new JLabel(label1);
		JLabel estAvailQ = new JLabel(label2);
		// Hovering over the availability question writes its definition into the help view, and
		// leaving the label clears that text again.
		estAvailQ.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseEntered(MouseEvent me) {					
					new HelpView()
							.changeText("Availability is defined as the actual fraction of run hours that the CHP " +
									"system will be operating. Availability takes into account unscheduled down times " +
									"of the system");
				
			}

			@Override
			public void mouseExited(MouseEvent me) {
				new HelpView().changeText("");
			}
		});
		JLabel estAvailUnit = new JLabel(rb1Label);
		// tf2 starts at 95, the same value nextPage applies as its default factor when the user
		// has not entered an availability.
		tf2 = new JTextField(8);
		tf2.setText("95");
		ch1 = new JRadioButton();
		ch2 = new JRadioButton(rb2Label);
		
		cbg.add(ch1);
		cbg.add(ch2);
		JPanel ptemp11 = new JPanel();
		ptemp11.setLayout(new FlowLayout(FlowLayout.LEFT));
		JPanel ptemp12 = new JPanel();
		ptemp12.setLayout(new FlowLayout(FlowLayout.LEFT));
		JPanel ptemp13 = new JPanel();
		ptemp13.setLayout(new FlowLayout(FlowLayout.LEFT));
		ptemp11.add(estAvailQ);
		ptemp12.add(ch1);
		ptemp12.add(tf2);
		ptemp12.add(estAvailUnit);
		ptemp13.add(ch2);
		p3.add(ptemp11);
		p3.add(ptemp12);
		p3.add(ptemp13);

		JPanel ptemp01 = new JPanel();
		ptemp01.setLayout(new BoxLayout(ptemp01, BoxLayout.Y_AXIS));
		JPanel ptemp011 = new JPanel();
		ptemp011.setLayout(new FlowLayout(FlowLayout.LEFT));
		ptemp011.add(laQ7);
		ptemp01.add(ptemp011);
		tf1 = new JTextField(8);
		tf1.setText("8400");
		// Registered under "q11-tf1", so other code can reach the hours field through
		// WidgetManager by that key.
		WidgetManager.tfwidgetmap.put("q11-tf1", tf1);
		JLabel latfhelp = new JLabel("hrs/yr");
		JPanel ptemp012 = new JPanel();
		ptemp012.setBackground(color);
		ptemp012.setLayout(new FlowLayout(FlowLayout.LEFT));
		ptemp012.add(tf1);
		ptemp012.add(latfhelp);		
		ptemp01.add(ptemp012);

		/* Labels with help for text fields */
		JPanel ptemp013 = new JPanel();		
		ptemp013.setLayout(new FlowLayout(FlowLayout.LEFT));
		ptemp013.add(laQ72help);
		ptemp01.add(ptemp013);

		p2.add(ptemp01);
		p2.add(new JPanel());
		p2.add(p3);
		p2.add(new JPanel());

		/* Progress Bar */
		ProgressChangeListener changelistener = new ProgressChangeListener();
		// Reassigning the static field on every construction replaces any bar left by an earlier
		// Q11Panel.
		progressBar = new JProgressBar();
		progressBar.addChangeListener(changelistener);
		progressBar.setValue(0);
		progressBar.setStringPainted(true);
		JPanel ptemp2 = new JPanel();
		ptemp2.setLayout(new FlowLayout(FlowLayout.LEFT));
		JPanel panel8 = new JPanel();
		panel8.setLayout(new FlowLayout(FlowLayout.CENTER));
		panel8.setBorder(BorderFactory.createTitledBorder(BorderFactory
				.createLineBorder(Color.BLACK), "Calculation Progress"));
		panel8.add(progressBar);
		ptemp2.add(panel8);
		p2.add(ptemp2);

		// Buttons
		nextbtn = new JButton("CALCULATE");
		homebtn = new JButton("Home");
		previousbtn = new JButton("Previous");
		
		EHAction homeEH = new EHAction();
		homebtn.addActionListener(homeEH);

		// Button background
		nextbtn.setBackground(new Color(0, 220, 255));
		homebtn.setBackground(new Color(0, 220, 255));

		// Link respective action listeners for Buttons
		EHAction ehaction = new EHAction(QuestionPanelHolder.QuestionPanelHolder,
				this, cbg);
		// One EHAction, built with the panel holder, this page and the button group, handles the
		// CALCULATE, Home and Previous buttons.
		nextbtn.addActionListener(ehaction);
		homebtn.addActionListener(ehaction);
		previousbtn.addActionListener(ehaction);

		homebtn.setBackground(new Color(0, 220, 255));
		previousbtn.setBackground(new Color(0, 220, 255));

		p1.add(previousbtn);
		p1.add(nextbtn);
		p1.add(homebtn);

		leftpanel.setLayout(new BorderLayout());
		rightpanel.setLayout(new BorderLayout());
		// The underscore labels are drawn in the background color, so their text does not show.
		templabel = new JLabel("__________");
		templabel.setForeground(color);
		templabel2 = new JLabel("__________");
		templabel2.setForeground(color);
		leftpanel.add(templabel2);
		rightpanel.add(templabel, BorderLayout.EAST);

		leftpanel.setBackground(color);
		rightpanel.setBackground(color);
		p1.setBackground(color);
		p2.setBackground(color);
		add(p2, BorderLayout.CENTER);		
		add(p1, BorderLayout.SOUTH);
	}

	/**
	 * Action to be taken after this page.
	 * 
	 * @return String Next page ID
	 */
	/* This function is called when trying to go to the next page */
	@Override
	public String nextPage() {
		ComponentFactory guiFactory = new ComponentFactory();
		JFrame frameMain = guiFactory.getFrameMain();
		boolean blnGoAhead = true;
		// Starts as this page's own ID, so any early return keeps the user on page11.
		nextPageID = "page11";
		// Both fields are reset to white, so a red highlight from an earlier failed attempt does
		// not linger.
		tf1.setBackground(Color.WHITE);
		tf2.setBackground(Color.WHITE);
		
		try {
			// The parse only checks the text: the Double constructor accepts forms such as "6000",
			// "6e3" or "-5", while empty or non-numeric text lands in the catch.
			Double dval = new Double(tf1.getText());
		} catch (NumberFormatException e) {
			tf1.setBackground(CogenProperties.ERRORTEXTFIELDCOLOR);
			blnGoAhead = false;
			javax.swing.JOptionPane
					.showMessageDialog(
							frameMain,
							"Please enter only numerical value.( Valid characters: (0-9), e , '-') ");
			return nextPageID;
		}		
		
		if (this.ch1.isSelected()) {			
			try {
				Double dval = new Double(tf2.getText());
			} catch (NumberFormatException e) {
				System.out.println("Q11PANEL " + tf2.getText());
				tf2.setBackground(CogenProperties.ERRORTEXTFIELDCOLOR);
				blnGoAhead = false;
				javax.swing.JOptionPane
						.showMessageDialog(
								frameMain,
								"Please enter only numerical value.( Valid characters: (0-9), e , '-') ");
				return nextPageID;
			}
		}
		tf1.setBackground(Color.WHITE);
		tf2.setBackground(Color.WHITE);
		if (blnGoAhead) {
			new HelpView().changeText("\n\n\n\n");
			nextPageID = "resultpage";
		}
		// Both fields are parsed again for their values; if tf2 fails here, the exception is
		// printed and dtf2 stays 0.0, which only matters in the ch1 branch, where tf2 has already
		// been validated.
		Double dval = null, dval2 = null;
		double dtf1 = 0.0;
		double dtf2 = 0.0;
		double factor = 0.0;
		
		try {
			dval = new Double(this.tf1.getText());
			dtf1 = dval.doubleValue();
			dval2 = new Double(this.tf2.getText());
			dtf2 = dval2.doubleValue();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The raw hours are stored first and then overwritten below by the scaled value.
		userinput.setYearlyOpHours(dtf1);
		

		/**
		 * Change the yearly operating hours based on the availability factor
		 */
		if (this.ch1.isSelected()) { // Availability factor is known
			// The percentage becomes a fraction: entering 90 gives a factor of 0.9, so 8400 hours
			// become 7560.
			factor = dtf2 / 100;
			dtf1 = dtf1 * (factor);
			userinput.setYearlyOpHours(dtf1);
			
		} else { // Availability is set to default value (95%)
			factor = 0.95;
			dtf1 = dtf1 * (factor);
			userinput.setYearlyOpHours(dtf1);			
		}		
		/* Based on the factor, updating operation hours of boiler */
		userinput.updateBoilerOperationHours(factor);
		/* Based on the factor, updating operation hours of direct heat needed */
		userinput.updateHoursDirectHeatNeeded(factor);
		// Only "resultpage" can reach this point, since every parse failure returned earlier.
		return nextPageID;
	}

	/**
	 * A standalone harness that shows the page in a 400×400 frame; closing the window ends the
	 * JVM.
	 */
	public static void main(String args[]) {
		JFrame f = new JFrame();
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent we) {
				System.exit(0);
			}
		});
		UserInput ui = new UserInput();
		f.getContentPane().add(new Q11Panel(ui));
		f.setSize(400, 400);
		f.setVisible(true);
	}
}
