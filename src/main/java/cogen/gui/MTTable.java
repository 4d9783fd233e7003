package cogen.gui;

import cogen.db.DataManager;
import cogen.db.Microturbine;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * This table class is used to display the predefined microturbine information.
 * The information can only be viewed, not modified. When an item in the table is
 * selected, an event occurs. The information from the row selected is retrieved
 * and is accessible through getCurrMT()
 */
public class MTTable extends JPanel {

	private Vector colNames;
	private Vector data; // The data display in the JTable
	private JTable dataTable; // The main table.
	private MTTableModel tModel; // table model containing the table data.
	
	private DataManager dm;
	private Microturbine currMT; // The microturbine information from the current
									// selected row. 
	private mtObservable mto; 
	
	private cogen.ServerApplication.ProjectServer.CogenServerInf cogenServerInf;

	
	/**
	 * Constructor taking the table headers (col) and an Observer (mtobs). This observer
	 * gets notified when a row is chosen in the table, so it may update its contents with
	 * the information from the current row. 
	 * @param col
	 * @param mtobs
	 */
	public MTTable(Vector col, Observer mtobs) {

		setLayout(new BorderLayout());
		
		mto = new mtObservable();

		mto.addObserver(mtobs);
		
		javax.swing.JScrollPane scrollP = new javax.swing.JScrollPane(initTable(col));
		scrollP.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		add(scrollP);
	}

	public Vector getData() {
		return data;
	}
	/**
	 * update a row in the table with new data. 
	 * @param mt
	 */
	public void updateRow(Microturbine mt)
	{
		// With no row selected, the new values overwrite row 0 instead of being dropped.
		int isr=dataTable.getSelectedRow();
		if ( isr < 0 ) isr=0;
	
		// Column indexes 0 to 3 follow the row layout built in initTable: manufacturer, electric
		// output, fuel usage, heat output.
		tModel.setValueAt(mt.manufacturer, isr, 0);
		tModel.setValueAt(new Double(mt.electricOutput), isr, 1);
		tModel.setValueAt(new Double(mt.fuelUsage), isr, 2);
		tModel.setValueAt(new Double(mt.heatOutput), isr, 3);
	}
	
	/**
	 * Retrieve the microturbine object containing the information of the row currently
	 * selected.
	 * @return the microturbine of the selected row
	 */
	public Microturbine getCurrMT()
	{
		return currMT;
	}

	
	/**
	 * Observable to used to notify listeners when a row is chosen or the contents
	 * of the table change. 
	 * 
	 */
	class mtObservable extends Observable
	{
		public boolean flag;
		
		/**
		 * Observers receive currMT as the argument, so it must already hold the selected row when
		 * this is called.
		 */
		public void change() 
		{
			setChanged();  // Ensure you call this method before the call to notifyObservers
			notifyObservers(currMT);
		}
	}
	
	/**
	 * The JTable model to drive the table contents. Can't edit the table contents
	 * for now.
	 *
	 */
	class MTTableModel extends javax.swing.table.DefaultTableModel {
		public MTTableModel(Vector data, Vector col) {
			super(data, col);
		}

		/**
		 * Every cell is read-only; rows change only through updateRow, insertRow, removeRow and
		 * addRow.
		 */
		public boolean isCellEditable(int row, int col) {
			return false;
		}
	}

	/**
	 * Initialize the table. Load the JTable object with data that will drive the
	 * JTable. 
	 * @param col the column headers
	 * @return the initialized table
	 */
	private JTable initTable(Vector col) {
		colNames = col;

		// Retrieve the microturbine data from the server.
		cogenServerInf = cogen.CogenUtilities.getCogenServerInf();
		Vector microturbineData=new Vector();
		try {
			microturbineData = cogenServerInf.getMicroturbineData();
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}

		data = new Vector();
		
		/**
		 * This code turns the microturbine data into a vector of vectors so that the
		 * JTable object can be updated properly. 
		 * The microturbineData is a vector of Microturbine objects. 
		 */
		for (int i = 0; i < microturbineData.size(); i++) {
			// Each Microturbine becomes one row in fixed column order; the selection listener and
			// updateRow depend on that order.
			Microturbine dic = (Microturbine)microturbineData.get(i);
			
			Vector r = new Vector();
			r.add(dic.manufacturer);
			r.add(new Double(dic.electricOutput));
			r.add(new Double(dic.fuelUsage));
			r.add(new Double(dic.heatOutput));
			data.add(r);
			
		}
		tModel = new MTTableModel(data, colNames);

		dataTable = new JTable(tModel);
		dataTable.setPreferredScrollableViewportSize(new Dimension(400, 400));
		// With auto-resize off, columns keep their widths and the always-shown horizontal scroll
		// bar takes over when they exceed the view.
		dataTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		dataTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		TableColumnModel columnmodel = dataTable.getColumnModel();
		MultilineTableHeader mth = new MultilineTableHeader();
		Enumeration e = columnmodel.getColumns();
		while (e.hasMoreElements()) {
			TableColumn column = (TableColumn) e.nextElement();
			// One renderer instance is shared by every column header.
			column.setHeaderRenderer(mth);
		}

		// Registered after tModel is created, because the listener reads rows from tModel.
		initListSelectionListener();

		return dataTable;
	}

