/*
 * Builds the hot-water page and then validates the answers, stores them in UserInput and picks the
 * next page. The page asks for a required temperature, a choice between giving an hourly water
 * quantity or not knowing it, whether the water returns, and the yearly boiler hours. Next is
 * wired to the inner FormChecker, which checks that fields are filled and options chosen, sets the
 * static formatChecked flag and calls nextPage on QuestionPanelHolder.QuestionPanelHolder.
 * nextPage validates and routes only when formatChecked is true: it checks that the numbers parse
 * and routes on buttons that earlier pages put in WidgetManager.chwidgetmap. On every call,
 * nextPage copies the three values into userinput.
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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;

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

@SuppressWarnings("serial")
public class Q5B1Panel extends QuestionPanel{

    /**
     * Set true by FormChecker only after every check passes, and set false on each failed check;
     * it is static, so all instances of this panel share one value.
     */
    public volatile static boolean formatChecked = false;
    /**
     * Shown in the help view while the mouse is over the return question label, and cleared when
     * the mouse leaves it.
     */
    private String helpText1 = "The amount of energy required to provide hot water depends on the temperature of the entering water.  In a closed system water is often returned to the boiler 20oF lower than the supply water temperature.   In an open system, cold make-up water, at 60oF for example, will require a significant amount of additional energy to raise to the same temperature.";
    private String label1;
    private String rb1Label;
    private String rb2Label;
    private String rb3Label;
    private String rb4Label;
    private String tf1Label;
    private String tf2Label;

    public Q5B1Panel(UserInput userinput) {
        super(userinput);
        strID = "page5b1";
        ID = "Q5B1";
        initializePage();
    }

	public Q5B1Panel() {
        super(null);
        strID = "page5b1";
        ID = "Q5B1";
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
     * Assigns the label texts as fixed strings; initializePage calls this first because the
     * labels, buttons and text fields are built from these fields.
     */
    private void updateXMLDoc()
    {
        //Get XML file into XML document model
        xmlDocConn.getQPanelModel("Q5B1Panel");
        try
        {
            //Set the question and option labels
            tf1Label = "What temperature of hot water do you need ?";
            rb1Label = "How much water do you need? ";
            rb2Label = "I don't know";
            label1 = "Will hot water return ?";
            rb3Label = "Yes";
            rb4Label = "No";            
            tf2Label = "How many hours boiler operate ?";
            
            //Wrap the labels into Question objects.
            Question tf1 = new Question("tf1","TEXT_FIELD",tf1Label);            
            Question rb1 = new Question("rb1", "RADIO_BUTTON" , rb1Label);
            Question rb2 = new Question("rb2", "RADIO_BUTTON" , rb2Label);
            Question la1 = new Question("la1", "LABEL" , label1);
            Question rb3 = new Question("rb3", "RADIO_BUTTON" , rb3Label);
            Question rb4 = new Question("rb4", "RADIO_BUTTON" , rb4Label);
            Question tf2 = new Question("tf2","TEXT_FIELD",tf2Label);            
            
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
        
        setBorder(BorderFactory.createCompoundBorder(
                      BorderFactory.createTitledBorder(
                        new EtchedBorder(), title),
                        new MatteBorder(0, 20, 0, 20, getBackground())));
        
		JPanel p1 =  new JPanel();
		p1.setLayout(new FlowLayout(FlowLayout.CENTER));
    
        // prepare all of panels necessary
        
		JPanel p2 = new JPanel();
 		// Ten rows, one for each component added below: question, temperature field, quantity
 		// option, quantity field, don't-know option, return question, Yes, No, hours question and
 		// hours field.
 		p2.setLayout(new GridLayout(10,1));
        
        cbg = new ButtonGroup();
		JPanel jptemp = new JPanel();
		jptemp.setBackground(color);
		jptemp.setLayout(new FlowLayout(FlowLayout.LEFT));
		JLabel laQ5  = new JLabel(tf1Label);
		JLabel lahelp = new JLabel(" 'F ");
		tf1 = new javax.swing.JTextField(6);
		jptemp.add(tf1);
		jptemp.add(lahelp);
 		p2.add(laQ5);
		p2.add(jptemp);
		 
		// Create and add radio buttons for selection
		ch3 = new JRadioButton(rb3Label);
		ch4 = new JRadioButton(rb4Label);
        ch1 = new JRadioButton(rb1Label);
		ch2 = new JRadioButton(rb2Label);
		WidgetManager.chwidgetmap.put("q5b1-dontknow",ch4);
        
		ch1.setBackground(color);
		ch2.setBackground(color);
        ch3.setBackground(color);
        ch4.setBackground(color);
		cbg2 = new ButtonGroup();
		cbg2.add(ch1);
		cbg2.add(ch2);
		cbg.add(ch3);
        cbg.add(ch4);
		
		jptemp = new JPanel();
		jptemp.setBackground(color);
		jptemp.setLayout(new FlowLayout(FlowLayout.LEFT));
		tf2 = new JTextField(6);
		lahelp = new JLabel("gal/hr");
		jptemp.add(tf2);
		jptemp.add(lahelp);

		// The array order is tf2, tf1, tf3, not the on-screen order; the array is handed to
		// EHAction with the 5b1 tag, so reordering it changes which field EHAction finds at each
		// index.
		JTextField textfields5b1[] = new JTextField[3];
		tf3 = new JTextField(8);
		textfields5b1[2] = tf3;
		textfields5b1[0] = tf2;
		textfields5b1[1] = tf1; 
		JPanel jptemp1 = new JPanel();
		jptemp1.setBackground(color);
		jptemp1.setLayout(new GridLayout(3,1));
	
		p2.add(ch1);
		p2.add(jptemp);
		p2.add(ch2);

		lahelp = new JLabel(label1);
		// A new HelpView is created on each enter and exit event to show or clear helpText1.
		lahelp.addMouseListener(new MouseAdapter(){
	            public void mouseEntered(MouseEvent me){
					HelpView helpView = new HelpView();
					helpView.changeText(helpText1);
	            }
		    public void mouseExited(MouseEvent me){
				HelpView helpView = new HelpView();
				helpView.changeText("");
		    }
		});
		p2.add(lahelp);
		p2.add(ch3);
		p2.add(ch4);
		
		JPanel jptemp2= new JPanel();
		jptemp2.setBackground(color);
		jptemp2.setLayout(new GridLayout(2,1));
		JPanel jptemp3= new JPanel();
		jptemp3.setBackground(color);
		jptemp3.setLayout(new FlowLayout(FlowLayout.LEFT));

		lahelp = new JLabel(tf2Label);
		p2.add(lahelp);

 		jptemp3.add(tf3); 
		lahelp = new JLabel("hrs/yr");
		jptemp3.add(lahelp);
		p2.add(jptemp3);
		
        //create next,home,previous buttons
        JButton nextbtn = new JButton("Next");
        JButton homebtn = new JButton("Home");
		JButton previousbtn = new JButton("Previous");
        
        EHAction homeEH = new EHAction();
        homebtn.addActionListener(homeEH);
        nextbtn.setBackground(new Color(0,220,255));
        homebtn.setBackground(new Color(0,220,255));
        
        // determine next page, this changes with each panel
        EHAction ehaction = new EHAction(QuestionPanelHolder.QuestionPanelHolder,this,cbg,textfields5b1,"5b1");
		
		 nextbtn.addActionListener(new FormChecker(this));
		 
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
	 * When formatChecked is set, the three fields are first reset to white. Temperature, quantity
	 * (only when the quantity option is chosen) and hours are then parsed as Double. The first
	 * field that fails turns red, shows a dialog and returns page5b1, so the user stays on this
	 * page. For example, tf1 "180" with the quantity option chosen and tf2 "12a" paints tf2 red
	 * and returns before tf3 is read.
	 */
	public String nextPage(){
	
		if(formatChecked)
		{
			// These buttons belong to earlier pages and are found only through the shared map, so
			// those pages must have stored them under these keys before this runs.
			JRadioButton ch11 = (JRadioButton)WidgetManager.chwidgetmap.get("q4b-coolingheating");
			JRadioButton ch12 = (JRadioButton)WidgetManager.chwidgetmap.get("q4b-heatinghotwater");
			JRadioButton ch13 = (JRadioButton)WidgetManager.chwidgetmap.get("q4b-processhotwater");
			JRadioButton ch14 = (JRadioButton)WidgetManager.chwidgetmap.get("q4b-other");
			JRadioButton ch15 = (JRadioButton)WidgetManager.chwidgetmap.get("q1-wastewater");
        
			ComponentFactory guiFactory = new ComponentFactory();
			JFrame frameMain = guiFactory.getFrameMain();            

		boolean blnGoAhead = true;
		nextPageID = "page5b1";
		tf1.setBackground(Color.WHITE);
		tf2.setBackground(Color.WHITE);
		tf3.setBackground(Color.WHITE);

		//Validate form
		try{
			Double d = new Double(tf1.getText());
		}catch(NumberFormatException e){
			tf1.setBackground(CogenProperties.ERRORTEXTFIELDCOLOR);
			blnGoAhead = false;
			JOptionPane.showMessageDialog(frameMain, "Please enter only numerical value.( Valid characters: (0-9), e , '-') ");
			
			return nextPageID;
		}
		try{
			if(ch1.isSelected()){
				new Double(tf2.getText());
			}
		}catch(NumberFormatException e){
			tf2.setBackground(CogenProperties.ERRORTEXTFIELDCOLOR);			
			blnGoAhead = false;
			JOptionPane.showMessageDialog(frameMain, "Please enter only numerical value.( Valid characters: (0-9), e , '-') ");
			return nextPageID;
		}
		try{
			Double d = new Double(tf3.getText());
		}catch(NumberFormatException e){
			tf3.setBackground(CogenProperties.ERRORTEXTFIELDCOLOR);
			blnGoAhead = false;
			JOptionPane.showMessageDialog(frameMain, "Please enter only numerical value.( Valid characters: (0-9), e , '-') ");
			return nextPageID;
		}
			
		// A selected q1-wastewater button goes to page5b2 at once. Otherwise any of the four q4b
		// buttons also leads to page5b2, and none of them leads to page9.
		if(ch15.isSelected() && blnGoAhead)
		{
			nextPageID = "page5b2";
			HelpView helpView = new HelpView();
			helpView.changeText("\n\n\n\n");
			return nextPageID;
		}
		
        if(ch11.isSelected() || ch12.isSelected() || ch13.isSelected() || ch14.isSelected())
        {
            if(blnGoAhead)
                nextPageID = "page5b2";
        }
        else{
            if(blnGoAhead)
                nextPageID = "page9";
        }			
		}
		
		//grab all the information from the question panel, and store it in userinput
		HelpView helpView2 = new HelpView();
		helpView2.changeText("\n\n\n\n");
		//Page5b1
		Double dval = null;
		double dtf1=0, dtf2=0, dtf3=0;			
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
		userinput.setHotWaterTemperature(dtf1);
		userinput.setWaterQtyNeeded(dtf2);
		userinput.setBoilerOperationHours(dtf3);
				
		// When formatChecked is false, the returned id is whatever value nextPageID already held.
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
            f.getContentPane().add(new Q5B1Panel(userinput));            
            f.setSize(400,400);
            f.setVisible(true);
    }	
	
	//Checks that the form is filled in before moving to the next page
	private class FormChecker implements java.awt.event.ActionListener{
		Q5B1Panel panel;
		String input;
		ButtonGroup cbg;
		JRadioButton button;
        public FormChecker(Q5B1Panel s){
            panel = s;
        }    
        public void actionPerformed(ActionEvent ae){
			input = panel.tf1.getText();
			if(input.equals("")){
				ComponentFactory guiFactory = new ComponentFactory();
				JFrame frameMain = guiFactory.getFrameMain();            
				JOptionPane.showMessageDialog(frameMain, "Fill up the textfield please");
				Q5B1Panel.formatChecked = false;
				return;
			}
			cbg = panel.cbg2;		
			Enumeration e = cbg.getElements();
			boolean selected = false;	
			// i counts buttons in the order they were added to cbg2, so index 0 is ch1, the
			// quantity option.
			for(int i=0;e.hasMoreElements();i++){
				button = (JRadioButton)e.nextElement();
				if(button.isSelected()){
					// the first option needs the quantity field filled in
					if(i==0){
						input = panel.tf2.getText();
						if(input.equals("")){
							JOptionPane.showMessageDialog(new ComponentFactory().getFrameMain(), "Fill up the textfield please");
							Q5B1Panel.formatChecked = false;
							return;
						}
						selected=true;
						break;
					}
					selected=true;
				}
			}
			if(!selected){
				JOptionPane.showMessageDialog(new ComponentFactory().getFrameMain(), "Please select one of the options !");
				Q5B1Panel.formatChecked = false;
				return;
			}
			
			
			// The same Enumeration walk as above, now over the Yes/No group, where either answer
			// is accepted.
			cbg = panel.cbg;
			e = cbg.getElements();
			selected = false;	
			while(e.hasMoreElements()){
				button = (JRadioButton)e.nextElement();
				if(button.isSelected()){
						selected=true;
						break;
				}
			}
			if(!selected){
				JOptionPane.showMessageDialog(new ComponentFactory().getFrameMain(), "Please select one of the options !");
				Q5B1Panel.formatChecked = false;
				return;
			}
			input = panel.tf3.getText();
			if(input.equals("")){
				JOptionPane.showMessageDialog(new ComponentFactory().getFrameMain(), "Fill up the textfield please");
				Q5B1Panel.formatChecked = false;
				return;
			}
			Q5B1Panel.formatChecked = true;
			QuestionPanelHolder.QuestionPanelHolder.nextPage();
		}
	}	
	
}//end of main class
