/*
 * Test client for a running server. It first opens a plain socket to port 1099 on the configured
 * host to check that the registry answers. It then looks up CogenServer over RMI and prints the
 * checkPinValidity result for a sample email and pin.
 */
package cogen.ServerApplication.ProjectServer;

import cogen.ServerApplication.CogenServerProperties;
import java.net.Socket;
import java.rmi.Naming;
import java.rmi.server.RMISocketFactory;

/**
 * Test client that looks up the Cogen server and checks a pin
 *
 */
public class Client {
	public static void main(String args[]) {
		Client client = new Client();
		client.test();
	}

	public void test() {
		try  {
			String serverName = "CogenServer";
			String str_hostname  =  "rmi://" + CogenServerProperties.HOST + ":1099/" + serverName;
			// Reaching the registry port here fails fast with an exception before any RMI lookup
			// is tried; the socket is closed in the finally block.
			Socket s = RMISocketFactory.getDefaultSocketFactory().
					createSocket(CogenServerProperties.HOST,1099);
			try {
			s.getInputStream();
			s.getOutputStream();
			System.out.println("streams available ");
			CogenServerInf  inf  =  (CogenServerInf) Naming.lookup( str_hostname );
			System.out.println("write Doc "+inf.checkPinValidity("user@mail.example","YOUR_PIN"));
			} finally {
				s.close();
			}
		} catch ( Exception e ) {
			e.printStackTrace();
		}
	}
}
