/*
 * Supplies the digester-gas steps for current electric consumption as overrides of CECCalculation.
 * Each one passes results, calculator, user input and iteration to the parent method of the same
 * name. None of them reads or writes a field itself, so the figures come out exactly as the parent
 * computes them: energy expense, kWh rate, annual kWh used, demand expense, demand rate, demand kW
 * used and average peak. Changing one figure for digester gas means replacing just that method's
 * super call.
 */
package cogen.calculations.IC.digestorgas;

import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.UserInput;
import cogen.calculations.CECCalculation;
import cogen.calculations.DataCalculator;

public class CurrentElectricConsumCalculation extends CECCalculation {
	
	protected void setAnnualElectricExpense(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration){
	    super.setAnnualElectricExpense(results, calculator, userinput, iteration);
	}
	
	protected void setCurrentKWHRate(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration){
	    super.setCurrentKWHRate(results, calculator, userinput, iteration);
	}
	
	protected void setAnnualKWHUsed(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration){
	    super.setAnnualKWHUsed(results, calculator, userinput, iteration);
	}
	
	protected void setAnnualDemandExpense(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration){
	    super.setAnnualDemandExpense(results, calculator, userinput, iteration);
	}
	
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
