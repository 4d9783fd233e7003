/*
 * Computes the first-year savings figures of a cogeneration run from results that the
 * DataCalculator already holds: kilowatt-hour, demand, gas and electric cost eliminated, energy
 * sold back, fuel and maintenance cost. It then combines them into total savings, implementation
 * cost, efficiencies, payback, present worth factor and rate of return. The later setters read
 * fields that earlier setters stored on the same CogenFirstYearSavings, so the order is: the
 * component savings, then total savings and implementation cost, then payback and present worth,
 * then rate of return. Implementation cost per kW depends on the selected sequence, the selected
 * calculation class and the iteration's engine data row.
 */
package cogen.calculations;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.CogenKWProd;
import cogen.appdata.CogenOpData;
import cogen.appdata.CogenWHRSavings;
import cogen.appdata.ConstantParameters;
import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.CurrentGasConsum;
import cogen.appdata.UserInput;
import cogen.calculations.GT.chiller.Calculation1;
import cogen.calculations.GT.chiller.Calculation2;
import cogen.calculations.IC.chiller.Calculation1a;
import cogen.db.DataManager;
import cogen.db.FuelCells;
import cogen.db.NaturalGasICEngine1;
import cogen.db.NaturalGasICEngine2;
import cogen.sequences.DICEngineSeqSelector;
import cogen.sequences.FuelCellSeqSelector;
import cogen.sequences.GasTurbineEngineSeqSelector;
import cogen.sequences.ICEngineSeqSelector;
import cogen.sequences.MicroturbineSeqSelector;
import cogen.sequences.SequenceSelector;

import java.util.Vector;


public class CFYSCalculation {
    /*
       * oeff == overall efficiency
       * ferceff == FERC Efficiency
       * tcs == total cost savings
       * pwf == present worth factor
       * ror == rate of return
    */

    protected void setKWHSavings(CogenFirstYearSavings results,
                                 DataCalculator calculator,
                                 UserInput userinput, int iteration) {

        CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
        CogenKWProd ckwp = calculator.getCogenKWProd();

        // Overgenerated kWh is subtracted here because setEnergySoldBack credits it at the
        // sell-back rate. Example: 0.1 × (500,000 − 20,000) = 48,000.
        results.kwhs = cec.getCurrentKWHRate() * (ckwp.getTotalKWGen()- ckwp.getTotalKWOvergen());
        System.out.println(cec.ckr+" "+results.kwhs);
    }

    protected void setDemandSavings(CogenFirstYearSavings results,
                                    DataCalculator calculator, 
                                    UserInput userinput, int iteration) {

        // demand savings = 
        // current utility demand rate
        // * min(annual demand generated, annual demand used)
        // * units factor
        // - annual utility standby charge
        CogenDemandProd cogendemandprod = calculator.getCogenDemandProd();
        CurrentElectricConsum currentelectricconsum = 
              calculator.getCurrentElectricConsum();
        double value = 0.0;

        // One unit gives 0.5; n units give (n − 1)/n, so 2 gives 0.5 and 4 gives 0.75.
        double unitsFactor = userinput.getUnitsSelected();
        if(unitsFactor == 1) {
            unitsFactor = .5;
        }
        else {
            unitsFactor = (unitsFactor-1)/unitsFactor;
        }

        // The smaller of demand generated and demand used is credited; on a tie the used value is
        // taken, which is equal anyway.
        if(cogendemandprod.getAnnualDemandGenerated() 
           < currentelectricconsum.getAnnualDemandKWUsed()) {
            value = cogendemandprod.getAnnualDemandGenerated();
        } else {
            value = currentelectricconsum.getAnnualDemandKWUsed();
        }

        // Example: rate 10, credited demand 1000, factor 0.5 and standby charge 2000 give 10 ×
        // 1000 × 0.5 − 2000 = 3000.
        results.ds = currentelectricconsum.getAnnualDemandRate() 
             * value * unitsFactor 
             - cogendemandprod.getAnnualUtilityStandByCharge();

        return; 
    }

