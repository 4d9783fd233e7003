package cogen.gui;

import java.util.Vector;

/**
 * Passes microturbine data on to the server.
 */
public class MicroturbineXMLDoc {

  	private cogen.ServerApplication.ProjectServer.CogenServerInf cogenServerInf;

  	public MicroturbineXMLDoc() {
  		cogenServerInf = cogen.CogenUtilities.getCogenServerInf();
  	}
  	
  	/**
  	 * Populate the server's microturbine data with the passed in vector
  	 * of Microturbine objects.
  	 */
  	public void populate(Vector data) {
  		// Server errors are printed and passed on to the caller, so the caller can tell whether the
  		// data was stored.
  		try {
			cogenServerInf.populateMicroturbineDB(data);
		} catch (Exception e) {

			e.printStackTrace();
			throw new RuntimeException(e);
		}
		
  	}
}
