/*
 * Builds one questionnaire page that collects a year of utility data in six labelled text fields:
 * electricity use and cost, natural gas use and cost, and diesel use and cost. The constructor
 * calls initializePage, which first fills the labels through updateXMLDoc and then lays out the
 * fields with sample values. It registers each field in WidgetManager.tfwidgetmap and hands the
 * Next, Home and Previous buttons to an EHAction. nextPage stops at the first field that does not
 * parse as a Double and returns "page10"; otherwise it writes all six numbers into UserInput and
 * returns "page11". A side button shows an AdvBillPanel in a modal dialog.
 */
package cogen.gui;

import cogen.CogenProperties;
import cogen.appdata.UserInput;
import cogen.gui.chpUI.Question;
import cogen.gui.views.HelpView;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.MatteBorder;

/**
 *  Questions Page 10.
 */
public class Q10Panel extends QuestionPanel
{
	/**
	 * Hover texts shown in HelpView: helpText1 belongs to the summary label, and helpText2 to
	 * helpText6 belong to the labels of tf1 to tf5 in order.
	 */
	private String helpText1 =
		"It is recommended that the user inputs 12 consecutive months of utility data.";
	private String helpText2 =
		"This should be entered from 12 months of utility data.";
	private String helpText3 =
		"This is the sum of electric energy costs for 12 consecutive months.";
	/**
	 * Gives the unit rule the user needs for tf3: 10 therms make 1 MMBtu, so 5,000 therms/yr is
	 * 500 MMBtu/yr.
	 */
	private String helpText4 =
		"This relates to the total annual site gas usage.  Units must be "
			+ "noted when inputting this datum, 10 therms equals 1 MMBtu, which is equal to "
			+ "1,000,000 Btu.  For example, 5,000 therms/yr is equal to 500 MMBtu/yr.";
	private String helpText5 =
		"This should include both annual transportation "
			+ "and commodity costs for natural gas.";
	private String helpText6 =
		"If the diesel consumption is negligible, input zero (0).";
	/**
	 * The HTML breaks split the caption over three lines, which keeps the East-side button narrow.
	 */
	private JButton advBillOption =
		new JButton("<html>Advanced<br>Gas Billing<br>Option</html>");
	private  AdvBillPanel  advBillPanel;
	/**
	 * Modal dialog that shows advBillPanel; it is final and is assigned in each constructor after
	 * initializePage has run.
	 */
	private final JDialog jd;

	/**
	 * Order matters here: initializePage sets panel10 to this, and only then can AdvBillPanel
	 * receive a non-null page. The button listener reads jd and advBillPanel only when clicked, by
	 * which time both are assigned.
	 */
	public Q10Panel(UserInput userinput)
	{
		super(userinput);
		strID = "page10";
		ID = "Q10";
		initializePage();
		jd = new JDialog(new ComponentFactory().getFrameMain(),true);
		advBillPanel = new AdvBillPanel(jd,panel10);
	}
	/**
	 * Builds the same page as the constructor above, but gives QuestionPanel null instead of a
	 * UserInput.
	 */
	public Q10Panel()
	{
		super(null);
		strID = "page10";
		ID = "Q10";
		initializePage();
		jd = new JDialog(new ComponentFactory().getFrameMain(),true);
		advBillPanel = new AdvBillPanel(jd,panel10);
	}
	public JPanel getInstance()
	{
		return this;
	}

	/**
	 * These labels are filled by updateXMLDoc. initializePage must read them only after that call,
	 * or the JLabels would be built from null.
	 */
	private String tf1Label;
	private String tf2Label;
	private String tf3Label;
	private String tf4Label;
	private String tf5Label;
	private String tf6Label;

	/**
	 * Self-reference set in initializePage; it is passed to AdvBillPanel and used by the button
	 * listener to reach jd.
	 */
	private Q10Panel panel10;

	/**
	 * Sets the labels of the textfields defined in this page and creates their questions.
	*/

	private void updateXMLDoc()
	{
		String thisPageNode = "Q10Panel";
		xmlDocConn.getQPanelModel(thisPageNode);
		try
		{
			// Each Question gets an id matching its field name, the TEXT_FIELD type and the label
			// text; the created objects are not kept here.
			tf1Label = "Electrical Energy Consumption (kWh/yr)";
			tf2Label = "Total KWH Usage Cost ($/yr)";
			tf3Label = "Natural Gas Consumption (therms/yr)";
			tf4Label = "Natural Gas Cost ($/yr)";
			tf5Label = "Diesel Fuel Consumption (gal/yr)";
			tf6Label = "Total Diesel Cost ($/yr)";

			new Question("tf1", "TEXT_FIELD", tf1Label);
			new Question("tf2", "TEXT_FIELD", tf2Label);
			new Question("tf3", "TEXT_FIELD", tf3Label);
			new Question("tf4", "TEXT_FIELD", tf4Label);
			new Question("tf5", "TEXT_FIELD", tf5Label);
			new Question("tf6", "TEXT_FIELD", tf6Label);

		}
		catch (Exception e)
		{
			// Any exception is only printed, so page construction carries on.
			e.printStackTrace();
		}
	}

