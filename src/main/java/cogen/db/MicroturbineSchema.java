/*
 * XML element names for microturbine data as string constants, with ROOT naming the microturbine
 * element.
 */
package cogen.db;

/**
 * XML schema file for Microturbine
 */

public interface MicroturbineSchema {
    static final public String ROOT = "Microturbine";
    static final public String ELECTRICAL_OUTPUT = "ElectricalOutput";
    static final public String GAS_INPUT = "GasInput";
    static final public String HEAT_OUTPUT = "HeatOutput";
}
