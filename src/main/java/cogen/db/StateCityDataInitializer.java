/*
 * Fills a caller's Hashtable with state names mapped to Vectors of City objects, read by a SAX
 * parse of the stream that CogenProperties exposes. startElement opens a state's city list or a
 * new City, and characters fills that City's temperature. endElement then files the City into its
 * list and the list under the state name. The handler fields carry this progress between
 * callbacks.
 */
package cogen.db;

import cogen.CogenProperties;

import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/*
 * program to initialize the hashtable with state & city data
 *
 */

public class StateCityDataInitializer extends DefaultHandler {

   private Vector root;
   private Hashtable stateCityDB;

    public static void main(String args[]) {
	StateCityDataInitializer scdi = new StateCityDataInitializer();
	scdi.initStateCityData(new Hashtable());
	
	System.out.println(scdi.stateCityDB);
    }

    private StateCityDataInitializer handler = this ;
    private String startElement ;
    private String stateName;
    private String endElement  ;
    private Vector cities ;
    private City city ;

       /**
       * Initializing the State and City Database
       */
    public void initStateCityData(Hashtable stateCityDB){
	this.stateCityDB = stateCityDB ;

  
	SAXParserFactory factory = SAXParserFactory.newInstance();
	try {
	    // external entities are not resolved
	    factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
	    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	    SAXParser saxParser = factory.newSAXParser() ;
	    InputStream istream = new CogenProperties().STATECITYDATAFILE ;
	    try {
		saxParser.parse(istream,handler) ;
	    } finally {
		if(istream != null) istream.close() ;
	    }
	} catch(Throwable t) {
		// Any failure, such as a null stream or malformed XML, is printed and swallowed, so the
		// table may be left partly filled and no error reaches the caller.
		t.printStackTrace();
	}

    }
   
 public void startDocument() {
 }


    public void characters(char[] ch , int start , int length) {
	String text = new String(ch,start, length) ;
	if(text.trim().length() == 0) return ;
	// for cities
	try {
	    // Whitespace-only text is skipped; other text becomes the current city's temperature, e.g.
	    // " 72.5 " gives 72.5 and "n/a" gives -1.0. Any other exception, such as a
	    // NullPointerException before any city has opened, is ignored.
	    city.temperature = (new Double(text)).doubleValue() ;
	}catch (Exception e) {
	    if(e instanceof NumberFormatException)
		city.temperature = -1.0  ;
	}

    }

    public void startElement(String uri, String localName,
			     String qName, Attributes attributes) {
	if("state".equals(qName)) {
	    stateName = attributes.getValue("name");
	    startElement = qName ;
	    cities = new Vector() ;
	}
	if("city".equals(qName)) {
	    city = new City();
	    city.name = attributes.getValue("name") ;
	}
    }

    public void endElement(String uri, String localName, String qName) {
	if("city".equals(qName)) {
	    cities.add(city) ;
	}
	if("state".equals(qName)) {
	    // Hashtable rejects a null key, so a state without a name attribute throws here and ends
	    // the parse; a repeated state name replaces the earlier list.
	    stateCityDB.put(stateName,cities) ;
	}
    }

    public Vector root(){
	return root ;
    }

}