    protected void setGasCostEliminated(CogenFirstYearSavings results,
                                        DataCalculator calculator, 
                                        UserInput userinput, int iteration) {

        // energy offset gas * current gas rate

        CogenWHRSavings cogenwhrsavings = calculator.getCogenWHRSavings();
        CurrentGasConsum currentgasconsum = calculator.getCurrentGasConsum();

        results.gce = cogenwhrsavings.getEnergyOffsetGas()
              * currentgasconsum.getCurrentGasRate();

        return; 
    }
 
    protected void setElectricCostEliminated(CogenFirstYearSavings results,
                                             DataCalculator calculator, 
                                             UserInput userinput, 
                                             int iteration) {      
        CogenWHRSavings cogenwhrsavings = calculator.getCogenWHRSavings();
        CurrentElectricConsum currentelectricconsum = 
              calculator.getCurrentElectricConsum();

        results.ece = cogenwhrsavings.getEnergyOffsetElectric() 
              * currentelectricconsum.getCurrentKWHRate();

        return; 
    }

    protected void setEnergySoldBack(CogenFirstYearSavings results,
                                     DataCalculator calculator, 
                                     UserInput userinput, int iteration) {
        
        CogenKWProd cogenkwprod = calculator.getCogenKWProd();
        // Only overgenerated kWh earns the sell-back rate; the rest is counted in setKWHSavings.
        results.esb = cogenkwprod.getTotalKWOvergen()
            * cogenkwprod.getUtilitySellBackRate();

        return; 
    }

    protected void setCogenFuelCost(CogenFirstYearSavings results,
                                    DataCalculator calculator, 
                                    UserInput userinput, int iteration) {

        CogenOpData cogenopdata = calculator.getCogenOPData();
        results.cfc = cogenopdata.getCogenFuelCost();
        return; 
    }

    protected void setAnnualMaintenanceCost(CogenFirstYearSavings results,
                                            DataCalculator calculator,
                                            UserInput userinput, 
                                            int iteration) {
        
        CogenKWProd cogenkwprod = calculator.getCogenKWProd();
        //check if user has changed the assumed value
        if(ConstantParameters.isChanged()) {
            // A user-changed maintenance cost is multiplied by total kWh generated.
            results.amc = ConstantParameters.MAINTCOST * cogenkwprod.getTotalKWGen();
        } else {
            // The default rate is 0.01 per kWh, so 1,000,000 kWh costs 10,000.
            results.amc = cogenkwprod.getTotalKWGen() * .01;
        }
    }

    protected void setCredit(CogenFirstYearSavings results,
                             DataCalculator calculator, 
                             UserInput userinput, int iteration) {

        // The credit is always zero, and setTotalCostSavings does not add it.
        results.credit = 0;
    }

