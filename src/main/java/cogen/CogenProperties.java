/*
 * Holds the program's shared constants: sort-criterion keys, system-type labels, parse-switch
 * keys, unit numbers, UI colors and messages, and the locations of bundled images and data files.
 * The static image URLs are resolved once, when the class loads, through the class of the static
 * myclass instance, so that field must stay declared above them. The data-file streams are
 * instance fields, so every new CogenProperties opens a fresh, unread set of streams. The server
 * host is read from a system property when the class loads.
 */
package cogen;

import java.awt.Color;
import java.io.InputStream;
import java.net.URL;

import javax.swing.JTextArea;

public class CogenProperties
{

	/**
	 * Used only as an anchor for resource lookup: getClass().getResource with a leading slash
	 * resolves the path from the classpath root through that class's loader. Static fields
	 * initialize in declaration order, so this field must come before the URL fields, or they
	 * would dereference null during class initialization.
	 */
	static cogen.gui.CogenLocateHelp myclass = new cogen.gui.CogenLocateHelp();
	/**
	 * Sort-criterion keys. The first six strings are the ones compared in CogenUtilities.sort,
	 * where sp and bestcombo sort ascending and the rest sort descending.
	 */
	public static final String selectSimplePayback = "sp";
	public static final String selectFERC = "ferc";
	public static final String selectOEFF = "oeff";
	public static final String selectCostSavings = "costsavings";
	public static final String selectRateOfReturn = "ror";
	public static final String selectBestCombination = "bestcombo";
	public static final String selectOwnSystem = "ownsystem";
	// constant string's
	public static final boolean DEBUG = false;
	public static final String ICENGINE = "IC Engine";
	public static final String GT = "Gas Turbine";
	public static final String DIESELENGINE =  "Diesel Engine";
	public static final String MICROTURBINE =  "Microturbine";
	public static final String FUELCELL =  "Fuel Cell";
	// host of the server (RMI registry); set with -Dcogen.host
	public static final String HOST = System.getProperty("cogen.host", "cogen-server.example");
	public static final String DIESEL_XML_FILE = "";
	//image files
	public static final java.net.URL IMG_HELP_GASTURBINE = myclass.getClass().getResource("/cogen/images/" + "gasturbine" + ".jpg");
	public static final java.net.URL IMG_HELP_INTERNALCOMB = myclass.getClass().getResource("/cogen/images/" + "ICEngine_2" + ".jpg");
	public static final java.net.URL IMG_HELP_MTBEGNIN = myclass.getClass().getResource("/cogen/images/" + "mtbegnin" + ".jpg");
	public static final java.net.URL IMG_HELP_FUELCELL = myclass.getClass().getResource("/cogen/images/" + "FuelCell_2" + ".jpg");
	public static final java.net.URL IMG_HELP_THERMALOXI = myclass.getClass().getResource("/cogen/images/" + "diesel-engine" + ".jpg");
	public static final java.net.URL IMG_HELP_CF6N = myclass.getClass().getResource("/cogen/images/" + "Cf6n" + ".GIF");
	public static final java.net.URL IMG_HELP_RB211 = myclass.getClass().getResource("/cogen/images/" + "RB211" + ".GIF");
	public static final java.net.URL IMG_FIRST_PAGE = myclass.getClass().getResource("/cogen/images/" + "firstpage"+".jpg");
	//answer images
	public static final java.net.URL IMG_ANS_ICENGINE = myclass.getClass().getResource("/cogen/images/answers/" + "icengine" + ".jpg");
	public static final java.net.URL IMG_ANS_GT = myclass.getClass().getResource("/cogen/images/answers/" + "gt" + ".jpeg");
	public static final java.net.URL IMG_ANS_DIESELENGINE = myclass.getClass().getResource("/cogen/images/answers/" + "icengine" + ".jpg");
	public static final java.net.URL IMG_ANS_MICROTURBINE = myclass.getClass().getResource("/cogen/images/answers/" + "microturbine" + ".jpeg");
	public static final java.net.URL IMG_ANS_FUELCELL = myclass.getClass().getResource("/cogen/images/" + "FuelCell_1" + ".jpg");
	public static final java.net.URL IMG_FRONTPAGE = myclass.getClass().getResource("/cogen/images/" +"frontpage"+ ".jpg");
	public static final java.net.URL IMG_NEXTBESTSYSTEM = myclass.getClass().getResource("/cogen/images/" +"NEXTBEST"+ ".jpg");
	public static final java.net.URL IMG_PREVBESTSYSTEM = myclass.getClass().getResource("/cogen/images/" +"PREVBEST"+ ".jpg");
	public static final java.net.URL IMG_CURRENTSYSTEM = myclass.getClass().getResource("/cogen/images/" +"CURRENTSYS"+ ".jpg");
		//particularSystem constants
	public static final String  PARTICULARSYSTEM = "particularsystem";
	public static final String  NOPARTICULARSYSTEM = "noparticularsystem";
	//parse file's parsestring switch
	public static final String  PARSEICENGINE1FILE = "PARSEICENGINE1FILE";
	public static final String  PARSEICENGINE2FILE = "PARSEICENGINE2FILE";
	public static final String  PARSEDIESELENGINEFILE = "PARSEDIESELENGINEFILE";
	public static final String  PARSEMICROTURBINEFILE = "PARSEMICROTURBINEFILE";
	public static final String  PARSEFUELCELLFILE = "PARSEFUELCELLFILE";
	public static final String  PARSEGTFILE = "PARSEGTFILE";
	public static final String  PARSEENTHALPYFILE = "PARSEENTHALPYFILE";

