package cogen.sequences;

import cogen.gui.QuestionPanel;

import java.util.Vector;

/**
 Base class for interpreting sequences on implementation plan
 Includes information on:
 - calculation to run
 - interface to call
 */
public class SequenceSelector {

    /**
     * Includes all the selectors
     * that are registered by the abstract factory
     */
    private Vector selectors;

    /**
     * Includes a list of all panels
     * as registered by the GUI
     */
    private Vector pages;

    public int calculation;

    /**
     * Constructor:Used by the GUI to search
     * and compare panels
     */
    public SequenceSelector(Vector pages)
	{

		this.pages = pages;

	    for (int i = 0; i < pages.size(); i++)
	    {
	        QuestionPanel panel = (QuestionPanel) pages.get(i);
	    }

	    selectors = new Vector();
	}

    protected SequenceSelector() {}

    /**
     * Used to track and register concrete factories
     */
    public void register(SequenceSelector list)
    {
        selectors.add(list);
    }

    /**
     * Defaults for a selector that matches nothing.
     */
    public boolean searchSeqSelected(Vector list){
		return false;
	}

    public String getMediumType(){
		return null;
	}

	public String getSecondMediumType(){
		return null;
	}

	/**
	 * Iterates through the search selector
	 * to pick a search
	 */
	public SequenceSelector getSeqSelected()
	{
		for (int i = 0; i < selectors.size(); i++)
		{
			SequenceSelector selector = (SequenceSelector) selectors.get(i);
			if (selector.searchSeqSelected(pages))
				return selector;
		}
		return null;
	}

    public int getCalcType()
    {
        return 0;
    }

    }
