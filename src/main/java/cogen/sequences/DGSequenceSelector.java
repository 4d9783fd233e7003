/*
 * Decides whether a finished run of question pages matches one of this selector's page sequences
 * and, if it does, which medium and which of eight calculations the answers select.
 * searchSeqSelected stores the page list in a field that every private helper reads, so it has to
 * run before any of them. It requires Q2's ch6 box, then an exact ID-order match against a
 * reference sequence, then a medium test that tries STEAM, WATER and CHILLER in that order. The
 * chosen calculation number and medium name stay in fields for getCalcType and getMediumType to
 * read afterwards.
 */
package cogen.sequences;

import cogen.gui.QuestionPanel;

import java.util.Vector;

public class DGSequenceSelector extends SequenceSelector implements Sequences{
	/**
	 * Reference sequences built once in the constructor; each entry is a Vector of String page IDs
	 * in the exact order the pages must appear.
	 */
	private Vector sequences;
	
	private Vector sequence1;
	private Vector sequence2;
	private Vector sequence3;
	private Vector pages;
	/**
	 * Calculation number 1 to 8, written by selectCalc when a test passes; a later failed search
	 * does not reset it, so it keeps the last matched value.
	 */
	private int calculation;
	private final int STEAM=1, WATER =2, CHILLER=3;
	/**
	 * Medium name written by checkCalcType on success; like calculation, it keeps its old value
	 * after a failed search.
	 */
	private String strMediumType;
	
	public DGSequenceSelector(SequenceSelector selector){
		// Hands this instance to the passed selector's register method before the reference
		// sequences are built.
		selector.register(this);
	
		sequences = new Vector();
		sequences.add(initSequence1());
		sequences.add(initSequence2());
		sequences.add(initSequence3());
	}
	
	/**
	 * Returns true only when Q2's ch6 box is selected, the page IDs match a reference sequence,
	 * and a medium test passes; because && short-circuits, checkCalcType, and so the calculation
	 * and medium fields, runs only after a sequence match.
	 */
	public boolean searchSeqSelected(Vector pages){
		QuestionPanel qp;
		
		this.pages = pages;
		qp = getPage("Q2");
		if (! qp.ch6.isSelected())
			return false;
		if (checkSequence() && checkCalcType()) 
			return true;
		else 
			
			return false;	
	}//searchSeqSelected()
	
	public SequenceSelector getSeqSelected(){
		
		return this;
	}//getSeqSelected()
	
	public int getCalcType(){
		
		return calculation;
	}//getCalcType()
	
	public String getMediumType(){
		
		return strMediumType;
	}//getMediumType()
	
	/**
	 * Tries STEAM, then WATER, then CHILLER and records the first medium that selectCalc accepts.
	 * Here every checkForCalc returns its initial true for any type other than STEAM or WATER, so
	 * once those two fail the CHILLER attempt passes with calculation 1, and this method never
	 * returns false.
	 */
	private boolean checkCalcType(){
		boolean check=false;
		
		if (selectCalc(STEAM)){
			strMediumType="STEAM";
			return true;
		}
		if(selectCalc(WATER)){
			strMediumType="WATER";
			return true;
		}
		if(selectCalc(CHILLER)){
			strMediumType="CHILLER";
			return true;
		}
		return check;
	}//checkCalcType()
	
	/**
	 * Only sequences with the same length as the page list are compared, so the length picks the
	 * candidate: 12 pages can match only sequence1, 10 only sequence2 and 9 only sequence3. No
	 * equal-length candidate gives false.
	 */
	private boolean checkSequence(){
		Vector sequence;
		boolean check=false;
		
		for (int i=0; i<sequences.size(); i++){
			sequence = (Vector)  sequences.get(i);
			if (pages.size() == sequence.size()){
				check = comparePageID(pages, sequence);
				if(check)return check;
			}
		}
		return check;
	}//checkSequence()
	
	
	
	
	/**
	 * Tests calculations 1 to 8 in order and keeps the first that passes, so when several checkbox
	 * combinations hold the lowest number wins; e.g. Q6A ch1, ch2 and ch3 all selected with Q7B
	 * ch1 gives 1, not 2.
	 */
	private boolean selectCalc(int inputType){
		boolean check=false;
		
		if (checkForCalc1(inputType)){
			calculation = 1;
			return true;
		}
		if (checkForCalc2(inputType)){
			calculation = 2;
			return true;
		}
		if (checkForCalc3(inputType)){
			calculation = 3;
			return true;
		}
		if (checkForCalc4(inputType)){
			calculation = 4;
			return true;
		}
		if (checkForCalc5(inputType)){
			calculation = 5;
			return true;
		}
		if (checkForCalc6(inputType)){
			calculation = 6;
			return true;
		}
		if (checkForCalc7(inputType)){
			calculation = 7;
			return true;
		}
		if (checkForCalc8(inputType)){
			calculation = 8;
			return true;
		}
		return check;
	}//selectCalc()
	
