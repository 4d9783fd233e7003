package cogen.gui;

import cogen.CogenUtilities;
import cogen.ServerApplication.ProjectServer.CogenServerInf;
import cogen.db.DataManager;
import cogen.db.FuelCells;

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

/**
 * The class is specific to this project as it uses the models of specific CHP components
 * FCTable.java
 */

public class FCTable extends JPanel{

	private Vector colNames;
	private Vector data;	
	private JTable dataTable;
	private DataManager dm;
	private FCTableModel fcModel;
	private FuelCells currFC;
	private fcObservable fco;
	private CogenServerInf cogenServerInf;
	
	/**
	 * setChanged must come before notifyObservers, otherwise Observable notifies no one. The
	 * selected FuelCells is passed as the update argument.
	 */
	class fcObservable extends Observable {
		public boolean flag;
		
		public void change() {
			setChanged();	// Set a changed flag
			notifyObservers(currFC); // Pass the data to the update()
		}
	}
	
/**
* Table model for the fuel cell rows. It extends DefaultTableModel and its cells are not editable.
*/

	class FCTableModel extends DefaultTableModel {
		
		public FCTableModel(Vector data, Vector col) {
			super(data,col);
		}

		/**
		 * Cells change only through updateRow, insertRow and removeRow, never through in-place
		 * editing.
		 */
		public boolean isCellEditable(int row, int col) {return false; }// this funtion in TableModel is  overide to set the table to non-editable form

	}
/**
* this function is used to set the row values
*/
	public void updateRow(FuelCells fc){
		// Values go to the selected row, or to row 0 when nothing is selected, so the table must
		// hold at least one row. Column order must match initTable and the selection listener.
		int isr = dataTable.getSelectedRow();

		if(isr<0) isr = 0;
		fcModel.setValueAt(fc.manufacturer,isr,0);
		fcModel.setValueAt(new Double(fc.exhGasFlowRate),isr,1);
		fcModel.setValueAt(new Double(fc.fuelConsumption),isr,2);
		fcModel.setValueAt(new Double(fc.heatToExhaust),isr,3);
		fcModel.setValueAt(new Double(fc.powerOutput),isr,4);
		fcModel.setValueAt(new Double(fc.stackTemperature),isr,5);
	}

/**
* Builds the table with the given column names and registers the observer that is
* notified when a row is selected.
*
* @param  col  the column names of the table.
* @param  obs  the observer of the row selection.
*/
	public FCTable(Vector col, Observer obs) {

		// fco must exist before initListSelectionListener, and initTable must run first because
		// the listener reads dataTable. obs must be non-null, since Observable.addObserver rejects
		// null.
		setLayout(new BorderLayout());
		fco = new fcObservable();
		fco.addObserver(obs);
		JScrollPane scrollP = new JScrollPane(initTable(col));
		scrollP.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		initListSelectionListener();
		add(scrollP);
	}
/**
* this function returns a table after filling the names of the required columns.In this function
* 	cogenServerInf.getFuelCellsData is callled to retrive the data which is displayed in 
* 	this table
*
* @param  col  vector of column names.
* @return      a table with the names set, containing the data from database
* @see   		MultilineTableHeader
*/
	private JTable initTable(Vector col) {
		colNames = col;
		cogenServerInf = CogenUtilities.getCogenServerInf();
		Vector d1 = null;
		try{
			d1 = cogenServerInf.getFuelCellsData();
		}catch(Exception e1){ 
			e1.printStackTrace(); 
		}
		
		// each fuel cell becomes one row of the data vector
		data = new Vector();
		for(int i=0;d1!=null && i<d1.size();i++){
		
			// Every element must be a FuelCells. Each row is the manufacturer followed by five
			// Doubles, in column order 0 to 5.
			FuelCells dic = (FuelCells)d1.get(i);
			
			Vector r = new Vector();
			r.add(dic.manufacturer);
			r.add(new Double(dic.exhGasFlowRate));
			r.add(new Double(dic.fuelConsumption));
			r.add(new Double(dic.heatToExhaust));
			r.add(new Double(dic.powerOutput));
			r.add(new Double(dic.stackTemperature));
			data.add(r);
		}


		setLayout(new BorderLayout());
		fcModel = new FCTableModel(data,colNames);
		dataTable = new JTable(fcModel);
		dataTable.setPreferredScrollableViewportSize(new Dimension(400,400));
		// With auto-resize off, columns keep their width, and the always-shown horizontal
		// scrollbar scrolls them.
		dataTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Single selection makes getSelectedRow the only selected row.
		dataTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		TableColumnModel columnmodel=dataTable.getColumnModel();
		// One renderer instance is shared by every column header.
		MultilineTableHeader mth=new MultilineTableHeader();// object of the class multilineheader
		  
		  for(Enumeration e=columnmodel.getColumns() ; e.hasMoreElements(); ){
			  TableColumn column=(TableColumn)e.nextElement();// we sets a multiline renderer for each of these headers. 
			  column.setHeaderRenderer(mth);
			}
		return dataTable;
	}
/**
* this function inserts a row at the top of the table and selects it
*/
	public void insertRow() {

		Vector r1 = new Vector();
		r1.add("NA");
		// New cells hold strings, not Doubles. The listener reads every cell via toString, so both
		// forms parse.
		r1.add("0.0");
		r1.add("0.0");
		r1.add("0.0");
		r1.add("0.0");
		r1.add("0.0");
		System.out.println("FCTable.insertRow ");
		fcModel.insertRow(0,r1);
		// Selecting the new row fires the listener, which notifies the observer with "NA" and
		// zeros.
		dataTable.setRowSelectionInterval(0,0);
	}
/**
* this function removes the selected row from the table.
*/
	public void removeRow() {
		int isr = dataTable.getSelectedRow();
		System.out.println("FCTable.removeRow " + isr);
		if (isr < 0) return;
		fcModel.removeRow(isr);
		// The same index is reselected, which now holds the row that followed the removed one; the
		// last row removed, the one above it is.
		int sel = Math.min(isr, fcModel.getRowCount() - 1);
		if (sel >= 0)
			dataTable.setRowSelectionInterval(sel, sel);

	}
	
/**
* this function adds a listener to the object which in response calls the notify to the
* 	user interface.
*/
	private void initListSelectionListener() {
		ListSelectionModel dlsm = dataTable.getSelectionModel();
		dlsm.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				int isr = dataTable.getSelectedRow();
				// With no selection this falls back to row 0, and an empty table is skipped
				// here.
				if(isr <0) isr = 0;
				if(isr >= fcModel.getRowCount()) return;
					Vector d = fcModel.getDataVector();
					Vector rd = (Vector) d.get(isr);

					// new Double(String) throws NumberFormatException if a cell is not numeric
					// text.
					currFC = new FuelCells(rd.get(0).toString()); 
					currFC.exhGasFlowRate	= (new Double(rd.get(1).toString())).doubleValue();
					currFC.fuelConsumption	= (new Double(rd.get(2).toString())).doubleValue();
					currFC.heatToExhaust	= (new Double(rd.get(3).toString())).doubleValue();
					currFC.powerOutput		= (new Double(rd.get(4).toString())).doubleValue();
					currFC.stackTemperature	= (new Double(rd.get(5).toString())).doubleValue();
					fco.flag=!fco.flag;
					fco.change();
				}
			});
	}

	public Vector getData(){
		return data;
	}

	public static void main(String [] args) {
		JFrame f = new JFrame();
	
		Vector col = new Vector();
		col.add("Manufacturer");
		col.add("Exhaust Gas Flow Rate");
		col.add("Fuel Consumption");
		col.add("Heat To Exhaust");
		col.add("Power Output");
		col.add("Stack Temperature");

		FCTable dbp = new FCTable(col, new Observer() { public void update(Observable o, Object arg) {} });
		f.setSize((int)Properties.getMainWinWidth(), (int)Properties.getMainWinHeight());
		f.getContentPane().setLayout(new BorderLayout(40, 50));
		f.getContentPane().add(dbp);
		f.setVisible(true);

		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent we) {
				System.exit(0);
			}
		});
	}
} // End of class FCTable
