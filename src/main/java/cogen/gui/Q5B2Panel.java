/*
 * Builds one questionnaire page asking for the water boiler size, either a gas rating in Btu/hr or
 * an electric rating in kW, each typed into a text field beside its own radio button. The
 * constructor sets the label strings first, then lays out the question rows above Previous, Next
 * and Home buttons wired to EHAction. When nextPage is called it checks only the field whose radio
 * button is selected. On a parse error it stays on page5b2; otherwise it writes both sizes to
 * UserInput and moves to page9.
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

public class Q5B2Panel extends QuestionPanel {

  /**
   * Shown in the help view while the pointer is over the question label, and replaced by an empty
   * string when the pointer leaves.
   */
  private String helpText1 = "Units must be noted when inputting this datum: 1 MMBtu/hr is equal to 1,000,000 Btu/hr, which equals 30 boiler horsepower. ";

  private String label1;
  private String rb1Label;
  private String rb2Label;

  public Q5B2Panel(UserInput userinput) {
    super(userinput);
    strID = "page5b2";
    ID = "Q5B2";
    initializePage();
  }

  public Q5B2Panel() {
    super(null);
    strID = "page5b2";
    ID = "Q5B2";
    initializePage();
  }

  /**
   * Returns this panel itself, not a new one.
   */
  public JPanel getInstance() {
    return (JPanel)this;
  }

  /**
   * The widgets built later take their text from label1, rb1Label and rb2Label, so initializePage
   * must call this first; before it runs those fields are null.
   */
  private void updateXMLDoc() {
    xmlDocConn.getQPanelModel("Q5B2Panel");
    try {

      label1 = "What is the size of your water boiler ?";
      rb1Label = " Btu/hr  (for gas) ";
      rb2Label = "kW (if electric)";

      Question ques1la1 = new Question("la1","LABEL",label1);
      Question ques1rb1 = new Question("rb1","RADIO_BUTTON",rb1Label);
      Question ques1rb2 = new Question("rb2","RADIO_BUTTON",rb2Label);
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
    title = "Qquestionnaire";
    // The outer etched border carries the title, and the inner MatteBorder paints 20 pixels of the
    // page background on the left and right to inset the contents.
    setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(new EtchedBorder(),title),new MatteBorder(0,20,0,20,getBackground())));

    JPanel p1 = new JPanel();
    p1.setLayout(new FlowLayout(FlowLayout.CENTER));
    JPanel p2 = new JPanel();
    // Nine equal rows in one column, but only three are filled: the question label, the gas row
    // and the electric row. Each takes one ninth of the height and the lower six stay empty.
    p2.setLayout(new GridLayout(9,1));
    //Choice selection
    cbg = new ButtonGroup();
    ch1 = new JRadioButton("");
    ch2 = new JRadioButton("");
    ch1.setBackground(color);
    ch2.setBackground(color);
    // Grouping ch1 and ch2 makes gas and electric mutually exclusive, so at most one field is
    // checked in nextPage and saved as non-zero.
    cbg.add(ch1);
    cbg.add(ch2);


    JPanel jptemp = new JPanel();
    jptemp.setBackground(color);
    jptemp.setLayout(new FlowLayout(FlowLayout.LEFT));
    final JLabel laQ5 = new JLabel(label1);
    // A new HelpView is created on each enter and exit event to swap the help text in and out.
    laQ5.addMouseListener(new MouseAdapter() {
      public void mouseEntered(MouseEvent me) {
        new HelpView().changeText(helpText1);
      }
      public void mouseExited(MouseEvent me) {
        new HelpView().changeText("");
      }
    });
    JLabel lahelp = new JLabel(rb1Label);

    //panel2
    tf1 = new JTextField(6);
    jptemp.add(ch1);
    jptemp.add(tf1);
    jptemp.add(lahelp);
    p2.add(laQ5);
    p2.add(jptemp);

    //panel3
    jptemp = new JPanel();
    jptemp.setBackground(color);
    jptemp.setLayout(new FlowLayout(FlowLayout.LEFT));
    jptemp.setBackground(color);
    jptemp.setLayout(new FlowLayout(FlowLayout.LEFT));
    tf2 = new JTextField(6);
    lahelp = new JLabel(rb2Label);
    jptemp.add(ch2);
    jptemp.add(tf2);
    jptemp.add(lahelp);
    // Index 0 holds the gas field and index 1 the electric field, in the same order that ch1 and
    // ch2 were added to cbg.
    JTextField[] textfields5b2= new JTextField[2];
    textfields5b2[0] = tf1;
    textfields5b2[1] = tf2;
    p2.add(jptemp);

    //end of page
    //----Next------
    JButton nextbtn = new JButton("Next");
    JButton homebtn = new JButton("Home");
    JButton previousbtn = new JButton("Previous");
    // Home gets two listeners, this no-argument EHAction and the shared ehaction below, so both
    // are notified when it is clicked.
    EHAction homeEH = new EHAction();
    homebtn.addActionListener(homeEH);
    nextbtn.setBackground(new Color(0x00,0xDC,0xFF));
    homebtn.setBackground(new Color(0x00,0xDC,0xFF));
    // One handler serves Next, Home and Previous; it receives the panel holder, this page, the
    // radio group and the two fields.
    EHAction ehaction = new EHAction(QuestionPanelHolder.QuestionPanelHolder,this,cbg,textfields5b2);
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
    // The underscores are drawn in the background colour, so they take up width in the side panels
    // without being seen.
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
  }

  //---------------------Override Methods--------------------------

  public String nextPage() {
    ComponentFactory guiFactory = new ComponentFactory();
    JFrame frameMain = guiFactory.getFrameMain();

    boolean blnGoAhead = true;

    // The page stays here by default, and any failed check below returns this ID unchanged. Both
    // fields are first reset to white to clear a highlight left by an earlier failed attempt.
    nextPageID="page5b2";
    //Question5
    tf1.setBackground(Color.WHITE);
    tf2.setBackground(Color.WHITE);
    if (ch1.isSelected()) {
      try{
        // The text is parsed only to test it. new Double accepts forms such as "12", " 1.5e6 " or
        // "-3" but throws on an empty field, so choosing gas and leaving the box blank keeps the
        // user on this page.
        Double d = new Double(tf1.getText());
      }
      catch(NumberFormatException e){
        tf1.setBackground(CogenProperties.ERRORTEXTFIELDCOLOR);
        blnGoAhead = false;
        JOptionPane.showMessageDialog(frameMain,"Please enter only numerical value.( Valid characters: (0-9), e , '-') ");
        return nextPageID;
      }
    }
    if (ch2.isSelected()) {
      try{
        Double d = new Double(tf2.getText());
      }
      catch(NumberFormatException e){
        tf2.setBackground(CogenProperties.ERRORTEXTFIELDCOLOR);
        blnGoAhead = false;
        JOptionPane.showMessageDialog(frameMain,"Please enter only numerical value.( Valid characters: (0-9), e , '-') ");
        return nextPageID;
      }
    }

    // Every failing check returns early, so reaching this point means each selected field parsed;
    // the help text is blanked and the next page becomes page9.
    if (blnGoAhead) {
      new HelpView().changeText("\n\n\n\n");
      nextPageID="page9";
    }

    //Saving data
    Double dval = null;
    // Only the selected option is parsed again, and the other value stays 0. With ch1 selected and
    // tf1 holding "1.5e6", dtf1 is 1500000.0 and dtf2 is 0.0. With neither radio selected both
    // stay 0 and the page still advances.
    double dtf1 = 0d;
    double dtf2 = 0d;

    if (ch1.isSelected()) {
    try{
    dval = new Double(tf1.getText());
    dtf1 = dval.doubleValue();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
    }
    if (ch2.isSelected()) {
    try{
    dval = new Double(tf2.getText());
    dtf2 = dval.doubleValue();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
    }

    // Both setters are always called, so any earlier stored value for the fuel that is not
    // selected is overwritten with 0.
    userinput.setWaterBoilerSize_Gas(dtf1);
    userinput.setWaterBoilerSize_Electric(dtf2);

    return nextPageID;
  }

  //Main method for testing only
  public static void main(String[] args){
    // Test harness that shows the page in a 400 by 400 frame with a fresh UserInput and exits the
    // JVM when the window closes.
    JFrame f = new JFrame();
    f.addWindowListener(new WindowAdapter(){
      public void windowClosing(WindowEvent we){System.exit(0);}
    });

    UserInput userinput = new UserInput();
    f.getContentPane().add(new Q5B2Panel(userinput));
    f.setSize(400,400);
    f.setVisible(true);
  }
}
