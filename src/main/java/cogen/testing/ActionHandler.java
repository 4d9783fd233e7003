/*
 * On each action event, prints the entry count of the Hashtable given to the constructor; the
 * reference is kept, so entries added later show up in the count.
 */
package cogen.testing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

public class ActionHandler implements ActionListener{

	private Hashtable userinput;
	
	public ActionHandler(Hashtable input) {
		userinput = input;
	}

	public void actionPerformed(ActionEvent arg0) {
		System.out.println(userinput.size());
		
	}

}
