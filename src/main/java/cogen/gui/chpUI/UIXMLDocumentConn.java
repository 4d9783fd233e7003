/*
 * A lazily created singleton that passes question-panel requests to the remote CogenServerInf,
 * found through CogenUtilities. Reads of panel IDs and of current or default models print any
 * failure and return null. Models to save are queued with addQPanelModel and sent in order by
 * commitQPanelModels. getQuestion searches a model's questions locally.
 */
package cogen.gui.chpUI;

import cogen.CogenProperties;
import cogen.CogenUtilities;
import cogen.ServerApplication.ProjectServer.CogenServerInf;

import java.rmi.RMISecurityManager;
import java.util.Vector;

public class UIXMLDocumentConn {
	/**
	 * Remote stub. It stays null, and is looked up again on each use, until a lookup succeeds.
	 */
	private CogenServerInf cogenServerInf;

	private static UIXMLDocumentConn xmlDoc;

	/**
	 * Queue of models waiting for commit, matched by equals.
	 */
	private Vector qpmList = new Vector();

	/**
	 * Installs an RMISecurityManager only when no security manager is set yet.
	 */
	private UIXMLDocumentConn() {
		String serverName = "CogenServer";
		String str_hostname = "rmi://" + CogenProperties.HOST + "/" + serverName;

		if (System.getSecurityManager() == null) {
			System.setSecurityManager(new RMISecurityManager());
		}
	}

	/**
	 * Looks the server up until it is found; null while it can't be reached.
	 */
	private CogenServerInf getServer() {
		if (cogenServerInf == null)
			cogenServerInf = CogenUtilities.getCogenServerInf();
		return cogenServerInf;
	}

	public static UIXMLDocumentConn getInstance() {
		if (xmlDoc == null) {
			xmlDoc = new UIXMLDocumentConn();
		}
		return xmlDoc;

	}

	/**
	 * Returns the first question whose QID equals id, or null when none matches.
	 */
	public Question getQuestion(QPanelModel qpm, String id) {
		Question q = null;
		Vector ql = qpm.getQuestions();
		for (int i = 0; i < ql.size(); i++) {
			Question val = (Question) ql.get(i);
			if (val.getQID().equals(id)) {
				return val;
			}
		}
		return q;
	}

	/**
	 * A null server shows up as an exception caught here, so the result is null.
	 */
	public Vector getQPanelIDs() {
		try {
			return getServer().getQPanelIDs();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Removing an equal model first keeps each model in the queue once, placed at its latest add.
	 */
	public void addQPanelModel(QPanelModel model) {
		if (qpmList.contains(model)) {
			qpmList.remove(model);
		}
		qpmList.add(model);
	}

	/**
	 * Sends the models in queue order and leaves the queue as it is, so a later commit sends them
	 * again. A failure stops the loop; models already sent stay sent.
	 */
	public void commitQPanelModels() {
		for (int i = 0; i < qpmList.size(); i++) {
			QPanelModel model = (QPanelModel) qpmList.get(i);
			try {
				getServer().addQPanelModel(model);
			} catch (Exception e) {
				e.printStackTrace();
				throw new RuntimeException("Could not commit panel model", e);
			}
		}
	}

	/**
	 * null when the server can't be reached.
	 */
	public QPanelModel getQPanelModel(String qid) {
		try {
			return getServer() == null ? null : getServer().getQPanelModel(qid);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public QPanelModel getDefaultQPanelModel(String qid) {
		try {
			return getServer().getDefaultQPanelModel(qid);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