	//datafiles
	public InputStream GASTURBINEENGINEDATAFILE = myclass.getClass().getResourceAsStream("/cogen/datafiles/" + "GasTurbineEngineData" + ".XML");
	public InputStream FUELCELLDATAFILE = myclass.getClass().getResourceAsStream("/cogen/datafiles/" + "FuelCellsData" + ".XML");
	public InputStream MICROTURBINEDATAFILE = myclass.getClass().getResourceAsStream("/cogen/datafiles/" + "MicroturbineData"+ ".XML");
	public InputStream NATURALGASICENGINE1DATAFILE = myclass.getClass().getResourceAsStream("/cogen/datafiles/" + "NaturalGasICEngine1Data"+ ".XML");
	public InputStream NATURALGASICENGINE2DATAFILE = myclass.getClass().getResourceAsStream("/cogen/datafiles/" + "NaturalGasICEngine2Data" + ".XML");
	public InputStream DIESELICENGINEDATAFILE = myclass.getClass().getResourceAsStream("/cogen/datafiles/" + "DieselICEngineData" + ".XML");
	public InputStream ENTHALPYDATAFILE= myclass.getClass().getResourceAsStream("/cogen/datafiles/" + "EnthalpyData" + ".XML");
	public InputStream STATECITYDATAFILE= myclass.getClass().getResourceAsStream("/cogen/datafiles/" + "Cities" + ".xml");
	public InputStream UICNFGFILE= myclass.getClass().getResourceAsStream("/cogen/datafiles/"+"uiconfig"+".xml");
	public InputStream UICNFGDEFAULTFILE= myclass.getClass().getResourceAsStream("/cogen/datafiles/"+"uiconfigdefault"+".xml");
	/**
	 * URL forms of the two UI config resources; unlike the streams above, a URL can be opened any
	 * number of times.
	 */
	public URL UICNFGFILEURL= myclass.getClass().getResource("/cogen/datafiles/"+"uiconfig"+".xml");
	public URL UICNFGDEFAULTFILEURL= myclass.getClass().getResource("/cogen/datafiles/"+"uiconfigdefault"+".xml");
	//textfield color change color
	public static final Color ERRORTEXTFIELDCOLOR = new Color( 250,180,200);
	//commonly used messages
	public static final String NUMERICALVALUEERRORMESSAGE = "Please enter only numerical value."+
													"( Valid characters: (0-9), e , '-') ";
	/**
	 * One static Swing component, 5 rows by 30 columns, shared by every user of this constant. A
	 * component has only one parent at a time, so adding it to a second container removes it from
	 * the first.
	 */
	public static final JTextArea NOTIMPLEMENTEDERRORMESSAGE =  new JTextArea("At this time, microturbines cannot produce steam."+
													"According to conversations with microturbine manufacturers,"+
													"this technology is in development and will be included in this "+
													"program in the near future.  Please select another option to continue.",5,30);
	public static final int ONEUNIT = 1;
	public static final int TWOUNIT = 2;
	public static final int THREEUNIT = 3;
	public static final int FOURUNIT = 4;
	public static final int FIVEUNIT = 5;
	public static final int SIXUNIT = 6;
	/**
	 * Equals the count of the numbered units one through six. BESTUNIT is -1, which lies outside
	 * that range and so can't collide with any of them.
	 */
	public static final int TOTALUNITS = 6;
	public static final int BESTUNIT = -1;
}
