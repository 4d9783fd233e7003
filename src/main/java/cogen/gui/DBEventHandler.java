/*
 * Handles the engine database panel's buttons by action command. For Add, Remove and Commit it
 * uses ePanel.SELECTED_SYS, the index of the selected tab, to pick the table: 0 diesel, 1 fuel
 * cell, 2 gas turbine, 3 microturbine, 4 IC1, 5 IC2. Add inserts a row and Remove removes one;
 * Commit reads that table's rows and passes them to the matching XML document's populate.
 */
package cogen.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

public class DBEventHandler implements ActionListener {

	 private EngineDBPanel ePanel;
	 
	 public DBEventHandler(EngineDBPanel enginePanel)
	 {
	    ePanel = enginePanel;
	 }
	 
	 public void actionPerformed(ActionEvent e)
	 {
	 	System.out.println("action handling");
	 	// Action commands are compared by exact text, so a button whose command text differs is
	 	// ignored.
	 	if(e.getActionCommand().equals("Next"))
	 	{
	 		
	 	}
	 	else if(e.getActionCommand().equals("Previous"))
	 	{
	 		
	 	}
	 	else if(e.getActionCommand().equals("Add"))
	 	{
	 		int si = ePanel.SELECTED_SYS;
	 		// An index outside 0 to 5, such as -1 with no tab selected, matches no case and adds
	 		// no row, but the fields are still made editable below.
	 		switch(si)
	 		{
	 			case 0:	addDieselEngineRow();
	 					break;
	 			case 1: addFuelCellRow();
	 					break;
	 			case 2: addGasTurbineEngineRow();
	 					break;
	 			case 3: addMicroturbineRow();
	 					break;
	 			case 4: addIC1EngineRow();
	 					break;
	 			case 5: addIC2EngineRow();
	 					break;
	 		}
	 		// After a row is added the fields are unlocked so it can be filled in before Commit.
	 		ePanel.setFieldsEditable();
	 	}
	 	else if(e.getActionCommand().equals("Remove"))
	 	{
	 		int si = ePanel.SELECTED_SYS;
	 		switch(si)
	 		{
	 			case 0: removeDieselEngineRow();
	 					break;
	 			case 1: removeFuelCellRow();
	 					break;
	 			case 2: removeGasTurbineRow();
	 					break;
	 			case 3: removeMicroturbineRow();
	 					break;
	 			case 4: removeIC1EngineRow();
	 					break;
	 			case 5: removeIC2EngineRow();
	 					break;
	 		}
	 	}
	 	else if(e.getActionCommand().equals("Modify"))
	 	{
	 		// Modify only unlocks the fields; the data is saved by Commit.
	 		ePanel.setFieldsEditable();
	 	}
	 	else if(e.getActionCommand().equals("Commit"))
	 	{
	 		int si = ePanel.SELECTED_SYS;
	 		switch(si)
	 		{
	 			case 0: addDieselData();
	 					break;
	 			case 1: addFuelCellsData();
	 					break;
	 			case 2: addGasTurbineEngineData();
	 					break;
	 			case 3: addMicroturbineData();
	 					break;
	 			case 4: addNaturalGasICEngine1Data();
	 					break;
	 			case 5: addNaturalGasICEngine2Data();
	 					break;
	 		}
	 	}
	 }
	 
	 private void addDieselData()
	 {
	 	DieselTable dt = ePanel.getDieselTable();
	 	// The table's current rows, edits included, are what populate receives.
	 	Vector data = dt.getData();
	 	new DieselXMLDoc().populate(data);
	 }
	 
	 private void addFuelCellsData()
	 {
	 	FCTable fct = ePanel.getFCTable();
	 	Vector data = fct.getData();
	 	new FuelCellsXMLDoc().populate(data);
	 }
	 
	 private void addGasTurbineEngineData()
	 {
	 	GTTable gtt = ePanel.getGTTable();
	 	Vector 	data = gtt.getData();
	 	new GasTurbineEngineXMLDoc().populate(data);
	 }
	 
	 private void addMicroturbineData()
	 {
	 	MTTable mtt = ePanel.getMTTable();
	 	Vector data = mtt.getData();
	 	new MicroturbineXMLDoc().populate(data);
	 }
	 
	 private void addNaturalGasICEngine1Data()
	 {
	 	IC1Table ngic1t = ePanel.getIC1Table();
	 	Vector data = ngic1t.getData();
	 	new ICEngine1XMLDoc().populate(data);
	 }
	 
	 private void addNaturalGasICEngine2Data()
	 {
	 	IC2Table ngic1t = ePanel.getIC2Table();
	 	Vector data = ngic1t.getData();
	 	new ICEngine2XMLDoc().populate(data);
	 }
	 
	 private void addGasTurbineEngineRow()
	 {
	 	GTTable gtt = ePanel.getGTTable();
	 	gtt.insertRow();
	 }
	 
	 private void removeGasTurbineRow()
	 {
	 	GTTable gtt = ePanel.getGTTable();
	 	gtt.removeRow();
	 }
	 
	 private void addMicroturbineRow()
	 {
	 	MTTable mtt = ePanel.getMTTable();
	 	mtt.insertRow();
	 }
	 
	 private void removeMicroturbineRow()
	 {
	 	MTTable mtt = ePanel.getMTTable();
	 	mtt.removeRow();
	 }
	 
	 private void addFuelCellRow()
	 {
	 	FCTable fct = ePanel.getFCTable();
	 	fct.insertRow();
	 }
	 
	 private void removeFuelCellRow()
	 {
	 	FCTable fct = ePanel.getFCTable();
	 	fct.removeRow();
	 }
	 
	 private void addDieselEngineRow()
	 {
	 	DieselTable dt = ePanel.getDieselTable();
	 	dt.insertRow();
	 }
	 
	 private void removeDieselEngineRow()
	 {
	 	DieselTable dt = ePanel.getDieselTable();
	 	dt.removeRow();
	 }

	 private void addIC1EngineRow()
	 {
	 	IC1Table ic1t = ePanel.getIC1Table();
	 	ic1t.insertRow();
	 }
	 
	 private void removeIC1EngineRow()
	 {
	 	IC1Table ic1t = ePanel.getIC1Table();
	 	ic1t.removeRow();
	 }
	 
	 private void addIC2EngineRow()
	 {
	 	IC2Table ic2t = ePanel.getIC2Table();
	 	ic2t.insertRow();
	 }

	 private void removeIC2EngineRow()
	 {
	 	IC2Table ic2t = ePanel.getIC2Table();
	 	ic2t.removeRow();
	 }	 
	 public static void main(String args[])
	 {
	  
	 }
}