	/**
	 * For STEAM the eight tests form a grid: Q7B ch1 gives calculations 1 to 4 and ch2 gives 5 to
	 * 8, while the Q6A pairs ch1+ch3, ch2+ch3, ch1+ch4, ch2+ch4 pick the place within each half. A
	 * missing page fails the test.
	 */
	private boolean checkForCalc1(int inputType){
		QuestionPanel qp;
		boolean check=true;
		
		if(inputType == STEAM){
			qp = getPage("Q6A");
			if(qp == null)
				return false;
			if(!qp.ch1.isSelected() || !qp.ch3.isSelected())
				return false;
			qp = getPage("Q7B");
			if(qp ==null)
				return false;
			if(!qp.ch1.isSelected()) 
				return false;
			return check;
			
		}//if(inputType==STEAM)
		else if(inputType == WATER){
			// WATER uses the same grid on Q5B1 and Q5B2, but its pairs run ch1+ch3, ch1+ch4,
			// ch2+ch3, ch2+ch4, so ch1+ch4 is calculation 2 for water and 3 for steam.
			qp = getPage("Q5B1");
			if (qp==null)
				return false;
			if (!qp.ch1.isSelected() || !qp.ch3.isSelected())
				return false;
			qp = getPage("Q5B2");
			if (qp==null)
				return false;
			if (!qp.ch1.isSelected())
				return false;
			return check;
		}//if(inputType==WATER)
		// Reached for CHILLER or any other type, returning the initial true.
		return check;
	}//checkForCalc1()
	
	/**
	 * Steam: Q6A ch2 and ch3 with Q7B ch1. Water: Q5B1 ch1 and ch4 with Q5B2 ch1.
	 */
	private boolean checkForCalc2(int inputType){
		QuestionPanel qp;
		boolean check=true;
		
		if(inputType == STEAM){
			qp = getPage("Q6A");
			if(qp == null)
				return false;
			if(!qp.ch2.isSelected() || !qp.ch3.isSelected())
				return false;
			qp = getPage("Q7B");
			if(qp ==null)
				return false;
			if(!qp.ch1.isSelected()) 
				return false;
			return check;
			
		}//if(inputType==STEAM)
		else if(inputType == WATER){
			qp = getPage("Q5B1");
			if (qp==null)
				return false;
			if (!qp.ch1.isSelected() || !qp.ch4.isSelected())
				return false;
			qp = getPage("Q5B2");
			if (qp==null)
				return false;
			if (!qp.ch1.isSelected())
				return false;
			return check;
		}//if(inputType==WATER)
		return check;
	}//checkForCalc2()
	
	
	private boolean checkForCalc3(int inputType){
		QuestionPanel qp;
		boolean check=true;
		
		if(inputType == STEAM){
			qp = getPage("Q6A");
			if(qp == null)
				return false;
			if(!qp.ch1.isSelected() || !qp.ch4.isSelected())
				return false;
			qp = getPage("Q7B");
			if(qp ==null)
				return false;
			if(!qp.ch1.isSelected()) 
				return false;
			return check;
			
		}//if(inputType==STEAM)
		else if(inputType == WATER){
			qp = getPage("Q5B1");
			if (qp==null)
				return false;
			if (!qp.ch2.isSelected() || !qp.ch3.isSelected())
				return false;
			qp = getPage("Q5B2");
			if (qp==null)
				return false;
			if (!qp.ch1.isSelected())
				return false;
			return check;
		}//if(inputType==WATER)
		return check;
	}//checkForCalc3()
	
	
	private boolean checkForCalc4(int inputType){
		QuestionPanel qp;
		boolean check=true;
		
		if(inputType == STEAM){
			qp = getPage("Q6A");
			if(qp == null)
				return false;
			if(!qp.ch2.isSelected() || !qp.ch4.isSelected())
				return false;
			qp = getPage("Q7B");
			if(qp ==null)
				return false;
			if(!qp.ch1.isSelected()) 
				return false;
			return check;
			
		}//if(inputType==STEAM)
		else if(inputType == WATER){
			qp = getPage("Q5B1");
			if (qp==null)
				return false;
			if (!qp.ch2.isSelected() || !qp.ch4.isSelected())
				return false;
			qp = getPage("Q5B2");
			if (qp==null)
				return false;
			if (!qp.ch1.isSelected())
				return false;
			return check;
		}//if(inputType==WATER)
		return check;
	}//checkForCalc4()
	
	
	/**
	 * Same box pairs as calculation 1, but with the second box on Q7B or Q5B2.
	 */
	private boolean checkForCalc5(int inputType){
		QuestionPanel qp;
		boolean check=true;
		
		if(inputType == STEAM){
			qp = getPage("Q6A");
			if(qp == null)
				return false;
			if(!qp.ch1.isSelected() || !qp.ch3.isSelected())
				return false;
			qp = getPage("Q7B");
			if(qp ==null)
				return false;
			if(!qp.ch2.isSelected()) 
				return false;
			return check;
			
		}//if(inputType==STEAM)
		else if(inputType == WATER){
			qp = getPage("Q5B1");
			if (qp==null)
				return false;
			if (!qp.ch1.isSelected() || !qp.ch3.isSelected())
				return false;
			qp = getPage("Q5B2");
			if (qp==null)
				return false;
			if (!qp.ch2.isSelected())
				return false;
			return check;
		}//if(inputType==WATER)
		return check;
	}//checkForCalc5()

	
	private boolean checkForCalc6(int inputType){
		QuestionPanel qp;
		boolean check=true;
		
		if(inputType == STEAM){
			qp = getPage("Q6A");
			if(qp == null)
				return false;
			if(!qp.ch2.isSelected() || !qp.ch3.isSelected())
				return false;
			qp = getPage("Q7B");
			if(qp ==null)
				return false;
			if(!qp.ch2.isSelected()) 
				return false;
			return check;
			
		}//if(inputType==STEAM)
		else if(inputType == WATER){
			qp = getPage("Q5B1");
			if (qp==null)
				return false;
			if (!qp.ch1.isSelected() || !qp.ch4.isSelected())
				return false;
			qp = getPage("Q5B2");
			if (qp==null)
				return false;
			if (!qp.ch2.isSelected())
				return false;
			return check;
		}//if(inputType==WATER)
		return check;
	}//checkForCalc6()
	
