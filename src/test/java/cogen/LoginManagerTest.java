/*
 * Checks the sign-in codes across one user's life: unknown before sign-up, valid with the mailed
 * pin, and refused with an altered pin.
 */
package cogen;

import cogen.ServerApplication.ServerFixture;

import junit.framework.TestCase;

/**
 * Sign-in codes against the in-process server: 0 valid, -1 wrong pin, -2 unknown e-mail.
 */
public class LoginManagerTest extends TestCase {

	public void testCheckValidUser() throws Exception {
		ServerFixture.start();
		// The time suffix makes the address new on each run, so the unknown-user check holds even
		// when earlier users remain stored.
		String email = "login" + System.nanoTime() + "@mail.example";
		assertEquals(-2, new LoginManager().checkValidUser(email, "1"));
		CogenUtilities.getCogenServerInf().addNewUser(email, "Lee");
		String pin = ServerFixture.lastPin(email);
		assertEquals(0, new LoginManager().checkValidUser(email, pin));
		assertEquals(-1, new LoginManager().checkValidUser(email, pin + "9"));
	}
}
