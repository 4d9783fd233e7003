/*
 * Supplies the current electric consumption steps for the direct-heat variant, each forwarding
 * unchanged to CECCalculation. The protected methods are redeclared here so that Calculation4 in
 * this package can call them.
 */
package cogen.calculations.GT.directheat;

import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.UserInput;
import cogen.calculations.CECCalculation;
import cogen.calculations.DataCalculator;

public class CurrentElectricConsumCalculation extends CECCalculation {
    
    protected void setAnnualElectricExpense(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setAnnualElectricExpense(results, calculator, userinput, iteration);
    }
    
    /**
     * Listed before setAnnualKWHUsed, but Calculation4 calls it after that method; call order
     * follows Calculation4, not this listing.
     */
    protected void setCurrentKWHRate(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setCurrentKWHRate(results, calculator, userinput, iteration);
    }
    
    /**
     * Calculation4 later reads the annual kWh used when computing overgeneration.
     */
    protected void setAnnualKWHUsed(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setAnnualKWHUsed(results, calculator, userinput, iteration);
    }
    
    protected void setAnnualDemandExpense(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setAnnualDemandExpense(results, calculator, userinput, iteration);
    }
    
    /**
     * Calculation4 calls this after setAnnualDemandKWUsed and before setAveragePeakDemand, which
     * comes last.
     */
    protected void setAnnualDemandRate(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setAnnualDemandRate(results, calculator, userinput, iteration);
    }
    
    protected void setAnnualDemandKWUsed(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setAnnualDemandKWUsed(results, calculator, userinput, iteration);
    }
    
    protected void setAveragePeakDemand(CurrentElectricConsum results, DataCalculator calculator, UserInput userinput, int iteration) {
        super.setAveragePeakDemand(results, calculator, userinput, iteration);
    }
    
}
