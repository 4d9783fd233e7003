/*
 * String constants for the XML element names of gas turbine engine data; the "PowerOutput" text
 * also appears in other component schemas, while ROOT differs.
 */
package cogen.db;

/**
 * XML schema file for Gas Turbine Engine
 */

public interface GasTurbineEngineSchema {
    static final public String ROOT = "GasTurbineEngine";
    static final public String POWER_OUTPUT = "PowerOutput";
    static final public String HEAT_RATE = "HeatRate";
    static final public String EXHAUST_FLOW = "ExhaustFlow";
    static final public String EXHAUST_TEMPERATURE = "ExhaustTemperature";
}
