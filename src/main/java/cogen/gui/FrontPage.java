/*
 * Builds the sign-in front page, with a picture in the centre and, on the east side, a column
 * holding an e-mail field, a pin field and two buttons. The constructor only lays out the panels.
 * registerActionHandler must be called afterwards to pass both fields to the application view and
 * attach one shared flow handler to both buttons. main shows the page alone in a window.
 */
package cogen.gui;

import cogen.CogenProperties;
import cogen.gui.eventhandlers.action.ApplicationFlowEH;
import cogen.gui.views.ApplicationView;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * The class displays the front page of the application	
 * FrontPage.java
 */

public class FrontPage extends JPanel{
	JButton start;
	JButton chngPwd;
	JPanel rightPanel;
	JPanel centerPanel;
	JTextField username;
	JPasswordField password;
	 
	public FrontPage(){
		setLayout(new BorderLayout());

		rightPanel = new JPanel();
		centerPanel = new JPanel(); 
		// Stacking on the Y axis lets the rigid areas placed above (150 px) and below (280 px) the
		// form hold it down toward the middle of the column.
		rightPanel.setLayout(new BoxLayout(rightPanel,BoxLayout.Y_AXIS));

		JPanel userNamePanel = new JPanel();
		userNamePanel.setLayout(new FlowLayout(FlowLayout.LEFT));

		username = new JTextField(10);
		JLabel usernameLabel = new JLabel("E-mail : ");
		userNamePanel.add(usernameLabel);
		userNamePanel.add(username);

		JPanel passwordPanel = new JPanel();
		passwordPanel.setLayout(new FlowLayout(FlowLayout.LEFT));

		password = new JPasswordField(10);
		JLabel passwordLabel = new JLabel("Pin : ");
		passwordPanel.add(passwordLabel);
		passwordPanel.add(password);
		JPanel startPanel = new JPanel();
		startPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		
		start = new JButton("Start");
		chngPwd = new JButton("Password Change");
		startPanel.add(start);
		startPanel.add(chngPwd);
		rightPanel.add(Box.createRigidArea(new Dimension(0,150)));
		JPanel holderPanel = new JPanel();

		// A 3x1 grid gives the e-mail, pin and button rows equal height.
		holderPanel.setLayout(new GridLayout(3, 1) );

		holderPanel.add(userNamePanel);
		holderPanel.add(passwordPanel);
		holderPanel.add(startPanel);

		rightPanel.add(holderPanel);
		rightPanel.add(Box.createRigidArea(new Dimension(0,280)));
		ImageIcon frontpageicon = null;
		try{
			// If building the icon throws, the trace is printed, frontpageicon stays null and the
			// label below shows no image.
			frontpageicon = new ImageIcon(CogenProperties.IMG_FRONTPAGE);
		}catch(Exception e){
			e.printStackTrace();
		}
		JLabel mainIcon = new JLabel(frontpageicon);
		mainIcon.setBackground(Color.WHITE);

		centerPanel.setLayout(new GridLayout(1,1));
		centerPanel.setBackground(Color.WHITE);
		centerPanel.add(mainIcon);
		centerPanel.setBorder(BorderFactory.createLineBorder(Color.BLACK,5));
		rightPanel.setBorder(BorderFactory.createLineBorder(Color.BLUE,5));
		add(centerPanel, BorderLayout.CENTER);
		add(rightPanel, BorderLayout.EAST);
	}
/**
 * The function registers the event and action handlers to the screen and its elements
*/
	public void registerActionHandler(ApplicationView appView){
		ApplicationFlowEH afeh = new ApplicationFlowEH(appView);
		// The view receives the field components themselves rather than their text, so it can read
		// whatever is typed at the time an action fires.
		appView.setUserEmail(username);
		appView.setUserPin(password);
		start.addActionListener(afeh);
		chngPwd.addActionListener(afeh);
	}
/**
* This function is for testing the view.
*/
	public static void main(String [] args){
		JFrame f = new JFrame();
		f.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent we){
				System.exit(0);
			}
		});
		// registerActionHandler is not called here, so both buttons do nothing in this test
		// window.
		f.getContentPane().add(new FrontPage());
		f.setSize(400,400);
		f.setVisible(true);
	}
}
