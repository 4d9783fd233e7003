package cogen.gui;

/**
 * Checks the format of numbers entered by the user.
 * FormatChecker.java
 */

public class FormatChecker {

/**
 * function checks the format of a number; currently every input is accepted
*/
public boolean checkNumberFormat(String strNumber) {
	// Every string is accepted, including empty text.
	return true;
}
	
} // End of class FormatChecker
