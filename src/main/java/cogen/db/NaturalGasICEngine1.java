/*
 * Holds the seven catalog figures of the first natural gas IC engine type, together with the
 * manufacturer key. The figures run from power output and fuel consumption, through the heat split
 * among exhaust, jacket and aftercooler, to stack temperature. toString renders each figure on its
 * own labeled line under a heading. Each of the seven fields hides a SystemData field of the same
 * name, so a SystemData reference reads the superclass copies, which start at -1000.0.
 */
package cogen.db;

/**
 * Natural Gas IC Engine 1 database information. Contains information about Gas
 * IC Engine 1 like, power output, fuel consumption, stack temperature,
 * manufacturer.
 */

public class NaturalGasICEngine1 extends SystemData {
    
    public double powerOutput;
    public double fuelConsumption;
    public double exhGasFlowRate;
    public double heatToExhaust; 
    public double heatToJacket;
    public double heatToAfterCooler;  
    public double stackTemperature;
    
    /**
     * Only the manufacturer is set, so the seven figures here stay at 0.0, unlike the hidden
     * superclass fields of the same names.
     */
    public NaturalGasICEngine1(String manufacturer) {
        super.manufacturer = manufacturer ;
    }
    
    public NaturalGasICEngine1(String manufacturer, double powerOutput, double fuelConsumption, double exhGasFlowRate, double heatToExhaust, double heatToJacket, double heatToAfterCooler, double stackTemperature) {
        this.powerOutput = powerOutput;
        this.fuelConsumption = fuelConsumption;
        this.exhGasFlowRate = exhGasFlowRate;
        this.heatToExhaust = heatToExhaust;
        this.heatToJacket = heatToJacket;
        this.heatToAfterCooler = heatToAfterCooler;
        this.stackTemperature = stackTemperature;
        super.manufacturer = manufacturer;
    }
    
    public String toString(){
        String naturalGasICEngineStr = "";
        naturalGasICEngineStr += "\n\n\n NATURAL GAS IC ENGINE1 " + super.manufacturer + "\n";
        naturalGasICEngineStr += "Power Output: " + powerOutput + "\n";
        naturalGasICEngineStr += "Fuel Consumption: " + fuelConsumption + "\n";
        naturalGasICEngineStr += "Exhaust Gas Flow Rate: " + exhGasFlowRate + "\n";
        naturalGasICEngineStr += "Heat to Exhaust: " + heatToExhaust + "\n";
        naturalGasICEngineStr += "Heat to Jacket: " + heatToJacket + "\n";
        naturalGasICEngineStr += "Heat to After cooler: " + heatToAfterCooler + "\n";
        naturalGasICEngineStr += "Stack Temperature: " + stackTemperature + "\n";
        return naturalGasICEngineStr;        
    }
}
