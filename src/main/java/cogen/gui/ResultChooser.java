/*
 * Builds the "Browse results" side panel. On the left, up and down arrow buttons around a
 * read-only counter step through ranked result systems. On the right, radio buttons choose the
 * ranking criterion, a checkbox and list let the user pick a named system, and a button triggers
 * recalculation. The arrow handlers pass the counter's current number to a fresh ResultPageView
 * and display whatever number it returns, so the counter text is the only state carried between
 * clicks. Callers read the user's choice through getSelectedOption, checkPickedSystem and
 * getPickedSystem, and fill the list through initCompanyNamesList.
 */
package cogen.gui;

import cogen.exceptions.ResultLimitExceededException;
import cogen.gui.eventhandlers.action.CalculationChangeEH;
import cogen.gui.views.ResultPageView;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.MatteBorder;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * Horizontal BoxLayout panel holding the navigation column and the options column. Every widget is
 * created in the constructor and kept in a field so the query methods can read its state later.
 */
public class ResultChooser extends  JPanel{
  private JRadioButton sp;
  private JRadioButton ferc;
  private JRadioButton eff;
  private JRadioButton totalCostSavings;
  private JRadioButton internalROR;
  private JRadioButton implCost;
  private JRadioButton maintCost ;
  private JRadioButton kwHSavings ;
  private JRadioButton demSavings ;
  /**
   * Kept outside the button group cbg, so it can be ticked at the same time as any radio option.
   */
  private JCheckBox pickedSystem ;
  private JRadioButton bestCombination ;
  /**
   * Makes the six ranking radio buttons mutually exclusive. Since sp starts selected, user clicks
   * can change the choice but cannot clear it.
   */
  private ButtonGroup cbg ;

