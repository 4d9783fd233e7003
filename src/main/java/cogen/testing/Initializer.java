/*
 * Loads the test inputs from UserInput.xml into a UserInput object and prints them. getUserInput
 * builds a DOM parser that rejects DOCTYPE declarations and parses the file named by
 * CogenTestProperties. For each RequiredInputs tag it takes the text of the first matching
 * element, converts it with Double and passes it to the matching setter. The factory, builder and
 * parsed document sit in static fields that each call overwrites. A parser setup, XML or I/O
 * failure prints the stack trace and returns null.
 */
package cogen.testing;

import cogen.appdata.UserInput;

import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class Initializer {
	
	static DocumentBuilderFactory docFactory;
	static DocumentBuilder docBuilder;
	static Document doc;
	
	/**
	 * Prints every loaded value on one line; main uses the result directly, so it expects
	 * getUserInput to return an object.
	 */
	public static void main(String args[]) {
		UserInput ui = getUserInput();
		System.out.println("natural gas " + ui.getNaturalGasConsumption() + " therms/yr for $" + ui.getNaturalGasCost()
				+ ", diesel " + ui.getDieselFuelConsumption() + " gal/yr for $" + ui.getTotalDieselCost()
				+ ", electricity " + ui.getElecEnergyConsum() + " kWh/yr for $" + ui.getTotalKWHUsageCost()
				+ ", average peak demand " + ui.getAverageElecDemand() + " kW, run hours " + ui.getYearlyOpHours()
				+ ", steam " + ui.getSteamNeeded() + " lb/hr for " + ui.getSteamReqHours() + " hrs at "
				+ ui.getSteamPressure() + " psi, steam boiler " + ui.getSteamBoilerSize_Gas() + " Btu/hr");
	}
	
	public static UserInput getUserInput() {
		
		UserInput ui = null;
		ui = new UserInput();
		NodeList nL;
		Node nd;
		
		docFactory = DocumentBuilderFactory.newInstance();
		try {
			// A parser that does not recognise this feature URI throws
			// ParserConfigurationException, which is caught below and makes the method return
			// null.
			docFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			docBuilder = docFactory.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
			return null;
		}
		try {
			doc = docBuilder.parse(CogenTestProperties.userInputFile);
		} catch (SAXException e1) {
			e1.printStackTrace();
			return null;
		} catch (IOException e1) {
			e1.printStackTrace();
			return null;
		}
		
		// Every field follows the same steps. A missing element makes extract throw, and an empty
		// element makes getNodeValue throw. Non-numeric text makes new Double throw
		// NumberFormatException. None of these is caught, so the call fails rather than returning
		// null. For example, <ANNUAL_NATURAL_GAS_EXPENSE>1250.5</ANNUAL_NATURAL_GAS_EXPENSE> sets
		// the cost to 1250.5.
		nL = doc.getElementsByTagName(RequiredInputs.cgcAnnualNaturalGasExpense);
		nd = extract(nL);
		ui.setNaturalGasCost(new Double(nd.getNodeValue()).doubleValue());
		
		nL = doc.getElementsByTagName(RequiredInputs.cgcAnnualNaturalGasUsage);
		nd = extract(nL);
		ui.setNaturalGasConsumption(new Double(nd.getNodeValue()).doubleValue());
		
		nL = doc.getElementsByTagName(RequiredInputs.cgcAnnualDieselGasExpense);
		nd = extract(nL);
		ui.setTotalDieselCost(new Double(nd.getNodeValue()).doubleValue());
		
		nL = doc.getElementsByTagName(RequiredInputs.cgcAnnualDieselGasUsage);
		nd = extract(nL);
		ui.setDieselFuelConsumption(new Double(nd.getNodeValue()).doubleValue());
		
		nL = doc.getElementsByTagName(RequiredInputs.cecAnnualElecKWHExpense);
		nd = extract(nL);
		ui.setTotalKWHUsageCost(new Double(nd.getNodeValue()).doubleValue());
		
		nL = doc.getElementsByTagName(RequiredInputs.cecAnnualKWHUsed);
		nd = extract(nL);
		ui.setElecEnergyConsum(new Double(nd.getNodeValue()));
		
		nL = doc.getElementsByTagName(RequiredInputs.cecAveragePeakDemand);
		nd = extract(nL);
		ui.setAverageElecDemand(new Double(nd.getNodeValue()));
		
		nL = doc.getElementsByTagName(RequiredInputs.codRunHours);
		nd = extract(nL);
		ui.setYearlyOpHours(new Double(nd.getNodeValue()));
		
		nL = doc.getElementsByTagName(RequiredInputs.steamNeeded);
		nd = extract(nL);
		ui.setSteamNeeded(new Double(nd.getNodeValue()).doubleValue());
		
		nL = doc.getElementsByTagName(RequiredInputs.reqSteamHrs);
		nd = extract(nL);
		ui.setSteamReqHours(new Double(nd.getNodeValue()).doubleValue());
		
		nL = doc.getElementsByTagName(RequiredInputs.steamPressure);
		nd = extract(nL);
		ui.setSteamPressure(new Double(nd.getNodeValue()).doubleValue());
		
		nL = doc.getElementsByTagName(RequiredInputs.steamBoilerSize);
		nd = extract(nL);
		ui.setSteamBoilerSize_Gas(new Double(nd.getNodeValue()).doubleValue());
		
		// Looks up ANNUAL_RUN_HOURS by its literal name; extract throws NullPointerException if
		// the file has no such element.
		nL = doc.getElementsByTagName("ANNUAL_RUN_HOURS");
		nd = extract(nL);
		
		return ui;
	}
	
	/**
	 * Returns the first child of the first element with the tag, which for
	 * <RUN_HOURS>42</RUN_HOURS> is the Text node holding "42". With no matching element, item(0)
	 * is null and getChildNodes throws NullPointerException. An empty element yields null. Any
	 * later elements with the same tag are ignored.
	 */
	private static Node extract(NodeList nL) {
		Node nd = nL.item(0);
		nL = nd.getChildNodes();
		nd = nL.item(0);
		return nd;
	}
}
