/*
 * On any action, reads the username and password from a ProjectSettingDisplay without keeping
 * them. It then looks up "CogenServer" by RMI at CogenProperties.HOST. The stub is not stored, and
 * any lookup exception is ignored.
 */
package cogen.gui.eventhandlers.action;

import cogen.CogenProperties;
import cogen.ServerApplication.ProjectServer.CogenServerInf;
import cogen.gui.ProjectSettingDisplay;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.Naming;

public class LoginEH implements ActionListener {
	private ProjectSettingDisplay projSettings;

	public LoginEH(ProjectSettingDisplay projSetting) {
		this.projSettings = projSetting;
	}

	public void actionPerformed(ActionEvent event) {
		projSettings.getUsername();
		projSettings.getPassword();
		try {
			String serverName = "CogenServer";
			String str_hostname = "rmi://" + CogenProperties.HOST + "/" + serverName;
			CogenServerInf cogenServer = (CogenServerInf) Naming.lookup(str_hostname);
		}
		catch (Exception e) {
		}

	}
}
