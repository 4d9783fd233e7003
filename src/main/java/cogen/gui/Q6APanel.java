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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.MatteBorder;

public class Q6APanel extends QuestionPanel
{
	  /**
	   * Shown in HelpView only while the pointer is over the condensate question label, and
	   * replaced by an empty string when the pointer leaves.
	   */
	  private String helpText1="The amount of energy required to provide steam depends on " +
	  		"the temperature of the entering water.  In a closed system steam condensate " +
	  		"is often returned to the boiler around 200oF.   In an open system, cold make-up " +
	  		"water, at 60oF for example, will require a significant amount of additional " +
	  		"energy to raise to the same temperature.";
	  /**
	   * These strings stay null until updateXMLDoc assigns them, and initializePage reads them, so
	   * the labels would get null text if the widgets were built first.
	   */
	  private String label1, label2;
	  private String rb1Label, rb2Label, rb3Label, rb4Label;
	  private String tf1Label;
	
	  //constructor calls initializing method
	  //Needs userinput and calls initializepage
	  public Q6APanel(UserInput userinput){
		  super(userinput);
		  // "page6a" is also the value nextPage returns after a failed check, which is how a bad
		  // entry keeps the user on this page.
		  strID = "page6a";
		  this.ID = "Q6A";
		  initializePage();
	  }
	  
	  public Q6APanel(){
		  super(null);
		  strID = "page6a";
		  this.ID = "Q6A";
		  initializePage();
	  }

	  	//////////////////////////////////////////////////////////////////////
	   public JPanel getInstance()
	    {
	    return this;
	    }
	   //////////////////////////////////////////////////////////////////////
	  //takes all the text used in the panel and checks to see if it is part of the xml document
	  //if it is then it gets it and replaces that text with the text used
	  private void updateXMLDoc(){
	  	xmlDocConn.getQPanelModel("Q6APanel");
	  	
	  	try	{
	  		// Each display string is paired with a Question carrying an id and a widget kind, such
	  		// as "rb1" with RADIO_BUTTON; the strings assigned here are the text initializePage
	  		// puts on screen.
	  		label1 = "How much steam do you need ?";
	  		Question laQ6 = new Question("la1", "LABEL", label1);
	  		rb1Label = "lbs/hr";
	  		rb2Label = "I don't know";
	  		label2 = "Will the steam condensate be returned to cogen system?";
	  		rb3Label = "Yes";
	  		rb4Label = "No";
	  		tf1Label = "How many hours per year do you need the steam?";
	  		
	  		//creating question gets it from xml document
  			Question rb1 = new Question("rb1", "RADIO_BUTTON", rb1Label);
  			Question rb2 = new Question("rb2", "RADIO_BUTTON", rb2Label);
  			
  			Question QLabel = new Question("la2", "LABEL", label2);
  			Question rb3 = new Question("rb3", "RADIO_BUTTON", rb3Label);
  			Question rb4 = new Question("rb4", "RADIO_BUTTON", rb4Label);
  			Question tf1 = new Question("tf1", "TEXT_FIELD", tf1Label);
	  	}
	  	catch(Exception e)	{ e.printStackTrace(); }
	  }
	 //////////////////////////////////////////////////////////////////////
	  //Defines the visibles of the panel and adds them to user interface
	  private void initializePage()

