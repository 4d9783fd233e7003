/*
 * Creates a user on the in-process server, reads the pin mailed to that user from GreenMail, and
 * drives the pin-change dialog. The helper enter clicks the Enter button on the event thread, then
 * polls the open windows for the message dialog the click shows, closes it and returns its text.
 * The first change must succeed and make only the new pin valid. Entering the old pin again must
 * then be refused.
 */
package cogen.gui;

import cogen.CogenUtilities;
import cogen.ServerApplication.ServerFixture;
import cogen.ServerApplication.ProjectServer.CogenServerInf;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

/**
 * The pin-change dialog's Enter changes the pin kept by the server and says so.
 */
public class PwdChngDialogTest extends TestCase {

	public void testEnterChangesThePin() throws Exception {
		ServerFixture.start();
		CogenServerInf server = CogenUtilities.getCogenServerInf();
		// The nanoTime part gives a new address on each run, so addNewUser never meets an existing
		// user, and lastPin reads only this address's mail.
		String email = "pin" + System.nanoTime() + "@mail.example";
		server.addNewUser(email, "Kim");
		// lastPin takes the text after "PIN:" up to the line's end in the newest mail to this
		// address.
		String pin = ServerFixture.lastPin(email);

		final PwdChngDialog dialog = (PwdChngDialog) new ComponentFactory().getPwdChngPanel();
		dialog.em.setText(email);
		dialog.op.setText(pin);
		dialog.np.setText("4321");
		assertEquals("The pin is changed.", enter(dialog));
		assertTrue(server.checkPinValidity(email, "4321"));
		assertFalse(server.checkPinValidity(email, pin));

		// The old pin is no longer valid, while the new pin field still holds 4321, so this change
		// must fail.
		dialog.op.setText(pin);
		assertTrue(enter(dialog).startsWith("The pin is not changed"));
	}

	/** Clicks Enter and closes the message it shows, returning its text. */
	static String enter(final PwdChngDialog dialog) throws Exception {
		// The click runs later on the event thread, so this thread stays free to find and close a
		// message dialog that may block until it is closed.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				dialog.chng.doClick();
			}
		});
		// Polls at most 200 times, 50 ms apart, so it gives up after about 10 seconds.
		for (int n = 0; n < 200; n++) {
			Thread.sleep(50);
			Window[] windows = Window.getWindows();
			for (int i = 0; i < windows.length; i++) {
				// A dialog counts as the message only if it is showing and its first content
				// component is a JOptionPane.
				if (windows[i] instanceof JDialog && windows[i].isShowing()
						&& ((JDialog) windows[i]).getContentPane().getComponent(0) instanceof JOptionPane) {
					JOptionPane pane = (JOptionPane) ((JDialog) windows[i]).getContentPane().getComponent(0);
					// Closing the dialog ends the message, and the pane's text can still be read
					// afterwards.
					windows[i].dispose();
					return pane.getMessage().toString();
				}
			}
		}
		fail("no message");
		// Never reached after fail, but the method needs a return value to compile.
		return null;
	}
}
