/*
 * Builds the follow-up page that asks how hot water from the waste heat will be used. The options
 * are process hot water, heating hot water, absorption cooling, combined cooling and heating, and
 * other, and only one can be chosen. initializePage gives the first three options hover listeners
 * that write a help paragraph through HelpView and clear it on exit, adds EHMouseMotion listeners
 * to the first four, and registers all five buttons in WidgetManager.chwidgetmap under "q4b-"
 * keys. nextPage reads the buttons back by those keys and sends process, heating or other uses to
 * page5b1 and cooling uses to page6b, blanking the help text either way.
 */
package cogen.gui;

import cogen.appdata.UserInput;
import cogen.gui.chpUI.Question;
import cogen.gui.views.HelpView;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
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

public class Q4BPanel extends QuestionPanel {

    /**
     * Help paragraphs for the first three options, written on mouse enter and cleared on mouse
     * exit.
     */
    private String helpText1 = "Many facilities use hot water for processes such as etching tanks, cleaning baths, dish washing, laundry, and heating pools.";
    private String helpText2 = "Hot water at about 180oF is used in many facilities for HVAC applications such as heating coils in air-handlers and perimeter re-heat in VAV systems.";
    private String helpText3 = "Hot water can be used to produce chilled water in an absorption chiller.  Absorption chillers use a solution of lithium bromide and water, under a vacuum, as the working fluid. Water is the refrigerant and lithium bromide is the absorbent.  Depending on the type of unit, hot water fired absorption chillers typically use 190 to 275oF water.  ";

    /**
     * Question and option labels, null until updateXMLDoc sets them; initializePage reads them
     * when building the widgets.
     */
    private String tf1Label;
    private String rb1Label;
    private String rb2Label;
    private String rb3Label;
    private String rb4Label;


    /**
     * Both IDs are set before initializePage, so they are in place while the page is built.
     */
    public Q4BPanel(UserInput userinput){
        super(userinput);
        strID = "page4b";
        ID = "Q4B";
        initializePage();
    }///constructor

    public Q4BPanel(){
        super(null);
        strID = "page4b";
        ID = "Q4B";
        initializePage();

    }///constructor for debug

    public JPanel getInstance() {
        return this;
    }
    
    /**
     * Sets the question and the first four option labels before any widget is built; an exception
     * is printed and can leave later labels null, which would give empty labels.
     */
    private void updateXMLDoc(){
	xmlDocConn.getQPanelModel("Q4BPanel");    	
    	try {
            tf1Label = "What will the waste heat off the cogeneration system be used for?";
            rb1Label = "Process hot water";
            rb2Label = "Heating hot water";
            rb3Label = "Cooling (i.e. absorption chiller)";
            rb4Label = "Other";
            Question q1 = new Question("tf1","TEXT_FIELD",tf1Label);
            Question q2 = new Question("rb1","RADIO_BUTTON",rb1Label);
            Question q3 = new Question("rb2","RADIO_BUTTON",rb2Label);
            Question q4 = new Question("rb3","RADIO_BUTTON",rb3Label);
	} catch (Exception e) {
	    e.printStackTrace();
	}
    	
    }

