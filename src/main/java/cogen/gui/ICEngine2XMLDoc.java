package cogen.gui;

import cogen.CogenUtilities;
import cogen.ServerApplication.ProjectServer.CogenServerInf;

import java.util.Vector;

public class ICEngine2XMLDoc
{
      
    private CogenServerInf cogenServerInf;

    public ICEngine2XMLDoc()
    {

	cogenServerInf = CogenUtilities.getCogenServerInf();

    }


    //Sends the given IC engine data to the server to populate its database
    public void populate(Vector data){

	// Any server exception is printed and passed on to the caller as an unchecked exception, so
	// the caller knows population did not happen.
	try{
        cogenServerInf.populateIC2EngineDB(data);
	}catch (Exception e){
		e.printStackTrace();
		throw new RuntimeException(e);
	}

    }


}