	  {
		  // Has to come first because every label below is built from a string that updateXMLDoc
		  // sets.
		  updateXMLDoc();
		  
		  
	    this.setSize(450,400);
	    this.setLayout(new BorderLayout());
	    this.setBackground(color);
	    title = "Questionnaire";
	    this.setBorder(BorderFactory.createCompoundBorder(
	    		BorderFactory.createTitledBorder(new EtchedBorder(), title),
	    		new MatteBorder(0,20,0,20, this.getBackground() )));
	    
	    JPanel p1 = new JPanel();
	    p1.setLayout(new FlowLayout(FlowLayout.CENTER));
	    JPanel p62 = new JPanel();
	    p62.setLayout(new GridLayout(3,1,5,5));// 5px horizontal and vertical gaps between cells

	    cbg = new ButtonGroup();
	    
	  //Question 6
	    JLabel laQ5 = new JLabel(label1);
	    ch1 = new JRadioButton("");
	    ch2 = new JRadioButton(rb2Label);
	    // Registered so other code can find these choices by key through
	    // WidgetManager.chwidgetmap; renaming a key breaks any lookup that uses the old one.
	    WidgetManager.chwidgetmap.put("q6-tf1",ch1);
	    WidgetManager.chwidgetmap.put("q6-dontknow",ch2);
	    // Starting at 10000 means choosing lbs/hr without typing still gives a value that passes
	    // nextPage's numeric check.
	    tf1 = new JTextField(8);
	    tf1.setText("10000");
	    
	    
	    JLabel latfhelp = new JLabel(rb1Label);

	    // Slot 0 is filled now and slot 1 takes tf2 further down, so both slots are set by the
	    // time the array reaches EHAction.
	    JTextField[] textfields6a = new JTextField[2] ;
	    textfields6a[0] = tf1;

	    
	    ch1.setBackground(color);
	    ch2.setBackground(color);
	    
	    cbg.add(ch1);
	    cbg.add(ch2);
	    
	    
	    JPanel ptemp = new JPanel();
	    ptemp.setBackground(color);
	    ptemp.setLayout(new GridLayout(3,1,0,0));

	    ptemp.add(laQ5);
	    
	    JPanel ptemp6a = new JPanel(); 
	    ptemp6a.setBackground(color);
	    ptemp6a.setLayout(new FlowLayout(FlowLayout.LEFT));

	    ptemp6a.add(ch1);
	    ptemp6a.add(tf1);
	    ptemp6a.add(latfhelp);
	    
	    ptemp.add(ptemp6a);
	    
	    ptemp6a = new JPanel();
	    ptemp6a.setBackground(color);
	    ptemp6a.setLayout(new FlowLayout(FlowLayout.LEFT));
	    
	    ptemp6a.add(ch2);
	    ptemp.add(ptemp6a);
	    
	    p62.add(ptemp);
	    
	    //Question 6a
	    
	    ptemp = new JPanel();
	    ptemp.setLayout(new GridLayout(3,1,0,0));
	    ptemp.setBackground(color);
	    
	    laQ5 = new JLabel(label2);
	    laQ5.addMouseListener(
			      new MouseAdapter(){
			        public void mouseEntered(MouseEvent me)
			          { new HelpView().changeText(helpText1);}

			        public void mouseExited(MouseEvent me)
			          { new HelpView().changeText("");}
			      }
			    );
	    ptemp.add(laQ5);
	    
	    // A second group makes Yes and No exclusive with each other while staying independent of
	    // the steam amount choice in cbg.
	    cbg2 = new ButtonGroup();
	    ch3 = new JRadioButton(rb3Label);
	    cbg2.add(ch3);
	    ch4 = new JRadioButton(rb4Label);
	    cbg2.add(ch4);
	    
	    ch3.setBackground(color);
	    ch4.setBackground(color);
	    ptemp.add(ch3);
	    ptemp.add(ch4);
	    p62.add(ptemp);
	    
	    //question 6a.1
	    ptemp = new JPanel();
	    ptemp.setBackground(color);
	    ptemp.setLayout(new GridLayout(2,1,0,0));
	    laQ5 = new JLabel(tf1Label);
	    ptemp.add(laQ5);
	    
	    JLabel hrsyr = new JLabel("hrs/year");
	    
	    tf2 =  new JTextField(6);
	    // With the 8400 default, the hours check in nextPage passes if the user leaves the field
	    // untouched.
	    tf2.setText("8400");
	    
	    textfields6a[1] = tf2;
	    
	    JPanel ptemp11 = new JPanel();
	    ptemp11.setLayout(new FlowLayout(FlowLayout.LEFT));
	    ptemp11.setBackground(color);
	    ptemp11.add(tf2);
	    ptemp11.add(hrsyr);
	    ptemp.add(ptemp11);
	    p62.add(ptemp);

	               
	    final JButton nextbtn = new JButton("Next");
	    final JButton homebtn = new JButton("Home");
	    final JButton previousbtn = new JButton("Previous");
	    // Home ends up with two listeners, this no-argument EHAction and the shared ehaction
	    // below, and both are notified on each click.
	    EHAction homeEH = new EHAction();
	    homebtn.addActionListener(homeEH);
	    nextbtn.setBackground(new Color(0,220, 255)); 
	    homebtn.setBackground(new Color(0,220, 255));
	    	 
	   

	    
	    // The same array is passed in both array positions, together with both button groups and
	    // the tag "6a"; Next, Home and Previous all share this one handler.
	    EHAction ehaction = new EHAction(QuestionPanelHolder.QuestionPanelHolder, 
	            this,  cbg, cbg2, textfields6a, textfields6a, "6a");
	    nextbtn.addActionListener(ehaction);
	    homebtn.addActionListener(ehaction);
	    previousbtn.addActionListener(ehaction);
	    
	    homebtn.setBackground(new Color(0,220, 255));
	    previousbtn.setBackground(new Color(0, 220,255));
	    
	    p1.add(previousbtn);
	    p1.add(nextbtn);
	    p1.add(homebtn);
	    
	    leftpanel.setLayout(new BorderLayout());
	    rightpanel.setLayout(new BorderLayout());
	    
	    templabel = new JLabel("__________");
	    templabel.setForeground(color);
	    templabel2 = new JLabel("__________");
	    templabel2.setForeground(color);
	    leftpanel.add(templabel2);
	    rightpanel.add(templabel, BorderLayout.EAST);
	    leftpanel.setBackground(color);
	    rightpanel.setBackground(color);
	    
	   
	    
	    
	    p1.setBackground(color);
	    p62.setBackground(color);
	   this.add(p62, BorderLayout.CENTER);
	    this.add(p1, BorderLayout.SOUTH);
	    
	    
	    
	  }

