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
	 * Sends the whole row vector to the server. A failure is only printed, and the caller is not
	 * told.
	 */
	public void populate(Vector data) {
		try {
			cogenServerInf.populateDieselDB(data);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
