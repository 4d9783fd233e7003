/*
 * Builds a modal dialog where the user edits ten economic and site parameters for a cogeneration
 * recalculation. Each row holds a caption, a text field, a unit caption and a button that restores
 * the field's default from ConstantParameters. The constructor fills every field with those
 * defaults and wires Enter-key listeners that raise "changed" flags in ConstantParameters when a
 * typed value differs from its default. It also hands the dialog's progress bar to the shared
 * DataCalculator. CalculationSupportEH is built with this dialog, which exposes string getters and
 * setters, the checkForLegitimateValues validation and an eligibility flag.
 */
package cogen.gui;

import cogen.appdata.ConstantParameters;
import cogen.calculations.DataCalculator;
import cogen.gui.eventhandlers.action.CalculationSupportEH;
import cogen.gui.eventhandlers.change.ProgressChangeListener;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;

/**
 * Parameters are held only as field text: getters return raw strings and setters overwrite them,
 * and nothing is parsed until checkForLegitimateValues or an Enter listener runs.
 */
public class ChangeParameterDisplay extends JDialog
{
    /**
     * The same frame is also passed to the JDialog superclass, which makes it the dialog's owner.
     */
    private JFrame parent;
    
    /**
     * One input field per parameter. Each starts with the matching ConstantParameters default,
     * written as a Double string.
     */
    private JTextField implCost;
    private JTextField rebate;
    private JTextField standByCharge;
    private JTextField sellBackRate;
    private JTextField gasCostNG;
    private JTextField gasCostDiesel;
    private JTextField electricityCost;
    private JTextField demandCharge;
    private JTextField maintCost;
    private JTextField cityElevation;
    
    /**
     * Captions placed to the left of each field in its row.
     */
    private JLabel jlImplCost;
    private JLabel jlRebate;
    private JLabel jlStandByCharge;
    private JLabel jlSellBackRate;
    private JLabel jlGasCostNG;
    private JLabel jlGasCostDiesel;
    private JLabel jlElectricityCost;
    private JLabel jlDemandCharge;
    private JLabel jlMaintCost;
    private JLabel jlCityElevation;
    
    /**
     * Unit captions placed to the right of each field; they are display text only and play no part
     * in validation.
     */
    private JLabel jlImplCostUnit;
    private JLabel jlRebateUnit;
    private JLabel jlStandByChargeUnit;
    private JLabel jlSellBackRateUnit;
    private JLabel jlGasCostNGUnit;
    private JLabel jlGasCostDieselUnit;
    private JLabel jlElectricityCostUnit;
    private JLabel jlDemandChargeUnit;
    private JLabel jlMaintCostUnit;
    private JLabel jlCityElevationUnit;
    
    /**
     * The same bar object is given to DataCalculator in the constructor, so whatever updates it
     * there is shown in this dialog.
     */
    public JProgressBar progress;
    /**
     * Its clicks go to a CalculationSupportEH that holds a reference to this dialog.
     */
    public JButton calculate;

