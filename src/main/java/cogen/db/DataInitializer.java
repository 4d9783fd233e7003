/*
 * Loads engine and enthalpy tables from XML files into a DataManager, acting as its own SAX
 * handler. Each init method sets the machine type, takes an input stream from a new
 * CogenProperties and parses it. characters collects element text, each tag boundary flushes it
 * into the current data vector, and closing a manufacturer tag or a data tag hands that vector to
 * the DataManager add method chosen by the machine type. DataManager's getters reach the init
 * methods through checkMethod, so a file is parsed on first request. One instance keeps text, data
 * and machineType across parses, so parses on the same instance must not overlap.
 */
package cogen.db;

import cogen.CogenProperties;

import java.io.InputStream;
import java.util.Vector;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
   This class populates the complete set of Engine data. It parses the corresponding
   xml file for each of the machines into vectors. It finally makes calls to the
   datamanager to put all collected data into the respective vectors.
*/

public class DataInitializer extends DefaultHandler{

 /**
  * Replaced by a new empty vector at the start of each parse and returned by root().
  */
 private Vector root;
 /**
  * Values of the record being read, in document order, matched to fields by position. A new vector
  * is made when a manufacturer tag or data tag opens, and it is passed to the DataManager when
  * that tag closes. It stays null until the first such tag, and text seen before then is
  * discarded.
  */
 private Vector data;
 /**
  * Receives every finished record. With the no-argument constructor this is a DataManager the
  * instance creates for itself.
  */
 private DataManager datamanager;
 /**
  * Selects which DataManager add method endElement calls, so it must be set before parsing; each
  * init method sets it.
  */
 private String machineType;
 /**
  * Collects the text of the current element across characters callbacks until the next tag.
  */
 private StringBuffer text = new StringBuffer();


 /**
  * Compared with machineType in endElement, so the literal an init method passes to setEngineType
  * must equal one of these exactly or nothing is stored.
  */
 private final String NATURALGASICENGINE1 = "NaturalGasICEngine1";
 private final String NATURALGASICENGINE2 = "NaturalGasICEngine2";
 private final String DIESELICENGINE = "DieselICEngine";
 private final String MICROTURBINE = "Microturbine";
 private final String GASTURBINEENGINE = "GasTurbineEngine";
 private final String FUELCELLS = "FuelCells";
 private final String GASTURBINEOXIDIZER = "GasTurbineOxidizer";
 private final String ENTHALPYDATA = "EnthalpyData";

 /**
  * Always this object, so the init methods set the type on this instance and parse with it as
  * handler.
  */
 private DataInitializer handler;

   /**
    * Binds to the given manager, which is what DataManager's constructor does with itself, so
    * parsed records land in that manager's vectors.
    */
   public DataInitializer(DataManager datamanager){
     this.datamanager = datamanager;
     handler = this;
    }

   /**
    * Creates its own DataManager. That manager's constructor builds a second DataInitializer bound
    * to it, and the manager's getters parse through that second instance rather than this one.
    */
   public DataInitializer(){
     datamanager = new DataManager();
     handler = this;
   }


  //------------------------------------------------
  // XML parser methods
  //------------------------------------------------
   public void initGasTurbineData(){
      // Creates a new factory and parser on each call. Any failure is printed and stops the parse,
      // whether it comes from creating the parser, from a malformed file or from an exception
      // thrown by a DataManager add method. Records added before the failure stay.
      SAXParserFactory factory = SAXParserFactory.newInstance();

      try{
         SAXParser saxParser = factory.newSAXParser();
         // The type must be set before parse, because endElement dispatches on it as each record
         // closes.
         handler.setEngineType("GasTurbineEngine");
         // The stream is a field of a fresh CogenProperties, and the parser reads it to the end.
         InputStream istream = new CogenProperties().GASTURBINEENGINEDATAFILE;
         saxParser.parse(istream, handler);
       }catch (Throwable t){
         t.printStackTrace ();
       }
   }

   
   /**
    * Same steps as initGasTurbineData, with the fuel cell type and file.
    */
   public void initFuelCellData(){
     SAXParserFactory factory = SAXParserFactory.newInstance();

      try{
         SAXParser saxParser = factory.newSAXParser();
         handler.setEngineType("FuelCells");
         InputStream istream = new CogenProperties().FUELCELLDATAFILE;
         saxParser.parse(istream, handler);
       }catch (Throwable t){
         t.printStackTrace ();
       }


   }

   /**
    * Same steps as initGasTurbineData, with the microturbine type and file.
    */
   public void initMicroturbineData(){
     SAXParserFactory factory = SAXParserFactory.newInstance();

      try{
            SAXParser saxParser = factory.newSAXParser();
            handler.setEngineType("Microturbine");
            InputStream istream = new CogenProperties().MICROTURBINEDATAFILE;
            saxParser.parse(istream, handler);
       }catch (Throwable t){
         t.printStackTrace ();
       }
   }

