/*
 * Builds the third questionnaire page, which asks how many cogeneration units to install through
 * seven mutually exclusive radio buttons, and stores the answer in the shared UserInput when the
 * page is left. Both constructors set the page IDs and then call initializePage. initializePage
 * first runs updateXMLDoc to fill the label strings and then builds the Swing components from
 * them, so the labels must be set before any JLabel is made. Navigation clicks go to an EHAction
 * bound to the shared question holder. nextPage records the choice through getUnitsInstalled and
 * names page4a as the next page.
 */
package cogen.gui;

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
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.border.EtchedBorder;
import javax.swing.border.MatteBorder;

/**
 * Question components for the Interface
 * 
 */
public class Q3APanel extends QuestionPanel{

  /**
   * Holds the seven option buttons in display order, index 0 for "1" through index 6 for the
   * computer-picked option; initializePage fills it during construction.
   */
  private JRadioButton[] chNoOfSystems = new JRadioButton[7];

  // Question labels
  private String rb1Label;
  private String rb2Label;
  private String rb3Label;
  private String rb4Label;
  private String rb5Label;
  private String rb6Label;
  private String rb7Label;
  /**
   * la1Label and la2Label are the only labels read when components are built; the radio buttons
   * take literal text instead, so changing rb1Label to rb7Label does not change what is shown.
   */
  private String la1Label;
  private String la2Label;

  /**
   * Constructor
   *
   */
  public Q3APanel(UserInput userinput) {
    super(userinput);
    // strID has the same form as the page IDs that nextPage returns, such as page4a; ID is the
    // short question code.
    this.strID = "page3a";
    this.ID = "Q3A";
    // Builds every component, so each new instance gets its own ButtonGroup and buttons.
    initializePage();
  }

  public Q3APanel() {
    super(null);
    this.strID = "page3a";
    this.ID = "Q3A";
    initializePage();
  }

  /**
   * Scans the buttons in array order and returns the text of the first selected one; the
   * ButtonGroup allows at most one, and null means none is selected. Example: with "3" selected,
   * index 2 matches and "3" is returned.
   */
  private String getNumberOfSystems() {
    for (int i = 0; i < chNoOfSystems.length; i++) {
      if (chNoOfSystems[i].isSelected())
        return chNoOfSystems[i].getText();
    }
    return null;
  }

  /**
   * Returns this panel itself, so callers share its state rather than a copy.
   */
  public JPanel getInstance(){return this;}

  private void updateXMLDoc(){

    this.xmlDocConn.getQPanelModel("Q3APanel");
    try {
      // Each Question below pairs a key and a widget type with the label text set here.
      this.rb1Label = "1";
      this.rb2Label = "2";
      this.rb3Label = "3";
      this.rb4Label = "4";
      this.rb5Label = "5";
      this.rb6Label = "6";
      this.rb7Label = "Best System Picked By Computer";
      this.la1Label = "How many systems would you like to install?";
      this.la2Label = "ex: would you want one single large engine or 3 smaller engines";

      new Question("rb1", "RADIO_BUTTON", this.rb1Label);
      new Question("rb2", "RADIO_BUTTON", this.rb2Label);
      new Question("rb3", "RADIO_BUTTON", this.rb3Label);
      new Question("rb4", "RADIO_BUTTON", this.rb4Label);
      new Question("rb5", "RADIO_BUTTON", this.rb5Label);
      new Question("rb6", "RADIO_BUTTON", this.rb6Label);
      new Question("rb7", "RADIO_BUTTON", this.rb7Label);
      new Question("la1", "LABEL", this.la1Label);
      new Question("la2", "LABEL", this.la2Label);
    } catch (Exception e) {e.printStackTrace();}
  }


  /**
   * Lays out the panel: a one-column grid (p2) in the centre holds the question, the example line
   * and the seven buttons, and a centred flow row (p1) at the bottom holds Previous, Next and
   * Home.
   */
  private void initializePage() {

    // Must run first because the JLabels below are built from la1Label and la2Label, which are
    // null until this call.
    this.updateXMLDoc();

    // Shared hover text for buttons 2 to 7; button 1 gets no listener, so hovering over it leaves
    // the help text as it is.
    String commonHelp = "Sometimes it is best to install multiple units so that " +
        "some of the units can be turned off during times of low demand " +
        "(i.e. low electricity usage" +
        "during nights and weekends).  Also using multiple units " +
        "increases  reliability of the cogeneration system in the case " +
        "of generator failure.";

    this.setSize(450,400);
    this.setLayout(new BorderLayout());
    this.setBackground(color);
    this.title = "Questionnaire";
    // An outer titled etched border, plus an inner 20-pixel matte on the left and right painted in
    // the panel background, so it reads as side padding.
    this.setBorder( BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder( new EtchedBorder(), this.title), new MatteBorder(0,20,0,20,this.getBackground())));

