/*
 * Builds a modal dialog for browsing and editing six kinds of cogeneration system records, one tab
 * each: diesel, fuel cell, gas turbine, microturbine and two natural-gas engine types. Each tab
 * pairs a column of labelled text fields with a table. When the table reports a selected record
 * through its Observer, the fields are filled from it and locked, SELECTED_SYS is set and the
 * system is added to the changed list. While a field is edited, a caret listener parses every
 * field of that tab into one shared record and passes it to the table's updateRow. The Modify,
 * Commit, Add and Remove buttons are routed to a shared DBEventHandler, which calls back into
 * setFieldsEditable and getChangedDBList.
 */
package cogen.gui;

import cogen.db.DieselICEngine;
import cogen.db.FuelCells;
import cogen.db.GasTurbineEngine;
import cogen.db.Microturbine;
import cogen.db.NaturalGasICEngine1;
import cogen.db.NaturalGasICEngine2;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 *
 *Contains the database information that allows the user to edit the values
 *of fields, add a data vector, and change the fields.
 *<br/><br/>
 * 
 */
public class EngineDBPanel extends JDialog {
    //panels
    private JPanel diesel, fc, gt, mt, ngic1, ngic2;
    /**
     * Tabs are added in the order diesel, fuel cell, gas turbine, microturbine, IC engine 1, IC
     * engine 2, so each tab index equals the matching system constant below.
     */
    JTabbedPane panelHolder;
    private JPanel dbMenuPanel;
    
    /**
     * One handler instance receives the action events of all six buttons, so it has to tell them
     * apart by event source or command.
     */
    private DBEventHandler dbEventHandler;

    /**
     * System identifiers used by SELECTED_SYS, the switch in setFieldsEditable and the Integer
     * entries of changedDB; their values 0 to 5 also match the tab positions.
     */
    public static final int DIESEL = 0;
    public static final int FC= 1;
    public static final int GT = 2;
    public static final int MT = 3;
    public static final int NGIC1 = 4;
    public static final int NGIC2 = 5;
    /**
     * Set by each table observer to the system whose row was last selected. It starts at DIESEL,
     * so a setFieldsEditable call made before any row is selected unlocks the diesel fields.
     */
    protected int SELECTED_SYS = 0;
    //tab change listener
    private DBTabChangeListener tabChangeListener;
    
    /**
     * Holds Integer system constants without duplicates.
     */
    private Vector changedDB = new Vector();//list of dbs that changed
//======================================================================
    //cogeneration system data vectors
    private Vector dieselData, fcData, gtData, mtData, ngic1Data,
            ngic2Data;
//======================================================================
    //Diesel Components

    private JTextField defr, det, dfu, dhtoac, dhtc, dhte, dpo, dmanu;
    private JLabel dlefr, dlet, dlfu, dlhtoac, dlhtc, dlhte, dlpo,dlmanu;
    private DieselTable dieselTable;
    /**
     * A single record reused for every diesel edit: the caret listener overwrites its members in
     * place and hands this same instance to updateRow each time.
     */
    private DieselICEngine currDiesel;
//field vector for the diesel system
    private Vector dieselFields;
//======================================================================
    //Fuel Cell variables
    private JTextField fcegfr, fcfc, fchte, fcpo, fcst, fcmanu;
    private JLabel fclegfr, fclfc, fclhte, fclpo, fclst,fclmanu;
    private FCTable fcTable;
    private Vector fcFields;
    /**
     * Fuel cell counterpart of currDiesel, refilled from the fuel cell fields on each caret event.
     */
    private FuelCells currFC;
//=======================================================================
    //Gas Turbine Variables

    private JTextField gteo, gtet, gthr, gtmf,gtmanu;
    private JLabel gtleo, gtlet, gtlhr, gtlmf, gtlmanu;
    private GTTable gtTable;
    private Vector gtFields;
    /**
     * Gas turbine record rewritten in place by the gas turbine caret listener.
     */
    private GasTurbineEngine currGT;
//====================================================================
    //Microturbine variables

    private JTextField mteo, mtfu, mtho,mtmanu;
    private JLabel mtleo, mtlfu, mtlho,mtlmanu;
    private MTTable  mtTable;
    /**
     * Microturbine record rewritten in place by the microturbine caret listener.
     */
    private Microturbine currMT;
    private Vector mtFields;
//====================================================================
    //IC Engine I variables

    private JTextField ngic1egfr, ngic1fc, ngic1htac, ngic1toe, ngic1htj,
            ngic1po, ngic1st, ngic1manu;
    private JLabel ngic1legfr, ngic1lfc, ngic1lhtac, ngic1ltoe, ngic1lhtj,
            ngic1lpo, ngic1lst, ngic1lmanu;
    private IC1Table ic1Table;
    private Vector ngic1Fields;
    /**
     * Record for IC engine 1, refilled from its eight fields on every caret event.
     */
    private NaturalGasICEngine1 currNGIC1;
//===================================================================
    //IC Engine 2 Variables
    private JTextField ngic2fu, ngic2hwo, ngic2nl, ngic2po, ngic2so, ngic2manu;
    private JLabel ngic2lfu, ngic2lhwo, ngic2lnl, ngic2lpo, ngic2lso, ngic2lmanu;
    private IC2Table ic2Table;
    private Vector ngic2Fields;
    /**
     * Record for IC engine 2, refilled from its six fields on every caret event.
     */
    private NaturalGasICEngine2 currNGIC2;
//====================================================================
    //database menu field buttons
    private JButton next,
            previous,
            modify,
            commit,
            add,
            remove;
    /**
     * Panel placed at the top of the dialog that holds the editing buttons.
     */
    private JPanel menuPanel;

