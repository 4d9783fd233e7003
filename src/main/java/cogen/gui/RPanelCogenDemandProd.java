/*
 * A read-only results panel with three non-editable fields: annual demand generated, standby
 * charge and annual utility standby charge. updateFields fills them from a CogenDemandProd through
 * Formatter.getStringFormat. Because the fields are static, getValues reads the texts of the most
 * recently constructed instance and returns them in a fixed order. It supplies "" for each field
 * if no instance exists yet. nextPage returns null, since this panel does not take part in
 * questionnaire navigation.
 */
package cogen.gui;

import cogen.appdata.CogenDemandProd;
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
 * Information panel showing the cogeneration demand results
 * (annual demand generated and standby charges).
 */

public class RPanelCogenDemandProd extends QuestionPanel {

    /**
     * Static, so each new instance replaces the fields that getValues and updateFields use.
     */
    private static JTextField jtAnswer1;
    private static JTextField jtAnswer2;
    private static JTextField jtAnswer3;
    private static JTextField jtAnswer4;
    private static JTextField jtAnswer5;
    private static JTextField jtAnswer6;
    private static JTextField jtAnswer7;

    public RPanelCogenDemandProd(UserInput userinput) {
        super(userinput);
        // The class name string, such as "class cogen.gui.RPanelCogenDemandProd", which becomes
        // this panel's card name.
        strID = this.getClass().toString();
        initializePage();
    }

    public  JPanel getInstance(){
        return this;
    }

    /**
     * Initialize components
     */
    private void initializePage() {
        // Six equal rows. The three answer rows are followed by one empty panel added three times;
        // a component lives in one place in a container, so only one extra row is filled.
        this.setLayout(new GridLayout(6,1));

        JPanel jtemp = new JPanel();
        jtemp.setBackground(color);
        jtemp.setLayout(new FlowLayout(FlowLayout.LEFT));

         JLabel jlAnswer1 = new JLabel("Annual Demand Generated ");
        JLabel jlAnswer2 = new JLabel("Standby Charge ");
        JLabel jlAnswer3 = new JLabel("Annual Utility Standby Charge ");

        JLabel jlUnit1 = new JLabel(" KW / yr");
        JLabel jlUnit2 = new JLabel(" $ / KW");
        JLabel jlUnit3 = new JLabel(" $ / yr");


        jtAnswer1 = new JTextField(8);
        jtAnswer1.setEditable(false);
        jtAnswer1.setBackground(answerbcolor);
        jtAnswer1.setForeground(answerfcolor);

jtAnswer2 = new JTextField(8);
jtAnswer2.setEditable(false);
jtAnswer2.setBackground(answerbcolor);
jtAnswer2.setForeground(answerfcolor);

jtAnswer3 = new JTextField(8);
jtAnswer3.setEditable(false);
jtAnswer3.setBackground(answerbcolor);
jtAnswer3.setForeground(answerfcolor);


 jtemp.add(jlAnswer1);
 jtemp.add(jtAnswer1);
jtemp.add(jlUnit1);
this.add(jtemp);

jtemp = new JPanel();
jtemp.setBackground(color);
jtemp.setLayout(new FlowLayout(FlowLayout.LEFT));
jtemp.add(jlAnswer2);
jtemp.add(jtAnswer2);
jtemp.add(jlUnit2);
this.add(jtemp);

jtemp = new JPanel();
jtemp.setBackground(color);
jtemp.setLayout(new FlowLayout(FlowLayout.LEFT));
jtemp.add(jlAnswer3);
jtemp.add(jtAnswer3);
jtemp.add(jlUnit3);


this.add(jtemp);


jtemp = new JPanel();
jtemp.setBackground(color);
jtemp.setLayout(new FlowLayout(FlowLayout.LEFT));
this.add(jtemp);

this.add(jtemp);


this.add(jtemp);

}

   // See QuestionPanel class
   public String nextPage(){
      // Null rather than a page ID, so this panel never names a next page.
      return null;
    }


    /**
     * Overwrites all three fields. Call it only after an instance exists, because the static
     * fields are null before that.
     */
    public void updateFields(CogenDemandProd cogendemandprod){
    jtAnswer1.setText(Formatter.getStringFormat(cogendemandprod.getAnnualDemandGenerated()));
    jtAnswer2.setText(Formatter.getStringFormat(cogendemandprod.getUtilityStandByCharge()));
    jtAnswer3.setText(Formatter.getStringFormat(cogendemandprod.getAnnualUtilityStandByCharge()));
  }

  /**
   * Despite the name, this appends the field text to values, or "" when no instance has been
   * built.
   */
  private static void setAnnualDemandGenerated(Vector values) {
    if(jtAnswer1 != null)
      values.addElement(jtAnswer1.getText());
    else
      values.addElement("");
  }
  private static void setUtilityStandByCharge(Vector values) {
    if(jtAnswer2 != null)
      values.addElement(jtAnswer2.getText());
    else
      values.addElement("");
  }
  private static void setAnnualUtilityStandByCharge(Vector values) {
    if(jtAnswer3 != null)
      values.addElement(jtAnswer3.getText());
    else
      values.addElement("");
  }

  /**
   * Element 0 is the demand generated, 1 the standby charge and 2 the annual standby charge,
   * always three entries.
   */
  public static Vector getValues(){
    Vector values = new Vector();
    setAnnualDemandGenerated(values);
    setUtilityStandByCharge(values);
    setAnnualUtilityStandByCharge(values);
    return values;
  }

  //for testing
  public static void main(String args[]){
    // Shows the panel alone in a 400x400 frame with a fresh UserInput, and closing the window
    // exits the JVM.
    JFrame f = new JFrame();

   f.addWindowListener(new WindowAdapter(){
     public void windowClosing(WindowEvent we){
       System.exit(0);
     }
   });

   UserInput userinput = new UserInput();
   f.getContentPane().add(new RPanelCogenDemandProd(userinput));

   f.setSize(400,400);
   f.setVisible(true);
  }
}
