/*
 * Checks a radio-button group: two buttons share a ButtonGroup. Pressing enter prints the group
 * size, and if either button is selected, it shows a message dialog over the frame and prints OK.
 */
package cogen.gui;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;

import javax.swing.ButtonGroup;
import javax.swing.DefaultButtonModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;

public class testButtonGroup
{
	public static void main ( String args[] )
	{
		JFrame f = new JFrame ("test");
		JRadioButton button1  = new JRadioButton ("one");
		JRadioButton button2  = new JRadioButton ("two");

		ButtonGroup cbg = new ButtonGroup ();
		// Before either button is added, makes a model that belongs to no added button the group's
		// selection.
		cbg.setSelected(new DefaultButtonModel(),true); 
		cbg.add(button1);
		cbg.add(button2);

		JButton doit = new JButton ("enter");
		// actionhandler is an inner class, so it needs an outer testButtonGroup instance to be
		// created from static main.
		actionhandler ah = new testButtonGroup().new actionhandler(cbg, f);

		doit.addActionListener(ah);

		f.getContentPane().setLayout(new FlowLayout(FlowLayout.LEFT));
		f.getContentPane().add(button1);
		f.getContentPane().add(button2);
		f.getContentPane().add(doit);

		f.pack();
		f.setSize(300,300);
		f.setVisible(true);

		f.addWindowListener(
				new WindowAdapter()
				{
					public void windowClosing (WindowEvent we)
					{	System.exit(0);	}
				});

		System.out.println("Hello World!");
	}

	class actionhandler implements ActionListener
	{
		ButtonGroup cbg = new ButtonGroup ();
		JRadioButton button;
		Frame f;

		public actionhandler (ButtonGroup cbg, Frame f)
		{
			this.cbg = cbg;
			this.f = f;
		}
		public void actionPerformed (ActionEvent ae)
		{
			System.out.println ("checking  "+cbg.getButtonCount());
			if (isOneSelected())	System.out.println ("OK");
		}
		/**
		 * Stops at the first selected button and leaves it in the button field. Returns false when
		 * none is selected, as before any click.
		 */
		private boolean isOneSelected ()
		{
			boolean assertion = false;
			Enumeration elements = cbg.getElements();
			while (elements.hasMoreElements())
			{
				button = (JRadioButton)elements.nextElement();
				if (button.isSelected())
				{
					assertion = true;
					JOptionPane.showMessageDialog (f,"get lost ?");
					break;
				}
			}
			return assertion;
		}
	}
}
