/*
 * Turns classpath resources into working-directory File objects for the server's XML stores, and
 * creates the engine data files if they are absent. Each construction resolves the resource URLs,
 * cuts every URL down to the path from its last "cogen" onward, and builds a File on that relative
 * path. Callers such as CogenServerImpl and DieselXMLDoc make a new instance for each file access,
 * so this work runs on every call. A missing resource makes the constructor throw
 * IllegalStateException.
 */
package cogen.ServerApplication;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class CogenServerProperties {
    /**
     * Shared by all instances; getClass() on it resolves the resource names below within this
     * package on the classpath.
     */
    static CogenLocateHelp myclass = new CogenLocateHelp();
   // host of the RMI registry and the SMTP server; set with -Dcogen.host
   public static final String HOST = System.getProperty("cogen.host", "cogen-server.example");
   public OutputStream USERINFOFILEOUTPUTSTREAM;
   
   /**
    * Relative path of UserInfo2.xml; this file is not created here.
    */
   public File f;
   public File loggedUsersFile, dieselFile, fuelCellsFile, gasturbineengineFile, microturbineFile, 
				naturalgasicengine1File, naturalgasicengine2File, uiCnfgFile, uiCnfgDefaultFile;
   public File tempDieselFile;
   /**
    * Field initializers run before this body, whatever their order in the source, so the URL
    * fields below are already resolved here. If getResource found nothing, the URL is null,
    * toString throws, and the constructor wraps the exception.
    */
   public CogenServerProperties() {
	   try {
		   
		   	String str = USERINFOFILENAME.toString();
		   	// Keeps the part from the last "cogen" onward:
		   	// "file:/srv/app/classes/cogen/ServerApplication/UserInfo2.xml" becomes
		   	// "cogen/ServerApplication/UserInfo2.xml", which resolves against the working
		   	// directory. A URL without "cogen" gives index -1, and substring throws.
		   	String filename = str.substring(str.lastIndexOf("cogen"));
		   	System.out.println(filename);
		   	f = new File(filename);
		   	
		   	str = DIESEL_XML_FILE.toString();
		   	filename = str.substring(str.lastIndexOf("cogen"));
		   	dieselFile = new File(filename);
		   	// createNewFile makes an empty file only when none exists and leaves an existing
		   	// file's content alone.
		   	dieselFile.createNewFile();
		   	
		   	// Cuts at the start of "DieselICEngine.xml" to get the directory, so
		   	// "…/cogen/ServerApplication/DieselICEngine.xml" gives
		   	// "cogen/ServerApplication/DieselICEngine1.xml".
		   	str = str.substring(str.lastIndexOf("cogen"), str.indexOf("DieselICEngine.xml"));
		   	str = str.concat("DieselICEngine1.xml");
		   	tempDieselFile = new File(str);
		   	tempDieselFile.createNewFile();
		   	
		   	str = FUELCELLS_XML_FILE.toString();
		   	filename = str.substring(str.lastIndexOf("cogen"));
		   	fuelCellsFile = new File(filename);
		   	fuelCellsFile.createNewFile();
		   	
		   	str = GASTURBINEENGINE_XML_FILE.toString();
		   	filename = str.substring(str.lastIndexOf("cogen"));
		   	gasturbineengineFile = new File(filename);
		   	gasturbineengineFile.createNewFile();
		   	
		   	str = MICROTURBINE_XML_FILE.toString();
		   	filename = str.substring(str.lastIndexOf("cogen"));
		   	microturbineFile = new File(filename);
		   	microturbineFile.createNewFile();
		   	
		   	str = NATURALGASICENGINE1_XML_FILE.toString();
		   	filename = str.substring(str.lastIndexOf("cogen"));
		   	naturalgasicengine1File = new File(filename);
		   	naturalgasicengine1File.createNewFile();
		   	
		   	str = NATURALGASICENGINE2_XML_FILE.toString();
		   	filename = str.substring(str.lastIndexOf("cogen"));
		   	naturalgasicengine2File = new File(filename);
		   	naturalgasicengine2File.createNewFile();
		   	
		   	// The remaining three get only File objects and are not created here.
		   	str = LOGGEDUSERSFILENAME.toString();
		   	filename = str.substring(str.lastIndexOf("cogen"));
		   	loggedUsersFile= new File(filename);
		   	
		   	str = UICNFGFILENAME.toString();
		   	filename = str.substring(str.lastIndexOf("cogen"));
		   	uiCnfgFile = new File(filename);
		   	
		   	str = UICNFGDEFAULTFILENAME.toString();
		   	filename = str.substring(str.lastIndexOf("cogen"));
		   	uiCnfgDefaultFile = new File(filename);
	   } catch (Exception e) {
		   throw new IllegalStateException("Could not initialise server files", e);
	   }
	   
   }
   
   /**
    * These streams are opened for each new instance and are not closed in this class.
    */
   public InputStream USERINFOFILE1 = myclass.getClass().getResourceAsStream("UserInfo.xml");
   public InputStream USERINFOFILE2 = myclass.getClass().getResourceAsStream("UserInfo2.xml");
   public InputStream LOGGEDUSERSFILE = myclass.getClass().getResourceAsStream("LoggedUsers.xml");
   
   /**URLs of the files. */
   private URL DIESEL_XML_FILE = myclass.getClass().getResource("DieselICEngine.xml");
   private URL FUELCELLS_XML_FILE = myclass.getClass().getResource("FuelCells.xml");
   private URL GASTURBINEENGINE_XML_FILE = myclass.getClass().getResource("GasTurbineEngine.xml");
   private URL MICROTURBINE_XML_FILE = myclass.getClass().getResource("Microturbine.xml");
   private URL NATURALGASICENGINE1_XML_FILE = myclass.getClass().getResource("NaturalGasICEngine1.xml");
   private URL NATURALGASICENGINE2_XML_FILE = myclass.getClass().getResource("NaturalGasICEngine2.xml");
   private URL USERINFOFILENAME = myclass.getClass().getResource("UserInfo2.xml");
   private URL LOGGEDUSERSFILENAME = myclass.getClass().getResource("LoggedUsers.xml");
   private URL UICNFGFILENAME = myclass.getClass().getResource("uiconfig.xml");
   private URL UICNFGDEFAULTFILENAME = myclass.getClass().getResource("uiconfigdefault.xml");
}