    /**
     * One "Default" button per field; each rewrites only its own field's text and leaves every
     * ConstantParameters flag as it was.
     */
    private JButton defaultImplCost;
    private JButton defaultGasCostNG;
    private JButton defaultRebate;
    private JButton defaultStandByCharge;
    private JButton defaultSellBackRate;
    private JButton defaultGasCostDiesel;
    private JButton defaultElectricityCost;
    private JButton defaultDemandCharge;
    private JButton defaultMaintCost;
    private JButton defaultCityElevation;


	
	/**
	 * Read by isEligible and written by setEligibility; the constructor sets it to false as its
	 * last step.
	 */
	private boolean flag;
    											
    

    
    /**
     * Builds the controls in a fixed order: button listener and progress bar, fields with defaults
     * and listeners, default buttons, captions, the ten row panels, then the content pane layout.
     */
    public ChangeParameterDisplay(JFrame owner, String title)
    {   
        super(owner, title);
        this.parent = owner;
		
        // the calculate button
        this.calculate = new JButton("RECALCULATE");
        
        // add a action listener to the button
        CalculationSupportEH recalculatelistener = new CalculationSupportEH(this);
        
        // The handler gets this dialog, so from inside the click it can reach the public members
        // and methods declared below.
        this.calculate.addActionListener(recalculatelistener);
        
		// create the change listener for the progress bar
		ProgressChangeListener changelistener = new ProgressChangeListener();
		
        // create a progress bar
        this.progress  =  new JProgressBar();
        // Starting at 0 makes the bar read 0% until something sets a new value; setStringPainted
        // draws that percentage as text on the bar.
        this.progress.setValue(0);

        // show percentage work done on the progress bar
        this.progress.setStringPainted(true);
        
		// add the chnage listener for thr progress bar
		this.progress.addChangeListener(changelistener);
        
        // hand the progress bar to the data calculator
        DataCalculator datacalculator = DataCalculator.getInstance();
        // getInstance returns one shared calculator, so each dialog constructed calls
        // setProgressBar again on that same object.
        datacalculator.setProgressBar(this.progress);       

        
        // text fields for the economic parameters
        this.implCost            = new JTextField(8);
        this.gasCostNG           = new JTextField(8);
        this.rebate              = new JTextField(8);
        this.standByCharge       = new JTextField(8);
        this.sellBackRate        = new JTextField(8);
        this.gasCostDiesel       = new JTextField(8);
        this.electricityCost     = new JTextField(8);
        this.demandCharge        = new JTextField(8);
        this.maintCost           = new JTextField(8);
        this.cityElevation       = new JTextField(8);
        
        
        // Double.toString writes the decimal form, so a default of 1000 appears as "1000.0".
        this.implCost.setText(new Double(ConstantParameters.DEFAULT_IMPLCOST).toString());
        // A JTextField fires actionPerformed only when the user presses Enter in it, not on each
        // keystroke. Setters and Default buttons change the text without firing it, so the flag is
        // evaluated only for text confirmed with Enter.
        this.implCost.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent ae){
        		System.out.println("check text action event generation");
        		String strCost = implCost.getText();
        		// new Double throws NumberFormatException for text such as "abc"; nothing here
        		// catches it, so the flag keeps its previous value.
        		double cost = new Double(strCost).doubleValue();
        		// Exact double comparison: with a default of 1000.0, typing "1000" parses equal
        		// and sets nothing, while "1000.5" sets the flag. The flag is only ever set to
        		// true here; typing the default back later does not clear it.
        		if(cost != ConstantParameters.DEFAULT_IMPLCOST)
        			ConstantParameters.setImplementationCostChanged(true);
        	}
        });
        this.gasCostNG.setText(new Double(ConstantParameters.DEFAULT_GASCOSTNG).toString());
        this.gasCostNG.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent ae){
        		// The local variable declared on the next line is not yet in scope, so gasCostNG
        		// here is still the text field.
        		String strGasCostNG   = gasCostNG.getText();
        		double gasCostNG      = new Double(strGasCostNG).doubleValue();
        		// Same Enter-key pattern as the implementation cost field, compared against
        		// DEFAULT_GASCOSTNG, raising the natural gas cost flag.
        		if(gasCostNG != ConstantParameters.DEFAULT_GASCOSTNG)
        			ConstantParameters.setGasCostNGChanged(true);      		
        	}
        });
        this.rebate.setText(new Double(ConstantParameters.DEFAULT_REBATE).toString());
        this.rebate.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent ae){
        		String strRebate = rebate.getText();
        		double rebate = new Double(strRebate).doubleValue();
        		if(rebate != ConstantParameters.DEFAULT_REBATE)
        			ConstantParameters.setImplementationCostChanged(true);
        	}
        });
        // Standby charge follows the same Enter-key comparison and raises only its own changed
        // flag.
        this.standByCharge.setText(new Double(ConstantParameters.DEFAULT_STANDBYCHARGE).toString());
        this.standByCharge.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent ae){
        		String strStandByCharge = standByCharge.getText();
        		double standByCharge = new Double(strStandByCharge).doubleValue();
        		if(standByCharge != ConstantParameters.DEFAULT_STANDBYCHARGE)
        			ConstantParameters.setStandByChargeChanged(true);
        	}
        });
        // Sell back rate is compared against DEFAULT_UTILSELLBACKRATE; any parsed difference
        // raises the sell back rate flag.
        this.sellBackRate.setText(new Double(ConstantParameters.DEFAULT_UTILSELLBACKRATE).toString());
        this.sellBackRate.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent ae){
        		String strSellBackRate = sellBackRate.getText();
        		double sellBackRate = new Double(strSellBackRate).doubleValue();
        		if(sellBackRate != ConstantParameters.DEFAULT_UTILSELLBACKRATE)
        			ConstantParameters.setUtilitySellBackRateChanged(true);
        	}
        });
        // The diesel cost field only receives its default text. No listener is attached, so
        // pressing Enter in it raises no flag.
        this.gasCostDiesel.setText(new Double(ConstantParameters.DEFAULT_GASCOSTDIESEL).toString());
        this.electricityCost.setText(new Double(ConstantParameters.DEFAULT_ELECTRICITYCOST).toString());
        // Electricity cost starts from Double.toString here, while its Default button and
        // initFieldToDefault write it through Formatter.getStringFormat.
        this.electricityCost.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent ae){
        		String strElectricityCost = electricityCost.getText();
        		double electricityCost = new Double(strElectricityCost).doubleValue();
        		if(electricityCost != ConstantParameters.DEFAULT_ELECTRICITYCOST)
        			ConstantParameters.setElectricityCostChanged(true);
        	}
        });
        // Demand charge likewise gets default text with no Enter listener. Its Default button and
        // initFieldToDefault use Formatter.getStringFormat instead of Double.toString.
        this.demandCharge.setText(new Double(ConstantParameters.DEFAULT_DEMANDCHARGE).toString());
        this.maintCost.setText(new Double(ConstantParameters.DEFAULT_MAINTCOST).toString());
        this.maintCost.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent ae){
        		String strMaintCost = maintCost.getText();
        		double maintCost    = new Double(strMaintCost).doubleValue();
        		if(maintCost != ConstantParameters.DEFAULT_MAINTCOST)
        			ConstantParameters.setMaintCostChanged(true);
        	}
        });
        // City elevation raises its changed flag on Enter when the parsed value differs from
        // DEFAULT_CITYELEVATION.
        this.cityElevation.setText(new Double(ConstantParameters.DEFAULT_CITYELEVATION).toString());
        this.cityElevation.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent ae){
        		String strCityElevation = cityElevation.getText();
        		double cityElevation    = new Double(strCityElevation).doubleValue();
        		if(cityElevation != ConstantParameters.DEFAULT_CITYELEVATION)
        			ConstantParameters.setCityElevationChanged(true);
        	}
        });
        
  

        // All ten buttons share the caption "Default". They are told apart only by the listener
        // wired to each below and the row panel each is placed in.
        this.defaultImplCost = new JButton("Default");
        this.defaultGasCostNG = new JButton("Default");
		this.defaultRebate = new JButton("Default");
		this.defaultStandByCharge = new JButton("Default");
		this.defaultSellBackRate = new JButton("Default");
		this.defaultGasCostDiesel = new JButton("Default");
		this.defaultElectricityCost = new JButton("Default");
		this.defaultDemandCharge = new JButton("Default");
		this.defaultMaintCost = new JButton("Default");
		this.defaultCityElevation = new JButton("Default");
        //---------------------------------------------------------------------------------------------------------
        // Start Implementatio of Action listener methods

 		this.defaultImplCost.addActionListener(new ActionListener(){
 			public void actionPerformed(ActionEvent ae){
 				// Restoring the text does not touch ConstantParameters, so a changed flag raised
 				// earlier from this field stays set.
 				implCost.setText(new Double(ConstantParameters.DEFAULT_IMPLCOST).toString());
 			}
 		});

 		this.defaultGasCostNG.addActionListener(new ActionListener(){
 			public void actionPerformed(ActionEvent ae){
 				gasCostNG.setText(new Double(ConstantParameters.DEFAULT_GASCOSTNG).toString());
 			}
 		});

 		this.defaultRebate.addActionListener(new ActionListener(){
 			public void actionPerformed(ActionEvent ae){
 				rebate.setText(new Double(ConstantParameters.DEFAULT_REBATE).toString());
 			}
 		});
 		
 		this.defaultStandByCharge.addActionListener(new ActionListener(){
 			public void actionPerformed(ActionEvent ae){
 				standByCharge.setText(new Double(ConstantParameters.DEFAULT_STANDBYCHARGE).toString());
 			}
 		});

 		this.defaultSellBackRate.addActionListener(new ActionListener(){
 			public void actionPerformed(ActionEvent ae){
 				sellBackRate.setText(new Double(ConstantParameters.DEFAULT_UTILSELLBACKRATE).toString());
 			}
 		});

 		this.defaultGasCostDiesel.addActionListener(new ActionListener(){
 			public void actionPerformed(ActionEvent ae){
 				// Diesel cost is restored with Double.toString, the same form used for its initial
 				// text.
 				gasCostDiesel.setText(new Double(ConstantParameters.DEFAULT_GASCOSTDIESEL).toString());
 			}
 		});

 		this.defaultElectricityCost.addActionListener(new ActionListener(){
 			public void actionPerformed(ActionEvent ae){
 				// Uses Formatter.getStringFormat rather than Double.toString, the same form
 				// initFieldToDefault uses for this field.
 				electricityCost.setText(Formatter.getStringFormat(ConstantParameters.DEFAULT_ELECTRICITYCOST));
 			}
 		});

 		this.defaultDemandCharge.addActionListener(new ActionListener(){
 			public void actionPerformed(ActionEvent ae){
 				demandCharge.setText(Formatter.getStringFormat(ConstantParameters.DEFAULT_DEMANDCHARGE));
 			}
 		});

 		this.defaultMaintCost.addActionListener(new ActionListener(){
 			public void actionPerformed(ActionEvent ae){
 				// Maintenance cost is restored as a Double string, matching both its initial text
 				// and initFieldToDefault.
 				maintCost.setText(new Double(ConstantParameters.DEFAULT_MAINTCOST).toString());
 			}
 		});

 		this.defaultCityElevation.addActionListener(new ActionListener(){
 			public void actionPerformed(ActionEvent ae){
 				cityElevation.setText(new Double(ConstantParameters.DEFAULT_CITYELEVATION).toString());
 			}
 		});
        //---------------------------------------------------------------------------------------------------------
        // End Implementatio of Action listener methods
 		
        // initialize the labels
        this.jlImplCost               = new JLabel("Implementation cost ");
        // Caption text only; the field's accepted range comes from checkGasCostNG, 0 to 2.
        this.jlGasCostNG              = new JLabel("Cogen gas rate (N.G.) ");
        this.jlRebate                 = new JLabel("Rebate / incentive ");
        this.jlStandByCharge          = new JLabel("Utility stand-by charge ");
        this.jlSellBackRate           = new JLabel("Utility sell back rate ");
        this.jlGasCostDiesel          = new JLabel("Cogen gas cost (diesel fuel)");
        this.jlElectricityCost        = new JLabel("Electricity cost ");
        this.jlDemandCharge           = new JLabel("Demand charge ");
        this.jlMaintCost              = new JLabel("Estimated maintenance cost \n of cogeneration system ");
        this.jlCityElevation          = new JLabel("Estimated city elevation ");
        
        
        this.jlImplCostUnit               = new JLabel(" $/ kW ");
        this.jlGasCostNGUnit              = new JLabel(" $ / therm ");
        // The rebate is entered as a percentage, which is why checkRebate allows 0 to 100 rather
        // than 0 to 1.
        this.jlRebateUnit                 = new JLabel("% of total project cost ");
        this.jlStandByChargeUnit          = new JLabel("$ / kW per year ");
        this.jlSellBackRateUnit           = new JLabel("$ / kWh ");
        this.jlGasCostDieselUnit          = new JLabel("$ / gal ");
        this.jlElectricityCostUnit        = new JLabel("$ / kWh ");
        this.jlDemandChargeUnit           = new JLabel("$ / kW-mo ");
        this.jlMaintCostUnit              = new JLabel("$ / kWh ");
        this.jlCityElevationUnit          = new JLabel("feet ");
        
        // now start adding all the components to the corresponding panels and then to the content pane
        
        JPanel panel1    = new JPanel();
        JPanel panel2    = new JPanel();
        JPanel panel3    = new JPanel();
        JPanel panel4    = new JPanel();
        JPanel panel5    = new JPanel();
        JPanel panel6    = new JPanel();
        JPanel panel7    = new JPanel();
        JPanel panel8    = new JPanel();
        JPanel panel9    = new JPanel();
        JPanel panel10   = new JPanel();        

        Dimension xRigidArea = new Dimension(10, 0);
        // This 10-pixel vertical spacer size is used between the rows in the content pane below.
        Dimension yRigidArea = new Dimension(0, 10);         

        // Left-aligned FlowLayout keeps each row's components in insertion order from the left
        // edge.
        panel1.setLayout(     new FlowLayout(FlowLayout.LEFT));        
        panel2.setLayout(     new FlowLayout(FlowLayout.LEFT));
        panel3.setLayout(     new FlowLayout(FlowLayout.LEFT));
        panel4.setLayout(     new FlowLayout(FlowLayout.LEFT));
        panel5.setLayout(     new FlowLayout(FlowLayout.LEFT));
        panel6.setLayout(     new FlowLayout(FlowLayout.LEFT));        
        panel7.setLayout(     new FlowLayout(FlowLayout.LEFT));
        panel8.setLayout(     new FlowLayout(FlowLayout.LEFT));
        panel9.setLayout(     new FlowLayout(FlowLayout.LEFT));
        panel10.setLayout(     new FlowLayout(FlowLayout.LEFT));


        // Each row holds caption, field, unit and Default button in that order. Rows are stacked
        // in the same order the checks run, so validation reports the top-most bad field first.
        panel1.add(this.jlImplCost);
        panel1.add(this.implCost);
        panel1.add(this.jlImplCostUnit);
        panel1.add(this.defaultImplCost);
        
        
        panel2.add(this.jlGasCostNG);
        panel2.add(this.gasCostNG);
        panel2.add(this.jlGasCostNGUnit);
        panel2.add(this.defaultGasCostNG);
        
        
        panel3.add(this.jlGasCostDiesel);
        panel3.add(this.gasCostDiesel);
        panel3.add(this.jlGasCostDieselUnit);
        panel3.add(this.defaultGasCostDiesel);
        
        
        panel4.add(this.jlRebate);
        panel4.add(this.rebate);
        panel4.add(this.jlRebateUnit);
        panel4.add(this.defaultRebate);
        
        
        panel5.add(this.jlStandByCharge);
        panel5.add(this.standByCharge);
        panel5.add(this.jlStandByChargeUnit);
        panel5.add(this.defaultStandByCharge);
        
        
        panel6.add(this.jlSellBackRate);
        panel6.add(this.sellBackRate);
        panel6.add(this.jlSellBackRateUnit);
        panel6.add(this.defaultSellBackRate);
        
        
        panel7.add(this.jlElectricityCost);
        panel7.add(this.electricityCost);
        panel7.add(this.jlElectricityCostUnit);
        panel7.add(this.defaultElectricityCost);
        
        
        panel8.add(this.jlDemandCharge);
        panel8.add(this.demandCharge);
        panel8.add(this.jlDemandChargeUnit);
        panel8.add(this.defaultDemandCharge);
        
        
        panel9.add(this.jlMaintCost);
        panel9.add(this.maintCost);
        panel9.add(this.jlMaintCostUnit);
        panel9.add(this.defaultMaintCost);
        
        
        panel10.add(this.jlCityElevation);
        panel10.add(this.cityElevation);
        panel10.add(this.jlCityElevationUnit);
        panel10.add(this.defaultCityElevation);
        
        
        // Being modal, setVisible(true) on this dialog blocks its caller until the dialog is
        // hidden or closed.
        this.setModal(true);
		// This pack runs before any row is added; the pack at the end sizes the dialog for its
		// final contents.
		this.pack(); 
		// A vertical BoxLayout stacks the rows top to bottom, with a rigid 10-pixel spacer before,
		// between and after them.
		this.getContentPane().setLayout(new BoxLayout(this.getContentPane(), BoxLayout.Y_AXIS));         
		this.getContentPane().add(Box.createRigidArea(yRigidArea));
		this.getContentPane().add(panel1);
		this.getContentPane().add(Box.createRigidArea(yRigidArea));
		this.getContentPane().add(panel2);
		this.getContentPane().add(Box.createRigidArea(yRigidArea));
		this.getContentPane().add(panel3);
		this.getContentPane().add(Box.createRigidArea(yRigidArea));
		this.getContentPane().add(panel4);
		this.getContentPane().add(Box.createRigidArea(yRigidArea));
		this.getContentPane().add(panel5);
		this.getContentPane().add(Box.createRigidArea(yRigidArea));
		this.getContentPane().add(panel6);
		this.getContentPane().add(Box.createRigidArea(yRigidArea));
		this.getContentPane().add(panel7);
		this.getContentPane().add(Box.createRigidArea(yRigidArea));
		this.getContentPane().add(panel8);
		this.getContentPane().add(Box.createRigidArea(yRigidArea));
		this.getContentPane().add(panel9);
		this.getContentPane().add(Box.createRigidArea(yRigidArea));
		this.getContentPane().add(panel10);
		this.getContentPane().add(Box.createRigidArea(yRigidArea));
        
		// add a panel containg the progress bar with appropriate titled border
		JPanel panel11 = new JPanel();
		// Right alignment pushes the progress area to the dialog's right edge.
		panel11.setLayout(new FlowLayout(FlowLayout.RIGHT));
        panel11.add(this.progress);
        
        JPanel panel12 = new JPanel();
        panel12.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(Color.BLACK), "Recalculation Progress"));
        // A Swing component has at most one parent, so adding progress here removes it from
        // panel11. panel11 then holds only the titled panel12 with the bar inside.
        panel12.add(this.progress);
        panel11.add(panel12);
		this.getContentPane().add(panel11);
		this.getContentPane().add(Box.createRigidArea(yRigidArea));
		
		// add the command button panel
		JPanel panel13 = new JPanel();
		// The RECALCULATE button sits alone in a right-aligned row at the bottom.
		panel13.setLayout(new FlowLayout(FlowLayout.RIGHT));
		panel13.add(calculate);
		this.getContentPane().add(panel13);
		
		// setResizable(false) stops the user from resizing. The pack below then sets the size from
		// the components' preferred sizes.
		this.setSize(500,350);
		this.setResizable(false);
		// Replaces the title that was passed to the constructor.
		this.setTitle("Enter economic parameters");
		this.pack();
		
		// initialize the decision for the dialog
		this.flag = false;
    }
    
    
    // function to get the decision of the user
    public boolean isEligible()
    {
		// Returns the value last given to setEligibility, or false if setEligibility has not been
		// called since construction.
		return this.flag;
	}
	
    // function to set the decision of the user
    public void setEligibility(boolean input)
    {
		// Apart from the constructor, this is the only place that writes flag.
		this.flag = input;
	}
    
    // intentionally does nothing
    public void setProgress(int input)
    {
		
	}
    
    //----------------------------------------------------------------------------------------------------
    
    
    // get the contents of the structures in a clean format
    
    public String  getImplCost ()
    {   
    	// Returns the raw text, unparsed and unchecked. It is known to be numeric and in range
    	// only after checkForLegitimateValues has returned true for that same text.
    	return this.implCost.getText();
    }
    
    public String getGasCostNG()
    {
    	return this.gasCostNG.getText();
    }
    
    public String  getRebate ()
    {
    	return this.rebate.getText();
    } 
    
    public String  getStandByCharge ()
    {
    	return this.standByCharge.getText();
    } 
    
    public String  getSellBackRate ()
    {
    	return this.sellBackRate.getText();
    }
    
    
    /**
     * Like the other getters, this may return text that is empty or not a number if it has not
     * been validated.
     */
    public String  getElectricityCost ()
    {
    	return this.electricityCost.getText();
    }
    
    public String  getGasCostDiesel ()
    {
    	return this.gasCostDiesel.getText();
    }
    
    public String  getMaintCost ()
    {
    	return this.maintCost.getText();
    }
    
    public String  getCityElevation()
    {
    	return this.cityElevation.getText();
    }
    
    public String getDemandCharge()
    {
    	return this .demandCharge.getText();
    }
    
    
    //--------------------------------------------------------------------------------------------------------------
    
    // set the contents of the structure
    
    public void setImplCost(String implCost)
    {
    	// Setters replace text only: they run no validation and, because setText fires no
    	// ActionEvent, raise no ConstantParameters flag.
    	this.implCost.setText(implCost);
    }
    
    public void setGasCostNG(String gasCost)
    {
    	this.gasCostNG.setText(gasCost);
    }
    
    public void setRebate(String rebate)
    {
    	this.rebate.setText(rebate);
    }
    
    public void setStandByCharge(String standByCharge)
    {
    	this.standByCharge.setText(standByCharge);
    }
    
    public void setSellBackRate(String sellBackRate)
    {
    	this.sellBackRate.setText(sellBackRate);
    }
    
    
    public void setGasCostDiesel(String gasCostDiesel)
    {
    	this.gasCostDiesel.setText(gasCostDiesel);
    }
    
    public void setElectricityCost(String electricityCost)
    {
    	this.electricityCost.setText(electricityCost);
    }
    
    /**
     * Writes the demand charge field; the method name is spelled setDemandCharg.
     */
    public void setDemandCharg(String demandCharge)
    {
    	this.demandCharge.setText(demandCharge);
    }
      
    public void setMaintCost(String maintCost)
    {
    	this.maintCost.setText(maintCost);
    }
    
    public void setCityElevation(String cityElevation)
    {
    	this.cityElevation.setText(cityElevation);
    }
    
    
    public void initFieldToDefault()
    {	
    	// Resets every field to its ConstantParameters default. Electricity cost and demand charge
    	// go through Formatter.getStringFormat, the rest through Double.toString, matching the
    	// per-field Default buttons.
    	this.implCost.setText(new Double(ConstantParameters.DEFAULT_IMPLCOST).toString());
    	this.rebate.setText(new Double(ConstantParameters.DEFAULT_REBATE).toString());
    	this.standByCharge.setText(new Double(ConstantParameters.DEFAULT_STANDBYCHARGE).toString());
    	this.sellBackRate.setText(new Double(ConstantParameters.DEFAULT_UTILSELLBACKRATE).toString());
    	this.gasCostNG.setText(new Double(ConstantParameters.DEFAULT_GASCOSTNG).toString());
    	this.gasCostDiesel.setText(new Double(ConstantParameters.DEFAULT_GASCOSTDIESEL).toString());
    	this.electricityCost.setText(Formatter.getStringFormat(ConstantParameters.DEFAULT_ELECTRICITYCOST));
    	this.demandCharge.setText(Formatter.getStringFormat(ConstantParameters.DEFAULT_DEMANDCHARGE));
    	this.maintCost.setText(new Double(ConstantParameters.DEFAULT_MAINTCOST).toString());
    	this.cityElevation.setText(new Double(ConstantParameters.DEFAULT_CITYELEVATION).toString());
    }
    
    public void initFieldToPreviousValues()
    {	
    	// Reloads fields from the current ConstantParameters values instead of the defaults,
    	// discarding any text typed since. Only electricity cost goes through
    	// Formatter.getStringFormat here; demand charge uses Double.toString.
    	this.implCost.setText(new Double(ConstantParameters.IMPLCOST).toString());
    	this.rebate.setText(new Double(ConstantParameters.REBATE).toString());
    	this.standByCharge.setText(new Double(ConstantParameters.STANDBYCHARGE).toString());
    	this.sellBackRate.setText(new Double(ConstantParameters.UTILSELLBACKRATE).toString());
    	this.gasCostNG.setText(new Double(ConstantParameters.GASCOSTNG).toString());
    	this.gasCostDiesel.setText(new Double(ConstantParameters.GASCOSTDIESEL).toString());
    	this.electricityCost.setText(Formatter.getStringFormat(ConstantParameters.ELECTRICITYCOST));
    	this.demandCharge.setText(new Double(ConstantParameters.DEMANDCHARGE).toString());
    	this.maintCost.setText(new Double(ConstantParameters.MAINTCOST).toString());
    	this.cityElevation.setText(new Double(ConstantParameters.CITYELEVATION).toString());
    }
    // inputdata validation methods
    
	public boolean checkForLegitimateValues()
	{
		// Any exception from a check becomes a message dialog and a false result. Callers see only
		// a boolean; the user sees the first failing field's message.
		try
		{
			// set the background to normal values for each component
			
			this.implCost.setBackground(Color.WHITE);
			this.gasCostNG.setBackground(Color.WHITE);
			this.gasCostDiesel.setBackground(Color.WHITE);
			this.rebate.setBackground(Color.WHITE);
			this.standByCharge.setBackground(Color.WHITE);
			this.sellBackRate.setBackground(Color.WHITE);
			this.electricityCost.setBackground(Color.WHITE);
			this.demandCharge.setBackground(Color.WHITE);
			this.maintCost.setBackground(Color.WHITE);
			this.cityElevation.setBackground(Color.WHITE);
			
			// check for implementation cost value
			
			checkImplCost();
			
//			check the gas cost values
			
			checkGasCostNG();
			
			// Checks run in display order and stop at the first throw. With implementation cost
			// "abc" and rebate 150, only the implementation cost field turns pink and only its
			// message appears.
			checkGasCostDiesel();
			
//			check for rebate value
			
			checkRebate();
			
//			check for standbycharge value
			
			checkStandByCharge();
			
// 			check for sell back rate value
			
			checkSellBackRate();
			
//			check for electricity cost value
			
			checkElectricityCost();
			
//			check for demand charge value
			
			checkDemandCharge();
			
//			check for maintenance cost value
			
			checkMaintCost();
			
//			check for city elevetion value
			
			checkCityElevation();
			
		}
		
		catch (Exception e)
		{
			// The dialog is the message's parent component, and showMessageDialog blocks until the
			// user dismisses it.
			JOptionPane.showMessageDialog(ChangeParameterDisplay.this, e.getMessage());
			return false;
		}
		
		// Reached only when all ten checks return without throwing.
		return true;
	}
	
	/**
	 * Implementation cost must parse as a double and lie in 200 to 10,000 inclusive; on failure
	 * the field is highlighted and an exception carries the message.
	 */
	private void checkImplCost() throws Exception
	{
		// now see whether values are correctly entered 
			
			try
			{
				String text = this. implCost.getText();
				
				// new Double accepts what Double.valueOf accepts, including surrounding whitespace
				// and exponent form, so " 2e3 " parses as 2000 and passes.
				Double value = new Double(text);
				
				double number = value.doubleValue();
				
				// Bounds are inclusive: 200 and 10000 pass, while 199.99 and 10000.01 fail.
				if (number < 200 || number > 10000)
				
				throw new Exception("Implementation cost must be between 200 - 10,000" ) ;
			}
			
			catch (Exception e)
			{
				// this exception is not from the defined exceptions
				
				if (e instanceof NumberFormatException  )
				{
					// A parse failure is swapped for a generic message. The pink background is
					// what shows the user which field is wrong.
					this. implCost.setBackground(new Color(255,210,240));
					
					throw new Exception("Enter valid numerical values" ) ;
				}
				
				else
				{
					this. implCost.setBackground(new Color(255,210,240));
					
					// The range exception thrown in the try lands in this same catch; it is
					// rethrown unchanged so its range message reaches the dialog.
					throw e;
				}
				
				
			}
			
			 	
	}
	
	/**
	 * Natural gas rate accepts 0 to 2 inclusive: 2.5 fails with the range message, and "two" fails
	 * as non-numeric.
	 */
	private void checkGasCostNG() throws Exception
	{
		// now see whether values are correctly entered
			
			try
			{
				String text = this. gasCostNG.getText();
				
				Double value = new Double(text);
				
				double number = value.doubleValue();
				if (number < 0 || number > 2)
					
				throw new Exception("Cogen gas rate must be between 0 - 2" ) ;
			}
			
			catch (Exception e)
			{
				// this exception is not from the defined exceptions
				
				if (e instanceof NumberFormatException  )
				{
					this. gasCostNG.setBackground(new Color(255,210,240));
					
					throw new Exception("Enter valid numerical values" ) ;
				}
				
				else
				{
					this. gasCostNG.setBackground(new Color(255,210,240));
					
					throw e;
				}
				
				
			}
			
			 	
	}
	
	/**
	 * Diesel cost accepts 0 to 3 inclusive, with the same parse-then-range steps and highlighting.
	 */
	private void checkGasCostDiesel() throws Exception
	{
		// now see whether values are correctly entered 
			
			try
			{
				String text = this. gasCostDiesel.getText();
				
				Double value = new Double(text);
				
				double number = value.doubleValue();
				
				if (number < 0 || number > 3)
				
				throw new Exception("Cogen gas cost must be between 0 - 3" ) ;
			}
			
			catch (Exception e)
			{
				// this exception is not from the defined exceptions
				
				if (e instanceof NumberFormatException  )
				{
					this. gasCostDiesel.setBackground(new Color(255,210,240));
					
					throw new Exception("Enter valid numerical values" ) ;
				}
				
				else
				{
					this. gasCostDiesel.setBackground(new Color(255,210,240));
					
					throw e;
				}
				
				
			}
			
			 	
	}
	/**
	 * Rebate accepts 0 to 100 inclusive, so 100 passes and 101 fails.
	 */
	private void checkRebate() throws Exception
	{
		// now see whether values are correctly entered 
			
			try
			{
				String text = this. rebate.getText();
				
				Double value = new Double(text);
				
				double number = value.doubleValue();
				if (number < 0 || number > 100)
					
				throw new Exception("Rebate/incentive must be between 0 - 100" ) ;
			}
			
			catch (Exception e)
			{
				// this exception is not from the defined exceptions
				
				if (e instanceof NumberFormatException  )
				{
					this. rebate.setBackground(new Color(255,210,240));
					
					throw new Exception("Enter valid numerical values" ) ;
				}
				
				else
				{
					this. rebate.setBackground(new Color(255,210,240));
					
					throw e;
				}
				
				
			}
			
			 	
	}
	
	/**
	 * Stand-by charge accepts 0 to 500 inclusive; a negative value such as -1 fails the lower
	 * bound.
	 */
	private void checkStandByCharge() throws Exception
	{
		// now see whether values are correctly entered 
			
			try
			{
				String text = this. standByCharge.getText();
				
				Double value = new Double(text);
				
				double number = value.doubleValue();
				
				if (number < 0 || number > 500)
				
				throw new Exception("Utility stand-by charge must be between 0 - 500" ) ;
			}
			
			catch (Exception e)
			{
				// this exception is not from the defined exceptions
				
				if (e instanceof NumberFormatException  )
				{
					this. standByCharge.setBackground(new Color(255,210,240));
					
					throw new Exception("Enter valid numerical values" ) ;
				}
				
				else
				{
					this. standByCharge.setBackground(new Color(255,210,240));
					
					throw e;
				}
				
				
			}
			
			 	
	}
	/**
	 * Sell back rate accepts 0 to 1 inclusive, so 0.12 passes and 1.2 fails.
	 */
	private void checkSellBackRate() throws Exception
	{
		// now see whether values are correctly entered 
			
			try
			{
				String text = this. sellBackRate.getText();
				
				Double value = new Double(text);
				
				double number = value.doubleValue();
				
				if (number < 0 || number > 1)
				
				throw new Exception("Utility sell back rate must be between 0 - 1" ) ;
			}
			
			catch (Exception e)
			{
				// this exception is not from the defined exceptions
				
				if (e instanceof NumberFormatException  )
				{
					this. sellBackRate.setBackground(new Color(255,210,240));
					
					throw new Exception("Enter valid numerical values" ) ;
				}
				
				else
				{
					this. sellBackRate.setBackground(new Color(255,210,240));
					
					throw e;
				}
				
				
			}
			
			 	
	}
	
	/**
	 * Electricity cost accepts 0 to 1 inclusive, the same range as the sell back rate.
	 */
	private void checkElectricityCost() throws Exception
	{
		// now see whether values are correctly entered 
			
			try
			{
				String text = this. electricityCost.getText();
				
				Double value = new Double(text);
				
				double number = value.doubleValue();
				
				if (number < 0 || number > 1)
				
				throw new Exception("Electricity cost must be between 0 - 1" ) ;
			}
			
			catch (Exception e)
			{
				// this exception is not from the defined exceptions
				
				if (e instanceof NumberFormatException  )
				{
					this. electricityCost.setBackground(new Color(255,210,240));
					
					throw new Exception("Enter valid numerical values" ) ;
				}
				
				else
				{
					this. electricityCost.setBackground(new Color(255,210,240));
					
					throw e;
				}
				
				
			}
			
			 	
	}
	
	/**
	 * Demand charge accepts 0 to 40 inclusive; 40 passes and 40.5 fails.
	 */
	private void checkDemandCharge() throws Exception
	{
		// now see whether values are correctly entered 
			
			try
			{
				String text = this. demandCharge.getText();
				
				Double value = new Double(text);
				
				double number = value.doubleValue();
				
				if (number < 0 || number > 40)
				
				throw new Exception("Demand charge must be between 0 - 40" ) ;
			}
			
			catch (Exception e)
			{
				// this exception is not from the defined exceptions
				
				if (e instanceof NumberFormatException  )
				{
					this. demandCharge.setBackground(new Color(255,210,240));
					
					throw new Exception("Enter valid numerical values" ) ;
				}
				
				else
				{
					this. demandCharge.setBackground(new Color(255,210,240));
					
					throw e;
				}
				
				
			}
			
			 	
	}
	/**
	 * Maintenance cost has the tightest upper bound, 0.1: 0.1 passes and 0.15 fails.
	 */
	private void checkMaintCost() throws Exception
	{
		// now see whether values are correctly entered 
			
			try
			{
				String text = this. maintCost.getText();
				
				Double value = new Double(text);
				
				double number = value.doubleValue();
				
				// The literal 0.1 and the text "0.1" both convert to the same nearest double, so
				// that boundary compares equal and passes.
				if (number < 0 || number > 0.1)
				
				throw new Exception("Maintenance cost of cogeneration must be between 0 - 0.1" ) ;
			}
			
			catch (Exception e)
			{
				// this exception is not from the defined exceptions
				
				if (e instanceof NumberFormatException  )
				{
					this. maintCost.setBackground(new Color(255,210,240));
					
					throw new Exception("Enter valid numerical values" ) ;
				}
				
				else
				{
					this. maintCost.setBackground(new Color(255,210,240));
					
					throw e;
				}
				
				
			}
			
			 	
	}
	
	/**
	 * Elevation text only has to parse; values such as -50 or 30000 pass because no range is
	 * tested.
	 */
	private void checkCityElevation() throws Exception
	{
		// only checks that the value is numeric; no range is enforced
			
			try
			{
				String text = this. cityElevation.getText();
				
				// The parsed value is discarded. The call is there only for the
				// NumberFormatException it throws on non-numeric text.
				new Double(text);
			}
			
			catch (Exception e)
			{
				if (e instanceof NumberFormatException  )
				{
					// Highlighting and the generic message match those of the other checks, so a
					// bad elevation looks the same to the user.
					this. cityElevation.setBackground(new Color(255,210,240));
					
					throw new Exception("Enter valid numerical values" ) ;
				}
				
				
			}
			
			 	
	}

		  
}
