/*
 * Presents the questionnaire page that asks which cogeneration prime mover to install, and picks
 * the next page from that choice. updateXMLDoc sets the label strings that initializePage then
 * reads to build the radio buttons, so it must run first. The buttons are held both in the
 * inherited fields ch1–ch7 and in the chCogenSystems array, and three of them are published in
 * WidgetManager.chwidgetmap for lookup by key. refreshPage rebuilds the visible list from the Q1
 * page's state, and nextPage picks a help image and the next page ID, reading a Q1 widget through
 * the same map.
 */
package cogen.gui;

import cogen.CogenProperties;
import cogen.appdata.UserInput;
import cogen.gui.chpUI.Question;
import cogen.gui.views.HelpView;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.border.EtchedBorder;
import javax.swing.border.MatteBorder;

public class Q2Panel extends QuestionPanel{

	/**
	 * Slot order differs from the field numbering: 0 = ch1 (empty text), 1–4 = ch2–ch5, 5 = ch7
	 * (gas turbine oxidizer), 6 = waste heat recovery, 7 = ch6 (diesel).
	 */
	private JRadioButton[] chCogenSystems = new  JRadioButton[8];

	HelpView hView = new HelpView();


	private JPanel p2;
	// labels
	JLabel laQ1;



	// for all labels
	private String rb1Label, rb2Label, rb3Label, rb4Label, rb5Label;
	private String la1Label;

	public Q2Panel(UserInput userinput)
	{
		super(userinput);
		strID = "page2";
		ID= "Q2";
		initializePage();
	}

	public Q2Panel(){
		super(null);
		strID = "page2";
		ID= "Q2";
		initializePage();
	}




