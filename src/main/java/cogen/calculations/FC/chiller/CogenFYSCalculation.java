/*
 * Provides the first-year savings steps for this package by overriding fifteen protected setters
 * of CFYSCalculation. Every override hands its savings record, calculator, user input and
 * iteration index to the superclass method of the same name and adds nothing, so each figure
 * equals the base class result. This subclass sets no call order of its own; any order between
 * steps comes from the code that calls them.
 */
package cogen.calculations.FC.chiller;

import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.UserInput;
import cogen.calculations.CFYSCalculation;
import cogen.calculations.DataCalculator;

public class CogenFYSCalculation extends CFYSCalculation{

	/**
	 * New logic placed in any of these bodies affects only this subclass; other CFYSCalculation
	 * subclasses keep the base logic.
	 */
	@Override
	protected void setKWHSavings(CogenFirstYearSavings cfys,DataCalculator calculator,UserInput input,int iteration){
		super.setKWHSavings(cfys, calculator, input, iteration);
	}
	
	@Override
	protected void setDemandSavings(CogenFirstYearSavings cfys,DataCalculator calculator, UserInput input, int iteration){
		super.setDemandSavings(cfys, calculator, input, iteration);
	}
	
	@Override
	protected void setGasCostEliminated(CogenFirstYearSavings cfys,DataCalculator calculator, UserInput input, int iteration){
		super.setGasCostEliminated(cfys, calculator, input, iteration);
	}
	
	@Override
	protected void setElectricCostEliminated(CogenFirstYearSavings cfys,DataCalculator calculator, UserInput input ,int iteration){
		super.setElectricCostEliminated(cfys, calculator, input, iteration);
	}
	
	@Override
	protected void setEnergySoldBack(CogenFirstYearSavings cfys,DataCalculator calculator, UserInput input ,int iteration){
		super.setEnergySoldBack(cfys, calculator, input, iteration);
	}
	
	/**
	 * Has the same name as the fuel-cost step in CogenOpDataCalculation but takes a
	 * CogenFirstYearSavings record, so the two are separate methods on separate base classes.
	 */
	@Override
	protected void setCogenFuelCost(CogenFirstYearSavings cfys,DataCalculator calculator, UserInput input ,int iteration){
		super.setCogenFuelCost(cfys, calculator, input, iteration);
	}
	
	@Override
	protected void setAnnualMaintenanceCost(CogenFirstYearSavings cfys,DataCalculator calculator, UserInput input ,int iteration){
		super.setAnnualMaintenanceCost(cfys, calculator, input, iteration);
	}
	
	@Override
	protected void setCredit(CogenFirstYearSavings cfys,DataCalculator calculator, UserInput input ,int iteration){
		super.setCredit(cfys, calculator, input, iteration);
	}
	
	@Override
	protected void setImplementationCost(CogenFirstYearSavings cfys,DataCalculator calculator, UserInput input ,int iteration){
		super.setImplementationCost(cfys, calculator, input, iteration);
	}
	
	@Override
	protected void setOverallEfficiency(CogenFirstYearSavings cfys,DataCalculator calculator, UserInput input ,int iteration){
		super.setOverallEfficiency(cfys, calculator, input, iteration);
	}
	
	@Override
	protected void setFERCEfficiency(CogenFirstYearSavings cfys,DataCalculator calculator, UserInput input ,int iteration){
		super.setFERCEfficiency(cfys, calculator, input, iteration);
	}
	
	@Override
	protected void setTotalCostSavings(CogenFirstYearSavings cfys,DataCalculator calculator, UserInput input ,int iteration){
		super.setTotalCostSavings(cfys, calculator, input, iteration);
	}
	
	/**
	 * The payback figure comes entirely from the superclass, including however it handles a zero
	 * or negative saving.
	 */
	@Override
	protected void setSimplePayback(CogenFirstYearSavings cfys,DataCalculator calculator, UserInput input ,int iteration){
		super.setSimplePayback(cfys, calculator, input, iteration);
	}
			
	@Override
	protected void setPresentWorthFactor(CogenFirstYearSavings cfys,DataCalculator calculator, UserInput input ,int iteration){
		super.setPresentWorthFactor(cfys, calculator, input, iteration);
	}
	
	/**
	 * The iteration index passes through as given, so any difference between iterations in this
	 * figure comes from the superclass.
	 */
	@Override
	protected void setRateOfReturn(CogenFirstYearSavings cfys,DataCalculator calculator, UserInput input ,int iteration){
		super.setRateOfReturn(cfys, calculator, input, iteration);
	}
}
