/*
 * Handles the navigation buttons of the question pages. Next checks that the current page is
 * answered and then moves the shared page holder forward; Previous resets the help content and
 * goes back; Home shows the home page; CALCULATE advances to the calculation. Each constructor
 * records a page's button groups, text-field arrays and a tag, specialcase or question4, which
 * picks the check applied on Next. isOneSelected returns -1 when no button is chosen, 0 when the
 * chosen option's matching field is empty and 1 otherwise. The two text-field checks return 0 or
 * 1.
 */
package cogen.gui;

import cogen.appdata.ConstantParameters;
import cogen.calculations.DataCalculator;
import cogen.gui.views.ApplicationView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * The event handler for all buttons on the CoGen GUI screen.
 *
 *
 */
public class EHAction implements ActionListener{

	/**
	 * Every instance uses this one holder, so any button moves the same page sequence.
	 */
	QuestionPanelHolder containerPanel = QuestionPanelHolder.QuestionPanelHolder;
	JPanel innerPanel;
	Q2APanel q2apanel;
	ButtonGroup cbg, cbg2;
	JRadioButton button;
	JTextField[] textfields, textfields2;
	/**
	 * tfcheck makes isOneSelected also require the text field that matches the chosen button.
	 * cbgcheck is cleared when no group is given, so such pages are checked by their text fields
	 * alone.
	 */
	boolean tfcheck = false, cbgcheck=true;
	String specialcase, question4;
	ApplicationView appView = new ApplicationView();

	public EHAction() {
		super();
	}

	public EHAction(JPanel cpanel, JPanel ipanel){
		innerPanel = ipanel;
	}

	public EHAction(JPanel cpanel, JPanel ipanel, ButtonGroup cbg){
		innerPanel = ipanel;
		this.cbg = cbg;
	}

	// question 4 case
	public EHAction(JPanel cpanel, JPanel ipanel, ButtonGroup cbg, String spcase){
		innerPanel = ipanel;
		this.cbg = cbg;
		question4 = spcase;
	}

	 /**
	  * A Q2APanel page is validated through its own checkFields under the specialcase tag. Any
	  * other panel is treated as the question-4 page, whose help text changeHelpToDefault
	  * rewrites.
	  */
	 public EHAction(JPanel cpanel, QuestionPanel ipanel, ButtonGroup cbg, String spcase){
		if (ipanel instanceof Q2APanel) {
			q2apanel = (Q2APanel)ipanel;
			specialcase = spcase;//2a
		} else {
			innerPanel = ipanel;
			question4 = spcase;//q4
		}
		this.cbg = cbg;
	 }

	public EHAction(JPanel cpanel, JPanel ipanel, ButtonGroup cbg, JTextField[] textfields){
		innerPanel = ipanel;
		this.cbg = cbg;
		this.textfields = textfields;
		if (this.cbg == null)
			cbgcheck = false;
		tfcheck = true;
	}

	public EHAction(JPanel cpanel, JPanel ipanel, ButtonGroup cbg, JTextField[] textfields, JTextField[] textfields2, String specialcase){
		innerPanel = ipanel;
		this.cbg = cbg;
		this.textfields = textfields;
		this.textfields2 = textfields2;
		this.specialcase = specialcase;
	}
	public EHAction(JPanel cpanel, JPanel ipanel, ButtonGroup cbg, JTextField[] textfields, String specialcase){
		innerPanel = ipanel;
		this.cbg = cbg;
		this.textfields = textfields;
		if (this.cbg == null)
			cbgcheck = false;
		tfcheck = true;
		this.specialcase = specialcase;
	}

	public EHAction(JPanel cpanel, JPanel ipanel, ButtonGroup cbg, ButtonGroup cbg2, JTextField[] textfields, JTextField[] textfields2, String specialcase){
		innerPanel = ipanel;
		this.cbg = cbg;
		this.cbg2 = cbg2;
		this.textfields2 = textfields2;
		this.textfields = textfields;
		if (this.cbg == null)
			cbgcheck = false;
		tfcheck = true;
		this.specialcase = specialcase;
	}

