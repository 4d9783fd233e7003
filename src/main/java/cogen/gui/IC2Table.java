/*
 * Lists the second kind of natural gas IC engine records from the server in a read-only,
 * single-selection table and reports the selected engine to one observer. initTable fetches the
 * records once and turns each into six cells, and the constructor scrolls the table before
 * attaching the selection listener. Each selection change makes the listener rebuild currIC2 from
 * the row and send it through ic2o. insertRow, removeRow and updateRow modify model rows in place
 * using one column order: manufacturer, fuel usage, hot water output, NOx level, power output,
 * steam output.
 */
package cogen.gui;

import cogen.CogenUtilities;
import cogen.ServerApplication.ProjectServer.CogenServerInf;
import cogen.db.DataManager;
import cogen.db.NaturalGasICEngine2;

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

public class IC2Table extends JPanel{

 
private Vector colNames;
private Vector data;
private JTable dataTable;
private IC2TableModel ic2Model;
private DataManager dm;
/**
 * Engine built from the last selected row; ic2o sends this object, so it must be set before
 * change() is called.
 */
private NaturalGasICEngine2 currIC2;
private ic2Observable ic2o;
private CogenServerInf cogenServerInf;
   /**
    * notifyObservers only delivers after setChanged and then clears it, so every change() call
    * notifies each observer once with currIC2.
    */
   class ic2Observable extends Observable {
             /**
              * Flipped by the listener before each notification; this class never reads it.
              */
             public boolean flag;
             public void change(){
                  setChanged();
                  notifyObservers(currIC2);
             }
   }         


   class IC2TableModel extends DefaultTableModel {
          public IC2TableModel(Vector data, Vector col){
                 super(data, col);
          }
          /**
           * No cell is editable, so cells hold only what initTable, updateRow and insertRow put
           * there, and columns 1 to 5 always parse as numbers.
           */
          public boolean isCellEditable(int row, int col){
                 return false;
          }

  }

  public IC2Table(Vector col, Observer o)
  {
         setLayout(new BorderLayout());
         ic2o = new ic2Observable();
         ic2o.addObserver(o);
         
         // initTable creates the table whose selection model initListSelectionListener uses, so it
         // has to run first.
         JScrollPane scrollP = new JScrollPane(initTable(col));
         // Columns keep their own widths, so the always-shown horizontal bar is what lets a wide
         // table scroll.
         scrollP.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
         initListSelectionListener();
         add(scrollP);

   }
   
  /**
   * Returns the row vector built in initTable and passed to the model.
   */
  public Vector getData(){
         return data;
  }
  //writes the given engine's values into the selected row.
  
  public void updateRow(NaturalGasICEngine2 ic){
         // If no row is selected the first row is written, so at least one row must exist. Cell
         // updates do not touch the selection, so observers are not told and currIC2 keeps stale
         // values until the selection moves.
         int isr = dataTable.getSelectedRow();
         if(isr < 0) isr =0;
         ic2Model.setValueAt(ic.manufacturer, isr, 0);
         ic2Model.setValueAt(new Double(ic.fuelUsage), isr,1);
         ic2Model.setValueAt(new Double(ic.hotWaterOutput), isr,2);
         ic2Model.setValueAt(new Double(ic.noxLevel), isr,3);
         ic2Model.setValueAt(new Double(ic.powerOutput), isr,4);
         ic2Model.setValueAt(new Double(ic.steamOutput), isr,5);
         
  }  
  private JTable initTable(Vector col)
  {
         colNames = col;

         cogenServerInf = CogenUtilities.getCogenServerInf();

	 Vector d1 = null;
         // On an exception d1 stays null, and the loop guard then yields an empty table.
         try{
         	d1 = cogenServerInf.getICEngine2Data();
         }catch (Exception e1){
                e1.printStackTrace();
        }

         data = new Vector();
         for(int i=0; d1 != null && i<d1.size(); i++){
                NaturalGasICEngine2 dic = (NaturalGasICEngine2)d1.get(i);
                Vector r = new Vector();
               
                // These six cells must stay in the order updateRow, insertRow and the listener
                // index them.
                r.add(dic.manufacturer);
                r.add(new Double(dic.fuelUsage));
                r.add(new Double(dic.hotWaterOutput));
                r.add(new Double(dic.noxLevel));
                r.add(new Double(dic.powerOutput));
                r.add(new Double(dic.steamOutput));
               
                data.add(r);
         }
         
         ic2Model = new IC2TableModel(data, colNames);
         dataTable = new JTable(ic2Model);
         dataTable.setPreferredScrollableViewportSize(new Dimension(400, 400));
         dataTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
         dataTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION); 
 
