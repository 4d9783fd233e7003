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
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.MatteBorder;

/**
 * Question page with a single text field. Its question label is registered in WidgetManager under
 * "q5d2-question1" so other code can look it up.
 */
public class Q5D2Panel extends QuestionPanel{
	private String tf1Label;
	
	//constructor calls initializing method
	//Needs userinput and calls initializepage
	//////////////////////////////////////////////////////////////////////
	public Q5D2Panel(UserInput userinput){
		super(userinput);
		 // Both page identifiers are set before initializePage runs, so the page is fully
		 // identified while it builds.
		 strID = "page5d2";
	     this.ID = "Q5D2";
		initializePage();
	}
	
	 public Q5D2Panel(){
	     super(null);
	     strID = "page5d2";
	     this.ID = "Q5D2";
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
		xmlDocConn.getQPanelModel("Q5D2Panel");
		
		
		try	{
			//don't know how to get the dynamic part yet.  
			//How do I tell it to add a string to the middle?
			tf1Label = "Since you are a  (get val) we will assume that the waste heat will be used for ";
			Question temp = new Question("tf1", "TEXT_FIELD", tf1Label);
	
			
		}
		catch(Exception e)	{ e.printStackTrace(); }
		
		
	}
	
	//////////////////////////////////////////////////////////////////////
	//Defines the visibles of the panel and adds them to user interface
	private void initializePage()
	{
		// This must run first because it sets tf1Label. Without it, the label at jlQuestion1 would
		// be built from a null string.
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
	    // The grid has nine equal rows and one column, but only two cells are filled. The question
	    // takes the top two ninths of the height and the rest stay empty.
	    p2.setLayout(new GridLayout(9, 1));
	    cbg = new ButtonGroup();
	    
	  //Question 5 
	  	    
	    JPanel jptemp = new JPanel();
	    jptemp.setBackground(color);
	    jptemp.setLayout(new FlowLayout(FlowLayout.LEFT));
	    
	    JLabel jlQuestion1 = new JLabel(tf1Label);
	    // The label is stored under this key so other panels or handlers can change its text
	    // later.
	    WidgetManager.jlwidgetmap.put("q5d2-question1", jlQuestion1);
	    
	    tf1 = new JTextField(16);
	    ch1 = new JRadioButton("");
	    ch1.setBackground(color);
	    jptemp.add(tf1);
	    p2.add(jlQuestion1);
	    p2.add(jptemp);
	               
	    final JButton nextbtn = new JButton("Next");
	    final JButton homebtn = new JButton("Home");
	    final JButton previousbtn = new JButton("Previous");
	    // Home gets this no-argument handler and also the shared handler added below, so one click
	    // runs both.
	    EHAction homeEH = new EHAction();
	    homebtn.addActionListener(homeEH);
	    nextbtn.setBackground(new Color(0,220, 255)); 
	    homebtn.setBackground(new Color(0,220, 255));
	    	 
	   

	    
	    EHAction ehaction = new EHAction(QuestionPanelHolder.QuestionPanelHolder, 
	            this,  cbg);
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
	    
	    // The underscores are drawn in the background color, so they stay invisible and only widen
	    // the side panels.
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
	//After choosing the button the jpanel handler takes care of determining where to go next
	//depending on what is chosen
	public String nextPage(){
		// The help view is cleared with blank lines. nextPageID is returned as it stands, because
		// this page never sets it.
		new HelpView().changeText("\n\n\n\n");

		return nextPageID;
	}
	//////////////////////////////////////////////////////////////////////
	//Used only in testing to see if unit works on its own as well.
	  //////////////////////////////////////////////////////////////////////
	  public static void main(String[] args) {
	    JFrame f = new JFrame();
	    // Set up the GUI.
	    f.addWindowListener(
	      new WindowAdapter() {
	        public void windowClosing(WindowEvent we) {
	          // Closing the test window ends the whole JVM.
	          System.exit(0);
	        }
	      }
	    );

	    UserInput userinput = new UserInput();
	    f.getContentPane().add(new Q5D2Panel(userinput));
	    f.setSize(400, 400);
	    f.setVisible(true);
	  }

}
