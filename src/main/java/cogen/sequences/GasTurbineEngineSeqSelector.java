/*
 * Decides whether the pages a user visited match one of six fixed question-ID paths and, if so,
 * picks a medium type and a calculation number from the checkboxes ticked on those pages.
 * searchSeqSelected stores the visited pages in a field and requires Q2's second checkbox.
 * checkSequence then matches the page IDs against the paths, and checkCalcType tries each medium
 * in turn through selectCalc and the eight checkForCalc methods. The first rule that matches sets
 * calculation and strMediumType, which the getters return until a later search overwrites them.
 */
package cogen.sequences;

import cogen.gui.QuestionPanel;

import java.util.Vector;

public class GasTurbineEngineSeqSelector extends SequenceSelector implements Sequences
{
	//=======================================================================
	//	INSTANCE VARIABLES
	//=======================================================================
	
	private Vector 
		sequences,
		sequence1, sequence2, sequence3,
		sequence4, sequence5, sequence6,
		pages;
	
	/**
	 * Calculation number set by the last successful search; it starts at zero and is left
	 * unchanged when a later search fails.
	 */
	private int
		calculation;
	
	/**
	 * Medium codes passed to selectCalc; each checkForCalc method branches on them.
	 */
	private final int
		STEAM=1,
		WATER=2,
		CHILLER=3,
		DIRECTHEAT=4;
	
	/**
	 * Filled from the GasTurbineEngineSequences names for steam, water and chiller, but from the
	 * literal "DIRECTHEAT" for direct heat.
	 */
	private String
		strMediumType;
	
	//=======================================================================
	//	CONSTRUCTOR
	//=======================================================================
	
	public GasTurbineEngineSeqSelector(SequenceSelector selector)
	{
		// Registration happens before the paths are built, so the registering selector receives an
		// object whose sequences list is still null.
		selector.register(this);
		
		// Paths are tried in this order, and checkSequence stops at the first one that matches.
		sequences = new Vector();
		sequences.add(initSequence1());
		sequences.add(initSequence2());
		sequences.add(initSequence3());
		sequences.add(initSequence4());
		sequences.add(initSequence5());
		sequences.add(initSequence6());
	}
	
	/**
	 * Builds no paths and registers nothing, so sequences stays null; checkSequence depends on the
	 * paths built by the other constructor.
	 */
	public GasTurbineEngineSeqSelector()
	{
	}
	
	//=======================================================================
	//	IMPLEMENT SEQUENCE SELECTOR
	//=======================================================================
	
	@Override
	public boolean searchSeqSelected(Vector pages)
	{
		// Kept in a field because getPage and comparePageID read the pages from here, so it must
		// be set before either is called.
		this.pages = pages;
		QuestionPanel qp;
		
		qp = getPage("Q2");
		// The second checkbox on Q2 gates this whole selector; when it is clear, no path or
		// calculation is checked and the fields keep their previous values.
		if(!qp.ch2.isSelected())
		{
			return false;
		}
		
		// The page-path check runs first, so calculation and medium are only set when the visited
		// pages form a known path.
		return (checkSequence() && checkCalcType())? true:false;
	}
	
	@Override
	public SequenceSelector getSeqSelected()
	{
		return this;
	}
	
	@Override
	public int getCalcType()
	{
		return calculation;
	}
	
	@Override
	public String getMediumType()
	{
		return strMediumType;
	}
	
	//=======================================================================
	//	PRIVATE FUNCTIONS
	//=======================================================================
	
	private boolean checkCalcType()
	{
		// Media are tried in the order steam, water, chiller, direct heat. If the answers satisfy
		// rules for both steam and water, steam is recorded.
		boolean check=false;
		
		if(selectCalc(STEAM))
		{
			strMediumType = GasTurbineEngineSequences.strSTEAM;
			return true;
		}
		else if(selectCalc(WATER))
		{
			strMediumType = GasTurbineEngineSequences.strWATER;
			return true;
		}
		else if(selectCalc(CHILLER))
		{
			strMediumType = GasTurbineEngineSequences.strCHILLER;
			return true;
		}
		else if(selectCalc(DIRECTHEAT))
		{
			strMediumType = "DIRECTHEAT";
			return true;
		}
		return check;
	}
	
