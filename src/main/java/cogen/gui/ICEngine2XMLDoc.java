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

	// Any server exception is only printed, and the caller gets no sign that population did not
	// happen.
	try{
        cogenServerInf.populateIC2EngineDB(data);
	}catch (Exception e){
		e.printStackTrace();
	}

    }


}
