/*
 * Runs the administration windows and client classes against the server that ServerFixture starts
 * in this JVM. setUp calls ServerFixture.start, which returns at once after its first run, so the
 * registry and the server are each set up once per JVM. The tests that commit data restore it in a
 * finally block, so later tests and reruns read the original gas turbine rows and question labels.
 */
package cogen.gui;

import cogen.CogenUtilities;
import cogen.ServerApplication.CogenServerProperties;
import cogen.ServerApplication.ServerFixture;
import cogen.ServerApplication.ProjectServer.CogenServerInf;
import cogen.db.GasTurbineEngine;
import cogen.gui.chpUI.QPanelModel;
import cogen.gui.chpUI.UIXMLDocumentConn;

import java.io.File;
import java.util.Vector;

import javax.swing.JTabbedPane;
import javax.swing.JTable;

import junit.framework.TestCase;

/**
 * The administration jobs through the client classes against the in-process server.
 */
public class AdminTest extends TestCase {
	/**
	 * The remote interface from CogenUtilities, used to read server data directly and compare it
	 * with what the windows show.
	 */
	CogenServerInf server;

	protected void setUp() throws Exception {
		ServerFixture.start();
		server = CogenUtilities.getCogenServerInf();
	}

	/** DB Edit: a row added to a table and committed is kept by the server and shown again. */
	public void testDBEditCommitIsKept() throws Exception {
		// A snapshot of the server's rows, kept for the restore in the finally block.
		Vector before = server.getGasTurbineData();
		EngineDBPanel panel = new EngineDBPanel(false);
		((JTabbedPane) QuestionnaireTest.field(panel, "panelHolder")).setSelectedIndex(EngineDBPanel.GT);
		try {
			GTTable table = panel.getGTTable();
			table.insertRow();
			// The first three arguments give the manufacturer, 800 for electric output and 12500
			// for heat rate, as the asserts below check.
			table.updateRow(new GasTurbineEngine("Test_Turbine", 800, 12500, 30000, 900));
			QuestionnaireTest.button(panel.getContentPane(), "Commit").doClick();

			Vector after = server.getGasTurbineData();
			assertEquals(before.size() + 1, after.size());
			// The committed row is expected first in the server's list, not last.
			GasTurbineEngine gt = (GasTurbineEngine) after.get(0);
			assertEquals("Test_Turbine", gt.manufacturer);
			assertEquals(800.0, gt.electricOutput, 0);
			assertEquals(12500.0, gt.heatRate, 0);
			// A new panel reads the data again, so this shows the row was stored by the server and
			// not only held by the old panel's model.
			Vector shown = (Vector) new EngineDBPanel(false).getGTTable().getData().get(0);
			assertEquals("Test_Turbine", shown.get(0));
		} finally {
			// ServerFixture.rows turns the snapshot back into string rows, and this runs even when
			// an assert fails.
			server.populateGasTurbineDB(ServerFixture.rows(before));
		}
	}

	/** Removing the last row of a table selects the row above it. */
	public void testRemoveLastRow() throws Exception {
		FCTable table = new EngineDBPanel(false).getFCTable();
		JTable rows = (JTable) QuestionnaireTest.field(table, "dataTable");
		// The table needs at least one row, or selecting row n - 1 fails.
		int n = rows.getRowCount();
		rows.setRowSelectionInterval(n - 1, n - 1);
		table.removeRow();
		assertEquals(n - 1, rows.getRowCount());
		// After the last row is removed, the selection moves up one row, to index n - 2.
		assertEquals(n - 2, rows.getSelectedRow());
	}

	/** UI Configuration: panels and questions from the server; a committed label is kept, the default stays. */
	public void testUIConfiguration() throws Exception {
		// A shared instance, so the label change and the restore below act on the same models.
		UIXMLDocumentConn conn = UIXMLDocumentConn.getInstance();
		Vector ids = conn.getQPanelIDs();
		// An exact count of question panels: adding a panel on the server breaks it.
		assertEquals(22, ids.size());
		assertTrue(ids.contains("Q5B1Panel"));
		QPanelModel model = conn.getQPanelModel("Q2Panel");
		assertEquals("Gas Turbine System", conn.getQuestion(model, "rb1").getLabel());
		try {
			conn.getQuestion(model, "rb1").setLabel("Gas Turbines");
			conn.addQPanelModel(model);
			// The commit sends the edited model to the server.
			conn.commitQPanelModels();
			File file = new CogenServerProperties().uiCnfgFile;
			// This reads the server's UI configuration file directly, so it proves the label was
			// written to the file.
			QPanelModel kept = new cogen.ServerApplication.ProjectServer.UIXMLDocumentConn(file).getQPanelModel("Q2Panel");
			assertEquals("Gas Turbines", conn.getQuestion(kept, "rb1").getLabel());
			// The default model keeps its own label even after the edited one is committed.
			assertEquals("Gas Turbine System", conn.getQuestion(conn.getDefaultQPanelModel("Q2Panel"), "rb1").getLabel());
		} finally {
			// Puts the original label back and commits again, even when an assert above fails.
			conn.getQuestion(model, "rb1").setLabel("Gas Turbine System");
			conn.addQPanelModel(model);
			conn.commitQPanelModels();
		}
	}
}