	/**
	 * Insert a new empty row at the very top of the table.
	 * Update the tModel with this change. 
	 */
	public void insertRow() {

		Vector r = new Vector();
		// These cells are strings, unlike the Double cells from initTable; the listener still
		// reads them because it parses each value through toString.
		r.add("NA");
		r.add("0.0");
		r.add("0.0");
		r.add("0.0");

		System.out.println("MTTable.insertRow ");
		tModel.insertRow(0, r);
		// Selecting the new row fires the selection listener, so observers receive an NA entry
		// with zero values.
		dataTable.setRowSelectionInterval(0, 0);
	}

	/**
	 * Remove the current selected row from the table.
	 * Update the tModel with this change. 
	 */
	public void removeRow() {
		int isr = dataTable.getSelectedRow();
		System.out.println("MTTable.removeRow " + isr);
		if (isr < 0) return;
		tModel.removeRow(isr);
		// Keep the selection within the remaining rows.
		int rows = tModel.getRowCount();
		// Example: removing index 4 of 5 rows leaves 4, so the selection moves to index 3. When no
		// rows remain, isr becomes -1 and nothing is selected.
		if (isr >= rows) isr = rows - 1;
		if (isr >= 0) dataTable.setRowSelectionInterval(isr, isr);
	}

	/**
	 * Used to control the action taken when a list item is selected.
	 *
	 */
	private void initListSelectionListener() {
		ListSelectionModel dlsm = dataTable.getSelectionModel();

		dlsm.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				int isr = dataTable.getSelectedRow();

				// A cleared selection falls back to row 0, when the table has one.
				if (isr < 0)
					isr = 0;
				if (isr >= tModel.getRowCount())
					return;
				Vector d = tModel.getDataVector();
				Vector rd = (Vector) d.get(isr);

				// Values are parsed from their string form, so both Double and String cells work;
				// a non-numeric cell throws NumberFormatException.
				currMT = new Microturbine(rd.get(0).toString());
				currMT.electricOutput = (new Double( rd.get(1).toString())).doubleValue();
				currMT.fuelUsage = (new Double( rd.get(2).toString())).doubleValue();
				currMT.heatOutput = (new Double( rd.get(3).toString())).doubleValue();
				
				mto.flag = !mto.flag;
				mto.change();
			}
		});
	}

	public static void main(String args[]) {
		javax.swing.JFrame f = new javax.swing.JFrame();

		Vector col = new Vector();
		col.add("Manufacturer");
		col.add("Electric Output");
		col.add("Fuel Usage");
		col.add("Heat Output");
		
		MTTable dbp = new MTTable(col, new Observer() { public void update(Observable o, Object arg) {} });

		// The frame takes its size from Properties, 80% of screen width and 60% of screen height.
		f.setSize((int)cogen.gui.Properties.getMainWinWidth(),(int)cogen.gui.Properties.getMainWinHeight());
		f.getContentPane().setLayout(new BorderLayout(40, 50));
		f.getContentPane().add(dbp);
		f.setVisible(true);
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent we) {
				System.exit(0);
			}
		});
	}

	/**
	 * add a new row to the horizontal table
	 * @param row
	 */
	public void addRow(Vector row) {
		DefaultTableModel dtm = (DefaultTableModel) dataTable.getModel();
		dtm.addRow(row);
		dtm.fireTableRowsUpdated(
                dtm.getRowCount() - 1, dtm.getRowCount() - 1);
	}
}
