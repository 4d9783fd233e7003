/*
 * Provides the operating-data steps for this package by overriding five protected steps of
 * CODCalculation. Each step hands its record, calculator, user input and iteration index to the
 * superclass unchanged, so results match the base class.
 */
package cogen.calculations.FC.chiller;

import cogen.appdata.CogenOpData;
import cogen.appdata.UserInput;
import cogen.calculations.CODCalculation;
import cogen.calculations.DataCalculator;

public class CogenOpDataCalculation extends CODCalculation{
	
	@Override
	protected void setRunHours(CogenOpData cod,DataCalculator calculator,UserInput input,int iteration){
		super.setRunHours(cod, calculator, input, iteration);
	}
	
	@Override
	protected void setCogenGasInput(CogenOpData cod,DataCalculator calculator, UserInput input ,int iteration){
		super.setCogenGasInput(cod, calculator, input, iteration);
	}
	
	@Override
	protected void setAnnualCogenGasInput(CogenOpData cod,DataCalculator calculator, UserInput input ,int iteration){
		super.setAnnualCogenGasInput(cod, calculator, input, iteration);
	}
	
	@Override
	protected void setCogenFuelRate(CogenOpData cod,DataCalculator calculator, UserInput input ,int iteration){
		super.setCogenFuelRate(cod, calculator, input, iteration);
	}
	
	/**
	 * Takes a CogenOpData record, so it is distinct from the fuel-cost step of the same name in
	 * CogenFYSCalculation.
	 */
	@Override
	protected void setCogenFuelCost(CogenOpData cod,DataCalculator calculator, UserInput input ,int iteration){
		super.setCogenFuelCost(cod, calculator, input, iteration);
	}
}
