/*
 * Builds the page asking what the waste heat will be used for. The options are steam, hot water
 * and, when page Q2's answers allow it, a direct heat system, and only one can be chosen.
 * initializePage wires each option to hover listeners, registers the three buttons in
 * WidgetManager.chwidgetmap under "q4a-" keys, and stacks the options above a scrolling read-only
 * text area. refreshPage resets the choice to steam and decides whether the direct heat option
 * appears, based on page Q2. nextPage reads the options back through the map, rejects the steam
 * choice when Q2's ch4 is selected, and maps each choice to the next page ID.
 */
package cogen.gui;

import cogen.CogenProperties;
import cogen.appdata.UserInput;
import cogen.gui.chpUI.Question;
import cogen.gui.views.HelpView;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EtchedBorder;
import javax.swing.border.MatteBorder;

public class Q4APanel extends QuestionPanel {

    /**
     * These are static, so all Q4APanel instances share one text area and scroll pane, and
     * building a new panel replaces both.
     */
    static JTextArea ta;            
    static JScrollPane jscrollpane;

    /**
     * Kept as a field so refreshPage can remove and re-add the direct heat option after
     * construction.
     */
    JPanel p2;


    /**
     * Help text written while the pointer is over the direct heat option.
     */
    private String directHeatHelp1 = "Hot exhaust from a microturbine or gas turbine can be used directly for pre-heating raw materials, drying, or in an air-to-air heat exchanger.";
    private String label1;
    private String rb1Label;
    private String rb2Label;


    public Q4APanel(UserInput userinput){

        super(userinput);
        strID = "page4a";
        ID = "Q4A";
        initializePage();
    }//constructor

    public Q4APanel(){
        super(null);
        strID = "page4a";
        ID = "Q4A";
        initializePage();
    }//constructor for DEBUG

    public JPanel getInstance() {
        return this;
    }
    
    /**
     * Sets the label strings used for the question and the first two options; an exception is
     * printed and can leave later labels null.
     */
    private void updateXMLDoc(){
	xmlDocConn.getQPanelModel("Q4APanel");    	
    	try {
            label1 = "What will the waste heat off the cogeneration system be used for?";
            rb1Label = "Producing steam ";
            rb2Label = "Producing hot water";
            Question q1 = new Question("la1","LABEL",label1);
            Question q2 = new Question("rb1","TEXT_FIELD",rb1Label);
            Question q3 = new Question("rb2","TEXT_FILED",rb2Label);
	} catch (Exception e) {
	    e.printStackTrace();
	}
    	
    }

