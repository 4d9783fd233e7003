/*
 * Shows gas turbine engine records from the server in a read-only, single-selection table and
 * reports the chosen row to one observer. initTable fetches the records once and turns each into a
 * five-cell row, and the constructor wraps the table in a scroll pane before it attaches the
 * selection listener. Each selection change rebuilds currGT from the row's cells and hands it to
 * observers through gto. insertRow, removeRow and updateRow edit model rows in place, and all of
 * them use one column order: manufacturer, electric output, exhaust temperature, heat rate, mass
 * flow.
 */
package cogen.gui;

import cogen.CogenUtilities;
import cogen.ServerApplication.ProjectServer.CogenServerInf;
import cogen.db.DataManager;
import cogen.db.GasTurbineEngine;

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

public class GTTable extends JPanel{

 
private Vector colNames;
private Vector data;
private JTable dataTable;
private DataManager dm;
/**
 * Engine rebuilt from the most recently selected row; gto sends this object as the notification
 * argument, so it must be assigned before change() runs.
 */
private GasTurbineEngine currGT;
private GTTableModel gtModel;

private gtObservable gto;
private CogenServerInf cogenServerInf;

   /**
    * Observable.notifyObservers only notifies after setChanged and then clears that mark, so each
    * change() call notifies every registered observer once with currGT.
    */
   class gtObservable extends Observable {
             /**
              * Flipped by the selection listener before every notification; nothing in this class
              * reads it.
              */
             public boolean flag;
             public void change(){
                  setChanged();
                  notifyObservers(currGT);
             }
   }         


   class GTTableModel extends DefaultTableModel {
          public GTTableModel(Vector data, Vector col){
                 super(data, col);
          }
          /**
           * Returning false for every cell means values change only through updateRow, insertRow
           * and removeRow, so the listener only ever parses Doubles or the numeric strings that
           * insertRow adds.
           */
          public boolean isCellEditable(int row, int col){
                 return false;
          }

  }

  public GTTable(Vector col, Observer o)
  {
         setLayout(new BorderLayout());
         gto = new gtObservable();
         gto.addObserver(o);

         // initTable must run before initListSelectionListener, because the listener is attached
         // to the selection model of the table that initTable creates.
         JScrollPane scrollP = new JScrollPane(initTable(col));
         // Columns are not auto-resized, so the always-visible horizontal bar lets a table wider
         // than the viewport scroll.
         scrollP.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
         initListSelectionListener();
         add(scrollP);

   }
   
  /**
   * Returns the row vector built in initTable and given to the model.
   */
  public Vector getData(){
         return data;
  }
  //writes the given engine's values into the selected row.
  
  public void updateRow(GasTurbineEngine gt){
         // With no selection the first row is written, so the table needs at least one row.
         // Writing cells does not change the selection, so observers are not notified here and
         // currGT keeps the older values until the selection changes again.
         int isr = dataTable.getSelectedRow();
         if(isr < 0) isr =0;
         gtModel.setValueAt(gt.manufacturer, isr, 0);
         gtModel.setValueAt(new Double(gt.electricOutput), isr,1);
         gtModel.setValueAt(new Double(gt.exhTemperature), isr,2);
         gtModel.setValueAt(new Double(gt.heatRate), isr,3);
         gtModel.setValueAt(new Double(gt.massFlow), isr,4);
  }  
  private JTable initTable(Vector col)
  {
         colNames = col;
         
         cogenServerInf = CogenUtilities.getCogenServerInf();

	 Vector d1 = null;
         // If the fetch throws, d1 stays null and the loop guard leaves the table with no rows.
         try{
         	d1 = cogenServerInf.getGasTurbineData();
         }catch (Exception e1){
         	e1.printStackTrace();
         }
         data = new Vector();
         for(int i=0; d1 != null && i<d1.size(); i++){
                GasTurbineEngine dic = (GasTurbineEngine)d1.get(i);
                Vector r = new Vector();
               
                // Cell order here must match the column indices used by updateRow, insertRow and
                // the selection listener.
                r.add(dic.manufacturer);
                r.add(new Double(dic.electricOutput));
                r.add(new Double(dic.exhTemperature));
                r.add(new Double(dic.heatRate));
                r.add(new Double(dic.massFlow));
              
                data.add(r);
         }
         this.setLayout(new BorderLayout());
         gtModel = new GTTableModel(data, colNames);
         dataTable = new JTable(gtModel);
         dataTable.setPreferredScrollableViewportSize(new Dimension(400, 400));
         dataTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
         dataTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION); 
 
         TableColumnModel columnmodel = dataTable.getColumnModel();
         // One header renderer instance is shared by all columns.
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
         
         // Defaults are strings rather than Doubles; the listener reads every cell through
         // toString, so "0" parses to 0.0 just as a stored Double would.
         r.add("N/A");
         r.add("0");
         r.add("0");
         r.add("0");
         r.add("0");
         
         System.out.println("GTTable.insertRow ");
         gtModel.insertRow(0, r);
         // Selecting the new row fires the selection listener, which passes an engine named "N/A"
         // with all four values 0.0 to the observers.
         dataTable.setRowSelectionInterval(0,0);
   }
   
   public void removeRow(){
         int isr = dataTable.getSelectedRow();
         System.out.println("GTTable.removeRow "+isr);
         // Without a selected row nothing is removed.
         if(isr < 0) return;
         gtModel.removeRow(isr);
         // Keeps a selection next to the removed row: with three rows and row 2 removed, two rows
         // remain and row 1 is selected; removing the only row leaves isr at -1, so nothing is
         // selected.
         if(isr >= gtModel.getRowCount()) isr = gtModel.getRowCount() - 1;
         if(isr >= 0) dataTable.setRowSelectionInterval(isr, isr);
   }
   
   //when user clicked on a cell, record the selected row
   //and display the correponding row vector 
   private void initListSelectionListener(){
         ListSelectionModel dlsm = dataTable.getSelectionModel();
            dlsm.addListSelectionListener(new ListSelectionListener(){
            public void valueChanged(ListSelectionEvent e){
                  int isr = dataTable.getSelectedRow();
                  Vector d = gtModel.getDataVector();
                  // An empty table has no row to read, so no engine is built and observers are not
                  // notified.
                  if(d.isEmpty()) return;
                  // A cleared selection falls back to the first row, so observers still receive an
                  // engine.
                  if(isr < 0) isr =0;
                  Vector rd =(Vector) d.get(isr);
                                             
                  currGT = new GasTurbineEngine(rd.get(0).toString());
                  
                  // Cells 1 to 4 are parsed back into doubles in the same order initTable wrote
                  // them.
                  currGT.electricOutput = new Double(rd.get(1).toString()).doubleValue();
                  currGT.exhTemperature = new Double(rd.get(2).toString()).doubleValue();
                  currGT.heatRate = new Double(rd.get(3).toString()).doubleValue();
                  currGT.massFlow = new Double(rd.get(4).toString()).doubleValue();
                  
                  gto.flag = !gto.flag;
                  gto.change();          
            }
         } );
   
   }
  
  /**
   * Standalone launcher. It shows a GTTable with five column names and no observer. Closing
   * the window exits the JVM.
   */
  public static void main(String[] args)
  {
         JFrame f = new JFrame();
         Vector col = new Vector();
         col.add("Manufacturer");
         col.add("Electric Output");
         col.add("Exhaust Temperature");
         col.add("Heat Rate");
         col.add("Mass Flow");
         // The observer ignores its notifications, so the table can run without any listening
         // panel.
         GTTable dbp = new GTTable(col, new Observer() { public void update(Observable o, Object arg) {} });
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
