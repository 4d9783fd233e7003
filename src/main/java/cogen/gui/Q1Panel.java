/*
 * Asks for the facility type, the state and the city on the first questionnaire page. Eight radio
 * buttons in one group hold the facility choices and are registered in WidgetManager under fixed
 * keys, each with an EHMouseMotion feeding the shared help text area. The state list comes from
 * DataManager's state-to-cities table in sorted order, and choosing a state refills the city combo
 * box from that table. Selections are written to UserInput objects created inside the listeners,
 * while nextPage does no validation and always moves on to "page2".
 */
package cogen.gui;

import cogen.appdata.UserInput;
import cogen.db.City;
import cogen.db.DataManager;
import cogen.gui.chpUI.Question;
import cogen.gui.views.HelpView;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.border.EtchedBorder;
import javax.swing.border.MatteBorder;

/**
 * Q1Panel class provides utility to query user to get facility type <br/>
 * 
 */
public class Q1Panel extends QuestionPanel {
	/**
	 * Holds the eight facility radio buttons in group order, which differs from the order they are
	 * shown in on screen.
	 */
	private JRadioButton chFacilities[] = new JRadioButton[8];

	/**
	 * choice lists the states, and cityChoice lists the cities of the selected state.
	 */
	private JComboBox choice, cityChoice;
	public JLabel laQ1;

	private String rb1Label;

	private String rb2Label;

	private String rb3Label;

	private String rb4Label;

	private String rb5Label;

	private String rb6Label;

	private String rb7Label;

	private String rb8Label;

	// Here tf is TextField
	private String tf1Label;

	private String tf2Label;

	private String tf3Label;

	/**
	 * Constructor.
	 * 
	 * @param userinput
	 *            UserInput object
	 */
	Q1Panel(UserInput userinput) {
		super(userinput);
		strID = "page1";
		ID = "Q1";
		initializePage();

	}

