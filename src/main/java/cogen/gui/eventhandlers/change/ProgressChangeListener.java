/*
 * Reacts to changes of a progress bar and does nothing until its value reaches 100. At 100 it
 * hides the parameter-change display, clears the changed flag and refreshes the results panel.
 * When no recalculation is flagged, it first does more: it forces the results page, takes out both
 * help panels with short pauses between steps, shows the result chooser and enables the navigation
 * buttons of "page11".
 */
package cogen.gui.eventhandlers.change;

import cogen.appdata.ConstantParameters;
import cogen.gui.ComponentFactory;
import cogen.gui.Q11Panel;
import cogen.gui.QuestionPanelHolder;
import cogen.gui.views.ApplicationView;
import cogen.gui.views.ResultPageView;

import javax.swing.JProgressBar;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ProgressChangeListener implements ChangeListener{

	@Override
	public void stateChanged(ChangeEvent changeEvent) {

		JProgressBar progressBar = (JProgressBar)changeEvent.getSource();
		ComponentFactory factory = new ComponentFactory();
		QuestionPanelHolder qph = factory.getQuestionPanelHolder();
		ApplicationView appView = new ApplicationView();
		ResultPageView rpView = new ResultPageView();
		if(progressBar.getValue() == 100)
		{
			ComponentFactory guiFactory = new ComponentFactory();
			guiFactory.getChangeParameterDisplay().setVisible(false);
			ConstantParameters.setChanged(false);
			
			// recalculate is static in ApplicationView, so this fresh instance reads the value set
			// anywhere else; when it is true only the results panel refresh below runs.
			if(!appView.getRecalculate())
			{
				System.out.println("PROGRESSCHANGELISTENER----------------------------------------");
				qph.forceResultsPage();
				 try
			    {
			      // An interrupt only cuts a pause short; the steps still run in the same order.
			      Thread.sleep(200);
			    }
			    catch(InterruptedException e)
			    {
			        // do nothing
			    }		
				appView.removeTextHelp();
				// The image help leaves the EAST area of the frame free for the result chooser
				// that showResults adds there.
				appView.removeImageHelp();
				try
			    {
			      Thread.sleep(100);
			    }
			    catch(InterruptedException e)
			    {
			        // do nothing
			    }		
				appView.showResults();
				
				// The cast needs "page11" to hold a Q11Panel, or a ClassCastException ends the
				// handler before the results refresh.
				Q11Panel q11 = (Q11Panel)qph.getPage("page11");
				q11.nextbtn.setEnabled(true);
				q11.previousbtn.setEnabled(true);
				q11.homebtn.setEnabled(true);
				
			}
			
			// Runs in both branches, after the chooser is in place on the first path.
			rpView.updateResultsPanel();
				
		}
		
	}

}
