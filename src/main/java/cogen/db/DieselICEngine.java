/*
 * Stores one diesel engine's figures together with the inherited manufacturer name.
 * DataManager.addDieselICEngineData builds it from entries 0 to 6, in constructor order, and
 * toString formats the figures as text.
 */
package cogen.db;

import java.io.Serializable;

/**
   This class is a container for the complete set of Diesel IC engine data.
*/

public class DieselICEngine extends SystemData implements  Serializable{

  public double powerOutput;
  public double fuelUsage;
  public double exhFlowRate;
  public double heatToCoolant;
  public double heatToExhaust;
  public double heatToAfterCooler;
  public double exitTemperature;

  /**
   * Every figure stays at 0.0.
   */
  public DieselICEngine(String manufacturer){
    this.manufacturer = manufacturer;
  }


  public DieselICEngine(String manufacturer, double powerOutput, double fuelUsage, double exhFlowRate,
                            double heatToCoolant, double heatToExhaust, double heatToAfterCooler, double exitTemperature){


        this.powerOutput = powerOutput;
        this.fuelUsage = fuelUsage;
        this.exhFlowRate = exhFlowRate;
        this.heatToCoolant = heatToCoolant;
        this.heatToExhaust = heatToExhaust;
        this.heatToAfterCooler = heatToAfterCooler;
        this.exitTemperature = exitTemperature;
        this.manufacturer = manufacturer;
   }

   /**
    * Heat to exhaust is printed last, although it is the fifth constructor argument. Three
    * newlines lead each record, so records printed in sequence stay apart.
    */
   public String toString(){
          String str = "\n\n\n" + manufacturer + "\n";
          str += "Power Output: " + powerOutput + "\n";
          str += "Fuel Usage: " + fuelUsage + "\n";
          str += "Exhaust Flow Rate: " + exhFlowRate + "\n";
          str += "Heat To Coolant: " + heatToCoolant + "\n";
          str += "Heat To After Cooler: " + heatToAfterCooler + "\n";
          str += "Exit Temperature: " + exitTemperature + "\n";
          str += "Heat To Exhaust: " + heatToExhaust + "\n";


          return str;
   }
}
