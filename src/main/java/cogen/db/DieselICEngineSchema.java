/*
 * String constants for a diesel engine XML layout: the root element name, then one name per
 * figure, in the same order as DieselICEngine's fields.
 */
package cogen.db;

public interface DieselICEngineSchema{

       final static String ROOT = "DieselICEngine";
       final static String POWER_OUTPUT = "PowerOutput";
       final static String FUEL_USAGE = "FuelUsage";
       final static String EXHAUST_FLOW_RATE = "ExhaustFlowRate";
       final static String HEAT_TO_COOLANT = "HeatToCoolant";
       final static String HEAT_TO_EXHAUST = "HeatToExhaust";
       final static String HEAT_TO_AFTERCOOLER = "HeatToAftercooler";
       final static String EXIT_TEMPERATURE = "ExitTemperature";
}