	/**
	 * Tries calc1 to calc8 in order and records the first that holds. For example, with STEAM, Q6A
	 * ch1 and ch3 ticked and Q7B ch2 ticked, calcs 1 to 4 fail because they need Q7B ch1, so calc5
	 * sets calculation to 5.
	 */
	private boolean selectCalc(int inputType)
	{
		boolean check=false;
		
		if(checkForCalc1(inputType))
		{
			calculation = GasTurbineEngineSequences.calc1;
			return true;
		}
		else if(checkForCalc2(inputType))
		{
			calculation = GasTurbineEngineSequences.calc2;
			return true;
		}
		else if(checkForCalc3(inputType))
		{
			calculation = GasTurbineEngineSequences.calc3;
			return true;
		}
		else if(checkForCalc4(inputType))
		{
			calculation = GasTurbineEngineSequences.calc4;
			return true;
		}
		else if(checkForCalc5(inputType))
		{
			calculation = GasTurbineEngineSequences.calc5;
			return true;
		}
		else if(checkForCalc6(inputType))
		{
			calculation = GasTurbineEngineSequences.calc6;
			return true;
		}
		else if(checkForCalc7(inputType))
		{
			calculation = GasTurbineEngineSequences.calc7;
			return true;
		}
		else if(checkForCalc8(inputType))
		{
			calculation = GasTurbineEngineSequences.calc8;
			return true;
		}
		return check;
	}
	
	/**
	 * Steam rules pair Q6A boxes as ch1+ch3, ch2+ch3, ch1+ch4, ch2+ch4 for calcs 1 to 4, with Q7B
	 * ch1 required. Calcs 5 to 8 repeat the same pairs with Q7B ch2 instead.
	 */
	private boolean checkForCalc1(int inputType)
	{
		boolean check=false;
		QuestionPanel qp;
		
		if(inputType == DIRECTHEAT)
		{
			qp = getPage("Q5C");
			return (qp != null && qp.ch1.isSelected() && qp.ch3.isSelected())? true:false;
		}
		else if(inputType == STEAM)
		{
			qp = getPage("Q6A");
			if(qp != null && qp.ch1.isSelected() && qp.ch3.isSelected())
			{
				qp = getPage("Q7B");
				return (qp != null && qp.ch1.isSelected())? true:false;
			}
			else return false;
		}
		else if(inputType == WATER)
		{
			// Water orders its Q5B1 pairs differently from steam: ch1+ch3, ch1+ch4, ch2+ch3,
			// ch2+ch4 for calcs 1 to 4 (and 5 to 8), with Q5B2 ch1 or ch2 chosen as with Q7B.
			qp = getPage("Q5B1");
			if(qp != null && qp.ch1.isSelected() && qp.ch3.isSelected())
			{
				qp = getPage("Q5B2");
				return (qp.ch1.isSelected())? true:false;
			}
			else return false;
		}
		else if(inputType == CHILLER)
		{
			// The chiller rule for calc1 needs a Q2 box, then Q4A ch1 and Q5A ch3.
			qp = getPage("Q2");
			if(qp != null && qp.ch1.isSelected() || qp.ch2.isSelected())
			{
				qp = getPage("Q3A");
				if(!(qp = getPage("Q4A")).ch1.isSelected())
					return false;
				if(!(qp = getPage("Q5A")).ch3.isSelected())
					return false;
				return true;
			}
			else return false;
		}
		return check;
	}
	
	private boolean checkForCalc2(int inputType)
	{
		boolean check=false;
		
		QuestionPanel qp;
		
		if(inputType == STEAM)
		{
			qp = getPage("Q6A");
			if(qp != null && qp.ch2.isSelected() && qp.ch3.isSelected())
			{
				qp = getPage("Q7B");
				return (qp.ch1.isSelected())? true:false;
			}
			else return false;
		}
		
		if(inputType == WATER)
		{
			qp = getPage("Q5B1");
			if(qp != null && qp.ch1.isSelected() && qp.ch4.isSelected())
			{
				qp = getPage("Q5B2");
				return (qp.ch1.isSelected())? true:false;
			}
			else return false;
		}
		
		if(inputType == CHILLER)
		{
			// The chiller rule for calc2 needs Q4A ch2 and Q4B ch3.
			qp = getPage("Q4A");
			if(!qp.ch2.isSelected())
				return false;
			if(!(qp = getPage("Q4B")).ch3.isSelected())
				return false;
			return true;
		}
		
		if(inputType == DIRECTHEAT)
		{
			// Direct heat uses Q5C alone, with no second page, and only calcs 1 to 4 have a
			// direct-heat rule.
			qp = getPage("Q5C");
			if(qp != null && qp.ch2.isSelected() && qp.ch3.isSelected())
			{
				return true;
			}
			else return false;
		}
		return check;
	}
	
