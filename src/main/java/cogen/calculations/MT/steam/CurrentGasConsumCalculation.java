/*
 * Steam-case current gas consumption calculation, covering natural gas and diesel expense, rate
 * and usage, where every setter delegates unchanged to the base class. The base class has the same
 * simple name as this class. The extends clause therefore names it with its full package, because
 * the bare name would resolve to this class itself.
 */
package cogen.calculations.MT.steam;

import cogen.appdata.CurrentGasConsum;
import cogen.appdata.UserInput;
import cogen.calculations.DataCalculator;

public class CurrentGasConsumCalculation extends cogen.calculations.CurrentGasConsumCalculation
{
	protected void setAnnualGasExpense(CurrentGasConsum cgc, DataCalculator dc, UserInput ui, int nge1_index)
	{
		super.setAnnualGasExpense(cgc, dc, ui, nge1_index);
	}
	
	protected void setCurrentGasRate(CurrentGasConsum cgc, DataCalculator dc, UserInput ui, int nge1_index)
	{
		super.setCurrentGasRate(cgc, dc, ui, nge1_index);
	}
	
	protected void setGasUsage(CurrentGasConsum cgc, DataCalculator dc, UserInput ui, int nge1_index)
	{
		super.setGasUsage(cgc, dc, ui, nge1_index);
	}
	
	protected void setDieselGasExpense(CurrentGasConsum cgc, DataCalculator dc, UserInput ui, int nge1_index)
	{
		super.setDieselGasExpense(cgc, dc, ui, nge1_index);
	}
	
	protected void setDieselGasRate(CurrentGasConsum cgc, DataCalculator dc, UserInput ui, int nge1_index)
	{
		super.setDieselGasRate(cgc, dc, ui, nge1_index);
	}
	
	protected void setDieselGasUsage(CurrentGasConsum cgc, DataCalculator dc, UserInput ui, int nge1_index)
	{
		super.setDieselGasUsage(cgc, dc, ui, nge1_index);
	}
}