	  /**
	   * Acts only on the question-4 page. It fills the help area with waste-heat uses for the
	   * facility type chosen among the question-1 buttons, testing them in the order below so the
	   * first selected one decides. If none is selected, the text is left as it is. The caret is
	   * set to 0 so the area shows the start of the text.
	   */
	  private void changeHelpToDefault() {

		if (question4 != null && question4.equals("Q4")) {
			if (((JRadioButton)WidgetManager.chwidgetmap.get("q1-manufacturing")).isSelected()) {
				Q4APanel.ta.setText(
							 "Since you are a manufacturer you can use the waste heat for:\n\n" +
							 "1)   Process steam\n" +
							 "2)   Process hot water\n" +
							 "3)   Heating process liquid\n" +
							 "4)   Direct exhaust for drying or heating\n" +
							 "5)   Pre-heating material before melting or forging\n" +
							 "6)   Pre-heating air for furnace or boilers\n" +
							 "7)   Heating hot water for HVAC\n" +
							 "8)   Hot water for absorption chiller (for refrigeration or HVAC)\n" +
							 "9)   Steam for absorption chiller (for refrigeration or HVAC)\n" +
							 "10)  Humidity control\n" +
							 "11)  Evaporating waste water\n");
				Q4APanel.ta.setCaretPosition(0);

			} else if(((JRadioButton)WidgetManager.chwidgetmap.get("q1-hospital")).isSelected()) {
				Q4APanel.ta.setText(
								"Since you are a hospital you can use the waste heat for:\n\n" +
								"1)  Steam for sterilization\n" +
								"2)  Hot water for domestic use (showers and sinks)\n" +
								"3)  Hot water for kitchen\n" +
								"4)  Hot water for laundry\n" +
								"5)  Hot water for absorption chiller (for HVAC)\n" +
								"6)  Steam for absorption chiller (for HVAC)\n" +
								"7)  Heating hot water for HVAC\n");
				Q4APanel.ta.setCaretPosition(0);

			} else if (((JRadioButton)WidgetManager.chwidgetmap.get("q1-educational")).isSelected()) {
				Q4APanel.ta.setText(
								"Since you are an educational facility you can use the waste heat for:\n\n" +
								"1)  Hot water for domestic use (restrooms and showers)\n" +
								"2)  Hot water for absorption chiller (for HVAC)\n" +
								"3)  Steam for absorption chiller (for HVAC)\n" +
								"4)  Heating hot water for HVAC\n" +
								"5)  Steam for HVAC\n" +
								"6)  Heated swimming pool\n");
				Q4APanel.ta.setCaretPosition(0);

			} else if (((JRadioButton)WidgetManager.chwidgetmap.get("q1-housing")).isSelected()) {
				Q4APanel.ta.setText(
								"Since you are a housing facility you can use the waste heat for:\n\n" +
								"1)  Hot water for domestic use (showers and sinks)\n" +
								"2)  Hot water for kitchen\n" +
								"3)  Hot water for laundry facility\n" +
								"4)  Hot water for absorption chiller (for HVAC)\n" +
								"5)  Steam for absorption chiller (for HVAC)\n" +
								"6)  Heating hot water for HVAC\n" +
								"7)  Steam for HVAC\n" +
								"8)  Heated swimming pool\n");
				 Q4APanel.ta.setCaretPosition(0);

			} else if (((JRadioButton)WidgetManager.chwidgetmap.get("q1-gymnasium")).isSelected()) {
				Q4APanel.ta.setText(
								"Since you are a Gymnasium / Pool facility you can use the waste heat for:\n\n" +
								"1)  Hot water for domestic use (showers and sinks)\n" +
								"2)  Heated swimming pool\n" +
								"3)  Heating hot water for HVAC\n" +
								"4)  Hot water for absorption chiller (for HVAC)\n" +
								"5)  Steam for absorption chiller (for HVAC)\n");
				 Q4APanel.ta.setCaretPosition(0);

			} else if (((JRadioButton)WidgetManager.chwidgetmap.get("q1-wastewater")).isSelected()) {
				Q4APanel.ta.setText(
								"Since you are a wastewater treatment plant you can use the waste heat for:\n\n" +
								"1)  Hot water for heating sludge in digester\n");
				Q4APanel.ta.setCaretPosition(0);

			} else if (((JRadioButton)WidgetManager.chwidgetmap.get("q1-office")).isSelected()) {
				Q4APanel.ta.setText(
								"Since you are an office building you can use the waste heat for:\n\n" +
								"1)  Hot water for domestic use (restrooms and showers)\n" +
								"2)  Hot water for absorption chiller (for HVAC)\n" +
								"3)  Steam for absorption chiller (for HVAC)\n" +
								"4)  Heating hot water for HVAC\n" +
								"5)  Steam for HVAC\n");
				 Q4APanel.ta.setCaretPosition(0);

			} else if (((JRadioButton)WidgetManager.chwidgetmap.get("q1-others")).isSelected()) {
				Q4APanel.ta.setText(
							"Others\n" +
							"Waste heat could be used for a variety of applications:\n\n" +
							"1)    Process steam\n2)    Process hot water\n" +
							"3)    Heating process liquid\n" +
							"4)    Direct exhaust for drying or heating\n" +
							"5)    Pre-heating material \n" +
							"6)    Pre-heating air for furnace or boilers\n" +
							"7)    Heating hot water for HVAC\n" +
							"8)    Steam for HVAC\n" +
							"9)    Hot water for absorption chiller (for refrigeration or HVAC)\n" +
							"10)   Steam for absorption chiller (for refrigeration or HVAC)\n" +
							"11)   Humidity control\n" +
							"12)   Evaporating waste water\n" +
							"13)   Steam for sterilization\n" +
							"14)   Hot water for domestic use (showers and sinks)\n" +
							"15)   Hot water for kitchen\n" +
							"16)   Hot water for laundry\n" +
							"17)   Heated swimming pool\n");
			}
			Q4APanel.ta.setCaretPosition(0);
		} else {
			Q4APanel.ta.setCaretPosition(0);
		}
	   }// changeHelpToDefault

