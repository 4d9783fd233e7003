/*
 * Shows the outcome of a proposed equipment choice in five read-only answer rows (equipment,
 * installed units, yearly savings, implementation cost, payback), with a picture of the equipment
 * type and a side panel of that system's data. The entry point is updateFields, which fills the
 * answers and picks the picture from the runtime type of the system data. It then calls
 * showMoreInfo, which swaps the matching side panel into the east slot of panel2 and redraws the
 * main frame. The side panels and several widgets are static, so all instances share them and each
 * new instance replaces them. The static getValues reads the unit count and the current side panel
 * back as a flat list of strings, so it reflects whatever showMoreInfo last filled.
 */
package cogen.gui;

import cogen.CogenProperties;
import cogen.appdata.CogenProposedEquip;
import cogen.appdata.UserInput;
import cogen.db.DieselICEngine;
import cogen.db.FuelCells;
import cogen.db.GasTurbineEngine;
import cogen.db.Microturbine;
import cogen.db.NaturalGasICEngine1;
import cogen.db.NaturalGasICEngine2;
import cogen.db.SystemData;
import cogen.gui.eventhandlers.action.CalculationSupportEH;
import cogen.gui.views.ApplicationView;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * color, answerbcolor, answerfcolor and strID are not declared here, so they come from
 * QuestionPanel.
 */
public class RPanelProposedEquip extends QuestionPanel
{

    /**
     * Read-only answer fields filled by updateFields: jtAnswer1 holds the equipment name and
     * jtAnswer3 to jtAnswer5 the savings, cost and payback.
     */
    private JTextField jtAnswer1;
    private JTextField jtAnswer3;
    private JTextField jtAnswer4;
    private JTextField jtAnswer5;
    private JTextField jtAnswer6;
    private JTextField jtAnswer7;
    /**
     * Static so the static getValues can read the number of installed units; each new instance
     * replaces it in initializePage.
     */
    private static JTextField jtAnswer2;
    /**
     * URL of the picture shown in equipmentimage. It starts as the microturbine image, and it
     * keeps its last value when updateFields meets a system type it does not map.
     */
    private static URL filepath;
    /**
     * Label in the center of the scrolled content that shows the equipment picture; updateFields
     * swaps its icon.
     */
    private static JLabel equipmentimage;
    /**
     * Side panels, one per system type, are built again by each constructor call. They are shared
     * through these static fields with getValues and with the inner classes, several of which also
     * assign them when they are null.
     */
    private static GasTurbineInfo gtinfo;
    private static FuelCellInfo fcinfo;
    private static ICEngine1Info ic1info;
    private static ICEngine2Info ic2info;
    private static MTInfo mtinfo;
    private static DICInfo dicinfo;
    private static DefaultInfo defaultInfo;
    /**
     * Counts getValues calls for its debug output; it is never reset.
     */
    private static int count = 0;
	/**
	 * The 'Change Parameters' button on the first answer row; its clicks go to a
	 * CalculationSupportEH.
	 */
	private static JButton jbMoreInfo;
	/**
	 * Holds the answer grid at CENTER as child 0 and, once showMoreInfo has run, one side panel at
	 * EAST as child 1. showMoreInfo depends on that index.
	 */
	private static JPanel panel2;

    public RPanelProposedEquip(UserInput userinput)
    {
        super(userinput);
        // Class.toString gives "class " plus the full class name, and that string becomes this
        // page's strID.
        strID = this.getClass().toString();

    	//set the default image
            filepath = CogenProperties.IMG_ANS_MICROTURBINE;
        // The side panels exist before initializePage runs, so showMoreInfo can use them as soon
        // as updateFields is first called.
        gtinfo = new GasTurbineInfo();
        fcinfo = new FuelCellInfo();
        ic1info = new ICEngine1Info();
        ic2info = new ICEngine2Info();
        mtinfo = new MTInfo();
        dicinfo = new DICInfo();
        defaultInfo=new DefaultInfo();

        // initializePage builds equipmentimage from filepath, so filepath has to be set first, as
        // it is just above.
        initializePage();
    }



    /**
     * Return the instance of itself.
     */
    public JPanel getInstance()
    {
        return this;
    }


    /**
     * Put the values on the controls from passed CogenProposedEquip
     * object.
     */
    public void updateFields(CogenProposedEquip pe)
    {
        // Numbers go through Formatter.getStringFormat. jtAnswer2 is the static field that
        // getValues later reads back as the unit count.
        jtAnswer1.setText(pe.getProposedEquip());
        jtAnswer2.setText(Formatter.getStringFormat(pe.getNumberOfInstalledUnits()));
        jtAnswer3.setText(Formatter.getStringFormat(pe.getTotalYearlyCostSavings()));
        jtAnswer4.setText(Formatter.getStringFormat(pe.getImplementationCost()));
        jtAnswer5.setText(Formatter.getStringFormat(pe.getSimplePayback()));

    	// The first matching instanceof test wins. NaturalGasICEngine1 and NaturalGasICEngine2
    	// share one picture, and any other type leaves filepath unchanged, so the old picture
    	// stays.
    	if(pe.getSystemInfo() instanceof DieselICEngine)
    		filepath = CogenProperties.IMG_ANS_DIESELENGINE;
		else if(pe.getSystemInfo() instanceof FuelCells)
    		filepath = CogenProperties.IMG_ANS_FUELCELL;
		else if(pe.getSystemInfo() instanceof GasTurbineEngine)
		    filepath = CogenProperties.IMG_ANS_GT;
		else if (pe.getSystemInfo() instanceof NaturalGasICEngine1 || pe.getSystemInfo() instanceof NaturalGasICEngine2)
		    filepath = CogenProperties.IMG_ANS_ICENGINE;
		else if(pe.getSystemInfo() instanceof Microturbine)
    		filepath = CogenProperties.IMG_ANS_MICROTURBINE;

	 	// A new ApplicationView is built here only to ask whether a recalculation is running. In
	 	// that case the picture is left as it is, but the side panel below is still replaced.
	 	if(! (new ApplicationView().getRecalculate()))
		equipmentimage.setIcon(new ImageIcon(filepath));
		// Runs whether or not the icon was updated, so the side panel always follows pe's system
		// data.
		showMoreInfo(pe.getSystemInfo());
    }

