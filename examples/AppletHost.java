// Does an applet host's part for cogen.gui.ShowCogen, as no applet viewer exists on Java 17:
// creates the applet, calls init and start, and shows it in a frame.
import cogen.gui.ShowCogen;

import javax.swing.JFrame;

public class AppletHost {
	public static void main(String[] args) {
		ShowCogen applet = new ShowCogen();
		applet.init();
		applet.start();
		JFrame frame = new JFrame("CogenPro");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.getContentPane().add(applet);
		frame.setSize(500, 200);
		frame.setVisible(true);
	}
}