    JTextArea jtextarea = TextHelpPanelHolder.ta;
    JPanel p1 = new JPanel();
    p1.setLayout(new FlowLayout(FlowLayout.CENTER));
    JPanel p2 = new JPanel();
    // Nine rows fit the two labels plus the seven buttons.
    p2.setLayout(new GridLayout(9,1));
    this.cbg = new ButtonGroup();

    JLabel laQ3 = new JLabel(this.la1Label);
    JLabel laQhelp = new JLabel(this.la2Label);

    p2.add(laQ3);
    p2.add(laQhelp);

    this.ch1 = new JRadioButton( "1" );
    this.ch2 = new JRadioButton( "2" );
    ch2.addMouseListener( new MouseAdapter() {

      // Each listener creates its own HelpView once, when it is built, and reuses it for both
      // enter and exit.
      private HelpView hView = new HelpView();

      public void mouseEntered ( MouseEvent me ) {
        this.hView.changeText(commonHelp);
      }

      public void mouseExited ( MouseEvent me ) {
        // Leaving the button replaces the help with four blank lines rather than an empty string.
        this.hView.changeText( "\n\n\n\n" );
      }

    } );

    this.ch3 = new JRadioButton( "3" );
    ch3.addMouseListener( new MouseAdapter() {

      private HelpView hView = new HelpView();

      public void mouseEntered ( MouseEvent me ) {
        this.hView.changeText(commonHelp);
      }

      public void mouseExited ( MouseEvent me ) {
        this.hView.changeText( "\n\n\n\n" );
      }

    } );
    this.ch4 = new JRadioButton( "4" );
    ch4.addMouseListener( new MouseAdapter() {

      private HelpView hView = new HelpView();

      public void mouseEntered ( MouseEvent me ) {

        this.hView.changeText(commonHelp);
      }

      public void mouseExited ( MouseEvent me ) {
        this.hView.changeText( "\n\n\n\n" );
      }

    } );
    this.ch5 = new JRadioButton( "5" );
    ch5.addMouseListener( new MouseAdapter() {

      private HelpView hView = new HelpView();

      public void mouseEntered ( MouseEvent me ) {
        this.hView.changeText(commonHelp);
      }

      public void mouseExited ( MouseEvent me ) {
        this.hView.changeText( "\n\n\n\n" );
      }

    } );

    this.ch6 = new JRadioButton( "6" );
    ch6.addMouseListener( new MouseAdapter() {

      private HelpView hView = new HelpView();

      public void mouseEntered ( MouseEvent me ) {
        this.hView.changeText(commonHelp);
      }

      public void mouseExited ( MouseEvent me ) {
        this.hView.changeText( "\n\n\n\n" );
      }

    } );
    this.ch7 = new JRadioButton( "Best system picked by computer" );
    ch7.addMouseListener( new MouseAdapter() {

      private HelpView hView = new HelpView();

      public void mouseEntered ( MouseEvent me ) {
        this.hView.changeText(commonHelp);
      }

      public void mouseExited ( MouseEvent me ) {
        this.hView.changeText( "\n\n\n\n" );
      }

    } );

    // Array order matches both the on-screen order and the values that getUnitsInstalled maps:
    // index 0 is "1" and index 6 is the computer option.
    this.chNoOfSystems[1] = this.ch2;
    this.chNoOfSystems[2] = this.ch3;
    this.chNoOfSystems[3] = this.ch4;
    this.chNoOfSystems[4] = this.ch5;
    this.chNoOfSystems[5] = this.ch6;
    this.chNoOfSystems[6] = this.ch7;
    this.chNoOfSystems[0] = this.ch1;

