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
	

public ApplicationFlowEH(){}


	 public ApplicationFlowEH(ApplicationView appView) {
		 this.appView=appView;
	      }
	 
	 /**
	  * For every action command, this shows the application and then the password-change panel.
	  * The string comparisons do not change what is shown.
	  */
	 public void actionPerformed(ActionEvent ae)  {
		 
			appView.showApplication();
			
			if(ae.getActionCommand().toString().equals(" Password Change"))
			{
				
			}
			
			appView.showPwdChngPanel();
			
			ae.getActionCommand().toString().equals("Enter");
						
			
			
	 }
	
	
	
}