    private void initializePage(){
	updateXMLDoc();
        // A read-only, word-wrapped text area in a small Verdana font; it starts empty and fills
        // the lower half of p3 through jscrollpane.
        ta=new JTextArea();
        ta.setEditable(false);
        ta.setLineWrap(true);
        ta.setWrapStyleWord(true);
        ta.setText("");
        ta.setFont(new Font("Verdana",Font.PLAIN,10));
        setSize(450, 400);
        setLayout(new BorderLayout());
        setBackground(color);
        title = "Questionnaire";
        setBorder( BorderFactory.createCompoundBorder( BorderFactory.createTitledBorder(
                new EtchedBorder(), title),
                new MatteBorder(0,20,0,20,getBackground() )) );

        JPanel p1 = new JPanel();
        p1.setLayout(new FlowLayout(FlowLayout.CENTER));
        JPanel p3 = new JPanel();
        // p3 splits the centre into two equal rows, the question grid p2 on top and the scrolling
        // text area below; p2 is a six-row single-column grid.
        p3.setLayout(new GridLayout(2,1));
        p2 = new JPanel();
        p2.setLayout(new GridLayout(6,1));

        cbg = new ButtonGroup();
        JLabel laQ4 = new JLabel(label1);
        p2.add(laQ4);
        
        //----------Radio button1
        ch1 = new JRadioButton(rb1Label);
        // This one text area is passed to every EHMouseMotion on the page, so all of them share
        // it.
        JTextArea jtextarea = new JTextArea();
        // Each option gets two EHMouseMotion listeners: one built from the button and this page,
        // the other from a help key string.
        EHMouseMotion ehmousemotion = new EHMouseMotion(ch1,this,jtextarea);
        ch1.addMouseListener(ehmousemotion);
        EHMouseMotion ehmousemotion2 = new EHMouseMotion("PAGE4help_PRODUCTINSTEAM",jtextarea);
        ch1.addMouseListener(ehmousemotion2);
        
        
        ch2 = new JRadioButton(rb2Label);
        ch2.setBackground(color);
        ch2.addMouseListener(new EHMouseMotion(ch2,this,jtextarea));
	ch2.addMouseListener(new EHMouseMotion("PAGE4help_PRODUCINGHOTWATER",jtextarea));

        ch3=new JRadioButton("Direct heat system");
        ch3.setBackground(color);
        //show help text while the pointer is over the option
        ch3.addMouseListener(
                new MouseAdapter(){
            public void mouseEntered(MouseEvent me){
        	new HelpView().changeText(directHeatHelp1);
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


        ch1.setBackground(color);
        
        //register the options so nextPage can look them up
        WidgetManager.chwidgetmap.put("q4a-producingsteam",ch1);
        WidgetManager.chwidgetmap.put("q4a-hotwater", ch2);
        WidgetManager.chwidgetmap.put("q4a-directheat", ch3);
        
        // The group makes the three options mutually exclusive, so at most one is selected.
        cbg.add(ch1);
        cbg.add(ch2);
        cbg.add(ch3);		



        p2.add(ch1);
        p2.add(ch2);
        //ch3 is added in refreshPage when applicable


        JPanel ptemp = new JPanel();
        ptemp.setBackground(color);



        {ptemp=null;
        jscrollpane=new JScrollPane(ta);
        }
        p3.add(p2);


        p3.add(jscrollpane);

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


        homebtn.setBackground(new Color(0,220,255));
        previousbtn.setBackground(new Color(0,220,255));
        p1.add(previousbtn);
        p1.add(nextbtn);
        p1.add(homebtn);

        leftpanel.setLayout(new BorderLayout());//set the layout
        rightpanel.setLayout(new BorderLayout());//restore the layouts
        // The underscore labels are drawn in the background colour, so they stay invisible and
        // only hold width in the side panels.
        templabel = new JLabel("__________");
        templabel.setForeground(color);
        templabel2 = new JLabel("__________");
        templabel2.setForeground(color);
        leftpanel.add(templabel2);
        rightpanel.add(templabel,BorderLayout.EAST);
        leftpanel.setBackground(color); rightpanel.setBackground(color);



        p1.setBackground(color);
        p2.setBackground(color);
        p3.setBackground(color);



        add(p3,BorderLayout.CENTER);
        add(p1,BorderLayout.SOUTH);
    }//initializePage method ends here.




    /**
     * Rebuilds the option list from page Q2's answers. With Q2's ch2 selected, the page shows
     * steam, hot water and direct heat; with neither ch2 nor ch4 selected, only the first two
     * show.
     */
    public void refreshPage(){
	
        ComponentFactory guiFactory = new ComponentFactory();	
        QuestionPanelHolder qph = guiFactory.getQuestionPanelHolder();
        QuestionPanel page2a = qph.getPage("Q2");


        //the direct heat option is only offered for some answers on page 2
        p2.remove(ch3);
        // ch3 is cleared and ch1 selected, so an option that is about to be hidden is never left
        // as the answer.
        ch3.setSelected(false);
        ch1.setSelected(true);		
        if(page2a.ch2.isSelected()||page2a.ch4.isSelected()){
            p2.add(ch3);
        }
	
    }

    //This is a method added for the next page,
    //each QuestionPanel has to have one
    //inorder to determine the next Page.
    public String nextPage(){
    	
    	// These locals, read from the map, shadow the inherited fields of the same names; only the
    	// first check below reads this.ch1 directly.
    	JRadioButton ch1 = (JRadioButton) WidgetManager.chwidgetmap.get("q4a-producingsteam");
        JRadioButton ch2 = (JRadioButton) WidgetManager.chwidgetmap.get("q4a-hotwater");
        JRadioButton ch3 = (JRadioButton) WidgetManager.chwidgetmap.get("q4a-directheat");
        
        // Returned as is when the steam choice is rejected, which keeps the user on page4a.
        String nextPage="page4a";
        boolean blnGoAhead=true;

        ComponentFactory guiFactory = new ComponentFactory();	
        QuestionPanelHolder qph = guiFactory.getQuestionPanelHolder();
        QuestionPanel page2a = qph.getPage("Q2");
        JFrame frameMain = guiFactory.getFrameMain();	

        //condition added for checking a certain non-available option
        if(page2a.ch4.isSelected()&&this.ch1.isSelected()){
            // This JOptionPane is created only to supply its background colour, so the message
            // blends into the dialog.
            JOptionPane optionpane = new JOptionPane();
            JTextArea message = CogenProperties.NOTIMPLEMENTEDERRORMESSAGE;
            message.setEditable(false);
            message.setEditable(false);            
            message.setLineWrap(true);
            message.setBackground(optionpane.getBackground());
            message.setWrapStyleWord(true);
            message.setFont(new Font("Verdana",Font.BOLD,10));
            JOptionPane.showMessageDialog(frameMain, message);
            blnGoAhead=false;
            return nextPage;
        }else if(ch1.isSelected()){
            nextPageID="page5a";
        }else if(ch2.isSelected()){
            nextPageID="page4b";
        }else if(ch3.isSelected()){
            nextPageID="page5c";
        }	

        // Before leaving the page, the help text is replaced with four blank lines.
        HelpView pvhelp=new HelpView();
        pvhelp.changeText("\n\n\n\n");

        return nextPageID;
    }//method for next Page






    /*TEST MAIN BEGINS*/
    public static void main(String[] args){
        // Stand-alone test that shows the page in a 400 by 400 frame and exits the JVM on window
        // close.
        JFrame f = new JFrame();
        f.addWindowListener (
                new WindowAdapter () {
                    public void windowClosing (WindowEvent we) {System.exit(0);
                    }
                } );

        UserInput userinput = new UserInput();
        f.getContentPane ().add (new Q4APanel(userinput));
        f.setSize (400, 400);
        f.setVisible (true);
    }
    /*TEST MAIN ENDS*/
}
