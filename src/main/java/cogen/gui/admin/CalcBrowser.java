/*
 * Declares an empty JPanel subtype with no members of its own.
 */
package cogen.gui.admin;

import javax.swing.JPanel;

public class CalcBrowser extends JPanel 
{
}
