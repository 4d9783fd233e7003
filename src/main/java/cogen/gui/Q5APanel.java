/*
 * Builds the questionnaire page that asks what the steam will be used for, shows the answers as
 * mutually exclusive radio buttons, and picks the next page from the chosen answer. Each
 * constructor sets the page ids and calls initializePage. initializePage first fills the label
 * strings through updateXMLDoc, then lays out the question grid and the Previous/Next/Home bar.
 * Each button is stored in the shared WidgetManager.chwidgetmap under a q5 key, and nextPage reads
 * the buttons back from that map rather than from the fields, so the keys written in
 * initializePage must match the keys read in nextPage.
 */
package cogen.gui;

import cogen.appdata.UserInput;
import cogen.gui.chpUI.Question;
import cogen.gui.views.HelpView;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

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

@SuppressWarnings("serial")
public class Q5APanel extends QuestionPanel{

    /**
     * This field hides the inherited color and takes its value from it, so the components
     * and spacer labels use the panel's colour.
     */
    Color color = super.color;
    private String rb1Label;
    private String rb2Label;
    private String rb3Label;
    private String rb4Label;
    private String rb5Label;
    private String label1;


    /**
     * The ids are assigned before initializePage runs, so they are in place while the widgets and
     * handlers are built.
     */
    public Q5APanel(UserInput userinput) {
        super(userinput);
        strID = "page5a";
        ID = "Q5A";
        initializePage();
    }

    /**
     * Sets the same ids as the other constructor but passes a null UserInput to the superclass.
     */
    public Q5APanel() {
        super(null);
        strID = "page5a";
        ID = "Q5A";
        initializePage();
    }
    
   
//********************************************************************
// getInstance()
// return this instance of QuestionPanel
//********************************************************************
    public JPanel getInstance(){
        return this;
    }	
    
    
    /**
     * Assigns the question and option texts as fixed strings; initializePage calls this first
     * because the label and buttons are built from these fields.
     */
    private void updateXMLDoc()
    {
        //Get XML file into XML document model
        xmlDocConn.getQPanelModel("Q5APanel");
        try
        {
            //Set the question and option labels
            label1 = "What will the steam be used for ?";
            rb1Label = "Process steam ";
            rb2Label = "Heating systems";
            rb3Label = "Cooling (i.e. absorption chiller)";
            rb4Label = "Other";
            //Wrap the labels into Question objects.
            Question la1 = new Question("la1", "LABEL" , label1);
            Question rb1 = new Question("rb1", "RADIO_BUTTON" , rb1Label);
            Question rb2 = new Question("rb2", "RADIO_BUTTON" , rb2Label);
            Question rb3 = new Question("rb3", "RADIO_BUTTON" , rb3Label);
            Question rb4 = new Question("rb4", "RADIO_BUTTON" , rb4Label);
            
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }       
    }


