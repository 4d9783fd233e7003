/*
 * Computes the water-heating cogeneration results for one internal-combustion engine record from
 * the first engine table. It fills each result object in turn from user input, the engine data and
 * earlier results held by the DataCalculator. Each init method hands most fields to a shared
 * helper calculator and computes the engine-specific values inline. Methods read earlier results
 * back through the calculator, so current electric consumption must be ready before the WHR
 * savings; both must be ready before kW production; and kW production, operating data and WHR
 * savings must be ready before first-year savings. getSecond hands over to Calculation6a, which
 * repeats the sequence against the second engine table.
 */
package cogen.calculations.IC.water;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.CogenKWProd;
import cogen.appdata.CogenOpData;
import cogen.appdata.CogenWHRSavings;
import cogen.appdata.ConstantParameters;
import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.CurrentGasConsum;
import cogen.appdata.GasBillingData;
import cogen.appdata.UserInput;
import cogen.calculations.CogenCalculations;
import cogen.calculations.DataCalculator;
import cogen.calculations.IC.ICCalculations;
import cogen.db.DataManager;
import cogen.db.NaturalGasICEngine1;

import java.util.Vector;

/////////////////////////////////////////
// the entry point to Water Heating
/////////////////////////////////////////

public class Calculation6 extends ICCalculations
{
    /**
     * Helper calculators, one per result object; each receives the inherited userinput and the
     * iteration index along with the result it fills.
     */
    private CurrentGasConsumCalculation cgcc = new CurrentGasConsumCalculation();
    private CurrentElectricConsumCalculation cecc = new CurrentElectricConsumCalculation();
    private CogenOpDataCalculation codc = new CogenOpDataCalculation();
    private CogenWHRSavingsCalculation cwhrsc = new CogenWHRSavingsCalculation();
    private CogenDemandProdCalculation cdpc = new CogenDemandProdCalculation();
    private CogenKWProdCalculation ckwpc = new CogenKWProdCalculation();
    private CogenFYSCalculation cfysc = new CogenFYSCalculation();


    /**
     * Supplies the follow-up calculation, Calculation6a, which runs the same steps against the
     * second engine table.
     */
    public CogenCalculations getSecond()
    {
        return new Calculation6a();
    }


    /**
     * Fills current gas consumption entirely through the helper: expense, usage and rate for
     * natural gas, then the same three for diesel.
     */
    public void initCurrentGasConsum(CurrentGasConsum results, DataCalculator calculator, int iteration)
    {
        cgcc.setAnnualGasExpense(results, calculator, userinput, iteration);
        cgcc.setGasUsage(results, calculator, userinput, iteration);
        cgcc.setCurrentGasRate(results, calculator, userinput, iteration);
        cgcc.setDieselGasExpense(results, calculator, userinput, iteration);
        cgcc.setDieselGasUsage(results, calculator, userinput, iteration);
        cgcc.setDieselGasRate(results, calculator, userinput, iteration);
    }


    public void initCurrentElectricConsum(CurrentElectricConsum results, DataCalculator calculator, int iteration)
    {
        cecc.setAnnualElectricExpense(results, calculator, userinput, iteration);
        cecc.setAnnualKWHUsed(results, calculator, userinput, iteration);
        cecc.setCurrentKWHRate(results, calculator, userinput, iteration);
        cecc.setAnnualDemandExpense(results, calculator, userinput, iteration);
        cecc.setAnnualDemandKWUsed(results, calculator, userinput, iteration);
        cecc.setAnnualDemandRate(results, calculator, userinput, iteration);
        cecc.setAveragePeakDemand(results, calculator, userinput, iteration);
     }


    /**
     * iteration selects the engine record by position in the first engine table, so it must be a
     * valid index into that Vector.
     */
    public void initCogenOpData(CogenOpData cod, DataCalculator calculator, int iteration)
    {
        codc.setRunHours(cod, calculator, userinput, iteration);
        DataManager datamanager = calculator.datamanager;
        Vector nge1data = datamanager.getNaturalGasICEngine1Data();
        NaturalGasICEngine1 nge1 = (NaturalGasICEngine1)nge1data.get(iteration);
        double fuelConsumption = nge1.fuelConsumption;
        // Fuel consumption is scaled down by 100000 before use; for example 2,500,000 becomes
        // 25.0.
        double tmp = fuelConsumption / 100000d;

        // cgi is written before setCogenGasInput and the remaining codc steps run, so those steps
        // see this engine's value.
        cod.cgi = tmp;
        codc.setCogenGasInput(cod, calculator, userinput, iteration);
        codc.setAnnualCogenGasInput(cod, calculator, userinput, iteration);
        codc.setCogenFuelRate(cod, calculator, userinput, iteration);
        codc.setCogenFuelCost(cod, calculator, userinput, iteration);
    }


