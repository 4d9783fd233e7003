/*
 * Holds the parsed engine, enthalpy and state/city tables and fills them lazily. On its first
 * call, each engine getter asks its DataInitializer, which is built with this manager, to parse
 * the matching file. The initializer's callbacks then add records through the add methods, and the
 * getter returns the live vector. Each add method turns a positional vector of strings into a
 * typed record and skips the record if an entry is missing or is not a number. The state/city
 * table is static and shared by every instance, while its loaded flag belongs to each instance.
 */
package cogen.db;

import java.util.Hashtable;
import java.util.Vector;

/**
   This class is the implementation of internal database for all
   parsed files send from the DataInitializer class.
   It keeps a table with the state/city information and vectors
   with the different models of engine data.
*/

public class DataManager{

     /**
      * Each engine vector holds records of one type in file order. The getters return these same
      * vectors, so callers see later additions and can change the stored data.
      */
     private Vector gasTurbineEngineData;
     private Vector microturbineData;
     private Vector fuelCellsData;
     private Vector gasTurbineOxidizerData;
     private Vector naturalGasICEngine1Data;
     private Vector naturalGasICEngine2Data;
     private Vector dieselICEngineData;
     private Vector enthalpyData;
     /**
      * Distinct manufacturer names, rebuilt from scratch by each addCompanyNames call.
      */
     private Vector companyNames;
     /**
      * Shared by all instances: maps a state name to a vector of City records and is filled
      * through the StateCityDataInitializer.
      */
     private static Hashtable stateCityDB;
     private DataInitializer datainitializer;
     private StateCityDataInitializer scdatainitializer;
     /**
      * Per-type loaded flags. Once a flag is true, its getter returns the stored vector without
      * parsing again.
      */
     private  boolean GTDataInitialized  = false;
     private  boolean IC1DataInitialized = false;
     private  boolean IC2DataInitialized = false;
     private  boolean FCDataInitialized  = false;
     private  boolean DICDataInitialized = false;
     private  boolean MTDataInitialized = false;
     private  boolean SCDataInitialized = false;


     static{
      stateCityDB = new Hashtable();
     }

     public DataManager(){


       gasTurbineEngineData = new Vector();
       microturbineData = new Vector();
       fuelCellsData = new Vector();
       gasTurbineOxidizerData = new Vector();
       naturalGasICEngine1Data = new Vector();
       naturalGasICEngine2Data = new Vector();
       dieselICEngineData = new Vector();
       enthalpyData = new Vector();
       companyNames = new Vector();

       // Passing this makes the records parsed by the initializer come back into this manager's
       // vectors.
       datainitializer = new DataInitializer(this);
       scdatainitializer = new StateCityDataInitializer();


     }

     /**
      * Expects entries 0 to 3 to be electric output, heat rate, mass flow and exhaust temperature.
      * Extra entries are ignored. A missing entry throws ArrayIndexOutOfBoundsException and a
      * non-number throws NumberFormatException; both are caught, so the record is skipped and the
      * trace printed.
      */
     protected void addGasTurbineEngineData(String manufacturer, Vector data){
        try{
            // trim strips any whitespace left around the element text before it is parsed.
            double electricOutput = new Double(data.elementAt(0).toString().trim()).doubleValue();
            double heatRate = new Double(data.elementAt(1).toString().trim()).doubleValue();
            double massFlow = new Double(data.elementAt(2).toString().trim()).doubleValue();
            double exhTemperature = new Double(data.elementAt(3).toString().trim()).doubleValue();


              GasTurbineEngine gasTurbineEngine = new GasTurbineEngine(manufacturer, electricOutput, heatRate, massFlow, exhTemperature);

              gasTurbineEngineData.add(gasTurbineEngine);
          }catch(Exception e){
               e.printStackTrace();
          }

     }

     /**
      * Entries 0 to 2 are electric output, fuel usage and heat output. Example: entries 30, -1000
      * (from unknown) and 60 give a record with 30.0, -1000.0 and 60.0.
      */
     protected void addMicroturbineData(String manufacturer, Vector data){
        try{
            double electricOutput = new Double(data.elementAt(0).toString().trim()).doubleValue();
            double fuelUsage = new Double(data.elementAt(1).toString().trim()).doubleValue();
            double heatOutput = new Double(data.elementAt(2).toString().trim()).doubleValue();

              Microturbine microturbine = new Microturbine(manufacturer, electricOutput, fuelUsage, heatOutput);
              microturbineData.add(microturbine);
          }catch(Exception e){
               e.printStackTrace();
          }
     }

     /**
      * Entries 0 to 4 are power output, fuel consumption, exhaust gas flow rate, heat to exhaust
      * and stack temperature.
      */
     protected void addFuelCellsData(String manufacturer, Vector data){
        try{
            double powerOutput = new Double(data.elementAt(0).toString().trim()).doubleValue();
            double fuelConsumption = new Double(data.elementAt(1).toString().trim()).doubleValue();
            double exhGasFlowRate = new Double(data.elementAt(2).toString().trim()).doubleValue();
            double heatToExhaust = new Double(data.elementAt(3).toString().trim()).doubleValue();
            double stackTemperature = new Double(data.elementAt(4).toString().trim()).doubleValue();

              FuelCells fuelCells = new FuelCells(manufacturer, powerOutput, fuelConsumption, exhGasFlowRate, heatToExhaust, stackTemperature);

              fuelCellsData.add(fuelCells);
           }catch(Exception e){
           e.printStackTrace();
          }

     }

