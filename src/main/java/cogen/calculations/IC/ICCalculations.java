/*
 * Picks and builds the internal-combustion cost calculation that matches a sequence's medium and
 * calculation type, and gives every IC calculation a default of no follow-up step. getCalculation
 * reads both choices from the SequenceSelector, then selects a nested switch on the medium string,
 * so the same type number maps to a different package's class for each medium.
 */
package cogen.calculations.IC;

import cogen.calculations.CogenCalculations;
import cogen.calculations.IC.steam.Calculation1;
import cogen.calculations.IC.steam.Calculation2;
import cogen.calculations.IC.steam.Calculation3;
import cogen.calculations.IC.steam.Calculation4;
import cogen.calculations.IC.steam.Calculation5;
import cogen.calculations.IC.steam.Calculation6;
import cogen.calculations.IC.steam.Calculation7;
import cogen.calculations.IC.steam.Calculation8;
import cogen.sequences.SequenceSelector;

/**
 * This class is extended by all the Internal Combustion Calculation classes
 */
public abstract class ICCalculations extends CogenCalculations{
	
	/**no second calculation in IC cases*/
	public CogenCalculations getSecond(){ 	
		// A null result marks the sequence as having no second calculation; the chiller
		// Calculation1 overrides this to return Calculation1a.
		return null; 
	}
	
	/**returns the correct ICCalculation class to use, given the sequence choices*/
	public static CogenCalculations getCalculation(SequenceSelector ss){

		String mediumSelected = ss.getMediumType();
		int calcTypeSelected = ss.getCalcType();

		// The match is exact and case-sensitive, and a null medium throws NullPointerException
		// here.
		if(mediumSelected.equals("STEAM")){
			switch(calcTypeSelected) {
			case 1: return new Calculation1();
			case 2: return new Calculation2();
			case 3: return new Calculation3();
			case 4: return new Calculation4();
			case 5: return new Calculation5();
			case 6: return new Calculation6();
			case 7: return new Calculation7();
			case 8: return new Calculation8();
			}
		}
		else if(mediumSelected.equals("WATER")){
			switch(calcTypeSelected) {
			case 1: return new cogen.calculations.IC.water.Calculation1();
			case 2: return new cogen.calculations.IC.water.Calculation2();
			case 3: return new cogen.calculations.IC.water.Calculation3();
			case 4: return new cogen.calculations.IC.water.Calculation4();
			case 5: return new cogen.calculations.IC.water.Calculation5();
			case 6: return new cogen.calculations.IC.water.Calculation6();
			case 7: return new cogen.calculations.IC.water.Calculation7();
			case 8: return new cogen.calculations.IC.water.Calculation8();
			}
		}
		else if(mediumSelected.equals("CHILLER")){
			// Only type 1 exists for CHILLER; any other type falls through to the final null.
			switch(calcTypeSelected) {
			case 1: return new cogen.calculations.IC.chiller.Calculation1();
			}
		}
		else if(mediumSelected.equals("DIGESTORGAS")){
			switch(calcTypeSelected) {
			case 1: return new cogen.calculations.IC.digestorgas.Calculation1();
			case 2: return new cogen.calculations.IC.digestorgas.Calculation2();
			}
		}
		// Reached for an unknown medium or an unlisted type, for example STEAM with type 9, so
		// callers must handle null.
		return null;
	}
	
}
