package cogen.gui;

import cogen.CogenUtilities;
import cogen.ServerApplication.ProjectServer.CogenServerInf;

import java.util.Vector;

public class ICEngine1XMLDoc
{
      
    private CogenServerInf cogenServerInf;

    public ICEngine1XMLDoc()
    {

	cogenServerInf = CogenUtilities.getCogenServerInf();

    }


    //Sends the given IC engine data to the server to populate its database
    public void populate(Vector data){

	// Any server exception is printed and passed on to the caller, so it knows population did not
	// happen.
	try{
        cogenServerInf.populateIC1EngineDB(data);
 	}catch (Exception e){
		e.printStackTrace();
		throw new RuntimeException("IC engine 1 data was not stored", e);
		}

    }


}
