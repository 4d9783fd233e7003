/*
 * A questionnaire page that collects the average electrical demand in kW and the total yearly
 * demand charges in $/yr. The constructors set the page IDs and call initializePage, which first
 * fills the label strings through updateXMLDoc and then builds the labels, the two prefilled text
 * fields and the Previous/Next/Home buttons wired to EHAction. When navigation asks for the next
 * page, nextPage checks that both fields parse as numbers. On failure it marks the field, shows a
 * dialog and returns "page9" so the holder stays here. On success it stores both values in
 * userinput and returns "page10".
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
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.MatteBorder;

public class Q9Panel extends QuestionPanel {
  
 /**
  * Shown in the help view while the pointer is over the annual demand charges label, and replaced
  * by an empty string when it leaves.
  */
 private String helpText1 = "The sum of demand costs for an entire year should be entered.  "+
                            "In the event of an unscheduled downtime of the CHP system, the demand "+
                            "savings for a month will be lost.  Also, most utilities use what is known as the ratcheting "+
                            "effect.  One-half of the peak demand will be carried over for the next 11-months, "+
                            "i.e. one downtime for longer than 15-minutes will reduce the demand savings "+
                            "for the entire year by about 50%.";
  
  private String tf1Label;
  private String tf2Label;
  private String label1;


  /**
   * strID "page9" is both this page's card name and the ID nextPage returns to stay put. ID "Q9"
   * is what QuestionPanelHolder's public getPage matches against.
   */
  public Q9Panel(UserInput userinput){
    super(userinput);
    strID = "page9";
    ID = "Q9";
    initializePage();

  }

  /**
   * Leaves userinput null. Because nextPage writes both answers into userinput, navigating from a
   * page built this way needs the UserInput-taking constructor instead.
   */
  public Q9Panel(){
    super(null);
    strID = "page9";
    ID = "Q9";
    initializePage();
  }

  public JPanel getInstance(){
      return this;
  }



  /**
   * Assigns tf1Label, tf2Label and label1. initializePage calls this before it builds the JLabels
   * from those fields, which would otherwise still be null.
   */
  private void updateXMLDoc(){
        /* now updating Xml model to hold references to Components if any */

        xmlDocConn.getQPanelModel("Q9Panel");
        try{
            tf1Label = "What is your average electrical demand ?";
            tf2Label = "What are your total demand charges for the entire year ?($/yr)";
            label1 = "(including power factor adjustment and related fees)";

            new Question("tf1", "TEXT_FIELD",
                                              tf1Label);
            new Question("tf2", "TEXT_FIELD", tf2Label);
            new Question("la1", "LABEL", label1);
        }catch(Exception e){
            e.printStackTrace();
        }
  }



    private void initializePage(){
         updateXMLDoc();

        this.setLayout(new BorderLayout());
        this.setBackground(color);
        title="Questionnaire";

        // Outer titled etched border with a 20-pixel band on the left and right, painted in the
        // panel's own background so it acts as padding.
        this.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(new EtchedBorder(), title),new MatteBorder(0,20,0,20, getBackground())));

        JPanel p1 = new JPanel();
        p1.setLayout(new FlowLayout(FlowLayout.CENTER));

        JPanel p2 = new JPanel();

        // Six equal rows in one column. Only four components are added below, so the last two rows
        // stay empty.
        p2.setLayout(new GridLayout(6,1));

        new ButtonGroup();


        JLabel la_aed = new JLabel(tf1Label);
        final JLabel laQ72 = new JLabel(tf2Label);
        // Hover help for the demand charges question, using helpText1 on enter and clearing on
        // exit.
        laQ72.addMouseListener(new MouseAdapter(){
                public void mouseEntered(MouseEvent me){
                    // showing help text in the helpText area......

                    new HelpView().changeText(helpText1);
                }
                public void mouseExited(MouseEvent me){
                    new HelpView().changeText("");
                }
        });

        JLabel laQ72help = new JLabel(label1);

        p2.add(la_aed);
        JTextArea jtextarea = new JTextArea();
        la_aed.addMouseListener(new EHMouseMotion(la_aed, jtextarea));

        tf1 = new JTextField(8);
        // Publishes the field in the static WidgetManager.tfwidgetmap under "q9-tf1". Code that
        // looks it up by that key depends on the key staying the same.
        WidgetManager.tfwidgetmap.put("q9-tf1", tf1);

        // Prefilled default. nextPage accepts it unchanged, since it parses as a number.
        tf1.setText("2500");


        JLabel latfhelp = new JLabel("kW");



        tf2 = new JTextField(8);
        WidgetManager.tfwidgetmap.put("q9-tf2", tf2);
        tf2.setText("290620");



      JPanel ptemp = new JPanel();
      ptemp.setBackground(color);
      ptemp.setLayout(new FlowLayout(FlowLayout.LEFT));
      ptemp.add(tf1);
      ptemp.add(latfhelp);

      p2.add(ptemp);

      ptemp = new JPanel();
      ptemp.setBackground(color);
      ptemp.setLayout(new FlowLayout(FlowLayout.LEFT));
      ptemp.add(laQ72);
      ptemp.add(laQ72help);

      p2.add(ptemp);

      ptemp = new JPanel();
      ptemp.setBackground(color);
      ptemp.setLayout(new FlowLayout(FlowLayout.LEFT));
      ptemp.add(tf2);
      p2.add(ptemp);

      //Registering for actions.


      JTextField textfields9[] = new JTextField[2];

      // EHAction receives the fields in this order: average demand first, then demand charges.
      textfields9[0] = tf1;
      textfields9[1] = tf2;

      JButton nextbtn = new JButton("Next");
      JButton homebtn = new JButton("Home");
      JButton previousbtn = new JButton("Previous");

      // Home ends up with two listeners, this bare EHAction and ehaction below, and both receive
      // its click.
      EHAction homeEH = new EHAction();
      homebtn.addActionListener(homeEH);

      nextbtn.setBackground(new Color(0, 220, 255));
      homebtn.setBackground(new Color(0, 220, 255));

      // Passes the holder through the static QuestionPanelHolder.QuestionPanelHolder, which is
      // null if no holder has been constructed yet, as when this page is built from main.
      EHAction ehaction = new EHAction(QuestionPanelHolder.QuestionPanelHolder,this,null,textfields9);
      nextbtn.addActionListener(ehaction);
      homebtn.addActionListener(ehaction);
      previousbtn.addActionListener(ehaction);

      homebtn.setBackground(new Color(0, 220, 255));
      previousbtn.setBackground(new Color(0, 220, 255));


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
      add(p2,BorderLayout.CENTER);


      add(p1,BorderLayout.SOUTH);


  }


  /**
   * Returns "page9" to stay on this page or "page10" to advance. The fields are checked one at a
   * time, so only the first bad field is flagged per click.
   */
  public String nextPage(){

              ComponentFactory guiFactory = new ComponentFactory();
              JFrame frameMain =guiFactory.getFrameMain();
              boolean blnGoAhead = true;
              nextPageID = "page9";

              // Clears any error colour left by an earlier failed attempt before the fields are
              // checked again.
              tf1.setBackground(Color.WHITE);
              tf2.setBackground(Color.WHITE);

              // Double parsing rejects an empty string, so a blank field also takes this path. For
              // example, with tf1 "2500" and tf2 "" the second check fails, tf2 turns to the error
              // colour and "page9" is returned.
              try{
                  new Double(tf1.getText());
              }catch(NumberFormatException e){

                  tf1.setBackground(CogenProperties.ERRORTEXTFIELDCOLOR);
                  blnGoAhead = false;

                  JOptionPane.showMessageDialog(frameMain,"Please enter only numerical value."+
                                                          "( Valid characters: (0-9), e , '-') ");

                  return nextPageID;
              }

              try{
                  new Double(tf2.getText());
              }catch(NumberFormatException e){
                  tf2.setBackground(CogenProperties.ERRORTEXTFIELDCOLOR);
                  blnGoAhead = false;
                  JOptionPane.showMessageDialog(frameMain,"Please enter only numerical value."+
                                                 "( Valid characters: (0-9), e , '-') ");
                  return nextPageID;

              }

              // Reaching this point means both fields parsed, so the page switches to "page10" and
              // the help view is reset.
              if(blnGoAhead){
                 (new HelpView()).changeText("\n\n\n\n");
                 nextPageID = "page10";
              }

             //setting fields of userinput object from textfield data
             

                  Double dval = null;
                  double dtf1 = 0.0;
                  double dtf2 =0.0;

                  // Parses both fields again to get the values. dtf1 and dtf2 stay 0.0 only if a
                  // parse here throws.
                  try
                  {
                      dval = new Double(tf1.getText());
                      dtf1 = dval.doubleValue();
                  }
                  catch (Exception e)
                  {
                          e.printStackTrace();
                  }
                  try
                  {
                    dval = new Double(tf2.getText());
                    dtf2 = dval.doubleValue();
                  }
                  catch (Exception e)
                  {
                    e.printStackTrace();
                  }

               
         
          // Writes to userinput, so this needs the non-null UserInput given to the constructor.
          userinput.setTotalDemandCharges(dtf2);
          userinput.setAverageElecDemand(dtf1);
          

          return nextPageID;
  }

  //For testing
  public static void main(String args[]){
    // Shows the page alone in a 400x400 frame with a fresh UserInput, and closing the window exits
    // the JVM.
    JFrame f = new JFrame();

   f.addWindowListener(new WindowAdapter(){
     public void windowClosing(WindowEvent we){
       System.exit(0);
     }
   });

   UserInput userinput = new UserInput();
   f.getContentPane().add(new Q9Panel(userinput));

   f.setSize(400,400);
   f.setVisible(true);

  }


}