    //constructor
    public EngineDBPanel(boolean modal) {
	// The dialog is owned by the main frame supplied by ComponentFactory, is titled "System
	// Database", and is modal when the argument is true.
	super(new ComponentFactory().getFrameMain(), "System Database", modal);

	// This layout is replaced further down by a BorderLayout with 40 and 50 pixel gaps, so only
	// that later one takes effect.
	getContentPane().setLayout(new BorderLayout());

	Toolkit toolkit = Toolkit.getDefaultToolkit();
	final Dimension screenSize = toolkit.getScreenSize();

	// Screen size is read once here and used to size and place the dialog after the panels are
	// built.
	final int height = (int) screenSize.getHeight();
	final int width = (int) screenSize.getWidth();
	

	// The handler must exist before initDBMenuPanel runs, because that method registers it on
	// every button; it receives this dialog so it can call back into it.
	dbEventHandler = new DBEventHandler(this);
	// The tabbed pane has to be created before the init methods run, since each one adds its tab
	// to it; calling them in a different order would change the tab indices.
	panelHolder = new JTabbedPane();
        //panels
	initDieselPanel();
	initFCPanel();
	initGTPanel();
	initMTPanel();
	initNGIC1Panel();
	initNGIC2Panel();
	initDBMenuPanel();

	// Horizontal gap 40 and vertical gap 50 separate the button row from the tabbed pane.
	getContentPane().setLayout(new BorderLayout(40, 50));

	// Dialog takes 80% of screen width and 70% of height, and the offsets center it: on a 1920 by
	// 1080 screen it is 1536 by 756 at (192, 162).
	setSize(new Dimension((int) (width * 0.8), (int) (height * 0.7)));
	setLocation((int) (width * 0.2 / 2.0), (int) (height * 0.3 / 2.0));

        //menu and tabs
	getContentPane().add(panelHolder);
	// panelHolder went to the default CENTER region; the button row sits above it.
	getContentPane().add(menuPanel, BorderLayout.NORTH);
        //the tab change Listener
        tabChangeListener = new DBTabChangeListener(this);
        // The tab listener is added after all six tabs exist, so adding the tabs does not notify
        // it.
        panelHolder.addChangeListener(tabChangeListener);
    }//end of constructor

