/*
 * Builds the steam-boiler size question page and converts its two size fields into values on the
 * shared UserInput. updateXMLDoc registers the label and two options. initializePage then places a
 * gas option with a Btu/hr field and an electric option with a kW field in one button group, and
 * hands the group and both fields to a single EHAction for Next, Previous and Home. nextPage
 * validates the field of the selected option, picks page9 or page7a from the widget stored under
 * "q5-coolingheating", and stores both fields, using 0 for any that does not parse.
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

public class Q7BPanel extends QuestionPanel {
     
     /**
      * Shown while hovering over the question label and cleared on leaving it.
      */
     private String helpText1 ="Units must be noted when inputting this datum: 1 MMBtu/hr is equal to 1,000,000 Btu/hr, which equals 30 boiler horsepower.";

     /**
      * Filled by updateXMLDoc and read into the labels by initializePage, so updateXMLDoc must run
      * first.
      */
     private String label1;
     private String rb1Label;
     private String rb2Label;
     
     public Q7BPanel(UserInput userinput) {
          super(userinput);
          strID   = "page7b";
          ID = "Q7B";
          initializePage();
     }
     
     //constructor for unit testing
     public Q7BPanel() {
          // Same layout with no UserInput attached.
          super(null);
          strID   = "page7b";
          ID = "Q7B";
          initializePage();
     }

     //for back-forth tracking
     public JPanel getInstance(){
          return this;
     }


     private void updateXMLDoc(){
          // Looks up this page's model by class name. Because the labels are assigned before the
          // Question entries, an exception from those entries is only printed and still leaves the
          // labels set.
          xmlDocConn.getQPanelModel("Q7BPanel");
          try {
               label1 = "What is the size of your steam boiler ?";
               rb1Label ="Btu/hr (for gas)"; 
               rb2Label ="kW ( if electric) ";
               new Question("la1","LABEL",label1);
               new Question("rb1","RADIO_BUTTON",rb1Label);
               new Question("rb2","RADIO_BUTTON",rb2Label);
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
          // Nine rows in one column, of which three are filled (the label and two option rows),
          // each one ninth of the height.
          p2.setLayout( new GridLayout(9,1));

          cbg=new ButtonGroup();
          JLabel laQ7=new JLabel(label1);
          laQ7.addMouseListener(new MouseAdapter() {
                        public void mouseEntered(MouseEvent me) {
                            new HelpView().changeText(helpText1);
                        }
                        public void mouseExited(MouseEvent me) {
                            new HelpView().changeText("");
                        }
            });
          p2.add(laQ7);
          
          // Both options are blank; their unit labels follow the text fields instead.
          ch1=new JRadioButton("");
          ch2=new JRadioButton("");

          // Default gas size of 16750000 Btu/hr; tf2 starts empty.
          tf1=new JTextField(8); tf1.setText("16750000");
          JLabel latfhelp= new JLabel (rb1Label);
          
          ch1.setBackground (color);
          ch2.setBackground (color);


          cbg.add(ch1);
          cbg.add(ch2);

          JPanel ptemp = new JPanel();
          ptemp.setBackground (color);
          ptemp.setLayout(new FlowLayout(FlowLayout.LEFT));
          ptemp.add(ch1); ptemp.add(tf1); ptemp.add(latfhelp); p2.add(ptemp);
          ptemp = new JPanel();
          // latfhelp is reused for the kW label, while the first label object stays in the first
          // row.
          latfhelp= new JLabel (rb2Label);
          tf2 = new JTextField(8);
          
          ptemp.setBackground (color);
          ptemp.setLayout(new FlowLayout(FlowLayout.LEFT));
          ptemp.add(ch2); ptemp.add(tf2); ptemp.add(latfhelp);  
          // Order matches the buttons in cbg: the gas option goes with tf1 and the electric option
          // with tf2.
          JTextField textfields7b[] = {tf1, tf2};     
          p2.add(ptemp);
          
          JButton nextbtn=new JButton("Next"); JButton homebtn=new JButton("Home"); JButton previousbtn=new JButton("Previous");
          
          // Home gets both this no-argument handler and the page handler below.
          EHAction homeEH =new EHAction ();
          homebtn.addActionListener(homeEH);
          nextbtn.setBackground(new Color(0,220,255));
          homebtn.setBackground(new Color(0,220,255));
          // One handler serves all three buttons and is given the shared holder, this panel, the
          // group and both fields.
          EHAction ehaction = new EHAction(QuestionPanelHolder.QuestionPanelHolder, this, cbg, textfields7b);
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
          // Hides the ch1 field. This is the widget stored under "q5-coolingheating" and it alone
          // sets the route below, while the checks use this.ch1 and ch2.
          JRadioButton ch1 = (JRadioButton) WidgetManager.chwidgetmap.get("q5-coolingheating");
          ComponentFactory guiFactory = new ComponentFactory();
          JFrame frameMain = guiFactory.getFrameMain();
          boolean blnGoAhead = true;
          // A failed check returns this page's own id.
          nextPageID = "page7b";
          tf1.setBackground(java.awt.Color.WHITE);
          // Both fields lose any error color from an earlier attempt before being checked again.
          tf2.setBackground(java.awt.Color.WHITE);
          try {
               if(this.ch1.isSelected()){
                    // Only tests the text: "2.5e6" passes, while "16,750,000" throws because of
                    // the commas.
                    new Double(tf1.getText());
               }
          } catch (NumberFormatException e) {
            tf1.setBackground(CogenProperties.ERRORTEXTFIELDCOLOR);
            blnGoAhead = false;
            JOptionPane.showMessageDialog(frameMain,"Please enter only numerical value.( Valid characters: (0-9), e , '-') ");
            return nextPageID ;
          }
          try {
               if(ch2.isSelected()){
                    // Only the selected option's field is checked, so an empty tf2 is accepted
                    // while gas is chosen.
                    new Double(tf2.getText());
               }
          } catch (NumberFormatException e) {
            tf2.setBackground(CogenProperties.ERRORTEXTFIELDCOLOR);
            blnGoAhead = false;
            JOptionPane.showMessageDialog(frameMain,"Please enter only numerical value.( Valid characters: (0-9), e , '-') ");
            return nextPageID ;
          }
               // Reached only after both checks pass. Routes to page9 when the "q5-coolingheating"
               // widget is selected, otherwise to page7a.
               if( ch1.isSelected() && blnGoAhead) {
                    //clear the old help text
                    new HelpView().changeText("\n\n\n\n");
                    nextPageID="page9";
               } else if (blnGoAhead){
                    //clear the old help text
                    new HelpView().changeText("\n\n\n\n");
                    nextPageID="page7a";
               }

               // dval is reused for both parses, and each try stands alone, so a bad tf1 does not
               // stop tf2 from being read.
               Double dval = null;
               double dtf1 =0;
               double dtf2 =0;
               
               try {
                 dval = new Double(tf1.getText());
                 dtf1 = (dval).doubleValue();
               } catch (Exception e) { e.printStackTrace(); } 
               
               try {
                    // With tf2 left empty, parsing "" throws, the trace is printed and 0 is stored
                    // as the electric size.
                    dval = new Double(tf2.getText());
                    dtf2 = (dval).doubleValue();
               } catch (Exception e) { e.printStackTrace(); }
               
               // Both sizes are stored whichever option is chosen, so the unchosen one holds its
               // field's value or 0.
               userinput.setSteamBoilerSize_Gas(dtf1);
               userinput.setSteamBoilerSize_Electric(dtf2);
            
               return nextPageID;

      }

     public static void main(String args[]) {
          // Standalone preview in a 400 by 400 frame; closing it ends the JVM.
          JFrame f = new JFrame();
          f.addWindowListener( new WindowAdapter() {
                    public void windowClosing(WindowEvent we) { System.exit(0); }
          });
          UserInput userinput = new UserInput();
          f.getContentPane().add(new Q7BPanel(userinput));
          f.setSize(400,400);
          f.setVisible(true);
     }
}
