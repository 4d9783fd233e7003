/*
 * Finds UserInput.xml beside CogenLocate on the classpath, keeps the part of its URL from the last
 * "cogen" onward, prints it, and exposes that relative path as a File.
 */
package cogen.testing;

import java.io.File;
import java.net.URL;

public class CogenTestProperties {
	public static CogenLocate cl = new CogenLocate();		// Reference for locating resources
	
	/**
	 * getResource returns null when UserInput.xml is absent, and class initialization then fails
	 * on the next line.
	 */
	public static URL userInputFileStream = cl.getClass().getResource("UserInput.xml");
	static String urlString = userInputFileStream.toString();
	static String filename = urlString.substring(urlString.lastIndexOf("cogen"));

	static {
		System.out.println("---------> " + filename );
	}

	/**
	 * A relative path, so it is resolved against the process's working directory, not the
	 * classpath.
	 */
	public static File userInputFile = new File(filename);
}
