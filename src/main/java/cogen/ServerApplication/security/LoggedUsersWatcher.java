/*
 * Records user logins in an XML log and lists them with user names. The constructor parses the
 * user-info file once into parallel email and name vectors. addUser reparses the log and adds a
 * TIME entry under today's DATE_ element. That entry holds the time text and an EMAIL child, and
 * the DATE_ element is created under the LoggedUsers root if it is missing; the whole file is then
 * rewritten. getLoggedUsers reparses the log and returns one vector of name, email, Date and time
 * for each entry whose email is in the cache, without duplicates.
 */
package cogen.ServerApplication.security;

import cogen.ServerApplication.CogenServerProperties;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;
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

public class LoggedUsersWatcher  {
	private DocumentBuilderFactory docFactory;
    private DocumentBuilder docBuilder;

    
    
	public LoggedUsersWatcher() {
		initConfiguration();
	}
	
	
	public static void main(String[] args) { 
		System.out.println("Hello World!");
		LoggedUsersWatcher luw = new LoggedUsersWatcher();
		luw.addUser( "user@mail.example");
		Vector lu = luw.getLoggedUsers(); 
		System.out.println(lu);
	}
	
	/**
	 * Parallel lists: index i holds the text of the i-th email element and the i-th name element
	 * of the user-info file, in document order.
	 */
	private Vector emails = new Vector();
	private Vector names = new Vector();
	
	private InputStream loggedUsersFile;  
	
	private void initConfiguration () {
		 try {
			loggedUsersFile = new CogenServerProperties().LOGGEDUSERSFILE ;
   		    docFactory = DocumentBuilderFactory.newInstance();
			docBuilder = docFactory.newDocumentBuilder();
			
			 Document userInfoDocument= docBuilder.parse(new CogenServerProperties().USERINFOFILE2);
			 NodeList emailHolder = userInfoDocument.getElementsByTagName("email"); 
			 NodeList nameHolder = userInfoDocument.getElementsByTagName("name"); 
			 Node emailNode,emailValue,nameNode,nameValue;
			 NodeList emailChildren,nameChildren; 
			 // Counts by email elements and reads the name at the same index. If there are fewer
			 // name elements, item returns null and the call throws; the catch below keeps what
			 // was read, with emails holding one more entry than names.
			 for(int i=0;i<emailHolder.getLength() ;i++) {
				 emailNode = emailHolder.item(i);
				 emailChildren = emailNode.getChildNodes();
				 emailValue = emailChildren.item(0);
				 emails.add(emailValue.getNodeValue());
				 
				 nameNode = nameHolder.item(i);
				 nameChildren = nameNode.getChildNodes();
				 nameValue = nameChildren.item(0);
				 names.add(nameValue.getNodeValue()); 
			 }
			 System.out.println(emails) ;
			 
		}  
		 catch (Exception e) {
			e.printStackTrace();
		}
	 
	}
	