    //initiates the diesel panel
    private void initDieselPanel() {
        // diesel0 is the left-hand form; the diesel field itself is created but the split pane is
        // built from diesel0.
        JPanel diesel0 = new JPanel();

        diesel = new JPanel();
	dieselFields = new Vector();

	// Each text field is created with 8 columns, which sets its preferred width.
	dmanu = new JTextField(8);
	defr = new JTextField(8);
	det = new JTextField(8);
	dfu = new JTextField(8);
	dhtoac = new JTextField(8);
	dhtc = new JTextField(8);
	dhte = new JTextField(8);
	dpo = new JTextField(8);

        // Starts with an empty manufacturer; the caret listener fills in the rest from the fields.
        currDiesel = new DieselICEngine("");

        class DieselCaretListener implements CaretListener{
            /**
             * Runs on every caret move in any diesel field, including ones that only place the
             * cursor, and rebuilds the whole record from all eight fields.
             */
            public void caretUpdate(CaretEvent e){
                // The manufacturer is copied outside the try, so it is updated even when a numeric
                // field does not parse.
                currDiesel.manufacturer = dmanu.getText();
                // Fields are parsed in order and the first failure ends the update: if fuel usage
                // reads "12a", flow rate and exit temperature are already stored on currDiesel,
                // the later members keep their old values, and updateRow is skipped. An empty
                // field also throws NumberFormatException, so any blank numeric field blocks the
                // table update.
                try{
                    currDiesel.exhFlowRate = new Double(defr.getText()).doubleValue();
                    currDiesel.exitTemperature = new Double(det.getText()).doubleValue();
                    currDiesel.fuelUsage = new Double(dfu.getText()).doubleValue();
                    currDiesel.heatToAfterCooler = new Double(dhtoac.getText()).doubleValue();
                    currDiesel.heatToCoolant = new Double(dhtc.getText()).doubleValue();
                    currDiesel.heatToExhaust = new Double(dhte.getText()).doubleValue();
                    currDiesel.powerOutput = new Double(dpo.getText()).doubleValue();
                    // Reached only when all seven numbers parse, so the table never receives a
                    // record from a half-failed parse.
                    dieselTable.updateRow(currDiesel);
                }catch(NumberFormatException ex){
                    //do nothing
                }
            }
        }
        // One listener instance serves all diesel fields because it reads every field regardless
        // of which one fired.
        DieselCaretListener dcl = new DieselCaretListener();
        dmanu.addCaretListener(dcl);
        defr.addCaretListener(dcl);
        det.addCaretListener(dcl);
        dfu.addCaretListener(dcl);
        dhtoac.addCaretListener(dcl);
        dhtc.addCaretListener(dcl);
        dhte.addCaretListener(dcl);
        dpo.addCaretListener(dcl);

        // The same vector is passed to setFieldsUneditable and setFieldsEditable, so it must
        // contain exactly the diesel text fields.
        dieselFields.add(dmanu);
	dieselFields.add(defr);
	dieselFields.add(det);
	dieselFields.add(dfu);
	dieselFields.add(dhtoac);
	dieselFields.add(dhtc);
	dieselFields.add(dhte);
	dieselFields.add(dpo);

	// Fields start locked; only setFieldsEditable, called through the public method, unlocks them.
	setFieldsUneditable(dieselFields);

	dlmanu = new JLabel("Manufacturer");
	dlefr = new JLabel("Exhaust Flow Rate");
	dlet = new JLabel("Exit Temperature");
	dlfu = new JLabel("Fuel Usage");
	dlhtoac = new JLabel("Heat To After Cooler");
	dlhtc = new JLabel("Heat To Coolant");
	dlhte = new JLabel("Heat To Exhaust");
	dlpo = new JLabel("Power Output");

        //diesel table columns
        Vector col = new Vector();
	// One header per record member, in the same order as the form rows; the strings hold line
	// breaks between words.
	col.add("Manufacturer");
	col.add("Exhaust\nFlow\nRate");
	col.add("Exit\nTemperature");
	col.add("Fuel\nUsage");
	col.add("Heat\nTo\nAfter\nCooler");
	col.add("Heat\nTo\nCoolant");
	col.add("Heat\nTo\nExhaust");
	col.add("Power\nOutput");
        
        // Stacks the label and field rows vertically.
        diesel0.setLayout(new BoxLayout(diesel0, BoxLayout.Y_AXIS));

	diesel.setLayout(new BorderLayout());

        // Each row is a left-aligned FlowLayout panel holding one label and its field.
        JPanel manuRow = new JPanel();
        manuRow.setLayout(new FlowLayout(FlowLayout.LEFT));
        manuRow.add(dlmanu);
        manuRow.add(dmanu);

        JPanel efrRow = new JPanel();
        efrRow.setLayout(new FlowLayout(FlowLayout.LEFT));
	efrRow.add(dlefr);
        efrRow.add(defr);

        JPanel etRow = new JPanel();
        etRow.setLayout(new FlowLayout(FlowLayout.LEFT));
        etRow.add(dlet);
        etRow.add(det);

        JPanel fuRow = new JPanel();
        fuRow.setLayout(new FlowLayout(FlowLayout.LEFT));
        fuRow.add(dlfu);
        fuRow.add(dfu);

        JPanel htoacRow = new JPanel();
        htoacRow.setLayout(new FlowLayout(FlowLayout.LEFT));
        htoacRow.add(dlhtoac);
        htoacRow.add(dhtoac);

        JPanel htcRow = new JPanel();
        htcRow.setLayout(new FlowLayout(FlowLayout.LEFT));
        htcRow.add(dlhtc);
        htcRow.add(dhtc);

        JPanel hteRow = new JPanel();
        hteRow.setLayout(new FlowLayout(FlowLayout.LEFT));
        hteRow.add(dlhte);
        hteRow.add(dhte);

        JPanel poRow = new JPanel();
        poRow.setLayout(new FlowLayout(FlowLayout.LEFT));
        poRow.add(dlpo);
        poRow.add(dpo);

        
        //adding components to diesel0
        diesel0.add(manuRow);
        diesel0.add(efrRow);
        diesel0.add(etRow);
        diesel0.add(fuRow);
        diesel0.add(htoacRow);
        diesel0.add(htcRow);
        diesel0.add(hteRow);
        diesel0.add(poRow);
        
        class DieselObserver implements Observer{
            public void update(Observable o, Object arg){
                // Handles notifications only from the diesel table's observable and takes the
                // notification argument as the selected DieselICEngine.
                if (o instanceof DieselTable.dieselObservable){
                    DieselICEngine diesel = (DieselICEngine)arg;
                    try{
                        // Doubles are shown through Double.toString, so a stored 250 is displayed
                        // as "250.0".
                        dmanu.setText(diesel.manufacturer.toString());
                        defr.setText(new Double(diesel.exhFlowRate).toString());
                        det.setText(new Double(diesel.exitTemperature).toString());
                        dfu.setText(new Double(diesel.fuelUsage).toString());
                        dhtoac.setText(new Double(diesel.heatToAfterCooler).toString());
                        dhtc.setText(new Double(diesel.heatToCoolant).toString());
                        dhte.setText(new Double(diesel.heatToExhaust).toString());
                        dpo.setText(new Double(diesel.powerOutput).toString());

                        // Marks diesel as the system that setFieldsEditable will unlock next.
                        SELECTED_SYS=DIESEL;
                        // Selecting a row locks the fields again, ending any edit that was in
                        // progress.
                        setFieldsUneditable(dieselFields);
                        // Selecting a record counts as a change, so the diesel system is listed in
                        // changedDB even when no value was edited.
                        setChanged(DIESEL);
                    }catch(NumberFormatException e){
                    }
                }
            }
        }
        
        
        DieselObserver dieselobs = new DieselObserver();
        
        // The table is built after the observer, which it receives at construction so it can
        // report selections back to this form.
        dieselTable = new DieselTable(col, dieselobs);
	// Form on the left and table on the right, separated by a draggable divider.
	JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
		diesel0,
		dieselTable);
	// Added first, so this is tab index 0, matching DIESEL.
	panelHolder.addTab("Diesel Engine", splitPane);
    }//end method initDieselPanel

    /**
     * Exposes the diesel table to other classes.
     */
    public DieselTable getDieselTable(){
        return dieselTable;
    }
    //initiates the contents of the FuelCell panel
    private void initFCPanel() {
        fc = new JPanel();
	fc.setLayout(new BorderLayout());

	JPanel fc0 = new JPanel();

	fcFields = new Vector();
	fc0.setLayout(new BoxLayout(fc0, BoxLayout.Y_AXIS));

	fcegfr = new JTextField(8);
	fcfc = new JTextField(8);
	fchte = new JTextField(8);
	fcpo = new JTextField(8);
	fcst = new JTextField(8);
        fcmanu = new JTextField(8);

        // Fuel cell record starting with an empty manufacturer, filled in by the caret listener.
        currFC = new FuelCells("");

        
        //the listener for editing table fields
        class FCCaretListener implements CaretListener{
            public void caretUpdate(CaretEvent e){
                // Set before the try, so the manufacturer updates even when a number fails to
                // parse.
                currFC.manufacturer = fcmanu.getText();                
                // Same rule as the diesel listener: parsing stops at the first bad or empty
                // numeric field, earlier members keep their new values and the table is not
                // updated.
                try{
                    currFC.exhGasFlowRate = new Double(fcegfr.getText()).doubleValue();
                    currFC.fuelConsumption = new Double(fcfc.getText()).doubleValue();
                    currFC.heatToExhaust = new Double(fchte.getText()).doubleValue();
                    currFC.powerOutput = new Double(fcpo.getText()).doubleValue();
                    currFC.stackTemperature = new Double(fcst.getText()).doubleValue();

                    fcTable.updateRow(currFC);
                }catch(NumberFormatException ex){
                    //do nothing
                }
            }
        }//end class

        FCCaretListener fccl = new FCCaretListener();
        fcegfr.addCaretListener(fccl);
        fcfc.addCaretListener(fccl);
        fchte.addCaretListener(fccl);
        fcpo.addCaretListener(fccl);
        fcst.addCaretListener(fccl);
        fcmanu.addCaretListener(fccl);

        // The manufacturer field is added last here, unlike the other systems; the order does not
        // matter because the vector is only iterated to toggle editability.
        fcFields.add(fcegfr);
        fcFields.add(fcfc);
        fcFields.add(fchte);
        fcFields.add(fcpo);
        fcFields.add(fcst);
        fcFields.add(fcmanu);

	setFieldsUneditable(fcFields);

        fclmanu = new JLabel("Manufacturer");
	fclegfr = new JLabel("Exhaust Gas Flow Rate");
	fclfc = new JLabel("Fuel Consumption");
	fclhte = new JLabel("Heat To Exhaust");
	fclpo = new JLabel("Power Output");
	fclst = new JLabel("Stack Temperature");

       
	//a vector to maintain data labels for the fuel cell table
	Vector col = new Vector();
	col.add("Manufacturer");
	col.add("Exhaust\nGas\nFlow\nRate");
	col.add("Fuel\nConsumption");
	col.add("Heat\nTo\nExhaust");
	col.add("Power\nOutput");
	col.add("Stack\nTemperature");

        //fuel cell set up
        JPanel manuRow = new JPanel();
        manuRow.setLayout(new FlowLayout(FlowLayout.LEFT));
        manuRow.add(fclmanu);
        manuRow.add(fcmanu);

	JPanel egfrRow = new JPanel();
	egfrRow.setLayout(new FlowLayout(FlowLayout.LEFT));
	egfrRow.add(fclegfr);
	egfrRow.add(fcegfr);

	JPanel fcRow = new JPanel();
	fcRow.setLayout(new FlowLayout(FlowLayout.LEFT));
	fcRow.add(fclfc);
	fcRow.add(fcfc);

	JPanel hteRow = new JPanel();
	hteRow.setLayout(new FlowLayout(FlowLayout.LEFT));
	hteRow.add(fclhte);
	hteRow.add(fchte);

	JPanel poRow = new JPanel();
	poRow.setLayout(new FlowLayout(FlowLayout.LEFT));
	poRow.add(fclpo);
	poRow.add(fcpo);

	JPanel stRow = new JPanel();
	stRow.setLayout(new FlowLayout(FlowLayout.LEFT));
	stRow.add(fclst);
	stRow.add(fcst);

        //adding components to fc0
        fc0.add(manuRow);
	fc0.add(egfrRow);
	fc0.add(fcRow);
	fc0.add(hteRow);
	fc0.add(poRow);
	fc0.add(stRow);

        class FCObserver implements Observer{
            public void update(Observable o, Object arg){
                // Reacts only to the fuel cell table's observable, then copies the selected
                // FuelCells record into the six fields.
                if(o instanceof FCTable.fcObservable){
                    FuelCells fc = (FuelCells)arg;

                    try{

                        fcmanu.setText(fc.manufacturer.toString());
                        fcegfr.setText(new Double(fc.exhGasFlowRate).toString());
                        fcfc.setText(new Double(fc.fuelConsumption).toString());
                        fchte.setText(new Double(fc.heatToExhaust).toString());
                        fcpo.setText(new Double(fc.powerOutput).toString());
                        fcst.setText(new Double(fc.stackTemperature).toString());

                        // Records FC as the selected system, locks the fields and lists FC as
                        // changed, in the same order as the diesel observer.
                        SELECTED_SYS=FC;
                        setFieldsUneditable(fcFields);
                        setChanged(FC);
                    }catch(NumberFormatException e){
                    }
                }
            }
        }//end class

        FCObserver fco = new FCObserver();


	//create fc table and add to panel
	fcTable = new FCTable(col,fco);
	JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
		fc0,
		fcTable);
	// JTabbedPane.add with a title adds a tab just like addTab; this is tab index 1, matching FC.
	panelHolder.add("Fuel Cell", splitPane);
    }//end intitialization of panel fc

    /**
     * Exposes the fuel cell table to other classes.
     */
    public FCTable getFCTable(){
        return fcTable;
    }
    //initiates the contents of the GasTurbine panel
    private void initGTPanel() {
        gt = new JPanel();
        gt.setLayout(new BorderLayout());

        JPanel gt0 = new JPanel();

        gtFields = new Vector();

        gt0.setLayout(new BoxLayout(gt0, BoxLayout.Y_AXIS));

        gtmanu = new JTextField(8);
        gteo = new JTextField(8);
        gtet = new JTextField(8);
        gthr = new JTextField(8);
        gtmf = new JTextField(8);

        // Gas turbine record starting with an empty manufacturer.
        currGT = new GasTurbineEngine("");

        //the listener for editing table fields
        class GTCaretListener implements CaretListener{
            /**
             * Rebuilds the gas turbine record from all five fields on any caret move and forwards
             * it to the table only when all four numbers parse.
             */
            public void caretUpdate(CaretEvent e){
                currGT.manufacturer = gtmanu.getText();
                try{
                    currGT.electricOutput = new Double(gteo.getText()).doubleValue();
                    currGT.exhTemperature = new Double(gtet.getText()).doubleValue();
                    currGT.heatRate = new Double(gthr.getText()).doubleValue();
                    currGT.massFlow = new Double(gtmf.getText()).doubleValue();
                    gtTable.updateRow(currGT);
                }catch(NumberFormatException ex){
                    //do nothing
                }
            }//end caret updated
        }//end class

        GTCaretListener gtcl = new GTCaretListener();
        gtmanu.addCaretListener(gtcl);
        gteo.addCaretListener(gtcl);
        gtet.addCaretListener(gtcl);
        gthr.addCaretListener(gtcl);
        gtmf.addCaretListener(gtcl);

        // Holds the five gas turbine fields for the editable and uneditable toggles.
        gtFields.add(gtmanu);
        gtFields.add(gteo);
        gtFields.add(gtet);
        gtFields.add(gthr);
        gtFields.add(gtmf);
      
        setFieldsUneditable(gtFields);

        gtlmanu = new JLabel("Manufacturer");
        gtleo = new JLabel("Electric Output");
        gtlet = new JLabel("Exhaust Temperature");
        gtlhr = new JLabel("Heat Rate");
        gtlmf = new JLabel("Mass Flow");

        //a vector to maintain data labels for the gas turbine table
        Vector col = new Vector();
        col.add("Manufacturer");
        col.add("Electric\nOutput");
        col.add("Exhaust\nTemperature");
        col.add("Heat\nRate");
        col.add("Mass\nFlow");

        //gas turbine set up
        JPanel manuRow = new JPanel();
        manuRow.setLayout(new FlowLayout(FlowLayout.LEFT));
        manuRow.add(gtlmanu);
        manuRow.add(gtmanu);

        JPanel eoRow = new JPanel();
        eoRow.setLayout(new FlowLayout(FlowLayout.LEFT));
        eoRow.add(gtleo);
        eoRow.add(gteo);

        JPanel etRow = new JPanel();
        etRow.setLayout(new FlowLayout(FlowLayout.LEFT));
        etRow.add(gtlet);
        etRow.add(gtet);

        JPanel hrRow = new JPanel();
        hrRow.setLayout(new FlowLayout(FlowLayout.LEFT));
        hrRow.add(gtlhr);
        hrRow.add(gthr);

        JPanel mfRow = new JPanel();
        mfRow.setLayout(new FlowLayout(FlowLayout.LEFT));
        mfRow.add(gtlmf);
        mfRow.add(gtmf);

        class GTObserver implements Observer{
            public void update(Observable o, Object arg){
                // Fills the gas turbine form from the selected record, then sets SELECTED_SYS to
                // GT, locks the fields and marks GT as changed.
                if(o instanceof GTTable.gtObservable){
                    GasTurbineEngine gt = (GasTurbineEngine)arg;
                    try{
                        gtmanu.setText(gt.manufacturer.toString());
                        gteo.setText(new Double(gt.electricOutput).toString());
                        gtet.setText(new Double(gt.exhTemperature).toString());
                        gthr.setText(new Double(gt.heatRate).toString());
                        gtmf.setText(new Double(gt.massFlow).toString());

                        SELECTED_SYS=GT;
                        setFieldsUneditable(gtFields);
                        setChanged(GT);
                    }catch(NumberFormatException e){
                    }
                }
            }
        }
        GTObserver gto = new GTObserver();

        // The observer passed here is how selections in the gas turbine table reach the form
        // fields.
        gtTable= new GTTable(col, gto);

              
        //adding components to gt0
        gt0.add(manuRow);
	gt0.add(eoRow);
	gt0.add(etRow);
	gt0.add(hrRow);
        gt0.add(mfRow);
	
	JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
		gt0,
		gtTable);
	// Third tab, index 2, matching GT.
	panelHolder.addTab("Gas Turbine", splitPane);
    }

    /**
     * Exposes the gas turbine table to other classes.
     */
    public GTTable getGTTable(){
        return gtTable;
    }
    //initiates the contents of the Micro Turbine panel
    private void initMTPanel() {
        mt = new JPanel();
        mtFields = new Vector();

        // Unlike the diesel, fuel cell and gas turbine tabs, the mt panel itself is the form, so
        // its rows are added straight to it.
        mt.setLayout(new BoxLayout(mt, BoxLayout.Y_AXIS));

        mtmanu = new JTextField(8);
        mteo = new JTextField(8);
        mtfu = new JTextField(8);
        mtho = new JTextField(8);

	mtFields.add(mtmanu);
        mtFields.add(mteo);
	mtFields.add(mtfu);
	mtFields.add(mtho);

	// Locking the fields before the caret listener is registered does not matter; editability and
	// caret events are independent.
	setFieldsUneditable(mtFields);

        currMT = new Microturbine("");

        class MTCaretListener implements CaretListener{
            public void caretUpdate(CaretEvent e){
                // Manufacturer is copied outside the try; the three numeric fields must all parse
                // before updateRow runs.
                currMT.manufacturer = mtmanu.getText();

                try{
                    currMT.electricOutput = new Double(mteo.getText()).doubleValue();
                    currMT.fuelUsage = new Double(mtfu.getText()).doubleValue();
                    currMT.heatOutput = new Double(mtho.getText()).doubleValue();
                    mtTable.updateRow(currMT);
                }catch(NumberFormatException ex){
                    //do nothing
                }
            }
        }
        
        MTCaretListener mtcl = new MTCaretListener();
        mtmanu.addCaretListener(mtcl);
        mteo.addCaretListener(mtcl);
        mtfu.addCaretListener(mtcl);
        mtho.addCaretListener(mtcl);

        mtlmanu = new JLabel("Manufacturer");
        mtleo = new JLabel("Electric Output");
        mtlfu = new JLabel("Fuel Usage");
        mtlho = new JLabel("Heat Output");

        Vector col = new Vector();
        col.add("Manufacturer");
        col.add("Electric\nOutput");
        col.add("Fuel\nUsage");
        col.add("Heat\nOutput");

         //microturbine set up
        JPanel manuRow = new JPanel();
        manuRow.setLayout(new FlowLayout(FlowLayout.LEFT));
        manuRow.add(mtlmanu);
        manuRow.add(mtmanu);

        JPanel eoRow = new JPanel();
        eoRow.setLayout(new FlowLayout(FlowLayout.LEFT));
        eoRow.add(mtleo);
        eoRow.add(mteo);

        JPanel fuRow = new JPanel();
        fuRow.setLayout(new FlowLayout(FlowLayout.LEFT));
        fuRow.add(mtlfu);
        fuRow.add(mtfu);

        JPanel hoRow = new JPanel();
        hoRow.setLayout(new FlowLayout(FlowLayout.LEFT));
        hoRow.add(mtlho);
        hoRow.add(mtho);

        //adding components to mt
        mt.add(manuRow);
        mt.add(eoRow);
        mt.add(fuRow);
        mt.add(hoRow);

        class MTObserver implements Observer {
        public void update(Observable o, Object arg) {
            // Unlike the diesel, fuel cell and gas turbine observers, this one has no try block,
            // so any exception raised while filling the fields is not caught here.
            if (o instanceof MTTable.mtObservable) {
                Microturbine mt = (Microturbine)arg;
                
                // The manufacturer string is set directly rather than through toString.
                mtmanu.setText(mt.manufacturer);
                mteo.setText(new Double(mt.electricOutput).toString());
                mtfu.setText(new Double(mt.fuelUsage).toString());
                mtho.setText(new Double(mt.heatOutput).toString());

                SELECTED_SYS=MT;
                setFieldsUneditable(mtFields);
                setChanged(MT);
            }
        }
        }
        MTObserver mtobs = new MTObserver();
        
        // Microturbine table gets the four headers and the observer defined above.
        mtTable = new MTTable(col, mtobs);

       
        JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
		mt,
		mtTable);
	// Fourth tab, index 3, matching MT.
	panelHolder.addTab("Microturbine", splitPane);
    }

    /**
     * Exposes the microturbine table to other classes.
     */
    public MTTable getMTTable(){
        return mtTable;
    }

    //initiates the contents of the Natural Gas Only IC Engine 1 panel
    private void initNGIC1Panel() {
        ngic1 = new JPanel();
	ngic1Fields = new Vector();

	// The ngic1 panel is both the tab's form and the left side of its split pane.
	ngic1.setLayout(new BoxLayout(ngic1, BoxLayout.Y_AXIS));

	ngic1manu = new JTextField(8);
	ngic1egfr = new JTextField(8);
	ngic1fc = new JTextField(8);
	ngic1htac = new JTextField(8);
	ngic1toe = new JTextField(8);
	ngic1htj = new JTextField(8);
	ngic1po = new JTextField(8);
	ngic1st = new JTextField(8);
       
        // IC engine 1 record starting with an empty manufacturer.
        currNGIC1 = new NaturalGasICEngine1("");

        class NGIC1CaretListener implements CaretListener{
            public void caretUpdate(CaretEvent e){
                currNGIC1.manufacturer = ngic1manu.getText();
                
                // All seven numeric fields must parse for updateRow to run; a failure partway
                // leaves the earlier members updated on currNGIC1.
                try{
                    currNGIC1.exhGasFlowRate = new Double(ngic1egfr.getText()).doubleValue();
                    currNGIC1.fuelConsumption = new Double(ngic1fc.getText()).doubleValue();
                    currNGIC1.heatToAfterCooler = new Double(ngic1htac.getText()).doubleValue();
                    currNGIC1.heatToExhaust = new Double(ngic1toe.getText()).doubleValue();
                    currNGIC1.heatToJacket = new Double(ngic1htj.getText()).doubleValue();
                    currNGIC1.powerOutput = new Double(ngic1po.getText()).doubleValue();
                    currNGIC1.stackTemperature = new Double(ngic1st.getText()).doubleValue();
                    ic1Table.updateRow(currNGIC1);
                }catch(NumberFormatException ex){
                    //do nothing
                }
            }
        }
        
        NGIC1CaretListener ngic1cl = new NGIC1CaretListener();
        ngic1manu.addCaretListener(ngic1cl);
        ngic1egfr.addCaretListener(ngic1cl);
        ngic1fc.addCaretListener(ngic1cl);
        ngic1htac.addCaretListener(ngic1cl);
        ngic1toe.addCaretListener(ngic1cl);
        ngic1htj.addCaretListener(ngic1cl);
        ngic1po.addCaretListener(ngic1cl);
        ngic1st.addCaretListener(ngic1cl);

        // Groups the eight IC engine 1 fields for the editability toggles.
        ngic1Fields.add(ngic1manu);
	ngic1Fields.add(ngic1egfr);
	ngic1Fields.add(ngic1fc);
	ngic1Fields.add(ngic1htac);
	ngic1Fields.add(ngic1toe);
	ngic1Fields.add(ngic1htj);
	ngic1Fields.add(ngic1po);
	ngic1Fields.add(ngic1st);

	setFieldsUneditable(ngic1Fields);

        ngic1lmanu = new JLabel("Manufacturer");
	ngic1legfr = new JLabel("Exhaust Gas Flow Rate");
	ngic1lfc = new JLabel("Fuel Consumption");
	ngic1lhtac = new JLabel("Heat To After Cooler");
	ngic1ltoe = new JLabel("Heat To Exhaust");
	ngic1lhtj = new JLabel("Heat To Jacket");
	ngic1lpo = new JLabel("Power Output");
	ngic1lst = new JLabel("Stack Temperature");

       
	//a vector to maintain data labels for the ic1 table
	Vector col = new Vector();
	// Eight headers, one per IC engine 1 form row, in the same order.
	col.add("Manufacturer");
	col.add("Exhaust\nGas\nFlow\nRate");
	col.add("Fuel\nConsumption");
	col.add("Heat\nTo\nAfter\nCooler");
	col.add("Heat\nTo\nExhaust");
	col.add("Heat\nTo\nJacket");
	col.add("Power\nOutput");
	col.add("Stack\nTemperature");
	
	//ic 1 set up
        JPanel manuRow = new JPanel();
        manuRow.setLayout(new FlowLayout(FlowLayout.LEFT));
        manuRow.add(ngic1lmanu);
        manuRow.add(ngic1manu);

	JPanel egfrRow = new JPanel();
	egfrRow.setLayout(new FlowLayout(FlowLayout.LEFT));
	egfrRow.add(ngic1legfr);
	egfrRow.add(ngic1egfr);

	JPanel fcRow = new JPanel();
	fcRow.setLayout(new FlowLayout(FlowLayout.LEFT));
	fcRow.add(ngic1lfc);
	fcRow.add(ngic1fc);

	JPanel htacRow = new JPanel();
	htacRow.setLayout(new FlowLayout(FlowLayout.LEFT));
	htacRow.add(ngic1lhtac);
	htacRow.add(ngic1htac);

	JPanel toeRow = new JPanel();
	toeRow.setLayout(new FlowLayout(FlowLayout.LEFT));
	toeRow.add(ngic1ltoe);
	toeRow.add(ngic1toe);

	JPanel htjRow = new JPanel();
	htjRow.setLayout(new FlowLayout(FlowLayout.LEFT));
	htjRow.add(ngic1lhtj);
	htjRow.add(ngic1htj);

	JPanel poRow = new JPanel();
	poRow.setLayout(new FlowLayout(FlowLayout.LEFT));
	poRow.add(ngic1lpo);
	poRow.add(ngic1po);

	JPanel stRow = new JPanel();
	stRow.setLayout(new FlowLayout(FlowLayout.LEFT));
	stRow.add(ngic1lst);
	stRow.add(ngic1st);

        //adding components to ngic1
        ngic1.add(manuRow);
	ngic1.add(egfrRow);
	ngic1.add(fcRow);
	ngic1.add(htacRow);
	ngic1.add(toeRow);
	ngic1.add(htjRow);
	ngic1.add(poRow);
	ngic1.add(stRow);

        class IC1Observer implements Observer{
            public void update(Observable o, Object arg){
                // Copies the selected IC engine 1 record into the fields with no exception
                // handling, then marks NGIC1 as selected, locked and changed.
                if(o instanceof IC1Table.ic1Observable){
                    NaturalGasICEngine1 ic1 = (NaturalGasICEngine1)arg;
                    ngic1manu.setText(ic1.manufacturer);
                    ngic1egfr.setText(new Double(ic1.exhGasFlowRate).toString());
                    ngic1fc.setText(new Double(ic1.fuelConsumption).toString());
                    ngic1htac.setText(new Double(ic1.heatToAfterCooler).toString());
                    ngic1toe.setText(new Double(ic1.heatToExhaust).toString());
                    ngic1htj.setText(new Double(ic1.heatToJacket).toString());
                    ngic1po.setText(new Double(ic1.powerOutput).toString());
                    ngic1st.setText(new Double(ic1.stackTemperature).toString());
                    SELECTED_SYS = NGIC1;
                    setFieldsUneditable(ngic1Fields);
                    setChanged(NGIC1);
                }
            }
        }

        IC1Observer ic1obs = new IC1Observer();
        // Table receives the column names and the observer that fills this form.
        ic1Table = new IC1Table(col, ic1obs);
            
	JSplitPane splitpane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
		ngic1,
		ic1Table);
	// Fifth tab, index 4, matching NGIC1.
	panelHolder.addTab("IC Engine 1", splitpane);
    }

    /**
     * Exposes the IC engine 1 table to other classes.
     */
    public IC1Table getIC1Table(){
        return ic1Table;
    }

    //initiates the contents of the Natural Gas Only IC Engine 2 panel
    private void initNGIC2Panel() {
        ngic2 = new JPanel();
	ngic2Fields = new Vector();

	// The ngic2 panel serves directly as the form in its split pane.
	ngic2.setLayout(new BoxLayout(ngic2, BoxLayout.Y_AXIS));

	ngic2manu = new JTextField(8);
	ngic2fu = new JTextField(8);
	ngic2hwo = new JTextField(8);
	ngic2nl = new JTextField(8);
	ngic2po = new JTextField(8);
	ngic2so = new JTextField(8);
        
        // IC engine 2 record starting with an empty manufacturer.
        currNGIC2 = new NaturalGasICEngine2("");

        class NGIC2CaretListener implements CaretListener{
            public void caretUpdate(CaretEvent e){
                // Manufacturer is copied first and unconditionally; the five numbers must all
                // parse before the record reaches ic2Table.
                currNGIC2.manufacturer = ngic2manu.getText();                
                try{
                    currNGIC2.fuelUsage = new Double(ngic2fu.getText()).doubleValue();
                    currNGIC2.hotWaterOutput = new Double(ngic2hwo.getText()).doubleValue();
                    currNGIC2.noxLevel = new Double(ngic2nl.getText()).doubleValue();
                    currNGIC2.powerOutput = new Double(ngic2po.getText()).doubleValue();
                    currNGIC2.steamOutput = new Double(ngic2so.getText()).doubleValue();
                    ic2Table.updateRow(currNGIC2);
                }catch(NumberFormatException ex){
                    //do nothing
                }
            }
        }
        
        NGIC2CaretListener ic2cl = new NGIC2CaretListener();
        ngic2manu.addCaretListener(ic2cl);
        ngic2fu.addCaretListener(ic2cl);
        ngic2hwo.addCaretListener(ic2cl);
        ngic2nl.addCaretListener(ic2cl);
        ngic2po.addCaretListener(ic2cl);
        ngic2so.addCaretListener(ic2cl);

        // Groups the six IC engine 2 fields for the editability toggles.
        ngic2Fields.add(ngic2manu);
	ngic2Fields.add(ngic2fu);
	ngic2Fields.add(ngic2hwo);
	ngic2Fields.add(ngic2nl);
	ngic2Fields.add(ngic2po);
	ngic2Fields.add(ngic2so);

	setFieldsUneditable(ngic2Fields);

        ngic2lmanu = new JLabel("Manufacturer");
	ngic2lfu = new JLabel("Fuel Usage");
	ngic2lhwo = new JLabel("Hot Water Output");
	ngic2lnl = new JLabel("NOX Level");
	ngic2lpo = new JLabel("Power Output");
	ngic2lso = new JLabel("Steam Output");


	//a vector to maintain data labels for ic2 table
	Vector col = new Vector();
	// Six headers in form-row order for the IC engine 2 table.
	col.add("Manufacture");
	col.add("Fuel\nUsage");
	col.add("Hot\nWater\nOutput");
	col.add("NOX\nLevel");
	col.add("Power\nOutput");
	col.add("Steam\nOutput");

        //ic 2 set up
        JPanel manuRow = new JPanel();
        manuRow.setLayout(new FlowLayout(FlowLayout.LEFT));
        manuRow.add(ngic2lmanu);
        manuRow.add(ngic2manu);

	JPanel fuRow = new JPanel();
	fuRow.setLayout(new FlowLayout(FlowLayout.LEFT));
	fuRow.add(ngic2lfu);
	fuRow.add(ngic2fu);

	JPanel hwoRow = new JPanel();
	hwoRow.setLayout(new FlowLayout(FlowLayout.LEFT));
	hwoRow.add(ngic2lhwo);
	hwoRow.add(ngic2hwo);

	JPanel nlRow = new JPanel();
	nlRow.setLayout(new FlowLayout(FlowLayout.LEFT));
	nlRow.add(ngic2lnl);
	nlRow.add(ngic2nl);

	JPanel poRow = new JPanel();
	poRow.setLayout(new FlowLayout(FlowLayout.LEFT));
	poRow.add(ngic2lpo);
	poRow.add(ngic2po);

	JPanel soRow = new JPanel();
	soRow.setLayout(new FlowLayout(FlowLayout.LEFT));
	soRow.add(ngic2lso);
	soRow.add(ngic2so);

        //adding components to ngic2
        ngic2.add(manuRow);
	ngic2.add(fuRow);
	ngic2.add(hwoRow);
	ngic2.add(nlRow);
	ngic2.add(poRow);
	ngic2.add(soRow);

        class IC2Observer implements Observer{
            public void update(Observable o, Object arg){
                // Fills the IC engine 2 fields from the selected record, then sets SELECTED_SYS to
                // NGIC2, locks the fields and marks NGIC2 as changed.
                if(o instanceof IC2Table.ic2Observable){
                    NaturalGasICEngine2 ic2 = (NaturalGasICEngine2)arg;
                    ngic2manu.setText(ic2.manufacturer);
                    ngic2fu.setText(new Double(ic2.fuelUsage).toString());
                    ngic2hwo.setText(new Double(ic2.hotWaterOutput).toString());
                    ngic2nl.setText(new Double(ic2.noxLevel).toString());
                    ngic2po.setText(new Double(ic2.powerOutput).toString());
                    ngic2so.setText(new Double(ic2.steamOutput).toString());
                    SELECTED_SYS = NGIC2;
                    setFieldsUneditable(ngic2Fields);
                    setChanged(NGIC2);
                }
            }
        }//end class
        IC2Observer ic2obs= new IC2Observer();
        
        // Last table built; its observer writes into the ngic2 fields.
        ic2Table = new IC2Table(col, ic2obs);
	JSplitPane splitpane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
		ngic2,
		ic2Table);
	// Sixth tab, index 5, matching NGIC2.
	panelHolder.addTab("IC Engine 2", splitpane);  
    }
    /**
     * Exposes the IC engine 2 table to other classes.
     */
    public IC2Table getIC2Table(){
        return ic2Table;
    }
    //initiates the database menu panel which contains the buttons
    //for editing the contents of database
    private void initDBMenuPanel() {
	// Buttons are created here, so the constructor must call this method after dbEventHandler
	// exists.
	next = new JButton("Next");
	previous = new JButton("Previous");
	modify = new JButton("Modify");
	commit = new JButton("Commit");
	add = new JButton("Add");
	remove = new JButton("Remove");

        //add action listeners
	next.addActionListener(dbEventHandler);
	// Every button shares the same handler instance.
	previous.addActionListener(dbEventHandler);
	modify.addActionListener(dbEventHandler);
	commit.addActionListener(dbEventHandler);
	add.addActionListener(dbEventHandler);
	remove.addActionListener(dbEventHandler);

	menuPanel = new JPanel();
	menuPanel.setLayout(new FlowLayout(FlowLayout.CENTER));

	// The row shows Modify, Commit, Add and Remove from left to right, centred.
	menuPanel.add(modify);
	menuPanel.add(commit);
	menuPanel.add(add);
	menuPanel.add(remove);
    }

    /**
    *Sets all the given text fields to uneditable<br/><br/>
    *@param fields a vector of all the text field objects of the system field
    *in the database
    *
    */
    private void setFieldsUneditable(Vector fields){
        // Every element is cast to JTextField, so the vector must contain nothing else or a
        // ClassCastException is thrown; an empty vector does nothing.
        for(int i=0; i<(fields.size()); i++){
            JTextField jtf = (JTextField)fields.get(i);
            jtf.setEditable(false);
        }
    }

    /**
    *Sets all the given text fields to editable<br/><br/>
    *@param fields a vector of all the text field objects of the system field
    *in the database
    *
    */
    private void setFieldsEditable(Vector fields){
        // Same cast rule as setFieldsUneditable; each field in the vector becomes editable.
        for(int i=0; i<(fields.size()); i++){
            JTextField jtf = (JTextField)fields.get(i);
            jtf.setEditable(true);
        }
    }

    //uses the method above to set the fields of the selected system editable
    public void setFieldsEditable(){

        // Unlocks only the fields of the system whose table row was last selected, as recorded by
        // the observers.
        switch(SELECTED_SYS){
            case DIESEL:
                setFieldsEditable(dieselFields);
                break;
            case FC:
                setFieldsEditable(fcFields);
                break;
            case GT:
                setFieldsEditable(gtFields);
                break;
            case MT:
                setFieldsEditable(mtFields);
                break;
            case NGIC1:
                setFieldsEditable(ngic1Fields);
                break;
            case NGIC2:
                setFieldsEditable(ngic2Fields);
                break;
            // Values outside 0 to 5 leave every field locked.
            default:
                break;
        }
    }

    //adds the database type to the list of the changed databases
    private void setChanged(int system){
        // Uses Integer equality, so each system appears at most once.
        if (changedDB != null){
            // Integer equality makes repeated selections harmless: selecting diesel twice and then
            // a fuel cell leaves the list as [0, 1].
            if (!changedDB.contains(new Integer(system)))
                changedDB.add(new Integer(system));
        }
    }

    //returns the list of the databases that changed
    public Vector getChangedDBList(){
        // Returns the vector itself, so callers see later additions and any changes they make are
        // seen by this dialog.
        return changedDB;
    }

    //test
    public static void main(String[] args) {
	// This frame is only sized from Properties; the dialog built below is what appears on screen.
	JFrame f = new JFrame();
	// Built as modal, with its owner frame taken from ComponentFactory.
	EngineDBPanel dbp = new EngineDBPanel(true);

	f.setSize((int) Properties.getMainWinWidth(), (int) Properties.getMainWinHeight());
	
	// Closing the dialog window ends the whole test program.
	dbp.addWindowListener(
		new WindowAdapter() {
                public void windowClosing(WindowEvent we) {
                    System.exit(0);
                }
                });

	// Because the dialog is modal, this call blocks until the dialog is closed.
	dbp.setVisible(true);
    }
}
