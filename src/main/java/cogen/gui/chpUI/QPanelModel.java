package cogen.gui.chpUI;

import java.io.Serializable;
import java.util.Vector;

public class QPanelModel implements Serializable
{
	public String qid;
	public Vector questions;
	
	public QPanelModel(String qid)
	{
		this.qid = qid;
		questions = new Vector(); //Container to hold Questions
	}
	
	public void addQuestion(Question q)
	{
		/**
		 * Add Questions to the QPanel Model. If a Question with the same 
		 * QID is added then the existing item is updated, otherwise the 
		 * new Question is appended.
		 */
		if(questions.contains(q))
		{
			// Matching uses Question.equals, which compares qids, so a replacement keeps its
			// original position.
			int i = questions.indexOf(q);
			System.out.println("QPanelModel.addQuestion "+i+"  "+q.qid);
			questions.setElementAt(q,i);
		}
		else
			questions.add(q);
	}
	
	/**
	 * Returns the live Vector: any change the caller makes alters this model.
	 */
	public Vector getQuestions()
	{
		/**
		 * Return to the caller a reference to the Vector holding all
		 * the Questions in this QPanelModel.
		 */
		return questions;	
	}
	
	public String getQID()
	{
		return qid;	
	}
}
