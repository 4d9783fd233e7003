package cogen.calculations;

import cogen.appdata.CogenWHRSavings;
import cogen.appdata.CurrentGasConsum;
import cogen.appdata.UserInput;
import cogen.db.EnthalpyData;
import cogen.db.GasTurbineEngine;
import cogen.sequences.DICEngineSeqSelector;
import cogen.sequences.FuelCellSeqSelector;
import cogen.sequences.GasTurbineEngineSeqSelector;
import cogen.sequences.ICEngineSeqSelector;
import cogen.sequences.MicroturbineSeqSelector;
import cogen.sequences.SequenceSelector;

import java.util.Vector;

/**
 * <p>Title: Cogeneration Decision Support System</p>
 *
 * <p>Description: A CWHRSCalculation class implementation.</p>
 *
 */
public class CWHRSCalculation
{
	
	
    /**
     * hre is always set to 0.80, whatever the inputs or iteration. setAvailableWH reads
     * results.hre, so this must run before it.
     */
    protected void setHeatRecoveryEfficiency(CogenWHRSavings results,
            DataCalculator calculator, UserInput userinput,int iteration)
    {
        //Initial value for this variable is 80%
        results.hre=.80;
    }


    /**
     * Only the gas turbine branch computes awh here. The other branches scale an awh that must
     * already hold a per-unit value, so calling this twice multiplies by units twice.
     */
    protected void setAvailableWH(CogenWHRSavings results,
            DataCalculator calculator, UserInput userinput,int iteration)
    {
        CurrentGasConsum cgc=calculator.getCurrentGasConsum();
        Vector datafile = calculator.datafile1;
        Vector enthalpydb = calculator.datamanager.getEnthalpyData();

        SequenceSelector selector;
        selector = calculator.getSelectedSequence();

        if(selector instanceof GasTurbineEngineSeqSelector)
        {
            // If iteration is past the end of datafile, awh is left exactly as it was and is not
            // scaled by units.
            if(iteration < datafile.size())
            {
                GasTurbineEngine gt = (GasTurbineEngine)datafile.get(iteration);

                double hre=results.hre;

                // Example: massFlow 100, exhTemperature 825, hre 0.8 gives 0.265 * 100 * 500 * 0.8
                // / 100000 = 0.106. An exhTemperature below 325 makes awh negative.
                results.awh=.265 *  (gt.massFlow * (gt.exhTemperature - 325)) *
                        hre /100000;

                // With units 0, awh becomes 0.
                results.awh=results.awh*results.units;
            }
        }
        else if(selector instanceof FuelCellSeqSelector)
        {
        	results.awh=results.awh*results.units;
        }
        else if(selector instanceof ICEngineSeqSelector)
		{
        	results.awh=results.awh*results.units;
		}
		else if(selector instanceof MicroturbineSeqSelector)
		{
			results.awh=results.awh*results.units;
		}
		else if(selector instanceof MicroturbineSeqSelector)
		{
        	results.awh=results.awh*results.units;
		}
		else if(selector instanceof DICEngineSeqSelector)
		{
			results.awh=results.awh*results.units;
		}
    }


    /**
     * eofg is the smallest of four candidate offsets. This reads results.awh and cgc.agu, so both
     * must be set first.
     */
    protected void setEnergyOffsetGas(CogenWHRSavings results,
            DataCalculator calculator, UserInput userinput,int iteration)
    {
        Vector enthalpydb = calculator.datamanager.getEnthalpyData();
        CurrentGasConsum cgc = calculator.getCurrentGasConsum();
        double[] values= new double[4];
        double q11_tf1=userinput.getYearlyOpHours();
        double q6a_tf1=userinput.getSteamNeeded();
        double q6a_tf2=userinput.getSteamReqHours();
        double q7a_tf1=userinput.getSteamPressure();
        double q7b_tf1=userinput.getSteamBoilerSize_Gas();

        // inputSteamPressure
        EnthalpyData enthalpydata;
        // Choice 2 is PRESSURE. If no row matches, the lookup returns null and the steam
        // candidate below is left out of the minimum.
        enthalpydata =  CogenCalculations.getEnthalpyDataAt(enthalpydb,q7a_tf1,2);

        //the btu cost of waste heat per year

        values[0] = results.awh * q11_tf1;

        //the gas offset due to existing boilers plus the inclusion of set
        //temperature and add conditioning
        values[1] = cgc.agu;


        //     ' the gas offset that is the smaller of heat required for anual
        //     ' steam or boiler total btn

        if (enthalpydata != null)
        {
            values[2] = (q6a_tf1 * q6a_tf2 * (enthalpydata.hg - 148 )/ 80000);
        }
        else
        {
            values[2] = Double.MAX_VALUE;
        }

        // Example: boiler size 11 and 10 hours give 11 * 10 * 0.25 / 80000 = 0.00034375.
        values[3] = (q7b_tf1 * q6a_tf2 * .25) / 80000;

        results.eofg = getMinimum(values);
    }



    protected void setEnergyOffsetElectric(CogenWHRSavings results,
            DataCalculator calculator, UserInput userinput,int iteration)
    {
        // ' there is no electicity offset
        results.eofe = 0;
    }

    /**
     * An empty array throws ArrayIndexOutOfBoundsException. A NaN in values[0] is always returned;
     * a NaN later in the array is skipped, because comparisons with NaN are false.
     */
    public double getMinimum(double[] values)
    {
        double result = values[0];

        for (int i = 1; i < values.length; i++)
        {
            if (result > values[i])
            {
                result = values[i];
            }
        }

        return result;
    }
}