    /**
     * Builds the page once: answer rows in a grid, the side-panel slot beside them, the picture
     * below, all inside a scroll pane. It replaces the static jbMoreInfo, equipmentimage,
     * jtAnswer2 and panel2, so the newest instance's widgets are the ones getValues and
     * showMoreInfo use.
     */
    private void initializePage()
    {

        // The grid below has six rows, one column and 10 px gaps, and its rows share equal height.
        // Five rows are added, each a left-aligned flow of label, field and unit.
        JPanel panelholder = new JPanel();

        //==========================================================
        //== Set the components
        //==========================================================
        panelholder.setLayout(new GridLayout(6, 1, 10, 10));


        // jtemp is reused: each row gets a fresh panel in the page background color.
        JPanel jtemp = new JPanel();
        jtemp.setBackground(color);
        jtemp.setLayout(new FlowLayout(FlowLayout.LEFT));
        JLabel jlAnswer1 = new JLabel("Proposed Equipment ");
        JLabel jlAnswer2 = new JLabel("Number Of Installed Units ");
        JLabel jlAnswer3 = new JLabel("Total Yearly Cost Savings ");
        JLabel jlAnswer4 = new JLabel("Implementation Cost ");
        JLabel jlAnswer5 = new JLabel("Simple Payback ");
        // Unit texts after each field: blank for the equipment name and the count, dollars for
        // savings and cost, years for payback.
        JLabel jlUnit1 = new JLabel(" ");
        JLabel jlUnit2 = new JLabel(" ");
        JLabel jlUnit3 = new JLabel(" $ ");
        JLabel jlUnit4 = new JLabel(" $ ");
        JLabel jlUnit5 = new JLabel(" yr");



		// The button sits on the first row after the equipment name. It is created here, per
		// instance, but stored statically.
		jbMoreInfo = new JButton("Change Parameters");
	    CalculationSupportEH cseh = new CalculationSupportEH();
		jbMoreInfo.addActionListener(cseh);
		jbMoreInfo.setBackground(new Color(200, 0, 110));




        // Starts with the picture at filepath, which is the microturbine image on first build.
        equipmentimage = new JLabel(new ImageIcon(filepath));


        // Each answer field is 10 columns wide, read-only, and uses the answer colors from
        // QuestionPanel.
        jtAnswer1 = new JTextField(10);
        jtAnswer1.setEditable(false);
        jtAnswer1.setBackground(answerbcolor);
        jtAnswer1.setForeground(answerfcolor);
        jtAnswer2 = new JTextField(10);
        jtAnswer2.setEditable(false);
        jtAnswer2.setBackground(answerbcolor);
        jtAnswer2.setForeground(answerfcolor);
        jtAnswer3 = new JTextField(10);
        jtAnswer3.setEditable(false);
        jtAnswer3.setBackground(answerbcolor);
        jtAnswer3.setForeground(answerfcolor);
        jtAnswer4 = new JTextField(10);
        jtAnswer4.setEditable(false);
        jtAnswer4.setBackground(answerbcolor);
        jtAnswer4.setForeground(answerfcolor);
        jtAnswer5 = new JTextField(10);
        jtAnswer5.setEditable(false);
        jtAnswer5.setBackground(answerbcolor);
        jtAnswer5.setForeground(answerfcolor);

        //==========================================================
        //== Build the components
        //==========================================================



		jtemp.add(jlAnswer1);
        jtemp.add(jtAnswer1);
        jtemp.add(jlUnit1);
		// Only the first row carries the button; the other rows hold label, field and unit.
		jtemp.add(jbMoreInfo);


        panelholder.add(jtemp);

        jtemp = new JPanel();
        jtemp.setBackground(color);
        jtemp.setLayout(new FlowLayout(FlowLayout.LEFT));
        jtemp.add(jlAnswer2);
        jtemp.add(jtAnswer2);
        jtemp.add(jlUnit2);
        panelholder.add(jtemp);


        jtemp = new JPanel();
        jtemp.setBackground(color);
        jtemp.setLayout(new FlowLayout(FlowLayout.LEFT));
        jtemp.add(jlAnswer3);
        jtemp.add(jtAnswer3);
        jtemp.add(jlUnit3);
        panelholder.add(jtemp);

        jtemp = new JPanel();
        jtemp.setBackground(color);
        jtemp.setLayout(new FlowLayout(FlowLayout.LEFT));
        jtemp.add(jlAnswer4);
        jtemp.add(jtAnswer4);
        jtemp.add(jlUnit4);
        panelholder.add(jtemp);

        jtemp = new JPanel();
        jtemp.setBackground(color);
        jtemp.setLayout(new FlowLayout(FlowLayout.LEFT));
        jtemp.add(jlAnswer5);
        jtemp.add(jtAnswer5);
        jtemp.add(jlUnit5);
        panelholder.add(jtemp);

        // The answer grid goes in at CENTER and becomes child 0 of panel2. showMoreInfo later puts
        // the side panel at EAST as child 1.
        panel2 = new JPanel();
        panel2.setLayout(new BorderLayout());
        panel2.add(panelholder, BorderLayout.CENTER);

        //panel3 is for image panel
        JPanel panel3 = new JPanel();
        // panel3 puts the answers and side panel on top, and the picture fills the remaining
        // space.
        panel3.setLayout(new BorderLayout());
        panel3.add(panel2, BorderLayout.NORTH);
        panel3.add(equipmentimage, BorderLayout.CENTER);


        // The scroll pane lets the picture and side panel grow past the visible area.
        JScrollPane scrollpane = new JScrollPane(panel3);

        // With no constraint, BorderLayout places the scroll pane in the center, so it fills the
        // whole page.
        this.setLayout(new BorderLayout());

        this.add(scrollpane);

    }


	/**
	 * Replaces the side panel in panel2 with the one for data's runtime type, then redraws the
	 * main frame. Null data, or a type that is not one of the six tested, only removes the old
	 * side panel and adds nothing.
	 */
	public void showMoreInfo(SystemData data)
	{
		// The outer handler prints an ArrayIndexOutOfBoundsException or NullPointerException, for
		// example from a null panel2, and continues to the add step.
		try{
	    	Component component1=null;
    	try{
    		// getComponent(1) throws ArrayIndexOutOfBoundsException while panel2 holds only the
    		// answer grid, as on the first call. That is caught and component1 stays null.
    		component1 = panel2.getComponent(1);
    	}
	    	catch(ArrayIndexOutOfBoundsException e)
	    	{
	    		}

	    	if(component1!=null)//it exists
	    	{

	    		// The old panel has to be removed first, because adding a new component at EAST
	    		// does not take the old one out of panel2's children, so both would stay in the
	    		// container.
	    		panel2.remove(1);

	    	}
		}
		catch(ArrayIndexOutOfBoundsException e)
		{e.printStackTrace();
		}
		catch(NullPointerException e)
		{e.printStackTrace();
		}
        // Types are tested in this order and the first match wins. Each info object fills and
        // returns a display panel. For the gas turbine and the fuel cell that panel is a second
        // one the info object creates and keeps, not the info object itself.
        if(data instanceof NaturalGasICEngine1)
        {

        	panel2.add(ic1info.getInitializedPanel((NaturalGasICEngine1)data), BorderLayout.EAST);
        }
        else if(data instanceof NaturalGasICEngine2)
        {

        	panel2.add(ic2info.getInitializedPanel((NaturalGasICEngine2)data), BorderLayout.EAST);
        }
        else if(data instanceof Microturbine )
        {

        	panel2.add(mtinfo.getInitializedPanel((Microturbine)data), BorderLayout.EAST);
        }
        else if(data instanceof FuelCells )
        {

        	panel2.add(fcinfo.getInitializedPanel((FuelCells)data), BorderLayout.EAST);
        }
        else if(data instanceof GasTurbineEngine )
        {

        	panel2.add(gtinfo.getInitializedPanel((GasTurbineEngine)data), BorderLayout.EAST);
        }
        else if(data instanceof DieselICEngine )
        {

        	panel2.add(dicinfo.getInitializedPanel((DieselICEngine)data), BorderLayout.EAST);
        }


		// ComponentFactory supplies the main frame. Painting the frame with its own Graphics and
		// then calling show, which validates the window and brings it forward, lays out and
		// displays the new side panel.
		ComponentFactory cf = new ComponentFactory();
		JFrame frame = cf.getFrameMain();
		Graphics g = frame.getGraphics();
		frame.update(g);
		// getGraphics returns null while the frame is not displayable, so dispose is called only
		// when there is a Graphics.
		if(g!=null)
		g.dispose();
		frame.show();

	}


    /**
     * Flattens the shown system into strings: a type name, the installed-unit count, then that
     * type's side-panel values. A gas turbine, for example, gives 7 entries: "GAS TURBINE", the
     * count, then manufacturer, power, heat rate, exhaust flow and exhaust temperature. Missing
     * widgets give empty strings in the same count, so each type has a fixed length. Null data, or
     * a type that is not one of the six tested, gives an empty Vector.
     */
    public static Vector getValues(SystemData data)
    {

    	Vector values=new Vector();
    	// Debug output to standard out. count goes up before the null check, so calls with null
    	// data are counted as well.
    	System.out.println("RPANELPROPOSEDEQUIP : getValues "+count);
    	System.out.println("RPANELPROPOSEDEQUIP : data "+data);
    	System.out.println(data);
    	count++;
    	if(data==null)
    		return values;

        // Types are tested in the same order as in showMoreInfo, and the type string is always the
        // first entry for a matched type.
        if(data instanceof NaturalGasICEngine1)
        {
			values.add("INTERNAL COMBUSTION ENGINE");

        	if(jtAnswer2!=null)
    		values.add(jtAnswer2.getText());
    		else
    		values.add("");

    		// With the panel present, its getValues appends 8 entries; otherwise 8 blanks are
    		// appended, so the total is 10 in both cases.
    		if(ic1info!=null)
    		ic1info.getValues(values);
    		else
    		addEmpty(values, 8);


        }
        else if(data instanceof NaturalGasICEngine2)
        {
			values.add("INTERNAL COMBUSTION ENGINE2");
        	System.out.println("RPANELPROPOSEDEQUIP : getValues if ic2");
        	if(jtAnswer2!=null)
    		values.add(jtAnswer2.getText());
    		else
    		values.add("");

    		// 6 entries either way, 8 in total.
    		if(ic2info!=null)
    		ic2info.getValues(values);
    		else
    		addEmpty(values, 6);
        }
        else if(data instanceof Microturbine )
        {
        	values.add("MICROTURBINE");
    	 	if(jtAnswer2!=null)
    		values.add(jtAnswer2.getText());
    		else
    		values.add("");
    		// 4 entries either way, 6 in total.
    		if(mtinfo!=null)
    		mtinfo.getValues(values);
    		else
    		addEmpty(values, 4);
        }
        else if(data instanceof FuelCells )
        {
        	values.add("FUEL CELL");
        	if(jtAnswer2!=null)
    		values.add(jtAnswer2.getText());
    		else
    		values.add("");
    		// 6 entries either way, 8 in total.
    		if(fcinfo!=null)
    		fcinfo.getValues(values);
    		else
    		addEmpty(values, 6);
        }
        else if(data instanceof GasTurbineEngine )
        {
        	values.add("GAS TURBINE");
        	if(jtAnswer2!=null)
    		values.add(jtAnswer2.getText());
    		else
    		values.add("");
    		// 5 entries either way, 7 in total, as in the example above.
    		if(gtinfo!=null)
    		gtinfo.getValues(values);
    		else
    		addEmpty(values, 5);
        }
        else if(data instanceof DieselICEngine )
        {
        	values.add("DIESEL ENGINE");
    		if(jtAnswer2!=null)
    		values.add(jtAnswer2.getText());
    		else
    		values.add("");
    		// 7 entries either way, 9 in total.
    		if(dicinfo!=null)
    		dicinfo.getValues(values);
    		else
    		addEmpty(values, 7);
        }


		return values;
    }

