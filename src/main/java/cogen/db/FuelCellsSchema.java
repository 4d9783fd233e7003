/*
 * Collects the XML element names for fuel cell data as string constants: ROOT holds the fuel cell
 * element name and each other constant names one figure's element.
 */
package cogen.db;

/**
 * XML schema file for Fuel Cells
 */

public interface FuelCellsSchema {
    static final public String ROOT = "FuelCells";
    static final public String POWER_OUTPUT = "PowerOutput";
    static final public String FUEL_CONSUMPTION = "FuelConsumption";
    static final public String EXHAUST_GAS_FLOW_RATE = "ExhaustGasFlowRate";
    static final public String HEAT_TO_EXHAUST = "HeatToExhaust";
    static final public String STACK_TEMPERATURE = "StackTemperature";
    
}
