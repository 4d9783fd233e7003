/*
 * Lists the first kind of natural gas IC engine records from the server in a read-only,
 * single-selection table and informs one observer of the engine behind the chosen row. initTable
 * fetches the records once and lays each one out as eight cells; the constructor then scrolls the
 * table and attaches the selection listener. On every selection change the listener rebuilds
 * currIC1 from the row's cells and ic1o delivers it. insertRow, removeRow and updateRow change
 * model rows directly, all in one column order: manufacturer, exhaust gas flow rate, fuel
 * consumption, heat to after cooler, heat to exhaust, heat to jacket, power output, stack
 * temperature.
 */
package cogen.gui;

import cogen.CogenUtilities;
import cogen.ServerApplication.ProjectServer.CogenServerInf;
import cogen.db.DataManager;
import cogen.db.NaturalGasICEngine1;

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

public class IC1Table extends JPanel{

 
private Vector colNames;
private Vector data;
private JTable dataTable;
private DataManager dm;
private IC1TableModel ic1Model;
/**
 * Engine built from the last selected row; ic1o passes this object to observers, so the listener
 * assigns it before calling change().
 */
private NaturalGasICEngine1 currIC1;
private ic1Observable ic1o;

private  CogenServerInf cogenServerInf;

   /**
    * setChanged is required before notifyObservers delivers anything; notifyObservers clears that
    * mark again, so each change() call notifies each observer once.
    */
   class ic1Observable extends Observable {
             /**
              * Toggled by the listener before each notification; nothing in this class reads it.
              */
             public boolean flag;
             public void change(){
                  setChanged();
                  notifyObservers(currIC1);
             }
   }         


   class IC1TableModel extends DefaultTableModel {
          public IC1TableModel(Vector data, Vector col){
                 super(data, col);
          }
          /**
           * Every cell is read-only, so cell contents come only from initTable, updateRow and
           * insertRow, all of which hold numbers or numeric strings in columns 1 to 7.
           */
          public boolean isCellEditable(int row, int col){
                 return false;
          }

  }

  public IC1Table(Vector col, Observer o)
  {
         setLayout(new BorderLayout());
         ic1o = new ic1Observable();
         ic1o.addObserver(o);
         // The table must exist before initListSelectionListener runs, because that method
         // attaches to the selection model of the table initTable returns.
         JScrollPane scrollP = new JScrollPane(initTable(col));
         // Automatic column resizing is off, so the always-visible horizontal bar lets eight
         // columns scroll past the viewport.
         scrollP.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
         initListSelectionListener();
         add(scrollP);

   }
   
  /**
   * Returns the row vector initTable built and handed to the model.
   */
  public Vector getData(){
         return data;
  }
  //writes the given engine's values into the selected row.
  
  public void updateRow(NaturalGasICEngine1 ic){
         // Without a selection the first row is overwritten, so the table needs at least one row.
         // Setting cells leaves the selection unchanged, so no notification follows and currIC1
         // holds the earlier values until the next selection change.
         int isr = dataTable.getSelectedRow();
         if(isr < 0) isr =0;
         ic1Model.setValueAt(ic.manufacturer, isr, 0);
         ic1Model.setValueAt(new Double(ic.exhGasFlowRate), isr,1);
         ic1Model.setValueAt(new Double(ic.fuelConsumption), isr,2);
         ic1Model.setValueAt(new Double(ic.heatToAfterCooler), isr,3);
         ic1Model.setValueAt(new Double(ic.heatToExhaust), isr,4);
         ic1Model.setValueAt(new Double(ic.heatToJacket), isr,5);
         ic1Model.setValueAt(new Double(ic.powerOutput), isr,6);
         ic1Model.setValueAt(new Double(ic.stackTemperature), isr,7);
  }  
  private JTable initTable(Vector col)
  {
         colNames = col;
         
         cogenServerInf = CogenUtilities.getCogenServerInf();

	 // Starts as an empty vector, so a fetch that throws leaves the loop with nothing to add and
	 // the table empty.
	 Vector d1 = new Vector();

         try{
         	d1 = cogenServerInf.getICEngine1Data();
	 }catch (Exception e1){
		e1.printStackTrace();
	}
         data = new Vector();
         for(int i=0; i<d1.size(); i++){
                NaturalGasICEngine1 dic = (NaturalGasICEngine1)d1.get(i);
                Vector r = new Vector();
               
                // The order of these eight cells must match the indices in updateRow and the
                // selection listener and the column names the caller supplies.
                r.add(dic.manufacturer);
                r.add(new Double(dic.exhGasFlowRate));
                r.add(new Double(dic.fuelConsumption));
                
                r.add(new Double(dic.heatToAfterCooler));
                r.add(new Double(dic.heatToExhaust));
                
                r.add(new Double(dic.heatToJacket));
                r.add(new Double(dic.powerOutput));
                r.add(new Double(dic.stackTemperature));
     
                
                data.add(r);
         }
         this.setLayout(new BorderLayout());
         ic1Model = new IC1TableModel(data, colNames);
         dataTable = new JTable(ic1Model);
         dataTable.setPreferredScrollableViewportSize(new Dimension(400, 400));
         dataTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
         dataTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION); 
 
