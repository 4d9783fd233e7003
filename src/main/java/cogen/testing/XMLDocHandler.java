/*
 * Saves the form's values to the file named by CogenTestProperties. writeUserInputDoc creates an
 * empty DOM document and has buidDom fill a UserInput root with one element per written key,
 * holding that key's text. It then serializes the document with an identity Transformer to a
 * FileOutputStream that replaces the file. The factories, builder and transformer are fields
 * reassigned on every call. Each failure prints its stack trace and returns normally, so the
 * caller gets no sign that the write failed.
 */
package cogen.testing;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

public class XMLDocHandler {

	DocumentBuilderFactory docFactory;
	TransformerFactory transFactory;
	Transformer transformer;
	DocumentBuilder docBuilder;
	
	public void writeUserInputDoc(Hashtable values) {
		docFactory = DocumentBuilderFactory.newInstance();
		try {
			docBuilder = docFactory.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
			return;
		}
		Document uiDoc = docBuilder.newDocument();
		buidDom(uiDoc, values);
		
		transFactory = TransformerFactory.newInstance();
		try {
			// With no stylesheet, the transformer copies the DOM to the stream unchanged under
			// default output settings.
			transformer = transFactory.newTransformer();
		} catch (TransformerConfigurationException e1) {
			e1.printStackTrace();
			return;
		}
		DOMSource domSrc = new DOMSource(uiDoc);
		OutputStream os;
		try {
			// Opening the stream truncates the existing file at once, so a later failure can leave
			// it empty or partly written.
			os = new FileOutputStream(CogenTestProperties.userInputFile);
		} catch (FileNotFoundException e2) {
			e2.printStackTrace();
			return;
		}
		StreamResult streamResult = new StreamResult(os);
		
		try {
			transformer.transform(domSrc, streamResult);
		} catch (TransformerException e3) {
			e3.printStackTrace();
			// The stream is closed before returning, so an error path leaves no file handle open.
			closeQuietly(os);
			return;
		}
		try {
			// Flushes the stream before closing it, so the serialized bytes reach the file before
			// the call returns.
			os.flush();
		} catch (IOException e4) {
			e4.printStackTrace();
			closeQuietly(os);
			return;
		}
		try {
			os.close();
		} catch (IOException e5) {
			e5.printStackTrace();
			return;
		}
	}
	
	/**
	 * Closes the stream and prints, rather than throws, any IOException; only the error paths
	 * above call it.
	 */
	private void closeQuietly(OutputStream os) {
		try {
			os.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Builds <UserInput> with thirteen child elements, each holding the table's text for its tag.
	 * For example, the entry STEAM_PRESSURE → "125" gives <STEAM_PRESSURE>125</STEAM_PRESSURE>.
	 * Only these thirteen keys are read, so any other table entry is left out of the document.
	 */
	private void buidDom(Document doc, Hashtable values) {
		
		Element root = doc.createElement("UserInput");
		
		Element ui1 = doc.createElement(RequiredInputs.cgcAnnualNaturalGasExpense);
		Text tn1 = doc.createTextNode((String)values.get(RequiredInputs.cgcAnnualNaturalGasExpense));
		ui1.appendChild(tn1);

		Element ui2 = doc.createElement(RequiredInputs.cgcAnnualNaturalGasUsage);
		Text tn2 = doc.createTextNode((String)values.get(RequiredInputs.cgcAnnualNaturalGasUsage));
		ui2.appendChild(tn2);

		Element ui3 = doc.createElement(RequiredInputs.cgcAnnualDieselGasExpense);
		Text tn3 = doc.createTextNode((String)values.get(RequiredInputs.cgcAnnualDieselGasExpense));
		ui3.appendChild(tn3);

		Element ui4 = doc.createElement(RequiredInputs.cgcAnnualDieselGasUsage);
		Text tn4 = doc.createTextNode((String)values.get(RequiredInputs.cgcAnnualDieselGasUsage));
		ui4.appendChild(tn4);
		
		Element ui5 = doc.createElement(RequiredInputs.cecAnnualElecKWHExpense);
		Text tn5 = doc.createTextNode((String)values.get(RequiredInputs.cecAnnualElecKWHExpense));
		ui5.appendChild(tn5);
		
		Element ui6 = doc.createElement(RequiredInputs.cecAnnualKWHUsed);
		Text tn6 = doc.createTextNode((String)values.get(RequiredInputs.cecAnnualKWHUsed));
		ui6.appendChild(tn6);
		
		Element ui7 = doc.createElement(RequiredInputs.cecAveragePeakDemand);
		Text tn7 = doc.createTextNode((String)values.get(RequiredInputs.cecAveragePeakDemand));
		ui7.appendChild(tn7);
		
		Element ui8 = doc.createElement(RequiredInputs.codRunHours);
		Text tn8 = doc.createTextNode((String)values.get(RequiredInputs.codRunHours));
		ui8.appendChild(tn8);

		Element ui9 = doc.createElement(RequiredInputs.ckwpAnnualRunHours);
		Text tn9 = doc.createTextNode((String)values.get(RequiredInputs.ckwpAnnualRunHours));
		ui9.appendChild(tn9);

		Element ui10 = doc.createElement(RequiredInputs.steamNeeded);
		Text tn10 = doc.createTextNode((String)values.get(RequiredInputs.steamNeeded));
		ui10.appendChild(tn10);

		Element ui11 = doc.createElement(RequiredInputs.reqSteamHrs);
		Text tn11 = doc.createTextNode((String)values.get(RequiredInputs.reqSteamHrs));
		ui11.appendChild(tn11);

		Element ui12 = doc.createElement(RequiredInputs.steamPressure);
		Text tn12 = doc.createTextNode((String)values.get(RequiredInputs.steamPressure));
		ui12.appendChild(tn12);

		Element ui13 = doc.createElement(RequiredInputs.steamBoilerSize);
		Text tn13 = doc.createTextNode((String)values.get(RequiredInputs.steamBoilerSize));
		ui13.appendChild(tn13);

		// The append order becomes the element order in the file; Initializer finds each tag by
		// name, so the order does not affect reading.
		root.appendChild(ui1);
		root.appendChild(ui2);
		root.appendChild(ui3);
		root.appendChild(ui4);
		root.appendChild(ui5);
		root.appendChild(ui6);
		root.appendChild(ui7);
		root.appendChild(ui8);
		root.appendChild(ui9);
		root.appendChild(ui10);
		root.appendChild(ui11);
		root.appendChild(ui12);
		root.appendChild(ui13);
		
		// A Document may hold only one element child, so the root is attached once, after all its
		// children are in place.
		doc.appendChild(root);
	}
}
