package cogen.gui;

import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.util.StringTokenizer;

/**
 * Class to form the numbers. For example format $12345 to be displayed as $12,345
 * Formatter.java
 */

public class Formatter {

/**
 * Formatter function for xml data file
 * @return String
*/
public static String getXMLDataFormat(String manu) {
	// Tokens are split on spaces and joined with "_", so runs of spaces collapse. "Kant   Inc
	// Intor" becomes "Kant_Inc_Intor"; an empty or all-space input gives "".
	StringTokenizer st = new StringTokenizer(manu, " ");
	String fmanu = "";

	int count = 0;
	while(st.hasMoreElements()) {
		fmanu = count++ > 0 ? fmanu.concat("_" + st.nextElement().toString()) : fmanu.concat(st.nextElement().toString());
	}
	return fmanu;
}//end of function

/**
 * Formatter for double values to display to user
 * @return String
*/
public static String getStringFormat(double d) {
	// -1000.0 marks an unknown value and is shown as text.
	if(d==-1000.0){
		return "unknown";
	}
	DecimalFormat df = null;
	// Below 1: up to two decimals. From just above 1 to 100: one decimal, e.g. 42.57 gives 42.6.
	// Above 100: rounded and grouped, e.g. 12345.6 gives 12,346. Exactly 1 falls to the default
	// format.
	if(d < 1) df = new DecimalFormat("#.##");
	else if ((1 < d) && (d <= 100)) df = new DecimalFormat("##.#");
	else if (d >100) {
			d = Math.round(d);
			df = new DecimalFormat();
			df.setGroupingUsed(true);
			df.setGroupingSize(3);
	}
	else df = new DecimalFormat();

	// The FieldPosition is required by this format overload; its result is not used.
	FieldPosition fp = new FieldPosition(NumberFormat.FRACTION_FIELD);
	StringBuffer sb = new StringBuffer();
	sb = df.format(d,sb,fp);
	return sb.toString();
}

/**
 * Formatter for double values to display to user. The decimal is fixed at two places.
 * @return String
*/
public static String getStringFormatSpecial(double d) {
	if(d==-1000.0){
		return "unknown";
	}
	DecimalFormat df = null;
	// Values above 10 are rounded first, so the two decimal places show only for 10 and below.
	// 12345.6 gives 12,346 and 3.14159 gives 3.14.
	if(d > 10) {
			d = Math.round(d);
			df = new DecimalFormat("#####.##");
			df.setGroupingUsed(true);
			df.setGroupingSize(3);
	}
	else df = new DecimalFormat("####.##");
	df.setGroupingUsed(true);
	df.setGroupingSize(3);

	FieldPosition fp = new FieldPosition(NumberFormat.FRACTION_FIELD);
	StringBuffer sb = new StringBuffer();
	sb = df.format(d,sb,fp);
	return sb.toString();
}


public static void main(String[] args) {
	Formatter f = new Formatter();
	String str = "Kant   Inc  Intor";
	System.out.println(f.getXMLDataFormat(str)); 
}
	
}
