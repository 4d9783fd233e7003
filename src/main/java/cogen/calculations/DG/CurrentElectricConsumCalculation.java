/*
 * Forwards the seven current-electric-consumption steps of CECCalculation unchanged, redeclared as
 * protected so they can be called from this package. Calculation4 calls them in an order different
 * from the one declared here: expense, kWh used and kWh rate, then demand expense, demand kW used,
 * demand rate and average peak demand.
 */
package cogen.calculations.DG;

import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.UserInput;
import cogen.calculations.CECCalculation;
import cogen.calculations.DataCalculator;

public class CurrentElectricConsumCalculation extends CECCalculation {
	protected void setAnnualElectricExpense(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration){
	super.setAnnualElectricExpense(results, calculator, userinput, iteration);
	}
	
	/**
	 * Calculation4 calls this after setAnnualKWHUsed, though it is declared before it.
	 */
	protected void setCurrentKWHRate(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration){
	super.setCurrentKWHRate(results, calculator, userinput, iteration);
	}
	
	protected void setAnnualKWHUsed(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration){
		super.setAnnualKWHUsed(results, calculator, userinput, iteration);
	}
	
	protected void setAnnualDemandExpense(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration){
		super.setAnnualDemandExpense(results, calculator, userinput, iteration);
	}
	
	/**
	 * Calculation4 calls this after setAnnualDemandKWUsed.
	 */
	protected void setAnnualDemandRate(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration){
		super.setAnnualDemandRate(results, calculator, userinput, iteration);
	}
	
	protected void setAnnualDemandKWUsed(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration){
		super.setAnnualDemandKWUsed(results, calculator, userinput, iteration);
	}
	
	protected void setAveragePeakDemand(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration){
		super.setAveragePeakDemand(results, calculator, userinput, iteration);
	}
}
