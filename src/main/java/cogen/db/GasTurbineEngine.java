/*
 * Holds a gas turbine engine's electric output, heat rate, mass flow and exhaust temperature with
 * its manufacturer key, and prints them through toString. All four number fields hide the
 * same-named fields of SystemData, so values set here are not seen through a SystemData reference.
 */
package cogen.db;

/**
 * Description: Gas Turbine Engine database information.
 *              Contains information about gas turbine engine like,
 *              heat rate, mass flow, temperature, manufacturer.
 */

public class GasTurbineEngine extends SystemData {
    
    public double electricOutput;
    public double heatRate;
    public double massFlow;
    public double exhTemperature;
    
    /**
     * Unlike the one-argument constructors of the sibling classes, this one sets all four figures
     * to -1000.0 instead of leaving them at 0.0.
     */
    public GasTurbineEngine(String manufacturer) {
        this.manufacturer = manufacturer;
        this.electricOutput = -1000.0;
        this.heatRate = -1000.0; 
        this.massFlow = -1000.0;
        this.exhTemperature = -1000.0;
    }
    
    public GasTurbineEngine(String manufacturer, double electricOutput,
    double heatRate, double massFlow, double exhTemperature) {
        this.electricOutput = electricOutput;
        this.heatRate = heatRate; 
        this.massFlow = massFlow;
        this.exhTemperature = exhTemperature;
        super.manufacturer = manufacturer;
    }
    
    public String toString(){
        String gasTurbineEngineStr = "";
        gasTurbineEngineStr += "\n\n\n GAS TURBINE ENGINE " + super.manufacturer + "\n";
        gasTurbineEngineStr += "Heat Rate: " + heatRate + "\n";
        gasTurbineEngineStr += "Mass Flow: " + massFlow + "\n";
        gasTurbineEngineStr += "Exhaust Temperature: " + exhTemperature + "\n";
        return gasTurbineEngineStr;
    }
}
