/*
 * Builds a questionnaire page with two numeric text fields: the mass flow of waste heat in lbs/hr
 * and its temperature in 'F. It also has Previous, Next and Home buttons. The constructors set the
 * page's string ID and short ID, then call initializePage, which first runs updateXMLDoc so the
 * two label strings exist before any JLabel is built. Both text fields are handed as an array to
 * an EHAction that listens to all three buttons. nextPage checks that each field parses as a
 * number, keeps the user on this page until both do, and then names page9 as the next page.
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

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.MatteBorder;

public class Q3CPanel extends QuestionPanel {
    
    /**
     * Question text for the two fields, set in updateXMLDoc and read by initializePage; they are
     * null until updateXMLDoc has run.
     */
    private String tf1Label;
    private String tf2Label;



    /**
     * Passes the user input up to QuestionPanel; both IDs are assigned before initializePage, so
     * they are in place while the page is built.
     */
    public Q3CPanel(UserInput userinput){
        super(userinput);
        strID = "page3c";
        ID = "Q3C";
        initializePage();

    }//constructor

    /**
     * Same setup as the other constructor but with no UserInput, so the page can be built on its
     * own.
     */
    public Q3CPanel(){
        super(null);
        strID = "page3c";
        ID = "Q3C";
        initializePage();        
    }//constructor for debug


    public JPanel getInstance() {
        return this;
    }
    
    /**
     * Fills tf1Label and tf2Label; an exception in the try block is printed, not rethrown, and may
     * leave the labels null.
     */
    private void updateXMLDoc(){
	xmlDocConn.getQPanelModel("Q3CPanel");    	
    	try {
            tf1Label = "What is the mass flow of waste heat ?";
            tf2Label = "What is the temperatureof the waste heat?";
            Question q1 = new Question("tf1","TEXT_FIELD",tf1Label);
            Question q2 = new Question("tf2","TEXT_FIELD",tf2Label);
	} catch (Exception e) {
	    e.printStackTrace();
	}
    	
    }

    /**
     * Lays out the page. p2 is a 9-row, 1-column grid in the centre holding the first label, the
     * first field row, a spacer, the second label and the second field row. p1 is a centred row of
     * buttons at the bottom.
     */
    private void initializePage() {
	updateXMLDoc();
        setSize(450, 400);
        setLayout(new BorderLayout());
        setBackground(color);
        title = "Questionnaire";
        // The etched titled border carries the title, and the matte border, painted in the
        // background colour, adds 20 pixels of padding on the left and right.
        setBorder( BorderFactory.createCompoundBorder( BorderFactory.createTitledBorder(
                new EtchedBorder(), title),
                new MatteBorder(0,20,0,20,getBackground() )) );

        JPanel p1 = new JPanel();
        p1.setLayout(new FlowLayout(FlowLayout.CENTER));
        JPanel p2 = new JPanel();
        p2.setLayout(new GridLayout(9,1));

        // Holds both fields in input order, tf1 then tf2, for the EHAction built further down.
        JTextField[] textfields3c = new JTextField[2];

        cbg = new ButtonGroup();
        JLabel laQ7 = new JLabel(tf1Label);
        p2.add(laQ7);
        ch1 = new JRadioButton("");
        ch2 = new JRadioButton("I don't know");

        // Eight columns wide; its unit label sits to its right in the same left-aligned row.
        tf1 = new JTextField(8);
        JLabel latfhelp = new JLabel("lbs/hr");
        ch1.setBackground(color);
        ch2.setBackground(color);
        cbg.add(ch1);
        cbg.add(ch2);

        {

            JPanel ptemp = new JPanel();
            ptemp.setBackground(color);
            ptemp.setLayout(new FlowLayout(FlowLayout.LEFT));
            ptemp.add(tf1);
            ptemp.add(latfhelp);
            p2.add(ptemp);
        }


        {
            //empty spacer row
            JPanel ptemp = new JPanel();
            ptemp.setBackground(color);
            p2.add(ptemp);
        }



        //second question: temperature
        laQ7 = new JLabel(tf2Label);
        JPanel ptemp=new JPanel();
        latfhelp = new JLabel(" 'F");
        tf2 = new JTextField(8);
        ptemp.setBackground(color);
        ptemp.setLayout(new FlowLayout(FlowLayout.LEFT));
        ptemp.add(tf2);
        ptemp.add(latfhelp);

        //Adding textfields to the array.
        textfields3c[0] = tf1;
        textfields3c[1] = tf2;

        p2.add(laQ7);
        p2.add(ptemp);

        JButton nextbtn = new JButton("Next");
        JButton homebtn = new JButton("Home");
        JButton previousbtn = new JButton("Previous");

        //HOME ACTION Listener
        EHAction homeEH = new EHAction();
        // Home gets this no-argument EHAction and also the shared one added below, so one click
        // notifies both listeners.
        homebtn.addActionListener(homeEH);
        nextbtn.setBackground(new Color(0,220,255));
        homebtn.setBackground(new Color(0,220,255));
        //ADD LISTENERS HERE
        //passing textfields also over here
        EHAction ehaction = new EHAction(QuestionPanelHolder.QuestionPanelHolder,this,null,textfields3c,"3c");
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
        // only take up width in the side panels.
        templabel = new JLabel("__________");
        templabel.setForeground(color);
        templabel2 = new JLabel("__________");
        templabel2.setForeground(color);
        leftpanel.add(templabel2);
        rightpanel.add(templabel,BorderLayout.EAST);
        leftpanel.setBackground(color); rightpanel.setBackground(color);


        p1.setBackground(color);;
        p2.setBackground(color);

        this.add(p2, BorderLayout.CENTER);
        this.add(p1, BorderLayout.SOUTH);
    }


    //This is a method added for the next page,
    //each QuestionPanel has to have one
    //inorder to determine the next Page.
    public String nextPage(){
        ComponentFactory guiFactory = new ComponentFactory();	
        JFrame frameMain = guiFactory.getFrameMain();

        boolean blnGoAhead = true;

        nextPageID="page3c";
        // Both fields are reset to white first, so a field marked with the error colour on an
        // earlier attempt is cleared once it parses.
        tf1.setBackground(Color.WHITE);
        tf2.setBackground(Color.WHITE);

        //////////////////////////////////////////////
        // Code for handling number format exception.
        try{
            Double n = new Double(tf1.getText());
        }catch(NumberFormatException e){
        	tf1.setBackground(CogenProperties.ERRORTEXTFIELDCOLOR);            
            blnGoAhead = false;
            JOptionPane.showMessageDialog(frameMain,"Please enter only numerical value.( Valid characters: (0-9), e , '-') ");
            return nextPageID;
        }
        try{
            Double n = new Double(tf2.getText());
        }catch(NumberFormatException e){
        	tf2.setBackground(CogenProperties.ERRORTEXTFIELDCOLOR);
            blnGoAhead = false;
            JOptionPane.showMessageDialog(frameMain,"Please enter only numerical value.( Valid characters: (0-9), e , '-') ");
            return nextPageID;
        }        

        //NumberFormatException Handling ends 
        //////////////////////////////////////////////

        if(blnGoAhead){
            HelpView pvhelp=new HelpView();
            pvhelp.changeText("\n\n\n\n");
            nextPageID="page9";
        }
        return nextPageID;
    }//method for next Page



    /*TEST MAIN BEGINS*/
    public static void main(String[] args){
        // Stand-alone test that shows the page in its own 400 by 400 frame and ends the JVM when
        // the window closes.
        JFrame f = new JFrame();
        f.addWindowListener (
                new WindowAdapter () {
                    public void windowClosing (WindowEvent we) {System.exit(0);
                    }
                } );


        UserInput userinput = new UserInput();
        f.getContentPane ().add (new Q3CPanel(userinput));
        f.setSize (400, 400);
        f.setVisible (true);
    }
    /*TEST MAIN ENDS*/
}
