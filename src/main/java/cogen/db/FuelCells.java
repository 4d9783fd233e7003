/*
 * Holds one fuel cell's catalog figures with its manufacturer key, and renders them as a labeled
 * text block through toString. Its five number fields share names with fields of SystemData and
 * hide them. Code holding a SystemData reference therefore reads the superclass copies, which keep
 * their own -1000.0 defaults, not the values set here.
 */
package cogen.db;

/**
 * Fuel cell database information. Contains information about fuel cells like,
 * power output, fuel consumption, temperature, manufacturer.
 */

public class FuelCells extends SystemData {
    
    public double powerOutput;
    public double fuelConsumption;
    public double exhGasFlowRate;
    public double heatToExhaust; 
    public double stackTemperature;
    
    /**
     * Only the manufacturer is set, so the five figures here stay at the Java default 0.0. A null
     * argument is stored as null, replacing the superclass default.
     */
    public FuelCells(String manufacturer) {
        super.manufacturer = manufacturer ;
    }
    
    public FuelCells(String manufacturer, double powerOutput, double fuelConsumption, double exhGasFlowRate, double heatToExhaust, double stackTemperature) {
        this.powerOutput = powerOutput;
        this.fuelConsumption = fuelConsumption;
        this.exhGasFlowRate = exhGasFlowRate;
        this.heatToExhaust = heatToExhaust;
        this.stackTemperature = stackTemperature;
        super.manufacturer = manufacturer;
    }
    
    public String toString(){
        String fuelCellsStr = "";
        fuelCellsStr += "\n\n\n FUEL CELL " + super.manufacturer + "\n";
        fuelCellsStr += "Power Output: " + powerOutput + "\n";
        fuelCellsStr += "Fuel Consumption: " + fuelConsumption + "\n";
        fuelCellsStr += "Exhaust Flow Rate: " + exhGasFlowRate + "\n";
        fuelCellsStr += "Heat To Exhaust: " + heatToExhaust + "\n";
        fuelCellsStr += "Stack Temperature" + stackTemperature + "\n";
        return fuelCellsStr;
    }
}