	/**
	 * Must run before the radio buttons are created, since they take these strings as their text.
	 */
	private void updateXMLDoc() {



		xmlDocConn.getQPanelModel("Q2Panel");
		try{

			rb1Label = "Gas Turbine System";
			rb2Label = "Natural Gas IC Engine System";
			rb3Label = "Microturbine";
			rb4Label = "Fuel Cell";
			rb5Label = "Diesel IC Engine System";
			la1Label = " What kind of cogeneration system would you like to install?";

			new Question("rb1", "RADIO_BUTTON", "Gas Turbine System");
			new Question("rb2", "RADIO_BUTTON", "Natural Gas IC Engine System");
			new Question("rb3", "RADIO_BUTTON", "Microturbine");
			new Question("rb4", "RADIO_BUTTON", "Fuel Cell");
			new Question("rb5", "RADIO_BUTTON", "DieselIC Engine System");
			new Question("la1", "LABEL", la1Label);

		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public JPanel getInstance(){
		return this;
	}

	/**
	 * Returns the text of the first selected button in index order; slot 0 has empty text, so the
	 * result is "" when that button is the selected one, and null means none is selected.
	 */
	public String getSelectedCogenSystem()
	{
		for(int i=0; i<chCogenSystems.length; i++)
		{
			if(chCogenSystems[i].isSelected())
				return chCogenSystems[i].getText();
		}

		return null;
	}


	private void initializePage(){

		updateXMLDoc();
		this.setSize(450,400);
		this.setLayout(new BorderLayout());
		this.setBackground(color);
		title = "Questionnaire";
		setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(new EtchedBorder(),title), new MatteBorder(0,20,0,20, getBackground())));

		JPanel p1 = new JPanel();

		p1.setLayout(new FlowLayout(FlowLayout.CENTER));
		p2 = new JPanel();

		// Eleven rows for at most six components; GridLayout gives every row an equal share of the
		// height, so the options sit in the upper part with empty rows below.
		p2.setLayout(new GridLayout(11,1));
		JTextArea jtextarea = TextHelpPanelHolder.ta;

		// cbg is declared outside this class and is also passed to EHAction below.
		cbg = new ButtonGroup();

		laQ1 = new JLabel(la1Label);
		p2.add(laQ1);

		// It joins cbg but is never added to p2, so this page does not display it.
		ch1 = new JRadioButton("");   // empty description
		ch2 = new JRadioButton(rb1Label);
		ch3 = new JRadioButton(rb2Label);
		ch4 = new JRadioButton(rb3Label);
		ch5 = new JRadioButton(rb4Label);
		ch6 = new JRadioButton(rb5Label);
		ch7 = new JRadioButton("Gas Turbine Oxidizer");

		chCogenSystems[0] = ch1;
		chCogenSystems[1] = ch2;
		chCogenSystems[2] = ch3;
		chCogenSystems[3] = ch4;
		chCogenSystems[4] = ch5;
		chCogenSystems[5] = ch7;
		chCogenSystems[5].setBackground(color);
		// Slot 5 gets a keyed help listener and a button listener here and another button listener
		// further down, so it carries three EHMouseMotion listeners.
		chCogenSystems[5].addMouseListener(new EHMouseMotion("PAGE2_GASTURBINOXIDISER", jtextarea));
		chCogenSystems[5].addMouseListener(new EHMouseMotion(chCogenSystems[5], this, jtextarea));


		chCogenSystems[7] = ch6;
		// Slot 6 gets no mouse listener and stays outside cbg, so selecting it does not clear the
		// other choices.
		chCogenSystems[6] = new JRadioButton("Waste Heat Recovery");

		// The key "q2-combinescycle" points to slot 7, which holds ch6 with the diesel label.
		WidgetManager.chwidgetmap.put("q2-wasteheatrecovery", chCogenSystems[6]);
		WidgetManager.chwidgetmap.put("q2-gasturbineoxidiser", chCogenSystems[5]);
		WidgetManager.chwidgetmap.put("q2-combinescycle", chCogenSystems[7]);

		// Slot 6 is left out, so only one of the other seven slots can be selected at a time.
		cbg.add(chCogenSystems[0]);
		cbg.add(chCogenSystems[1]);
		cbg.add(chCogenSystems[2]);
		cbg.add(chCogenSystems[3]);
		cbg.add(chCogenSystems[4]);
		cbg.add(chCogenSystems[5]);
		cbg.add(chCogenSystems[7]);


		EHMouseMotion ehmousemotion = new EHMouseMotion(chCogenSystems[0], this, jtextarea);
		chCogenSystems[0].setBackground(color);
		chCogenSystems[0].addMouseListener(ehmousemotion);

		ehmousemotion = new EHMouseMotion(chCogenSystems[1], this, jtextarea);
		chCogenSystems[1].addMouseListener(ehmousemotion);
		chCogenSystems[1].setBackground(color);

		ehmousemotion = new EHMouseMotion(chCogenSystems[2], this, jtextarea);
		chCogenSystems[2].addMouseListener(ehmousemotion);
		chCogenSystems[2].setBackground(color);

		ehmousemotion = new EHMouseMotion(chCogenSystems[3], this, jtextarea);
		chCogenSystems[3].addMouseListener(ehmousemotion);
		chCogenSystems[3].setBackground(color);

		ehmousemotion = new EHMouseMotion(chCogenSystems[4], this, jtextarea);
		chCogenSystems[4].addMouseListener(ehmousemotion);
		chCogenSystems[4].setBackground(color);


		// for gas turbine oxidizer
		ehmousemotion = new EHMouseMotion(chCogenSystems[5], this, jtextarea);
		chCogenSystems[5].addMouseListener(ehmousemotion);
		chCogenSystems[5].setBackground(color);

		ehmousemotion = new EHMouseMotion(chCogenSystems[7], this, jtextarea);
		chCogenSystems[7].addMouseListener(ehmousemotion);
		chCogenSystems[7].setBackground(color);

		// adding all labels and choices



		p2.add(laQ1);
		p2.add(chCogenSystems[1]);
		p2.add(chCogenSystems[2]);
		p2.add(chCogenSystems[3]);
		p2.add(chCogenSystems[4]);
		p2.add(chCogenSystems[7]);

		JButton nextbtn =  new JButton("Next");
		JButton homebtn =  new JButton("Home");
		JButton previousbtn =  new JButton("Previous");

		EHAction homeEH = new  EHAction();
		homebtn.addActionListener(homeEH);

		nextbtn.setBackground(new Color(0,220,255));
		homebtn.setBackground(new Color(0,220,255));
		// One EHAction, given the button group, handles all three buttons; Home also has the
		// no-argument handler above.
		EHAction ehaction = new EHAction(QuestionPanelHolder.QuestionPanelHolder, this, cbg);
		nextbtn.addActionListener(ehaction);
		homebtn.addActionListener(ehaction);
		previousbtn.addActionListener(ehaction);
		homebtn.setBackground(new Color(0,220,255));
		previousbtn.setBackground(new Color(0,220,255));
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
		p2.setBackground(color);
		p1.setForeground(color);
		p2.setForeground(color);

		leftpanel.add(templabel2);
		rightpanel.add(templabel, BorderLayout.EAST);

		this.add(p2, BorderLayout.CENTER);
		this.add(p1, BorderLayout.SOUTH);

	}