    /**
     * Appends n empty strings; a zero or negative n appends nothing.
     */
    private static void addEmpty(Vector values, int n)
    {
    	for(int i=0;i<n;i++)
    		values.add("");
    }



    /**
     * Side panel for a GasTurbineEngine. It shows read-only rows for manufacturer, power output,
     * heat rate, exhaust temperature and exhaust flow, stacked vertically. As a non-static inner
     * class, each instance belongs to an RPanelProposedEquip.
     */
    class GasTurbineInfo extends JPanel
    {
    	private JTextField jtPowerOutput;
	    private JTextField jtHeatRate;
	    private JTextField jtExhaustTemp;
	    private JTextField jtExhaustFlow;
	    private JTextField jtManufacturer;
        private JLabel jlPowerOutput=new JLabel("Power Output");
        private JLabel jlHeatRate=new JLabel("Heat Rate");
        private JLabel jlExhaustTemp=new JLabel("Exhaust Temperature");
        private JLabel jlExhaustFlow=new JLabel("Exhaust Flow");
        private JLabel jlManufacturer=new JLabel("Manufacturer");
        private JLabel jlPowerOutputUnit=new JLabel("KW");
        private JLabel jlHeatRateUnit=new JLabel("Btu / kWh");
        private JLabel jlExhaustTempUnit=new JLabel(" F ");
        private JLabel jlExhaustFlowUnit = new JLabel("lb / hr");
        /**
         * Inside this class this field hides the outer static gtinfo. So getInitializedPanel and
         * getValues work on a second GasTurbineInfo that is created on first use and kept here,
         * not on this object.
         */
        private GasTurbineInfo gtinfo;


         /**
          * Builds empty read-only rows: 6-column fields for numbers and a 15-column field for the
          * manufacturer. Text is set only by getInitializedPanel, on the panel it returns.
          */
         public  GasTurbineInfo()
         {
		    jtPowerOutput = new JTextField(6);
 		    jtPowerOutput.setEditable(false);
		    jtHeatRate = new JTextField(6);
 		    jtHeatRate.setEditable(false);
		    jtExhaustTemp = new JTextField(6);
 		    jtExhaustTemp.setEditable(false);
		    jtExhaustFlow = new JTextField(6);
 		    jtExhaustFlow.setEditable(false);
		    jtManufacturer = new JTextField(15);
 		    jtManufacturer.setEditable(false);

		    panel1 = new JPanel();
 		    panel1.setLayout(new FlowLayout(FlowLayout.LEFT));
		    panel2 = new JPanel();
 		    panel2.setLayout(new FlowLayout(FlowLayout.LEFT));
		    panel3 = new JPanel();
 		    panel3.setLayout(new FlowLayout(FlowLayout.LEFT));
		    panel4 = new JPanel();
 		    panel4.setLayout(new FlowLayout(FlowLayout.LEFT));
		    panel5 = new JPanel();
 		    panel5.setLayout(new FlowLayout(FlowLayout.LEFT));
			// A vertical BoxLayout stacks the rows in the order they are added below, manufacturer
			// first.
			this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

			panel1.add(jlPowerOutput);
 			panel1.add(jtPowerOutput);
			panel1.add(jlPowerOutputUnit);

			panel2.add(jlHeatRate);
 			panel2.add(jtHeatRate);
			panel2.add(jlHeatRateUnit);

		    panel3.add(jlExhaustTemp);
 			panel3.add(jtExhaustTemp);
			panel3.add(jlExhaustTempUnit);

		    panel4.add(jlExhaustFlow);
 			panel4.add(jtExhaustFlow);
			panel4.add(jlExhaustFlowUnit);

		    panel5.add(jlManufacturer);
 			panel5.add(jtManufacturer);

		    // A 15 px rigid area goes above each row, and the five trailing areas add extra space
		    // at the bottom.
		    this.add(Box.createRigidArea(new Dimension(0, 15)));
		    this.add(panel5);
			this.add(Box.createRigidArea(new Dimension(0, 15)));
			this.add(panel1);
			this.add(Box.createRigidArea(new Dimension(0, 15)));
			this.add(panel2);
			this.add(Box.createRigidArea(new Dimension(0, 15)));
			this.add(panel3);
			this.add(Box.createRigidArea(new Dimension(0, 15)));
			this.add(panel4);
			this.add(Box.createRigidArea(new Dimension(0, 15)));
			this.add(Box.createRigidArea(new Dimension(0, 15)));
			this.add(Box.createRigidArea(new Dimension(0, 15)));
			this.add(Box.createRigidArea(new Dimension(0, 15)));
			this.add(Box.createRigidArea(new Dimension(0, 15)));

         }
           /**
		   * This method changes the panel elements according to the
		   * input passed.
		   */
		   public GasTurbineInfo getInitializedPanel(GasTurbineEngine gt)
		   {
		   	 // gtinfo here is this class's own field. So the first call creates the kept panel,
		   	 // and later calls refill that same panel.
		   	 if(gtinfo == null)
			 {
			 gtinfo=new GasTurbineInfo();
			 
			 
			}
			 // gt's fields are read directly. Numbers go through Formatter, and the manufacturer
			 // is shown as returned.
			 gtinfo.jtPowerOutput.setText(Formatter.getStringFormat(gt.electricOutput));
			 gtinfo.jtHeatRate.setText(Formatter.getStringFormat(gt.heatRate));
			 gtinfo.jtExhaustFlow.setText(Formatter.getStringFormat(gt.massFlow));
			 gtinfo.jtExhaustTemp.setText(Formatter.getStringFormat(gt.exhTemperature));
			 gtinfo.jtManufacturer.setText(gt.getManufacturer());
			 return gtinfo;
		   }



		   /**
		    * Appends exactly 5 entries: manufacturer, power output, heat rate, exhaust flow,
		    * exhaust temperature. On screen, temperature comes before flow, so callers must follow
		    * this order. It reads the same kept panel getInitializedPanel fills, and creates an
		    * empty one if none exists, so before any fill it gives five empty strings.
		    */
		   public void getValues(Vector values)
		   {


		   	if(gtinfo == null)
		   	{
		   	gtinfo=new GasTurbineInfo();
		   	}

			if(gtinfo.jtManufacturer!=null)
			values.add(gtinfo.jtManufacturer.getText());
			else
			values.add("");

			if(gtinfo.jtPowerOutput!=null)
			values.add(gtinfo.jtPowerOutput.getText());
			else
			values.add("");

		    if(gtinfo.jtHeatRate!=null)
			values.add(gtinfo.jtHeatRate.getText());
			else
			values.add("");

			if(gtinfo.jtExhaustFlow!=null)
			values.add(gtinfo.jtExhaustFlow.getText());
			else
			values.add("");

			if(gtinfo.jtExhaustTemp!=null)
			values.add(gtinfo.jtExhaustTemp.getText());
			else
			values.add("");

		}

