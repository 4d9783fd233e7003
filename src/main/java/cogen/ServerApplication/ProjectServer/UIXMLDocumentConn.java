/*
 * Stores a UI configuration of question panels in an XML file and lets callers list panel IDs,
 * read a panel back as a QPanelModel, and add or replace a panel. The constructor parses the file
 * into document and rootNode, or starts an empty CHP_UICONFIG root when the file is missing or
 * unparsable. addQPanelModel builds a QPanel element whose children are named by question type and
 * carry an ID attribute and label text, swaps it in under rootNode, then calls flush. flush writes
 * the whole document to the same file and parses it again. getDefaultQPanelModel reads from a
 * separate default file through a static instance made on first use.
 */
package cogen.ServerApplication.ProjectServer;

import cogen.ServerApplication.CogenServerProperties;
import cogen.gui.chpUI.QPanelModel;
import cogen.gui.chpUI.Question;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Vector;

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
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.SAXParseException;

public class UIXMLDocumentConn {
	private File file;
	private Document document;
	private DocumentBuilderFactory factory;
	private DocumentBuilder builder;
	private NodeList nl;
	private Node rootNode;
	
	/**
	 * Shared by every instance; it is created once, on the first getDefaultQPanelModel call, and
	 * reads the default configuration file rather than the instance's own file.
	 */
	private static UIXMLDocumentConn docCon;
	
	public static void main(String[] args){
		UIXMLDocumentConn docCon = new UIXMLDocumentConn(new CogenServerProperties().uiCnfgFile);
		Vector qpv =docCon.getQPanelIDs();
		QPanelModel qpm = docCon.getQPanelModel("Q1Panel");

		String qid = "Q1Panel";
		Question q1 = null;
		Question q2 = null;
		Question q3 = null;
		Question q4 = null;
		Question q5 = null;
		Question q6 = null;
		Question q7 = null;
		Question q8 = null;
		
		try{
			q1 = new Question("rb1","RADIO_BUTTON","Manufacturing");
			q2 = new Question("rb2","RADIO_BUTTON","Hospital");
			q3 = new Question("rb3","RADIO_BUTTON","Educational Facility");
			q4 = new Question("rb4","RADIO_BUTTON","Housing");
			q5 = new Question("rb5","RADIO_BUTTON","Office Building");
			q6 = new Question("rb6","RADIO_BUTTON","Gymnasium/Pool");
			q7 = new Question("rb7","RADIO_BUTTON","Waste Water Treatment Plane");
			q8 = new Question("rb8","RADIO_BUTTON","Other");
		}
		catch (Exception e){
			e.printStackTrace();
		}
		// "Q3APanel" is listed twice; the second add replaces the first, so the file ends with one
		// panel of that ID.
		String[] qids ={"Q2Panel",
		                "Q2APanel",
		                "Q3APanel",
		                "Q3APanel",
		                "Q3BPanel",
		                "Q3CPanel",
		                "Q4APanel",
		                "Q5APanel",
		                "Q5B1Panel",
		                "Q5B2Panel",
		                "Q5CPanel",
		                "Q5D1Panel",
		                "Q5D2Panel",
		                "Q6APanel",
		                "Q6BPanel",
		                "Q7APanel",
		                "Q7BPanel",
		                "Q8Panel",
		                "Q9Panel",
		                "Q10Panel",
		                "Q11Panel"};
		QPanelModel[] qpms = new QPanelModel[qids.length];
		
		QPanelModel qpm0 = new QPanelModel(qid);
		qpm0.addQuestion(q1);
		qpm0.addQuestion(q2);
		qpm0.addQuestion(q3);
		qpm0.addQuestion(q4);
		qpm0.addQuestion(q5);
		qpm0.addQuestion(q6);
		qpm0.addQuestion(q7);
		qpm0.addQuestion(q8);
		docCon.addQPanelModel(qpm0);
		// Each addQPanelModel call flushes and reparses, so the file is rewritten once per panel,
		// 22 times in this loop.
		for(int i = 0; i < qids.length;i++){
			qpms[i] = new QPanelModel(qids[i]);
			docCon.addQPanelModel(qpms[i]);
		}
	}
	
	public UIXMLDocumentConn(File file){
		this.file = file;
		initDocument(file);
	}
	
	public Vector getQPanelIDs(){
		Vector qpv = new Vector();
		// getElementsByTagName matches QPanel elements at any depth, in document order; a panel
		// with no ID attribute contributes an empty string.
		NodeList qpl = this.document.getElementsByTagName("QPanel");
		int n = qpl.getLength();
		for(int i = 0; i < n; i++){
			Element e = (Element)qpl.item(i);
			String id = e.getAttribute("ID").toString();
			qpv.add(id);
		}
		return qpv;
	}
	