    private void initializePage(){
	updateXMLDoc();
        setSize(450, 400);
        setLayout(new BorderLayout());
        setBackground(color);
        title = "Questionnaire";
        // The etched titled border carries the title, and the matte border in the background
        // colour pads 20 pixels on each side.
        setBorder( BorderFactory.createCompoundBorder( BorderFactory.createTitledBorder(
                new EtchedBorder(), title),
                new MatteBorder(0,20,0,20,getBackground() )) );

        JPanel p1 = new JPanel();
        p1.setLayout(new FlowLayout(FlowLayout.CENTER));
        JPanel p2 = new JPanel();
        // A nine-row single-column grid; the question label and four options fill its first five
        // rows.
        p2.setLayout(new GridLayout(9,1));

        cbg = new ButtonGroup();
        JLabel laQ4 = new JLabel(tf1Label);
        p2.add(laQ4);
        // Unlike ch2 to ch5, this button is a local variable rather than the inherited field, so
        // outside this method it is reached only through its map entry and the button group.
        JRadioButton ch1 = new JRadioButton(rb1Label);

        //show help text while the pointer is over the option
        ch1.addMouseListener(
                new MouseAdapter(){
            public void mouseEntered(MouseEvent me){
        	new HelpView().changeText(helpText1);
            }
            public void mouseExited(MouseEvent me){
        	new HelpView().changeText("");
            }
        }		
        );

        // One text area is shared by every EHMouseMotion on the page; each listened option gets
        // one listener built from the button and this page and one built from a help key string.
        JTextArea jtextarea = new JTextArea();
        EHMouseMotion ehmousemotion = new EHMouseMotion(ch1,this,jtextarea);
        ch1.addMouseListener(ehmousemotion);
        EHMouseMotion ehmousemotion2 = new EHMouseMotion("PAGE4help_PRODUCTINSTEAM",jtextarea);
        ch1.addMouseListener(ehmousemotion2);
	
        ch2 = new JRadioButton(rb2Label);
        ch2.setBackground(color);

        ch2.addMouseListener(
                new MouseAdapter(){
            public void mouseEntered(MouseEvent me){
        	new HelpView().changeText(helpText2);
            }
            public void mouseExited(MouseEvent me){
        	new HelpView().changeText("");
            }
        }		
        );

        ch2.addMouseListener(new EHMouseMotion(ch2,this,jtextarea));
        ch2.addMouseListener(new EHMouseMotion("PAGE4help_PRODUCINGHOTWATER",jtextarea));

        ch3=new JRadioButton(rb3Label);
        ch3.setBackground(color);

        ch3.addMouseListener(
                new MouseAdapter(){
            public void mouseEntered(MouseEvent me){
        	new HelpView().changeText(helpText3);
            }
            public void mouseExited(MouseEvent me){
        	new HelpView().changeText("");
            }
        }		
        );
        ch3.addMouseListener(new EHMouseMotion(ch3,this,jtextarea));	
        ch3.addMouseListener(new EHMouseMotion("PAGE4help_DIRECTHEATSYSTEM",jtextarea));

        JLabel lach3help=new JLabel(" For example preheating before forging or extruding etc.");
        lach3help.setForeground(Color.blue);

        // ch4 gets only the two EHMouseMotion listeners and no help paragraph; ch5 gets no mouse
        // listeners at all.
        ch4=new JRadioButton("Cooling and heating system (combined chiller and heating hot water system)");		
        ch4.setBackground(color);
        ch4.addMouseListener(new EHMouseMotion(ch4,this,jtextarea));
        ch4.addMouseListener(new EHMouseMotion("PAGE4help_DONTKNOW",jtextarea));


        ch1.setBackground(color);

        ch5 = new JRadioButton(rb4Label);
        ch5.setBackground(color);

        // The group keeps all five options mutually exclusive, so at most one is selected.
        cbg.add(ch1);
        cbg.add(ch2);
        cbg.add(ch3);
        cbg.add(ch4);
        cbg.add(ch5);



        //register the options so nextPage can look them up
        WidgetManager.chwidgetmap.put("q4b-processhotwater", ch1);
        WidgetManager.chwidgetmap.put("q4b-heatinghotwater", ch2);
        WidgetManager.chwidgetmap.put("q4b-coolingheating", ch4);
        WidgetManager.chwidgetmap.put("q4b-other", ch5);
        WidgetManager.chwidgetmap.put("q4b-cooling", ch3);

        // The options are shown in this order: process hot water, heating hot water, cooling,
        // other.
        p2.add(ch1);
        p2.add(ch2);
        p2.add(ch3);
        p2.add(ch5);


        JPanel ptemp = new JPanel();
        ptemp.setBackground(color);



        ptemp = null;



        JButton nextbtn = new JButton("Next");
        JButton homebtn = new JButton("Home");
        JButton previousbtn = new JButton("Previous");

        //HOME ACTION Listener
        EHAction homeEH = new EHAction();
        homebtn.addActionListener(homeEH);

        nextbtn.setBackground(new Color(0,220,255));
        homebtn.setBackground(new Color(0,220,255));

        //ADD LISTENERS HERE
        EHAction ehaction = new EHAction(QuestionPanelHolder.QuestionPanelHolder,this,cbg);
        nextbtn.addActionListener(ehaction);
        homebtn.addActionListener(ehaction);
        previousbtn.addActionListener(ehaction);

        //bottom panel
        homebtn.setBackground(new Color(0,220,255));
        previousbtn.setBackground(new Color(0,220,255));
        p1.add(previousbtn);
        p1.add(nextbtn);
        p1.add(homebtn);

        leftpanel.setLayout(new BorderLayout());//set the layout
        rightpanel.setLayout(new BorderLayout());//restore the layouts
        // The underscore labels share the background colour, so they are invisible and only hold
        // width in the side panels.
        templabel = new JLabel("__________");
        templabel.setForeground(color);
        templabel2 = new JLabel("__________");
        templabel2.setForeground(color);
        leftpanel.add(templabel2);
        rightpanel.add(templabel,BorderLayout.EAST);
        leftpanel.setBackground(color); rightpanel.setBackground(color);


        p1.setBackground(color);
        p2.setBackground(color);

        this.add(p2,BorderLayout.CENTER);
        this.add(p1,BorderLayout.SOUTH);
    }//page method ends.




    //This is a method added for the next page,
    //each QuestionPanel has to have one
    //inorder to determine the next Page.
    public String nextPage(){
        // The buttons come from the map, not the fields, because ch1 was never stored in a field.
        JRadioButton ch1 = (JRadioButton) WidgetManager.chwidgetmap.get("q4b-processhotwater");
        JRadioButton ch2 = (JRadioButton) WidgetManager.chwidgetmap.get("q4b-heatinghotwater");
        JRadioButton ch3 = (JRadioButton) WidgetManager.chwidgetmap.get("q4b-cooling");
        JRadioButton ch4 = (JRadioButton) WidgetManager.chwidgetmap.get("q4b-coolingheating");
        JRadioButton ch5 = (JRadioButton) WidgetManager.chwidgetmap.get("q4b-other");
          
        // Process hot water, heating hot water or other lead to page5b1; cooling or combined
        // cooling and heating lead to page6b. For example, choosing "Cooling (i.e. absorption
        // chiller)" selects ch3 and returns "page6b". With nothing selected, nextPageID keeps its
        // previous value.
        if(ch1.isSelected()||ch2.isSelected()||ch5.isSelected()){
            nextPageID="page5b1";
        }else if(ch3.isSelected()||ch4.isSelected()){
	    nextPageID="page6b";
	}
        // The help text is replaced with four blank lines before the page changes.
        HelpView pvhelp=new HelpView();
        pvhelp.changeText("\n\n\n\n");
        return nextPageID;
    }//method




    /*TEST MAIN BEGINS*/
    public static void main(String[] args){
        // Stand-alone test that shows the page in a 400 by 400 frame and ends the JVM when the
        // window closes.
        JFrame f = new JFrame();
        f.addWindowListener (
                new WindowAdapter () {
                    public void windowClosing (WindowEvent we) {System.exit(0);
                    }
                } );



	UserInput userinput = new UserInput();
        f.getContentPane ().add (new Q4BPanel(userinput));
        f.setSize (400, 400);
        f.setVisible (true);
    }
    /*TEST MAIN ENDS*/
}