	private boolean checkForCalc3(int inputType)
	{
		boolean check=false;
		
		QuestionPanel qp;
		
		if(inputType == STEAM)
		{
			qp = getPage("Q6A");
			if(qp != null && qp.ch1.isSelected() && qp.ch4.isSelected())
			{
				qp = getPage("Q7B");
				return (qp.ch1.isSelected())? true:false;
			}
			else return false;
		}
		
		if(inputType == WATER)
		{
			qp = getPage("Q5B1");
			if(qp != null && qp.ch2.isSelected() && qp.ch3.isSelected())
			{
				qp = getPage("Q5B2");
				return (qp.ch1.isSelected())? true:false;
			}
			else return false;
		}
		
		if(inputType == CHILLER)
		{
			// Chiller matches only calc1 or calc2, so every later calc rejects it.
			return false;
		}
		
		if(inputType == DIRECTHEAT)
		{
			qp = getPage("Q5C");
			if(qp != null && qp.ch1.isSelected() && qp.ch4.isSelected())
			{
				return true;
			}
			else return false;
		}
		return check;
	}
	
	private boolean checkForCalc4(int inputType)
	{
		boolean check=true;
		
		QuestionPanel qp;
		
		if(inputType == STEAM)
		{
			qp = getPage("Q6A");
			if(qp != null && qp.ch2.isSelected() && qp.ch4.isSelected())
			{
				qp = getPage("Q7B");
				return (qp.ch1.isSelected())? true:false;
			}
			else return false;
		}
		
		if(inputType == WATER)
		{
			qp = getPage("Q5B1");
			if(qp != null && qp.ch2.isSelected() && qp.ch4.isSelected())
			{
				qp = getPage("Q5B2");
				return (qp.ch1.isSelected())? true:false;
			}
			else return false;
		}
		
		if(inputType == CHILLER)
		{
			return false;
		}
		
		if(inputType == DIRECTHEAT)
		{
			qp = getPage("Q5C");
			if(qp != null && qp.ch2.isSelected() && qp.ch4.isSelected())
			{
				return true;
			}
			else return false;
		}
		return check;
	}
	
	private boolean checkForCalc5(int inputType)
	{
		boolean check=false;
		
		QuestionPanel qp;
		
		if(inputType == STEAM)
		{
			qp = getPage("Q6A");
			if(qp != null && qp.ch1.isSelected() && qp.ch3.isSelected())
			{
				qp = getPage("Q7B");
				return (qp.ch2.isSelected())? true:false;
			}
			else return false;
		}
		
		if(inputType == WATER)
		{
			qp = getPage("Q5B1");
			if(qp != null && qp.ch1.isSelected() && qp.ch3.isSelected())
			{
				qp = getPage("Q5B2");
				return (qp.ch2.isSelected())? true:false;
			}
			else return false;
		}
		
		if(inputType == CHILLER)
		{
			return false;
		}
		
		// Direct heat reaches this line and gets false, which is why it can never select calcs 5
		// to 8.
		return check;
	}
	
	private boolean checkForCalc6(int inputType)
	{
		boolean check=false;
		
		QuestionPanel qp;
		
		if(inputType == STEAM)
		{
			qp = getPage("Q6A");
			if(qp != null && qp.ch2.isSelected() && qp.ch3.isSelected())
			{
				qp = getPage("Q7B");
				return (qp.ch2.isSelected())? true:false;
			}
			else return false;
		}
		
		if(inputType == WATER)
		{
			qp = getPage("Q5B1");
			if(qp != null && qp.ch1.isSelected() && qp.ch4.isSelected())
			{
				qp = getPage("Q5B2");
				return (qp.ch2.isSelected())? true:false;
			}
			else return false;
		}
		
		if(inputType == CHILLER)
		{
			return false;
		}
		return check;
	}
	
	private boolean checkForCalc7(int inputType)
	{
		boolean check=false;
		
		QuestionPanel qp;
		
		if(inputType == STEAM)
		{
			qp = getPage("Q6A");
			if(qp != null && qp.ch1.isSelected() && qp.ch4.isSelected())
			{
				qp = getPage("Q7B");
				return (qp.ch2.isSelected())? true:false;
			}
			else return false;
		}
		
		if(inputType == WATER)
		{
			qp = getPage("Q5B1");
			if(qp != null && qp.ch2.isSelected() && qp.ch3.isSelected())
			{
				qp = getPage("Q5B2");
				return (qp.ch2.isSelected())? true:false;
			}
			else return false;
		}
		
		if(inputType == CHILLER)
		{
			return false;
		}
		return check;
	}
	
