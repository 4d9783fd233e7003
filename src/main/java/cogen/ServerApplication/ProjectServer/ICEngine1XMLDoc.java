/*
 * Stores a table of natural gas internal combustion engine data as an XML file and reads it back
 * as NaturalGasICEngine1 objects. populate rebuilds a document with root "NaturalGasICEngine1",
 * holding one manufacturer-named element per row with seven numeric children. It then writes the
 * document to the file named by CogenServerProperties using DocumentWriter. getData parses that
 * file with a separate builder and maps each child of the root back to an engine object by element
 * name. The document is a static field, so all instances build into the same one.
 */
package cogen.ServerApplication.ProjectServer;

import cogen.ServerApplication.CogenServerProperties;
import cogen.db.NaturalGasICEngine1;

import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class ICEngine1XMLDoc{
	private DocumentBuilderFactory factory 
	  = DocumentBuilderFactory.newInstance();
	private DocumentBuilder builder;
	
  /**
   * Static, so every instance shares it and each populate call replaces it for all of them; root,
   * by contrast, belongs to each instance.
   */
  private static Document document;
	private Element root;
	private NodeList nl;
	private Node rootNode;
	
	public ICEngine1XMLDoc(){
		try{
			this.builder = factory.newDocumentBuilder();
		}
		catch(ParserConfigurationException e){
			e.printStackTrace();
		}
		
		document = builder.newDocument();
	}

  public synchronized void populate(Vector data){
    
    // A fresh document per call means the file ends up holding only the rows passed in this call.
    document = builder.newDocument();
		root = document.createElement("NaturalGasICEngine1");
		document.appendChild(root);
    
    for(int i = 0; i < data.size(); i++){
      Vector row = (Vector)data.get(i);
      addEngine(row);
    }
    
    // Nothing is written until all rows have converted; a failing row throws out of populate and
    // leaves the file as it was.
    write(document);
  }
	
	public Vector getData(){

		Vector data = new Vector();
		Document docu = null;
		// This local builder shadows the field, so reading never touches the builder that populate
		// uses.
		DocumentBuilder builder = null;

		try{
		  builder = this.factory.newDocumentBuilder();
		}
		catch(ParserConfigurationException e1){
		  e1.printStackTrace();
		}
		
		try{
			docu = builder.parse(
        (new CogenServerProperties()).naturalgasicengine1File);
			// The first child of the parsed document is treated as the root, and each of its
			// children is read as one engine record.
			this.nl = docu.getChildNodes();
			rootNode = nl.item(0);
			NodeList nl2 = rootNode.getChildNodes();
			System.out.println("ICEngien1XMLDoc.getData " + nl2.getLength());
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

  private NaturalGasICEngine1 getData(Node n){
    
    // The element name, with underscores in place of spaces, becomes the manufacturer.
    NaturalGasICEngine1 ngic1 = new NaturalGasICEngine1(n.getNodeName());
    
    System.out.println("ICEngine1XMLDoc.getData(Node) " + n.getNodeName());
    
    NodeList vl = n.getChildNodes();
    int len = vl.getLength();
    
    Node nv;
    
    for(int i = 0; i < len; i++){
      
      nv = vl.item(i);
      String prop = nv.getNodeName();
      // Every child is parsed before its name is matched, so children with unlisted names are
      // parsed and then discarded.
      double value = getPropValue(nv);
      
      if(prop.equals("PowerOutput")){
        ngic1.powerOutput = value;
      }
      else if(prop.equals("FuelConsumption")){
        ngic1.fuelConsumption = value;
      }
      else if(prop.equals("ExhaustGasFlowRate")){
        ngic1.exhGasFlowRate = value;
      }
      else if(prop.equals("HeatToJacket")){
        ngic1.heatToJacket = value;
      }
      else if(prop.equals("HeatToExhaust")){
        ngic1.heatToExhaust = value;
      }
      else if(prop.equals("HeatToAftercooler")){
        ngic1.heatToAfterCooler = value;
      }
      else if(prop.equals("StackTemp")){
        ngic1.stackTemperature = value;
      }
    }
    
    return ngic1;
  }
  
  private double getPropValue(Node node){
  
    double val = 0.0;
    NodeList nvl = node.getChildNodes();
    // The value must be the element's first child, a text node holding a number in Double.toString
    // form, e.g. "1200.0".
    Text t = (Text)nvl.item(0);
    val = new Double(t.getNodeValue()).doubleValue();
    
    System.out.println("ICEngine1XMLDoc.getPropValue(Node) " + val);
    
    return val;
  }
  
  private void addEngine(Vector row){
    
    NaturalGasICEngine1 ngic1 = initInstance(row);
    
    // A manufacturer that is not a legal XML name makes createElement throw a DOMException.
    Element node0 = document.createElement(ngic1.manufacturer);
    Element node1 = document.createElement("PowerOutput");
    Element node2 = document.createElement("FuelConsumption");
    Element node3 = document.createElement("ExhaustGasFlowRate");
    Element node4 = document.createElement("HeatToJacket");
    Element node5 = document.createElement("HeatToExhaust");
    Element node6 = document.createElement("HeatToAftercooler");
    Element node7 = document.createElement("StackTemp");
    
    Text tNode1 = document.createTextNode(
      new Double(ngic1.powerOutput).toString());
    Text tNode2 = document.createTextNode(
      new Double(ngic1.fuelConsumption).toString());
    Text tNode3 = document.createTextNode(
      new Double(ngic1.exhGasFlowRate).toString());
    Text tNode4 = document.createTextNode(
      new Double(ngic1.heatToJacket).toString());
    Text tNode5 = document.createTextNode(
      new Double(ngic1.heatToExhaust).toString());
    Text tNode6 = document.createTextNode(
      new Double(ngic1.heatToAfterCooler).toString());
    Text tNode7 = document.createTextNode(
      new Double(ngic1.stackTemperature).toString());
  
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
  
  private void write(Document document){
    
    // Writes the shared static document, which populate has just rebuilt.
    DocumentWriter.write(this.document, 
      (new CogenServerProperties()).naturalgasicengine1File);
  }
  
  private NaturalGasICEngine1 initInstance(Vector row){
    
    // Column 0 is the manufacturer; getXMLDataFormat joins its words with underscores so it can
    // serve as an element name.
    String manu = Formatter.getXMLDataFormat(row.get(0).toString());
    NaturalGasICEngine1 ngic1 = new NaturalGasICEngine1(manu);

    // Row columns map as 1 exhaust gas flow rate, 2 fuel consumption, 3 heat to aftercooler, 4
    // heat to exhaust, 5 heat to jacket, 6 power output, 7 stack temperature. A row therefore
    // needs at least eight entries, each parsing as a double.
    ngic1.powerOutput = (new Double(row.get(6).toString())).doubleValue();
    ngic1.fuelConsumption = (new Double(row.get(2).toString())).doubleValue();
    ngic1.exhGasFlowRate = (new Double(row.get(1).toString())).doubleValue();
    ngic1.heatToJacket = (new Double(row.get(5).toString())).doubleValue();
    ngic1.heatToExhaust = (new Double(row.get(4).toString())).doubleValue();
    ngic1.heatToAfterCooler = (new Double(row.get(3).toString())).doubleValue();
    ngic1.stackTemperature = (new Double(row.get(7).toString())).doubleValue();

    return ngic1;
  }
  
  /**
   * Test only.
   */
  public static void main(String[] args){

    System.out.println((new ICEngine1XMLDoc()).getData());
  }
}