         TableColumnModel columnmodel = dataTable.getColumnModel();
         // One header renderer instance is used for every column.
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
         
         // Default cells are strings; since the listener parses cells through toString, "0.0"
         // becomes 0.0 the same way a stored Double does.
         r.add("NA");
         r.add("0.0");
         r.add("0.0");
         
         r.add("0.0");        
         r.add("0.0");
         
         r.add("0.0");
         
         System.out.println("IC2Table.insertRow ");
         ic2Model.insertRow(0, r);
         // Selecting the new row triggers the listener, so observers get an engine named "NA" with
         // five values of 0.0.
         dataTable.setRowSelectionInterval(0,0);
   }
   
   public void removeRow(){
         int isr = dataTable.getSelectedRow();
         System.out.println("IC2Table.removeRow "+isr);
         // Nothing is removed when no row is selected.
         if(isr < 0) return;
         ic2Model.removeRow(isr);
         // Reselects a neighbouring row: with two rows and row 1 removed, one row remains and row
         // 0 is selected; removing the last row leaves isr at -1 and no selection.
         if(isr >= ic2Model.getRowCount()) isr = ic2Model.getRowCount() - 1;
         if(isr >= 0) dataTable.setRowSelectionInterval(isr, isr);
   }
   
   //when user clicked on a cell, record the selected row
   //and display the correponding row vector 
   private void initListSelectionListener(){
         ListSelectionModel dlsm = dataTable.getSelectionModel();
            dlsm.addListSelectionListener(new ListSelectionListener(){
            public void valueChanged(ListSelectionEvent e){
                  int isr = dataTable.getSelectedRow();
                  // A cleared selection falls back to the first row so observers still receive an
                  // engine.
                  if(isr < 0) isr =0;
                  // Stops when that row does not exist, for example in an empty table, so no
                  // engine is built and nobody is notified.
                  if(isr >= ic2Model.getRowCount()) return;
                  Vector d = ic2Model.getDataVector();
                  
                  Vector rd =(Vector) d.get(isr);
                                             
                  currIC2 = new NaturalGasICEngine2(rd.get(0).toString());
                  // Cells 1 to 5 are parsed back into doubles in the same order initTable stored
                  // them.
                  currIC2.fuelUsage = new Double(rd.get(1).toString()).doubleValue();
                  currIC2.hotWaterOutput = new Double(rd.get(2).toString()).doubleValue();
                  
                  
                  currIC2.noxLevel = new Double(rd.get(3).toString()).doubleValue();
                  currIC2.powerOutput = new Double(rd.get(4).toString()).doubleValue();
                  
                  currIC2.steamOutput = new Double(rd.get(5).toString()).doubleValue();
                 
                  
                  ic2o.flag = !ic2o.flag;
                  ic2o.change();          
            }
         } );
   
   }
  
  /**
   * Standalone launcher. It shows an IC2Table with six column names and no observer. Closing
   * the window exits the JVM.
   */
  public static void main(String[] args)
  {
         JFrame f = new JFrame();
         Vector col = new Vector();
         col.add("Manufacturer");
         col.add("Fuel Usage");
         col.add("Hot Water Output");
         col.add("NOx Level");
         col.add("Power Output");
         col.add("Steam Output");
         // The observer ignores notifications, letting the table run on its own.
         IC2Table dbp = new IC2Table(col, new Observer() { public void update(Observable o, Object arg) {} });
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
