/*
 * Holds one steam table row: pressure, temperature, and the hg and hf enthalpies.
 * DataManager.addEnthalpyData builds it from parsed entries whose order differs from the
 * constructor's.
 */
package cogen.db;

public class EnthalpyData{

   public double pressure; //psi
   public double temperature; //F
   public double hg;//Btu/lb
   public double hf;//Btu/lb

  public  EnthalpyData(double pressure, double temperature, double hg, double hf){
      this.pressure = pressure;
      this.temperature = temperature;
      this.hg = hg;
      this.hf = hf;

  }

  public String toString(){
     String str = "\n\n\n ENTHALPY DATA \n";
     str += "Pressure: " + pressure + "\n";
     str += "Temperature: " + temperature + "\n";
     str += "Hg : " + hg + "\n";
     str += "Hf : " + hf + "\n";
     return str;
  }
}
