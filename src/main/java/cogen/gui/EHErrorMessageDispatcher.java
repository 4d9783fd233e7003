/*
 * Shows a warning dialog on the given frame whenever its action fires while no radio button in the
 * given group is selected.
 */
package cogen.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;

/**
 * The Error message dispatcher
 *
 *
 */
public class EHErrorMessageDispatcher implements ActionListener{

	ButtonGroup cbg;
	JRadioButton button;
	JFrame frame;

	public EHErrorMessageDispatcher(ButtonGroup cbg, JFrame frame){
		this.cbg = cbg;
		this.frame = frame;
	}

	public void actionPerformed(ActionEvent ae){
		if (!isOneSelected())
			JOptionPane.showMessageDialog(frame,
				"Please select one of the options !");
	}

	/**
	 * Stops at the first selected button. An empty group counts as having nothing selected.
	 */
	private boolean isOneSelected(){
		boolean assertion = false;

		Enumeration enum1 = cbg.getElements();
		while(enum1.hasMoreElements()){
			button = (JRadioButton)enum1.nextElement();
			if (button.isSelected()){
				assertion = true;
				break;
			}
		}
		return assertion;
	}
}
