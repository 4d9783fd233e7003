/*
 * Copies the tabbed pane's selected index into EngineDBPanel.SELECTED_SYS on every tab change;
 * DBEventHandler reads it to pick a table.
 */
package cogen.gui;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class DBTabChangeListener implements ChangeListener 
{
		
	private EngineDBPanel dbPanel;
	private JTabbedPane tp;
	
	public DBTabChangeListener(EngineDBPanel dbPanel)
	{
		this.dbPanel = dbPanel;
		// The pane is captured once, so panelHolder must exist before this listener is built.
		tp = dbPanel.panelHolder;
	}
		
	public void stateChanged(ChangeEvent e)
	{
		int si = tp.getSelectedIndex();
		// Becomes -1 when no tab is selected.
		dbPanel.SELECTED_SYS = si;
	}
	
	public static void main(String args[])
	{
	 
	}
}