       /**
        * Row panels assigned in the constructor; since they have no initializers, declaring them
        * after the methods changes nothing.
        */
       private JPanel panel1;
       private JPanel panel2;
       private JPanel panel3;
       private JPanel panel4;
       private JPanel panel5;


     }



    /**
     * Side panel for FuelCells: manufacturer, power output, fuel consumption, stack temperature,
     * exhaust flow rate and heat to exhaust. The stack temperature and flow rate rows have blank
     * unit labels.
     */
    class FuelCellInfo extends JPanel
    {
    	private JTextField jtPowerOutput;
	    private JTextField jtFuelConsumption;
	    private JTextField jtStackTemp;
	    private JTextField jtExhFlowRate;
	    private JTextField jtHeatToExh;
	    private JTextField jtManufacturer;
        private JLabel jlPowerOutput=new JLabel("Power Output");
        private JLabel jlFuelConsumption=new JLabel("Fuel Consumption");
        private JLabel jlStackTemp=new JLabel("Stack Temperature");
        private JLabel jlExhFlowRate=new JLabel("Exhaust Flow Rate");
        private JLabel jlHeatToExh=new JLabel("Heat To Exhaust");
        private JLabel jlPowerOutputUnit=new JLabel("kW");
        private JLabel jlFuelConsumptionUnit=new JLabel("Btu / hr");
        private JLabel jlStackTempUnit=new JLabel("");
        private JLabel jlExhFlowRateUnit=new JLabel("");
        private JLabel jlHeatToExhUnit=new JLabel("Btu / hr");
        private JLabel jlManufacturer=new JLabel("Manufacturer");
        /**
         * Hides the outer static fcinfo inside this class. As in GasTurbineInfo, the methods below
         * fill and read a second FuelCellInfo kept here.
         */
        private FuelCellInfo fcinfo;

        /**
         * Builds six read-only rows. The manufacturer row comes first and heat to exhaust last,
         * followed by four trailing 15 px spacers.
         */
        public FuelCellInfo()
		{
    	 jtPowerOutput = new JTextField(6);
 		jtPowerOutput.setEditable(false);
	    jtFuelConsumption = new JTextField(6);
 		jtFuelConsumption.setEditable(false);
	    jtStackTemp = new JTextField(6);
 		jtStackTemp.setEditable(false);
	    jtExhFlowRate = new JTextField(6);
 		jtExhFlowRate.setEditable(false);
	    jtHeatToExh = new JTextField(6);
 		jtHeatToExh.setEditable(false);
	    jtManufacturer = new JTextField(15);
 		jtManufacturer.setEditable(false);
	     panel1 = new JPanel();
 		panel1.setLayout(new FlowLayout(FlowLayout.LEFT));
	    panel2 = new JPanel();
 		panel2.setLayout(new FlowLayout(FlowLayout.LEFT));
	    panel3 = new JPanel();
 		panel3.setLayout(new FlowLayout(FlowLayout.LEFT));
	    panel4 = new JPanel();
 		panel4.setLayout(new FlowLayout(FlowLayout.LEFT));
	    panel5 = new JPanel();
 		panel5.setLayout(new FlowLayout(FlowLayout.LEFT));
	    panel6 = new JPanel();
 		panel6.setLayout(new FlowLayout(FlowLayout.LEFT));
		this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

		panel1.add(jlPowerOutput);
 		panel1.add(jtPowerOutput);
		panel1.add(jlPowerOutputUnit);

		panel2.add(jlFuelConsumption);
 		panel2.add(jtFuelConsumption);
		panel2.add(jlFuelConsumptionUnit);

	    panel3.add(jlStackTemp);
 		panel3.add(jtStackTemp);
		panel3.add(jlStackTempUnit);

	    panel4.add(jlExhFlowRate);
 		panel4.add(jtExhFlowRate);
		panel4.add(jlExhFlowRateUnit);

	    panel5.add(jlManufacturer);
 		panel5.add(jtManufacturer);

	    panel6.add(jlHeatToExh);
 		panel6.add(jtHeatToExh);
		panel6.add(jlHeatToExhUnit);

	    this.add(Box.createRigidArea(new Dimension(0, 15)));
	    this.add(panel5);
		this.add(Box.createRigidArea(new Dimension(0, 15)));
		this.add(panel1);
		this.add(Box.createRigidArea(new Dimension(0, 15)));
		this.add(panel2);
		this.add(Box.createRigidArea(new Dimension(0, 15)));
		this.add(panel3);
		this.add(Box.createRigidArea(new Dimension(0, 15)));
		this.add(panel4);
		this.add(Box.createRigidArea(new Dimension(0, 15)));
		this.add(panel6);
		this.add(Box.createRigidArea(new Dimension(0, 15)));
		this.add(Box.createRigidArea(new Dimension(0, 15)));
		this.add(Box.createRigidArea(new Dimension(0, 15)));
		this.add(Box.createRigidArea(new Dimension(0, 15)));

        }

          /**
          * This method changes the panel elements according to the
          * input passed.
          */
          public FuelCellInfo getInitializedPanel(FuelCells fc)
          {

               // The first call creates the kept panel, and later calls reuse it.
               if(fcinfo == null)
               fcinfo=new FuelCellInfo();

			 // Reads fc's fields directly; exhGasFlowRate feeds the exhaust flow row.
			 fcinfo.jtPowerOutput.setText(Formatter.getStringFormat(fc.powerOutput));
			 fcinfo.jtFuelConsumption.setText(Formatter.getStringFormat(fc.fuelConsumption));
			 fcinfo.jtExhFlowRate.setText(Formatter.getStringFormat(fc.exhGasFlowRate));
			 fcinfo.jtStackTemp.setText(Formatter.getStringFormat(fc.stackTemperature));
			 fcinfo.jtHeatToExh.setText(Formatter.getStringFormat(fc.heatToExhaust));
			 fcinfo.jtManufacturer.setText(fc.getManufacturer());
			 return fcinfo;
		   }



     /**
      * Appends exactly 6 entries: manufacturer, power, fuel consumption, stack temperature,
      * exhaust flow rate, heat to exhaust. This matches the screen order.
      */
     public void getValues(Vector values)
     {


     	if(fcinfo == null)
			 fcinfo=new FuelCellInfo();

		if(fcinfo.jtManufacturer!=null)
		values.add(fcinfo.jtManufacturer.getText());
		else
		values.add("");

		if(fcinfo.jtPowerOutput!=null)
		values.add(fcinfo.jtPowerOutput.getText());
		else
		values.add("");

		if(fcinfo.jtFuelConsumption!=null)
		values.add(fcinfo.jtFuelConsumption.getText());
		else
		values.add("");

		if(fcinfo.jtStackTemp!=null)
		values.add(fcinfo.jtStackTemp.getText());
		else
		values.add("");

		if(fcinfo.jtExhFlowRate!=null)
		values.add(fcinfo.jtExhFlowRate.getText());
		else
		values.add("");

		if(fcinfo.jtHeatToExh!=null)
		values.add(fcinfo.jtHeatToExh.getText());
		else
		values.add("");



     }

		private JPanel panel1;
        private JPanel panel2;
        private JPanel panel3;
        private JPanel panel4;
        private JPanel panel5;
        private JPanel panel6;

    }


    /**
     * Side panel for NaturalGasICEngine1 with eight rows: manufacturer, power output, fuel input,
     * exhaust gas flow, heat to jacket, heat to after cooler, stack temperature and heat to
     * exhaust, in that screen order.
     */
    class ICEngine1Info extends JPanel
    {
    	private JTextField jtPowerOutput;
	    private JTextField jtFuelConsumption;
	    private JTextField jtExhGasFlowRate;
	    private JTextField jtHeatToExhaust;
	    private JTextField jtHeatToJacket;
	    private JTextField jtHeatToAfterCooler;
	    private JTextField jtStackTemperature;
	    private JTextField jtManufacturer;
        private JLabel jlPowerOutput=new JLabel("Power Output");
        private JLabel jlFuelConsumption=new JLabel("Fuel Input");
        private JLabel jlExhGasFlowRate=new JLabel("Exhaust Gas Flow Rate");
        private JLabel jlHeatToExhaust=new JLabel("Heat To Exhaust");
        private JLabel jlHeatToJacket=new JLabel("Heat To Jacket");
        private JLabel jlHeatToAfterCooler=new JLabel("Heat To After Cooler");
        private JLabel jlStackTemperature=new JLabel("Stack Temperature");
        private JLabel jlPowerOutputUnit=new JLabel("kW");
        private JLabel jlFuelConsumptionUnit=new JLabel("Btu / hr");
        private JLabel jlExhGasFlowRateUnit=new JLabel(" lb / hr");
        private JLabel jlHeatToExhaustUnit=new JLabel("Btu / hr");
        private JLabel jlHeatToJacketUnit=new JLabel("Btu / hr");
        private JLabel jlHeatToAfterCoolerUnit=new JLabel("Btu / hr");
        private JLabel jlStackTemperatureUnit=new JLabel(" 'F ");
        private JLabel jlManufacturer=new JLabel("Manufacturer");
        private GasTurbineInfo gtinfo;