   /**
    * Same steps as initGasTurbineData, with the first natural gas IC engine type and file.
    */
   public void initICEngine1Data(){
     SAXParserFactory factory = SAXParserFactory.newInstance();

      try{
         SAXParser saxParser = factory.newSAXParser();
         handler.setEngineType("NaturalGasICEngine1");
         InputStream istream = new CogenProperties().NATURALGASICENGINE1DATAFILE;
         saxParser.parse(istream, handler);
       }catch (Throwable t){
         t.printStackTrace ();
       }
    }

   /**
    * Same steps as initGasTurbineData, with the second natural gas IC engine type and file.
    */
   public void initICEngine2Data(){
     SAXParserFactory factory = SAXParserFactory.newInstance();

      try{
            
            SAXParser saxParser = factory.newSAXParser();
            handler.setEngineType("NaturalGasICEngine2");
            InputStream istream = new CogenProperties().NATURALGASICENGINE2DATAFILE;
            saxParser.parse(istream, handler);
       }catch (Throwable t){
         t.printStackTrace ();
       }
    }

   /**
    * Same steps as initGasTurbineData, with the diesel engine type and file.
    */
   public void initDICEngineData(){
     SAXParserFactory factory = SAXParserFactory.newInstance();

      try{
            
            SAXParser saxParser = factory.newSAXParser();
            handler.setEngineType("DieselICEngine");
            InputStream istream = new CogenProperties().DIESELICENGINEDATAFILE;
            saxParser.parse(istream, handler);
       }catch (Throwable t){
         t.printStackTrace ();
       }

     }

   /**
    * Entries go to addEnthalpyData, which has no catch of its own. A bad entry therefore aborts
    * the rest of this file and is printed here.
    */
   public void initEnthalpyData(){
     SAXParserFactory factory = SAXParserFactory.newInstance();

      try{
            SAXParser saxParser = factory.newSAXParser();
            handler.setEngineType("EnthalpyData");
            InputStream istream = new CogenProperties().ENTHALPYDATAFILE;
            saxParser.parse(istream, handler);
       }catch (Throwable t){
         t.printStackTrace ();
       }
   }

   /**
    * Maps an option string to one init method. An unmatched option parses nothing, and a null
    * option throws NullPointerException. Enthalpy data is not reached through this method;
    * initEnthalpyData is called directly instead.
    */
   public void checkMethod(String option){
         if(option.equals("PARSEICENGINE1FILE")){
             initICEngine1Data();
         }
         else if(option.equals("PARSEICENGINE2FILE")){
             initICEngine2Data();
         }
         else if(option.equals("PARSEMICROTURBINEFILE")){
             initMicroturbineData();
         }
         else if(option.equals("PARSEFUELCELLFILE")){
             initFuelCellData();
         }
         else if(option.equals("PARSEGTFILE")){
             initGasTurbineData();
         }
         else if(option.equals("PARSEDIESELENGINEFILE")){
             initDICEngineData();
         }


   }

   /**
    * Trace: new DataInitializer() creates a DataManager. Its print method calls
    * getGasTurbineEngineData, which parses through the manager's own DataInitializer and then
    * prints each record.
    */
   public static void main(String argv[]) {
         DataInitializer handler = new DataInitializer();
         handler.datamanager.printGasTurbineEngineData();
    }
  //==========================================================
  // SAX DocumentHandler methods
  //==========================================================

   public void setEngineType(String machineType){
    this.machineType = machineType;
   }

   /**
    * SAX calls this once per parse, before any element event.
    */
   public void startDocument ()  {
        root = new Vector();
    }


    /**
     * The text between two tags becomes one entry when the next tag opens or closes, and
     * whitespace-only text between child tags is dropped, so entries line up with child values by
     * position.
     */
    public void characters (char buf [], int offset, int len)    {

        //save the data
        text.append(buf, offset, len);
    }

    /**
     * Turns the buffered text into one entry and empties the buffer, so each run of text between
     * two tags is counted once. Example: <data><x>30</x><y>unknown</y></data> yields the entries
     * 30 and -1000, and the whitespace between the tags is dropped.
     */
    private void flushText(){
        String s = text.toString();
        text.setLength(0);

        // Whitespace-only text is skipped, and so is any text seen before the first record tag,
        // because data is still null then.
        if (s.trim().length() != 0 && data != null){

           // Only the exact text unknown is replaced, with -1000, so the add methods can still
           // parse a number. If unknown is padded with spaces it is kept as it is.
           if (s.equals("unknown")){
               String str = new String("-1000");
               data.add(str);

            }
           else{
            data.add(s);
           }
        }
    }

