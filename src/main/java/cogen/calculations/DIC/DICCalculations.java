/*
 * Picks the calculation object for a selector's medium type and calculation number. Steam and
 * water each map the numbers 1 to 8 to their own eight classes, and chiller maps only 1. Each call
 * builds a new instance. Any other medium or number falls through to a null return.
 */
package cogen.calculations.DIC;

import cogen.calculations.CogenCalculations;
import cogen.calculations.DIC.steam.Calculation1;
import cogen.calculations.DIC.steam.Calculation2;
import cogen.calculations.DIC.steam.Calculation3;
import cogen.calculations.DIC.steam.Calculation4;
import cogen.calculations.DIC.steam.Calculation5;
import cogen.calculations.DIC.steam.Calculation6;
import cogen.calculations.DIC.steam.Calculation7;
import cogen.calculations.DIC.steam.Calculation8;
import cogen.sequences.SequenceSelector;

public abstract class DICCalculations extends CogenCalculations 
{
	/**
	 * Medium matching is exact and case-sensitive, so "steam" or "Steam" matches no branch. A null
	 * medium throws NullPointerException from equals.
	 */
	public static CogenCalculations getCalculation (SequenceSelector selector)
	{
		String medium = selector.getMediumType ();
		int calctype = selector.getCalcType ();
		if (medium.equals ("STEAM"))
		{
		    switch (calctype)
		    {
		    	case 1: return new Calculation1 ();
		    	case 2: return new Calculation2 ();
		    	case 3: return new Calculation3 ();
		    	case 4: return new Calculation4 ();
		    	case 5: return new Calculation5 ();
		    	case 6: return new Calculation6 ();
		    	case 7: return new Calculation7 ();
		    	case 8: return new Calculation8 ();
		    }
		}
		else if (medium.equals ("WATER"))
		{
			switch (calctype)
			{
				case 1: return new cogen.calculations.DIC.water.Calculation1 ();
				case 2: return new cogen.calculations.DIC.water.Calculation2 ();
				case 3: return new cogen.calculations.DIC.water.Calculation3 ();
				case 4: return new cogen.calculations.DIC.water.Calculation4 ();
				case 5: return new cogen.calculations.DIC.water.Calculation5 ();
				case 6: return new cogen.calculations.DIC.water.Calculation6 ();
				case 7: return new cogen.calculations.DIC.water.Calculation7 ();
				case 8: return new cogen.calculations.DIC.water.Calculation8 ();
			}
		}
		else if (medium.equals ("CHILLER"))
		{
			// Chiller has only variant 1, so chiller with any other calculation number returns
			// null.
			switch (calctype)
			{
				case 1: return new cogen.calculations.DIC.chiller.Calculation1 ();
			}
		}
		// Reached for an unknown medium or for a number that matches no case. Callers must handle
		// the null.
		return null;
	}
}
