/*
 * Shows a small login dialog with a username field, a masked password field and an Enter button
 * stacked vertically. The button's handler is given the dialog itself, so when Enter is pressed it
 * can read what was typed through getUsername and getPassword.
 */
package cogen.gui;

import cogen.gui.eventhandlers.action.LoginEH;

import java.awt.Container;
import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class ProjectSettingDisplay extends JDialog {

	private JTextField username;
	/**
	 * Declared as JTextField but holds a JPasswordField, which masks its input.
	 */
	private JTextField password;
	
	public ProjectSettingDisplay(JFrame owner, String title) {
		super(owner,title);
		Container contentPane = getContentPane();
		contentPane.setLayout(new BoxLayout(contentPane,BoxLayout.Y_AXIS));
		
		// Zero width and 10 pixels high: a vertical gap placed before, between and after the three
		// rows.
		Dimension yRigidArea = new Dimension(0,10);
		
		username = new JTextField(8);
		password = new JPasswordField(8);
		
		LoginEH logeh = new LoginEH(this);
		JButton enter = new JButton("Enter");
		enter.addActionListener(logeh);
		
		JPanel panel1 = new JPanel();
		JPanel panel2 = new JPanel();
		JPanel panel3 = new JPanel();

		panel1.add(new JLabel("Username "));
		panel1.add(username);
		panel2.add(new JLabel("Password "));
		panel2.add(password);
		panel3.add(enter);
		
		contentPane.add(Box.createRigidArea(yRigidArea));
		contentPane.add(panel1);
		contentPane.add(Box.createRigidArea(yRigidArea));
		contentPane.add(panel2);
		contentPane.add(Box.createRigidArea(yRigidArea));
		contentPane.add(panel3);
		contentPane.add(Box.createRigidArea(yRigidArea));
	}
	
	public String getUsername() {
		return username.getText();
	}
	
	public String getPassword() {
		return password.getText();
	}
}
