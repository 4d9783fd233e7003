/*
 * Holds a microturbine's electric output, fuel usage and heat output with its manufacturer key,
 * and prints them through toString. electricOutput and fuelUsage hide SystemData fields of the
 * same names, while heatOutput exists only here.
 */
package cogen.db;

/**
 * Microturbine database information. Contains information about microturbine
 * like, electrical and heat output, fuel usage, manufacturer.
 */

public class Microturbine extends SystemData {
    
    public double electricOutput;
    public double fuelUsage;
    public double heatOutput;
    
    /**
     * Only the manufacturer is set; the three figures stay at 0.0.
     */
    public Microturbine(String manufacturer) {
        super.manufacturer = manufacturer ;
    }
    
    public Microturbine(String manufacturer, double electricOutput, double fuelUsage, double heatOutput) {
        this.electricOutput = electricOutput;
        this.fuelUsage = fuelUsage;
        this.heatOutput = heatOutput;
        super.manufacturer = manufacturer;
    }
    
    public String toString(){
        String micTurStr = "";
        micTurStr += "\n\n\n MICROTURBINE " + super.manufacturer + "\n";
        micTurStr += "Fuel Usage: " + fuelUsage + "\n";
        micTurStr += "Electric Output: " + electricOutput + "\n";
        micTurStr += "Heat Output: " + heatOutput + "\n";
        return micTurStr;
    }
}
