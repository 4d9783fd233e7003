/*
 * Steam-case current electric consumption calculation, whose seven setters each fill one part of a
 * CurrentElectricConsum by passing the result object, the DataCalculator, the user input and the
 * microturbine index unchanged to CECCalculation. The overrides add no logic of their own.
 * Declaring them as protected here lets classes in cogen.calculations.MT.steam call them.
 */
package cogen.calculations.MT.steam;

import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.UserInput;
import cogen.calculations.CECCalculation;
import cogen.calculations.DataCalculator;

public class CurrentElectricConsumCalculation extends CECCalculation
{
	/**
	 * To give the steam case its own rule, replace the super call in that override; other
	 * subclasses of CECCalculation keep the base behaviour.
	 */
	protected void setAnnualElectricExpense(CurrentElectricConsum results, DataCalculator dc, UserInput ui, int nge1_index)
	{
		super.setAnnualElectricExpense(results, dc, ui, nge1_index);
	}
	
	protected void setCurrentKWHRate(CurrentElectricConsum results, DataCalculator dc, UserInput ui, int nge1_index)
	{
		super.setCurrentKWHRate(results, dc, ui, nge1_index);
	}
	
	protected void setAnnualKWHUsed(CurrentElectricConsum results, DataCalculator dc, UserInput ui, int nge1_index)
	{
		super.setAnnualKWHUsed(results, dc, ui, nge1_index);
	}
	
	protected void setAnnualDemandExpense(CurrentElectricConsum results, DataCalculator dc, UserInput ui, int nge1_index)
	{
		super.setAnnualDemandExpense(results, dc, ui, nge1_index);
	}
	
	protected void setAnnualDemandRate(CurrentElectricConsum results, DataCalculator dc, UserInput ui, int nge1_index)
	{
		super.setAnnualDemandRate(results, dc, ui, nge1_index);
	}
	
	protected void setAnnualDemandKWUsed(CurrentElectricConsum results, DataCalculator dc, UserInput ui, int nge1_index)
	{
		super.setAnnualDemandKWUsed(results, dc, ui, nge1_index);
	}
	
	protected void setAveragePeakDemand(CurrentElectricConsum results, DataCalculator dc, UserInput ui, int nge1_index)
	{
		super.setAveragePeakDemand(results, dc, ui, nge1_index);
	}
}