        /**
         * Panel numbers do not follow the screen order: panel5 (manufacturer) is added first and
         * panel4 (heat to exhaust) last, followed by five trailing spacers.
         */
        public ICEngine1Info()
         {


     	 jtPowerOutput = new JTextField(6);
 		 jtPowerOutput.setEditable(false);
	     jtFuelConsumption = new JTextField(6);
 		 jtFuelConsumption.setEditable(false);
	     jtExhGasFlowRate = new JTextField(6);
 		 jtExhGasFlowRate.setEditable(false);
	     jtHeatToExhaust = new JTextField(6);
 		 jtHeatToExhaust.setEditable(false);
	     jtHeatToJacket = new JTextField(6);
 		 jtHeatToJacket.setEditable(false);
	     jtHeatToAfterCooler = new JTextField(6);
 		 jtHeatToAfterCooler.setEditable(false);
	     jtStackTemperature = new JTextField(6);
 		 jtStackTemperature.setEditable(false);
	     jtManufacturer = new JTextField(15);
 		 jtManufacturer.setEditable(false);


	     panel1 = new JPanel();
 		 panel1.setLayout(new FlowLayout(FlowLayout.LEFT));
	     panel2 = new JPanel();
 		 panel2.setLayout(new FlowLayout(FlowLayout.LEFT));
	     panel3 = new JPanel();
 		 panel3.setLayout(new FlowLayout(FlowLayout.LEFT));
	     panel4 = new JPanel();
 		 panel4.setLayout(new FlowLayout(FlowLayout.LEFT));
	     panel5 = new JPanel();
 		 panel5.setLayout(new FlowLayout(FlowLayout.LEFT));
	     panel6 = new JPanel();
 		 panel6.setLayout(new FlowLayout(FlowLayout.LEFT));
	     panel7 = new JPanel();
 		 panel7.setLayout(new FlowLayout(FlowLayout.LEFT));
	     panel8 = new JPanel();
 		 panel8.setLayout(new FlowLayout(FlowLayout.LEFT));
		 this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

		 panel1.add(jlPowerOutput);
 		 panel1.add(jtPowerOutput);
		 panel1.add(jlPowerOutputUnit);

		 panel2.add(jlFuelConsumption);
 		 panel2.add(jtFuelConsumption);
		 panel2.add(jlFuelConsumptionUnit);

	     panel3.add(jlExhGasFlowRate);
 		 panel3.add(jtExhGasFlowRate);
		 panel3.add(jlExhGasFlowRateUnit);

	     panel4.add(jlHeatToExhaust);
 		 panel4.add(jtHeatToExhaust);
		 panel4.add(jlHeatToExhaustUnit);

	     panel5.add(jlManufacturer);
 		 panel5.add(jtManufacturer);

	     panel6.add(jlHeatToJacket);
 		 panel6.add(jtHeatToJacket);
		 panel6.add(jlHeatToJacketUnit);

	     panel7.add(jlHeatToAfterCooler);
 		 panel7.add(jtHeatToAfterCooler);
		 panel7.add(jlHeatToAfterCoolerUnit);

	     panel8.add(jlStackTemperature);
 		 panel8.add(jtStackTemperature);
		 panel8.add(jlStackTemperatureUnit);


		 this.add(Box.createRigidArea(new Dimension(0, 15)));
		 this.add(panel5);
		 this.add(Box.createRigidArea(new Dimension(0, 15)));
		 this.add(panel1);
		 this.add(Box.createRigidArea(new Dimension(0, 15)));
		 this.add(panel2);
		 this.add(Box.createRigidArea(new Dimension(0, 15)));
		 this.add(panel3);
		 this.add(Box.createRigidArea(new Dimension(0, 15)));
		 this.add(panel6);
		 this.add(Box.createRigidArea(new Dimension(0, 15)));
		 this.add(panel7);
		 this.add(Box.createRigidArea(new Dimension(0, 15)));
		 this.add(panel8);
		 this.add(Box.createRigidArea(new Dimension(0, 15)));
		 this.add(panel4);
		 this.add(Box.createRigidArea(new Dimension(0, 15)));
		 this.add(Box.createRigidArea(new Dimension(0, 15)));
		 this.add(Box.createRigidArea(new Dimension(0, 15)));
		 this.add(Box.createRigidArea(new Dimension(0, 15)));
		 this.add(Box.createRigidArea(new Dimension(0, 15)));

        }

                 /**
		   * This method changes the panel elements according to the
		   * input passed.
		   */
         public ICEngine1Info getInitializedPanel(NaturalGasICEngine1 ic1)
		 {
		 	// Unlike in the gas turbine and fuel cell panels, ic1info here is the outer static
		 	// field. Called through ic1info, this method refills and returns that same object.
		 	if(ic1info == null)
		 	ic1info=new ICEngine1Info();

			 // The fuel input row is fed from ic1's fuelConsumption, and the other rows from the
			 // matching fields.
			 ic1info.jtPowerOutput.setText(Formatter.getStringFormat(ic1.powerOutput));
			 ic1info.jtFuelConsumption.setText(Formatter.getStringFormat(ic1.fuelConsumption));
			 ic1info.jtHeatToExhaust.setText(Formatter.getStringFormat(ic1.heatToExhaust));
			 ic1info.jtExhGasFlowRate.setText(Formatter.getStringFormat(ic1.exhGasFlowRate));
			 ic1info.jtHeatToJacket.setText(Formatter.getStringFormat(ic1.heatToJacket));
			 ic1info.jtHeatToAfterCooler.setText(Formatter.getStringFormat(ic1.heatToAfterCooler));
			 ic1info.jtStackTemperature.setText(Formatter.getStringFormat(ic1.stackTemperature));
			 ic1info.jtManufacturer.setText(ic1.getManufacturer());
			 return ic1info;
		   }


		   /**
		    * Appends exactly 8 entries: manufacturer, power, fuel, exhaust gas flow, heat to
		    * exhaust, heat to after cooler, stack temperature, heat to jacket. This differs from
		    * the screen order, so callers must go by this list.
		    */
		   public void getValues(Vector values)
		   {


		   	if(ic1info == null)
		   	ic1info=new ICEngine1Info();

		   	if(ic1info.jtManufacturer!=null)
			values.add(ic1info.jtManufacturer.getText());
			else
			values.add("");

			if(ic1info.jtPowerOutput!=null)
			values.add(ic1info.jtPowerOutput.getText());
			else
			values.add("");

			if(ic1info.jtFuelConsumption!=null)
			values.add(ic1info.jtFuelConsumption.getText());
			else
			values.add("");

			if(ic1info.jtExhGasFlowRate!=null)
			values.add(ic1info.jtExhGasFlowRate.getText());
			else
			values.add("");

			if(ic1info.jtHeatToExhaust!=null)
			values.add(ic1info.jtHeatToExhaust.getText());
			else
			values.add("");

			if(ic1info.jtHeatToAfterCooler!=null)
			values.add(ic1info.jtHeatToAfterCooler.getText());
			else
			values.add("");

			if(ic1info.jtStackTemperature!=null)
			values.add(ic1info.jtStackTemperature.getText());
			else
			values.add("");

			if(ic1info.jtHeatToJacket!=null)
			values.add(ic1info.jtHeatToJacket.getText());
			else
			values.add("");
		}


		private JPanel panel1;
        private JPanel panel2;
        private JPanel panel3;
        private JPanel panel4;
        private JPanel panel5;
        private JPanel panel6;
        private JPanel panel7;
        private JPanel panel8;

    }


