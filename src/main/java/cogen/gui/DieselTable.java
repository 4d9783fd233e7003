/*
 * Shows the diesel engine records fetched from the server in a read-only, single-selection table
 * and reports the selected row to the observer passed to the constructor. Rows are loaded once in
 * initTable. After that, insertRow, removeRow and updateRow edit the table model, and every
 * selection change rebuilds a DieselICEngine from the selected cells and sends it through the
 * inner Observable. All of these share one column order: manufacturer followed by seven numbers.
 * The column-name vector therefore has to hold eight names.
 */
package cogen.gui;

import cogen.CogenUtilities;
import cogen.ServerApplication.ProjectServer.CogenServerInf;
import cogen.db.DataManager;
import cogen.db.DieselICEngine;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/*
 * Goes to parent when diesel engine data changes.
 */
@SuppressWarnings("serial")
public class DieselTable extends JPanel {
	private Vector colNames;
	private Vector data;
	private JTable dataTable;
	private DataManager dm;
	private DieselTableModel dieselModel;
	private DieselICEngine currDiesel;

	/**
	 * setChanged must come before notifyObservers, or Observable skips the notification. The
	 * engine built from the selected row is passed as the argument.
	 */
	class dieselObservable extends Observable {
		public boolean flag;
		public void change() {
			setChanged();
			notifyObservers(currDiesel);
		}
	}
	private dieselObservable dobs;


	/**
	 * Writes the engine's values into the selected row, or into row 0 when nothing is selected.
	 * The column indexes match the order used in initTable and the selection listener.
	 */
	public void updateRow(DieselICEngine dic) {
		int isr = dataTable.getSelectedRow();// selected row
		if (isr < 0) isr = 0;
		dieselModel.setValueAt(dic.manufacturer, isr, 0);
		dieselModel.setValueAt(new Double(dic.exhFlowRate), isr, 1);
		dieselModel.setValueAt(new Double(dic.exitTemperature), isr, 2);
		dieselModel.setValueAt(new Double(dic.fuelUsage), isr, 3);
		dieselModel.setValueAt(new Double(dic.heatToAfterCooler), isr, 4);
		dieselModel.setValueAt(new Double(dic.heatToCoolant), isr, 5);
		dieselModel.setValueAt(new Double(dic.heatToExhaust), isr, 6);
		dieselModel.setValueAt(new Double(dic.powerOutput), isr, 7);
	}

	class DieselTableModel extends DefaultTableModel {
		public DieselTableModel(Vector data, Vector col) {
			super(data, col);
		}
		public boolean isCellEditable(int row, int col) {
			return false;
		}
	}
	public DieselTable(Vector col, Observer obs) {
		this.setLayout(new BorderLayout());
		dobs = new dieselObservable();
		dobs.addObserver(obs);
		JScrollPane scrollP = new JScrollPane(initTable(col));
		scrollP.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		this.add(scrollP);
	}


