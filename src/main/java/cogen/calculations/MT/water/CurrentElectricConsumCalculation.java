/*
 * Current electric consumption for this package's hot-water calculations comes from
 * CECCalculation; each override forwards results, the calculator, the input and nge1_index to the
 * base setter as given.
 */
package cogen.calculations.MT.water;

import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.UserInput;
import cogen.calculations.CECCalculation;
import cogen.calculations.DataCalculator;

/**
 * Hot-water version of the base calculation. Each setter calls the base version unchanged; the
 * overrides let the classes of this package call the protected setters.
 */
public class CurrentElectricConsumCalculation extends CECCalculation
{
	/**
	 * Signatures mirror CECCalculation exactly, so base code running on an instance of this class
	 * dispatches here.
	 */
	protected void setAnnualElectricExpense(CurrentElectricConsum results, DataCalculator dc, UserInput ui, int nge1_index)
	{
		super.setAnnualElectricExpense(results, dc, ui, nge1_index);
	}
	
	protected void setCurrentKWHRate(CurrentElectricConsum results, DataCalculator dc, UserInput ui, int nge1_index)
	{
		super.setCurrentKWHRate(results, dc, ui, nge1_index);
	}
	
	/**
	 * RPanelEmissions treats the annual kWh used as today's grid electricity; at 0.823 lb CO2 per
	 * kWh, 100,000 kWh gives 82,300 lb per year.
	 */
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
	
	/**
	 * The emissions estimate uses only the kWh figure from this record, so none of the demand
	 * figures enters it.
	 */
	protected void setAveragePeakDemand(CurrentElectricConsum results, DataCalculator dc, UserInput ui, int nge1_index)
	{
		super.setAveragePeakDemand(results, dc, ui, nge1_index);
	}
}
