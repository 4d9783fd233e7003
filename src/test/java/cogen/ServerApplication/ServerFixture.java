package cogen.ServerApplication;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import cogen.db.GasTurbineEngine;

import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.util.Vector;

import javax.mail.internet.MimeMessage;

/**
 * Starts, once per test JVM, what the server needs here: an RMI registry on 1099, a GreenMail
 * SMTP server on 127.0.0.1:25, and CogenServer.main bound in the registry.
 */
public class ServerFixture {
	public static GreenMail mail;

	public static synchronized void start() throws Exception {
		if (mail != null)
			return;
		mail = new GreenMail(new ServerSetup(25, "127.0.0.1", "smtp"));
		mail.start();
		Registry registry = LocateRegistry.createRegistry(1099);
		CogenServer.main(new String[0]);
		registry.lookup("CogenServer");
	}

	/** Gas turbines as the rows populateGasTurbineDB takes, to put a database back. */
	public static Vector rows(Vector gasTurbines) {
		Vector rows = new Vector();
		for (int i = 0; i < gasTurbines.size(); i++) {
			GasTurbineEngine gt = (GasTurbineEngine) gasTurbines.get(i);
			Vector r = new Vector();
			r.add(gt.manufacturer);
			r.add("" + gt.electricOutput);
			r.add("" + gt.exhTemperature);
			r.add("" + gt.heatRate);
			r.add("" + gt.massFlow);
			rows.add(r);
		}
		return rows;
	}

	/** The pin in the last mail sent to the address. */
	public static String lastPin(String email) throws Exception {
		MimeMessage[] messages = mail.getReceivedMessagesForDomain(email);
		String body = GreenMailUtil.getBody(messages[messages.length - 1]);
		return body.substring(body.indexOf("PIN:") + 4, body.indexOf('\n', body.indexOf("PIN:"))).trim();
	}
}
