/*
 * Checked exception whose getMessage returns the text given to setMessage, or stores and returns a
 * default text when none was set.
 */
package cogen;

public class NoAnswerException extends Exception
{
	private String message;

	public NoAnswerException()
	{
	 	// empty constructor
	}

	public void setMessage(String msg)
	{
		this.message = msg;
	}

	public String getMessage()
	{
		if(this.message==null)
			this.message = "No appropriate system found.";
		return this.message;
	}

}
