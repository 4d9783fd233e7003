package cogen.sequences;

import cogen.gui.QuestionPanel;

import java.util.Vector;

/**
 * Matches the visited question pages against five fixed page-ID templates, then derives a medium
 * type and a calculation number (1 to 8) from the answers on those pages.
 */
public class ICEngineSeqSelector 
	extends SequenceSelector
	implements Sequences
{	
	private Vector sequences;
	private Vector sequence1;
	private Vector sequence2;
	private Vector sequence3;
	private Vector sequence4;
	private Vector sequence5;
	private Vector pages;
	private int calculation;
	
	private final int STEAM = 1;
	private final int WATER = 2;
	private final int CHILLER = 3;
	private final int DIGESTORGAS = 4;
	
	private String strMediumType;
			
	
	public ICEngineSeqSelector(SequenceSelector selector)
	{
		// Registers with the given selector before the templates exist, so registration must not
		// rely on searchSeqSelected being callable yet.
		selector.register(this);
		sequences = new Vector();
		// Templates are compared in this order, and the first one that matches wins.
		sequences.add(initSequence1());
		sequences.add(initSequence2());
		sequences.add(initSequence3());
		sequences.add(initSequence4());
		sequences.add(initSequence5());
	}
	

	/**
	 * The algorithm is:
	 *  For each sequence template 
	 *  	Compare sequence lengths. If (compare pages one by one)
	 *  	one page is different move to next seq template
	 */	
	public boolean searchSeqSelected(Vector pages)
	{
		// Kept in a field because getPage and all the checkForCalc methods read it, so every later
		// check in this call sees these pages.
		this.pages = pages;
		QuestionPanel qp = getPage("Q2");
		if (qp == null || !qp.ch3.isSelected())
			return false;
		
		// The && short-circuit means calculation and strMediumType are only updated when the page
		// order matches a template. After a failed call they keep the values from the last
		// successful one.
		if (checkSequence() && checkCalcType())
			return true;
		return false;
	}
	
		
	public SequenceSelector getSeqSelected()
	{
		return this;
	}
	
	
	/**
	 * Only meaningful after searchSeqSelected has returned true.
	 */
	public int getCalcType()
	{
		return calculation;
	}
	
	
	public String getMediumType()
	{
		return strMediumType;
	}
	
	
	/**
	 * Check whether this sequence type can be used. Consumption medium
	 * should be Steam or Water or Chiller. Digestor Gas should
	 * be considered as homogeneous
	 */
	private boolean checkCalcType()
	{
		// First match wins: STEAM, then DIGESTORGAS, then WATER, then CHILLER. Reordering these
		// changes the reported medium when answers satisfy more than one.
		boolean check = false;
		
		if (selectCalc(STEAM))
		{
			strMediumType = "STEAM";
			return true;
		}
		if (selectCalc(DIGESTORGAS))
		{
			strMediumType = "DIGESTORGAS";
			return true;
		}
		if (selectCalc(WATER))
		{
			strMediumType = "WATER";
			return true;
		}
		if (selectCalc(CHILLER))
		{
			strMediumType = "CHILLER";
			return true;
		}
		
		return check;
	}
	
	
	/**
	 * Check if sequences have same number of pages and same IDs.
	 */
	private boolean checkSequence()
	{
		boolean check = false;
		
		// Only templates of equal length are compared, so an empty page list never matches.
		// Sequences 3 and 4 both have 9 pages and differ only at index 4 (Q4B against Q5A).
		for (int i=0; i<sequences.size(); i++)
		{
			Vector sequence = (Vector)(sequences.get(i));
			if (pages.size() == sequence.size())
			{
				check = comparePageID(pages, sequence);
				if (check)
					return check;
			}
		}
		return check;
	}
	
	
	/**
	 * Check if any of the calculations can be done with the medium
	 * input is followed by the offer (example: Steam --> PreHeater,
	 * Regenerative Preheater, ...).
	 */
	private boolean selectCalc(int inputType)
	{
		// The numbering comes from the order of checks, so the lowest matching calculation wins.
		// For STEAM, Q6A (ch1 or ch2) and (ch3 or ch4) give 1 to 4 when Q7B ch1 is selected and 5
		// to 8 when Q7B ch2 is selected. For example, ch2, ch4 and Q7B ch2 give 8.
		boolean check = false;
		
		if (checkForCalc1(inputType))
		{
			calculation = 1;
			return true;
		}
		if (checkForCalc2(inputType))
		{
			calculation = 2;
			return true;
		}
		if (checkForCalc3(inputType))
		{
			calculation = 3;
			return true;
		}
		if (checkForCalc4(inputType))
		{
			calculation = 4;
			return true;
		}			
		if (checkForCalc5(inputType))
		{
			calculation = 5;
			return true;
		}			
		if (checkForCalc6(inputType))
		{
			calculation = 6;
			return true;
		}
		if (checkForCalc7(inputType))
		{
			calculation = 7;
			return true;
		}
		if (checkForCalc8(inputType))
		{
			calculation = 8;
			return true;
		}
				
		return check;		
	}
	
	
	/**
	 * Input is Steam and
	 * 1. //Offer is large pipe, parallel, constant c. p. //from Q6A-------------   ---Q7B
	 *    //offers Steam or Hot Water large pipe
	 *
	 * Input is Hot Gas or Digestor Gas and
	 * 1. //Offer is Steam or Hot Water large pipe           //from Q1--------------   ---Q5B1
	 *
	 * Input is Water and
	 * 1. //Offer is HRSG, parallel, constant c.p.           //from Q5B1---------------Q5B2
	 * 
	 * Input is Chiller and
	 * 1. //Offer is large pipe, parallel, constant c. p. 		//from Q4B and Q5A--------
	 * 
	 */
	private boolean checkForCalc1(int inputType)
	{
		boolean check = false;
		
		// Any medium other than the four handled here yields false.
		if (inputType == STEAM)
		{
			// Check if it offers Steam or Hot Water etc
			QuestionPanel qp = getPage("Q6A");			
			if (qp!= null && qp.ch1.isSelected() && qp.ch3.isSelected())
			{
				qp = getPage("Q7B");
				if (qp!= null && qp.ch1.isSelected())
					return true;
				else
					return false;
			}
			else
				return false;
		}
		else			
			if (inputType == DIGESTORGAS)
			{
				
				QuestionPanel qp = getPage("Q1");
				// Digestor gas is only ever matched by calculations 1 and 2, both of which require
				// Q1 ch6.
				if (qp != null && qp.ch6.isSelected())//HotGas selected
				{
					qp = getPage("Q5B1");
					if (qp != null && qp.ch1.isSelected())
						return true;
					else
						return false;
				}
				else
					return false;
			}
			else 				
				if (inputType == WATER)
				{
					QuestionPanel qp = getPage("Q5B1");
					if (qp != null && qp.ch1.isSelected() && qp.ch3.isSelected())
					{
						qp = getPage("Q5B2");
						if (qp != null && qp.ch1.isSelected())
							return true;
						else
							return false;
					}					
					else
						return false;				
				}
				else 
					if (inputType == CHILLER)
					{
						// Chiller accepts either page, Q4B first and then Q5A. This is the only
						// calculation that can match CHILLER.
						QuestionPanel qp = getPage("Q4B");
						if (qp != null && qp.ch3.isSelected())
							return true;
						else
						{
							qp = getPage("Q5A");
							if (qp != null && qp.ch3.isSelected())
								return true;
							else
								return false;
						}
					}
					else
						return false;
	}
	
	
	/**
	 * Input is Steam and
	 * 1. //Offer is lange pipe, parallel, Wasserdampf      //from Q6A
	 * 
	 * Input is Water and
	 * 1. //Offer is HRSG, parallel, Wasserdampf            //from Q5B1---------------Q5B2
	 */
	private boolean checkForCalc2(int inputType)
	{
		boolean check = false;
		
		if (inputType == STEAM)
		{
			// Check if it offers Steam or Hot Water etc
			QuestionPanel qp = getPage("Q6A");			
			if (qp!= null && qp.ch2.isSelected() && qp.ch3.isSelected())
			{
				qp = getPage("Q7B");
				if (qp != null && qp.ch1.isSelected())
					return true;
				else
					return false;
			}
			else
				return false;
		}
		else
			if (inputType == DIGESTORGAS)
			{
				
				QuestionPanel qp = getPage("Q1");
				if (qp != null && qp.ch6.isSelected())//HotGas selected
				{
					qp = getPage("Q5B1");
					if (qp != null && qp.ch2.isSelected())
						return true;
					else
						return false;
				}
				else
					return false;
			}
			else
				if (inputType == WATER)
				{
					QuestionPanel qp = getPage("Q5B1");
					// For WATER the pairing order differs from STEAM. Q5B1 (ch1,ch3)=1,
					// (ch1,ch4)=2, (ch2,ch3)=3, (ch2,ch4)=4, and 5 to 8 repeat these with Q5B2 ch2
					// instead of ch1. For example, ch1, ch4 and Q5B2 ch1 give 2.
					if (qp != null && qp.ch1.isSelected() && qp.ch4.isSelected())
					{
						qp = getPage("Q5B2");
						if (qp != null && qp.ch1.isSelected())
							return true;
						else
							return false;
					}					
					else
						return false;				
				}
				else
					if (inputType == CHILLER)
					{
						return false;
					}
					else
						return false;						
	}
	
	
	/**
	 * 
	 * Input is Steam and
	 * 1. //Offer is pipe bundle, parallel, constant c.p.   //from Q6A
	 * 
	 * Input is Water and
	 * 1. //Offer is HRSG, parallel, constant c.p.           //from Q5B1---------------Q5B2
	 * 
    */
	private boolean checkForCalc3(int inputType)
	{
		boolean check = false;
		
		// DIGESTORGAS is not handled from here on and falls to false.
		if (inputType == STEAM)
		{
			// Check if it offers Steam or Hot Water etc
			QuestionPanel qp = getPage("Q6A");			
			if (qp!= null && qp.ch1.isSelected() && qp.ch4.isSelected())
			{
				qp = getPage("Q7B");
				if (qp != null && qp.ch1.isSelected())
					return true;
				else
					return false;
			}
			else
				return false;
		}
		else
			if (inputType == WATER)
			{
				QuestionPanel qp = getPage("Q5B1");
				if (qp != null && qp.ch2.isSelected() && qp.ch3.isSelected())
				{
					qp = getPage("Q5B2");
					if (qp != null && qp.ch1.isSelected())
						return true;
					else
						return false;
				}					
				else
					return false;				
			}
			else
				if (inputType == CHILLER)
					return false;
				else
					return false;		
	}
	
	
	/**
	 * Input is Steam and
	 * 1. //Offer is pipe bundle, parallel, constant c.p.   //from Q6A
	 * 
	 * Input is Water and
	 * 1. //Offer is pipe bundle, counterflow, constant c p. //from Q5B1---------------Q5B2
	 * 
    */ 
	private boolean checkForCalc4(int inputType)
	{
		boolean check = false;
		
		if (inputType == STEAM)
		{
			// Check if it offers Steam or Hot Water etc
			QuestionPanel qp = getPage("Q6A");			
			if (qp!= null && qp.ch2.isSelected() && qp.ch4.isSelected())
			{
				qp = getPage("Q7B");
				if (qp != null && qp.ch1.isSelected())
					return true;
				else
					return false;
			}
			else
				return false;
		}
		else
			if (inputType == WATER)
			{
				QuestionPanel qp = getPage("Q5B1");
				if (qp != null && qp.ch2.isSelected() && qp.ch4.isSelected())
				{
					qp = getPage("Q5B2");
					if (qp != null && qp.ch1.isSelected())
						return true;
					else
						return false;
				}					
				else
					return false;				
			}
			else
				if (inputType == CHILLER)
					return false;
				else
					return false;		
	}
	
	
	/**
	 * 
	 * Input is Steam and
	 * 1. //Offer is pipe bundle, counterflow, water steam  //from Q6A
	 * 
	 * Input is Water and
	 * 1. //Offer is HRSG, counterflow, constant c.p.       //from Q5B1---------------Q5B2
	 * 
    */
	private boolean checkForCalc5(int inputType)
	{
		boolean check = false;
		
		if (inputType == STEAM)
		{
			// Check if it offers Steam or Hot Water etc
			QuestionPanel qp = getPage("Q6A");			
			// Same Q6A pair as calculation 1; only the Q7B choice (ch2) tells them apart, so
			// calculation 1 is chosen whenever Q7B ch1 and ch2 are both selected.
			if (qp!= null && qp.ch1.isSelected() && qp.ch3.isSelected())
			{
				qp = getPage("Q7B");
				if (qp != null && qp.ch2.isSelected())
					return true;
				else
					return false;
			}
			else
				return false;
		}
		else
			if (inputType == WATER)
			{
				QuestionPanel qp = getPage("Q5B1");
				if (qp != null && qp.ch1.isSelected() && qp.ch3.isSelected())
				{
					qp = getPage("Q5B2");
					if (qp != null && qp.ch2.isSelected())
						return true;
					else
						return false;
				}					
				else
					return false;				
			}
			else
				if (inputType == CHILLER)
					return false;
				else
					return false;		
	}
	
	
	/**
	 * Input is Steam and
	 * 1. //Offer is pipe bundle, counterflow, constant c.p.   //from Q6A
	 * 
	 * Input is Water and
	 * 1. //Offer is HRSG, counterflow, constant c.p.        //from Q5B1---------------Q5B2
	 * 
    */
	private boolean checkForCalc6(int inputType)
	{
		boolean check = false;
		
		if (inputType == STEAM)
		{
			// Check if it offers Steam or Hot Water etc
			QuestionPanel qp = getPage("Q6A");			
			if (qp!= null && qp.ch2.isSelected() && qp.ch3.isSelected())
			{
				qp = getPage("Q7B");
				if (qp != null && qp.ch2.isSelected())
					return true;
				else
					return false;
			}
			else
				return false;
		}
		else
			if (inputType == WATER)
			{
				QuestionPanel qp = getPage("Q5B1");
				if (qp != null && qp.ch1.isSelected() && qp.ch4.isSelected())
				{
					qp = getPage("Q5B2");
					if (qp != null && qp.ch2.isSelected())
						return true;
					else
						return false;
				}					
				else
					return false;				
			}
			else
				if (inputType == CHILLER)
					return false;
				else
					return false;		
	}
	
	
	/**
	 * Input is Steam and
	 * 1. //Offer is pipe bundle, parallel, water steam     //from Q6A
	 * 
	 * Input is Water and
	 * 1. //Offer is HRSG, counterflow, water steam          //from Q5B1---------------Q5B2
	 * 
    */
	private boolean checkForCalc7(int inputType)
	{
		boolean check = false;
		
		if (inputType == STEAM)
		{
			// Check if it offers Steam or Hot Water etc
			QuestionPanel qp = getPage("Q6A");			
			if (qp!= null && qp.ch1.isSelected() && qp.ch4.isSelected())
			{
				qp = getPage("Q7B");
				if (qp != null && qp.ch2.isSelected())
					return true;
				else
					return false;
			}
			else
				return false;
		}
		else
			if (inputType == WATER)
			{
				QuestionPanel qp = getPage("Q5B1");
				if (qp != null && qp.ch2.isSelected() && qp.ch3.isSelected())
				{
					qp = getPage("Q5B2");
					if (qp != null && qp.ch2.isSelected())
						return true;
					else
						return false;
				}					
				else
					return false;				
			}
			else
				if (inputType == CHILLER)
					return false;
				else
					return false;		
	}
	
	
	/**
	 * Input is Steam and
	 * 1. //Offer is pipe bundle, counterflow, water steam  //from Q6A
	 * 
	 * Input is Water and
	 * 1. //Offer is HRSG, counterflow, water steam          //from Q5B1---------------Q5B2
	 * 
    */
	private boolean checkForCalc8(int inputType)
	{
		boolean check = false;
		
		if (inputType == STEAM)
		{
			// Check if it offers Steam or Hot Water etc
			QuestionPanel qp = getPage("Q6A");			
			if (qp!= null && qp.ch2.isSelected() && qp.ch4.isSelected())
			{
				qp = getPage("Q7B");
				if (qp != null && qp.ch2.isSelected())
					return true;
				else
					return false;
			}
			else
				return false;
		}
		else
			if (inputType == WATER)
			{
				QuestionPanel qp = getPage("Q5B1");
				if (qp != null && qp.ch2.isSelected() && qp.ch4.isSelected())
				{
					qp = getPage("Q5B2");
					if (qp != null && qp.ch2.isSelected())
						return true;
					else
						return false;
				}					
				else
					return false;				
			}
			else
				if (inputType == CHILLER)
					return false;
				else
					return false;		
	}
	
	
	/**
	 * Compares the pages IDs one by one in the input sequence template
	 * and returns true if all the IDs are the same. In that order.
	 */
	private boolean comparePageID(Vector pages, Vector sequence)
	{
		// Precondition: sequence has at least pages.size() entries. checkSequence guarantees this
		// by only calling with equal sizes.
		boolean check = true;
		for (int i=0; i<pages.size(); i++)
		{
			QuestionPanel panel = (QuestionPanel)pages.get(i);
		}
		
		for (int i=0; i<pages.size(); i++)
		{
			QuestionPanel qp = (QuestionPanel)pages.get(i);
			// The match is positional. The same IDs in a different order do not match.
			if (!qp.ID.equals((String)sequence.get(i)))
			{
				check = false;
				return check;
			}
		}
		
		return check;
	}
	
	/*------------ICEngine-------------------------*/
	
	private Vector initSequence1()
	{
		// The same Vector is also stored in sequences, so changing sequence1 changes the template
		// used by checkSequence.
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
	
	
	/**
	 * Ten pages: the Q4B, Q5B1 and Q5B2 route.
	 */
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
	
	
	/**
	 * Nine pages, ending with Q6B after Q4B.
	 */
	private Vector initSequence3()
	{
		sequence3 = new Vector();
		
		sequence3.add("Q1");
		sequence3.add("Q2");
		sequence3.add("Q3A");
		sequence3.add("Q4A");
		sequence3.add("Q4B");
		sequence3.add("Q6B");
		sequence3.add("Q9");
		sequence3.add("Q10");
		sequence3.add("Q11");
		
		return sequence3;
	}
	
	
	/**
	 * Nine pages, ending with Q6B after Q5A.
	 */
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
	
	
	/**
	 * Eight pages: the shortest template, branching through Q2A.
	 */
	private Vector initSequence5()
	{
		sequence5 = new Vector();
		
		sequence5.add("Q1");
		sequence5.add("Q2");
		sequence5.add("Q2A");
		sequence5.add("Q5B1");
		sequence5.add("Q5B2");
		sequence5.add("Q9");
		sequence5.add("Q10");
		sequence5.add("Q11");
		
		return sequence5;
	}
	
	
	/**
	 * Returns the first panel with this ID, or null when the visited pages do not include it.
	 * Callers test for null before reading choices.
	 */
	private QuestionPanel getPage(String ID)
	{
		for (int i=0; i<pages.size(); i++)
		{
			QuestionPanel qp = (QuestionPanel)pages.get(i);
			if (qp.ID.equals(ID))
				return qp;
		}
		return null;
	}
}
