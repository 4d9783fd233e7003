package cogen.gui;

import cogen.CogenUtilities;
import cogen.ServerApplication.ProjectServer.CogenServerInf;

import java.util.Vector;

public class GasTurbineEngineXMLDoc
{
      
    private CogenServerInf cogenServerInf;

    public GasTurbineEngineXMLDoc()
    {

	cogenServerInf = CogenUtilities.getCogenServerInf();

    }


    //Sends the given gas turbine data to the server to populate its database
    public void populate(Vector data){

	// Any server exception is printed and passed on to the caller as an unchecked exception,
	// so that the caller knows population did not happen.
	try{
        cogenServerInf.populateGasTurbineDB(data);
 	}catch (Exception e){
		e.printStackTrace();
		throw new RuntimeException(e);
		}

    }


}
