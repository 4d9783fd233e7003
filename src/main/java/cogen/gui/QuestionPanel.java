/*
 * The base class of the questionnaire and result pages. It holds the fields they share: numbered
 * text fields and radio buttons, navigation buttons, answer colours, and the strID/ID/nextPageID
 * identifiers that QuestionPanelHolder uses for card names and navigation. The constructor stores
 * the UserInput and fetches the UIXMLDocumentConn instance for subclasses. The Scrollable methods
 * let a page sit in a scroll pane at a fixed 620x580 preferred size and scroll in steps set by
 * maxUnitIncrement.
 */
package cogen.gui;

import cogen.appdata.UserInput;
import cogen.gui.chpUI.UIXMLDocumentConn;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;

/**
 * Base panel for the questionnaire pages, with scrolling support.
 */


public class QuestionPanel extends JPanel implements Scrollable{

  public JPanel leftpanel = new JPanel();
  public JPanel rightpanel = new JPanel();
  public JLabel templabel = new JLabel("__________");
  public JLabel templabel2 = new JLabel("__________");

  /**
   * Null by default. Under AWT rules, setBackground(null) makes a component inherit its parent's
   * background, so pages that pass color keep the container's colour.
   */
  public Color color = null;
  public String strID ;
  /**
   * The ID a page returns from nextPage. The holder advances only when this differs from the
   * current page ID.
   */
  public String nextPageID ;
  public String ID ;

  public Color answerfcolor = Color.black;
  public Color answerbcolor = Color.white;
  public Color answersfcolor = Color.orange;
  public Color answersbcolor = Color.white;

  public boolean formatChecked = false;
  public String title = "Questionnaire";


 public ButtonGroup cbg;

 public ButtonGroup cbg2;

 public JRadioButton ch1;
 public JRadioButton ch2;
 public JRadioButton ch3;
 public JRadioButton ch4;
 public JRadioButton ch5;
 public JRadioButton ch6;
 public JRadioButton ch7;
 public JRadioButton ch8;
 public JRadioButton ch9;
 public JRadioButton ch10;
 public JRadioButton ch11;
 public JRadioButton ch12;


 public JTextField tf1;
 public JTextField tf2;
 public JTextField tf3;
 public JTextField tf4;
 public JTextField tf5;
 public JTextField tf6;
 public JTextField tf7;
 public JTextField tf8;
 public JTextField tf9;
 public JTextField tf10;
 public JTextField tf11;
 public JTextField tf12;

 public JButton homebtn;
 public JButton nextbtn;
 public JButton previousbtn;

 protected UserInput userinput;
 protected UIXMLDocumentConn xmlDocConn;

 public QuestionPanel(UserInput userinput){
   this.setSize(400, 400);
   this.userinput = userinput;
   xmlDocConn = UIXMLDocumentConn.getInstance();
 }

 public String getPageID(){
    return strID;
 }

 public void refreshPage(){
    
 }

 /**
  * Default behaviour returns whatever nextPageID holds. Question pages override this to validate
  * input first.
  */
 public String nextPage(){
     return this.nextPageID;

 }

  //scrolling support
  private int maxUnitIncrement = 1;

  public Dimension getPreferredSize() {
        return new Dimension(620, 580);
  }

  /**
   * Returning false for both dimensions keeps the panel at its preferred size, so a smaller
   * viewport shows scroll bars instead of squeezing the page.
   */
  public boolean getScrollableTracksViewportHeight() {
     return false;
   }

  public boolean getScrollableTracksViewportWidth() {
      return false;
  }

  public Dimension getPreferredScrollableViewportSize() {
      return getPreferredSize();
  }

  /**
   * A block scroll moves one visible width or height, minus maxUnitIncrement, so one unit of the
   * old view stays in sight.
   */
  public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction) {
    if (orientation == SwingConstants.HORIZONTAL) {
     return visibleRect.width - maxUnitIncrement;
    } else {
     return visibleRect.height - maxUnitIncrement;
    }
  }

  /**
   * Snaps to multiples of maxUnitIncrement. With 10 and a position of 23, scrolling back returns 3
   * (to 20) and forward returns 7 (to 30). At an exact boundary such as 20, back returns a full
   * 10. With the default of 1, every call returns 1.
   */
  public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction) {
        //Get the current position.
       int currentPosition = 0;
if (orientation == SwingConstants.HORIZONTAL) {
        currentPosition = visibleRect.x;
       } else {
        currentPosition = visibleRect.y;
       }

       //Return the number of pixels between currentPosition
       //and the nearest maxUnitIncrement boundary.
       if(direction<0){
         int newPosition = currentPosition - (currentPosition / maxUnitIncrement)* maxUnitIncrement;
         return (newPosition == 0) ? maxUnitIncrement : newPosition;

       }else{

        return ((currentPosition / maxUnitIncrement) + 1)* maxUnitIncrement - currentPosition;
       }
   }

   /**
    * pixels must be above zero, because getScrollableUnitIncrement divides by it.
    */
   public void setMaxUnitIncrement(int pixels){
        this.maxUnitIncrement = pixels;
   }

 }
