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

/**
 * Question components for the Interface
 * 
 */

public class Q3BPanel extends QuestionPanel {

  private String tf1Label;
  private String tf2Label;
  private String label1;
  private String rb1Label;
  private String rb2Label;

  /**
   * Constructor
   *
   */
   public Q3BPanel(UserInput userinput) {
     super(userinput);
     // page3b is also what nextPage returns on a failed check, which keeps the user on this page.
     this.strID = "page3b";
     this.ID = "Q3B";
     initializePage();
   }

   public Q3BPanel() {
     super(null);
     this.strID = "page3b";
     this.ID = "Q3B";
     initializePage();
   }

   public JPanel getInstance(){return this;}


   private void updateXMLDoc(){

     this.xmlDocConn.getQPanelModel("Q3BPanel");
     try {
        // These must be set before initializePage builds JLabels from them.
        this.tf1Label = "What is the size of the incinerator or thermal oxidizer ?";
        this.tf2Label = "What is the mass flow through the incinerator?";
        this.label1 = "What is the energy content of the medium that is destroyed?";
        this.rb1Label = "Btu/hr";
        this.rb2Label = "I don't know";

        new Question("tf1", "TEXT_FIELD", this.tf1Label);
        new Question("tf2", "TEXT_FIELD", this.tf2Label);
        new Question("la1", "LABEL", this.label1);
        
        new Question("rb1", "RADIO_BUTTON", this.rb1Label);
        new Question("rb2", "RADIO_BUTTON", this.rb2Label);
        
     } catch (Exception e) {e.printStackTrace();}
   }

   /**
    * Building Panels and Adding Listeners
    *
    */
   private void initializePage() {

     this.updateXMLDoc();

     this.setSize( 450, 400 );
     this.setLayout( new BorderLayout() );
     this.setBackground(this.color);
     this.title = "Questionnaire";
     this.setBorder( BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder( new EtchedBorder(), this.title), new MatteBorder(0,20,0,20,this.getBackground())));

     JPanel p1 = new JPanel();
     p1.setLayout( new FlowLayout( FlowLayout.CENTER ) );
     JPanel p2 = new JPanel();
     p2.setLayout( new GridLayout(12,1) );
     // tf collects the size and mass-flow fields and tf2 the energy-content field; both arrays go
     // to EHAction.
     JTextField tf[] = new JTextField[2];
     JTextField tf2[] = new JTextField[1];

     this.cbg = new ButtonGroup();
     JLabel laQ7 = new JLabel(this.tf1Label);//"What is the size of the incinerator or thermal oxidizer ?"
     p2.add( laQ7 );

     this.ch1 = new JRadioButton( "" );
     this.ch2 = new JRadioButton( this.rb2Label );  //"I don't know"
     this.tf1 = new JTextField( 8 );
     tf[ 0 ] = this.tf1;
     JLabel latfhelp = new JLabel( "Btu/hr" );
     this.ch1.setBackground(this.color);
     this.ch2.setBackground(this.color);

     this.cbg.add( this.ch1 );
     this.cbg.add( this.ch2 );

     JPanel ptemp = new JPanel();
     ptemp.setBackground(this.color);
     ptemp.setLayout( new FlowLayout( FlowLayout.LEFT ) );
     ptemp.add( this.tf1 );
     ptemp.add( latfhelp );
     p2.add( ptemp );

     // Empty panel used as a blank spacer row in the grid.
     ptemp = new JPanel();
     ptemp.setBackground(this.color);
     p2.add( ptemp );
     laQ7 = new JLabel(this.tf2Label);//"What is the mass flow through the incinerator?"
     ptemp = new JPanel();
     latfhelp = new JLabel( "lbs/hr" );
     this.tf2 = new JTextField( 8 );
     tf[ 1 ] = this.tf2;

     ptemp.setBackground(this.color);
     ptemp.setLayout( new FlowLayout( FlowLayout.LEFT ) );
     ptemp.add( this.tf2 );
     ptemp.add( latfhelp );
     p2.add( laQ7 );
     p2.add( ptemp );

     ptemp = new JPanel();
     ptemp.setBackground(this.color);
     p2.add( ptemp );
     laQ7 = new JLabel(this.label1);  //"What is the energy content of the medium that is destroyed?"
     ptemp = new JPanel();
     latfhelp = new JLabel( this.rb1Label );   //"Btu/hr"
     this.tf3 = new JTextField( 8 );
     tf2[ 0 ] = this.tf3;

     ptemp.setBackground(this.color);
     ptemp.setLayout( new FlowLayout( FlowLayout.LEFT ) );
     ptemp.add( this.ch1 );
     ptemp.add( this.tf3 );
     ptemp.add( latfhelp );

     p2.add( laQ7 );
     p2.add( ptemp );
     ptemp = new JPanel();
     ptemp.setBackground(this.color);
     ptemp.setLayout( new FlowLayout( FlowLayout.LEFT ) );
     this.ch2.setBackground(this.color);
     ptemp.add( this.ch2 );