	/**
	 * A failed server call is only printed, which leaves engineData null and the table empty. Each
	 * engine becomes one row of eight cells.
	 */
	private JTable initTable(Vector col) {
		colNames = col;
		CogenServerInf cogenServerInf = CogenUtilities.getCogenServerInf();
		Vector engineData = null;
		try {
			engineData = cogenServerInf.getDieselICEngineData();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		data = new Vector();
		for(int i=0; engineData != null && i<engineData.size();  i++) {
			DieselICEngine dic = (DieselICEngine)engineData.get(i);
			Vector r = new Vector();
			r.add(dic.manufacturer);
			r.add(new Double(dic.exhFlowRate));
			r.add(new Double(dic.exitTemperature));
			r.add(new Double(dic.fuelUsage));
			r.add(new Double(dic.heatToAfterCooler));
			r.add(new Double(dic.heatToCoolant));
			r.add(new Double(dic.heatToExhaust));
			r.add(new Double(dic.powerOutput));
			data.add(r);
		}
		dieselModel = new DieselTableModel(data, colNames);
		dataTable = new JTable(dieselModel);
		dataTable.setPreferredScrollableViewportSize(new Dimension(400, 400));
		// Columns keep their own widths instead of shrinking to fit the panel, so the scroll pane
		// always shows a horizontal bar.
		dataTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		dataTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		TableColumnModel columnmodel = dataTable.getColumnModel();
		// One renderer instance is shared by every column header.
		MultilineTableHeader mth = new MultilineTableHeader();
		Enumeration e = columnmodel.getColumns();
		TableColumn column;
		while(e.hasMoreElements()) {
			column = (TableColumn) e.nextElement();
			column.setHeaderRenderer(mth);
		}
		initListSelectionListener();
		return dataTable;
	}

	//insert a blank row at the top and select it
	public void insertRow() {
		// These cells are Strings, not Doubles. The selection listener parses every cell through
		// toString, so "0.0" still reads as zero and "NA" becomes the manufacturer name. Selecting
		// the new row makes the listener send this blank engine to the observer.
		Vector r = new Vector();
		r.add("NA");
		r.add("0.0");
		r.add("0.0");
		r.add("0.0");
		r.add("0.0");
		r.add("0.0");
		r.add("0.0");
		r.add("0.0");

		System.out.println("DieselTable.insertRow ");
		dieselModel.insertRow(0,r);
		dataTable.setRowSelectionInterval(0, 0);
	}

	public void removeRow() {
		int isr = dataTable.getSelectedRow();// selected row
		System.out.println("DieselTable.removeRow "+isr);
		if (isr < 0) return;
		// Afterwards the same index is selected, or the new last row if the last one was removed.
		// For example, removing index 2 of three rows selects row 1, and removing the only row
		// gives -1, so nothing is selected.
		dieselModel.removeRow(isr);
		//set row selection to the changed row
		int sel = Math.min(isr, dieselModel.getRowCount() - 1);
		if (sel >= 0)
			dataTable.setRowSelectionInterval(sel, sel);
	}

	private void initListSelectionListener() {
		ListSelectionModel dlsm = dataTable.getSelectionModel();
		dlsm.addListSelectionListener(new ListSelectionListener() {
			// With no selection, row 0 is used, and an empty model returns before d.get could
			// fail. Every cell goes through toString and Double parsing, which accepts both the
			// Double cells from initTable and the String cells from insertRow. A cell that does
			// not parse throws NumberFormatException.
			public void valueChanged(ListSelectionEvent e) {
				int isr = dataTable.getSelectedRow();// selected row
				Vector d = dieselModel.getDataVector();
				if (isr < 0) isr = 0;
				if (d.isEmpty()) return;
				Vector rd = (Vector)d.get(isr);
				currDiesel = new DieselICEngine(rd.get(0).toString());
				currDiesel.exhFlowRate = new Double(rd.get(1).toString()).doubleValue();
				currDiesel.exitTemperature = new Double(rd.get(2).toString()).doubleValue();
				currDiesel.fuelUsage = new Double(rd.get(3).toString()).doubleValue();
				currDiesel.heatToAfterCooler = new Double(rd.get(4).toString()).doubleValue();
				currDiesel.heatToCoolant = new Double(rd.get(5).toString()).doubleValue();
				currDiesel.heatToExhaust = new Double(rd.get(6).toString()).doubleValue();
				currDiesel.powerOutput = new Double(rd.get(7).toString()).doubleValue();
				dobs.flag = !dobs.flag;
				dobs.change();
			}
		});
	}

	/**
	 * Returns the vector built in initTable, the same one handed to the table model.
	 */
	public Vector getData() {
		return data;
	}


	/**
	 * Standalone demo that uses the eight expected column names and an observer that ignores
	 * updates. Closing the window exits the JVM.
	 */
	public static void main(String[] args) {
        JFrame f = new JFrame();
		Vector col = new Vector();
		col.add("Manufacturer");
		col.add("Exhaust Flow Rate");
		col.add("Exit Temperature");
		col.add("Fuel Usage");
		col.add("Heat To After Cooler");
		col.add("Heat To Coolant");
		col.add("Heat To Exhaust");
		col.add("Power Output");
		DieselTable dbp = new DieselTable(col, new Observer() { public void update(Observable o, Object arg) {} });
		f.setSize((int)Properties.getMainWinWidth(),
					(int)Properties.getMainWinHeight());
		f.getContentPane().setLayout(new java.awt.BorderLayout(40,50));
		f.getContentPane().add(dbp);
		f.setVisible(true);
		f.addWindowListener(new WindowAdapter() {
		   public void windowClosing(WindowEvent we) { System.exit(0); }
		});
	}

}