	/**
		Initializes the graphic user interface of page 10
	 */
	private void initializePage()
	{
		// Must run first, because the labels jla1 to jla6 are built from the tf*Label strings it
		// sets.
		updateXMLDoc();
		panel10 = this;
		setLayout(new BorderLayout());
		setSize(450, 400);
		setBackground(color);
        title = "Questionnaire";
		// The etched titled border draws the frame. The inner matte border adds 20 pixels of
		// background-coloured margin on the left and right.
		setBorder(BorderFactory.createCompoundBorder(
								BorderFactory
								.createTitledBorder(new EtchedBorder(), title),
								new MatteBorder(0, 20, 0, 20, getBackground())));
		JPanel p1 = new JPanel();
		p1.setLayout(new FlowLayout(FlowLayout.CENTER));
		JPanel p2 = new JPanel();
		p2.setLayout(new BorderLayout());

		JLabel laQ7 =
			new JLabel(
				"Energy consumption report summary for 1 year.");
		laQ7.addMouseListener(new MouseAdapter()
		{
			public void mouseEntered(MouseEvent me)
			{
				new HelpView().changeText(helpText1);
			}
			public void mouseExited(MouseEvent me)
			{
				new HelpView().changeText("");
			}
		});

		// Each row panel ptemp1 to ptemp6 holds one label followed by its text field, aligned
		// left.
		JPanel ptemp1 = new JPanel();
		ptemp1.setLayout(new FlowLayout(FlowLayout.LEFT));
		JPanel ptemp2 = new JPanel();
		ptemp2.setLayout(new FlowLayout(FlowLayout.LEFT));
		JPanel ptemp3 = new JPanel();
		ptemp3.setLayout(new FlowLayout(FlowLayout.LEFT));
		JPanel ptemp4 = new JPanel();
		ptemp4.setLayout(new FlowLayout(FlowLayout.LEFT));
		JPanel ptemp5 = new JPanel();
		ptemp5.setLayout(new FlowLayout(FlowLayout.LEFT));
		JPanel ptemp6 = new JPanel();
		ptemp6.setLayout(new FlowLayout(FlowLayout.LEFT));
		JPanel ptemp7 = new JPanel();
		ptemp6.setLayout(new FlowLayout(FlowLayout.LEFT));
		JPanel ptemp21 = new JPanel();
		ptemp21.setLayout(new FlowLayout(FlowLayout.RIGHT));
		JPanel ptemp22 = new JPanel();
		ptemp22.setLayout(new FlowLayout(FlowLayout.RIGHT));
		JPanel ptemp23 = new JPanel();
		ptemp23.setLayout(new FlowLayout(FlowLayout.RIGHT));
		JPanel ptemp24 = new JPanel();
		ptemp24.setLayout(new FlowLayout(FlowLayout.RIGHT));
		JPanel ptemp25 = new JPanel();
		ptemp25.setLayout(new FlowLayout(FlowLayout.RIGHT));
		JPanel ptemp26 = new JPanel();
		ptemp26.setLayout(new FlowLayout(FlowLayout.RIGHT));
		JPanel ptemp27 = new JPanel();
		ptemp26.setLayout(new FlowLayout(FlowLayout.RIGHT));

		ptemp1.setBackground(color);
		ptemp2.setBackground(color);
		ptemp3.setBackground(color);
		ptemp4.setBackground(color);
		ptemp5.setBackground(color);
		ptemp6.setBackground(color);
		ptemp7.setBackground(color);
		ptemp21.setBackground(color);
		ptemp22.setBackground(color);
		ptemp23.setBackground(color);
		ptemp24.setBackground(color);
		ptemp25.setBackground(color);
		ptemp26.setBackground(color);
		ptemp27.setBackground(color);

		// Each field is 8 columns wide and is registered under a key "q10-tf1" to "q10-tf6", so it
		// can be found through WidgetManager by that key.
		tf1 = new JTextField(8);
        WidgetManager.tfwidgetmap.put("q10-tf1",tf1);
		tf2 = new JTextField(8);
        WidgetManager.tfwidgetmap.put("q10-tf2",tf2);
		tf3 = new JTextField(8);
        WidgetManager.tfwidgetmap.put("q10-tf3",tf3);
		tf4 = new JTextField(8);
        WidgetManager.tfwidgetmap.put("q10-tf4",tf4);
		tf5 = new JTextField(8);
        WidgetManager.tfwidgetmap.put("q10-tf5",tf5);
		tf6 = new JTextField(8);
        WidgetManager.tfwidgetmap.put("q10-tf6",tf6);

		// default sample values
        tf1.setText("11350269");
        tf2.setText("1150000");
        tf3.setText("2352630"); //therms
        tf4.setText("1123866");
        tf5.setText("0");
        tf6.setText("0");

		// Fields in tf1 to tf6 order; this array is what EHAction receives for this page.
		JTextField[] textfields10 = new JTextField[6];
		textfields10[0] = tf1;
		textfields10[1] = tf2;
		textfields10[2] = tf3;
		textfields10[3] = tf4;
		textfields10[4] = tf5;
		textfields10[5] = tf6;

		JLabel jla1 = new JLabel(tf1Label);
		jla1.setBackground(color);
		jla1.addMouseListener(new MouseAdapter()
		{
			public void mouseEntered(MouseEvent me)
			{
				new HelpView().changeText(helpText2);
			}
			public void mouseExited(MouseEvent me)
			{
				new HelpView().changeText("");
			}

		});
		// A 1x1 grid wraps jla2, so row ptemp2 holds this panel and then tf2.
		JPanel jpla2 = new JPanel();
		jpla2.setBackground(color);
		jpla2.setLayout(new GridLayout(1, 1));
		JLabel jla2 = new JLabel(tf2Label);
		jla2.setBackground(color);
		jla2.addMouseListener(new MouseAdapter()
		{
			public void mouseEntered(MouseEvent me)
			{
				new HelpView().changeText(helpText3);
			}
			public void mouseExited(MouseEvent me)
			{
				new HelpView().changeText("");
			}

		});
		new JLabel("(including power factor , demand , taxes, fees,etc.)");
		jpla2.add(jla2);
		JLabel jla3 = new JLabel(tf3Label);
		jla3.setBackground(color);
		jla3.addMouseListener(new MouseAdapter()
		{
			public void mouseEntered(MouseEvent me)
			{
				new HelpView().changeText(helpText4);
			}
			public void mouseExited(MouseEvent me)
			{
				new HelpView().changeText("");
			}

		});
		JLabel jla4 = new JLabel(tf4Label);
		jla4.setBackground(color);
		jla4.addMouseListener(new MouseAdapter()
		{
			public void mouseEntered(MouseEvent me)
			{
				new HelpView().changeText(helpText5);
			}
			public void mouseExited(MouseEvent me)
			{
				new HelpView().changeText("");
			}

		});
		JLabel jla5 = new JLabel(tf5Label);
		jla5.setBackground(color);
		jla5.addMouseListener(new MouseAdapter()
		{
			public void mouseEntered(MouseEvent me)
			{
				new HelpView().changeText(helpText6);
			}
			public void mouseExited(MouseEvent me)
			{
				new HelpView().changeText("");
			}

		});
		JLabel jla6 = new JLabel(tf6Label);
		jla6.setBackground(new Color(28, 244, 255));

		jla1.setForeground(Color.black);
		jla2.setForeground(Color.black);
		jla3.setForeground(Color.black);
		jla4.setForeground(Color.black);
		jla5.setForeground(Color.black);
		jla6.setForeground(Color.black);

		// A Swing component has only one parent, so laQ7 is later moved out of ptemp1 when it is
		// added to jpcentertemp, where it becomes the first grid row.
		ptemp1.add(laQ7);
		ptemp1.add(jla1);

		ptemp2.add(jpla2);
		ptemp3.add(jla3);
		ptemp4.add(jla4);
		ptemp5.add(jla5);
		ptemp6.add(jla6);
		JPanel jptemp = new JPanel();
		jptemp.setBackground(color);
		ptemp1.add(tf1);
		ptemp2.add(tf2);
		ptemp3.add(tf3);
		ptemp4.add(tf4);
		ptemp5.add(tf5);
		ptemp6.add(tf6);

		JPanel jpcentertemp = new JPanel();
		JPanel jprighttemp = new JPanel();
		jpcentertemp.setBackground(color);
		// Seven rows: the summary label, then the six label-and-field rows.
		jpcentertemp.setLayout(new GridLayout(7, 1, 0, 0));
		jprighttemp.setBackground(color);
		jprighttemp.setLayout(new GridLayout(7, 1, 0, 0));

		jpcentertemp.add(laQ7);
		jpcentertemp.add(ptemp1);
		jpcentertemp.add(ptemp2);
		jpcentertemp.add(ptemp3);
		jpcentertemp.add(ptemp4);
		jpcentertemp.add(ptemp5);
		jpcentertemp.add(ptemp6);
		jprighttemp.add(jptemp);
		jprighttemp.add(ptemp21);
		jprighttemp.add(ptemp22);
		jprighttemp.add(ptemp23);
		jprighttemp.add(ptemp24);
		jprighttemp.add(ptemp25);
		jprighttemp.add(ptemp26);

		// "Center" is the string value of BorderLayout.CENTER.
		p2.add(jpcentertemp, "Center");

		JPanel advButtHolder = new JPanel();
		// The empty panels above and below the button share the vertical space with it in the
		// Y-axis box layout.
		advButtHolder.setLayout(new BoxLayout(advButtHolder, BoxLayout.Y_AXIS));

		JPanel empty = new JPanel();
		advButtHolder.add(empty); //Placeholder filler
		advBillOption.setBackground(new Color(0, 220, 255));
		// Each click adds advBillPanel to the dialog's content pane and sizes the dialog 450x500.
		// Because jd is modal, setVisible(true) blocks until the dialog is closed.
		advBillOption.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				panel10.jd.getContentPane().add(advBillPanel);
				panel10.jd.setSize(450, 500);
				
				panel10.jd.setVisible(true);
			}
		});
		advButtHolder.add(advBillOption);
		empty = new JPanel();
		advButtHolder.add(empty);

		p2.add(advButtHolder, "East");

		new JTextField(8);
		new JLabel("kW");

		JButton nextbtn = new JButton("Next");
		JButton homebtn = new JButton("Home");
		JButton previousbtn = new JButton("Previous");

		// The Home button gets this listener and also ehaction below; Swing notifies every
		// registered listener on each click.
		EHAction homeEH = new EHAction();
		homebtn.addActionListener(homeEH);

		nextbtn.setBackground(new Color(0, 220, 255));
		homebtn.setBackground(new Color(0, 220, 255));
		// Shared handler for all three buttons; it gets the page holder, this page, null and the
		// six fields in order.
		EHAction ehaction =
			new EHAction(
				QuestionPanelHolder.QuestionPanelHolder,
				this,
				null,
				textfields10);
		nextbtn.addActionListener(ehaction);
		homebtn.addActionListener(ehaction);
		previousbtn.addActionListener(ehaction);

		homebtn.setBackground(new Color(0, 220, 255));
		previousbtn.setBackground(new Color(0, 220, 255));

		p1.add(previousbtn);
		p1.add(nextbtn);
		p1.add(homebtn);

		leftpanel.setLayout(new BorderLayout());
		rightpanel.setLayout(new BorderLayout());
		// The filler labels are painted in the background colour, so they take up space without
		// showing.
		templabel = new JLabel("______");
		templabel.setForeground(color);
		templabel2 = new JLabel("______");
		templabel2.setForeground(color);
		leftpanel.add(templabel2);
		rightpanel.add(templabel, "East");
		leftpanel.setBackground(color);
		rightpanel.setBackground(color);

		p1.setBackground(color);
		p2.setBackground(color);
		add(p2, BorderLayout.CENTER);
		add(p1, BorderLayout.SOUTH);
	}

	/**
	 * Validates and stores the entries of this page and returns the id of the next page.
	 */
	public String nextPage()
	{

		// Prints each billing entry from UserInput to standard output.
		Vector billingInfo = userinput.getBillingInfo();
		for(int i = 0; i < billingInfo.size();i++){
			System.out.println(billingInfo.get(i).toString());
		}

		nextPageID = "page10";

		ComponentFactory guiFactory = new ComponentFactory();
		JFrame frameMain = guiFactory.getFrameMain();
		
		boolean blnGoAhead = true;
		// Clears any error highlight left by an earlier attempt before the fields are checked
		// again.
		tf1.setBackground(Color.WHITE);
		tf2.setBackground(Color.WHITE);
		tf3.setBackground(Color.WHITE);
		tf4.setBackground(Color.WHITE);
		tf5.setBackground(Color.WHITE);
		tf6.setBackground(Color.WHITE);
		
		try
		{
			// Fields are checked in order tf1 to tf6, and only the first bad one is marked before
			// returning. For example, "1,150,000" in tf2 throws NumberFormatException because of
			// the commas: tf2 turns ERRORTEXTFIELDCOLOR, a message appears and "page10" is
			// returned. An empty field fails the same way.
			Double dval = new Double(tf1.getText());
		}
		catch (NumberFormatException e)
		{
			tf1.setBackground(CogenProperties.ERRORTEXTFIELDCOLOR);
			blnGoAhead = false;
			JOptionPane.showMessageDialog(frameMain, "Please enter only numerical value.( Valid characters: (0-9), e , '-') ");
			
			return nextPageID;
		}		
		try
		{
			Double dval = new Double(tf2.getText());
		}
		catch (NumberFormatException e)
		{
			tf2.setBackground(CogenProperties.ERRORTEXTFIELDCOLOR);
			blnGoAhead = false;
			JOptionPane.showMessageDialog(frameMain, "Please enter only numerical value.( Valid characters: (0-9), e , '-') ");
			
			return nextPageID;
		}
		try
		{
			Double dval = new Double(tf3.getText());
		}
		catch (NumberFormatException e)
		{
			tf3.setBackground(CogenProperties.ERRORTEXTFIELDCOLOR);
			blnGoAhead = false;
			JOptionPane.showMessageDialog(frameMain, "Please enter only numerical value.( Valid characters: (0-9), e , '-') ");
			
			return nextPageID;
		}
		try
		{
			Double dval = new Double(tf4.getText());
		}
		catch (NumberFormatException e)
		{
			tf4.setBackground(CogenProperties.ERRORTEXTFIELDCOLOR);
			blnGoAhead = false;
			JOptionPane.showMessageDialog(frameMain, "Please enter only numerical value.( Valid characters: (0-9), e , '-') ");
			
			return nextPageID;
		}
		try
		{
			Double dval = new Double(tf5.getText());
		}
		catch (NumberFormatException e)
		{
			tf5.setBackground(CogenProperties.ERRORTEXTFIELDCOLOR);
			blnGoAhead = false;
			JOptionPane.showMessageDialog(frameMain, "Please enter only numerical value.( Valid characters: (0-9), e , '-') ");
			
			return nextPageID;
		}
		try
		{
			Double dval = new Double(tf6.getText());
		}
		catch (NumberFormatException e)
		{
			tf6.setBackground(CogenProperties.ERRORTEXTFIELDCOLOR);
			blnGoAhead = false;
			JOptionPane.showMessageDialog(frameMain, "Please enter only numerical value.( Valid characters: (0-9), e , '-') ");
			
			return nextPageID;
		}

		tf1.setBackground(Color.WHITE);
		tf2.setBackground(Color.WHITE);
		tf3.setBackground(Color.WHITE);
		tf4.setBackground(Color.WHITE);
		tf5.setBackground(Color.WHITE);
		tf6.setBackground(Color.WHITE);
		
		if (blnGoAhead)
		{
			(new HelpView()).changeText("\n\n\n\n");
			nextPageID = "page11";
		}
		else
			nextPageID = "page10";

		// Second parse into primitives. Every field has already parsed above, so each value keeps
		// its text's number; 0 is used only if a parse fails.
		double dtf6 = 0, dtf5 = 0, dtf4 = 0, dtf3 = 0, dtf2 = 0, dtf1 = 0;
		Double dval = null;
		try
		{
			dval = new Double(tf4.getText());
			dtf4 = dval.doubleValue();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			dval = new Double(tf3.getText());
			dtf3 = dval.doubleValue();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			dval = new Double(tf6.getText());
			dtf6 = dval.doubleValue();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			dval = new Double(tf5.getText());
			dtf5 = dval.doubleValue();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			dval = new Double(tf1.getText());
			dtf1 = dval.doubleValue();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			dval = new Double(tf2.getText());
			dtf2 = dval.doubleValue();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		// With the default sample texts, this stores 2352630 therms, 1123866 $/yr gas cost, 0
		// diesel cost, 0 diesel gallons, 11350269 kWh and 1150000 $/yr electricity cost.
		userinput.setNaturalGasConsumption(dtf3);	//therms
		userinput.setNaturalGasCost(dtf4);
		userinput.setTotalDieselCost(dtf6);
		userinput.setDieselFuelConsumption(dtf5);
		userinput.setElecEnergyConsum(dtf1);
		userinput.setTotalKWHUsageCost(dtf2);

		return nextPageID;
	}

	/**
	 * Shows the page alone in a 450x400 frame with a new UserInput; closing the window ends the
	 * JVM.
	 */
	public static void main(String[] args)
	{
		JFrame f = new JFrame();
		f.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent we)
			{
				System.exit(0);
			}
		});
		UserInput userinput = new UserInput();
		f.getContentPane().add(new Q10Panel(userinput));
		f.setSize(450, 400);
		f.setVisible(true);
	}

}
