/*
 * Keeps one shared instance that reports the screen size and centres a frame at a chosen fraction
 * of it. getInstance must be called first, because it creates the shared instance and re-reads the
 * screen size on every call.
 */
package cogen.gui;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;

import javax.swing.JFrame;

/**
 * Singleton class for detecting the user's desktop screen size and window size
 *
 */
public class DesktopProp {
  private static DesktopProp dp;

  private static Dimension dim;
  private static Toolkit tk;

  private DesktopProp() {
  	if( tk == null) tk = Toolkit.getDefaultToolkit();
  }
  public static DesktopProp getInstance() {
    if (dp == null ) {
        dp = new DesktopProp();
    }
    dim = tk.getScreenSize();
    return dp;
  }
  public int getDesktopWidth() {
    return (int)dim.getWidth();
  }
  public int getDesktopHeight() {
    return (int)dim.getHeight();
  }
  /**
   * Both arguments are fractions of the screen. For example, 0.5 and 0.5 on a 1920x1080 screen
   * give a 960x540 window placed at (480, 270). A fraction above 1 gives a negative offset.
   */
  public void setWindowSize(Frame f, double xp, double yp) {
    int dw = dp.getDesktopWidth();
    int dh = dp.getDesktopHeight();
    int width = (int)(xp*dw);
    int height = (int)(yp*dh);
    int x = ((dw-width)/2);
    int y = ((dh-height)/2);
    f.setSize(width, height);
    f.setLocation(x, y);
  }
  public void setWindowSize(JFrame f, double xp, double yp) {
    int dw = dp.getDesktopWidth();
    int dh = dp.getDesktopHeight();
    int width = (int)(xp*dw);
    int height = (int)(yp*dh);
    int x = ((dw-width)/2);
    int y = ((dh-height)/2);
    f.setSize(width, height);
    f.setLocation(x, y);
  }
}
