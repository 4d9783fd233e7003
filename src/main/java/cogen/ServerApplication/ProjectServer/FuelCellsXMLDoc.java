/*
 * Stores a table of fuel cell data as an XML file and reads it back as FuelCells objects. populate
 * takes a Vector of row Vectors and builds a fresh document. Its root holds one element per row,
 * named after that row's manufacturer, with five numeric property children. The document is then
 * written to the file named by CogenServerProperties through DocumentWriter. getData parses that
 * file with its own builder and turns each child of the root into a FuelCells instance, matching
 * properties by element name, so the two directions meet only through the file.
 */
package cogen.ServerApplication.ProjectServer;

import cogen.ServerApplication.CogenServerProperties;
import cogen.db.FuelCells;

import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class FuelCellsXMLDoc{
	private DocumentBuilderFactory factory 
	  = DocumentBuilderFactory.newInstance();
	private DocumentBuilder builder;
	/**
	 * The document being built; populate replaces it and addEngine adds to it, so it holds only
	 * rows from the latest populate call.
	 */
	private Document document;
	/**
	 * The root of the current document; addEngine appends to it, so populate must create it before
	 * any row is added.
	 */
	private Element root;
	private NodeList nl;
	private Node rootNode;
	
	public FuelCellsXMLDoc(){
		try{
			builder = factory.newDocumentBuilder();
		}
		catch(ParserConfigurationException e){
			e.printStackTrace();
		}
		
		document = builder.newDocument();
	}

  public synchronized void populate(Vector data){
    
    // A new document on each call means earlier rows are dropped, not merged.
    document = builder.newDocument();
		root = document.createElement("FuelCells");
		document.appendChild(root);
    
    for(int i = 0; i < data.size(); i++){
      Vector row = (Vector)data.get(i);
      addEngine(row);
    }
    
    // The file is rewritten only after every row is added; a row whose cells fail to convert
    // throws out of populate before anything is written.
    write(document);
  }
	
	public Vector getData(){

		Vector data = new Vector();
		Document docu = null;
		// This local builder shadows the field, so reading leaves the builder that populate uses
		// untouched.
		DocumentBuilder builder = null;

		try{
		  builder = factory.newDocumentBuilder();
		}
		catch(ParserConfigurationException e1){
		  e1.printStackTrace();
		}
		
		try{
			docu = builder.parse(
        (new CogenServerProperties()).fuelCellsFile);
			// The document's first child is taken as the root, and each of its child nodes is read
			// as one engine record.
			this.nl = docu.getChildNodes();
			rootNode = nl.item(0);
			NodeList nl2 = rootNode.getChildNodes();
			System.out.println("FuelCellsXMLDoc.getData " + nl2.getLength());
			for(int i = 0; i < nl2.getLength(); i++){
				Node node = nl2.item(i);
				data.add(getData(node));
			}
			
			return data;
		}
		catch(Exception e){
			e.printStackTrace();
		}
		
		return data;
	}

  private FuelCells getData(Node n){
    
    // The element name becomes the manufacturer, still holding the underscores that
    // getXMLDataFormat put in place of spaces.
    FuelCells fc = new FuelCells(n.getNodeName());
    
    System.out.println("FuelCellsXMLDoc.getData(Node) " + n.getNodeName());
    
    NodeList vl = n.getChildNodes();
    int len = vl.getLength();
    
    Node nv;
    
    for(int i = 0; i < len; i++){
      
      nv = vl.item(i);
      String prop = nv.getNodeName();
      // Every child is parsed before its name is checked, so a child matching none of the five
      // names is still read as a number and then dropped.
      double value = getPropValue(nv);
      
      if(prop.equals("PowerOutput")){
        fc.powerOutput = value;
      }
      else if(prop.equals("FuelConsumption")){
        fc.fuelConsumption = value;
      }
      else if(prop.equals("ExhaustGasFlowRate")){
        fc.exhGasFlowRate = value;
      }
      else if(prop.equals("HeatToExhaust")){
        fc.heatToExhaust = value;
      }
      else if(prop.equals("StackTemperature")){
        fc.stackTemperature = value;
      }
    }
    
    return fc;
  }
  
  private double getPropValue(Node node){
  
    double val = 0.0;
    NodeList nvl = node.getChildNodes();
    // The value is expected as the element's first child text node, in the form Double.toString
    // wrote it, e.g. "250.0".
    Text t = (Text)nvl.item(0);
    val = new Double(t.getNodeValue()).doubleValue();
    System.out.println("FuelCellsXMLDoc.getPropValue(Node) " + val);
    return val;
  }
  
  private void addEngine(Vector row){
    
    FuelCells fc = initInstance(row);
    
    // The manufacturer string is used directly as an element name, so a string that is not a legal
    // XML name makes createElement throw a DOMException.
    Element node0 = document.createElement(fc.manufacturer);
    Element node1 = document.createElement("PowerOutput");
    Element node2 = document.createElement("FuelConsumption");
    Element node3 = document.createElement("ExhaustGasFlowRate");
    Element node4 = document.createElement("HeatToExhaust");
    Element node5 = document.createElement("StackTemperature");
    
    Text tNode1 = document.createTextNode(
      new Double(fc.powerOutput).toString());
    Text tNode2 = document.createTextNode(
      new Double(fc.fuelConsumption).toString());
    Text tNode3 = document.createTextNode(
      new Double(fc.exhGasFlowRate).toString());
    Text tNode4 = document.createTextNode(
      new Double(fc.heatToExhaust).toString());
    Text tNode5 = document.createTextNode(
      new Double(fc.stackTemperature).toString());
  
    node1.appendChild(tNode1);
    node2.appendChild(tNode2);
    node3.appendChild(tNode3);
    node4.appendChild(tNode4);
    node5.appendChild(tNode5);

    node0.appendChild(node1);
    node0.appendChild(node2);
    node0.appendChild(node3);
    node0.appendChild(node4);
    node0.appendChild(node5);

    
    root.appendChild(node0);
  }
  
  private void write(Document document){
    
    // Writes the field document, which populate has just filled; the parameter refers to the same
    // object.
    DocumentWriter.write(this.document, 
      (new CogenServerProperties()).fuelCellsFile);
  }
  
  private FuelCells initInstance(Vector row){
    
    String manu = Formatter.getXMLDataFormat(row.get(0).toString());
    FuelCells fc = new FuelCells(manu);

    // Row columns map as 0 manufacturer, 1 exhaust gas flow rate, 2 fuel consumption, 3 heat to
    // exhaust, 4 power output, 5 stack temperature. Each cell's toString must parse as a double,
    // and a row needs at least six entries.
    fc.powerOutput = (new Double(row.get(4).toString())).doubleValue();
    fc.fuelConsumption = (new Double(row.get(2).toString())).doubleValue();
    fc.exhGasFlowRate = (new Double(row.get(1).toString())).doubleValue();
    fc.heatToExhaust = (new Double(row.get(3).toString())).doubleValue();
    fc.stackTemperature = (new Double(row.get(5).toString())).doubleValue();

    return fc;
  }
  
  /**
   * Test only.
   */
  public static void main(String[] args){

    System.out.println((new FuelCellsXMLDoc()).getData());
  }
}
