/*
 * Stores diesel engine records in the XML file that CogenServerProperties.dieselFile points to,
 * and reads them back. populate rebuilds the whole document from table rows, one element per
 * manufacturer with seven numeric child elements, and writes it out. The file's earlier content is
 * replaced. getData parses the file again on each call and turns every child of the root into a
 * DieselICEngine. The two methods share only the factory, so a read sees whatever the last
 * populate wrote.
 */
package cogen.ServerApplication.ProjectServer;

import cogen.ServerApplication.CogenServerProperties;
import cogen.db.DieselICEngine;

import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Manages operations on the data of Diesel Engine
 * 
 */

public class DieselXMLDoc {
	/**
	 * Kept so that getData can make a fresh builder for each parse.
	 */
	private DocumentBuilderFactory factory;
	private DocumentBuilder builder;
	/**
	 * The document being built; populate replaces it, and addEngine and write use it.
	 */
	private Document document;
	private Element root;
	/**
	 * getData overwrites nl and rootNode on each call; no other method reads them.
	 */
	private NodeList nl;
	private Node rootNode;

	public DieselXMLDoc() {
		factory = DocumentBuilderFactory.newInstance();
		try {
			builder = factory.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}
		document = builder.newDocument();

	}

	/**
	 * Synchronized so that two concurrent populates cannot interleave the appends to the shared
	 * document and root. An empty data vector writes a file with only an empty DieselICEngine
	 * root.
	 */
	public synchronized void populate(Vector data) {
		document = builder.newDocument();
		root = document.createElement("DieselICEngine");
		document.appendChild(root);
		for (int i = 0; i < data.size(); i++) {
			Vector row = (Vector) data.get(i);
			addEngine(row);
		}
		write(document);
	}