    /** Prepare the GUI. */
    private void initializePage() {
        //Set up the question labels
		updateXMLDoc();
	
        setSize(450,400);
        
        setLayout(new BorderLayout());	
        setBackground(color);

        title = "Questionnaire";
        
        // The matte border takes getBackground(), so it must come after setBackground(color); it
        // adds a 20-pixel margin in the panel colour on the left and right, inside the titled
        // etched frame.
        setBorder(BorderFactory.createCompoundBorder(
                      BorderFactory.createTitledBorder(
                        new EtchedBorder(), title),
                        new MatteBorder(0, 20, 0, 20, getBackground())));
        
	JPanel p1 =  new JPanel();
	p1.setLayout(new FlowLayout(FlowLayout.CENTER));
    
        // prepare all of panels necessary
       
	JPanel p2 = new JPanel();
 	// Nine rows of one column: the question label and four buttons fill the first five rows and
 	// leave four empty.
 	p2.setLayout(new GridLayout(9,1));
        
        // cbg makes the options exclusive and is also handed to the navigation EHAction below.
        cbg = new ButtonGroup();

		//Set label title
		JLabel laQ5 = new JLabel(label1);

 		p2.add(laQ5);
		
		//Create textarea for instructions when mouse hovers over widget		
		JTextArea jtextarea = new JTextArea();
		
		// Create and add radio buttons for selection
        ch1 = new JRadioButton(rb1Label);
		// Stored under this key so that nextPage can look the button up again in the shared map.
		WidgetManager.chwidgetmap.put("q5-processsteam",ch1);
        // Each of the first two options gets two hover handlers that share jtextarea: one built
        // from the button and this panel, and one built from a help key string.
        EHMouseMotion ehmousemotion = new EHMouseMotion(ch1, this, jtextarea);
        ch1.addMouseListener(ehmousemotion);	
		ch1.addMouseListener(new EHMouseMotion("PAGE5a_PROCESSSTEAM",jtextarea));
		
        ch2 = new JRadioButton(rb2Label);
		WidgetManager.chwidgetmap.put("q5-heatingsystem",ch2);
		ch2.addMouseListener(new EHMouseMotion(ch2,this, jtextarea));
		ch2.addMouseListener(new EHMouseMotion("PAGE5a_HEATINGSYSTEMS",jtextarea));
		
        ch3 = new JRadioButton(rb3Label);
		
        ch4 = new JRadioButton(rb4Label);
		ch4.addMouseListener(new EHMouseMotion(ch4,this, jtextarea));
		WidgetManager.chwidgetmap.put("q5-other",ch4);

        ch1.setBackground(color);
        ch2.setBackground(color);
        ch3.setBackground(color);
		ch3.addMouseListener(new EHMouseMotion(ch3,this, jtextarea));
		ch3.addMouseListener(new EHMouseMotion("PAGE5a_COOLING",jtextarea));
        ch4.setBackground(color);
		// The cooling button is stored under q5-cooling, which nextPage routes to page6b.
		WidgetManager.chwidgetmap.put("q5-cooling",ch3);
		
		ch5 = new JRadioButton("Cooling and heating system (absorption chiller and heating system)");
		ch5.addMouseListener(new EHMouseMotion(ch5,this, jtextarea));
		ch5.addMouseListener(new EHMouseMotion("ch5",jtextarea));
		ch5.setBackground(color);
  		// Stored under q5-coolingheating, which nextPage reads into its local ch4.
  		WidgetManager.chwidgetmap.put("q5-coolingheating",ch5);
        
        // All five buttons share cbg, so choosing one clears the others.
        cbg.add(ch1);
        cbg.add(ch2);
        cbg.add(ch3);
        cbg.add(ch4);
        cbg.add(ch5);
        
        p2.add(ch1);
        p2.add(ch2);
        p2.add(ch3);
		p2.add(ch4);

        //create next,home,previous buttons
        JButton nextbtn = new JButton("Next");
        JButton homebtn = new JButton("Home");
	JButton previousbtn = new JButton("Previous");
        
        EHAction homeEH = new EHAction();
        homebtn.addActionListener(homeEH);
        nextbtn.setBackground(new Color(0,220,255));
        homebtn.setBackground(new Color(0,220,255));
        
        // determine next page, this changes with each panel
        EHAction ehaction = new EHAction(QuestionPanelHolder.QuestionPanelHolder,this,cbg);

        nextbtn.addActionListener(ehaction);
        homebtn.addActionListener(ehaction);
	previousbtn.addActionListener(ehaction);
        homebtn.setBackground(new Color(0,220,255));
	previousbtn.setBackground(new Color(0,220,255));
        
        p1.add(previousbtn);
        p1.add(nextbtn);
        p1.add(homebtn);

        // for spacing
        leftpanel.setLayout(new BorderLayout());
        rightpanel.setLayout(new BorderLayout());
        templabel = new JLabel("__________");
        templabel.setForeground(color);
		templabel2 = new JLabel("__________");
        templabel2.setForeground(color);
        leftpanel.add(templabel2);
		rightpanel.add(templabel,BorderLayout.EAST);
        leftpanel.setBackground(color);
        rightpanel.setBackground(color);        
        
        //Set the background color
        p1.setBackground(color);
        p2.setBackground(color);
        
        add(p2,BorderLayout.CENTER);
        add(p1,BorderLayout.SOUTH);
    }

    /**
     * Process steam, heating and Other lead to page6a, while cooling or cooling-and-heating lead
     * to page6b. Here the local ch4 holds the q5-coolingheating button and ch5 holds the q5-other
     * button. cbg allows at most one selection, so only one test can match. With nothing selected,
     * nextPageID keeps the value it already had. The help view is reset to four blank lines before
     * the id is returned.
     */
    public String nextPage(){

        JRadioButton ch1 = (JRadioButton)WidgetManager.chwidgetmap.get("q5-processsteam");
        JRadioButton ch2 = (JRadioButton)WidgetManager.chwidgetmap.get("q5-heatingsystem");
        JRadioButton ch3 = (JRadioButton)WidgetManager.chwidgetmap.get("q5-cooling");
        JRadioButton ch4 = (JRadioButton)WidgetManager.chwidgetmap.get("q5-coolingheating");
        JRadioButton ch5 = (JRadioButton)WidgetManager.chwidgetmap.get("q5-other");

        if(ch1.isSelected() || ch2.isSelected() || ch5.isSelected()){
            nextPageID = "page6a";
        }
        if(ch3.isSelected() || ch4.isSelected()){
            nextPageID = "page6b";
        }
		HelpView helpView = new HelpView();
		helpView.changeText("\n\n\n\n");
		
        return nextPageID;
    }
    
	/**
	 * Shows the page alone in a frame with a new UserInput; closing the window ends the program.
	 */
	public static void main(String[] args){
            JFrame f = new JFrame();           
            f.addWindowListener(new WindowAdapter(){
                    public void windowClosing(WindowEvent we){
                            System.exit(0);
                    }
            });
            UserInput userinput = new UserInput();
            f.getContentPane().add(new Q5APanel(userinput));            
            f.setSize(400,400);
            f.setVisible(true);
    }    
}
