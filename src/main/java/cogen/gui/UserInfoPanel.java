/*
 * Shows a dialog listing the users a remote server reports as logged in. The constructor looks up
 * the server over RMI, fetches the rows with getLoggedUsers, and wraps them in a read-only table
 * model that reformats the date column. A failed connection or fetch shows an error dialog, and
 * the table is still built. main is a standalone launcher: it opens a small frame whose button
 * shows the dialog.
 */
package cogen.gui;

import cogen.CogenProperties;
import cogen.ServerApplication.ProjectServer.CogenServerInf;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.rmi.Naming;
import java.rmi.RMISecurityManager;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

public class UserInfoPanel extends JDialog
{
	public UserInfoPanel(boolean mode)
	{
		// The owner frame comes from a ComponentFactory, and mode is the JDialog modal flag, so
		// main's true makes setVisible block until the dialog closes.
		super(new ComponentFactory().getFrameMain(),"Logged Users",mode);
		getContentPane().setLayout(new BorderLayout());

		// get screendimensions
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension scrnsize = toolkit.getScreenSize();
		int height = (int)scrnsize.getHeight();
		int width = (int)scrnsize.getWidth();

		// setting container size to half the screen size
		getContentPane().setSize(width/2,height/2);

		CogenServerInf inf = null;
		boolean valid_cred = false;
		boolean valid_pin = false;
    	String rmi_name = "CogenServer";
    	String hostname = "rmi://" + CogenProperties.HOST + "/"+rmi_name;
    	Vector flatdata = null;

		// The RMI lookup runs under an RMISecurityManager, which is installed only when no
		// security manager exists, so one set elsewhere is kept.
		if (System.getSecurityManager() == null)
			System.setSecurityManager(new RMISecurityManager()); // new SecMgr

		// connect to server
  		try
  		{
    		// Resolves the remote object bound as CogenServer on CogenProperties.HOST; the cast
    		// needs the stub to implement CogenServerInf.
    		inf = (CogenServerInf) Naming.lookup(hostname);
  		}
  		catch (Exception e)
  		{
    		e.printStackTrace();
    		JOptionPane.showMessageDialog(null, "Could not connect to server: " + e.getMessage(),
    				"Logged Users", JOptionPane.ERROR_MESSAGE);
  		}

	    // If the lookup failed, inf is still null here, the call is skipped, and flatdata
	    // stays null.
	    if (inf != null)
	    try
    	{
        	// flatdata is expected to hold one Vector per row, with cells in the same order as
        	// colnames, because getValueAt indexes them by column.
        	flatdata = inf.getLoggedUsers(); 
    	}
    	catch (Exception e)
    	{
        	e.printStackTrace();
        	JOptionPane.showMessageDialog(null, "Could not get logged users: " + e.getMessage(),
        			"Logged Users", JOptionPane.ERROR_MESSAGE);
    	}

		// Column order matters: getValueAt treats index 2 as the date column.
		Vector colnames = new Vector();
			 colnames.add("Name");
			 colnames.add("Email");
			 colnames.add("Date");
			 colnames.add("Time");


        MyTableModel mtm = new MyTableModel(flatdata,colnames);
		JTable usertable = new JTable(mtm); 
		usertable.setGridColor(Color.BLUE);
        usertable.setRowSelectionAllowed(false);
        usertable.setColumnSelectionAllowed(false);
		usertable.setShowVerticalLines(false);
        JTableHeader jheader = usertable.getTableHeader();
        jheader.setBackground(new Color(0,220,255));

		JScrollPane jsp = new JScrollPane(usertable);

		setSize(600,400);
		setLocation(250,250);

		getContentPane().add(jsp);

	}
	
	/**
	 * Read-only table model that reads cells from the row Vector it was given and reformats the
	 * date column.
	 */
	class MyTableModel extends DefaultTableModel
	{
		public Vector rowData;
		public Vector columnNames;

		public MyTableModel(Vector rowData, Vector columnNames)
		{
			super(rowData, columnNames);	
			this.rowData = rowData;
			this.columnNames = columnNames;
		}

		@Override
		public Object getValueAt(int rowi, int coli)
		{
			// Each row is cast to Vector and each cell is read with toString, so a null cell
			// throws NullPointerException.
			Vector row = (Vector)rowData.get(rowi);	
			String value = (row.get(coli)).toString();
			
			String value1 = "";
			String value2 = "";

			/* massage date col */
			if(coli == 2) // date 
			{
				// Keeps the first 10 and last 4 characters: a 28-character value becomes
				// characters 0-9, a comma and space, then characters 24-27. A value shorter than
				// 10 characters throws StringIndexOutOfBoundsException.
				value1 = value.substring(0,10);
				value2 = value.substring(value.length() - 4 ,value.length());

				return value1 + ", " + value2;
			}
			return value;

		}
		@Override
		public boolean isCellEditable(int rowi, int coli)
		{
			return false; // not editable
		}
	}

	/**
	 * Returns a new panel with an orange background and no child components.
	 */
	public JPanel getUserHandler()
	{
		JPanel user_handler = new JPanel();
		JComboBox uh_btns = new JComboBox();
			user_handler.setBackground(Color.ORANGE);
		return user_handler;
	}

	public static void main (String args[])
	{

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension scrnsize = toolkit.getScreenSize();
		int height = (int)scrnsize.getHeight();
		int width = (int)scrnsize.getWidth();

		JFrame f = new JFrame ();
		UserInfoPanel ui = new UserInfoPanel(true);
		f.addWindowListener(new WindowAdapter()
					{
						public void windowClosing(WindowEvent we)
						{
							System.exit(0);
						}
					});	
		// The frame is a third of the screen in each direction and centred: on a 1920 by 1080
		// screen, w is 640, h is 360, x is 640 and y is 360.
		int h = height/3;
		int w = width/3;
		int y = height/2 - h/2;
		int x = width/2 - w/2;
		f.setSize(w,h);
		f.setLocation(x,y);

		f.getContentPane().setLayout(new BorderLayout());
		JButton users = new JButton("Users");
			users.addActionListener(new ActionListener()
				{
					public void actionPerformed (ActionEvent arg0)
					{
					  	// The dialog is built once in main and reused, so each click shows the
					  	// same table, fetched when it was constructed.
					  	ui.setVisible(true);
					}
				});

		f.getContentPane().add(users,BorderLayout.NORTH);

		f.setVisible(true);

	}
}
