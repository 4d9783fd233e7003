/*
 * Fills the generation fields of a CogenKWProd in steps that build on each other. Run hours and
 * electric output come first. Total generation multiplies them, with temperature and optional
 * elevation derating for gas turbine and microturbine calculators. Overgeneration then subtracts
 * the site's annual usage. The selected sequence and calculator on the DataCalculator pick the
 * branches, and ConstantParameters flags switch in the elevation and sellback overrides.
 */
package cogen.calculations;

import cogen.appdata.CogenKWProd;
import cogen.appdata.ConstantParameters;
import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.UserInput;
import cogen.calculations.GT.GTCalculations;
import cogen.calculations.MT.MTCalculations;
import cogen.db.DataManager;
import cogen.db.FuelCells;
import cogen.db.GasTurbineEngine;
import cogen.sequences.DGSequenceSelector;
import cogen.sequences.DICEngineSeqSelector;
import cogen.sequences.FuelCellSeqSelector;
import cogen.sequences.GasTurbineEngineSeqSelector;
import cogen.sequences.ICEngineSeqSelector;
import cogen.sequences.MicroturbineSeqSelector;
import cogen.sequences.SequenceSelector;

import java.util.Vector;

// Calculations for CogenKWProd
public class CKWPCalculation {
	
	protected void setAnnualRunHours(CogenKWProd ckwp,
									DataCalculator calculator,
									UserInput userinput,
									int iteration)
	{
		ckwp.arh = userinput.getYearlyOpHours() ;
	}
	
	/**
	 * For gas turbines and fuel cells eo is rebuilt from the iteration-th data row, and an
	 * out-of-range iteration leaves eo untouched. For the other matched sequences eo is multiplied
	 * by units in place, so it must hold the per-unit output and a second call multiplies again.
	 * If no selector type matches, eo is left as is.
	 */
	protected void setElectricOutput(CogenKWProd ckwp,
									DataCalculator calculator,
									UserInput userinput,
									int iteration)
	{
		DataManager datamanager = calculator.datamanager;
	    SequenceSelector selector = calculator.getSelectedSequence();
	
	    if(selector instanceof GasTurbineEngineSeqSelector) {
	      Vector gtdata = datamanager.getGasTurbineEngineData();
	      if(iteration < gtdata.size()) {
	        GasTurbineEngine gt = (GasTurbineEngine)gtdata.get(iteration);
	        ckwp.eo = gt.electricOutput*ckwp.units;
	      }
	    }
	
	    else if(selector instanceof FuelCellSeqSelector) {
	      Vector gtdata = datamanager.getFuelCellsData();
	      if(iteration < gtdata.size()) {
	        FuelCells fc = (FuelCells)gtdata.get(iteration);
	        ckwp.eo = fc.powerOutput*ckwp.units;
	     }
	    }
	
	    else if(selector instanceof ICEngineSeqSelector) {
	      ckwp.eo = ckwp.eo*ckwp.units;
	    }
	
	    else if(selector instanceof MicroturbineSeqSelector) {
	      ckwp.eo = ckwp.eo*ckwp.units;
	    }
	
	    else if(selector instanceof FuelCellSeqSelector) {
	      ckwp.eo = ckwp.eo*ckwp.units;
	    }
	
	    else if(selector instanceof DICEngineSeqSelector) {
	      ckwp.eo = ckwp.eo*ckwp.units;
	    }
	
	    else if(selector instanceof DGSequenceSelector) {
	      ckwp.eo = ckwp.eo*ckwp.units;
	    }
	}

	protected void setTotalKWGen(CogenKWProd ckwp,
					DataCalculator calculator,
					UserInput userinput,
					int iteration)
	{
		// Only GTCalculations and MTCalculations are derated; any other calculator gets plain arh
		// × eo, so arh and eo must be set before this runs.
		CogenCalculations calculation = calculator.getSelectedCalculator();

		if(calculation instanceof GTCalculations ||
		       calculation instanceof MTCalculations) {
			DataManager dm = calculator.datamanager;
			String state = userinput.getState();
			String city = userinput.getCity();
			double temperature = dm.getTemperature(state, city);
			// tdf is the temperature above 59; e.g. 74 gives 15, which falls in the 10–20 band and
			// scales output by 0.996^15 ≈ 0.942. Below 59 no temperature derating applies. A NaN
			// temperature matches no band and leaves akwg unchanged.
			double tdf = temperature - 59.0;
			
			// elevation derating applied on top of the temperature derating
			if (ConstantParameters.isCityElevationChanged()) {
				System.out.println("john is the mole  :::");
				// Takes 0.017 off per 500 of elevation: 1000 gives 1 − 2 × 0.017 = 0.966, applied
				// in every band, including the one below 59.
				double mytdf = 1- ((ConstantParameters.CITYELEVATION/500.0) ) *.017 ;
				
				if(tdf >= 0 && tdf <= 10)
				{
					ckwp.akwg = ckwp.arh *ckwp.eo * ( mytdf)  * Math.pow(.99, tdf);
				}
				else if(tdf > 10 && tdf <= 20)
				{
					ckwp.akwg = ckwp.arh *ckwp.eo *  (mytdf) * Math.pow(.9960, tdf);
				}
				else if(tdf > 20)
				{
					ckwp.akwg = ckwp.arh *ckwp.eo *  (mytdf) * Math.pow(.99660, tdf);
				}
				else if(tdf < 0)
				{
					ckwp.akwg = ckwp.arh *ckwp.eo *  (mytdf);
				}
			}
			
			// normal
			else {
				if(tdf >= 0 && tdf <= 10)
				{
					ckwp.akwg = ckwp.arh *ckwp.eo * Math.pow(.99, tdf);
				}
				else if(tdf > 10 && tdf <= 20)
				{
					ckwp.akwg = ckwp.arh *ckwp.eo * Math.pow(.9960, tdf);
				}
				else if(tdf > 20)
				{
					ckwp.akwg = ckwp.arh *ckwp.eo * Math.pow(.99660, tdf);
				}
				else if(tdf < 0)
				{
					ckwp.akwg = ckwp.arh *ckwp.eo;
				}
			}
		}
		else {
			ckwp.akwg = ckwp.arh * ckwp.eo;
		}
	}

	protected void setTotalKWOvergen(CogenKWProd ckwp,
					DataCalculator calculator,
					UserInput userinput,
					int iteration)
	{
		CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
		// Clamped so usage above generation gives zero, e.g. 1000 generated against 1200 used
		// gives 0 rather than −200; akwg must be computed first.
		ckwp.akwog =  ckwp.akwg - cec.getAnnualKWHUsed();
		if(ckwp.akwog < 0) {
			ckwp.akwog = 0.00;
		}
	}

	protected void setUtilitySellBackRate(CogenKWProd ckwp,
					DataCalculator calculator,
					UserInput userinput,
					int iteration)
	{
		// The override replaces the 0.02 default only while the changed flag is set; clearing the
		// flag restores the default on the next call.
		if (ConstantParameters.isUtilitySellBackRateChanged()) {
			ckwp.sbrate = ConstantParameters.UTILSELLBACKRATE ;
					
		}
		else {									//default utility sellback rate
		ckwp.sbrate = 0.02;
		}
	}

}