  private JButton calculate ;
  private BasicArrowButton nextBest ;
  private BasicArrowButton prevBest ;
  private JLabel heading_a ;
  private JLabel heading_b ;
  /**
   * Shows the entries of systemNames; initCompanyNamesList refills that vector and hands it back
   * to the list.
   */
  private JList systems ;
  private Vector systemNames;
  private CalculationChangeEH cceh ;
  /**
   * Holds the number of the ranked system currently shown. The arrow handlers parse this text as
   * an int, which works because the field is not editable and every setText call in this class
   * writes an integer.
   */
  private JTextField systemNumber = new JTextField(2);
  private JPanel holderPanel ;
  private JPanel buttonPanel ;
  /**
   * Shared frame used only by main for standalone display.
   */
  private static JFrame f = new JFrame();
  public ResultChooser() {
     systemNumber.setColumns(2);
     systemNumber.setBackground(Color.YELLOW);
     systemNumber.setForeground(Color.BLUE);
     systemNumber.setEditable(false);
     systemNumber.setText("1");
     systemNumber.setHorizontalAlignment(SwingConstants.CENTER);

      setLayout (new BoxLayout (this, BoxLayout.X_AXIS));

      holderPanel = new JPanel();
      buttonPanel = new JPanel();
      buttonPanel.setLayout(new BoxLayout(buttonPanel,BoxLayout.Y_AXIS));
      heading_a = new JLabel(" Select an option of ", JLabel.CENTER);
      heading_b = new JLabel("     your choice     ", JLabel.CENTER);
      heading_a.setHorizontalTextPosition(SwingConstants.RIGHT);
      heading_b.setHorizontalTextPosition(SwingConstants.CENTER);
      heading_a.setVerticalTextPosition(SwingConstants.BOTTOM);
      heading_b.setVerticalTextPosition(SwingConstants.BOTTOM);
      // Later size calls win here: the preferred size ends at 40x80 from the calls below, while
      // the minimum and maximum stay 30x30.
      nextBest = new BasicArrowButton(BasicArrowButton.NORTH, Color.RED,Color.RED,Color.YELLOW,Color.RED);
      nextBest.setPreferredSize(new Dimension(30,30));
      nextBest.setMaximumSize (new Dimension(30,30));
      nextBest.setMinimumSize (new Dimension(30,30));
      nextBest.setBackground(Color.RED);
      nextBest.setBorder(BorderFactory.createLineBorder(Color.BLUE,1));
      nextBest.setPreferredSize(new Dimension(40,80));
      nextBest.setSize(new Dimension(40,80));
      // Moves to the next-best system: the current counter value i goes to showNextBest, and its
      // return value becomes the new counter. If the view throws ResultLimitExceededException, the
      // counter is rewritten with i and the exception message is shown over the main frame from
      // ComponentFactory. Any other exception leaves the counter unchanged and shows nothing.
      nextBest.addActionListener(new ActionListener(){
                 public void actionPerformed(ActionEvent ae){
                    ResultPageView rpView = new ResultPageView();
                    int i = new Integer(systemNumber.getText()).intValue();
                    try{
                       systemNumber.setText((new Integer(rpView.showNextBest(i))).toString());
                    }
                    catch(Exception e){
                       if(e instanceof ResultLimitExceededException){
                          systemNumber.setText((new Integer(i)).toString());
                          ComponentFactory guiFactory = new ComponentFactory();
                  JFrame frameMain = guiFactory.getFrameMain();
                          JOptionPane.showMessageDialog(frameMain, e.getMessage());
                       }
                    }

                 }
           });

      prevBest = new BasicArrowButton(BasicArrowButton.SOUTH, Color.RED,Color.RED,Color.YELLOW,Color.RED);
      prevBest.setBackground(Color.RED);
      prevBest.setPreferredSize(new Dimension(40,80));
      prevBest.setSize(new Dimension(40,80));
      // Mirror of the next-best handler using showPrevBest. At the limit of the ranking, the same
      // exception path keeps the old number and shows the message.
      prevBest.addActionListener(new ActionListener(){
                 public void actionPerformed(ActionEvent ae){
                    ResultPageView rpView = new ResultPageView();
                    int i = new Integer(systemNumber.getText()).intValue();
                    try{
                       systemNumber.setText((new Integer(rpView.showPrevBest(i))).toString());
                    }
                    catch(Exception e){
                       if(e instanceof ResultLimitExceededException){
                          systemNumber.setText((new Integer(i)).toString());
                          ComponentFactory guiFactory = new ComponentFactory();
                  JFrame frameMain = guiFactory.getFrameMain();
                          JOptionPane.showMessageDialog(frameMain, e.getMessage());
                       }
                    }
                 }
           });
     // Builds the vertical stack: a 30 and a 60 pixel gap, the up arrow, the counter, the down
     // arrow, then 180 and 100 pixel gaps. This keeps the counter group near the top of the
     // column.
     buttonPanel.add(Box.createRigidArea(new Dimension(0, 30)));
      JPanel paneltemp1 = new JPanel(); paneltemp1.setLayout(new FlowLayout(FlowLayout.CENTER));
      JPanel paneltemp2 = new JPanel(); paneltemp2.setLayout(new FlowLayout(FlowLayout.RIGHT));
      JPanel paneltemp3 = new JPanel(); paneltemp3.setLayout(new FlowLayout(FlowLayout.CENTER));
      paneltemp1.add(nextBest); paneltemp2.add(systemNumber);paneltemp3.add(prevBest);
     buttonPanel.add(Box.createRigidArea(new Dimension(0, 60)));
     buttonPanel.add(paneltemp1);
     buttonPanel.add(paneltemp2);
     buttonPanel.add(paneltemp3);
     buttonPanel.add(Box.createRigidArea(new Dimension(0, 180)));
      buttonPanel.add(Box.createRigidArea(new Dimension(0, 100)));

      cbg = new ButtonGroup ();
      sp = new JRadioButton ("Lowest Simple Payback");
      sp.setSelected(true);
      ferc = new  JRadioButton ("Highest FERC Efficiency");
      eff = new JRadioButton ("Highest Overall Efficiency");
      totalCostSavings = new JRadioButton ("Greatest Total Cost Savings");
      internalROR = new JRadioButton("Highest Internal Rate of Return");
      pickedSystem = new JCheckBox("Pick your own system");
      bestCombination = new JRadioButton("Best combination of above");

      cbg.add (sp);
      cbg.add (ferc);
      cbg.add (eff);
      cbg.add (totalCostSavings);
      cbg.add (internalROR);
      cbg.add(bestCombination);

      // Starts with a single blank entry, so the list shows one empty row until
      // initCompanyNamesList supplies real names.
      systemNames = new Vector();
      systemNames.add(" ");
      systems = new JList(systemNames);
      systems.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      systems.setSelectionBackground(new Color(200,200,250));
      systems.setSelectionForeground(new Color(250,0,0));
      JScrollPane listpane = new JScrollPane(systems);
      // Both scroll bars are always shown, so the list area looks the same whether or not the
      // names overflow it.
      listpane.setHorizontalScrollBarPolicy(
              JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
      listpane.setVerticalScrollBarPolicy(
              JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      listpane.setViewportView(systems);

      calculate = new JButton ("Re-calculate");
      calculate.setBackground(new Color(200,30,30));
      cceh = new CalculationChangeEH();
      // CalculationChangeEH performs the recalculation itself; the second listener only resets the
      // counter.
      calculate.addActionListener(cceh);
      // Recalculation starts again from the first system
      calculate.addActionListener(new ActionListener(){
              public void actionPerformed(ActionEvent ae){
                 systemNumber.setText((new Integer(1)).toString());
              }
      });

     Dimension rigidarea = new Dimension(0, 10);
      holderPanel.setLayout(new BoxLayout(holderPanel, BoxLayout.Y_AXIS));
      holderPanel.add(Box.createRigidArea(rigidarea));
      holderPanel.add(heading_a);
      holderPanel.add(heading_b);
      holderPanel.add(Box.createRigidArea(new Dimension(0, 15)));
      holderPanel.add(Box.createRigidArea(rigidarea));
      holderPanel.add(sp);
      holderPanel.add(Box.createRigidArea(rigidarea));
      holderPanel.add(ferc);
      holderPanel.add(Box.createRigidArea(rigidarea));
      holderPanel.add(eff);
      holderPanel.add(Box.createRigidArea(rigidarea));
      holderPanel.add(totalCostSavings);
      holderPanel.add(Box.createRigidArea(rigidarea));
      holderPanel.add(internalROR);
      holderPanel.add(Box.createRigidArea(rigidarea));
      holderPanel.add(bestCombination);
         holderPanel.add(Box.createRigidArea(rigidarea));
      holderPanel.add(Box.createRigidArea(rigidarea));
      holderPanel.add(Box.createRigidArea(rigidarea));
      holderPanel.add(pickedSystem);
      holderPanel.add(Box.createRigidArea(rigidarea));
      JPanel panel2 = new JPanel();
      panel2.setLayout(new BoxLayout(panel2,BoxLayout.X_AXIS));
      panel2.add(Box.createRigidArea(new Dimension(50, 10)));
      panel2.add(listpane);
      holderPanel.add(panel2);
      holderPanel.add(Box.createRigidArea(rigidarea));
      JPanel tempPanel = new JPanel();
      tempPanel.setLayout(new BoxLayout(tempPanel,BoxLayout.X_AXIS));
      tempPanel.add(Box.createRigidArea(new Dimension(45, 0)));
      tempPanel.add(calculate);
      holderPanel.add(tempPanel);
      holderPanel.add(Box.createRigidArea(rigidarea));
      // Etched titled border, with 10 pixel left and right margins painted in the panel's own
      // background colour.
      setBorder (BorderFactory.createCompoundBorder (BorderFactory.createTitledBorder (new EtchedBorder (), "Browse results"), new MatteBorder (0, 10, 0, 10, getBackground())));
      add(buttonPanel);
      add(Box.createRigidArea(new Dimension(0, 10)));
      add(holderPanel);
    }

    /**
     * Clears systemNames, copies each element of companyNames into it in order, then resets the
     * list data from it. An empty input leaves an empty list. Elements should be Strings, because
     * getPickedSystem casts the selected value to String.
     */
    public void initCompanyNamesList(Vector companyNames){
       systemNames.removeAllElements();
       for(int i = 0; i < companyNames.size(); i++)
          systemNames.add(companyNames.get(i));

       systems.setListData(systemNames);
    }

    /**
     * Maps the chosen criterion to a short key: sp, ferc, oeff, costsavings, ror or bestcombo.
     * Radio buttons are tested first, so "ownsystem" comes back only when the checkbox is ticked
     * and no radio button is selected, and null only when neither is the case. Use
     * checkPickedSystem to test the checkbox on its own.
     */
    public String getSelectedOption(){
       if(sp.isSelected())
          return "sp";
       else if(ferc.isSelected())
          return "ferc";
       else if(eff.isSelected())
          return "oeff";
       else if(totalCostSavings.isSelected())
          return "costsavings";
       else if(internalROR.isSelected())
          return "ror";
      else if(bestCombination.isSelected()){
          return "bestcombo";
      }
      else if(pickedSystem.isSelected())
          return "ownsystem";
      else
          return null;
    }

    public boolean checkPickedSystem(){
        if(pickedSystem.isSelected())
           return true;
        return false;

    }

    public void uncheckPickedSystem(){
        pickedSystem.setSelected(false);
    }

    /**
     * Returns the highlighted list entry, or null when no entry is selected.
     */
    public String getPickedSystem(){
        String str = (String)systems.getSelectedValue();
        return str;
    }

    /**
     * Shows a modal reminder over the main frame obtained from ComponentFactory; no selection is
     * changed.
     */
    public void enforceOptionSelection(){
        ComponentFactory compFactory =  new ComponentFactory();
        JFrame frameMain = compFactory.getFrameMain();
        JOptionPane.showMessageDialog(frameMain, "Please select one of the options .");
    }

    /**
     * Standalone preview in the shared static frame; closing the window ends the JVM.
     */
    public static void main(String[] args) {

      f.addWindowListener(new WindowAdapter () {
         public void windowClosing (WindowEvent we) {
            System.exit (0);
         }
      });
      f.getContentPane().add (new ResultChooser(), "Center");
      f.setSize (500, 800);
      f.setVisible (true);

    }
}
