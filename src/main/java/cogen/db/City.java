package cogen.db;

/*
 * a city of the state/city table (Cities.xml) with its temperature
 *
 */

public class City {

   public String name;
   public double temperature; //F

   public String toString(){
      return name + " " + temperature + "F";
   }
}
