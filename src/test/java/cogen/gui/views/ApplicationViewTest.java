package cogen.gui.views;

import cogen.LoginManager;
import cogen.ServerApplication.ServerFixture;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

/**
 * Start with an unknown e-mail opens the sign-up dialog; an empty name registers nothing.
 */
public class ApplicationViewTest extends TestCase {

	public void testSignUpNeedsAName() throws Exception {
		ServerFixture.start();
		String email = "signup" + System.nanoTime() + "@mail.example";
		final ApplicationView view = new ApplicationView();
		view.setUserEmail(new JTextField(email));
		view.setUserPin(new JTextField("1"));
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				view.showApplication();
			}
		});
		ok("");
		assertEquals(-2, new LoginManager().checkValidUser(email, "1"));
		ApplicationView.RegistrationPanel rp = ok("Ann");
		assertEquals("Please enter your name and email address.", rp.errorMessage.getText());
		// waits until showApplication has returned
		SwingUtilities.invokeAndWait(NOTHING);
		assertEquals(1, ServerFixture.mail.getReceivedMessagesForDomain(email).length);
		assertEquals(0, new LoginManager().checkValidUser(email, ServerFixture.lastPin(email)));
	}

	static final Runnable NOTHING = new Runnable() {
		public void run() {
		}
	};

	/** Types the name into the sign-up dialog once it shows and closes it with OK. */
	static ApplicationView.RegistrationPanel ok(final String name) throws Exception {
		for (int n = 0; n < 200; n++) {
			Thread.sleep(50);
			Window[] windows = Window.getWindows();
			for (int i = 0; i < windows.length; i++) {
				if (windows[i] instanceof JDialog && windows[i].isShowing()) {
					final JOptionPane pane = (JOptionPane) ((JDialog) windows[i]).getContentPane().getComponent(0);
					final ApplicationView.RegistrationPanel rp = (ApplicationView.RegistrationPanel) pane.getMessage();
					// OK goes after the dialog's own shown event, which resets the pane's value
					SwingUtilities.invokeAndWait(NOTHING);
					SwingUtilities.invokeAndWait(new Runnable() {
						public void run() {
							rp.name.setText(name);
							pane.setValue(new Integer(JOptionPane.OK_OPTION));
						}
					});
					return rp;
				}
			}
		}
		fail("no sign-up dialog");
		return null;
	}
}
