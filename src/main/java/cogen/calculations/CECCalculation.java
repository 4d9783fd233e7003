/*
 * Copies the user's electric usage and cost inputs into a CurrentElectricConsum and derives unit
 * rates from them. Each setter reads UserInput or the results object; the calculator and iteration
 * parameters are not used. The two rate setters divide fields that other setters fill, so expense
 * and usage must be set before the rate. A user-changed value in ConstantParameters replaces
 * either computed rate.
 */
package cogen.calculations;

import cogen.appdata.ConstantParameters;
import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.UserInput;

public class CECCalculation {
      protected void setAnnualElectricExpense(CurrentElectricConsum results, 
                    DataCalculator calculator, UserInput userinput, 
                    int iteration) {
            results.aee= userinput.getTotalKWHUsageCost();
      }
      
       
      protected void setCurrentKWHRate(CurrentElectricConsum results,
                                       DataCalculator calculator,
                                       UserInput userinput, int iteration) {
          
       // When the user has changed the electricity cost, that value is used and the division is
       // skipped.
       if(ConstantParameters.isElectricityCostChanged()) {
           System.out.println("pat is the mole  :::");
           results.ckr = ConstantParameters.ELECTRICITYCOST;
           return;
       } else {
          // Depends on setAnnualElectricExpense and setAnnualKWHUsed having run. Example: 40 / 200
          // gives 0.2 per kWh.
          results.ckr = results.aee/results.aku;         
       }
      }
      
      protected void setAnnualKWHUsed(CurrentElectricConsum results,
                                      DataCalculator calculator,
                                      UserInput userinput, int iteration) {
          results.aku = userinput.getElecEnergyConsum();          
      }
      
      protected void setAnnualDemandExpense(CurrentElectricConsum results,
                                            DataCalculator calculator, 
                                            UserInput userinput, int iteration) {
          results.ade = userinput.getTotalDemandCharges();          
      }
      
      
      protected void setAnnualDemandRate(CurrentElectricConsum results,
                                         DataCalculator calculator, 
                                         UserInput userinput, int iteration) {
           if(ConstantParameters.isDemandChargeChanged()) {
               results.adr = ConstantParameters.DEMANDCHARGE;
               return;
           } else {
               // Needs ade and adku set first. Example: 50 / (200 × 12) ≈ 0.0208.
               results.adr = results.ade/results.adku;
           }           
      }
      
      
      protected void setAnnualDemandKWUsed(CurrentElectricConsum results,
                                            DataCalculator calculator, 
                                            UserInput userinput, int iteration) {
           // Annual demand is the average monthly demand times 12, e.g. 200 becomes 2400.
           results.adku = userinput.getAverageElecDemand() * 12;
      }
      
      
      protected void setAveragePeakDemand(CurrentElectricConsum results,
                                          DataCalculator calculator,
                                          UserInput userinput, int iteration) {
           // Peak demand is taken as the average demand input unchanged.
           results.apd = userinput.getAverageElecDemand();  
      }
}