    /**
     * Side panel for NaturalGasICEngine2: manufacturer, power output, fuel consumption, hot water
     * output, NOx level and steam output. Fuel, hot water and steam are labelled in MMBtu per
     * hour.
     */
    class ICEngine2Info extends JPanel
    {
    	private JTextField jtPowerOutput;
	    private JTextField jtFuelConsumption;
	    private JTextField jtHotWaterOutput;
	    private JTextField jtSteamOutput;
	    private JTextField jtNoxLevel;
	    private JTextField jtManufacturer;
        private JLabel jlPowerOutput=new JLabel("Power Output");
        private JLabel jlFuelConsumption=new JLabel("Fuel Consumption");
        private JLabel jlHotWaterOutput=new JLabel("Hot Water Output");
        private JLabel jlSteamOutput=new JLabel("Steam Output");
        private JLabel jlNoxLevel=new JLabel("NOX Level");
        private JLabel jlPowerOutputUnit=new JLabel("kW");
        private JLabel jlFuelConsumptionUnit=new JLabel("MMBtu / hr");
        private JLabel jlHotWaterOutputUnit=new JLabel("MMBtu / hr");
        private JLabel jlSteamOutputUnit=new JLabel("MMBtu / hr");
        private JLabel jlNoxLevelUnit=new JLabel("ppm");
        private JLabel jlManufacturer=new JLabel("Manufacturer");
        private GasTurbineInfo gtinfo;


        /**
         * The rows appear in this order: manufacturer, power, fuel, hot water, NOx, steam,
         * followed by five trailing 15 px spacers.
         */
        public ICEngine2Info()
         {


	jtPowerOutput = new JTextField(6);
  		 jtPowerOutput.setEditable(false);
	     jtFuelConsumption = new JTextField(6);
  		 jtFuelConsumption.setEditable(false);
	     jtHotWaterOutput = new JTextField(6);
  		 jtHotWaterOutput.setEditable(false);
	     jtSteamOutput = new JTextField(6);
  		 jtSteamOutput.setEditable(false);
	     jtNoxLevel = new JTextField(6);
  		 jtNoxLevel.setEditable(false);
	     jtManufacturer = new JTextField(15);
  		 jtManufacturer.setEditable(false);

	     panel1 = new JPanel();
  		 panel1.setLayout(new FlowLayout(FlowLayout.LEFT));
	     panel2 = new JPanel();
  		 panel2.setLayout(new FlowLayout(FlowLayout.LEFT));
	     panel3 = new JPanel();
  		 panel3.setLayout(new FlowLayout(FlowLayout.LEFT));
	     panel4 = new JPanel();
  		 panel4.setLayout(new FlowLayout(FlowLayout.LEFT));
	     panel5 = new JPanel();
  		 panel5.setLayout(new FlowLayout(FlowLayout.LEFT));
	     panel6 = new JPanel();
  		 panel6.setLayout(new FlowLayout(FlowLayout.LEFT));
	     panel7 = new JPanel();
  		 panel7.setLayout(new FlowLayout(FlowLayout.LEFT));
	     panel8 = new JPanel();
  		 panel8.setLayout(new FlowLayout(FlowLayout.LEFT));
		 this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

		 panel1.add(jlPowerOutput);
  		 panel1.add(jtPowerOutput);
		 panel1.add(jlPowerOutputUnit);

		 panel2.add(jlFuelConsumption);
  		 panel2.add(jtFuelConsumption);
		 panel2.add(jlFuelConsumptionUnit);

	     panel3.add(jlHotWaterOutput);
  		 panel3.add(jtHotWaterOutput);
		 panel3.add(jlHotWaterOutputUnit);

	     panel4.add(jlSteamOutput);
  		 panel4.add(jtSteamOutput);
		 panel4.add(jlSteamOutputUnit);

	     panel5.add(jlManufacturer);
  		 panel5.add(jtManufacturer);

	     panel6.add(jlNoxLevel);
  		 panel6.add(jtNoxLevel);
		 panel6.add(jlNoxLevelUnit);


		 this.add(Box.createRigidArea(new Dimension(0, 15)));
		 this.add(panel5);
		 this.add(Box.createRigidArea(new Dimension(0, 15)));
		 this.add(panel1);
		 this.add(Box.createRigidArea(new Dimension(0, 15)));
		 this.add(panel2);
		 this.add(Box.createRigidArea(new Dimension(0, 15)));
		 this.add(panel3);
		 this.add(Box.createRigidArea(new Dimension(0, 15)));
		 this.add(panel6);
		 this.add(Box.createRigidArea(new Dimension(0, 15)));
		 this.add(panel4);
		 this.add(Box.createRigidArea(new Dimension(0, 15)));
		 this.add(Box.createRigidArea(new Dimension(0, 15)));
		 this.add(Box.createRigidArea(new Dimension(0, 15)));
		 this.add(Box.createRigidArea(new Dimension(0, 15)));
		 this.add(Box.createRigidArea(new Dimension(0, 15)));

        }


              /**
		   * This method changes the panel elements according to the
		   * input passed.
		   */
		   public ICEngine2Info getInitializedPanel(NaturalGasICEngine2 ic2)
		   {
		   	// Uses the outer static ic2info, so called through it this refills and returns the
		   	// same object.
		   	if(ic2info == null)
		   	ic2info=new ICEngine2Info();

			ic2info.jtPowerOutput.setText(Formatter.getStringFormat(ic2.powerOutput));
			// Fuel consumption is fed from ic2's fuelUsage field.
			ic2info.jtFuelConsumption.setText(Formatter.getStringFormat(ic2.fuelUsage));
		    ic2info.jtSteamOutput.setText(Formatter.getStringFormat(ic2.steamOutput));
		    ic2info.jtHotWaterOutput.setText(Formatter.getStringFormat(ic2.hotWaterOutput));
		    ic2info.jtNoxLevel.setText(Formatter.getStringFormat(ic2.noxLevel));
			ic2info.jtManufacturer.setText(ic2.getManufacturer());
			return ic2info;
		   }




		   /**
		    * Appends exactly 6 entries: manufacturer, power, fuel, hot water, NOx, steam, the same
		    * order as on screen.
		    */
		   public void getValues(Vector values)
		   {


		   	if(ic2info == null)
		   	ic2info=new ICEngine2Info();

		   	if(ic2info.jtManufacturer!=null)
			values.add(ic2info.jtManufacturer.getText());
			else
			values.add("");

			if(ic2info.jtPowerOutput!=null)
			values.add(ic2info.jtPowerOutput.getText());
			else
			values.add("");

			if(ic2info.jtFuelConsumption!=null)
			values.add(ic2info.jtFuelConsumption.getText());
			else
			values.add("");

			if(ic2info.jtHotWaterOutput!=null)
			values.add(ic2info.jtHotWaterOutput.getText());
			else
			values.add("");

			if(ic2info.jtNoxLevel!=null)
			values.add(ic2info.jtNoxLevel.getText());
			else
			values.add("");

			if(ic2info.jtSteamOutput!=null)
			values.add(ic2info.jtSteamOutput.getText());
			else
			values.add("");

		}


        private JPanel panel1;
        private JPanel panel2;
        private JPanel panel3;
        private JPanel panel4;
        private JPanel panel5;
        private JPanel panel6;
        private JPanel panel7;
        private JPanel panel8;

    }


    /**
     * Side panel for Microturbine with four read-only rows: manufacturer, power output, fuel
     * consumption and heat output.
     */
    class MTInfo extends JPanel
    {
    	private JTextField jtPowerOutput;
	    private JTextField jtFuelConsumption;
	    private JTextField jtHeatOutput;
	    private JTextField jtSteamOutput;
	    private JTextField jtNoxLevel;
	    private JTextField jtManufacturer;
        private JLabel jlPowerOutput=new JLabel("Power Output");
        private JLabel jlFuelConsumption=new JLabel("Fuel Consumption");
        private JLabel jlHeatOutput=new JLabel("Heat Output");
        private JLabel jlSteamOutput;
        private JLabel jlNoxLevel;
        private JLabel jlPowerOutputUnit=new JLabel("kW");
        private JLabel jlFuelConsumptionUnit=new JLabel("Btu / hr");
        private JLabel jlHeatOutputUnit=new JLabel("Btu / hr");
        private JLabel jlSteamOutputUnit;
        private JLabel jlNoxLevelUnit;
        private JLabel jlManufacturer=new JLabel("Manufacturer");

