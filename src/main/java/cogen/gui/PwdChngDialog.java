/*
 * Lets a user change their pin by entering an e-mail, the old pin and a new pin in a four-row
 * dialog. Pressing Enter sends the three texts to the server's updateUserLogin and reports the
 * outcome in a message box.
 */
package cogen.gui;

import cogen.CogenUtilities;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * This is the class for the password change dialog
 *
 */
class PwdChngDialog extends JDialog {


  JTextField em = new JTextField(8);
  JTextField op = new JTextField(10);
  JTextField np = new JTextField(10);
  JButton chng = new JButton("Enter");



  public PwdChngDialog(JFrame frame, boolean modal) {


    super(frame, modal);

    // Four rows, one per panel, each holding a label and its field or the button.
    setLayout(new GridLayout(4,1));
    JPanel emailPanel = new JPanel();
    JPanel oldPinPanel = new JPanel();
    JPanel newPinPanel = new JPanel();
    JPanel buttonPanel = new JPanel();


    emailPanel.add(new JLabel("Email "));
    emailPanel.add(em);

    oldPinPanel.add(new JLabel("Old Pin "));
    oldPinPanel.add(op);

    newPinPanel.add(new JLabel("New Pin "));
    newPinPanel.add(np);

    buttonPanel.add(chng);

    add(emailPanel);
    add(oldPinPanel);
    add(newPinPanel);
    add(buttonPanel);

    // Enter changes the pin on the server and says whether it worked.
    chng.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        boolean changed = false;
        try {
          // A false result means the server refused the change, which is shown as a different
          // message from a server failure.
          changed = CogenUtilities.getCogenServerInf().updateUserLogin(em.getText(), op.getText(), np.getText());
        } catch (Exception e) {
          e.printStackTrace();
          JOptionPane.showMessageDialog(PwdChngDialog.this, "The pin could not be changed: the server failed (" + e + ").", "Error", JOptionPane.ERROR_MESSAGE);
          // Returning here stops the success or refusal message from also being shown after the
          // error.
          return;
        }
        JOptionPane.showMessageDialog(PwdChngDialog.this, changed ? "The pin is changed." : "The pin is not changed: check the e-mail and the old pin.");
      }
    });
  }


}
