/*
 * Builds the questionnaire page for direct heat. It asks for the air flow needed (cfm or lbs/hr,
 * picked with one radio group), the temperature in degrees Fahrenheit, the size of the current
 * furnace (Btu/hr for gas or kW for electric, picked with a second radio group) and the hours per
 * year. updateXMLDoc sets the label strings, then initializePage stacks eight rows into a nine-row
 * grid above Previous, Next and Home buttons handled by EHAction. nextPage checks the selected
 * fields plus the temperature and hours, stays on page5c at the first bad entry, and otherwise
 * stores all six numbers in UserInput and goes to page9.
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

public class Q5CPanel extends QuestionPanel {

  /**
   * Texts for the four questions and their unit captions. They are set in updateXMLDoc and read
   * when the widgets are built.
   */
  private String label1;
  private String rb1Label;
  private String rb2Label;
  private String tf1Label;
  private String label2;
  private String rb3Label;
  private String rb4Label;
  private String tf2Label;

  public Q5CPanel(UserInput userinput) {
    super(userinput);
    strID = "page5c";
    ID = "Q5C";
    initializePage();
  }

  public Q5CPanel() {
    super(null);
    strID = "page5c";
    ID = "Q5C";
    initializePage();
  }

  public JPanel getInstance() {
    return (JPanel)this;
  }

  /**
   * This runs first in initializePage because every JLabel below is created from these fields,
   * which stay null until this method sets them.
   */
  private void updateXMLDoc() {
    xmlDocConn.getQPanelModel("Q5CPanel");
    try {
      label1 = "What is the mass flow of air you need ?";
      rb1Label = " cfm ";
      rb2Label = "lbs/hr";
      tf1Label = "What is the temperature you need? ";

      label2 = "What is the size of the furnace or direct heating system you\nare currently using?";
      rb3Label = "Btu/hr (if gas)";
      rb4Label = "kW (if electric)";
      tf2Label = "How many hours per year do you need this direct heat?";

      Question questions52la1 = new Question("la1","LABEL",label1);
      Question questions52rb1 = new Question("rb1","RADIO_BUTTON",rb1Label);
      Question questions52rb2 = new Question("rb2","RADIO_BUTTON",rb2Label);
      Question questions52tf1 = new Question("tf1","TEXT_FIELD",tf1Label);

      Question questions53la2 = new Question("la2","LABEL",label2);
      Question questions53rb3 = new Question("rb3","RADIO_BUTTON",rb3Label);
      Question questions53rb4 = new Question("rb4","RADIO_BUTTON",rb4Label);
      Question questions53tf2 = new Question("tf2","TEXT_FIELD",tf2Label);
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
    // Eight rows are added in this order: air-flow question, air-flow inputs, temperature
    // question, temperature input, heater-size question, heater-size inputs, hours question, hours
    // input. The ninth row stays empty.
    p2.setLayout(new GridLayout(9,1));

    //Choice selection
    cbg = new ButtonGroup();

    //seperate the question Panel to two parts
    JPanel jptemp = new JPanel();

    //-------------First Label------------------
    ///part one
    jptemp.setBackground(color);
    jptemp.setLayout(new FlowLayout(FlowLayout.LEFT));
    JLabel laQ5 = new JLabel(label1);
    JLabel lahelp = new JLabel(rb1Label);

      //panel2
      tf1 = new JTextField(6);
      // Two separate "or" labels are needed because a Swing component can have only one parent:
      // laseperate2 goes in the air-flow row and laseperate in the heater-size row.
      final JLabel laseperate = new JLabel("     or     ");
      final JLabel laseperate2 = new JLabel("     or     ");
      tf2 = new JTextField(6);
      final JLabel lamassflow = new JLabel(rb2Label);
      // The array has five slots, but only tf1, tf2 and tf3 are stored in it (indices 0 to 2), so
      // slots 3 and 4 are still null when it is handed to EHAction.
      JTextField[] textfields5c= new JTextField[5];
      textfields5c[0] = tf1;
      textfields5c[1] = tf2;
      ch1 = new JRadioButton("");
      ch2 = new JRadioButton("");
      jptemp.add(ch1);
      jptemp.add(tf1);
      jptemp.add(lahelp);
      jptemp.add(laseperate2);
      jptemp.add(ch2);
      jptemp.add(tf2);
      jptemp.add(lamassflow);
    p2.add(laQ5);
    p2.add(jptemp);
    //----------------------------------------------

    //-------------Second Label------------------
    //label2
    final JLabel laq2 = new JLabel(tf1Label);
    ch1.setBackground(color);
    ch2.setBackground(color);
    // cbg makes cfm and lbs/hr exclusive for the air-flow question. It is independent of cbg2, so
    // one choice in each group can be selected at once.
    cbg.add(ch1);
    cbg.add(ch2);
  //panel 3
    jptemp = new JPanel();
    jptemp.setBackground(color);
    jptemp.setLayout(new FlowLayout(FlowLayout.LEFT));
    tf3 = new JTextField(6);
    // Unit caption for degrees Fahrenheit beside the temperature field.
    final JLabel laq4 = new JLabel(" 'F ");
    jptemp.add(tf3);
    jptemp.add(laq4);

    p2.add(laq2);
    textfields5c[2] = tf3;
    p2.add(jptemp);
    //------------------------------------

    //-------------Third Label------------------
    //label2
    final JLabel laq3 = new JLabel(label2);
    cbg2 = new ButtonGroup();

    //Panel3
    jptemp = new JPanel();
    jptemp.setLayout(new FlowLayout(FlowLayout.LEFT));
    jptemp.setBackground(color);
    ch3 = new JRadioButton();
    ch4 = new JRadioButton();
    ch3.setBackground(color);
    ch4.setBackground(color);
    tf4 = new JTextField(9);
    tf5 = new JTextField(9);
    JLabel labtu = new JLabel(rb3Label);
    JLabel lakw = new JLabel(rb4Label);
    // The heater-size fields go in their own array: index 0 is the gas Btu/hr field and index 1
    // the electric kW field, matching ch3 and ch4.
    JTextField[] textfields5c2= new JTextField[2];
    textfields5c2[0] = tf4;
    textfields5c2[1] = tf5;
    jptemp.add(ch3);
    jptemp.add(tf4);
    jptemp.add(labtu);
    jptemp.add(laseperate);
    jptemp.add(ch4);
    jptemp.add(tf5);
    jptemp.add(lakw);
  p2.add(laq3);
  p2.add(jptemp);
  //------------------------------------------

  //-------------Label------------------
  tf6 = new JTextField(8);
  final JLabel q5cUnit3 = new JLabel("hrs / yr");
  jptemp=new JPanel();
  jptemp.setLayout(new FlowLayout(FlowLayout.LEFT));
  jptemp.add(tf6);
  jptemp.add(q5cUnit3);
  jptemp.setBackground(color);

  final JLabel q5cQ3 = new JLabel(tf2Label);
  p2.add(q5cQ3);
  p2.add(jptemp);

  // A ButtonGroup only links selection state, so adding ch3 and ch4 after their row is laid out
  // has the same effect as adding them earlier.
  cbg2.add(ch3);
  cbg2.add(ch4);
  //-----------------------------------------------

  //end of page
  //----Next------
  JButton nextbtn = new JButton("Next");
  JButton homebtn = new JButton("Home");
  JButton previousbtn = new JButton("Previous");
  // Home gets two listeners, this no-argument EHAction and the shared ehaction below, so both are
  // notified when it is clicked.
  EHAction homeEH = new EHAction();
  homebtn.addActionListener(homeEH);
  nextbtn.setBackground(new Color(0x00,0xDC,0xFF));
  homebtn.setBackground(new Color(0x00,0xDC,0xFF));
  // The shared handler receives both radio groups, both field arrays and the tag "5c", along with
  // the holder and this page.
  EHAction ehaction = new EHAction(QuestionPanelHolder.QuestionPanelHolder,this,cbg,cbg2,textfields5c,textfields5c2,"5c");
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

    }

  //---------------------Override Methods--------------------------
  public String nextPage() {
    ComponentFactory guiFactory = new ComponentFactory();
    JFrame frameMain = guiFactory.getFrameMain();

    boolean blnGoAhead = true;

    // The page stays here by default. All six fields are reset to white first, so only the field
    // that fails this time is highlighted.
    nextPageID="page5c";
    //Question5
    tf1.setBackground(Color.WHITE);
    tf2.setBackground(Color.WHITE);
    tf3.setBackground(Color.WHITE);
    tf4.setBackground(Color.WHITE);
    tf5.setBackground(Color.WHITE);
    tf6.setBackground(Color.WHITE);
    // The checks run in field order, tf1 to tf6, and stop at the first failure. The unit pairs
    // tf1/tf2 and tf4/tf5 are checked only when their radio is selected. tf3 and tf6 are always
    // checked, so a blank temperature or hours box blocks the page even when nothing is selected.
    if(ch1.isSelected()){
      try{
        Double d = new Double(tf1.getText());
      }
      catch(NumberFormatException e){
        tf1.setBackground(CogenProperties.ERRORTEXTFIELDCOLOR);
        blnGoAhead = false;
        JOptionPane.showMessageDialog(frameMain,"Please enter only numerical value.( Valid characters: (0-9), e , '-') ");
        return nextPageID;
      }
    }
    if(ch2.isSelected()){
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
    // The temperature is required whatever the radio choices are.
    try{
      Double d = new Double(tf3.getText());
    }
    catch(NumberFormatException e){
      tf3.setBackground(CogenProperties.ERRORTEXTFIELDCOLOR);
      blnGoAhead = false;
      JOptionPane.showMessageDialog(frameMain,"Please enter only numerical value.( Valid characters: (0-9), e , '-') ");
      return nextPageID;
    }
    if(ch3.isSelected()){
      try{
        Double d = new Double(tf4.getText());
      }
      catch(NumberFormatException e){
        tf4.setBackground(CogenProperties.ERRORTEXTFIELDCOLOR);
        blnGoAhead = false;
        JOptionPane.showMessageDialog(frameMain,"Please enter only numerical value.( Valid characters: (0-9), e , '-') ");
        return nextPageID;
      }
    }
    if(ch4.isSelected()){
      try{
        Double d = new Double(tf5.getText());
      }
      catch(NumberFormatException e){
        tf5.setBackground(CogenProperties.ERRORTEXTFIELDCOLOR);
        blnGoAhead = false;
        JOptionPane.showMessageDialog(frameMain,"Please enter only numerical value.( Valid characters: (0-9), e , '-') ");
        return nextPageID;
      }
    }
    try{
      Double d = new Double(tf6.getText());
    }
    catch(NumberFormatException e){
      tf6.setBackground(CogenProperties.ERRORTEXTFIELDCOLOR);
      blnGoAhead = false;
      JOptionPane.showMessageDialog(frameMain,"Please enter only numerical value.( Valid characters: (0-9), e , '-') ");
      return nextPageID;
    }

    // Every failing check returns early, so reaching this point means every checked field parsed;
    // the help text is blanked and the next page becomes page9.
    if (blnGoAhead) {
      new HelpView().changeText("\n\n\n\n");
      nextPageID="page9";
    }

    //Saving data
    Double dval = null;
    // Unlike the checks above, all six fields are parsed here whatever the radio selection. A
    // field that fails, for example an empty unselected lbs/hr box, prints a stack trace and keeps
    // 0. With ch1 selected, tf1 holding "2000" and tf2 still holding "500" from earlier typing,
    // both 2000.0 and 500.0 are stored.
    double dtf1 = 0d;
    double dtf2 = 0d;
    double dtf3 = 0d;
    double dtf4 = 0d;
    double dtf5 = 0d;
    double dtf6 = 0d;
    // dtf1 is assigned only after the parse succeeds, so on an exception it stays 0 while dval
    // keeps whatever value it held before.
    try{
    dval = new Double(tf1.getText());
    dtf1 = dval.doubleValue();
    }
    catch(Exception e) {
      e.printStackTrace();
    }

    try{
    dval = new Double(tf2.getText());
    dtf2 = dval.doubleValue();
    }
    catch(Exception e) {
      e.printStackTrace();
    }

    try{
    dval = new Double(tf3.getText());
    dtf3 = dval.doubleValue();
    }
    catch(Exception e) {
      e.printStackTrace();
    }

    try{
    dval = new Double(tf4.getText());
    dtf4 = dval.doubleValue();
    }
    catch(Exception e) {
      e.printStackTrace();
    }

    try{
    dval = new Double(tf5.getText());
    dtf5 = dval.doubleValue();
    }
    catch(Exception e) {
      e.printStackTrace();
    }

    try{
    dval = new Double(tf6.getText());
    dtf6 = dval.doubleValue();
    }
    catch(Exception e) {
      e.printStackTrace();
    }

    // All six setters are called on every pass that gets this far, so each stored value comes from
    // the field's current text, with 0 wherever the text did not parse.
    userinput.setAirMassFlow_cfm(dtf1);
    userinput.setAirMassFlow_lbsPerHr(dtf2);
    userinput.setTempNeededDirectHeat(dtf3);
    userinput.setDirectHeatingSysSize_Gas(dtf4);
    userinput.setDirectHeatingSysSize_Electric(dtf5);
    userinput.setHoursDirectHeatNeeded(dtf6);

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
    f.getContentPane().add(new Q5CPanel(userinput));
    f.setSize(400,400);
    f.setVisible(true);
  }
}
