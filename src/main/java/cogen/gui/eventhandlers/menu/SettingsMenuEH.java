/*
 * On each action event, asks a ManageLoginView, created once with this handler, to show the
 * project-settings display.
 */
package cogen.gui.eventhandlers.menu;

import cogen.gui.views.ManageLoginView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class SettingsMenuEH implements ActionListener{
	
	ManageLoginView mlv = new ManageLoginView();
	
	@Override
	public void actionPerformed(ActionEvent event) {
		System.out.println("Key typed");
		mlv.initView();
	}
		
}
