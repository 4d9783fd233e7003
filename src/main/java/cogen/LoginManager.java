/*
 * Checks a user's email and PIN against the remote server, which is looked up once during
 * construction. If that lookup fails, projectServer stays null, every remote call throws, and
 * checkValidUser reports -2.
 */
package cogen;

import cogen.ServerApplication.ProjectServer.CogenServerInf;

import java.rmi.Naming;

public class LoginManager
{
	CogenServerInf projectServer;

	public LoginManager()
	{
	  try
	  {
	  String serverName = "CogenServer";
	  String str_hostname = "rmi://" + CogenProperties.HOST + "/"+serverName; // hostname


	    projectServer = (CogenServerInf) Naming.lookup(str_hostname);
	  }catch(Exception e) {e.printStackTrace();}
	} //constructor

  //0-> successful
  //-1-> invalid pin
  //-2-> invalid user id
	public int  checkValidUser(String email,String pin)
	{
		    boolean validUser;
				int code = 0;
			try
      {
			  validUser=projectServer.checkUserID(email);
			}catch(Exception ex)
			{
			  validUser = false;
			}

		// The PIN is checked only after the ID passes, and any remote exception counts as a failed
		// check.
		if(validUser)
		{
		  boolean validPIN;
			try
      {
			  validPIN=projectServer.checkPinValidity(email,pin);
			}catch(Exception ex)
			{
			  validPIN = false;
			}
			if (validPIN)
				code = 0;
			else
				code = -1;
		}
		else
			code = -2;

		return code;

	}
}
