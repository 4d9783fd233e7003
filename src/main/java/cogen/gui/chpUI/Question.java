package cogen.gui.chpUI;

import java.io.Serializable;

public class Question implements Serializable
{
	public String type;
	public String unitStr;
	public String label;
	public String qid;
	
	/**
	 * A single question shown in a question panel.
	 * 
	 * 
	 * @attribute type Tells the Editor what Widget to Bind the Question onto.
	 * @attribute label Label that appears beside the widget. 
	 * @attribute qid Unique identifier of a Question.
	 */
	
	public Question(String qid,String type,String label)throws Exception
	{
		// Throws before any field is set if qid is one of the names checkType rejects.
		checkType(qid);
		this.qid = qid;
		this.type = type;
		this.label = label;
	}
	
	public Question(String qid,String type,String label,String unitStr)throws Exception
	{
		checkType(qid);
		this.qid = qid;
		this.type = type;
		this.label = label;
		this.unitStr = unitStr;
	}
	
	public Question()
	{
		
	}
	
	public String getQID() {
		return qid;
	}

	public void setQID(String qid) {
		this.qid = qid;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getUnitStr() {
		return unitStr;
	}

	public void setUnitStr(String unitStr) {
		this.unitStr = unitStr;
	}
	
	/**
	 * Default Swing renderers display this label text.
	 */
	public String toString()
	{
		return label;
	}
	
	/**
	 * Questions are equal when their qids match, whatever their type, label or unit; QPanelModel
	 * relies on this to replace entries.
	 */
	public boolean equals(Object obj)
	{
		/**
		 * Check qID for equivalency
		 */
		Question q = null;
		
		try{
			q = (Question) obj;
		}
		catch(java.lang.ClassCastException e)
		{
			return false;
		}
			return q.qid.equals(qid);
	}
	
	// rejects values that are one of the UI type names
	private void checkType(String type) throws Exception
	{
		if(!type.equals("RADIO_BUTTON")&&!(type.equals("TEXT_FIELD"))&&!(type.equals("LABEL"))&&!(type.equals("RB_TF")))
			return;
		else
			throw new Exception("InvalidUIType_Exception");
	}
}