        private JPanel panel1;
        private JPanel panel2;
        private JPanel panel3;
        private JPanel panel4;
        private JPanel panel5;
        private JPanel panel6;
        private JPanel panel7;
        private JPanel panel8;

        /**
         * Four rows are added, manufacturer first, followed by six trailing 15 px spacers.
         */
        public MTInfo()
         {



	      jtPowerOutput = new JTextField(6);
  		  jtPowerOutput.setEditable(false);
		  jtFuelConsumption = new JTextField(6);
  		  jtFuelConsumption.setEditable(false);
		  jtHeatOutput = new JTextField(6);
  		  jtHeatOutput.setEditable(false);
		  jtManufacturer = new JTextField(15);
  		  jtManufacturer.setEditable(false);


		  panel1 = new JPanel();
  		  panel1.setLayout(new FlowLayout(FlowLayout.LEFT));
	      panel2 = new JPanel();
  		  panel2.setLayout(new FlowLayout(FlowLayout.LEFT));
	      panel3 = new JPanel();
  		  panel3.setLayout(new FlowLayout(FlowLayout.LEFT));
	      panel4 = new JPanel();
  		  panel4.setLayout(new FlowLayout(FlowLayout.LEFT));
	      panel5 = new JPanel();
  		  panel5.setLayout(new FlowLayout(FlowLayout.LEFT));
		  this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

		  panel1.add(jlPowerOutput);
  		  panel1.add(jtPowerOutput);
		  panel1.add(jlPowerOutputUnit);

		  panel2.add(jlFuelConsumption);
  		  panel2.add(jtFuelConsumption);
		  panel2.add(jlFuelConsumptionUnit);

	      panel3.add(jlHeatOutput);
  		  panel3.add(jtHeatOutput);
		  panel3.add(jlHeatOutputUnit);

	      panel5.add(jlManufacturer);
  		  panel5.add(jtManufacturer);




		 this.add(Box.createRigidArea(new Dimension(0, 15)));
		 this.add(panel5);
		 this.add(Box.createRigidArea(new Dimension(0, 15)));
		 this.add(panel1);
		 this.add(Box.createRigidArea(new Dimension(0, 15)));
		 this.add(panel2);
		 this.add(Box.createRigidArea(new Dimension(0, 15)));
		 this.add(panel3);
		 this.add(Box.createRigidArea(new Dimension(0, 15)));
		 this.add(Box.createRigidArea(new Dimension(0, 15)));
		 this.add(Box.createRigidArea(new Dimension(0, 15)));
		 this.add(Box.createRigidArea(new Dimension(0, 15)));
		 this.add(Box.createRigidArea(new Dimension(0, 15)));
		 this.add(Box.createRigidArea(new Dimension(0, 15)));
        }
         /**
		   * This method changes the panel elements according to the
		   * input passed.
		   */
		   public MTInfo getInitializedPanel(Microturbine mt)
		   {


		   	// Uses the outer static mtinfo. electricOutput feeds the power row and fuelUsage the
		   	// fuel row.
		   	if(mtinfo == null)
		   	mtinfo=new MTInfo();

			mtinfo.jtPowerOutput.setText(Formatter.getStringFormat(mt.electricOutput));
			mtinfo.jtFuelConsumption.setText(Formatter.getStringFormat(mt.fuelUsage));
		    mtinfo.jtHeatOutput.setText(Formatter.getStringFormat(mt.heatOutput));
			mtinfo.jtManufacturer.setText(mt.getManufacturer());
			return mtinfo;
		   }


		 /**
		  * Appends exactly 4 entries in screen order: manufacturer, power, fuel, heat output.
		  */
		 public void getValues(Vector values)
		   {

		   	if(mtinfo == null)
		   	mtinfo=new MTInfo();

		   	if(mtinfo.jtManufacturer!=null)
			values.add(mtinfo.jtManufacturer.getText());
			else
			values.add("");

			if(mtinfo.jtPowerOutput!=null)
			values.add(mtinfo.jtPowerOutput.getText());
			else
			values.add("");

		   	if(mtinfo.jtFuelConsumption!=null)
			values.add(mtinfo.jtFuelConsumption.getText());
			else
			values.add("");

		   	if(mtinfo.jtHeatOutput!=null)
			values.add(mtinfo.jtHeatOutput.getText());
			else
			values.add("");

	     }


    }

    /**
     * Side panel for DieselICEngine: manufacturer, power output, fuel consumption in gallons per
     * hour, exhaust flow rate, and heat to coolant, exhaust and after cooler.
     */
    class DICInfo extends JPanel
    {
    	private JTextField jtPowerOutput;
	    private JTextField jtFuelConsumption;
	    private JTextField jtExhFlowRate;
	    private JTextField jtHeatToCoolant;
	    private JTextField jtHeatToExhaust;
	    private JTextField jtHeatToAfterCooler;
	    private JTextField jtManufacturer;
        private JLabel jlPowerOutput=new JLabel("Power Output");
        private JLabel jlFuelConsumption=new JLabel("Fuel Consumption");
        private JLabel jlExhFlowRate=new JLabel("Exhaust Flow Rate");
        private JLabel jlHeatToCoolant=new JLabel("Heat To Coolant");
        private JLabel jlHeatToExhaust=new JLabel("Heat To Exhaust");
        private JLabel jlHeatToAfterCooler=new JLabel("Heat To AfterCooler");
        private JLabel jlPowerOutputUnit=new JLabel("kW");
        private JLabel jlFuelConsumptionUnit=new JLabel("gal per hour");
        private JLabel jlExhFlowRateUnit=new JLabel("lbs / hr");
        private JLabel jlHeatToCoolantUnit=new JLabel("Btu / hr");
        private JLabel jlHeatToExhaustUnit = new JLabel("Btu / hr");
        private JLabel jlHeatToAfterCoolerUnit=new JLabel("Btu / hr");
        private JLabel jlManufacturer=new JLabel("Manufacturer");
        private JPanel panel1;
        private JPanel panel2;
        private JPanel panel3;
        private JPanel panel4;
        private JPanel panel5;
        private JPanel panel6;
        private JPanel panel7;
        private JPanel panel8;

