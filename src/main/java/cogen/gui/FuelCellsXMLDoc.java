package cogen.gui;

import cogen.CogenUtilities;
import cogen.ServerApplication.ProjectServer.CogenServerInf;

import java.util.Vector;

/**
 * This class passes the fuel cell data to the server for storage
 */

public class FuelCellsXMLDoc{
	private CogenServerInf cogenServerInf;
	
	public FuelCellsXMLDoc(){ 
		// The server interface is fetched once and reused for every populate call.
		cogenServerInf = CogenUtilities.getCogenServerInf();
	}

/**
 * This function populates the fuelcells in the XML database
*/
	public void populate(Vector data){
		// Failures are printed and passed on to the caller as an unchecked exception.
		try{
			cogenServerInf.populateFuellCellsDB(data);
		}catch(Exception e){
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
}// End of class FuelCellsXMLDoc
