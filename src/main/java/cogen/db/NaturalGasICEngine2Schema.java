/*
 * XML element names for the second IC engine type as string constants; the NOx tag is written
 * "NOXLevel" in capitals, while the field is noxLevel.
 */
package cogen.db;

/**
 * XML schema file for Natural gas IC engine 2
 */

public interface NaturalGasICEngine2Schema {
    static final public String ROOT = "NaturalGasICEngine2";
    static final public String POWER_OUTPUT = "PowerOutput";
    static final public String FUEL_USAGE = "FuelUsage";
    static final public String HOT_WATEROUTPUT = "HotWaterOutput";
    static final public String STEAM_OUTPUT = "SteamOutput";    
    static final public String NOX_LEVEL = "NOXLevel";
}
