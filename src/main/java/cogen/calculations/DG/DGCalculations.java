/*
 * Picks the calculation for a sequence: medium STEAM with calc type 1 to 4 yields a new instance
 * of the matching class, and anything else returns null.
 */
package cogen.calculations.DG;

import cogen.calculations.CogenCalculations;
import cogen.sequences.SequenceSelector;

public abstract class DGCalculations extends CogenCalculations {
	public static CogenCalculations getCalculation(SequenceSelector selector){
		String medium = selector.getMediumType();
		int calctype=selector.getCalcType();
		// equals is case sensitive, and a null medium type throws NullPointerException here.
		if(medium.equals("STEAM")){
			switch(calctype){
			case 1:
				return new Calculation1();
			case 2:
				return new Calculation2();
			case 3:
				return new Calculation3();
			case 4:
				return new Calculation4();
			default:
				break;
			}
		}
		
		return null;
	}
}