    public void initCogenWHRSavings(CogenWHRSavings cwhrs, DataCalculator calculator, int iteration)
    {
        cwhrsc.setHeatRecoveryEfficiency(cwhrs, calculator, userinput, iteration);
        DataManager datamanager = calculator.datamanager;
        Vector nge1data = datamanager.getNaturalGasICEngine1Data();
        NaturalGasICEngine1 nge1 = (NaturalGasICEngine1)nge1data.get(iteration);
        // Available waste heat adds jacket, exhaust and aftercooler heat, applies the recovery
        // efficiency and divides by 100000; for example 800,000 total heat at efficiency 0.75
        // gives 6.0.
        double totalHeat = nge1.heatToJacket + nge1.heatToExhaust + nge1.heatToAfterCooler;
        cwhrs.awh = totalHeat * cwhrs.getHeatRecoveryEfficiency() / 100000d;
        cwhrsc.setAvailableWH(cwhrs, calculator, userinput, iteration);
        // The gas energy offset is always zero in this calculation; only the electric offset is
        // derived below.
        cwhrs.eofg = 0.0d;
        
        // With advanced billing the electric offset is capped month by month against billed
        // therms; otherwise four annual estimates are compared.
        if( userinput.getAdvancedBillingSelected() )
        {
            initEnergyOffsetElectric(cwhrs, calculator, userinput, iteration);
        }
        else
        {
            // eofe is the smallest of the four estimates
            double[] values = new double[4];
            double  temp = cwhrs.getAvailableWH();
            double  temp2 = userinput.getYearlyOpHours();
                // Estimate one: available heat times yearly operating hours times 29.3.
                temp =  temp * temp2 * 29.3;
            values[0] = temp;
            CurrentElectricConsum cge = calculator.getCurrentElectricConsum();
            temp = cge.getAnnualKWHUsed();
            // Estimate two caps the offset at a quarter of the annual kWh used.
            values[1] = temp / 4;
            // Estimate three comes from water demand; for example 140 degrees and quantity 1000
            // give 8.333*80*1000 = 666,640, then *29.3/100000 = about 195.33.
            temp = 8.333d * ( userinput.getHotWaterTemperature()-60.0d) * userinput.getWaterQtyNeeded();
            temp =  29.3d * temp ;
            values[2] = temp / 100000d;
            // Estimate four is a quarter of the electric boiler size times its operating hours.
            temp = userinput.getWaterBoilerSize_Electric() * userinput.getBoilerOperationHours();
            values[3] = ( temp * 0.25d ) ;

            cwhrs.eofe = getMinimum(values);
        }    
    }



    /**
     * Reads the WHR savings and current electric consumption from the calculator, so both must
     * already be computed for this iteration.
     */
    public void initCogenKWProd(CogenKWProd ckp, DataCalculator calculator, int iteration)
    {
        ckwpc.setAnnualRunHours(ckp, calculator, userinput, iteration);
        DataManager datamanager = calculator.datamanager;
        Vector nge1data = datamanager.getNaturalGasICEngine1Data();
        NaturalGasICEngine1 nge1 = (NaturalGasICEngine1)nge1data.get(iteration);
        ckp.eo = nge1.powerOutput;
        ckwpc.setElectricOutput(ckp, calculator, userinput, iteration);
        ckwpc.setTotalKWGen(ckp, calculator, userinput, iteration);

        CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
        CurrentElectricConsum cec = calculator.getCurrentElectricConsum();
        // Overgeneration is total generation plus the electric offset minus current usage, clamped
        // at zero; for example 500,000 + 20,000 - 600,000 = -80,000, so 0 is stored.
        double temp = ckp.getTotalKWGen() + cwhrs.getEnergyOffsetElectric()
            - cec.getAnnualKWHUsed();
        // no overgeneration
        if(temp < 0)
        {
          ckp.akwog = 0.0d;
        }
        else
        {
          ckp.akwog = temp;
        }



    // The sell-back rate is set only after akwog is known, as the last step.
    ckwpc.setUtilitySellBackRate(ckp, calculator, userinput, iteration);
    }


    public void initCogenDemandProd(CogenDemandProd cdp, DataCalculator calculator, int iteration)
    {
        cdpc.setAnnualDemandGenerated(cdp, calculator, userinput, iteration);
        cdpc.setUtilityStandByCharge(cdp, calculator, userinput, iteration);
        cdpc.setAnnualUtilityStandByCharge(cdp, calculator, userinput, iteration);
    }


