/*
 * Sends button actions to an ApplicationView: the "Password Change" command opens the
 * password-change panel, and every other command shows the application.
 */
package cogen.gui.eventhandlers.action;

import cogen.gui.views.ApplicationView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class ApplicationFlowEH implements ActionListener{

	private JFrame main_frame;
	private JPanel frontpage;
	private ApplicationView appView;
	

/**
 * Leaves appView null; actionPerformed needs the view, so it works only when built with the other
 * constructor.
 */
public ApplicationFlowEH(){}


	 public ApplicationFlowEH(ApplicationView appView) {
		 this.appView=appView;
	      }
	 
	 /**
	  * "Password Change" opens the password-change panel; Start signs in and shows the
	  * application.
	  */
	 public void actionPerformed(ActionEvent ae)  {
			if(ae.getActionCommand().toString().equals("Password Change"))
			{
				appView.showPwdChngPanel();
				return;
			}
			// Any command other than exactly "Password Change" ends here.
			appView.showApplication();
	 }
	
	
	
}
