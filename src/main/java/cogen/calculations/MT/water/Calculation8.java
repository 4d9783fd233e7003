package cogen.calculations.MT.water;

/**
 * Microturbine hot-water case "quantity unknown, water not returned, electric boiler". As in the
 * other technologies' water folders, it computes as Calculation7 does, from the microturbine list.
 */
public class Calculation8 extends Calculation7 {
}
