/*
 * Asks its own ResultPageView, created along with the handler, to refresh its results panel on any
 * action.
 */
package cogen.gui.eventhandlers.action;

import cogen.gui.views.ResultPageView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class CalculationChangeEH implements ActionListener {

	private ResultPageView rpview=new ResultPageView();
	
	public void actionPerformed(ActionEvent ae){
		
		rpview.updateResultsPanel();

	}
}
