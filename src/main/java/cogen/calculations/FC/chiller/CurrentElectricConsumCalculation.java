/*
 * Provides the current electric consumption steps for this package by overriding seven protected
 * steps of CECCalculation. Each step passes its consumption record, calculator, user input and
 * iteration index to the superclass method of the same name unchanged. Results therefore match the
 * base class, and this subclass sets no call order between the steps.
 */
package cogen.calculations.FC.chiller;

import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.UserInput;
import cogen.calculations.CECCalculation;
import cogen.calculations.DataCalculator;

public class CurrentElectricConsumCalculation extends CECCalculation{
	
	/**
	 * The parameter is named userinput here rather than input; the name has no effect, since the
	 * value goes straight to super.
	 */
	@Override
	protected void setAnnualElectricExpense(CurrentElectricConsum cec,DataCalculator calculator,UserInput userinput,int iteration){	
		super.setAnnualElectricExpense(cec, calculator, userinput, iteration);
	}
	
	@Override
	protected void setCurrentKWHRate(CurrentElectricConsum cec,DataCalculator calculator, UserInput userinput,int iteration){
		super.setCurrentKWHRate(cec, calculator, userinput, iteration);
	}
	
	@Override
	protected void setAnnualKWHUsed(CurrentElectricConsum cec,DataCalculator calculator, UserInput userinput,int iteration){
		super.setAnnualKWHUsed(cec, calculator, userinput, iteration);
	}
	
	@Override
	protected void setAnnualDemandExpense(CurrentElectricConsum cec,DataCalculator calculator, UserInput userinput,int iteration){
		super.setAnnualDemandExpense(cec, calculator, userinput, iteration);
	}
	
	@Override
	protected void setAnnualDemandRate(CurrentElectricConsum cec,DataCalculator calculator, UserInput userinput,int iteration){
		super.setAnnualDemandRate(cec, calculator, userinput, iteration);
	}
	
	@Override
	protected void setAnnualDemandKWUsed(CurrentElectricConsum cec,DataCalculator calculator, UserInput userinput,int iteration){
		super.setAnnualDemandKWUsed(cec, calculator, userinput, iteration);
	}
	
	/**
	 * Like the other steps, this one adds nothing; new logic here would change peak demand only
	 * for this subclass.
	 */
	@Override
	protected void setAveragePeakDemand(CurrentElectricConsum cec,DataCalculator calculator, UserInput userinput,int iteration){
		super.setAveragePeakDemand(cec, calculator, userinput, iteration);
	}
}