        public DICInfo()
        {



	      jtPowerOutput = new JTextField(6);
  		  jtPowerOutput.setEditable(false);
		  jtFuelConsumption = new JTextField(6);
  		  jtFuelConsumption.setEditable(false);
		  jtExhFlowRate = new JTextField(6);
  		  jtExhFlowRate.setEditable(false);
		  jtHeatToCoolant = new JTextField(6);
  		  jtHeatToCoolant.setEditable(false);
		  jtHeatToExhaust = new JTextField(6);
  		  jtHeatToExhaust.setEditable(false);
		  jtHeatToAfterCooler = new JTextField(6);
  		  jtHeatToAfterCooler.setEditable(false);
		  jtManufacturer = new JTextField(15);
  		  jtManufacturer.setEditable(false);


		  panel1 = new JPanel();
  		  panel1.setLayout(new FlowLayout(FlowLayout.LEFT));
	      panel2 = new JPanel();
  		  panel2.setLayout(new FlowLayout(FlowLayout.LEFT));
	      panel3 = new JPanel();
  		  panel3.setLayout(new FlowLayout(FlowLayout.LEFT));
	      panel4 = new JPanel();
  		  panel4.setLayout(new FlowLayout(FlowLayout.LEFT));
	      panel5 = new JPanel();
  		  panel5.setLayout(new FlowLayout(FlowLayout.LEFT));
	      panel6 = new JPanel();
  		  panel6.setLayout(new FlowLayout(FlowLayout.LEFT));
	      panel7 = new JPanel();
  		  panel7.setLayout(new FlowLayout(FlowLayout.LEFT));
		  this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

		  // These labels replace the ones from the field initializers before anything is added, so
		  // only these instances are shown.
		  jlPowerOutput=new JLabel("Power Output");
		  jlFuelConsumption=new JLabel("Fuel Consumption");
		  jlExhFlowRate=new JLabel("Exhaust Flow Rate");
		  jlHeatToCoolant=new JLabel("Heat To Coolant");
		  jlHeatToExhaust=new JLabel("Heat To Exhaust");
		  jlHeatToAfterCooler=new JLabel("Heat To AfterCooler");
		  jlManufacturer=new JLabel("Manufacturer");


		  panel1.add(jlPowerOutput);
  		  panel1.add(jtPowerOutput);
		  panel1.add(jlPowerOutputUnit);

		  panel2.add(jlFuelConsumption);
  		  panel2.add(jtFuelConsumption);
		  panel2.add(jlFuelConsumptionUnit);

	      panel3.add(jlExhFlowRate);
  		  panel3.add(jtExhFlowRate);
		  panel3.add(jlExhFlowRateUnit);

	      panel4.add(jlHeatToCoolant);
  		  panel4.add(jtHeatToCoolant);
		  panel4.add(jlHeatToCoolantUnit);

	      panel5.add(jlHeatToExhaust);
  		  panel5.add(jtHeatToExhaust);
		  panel5.add(jlHeatToExhaustUnit);

	      panel6.add(jlHeatToAfterCooler);
  		  panel6.add(jtHeatToAfterCooler);
		  panel6.add(jlHeatToAfterCoolerUnit);

	      panel7.add(jlManufacturer);
  		  panel7.add(jtManufacturer);




		 this.add(Box.createRigidArea(new Dimension(0, 15)));
		 this.add(panel7);
		 this.add(Box.createRigidArea(new Dimension(0, 15)));
		 // panel5 is added again further down. Swing detaches a component from its current parent
		 // before adding it, so panel5 ends up only at that later place, after heat to coolant.
		 this.add(panel5);

		 this.add(Box.createRigidArea(new Dimension(0, 15)));
		 this.add(panel1);
		 this.add(Box.createRigidArea(new Dimension(0, 15)));
		 this.add(panel2);
		 this.add(Box.createRigidArea(new Dimension(0, 15)));
		 this.add(panel3);
		 this.add(Box.createRigidArea(new Dimension(0, 15)));
		 this.add(panel4);
		 this.add(Box.createRigidArea(new Dimension(0, 15)));
		 this.add(panel5);
		 this.add(Box.createRigidArea(new Dimension(0, 15)));
		 this.add(panel6);
		 this.add(Box.createRigidArea(new Dimension(0, 15)));
         }
          /**
		   * This method changes the panel elements according to the
		   * input passed.
		   */
		   public DICInfo getInitializedPanel(DieselICEngine dic)
		   {
		   // Uses the outer static dicinfo, so called through it this refills and returns the same
		   // object.
		   if(dicinfo == null)
		   	dicinfo=new DICInfo();

			// Fuel consumption comes from dic's fuelUsage, and each heat row from its matching
			// field.
			dicinfo.jtPowerOutput.setText(Formatter.getStringFormat(dic.powerOutput));
			dicinfo.jtFuelConsumption.setText(Formatter.getStringFormat(dic.fuelUsage));
		    dicinfo.jtExhFlowRate.setText(Formatter.getStringFormat(dic.exhFlowRate));
		    dicinfo.jtHeatToCoolant.setText(Formatter.getStringFormat(dic.heatToCoolant));
		    dicinfo.jtHeatToExhaust.setText(Formatter.getStringFormat(dic.heatToExhaust));
		    dicinfo.jtHeatToAfterCooler.setText(Formatter.getStringFormat(dic.heatToAfterCooler));
			dicinfo.jtManufacturer.setText(dic.getManufacturer());
			return dicinfo;
		   }

		  /**
		   * Appends exactly 7 entries: manufacturer, power, fuel, exhaust flow, heat to coolant,
		   * heat to exhaust, heat to after cooler.
		   */
		  public void getValues(Vector values)
		   {

		   	if(dicinfo == null)
		   	dicinfo=new DICInfo();

		   	if(dicinfo.jtManufacturer!=null)
			values.add(dicinfo.jtManufacturer.getText());
			else
			values.add("");

			if(dicinfo.jtPowerOutput!=null)
			values.add(dicinfo.jtPowerOutput.getText());
			else
			values.add("");

			if(dicinfo.jtFuelConsumption!=null)
			values.add(dicinfo.jtFuelConsumption.getText());
			else
			values.add("");

			if(dicinfo.jtExhFlowRate!=null)
			values.add(dicinfo.jtExhFlowRate.getText());
			else
			values.add("");

			if(dicinfo.jtHeatToCoolant!=null)
			values.add(dicinfo.jtHeatToCoolant.getText());
			else
			values.add("");

			if(dicinfo.jtHeatToExhaust!=null)
			values.add(dicinfo.jtHeatToExhaust.getText());
			else
			values.add("");

			if(dicinfo.jtHeatToAfterCooler!=null)
			values.add(dicinfo.jtHeatToAfterCooler.getText());
			else
			values.add("");
		}


    }

    /**
     * Side panel with only a manufacturer row. Its getInitializedPanel accepts SystemData of any
     * type.
     */
    class DefaultInfo extends JPanel
    {
    	private JTextField jtPowerOutput;
	    private JTextField jtFuelConsumption;
	    private JTextField jtExhFlowRate;
	    private JTextField jtHeatToCoolant;
	    private JTextField jtHeatToExhaust;
	    private JTextField jtHeatToAfterCooler;
	    private JTextField jtManufacturer;
        private JLabel jlPowerOutput;
        private JLabel jlFuelConsumption;
        private JLabel jlExhFlowRate;
        private JLabel jlHeatToCoolant;
        private JLabel jlHeatToExhaust;
        private JLabel jlHeatToAfterCooler;
        private JLabel jlPowerOutputUnit;
        private JLabel jlFuelConsumptionUnit;
        private JLabel jlExhFlowRateUnit;
        private JLabel jlHeatToCoolantUnit;
        private JLabel jlHeatToExhaustUnit;
        private JLabel jlHeatToAfterCoolerUnit;
        private JLabel jlManufacturer=new JLabel("Manufacturer");
        private JPanel panel1;
        private JPanel panel2;
        private JPanel panel3;
        private JPanel panel4;
        private JPanel panel5;
        private JPanel panel6;
        private JPanel panel7;
        private JPanel panel8;

        /**
         * Only panel7, the manufacturer row, is added to this panel, with 15 px spacers around it.
         */
        public DefaultInfo()
        {



	      jtManufacturer = new JTextField(15);
  		  jtManufacturer.setEditable(false);


		  panel1 = new JPanel();
  		  panel1.setLayout(new FlowLayout(FlowLayout.LEFT));
	      panel2 = new JPanel();
  		  panel2.setLayout(new FlowLayout(FlowLayout.LEFT));
	      panel3 = new JPanel();
  		  panel3.setLayout(new FlowLayout(FlowLayout.LEFT));
	      panel4 = new JPanel();
  		  panel4.setLayout(new FlowLayout(FlowLayout.LEFT));
	      panel5 = new JPanel();
  		  panel5.setLayout(new FlowLayout(FlowLayout.LEFT));
	      panel6 = new JPanel();
  		  panel6.setLayout(new FlowLayout(FlowLayout.LEFT));
	      panel7 = new JPanel();
  		  panel7.setLayout(new FlowLayout(FlowLayout.LEFT));
		  this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

		  jlManufacturer=new JLabel("Manufacturer");



	      panel7.add(jlManufacturer);
  		  panel7.add(jtManufacturer);




		 this.add(Box.createRigidArea(new Dimension(0, 15)));
		 this.add(panel7);
		 this.add(Box.createRigidArea(new Dimension(0, 15)));

		 this.add(Box.createRigidArea(new Dimension(0, 15)));
         }
          /**
		   * This method changes the panel elements according to the
		   * input passed.
		   */
		   public DefaultInfo getInitializedPanel(SystemData sysdata)
		   {
		   // Uses the outer static defaultInfo and sets only the manufacturer from sysdata.
		   if(defaultInfo == null)
		   	defaultInfo=new DefaultInfo();


			defaultInfo.jtManufacturer.setText(sysdata.getManufacturer());
			return defaultInfo;
		   }

    }







    // For testing
    public static void main(String[] args)
    {

        // Standalone frame showing the page before any updateFields call, so the answers are empty
        // and the default picture shows. Closing the window ends the JVM.
        JFrame f = new JFrame();
        f.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent we)
            {
                System.exit(0);
            }
        });

        // A fresh UserInput is enough, since nothing is shown until updateFields is called.
        UserInput userinput=new UserInput();

        RPanelProposedEquip rpanel = new RPanelProposedEquip(userinput);
        f.getContentPane().add(rpanel);
        // Fixed 400 by 400 window; the scroll pane inside handles content that does not fit.
        f.setSize(400, 400);
        f.setVisible(true);
    }



}
