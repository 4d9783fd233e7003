/*
 * Fills the operating fields of a CogenOpData. Run hours and hourly gas input combine into annual
 * gas input, and that times the fuel rate gives annual fuel cost. So setRunHours and
 * setCogenGasInput must run before setAnnualCogenGasInput, and setCogenFuelRate before
 * setCogenFuelCost.
 */
package cogen.calculations;

import cogen.appdata.CogenOpData;
import cogen.appdata.ConstantParameters;
import cogen.appdata.CurrentGasConsum;
import cogen.appdata.UserInput;
import cogen.db.GasTurbineEngine;
import cogen.sequences.DGSequenceSelector;
import cogen.sequences.DICEngineSeqSelector;
import cogen.sequences.FuelCellSeqSelector;
import cogen.sequences.GasTurbineEngineSeqSelector;
import cogen.sequences.ICEngineSeqSelector;
import cogen.sequences.MicroturbineSeqSelector;
import cogen.sequences.SequenceSelector;

import java.util.Vector;

// Calculations for CogenOpData
public class CODCalculation {
	
	protected void setRunHours(CogenOpData cod,
				DataCalculator calculator,
				UserInput userinput,
				int iteration)
	{
        cod.rh = userinput.getYearlyOpHours();
	}
    
	protected void setCogenGasInput(CogenOpData cod,
				DataCalculator calculator,
				UserInput userinput,
				int iteration)
	{
		// For the gas turbine branch datafile1 must already hold the data list, since size() is
		// called on it; datamanager is not consulted.
		Vector datafile = calculator.datafile1;
	    SequenceSelector selector = calculator.getSelectedSequence();
	
	    if(selector instanceof GasTurbineEngineSeqSelector) {
	      if(iteration < datafile.size()) {
	        GasTurbineEngine gt = (GasTurbineEngine)datafile.get(iteration);
	        // E.g. electricOutput 1000 and heatRate 12000 give 1000 × 12000 / 100000 = 120, and
	        // units 2 then makes 240. Other sequences scale cgi in place, so it must hold the
	        // per-unit value and repeated calls multiply again.
	        cod.cgi = (gt.electricOutput * gt.heatRate) / 100000.00;
	        cod.cgi = cod.cgi * cod.units;
	      }
	    }
	
	    else if (selector instanceof ICEngineSeqSelector) {
	      cod.cgi = cod.cgi * cod.units;
	    }
	    else if(selector instanceof MicroturbineSeqSelector) {
	      cod.cgi = cod.cgi * cod.units;
	    }
	    else if(selector instanceof FuelCellSeqSelector) {
	      cod.cgi = cod.cgi * cod.units;
	    }
	    else if(selector instanceof DICEngineSeqSelector) {
	      cod.cgi = cod.cgi * cod.units;
	    }
	    else if(selector instanceof DGSequenceSelector) {
	      cod.cgi = cod.cgi * cod.units;
	    }
	}

	protected void setAnnualCogenGasInput(CogenOpData cod,
				DataCalculator calculator,
				UserInput userinput,
				int iteration)
	{
		cod.acgi = cod.rh * cod.cgi;
	}
	
	protected void setCogenFuelRate(CogenOpData cod,
				DataCalculator calculator,
				UserInput userinput,
				int iteration)
	{
		CurrentGasConsum cgc = calculator.getCurrentGasConsum();		//get current gas consumption = current gas rate(cgr)
		// A changed GASCOSTNG overrides the current gas rate; otherwise cfr follows cgr on every
		// call.
		if (ConstantParameters.isGasCostNGChanged()) {
			cod.cfr = ConstantParameters.GASCOSTNG;
			System.out.println("CODCALCULATION COGENFUELRATE CHANGED " + cod.cfr);
			return;
		}
		else {		//cogen fuel rate = current gas rate
		cod.cfr = cgc.cgr;
		}
		
	}

	protected void setCogenFuelCost(CogenOpData cod,
			DataCalculator calculator,
			UserInput userinput,
			int iteration)
	{
		// cfc = cfr x acgi;
		cod.cfc = cod.acgi *  cod.cfr;
	}

}
