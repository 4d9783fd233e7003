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
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.MatteBorder;

public class Q8Panel extends QuestionPanel {

     /**
      * Set by updateXMLDoc and read when the widgets are built, so that call comes first.
      */
     private String label1;
     private String rb1Label;
     private String rb2Label;
     private String rb3Label;
     
     public Q8Panel(UserInput userinput) {     
          super(userinput);
          strID   = "page8";
          ID = "Q8";
          initializePage();
     }

     //constructor for unit testing
     public Q8Panel() {
          // Same layout with no UserInput attached.
          super(null);
          strID   = "page8";
          ID = "Q8";
          initializePage();
     }

     //for back-forth tracking
     public JPanel getInstance(){
          return this;
     }

     private void updateXMLDoc(){
          // Looks up the model by class name. The labels are assigned before the Question entries,
          // so an exception from those entries is only printed and still leaves the labels set.
          xmlDocConn.getQPanelModel("Q8Panel");
          try {
               label1 = "What type of steam do you need ?";
               rb1Label ="Saturated steam"; 
               rb2Label ="Temperature of steam"; 
               rb3Label ="I don't know";
               new Question("la1","LABEL",label1);
               new Question("rb1","RADIO_BUTTON",rb1Label);
               new Question("rb2","RADIO_BUTTON",rb2Label);
               new Question("rb3","RADIO_BUTTON",rb3Label);
          } catch(Exception e) {
               e.printStackTrace();
          }          
     }


