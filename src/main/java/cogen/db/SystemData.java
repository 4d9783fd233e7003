/*
 * Base record that the component classes in this package extend: it carries the manufacturer key
 * and many of the numeric figures, and getManufacturer turns the stored key into a display name.
 * Subclasses declare their own fields with the same names, which hide these fields instead of
 * reusing them, so a value read through a SystemData reference comes from here. As it is
 * Serializable, subclass instances can be written with Java object serialization.
 */
package cogen.db;

import java.io.Serializable;

/**
 * SystemData is a superclass for all the components of the cogeneration
 * system. It is also the superclass of all kinds of systems.
 */

public class SystemData implements Serializable {
    
    /**
     * Starts as "unknown"; subclass constructors assign it directly, so a null argument there
     * replaces it with null.
     */
    public String manufacturer = "unknown";
        
    /**
     * electricOutput and the three gas turbine fields below start at 0.0, while each field from
     * powerOutput down starts at -1000.0.
     */
    public double electricOutput;
    
    // Fields for GasTurbineEngine
    public double heatRate;
    public double massFlow;
    public double exhTemperature;
    
    
    // Fields for Fuel Cell
    public double powerOutput = -1000.0;
    public double fuelConsumption = -1000.0;
    public double exhGasFlowRate = -1000.0;
    public double heatToExhaust = -1000.0;
    
    // Fields for Natural Gas IC Engine1
    public double heatToJacket = -1000.0;
    public double heatToAfterCooler = -1000.0;
    public double stackTemperature = -1000.0;
    
    // Fields for Natural Gas IC Engine2
    public double fuelUsage = -1000.0;
    public double noxLevel = -1000.0;
    
    /**
     * A null argument keeps the "unknown" default.
     */
    public SystemData(String manufacturer) {
        if ( manufacturer != null ) this.manufacturer = manufacturer;
    }
    
    public SystemData() {
        
    }
    
    /**
     * Maps stored keys to display names by exact, case-sensitive comparison. A listed key has its
     * underscores replaced by spaces, and one key is also expanded to a longer name. A null key
     * yields "unknown", and any unlisted key comes back unchanged, underscores included. For
     * example, a key that differs from a listed one only in letter case is returned as is.
     */
    public String getManufacturer(){
        String strManufacturer = null ;
        if ( manufacturer != null && manufacturer.equals("Dresser") )
            strManufacturer = "Dresser-Waukesha";
        else if ( manufacturer != null && manufacturer.equals("International_Fuel_Cells") )
            strManufacturer = "International Fuel Cells";
        else if ( manufacturer != null && manufacturer.equals("Alstom_Power") )
            strManufacturer = "Alstom Power";
        else if ( manufacturer != null && manufacturer.equals("GE_Aero_Energy_Ind.") )
            strManufacturer = "GE Aero Energy Ind.";
        else if ( manufacturer != null && manufacturer.equals("Kawasaki_Heavy_Ind.") )
            strManufacturer = "Kawasaki Heavy Ind.";
        else if ( manufacturer != null && manufacturer.equals("MAN_Turbomaschinen") )
            strManufacturer = "MAN Turbomaschinen";
        else if ( manufacturer != null && manufacturer.equals("Mitsui_Engineering") )
            strManufacturer = "Mitsui Engineering";
        else if ( manufacturer != null && manufacturer.equals("MTU_Motoren") )
            strManufacturer = "MTU Motoren";
        else if ( manufacturer != null && manufacturer.equals("Niigata_Engineering") )
            strManufacturer = "Niigata Engineering";
        else if ( manufacturer != null && manufacturer.equals("Nuovo_Pignone") )
            strManufacturer = "Nuovo Pignone";
        else if ( manufacturer != null && manufacturer.equals("Opra_Turbine") )
            strManufacturer = "Opra Turbine";
        else if ( manufacturer != null && manufacturer.equals("Pratt_And_Whitney") )
            strManufacturer = "Pratt And Whitney";
        else if ( manufacturer != null && manufacturer.equals("Rolls_Royce") )
            strManufacturer = "Rolls Royce";
        else if ( manufacturer != null && manufacturer.equals("Solar_Turbines") )
            strManufacturer = "Solar Turbines";
        else if ( manufacturer != null && manufacturer.equals("Vericor_Power") )
            strManufacturer = "Vericor Power";
        else if ( manufacturer != null && manufacturer.equals("Allison-Rolls_Royce") )
            strManufacturer = "Allison-Rolls Royce";
        else if ( manufacturer != null && manufacturer.equals("DTE_Energy") )
            strManufacturer = "DTE Energy";
        else if ( manufacturer != null && manufacturer.equals("Fuel_Cell_Energy") )
            strManufacturer = "Fuel Cell Energy";
        else if ( manufacturer != null && manufacturer.equals("Hess_Microgen") )
            strManufacturer = "Hess Microgen";
        else if ( manufacturer != null && manufacturer.equals("GE_Jenbacher") )
            strManufacturer = "GE Jenbacher";
        else if ( manufacturer != null && manufacturer.equals("Deutz_Energy") )
            strManufacturer = "Deutz Energy";
        else if ( manufacturer != null && manufacturer.equals("IR_PowerWorks") )
            strManufacturer = "IR PowerWorks";
        else if ( manufacturer == null )
            strManufacturer = "unknown";
        else
            strManufacturer = manufacturer ;
            
        // The result is never null, since each branch assigns a string and the last branch is
        // reached only with a non-null key.
        return strManufacturer ;
    }
}
