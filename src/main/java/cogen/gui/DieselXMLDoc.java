package cogen.gui;

import cogen.CogenUtilities;
import cogen.ServerApplication.ProjectServer.CogenServerInf;

import java.util.Vector;

/*
 * Sends the edited diesel engine data to the server database.
 */
public class DieselXMLDoc {
	private CogenServerInf cogenServerInf;

	public DieselXMLDoc() {
		cogenServerInf = CogenUtilities.getCogenServerInf();
	}

	/**
	 * Sends the whole row vector to the server. A failure is printed and passed on to the caller
	 * as an unchecked exception.
	 */
	public void populate(Vector data) {
		try {
			cogenServerInf.populateDieselDB(data);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
}