	private boolean checkForCalc8(int inputType)
	{
		boolean check=false;
		
		QuestionPanel qp;
		
		if(inputType == STEAM)
		{
			qp = getPage("Q6A");
			if(qp != null && qp.ch2.isSelected() && qp.ch4.isSelected())
			{
				qp = getPage("Q7B");
				return (qp.ch2.isSelected())? true:false;
			}
			else return false;
		}
		
		if(inputType == WATER)
		{
			qp = getPage("Q5B1");
			if(qp != null && qp.ch2.isSelected() && qp.ch4.isSelected())
			{
				qp = getPage("Q5B2");
				return (qp.ch2.isSelected())? true:false;
			}
			else return false;
		}
		
		if(inputType == CHILLER)
		{
			return false;
		}
		return check;
	}
	
	private boolean checkSequence()
	{
		boolean check=false;
		Vector sequence;
		
		// Only paths whose length equals the number of visited pages are compared. For example,
		// eleven visited pages can only match sequence1.
		for(int i=0; i < sequences.size(); i++)
		{
			sequence = (Vector)sequences.get(i);
			if(pages.size() == sequence.size())
			{
				check = comparePageID(sequence);
				if(check) return check;
			}
		}
		return check;
	}
	
	private boolean comparePageID(Vector sequence)
	{
		boolean check=true;
		QuestionPanel qp;
		
		for(int i=0; i < pages.size(); i++)
		{
			qp = (QuestionPanel)pages.get(i);
			// The match is exact and position by position, so the same IDs in a different order do
			// not match.
			if(!qp.ID.equals((String)sequence.get(i)))
			{
				check = false;
				return check;
			}
		}
		return check;
	}
	
	/**
	 * All six paths begin Q1, Q2, Q3A, Q4A and end Q9, Q10, Q11. This one alone visits Q7B before
	 * Q7A.
	 */
	private Vector initSequence1()
	{
		sequence1 = new Vector();
		sequence1.add("Q1");
		sequence1.add("Q2");
		sequence1.add("Q3A");
		sequence1.add("Q4A");
		sequence1.add("Q5A");
		sequence1.add("Q6A");
		sequence1.add("Q7B");
		sequence1.add("Q7A");
		sequence1.add("Q9");
		sequence1.add("Q10");
		sequence1.add("Q11");
		return sequence1;
	}
	
	private Vector initSequence2()
	{
		sequence2 = new Vector();
		sequence2.add("Q1");
		sequence2.add("Q2");
		sequence2.add("Q3A");
		sequence2.add("Q4A");
		sequence2.add("Q4B");
		sequence2.add("Q5B1");
		sequence2.add("Q5B2");
		sequence2.add("Q9");
		sequence2.add("Q10");
		sequence2.add("Q11");
		return sequence2;
	}
	
	private Vector initSequence3()
	{
		sequence3 = new Vector();
		sequence3.add("Q1");
		sequence3.add("Q2");
		sequence3.add("Q3A");
		sequence3.add("Q4A");
		sequence3.add("Q5A");
		sequence3.add("Q6B");
		sequence3.add("Q9");
		sequence3.add("Q10");
		sequence3.add("Q11");
		return sequence3;
	}
	
	private Vector initSequence4()
	{
		sequence4 = new Vector();
		sequence4.add("Q1");
		sequence4.add("Q2");
		sequence4.add("Q3A");
		sequence4.add("Q4A");
		sequence4.add("Q5A");
		sequence4.add("Q6B");
		sequence4.add("Q9");
		sequence4.add("Q10");
		sequence4.add("Q11");
		return sequence4;
	}
	
	private Vector initSequence5()
	{
		sequence5 = new Vector();
		sequence5.add("Q1");
		sequence5.add("Q2");
		sequence5.add("Q3A");
		sequence5.add("Q4A");
		sequence5.add("Q4B");
		sequence5.add("Q6B");
		sequence5.add("Q9");
		sequence5.add("Q10");
		sequence5.add("Q11");
		return sequence5;
	}
	
	private Vector initSequence6()
	{
		sequence6 = new Vector();
		sequence6.add("Q1");
		sequence6.add("Q2");
		sequence6.add("Q3A");
		sequence6.add("Q4A");
		sequence6.add("Q5C");
		sequence6.add("Q9");
		sequence6.add("Q10");
		sequence6.add("Q11");
		return sequence6;
	}
	
	/**
	 * Linear scan that returns the first panel with the given ID, or null when that page was not
	 * visited. Callers that test for null treat a missing page as unticked.
	 */
	private QuestionPanel getPage(String ID)
	{
		QuestionPanel qp;
		
		for(int i=0; i < pages.size(); i++)
		{
			qp = (QuestionPanel)pages.get(i);
			if(qp.ID.equals(ID))
			{
				return qp;
			}
		}
		return null;
	}
	
}