	public Vector getLoggedUsers () {
		Vector loggedUsers = new Vector();
		try { 
			Document document   = docBuilder.parse(new CogenServerProperties().LOGGEDUSERSFILE); 
			// Only the first LoggedUsers element is read. Its children are the per-day elements,
			// separated by whitespace text that is skipped.
			NodeList nodes = document.getElementsByTagName("LoggedUsers");
			Node rootNode = nodes.item(0);
			NodeList dates = rootNode.getChildNodes(); 
			System.out.println("days used: " + dates.getLength());
			for(int i = 0;i<dates.getLength();i++) {
				Node date = dates.item(i);
				if(date instanceof Text) {
					continue;
				}
				// Day elements are named DATE_month_day_year, so month 3 and day 7 come out as
				// 3/7/ followed by the year.
				String dateValue = getFormattedDate(date.getNodeName()) ;
				 
				NodeList times = date.getChildNodes();
				System.out.println(times.getLength());
				for(int j=0;j<times.getLength();j++) { 
					Node timeNode = times.item(j);
					// Whitespace text between TIME entries is not a login and is skipped.
					if(timeNode instanceof Text) {
						continue;
					}
					NodeList timeValue =  timeNode.getChildNodes(); 
					Node time,email;
					NodeList emailChildren ;
					// Matches the layout addUser writes: a TIME element's first child is its time
					// text and its second is the EMAIL element.
					time = timeValue.item(0);  
					email = timeValue.item(1);       
					emailChildren = email.getChildNodes();                                             
					Node emailTextNode = emailChildren.item(0);       
					String emailStr = emailTextNode.getNodeValue(); 
					
					String timeStr =   time.getNodeValue();
					String nameStr = "";
					// Entries whose email has no cached match add nothing; a matching email yields
					// one row of name, email, date and time.
					for(int k =0;k<emails.size();k++) {
						String emailk = emails.get(k).toString();
						if(emailk.equals(emailStr)== true) {
							nameStr = names.get(k).toString();
							 
							UserInfo userInfo = new UserInfo();
							userInfo.email =emailStr;
							userInfo.name = nameStr;
							userInfo.time = timeStr;
							userInfo.date = dateValue; 
							Vector v = new Vector();
							v.add(nameStr);
							v.add(emailStr);
							// The deprecated Date(String) constructor reads the month/day/year
							// text as local midnight of that day.
							v.add(new Date(dateValue)); 
							v.add(timeStr);
							// Vector equality compares elements in order, so an identical login
							// recorded twice appears once.
							if(loggedUsers.contains(v) ==false) { 
								loggedUsers.add(v);
							}
						}
					} 
				}
				
			}  
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		
		return loggedUsers;
	}
	 
	
	
	/**
	 * Records a login by reparsing the log, adding the entry in memory and rewriting the whole
	 * file. Errors are only printed, not passed to the caller.
	 */
	public void addUser(String useremail) {
		Vector loggedUsers = new Vector();
		try { 
			Document document   = docBuilder.parse(new CogenServerProperties().LOGGEDUSERSFILE); 
			
			NodeList users = document.getElementsByTagName("LoggedUsers");
			// Looks up today's day element by its tag name anywhere in the document, using the
			// same name format that is built below.
			NodeList todaysUsers = document.getElementsByTagName(getXMLDateForToday());
			System.out.println("LoggedUsersWatcher.addUser() "+todaysUsers.getLength());
			Node rootNode = users.item(0);	
			
			
			//Get the current date and time
			GregorianCalendar gc = new GregorianCalendar();
			try { 
				gc.setTimeInMillis(System.currentTimeMillis()); 
			}
			catch(Exception e) {
				System.out.println("LoggedUsersWatcher.addUser() " + e.toString());
				e.printStackTrace();
			}
			// Calendar.MONTH counts from zero, hence the +1. Numbers are not padded, so the name
			// matches what getXMLDateForToday builds.
			String dateStr = new StringBuilder("DATE_").append(gc.get(Calendar.MONTH)+1).append("_").append(gc.get(Calendar.DAY_OF_MONTH)).append("_").append(gc.get(Calendar.YEAR)).toString();
			int amPm = gc.get(Calendar.AM_PM);
			String amPmStr = "";
			if(amPm == 0)
				amPmStr = "AM";
			else
				amPmStr = "PM";
			// Calendar.HOUR runs 0 to 11 and minutes are unpadded, so 9:05 in the morning is
			// written as 9:5 AM.
			String timeStr = new StringBuilder().append(gc.get(Calendar.HOUR)).append(":")
												.append(gc.get(Calendar.MINUTE)).append(" ")
												.append(amPmStr).toString();
			String fdate = new StringBuilder(dateStr).append(timeStr).toString();
			System.out.println(fdate);
			Element date,time,email;
			Text timeValue,emailValue;
			date = document.createElement(dateStr) ; 
			
			time = document.createElement("TIME"); 
			email = document.createElement("EMAIL"); 
			timeValue = document.createTextNode(timeStr);
			emailValue = document.createTextNode(useremail);
			
			email.appendChild(emailValue);
			time.appendChild(timeValue);
			time.appendChild(email);  	  
			
			// Reusing the existing day element keeps one element per day; otherwise the new day
			// element goes at the end of the root.
			if(todaysUsers.getLength() > 0) {
				Node todaysNode = todaysUsers.item(0);
				todaysNode.appendChild(time);
			}
			else {
				date.appendChild(time); 
				rootNode.appendChild(date); 
			}
			
			TransformerFactory tFactory = TransformerFactory.newInstance();
			Transformer transformer = tFactory.newTransformer();
			DOMSource source = new DOMSource(document);
			
			// Opening the stream truncates the file, and the serialized document replaces it
			// whole.
			OutputStream os = new FileOutputStream(new CogenServerProperties().loggedUsersFile);
			StreamResult result = new  StreamResult(os);
			transformer.transform(source, result);
			os.flush();
			os.close();
			
			
		
		}
		catch (Exception e) {
			e.printStackTrace();
		} 
	}
	
	/**
	 * Builds the tag name for the current local day with the one-based month, e.g. DATE_3_7_
	 * followed by the year.
	 */
	private String getXMLDateForToday(){
		String dateStr;
		GregorianCalendar gc = new GregorianCalendar();
		gc.setTimeInMillis(System.currentTimeMillis());
		dateStr = new StringBuilder("DATE_").append(gc.get(Calendar.MONTH)+1).append("_").append(gc.get(Calendar.DAY_OF_MONTH)).append("_").append(gc.get(Calendar.YEAR)).toString();
	return dateStr;
		
		
	}
	
	private String getFormattedDate(String date) {
		// Keeps the text from the first underscore on. A name without one makes substring throw,
		// which getLoggedUsers catches, returning the rows gathered so far.
		String result = date.substring(date.indexOf("_"));
		// The tokenizer skips the leading underscore, so the first three tokens are month, day and
		// year; missing ones stay empty.
		StringTokenizer st = new StringTokenizer(result,"_");
		String month="",day="",year="";
		int i =0;
		while(st.hasMoreTokens()) {
			switch(i) {
			case 0:
				month = st.nextToken();
				i++;
				continue;
			case 1:
				day  = st.nextToken();
				i++;
				continue;
			case 2:
				year  = st.nextToken();
				i++;
				continue;
			}
		}
		result = new StringBuilder(month).append("/").append(day).append("/").append(year).toString();
		return result;
	}


	
}
