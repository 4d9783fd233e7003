/*
 * Passes the user's result choices to the DataCalculator singleton and redraws the panel stored as
 * "ResultPage". updateResultsPanel sets a particular manufacturer or none, then the answer group.
 * showNextBest and showPrevBest move through the calculated systems by a one-based position that
 * the caller keeps and passes back. showParameterChangePanel resets the progress bar and opens the
 * parameter display.
 */
package cogen.gui.views;

import cogen.appdata.ConstantParameters;
import cogen.calculations.DataCalculator;
import cogen.db.SystemData;
import cogen.exceptions.ResultLimitExceededException;
import cogen.gui.ChangeParameterDisplay;
import cogen.gui.ComponentFactory;
import cogen.gui.QuestionPanelHolder;
import cogen.gui.RPanelProposedEquip;
import cogen.gui.ResultChooser;
import cogen.gui.ResultPanel;

import javax.swing.JOptionPane;

public class ResultPageView {
	ComponentFactory guiFactory ;
	private ResultPanel rPanel;
	public ResultPageView()
	{
		this.guiFactory = new ComponentFactory();
	}

	public void updateResultsPanel()
	{
		String selected = null;
		QuestionPanelHolder qph = this.guiFactory.getQuestionPanelHolder();
		rPanel = (ResultPanel) qph.getPage("ResultPage");
		DataCalculator datacalculator = DataCalculator.getInstance();
		ResultChooser rchooser = guiFactory.getResultChooser();
		boolean check = rchooser.checkPickedSystem();
		if(check)
		{
			datacalculator.setSystemSelectionChoice("particularsystem");
			String strPickedSystem = rchooser.getPickedSystem();
			// With the checkbox set but no manufacturer chosen, the message is shown and the
			// method returns before the answer group or the page changes.
			if(strPickedSystem==null)
			{
				JOptionPane.showMessageDialog(guiFactory.getFrameMain(), "Please select one of the manufacturer");
				return;
			}
			datacalculator.setSystemSelected(strPickedSystem);
			
		}
		else
		{
			datacalculator.setSystemSelectionChoice("noparticularsystem");
		}
			
		selected = rchooser.getSelectedOption();
		// The answer group must be chosen before updatePage, which reads its data from the
		// calculator.
		datacalculator.selectAnswerGroup(selected);
		rPanel.updatePage(datacalculator);
		rPanel.repaint();
	}
	
	public void showMoreResultInfo()
	{
		QuestionPanelHolder qph = guiFactory.getQuestionPanelHolder();
		rPanel = (ResultPanel) qph.getPage("ResultPage");
		RPanelProposedEquip pequip = rPanel.getRPanelProposedEquip();
		DataCalculator datacalculator = DataCalculator.getInstance();
		SystemData data = datacalculator.getSelectedData();
		pequip.showMoreInfo(data);
		
	}
	
	public void showParameterChangePanel()
	{
		ComponentFactory guiFactory = new ComponentFactory();
		ChangeParameterDisplay cpDisplay = guiFactory.getChangeParameterDisplay();
		cpDisplay.setEligibility(true);
		// The bar restarts at 0 with the label "0% complete"; ProgressChangeListener acts once it
		// reaches 100.
		cpDisplay.progress.setValue(0);
		cpDisplay.progress.setString(cpDisplay.progress.getValue()+"% complete");
		
		// The first opening fills the fields with defaults; later openings restore the values
		// entered before.
		if(ConstantParameters.isFirstAccess())
		{
			cpDisplay.initFieldToDefault();
			cpDisplay.show();
		}
		else
		{
			cpDisplay.initFieldToPreviousValues();
			cpDisplay.show();
		}
	}
	

	/**
	 * i is the position now shown, counted from 1, and setSelectedSystem takes a zero-based index,
	 * so i names the next system. For i = 3 index 3 (the fourth) is shown, 3 is printed and 4 is
	 * returned. At i == 10 it throws, so 10 is the last reachable position.
	 */
	public int showNextBest(int i) throws Exception
	{
		if(i==10)
			throw new ResultLimitExceededException("Only "+i+" results are available");
		
		DataCalculator datacalculator = DataCalculator.getInstance();
		datacalculator.setSelectedSystem(i);
		QuestionPanelHolder qph = this.guiFactory.getQuestionPanelHolder();
		rPanel = (ResultPanel) qph.getPage("ResultPage");
		rPanel.updatePage(datacalculator);
		
		System.out.println("show next best: "+i++);
		return i;
	}
	
	/**
	 * For i = 3, index 1 (the second system) is shown, 3 is printed and 2 is returned; at i == 1
	 * it throws instead, as no earlier result exists.
	 */
	public int showPrevBest(int i) throws Exception
	{
		if(i==1)
			throw new ResultLimitExceededException("This is best result");
		DataCalculator datacalculator = DataCalculator.getInstance();
		datacalculator.setSelectedSystem(i-2);
		QuestionPanelHolder qph = this.guiFactory.getQuestionPanelHolder();
		rPanel = (ResultPanel) qph.getPage("ResultPage");
		rPanel.updatePage(datacalculator);
		System.out.println("show prev best: "+i--);
		return i;
	}
	
}
