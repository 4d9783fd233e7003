package cogen.ServerApplication.ProjectServer;

import cogen.gui.chpUI.QPanelModel;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Vector;

/**
 * Interface with CogenServer
 * 
 */
public interface CogenServerInf extends Remote {
	/**
	 * Replaces the pin of the user whose email and old pin match
	 * 
	 * @return always true
	 */
	public boolean updateUserLogin(String email, String oldPin, String newPin)
			throws RemoteException;

	public boolean addNewUser(String email, String name) throws Exception;

	public boolean checkUserID(String userEMail) throws Exception;

	public boolean checkPinValidity(String userEMail, String pin)
			throws Exception;

	public void reEmailPin(String email) throws Exception;

	public void addLoggedUser(String email) throws Exception;

	public Vector getLoggedUsers() throws Exception;

	public String writeData() throws Exception;

	/**
	 * Populates the given Diesel DB with the given Vector
	 * 
	 * @param data
	 *            is a Vector wrapping Vectors
	 */
	public void populateDieselDB(Vector data) throws Exception;

	/**
	 * Populates the given Fuel Cells DB with the given Vector
	 * 
	 * @param data
	 *            is a Vector wrapping Vectors
	 */
	public void populateFuellCellsDB(Vector data) throws Exception;

	/**
	 * Populates the given Gas Turbine DB with the given Vector
	 * 
	 * @param data
	 *            is a Vector wrapping Vectors
	 */
	public void populateGasTurbineDB(Vector data) throws Exception;

	/**
	 * Populates the given IC Engine 2p DB with the given Vector
	 * 
	 * @param data
	 *            is a Vector wrapping Vectors
	 */
	public void populateIC2EngineDB(Vector data) throws Exception;

	/**
	 * Populates the given IC Engine 1p DB with the given Vector
	 * 
	 * @param data
	 *            is a Vector wrapping Vectors
	 */
	public void populateIC1EngineDB(Vector data) throws Exception;

	/**
	 * Populates the given Microturbine DB with the given Vector
	 * 
	 * @param data
	 *            is a Vector wrapping Vectors
	 */
	public void populateMicroturbineDB(Vector data) throws Exception;

	/**
	 * Gets the data from the Diesel XML file and returns Vector of
	 * DieselICEngine
	 * 
	 * @return
	 */
	public Vector getDieselICEngineData() throws Exception;

	/**
	 * Gets the data from the FUEL CELLS XML file and returns Vector of
	 * ICEngine1p
	 * 
	 * @return
	 */
	public Vector getFuelCellsData() throws Exception;

	/**
	 * Gets the data from the GAS TURBINE ENGINE XML file and returns Vector of
	 * GasTurbineEngine
	 * 
	 * @return
	 */
	public Vector getGasTurbineData() throws Exception;

	/**
	 * Gets the data from the NATURAL GAS ENGINE 1 XML file and returns Vector
	 * of ICEngine
	 * 
	 * @return
	 */
	public Vector getICEngine1Data() throws Exception;

	/**
	 * Gets the data from the NATURAL GAS ENGINE 2 XML file and returns Vector
	 * of ICEngine
	 * 
	 * @return
	 */
	public Vector getICEngine2Data() throws Exception;

	/**
	 * Gets the data from the MICROTURBINE XML file and returns Vector of
	 * Microturbine
	 * 
	 * @return
	 */
	public Vector getMicroturbineData() throws Exception;

	public Vector getQPanelIDs() throws Exception;

	public QPanelModel getQPanelModel(String qid) throws Exception;

	public QPanelModel getDefaultQPanelModel(String qid) throws Exception;

	public void addQPanelModel(QPanelModel model) throws Exception;

}
