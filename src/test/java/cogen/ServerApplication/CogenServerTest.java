/*
 * Each test signs up a fresh address through the RMI stub and checks the replies, the mails sent
 * and the stored files.
 */
package cogen.ServerApplication;

import cogen.ServerApplication.ProjectServer.CogenServerInf;
import cogen.ServerApplication.security.UserDataManager;
import cogen.ServerApplication.security.UserInfo;

import java.rmi.Naming;
import java.util.Vector;

import junit.framework.TestCase;

/**
 * The server through RMI, as the client calls it, with its files under target/classes.
 */
public class CogenServerTest extends TestCase {
	CogenServerInf server;
	/**
	 * JUnit 3 makes a new instance for each test method, so each test gets its own address.
	 */
	String email = "user" + System.nanoTime() + "@mail.example";

	protected void setUp() throws Exception {
		ServerFixture.start();
		// With no port in the URL, the lookup goes to the default RMI registry port, 1099.
		server = (CogenServerInf) Naming.lookup("rmi://localhost/CogenServer");
	}

	public void testSignUpMailsAPin() throws Exception {
		assertFalse(server.checkUserID(email));
		assertTrue(server.addNewUser(email, "Pat"));
		String pin = ServerFixture.lastPin(email);
		assertTrue(server.checkUserID(email));
		assertTrue(server.checkPinValidity(email, pin));
		assertFalse(server.checkPinValidity(email, pin + "1"));

		server.reEmailPin(email);
		// Two mails reach the address, the sign-up mail and the re-send, and the last one carries
		// the same pin.
		assertEquals(2, ServerFixture.mail.getReceivedMessagesForDomain(email).length);
		assertEquals(pin, ServerFixture.lastPin(email));
	}

	/** A pin that can't be mailed isn't stored: the sign-up fails and can be made again. */
	public void testSignUpWithoutMailStoresNothing() throws Exception {
		ServerFixture.mail.stop();
		try {
			assertFalse(server.addNewUser(email, "Pat"));
			assertFalse(server.checkUserID(email));
		} finally {
			// Restarting the mail server in finally leaves it running for later tests even when an
			// assertion fails.
			ServerFixture.mail.start();
		}
	}

	public void testPinChangeIsKeptInTheFile() throws Exception {
		server.addNewUser(email, "Pat");
		String pin = ServerFixture.lastPin(email);
		// A wrong current pin is refused; only the correct one lets the pin change to 1234.
		assertFalse(server.updateUserLogin(email, pin + "1", "1234"));
		assertTrue(server.updateUserLogin(email, pin, "1234"));
		assertTrue(server.checkPinValidity(email, "1234"));
		assertFalse(server.checkPinValidity(email, pin));

		// Reading the user file with a new UserDataManager checks that the change was saved and
		// not only held in memory; the newest user is expected to be last.
		Vector users = new UserDataManager().getUserData();
		UserInfo user = (UserInfo) users.lastElement();
		assertEquals(email, user.email);
		assertEquals("1234", user.pin);
	}

	/** Each login is listed as name, e-mail, day and time, for registered users only. */
	public void testLoggedUsers() throws Exception {
		server.addLoggedUser(email);
		// An address that has not signed up adds no login row.
		assertFalse(server.getLoggedUsers().toString().contains(email));
		server.addNewUser(email, "Pat");
		server.addLoggedUser(email);
		Vector row = (Vector) server.getLoggedUsers().lastElement();
		assertEquals("Pat", row.get(0));
		assertEquals(email, row.get(1));
	}

	public void testEngineDatabaseWrittenAndReadBack() throws Exception {
		Vector before = server.getGasTurbineData();
		Vector row = new Vector();
		row.add("Test Turbines T1");
		row.add("1000");
		row.add("900");
		row.add("12000");
		row.add("50000");
		Vector rows = new Vector();
		rows.add(row);
		try {
			server.populateGasTurbineDB(rows);
			Vector after = server.getGasTurbineData();
			// populateGasTurbineDB replaces the whole table, so one row in gives one engine out.
			assertEquals(1, after.size());
			cogen.db.GasTurbineEngine gt = (cogen.db.GasTurbineEngine) after.get(0);
			// Spaces in the manufacturer name come back as underscores.
			assertEquals("Test_Turbines_T1", gt.manufacturer);
			assertEquals(1000.0, gt.electricOutput, 0);
			assertEquals(900.0, gt.exhTemperature, 0);
			assertEquals(12000.0, gt.heatRate, 0);
			assertEquals(50000.0, gt.massFlow, 0);
		} finally {
			// The earlier engines are written back even when the test fails, after the fixture
			// converts them to rows.
			server.populateGasTurbineDB(ServerFixture.rows(before));
		}
	}
}