     p2.add( ptemp );

     JButton nextbtn = new JButton("Next");
     JButton homebtn = new JButton("Home");
     JButton previousbtn = new JButton("Previous");
     
     // Home ends up with two listeners, this no-argument EHAction and the shared ehaction, and
     // both run on every click.
     EHAction homeEH = new EHAction();

    // Adds the listener to information
    homebtn.addActionListener(homeEH);
    nextbtn.setBackground(new Color(0,220,255));
    homebtn.setBackground(new Color(0,220,255));

     // Unlike the other panels, this EHAction also receives both field arrays, along with the code
     // "3b".
     EHAction ehaction = new EHAction(QuestionPanelHolder.QuestionPanelHolder, this, this.cbg, tf, tf2, "3b");
     nextbtn.addActionListener(ehaction);

     homebtn.addActionListener(ehaction);
     previousbtn.addActionListener(ehaction);

     homebtn.setBackground(new Color(0,220,255));
     previousbtn.setBackground(new Color(0,220,255));



      p1.add(previousbtn);
     p1.add( nextbtn );
    	p1.add(homebtn);

      this.leftpanel.setLayout(new BorderLayout());
      this.rightpanel.setLayout(new BorderLayout());

      // The text is drawn in the background colour, so it is invisible but gives the side panels a
      // fixed width.
      this.templabel = new JLabel("__________");
      this.templabel.setForeground(this.color);
      this.templabel2 = new JLabel("__________");
      this.templabel2.setForeground(this.color);
      this.leftpanel.add(this.templabel2);
      this.rightpanel.add(this.templabel, BorderLayout.EAST);

      this.leftpanel.setBackground(color);
      this.rightpanel.setBackground(color);
      p1.setBackground(color);
      p2.setBackground(color);
    	this.add( p2, BorderLayout.CENTER );
    	this.add( p1, BorderLayout.SOUTH );
   }


  /**
   * Checks the fields in a fixed order and stops at the first failure, so each attempt marks one
   * field and shows one dialog.
   */
  public String nextPage() {

     // The error dialog is parented to the main frame obtained from ComponentFactory.
     ComponentFactory guiFactory = new ComponentFactory();
     JFrame gui = guiFactory.getFrameMain();
     boolean blnGoAhead = true;

     this.nextPageID = "page3b";
     // All backgrounds are reset first, so a field marked on an earlier attempt loses its error
     // colour once it parses.
     this.tf1.setBackground(Color.WHITE);
     this.tf2.setBackground(Color.WHITE);
     this.tf3.setBackground(Color.WHITE);
     
     try{

       // Only whether parsing succeeds matters: surrounding spaces are trimmed and forms such as
       // "-12", "1.5e3" or "NaN" pass, while an empty field or "12,5" throws.
       Double d = new Double(this.tf1.getText());
     
     } catch (NumberFormatException nfe){
         
       this.tf1.setBackground(CogenProperties.ERRORTEXTFIELDCOLOR);
       blnGoAhead = false;
       
       JOptionPane.showMessageDialog(gui, "Please enter only " +
             "numerical value.( Valid characters: (0-9), e , '-') ");
       
       // Returning this page's own ID keeps the user here.
       return this.nextPageID;           
    }

    try{

      Double d = new Double(this.tf2.getText());

    } catch (NumberFormatException nfe){

      this.tf2.setBackground(CogenProperties.ERRORTEXTFIELDCOLOR);
      blnGoAhead = false;

      JOptionPane.showMessageDialog(gui, "Please enter only " +
             "numerical value.( Valid characters: (0-9), e , '-') ");

      return this.nextPageID;
   }

   try{

     Double d = new Double(this.tf3.getText());

   } catch (NumberFormatException nfe){

     this.tf3.setBackground(CogenProperties.ERRORTEXTFIELDCOLOR);
     blnGoAhead = false;

     JOptionPane.showMessageDialog(gui, "Please enter only " +
             "numerical value.( Valid characters: (0-9), e , '-') ");

     return this.nextPageID;
  }
     
   // Reached only when all three fields parse, because each failure returns early.
   if(blnGoAhead){ 

     this.nextPageID = "page4a";
     HelpView hView = new HelpView( );
     hView.changeText( "\n\n\n\n" );
   }
   return nextPageID;
  }

  /**
   * Standalone preview that shows the page in a 400 by 400 frame with an empty UserInput and ends
   * the JVM when the window closes.
   */
  public static void main( String[] args ) {

    JFrame f = new JFrame();
    f.addWindowListener( new WindowAdapter() {
      public void windowClosing( WindowEvent we ) {
        System.exit( 0 );
      }
    }
    );
    UserInput userinput = new UserInput();
    f.getContentPane().add( new Q3BPanel( userinput ) );
    f.setSize( 400, 400 );
    f.setVisible( true );
  }
} // Ends class
