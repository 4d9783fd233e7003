/*
 * Builds an editor for question panels. A WrapperTree over the UIXMLDocumentConn sits on the left.
 * On the right, a vertical split holds a viewer scroll pane above and a UIEditPanel, read from the
 * input stream, below. A Commit button sits at the bottom. Tree selections reach UITreeObserver,
 * which swaps in a reflectively created viewer panel and the matching editor. Commit pushes every
 * QPanelModel from the edit panel into the document connection. Load Default Labels resets each
 * model to the connection's default and refreshes the editor.
 */
package cogen.gui.chpUI;

import cogen.CogenProperties;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.ScrollPaneLayout;

public class UICnfgPanel extends JPanel
{

	private JPanel toViewPanel;
	private JPanel panel2;
	private UIEditPanel toEditPanel;
	private WrapperTree qTree;
	private UITreeObserver uiObserver;
	private JSplitPane splitPane1;
	private JSplitPane splitPane2;
	private JScrollPane viewPHolder;
	private JScrollPane editPHolder;   
	private JButton loadDefaultLabels;
	private LoadDefaultLablesListener ldlistener;
	private JButton commit;
	private JPanel contPanel;
	private CommitActionListener commitlistener;
	private UIXMLDocumentConn xmlDocConn;
	
	/**
	 * Standalone launcher: passes the stream from CogenProperties.UICNFGFILE and shows the panel
	 * in a 600 by 600 frame that exits the JVM on close.
	 */
	public static void main(String args[])
	{
		UICnfgPanel obj;
		obj = new UICnfgPanel(new CogenProperties().UICNFGFILE);
		JFrame f = new JFrame();
		Container c = f.getContentPane();
		c.setLayout(new BorderLayout());
		c.add(obj);
		f.setSize(600,600);
		f.setVisible(true);
		f.addWindowListener(new WindowAdapter(){
								public void windowClosing(WindowEvent we)
								{
									System.exit(0);
								}
							});
		
	}
	public UICnfgPanel(InputStream is)
	{
		init(is);
	}

