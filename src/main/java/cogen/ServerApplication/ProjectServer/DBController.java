/*
 * Holds only a main method that does nothing.
 */
package cogen.ServerApplication.ProjectServer;

public class DBController {
	public static void main(String args[]) {
	}
}
