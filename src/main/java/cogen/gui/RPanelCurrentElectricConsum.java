/*
 * Shows the current electricity figures as seven read-only rows, each with a label, a value and a
 * unit. The constructor calls initializePage to build the rows, and the seven text fields are kept
 * in static fields that every instance shares. updateFields fills those fields from a
 * CurrentElectricConsum object, and the static getValues reads their text back in a fixed order.
 * Because the fields are static, building a second panel replaces the first panel's fields, and
 * getValues then reports the panel built last.
 */
package cogen.gui;

import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.UserInput;

import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Panel displays the current electric consumption
 */
public class RPanelCurrentElectricConsum extends QuestionPanel 
{
  /**
   * Static, so the static reader methods can reach these without an instance; they stay null until
   * the first panel is built, and each later construction overwrites them.
   */
  private static JTextField     jtAnswer1,    // $
                                jtAnswer2,    // $/kwh
                                jtAnswer3,    // kwh/yr
                                jtAnswer4,    // $/yr
                                jtAnswer5,    // $/KW-mo
                                jtAnswer6,    // KW/yr
                                jtAnswer7;    // KW
  
  /**
   * Constructor
   * @param userinput object
   */
  public RPanelCurrentElectricConsum(UserInput userinput) 
  {
    super(userinput);
    // Identifier taken from the runtime class, giving a value such as "class
    // cogen.gui.RPanelCurrentElectricConsum".
    strID = this.getClass().toString();
    // Builds the rows; until this has run on some instance, the static fields are null and
    // updateFields would throw NullPointerException.
    initializePage();
  }
  
  
  /**
   * Returns this panel itself rather than building a new one.
   */
  public JPanel getInstance() 
  {
    return this;
  }
  
  /**
   * initializePage
   */
  private void initializePage() 
  {
     // One column of seven equal-height rows; rows appear in the order they are added below.
     setLayout( new GridLayout( 7, 1 ) );
    
    JPanel jtemp = new JPanel();
    jtemp.setBackground( color );
    jtemp.setLayout( new FlowLayout( FlowLayout.LEFT ) );
    // Labels and units stay local because only the text fields are read again after construction.
    JLabel jlAnswer1 = new JLabel("Annual Electric Expense "),
           jlAnswer2 = new JLabel("Current KWh Rate "),
           jlAnswer3 = new JLabel("Annual KWh Used "),
           jlAnswer4 = new JLabel("Annual Demand Expense "),
           jlAnswer5 = new JLabel("Annual Demand Rate "),
           jlAnswer6 = new JLabel("Annual Demand KW Used "),
           jlAnswer7 = new JLabel("Average Peak Demand "),
           jlUnit1 = new JLabel(" $ / yr"),
           jlUnit2 = new JLabel(" $ / KWh"),
           jlUnit3 = new JLabel(" KWh / yr"),
           jlUnit4 = new JLabel(" $ / yr"),
           jlUnit5 = new JLabel(" $ / KW-mo"),
           jlUnit6 = new JLabel(" KW / yr"),
           jlUnit7 = new JLabel(" KW");
    
      // Each value field is eight columns wide and read-only, so the shown figure only changes
      // through updateFields; the answer colours are applied to every field.
      jtAnswer1 = new JTextField( 8 );
      jtAnswer1.setEditable( false );
      jtAnswer1.setBackground( answerbcolor );
      jtAnswer1.setForeground( answerfcolor );
      jtAnswer2 = new JTextField( 8 );
      jtAnswer2.setEditable( false );
      jtAnswer2.setBackground( answerbcolor );
      jtAnswer2.setForeground( answerfcolor );
      jtAnswer3 = new JTextField( 8 );
      jtAnswer3.setEditable( false );
      jtAnswer3.setBackground( answerbcolor );
      jtAnswer3.setForeground( answerfcolor );
      jtAnswer4 = new JTextField( 8 );
      jtAnswer4.setEditable( false );
      jtAnswer4.setBackground( answerbcolor );
      jtAnswer4.setForeground( answerfcolor );
      jtAnswer5 = new JTextField( 8 );
      jtAnswer5.setEditable( false );
      jtAnswer5.setBackground( answerbcolor );
      jtAnswer5.setForeground( answerfcolor );
      jtAnswer6 = new JTextField( 8 );
      jtAnswer6.setEditable( false );
      jtAnswer6.setBackground( answerbcolor );
      jtAnswer6.setForeground( answerfcolor );
      jtAnswer7 = new JTextField( 8 );
      jtAnswer7.setEditable( false );
      jtAnswer7.setBackground( answerbcolor );
      jtAnswer7.setForeground( answerfcolor );
      
      // First row: label, value field and unit, left-aligned by the row's FlowLayout.
      jtemp.add( jlAnswer1 );
      jtemp.add( jtAnswer1 );
      jtemp.add( jlUnit1 );
      add( jtemp );

    
      // A fresh panel is needed for each row, because adding the same panel again would move it
      // instead of creating a new grid row.
      jtemp = new JPanel();
      jtemp.setBackground( color );
      jtemp.setLayout( new FlowLayout( FlowLayout.LEFT ) );
      jtemp.add( jlAnswer2 );
      jtemp.add( jtAnswer2 );
      jtemp.add( jlUnit2 );
      add( jtemp );

    
      jtemp = new JPanel();
      jtemp.setBackground( color );
      jtemp.setLayout( new FlowLayout( FlowLayout.LEFT ) );
      jtemp.add( jlAnswer3 );
      jtemp.add( jtAnswer3 );
      jtemp.add( jlUnit3 );
      add( jtemp );

    
      jtemp = new JPanel();
      jtemp.setBackground( color );
      jtemp.setLayout( new FlowLayout( FlowLayout.LEFT ) );
      jtemp.add( jlAnswer4 );
      jtemp.add( jtAnswer4 );
      jtemp.add( jlUnit4 );
      add( jtemp );

    
      jtemp = new JPanel();
      jtemp.setBackground( color );
      jtemp.setLayout( new FlowLayout( FlowLayout.LEFT ) );
      jtemp.add( jlAnswer5 );
      jtemp.add( jtAnswer5 );
      jtemp.add( jlUnit5 );
      add( jtemp );

    
      jtemp = new JPanel();
      jtemp.setBackground( color );
      jtemp.setLayout( new FlowLayout( FlowLayout.LEFT ) );
      jtemp.add( jlAnswer6 );
      jtemp.add( jtAnswer6 );
      jtemp.add( jlUnit6 );
      add( jtemp );

    
      jtemp = new JPanel();
      jtemp.setBackground( color );
      jtemp.setLayout( new FlowLayout( FlowLayout.LEFT ) );
      jtemp.add( jlAnswer7 );
      jtemp.add( jtAnswer7 );
      jtemp.add( jlUnit7 );
      add( jtemp );
  }
  
  
  /**
   * updateFields
   * @param currentelectricconsum object
   */
  public void updateFields(CurrentElectricConsum currentelectricconsum) 
  {
    // Each value goes through Formatter.getStringFormat before display; the order of these calls
    // matches both the row order and the order in which getValues reads the fields back.
    jtAnswer1.setText(Formatter.getStringFormat( currentelectricconsum.getAnnualElectricExpense() ));
    jtAnswer2.setText( Formatter.getStringFormat( currentelectricconsum.getCurrentKWHRate() ));
    jtAnswer3.setText( Formatter.getStringFormat( currentelectricconsum.getAnnualKWHUsed() ));
    jtAnswer4.setText( Formatter.getStringFormat( currentelectricconsum.getAnnualDemandExpense() ));
    jtAnswer5.setText( Formatter.getStringFormat( currentelectricconsum.getAnnualDemandRate() ));
    jtAnswer6.setText( Formatter.getStringFormat( currentelectricconsum.getAnnualDemandKWUsed() ));
    jtAnswer7.setText( Formatter.getStringFormat( currentelectricconsum.getAveragePeakDemand() ));
  }

