/*
 * Fills the demand-side fields of a CogenDemandProd from the shared DataCalculator: annual demand
 * generated, standby charge per unit and annual standby charge. Annual demand is twelve times the
 * electric output, derated by the site temperature when the gas turbine sequence is selected.
 * setAnnualUtilityStandByCharge reads the per-unit charge, so setUtilityStandByCharge must run
 * first.
 */
package cogen.calculations;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.CogenKWProd;
import cogen.appdata.ConstantParameters;
import cogen.appdata.UserInput;
import cogen.db.DataManager;
import cogen.sequences.GasTurbineEngineSeqSelector;
import cogen.sequences.SequenceSelector;

public class CDPCalculation {
    protected void setAnnualDemandGenerated(CogenDemandProd results, 
                    DataCalculator calculator, UserInput userinput, 
                    int iteration) {

       SequenceSelector selector = calculator.getSelectedSequence();
            
       // Only the gas turbine sequence derates by temperature; every other selector takes the
       // plain value in the else branch.
       if(selector instanceof GasTurbineEngineSeqSelector) {
                DataManager datamanager = calculator.datamanager;
                String state = userinput.getState();
                String city = userinput.getCity();
                // The temperature comes from the DataManager table keyed by the user's state and
                // city.
                double temperature = datamanager.getTemperature(state,city);
                 System.out.println( temperature);        
                 // degrees above the 59 F rating temperature
                 temperature = temperature - 59;


                // Each band applies its factor to the full difference above 59, not only to the
                // part past the band edge. Example: 75 F gives 16, so an output of 1000 yields
                // 12000 × 0.996^16 ≈ 11,255. A difference of zero gives a factor of 1, the same
                // value as the below-59 branch.
                CogenKWProd ckp = calculator.getCogenKWProd();
                //G19=E14*12*POWER(0.99,temp-59),
                
                if(temperature >= 0 && temperature <= 10)
                    results.adg = (ckp.getElectricOutput()*12) * Math.pow(0.99,temperature);
                else if(temperature > 10 && temperature <= 20)
                    results.adg = (ckp.getElectricOutput()*12) * Math.pow(0.996,temperature);
                else if(temperature > 20)
                    results.adg = (ckp.getElectricOutput()*12) * Math.pow(0.9966,temperature);
                else if(temperature < 0) 
                     results.adg = (ckp.getElectricOutput()*12);
                
                
           } else {
               CogenKWProd ckp = calculator.getCogenKWProd();
               results.adg = ckp.getElectricOutput()*12;
             
           }

         return;
    }

    protected void setUtilityStandByCharge(CogenDemandProd results, 
                    DataCalculator calculator, UserInput userinput, 
                    int iteration) {

        // A charge the user changed replaces the default of 30 per unit of electric output.
        if(ConstantParameters.isStandByChargeChanged())
            results.sbcharge = ConstantParameters.STANDBYCHARGE;
        else
            results.sbcharge = 30;

        return; 
    }

    protected void setAnnualUtilityStandByCharge(CogenDemandProd results, 
                    DataCalculator calculator, UserInput userinput, 
                    int iteration) {

        CogenKWProd ckp = calculator.getCogenKWProd();
        // Example: an output of 1200 at the default 30 gives an annual standby charge of 36,000.
        results.usbcharge = ckp.getElectricOutput()*results.sbcharge;

        return;
    }
}
