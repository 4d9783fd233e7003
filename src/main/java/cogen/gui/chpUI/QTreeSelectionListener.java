package cogen.gui.chpUI;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

public class QTreeSelectionListener implements TreeSelectionListener
{
	/**
	 * Event listener which is trigered by the JTree to handle events.
	 */
	
	public QTreeSelectionListener()
	{

	}

	/**
	 * Prints the selected node. A TreePath always has at least one element, so the last index is
	 * valid.
	 */
	public void valueChanged(TreeSelectionEvent e)
	{
		/**
		 * Event handler triggered when Tree node is selected/highlighted by User.
		 */
		TreePath tp = e.getPath();
		Object elements[] = tp.getPath(); //Get TreePath in array format	
		System.out.println(elements[elements.length-1]); //Print name of Tree node
		
	}

}