	/**
	 * Commands are compared one after another. A command matching none of them, or Next on a page
	 * whose specialcase matches no branch, does nothing.
	 */
	public void actionPerformed(ActionEvent ae){
		// first check if this question has been answered
		// then navigate

		int subpage = 0;
		int decide = 0;

		if (ae.getActionCommand().equals("Next")){

			// "2a" matches none of the later specialcase branches, so a passing check advances the
			// page exactly once.
			if (specialcase !=null && specialcase.equals("2a")) {
				boolean check = q2apanel.checkFields();
				if (!check) {
					JOptionPane.showMessageDialog(new ComponentFactory().getFrameMain(),
						"Fill up the textfield please");
					return;
				} else {
					containerPanel.nextPage();
				}
			}



			// Pages without a tag: with a button group, one button must be chosen, plus its text
			// field when tfcheck is set. Without a group, every text field must be filled.
			if (specialcase ==null) {
				if (cbgcheck)
					decide = isOneSelected(cbg, textfields);
				else
					decide = isTextFieldComplete();

				if (decide == -1) {
					JOptionPane.showMessageDialog(new ComponentFactory().getFrameMain(),
						"Please select one of the options !");
					return;
				} else if (decide == 0) {
					JOptionPane.showMessageDialog(new ComponentFactory().getFrameMain(),
						"Fill up the textfield please");
					return;
				}
				changeHelpToDefault();
				containerPanel.nextPage();
			} else if(specialcase.equals("5b1")) {
				changeHelpToDefault();
				containerPanel.nextPage();
			} else if(specialcase.equals("5c")) {
				// The checks run in order: the first group with textfields, then text field 2,
				// then the second group with textfields2. The first failure shows its message and
				// stops.
				decide = isOneSelected(cbg, textfields);

				if (decide == -1) {
					JOptionPane.showMessageDialog(new ComponentFactory().getFrameMain(),
						"Please select one of the options !");
					return;
				} else if (decide == 0) {
					JOptionPane.showMessageDialog(new ComponentFactory().getFrameMain(),
						"Fill up the textfield please");
					return;
				}
				decide = isTextFieldCompleteSpecial(2);
				if (decide == 0) {
					JOptionPane.showMessageDialog(new ComponentFactory().getFrameMain(),
						"Fill up the textfield please");
					return;
				}
				decide = isOneSelected(cbg2, textfields2);
				if (decide == -1) {
					JOptionPane.showMessageDialog(new ComponentFactory().getFrameMain(),
						"Please select one of the options !");
					return;
				} else if (decide == 0) {
					JOptionPane.showMessageDialog(new ComponentFactory().getFrameMain(),
						"Fill up the textfield please");
					return;
				}

				changeHelpToDefault();
				containerPanel.nextPage();
			}  else if(specialcase.equals("5d1")) {
				// Only text field 2 is required on this page.
				decide = isTextFieldCompleteSpecial(2);
				if (decide == 0) {
					JOptionPane.showMessageDialog(new ComponentFactory().getFrameMain(),
						"Fill up the textfield please");
					return;
				}
				changeHelpToDefault();
				containerPanel.nextPage();
			} else if(specialcase.equals("3b")) {
				// Every text field must be filled first. Then a button in the group must be
				// chosen, with its matching entry in textfields2 filled.
				decide = isTextFieldComplete();
				if (decide == 0) {
					JOptionPane.showMessageDialog(new ComponentFactory().getFrameMain(),
						"Fill up the textfield please");
					return;
				}
				decide = isOneSelected(cbg, textfields2);
				tfcheck = true;
				if (decide == -1) {
					JOptionPane.showMessageDialog(new ComponentFactory().getFrameMain(),
						"Please select one of the options !");
					return;
				} else if (decide == 0) {
					JOptionPane.showMessageDialog(new ComponentFactory().getFrameMain(),
						"Fill up the textfield please");
					return;
				}
				 changeHelpToDefault();
				containerPanel.nextPage();
			} else if(specialcase.equals("3c")) {
				decide = isTextFieldComplete();

				if (decide == 0) {
					JOptionPane.showMessageDialog(new ComponentFactory().getFrameMain(),
						"Fill up the textfield please");
					return;
				}
				changeHelpToDefault();
				containerPanel.nextPage();
			} else if(specialcase.equals("6a")) {
				// The second group is checked with no text fields, so it can only fail with -1.
				// Text field 1 must then be filled. This branch advances without calling
				// changeHelpToDefault.
				decide = isOneSelected(cbg, textfields);
				if (decide == -1) {
					JOptionPane.showMessageDialog(new ComponentFactory().getFrameMain(),
						"Please select one of the options !");
					return;
				} else if (decide == 0) {
					JOptionPane.showMessageDialog(new ComponentFactory().getFrameMain(),
						"Fill up the textfield please");
					return;
				}

				decide = isOneSelected(cbg2, null);
				if (decide == -1) {
					JOptionPane.showMessageDialog(new ComponentFactory().getFrameMain(),
						"Please select one of the options !");
					return;
				}
				decide = isTextFieldCompleteSpecial(1);
				if (decide == 0) {
					JOptionPane.showMessageDialog(new ComponentFactory().getFrameMain(),
						"Fill up the textfield please");
					return;
				}
				containerPanel.nextPage();
			}
		}

		if (ae.getActionCommand().equals("Previous")){
			// Going back sets the first-access flag and restores the help text, help image and
			// result chooser before the holder shows the previous page.
			ConstantParameters.setFirstAccess(true);
			changeHelpToDefault();
			appView.setRecalculate(false);
			appView.restoreTextHelp();
			appView.restoreImageHelp();
			appView.removeResultChooser();// to remove the resultChooser

			containerPanel.previousPage();
		}

		if (ae.getActionCommand().equals("CALCULATE")){
			// The page moves inside this condition; its boolean result only controls the console
			// messages.
			if (containerPanel.nextPage()) {
				System.out.println("EHACTION --------------------------------------------////");
				if (!DataCalculator.calculating) {
					System.out.println("EHACTION ************************************************");
				}
			}
		}
		if (ae.getActionCommand().equals("Home")) {
			appView.setRecalculate(false);
			appView.showHomePage();
		}
	}

