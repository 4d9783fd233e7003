/*
 * Turns manufacturer names into strings usable as XML element names, and turns numbers into
 * display text whose precision depends on their size. The two number formatters treat -1000 as a
 * missing value and return "unknown" for it. All methods are static and keep no state.
 */
package cogen.ServerApplication.ProjectServer;

import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.util.StringTokenizer;

/**
 * This class will be used to generate String formats
 * that are displayed to some pane.
 */
public class Formatter{

  /**
   * Joins the space separated words of a name with underscores,
   * so it can be used as an XML element name.
   */
  public static String getXMLDataFormat(String manu){
    
    // Consecutive spaces produce no empty tokens, so "Kant   Inc  Intor" becomes "Kant_Inc_Intor",
    // and an empty or all-space name gives "".
    StringTokenizer st = new StringTokenizer(manu, " ");
    String fmanu = "";
    
    int count = 0;
    while(st.hasMoreElements()){
      // The counter lets only the first word skip the leading underscore.
      fmanu = count++ > 0 ? 
        fmanu.concat("_" + st.nextElement().toString()) :
        fmanu.concat(st.nextElement().toString());
    }
    
    return fmanu;
  }

  public static String getStringFormat(double d){

    if(d == -1000){
      return "unknown";
    }

    DecimalFormat df = null;

    if(d < 1){
      df = new DecimalFormat("#.##");
    }
    else if(1 < d && d <= 100){
      df = new DecimalFormat("##.#");
    }
    else if(d > 100){
      // Values above 100 are rounded to whole numbers and grouped in threes, so 1234.6 prints as
      // 1,235 where the locale groups with commas.
      d = Math.round(d);
      df = new DecimalFormat();
      df.setGroupingUsed(true);
      df.setGroupingSize(3);
    }
    else{
      df = new DecimalFormat();
    }

    // The FieldPosition only receives where the fraction part was written; the returned text comes
    // from the buffer.
    FieldPosition fp = new FieldPosition(DecimalFormat.FRACTION_FIELD);
    StringBuffer sb = new StringBuffer();
    sb = df.format(d, sb, fp);
    return sb.toString();
  }

  public static String getStringFormatSpecial(double d){

    if(d == -1000){
      return "unknown";
    }

    DecimalFormat df = null;

    // Values above 10 are rounded first, so 1234.7 prints as 1,235; smaller values keep up to two
    // decimals, so 3.14159 prints as 3.14.
    if(d > 10){
      d = Math.round(d);
      df = new DecimalFormat("#####.##");
      df.setGroupingUsed(true);
      df.setGroupingSize(3);
    }
    else{
      df = new DecimalFormat("####.##");
    }

    df.setGroupingUsed(true);
    df.setGroupingSize(3);

    FieldPosition fp = new FieldPosition(DecimalFormat.FRACTION_FIELD);
    StringBuffer sb = new StringBuffer();
    sb = df.format(d, sb, fp);
    return sb.toString();
  }

  public static void main(String[] args){

    new Formatter();

    System.out.println(getXMLDataFormat("Kant   Inc  Intor"));
  }

}
