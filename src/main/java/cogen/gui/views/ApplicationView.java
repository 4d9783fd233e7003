/*
 * Drives the main window through sign-in, the question pages, the help panels and the results.
 * showFirstPage puts the front page in the frame and registers this view as its handler.
 * showApplication reads the email and pin fields passed earlier through setUserEmail and
 * setUserPin and checks them with LoginManager. It then offers sign-up, reports a wrong pin, or
 * records the login on the RMI server and rebuilds the frame around the help, question and menu
 * areas. The remaining methods add or remove the help panels and the result chooser in the frame
 * taken from ComponentFactory.
 */
package cogen.gui.views;

import cogen.CogenProperties;
import cogen.LoginManager;
import cogen.ServerApplication.ProjectServer.CogenServerInf;
import cogen.calculations.DataCalculator;
import cogen.db.DataManager;
import cogen.gui.ComponentFactory;
import cogen.gui.FrontPage;
import cogen.gui.QuestionPanelHolder;
import cogen.gui.ResultChooser;
import cogen.gui.ShowCogen;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.rmi.Naming;
import java.rmi.RMISecurityManager;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ApplicationView {
	ComponentFactory guiFactory ;
	private JFrame frameMain;
	/**
	 * Static, so setRecalculate on any instance changes what getRecalculate returns on every
	 * other, such as the new instances made by ProgressChangeListener.
	 */
	private static boolean recalculate = false;
	private JTextField emailJtf;
	private JTextField pinJtf;
	private String email; 
	private String pin;
	
	public ApplicationView()
	{
		guiFactory = new ComponentFactory();
		
	}
	
	public void setRecalculate(boolean value)
	{
		this.recalculate = value;
	}
	
	public boolean getRecalculate()
	{
		return recalculate;
	}
	
	
	/**
	 * Only the field is stored; its text is read when showApplication runs, so edits made after
	 * this call still count.
	 */
	public void setUserEmail(JTextField email)
	{
		emailJtf = email;
	}
	
	public void setUserPin(JTextField pin)
	{
		pinJtf = pin;
	}
	
	
	public void showFirstPage()
	{
		frameMain = guiFactory.getFrameMain();
		
		FrontPage frontpage = guiFactory.getFrontPage();
		this.frameMain.getContentPane().add(frontpage, BorderLayout.CENTER);
		frontpage.registerActionHandler(this);
		frameMain.setSize(1000, 650);
		//control location on screen
		frameMain.setLocation(20,75);
		//popup on screen
		frameMain.setVisible(true);
		
	}
	public void showHomePage()
	{
		
		QuestionPanelHolder qph = guiFactory.getQuestionPanelHolder();
		// The result chooser sits in EAST while results show, so it is removed before the image
		// help goes back into that area.
		removeResultChooser();
		this.restoreImageHelp();
		this.restoreTextHelp();
		qph.homePage();
	}
	
	
	/**
	 * Cached server stub; initCogenServerInf looks it up only while this is null, so a failed
	 * lookup is tried again on the next call.
	 */
	CogenServerInf inf = null;
	private CogenServerInf initCogenServerInf()
	{
		// Create and install a security manager
		String hostname, serverName="CogenServer";
		hostname="rmi://" + CogenProperties.HOST + "/"+serverName;
		// A security manager is installed only when none is set, before the registry lookup.
		if (System.getSecurityManager() == null) {
			System.setSecurityManager(new RMISecurityManager());
		}

		try
		{
			if(inf==null)
				inf = (CogenServerInf)Naming.lookup(hostname);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		return inf;
	}
	/**
	 * Needs frameMain set by an earlier call on this instance, such as showFirstPage; otherwise
	 * the frame rebuild after a valid login throws a NullPointerException.
	 */
	public void showApplication()
	{

		email = emailJtf.getText();
		// A blank or whitespace-only email is replaced by a fixed guest account before the check.
		if(email==null || email.trim().equals(""))
			email = "guest@cogen-server.example";
		
		pin = pinJtf.getText();
		// 0 valid, -1 wrong pin, -2 unknown e-mail
		int code = new LoginManager().checkValidUser(email, pin);
		// Only -2 marks an unknown user and only 0 a valid pin, so any other code, such as -1, is
		// handled as an existing user with a wrong pin.
		boolean userExists = code != -2;
		boolean validPin = code == 0;
		
		if(!userExists)
		{
			// Sign up: the server mails the pin, and the front page stays for the sign-in. With the
			// name or the e-mail empty nothing is registered, and the dialog asks again.
			RegistrationPanel rp = new RegistrationPanel();
			rp.emailJtf.setText(email);
			// The loop ends on Cancel, on closing the dialog, or when addNewUser returns true; a
			// false return or an exception sets the failure text and the dialog reopens with the
			// same entries.
			while(JOptionPane.showConfirmDialog(frameMain, rp, "Sign up", JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION)
			{
				if(rp.name.getText().trim().equals("") || rp.emailJtf.getText().trim().equals(""))
				{
					rp.errorMessage.setText("Please enter your name and email address.");
					continue;
				}
				try
				{
					// A null stub from a failed lookup makes this call throw, and the catch below
					// treats that as a failed sign-up.
					if(initCogenServerInf().addNewUser(rp.emailJtf.getText(), rp.name.getText()))
						break;
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
				rp.errorMessage.setText("Sign up failed. Please try again.");
			}
			// Sign-up never logs the user in; the front page stays for a new attempt with the
			// mailed pin.
			return;
		}
		if(!validPin)
		{
			WrongPinPanel wpp = new WrongPinPanel(email);
			// The chosen button is not read; either answer just closes the dialog before the
			// return.
			JOptionPane.showConfirmDialog(
			         frameMain, 
			         wpp, 
			         "Wrong pin", 
			         JOptionPane.YES_NO_OPTION);
			
			return;
		}
		
		try
		{
			// A failed server call is only printed; the local login still goes ahead.
			initCogenServerInf().addLoggedUser(email);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		ShowCogen.user = email;
		// The front page is cleared and replaced by a border layout: image help EAST, questions
		// CENTER, menu bar NORTH, and empty panels as padding SOUTH and WEST.
		frameMain.getContentPane().removeAll();
		frameMain.getContentPane().setLayout(new BorderLayout(20,30));
		
		/*Add the helpPanels - */
		frameMain.getContentPane().add(guiFactory.getTempScrollPane(), BorderLayout.EAST);
		frameMain.getContentPane().add(guiFactory.getQuestionPanelHolderPanel(), BorderLayout.CENTER);
		frameMain.getContentPane().add(guiFactory.getMenuBar(), BorderLayout.NORTH);
		
		
		JPanel packingSouth = new JPanel();
		JPanel packingWest = new JPanel();
		
		frameMain.getContentPane().add(packingSouth, BorderLayout.SOUTH);
		frameMain.getContentPane().add(packingWest, BorderLayout.WEST);
		//end text help panels 
		
		frameMain.pack();
		// The fixed size overrides the packed size, matching the size set in showFirstPage.
		frameMain.setSize(1000, 650);
		frameMain.setLocation(20,75);
		frameMain.setVisible(true);
	}
	
	/**
	 * Puts the text help back at the bottom of the question panel and re-adds that panel to the
	 * frame centre; removeTextHelp undoes the first step.
	 */
	public void restoreTextHelp()
	{
		JPanel qph = guiFactory.getQuestionPanelHolderPanel();
		qph.add(guiFactory.getTextHelpPanelHolder(), BorderLayout.SOUTH);
		this.guiFactory.getFrameMain().getContentPane().add(qph, BorderLayout.CENTER);
	}
	
	public void restoreImageHelp()
	{
		frameMain = guiFactory.getFrameMain();
		frameMain.getContentPane().add(guiFactory.getTempScrollPane(), BorderLayout.EAST);
		
	}
	
	public void showPwdChngPanel()
	{
		  frameMain = guiFactory.getFrameMain();
		  JDialog pwdChngPanel = guiFactory.getPwdChngPanel();
		  pwdChngPanel.pack();
		  pwdChngPanel.setLocationRelativeTo(frameMain);
		  pwdChngPanel.setVisible(true);
	}
	
	/**
	 * Expects EAST to be free, as the caller removes the image help first; the chooser is cleared
	 * of its picked system and filled with the company names from the calculator's data manager.
	 */
	public void showResults()
	{
		
		frameMain = guiFactory.getFrameMain();
		ResultChooser resultChooser = guiFactory.getResultChooser();
		
		DataCalculator datacalculator = DataCalculator.getInstance();
		DataManager datamanager = datacalculator.datamanager;
		
		resultChooser.uncheckPickedSystem();
		
		Vector companyNames = datamanager.getCompanyNames(); 

		resultChooser.initCompanyNamesList(companyNames);
		frameMain.getContentPane().add(resultChooser, BorderLayout.EAST);
		frameMain.getContentPane().repaint();
		/* To display the panel properly after adding. */
		Dimension dim = frameMain.getSize();
		// Shrinking the content pane by 5 pixels and restoring it after 50 ms makes it lay out
		// again with the new chooser.
		frameMain.getContentPane().resize(dim.width-5,dim.height-5);
		try
		{
			Thread.sleep(50);
		}
		catch(InterruptedException e)
		{
			
		}
		frameMain.getContentPane().resize(dim.width,dim.height);
		
	}
	public void removeTextHelp()
	{
		
		JPanel qph = this.guiFactory.getQuestionPanelHolderPanel();
		 qph.remove(this.guiFactory.getTextHelpPanelHolder());
	}
	
	public void repaintFrame()
	{
	}
	
	  public void removeImageHelp()
	  {
		  JFrame frameMain = guiFactory.getFrameMain();
		  frameMain.getContentPane().remove(this.guiFactory.getTempScrollPane());
	  }
	  
	  /**
	   * The frame is redrawn at once through its own graphics, so the chooser disappears before
	   * the next step.
	   */
	  public void removeResultChooser()
	  {
		  JFrame frameMain = guiFactory.getFrameMain();
			frameMain.getContentPane().remove(guiFactory.getResultChooser());
			frameMain.update(frameMain.getGraphics());
			frameMain.show();
	  }
	/**
	 * Body of the sign-up dialog; showApplication pre-fills emailJtf, reads name and emailJtf, and
	 * replaces the errorMessage text on each failed attempt.
	 */
	class RegistrationPanel extends JPanel {

		JLabel errorMessage;
		JTextField emailJtf; 
		JButton register;
		JTextField name;
		
		public RegistrationPanel()
		{
			this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
			
			this.errorMessage = new JLabel("This email is not registered.");
			JLabel message2 = new JLabel("Please sign up to use the application.");
			JLabel emailEnter = new JLabel("Enter your name and valid email address. The pin will be mailed to this email address");
			
			JLabel l1 =  new JLabel("Email: ");
			emailJtf = new JTextField( 30);
			
		 	
			JPanel jpanel1 = new JPanel();
			jpanel1.setLayout(new FlowLayout(FlowLayout.LEFT));
			
			
			JLabel nameLabel = new JLabel("Name: ");
			name = new JTextField(20);
			
			jpanel1.add(nameLabel);
			jpanel1.add(name);
			jpanel1.add(l1);
			jpanel1.add(emailJtf);
			register = new JButton("Sign up");
			
			this.add(errorMessage);
			this.add(Box.createRigidArea(new Dimension(0, 20)));
			this.add(message2);
			this.add(emailEnter);
			this.add(jpanel1);
				
		}
		
	
		
	}
	/**
	 * Body of the wrong-pin dialog, showing the entered email below the notice.
	 */
	class WrongPinPanel extends JPanel {

		JLabel errorMessage;
		JTextField emailJtf; 
		JButton register;
		JTextField name;
		
		public WrongPinPanel(String email)
		{
			this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
			
			this.errorMessage = new JLabel("Wrong pin");
			JLabel message2 = new JLabel("Please contact the support office for correct pin");
			
			JLabel emailEnter = new JLabel(email);
					
			this.add(errorMessage);
			this.add(Box.createRigidArea(new Dimension(0, 20)));
			this.add(message2);
			this.add(emailEnter);
				
		}
		
	
		
	}
	/**
	 * The frame is the dialog parent only if an earlier call on this instance set it.
	 */
	public void displayNoAnswerFoundMessage(String message)
	{
		  JOptionPane.showMessageDialog(frameMain, message);
	}
	
}