     /**
      * Entries 0 to 3 are electric output, gas usage, mass flow and exhaust temperature.
      */
     protected void addGasTurbineOxidizerData(String manufacturer, Vector data){
        try{
            double electricOutput = new Double(data.elementAt(0).toString().trim()).doubleValue();
            double gasUsage = new Double(data.elementAt(1).toString().trim()).doubleValue();
            double massFlow = new Double(data.elementAt(2).toString().trim()).doubleValue();
            double exhTemperature = new Double(data.elementAt(3).toString().trim()).doubleValue();


              GasTurbineOxidizer gasturbineoxidizer = new GasTurbineOxidizer(manufacturer, electricOutput, gasUsage, massFlow, exhTemperature);

              gasTurbineOxidizerData.add(gasturbineoxidizer);
           }catch(Exception e){
           e.printStackTrace();
          }

     }

     /**
      * Needs seven entries, 0 to 6, in the order of the NaturalGasICEngine1 constructor. A shorter
      * record is skipped.
      */
     protected void addNaturalGasICEngine1Data(String manufacturer, Vector data){
        try{
            double powerOutput = new Double(data.elementAt(0).toString().trim()).doubleValue();
            double fuelConsumption = new Double(data.elementAt(1).toString().trim()).doubleValue();
            double exhGasFlowRate = new Double(data.elementAt(2).toString().trim()).doubleValue();
            double heatToExhaust = new Double(data.elementAt(3).toString().trim()).doubleValue();
            double heatToJacket = new Double(data.elementAt(4).toString().trim()).doubleValue();
            double heatToAfterCooler = new Double(data.elementAt(5).toString().trim()).doubleValue();
            double stackTemperature = new Double(data.elementAt(6).toString().trim()).doubleValue();

              NaturalGasICEngine1 naturalgasicengine1 = new NaturalGasICEngine1(manufacturer, powerOutput, fuelConsumption, exhGasFlowRate,
                 heatToExhaust, heatToJacket, heatToAfterCooler, stackTemperature);

              naturalGasICEngine1Data.add(naturalgasicengine1);
           }catch(Exception e){
           e.printStackTrace();
          }

     }

     /**
      * Entries 0 to 4 are power output, fuel usage, hot water output, steam output and NOx level.
      */
     protected void addNaturalGasICEngine2Data(String manufacturer, Vector data){
        try{
            double powerOutput = new Double(data.elementAt(0).toString().trim()).doubleValue();
            double fuelUsage = new Double(data.elementAt(1).toString().trim()).doubleValue();
            double hotWaterOutput = new Double(data.elementAt(2).toString().trim()).doubleValue();
            double steamOutput = new Double(data.elementAt(3).toString().trim()).doubleValue();
            double noxLevel = new Double(data.elementAt(4).toString().trim()).doubleValue();

              NaturalGasICEngine2 naturalgasicengine2 = new NaturalGasICEngine2(manufacturer, powerOutput, fuelUsage, hotWaterOutput,
                  steamOutput, noxLevel);

              naturalGasICEngine2Data.add(naturalgasicengine2);
           }catch(Exception e){
           e.printStackTrace();
          }

     }

     /**
      * Needs seven entries, 0 to 6, in the order of the DieselICEngine constructor arguments after
      * the manufacturer.
      */
     protected void addDieselICEngineData(String manufacturer, Vector data){
        try{
            double powerOutput = new Double(data.elementAt(0).toString().trim()).doubleValue();
            double fuelUsage = new Double(data.elementAt(1).toString().trim()).doubleValue();
            double exhFlowRate = new Double(data.elementAt(2).toString().trim()).doubleValue();
            double heatToCoolant = new Double(data.elementAt(3).toString().trim()).doubleValue();
            double heatToExhaust = new Double(data.elementAt(4).toString().trim()).doubleValue();
            double heatToAfterCooler = new Double(data.elementAt(5).toString().trim()).doubleValue();
            double exitTemperature = new Double(data.elementAt(6).toString().trim()).doubleValue();

              DieselICEngine dieselicengine = new DieselICEngine(manufacturer, powerOutput, fuelUsage, exhFlowRate, heatToCoolant,
                  heatToExhaust, heatToAfterCooler, exitTemperature);

              dieselICEngineData.add(dieselicengine);
           }catch(Exception e){
           e.printStackTrace();
          }

     }

