/*
 * Shows the current natural gas and diesel figures as six read-only rows, each with a label, a
 * value and a unit. The constructor builds the rows once through initializePage, which stores the
 * six text fields in static fields shared by all instances. updateFields writes formatted values
 * from a CurrentGasConsum object into those fields. The static getValues collects their text in a
 * fixed order, giving empty strings when no panel exists yet.
 */
package cogen.gui;

import cogen.appdata.CurrentGasConsum;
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
 * Panel displays the current gas consumption
 */
public class RPanelCurrentGasConsum extends QuestionPanel 
{
  /**
   * Shared across instances: each new panel replaces these fields, and they remain null until one
   * is constructed.
   */
  private static JTextField jtAnswer1,     // $
                            jtAnswer2,     // $/therm
                            jtAnswer3,     // therms
                            jtAnswer4,     // $
                            jtAnswer5,     // $/gal
                            jtAnswer6;     // gal
  
  
  /**
   * Constructor
   * @param userinput object
   */
  public RPanelCurrentGasConsum(UserInput userinput) 
  {
    super(userinput);
    // Set from the runtime class, for example "class cogen.gui.RPanelCurrentGasConsum".
    strID = this.getClass().toString();
    // After this call the static fields are non-null, which updateFields depends on.
    initializePage();
  }
  
  
  /**
   * Hands back this same panel object.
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
    
     // Six stacked rows, one per gas or diesel quantity, filled top to bottom in the order added.
     setLayout( new GridLayout( 6, 1 ) );
    
    JPanel jtemp = new JPanel();
    jtemp.setBackground( color );
    jtemp.setLayout( new FlowLayout( FlowLayout.LEFT ) );
    JLabel jlAnswer1 = new JLabel("Annual Natural Gas Expense "),
           jlAnswer2 = new JLabel("Current Natural Gas Rate "),
           jlAnswer3 = new JLabel("Annual Natural Gas Usage "),
           jlAnswer4 = new JLabel("Annual Diesel Gas Expense "),
           jlAnswer5 = new JLabel("Annual Diesel Gas Rate "),
           jlAnswer6 = new JLabel("Annual Diesel Gas Usage "),
           
           jlUnit1 = new JLabel(" $ / yr"),
           jlUnit2 = new JLabel(" $ / therm"),
           jlUnit3 = new JLabel(" therms / yr"),
           jlUnit4 = new JLabel(" $ / yr"),
           jlUnit5 = new JLabel(" $ /  gal"),
           jlUnit6 = new JLabel(" gal /  yr");
    
      // Each field is eight columns wide and not editable, so its text is set only by
      // updateFields; every field uses the answer colours.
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
      
      // First row holds the natural gas expense label, its value field and its unit.
      jtemp.add( jlAnswer1 );
      jtemp.add( jtAnswer1 );
      jtemp.add( jlUnit1 );
      add( jtemp );

    
      // Each row needs its own panel; reusing the earlier panel would only move it within this
      // container.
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
    }
  
  /**
   * Returns null, so no next page is named from here.
   */
  @Override
  public String nextPage()
  {
    return null;
  }
  
  
  
  /**
   * updateFields
   * @param currentgasconsum
   */
  public void updateFields( CurrentGasConsum currentgasconsum) 
  {
    // Three natural gas values fill rows one to three and three diesel values fill rows four to
    // six, each through Formatter.getStringFormat; the same order is used when getValues reads
    // them back.
    jtAnswer1.setText(Formatter.getStringFormat( currentgasconsum.getAnnualGasExpense() ));
    jtAnswer2.setText( Formatter.getStringFormat( currentgasconsum.getCurrentGasRate() ));
    jtAnswer3.setText( Formatter.getStringFormat( currentgasconsum.getGasUsage() ));
    jtAnswer4.setText( Formatter.getStringFormat( currentgasconsum.getDieselGasExpense() ));
    jtAnswer5.setText( Formatter.getStringFormat( currentgasconsum.getDieselGasRate() ));
    jtAnswer6.setText( Formatter.getStringFormat( currentgasconsum.getDieselGasUsage() ));
  }
  
  /**
   * getAnnualGasExpense
   * @param values
   * @see Vector
   */

  private static void getAnnualGasExpense(Vector values) {
    // Before any panel exists the field is null, and an empty string takes its place so the vector
    // still has one entry per row.
    if ( jtAnswer1 != null ) {
      values.add( jtAnswer1.getText() );
    } else {
      values.add( "" );
    }
  }

  /**
   * getCurrentGasRate
   * @param values
   * @see Vector
   */
  
  private static void getCurrentGasRate(Vector values) {
    if ( jtAnswer2 != null ) {
      values.add( jtAnswer2.getText() );
    } else {
      values.add( "" );
    }
  }

  /**
   * getGasUsage
   * @param values
   * @see Vector
   */
  
  private static void getGasUsage(Vector values) {
    if ( jtAnswer3 != null ) {
      values.add( jtAnswer3.getText() );
    } else {
      values.add( "" );
    }
  }

  /**
   * getDieselGasExpense
   * @param values
   * @see Vector
   */
  
  private static void getDieselGasExpense(Vector values) {
    if ( jtAnswer4 != null ) {
      values.add( jtAnswer4.getText() );
    } else {
      values.add( "" );
    }
  }

  /**
   * getDieselGasRate
   * @param values
   * @see Vector
   */
  
  private static void getDieselGasRate(Vector values) {
    if ( jtAnswer5 != null ) {
      values.add( jtAnswer5.getText() );
    } else {
      values.add( "" );
    }
  }

  /**
   * getDieselGasUsage
   * @param values
   * @see Vector
   */
  
  private static void getDieselGasUsage(Vector values) {
    if ( jtAnswer6 != null ) {
      values.add( jtAnswer6.getText() );
    } else {
      values.add( "" );
    }
  }

  /**
   * getValues
   * @return object
   * @see Vector
   */

  public static Vector getValues() {
    // Yields six strings: index 0 gas expense, 1 gas rate, 2 gas usage, 3 diesel expense, 4 diesel
    // rate, 5 diesel usage. With no panel built yet, all six are empty strings.
    Vector values = new Vector();
    getAnnualGasExpense ( values );
    getCurrentGasRate   ( values );
    getGasUsage         ( values );
    getDieselGasExpense ( values );
    getDieselGasRate    ( values );
    getDieselGasUsage   ( values );
    return values;
  }

  /**
   * Demo entry point that opens the panel in a 400 by 400 frame without calling updateFields, so
   * every field stays blank.
   */
  public static void main(String[] args) {
    JFrame f = new JFrame();
    f.addWindowListener( new WindowAdapter() {
      @Override
      public void windowClosing( WindowEvent we ) {
        // Ends the process on window close, because no default close operation is set on the
        // frame.
        System.exit( 0 );
      }
    });

    UserInput userinput = new UserInput();
    f.getContentPane().add( new RPanelCurrentGasConsum(userinput) );
    f.setSize( 400, 400 );
    f.setVisible( true );
  }
  
}
