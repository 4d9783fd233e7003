/*
 * Shows the panel IDs from the server as leaves under one root in a JTree and passes the selected
 * node's text to registered Observers. init builds the model, fills it from getQPanelIDs, adds the
 * selection listener and then creates the ObservableTree. A selection stores the node text in
 * selElement and calls changed, which notifies observers with it. When the ID list is null, the
 * tree shows only the root.
 */
package cogen.gui.chpUI;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class WrapperTree extends JPanel {
  private JTree tree;
  private DefaultMutableTreeNode parent;
  private DefaultTreeModel treeModel;
  private InputStream cnfgFile;
  private String selElement;
  private UIXMLDocumentConn xmlDocConn;
  private Vector treeObservers;
  private ObservableTree obsrvblTree;

  public static void main(String[] args) {
    JFrame f = new JFrame();
    Container c = f.getContentPane();
    c.setLayout(new BorderLayout());

    UIXMLDocumentConn xmlDocConn = UIXMLDocumentConn.getInstance();
    WrapperTree wt = new WrapperTree(xmlDocConn);

    c.add(wt);
    f.setSize(600, 600);
    f.setVisible(true);
    f.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent we) {
        System.exit(0);
      }
    });
  }

  public WrapperTree(UIXMLDocumentConn xmlDocConn) {
    this.xmlDocConn = xmlDocConn;
    setLayout(new BorderLayout());
    init();
  }

  public String getSelectedElement() {
    return selElement;
  }

  private void init() {
    parent = new DefaultMutableTreeNode("Cogen User Interface", true);
    // init uses the shared instance from getInstance, replacing the one given to the constructor.
    xmlDocConn = UIXMLDocumentConn.getInstance();
    treeModel = new DefaultTreeModel(parent);
    tree = new JTree(treeModel);

    populate();

    initListeners();

    obsrvblTree = new ObservableTree();
    // Expands the root so the panel IDs show at once.
    tree.expandRow(0);
    add(tree);
  }

  private void populate() {
    Vector qid = xmlDocConn.getQPanelIDs();
    if (qid == null) {
      return;
    }
    // Each ID becomes a leaf that cannot take children. insertNodeInto fires model events, so the
    // JTree shows it.
    DefaultMutableTreeNode[] n = new DefaultMutableTreeNode[qid.size()];
    for (int i = 0; i < qid.size(); i++) {
      n[i] = new DefaultMutableTreeNode(qid.get(i).toString(), false);
      treeModel.insertNodeInto(n[i], parent, i);
    }
  }

  private void initListeners() {
    tree.addTreeSelectionListener(new TreeSelectionListener() {
      public void valueChanged(TreeSelectionEvent e) {
        TreePath tp = e.getPath();
        Object[] elements = tp.getPath();
        try {
          // The last path element is the selected node. For a leaf this is the panel ID; for the
          // root it is the root's own text, which is also sent.
          selElement = elements[elements.length - 1].toString();
          obsrvblTree.changed();
        } catch (ClassCastException e2) {
          e2.printStackTrace();
        }
      }
    });
  }

  /**
   * Observers get the selected text as the argument of update.
   */
  public void addObservers(Observer obj) {
    obsrvblTree.addObserver(obj);
  }

  class ObservableTree extends Observable {
    public void changed() {
      // setChanged must come first; otherwise notifyObservers sends nothing.
      setChanged();
      notifyObservers(selElement);
    }
  }
}