    protected void setImplementationCost(CogenFirstYearSavings results,
                                         DataCalculator calculator, 
                                         UserInput userinput,
                                         int iteration) {

        // This default stays for the DIC engine sequence and for any selector not matched below.
        double costPerKW = 3000.0; //default cost per kW

        DataManager datamanager = calculator.datamanager;
        SequenceSelector selector = calculator.getSelectedSequence();
        CogenKWProd cogenkwprod = calculator.getCogenKWProd();
        
                
        // A user-set implementation cost skips the whole lookup by sequence.
        if(ConstantParameters.isImplementationCostChanged()) {
            System.out.println("------------------>>>>>>>>><<<<<<<<<<<<<<"+ConstantParameters.IMPLCOST);
            if (ConstantParameters.REBATE > 0.0) { 
               // REBATE is a percentage. Example: REBATE 20, IMPLCOST 1500 and output 100 give 0.8
               // × 1500 × 100 = 120,000.
               results.implCost= (1.0-(ConstantParameters.REBATE/100.0))*ConstantParameters.IMPLCOST*cogenkwprod.getElectricOutput();
            } else {
               results.implCost = cogenkwprod.getElectricOutput()*ConstantParameters.IMPLCOST;
            }
            return;
        } 

        if(selector instanceof DICEngineSeqSelector) {
            //use default value already set above
        } else if (selector instanceof FuelCellSeqSelector) {
            // The row is chosen by the iteration index, so the iteration must be a valid index
            // into the fuel cell table.
            Vector fcData = datamanager.getFuelCellsData();
            //TO GET THE POWER CAPACITY
            FuelCells fc = (FuelCells) fcData.get(iteration);

            // At most 999 kW costs 6000 and at least 1000 costs 5000; an output strictly between
            // 999 and 1000 keeps the 3000 default.
            if(fc.powerOutput <= 999.0) {
                costPerKW = 6000.0;
            } else if (fc.powerOutput >= 1000.0) {
                costPerKW = 5000.0;
            }

        } else if(selector instanceof GasTurbineEngineSeqSelector) {
          costPerKW = 2500.0;
          //chiller calculations use a higher cost per kW
          CogenCalculations cogencalculator = calculator.getSelectedCalculator();
          // The GT chiller calculations replace the turbine's 2500 with 3000.
          if(cogencalculator instanceof Calculation1 || cogencalculator instanceof Calculation2) 
            costPerKW = 3000;
        } else if(selector instanceof ICEngineSeqSelector) {

         //engine data table depends on the IC engine type
           if(calculator.ICENGINETYPE == 1) {
             // Engine type 1 reads the first natural gas IC engine table and type 2 the second;
             // any other type keeps 3000 until the overrides below.
             Vector icEngineData = datamanager.getNaturalGasICEngine1Data();
             NaturalGasICEngine1 tmp = (NaturalGasICEngine1) icEngineData.
                                            get(iteration);
             // At most 500 kW costs 2500 and above 500 costs 2200.
             if(tmp.powerOutput <= 500.0) {
                costPerKW = 2500.0;
             } else if (tmp.powerOutput > 500.0) {
                costPerKW = 2200.0;
             }
           } else if(calculator.ICENGINETYPE == 2) {
             Vector icEngineData = datamanager.getNaturalGasICEngine2Data();
             NaturalGasICEngine2 tmp = (NaturalGasICEngine2) icEngineData.
                                            get(iteration);
             if(tmp.powerOutput <= 500.0) {
                costPerKW = 2500.0;
             } else if (tmp.powerOutput > 500.0) {
                costPerKW = 2200.0;
             }

           }
           CogenCalculations cogencalculator = calculator.getSelectedCalculator();

           
           // These checks run after the size-based lookup, so they override the 2500 or 2200
           // with 2800 for a chiller and 2300 for digester gas.
           if(cogencalculator instanceof cogen.calculations.IC.chiller.Calculation1 || cogencalculator instanceof Calculation1a)
              costPerKW = 2800;
           else if(cogencalculator instanceof cogen.calculations.IC.digestorgas.Calculation1 || cogencalculator instanceof cogen.calculations.IC.digestorgas.Calculation1a
                   || cogencalculator instanceof cogen.calculations.IC.digestorgas.Calculation2 || cogencalculator instanceof cogen.calculations.IC.digestorgas.Calculation2a
                   || cogencalculator instanceof cogen.calculations.IC.digestorgas.Calculation3 || cogencalculator instanceof cogen.calculations.IC.digestorgas.Calculation3a)
              costPerKW = 2300;

        } else if(selector instanceof MicroturbineSeqSelector) {
            costPerKW = 2500.0;
          
          CogenCalculations cogencalculator = calculator.getSelectedCalculator();
          // Only the microturbine chiller calculation raises the cost to 3000.
          if(cogencalculator instanceof cogen.calculations.MT.chiller.Calculation1) {
            
            costPerKW = 3000;
          }
          
        } 


        // Example: an output of 200 at 2500 per kW gives 500,000.
        results.implCost = cogenkwprod.getElectricOutput() * costPerKW;
    }

