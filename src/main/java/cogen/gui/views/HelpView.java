/*
 * Updates the help areas from ComponentFactory: changeImage sets the help label's icon from a URL,
 * and changeText replaces the help text and moves the caret to its start.
 */
package cogen.gui.views;

import cogen.gui.ComponentFactory;

import java.net.URL;

import javax.swing.ImageIcon;

public class HelpView {

	private ComponentFactory guiFactory = new ComponentFactory();
	
	public HelpView()
	{
		
	}
	
	public void changeImage(URL imagefilepath)
	{
		guiFactory.getCommonHelpLabel().setIcon(new ImageIcon(imagefilepath));
	}
	
	public void changeText(String helptext)
	{
		this.guiFactory.getTextHelpPanelHolder().getTextArea().setText(helptext);
		this.guiFactory.getTextHelpPanelHolder().getTextArea().setCaretPosition(0);
	}
	
	public void setSmallFont()
	{
	}
}
