/*
 * Stores a table of gas turbine data as an XML file and reads it back as GasTurbineEngine objects.
 * populate rebuilds a document with root "GasTurbineEngine" and one manufacturer-named element per
 * row, each holding four numeric children. It then writes the document to the file named by
 * CogenServerProperties through DocumentWriter. getData parses that file with a separate builder
 * and maps each child of the root back to an engine by element name. The document is static, so
 * every instance builds into the same one.
 */
package cogen.ServerApplication.ProjectServer;

import cogen.ServerApplication.CogenServerProperties;
import cogen.db.GasTurbineEngine;

import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class GasTurbineEngineXMLDoc{
	private DocumentBuilderFactory factory 
	  = DocumentBuilderFactory.newInstance();
	private DocumentBuilder builder;
	
  /**
   * Static, so it is shared by all instances: each populate call on any instance replaces it,
   * while root stays per instance. The synchronized populate locks only the calling instance, not
   * this shared document.
   */
  private static Document document;
	private Element root;
	private NodeList nl;
	private Node rootNode;
	
	public GasTurbineEngineXMLDoc(){
		try{
			builder = factory.newDocumentBuilder();
		}
		catch(ParserConfigurationException e){
			e.printStackTrace();
		}
		
		document = builder.newDocument();
	}

  public synchronized void populate(Vector data){
    
    // A new document on each call drops earlier rows instead of merging them.
    document = builder.newDocument();
		root = document.createElement("GasTurbineEngine");
		document.appendChild(root);
    
    for(int i = 0; i < data.size();i++){
      Vector row = (Vector)data.get(i);
      addEngine(row);
    }
    
    // Writing happens only after all rows convert; a bad cell throws out of populate before the
    // file is touched.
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
        (new CogenServerProperties()).gasturbineengineFile);
			// The document's first child is taken as the root, and each of its child nodes is read
			// as one engine.
			this.nl = docu.getChildNodes();
			rootNode = nl.item(0);
			NodeList nl2 = rootNode.getChildNodes();
			System.out.println("GasTurbineEngineXMLDoc.getData " + nl2.getLength());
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

  private GasTurbineEngine getData(Node n){
    
    GasTurbineEngine gt = new GasTurbineEngine(n.getNodeName());
    
    System.out.println("GasTurbineXMLDoc.getData(Node) " + n.getNodeName());
    
    NodeList vl = n.getChildNodes();
    int len = vl.getLength();
    
    Node nv;
    
    for(int i = 0; i < len; i++){
      
      nv = vl.item(i);
      String prop = nv.getNodeName();
      // Every child is parsed as a number before its name is checked, so children with unknown
      // names are parsed and then ignored.
      double value = getPropValue(nv);
      
      // The XML names differ from the field names: PowerOutput fills electricOutput and
      // ExhaustFlow fills massFlow, matching the names addEngine writes.
      if(prop.equals("PowerOutput")){
        gt.electricOutput = value;
      }
      else if(prop.equals("ExhaustTemperature")){
        gt.exhTemperature = value;
      }
      else if(prop.equals("HeatRate")){
        gt.heatRate = value;
      }
      else if(prop.equals("ExhaustFlow")){
        gt.massFlow = value;
      }
    }
    
    return gt;
  }
  
  private double getPropValue(Node node){
  
    double val = 0.0;
    NodeList nvl = node.getChildNodes();
    // The value is expected as the element's first child text node, in the form Double.toString
    // wrote it.
    Text t = (Text)nvl.item(0);
    val = new Double(t.getNodeValue()).doubleValue();
    System.out.println("GasTurbineXMLDoc.getPropValue(Node) " + val);
    return val;
  }
  
  private void addEngine(Vector row){
    
    GasTurbineEngine gt = initInstance(row);
    
    // The manufacturer string must be a legal XML name, otherwise createElement throws a
    // DOMException.
    Element node0 = document.createElement(gt.manufacturer);
    Element node1 = document.createElement("PowerOutput");
    Element node2 = document.createElement("HeatRate");
    Element node3 = document.createElement("ExhaustFlow");
    Element node4 = document.createElement("ExhaustTemperature");
    
    Text tNode1 = document.createTextNode(
      new Double(gt.electricOutput).toString());
    Text tNode2 = document.createTextNode(
      new Double(gt.heatRate).toString());
    Text tNode3 = document.createTextNode(
      new Double(gt.massFlow).toString());
    Text tNode4 = document.createTextNode(
      new Double(gt.exhTemperature).toString());
  
  
    node1.appendChild(tNode1);
    node2.appendChild(tNode2);
    node3.appendChild(tNode3);
    node4.appendChild(tNode4);

    node0.appendChild(node1);
    node0.appendChild(node2);
    node0.appendChild(node3);
    node0.appendChild(node4);
    
    root.appendChild(node0);
  }
  
  private void write(Document document){
    
    // Writes the shared static document that populate has just filled.
    DocumentWriter.write(this.document, 
      (new CogenServerProperties()).gasturbineengineFile);
  }
  
  private GasTurbineEngine initInstance(Vector row){
    
    String manu = Formatter.getXMLDataFormat(row.get(0).toString());
    GasTurbineEngine gt = new GasTurbineEngine(manu);

    // Row columns map as 0 manufacturer, 1 electric output, 2 exhaust temperature, 3 heat rate, 4
    // mass flow. Each cell must parse as a double, so a row needs at least five entries.
    gt.electricOutput = (new Double(row.get(1).toString())).doubleValue();
    gt.exhTemperature= (new Double(row.get(2).toString())).doubleValue();
    gt.heatRate= (new Double(row.get(3).toString())).doubleValue();
    gt.massFlow = (new Double(row.get(4).toString())).doubleValue();

    return gt;
  }
  
  /**
   * Test only.
   */
  public static void main(String[] args){

    System.out.println((new GasTurbineEngineXMLDoc()).getData());
  }
}
