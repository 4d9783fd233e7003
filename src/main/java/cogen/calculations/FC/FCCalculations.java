/*
 * Chooses which calculation object to run from a sequence selector's medium and calculation type.
 * It returns a new instance of the matching steam, water or chiller class on each call and keeps
 * no state between calls.
 */
package cogen.calculations.FC;

import cogen.calculations.CogenCalculations;
import cogen.calculations.FC.steam.Calculation1;
import cogen.calculations.FC.steam.Calculation2;
import cogen.calculations.FC.steam.Calculation3;
import cogen.calculations.FC.steam.Calculation4;
import cogen.calculations.FC.steam.Calculation5;
import cogen.calculations.FC.steam.Calculation6;
import cogen.calculations.FC.steam.Calculation7;
import cogen.calculations.FC.steam.Calculation8;
import cogen.sequences.SequenceSelector;

public abstract class FCCalculations extends CogenCalculations {
    /**
     * Steam and water accept types 1 to 8, and chiller only 1 or 2. Anything else, such as CHILLER
     * with type 5, falls out of its switch to the null return, so callers must check for null.
     */
    public static CogenCalculations getCalculation(SequenceSelector selector) {
	String medium = selector.getMediumType();
	int calctype = selector.getCalcType();
	
	// The medium match is exact and case-sensitive, so "steam" selects nothing, and a null medium
	// makes this call throw a NullPointerException.
	if( medium.equals("STEAM") ) {
	    switch( calctype ) {
		case(1) : return new Calculation1();
		case(2) : return new Calculation2();
		case(3) : return new Calculation3();
		case(4) : return new Calculation4();
		case(5) : return new Calculation5();
		case(6) : return new Calculation6();
		case(7) : return new Calculation7();
		case(8) : return new Calculation8();
	    } //end switch statement
	}//end if statement
	
	else if( medium.equals("WATER") ) {
	    switch( calctype ) {
		// Package-qualified names pick the water classes, since the imports bind the simple names
		// Calculation1 to Calculation8 to the steam package.
		case(1) : return new cogen.calculations.FC.water.Calculation1();
		case(2) : return new cogen.calculations.FC.water.Calculation2();
		case(3) : return new cogen.calculations.FC.water.Calculation3();
		case(4) : return new cogen.calculations.FC.water.Calculation4();
		case(5) : return new cogen.calculations.FC.water.Calculation5();
		case(6) : return new cogen.calculations.FC.water.Calculation6();
		case(7) : return new cogen.calculations.FC.water.Calculation7();
		case(8) : return new cogen.calculations.FC.water.Calculation8();
	    } //end switch statement
	}//end if statement
	
	else if( medium.equals("CHILLER") ){
	    switch( calctype ) {
		case(1) : return new cogen.calculations.FC.chiller.Calculation1();
		case(2) : return new cogen.calculations.FC.chiller.Calculation2();
	    } //end switch statement
	}//end if statement
	    
	return null;
    }
}