    /**
     * Relies on kW production, operating data and WHR savings already held by the calculator.
     */
    public void initCogenFirstYearSavings(CogenFirstYearSavings results, DataCalculator calculator, int iteration)
    {
        cfysc.setKWHSavings(results, calculator, userinput, iteration);
        cfysc.setDemandSavings(results, calculator, userinput, iteration);

        cfysc.setGasCostEliminated(results, calculator, userinput, iteration);
        cfysc.setElectricCostEliminated(results, calculator, userinput, iteration);
        cfysc.setEnergySoldBack(results, calculator, userinput, iteration);
        cfysc.setCogenFuelCost(results, calculator, userinput, iteration);
        CogenKWProd ckwp = calculator.getCogenKWProd();
        double temp;
        temp = ckwp.getTotalKWGen();
        // Annual maintenance cost is total kW generated times a per-unit rate: the configured
        // MAINTCOST when it has been changed, otherwise 0.015, so 1,000,000 gives 15,000.
        if(ConstantParameters.isMaintCostChanged())
        {
            results.amc = temp * ConstantParameters.MAINTCOST;
        }
        else
        {
            results.amc = temp * 0.015d;
        }

        cfysc.setCredit(results, calculator, userinput, iteration);
        cfysc.setImplementationCost(results, calculator, userinput, iteration);

        // overall and FERC efficiencies
        CogenOpData cod = calculator.getCogenOPData();
        CogenWHRSavings cwhrs = calculator.getCogenWHRSavings();
        double bse = ckwp.getTotalKWGen();
        double e = cwhrs.getEnergyOffsetElectric();
        double temp2 = cod.getAnnualCogenGasInput();
        // Both efficiencies convert generation and offset with 0.03412 and divide by annual gas
        // input, with FERC counting the offset at half; for example bse 1,000,000, e 200,000 and
        // input 100,000 give 40.944 overall and 37.532 FERC.
        results.oeff = (0.03412d*bse + 0.03412d*e ) * 100d / temp2;
        results.ferceff = (0.03412d*bse + 0.5d*0.03412d*e ) * 100d / temp2;


        // These summary steps run last, after amc, credit, implementation cost and the
        // efficiencies are on results.
        cfysc.setTotalCostSavings(results, calculator, userinput, iteration);
        cfysc.setSimplePayback(results, calculator, userinput, iteration);
        cfysc.setPresentWorthFactor(results, calculator, userinput, iteration);
        cfysc.setRateOfReturn(results, calculator, userinput, iteration);
    }



    /**
     * Derives the electric offset from monthly gas billing: each comparator is a monthly estimate,
     * capped each month by that month's billed therms, and the smallest yearly total wins.
     */
    private void initEnergyOffsetElectric(CogenWHRSavings cwhrs,
                                          DataCalculator calculator, UserInput userinput, int iteration )
    {
        Vector billingData = userinput.getBillingInfo();
        double[] therms = new double[12];
        double[] cost = new double[12];
        double[] smallerValuesOne = new double[12];
        double[] smallerValuesTwo = new double[12];
        double[] smallerValuesThree = new double[12];
        double[] values = new double[3];
        double comparatorOne, comparatorTwo, comparatorThree;


    //  loop thru and get the therms and costs from the array
        for(int i=0; i < billingData.size(); i++)
        {
            // Billing entries fill months by position; months with no entry keep zero therms, so
            // every comparator contributes zero for them.
            GasBillingData.BillingInfo  bi = (GasBillingData.BillingInfo)billingData.get(i);
            therms[i] = bi.getTherms();
            cost[i] = bi.getCost();
        }

        double temp =  cwhrs.getAvailableWH();
        temp = temp * userinput.getYearlyOpHours();
        // The yearly figure is divided by 12 here, while the simple path leaves it
        // undivided.
        temp =  29.3   * temp / 12.0;
        comparatorOne = temp;

        // Comparator two is the water-demand estimate spread over twelve months.
        temp = 8.333*(userinput.getHotWaterTemperature()-60.0)*userinput.getWaterQtyNeeded();
        temp = 29.3*    temp/12.0;
        temp = temp / 100000.0;
        comparatorTwo = temp ;

        // Comparator three is a quarter of boiler size times boiler hours, per month.
        temp = userinput.getWaterBoilerSize_Electric();
        temp = temp * userinput.getBoilerOperationHours();
        temp = 0.25 * temp;
        temp = temp / 12.0;
        comparatorThree = temp;

    //  per month, take the smaller of each comparator and the billed therms
        for(int i=0; i < therms.length; i++)
        {
            // Example: with comparatorOne 50 and monthly therms of 80 and then 30, those months
            // contribute 50 and 30.
            if(comparatorOne <= therms[i])
            {
                smallerValuesOne[i] = comparatorOne;
            }
            else
            {
                smallerValuesOne[i] = therms[i];
            }

            values[0] += smallerValuesOne[i];

            if(comparatorTwo <= therms[i])
            {
                smallerValuesTwo[i] = comparatorTwo;
            }
            else
            {
                smallerValuesTwo[i] = therms[i];
            }
            values[1] += smallerValuesTwo[i];

            // Strict comparison here, but on a tie both branches store the same value, so the
            // total is unaffected.
            if(comparatorThree < therms[i])
            {
                smallerValuesThree[i] = comparatorThree;
            }
            else
            {
                smallerValuesThree[i] = therms[i];
            }
            values[2] += smallerValuesThree[i];
        }

        // eofe is the smallest of the three yearly sums.
        cwhrs.eofe = getMinimum(values);

        // The monthly array behind the chosen sum is kept; sums are checked in order one, two,
        // three, so on equal sums the earlier comparator's array is stored.
        if(cwhrs.eofe == values[0])
    {
            cwhrs.eofeValuesArray = smallerValuesOne;
   }
        else if(cwhrs.eofe == values[1])
    {
       cwhrs.eofeValuesArray = smallerValuesTwo;
   }
        else if(cwhrs.eofe == values[2])
    {
            cwhrs.eofeValuesArray = smallerValuesThree;
   }
    }
}
