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

public class Q7APanel extends QuestionPanel {
    
     /**
      * Shown while the pointer is over the question label and cleared when it leaves.
      */
     private String helpText1 ="Steam pressures usually fall between 5 psi to 150 psi.  Typical sterilization steam pressure (like in hospitals) is between 60-80 psi.  Typical laundry steam pressure is between 100-125 psi.  Typical HVAC heating steam pressure is about 15 psi.";

     /**
      * Set by updateXMLDoc and read when the widgets are built, so updateXMLDoc must run first.
      */
     private String label1;
     private String rb1Label;
     private String rb2Label;
     
     public Q7APanel(UserInput userinput) {    
          super(userinput);
          // strID has the same form as the page ids that nextPage returns.
          strID   = "page7a";
          ID = "Q7A";
          initializePage();
     }     

     //constructor for unit testing
     public Q7APanel() {
          // Builds the same layout with no UserInput behind it.
          super(null);
          strID   = "page7a";
          ID = "Q7A";
          initializePage();
     }

     //for back-forth tracking
     public JPanel getInstance(){
          return this;
     }

     private void updateXMLDoc(){
          // Looks up the panel model under this class's name before the Question entries are
          // created. The labels are assigned before those entries, so an exception from them is
          // only printed and still leaves the labels set.
          xmlDocConn.getQPanelModel("Q7APanel");
          try {
               label1 = "What pressure of steam do you need ?";
               rb1Label ="psi";
               rb2Label ="I don't know";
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

          // A titled etched border wraps a 20-pixel left and right margin drawn in the panel's own
          // background color.
          setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(new EtchedBorder(),title),new MatteBorder(0, 20, 0, 20, this.getBackground())));

          JPanel p1=new JPanel();
          p1.setLayout( new FlowLayout(FlowLayout.CENTER));

          JPanel p2=new JPanel();
          // Nine fixed rows in one column. p2 gets three components here, so each takes one ninth
          // of the height and the rest stays empty below.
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

          // The first option shows no text of its own; its unit label sits after the text field
          // instead.
          ch1=new JRadioButton("");
          ch2=new JRadioButton(rb2Label);

          // Default answer of 120 psi. nextPage parses it even when the other option is chosen.
          tf1=new JTextField(8); tf1.setText("120");
          JLabel latfhelp= new JLabel (rb1Label);
          // Listed in the order the buttons join cbg: the first option owns tf1 and the second has
          // no field.
          JTextField textfields7a[] = {tf1, null};
          ch1.setBackground (color);
          ch2.setBackground (color);

          cbg.add(ch1);
          cbg.add(ch2);

          JPanel ptemp = new JPanel();
          ptemp.setBackground (color);
          ptemp.setLayout(new FlowLayout(FlowLayout.LEFT));
          ptemp.add(ch1); ptemp.add(tf1); ptemp.add(latfhelp); p2.add(ptemp);
          ptemp = new JPanel();
          ptemp.setBackground (color);
          ptemp.setLayout(new FlowLayout(FlowLayout.LEFT));
          ptemp.add(ch2); p2.add(ptemp);

          JButton nextbtn=new JButton("Next"); JButton homebtn=new JButton("Home"); JButton previousbtn=new JButton("Previous");

          // Home gets both this no-argument handler and the page handler below.
          EHAction homeEH =new EHAction ();
          homebtn.addActionListener(homeEH);
          nextbtn.setBackground(new Color(0,220,255));
          homebtn.setBackground(new Color(0,220,255));

          // All three buttons share this one handler, which receives the shared holder, this
          // panel, the group and the field list.
          EHAction ehaction = new EHAction(QuestionPanelHolder.QuestionPanelHolder, this, cbg, textfields7a);
          nextbtn.addActionListener(ehaction);
          homebtn.addActionListener(ehaction);
          previousbtn.addActionListener(ehaction);

          homebtn.setBackground(new Color (0,220,255));
          previousbtn.setBackground(new Color (0,220,255));

          p1.add(previousbtn); p1.add(nextbtn); p1.add(homebtn);

          leftpanel.setLayout(new BorderLayout());
          rightpanel.setLayout(new BorderLayout());

          // Underscores drawn in the background color give the side panels width while showing
          // nothing.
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
          add (p2,BorderLayout.CENTER);
          add (p1,BorderLayout.SOUTH);
     }

     public String nextPage(){
          // This local hides the ch1 field. It is the widget stored under "q5-coolingheating" and
          // alone decides the route below, while this.ch1 decides whether tf1 is checked.
          JRadioButton ch1 = (JRadioButton) WidgetManager.chwidgetmap.get("q5-coolingheating");
          ComponentFactory guiFactory = new ComponentFactory();
          JFrame frameMain = guiFactory.getFrameMain();
          boolean blnGoAhead = true;
          // Starting with this page's own id means a failed check returns page7a.
          nextPageID = "page7a";
          // Resets any error color left from an earlier failed attempt.
          tf1.setBackground(java.awt.Color.WHITE);
          try {
               if(this.ch1.isSelected()){
                    // Parsed only to test the text: "1.5e2" passes as 150.0, while "12psi" throws
                    // and the field gets the error color.
                    new Double(tf1.getText());
               }
          } catch (NumberFormatException e) {
            tf1.setBackground(CogenProperties.ERRORTEXTFIELDCOLOR);
            blnGoAhead = false;
            JOptionPane.showMessageDialog(frameMain,"Please enter only numerical value.( Valid characters: (0-9), e , '-') ");
            return nextPageID ;
          }
               // blnGoAhead is always true here, since a failed parse has already returned. The
               // route is page7b if the "q5-coolingheating" widget is selected, otherwise page9.
               if( ch1.isSelected() && blnGoAhead) {
                    //clear the old help text
                    new HelpView().changeText("\n\n\n\n");
                    nextPageID="page7b";
               } else if (blnGoAhead) {
                    //clear the old help text
                    new HelpView().changeText("\n\n\n\n");
                    nextPageID="page9";
               }

               Double dval = null;
               double dtf1 =0;
               try {
                 dval = new Double(tf1.getText());
                 dtf1 = (dval).doubleValue();
               } catch (Exception e) { e.printStackTrace(); }
               userinput.setSteamPressure(dtf1);

            return nextPageID;
      }

     public static void main(String args[]) {
          // Standalone preview of the page in a 400 by 400 frame; closing the window ends the JVM.
          JFrame f = new JFrame();
          f.addWindowListener( new WindowAdapter() {
                    public void windowClosing(WindowEvent we) { System.exit(0); }
          });
          UserInput userinput = new UserInput();
          f.getContentPane().add(new Q7APanel(userinput));
          f.setSize(400,400);
          f.setVisible(true);
     }
}