         TableColumnModel columnmodel = dataTable.getColumnModel();
         // A single header renderer is shared by all eight columns.
         MultilineTableHeader mth = new MultilineTableHeader();
         for (Enumeration e = columnmodel.getColumns(); e.hasMoreElements();) 
         {
                        TableColumn column = (TableColumn)e.nextElement();
                        column.setHeaderRenderer(mth);
         }
         return dataTable;
  }
  
   //inserts a default row at the top and selects it.
   public void insertRow(){
         Vector r = new Vector();
         
         // Default cells are strings; the listener parses every cell through toString, so "0.0"
         // reads back as 0.0 just like a stored Double.
         r.add("NA");
         r.add("0.0");
         r.add("0.0");
         
         r.add("0.0");        
         r.add("0.0");
         
         r.add("0.0");
         r.add("0.0");
         r.add("0.0");
         
         
         System.out.println("IC1Table.insertRow ");
         ic1Model.insertRow(0, r);
         // Selecting the inserted row fires the listener, which hands observers an engine named
         // "NA" with all seven values 0.0.
         dataTable.setRowSelectionInterval(0,0);
   }
   
   public void removeRow(){
         int isr = dataTable.getSelectedRow();
         System.out.println("IC1Table.removeRow "+isr);
         // No selected row means nothing is removed.
         if(isr < 0) return;
         ic1Model.removeRow(isr);
         // Moves the selection onto a remaining row: with four rows and row 3 removed, three
         // remain and row 2 is selected; after removing the only row isr becomes -1 and nothing is
         // selected.
         if(isr >= ic1Model.getRowCount()) isr = ic1Model.getRowCount() - 1;
         if(isr >= 0) dataTable.setRowSelectionInterval(isr, isr);
   }
   
   //when user clicked on a cell, record the selected row
   //and display the correponding row vector 
   private void initListSelectionListener(){
         ListSelectionModel dlsm = dataTable.getSelectionModel();
            dlsm.addListSelectionListener(new ListSelectionListener(){
            public void valueChanged(ListSelectionEvent e){
                  int isr = dataTable.getSelectedRow();
                  // A cleared selection falls back to the first row, so observers still receive an
                  // engine.
                  if(isr < 0) isr =0;
                  
                  Vector d = ic1Model.getDataVector();
                  // With no rows, index 0 is out of range, so the listener returns without
                  // building an engine or notifying.
                  if(isr >= d.size()) return;
                  
                  Vector rd =(Vector) d.get(isr);
                                             
                  currIC1 = new NaturalGasICEngine1(rd.get(0).toString());
                  // Columns 1 to 7 are parsed back into doubles in the order initTable laid them
                  // out.
                  currIC1.exhGasFlowRate = new Double(rd.get(1).toString()).doubleValue();
                  currIC1.fuelConsumption = new Double(rd.get(2).toString()).doubleValue();
                  
                  
                  currIC1.heatToAfterCooler = new Double(rd.get(3).toString()).doubleValue();
                  currIC1.heatToExhaust = new Double(rd.get(4).toString()).doubleValue();
                  
                  currIC1.heatToJacket = new Double(rd.get(5).toString()).doubleValue();
                  currIC1.powerOutput = new Double(rd.get(6).toString()).doubleValue();
                  currIC1.stackTemperature = new Double(rd.get(7).toString()).doubleValue();
                 
                  
                  ic1o.flag = !ic1o.flag;
                  ic1o.change();          
            }
         } );
   
   }
  
  /**
   * Standalone launcher. It shows an IC1Table with eight column names and no observer. Closing
   * the window exits the JVM.
   */
  public static void main(String[] args)
  {
         JFrame f = new JFrame();
         Vector col = new Vector();
         col.add("Manufacturer");
         col.add("Exhaust Gas Flow Rate");
         col.add("Fuel Consumption");
         col.add("Heat To After Cooler");
         col.add("Heat To Exhaust");
         col.add("Heat To Jacket");
         col.add("Power Output");
         col.add("Stack Temperature");
         // The observer ignores notifications, so the table can run without a listening panel.
         IC1Table dbp = new IC1Table(col, new Observer() { public void update(Observable o, Object arg) {} });
         f.setSize((int)Properties.getMainWinWidth(), (int)Properties.getMainWinHeight());
         f.getContentPane().setLayout(new BorderLayout(40, 50));
         f.getContentPane().add(dbp);
         f.setVisible(true); 
         f.addWindowListener(new WindowAdapter() {
                       public void windowClosing(WindowEvent we) {
                      System.exit(0);
               }});   
  }   
  
}
