/*
 * Turns rows of microturbine figures into an XML document saved to the configured microturbine
 * file, and reads that file back into Microturbine objects. populate builds a new tree under a
 * "Microturbine" root. It adds one child per row, named after the formatted manufacturer, holding
 * ElectricalOutput, GasInput and HeatOutput text values, then writes the tree out. getData parses
 * the file with a fresh builder and maps each child of the first top-level node through
 * getData(Node) and getPropValue. addEngine depends on the document and root fields that populate
 * has just set, so it only works inside populate.
 */
package cogen.ServerApplication.ProjectServer;

import cogen.ServerApplication.CogenServerProperties;
import cogen.db.Microturbine;

import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class MicroturbineXMLDoc {
	private DocumentBuilderFactory factory;
	private DocumentBuilder builder;
	private Document document;
	private Element root;
	private NodeList nl;
	private Node rootNode;
	
	
	public MicroturbineXMLDoc(){
		factory = DocumentBuilderFactory.newInstance();
		
		try
		{
			builder = factory.newDocumentBuilder();
		}
		catch(ParserConfigurationException e){
			e.printStackTrace();
		}
		
		document = builder.newDocument();
	}
	
	/**
	 * Each element of data must itself be a Vector holding manufacturer, electric output, fuel
	 * usage and heat output at indexes 0 to 3. A new document is made on every call, so the file
	 * written holds only this call's rows.
	 */
	public synchronized void populate(Vector data){
		document = builder.newDocument();
		root = document.createElement("Microturbine");
		document.appendChild(root);
		
		for(int i = 0; i < data.size(); i++){
			Vector row = (Vector) data.get(i);
			addEngine(row);
		}
		
		write(document);
	}
	
	private void addEngine(Vector row){
		Microturbine mt = initInstance(row);
		// The manufacturer string becomes an element name, so createElement throws a DOMException
		// if it is not a legal XML name.
		Element node0 = document.createElement(mt.manufacturer);
		Element node1 = document.createElement("ElectricalOutput");
		Element node2 = document.createElement("GasInput");
		Element node3 = document.createElement("HeatOutput");
		
		// Values are written through Double.toString, so an output of 30 is stored as "30.0".
		Text tNode1 = document.createTextNode(new Double(mt.electricOutput).toString());
		Text tNode2 = document.createTextNode(new Double(mt.fuelUsage).toString());
		Text tNode3 = document.createTextNode(new Double(mt.heatOutput).toString());
		
		node1.appendChild(tNode1);
		node2.appendChild(tNode2);
		node3.appendChild(tNode3);
		
		node0.appendChild(node1);
		node0.appendChild(node2);
		node0.appendChild(node3);
		
		root.appendChild(node0);
	}
	
	private void write(Document doc){
		// The doc argument is not used; this.document is written, which is the same tree when
		// called from populate.
		DocumentWriter.write(this.document , new CogenServerProperties().microturbineFile);
	}
	
	
	@SuppressWarnings("unchecked")
	public Vector getData(){
		
		Vector data = new Vector();
		Document docu = null;
		DocumentBuilder builder= null;
		
		try{
			builder = factory.newDocumentBuilder();
		}catch(ParserConfigurationException e1){
			e1.printStackTrace();
		}
		
		try{
			// A missing or malformed file lands in the catch below, and whatever was collected so
			// far is returned.
			docu = builder.parse(new CogenServerProperties().microturbineFile);
			nl = docu.getChildNodes();
			
			// item(0) is the first child of the Document; a leading comment or processing
			// instruction would be taken in place of the root element.
			rootNode = nl.item(0);
			NodeList nl2 = rootNode.getChildNodes();
			System.out.println("MicroturbineXMLDoc.getData " + nl2.getLength());
			// Every child node becomes a Microturbine, including any whitespace text node, which
			// would yield one named "#text" with no property set.
			for(int i = 0; i < nl2.getLength(); i++){
				Node node = nl2.item(i);
				data.add(getData(node));
			}
			return (Vector) data;
		}catch(Exception e){
			e.printStackTrace();
		}
		return (Vector) data;
	}
	
	private Microturbine getData(Node n){
		Microturbine mt = new Microturbine(n.getNodeName());
		System.out.println("MicroturbineXMLDoc.getData(Node) " + n.getNodeName());
		NodeList vl = n.getChildNodes();
		
		int len = vl.getLength();
		
		for(int i = 0; i < len; i++){
			Node nv = vl.item(i);
			String prop = nv.getNodeName();
			// The value is parsed before the name is checked, so any child element, known or not,
			// must hold numeric text.
			double value = getPropValue(nv);
			
			if(prop.equals("ElectricalOutput")){
				mt.electricOutput = value;
			}
			else if(prop.equals("GasInput")){
				mt.fuelUsage = value;
			}
			else if(prop.equals("HeatOutput")){
				mt.heatOutput = value;
			}
		}
		
		return mt;
	}
	
	private double getPropValue(Node node){
		double val = 0;
		NodeList nvl = node.getChildNodes();
		// An element with no child gives null here and a NullPointerException, and non-numeric
		// text gives a NumberFormatException; both reach the catch in getData().
		Text t = (Text)nvl.item(0);
		val = new Double(t.getNodeValue());
		System.out.println("MicroturbineXMLDoc.getPropValue(Node) " + val);
		return val;
	}
	
	
	private Microturbine initInstance(Vector row){
		String manu = Formatter.getXMLDataFormat(row.get(0).toString());
		Microturbine mt = new Microturbine(manu);
		mt.electricOutput = new Double(row.get(1).toString());
		mt.fuelUsage = new Double(row.get(2).toString());
		mt.heatOutput = new Double(row.get(3).toString());
		
		return mt;
	}
	
	
	public static void main(String[] args){
		System.out.println(new MicroturbineXMLDoc().getData());
	}
}
