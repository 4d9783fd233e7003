/*
 * Holds a gas turbine oxidizer's electric output, gas usage, mass flow and exhaust temperature
 * plus its manufacturer key. It is built only through the full constructor and renders its figures
 * as labeled lines in toString.
 */
package cogen.db;

/**
 * Gas Turbine Oxidizer database information. Contains information about Gas
 * Turbine Oxidizer like, gas usage, mass flow, temperature, manufacturer.
 */

public class GasTurbineOxidizer extends SystemData {
    
    /**
     * electricOutput, massFlow and exhTemperature hide the SystemData fields of the same names;
     * gasUsage has no counterpart there.
     */
    public double electricOutput;
    public double gasUsage;
    public double massFlow;
    public double exhTemperature;
    
    public GasTurbineOxidizer(String manufacturer, double electricOutput,
    double gasUsage, double massFlow, double exhTemperature) {
        this.electricOutput = electricOutput;
        this.gasUsage = gasUsage; 
        this.massFlow = massFlow;
        this.exhTemperature = exhTemperature;
        // A null manufacturer is kept as null here, and getManufacturer in SystemData then reports
        // "unknown".
        super.manufacturer = manufacturer;
    }
    
    public String toString(){
        String gasTurbineOxidizerStr = "";
        gasTurbineOxidizerStr += "\n\n\n GAS TURBINE OXIDIZER " + super.manufacturer
        + "\n";
        gasTurbineOxidizerStr += "Gas Usage: " + gasUsage + "\n";
        gasTurbineOxidizerStr += "Mass Flow: " + massFlow + "\n";
        gasTurbineOxidizerStr += "Exhaust Temperature: " + exhTemperature + "\n";
        gasTurbineOxidizerStr += "Electric Output: " + electricOutput + "\n";
        return gasTurbineOxidizerStr;
    }
}