	/**
	 * Order matters. Both scroll-pane holders must exist before splitPane2 is built from them. The
	 * tree observer is registered before the split panes exist, so it must not fire until
	 * construction finishes.
	 */
	private void init(InputStream is)
	{
		xmlDocConn = UIXMLDocumentConn.getInstance();
		setLayout(new BorderLayout());
		qTree = new WrapperTree(xmlDocConn);
		qTree.setBackground(Color.ORANGE);
		uiObserver = new UITreeObserver();
		qTree.addObservers(uiObserver);
		panel2 = new JPanel();
		initToViewPanel();
		initToViewPanelHolder();
		initToEditPanel(is);
		initToEditPanelHolder();
		initControlPanel();
		splitPane2 = new JSplitPane(JSplitPane.VERTICAL_SPLIT,viewPHolder,editPHolder);
		splitPane2.setDividerLocation(200);
		splitPane1 = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, qTree,splitPane2);
		splitPane1.setDividerLocation(150);
		add(splitPane1);
		add(contPanel,BorderLayout.SOUTH);
	}	

	private void initToViewPanel()
	{
		toViewPanel = new JPanel();
		toViewPanel.setBackground(Color.blue);
	}
	private void initToViewPanelHolder()
	{
		// Both scrollbars are always shown, and toViewPanel is added straight to the scroll pane
		// under a fresh ScrollPaneLayout rather than set as its view.
		viewPHolder = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		decorateToViewPanel();
		ScrollPaneLayout spl = new ScrollPaneLayout();
		viewPHolder.setLayout(spl);
		viewPHolder.add(toViewPanel);
	}
	/**
	 * Replaces the top viewer with a new scroll pane around panel. The old holder is removed first
	 * so the new one takes its slot in splitPane2, and the divider goes back to 200 pixels.
	 */
	private void updateToViewPanel(JPanel panel)
	{
		splitPane2.remove(viewPHolder);
		viewPHolder = new JScrollPane(panel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		decorateToViewPanel();
		splitPane2.add(viewPHolder,1);
		splitPane2.setDividerLocation(200);
		
	}
	/**
	 * Gives the viewer a titled header and light gray corners and row header.
	 */
	private void decorateToViewPanel()
	{
		viewPHolder.setColumnHeaderView(new ScrollPaneHeader("Question Panel Viewer",Color.WHITE,Color.LIGHT_GRAY));
		viewPHolder.setCorner(JScrollPane.UPPER_RIGHT_CORNER, new Corner(Color.lightGray));
		viewPHolder.setCorner(JScrollPane.LOWER_RIGHT_CORNER, new Corner(Color.lightGray));
		viewPHolder.setCorner(JScrollPane.UPPER_LEFT_CORNER, new Corner(Color.lightGray));
		viewPHolder.setCorner(JScrollPane.LOWER_LEFT_CORNER, new Corner(Color.lightGray));
		viewPHolder.setRowHeaderView( new Corner(Color.lightGray));   
	}
	private void initToEditPanel(InputStream is)
	{
		toEditPanel = new UIEditPanel(is);
	}
	private void initToEditPanelHolder()
	{
		editPHolder = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		ScrollPaneLayout spl = new ScrollPaneLayout();
		editPHolder.setLayout(spl);
		decorateToEditPanel();
		editPHolder.add(toEditPanel);
	}
	/**
	 * Does the same swap for the lower editor; decorateToEditPanel runs after the new holder is
	 * assigned because it writes into editPHolder.
	 */
	private void updateToEditPanel(JPanel panel)
	{
		splitPane2.remove(editPHolder);
		editPHolder = new JScrollPane(panel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		splitPane2.add(editPHolder,2);
		decorateToEditPanel();
		splitPane2.setDividerLocation(200);
	}
	/**
	 * Each call makes a new Load Default Labels button with its own listener and puts it in the
	 * header beside the title, so every swapped-in editor gets one working button.
	 */
	private void decorateToEditPanel()
	{
		JPanel header = new ScrollPaneHeader("Question Panel Labels Editor",Color.WHITE,Color.LIGHT_GRAY);
		loadDefaultLabels = new JButton("Load Default Labels");
		ldlistener = new LoadDefaultLablesListener();
		loadDefaultLabels.addActionListener(ldlistener);
		loadDefaultLabels.setBackground(new Color(255,80,100));
		header.add(loadDefaultLabels);
		editPHolder.setColumnHeaderView(header);
		editPHolder.setCorner(JScrollPane.UPPER_RIGHT_CORNER, new Corner(Color.lightGray));
		editPHolder.setCorner(JScrollPane.LOWER_RIGHT_CORNER, new Corner(Color.lightGray));
		editPHolder.setCorner(JScrollPane.UPPER_LEFT_CORNER, new Corner(Color.lightGray));
		editPHolder.setCorner(JScrollPane.LOWER_LEFT_CORNER, new Corner(Color.lightGray));
		editPHolder.setRowHeaderView( new Corner(Color.white)); 
	}
	private void initControlPanel()
	{
		contPanel = new JPanel();
		contPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
		commit = new JButton("Commit");
		commitlistener = new CommitActionListener();
		commit.addActionListener(commitlistener);
		commit.setBackground(new Color(255,100,10));
		contPanel.add(commit);
	}
	//Helper classes
	private class Corner extends JPanel
	{
		Corner()
		{
			this.setBackground(Color.black);
		}
		Corner(Color color)
		{
			this.setBackground(color);
		}
	} 
	/**
	 * Header strip: a centred label in the foreground colour on the background colour.
	 */
	private class ScrollPaneHeader extends JPanel
	{
		private String header;
		ScrollPaneHeader(String header, Color fc, Color bc)
		{
			this.header = header;
			this.setBackground(bc);
			this.setForeground(fc);
			this.setLayout(new FlowLayout(FlowLayout.CENTER));
			JLabel la = new JLabel(header);
			la.setForeground(fc);
			this.add(la);
		}
		
	}
	private class CommitActionListener implements ActionListener
	{
		public CommitActionListener()
		{
			
		}
		/**
		 * Copies every QPanelModel from the edit panel into the document connection, then commits
		 * once after all are added.
		 */
		public void actionPerformed(ActionEvent ae)
		{
			Enumeration qps = toEditPanel.getQPanelModels();
			while(qps.hasMoreElements())
			{
				QPanelModel qp = (QPanelModel)qps.nextElement();
				xmlDocConn.addQPanelModel(qp);
			}
			xmlDocConn.commitQPanelModels();
		}
	}
	private class LoadDefaultLablesListener implements ActionListener
	{
		/**
		 * For each panel ID the connection lists, replaces the edit panel's model with the
		 * connection's default. It rebuilds the editor only when a panel is currently selected,
		 * because updateUI takes that ID.
		 */
		public void actionPerformed(ActionEvent e)
		{
			//Load default labels to qpanels in editpanel, and update UI
			Vector idl = xmlDocConn.getQPanelIDs();
			
			for(int i=0;i<idl.size();i++)
			{
				QPanelModel qpm = xmlDocConn.getDefaultQPanelModel((String)idl.get(i));
				toEditPanel.setQPanelModelToDefault(qpm);
			}
			
			if(toEditPanel.getCurrentQPanelID() != null)
			{
				JPanel pan = toEditPanel.updateUI(toEditPanel.getCurrentQPanelID());
				updateToEditPanel(pan);
			}
		}
	}
	class UITreeObserver implements Observer
	{
		/**
		 * Acts only when arg's string equals one of the document's panel IDs. An ID such as X
		 * loads class cogen.gui.X by reflection; that class must be a JPanel with a public
		 * no-argument constructor. The editor for the same ID is then swapped in below it.
		 */
		public void update(Observable o, Object arg)
		{
			
			Vector qid = xmlDocConn.getQPanelIDs();
			for (int i=0; i<qid.size(); i++)
				{
					if(arg.toString().equals(qid.get(i).toString()))
					{
						try
						{
						JPanel p = (JPanel)Class.forName("cogen.gui." + arg).newInstance();
						updateToViewPanel(p);
						JPanel pan = toEditPanel.updateUI(arg.toString());
						updateToEditPanel(pan);
						}
						catch (InstantiationException e) {
							// Reflection failures are only printed, leaving the current viewer and
							// editor as they were.
							e.printStackTrace();
						} catch (IllegalAccessException e) {
							e.printStackTrace();
						} catch (ClassNotFoundException e) {
							e.printStackTrace();
						}
					}
				}
			
		}
		
	}


}