    protected void setOverallEfficiency(CogenFirstYearSavings results,
                                        DataCalculator calculator, 
                                        UserInput userinput, int iteration) {

         CogenKWProd cogenkwprod = calculator.getCogenKWProd();
         CogenWHRSavings cogenwhrsavings = calculator.getCogenWHRSavings();
         CogenOpData cogenopdata = calculator.getCogenOPData();

        // Example: 1,000,000 kWh × .03412 = 34,120, plus a gas offset of 20,000, over a gas input
        // of 100,000 gives 54.12.
        results.oeff = 100.0 * ((cogenkwprod.getTotalKWGen() * .03412) 
            + cogenwhrsavings.getEnergyOffsetGas())
            / cogenopdata.getAnnualCogenGasInput();
    }

    protected void setFERCEfficiency(CogenFirstYearSavings results,
                                     DataCalculator calculator, 
                                     UserInput userinput, int iteration) {

        CogenKWProd cogenkwprod = calculator.getCogenKWProd();
        CogenWHRSavings cogenwhrsavings = calculator.getCogenWHRSavings();
        CogenOpData cogenopdata = calculator.getCogenOPData();

        // Same as the overall efficiency but with the gas offset halved: with the numbers above,
        // 34,120 + 10,000 over 100,000 gives 44.12.
        results.ferceff= 100.0 * ((cogenkwprod.getTotalKWGen() * .03412) 
            + (cogenwhrsavings.getEnergyOffsetGas() / 2.0))
            / cogenopdata.getAnnualCogenGasInput();

    }

    /**
     * Reads the seven component fields, so each of their setters must run first; neither credit
     * nor implementation cost enters the total.
     */
    protected void setTotalCostSavings(CogenFirstYearSavings results,
                                       DataCalculator calculator, 
                                       UserInput userinput, int iteration) {

      //totalcostsavings =  kwhsavings+demandsavings
      //    +gascostelim +elecostelim+energysoldback
      //   -fuelcost-annualmaintenancecost

      results.tcs = results.kwhs + results.ds + results.gce
              + results.ece + results.esb - results.cfc - results.amc ;

      System.out.println("\n\nkwhs "+results.kwhs);
      System.out.println("ds "+results.ds);
      System.out.println("gce "+results.gce);
      System.out.println("ece "+results.ece);
      System.out.println("esb "+results.esb);
      System.out.println("cfc "+results.cfc);
      System.out.println("amc "+results.amc);
      System.out.println("\n\n########################   "+results.tcs);
    }

    /**
     * Needs both implCost and tcs set first. Example: 500,000 / 100,000 gives a payback of 5.
     */
    protected void setSimplePayback(CogenFirstYearSavings results,
                                    DataCalculator calculator, 
                                    UserInput userinput, int iteration) {

       //  Field Implementation Cost MUST be set FIRST!!!
       results.sp = results.implCost / results.tcs;
    }

    /**
     * Example: implCost 500,000 and tcs 100,000 give 450,000 / (53,000 + 15,650) ≈ 6.56.
     */
    protected void setPresentWorthFactor(CogenFirstYearSavings results,
                                         DataCalculator calculator, 
                                         UserInput userinput, 
                                         int iteration) {


       // Field Total Cost Savings and Field Implementation Cost MUST be set FIRST!!!
        results.pwf = results.implCost * 0.90 / (results.tcs * 0.53 
              + results.implCost * 0.03130);
    }

    /**
     * Example: a pwf of 6.56 gives 1.079 × 6.56^−1.091 × 100 ≈ 13.9.
     */
    protected void setRateOfReturn(CogenFirstYearSavings results,
                                   DataCalculator calculator, 
                                   UserInput userinput, int iteration) {
        
        //Field pwf MUST be set FIRST!!!
        results.ror = 1.079 * (Math.pow(results.pwf,-1.091)) * 100.0;
    }


    //not implemented
    protected void setChillerSize(CogenFirstYearSavings results,
                                  DataCalculator calculator, 
                                  UserInput userinput, int iteration) {
    }
}
