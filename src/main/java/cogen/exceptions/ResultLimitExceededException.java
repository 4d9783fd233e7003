/*
 * Checked exception that carries only a message, passed to Exception.
 */
package cogen.exceptions;

public class ResultLimitExceededException extends Exception {

	public ResultLimitExceededException (String s){
		super(s);
	}
}
