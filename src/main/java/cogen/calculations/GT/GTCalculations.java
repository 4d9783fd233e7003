/*
 * Builds a fresh gas-turbine calculation object from the medium string and calc type carried by a
 * SequenceSelector. It checks the medium first, then picks a numbered class within that medium's
 * package by calc type. Each call returns a new instance, so no state is shared between the
 * objects it hands out. Combinations it does not recognize produce null.
 */
package cogen.calculations.GT;

import cogen.calculations.CogenCalculations;
import cogen.sequences.SequenceSelector;

/**
 * Abstract class representing all types of calculations for a gas-turbine (GT)
 * system.<br>
 * Should be extended by all subclasses.
 *
 */
public abstract class GTCalculations extends CogenCalculations {
    
    /**
     * Gets the correct calculations for a given medium and calc type, based
     * on the given SequenceSelector.
     *
     * @param selector the SequenceSelector containing the needed data
     *
     * @return the CogenCalculations that correspond to the given medium and calc type
     */
    public static CogenCalculations getCalculation(SequenceSelector selector) {
        // Get "parent" data first
        String medium = selector.getMediumType();
        // The medium selects the package (steam, water, chiller or directheat) and calctype
        // selects the numbered class inside it.
        int calctype = selector.getCalcType();
        
        // String.equals is case-sensitive, so the medium must match these upper-case names
        // exactly; STEAM and WATER accept calc types 1 to 8.
        if (medium.equals("STEAM")) {
            switch (calctype) {
                case 1:
                    return new cogen.calculations.GT.steam.Calculation1();
                case 2:
                    return new cogen.calculations.GT.steam.Calculation2();
                case 3:
                    return new cogen.calculations.GT.steam.Calculation3();
                case 4:
                    return new cogen.calculations.GT.steam.Calculation4();
                case 5:
                    return new cogen.calculations.GT.steam.Calculation5();
                case 6:
                    return new cogen.calculations.GT.steam.Calculation6();
                case 7:
                    return new cogen.calculations.GT.steam.Calculation7();
                case 8:
                    return new cogen.calculations.GT.steam.Calculation8();
            }
        } else if (medium.equals("WATER")) {
            switch (calctype) {
                case 1:
                    return new cogen.calculations.GT.water.Calculation1();
                case 2:
                    return new cogen.calculations.GT.water.Calculation2();
                case 3:
                    return new cogen.calculations.GT.water.Calculation3();
                case 4:
                    return new cogen.calculations.GT.water.Calculation4();
                case 5:
                    return new cogen.calculations.GT.water.Calculation5();
                case 6:
                    return new cogen.calculations.GT.water.Calculation6();
                case 7:
                    return new cogen.calculations.GT.water.Calculation7();
                case 8:
                    return new cogen.calculations.GT.water.Calculation8();
            }
        } else if (medium.equals("CHILLER")) {
            // Chiller has only calc types 1 and 2; any other type leaves the switch and reaches
            // the final return.
            switch (calctype) {
                case 1:
                    return new cogen.calculations.GT.chiller.Calculation1();
                case 2:
                    return new cogen.calculations.GT.chiller.Calculation2();
            }
        } else if (medium.equals("DIRECTHEAT")) {
            // Direct heat accepts calc types 1 to 4.
            switch (calctype) {
                case 1:
                    return new cogen.calculations.GT.directheat.Calculation1();
                case 2:
                    return new cogen.calculations.GT.directheat.Calculation2();
                case 3:
                    return new cogen.calculations.GT.directheat.Calculation3();
                case 4:
                    return new cogen.calculations.GT.directheat.Calculation4();
            }            
        }
        
        // Reached for an unrecognized medium or an out-of-range type; for example, CHILLER with
        // type 3 returns null, so callers must check the result before using it.
        return null;
    }
}
