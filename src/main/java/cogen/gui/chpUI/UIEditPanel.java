/*
 * Shows the questions of one question panel as a vertical stack of editable text fields and writes
 * each edit back into a cached panel model. updateUI picks the model for an ID from qTable,
 * fetching it through the shared UIXMLDocumentConn the first time, then rebuilds the labels,
 * currQPanelQID and labelHolders arrays together. Each field's caret listener carries its row
 * index and calls updateQPanelModel, which changes the question at that index in the model of
 * currentQPanelID. getQPanelModels hands out the cached, possibly edited, models. The Scrollable
 * methods give a fixed viewport size and align unit scrolling to maxUnitIncrement.
 */
package cogen.gui.chpUI;

import cogen.CogenProperties;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

public class UIEditPanel
	extends JPanel
	implements Scrollable {

	/**
	 * Shared connection from getInstance; it is asked only when an ID is not yet in qTable.
	 */
	private UIXMLDocumentConn xmlDocCon;

	private JTextField[] labels;

	private BoxLayout boxLayout;

	private JPanel[] labelHolders;

	/**
	 * Panel models keyed by panel ID. Edits are made on these same objects, so the table holds
	 * every change made in this panel.
	 */
	private Hashtable qTable;

	private String currentQPanelID;

	/**
	 * Question IDs of the rows now shown, in the same order as labels.
	 */
	private String[] currQPanelQID;

	/**
	 * Demo entry point that loads the panel with ID "Q1Panel" into a 600x600 frame.
	 */
	public static void main(String[] args) {
		UIEditPanel ep = new UIEditPanel(new CogenProperties().UICNFGFILE);

		ep.updateUI("Q1Panel");

		JFrame f = new JFrame();
		Container c = f.getContentPane();
		c.setLayout(new BorderLayout());
		c.add(ep);
		f.setSize(600, 600);
		f.setVisible(true);
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent we) {
				System.exit(0);
			}
		});
	}

	public UIEditPanel(InputStream is) {
		// Starts with no layout manager; init then installs a vertical BoxLayout.
		super(null);
		init(is);
	}

	private void init(InputStream is) {
		xmlDocCon = UIXMLDocumentConn.getInstance();
		qTable = new Hashtable();
		setBackground(Color.white);

		boxLayout = new BoxLayout(this, BoxLayout.Y_AXIS);
		setLayout(boxLayout);
	}

	public String getCurrentQPanelID() {
		return currentQPanelID;
	}

	/**
	 * Overloads, not overrides, the no-argument updateUI of JComponent, so a look-and-feel refresh
	 * never calls it.
	 */
	public UIEditPanel updateUI(String qid) {
		currentQPanelID = qid;
		// Clears the previous panel's rows so that rows from two panels never pile up.
		removeAll();
		System.out.println("UIEditPanel.updateUI " + qid);
		QPanelModel qpm = null;
		// The first request for an ID fetches and caches the model. Later requests reuse the
		// cached object, with its edits.
		if (!qTable.containsKey(qid)) {
			qpm = xmlDocCon.getQPanelModel(qid);
			qTable.put(qid, qpm);
		}
		else {
			qpm = (QPanelModel) qTable.get(qid);
		}
		Vector qstns = qpm.getQuestions();
		int qsize = qstns.size();
		// All three arrays follow the question count: 3 questions give 3 fields and 3 holders,
		// added in question order.
		labels = new JTextField[qsize];
		initLabelTF(labels, qstns);
		initLabelHolders(qsize);
		for (int i = 0; i < qsize; i++) {
			add(labelHolders[i]);
		}
		return this;
	}

	/**
	 * Puts the given model into the cache under its qid, in place of any model stored there, and
	 * builds rows from its questions.
	 */
	public void setQPanelModelToDefault(QPanelModel qpm) {
		Vector qstns = qpm.getQuestions();
		if (qTable.containsKey(qpm.qid)) {
			qTable.remove(qpm.qid);

		}
		qTable.put(qpm.qid, qpm);

		int qsize = qstns.size();
		labels = new JTextField[qsize];

		initLabelTF(labels, qstns);

		initLabelHolders(qsize);
		for (int i = 0; i < qsize; i++) {
			add(labelHolders[i]);
		}
	}

	public Enumeration getQPanelModels() {
		return qTable.elements();
	}

	/**
	 * Field width in columns is label length plus 5, so the label "Name" gives 9 columns. The
	 * listener's index ties the field to its question.
	 */
	private void initLabelTF(JTextField[] labels, Vector qstns) {
		TFListener[] tfl = new TFListener[labels.length];
		currQPanelQID = new String[labels.length];
		for (int i = 0; i < labels.length; i++) {
			Question q = (Question) qstns.get(i);
			String label = q.getLabel();
			currQPanelQID[i] = q.getQID();
			labels[i] = new JTextField(label.length() + 5);
			labels[i].setBackground(Color.white);
			labels[i].setForeground(Color.BLUE);
			labels[i].setText(label);
			tfl[i] = new TFListener(i);
			labels[i].addCaretListener(tfl[i]);
		}
	}

	/**
	 * labels must already be filled. A left-aligned FlowLayout holder keeps each field at its
	 * preferred size.
	 */
	private void initLabelHolders(int n) {
		labelHolders = new JPanel[n];
		for (int i = 0; i < n; i++) {
			labelHolders[i] = new JPanel();
			labelHolders[i].setLayout(new FlowLayout(FlowLayout.LEFT));
			labelHolders[i].setBackground(Color.WHITE);
			labelHolders[i].add(labels[i]);
		}
	}

	/**
	 * Row index i reaches the right question only because the rows were built from this same
	 * vector, in the same order.
	 */
	private void updateQPanelModel(int i, String qstr) {
		QPanelModel qpm = (QPanelModel) qTable.get(currentQPanelID);
		Vector qstns = qpm.getQuestions();
		Question q = ((Question) qstns.get(i));
		System.out.println("UIEditPanel.updateQPanelModel " + q.qid);
		q.setLabel(qstr);
		qpm.addQuestion(q);
	}

	/**
	 * caretUpdate fires on every caret move as well as on every text change, so the label is
	 * written again even when only the cursor moved.
	 */
	private class TFListener implements CaretListener {
		int i;

		TFListener(int i) {
			this.i = i;
		}

		public void caretUpdate(CaretEvent e) {
			JTextField src = (JTextField) e.getSource();
			System.out.println("UIEditPanel.TFListener.actionPerformed " + i + src.getText());
			updateQPanelModel(i, src.getText());
		}
	}

	/**
	 * Step for unit scrolling, in pixels. It is used as a divisor, so it must not be zero.
	 */
	private int maxUnitIncrement = 1;

	/**
	 * A fixed 620x380, also returned as the preferred viewport size.
	 */
	public Dimension getPreferredSize() {
		return new Dimension(620, 380);
	}

	/**
	 * Returning false here and for width keeps the panel at its own size inside a scroll pane,
	 * which scrolls when the view is smaller.
	 */
	public boolean getScrollableTracksViewportHeight() {
		return false;
	}

	public boolean getScrollableTracksViewportWidth() {
		return false;
	}

	public Dimension getPreferredScrollableViewportSize() {
		return getPreferredSize();
	}

	/**
	 * One block moves a full view less one unit: a height of 380 with a unit of 1 gives 379.
	 */
	public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction) {
		if (orientation == SwingConstants.HORIZONTAL)
			return visibleRect.width - maxUnitIncrement;
		else
			return visibleRect.height - maxUnitIncrement;
	}

	/**
	 * Steps to the next multiple of maxUnitIncrement. With a unit of 10 and y=25, up returns 5 and
	 * down returns 5. At y=20, up returns 10.
	 */
	public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction) {
		int currentPosition = 0;
		if (orientation == SwingConstants.HORIZONTAL)
			currentPosition = visibleRect.x;
		else
			currentPosition = visibleRect.y;
		if (direction < 0) {
			int newPosition = currentPosition - (currentPosition / maxUnitIncrement) * maxUnitIncrement;
			return (newPosition == 0) ? maxUnitIncrement : newPosition;
		}
		else
			return ((currentPosition / maxUnitIncrement) + 1) * maxUnitIncrement - currentPosition;
	}

	public void setMaxUnitIncrement(int pixels) {
		maxUnitIncrement = pixels;
	}
}
