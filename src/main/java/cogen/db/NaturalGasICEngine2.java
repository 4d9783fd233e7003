/*
 * Holds power output, fuel usage, hot water output, steam output and NOx level for the second
 * natural gas IC engine type, with its manufacturer key, and lists them in toString. powerOutput,
 * fuelUsage and noxLevel hide SystemData fields of the same names; the hot water and steam outputs
 * exist only here.
 */
package cogen.db;

/**
 * Natural Gas IC Engine 2 database information. Contains information about Gas
 * IC Engine 2 like, power output, fuel usage, NOx level, manufacturer.
 */

public class NaturalGasICEngine2 extends SystemData {
    
    public double powerOutput;
    public double fuelUsage;
    public double hotWaterOutput;
    public double steamOutput;  
    public double noxLevel;
    
    /**
     * Only the manufacturer is set; all five figures stay at 0.0.
     */
    public NaturalGasICEngine2(String manufacturer) {
        super.manufacturer = manufacturer ;
    }
    
    public NaturalGasICEngine2(String manufacturer, double powerOutput, double fuelUsage, double hotWaterOutput, double steamOutput, double noxLevel) {
        this.powerOutput = powerOutput; 
        this.fuelUsage = fuelUsage;
        this.hotWaterOutput = hotWaterOutput;
        this.steamOutput = steamOutput;
        this.noxLevel = noxLevel; 
        super.manufacturer = manufacturer;
    }
    
    public String toString(){
        String naturalGasIC2Str = "";
        naturalGasIC2Str += "\n\n\n NATURAL GAS IC ENGINE2 " + super.manufacturer + "\n";
        naturalGasIC2Str += "Power Output: " + powerOutput + "\n";
        naturalGasIC2Str += "Fuel Usage: " + fuelUsage + "\n";
        naturalGasIC2Str += "Hot Water Output: " + hotWaterOutput + "\n";
        naturalGasIC2Str += "Steam Output: " + steamOutput + "\n";
        naturalGasIC2Str += "NOX Level: " + noxLevel + "\n";
        return naturalGasIC2Str;
    }
}
