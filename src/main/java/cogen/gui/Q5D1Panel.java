/*
 * Builds a single-question page asking for the floor area that is air-conditioned, in square feet.
 * The first row of a nine-row grid holds one radio button, one text field and the unit caption,
 * and Previous, Next and Home buttons sit below it. EHAction is given null in place of a radio
 * group and a one-element field array tagged "5d1". nextPage neither checks nor stores the field;
 * it clears the help text and returns the inherited next-page ID as it stands.
 */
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

public class Q5D1Panel extends QuestionPanel {

  private String label1;
  private String rb1Label;

  public Q5D1Panel(UserInput userinput) {
    super(userinput);
    strID = "page5d1";
    ID = "Q5D1";
    initializePage();
  }

  public Q5D1Panel() {
    super(null);
    strID = "page5d1";
    ID = "Q5D1";
    initializePage();
  }

  public JPanel getInstance() {
    return (JPanel)this;
  }

  /**
   * Must run before the widgets are built, because the question label and unit caption are created
   * from label1 and rb1Label.
   */
  private void updateXMLDoc() {
    xmlDocConn.getQPanelModel("Q5D1Panel");
    try {
      label1 = "What is the the square footage of your facility that is air conidtioned ?";
      rb1Label = " Sq. ft. ";
      Question questions1la1 = new Question("la1","LABEL",label1);
      Question questions1rb1 = new Question("rb1","RADIO_BUTTON",rb1Label);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  //Initialize page
  private void initializePage(){
    updateXMLDoc();

    setSize(450,400);
    setLayout(new BorderLayout());
    setBackground(color);
    title = "Questionnaire";
    setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(new EtchedBorder(),title),new MatteBorder(0,20,0,20,getBackground())));

    JPanel p1 = new JPanel();
    p1.setLayout(new FlowLayout(FlowLayout.CENTER));
    JPanel p2 = new JPanel();
    p2.setLayout(new GridLayout(9,1));

    //Choice selection
    cbg = new ButtonGroup();
    JPanel jptemp;
    //-------------First Label------------------
    ///part one
    jptemp = new JPanel();
    jptemp.setBackground(color);
    jptemp.setLayout(new FlowLayout(FlowLayout.LEFT));
    final JLabel laQ5 = new JLabel(label1);
    final JLabel lahelp = new JLabel(rb1Label);
    //panel2
    tf1 = new JTextField(6);
    // The only input field; EHAction finds it at index 0.
    JTextField[] textfields5d1= new JTextField[1];
    textfields5d1[0] = tf1;
    // ch1 is not put in a button group, so clicking it turns it on and off on its own.
    ch1 = new JRadioButton("");
    ch1.setBackground(color);
    jptemp.add(ch1);
    jptemp.add(tf1);
    jptemp.add(lahelp);
    p2.add(laQ5);
    p2.add(jptemp);
    //----------------------------------------------
    //end of page
    //----Next------
    JButton nextbtn = new JButton("Next");
    JButton homebtn = new JButton("Home");
    JButton previousbtn = new JButton("Previous");
    EHAction homeEH = new EHAction();
    homebtn.addActionListener(homeEH);
    nextbtn.setBackground(new Color(0x00,0xDC,0xFF));
    homebtn.setBackground(new Color(0x00,0xDC,0xFF));
    // null goes where the other pages pass their radio group.
    EHAction ehaction = new EHAction(QuestionPanelHolder.QuestionPanelHolder,this,null,textfields5d1,"5d1");
    nextbtn.addActionListener(ehaction);
    homebtn.addActionListener(ehaction);
    previousbtn.addActionListener(ehaction);
    homebtn.setBackground(new Color(0x00,0xDC,0xFF));
    previousbtn.setBackground(new Color(0x00,0xDC,0xFF));

     p1.add(previousbtn);
    p1.add(nextbtn);
    p1.add(homebtn);

    leftpanel.setLayout(new BorderLayout());
    rightpanel.setLayout(new BorderLayout());
    //dummy label, for looks only
    templabel = new JLabel("__________");
    templabel.setForeground(color);
    templabel2 = new JLabel("__________");
    templabel2.setForeground(color);
    leftpanel.add(templabel2);
    rightpanel.add(templabel,BorderLayout.EAST);

  leftpanel.setBackground(color);
  rightpanel.setBackground(color);
  p1.setBackground(color);
  p2.setBackground(color);
  add(p2,BorderLayout.CENTER);
  add(p1, BorderLayout.SOUTH);
  // This second call reassigns the same strings. Labels already created keep the text they were
  // given, so what is shown does not change.
  updateXMLDoc();
    }

  //---------------------Override Methods--------------------------
  public String nextPage() {
    // Nothing is parsed or saved on this page. nextPageID is returned with whatever value the
    // inherited field holds, since this class never assigns it.
    new HelpView().changeText("\n\n\n\n");
    return nextPageID;
  }

  //---------------------other Methods--------------------------
  //Main method for testing only
  public static void main(String[] args){
    // Test harness that shows the page in a 400 by 400 frame with a fresh UserInput and exits the
    // JVM when the window closes.
    JFrame f = new JFrame();
    f.addWindowListener(new WindowAdapter(){
      public void windowClosing(WindowEvent we){System.exit(0);}
    });

    UserInput userinput = new UserInput();
    f.getContentPane().add(new Q5D1Panel(userinput));
    f.setSize(400,400);
    f.setVisible(true);
  }
}
