/*
 * The figures set here feed RPanelEmissions, which takes gas usage and diesel usage as the
 * facility's current on-site fuel.
 */
package cogen.calculations.MT.water;

import cogen.appdata.CurrentGasConsum;
import cogen.appdata.UserInput;
import cogen.calculations.DataCalculator;

/**
 * Hot-water version of the base CurrentGasConsumCalculation, written fully qualified because it
 * has the same simple name. Each setter calls the base version unchanged.
 */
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
	
	/**
	 * RPanelEmissions multiplies gas usage by 11.7 lb CO2 per therm, so 1,000 therms gives 11,700
	 * lb; the offset gas is subtracted only on the cogeneration side.
	 */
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
	
	/**
	 * Diesel usage counts in full on both sides of the comparison, so it adds the same amount to
	 * current and cogeneration emissions and leaves the reduction unchanged.
	 */
	protected void setDieselGasUsage(CurrentGasConsum cgc, DataCalculator dc, UserInput ui, int nge1_index)
	{
		super.setDieselGasUsage(cgc, dc, ui, nge1_index);
	}
}