	/**
	 * Uses a local builder, not the field, so parsing does not touch the document that populate
	 * builds.
	 */
	public Vector getData() {
		Vector data = new Vector();
		Node node;
		Document docu = null;
		DocumentBuilder builder = null;
		try {
			builder = factory.newDocumentBuilder();
		} catch (ParserConfigurationException e1) {
			e1.printStackTrace();
		}
		try {
			docu = builder.parse(new CogenServerProperties().dieselFile);

			nl = docu.getChildNodes();
			// The root element is taken to be the document's first child node.
			rootNode = nl.item(0);
			NodeList nl2 = rootNode.getChildNodes();
			System.out.println("DieselXMLDoc.getData " + nl2.getLength());
			for (int i = 0; i < nl2.getLength(); i++) {
				node = nl2.item(i);
				data.add(getData(node));
			}
			return data;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return data;
	}

	/**
	 * The element name becomes the manufacturer. Each child's value is parsed before its name is
	 * checked, so a child with an unknown name is ignored, but it must still hold a number.
	 */
	private DieselICEngine getData(Node n) {
		DieselICEngine dic = new DieselICEngine(n.getNodeName());
		System.out.println("DieselICEngine.getData(Node) " + n.getNodeName());

		NodeList vl = n.getChildNodes();
		int len = vl.getLength();
		String prop;
		double value;
		Node nv;
		for (int i = 0; i < len; i++) {
			nv = vl.item(i);
			prop = nv.getNodeName();
			value = getPropValue(nv);
			if (prop.equals("PowerOutput"))
				dic.powerOutput = value;
			else if (prop.equals("FuelUsage"))
				dic.fuelUsage = value;
			else if (prop.equals("ExhaustFlowRate"))
				dic.exhFlowRate = value;
			else if (prop.equals("HeatToCoolant"))
				dic.heatToCoolant = value;
			else if (prop.equals("HeatToExhaust"))
				dic.heatToExhaust = value;
			else if (prop.equals("HeatToAftercooler"))
				dic.heatToAfterCooler = value;
			else if (prop.equals("ExitTemperature"))
				dic.exitTemperature = value;
		}
		return dic;
	}

	/**
	 * The first child must be a Text node holding a Double literal such as "150.0"; otherwise a
	 * ClassCastException or NumberFormatException reaches getData's catch.
	 */
	private double getPropValue(Node node) {
		double val = 0;
		NodeList nvl = node.getChildNodes();
		Text t = (Text) nvl.item(0);
		val = (new Double(t.getNodeValue())).doubleValue();
		System.out.println("DieselXMLDoc.getPropValue(Node) " + val);
		return val;

	}

	private void addEngine(Vector row) {
		DieselICEngine dic = initInstance(row);
		// The manufacturer becomes the element name, so createElement throws a DOMException if it
		// is not a legal XML name.
		Element node0 = document.createElement(dic.manufacturer);
		Element node1 = document
				.createElement("PowerOutput");
		Element node2 = document
				.createElement("FuelUsage");
		Element node3 = document
				.createElement("ExhaustFlowRate");
		Element node4 = document
				.createElement("HeatToCoolant");
		Element node5 = document
				.createElement("HeatToExhaust");
		Element node6 = document
				.createElement("HeatToAftercooler");
		Element node7 = document
				.createElement("ExitTemperature");
		// Double.toString gives text such as "150.0", which getPropValue parses back unchanged.
		Text tNode1 = document.createTextNode((new Double(dic.powerOutput))
				.toString());
		Text tNode2 = document
				.createTextNode((new Double(dic.fuelUsage)).toString());
		Text tNode3 = document.createTextNode((new Double(dic.exhFlowRate))
				.toString());
		Text tNode4 = document.createTextNode((new Double(dic.heatToCoolant))
				.toString());
		Text tNode5 = document.createTextNode((new Double(dic.heatToExhaust))
				.toString());
		Text tNode6 = document
				.createTextNode((new Double(dic.heatToAfterCooler)).toString());
		Text tNode7 = document
				.createTextNode((new Double(dic.exitTemperature)).toString());
		node1.appendChild(tNode1);
		node2.appendChild(tNode2);
		node3.appendChild(tNode3);
		node4.appendChild(tNode4);
		node5.appendChild(tNode5);
		node6.appendChild(tNode6);
		node7.appendChild(tNode7);
		node0.appendChild(node1);
		node0.appendChild(node2);
		node0.appendChild(node3);
		node0.appendChild(node4);
		node0.appendChild(node5);
		node0.appendChild(node6);
		node0.appendChild(node7);
		root.appendChild(node0);
	}

	/**
	 * Serializes the field document, the same object that populate passes in, over dieselFile.
	 */
	private void write(Document doc) {
		DocumentWriter.write(document, new CogenServerProperties().dieselFile);
	}

	/**
	 * Columns are read by fixed index: 0 manufacturer, 1 exhaust flow, 2 exit temperature, 3 fuel
	 * usage, 4 aftercooler heat, 5 coolant heat, 6 exhaust heat, 7 power output. A row with fewer
	 * than eight entries, or a non-numeric cell, throws.
	 */
	private DieselICEngine initInstance(Vector row) {
		String manu = Formatter.getXMLDataFormat(row.get(0).toString());
		DieselICEngine dic = new DieselICEngine(manu);
		dic.powerOutput = (new Double(row.get(7).toString())).doubleValue();
		dic.fuelUsage = (new Double(row.get(3).toString())).doubleValue();
		dic.exhFlowRate = (new Double(row.get(1).toString())).doubleValue();
		dic.heatToCoolant = (new Double(row.get(5).toString())).doubleValue();
		dic.heatToExhaust = (new Double(row.get(6).toString())).doubleValue();
		dic.heatToAfterCooler = (new Double(row.get(4).toString()))
				.doubleValue();
		dic.exitTemperature = (new Double(row.get(2).toString())).doubleValue();
		return dic;
	}

	/**
	 * Prints the records currently stored in the diesel file.
	 */
	public static void main(String[] args) {
		Vector data = new DieselXMLDoc().getData();
		System.out.println(data);
	}
}