	/**
	 * Rebuilds p2 from the Q1 page: when Q1's ch6 is selected, only the natural gas IC engine and
	 * microturbine rows are shown; otherwise all five options are shown.
	 */
	public void refreshPage(){
		// remove all radio buttons

		ComponentFactory guiFactory = new ComponentFactory();
		QuestionPanelHolder qph = guiFactory.getQuestionPanelHolder();
		QuestionPanel page1 = qph.getPage("Q1");

		p2.removeAll();


		if( page1.ch6.isSelected() ) {

			p2.add(laQ1);
			p2.add(chCogenSystems[2]);
			p2.add(chCogenSystems[3]);

		}else{
			p2.add(laQ1);
			p2.add(chCogenSystems[1]);
			p2.add(chCogenSystems[2]);
			p2.add(chCogenSystems[3]);
			p2.add(chCogenSystems[4]);
			p2.add(chCogenSystems[7]);

		}
   }

	public String nextPage() {
		/**
		 * Bring up the next page of the questionnaire.  The next page will
		 * be determined based on what kind of prime mover was selected.
		 */
		URL iconfile=null;

		// Uses the first selected field among ch2–ch7 to pick the help image; ch6 and ch7 share
		// the thermal oxidizer image, and when none is selected, null is passed to changeImage.
		if(ch2.isSelected())
			iconfile = CogenProperties.IMG_HELP_GASTURBINE;
		else if(ch3.isSelected())
			iconfile = CogenProperties.IMG_HELP_INTERNALCOMB;
		else if(ch4.isSelected())
			iconfile = CogenProperties.IMG_HELP_MTBEGNIN;
		else if(ch5.isSelected())
			iconfile = CogenProperties.IMG_HELP_FUELCELL;
		else if(ch6.isSelected())
			iconfile = CogenProperties.IMG_HELP_THERMALOXI ;
		else if(ch7.isSelected())
			iconfile = CogenProperties.IMG_HELP_THERMALOXI ;

		hView.changeImage(iconfile);

		// These locals shadow the fields ch1–ch4 for the rest of the method, while ch6 and ch7
		// still refer to the fields.
		JRadioButton ch1 =  (JRadioButton) WidgetManager.chwidgetmap.get("q2-gasturbineoxidiser" );
		JRadioButton ch2 =  (JRadioButton) WidgetManager.chwidgetmap.get("q2-combinescycle");
		JRadioButton ch3 =  (JRadioButton) WidgetManager.chwidgetmap.get("q2-wasteheatrecovery");
		JRadioButton ch4 =  (JRadioButton) WidgetManager.chwidgetmap.get("q1-wastewater");

		// Q1's wastewater choice is checked first and leads to "page2a"; otherwise the gas turbine
		// oxidizer leads to "page3b"; every other case returns "page3a". For example, with
		// wastewater unselected and Microturbine chosen, the result is "page3a".
		if( ch4.isSelected() )
			nextPageID = "page2a"; // go to digester gas
		else if( ch7.isSelected() )
			nextPageID= "page3b"; // go to thermal oxidiser
		else if( ch6.isSelected() && (ch2.isSelected() || ch3.isSelected()))
			nextPageID="page3a";
		else nextPageID = "page3a";// go to wasteheat and steam

		// A new HelpView, not the hView field, receives blank lines before the page is left.
		HelpView hView = new HelpView();
		hView.changeText("\n\n\n\n");

		return nextPageID;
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
		f.getContentPane().add(new Q2Panel(userinput));

		f.setSize(400,400);
		f.setVisible(true);
	}

}
