/*
 * Sizes and centres the main window from the screen size, read once when the class loads: 80% of
 * the width and 60% of the height.
 */
package cogen.gui;

import java.awt.Dimension;
import java.awt.Toolkit;

public class Properties {

	private static Toolkit tk;
	private static Dimension dim;
	private static double width,height;
	private static double x,y;
	private static double dw,dh;
	
	static{
		tk = Toolkit.getDefaultToolkit();
		dim = tk.getScreenSize();
		dw = dim.getWidth();
		dh = dim.getHeight();
		
		width = dw*.8;
		height = dh*.6;
	}
	
	public static double getMainWinWidth() {
		return width; 
	}
	
	public static double getMainWinHeight() {
		return height;
	}

	/**
	 * On a 1920 by 1080 screen the window is 1536 by 648, so x is 192 and y is 216.
	 */
	public static double getMainWinX() {
		return (dw-width)/2.0;
	}
	
	public static double getMainWinY() {
		return (dh-height)/2.0;
	}
	
	public static void main(String[] args)
	{
		System.out.println("Height "+getMainWinHeight());
		System.out.println("Width  "+getMainWinWidth());
		System.out.println("X      "+getMainWinX());
		System.out.println("Y      "+getMainWinY());
	}
	
}
