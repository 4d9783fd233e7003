package cogen.gui;

import java.util.Hashtable;

/**
 * Package-wide shared maps; Hashtable synchronizes each single call.
 */
public class WidgetManager
{
	/* shared maps of checkbox, label and textfield widgets */

	static Hashtable chwidgetmap = new Hashtable();
	static Hashtable jlwidgetmap = new Hashtable();
	static Hashtable tfwidgetmap = new Hashtable();
}
