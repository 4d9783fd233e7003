/*
 * Chooses the concrete calculation for MT installations from a selector's medium type and
 * calculation number. A new instance is created on every call. Supported pairs are STEAM and WATER
 * with numbers 1 through 8, CHILLER with 1, DIRECTHEAT with 1 through 4, and DIGESTORGAS with 1 or
 * 2. Any other combination yields null.
 */
package cogen.calculations.MT;

import cogen.calculations.CogenCalculations;
import cogen.calculations.MT.steam.Calculation1;
import cogen.calculations.MT.steam.Calculation2;
import cogen.calculations.MT.steam.Calculation3;
import cogen.calculations.MT.steam.Calculation4;
import cogen.calculations.MT.steam.Calculation5;
import cogen.calculations.MT.steam.Calculation6;
import cogen.calculations.MT.steam.Calculation7;
import cogen.calculations.MT.steam.Calculation8;
import cogen.sequences.SequenceSelector;

public abstract class MTCalculations extends CogenCalculations {

	/**
	 * The medium is compared with case-sensitive equals, so "steam" matches nothing and the method
	 * returns null; a null medium throws NullPointerException at the first comparison.
	 */
	public static CogenCalculations getCalculation(SequenceSelector selector) {
		String medium = selector.getMediumType();
		int calctype = selector.getCalcType();
		if (medium.equals("STEAM")) {
			// Cases return directly, so there is no fall-through. A number outside the listed
			// cases, such as 9, leaves the switch and reaches the final null return.
			switch(calctype) {
			case 1:
				return new Calculation1();
			case 2:
				return new Calculation2();
			case 3:
				return new Calculation3();
			case 4:
				return new Calculation4();
			case 5:
				return new Calculation5();
			case 6:
				return new Calculation6();
			case 7:
				return new Calculation7();
			case 8:
				return new Calculation8();
			}
		} else if (medium.equals("WATER")) {
			switch(calctype) {
			case 1:
				// Water and the other media use fully qualified names because their classes share
				// the simple names Calculation1 to Calculation8 with the imported steam classes.
				return new cogen.calculations.MT.water.Calculation1();
			case 2:
				return new cogen.calculations.MT.water.Calculation2();
			case 3:
				return new cogen.calculations.MT.water.Calculation3();
			case 4:
				return new cogen.calculations.MT.water.Calculation4();
			case 5:
				return new cogen.calculations.MT.water.Calculation5();
			case 6:
				return new cogen.calculations.MT.water.Calculation6();
			case 7:
				return new cogen.calculations.MT.water.Calculation7();
			case 8:
				return new cogen.calculations.MT.water.Calculation8();
			}
		} else if (medium.equals("CHILLER")) {
			// For example, CHILLER with number 2 matches no case here and ends in null.
			switch(calctype) {
			case 1:
				return new cogen.calculations.MT.chiller.Calculation1();
			}
		} else if (medium.equals("DIRECTHEAT")) {
			switch(calctype) {
			case 1:
				return new cogen.calculations.MT.directheat.Calculation1();
			case 2:
				return new cogen.calculations.MT.directheat.Calculation2();
			case 3:
				return new cogen.calculations.MT.directheat.Calculation3();
			case 4:
				return new cogen.calculations.MT.directheat.Calculation4();
			}
		} else if (medium.equals("DIGESTORGAS")) {
			switch(calctype) {
			case 1:
				return new cogen.calculations.MT.digestorgas.Calculation1();
			case 2:
				return new cogen.calculations.MT.digestorgas.Calculation2();
			}
		}
		// Reached for an unknown medium or an unsupported number, so callers must handle null
		// before using the result.
		return null;
	}
}
