/*
 * XML element names for the first IC engine type as string constants. The stack temperature tag is
 * "StackTemp" and the aftercooler tag uses a lowercase c, unlike the class field names.
 */
package cogen.db;

/**
 * XML schema file for Natural gas IC engine1
 */

public interface NaturalGasICEngine1Schema {
    static final public String ROOT = "NaturalGasICEngine1";
    static final public String POWER_OUTPUT = "PowerOutput";
    static final public String FUEL_CONSUMPTION = "FuelConsumption";
    static final public String EXHAUST_GAS_FLOW_RATE = "ExhaustGasFlowRate";
    static final public String HEAT_TO_JACKET = "HeatToJacket";
    static final public String HEAT_TO_EXHAUST = "HeatToExhaust";
    static final public String HEAT_TO_AFTERCOOLER = "HeatToAftercooler";
    static final public String STACK_TEMP = "StackTemp";
}
