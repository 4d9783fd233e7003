/*
 * For the "RECALCULATE" command, reads the parameter fields of a ChangeParameterDisplay and
 * validates them. It then copies values into the static ConstantParameters fields, sets their
 * changed flags, runs DataCalculator.initializeData and resets the display. Any other command
 * opens the parameter-change panel of a ResultPageView. Each constructor sets only one of rpv and
 * cpDisplay, so an instance can serve only the branch whose field it set.
 */
package cogen.gui.eventhandlers.action;

import cogen.appdata.ConstantParameters;
import cogen.calculations.DataCalculator;
import cogen.gui.ChangeParameterDisplay;
import cogen.gui.ComponentFactory;
import cogen.gui.Formatter;
import cogen.gui.views.ApplicationView;
import cogen.gui.views.ResultPageView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class CalculationSupportEH implements ActionListener {

	ResultPageView rpv;
	
	ChangeParameterDisplay cpDisplay;

	public CalculationSupportEH(){
		
		rpv=new ResultPageView();

	}
	
	
	public CalculationSupportEH(ChangeParameterDisplay display)  {
		
		this.cpDisplay=display;

	}

	public void actionPerformed(ActionEvent ae) {
		
		if(ae.getActionCommand().equals("RECALCULATE"))
		{
			
			ApplicationView appview=new ApplicationView();
			
			// The recalculate flag is set on a new ApplicationView before validation, so it is set
			// even when the values fail.
			appview.setRecalculate(true);
			
		    boolean valuesValidity=cpDisplay.checkForLegitimateValues(); 
			
			// Invalid values end the handler here: no constant changes, no recalculation.
			if(valuesValidity==true)
			{
				DataCalculator datacalculator = DataCalculator.getInstance();
				// Points the calculator at the display's progress bar before it runs.
				datacalculator.setProgressBar(cpDisplay.progress);
				
				// Each parameter is parsed from its field text and compared with the current
				// constant. Only a different value is stored, with its flag set. Non-numeric text
				// throws NumberFormatException.
				double utilSellBackRate=new Double(cpDisplay.getSellBackRate());
				
				if(utilSellBackRate!=ConstantParameters.UTILSELLBACKRATE){
					System.out.println("util sell back rate changed"+utilSellBackRate+" "+ConstantParameters.UTILSELLBACKRATE);
				    ConstantParameters.UTILSELLBACKRATE = new Double(cpDisplay.getSellBackRate());
				    ConstantParameters.setUtilitySellBackRateChanged(true);
				}
				
				double implCost=new Double(cpDisplay.getImplCost());
				
				if(implCost!=ConstantParameters.IMPLCOST){
					System.out.println("impl cost changed"+implCost+"::"+ConstantParameters.IMPLCOST);
				    ConstantParameters.IMPLCOST = new Double(cpDisplay.getImplCost());	
				    ConstantParameters.setImplementationCostChanged(true);
				}
				
				double gasCostNG = new Double(cpDisplay.getGasCostNG());
				
				if(gasCostNG!=ConstantParameters.GASCOSTNG){
					System.out.println("gas cost ng changed"+gasCostNG+"::"+ConstantParameters.GASCOSTNG);
				    ConstantParameters.GASCOSTNG = new Double(cpDisplay.getGasCostNG());	
				    ConstantParameters.setGasCostNGChanged(true);
				}
				
				double gasCostDiesel=new Double(cpDisplay.getGasCostDiesel());
				
				if(gasCostDiesel!=ConstantParameters.GASCOSTDIESEL){
					System.out.println("gas cost diesel changed"+gasCostDiesel+"::"+ConstantParameters.GASCOSTDIESEL);
				    ConstantParameters.GASCOSTDIESEL = new Double(cpDisplay.getGasCostDiesel());	
				    ConstantParameters.setGasCostDieselChanged(true);
				}
				
				double standByCharge=new Double(cpDisplay.getStandByCharge());
				
				// The formatted default is only printed. STANDBYCHARGE and its flag are set on
				// every valid recalculation.
				String strStandByCharge=Formatter.getStringFormat(ConstantParameters.STANDBYCHARGE);
				double defaultStandByCharge=new Double(strStandByCharge);
				
				System.out.println("stand by charge changed"+standByCharge+"::"+defaultStandByCharge);
			    ConstantParameters.STANDBYCHARGE = new Double(cpDisplay.getStandByCharge());	
			    ConstantParameters.setStandByChargeChanged(true);

				
				double rebate=new Double(cpDisplay.getRebate());
				
				if(rebate!=ConstantParameters.REBATE){
					System.out.println("rebate changed"+rebate+"::"+ConstantParameters.REBATE);
				    ConstantParameters.REBATE = new Double(cpDisplay.getRebate());	
				    // A changed rebate raises the implementation-cost flag.
				    ConstantParameters.setImplementationCostChanged(true);
				}

				
				
				double electricityCost=new Double(cpDisplay.getElectricityCost());
			
				// Compares against the constant after a format-and-parse round trip, so a
				// difference lost in formatting counts as no change. Demand charge below does the
				// same.
				String defaultElectricityCost=Formatter.getStringFormat(ConstantParameters.ELECTRICITYCOST);
				double defaultElectricitytCost2=new Double(defaultElectricityCost);
				
				
				if(electricityCost!=defaultElectricitytCost2){
					System.out.println("electricity cost changed"+electricityCost+"::"+defaultElectricitytCost2);
				    ConstantParameters.ELECTRICITYCOST = new Double(cpDisplay.getElectricityCost());	
				    ConstantParameters.setElectricityCostChanged(true);
				}
				

				double maintCost=new Double(cpDisplay.getMaintCost());
				
				if(maintCost!=ConstantParameters.MAINTCOST){
					System.out.println("maint cost changed"+maintCost+"::"+ConstantParameters.MAINTCOST);
				    ConstantParameters.MAINTCOST = new Double(cpDisplay.getMaintCost());
				    ConstantParameters.setMaintCostChanged(true);
				}
				
				double cityElevation=new Double(cpDisplay.getCityElevation());
				
				if(cityElevation!=ConstantParameters.CITYELEVATION){
					System.out.println("city elevation changed"+cityElevation+"::"+ConstantParameters.CITYELEVATION);
				    ConstantParameters.CITYELEVATION = new Double(cpDisplay.getCityElevation());
				    ConstantParameters.setCityElevationChanged(true);
				}
				
				
				
				 double demandCharge = new Double(cpDisplay.getDemandCharge());
				 
				 String strDefDemandCharge=Formatter.getStringFormat(ConstantParameters.DEMANDCHARGE);
				 double defaultDemandCharge=new Double(strDefDemandCharge);
				 
				 if(demandCharge!=defaultDemandCharge){
					System.out.println("demand charge changed"+demandCharge+"::"+defaultDemandCharge);
				    ConstantParameters.DEMANDCHARGE = new Double(cpDisplay.getDemandCharge());
				    ConstantParameters.setDemandChargeChanged(true);
				 }
				 
				 // Runs only after every constant and flag is set, so the calculation sees the new
				 // values.
				 datacalculator.initializeData();
				 ConstantParameters.setFirstAccess(false);
				 
				 ComponentFactory guiFactory = new ComponentFactory();
				 // Turns eligibility off and sets progress back to 0 on the display returned by a
				 // new ComponentFactory.
				 guiFactory.getChangeParameterDisplay().setEligibility(false);
				 guiFactory.getChangeParameterDisplay().setProgress(0);
				 
				
			}
			
	    	   
		}
		else
		rpv.showParameterChangePanel();

	
	}

}