	/**
	 * Walks the group in button order and counts with i, so the selected button at position i is
	 * paired with jtextfields[i]. For example, with the third button selected and tfcheck set, an
	 * empty jtextfields[2] gives 0 and a filled one gives 1. A null array, a null entry or an
	 * array shorter than the button list accepts the choice with 1. If no button is selected, the
	 * loop ends and -1 is returned.
	 */
	private int isOneSelected(ButtonGroup buttongroup, JTextField[] jtextfields)
	{
		Enumeration enum1 = buttongroup.getElements();
		int i=0;
		// when textfields are checked, the textfield matching the selected
		// option must be filled in as well

		while (enum1.hasMoreElements()){
			button = (JRadioButton)enum1.nextElement();
			if (button.isSelected()){
				try{
					if (tfcheck && jtextfields != null && jtextfields[i] != null) {// need to check textfields status
					//textfield must filled in when option selected
						if (!jtextfields[i].getText().equals(""))
							return 1; // this return will accept the page
						else return 0; // this return will ask user to type the
					} else return 1; // this return will accept next page
				} catch(ArrayIndexOutOfBoundsException e){
					return 1;
				}
			}

			i++;
		}
		return -1; //none selected
	}

   /**
    * Returns 0 at the first empty field, and 1 when all fields are filled or the array is empty. A
    * field holding only spaces counts as filled.
    */
   public int isTextFieldComplete(){
		// make sure all field filled
		for (int i = 0; i < textfields.length; i++){
			if (textfields[i].getText().equals(""))
				return 0;
		}
		return 1;
   }

   /**
    * Checks only the field at index i, which has to exist in textfields.
    */
   private int isTextFieldCompleteSpecial(int i){
		if (textfields[i].getText().equals(""))
			return 0;
		return 1;
   }
}
