/*
 * Stores a second kind of natural gas engine table as an XML file and reads it back as
 * NaturalGasICEngine2 objects. populate rebuilds a document with root "NaturalGasICEngine2",
 * holding one manufacturer-named element per row with five numeric children. It then writes the
 * document to the file named by CogenServerProperties through DocumentWriter. getData parses that
 * file with a separate builder and converts each child of the root back into an engine object by
 * matching element names. Unlike the gas turbine and first engine classes, the document here
 * belongs to each instance.
 */
package cogen.ServerApplication.ProjectServer;

import cogen.ServerApplication.CogenServerProperties;
import cogen.db.NaturalGasICEngine2;

import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class ICEngine2XMLDoc{
	private DocumentBuilderFactory factory 
	  = DocumentBuilderFactory.newInstance();
	private DocumentBuilder builder;
	
  /**
   * The document being built; populate replaces it and addEngine appends to it through root, so
   * populate must run before any row is added.
   */
  private Document document;
	private Element root;
	private NodeList nl;
	private Node rootNode;
	
	public ICEngine2XMLDoc(){
		try{
			builder = factory.newDocumentBuilder();
		}
		catch(ParserConfigurationException e){
			e.printStackTrace();
		}
		
		document = builder.newDocument();
	}

  public synchronized void populate(Vector data){
    
    // Replacing the document on each call drops earlier rows rather than merging them.
    document = builder.newDocument();
		root = document.createElement("NaturalGasICEngine2");
		document.appendChild(root);
    
    for(int i = 0; i < data.size();i++){
      Vector row = (Vector)data.get(i);
      addEngine(row);
    }
    
    // The file is rewritten only after every row has converted; a cell that fails to parse throws
    // out of populate before writing.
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
        (new CogenServerProperties()).naturalgasicengine2File);
			// The document's first child is taken as the root, and each of its children is read as
			// one engine.
			this.nl = docu.getChildNodes();
			rootNode = nl.item(0);
			NodeList nl2 = rootNode.getChildNodes();
			System.out.println("ICEngien2XMLDoc.getData " + nl2.getLength());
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

  private NaturalGasICEngine2 getData(Node n){
    
    // The manufacturer is taken from the element name and keeps the underscores added when
    // writing.
    NaturalGasICEngine2 ngic2 = new NaturalGasICEngine2(n.getNodeName());
    
    System.out.println("ICEngine2XMLDoc.getData(Node) " + n.getNodeName());
    
    NodeList vl = n.getChildNodes();
    int len = vl.getLength();
    
    Node nv;
    
    for(int i = 0; i < len; i++){
      
      nv = vl.item(i);
      String prop = nv.getNodeName();
      // Each child is parsed as a number before its name is checked, so children with other names
      // are parsed and then ignored.
      double value = getPropValue(nv);
      
      if(prop.equals("PowerOutput")){
        ngic2.powerOutput = value;
      }
      else if(prop.equals("FuelUsage")){
        ngic2.fuelUsage = value;
      }
      else if(prop.equals("HotWaterOutput")){
        ngic2.hotWaterOutput = value;
      }
      else if(prop.equals("SteamOutput")){
        ngic2.steamOutput = value;
      }
      else if(prop.equals("NOXLevel")){
        ngic2.noxLevel = value;
      }
    }
    
    return ngic2;
  }
  
  private double getPropValue(Node node){
  
    double val = 0.0;
    NodeList nvl = node.getChildNodes();
    // The number is read from the element's first child, expected to be the text written by
    // Double.toString, e.g. "35.0".
    Text t = (Text)nvl.item(0);
    val = new Double(t.getNodeValue()).doubleValue();
    System.out.println("ICEngine2XMLDoc.getPropValue(Node) " + val);
    return val;
  }
  
  private void addEngine(Vector row){
    
    NaturalGasICEngine2 ngic2 = initInstance(row);
    
    // The manufacturer string must be a legal XML name, otherwise createElement throws a
    // DOMException.
    Element node0 = document.createElement(ngic2.manufacturer);
    Element node1 = document.createElement("PowerOutput");
    Element node2 = document.createElement("FuelUsage");
    Element node3 = document.createElement("HotWaterOutput");
    Element node4 = document.createElement("SteamOutput");
    Element node5 = document.createElement("NOXLevel");
    
    Text tNode1 = document.createTextNode(
      new Double(ngic2.powerOutput).toString());
    Text tNode2 = document.createTextNode(
      new Double(ngic2.fuelUsage).toString());
    Text tNode3 = document.createTextNode(
      new Double(ngic2.hotWaterOutput).toString());
    Text tNode4 = document.createTextNode(
      new Double(ngic2.steamOutput).toString());
    Text tNode5 = document.createTextNode(
      new Double(ngic2.noxLevel).toString());
  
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
    
    // Writes the field document that populate has just filled; the parameter is the same object.
    DocumentWriter.write(this.document, 
      (new CogenServerProperties()).naturalgasicengine2File);
  }
  
  private NaturalGasICEngine2 initInstance(Vector row){
    
    // Column 0 is the manufacturer, with its words joined by underscores for use as an element
    // name.
    String manu = Formatter.getXMLDataFormat(row.get(0).toString());
    NaturalGasICEngine2 ngic2 = new NaturalGasICEngine2(manu);

    // Row columns map as 1 fuel usage, 2 hot water output, 3 NOx level, 4 power output, 5 steam
    // output. A row therefore needs at least six entries, each parsing as a double.
    ngic2.powerOutput = (new Double(row.get(4).toString())).doubleValue();
    ngic2.fuelUsage = (new Double(row.get(1).toString())).doubleValue();
    ngic2.hotWaterOutput= (new Double(row.get(2).toString())).doubleValue();
    ngic2.steamOutput= (new Double(row.get(5).toString())).doubleValue();
    ngic2.noxLevel = (new Double(row.get(3).toString())).doubleValue();

    return ngic2;
  }
  
  /**
   * Test only.
   */
  public static void main(String[] args){

    System.out.println((new ICEngine2XMLDoc()).getData());
  }
}
