/*
 * Reads and edits the user-account XML, whose user elements sit under a userinfo root and each
 * carry email, name, pin and status. Each read or write parses the file afresh through a new
 * CogenServerProperties, so no document is kept between calls. getUserData turns each user into a
 * UserInfo, updateUserInfo replaces matching pins and addUser appends a user. Both writers save to
 * the properties field f, the first through DocumentWriter and the second through a Transformer.
 * Errors are printed; only addUser rethrows them.
 */
package cogen.ServerApplication.security;

import cogen.ServerApplication.CogenServerProperties;
import cogen.ServerApplication.ProjectServer.DocumentWriter;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class UserDataManager {
	private InputStream userInfoFile1,userInfoFile2;
	private DocumentBuilderFactory docFactory;
    private DocumentBuilder docBuilder;

    
    
	public UserDataManager() {
		initConfiguration();
	}
	
	
	/**
	 * Demo run of a pin change for a sample address.
	 */
	public static void main(String[] args) {
		UserDataManager udi = new UserDataManager();
		udi.updateUserInfo("user@mail.example","","");
		
	}
	
	
	
	private void initConfiguration () {
		 try {
			userInfoFile1 = new CogenServerProperties().USERINFOFILE1 ;
    		userInfoFile2 = new CogenServerProperties().USERINFOFILE2 ;
    		docFactory = DocumentBuilderFactory.newInstance();
			docBuilder = docFactory.newDocumentBuilder();
		} catch (Exception e) {
			e.printStackTrace();
		}
	 
	}
	
	public Vector getUserData() {
		Vector userInfoHolder = new Vector();
		addNewlyAddedUsers(userInfoHolder);
		return userInfoHolder;
	}
	
	/**
	 * Sets the pin of every user whose email and current pin both match, without stopping at the
	 * first, and returns true if any matched.
	 */
	public boolean updateUserInfo(String email,String opwd, String npwd) {
		boolean result  = false;
		try {
			Document document   = docBuilder.parse(new CogenServerProperties().USERINFOFILE2); 
			
			NodeList users = document.getElementsByTagName("user");
			int userCount = users.getLength();
			for(int i=0;i<userCount;i++) { 
				Element user = (Element) users.item(i);
				Node pin = user.getElementsByTagName("pin").item(0).getFirstChild();
				if(user.getElementsByTagName("email").item(0).getFirstChild().getNodeValue().equals(email)
						&& pin.getNodeValue().equals(opwd)) {
					pin.setNodeValue(npwd);
					result = true;
				}
			}
			// The file is rewritten only when a pin changed.
			if(result)
				DocumentWriter.write(document, new CogenServerProperties().f);
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Pairs values by position across document-wide tag lists: the i-th email, name, pin and
	 * status go into the i-th UserInfo. Each user element therefore needs exactly one of each, in
	 * order.
	 */
	private void addNewlyAddedUsers(Vector userInfoHolder) {
		try { 
			Document document   = docBuilder.parse(new CogenServerProperties().USERINFOFILE2);
			NodeList users = document.getElementsByTagName("user");
			
			// The count comes from user elements. A missing field makes item return null and the
			// read throws, so the caller gets only the users filled so far.
			int numberOfUsers = users.getLength();
			System.out.println("Number of newly added users: " + numberOfUsers);
			
			UserInfo[] userInfo = new UserInfo[numberOfUsers]	;		                    
			
			NodeList emailHolder = document.getElementsByTagName("email"); 
			NodeList nameHolder = document.getElementsByTagName("name"); 
			NodeList pinHolder = document.getElementsByTagName("pin"); 
			NodeList statusHolder = document.getElementsByTagName("status"); 
			
			for(int i=0;i<numberOfUsers;i++) {
				
				userInfo[i] = new UserInfo();
				userInfo[i].name = nameHolder.item(i).getChildNodes().item(0).getNodeValue() ;
				userInfo[i].email = emailHolder.item(i).getChildNodes().item(0).getNodeValue() ;
				userInfo[i].pin = pinHolder.item(i).getChildNodes().item(0).getNodeValue() ;
				userInfo[i].status = statusHolder.item(i).getChildNodes().item(0).getNodeValue() ;
				
				userInfoHolder.add(userInfo[i]);
				
			}
		}
		 catch (Exception e) {
			e.printStackTrace();
		}
	 
	}
	
	/**
	 * Appends a user with email, name, pin and status children, in that order, under the first
	 * userinfo element, then serializes the whole document over the file.
	 */
	public void addUser(String emailStr,String userNameStr,String pinStr,String statusStr) {
  
		try { 
			Document document         = docBuilder.parse(new CogenServerProperties().USERINFOFILE2); 
			NodeList users = document.getElementsByTagName("userinfo");
			Node rootNode = users.item(0);		
			Element user,email,name,pin,status;
			Text emailValue,nameValue,pinValue,statusValue;
			
			user = document.createElement("user");
			email = document.createElement("email");
			name = document.createElement("name");
			pin = document.createElement("pin");
			status = document.createElement("status");
			
			emailValue = document.createTextNode(emailStr);
			nameValue = document.createTextNode(userNameStr);
			pinValue = document.createTextNode(pinStr);
			statusValue = document.createTextNode(statusStr);
			
			
			
			email.appendChild(emailValue); 
			name.appendChild(nameValue); 
			pin.appendChild(pinValue);
			status.appendChild(statusValue);
			
			
			user.appendChild(email);
			user.appendChild(name);
			user.appendChild(pin);
			user.appendChild(status);
			
			rootNode.appendChild(user);
			
			user = document.createElement("user");
			
			
			//transform the document and save it to the file
			TransformerFactory tFactory = TransformerFactory.newInstance();
			Transformer transformer = tFactory.newTransformer();
			
			DOMSource source = new DOMSource(document);
			// Writes to the same target as updateUserInfo; opening the stream truncates it first.
			OutputStream os = new FileOutputStream(new CogenServerProperties().f);
			StreamResult result = new StreamResult(os);
			transformer.transform(source, result);
			os.flush();
			os.close();
		
		}
		catch (Exception e) {
			// Unlike the other methods here, this one passes failures to the caller, wrapped in a
			// RuntimeException.
			e.printStackTrace();
			throw new RuntimeException(e);
		}
 
	}
	
}
