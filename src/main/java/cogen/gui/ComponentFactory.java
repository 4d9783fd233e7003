/*
 * Builds and caches the main window's Swing parts: the frame, menu bar, question and help panels,
 * and dialogs. Most caches are static fields, so any new ComponentFactory() returns the same
 * objects; the password dialog and UI configuration panel are cached per factory instance only.
 * Getters that check for null create on first use and reuse afterwards, while getFrontPage and
 * getMenuBar build anew on every call. destroyAllComponents drops the static caches so later
 * getters build fresh ones.
 */
package cogen.gui;

import cogen.CogenProperties;
import cogen.appdata.UserInput;
import cogen.calculations.DataCalculator;
import cogen.gui.chpUI.UICnfgPanel;
import cogen.gui.eventhandlers.menu.SettingsMenuEH;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ComponentFactory 
{
	private static JFrame frameMain;
	private static FrontPage frontpage; 
	private static JMenuBar menubar;
	private static QuestionPanelHolder qph;
	private static JLabel commonhelplabel;
	private static TextHelpPanelHolder thph;
	private static JScrollPane tempscrollpane;
	private static JPanel temporaryPanel;
	private static JPanel temppanel;
	private static ResultChooser resultChooser;
	private static ChangeParameterDisplay cpDisplay;
	private static ProjectSettingDisplay projectSettingDisplay;
	private static UserInfoPanel uip;
	private static EngineDBPanel edbp;
	private JDialog pwdChngPanel;
	PwdChngDialog pwdchngdlg;
	private JDialog uiCnfg;
	private UICnfgPanel uicnfgPanel;

	public ChangeParameterDisplay getChangeParameterDisplay() 
	{
		// Created once with the main frame as owner and then shared by every factory instance.
		if(cpDisplay == null)
			cpDisplay = new ChangeParameterDisplay(getFrameMain(),"Enter economicparameters");  
		return cpDisplay;
	}

	
	public FrontPage getFrontPage()
	{
		// Builds a new page on every call and overwrites the static reference.
		frontpage = new FrontPage();
		return frontpage;
	}
	
	public JMenuBar getMenuBar()
	{
		menubar = new JMenuBar();
		
		JMenu fileMenu = new JMenu("File");
		JMenuItem newProject = new JMenuItem("New Project");
		JMenuItem openProject = new JMenuItem("Open Project");
		JMenuItem	saveProject = new JMenuItem("Save Project");
		JMenuItem	saveProjectAs = new JMenuItem("Save Project as");
		JMenuItem	close = new JMenuItem("Close");
		JMenuItem printResults = new JMenuItem("Print");
		// Print copies each result panel's values into PrintPage through its static setters, and
		// only after all of them are set calls showPage.
		printResults.addActionListener
		(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent ae)
				{
					Vector values = RPanelFYSavings.getValues();
					PrintPage.setFirstYearSavingsValues(values);
					values = RPanelCogenDemandProd.getValues();
					PrintPage.setDemandProd(values);
					values = RPanelCogenWHRSavings.getValues();
					PrintPage.setCogenWHRSavingsValues(values);
					values = RPanelCurrentElectricConsum.getValues();
					PrintPage.setCurrentElectricConsumValues(values);
					values = RPanelCurrentGasConsum.getValues();
					PrintPage.setCurrentGasConsumValues(values);
					values = RPanelCogenOpData.getValues();
					PrintPage.setCogenOpDataValues(values);
					values = RPanelCogenKWProd.getValues();
					PrintPage.setCogenKWProd(values);
					DataCalculator calculator = DataCalculator.getInstance();
					// The equipment values depend on the system selected in the shared
					// DataCalculator.
					values = RPanelProposedEquip.getValues(calculator.getSelectedSystemData());
					PrintPage.setSystemDataValues(values);
					PrintPage.showPage();
				}
			}	
		);
		JMenuItem settings = new JMenuItem("Settings");
		SettingsMenuEH smeh = new SettingsMenuEH();		
		settings.addActionListener(smeh);
	
		
		fileMenu.add(printResults);
				
		JMenu viewMenu = new JMenu("View");
		JMenuItem projects = new JMenuItem("Projects");
		JMenuItem helpWindows = new JMenuItem("Help windows");
		JMenuItem viewUsers = new JMenuItem("Users");
		JMenuItem viewDBEdit = new JMenuItem("DB Edit");
		JMenuItem viewGraphs = new JMenuItem("Graphs");
		JMenuItem viewUICnfg = new JMenuItem("UI Configuration");
		viewUsers.addActionListener
		(
		  new ActionListener()
		  {
		  	public void actionPerformed(ActionEvent ae)
		  	{
		  		// A new panel is built on each click.
		  		uip = new UserInfoPanel(true);
		  		uip.setVisible(true);
		  	}		  	
		  }
		);
		viewDBEdit.addActionListener
		(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent ae)
				{
					edbp = new EngineDBPanel(true);
					edbp.setVisible(true);
				}
			}
		);
		viewGraphs.addActionListener
		(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent ae)
				{
					DataCalculator dc = DataCalculator.getInstance();
					UserInput ui = dc.getUserInput();
					// Each click opens a new graph dialog on the calculator's current UserInput.
					CogenGraphList cgl = new CogenGraphList(true, ui);
					cgl.setVisible(true);
				}
			}
		);
		UICnfgMenuListener uicnfgListener = new UICnfgMenuListener();
		viewUICnfg.addActionListener
		(
			uicnfgListener
		);
		
		
		viewMenu.add(viewGraphs);
		// Users, DB Edit and UI Configuration appear only when ShowCogen.user equals this exact
		// string.
		if(ShowCogen.user.equals("admin@mail.example__xy,pqr"))
		{
			viewMenu.add(viewUsers);
			viewMenu.add(viewDBEdit);
			viewMenu.add(viewUICnfg);
		}
		
		
		JMenu graphMenu = new JMenu("Graphs");
		JMenuItem createGraph = new JMenuItem("Create graph");
		JMenuItem changeGraph = new JMenuItem("Change graph");
		graphMenu.add(createGraph);
		graphMenu.add(changeGraph);
		
		
		JMenu helpMenu = new JMenu("About");
		
		menubar.add(fileMenu);
		menubar.add(viewMenu);
		menubar.add(helpMenu);
		
		return menubar;
	}
	/**
	* Panel holding the question panel holder
	* and the holder panel for text help panels.
	*/  
	public JPanel getQuestionPanelHolderPanel()				
	{
		// qph is created with argument 1 and shared with getQuestionPanelHolder.
		if(qph == null)
			qph = new QuestionPanelHolder(1);
		if(temppanel == null)
			temppanel = new JPanel();
		// Each call resets the layout and adds both children again; AWT removes a component from
		// its old parent on add, so repeated calls do not duplicate them.
		temppanel.setLayout(new BorderLayout());
		temppanel.add(qph, BorderLayout.CENTER);
		temppanel.add(getTextHelpPanelHolder(), BorderLayout.SOUTH);
		return temppanel;		
	}

	public QuestionPanelHolder getQuestionPanelHolder()
	{
		if(qph == null)
			qph = new QuestionPanelHolder(1);	
		return qph;
	}
	
	public TextHelpPanelHolder getTextHelpPanelHolder()
	{
		if(thph == null)
			thph = new TextHelpPanelHolder();
		return thph;
	}

	public JScrollPane getTempScrollPane()
	{
		if(temporaryPanel == null)		
			temporaryPanel = new JPanel();
		// The label is added again on every call, and the scroll pane wrapping this panel is
		// created only once.
		temporaryPanel.setLayout(new GridLayout(1, 1));		
		temporaryPanel.add(getCommonHelpLabel());
		if(tempscrollpane == null)
			tempscrollpane = new JScrollPane(temporaryPanel);
		// Preferred size 400 x 100 pixels with no border.
		tempscrollpane.setPreferredSize(new Dimension(400, 100));
		tempscrollpane.setBorder(BorderFactory.createEmptyBorder());
		return tempscrollpane;
	}
	
	public JLabel getCommonHelpLabel()
	{
		// The icon is loaded from CogenProperties.IMG_FIRST_PAGE only when the label is first
		// created.
		if(commonhelplabel == null)
			{
				commonhelplabel = new JLabel("");
				URL imagefilepath = CogenProperties.IMG_FIRST_PAGE;
				commonhelplabel.setIcon(new ImageIcon(imagefilepath));
			}			
		return commonhelplabel;
	}
	
	public JFrame getFrameMain()
	{
		if(frameMain == null)
		{
			frameMain 	= new JFrame("C o g e n .....");
			// Closing only hides the frame; the listener also sets ShowCogen.check to 2.
			frameMain.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
			frameMain.addWindowListener
			(
				new WindowAdapter()
				{
					public void windowClosing(WindowEvent we)			
					{
						frameMain.setVisible(false);
						ShowCogen.check = 2;
					}
				}
			);
		}
		return frameMain;
	}

	public ResultChooser getResultChooser()
	{
		if(resultChooser == null)
			resultChooser = new ResultChooser();
		return resultChooser;	
	}
	
	public ProjectSettingDisplay getProjectSettingDisplay() 
	{
		if(projectSettingDisplay == null)
			projectSettingDisplay = new ProjectSettingDisplay(frameMain,"Settings");
		return projectSettingDisplay;
	}
	
	/**
	 * Clears the static caches, the frame included, so the next getters build new components;
	 * cpDisplay, projectSettingDisplay, uip and edbp are kept.
	 */
	public static void destroyAllComponents()
	{
		frameMain = null;
		frontpage = null; 
		menubar = null;
		qph = null;
		commonhelplabel = null;
		thph = null;
		tempscrollpane = null;
		temporaryPanel = null;
		temppanel = null;
		resultChooser = null;	
	}
	
	/**
	 * Same as destroyAllComponents but keeps the main frame.
	 */
	private static void destroyComponents()
	{
		frontpage = null; 
		menubar = null;
		qph = null;
		commonhelplabel = null;
		thph = null;
		tempscrollpane = null;
		temporaryPanel = null;
		temppanel = null;
		resultChooser = null;	
	}
public JDialog getPwdChngPanel() {
 // Cached in an instance field, so each factory instance builds its own dialog.
 if(pwdchngdlg == null)
  pwdchngdlg = new PwdChngDialog(getFrameMain(),true);
 return pwdchngdlg;
}
class UICnfgMenuListener implements ActionListener
{
	public void actionPerformed(ActionEvent e)
	{
		// The panel is built from the UI configuration file once per factory instance, but each
		// action opens a new modal dialog.
		if(uicnfgPanel == null)
			uicnfgPanel = new UICnfgPanel(new CogenProperties().UICNFGFILE);
		uiCnfg = new JDialog(frameMain, "UI Configuration", true);
		uiCnfg.getContentPane().add(uicnfgPanel);
		// 60% of the desktop height and 70% of its width, e.g. 1920 x 1080 gives 1344 x 648.
		int height = (int)(DesktopProp.getInstance().getDesktopHeight()*0.6);
		int width = (int)(DesktopProp.getInstance().getDesktopWidth()*0.7);
		uiCnfg.setSize(new Dimension(width, height));
		// A modal setVisible blocks until the dialog closes, so dispose runs only after the user
		// is done.
		uiCnfg.setVisible(true);
		uiCnfg.dispose();
	}
}
}
