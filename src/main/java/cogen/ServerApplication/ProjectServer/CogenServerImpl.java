package cogen.ServerApplication.ProjectServer;

import cogen.ServerApplication.CogenServerProperties;
import cogen.ServerApplication.security.LoggedUsersWatcher;
import cogen.ServerApplication.security.UserDataManager;
import cogen.ServerApplication.security.UserInfo;
import cogen.gui.chpUI.QPanelModel;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.security.SecureRandom;
import java.util.Properties;
import java.util.Random;
import java.util.Vector;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public class CogenServerImpl extends UnicastRemoteObject implements
		CogenServerInf {

	private DieselXMLDoc dieselDoc;
	private FuelCellsXMLDoc fuelCellDoc;
	private GasTurbineEngineXMLDoc gasTurbineDoc;
	private ICEngine2XMLDoc ic2Doc;
	private ICEngine1XMLDoc ic1Doc;
	private MicroturbineXMLDoc mtDoc;
	private UIXMLDocumentConn uiDoc;

	public CogenServerImpl() throws Exception {
	}

	public boolean updateUserLogin(String email, String opwd, String npwd)
			throws RemoteException {
		System.out.println("Username: " + email);
		UserDataManager udm = new UserDataManager();
		return udm.updateUserInfo(email, opwd, npwd);
	}

	public Vector getLoggedUsers() throws Exception {
		LoggedUsersWatcher luw = new LoggedUsersWatcher();
		Vector v = luw.getLoggedUsers();
		return v;
	}

	public void addLoggedUser(String email) throws Exception {
		LoggedUsersWatcher luw = new LoggedUsersWatcher();
		luw.addUser(email);
	}

	/*
	 * addNewUser is called whenever a new user is registered in Cogen
	 * application. A random pin is mailed to the user and stored with the
	 * user data. Method signature addNewUser(String<username>, String<Name>)
	 * returnType: boolean
	 */
	public boolean addNewUser(String email, String name) {
		UserDataManager udm = new UserDataManager();
		String[] recipients = { email };
		String subject = "EEL: pin for Cogen";
		Random r = new SecureRandom();
		int pinInt = Math.abs(r.nextInt());
		Integer i = new Integer(pinInt);
		String messageGreeting = "Hello " + name + ",\n";
		String messageContent = "PIN:  "
				+ i.toString()
				+ "\n"
				+ "Please use above pin to access COGEN(c) application.\n\n"
				+ "This application is developed by Example Energy Lab at\n"
				+ "Example University, Exampleville.\n\n"
				+ "Best regards,\n EEL, EU.";
		String message = messageGreeting + messageContent;
		try {
			postMail(recipients, subject, message, "center@cogen-server.example");
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		udm.addUser(email, name, i.toString(), "user1");
		return true;
	}

	/*
	 * method signature
	 * checkUserID(String<email>) return type: boolean
	 */
	public boolean checkUserID(String userEMail) {
		UserDataManager udm = new UserDataManager();
		Vector userData = udm.getUserData();
		for (int i = 0; i < userData.size(); i++) {
			UserInfo userInfo = (UserInfo) userData.get(i);
			if (userInfo.email.equals(userEMail)) {
				return true;
			}
		}
		return false;
	}

	/*
	 * checkPinValidity is called to authenticate user method signature
	 * checkPinValidity(String<username>, String<passwd>)
	 * return type:boolean
	 */
	public boolean checkPinValidity(String userEMail, String pin) {
		UserDataManager udm = new UserDataManager();
		Vector userData = udm.getUserData();
		for (int i = 0; i < userData.size(); i++) {
			UserInfo userInfo = (UserInfo) userData.get(i);
			if (userInfo.email.equals(userEMail) && userInfo.pin.equals(pin)) {
				return true;
			}
		}
		return false;
	}

	/*
	 * reEmailPin is called when user forgets his/her password method signature
	 * reEmailPin(String<email>)
	 */
	public void reEmailPin(String email) {
		UserDataManager udm = new UserDataManager();
		Vector userData = udm.getUserData();
		String pin = null;
		String name = null;
		for (int i = 0; i < userData.size(); i++) {
			UserInfo userInfo = (UserInfo) userData.get(i);
			if (userInfo.email.equals(email)) {
				pin = userInfo.pin;
				name = userInfo.name;
				break;
			}
		}
		if (pin == null)
			return;
		String[] recipients = { email };
		String subject = "EEL: pin reminder for Cogen";
		String messageGreeting = "Hello " + name + ",\n";
		String messageContent = "PIN:  "
				+ pin
				+ "\n"
				+ "Please use above pin to access COGEN(c) application.\n\n"
				+ "This application is developed by Example Energy Lab at\n"
				+ "Example University, Exampleville.\n\n"
				+ "Best regards,\n EEL, EU.";
		String message = messageGreeting + messageContent;
		try {
			postMail(recipients, subject, message, "center@cogen-server.example");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void postMail(String[] recipients, String subject, String message,
			String from) throws MessagingException {
		boolean debug = false;

		// Set the host smtp address
		Properties props = new Properties();
		props.put("mail.smtp.host", CogenServerProperties.HOST);

		// create some properties and get the default Session
		Session session = Session.getDefaultInstance(props, null);
		session.setDebug(debug);

		// create a message
		Message msg = new MimeMessage(session);

		// set the from and to address
		InternetAddress addressFrom = new InternetAddress(from);
		msg.setFrom(addressFrom);

		InternetAddress[] addressTo = new InternetAddress[recipients.length];
		for (int i = 0; i < recipients.length; i++) {
			addressTo[i] = new InternetAddress(recipients[i]);
		}
		msg.setRecipients(Message.RecipientType.TO, addressTo);

		// Custom header
		msg.addHeader("MyHeaderName", "myHeaderValue");

		// Setting the Subject and Content Type
		msg.setSubject(subject);
		msg.setContent(message, "text/plain");
		Transport.send(msg);
	}

	public String writeData() {
		try {
			File f = new CogenServerProperties().tempDieselFile;
			System.out.println("===" + f.toString());
			FileWriter fw = new FileWriter(f);
			System.out.println("writing to file");
			fw.write("Hello");
			fw.flush();
			fw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return "Data Writer";
	}

	/**
	 * Populates the given Diesel DB with the given Vector
	 * 
	 * @param data
	 *            is a Vector wrapping Vectors
	 */
	public void populateDieselDB(Vector data) {
		if (dieselDoc == null)
			dieselDoc = new DieselXMLDoc();
		dieselDoc.populate(data);
	}

	/**
	 * Populates the given Fuel Cells DB with the given Vector
	 * 
	 * @param data
	 *            is a Vector wrapping Vectors
	 */
	public void populateFuellCellsDB(Vector data) {
		if (fuelCellDoc == null)
			fuelCellDoc = new FuelCellsXMLDoc();
		fuelCellDoc.populate(data);
	}

	/**
	 * Populates the given Gas Turbine DB with the given Vector
	 * 
	 * @param data
	 *            is a Vector wrapping Vectors
	 */
	public void populateGasTurbineDB(Vector data) {
		if (gasTurbineDoc == null)
			gasTurbineDoc = new GasTurbineEngineXMLDoc();
		gasTurbineDoc.populate(data);
	}

	/**
	 * Populates the given IC Engine 2p DB with the given Vector
	 * 
	 * @param data
	 *            is a Vector wrapping Vectors
	 */
	public void populateIC2EngineDB(Vector data) {
		if (ic2Doc == null)
			ic2Doc = new ICEngine2XMLDoc();
		ic2Doc.populate(data);
	}

	/**
	 * Populates the given IC Engine 1p DB with the given Vector
	 * 
	 * @param data
	 *            is a Vector wrapping Vectors
	 */
	public void populateIC1EngineDB(Vector data) {
		if (ic1Doc == null)
			ic1Doc = new ICEngine1XMLDoc();
		ic1Doc.populate(data);
	}

	/**
	 * Populates the given Microturbine DB with the given Vector
	 * 
	 * @param data
	 *            is a Vector wrapping Vectors
	 */
	public void populateMicroturbineDB(Vector data) {
		if (mtDoc == null)
			mtDoc = new MicroturbineXMLDoc();
		mtDoc.populate(data);
	}

	/**
	 * Gets the data from the Diesel XML file and returns Vector of
	 * DieselICEngine
	 * 
	 * @return
	 */
	public Vector getDieselICEngineData() throws Exception {
		if (dieselDoc == null)
			dieselDoc = new DieselXMLDoc();
		return dieselDoc.getData();
	}

	/**
	 * Gets the data from the FUEL CELLS XML file and returns Vector of
	 * ICEngine1p
	 * 
	 * @return
	 */
	public Vector getFuelCellsData() throws Exception {
		if (fuelCellDoc == null)
			fuelCellDoc = new FuelCellsXMLDoc();
		return fuelCellDoc.getData();
	}

	/**
	 * Gets the data from the GAS TURBINE ENGINE XML file and returns Vector of
	 * GasTurbineEngine
	 * 
	 * @return
	 */
	public Vector getGasTurbineData() throws Exception {
		if (gasTurbineDoc == null)
			gasTurbineDoc = new GasTurbineEngineXMLDoc();
		return gasTurbineDoc.getData();
	}

	/**
	 * Gets the data from the NATURAL GAS ENGINE 1 XML file and returns Vector
	 * of ICEngine
	 * 
	 * @return
	 */
	public Vector getICEngine1Data() throws Exception {
		if (ic1Doc == null)
			ic1Doc = new ICEngine1XMLDoc();
		return ic1Doc.getData();
	}

	/**
	 * Gets the data from the NATURAL GAS ENGINE 2 XML file and returns Vector
	 * of ICEngine
	 * 
	 * @return
	 */
	public Vector getICEngine2Data() throws Exception {
		if (ic2Doc == null)
			ic2Doc = new ICEngine2XMLDoc();
		return ic2Doc.getData();
	}

	/**
	 * Gets the data from the MICROTURBINE XML file and returns Vector of
	 * Microturbine
	 * 
	 * @return
	 */
	public Vector getMicroturbineData() throws Exception {
		if (mtDoc == null)
			mtDoc = new MicroturbineXMLDoc();
		return mtDoc.getData();
	}

	/**
	 * The UI configuration (uiconfig.xml) and its defaults (uiconfigdefault.xml).
	 */
	public Vector getQPanelIDs() {
		return getUIDoc().getQPanelIDs();
	}

	public QPanelModel getQPanelModel(String qid) {
		return getUIDoc().getQPanelModel(qid);
	}

	public QPanelModel getDefaultQPanelModel(String qid) {
		return getUIDoc().getDefaultQPanelModel(qid);
	}

	public void addQPanelModel(QPanelModel model) {
		getUIDoc().addQPanelModel(model);
	}

	private UIXMLDocumentConn getUIDoc() {
		if (uiDoc == null)
			uiDoc = new UIXMLDocumentConn(new CogenServerProperties().uiCnfgFile);
		return uiDoc;
	}

}
