/*
 * Starts the server: it creates a CogenServerImpl and binds it in the RMI registry on
 * CogenServerProperties.HOST under the name CogenServer. Any failure, such as a missing registry
 * or a name that is already bound, is printed, and main then returns.
 */
package cogen.ServerApplication;

import cogen.ServerApplication.ProjectServer.CogenServerImpl;

import java.rmi.Naming;

public class CogenServer {
    public static void main(String[] args) {
    
    	try {
    		 System.setSecurityManager( null );
			String projServerName = "rmi://" + CogenServerProperties.HOST + "/CogenServer";
			CogenServerImpl projectServer = new CogenServerImpl();
			
			Naming.bind(projServerName, projectServer);
    	} catch ( Exception e ) {
			e.printStackTrace();
		}
    }
}
