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

	// Any server exception is only printed, and the caller gets no sign that population did not
	// happen.
	try{
        cogenServerInf.populateGasTurbineDB(data);
 	}catch (Exception e){
		e.printStackTrace();
		}

    }


}
