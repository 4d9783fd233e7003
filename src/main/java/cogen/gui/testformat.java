/*
 * Prints 1000000.090992 formatted by a default-locale DecimalFormat with grouping on, appending
 * into a StringBuffer.
 */
package cogen.gui;

import java.text.DecimalFormat;
import java.text.FieldPosition;

public class testformat
{
	public static void main (String [] args)
	{
		DecimalFormat df = new DecimalFormat();
		df.setGroupingUsed(true);
		FieldPosition fp = new FieldPosition(1);
		StringBuffer sb = new StringBuffer();
		sb = df.format(1000000.090992,sb,fp);
		System.out.println(sb);
	}
}