    // Grouping makes the seven buttons mutually exclusive; none is selected at start.
    this.cbg.add( this.chNoOfSystems[1] );
    this.cbg.add( this.chNoOfSystems[2] );
    this.cbg.add( this.chNoOfSystems[3] );
    this.cbg.add( this.chNoOfSystems[4] );
    this.cbg.add( this.chNoOfSystems[5] );
    this.cbg.add( this.chNoOfSystems[6] );
    this.cbg.add( this.chNoOfSystems[0] );
    // laQhelp is already the last child of p2, so adding it again moves it to where it already is,
    // and the grid still holds nine children.
    p2.add(laQhelp);
    p2.add( this.chNoOfSystems[0] );
    p2.add( this.chNoOfSystems[1] );
    p2.add( this.chNoOfSystems[2] );
    p2.add( this.chNoOfSystems[3] );
    p2.add( this.chNoOfSystems[4] );
    p2.add( this.chNoOfSystems[5] );
    p2.add( this.chNoOfSystems[6] );

    JButton nextbtn = new JButton("Next");
    JButton homebtn = new JButton("Home");
    JButton previousbtn = new JButton("Previous");
    // Home ends up with two listeners, this no-argument EHAction and the shared ehaction below,
    // and both run on every click.
    EHAction homeEH = new EHAction();

    // Adds the listener to information
    homebtn.addActionListener(homeEH);
    nextbtn.setBackground(new Color(0,220,255));
    homebtn.setBackground(new Color(0,220,255));

    // One EHAction serves all three buttons; it receives the holder, this panel, the button group
    // and the code "Q4".
    EHAction ehaction = new EHAction(QuestionPanelHolder.QuestionPanelHolder, this, this.cbg, "Q4");
    previousbtn.addActionListener(ehaction);
    nextbtn.addActionListener(ehaction);
    homebtn.addActionListener(ehaction);

    homebtn.setBackground(new Color(0,220,255));
    previousbtn.setBackground(new Color(0,220,255));



    p1.add(previousbtn);

    p1.add(nextbtn);
    p1.add(homebtn);

    this.leftpanel.setLayout(new BorderLayout());
    this.rightpanel.setLayout(new BorderLayout());

    // The text is drawn in the background colour, so it stays invisible but gives each side panel
    // a fixed width.
    JLabel templabel = new JLabel("__________");
    templabel.setForeground(this.color);
    JLabel templabel2 = new JLabel("__________");
    templabel2.setForeground(this.color);
    this.leftpanel.add(templabel2);
    this.rightpanel.add(templabel, BorderLayout.EAST);

     this.leftpanel.setBackground(this.color);
     this.rightpanel.setBackground(this.color);
     p1.setBackground(this.color);
     p2.setBackground(this.color);
    this.add(p2, BorderLayout.CENTER);
    this.add(p1, BorderLayout.SOUTH);
  }

  /**
   * Performs no validation: it always targets page4a, clears the help text and stores the unit
   * count, so leaving with no choice stores -1.
   */
  public String nextPage() {
    this.nextPageID = "page4a";
    // A fresh HelpView gets the same four-newline text that the hover listeners leave on exit.
    HelpView hView = new HelpView( );
    hView.changeText( "\n\n\n\n" );

    this.userinput.setUnitsSelected(this.getUnitsInstalled());
    return this.nextPageID;
  }

  // Checks which button was selected and returns a result
  // based on the selected choice
  public int getUnitsInstalled()
  {
    // Checks buttons 1 to 6 in order; the computer-picked option and no selection both fall
    // through to -1, so the value alone does not separate those two cases. Example: with "4"
    // selected, 4 is returned.
    if (this.ch1.isSelected()) return 1;
    else if (this.ch2.isSelected()) return 2;
    else if (this.ch3.isSelected()) return 3;
    else if (this.ch4.isSelected()) return 4;
    else if (this.ch5.isSelected()) return 5;
    else if (this.ch6.isSelected()) return 6;
    else return -1;
  }

  /**
   * Standalone preview that shows the page in a 400 by 400 frame with an empty UserInput and ends
   * the JVM when the window closes.
   */
  public static void main (String[] args){
    JFrame f = new JFrame();
    f.addWindowListener( new WindowAdapter() {
      public void windowClosing (WindowEvent we) {
        System.exit( 0 );
      }
    }
    );
    UserInput userinput = new UserInput();
    f.getContentPane().add( new Q3APanel( userinput ) );
    f.setSize( 400, 400 );
    f.setVisible( true );
  }
} // Ends class Q3APanel