	/**
	 * Default Constructor.
	 */
	public Q1Panel() {
		super(null);
		strID = "page1";
		ID = "Q1";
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
	 * Utility to get selected facility.
	 * 
	 * @return String
	 */
	private String getSelectedFacility() {
		// The button group allows at most one selection, so the first selected button's label is
		// the facility; the method returns null when none is chosen.
		for (int i = 0; i < this.chFacilities.length; i++) {
			if (this.chFacilities[i].isSelected())
				return (this.chFacilities[i].getText());
		}
		return null;
	}

	/**
	 * Utility to get selected City.
	 * 
	 * @return String
	 */
	private String getSelectedCity() {
		return "SAN DIEGO";
	}

	/**
	 * XML representation of this Question panel.
	 */
	private void updateXMLDoc() {
		xmlDocConn.getQPanelModel("Q1Panel");
		try {
			rb1Label = "Manufacturing";
			rb2Label = "Hospital";
			rb3Label = "Educational Facility";
			rb4Label = "Housing (hotels, apartments, dorms, barracks, etc)";
			rb5Label = "Office Building";
			rb6Label = "Gymnasium / Pool";
			rb7Label = "Waste Water Treatment Plant";
			rb8Label = "Other";
			tf1Label = " What type of facility are you ?";
			tf2Label = " Which state do you live in ? ";
			tf3Label = "Select a city ";

			new Question("tf1", "TEXT_FIELD", tf1Label);
			new Question("rb1", "RADIO_BUTTON", rb1Label);
			new Question("rb2", "RADIO_BUTTON", rb2Label);
			new Question("rb3", "RADIO_BUTTON", rb3Label);
			new Question("rb4", "RADIO_BUTTON", rb4Label);
			new Question("rb5", "RADIO_BUTTON", rb5Label);
			new Question("rb6", "RADIO_BUTTON", rb6Label);
			new Question("rb7", "RADIO_BUTTON", rb7Label);
			new Question("rb8", "RADIO_BUTTON", rb8Label);

			new Question("tf2", "TEXT_FIELD", tf2Label);
			new Question("tf3", "TEXT_FIELD", tf3Label);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Initialize page components.
	 */
	private void initializePage() {
		// Runs first, because the labels and radio buttons below take their text from the fields
		// set in updateXMLDoc.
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
		// Thirteen rows fit exactly: the question label, eight facility buttons, the state label
		// and combo box, and the city label and combo box.
		p2.setLayout(new GridLayout(13, 1, 4, 4));

		JTextArea jtextarea = TextHelpPanelHolder.ta;

		this.cbg = new ButtonGroup();
		this.laQ1 = new JLabel(this.tf1Label);
		this.ch1 = new JRadioButton(this.rb1Label);
		this.chFacilities[0] = ch1;
		// Each EHMouseMotion is tied to one button, this page and the shared help text area from
		// TextHelpPanelHolder; this first instance is attached to the first button further down.
		EHMouseMotion ehmousemotion = new EHMouseMotion(this.chFacilities[0], this,
				jtextarea);
		this.ch2 = new JRadioButton(this.rb2Label);
		this.ch3 = new JRadioButton(this.rb3Label);
		this.ch4 = new JRadioButton(this.rb4Label);
		// ch5 to ch7 do not follow rb5 to rb7: ch5 is Gymnasium / Pool, ch6 Waste Water Treatment
		// Plant and ch7 Office Building, and the WidgetManager keys below follow that mapping.
		this.ch5 = new JRadioButton(this.rb6Label);
		this.ch6 = new JRadioButton(this.rb7Label);
		this.ch7 = new JRadioButton(this.rb5Label);
		this.ch8 = new JRadioButton(this.rb8Label);
		
		
		this.chFacilities[1] = this.ch2;
		this.chFacilities[2] = this.ch3;
		this.chFacilities[3] = this.ch4;
		this.chFacilities[4] = this.ch5;
		this.chFacilities[5] = this.ch6;
		this.chFacilities[6] = this.ch7;
		this.chFacilities[7] = this.ch8;

		WidgetManager.chwidgetmap.put("q1-manufacturing", this.ch1);
		WidgetManager.chwidgetmap.put("q1-hospital", this.ch2);
		WidgetManager.chwidgetmap.put("q1-educational", this.ch3);
		WidgetManager.chwidgetmap.put("q1-housing", this.ch4);
		WidgetManager.chwidgetmap.put("q1-office", this.ch7);
		WidgetManager.chwidgetmap.put("q1-others", this.ch8);
		WidgetManager.chwidgetmap.put("q1-gymnasium", this.ch5);
		WidgetManager.chwidgetmap.put("q1-wastewater", this.ch6);


		/* Tool tip help */
		this.chFacilities[0].setBackground(color);
		this.chFacilities[0].setToolTipText("Manufacturing");
		
		this.chFacilities[1].setBackground(color);
		this.chFacilities[1].setToolTipText("Hospitals");
		
		this.chFacilities[2].setBackground(color);
		this.chFacilities[2].setToolTipText("Educational");
				
		this.chFacilities[6].setBackground(color);
		this.chFacilities[7].setBackground(color);
		this.chFacilities[3].setBackground(color);
		this.chFacilities[3].setBackground(color);
		this.chFacilities[4].setBackground(color);
		this.chFacilities[5].setBackground(color);

		// All eight buttons join one group, so selecting a facility deselects the rest.
		this.cbg.add(this.chFacilities[0]);
		this.cbg.add(this.chFacilities[1]);
		this.cbg.add(this.chFacilities[2]);
		this.cbg.add(this.chFacilities[3]);
		this.cbg.add(this.chFacilities[4]);
		this.cbg.add(this.chFacilities[5]);
		this.cbg.add(this.chFacilities[6]);
		this.cbg.add(this.chFacilities[7]);

		p2.add(this.laQ1); //Question: "What is the type of facility?"
		p2.add(chFacilities[0]);
		this.chFacilities[0].addMouseListener(ehmousemotion);
		
				
		ehmousemotion = new EHMouseMotion(this.chFacilities[1], this, jtextarea);
		this.chFacilities[1].addMouseListener(ehmousemotion);
		
		ehmousemotion = new EHMouseMotion(this.chFacilities[2], this, jtextarea);
		this.chFacilities[2].addMouseListener(ehmousemotion);
		
		ehmousemotion = new EHMouseMotion(this.chFacilities[3], this, jtextarea);
		this.chFacilities[3].addMouseListener(ehmousemotion);

		ehmousemotion = new EHMouseMotion(this.chFacilities[4], this, jtextarea);
		this.chFacilities[4].addMouseListener(ehmousemotion);

		ehmousemotion = new EHMouseMotion(this.chFacilities[5], this, jtextarea);
		this.chFacilities[5].addMouseListener(ehmousemotion);
		
		ehmousemotion = new EHMouseMotion(this.chFacilities[6], this, jtextarea);
		this.chFacilities[6].addMouseListener(ehmousemotion);

		ehmousemotion = new EHMouseMotion(this.chFacilities[7], this, jtextarea);
		this.chFacilities[7].addMouseListener(ehmousemotion);
		
		JPanel pan1 = new JPanel();
		pan1.setLayout(new BorderLayout());

		JPanel pan2 = new JPanel();
		pan2.setLayout(new BorderLayout());
		JPanel pan3 = new JPanel();
		pan3.setLayout(new FlowLayout(FlowLayout.LEFT));
		JPanel pan4 = new JPanel();
		pan4.setLayout(new FlowLayout(FlowLayout.LEFT));
		JPanel pan5 = new JPanel();
		pan5.setLayout(new FlowLayout(FlowLayout.LEFT));
		JPanel pan6 = new JPanel();
		pan6.setLayout(new FlowLayout(FlowLayout.LEFT));
		JPanel pan7 = new JPanel();
		pan7.setLayout(new FlowLayout(FlowLayout.LEFT));
		JPanel pan8 = new JPanel();
		pan8.setLayout(new FlowLayout(FlowLayout.LEFT));
		JPanel pan9 = new JPanel();
		pan9.setLayout(new FlowLayout(FlowLayout.LEFT));
		
				
		// Adding index 6 before 4 and 5 shows Office Building right after Housing, so the screen
		// order matches rb1Label to rb8Label: Manufacturing, Hospital, Educational, Housing,
		// Office, Gymnasium, Waste Water, Other.
		p2.add(this.chFacilities[1]);
		p2.add(this.chFacilities[2]);
		p2.add(this.chFacilities[3]);		
		p2.add(this.chFacilities[6]);
		p2.add(this.chFacilities[4]);
		p2.add(this.chFacilities[5]);
		p2.add(this.chFacilities[7]);

		// State Choice
		JLabel laQ2 = null;
		JLabel laQ2_city = new JLabel(this.tf2Label);

		p2.add(laQ2_city);
		// The two-argument EHMouseMotion attaches help to the state question label rather than to
		// a facility button.
		ehmousemotion = new EHMouseMotion(laQ2_city, jtextarea);
		laQ2_city.addMouseListener(ehmousemotion);
		DataManager datamanager = new DataManager();
		
		Hashtable stateCityDB = datamanager.getStateCityData();
		Collection collection = stateCityDB.values();
		// Sized by the number of values, which equals the number of keys; Hashtable keys are never
		// null, so every slot gets filled.
		String[] stateNames = new String[collection.size()];
		Enumeration states = stateCityDB.keys();
		int i = 0;
		while (states.hasMoreElements()) {

			String state = states.nextElement().toString();
			if (state != null) {
				stateNames[i] = state;
				i++;
			}
		}
		// Sorting puts the states in alphabetical order, so index 1 below selects the second state
		// in that order, and the list needs at least two entries.
		Arrays.sort(stateNames);
		 choice=new JComboBox(stateNames);
		choice.setBackground(new Color(0, 220, 255));
		choice.setSelectedIndex(1);
		String selectedState = choice.getSelectedItem().toString();
		// Each table value is a Vector of City objects, and their name fields become the city
		// entries.
		Vector cities = (Vector) stateCityDB.get(selectedState);
		cityChoice=new JComboBox();
		cityChoice.setBackground(new Color(0, 220, 255));
		for (i = 0; i < cities.size(); i++) {
			City city = (City) cities.get(i);
			cityChoice.addItem(city.name);
		}
		// On a state change, the city list is rebuilt from the table for that state, and the state
		// is written to a newly built UserInput rather than to this panel's userinput field.
		choice.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {

				String selectedState = choice.getSelectedItem().toString();
				UserInput userInput = new UserInput();
				userInput.setState(selectedState);
				Vector cities = (Vector) stateCityDB.get(selectedState);
				cityChoice.removeAllItems();
				for (int i = 0; i < cities.size(); i++) {
					City city = (City) cities.get(i);
					cityChoice.addItem(city.name);
				}
			}
		});

		// The preselected state needs at least two cities, or setSelectedIndex throws. This is set
		// before the listener is attached, so the preselected state and city are stored here.
		cityChoice.setSelectedIndex(1);
		UserInput preselected = new UserInput();
		preselected.setState(selectedState);
		preselected.setCity(cityChoice.getSelectedItem().toString());
		cityChoice.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent ae) {

				// The selected item can be null, for example after the state listener empties the
				// list with removeAllItems, so a city is recorded only when one is present.
				Object o = cityChoice.getSelectedItem();
				String selectedCity = null;
				if (o != null) {
					selectedCity = o.toString();
				}
				
				UserInput userInput = new UserInput();
				if (selectedCity != null) {
					userInput.setCity(selectedCity);
				}
			}
		});

		
		pan1.add(choice, BorderLayout.WEST);
		p2.add(pan1);

		p2.add(new JLabel(this.tf3Label));

		pan2.add(cityChoice, BorderLayout.WEST);
		p2.add(pan2);

		// Buttons
		JButton nextbtn = new JButton("Next");
		JButton homebtn = new JButton("Home");

		// Button background
		nextbtn.setBackground(new Color(0, 220, 255));
		homebtn.setBackground(new Color(0, 220, 255));
		// Link respective action listeners for Buttons
		EHAction ehaction = new EHAction(QuestionPanelHolder.QuestionPanelHolder,
				this, cbg);
		nextbtn.addActionListener(ehaction);
		
		

		p1.add(nextbtn);
		p1.setBackground(color);
		p2.setBackground(color);

		// These local panels shadow the inherited leftpanel and rightpanel, and their spacer
		// labels are drawn in the background color so the underscores stay invisible.
		JPanel leftpanel = new JPanel();
		JPanel rightpanel = new JPanel();
		leftpanel.setLayout(new BorderLayout());
		leftpanel.setBackground(color);
		rightpanel.setLayout(new BorderLayout());
		rightpanel.setBackground(color);
		JLabel templabel = new JLabel("__________");
		templabel.setForeground(color);
		JLabel templabel2 = new JLabel("__________");
		templabel2.setForeground(color);
		leftpanel.add(templabel2);
		rightpanel.add(templabel, BorderLayout.EAST);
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
		// Nothing checks that a facility is selected; the page always advances to page2 and blanks
		// the help view with four newlines.
		nextPageID = "page2";
		new HelpView().changeText("\n\n\n\n");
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
		f.getContentPane().add(new Q1Panel(ui));
		f.setSize(400, 400);
		f.setVisible(true);
	}
}