     /**
      * The entries arrive as temperature, pressure, hf, hg, while the constructor takes pressure,
      * temperature, hg, hf, so the values are reordered. There is no try here: a bad entry throws
      * through the SAX parse into initEnthalpyData, which stops reading the file.
      */
     public void addEnthalpyData(Vector data){

        double temperature = new Double(data.get(0).toString()).doubleValue();
        double pressure = new Double(data.get(1).toString()).doubleValue();
        double hf  = new Double(data.get(2).toString()).doubleValue();
        double hg = new Double(data.get(3).toString()).doubleValue();


         EnthalpyData enthalpy = new EnthalpyData(pressure, temperature, hg, hf);
         enthalpyData.add(enthalpy);

     }

     public void addCompanyNames(Vector systemData){
      // The list is cleared first, so it reflects only the vector from the latest call.
      companyNames.removeAllElements();
      for (int i=0; i<systemData.size(); i++){
              // Every element must be a SystemData, or the cast throws ClassCastException.
              SystemData data = (SystemData) systemData.get(i);
              // Entries whose manufacturer field is null are skipped. contains keeps only the
              // first occurrence of each name, so the input order is preserved.
              if (data.manufacturer != null){
               if (!companyNames.contains(data.getManufacturer()))
                companyNames.add(data.getManufacturer());
              }
      }
     }

     public Vector getGasTurbineEngineData(){

         // The flag is set even when the parse failed, because errors are only printed. Later
         // calls then return whatever was collected without parsing again.
         if (!GTDataInitialized)
          datainitializer.checkMethod("PARSEGTFILE");
         GTDataInitialized = true;
         return gasTurbineEngineData;
     }

     public Vector getMicroturbineData(){

        if (!MTDataInitialized)
            datainitializer.checkMethod("PARSEMICROTURBINEFILE");
        MTDataInitialized = true;
        return microturbineData;
     }

     public Vector getFuelCellsData(){

        if (!FCDataInitialized)
            datainitializer.checkMethod("PARSEFUELCELLFILE");
        FCDataInitialized = true;
        return fuelCellsData;
     }

     /**
      * Returns the vector as it stands and, unlike the other engine getters, starts no parse.
      */
     public Vector getGasTurbineOxidizerData(){
        return gasTurbineOxidizerData;
     }

     public Vector getNaturalGasICEngine1Data(){

        if (!IC1DataInitialized)
            datainitializer.checkMethod("PARSEICENGINE1FILE");
        IC1DataInitialized = true;
        // Prints the record count on every call, not only on the first.
        System.out.println("DATAMANAGER : ng1  " + naturalGasICEngine1Data.size());
        return naturalGasICEngine1Data;
     }

     public Vector getNaturalGasICEngine2Data(){

        if (!IC2DataInitialized)
          datainitializer.checkMethod("PARSEICENGINE2FILE");
        IC2DataInitialized = true;
        System.out.println("DATAMANAGER : ng2  " + naturalGasICEngine2Data.size());
        return naturalGasICEngine2Data;
     }

     public Vector getDieselICEngineData(){

        if (!DICDataInitialized)
            datainitializer.checkMethod("PARSEDIESELENGINEFILE");
        DICDataInitialized = true;
        return dieselICEngineData;
     }

     public Vector getEnthalpyData(){
          // The file is parsed only while the vector is empty, so repeated calls return the same
          // set.
          if (enthalpyData.isEmpty())
              datainitializer.initEnthalpyData();
        return enthalpyData;
     }

     public Vector getCompanyNames(){
         return companyNames;
     }

     public Hashtable getStateCityData(){
          // Loads into the shared static table once per instance, so each new DataManager loads
          // into the same table again.
          if(!SCDataInitialized)
              scdatainitializer.initStateCityData(stateCityDB);
          SCDataInitialized = true;
          return stateCityDB;
     }

     /**
      * Reads the shared table directly, so getStateCityData must have run on some instance first.
      * The state must be a key in the table, or cities is null and the loop throws. A known state
      * without the named city returns 0. Example: if a state's vector holds one City named X at
      * 70, the result is 70 for X and 0 for any other name.
      */
     public double getTemperature(String stateName, String cityName){
        System.out.println("state name : get temp: " + stateName);
        System.out.println("city name : get temp: " + cityName);


        Vector cities = (Vector)stateCityDB.get(stateName);
        City city;
        for (int i=0; i<cities.size(); i++){
            city = (City)cities.get(i);
            if (city.name.equals(cityName))
             return city.temperature;
        }
        return 0;
     }

     public void printNaturalGasICEngine1Data(){
     }

     public void printNaturalGasICEngine2Data(){
     }
     public void printDieselICEngineData(){
     }
     public void printMicroturbineData(){
     }
     public void printGasTurbineOxidizerData(){
     }
     public void printGasTurbineEngineData(){
        // Goes through the getter, so the first call parses the gas turbine file before printing.
        Vector data = getGasTurbineEngineData();
        for (int i = 0; i < data.size(); i++){
            GasTurbineEngine gt = (GasTurbineEngine)data.get(i);
            System.out.println(gt.manufacturer + ": " + gt.electricOutput + " kW, heat rate " + gt.heatRate
                    + " Btu/kWh, mass flow " + gt.massFlow + " lb/hr, exhaust " + gt.exhTemperature + " F");
        }
     }
     public void printFuelCellsData(){
     }
     public void printEnthalpyData(){
     }


}