     private void initializePage() {
          //register this page's questions with the panel model
          updateXMLDoc();
          
     this.setSize ( 450, 400 );
     setLayout( new BorderLayout() );
     
     this.setBackground (color);

     title  ="Questionnaire";
     
     setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(new EtchedBorder(),title),new MatteBorder(0, 20, 0, 20, this.getBackground())));
     
     JPanel p1=new JPanel();
     p1.setLayout( new FlowLayout(FlowLayout.CENTER));
     
     JPanel p2=new JPanel();
     // Nine rows in one column, of which four are used (the label and three option rows), each one
     // ninth of the height.
     p2.setLayout( new GridLayout(9,1));  
     
     // A local group, and it is the one EHAction receives; the inherited cbg field is not assigned
     // here.
     ButtonGroup cbg=new ButtonGroup();
             
     JLabel laQ7=new JLabel(label1);
     p2.add(laQ7);
          
     // Shared by all six hover listeners below; it is not placed in this panel's layout.
     JTextArea jtextarea = new JTextArea();
     ch1=new JRadioButton(rb1Label);  
     // Each option gets two listeners, one built from the button and this panel and one from a
     // string key, both using jtextarea.
     ch1.addMouseListener(new EHMouseMotion(ch1,this,jtextarea));
     ch1.addMouseListener(new EHMouseMotion("PAGE8_SATURATEDSTEAM",jtextarea)); 
     
     ch2=new JRadioButton(rb2Label); 
     ch2.addMouseListener(new EHMouseMotion(ch2,this,jtextarea));
     ch2.addMouseListener(new EHMouseMotion("PAGE8_TEMPERATUEOFSTEAM",jtextarea));
     
     // Empty by default and read only when the temperature option is selected.
     tf1=new JTextField(8);
     JLabel latfhelp= new JLabel ("'F");  
     
     ch3=new JRadioButton(rb3Label); 
     ch3.addMouseListener(new EHMouseMotion(ch3,this,jtextarea));
     ch3.addMouseListener(new EHMouseMotion("PAGE8_DONTKNOW",jtextarea));
     // Order matches the buttons in cbg: only the second option, the temperature, owns a field.
     JTextField textfields8[] = {null, tf1, null};  
     
     
     ch1.setBackground (color);
     ch2.setBackground (color);
     ch3.setBackground (color);
     
     cbg.add(ch1);
     cbg.add(ch2);
     cbg.add(ch3);
     
     JPanel ptemp = new JPanel();           
     
     ptemp.setBackground (color);
     
     ptemp.setLayout(new FlowLayout(FlowLayout.LEFT));
     ptemp.add(ch1); p2.add(ptemp);
     ptemp = new JPanel();
     
     ptemp.setBackground (color);
     
     ptemp.setLayout(new FlowLayout(FlowLayout.LEFT));
     ptemp.add(ch2); ptemp.add(tf1); ptemp.add(latfhelp); p2.add(ptemp);
     // Adding a component the container already holds moves it to the end rather than copying it,
     // so this row still fills one grid cell.
     p2.add(ptemp); p2.add(ptemp);
     ptemp = new JPanel();
     ptemp.setBackground (color);

     
     ptemp.setLayout(new FlowLayout(FlowLayout.LEFT));
     ptemp.add(ch3); p2.add(ptemp);
     
     JButton nextbtn=new JButton("Next"); JButton homebtn=new JButton("Home"); JButton previousbtn=new JButton("Previous");
     
     // Home gets both this no-argument handler and the page handler below.
     EHAction homeEH =new EHAction ();
     homebtn.addActionListener(homeEH);
     
     nextbtn.setBackground(new Color(0,220,255));
     homebtn.setBackground(new Color(0,220,255));
     // One handler for all three buttons, given the shared holder, this panel, the local group and
     // the field list.
     EHAction ehaction = new EHAction(QuestionPanelHolder.QuestionPanelHolder, this, cbg, textfields8);
     nextbtn.addActionListener(ehaction);
     homebtn.addActionListener(ehaction);
     previousbtn.addActionListener(ehaction);
     
     homebtn.setBackground(new Color (0,220,255));
     previousbtn.setBackground(new Color (0,220,255));
     p1.add(previousbtn); p1.add(nextbtn); p1.add(homebtn);
     
     leftpanel.setLayout(new BorderLayout());
     rightpanel.setLayout(new BorderLayout());
     
     // Underscores in the background color give the side panels width without visible text.
     templabel = new JLabel("__________");
     templabel.setForeground(color);
     templabel2 = new JLabel("__________");
     templabel2.setForeground(color);
     leftpanel.add (templabel2);
     rightpanel.add (templabel,BorderLayout.EAST);
     //Set bcakground color
     leftpanel.setBackground(color);
     rightpanel.setBackground(color);
     p1.setBackground(color);
     p2.setBackground(color);
     add ( p2,BorderLayout.CENTER);
     add ( p1,BorderLayout.SOUTH);
     }

     public String nextPage(){
                 
          ComponentFactory guiFactory = new ComponentFactory();
          JFrame frameMain = guiFactory.getFrameMain();
          boolean blnGoAhead = true; 
          
          // A failed check returns this page's own id.
          nextPageID = "page8";
          
          tf1.setBackground(java.awt.Color.WHITE);
          try {
               //the temperature is only needed when that option is chosen
               if (ch2.isSelected()) {
                    // Only tests the text: "212" passes, while an empty field throws and gets the
                    // error color.
                    new Double(tf1.getText());
               }
          } catch (NumberFormatException e) {
            tf1.setBackground(CogenProperties.ERRORTEXTFIELDCOLOR);
            blnGoAhead = false;
            JOptionPane.showMessageDialog(frameMain,"Please enter only numerical value.( Valid characters: (0-9), e , '-') ");
            return nextPageID ;
          }
          // Always true when reached, since a failed check has already returned, so every valid
          // answer goes to page9.
          if( blnGoAhead) {
               //clear the old help text
               new HelpView().changeText("\n\n\n\n");
               nextPageID="page9";
          } 
          return nextPageID;
 }
     
     public static void main(String args[]) {

          // Standalone preview in a 400 by 400 frame; closing it ends the JVM.
          JFrame f = new JFrame();
          f.addWindowListener( new WindowAdapter() {
                    public void windowClosing(WindowEvent we) { System.exit(0); }});
                    UserInput userinput = new UserInput();
          f.getContentPane().add(new Q8Panel(userinput));
          f.setSize(400,400);
          f.setVisible(true);
          }
      
}
