package cogen.calculations.MT.water;

import cogen.appdata.CogenWHRSavings;
import cogen.appdata.UserInput;
import cogen.calculations.CWHRSCalculation;
import cogen.calculations.DataCalculator;

/**
 * Hot-water version of the base calculation. Each setter calls the base version unchanged; the
 * overrides let the classes of this package call the protected setters.
 */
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
	
	protected void setEnergyOffsetElectric(CogenWHRSavings cwhrs, DataCalculator dc, UserInput ui, int nge1_index)
	{
		super.setEnergyOffsetElectric(cwhrs, dc, ui, nge1_index);
	}
}