  /**
   * getAnnualElectricExpense
   * @param values object
   */
  
    
  private static void getAnnualElectricExpense(Vector values) {
    // Null only before any panel has been built; adding an empty string keeps this slot, so later
    // positions in the vector do not shift.
    if ( jtAnswer1 != null ) {
      values.add( jtAnswer1.getText() );
    } else {
      values.add( "" );
    }
  }

  /**
   * getCurrentKWHRate
   * @param values object
   * @see Vector
   */
  
  private static void getCurrentKWHRate(Vector values) {
    if ( jtAnswer2 != null ) {
      values.add( jtAnswer2.getText() );
    } else {
      values.add( "" );
    }
  }

 /**
  * getAnnualKWHUsed 
  * @param values object
  */
  
  
    
  private static void getAnnualKWHUsed(Vector values) {
    if ( jtAnswer3 != null ) {
      values.add( jtAnswer3.getText() );
    } else {
      values.add( "" );
    }
  }

  /**
   * getAnnualDemandExpense
   * @param values object
   * @see Vector
   */
  
  private static void getAnnualDemandExpense(Vector values) {
    if ( jtAnswer4 != null ) {
      values.add( jtAnswer4.getText() );
    } else {
      values.add( "" );
    }
  }

  /**
   * getAnnualDemandRate
   * @param values object
   * @see Vector
   */
  
  private static void getAnnualDemandRate(Vector values) {
    if ( jtAnswer5 != null ) {
      values.add( jtAnswer5.getText() );
    } else {
      values.add( "" );
    }
  }

  /**
   * getAnnualDemandKWUsed
   * @param values object
   */
  
  
  private static void getAnnualDemandKWUsed(Vector values) {
    if ( jtAnswer6 != null ) {
      values.add( jtAnswer6.getText() );
    } else {
      values.add( "" );
    }
  }

/**
 * getAveragePeakDemand
 * @param values object
 */
  
    
  private static void getAveragePeakDemand(Vector values) {
    if ( jtAnswer7 != null ) {
      values.add( jtAnswer7.getText() );
    } else {
      values.add( "" );
    }
  }
 /**
  * getValues
  * @return object
  * @see Vector
  */

  public static Vector getValues() 
  {
    // The result holds seven strings: index 0 annual electric expense, 1 KWh rate, 2 KWh used, 3
    // demand expense, 4 demand rate, 5 demand KW used, 6 average peak demand. Reordering these
    // calls changes every later index.
    Vector values = new Vector();
    getAnnualElectricExpense( values );
    getCurrentKWHRate       ( values );
    getAnnualKWHUsed        ( values );
    getAnnualDemandExpense  ( values );
    getAnnualDemandRate     ( values );
    getAnnualDemandKWUsed   ( values );
    getAveragePeakDemand    ( values );
    return values;
  }


  @Override
  public String nextPage()
  {
    // Returns null, so this panel names no following page.
    return null;
  }
  
  
  
  
  /**
   * Standalone demo that shows an unfilled panel built from a new UserInput in a 400 by 400
   * window.
   */
  public static void main(String[] args) {
    JFrame f = new JFrame();
    f.addWindowListener( new WindowAdapter() {
      @Override
      public void windowClosing( WindowEvent we ) {
        // Exits the JVM when the window closes, because the frame sets no default close operation
        // of its own.
        System.exit( 0 );
      }
    });

    UserInput userinput = new UserInput();
    f.getContentPane().add( new RPanelCurrentElectricConsum(userinput) );
    f.setSize( 400, 400 );
    f.setVisible( true );
  }
  
}