    public void startElement (String uri, String localName, String qName, Attributes attributes)   {
        // Flushing first closes the text run before this tag, so that text goes to the current
        // vector before a new one replaces it.
        flushText();
        // This list must name the same tags as the list in endElement. A tag listed only here
        // would start a vector that is never handed on. A tag listed only there would hand on the
        // previous vector a second time.
        if (qName.equals("Caterpillar") ||
            qName.equals("Dresser") ||
            qName.equals("Cooper") ||
            qName.equals("Wartsila") ||
            qName.equals("Coastintelligen") ||
            qName.equals("Tecogen") ||
            qName.equals("Turbec") ||
            qName.equals("Generac") ||
            qName.equals("Bowman") ||
            qName.equals("Capstone") ||
            qName.equals("International_Fuel_Cells") ||
            qName.equals("Alstom_Power") ||
            qName.equals("GE_Aero_Energy_Ind.") ||
            qName.equals("Kawasaki_Heavy_Ind.") ||
            qName.equals("MAN_Turbomaschinen") ||
            qName.equals("Mitsui_Engineering") ||
            qName.equals("MTU_Motoren") ||
            qName.equals("Niigata_Engineering") ||
            qName.equals("Nuovo_Pignone") ||
            qName.equals("Opra_Turbine") ||
            qName.equals("Pratt_And_Whitney") ||
            qName.equals("Rolls_Royce") ||
            qName.equals("Solar_Turbines") ||
            qName.equals("Vericor_Power") ||
            qName.equals("Allison-Rolls_Royce") ||
            qName.equals("DTE_Energy")||
            qName.equals("Fuel_Cell_Energy")||
            qName.equals("Hess_Microgen")||
            qName.equals("GE_Jenbacher")||
            qName.equals("Deutz_Energy")||
            qName.equals("Cummins")||
            qName.equals("Alturdyne")||
            qName.equals("IR_PowerWorks")||
            qName.equals("data")){
             // A fresh vector for each record, because the previous vector has already been passed
             // to the DataManager.
             data = new Vector();
             data.removeAllElements();
        }
    }

    public void endElement (String uri, String localName, String qName)  {
        // Flushing before dispatch puts the record's last value into data.
        flushText();



        if (qName.equals("Caterpillar") ||
            qName.equals("Dresser") ||
            qName.equals("Cooper") ||
            qName.equals("Wartsila") ||
            qName.equals("Coastintelligen") ||
            qName.equals("Tecogen") ||
            qName.equals("Generac") ||
            qName.equals("Turbec") ||
            qName.equals("Bowman") ||
            qName.equals("Capstone") ||
            qName.equals("International_Fuel_Cells") ||
            qName.equals("Alstom_Power") ||
            qName.equals("GE_Aero_Energy_Ind.") ||
            qName.equals("Kawasaki_Heavy_Ind.") ||
            qName.equals("MAN_Turbomaschinen") ||
            qName.equals("Mitsui_Engineering") ||
            qName.equals("MTU_Motoren") ||
            qName.equals("Niigata_Engineering") ||
            qName.equals("Nuovo_Pignone") ||
            qName.equals("Opra_Turbine") ||
            qName.equals("Pratt_And_Whitney") ||
            qName.equals("Rolls_Royce") ||
            qName.equals("Solar_Turbines") ||
            qName.equals("Vericor_Power") ||
            qName.equals("Allison-Rolls_Royce") ||
            qName.equals("DTE_Energy")||
            qName.equals("Fuel_Cell_Energy")||
            qName.equals("Hess_Microgen")||
            qName.equals("GE_Jenbacher")||
            qName.equals("Deutz_Energy")||
            qName.equals("Alturdyne")||
            qName.equals("IR_PowerWorks")||
            qName.equals("Cummins")||
            qName.equals("data")){
             // Dispatches on machineType. The tag name is passed as the manufacturer, so a record
             // under a data tag is named data. An unmatched type adds nothing.
             if (machineType.equals(NATURALGASICENGINE1)){
               if (qName.equals("Dresser"))
                  datamanager.addNaturalGasICEngine1Data(qName, data);
               else
                   datamanager.addNaturalGasICEngine1Data(qName, data);
             }

             else if (machineType.equals(NATURALGASICENGINE2))
                 {
                  datamanager.addNaturalGasICEngine2Data(qName, data);
                  }

             else if (machineType.equals(DIESELICENGINE))
                  datamanager.addDieselICEngineData(qName, data);

             else if (machineType.equals(MICROTURBINE))
                datamanager.addMicroturbineData(qName, data);

             else if (machineType.equals(FUELCELLS))
                datamanager.addFuelCellsData(qName, data);

             else if (machineType.equals(GASTURBINEENGINE)){
                datamanager.addGasTurbineEngineData(qName, data);
              }

             else if (machineType.equals(GASTURBINEOXIDIZER))
                datamanager.addGasTurbineOxidizerData(qName, data);

             else if (machineType.equals(ENTHALPYDATA))
                datamanager.addEnthalpyData(data);
        }


    }

    /**
     * Returns the vector created at the start of the latest parse, or null before any parse.
     */
    public Vector root()   {
        return root;
    }


}