	public void addQPanelModel(QPanelModel model){
		Vector questions = model.getQuestions();
		String id = model.getQID();
		Element qele = document.createElement("QPanel");
		qele.setAttribute("ID", id);

		
		for(int i = 0; i < questions.size(); i++){
			Question q = (Question)questions.get(i);
			
			String label = q.getLabel();
			String type = q.getType();
			String qid = q.getQID();
			// The question type is used as the element name, so q1 becomes a RADIO_BUTTON element
			// with ID "rb1" and text "Manufacturing".
			Element quele = document.createElement(type);
			quele.setAttribute("ID", qid);
			
			Text tn = document.createTextNode(label);
			quele.appendChild(tn);
			qele.appendChild(quele);
		}
		
		Element n = getNode(id);
		
		// replace an existing panel with the same ID
		if(n != null){
			rootNode.removeChild(n);
			rootNode.appendChild(qele);
		}
		else{
			rootNode.appendChild(qele);
		}
		
		// flush reparses the file, so the document, rootNode and the element just added are
		// replaced by new objects afterwards.
		flush();
	}
	
	@SuppressWarnings("unchecked")
	public QPanelModel getQPanelModel(String qid){
		
		// Stays null when no panel has the given ID. If several panels match, the loop goes on and
		// the last match is returned.
		QPanelModel qpm = null;
		NodeList ql = document.getElementsByTagName("QPanel");
		int qn = ql.getLength();
		for(int i = 0; i < qn; i++){
			Element ele = (Element)ql.item(i);
			Question[] qstn = null;
			
			
			if(ele.getAttribute("ID").toString().equals(qid)){
				qpm = new QPanelModel(qid);
				NodeList cnl = ele.getChildNodes();
				int cqn = cnl.getLength();
				
				// A matching panel with no children returns at once with an empty model, without
				// checking later panels.
				if(cqn > 0){
					qstn = new Question[cqn];
				}
				else
					return qpm;
				
				for(int j = 0; j < cqn; j++){
					// Every child is cast to Element and its first child, if any, to Text. Panels
					// must therefore hold no whitespace between questions.
					Element cele = (Element)cnl.item(j);
					
					String type = cele.getNodeName();
					String id   = cele.getAttribute("ID").toString();
					NodeList ccnl = cele.getChildNodes();
					int cqq = 1;
					cqq = ccnl.getLength();
					
					Text tn = (Text)ccnl.item(0);
					// A question element with no child gets an empty label, mirroring how
					// addQPanelModel writes an empty text node.
					String label = (tn == null) ? "" : tn.getData();
					qstn[j] = new Question();
					qstn[j].setQID(id);
					qstn[j].setLabel(label);
					qstn[j].setType(type);
					qpm.addQuestion(qstn[j]);
				}
			}
		}
		
		return qpm;
	}
	
	/**
	 * The default file is loaded once into the static docCon, and later calls reuse it no matter
	 * which instance they are made on.
	 */
	public QPanelModel getDefaultQPanelModel(String qid){
		Vector ql = new Vector();
		
		if(docCon == null)
			docCon = new UIXMLDocumentConn(new CogenServerProperties().uiCnfgDefaultFile);
		
		return docCon.getQPanelModel(qid);
	}
	
	private Element getNode(String id){
		Element n = null;
		NodeList nlist = this.document.getElementsByTagName("QPanel");
		int nodes = nlist.getLength();
		
		for(int i = 0; i < nodes; i++){
			Element n0 = (Element)nlist.item(i);
			String at = n0.getAttribute("ID");
			// id must not be null; a panel without an ID attribute yields an empty string and
			// never matches a non-empty id.
			if(id.equals(at)){
				n = n0;
				break;
			}
		}
		
		return n;
	}
	
	private void initDocument(File file){
		factory = DocumentBuilderFactory.newInstance();
		
		DocumentBuilder builder = null;
		try {
			builder = factory.newDocumentBuilder();
		} catch(ParserConfigurationException e1){
			e1.printStackTrace();
		}
		try{
			document = builder.parse(file);
			nl = document.getChildNodes();
			// The first child of the Document is taken as the root; a leading comment or
			// processing instruction would be used instead.
			rootNode = nl.item(0);
		}
		catch(Exception e){
			// unparsable or missing file: start over with an empty configuration
			if(e instanceof SAXParseException || e instanceof FileNotFoundException){
				// The fresh root exists only in memory until flush writes it to the file.
				document = builder.newDocument();
				rootNode = document.createElement("CHP_UICONFIG");
				document.appendChild(rootNode);
			}
			// Other failures are only printed and leave document and rootNode as they were.
			e.printStackTrace();
		}
	}
	
	private void flush(){
		// A default Transformer copies the DOM unchanged to the stream, with no indentation added.
		TransformerFactory tFactory = TransformerFactory.newInstance();
		Transformer transformer = null;
		
		try {
			transformer = tFactory.newTransformer();
		} catch (TransformerConfigurationException e) {
			e.printStackTrace();
		}
		
		DOMSource source = new DOMSource(document);
		OutputStream os = null;
		try {
			// FileOutputStream truncates the file, so its old content is gone once this stream is
			// open.
			os = new FileOutputStream(file);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}
		StreamResult result = new StreamResult(os);
		
		try{
			transformer.transform(source, result);
		}
		catch(TransformerException e2){
			e2.printStackTrace();
		}
		try {
			os.flush();
		} catch (IOException e3) {
			e3.printStackTrace();
		}
		try {
			os.close();
		} catch (IOException e4) {
			e4.printStackTrace();
		}
		
		// Rereading the file makes document and rootNode match what was written, so element
		// references taken before the flush no longer belong to the current document.
		initDocument(file);
	}

}