	  //////////////////////////////////////////////////////////////////////
	/* (non-Javadoc)
	 * @see cogen.gui.QuestionPanel#nextPage()
	 */
	public String nextPage(){
		boolean blnGoAhead=true;
	    // Starting from this page's own id means every early return after a failed check leaves
	    // the user here.
	    nextPageID = "page6a";
	    ComponentFactory guiFactory = new ComponentFactory();
	    JFrame frameMain = guiFactory.getFrameMain();
	    
//------TF1-----------------
	    tf1.setBackground(Color.WHITE);
	    // Both fields are reset to white first, so a field flagged on an earlier attempt loses its
	    // highlight before being checked again.
	    tf2.setBackground(Color.WHITE);
	    
	   
	    String str1 = tf1.getText();
	    String str2 = tf2.getText();
	    
	    try{
	    	if(ch1.isSelected()){
		    	Double d = new Double(str1);
	    	}
	    }catch(java.lang.NumberFormatException e){
	    	tf1.setBackground(new Color(250,150,200));
	    	blnGoAhead=false;
	    	JOptionPane.showMessageDialog(frameMain, "Please enter only numerical value."+
		    		"( Valid characters: (0-9), e , '-') ");
	    	return nextPageID;
	    }
//----------TF2--------------------------
	    try{
	    	// The hours field is checked on every attempt, whatever the steam choice.
	    	Double dpsi = new Double(str2);
	    }catch(java.lang.NumberFormatException e){
	    	tf2.setBackground(new Color(250,150,200));
	    	blnGoAhead=false;
	    	JOptionPane.showMessageDialog(frameMain, "Please enter only numerical value."+
		    		"( Valid characters: (0-9), e , '-') ");
	    	return nextPageID;
	    }
	    tf1.setBackground(Color.WHITE);
	    tf2.setBackground(Color.WHITE);
	    
	    // This local shadows the field and is the button stored under "q5-coolingheating":
	    // selected leads to page7a, otherwise page7b. Every path that cleared blnGoAhead has
	    // already returned, so it is true at this point.
	    JRadioButton ch1 = (JRadioButton) WidgetManager.chwidgetmap.get("q5-coolingheating");
		if (ch1.isSelected() && blnGoAhead){
			new HelpView().changeText("\n\n\n\n");

			nextPageID = "page7a";
			}
		else if (blnGoAhead){
			new HelpView().changeText("\n\n\n\n");

			nextPageID = "page7b";
			}
		
		
		
	    Double dval = null;
		double dtf1 =0;
		double dtf2=0;

		try{
			dval = new Double(tf1.getText());
			dtf1 = dval.doubleValue();
		}catch(Exception e){
			e.printStackTrace();
		}
		try{
			dval = new Double(tf2.getText());
			dtf2 = dval.doubleValue();
		}catch(Exception e){
			e.printStackTrace();
		}	
		// Reached only after every check has passed, so a rejected entry never changes userinput.
		userinput.setSteamNeeded(dtf1);
		userinput.setSteamReqHours(dtf2);
		
		return nextPageID;
		}

	  //////////////////////////////////////////////////////////////////////
	  //Used only in testing to see if unit works on its own as well.
	  //////////////////////////////////////////////////////////////////////
	  public static void main(String[] args) {
	    // Shows the page alone in a frame with a fresh UserInput; closing the window ends the JVM.
	    JFrame f = new JFrame();
	    // Set up the GUI.
	    f.addWindowListener(
	      new WindowAdapter() {
	        public void windowClosing(WindowEvent we) {
	          System.exit(0);
	        }
	      }
	    );

	    UserInput userinput = new UserInput();
	    f.getContentPane().add(new Q6APanel(userinput));
	    f.setSize(400, 400);
	    f.setVisible(true);
	  }
}
