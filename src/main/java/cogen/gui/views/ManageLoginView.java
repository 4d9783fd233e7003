/*
 * Shows the project-settings display from ComponentFactory each time initView is called.
 */
package cogen.gui.views;

import cogen.gui.ComponentFactory;
import cogen.gui.ProjectSettingDisplay;

public class ManageLoginView {
	
		
	public void initView(){
		ComponentFactory factory = new ComponentFactory();
		ProjectSettingDisplay component = factory.getProjectSettingDisplay();
		component.show();
	}
	
	
}