	private boolean checkForCalc7(int inputType){
		QuestionPanel qp;
		boolean check=true;
		
		if(inputType == STEAM){
			qp = getPage("Q6A");
			if(qp == null)
				return false;
			if(!qp.ch1.isSelected() || !qp.ch4.isSelected())
				return false;
			qp = getPage("Q7B");
			if(qp ==null)
				return false;
			if(!qp.ch2.isSelected()) 
				return false;
			return check;
			
		}//if(inputType==STEAM)
		else if(inputType == WATER){
			qp = getPage("Q5B1");
			if (qp==null)
				return false;
			if (!qp.ch2.isSelected() || !qp.ch3.isSelected())
				return false;
			qp = getPage("Q5B2");
			if (qp==null)
				return false;
			if (!qp.ch2.isSelected())
				return false;
			return check;
		}//if(inputType==WATER)
		return check;
	}//checkForCalc7()
	
	/**
	 * Steam: Q6A ch2 and ch4 with Q7B ch2; water: Q5B1 ch2 and ch4 with Q5B2 ch2.
	 */
	private boolean checkForCalc8(int inputType){
		QuestionPanel qp;
		boolean check=true;
		
		if(inputType == STEAM){
			qp = getPage("Q6A");
			if(qp == null)
				return false;
			if(!qp.ch2.isSelected() || !qp.ch4.isSelected())
				return false;
			qp = getPage("Q7B");
			if(qp ==null)
				return false;
			if(!qp.ch2.isSelected()) 
				return false;
			return check;
			
		}//if(inputType==STEAM)
		else if(inputType == WATER){
			qp = getPage("Q5B1");
			if (qp==null)
				return false;
			if (!qp.ch2.isSelected() || !qp.ch4.isSelected())
				return false;
			qp = getPage("Q5B2");
			if (qp==null)
				return false;
			if (!qp.ch2.isSelected())
				return false;
			return check;
		}//if(inputType==WATER)
		return check;
	}//checkForCalc8()
	
	/**
	 * Walks the page list by index and fails at the first ID that differs; checkSequence has
	 * already ensured both lists are the same size, which keeps sequence.get(i) in range.
	 */
	private boolean comparePageID(Vector pages, Vector sequence){
		QuestionPanel qp;
		
		for (int i=0; i<pages.size(); i++){
			qp = (QuestionPanel) pages.get(i);
			if (! qp.ID.equals((String) sequence.get(i)))
				return false;
		}
		return true;
	}//comparePageID()
	
	
	/**
	 * Twelve IDs, including Q6A and Q7B, the pages the steam tests read.
	 */
	private Vector initSequence1(){
		sequence1= new Vector();
		sequence1.add("Q1");
		sequence1.add("Q2");
		sequence1.add("Q3A");
		sequence1.add("Q4A");
		sequence1.add("Q5A");
		sequence1.add("Q6A");
		sequence1.add("Q7B");
		sequence1.add("Q7A");
		sequence1.add("Q8");
		sequence1.add("Q9");
		sequence1.add("Q10");
		sequence1.add("Q11");
		
		return sequence1;
	}//initSequence1()
	
	/**
	 * Ten IDs, including Q5B1 and Q5B2, the pages the water tests read.
	 */
	private Vector initSequence2(){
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
	}//initSequence2()
	/**
	 * Nine IDs with neither the steam nor the water pages, so for this run both tests fail and the
	 * CHILLER fall-through sets the medium.
	 */
	private Vector initSequence3(){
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
	}//initSequence3()
	
	/**
	 * Linear search returning the first panel whose ID equals the argument, or null; the
	 * calculation tests treat null as a failed check.
	 */
	private QuestionPanel getPage(String ID){
		QuestionPanel qp;
		
		for(int i=0; i<pages.size(); i++){
			qp=(QuestionPanel) pages.get(i);
			if (qp.ID.equals(ID))
				return qp;
		}//for(int i=0; i<pages.size(); i++){
		
		return null;
	}//getPage()
}
