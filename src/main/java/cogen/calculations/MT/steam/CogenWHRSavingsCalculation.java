/*
 * Steam-case waste-heat-recovery savings calculation, in which each of the four setters hands its
 * arguments unchanged to CWHRSCalculation, so the results match the base class exactly. Declaring
 * them again as protected in this package lets other classes in cogen.calculations.MT.steam call
 * them directly.
 */
package cogen.calculations.MT.steam;

import cogen.appdata.CogenWHRSavings;
import cogen.appdata.UserInput;
import cogen.calculations.CWHRSCalculation;
import cogen.calculations.DataCalculator;

public class CogenWHRSavingsCalculation extends CWHRSCalculation
{
	protected void setHeatRecoveryEfficiency(CogenWHRSavings cwhrs, DataCalculator dc, UserInput ui, int nge1_index)
	{
		super.setHeatRecoveryEfficiency(cwhrs, dc, ui, nge1_index);
	}
	
	protected void setAvailableWH(CogenWHRSavings cwhrs, DataCalculator dc, UserInput ui, int nge1_index)
	{
		super.setAvailableWH(cwhrs, dc, ui, nge1_index);
	}
	
	protected void setEnergyOffsetGas(CogenWHRSavings cwhrs, DataCalculator dc, UserInput ui, int nge1_index)
	{
		super.setEnergyOffsetGas(cwhrs, dc, ui, nge1_index);
	}
	
	protected void setEnergyOffsetElectric(CogenWHRSavings cwhrs, DataCalculator dc, UserInput ui, int nge1_index)
	{
		super.setEnergyOffsetElectric(cwhrs, dc, ui, nge1_index);
	}
}
