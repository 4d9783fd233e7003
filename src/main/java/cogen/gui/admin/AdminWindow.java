/*
 * Opens a frame with the caller's title, sized by DesktopProp.setWindowSize from the xp and yp
 * factors. It is shown at once and exits the JVM when closed.
 */
package cogen.gui.admin;

import cogen.gui.DesktopProp;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

public class AdminWindow extends JFrame
{
	private DesktopProp dp;

	public AdminWindow (String title, double xp, double yp)
	{
		setTitle(title);
		init(xp,yp);
	}
	private void init ( double xp, double yp)
	{
		dp = DesktopProp.getInstance();
		addWindowListener(new WindowAdapter()
				{
					public void windowClosing ( WindowEvent we)
					{
						System.exit(0);
					}
				});
		dp.setWindowSize(this, xp,yp);
		setVisible(true);
	}
	public static void main (String args[])
	{
		new AdminWindow("Admin Panel",0.7,0.6);
	}
}
