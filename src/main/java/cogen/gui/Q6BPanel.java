/*
 * Builds a Swing questionnaire page that collects absorption chiller size in tons, yearly
 * refrigeration hours and a load factor. The constructors set the page ids and call
 * initializePage, which runs updateXMLDoc for the label strings and then lays out three labelled
 * fields with a hover help text and Previous/Next/Home buttons sharing one EHAction. nextPage
 * checks that all three fields are numbers and that the load factor lies from 0.1 to 1, flagging a
 * bad field and staying on "page6b". Otherwise it chooses the next page from radio buttons that
 * earlier pages stored in WidgetManager.chwidgetmap and writes the three values to userinput.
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

public class Q6BPanel extends QuestionPanel
{
	  /**
	   * Shown in HelpView while the pointer is over the load factor question, and cleared when the
	   * pointer leaves.
	   */
	  private String helpText1 = "The load factor is an approximation of the average percentage " +
	  		"of full capacity the machine is using throughout the year.  For example, a hotel may have " +
	  		"100 rooms but only average 75 occupied room throughout the year. The load factor of a hotel " +
	  		"would be 0.75 (or 75%).  If a chiller is rated at 100 tons but averages 50 tons throughout " +
	  		"the year, the load factor would be estimated as 0.50.";
	  /**
	   * Assigned in updateXMLDoc and read by initializePage, which is why updateXMLDoc runs first
	   * there.
	   */
	  private String tf1Label, tf2Label, tf3Label;

	  //constructor calls initializing method
	  //Needs userinput and calls initializepage
	  public Q6BPanel(UserInput userinput){
		  super(userinput);
		  // "page6b" is also what nextPage returns when a check fails, keeping the user on this
		  // page.
		  strID = "page6b";
		  this.ID = "Q6B";
		  initializePage();
	  }
	  
	  public Q6BPanel(){
		  super(null);
		  strID = "page6b";
		  this.ID = "Q6B";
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
			xmlDocConn.getQPanelModel("Q6BPanel");
			
			
			try	{
	  			// One question string per text field, each paired with a Question of id tf1, tf2
	  			// or tf3 and kind TEXT_FIELD.
	  			tf1Label = "What size absorption chiller do you want to install?";
	  			tf2Label = "How many hours per year will the refrigeration system operate?";
	  			tf3Label = "What will be the estimated load factor of the absorption chiller?";
	  			Question tf1 = new Question("tf1", "TEXT_FIELD", tf1Label);
	  			Question tf2 = new Question("tf2", "TEXT_FIELD", tf2Label);
	  			Question tf3 = new Question("tf3", "TEXT_FIELD", tf3Label);
				 
			}
			catch(Exception e)	{ e.printStackTrace(); }
		}
		
		//////////////////////////////////////////////////////////////////////
		//Defines the visibles of the panel and adds them to user interface
	  private void initializePage()

	  {
		  // Must run before any label is built, or the three question labels would get null text.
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

	    JPanel p2 = new JPanel();
	    // The grid has nine rows but only seven cells go in: label, size row, blank spacer, hours
	    // label, hours row, load factor label and load factor row. The last two rows stay empty,
	    // and each row takes a ninth of the height.
	    p2.setLayout(new GridLayout(9, 1));
	    cbg = new ButtonGroup();
	    
	  //Question 6
	    JPanel jptemp = new JPanel();
	    jptemp.setBackground(color);
	    jptemp.setLayout(new FlowLayout(FlowLayout.LEFT));
	    
	    JLabel laQ5 = new JLabel(tf1Label);
	    JLabel lahelp= new JLabel(" tons of cooling ");
	    // The three fields start empty, and an empty field fails nextPage's numeric check, so all
	    // three must be filled before the user can move on.
	    tf1= new JTextField(6);
	    JRadioButton ch1 = new JRadioButton("");
	    ch1.setBackground(color);
	    jptemp.add(tf1);
	    
	    // All three slots are filled before the array is handed to EHAction further down.
	    JTextField[] textfields6b = new JTextField[3] ;
	    textfields6b[0] = tf1;
	    
	    jptemp.add(lahelp);
	    
	    p2.add(laQ5);
	    p2.add(jptemp);
	    // An empty panel used as a spacer row between the first and second question.
	    jptemp = new JPanel();
	    jptemp.setBackground(color);
	    p2.add(jptemp);
	    
	    //6b
	    JLabel la6b = new JLabel(tf2Label);
	    p2.add(la6b);
	    jptemp = new JPanel();
	    jptemp.setBackground(color);
	    tf2= new JTextField(6);
	    textfields6b[1] = tf2;
	    JLabel lahryr = new JLabel("hours/year");
	    jptemp.setLayout(new FlowLayout(FlowLayout.LEFT));
	    jptemp.add(tf2);
	    jptemp.add(lahryr);
	    p2.add(jptemp);
	    
	    //6c
	    jptemp = new JPanel();
	    jptemp.setBackground(color);
	    tf3 = new JTextField(6);
	    textfields6b[2] = tf3;
	    // This hint states the range that nextPage enforces for the load factor.
	    lahryr = new JLabel("[ enter value between 0.1 to 1 (i.e 0.2 , 0.4 etc) ]");
	    jptemp.setLayout(new FlowLayout(FlowLayout.LEFT));
	    jptemp.add(tf3);
	    jptemp.add(lahryr);
	    
	    // The label is created after its input row but added to p2 first, so it appears above the
	    // field; hovering it shows helpText1.
	    la6b = new JLabel(tf3Label);
	    la6b.addMouseListener(
			      new MouseAdapter(){
			        public void mouseEntered(MouseEvent me)
			          { new HelpView().changeText(helpText1);}

			        public void mouseExited(MouseEvent me)
			          { new HelpView().changeText("");}
			      }
			    );
	    p2.add(la6b);
	    p2.add(jptemp);
          
	    final JButton nextbtn = new JButton("Next");
	    final JButton homebtn = new JButton("Home");
	    final JButton previousbtn = new JButton("Previous");
	    EHAction homeEH = new EHAction();
	    homebtn.addActionListener(homeEH);
	    nextbtn.setBackground(new Color(0,220, 255)); 
	    homebtn.setBackground(new Color(0,220, 255));
	    	 
	   

	    
	    // null is passed where the other pages pass a button group; only the array with the three
	    // text fields goes to the handler shared by all three buttons.
	    EHAction ehaction = new EHAction(QuestionPanelHolder.QuestionPanelHolder, 
	            this, null, textfields6b);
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
	    p2.setBackground(color);
	   this.add(p2, BorderLayout.CENTER);
	    this.add(p1, BorderLayout.SOUTH);

	  }

	  //////////////////////////////////////////////////////////////////////
	/* (non-Javadoc)
	 * @see cogen.gui.QuestionPanel#nextPage()
	 */
	public String nextPage(){

		// Choices made on earlier pages, found by their registration keys, decide the routing
		// below; each key must match the one the registering panel used.
		JRadioButton ch1 = (JRadioButton) WidgetManager.chwidgetmap.get("q4b-cooling");
		JRadioButton ch2 = (JRadioButton) WidgetManager.chwidgetmap.get("q5-coolingheating");
		JRadioButton ch3 = (JRadioButton) WidgetManager.chwidgetmap.get("q4b-coolingheating");
		JRadioButton ch4 = (JRadioButton) WidgetManager.chwidgetmap.get("q4a-hotwater");
		JRadioButton ch5 = (JRadioButton) WidgetManager.chwidgetmap.get("q5-cooling");
		
	    ComponentFactory guiFactory = new ComponentFactory();
	    JFrame frameMain = guiFactory.getFrameMain();
		boolean blnGoAhead=true;
	    // Defaulting to this page's own id makes each early return below leave the user on this
	    // page.
	    nextPageID = "page6b";
	    
	 
	    // Clears highlighting left from an earlier failed attempt before the fields are checked
	    // again.
	    tf1.setBackground(Color.WHITE);
	    tf2.setBackground(Color.WHITE);
	    tf3.setBackground(Color.WHITE);
	    
	    try{
	    	// new Double accepts forms such as "1e2" or "-3" and throws on an empty or non-numeric
	    	// field, which highlights the field, shows the message and stops here.
	    	Double d = new Double(tf1.getText());
	    }catch(java.lang.NumberFormatException e){
	    	tf1.setBackground(CogenProperties.ERRORTEXTFIELDCOLOR);
	    	blnGoAhead=false;
	    	JOptionPane.showMessageDialog(frameMain, "Please enter only numerical value."+
		    		"( Valid characters: (0-9), e , '-') ");
	    	return nextPageID;
	    }
	    try{
	    	double e = new Double(tf2.getText());
	    }catch(java.lang.NumberFormatException e){
	    	tf2.setBackground(CogenProperties.ERRORTEXTFIELDCOLOR);
	    	blnGoAhead=false;
	    	JOptionPane.showMessageDialog(frameMain, "Please enter only numerical value."+
		    		"( Valid characters: (0-9), e , '-') ");
	    	return nextPageID;
	    }
	    try{
	    	double f = new Double(tf3.getText());
	    	// Both ends are inclusive: "0.1" and "1" pass, while "0.05" or "1.5" fail. "NaN"
	    	// parses but also fails, because both comparisons are false and the negation is true.
	    	if (!(f >= 0.1 && f <= 1)) {
	    		tf3.setBackground(CogenProperties.ERRORTEXTFIELDCOLOR);
	    		blnGoAhead=false;
	    		JOptionPane.showMessageDialog(frameMain, "Please enter a value between 0.1 and 1.");
	    		return nextPageID;
	    	}
	    }catch(java.lang.NumberFormatException e){
	    	tf3.setBackground(CogenProperties.ERRORTEXTFIELDCOLOR);
	    	blnGoAhead=false;
	    	JOptionPane.showMessageDialog(frameMain, "Please enter only numerical value."+
		    		"( Valid characters: (0-9), e , '-') ");
	    	return nextPageID;
	    }
		// First match wins. q4b-cooling or q5-cooling leads to page9; q4b-coolingheating together
		// with q4a-hotwater leads to page5b1; every other case reaches page6a through one of the
		// last two branches. For example, q4b-cooling plus q4a-hotwater goes to page9. blnGoAhead
		// is always true here, since every failing check returned.
		if ((ch1.isSelected() ) || ( ch5.isSelected() && blnGoAhead)){
			new HelpView().changeText("\n\n\n\n");

			nextPageID = "page9";
			}
		else if (ch3.isSelected() && ch4.isSelected() && blnGoAhead){
			new HelpView().changeText("\n\n\n\n");

			nextPageID = "page5b1";
			}
		else if (ch2.isSelected() && blnGoAhead){
			new HelpView().changeText("\n\n\n\n");

			nextPageID = "page6a";
			}
		else if (blnGoAhead){
			new HelpView().changeText("\n\n\n\n");

			nextPageID = "page6a";
			}
		
	    
	    // The same texts that passed the checks are parsed again, so these parses succeed; a
	    // failure would print the exception and leave that value at 0.
	    Double dval=null;
		
		double dtf1 =0;
		double dtf2=0;
		double dtf3=0;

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
		try{
			dval = new Double(tf3.getText());
			dtf3 = dval.doubleValue();
		}catch(Exception e){
			e.printStackTrace();
		}
		// Written only after validation and routing succeed, so a rejected entry leaves userinput
		// unchanged.
		userinput.setAbsChillerSize(dtf1);
		userinput.setRefrigOpHours(dtf2);
		userinput.setLoadFactorAbsChiller(dtf3);
		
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
	    f.getContentPane().add(new Q6BPanel(userinput));
	    f.setSize(400, 400);
	    f.setVisible(true);
	  }
}
