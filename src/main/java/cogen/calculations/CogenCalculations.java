/*
 * Base for the per-technology calculation sets. getCalculations stores the chosen SequenceSelector
 * and UserInput in static fields and hands the selector to the matching GT, FC, MT, IC or DIC
 * factory, which returns a CogenCalculations whose init methods fill each output object for an
 * iteration. The class also holds shared helpers: a minimum over an array, and a steam-table
 * lookup returning the enthalpy row for a pressure or temperature. That lookup tries an exact
 * match first and otherwise builds a scaled row from the first near row in a value band.
 */
package cogen.calculations;

import cogen.appdata.CogenDemandProd;
import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.CogenKWProd;
import cogen.appdata.CogenOpData;
import cogen.appdata.CogenWHRSavings;
import cogen.appdata.CurrentElectricConsum;
import cogen.appdata.CurrentGasConsum;
import cogen.appdata.UserInput;
import cogen.calculations.DIC.DICCalculations;
import cogen.calculations.FC.FCCalculations;
import cogen.calculations.GT.GTCalculations;
import cogen.calculations.IC.ICCalculations;
import cogen.calculations.MT.MTCalculations;
import cogen.db.EnthalpyData;
import cogen.sequences.DICEngineSeqSelector;
import cogen.sequences.FuelCellSeqSelector;
import cogen.sequences.GasTurbineEngineSeqSelector;
import cogen.sequences.ICEngineSeqSelector;
import cogen.sequences.MicroturbineSeqSelector;
import cogen.sequences.SequenceSelector;

import java.util.Vector;

public abstract class CogenCalculations
{

    /**
     * Choice codes for getEnthalpyDataAt: 1 matches rows on temperature, 2 on pressure.
     */
    public final static int TEMPERATURE = 1;
    public final static int PRESSURE = 2;

    /**
     * Static, so one UserInput is shared by every instance; both setUserInput and getCalculations
     * overwrite it.
     */
    public static UserInput userinput;

    /**
     * Holds the selector passed to the most recent getCalculations call.
     */
    protected static SequenceSelector selector;

    /**
     * Returns null here; only an override can supply another instance.
     */
    public CogenCalculations getSecond()
    {
        return null;
    }

    public static void setUserInput(UserInput userinputv)
    {
        userinput = userinputv;
    }

    /**
     * The statics are assigned before dispatch, so they change even when no type matches and null
     * is returned. The checks run in order and the first instanceof match picks the factory; a
     * null selector fails every check and yields null.
     */
    public static CogenCalculations getCalculations(SequenceSelector pselector,
            UserInput userinput)
    {
        selector = pselector;
        CogenCalculations.userinput = userinput;

        if (pselector instanceof GasTurbineEngineSeqSelector)
        {
            return GTCalculations.
                    getCalculation(pselector);
        }
        else if  (pselector instanceof FuelCellSeqSelector)
        {
            return FCCalculations.
                    getCalculation(pselector);
        }
        else if (pselector instanceof MicroturbineSeqSelector)
        {
            return MTCalculations.
                    getCalculation(pselector);
        }
        else if  (pselector instanceof ICEngineSeqSelector)
        {
            return ICCalculations.
                    getCalculation(pselector);
        }
        else if  (pselector instanceof DICEngineSeqSelector)
        {
            return DICCalculations.
                    getCalculation(pselector);
        }
        else
        {
            return null;
        }
    }

    public abstract void initCurrentGasConsum(CurrentGasConsum cgc,
            DataCalculator calculator, int iteration);

    public abstract void initCurrentElectricConsum(CurrentElectricConsum cec,
            DataCalculator calculator, int iteration);

    public abstract void initCogenOpData(CogenOpData opdata,
            DataCalculator calculator, int iteration);

    public abstract void initCogenWHRSavings(CogenWHRSavings results,
            DataCalculator calculator, int iteration);

    public abstract void initCogenKWProd(CogenKWProd kwprod,
            DataCalculator calculator, int iteration);

    public abstract void initCogenDemandProd(CogenDemandProd demandprod,
            DataCalculator calculator, int iteration);

    public abstract void initCogenFirstYearSavings(
            CogenFirstYearSavings firstyearsavings, DataCalculator calculator,
            int iteration);


    /**
     * Linear scan keeping the smallest value seen, so {5, 3, 7} gives 3. An empty array throws
     * ArrayIndexOutOfBoundsException at values[0]. A NaN never wins a comparison, so it is
     * returned only when it sits at index 0, and in that case every later value is ignored.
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

    /**
     * Returns the first row, in table order, whose temperature (choice 1) or pressure (choice 2)
     * equals givenvalue exactly; only after that fails does it fall back to the approximate
     * search. An empty table, or a choice other than 1 or 2, finds no exact match and goes
     * straight to the fallback, which returns null for both.
     */
    public static EnthalpyData getEnthalpyDataAt(Vector enthalpydb,
            double givenvalue, int choice)
    {
        EnthalpyData enthalpydata = null;

        for (int i = 0; i < enthalpydb.size(); i++)
        {
            enthalpydata = (EnthalpyData)enthalpydb.get(i);
            if (choice == CogenCalculations.TEMPERATURE)
            {
                if (enthalpydata.temperature == givenvalue)
                {
                    return enthalpydata;
                }
            }
            if (choice == CogenCalculations.PRESSURE)
            {
                if (enthalpydata.pressure == givenvalue)
                {
                    return enthalpydata;
                }
            }
        }
        // Reached only when no row matched exactly.
        return getApproximateEnthalpyData(enthalpydb, givenvalue, choice);
    }
    /**
     * Picks the band that contains givenvalue, then scans rows in order and returns the first
     * whose table value is less than that band's tolerance below givenvalue. That test also passes
     * for every row at or above givenvalue. The result is a new EnthalpyData carrying the row's
     * pressure, temperature and hf, with hg scaled by givenvalue over the row's value; the table
     * itself is left unchanged.
     */
    private static EnthalpyData getApproximateEnthalpyData(Vector enthalpydb, double givenvalue, int choice)
	{
		EnthalpyData enthalpydataR=null;
		EnthalpyData enthalpydata = null;
		double hg=0d;
		if (choice == CogenCalculations.PRESSURE)
		{
			for (int i = 0; i < enthalpydb.size(); i++)
			{
				enthalpydata = (EnthalpyData)enthalpydb.get(i);
				// Band bounds are exclusive. A value of 0.1 or below, one lying exactly on a bound
				// such as 1.0, 5.0 or 20.0, or one of 3199 and above enters no branch, and the
				// method returns null.
				if (givenvalue > 0.1 && givenvalue<1.0)
				{
					if ((givenvalue-enthalpydata.pressure)<0.1)
					{
						// Worked case in the 5 to 20 band: for givenvalue 9, the first row with
						// pressure above 7 qualifies. With pressure 10 and hg 1000, hg becomes 9 ×
						// 1000 / 10 = 900. A row with pressure 0 would make this division infinite
						// or NaN.
						hg=((givenvalue*enthalpydata.hg)/(enthalpydata.pressure));
						enthalpydataR = new EnthalpyData(enthalpydata.pressure, enthalpydata.temperature, hg, enthalpydata.hf);
						return enthalpydataR;
					}
				}
				else if (givenvalue > 1.0 && givenvalue<5.0)
				{
					if ((givenvalue-enthalpydata.pressure)<0.5)
					{
						hg=((givenvalue*enthalpydata.hg)/(enthalpydata.pressure));
						enthalpydataR = new EnthalpyData(enthalpydata.pressure, enthalpydata.temperature, hg, enthalpydata.hf);
						return enthalpydataR;
					}
					
				}
				else if (givenvalue > 5.0 && givenvalue<20.0)
				{
					if ((givenvalue-enthalpydata.pressure)<2)
					{
						hg=((givenvalue*enthalpydata.hg)/(enthalpydata.pressure));
						enthalpydataR = new EnthalpyData(enthalpydata.pressure, enthalpydata.temperature, hg, enthalpydata.hf);
						return enthalpydataR;
					}

				}
				else if (givenvalue > 20.0 && givenvalue<45.0)
				{
					if ((givenvalue-enthalpydata.pressure)<5)
					{
						hg=((givenvalue*enthalpydata.hg)/(enthalpydata.pressure));
						enthalpydataR = new EnthalpyData(enthalpydata.pressure, enthalpydata.temperature, hg, enthalpydata.hf);
						return enthalpydataR;
					}

				}
				else if (givenvalue > 45.0 && givenvalue<90.0)
				{
					if ((givenvalue-enthalpydata.pressure)<10)
					{
						hg=((givenvalue*enthalpydata.hg)/(enthalpydata.pressure));
						enthalpydataR = new EnthalpyData(enthalpydata.pressure, enthalpydata.temperature, hg, enthalpydata.hf);
						return enthalpydataR;
					}

				}
				else if (givenvalue > 90.0 && givenvalue<140.0)
				{
					if ((givenvalue-enthalpydata.pressure)<10)
					{
						hg=((givenvalue*enthalpydata.hg)/(enthalpydata.pressure));
						enthalpydataR = new EnthalpyData(enthalpydata.pressure, enthalpydata.temperature, hg, enthalpydata.hf);
						return enthalpydataR;
					}

				}
				else if (givenvalue > 140.0 && givenvalue<190.0)
				{
					if ((givenvalue-enthalpydata.pressure)<10)
					{
						hg=((givenvalue*enthalpydata.hg)/(enthalpydata.pressure));
						enthalpydataR = new EnthalpyData(enthalpydata.pressure, enthalpydata.temperature, hg, enthalpydata.hf);
						return enthalpydataR;
					}
				}
				else if (givenvalue > 190.0 && givenvalue<300.0)
				{
					if ((givenvalue-enthalpydata.pressure)<25)
					{
						hg=((givenvalue*enthalpydata.hg)/(enthalpydata.pressure));
						enthalpydataR = new EnthalpyData(enthalpydata.pressure, enthalpydata.temperature, hg, enthalpydata.hf);
						return enthalpydataR;
					}
				}	
				else if (givenvalue>300.0 && givenvalue<550.0)
				{
					if((givenvalue-enthalpydata.pressure)<50)
					{
						hg=((givenvalue*enthalpydata.hg)/(enthalpydata.pressure));
						enthalpydataR = new EnthalpyData(enthalpydata.pressure, enthalpydata.temperature, hg, enthalpydata.hf);
						return enthalpydataR;
					}
				}
				else if (givenvalue>550.0 && givenvalue<1000.0)
				{
					if((givenvalue-enthalpydata.pressure)<100)
					{
						hg=((givenvalue*enthalpydata.hg)/(enthalpydata.pressure));
						enthalpydataR = new EnthalpyData(enthalpydata.pressure, enthalpydata.temperature, hg, enthalpydata.hf);
						return enthalpydataR;
					}
				}
				else if (givenvalue>1000.0 && givenvalue<2250.0)
				{
					if((givenvalue-enthalpydata.pressure)<250)
					{
						hg=((givenvalue*enthalpydata.hg)/(enthalpydata.pressure));
						enthalpydataR = new EnthalpyData(enthalpydata.pressure, enthalpydata.temperature, hg, enthalpydata.hf);
						return enthalpydataR;
					}
				}
				else if (givenvalue>2250.0 && givenvalue<3199.0)
				{
					if((givenvalue-enthalpydata.pressure)<250)
					{
						hg=((givenvalue*enthalpydata.hg)/(enthalpydata.pressure));
						enthalpydataR = new EnthalpyData(enthalpydata.pressure, enthalpydata.temperature, hg, enthalpydata.hf);
						return enthalpydataR;
					}
				}
			}			
		}
		else if (choice == CogenCalculations.TEMPERATURE)
		{
			for (int i = 0; i < enthalpydb.size(); i++)
			{
				enthalpydata = (EnthalpyData)enthalpydb.get(i);
				// Temperatures of 35.38 or below, of 705.4 or above, or lying exactly on a band
				// bound enter no branch, so null is returned.
				if (givenvalue > 35.38 && givenvalue<101.72)
				{
					if ((givenvalue-enthalpydata.temperature)<20)
					{
						hg=((givenvalue*enthalpydata.hg)/(enthalpydata.temperature));
						enthalpydataR = new EnthalpyData(enthalpydata.pressure, enthalpydata.temperature, hg, enthalpydata.hf);
						return enthalpydataR;
					}
				}
				else if (givenvalue > 101.72 && givenvalue<162.22)
				{
					if ((givenvalue-enthalpydata.temperature)<20)
					{
						hg=((givenvalue*enthalpydata.hg)/(enthalpydata.temperature));
						enthalpydataR = new EnthalpyData(enthalpydata.pressure, enthalpydata.temperature, hg, enthalpydata.hf);
						return enthalpydataR;
					}
					
				}
				else if (givenvalue > 162.22 && givenvalue<227.97)
				{
					if ((givenvalue-enthalpydata.temperature)<20)
					{
						hg=((givenvalue*enthalpydata.hg)/(enthalpydata.temperature));
						enthalpydataR = new EnthalpyData(enthalpydata.pressure, enthalpydata.temperature, hg, enthalpydata.hf);
						return enthalpydataR;
					}

				}
				else if (givenvalue > 227.97 && givenvalue<274.47)
				{
					if ((givenvalue-enthalpydata.temperature)<28)
					{
						hg=((givenvalue*enthalpydata.hg)/(enthalpydata.temperature));
						enthalpydataR = new EnthalpyData(enthalpydata.pressure, enthalpydata.temperature, hg, enthalpydata.hf);
						return enthalpydataR;
					}

				}
				else if (givenvalue > 274.47 && givenvalue<320.33)
				{
					if ((givenvalue-enthalpydata.temperature)<25)
					{
						hg=((givenvalue*enthalpydata.hg)/(enthalpydata.temperature));
						enthalpydataR = new EnthalpyData(enthalpydata.pressure, enthalpydata.temperature, hg, enthalpydata.hf);
						return enthalpydataR;
					}

				}
				else if (givenvalue > 320.33 && givenvalue<353.1)
				{
					if ((givenvalue-enthalpydata.temperature)<30)
					{
						hg=((givenvalue*enthalpydata.hg)/(enthalpydata.temperature));
						enthalpydataR = new EnthalpyData(enthalpydata.pressure, enthalpydata.temperature, hg, enthalpydata.hf);
						return enthalpydataR;
					}

				}
				else if (givenvalue > 353.1 && givenvalue<377.59)
				{
					if ((givenvalue-enthalpydata.temperature)<30)
					{
						hg=((givenvalue*enthalpydata.hg)/(enthalpydata.temperature));
						enthalpydataR = new EnthalpyData(enthalpydata.pressure, enthalpydata.temperature, hg, enthalpydata.hf);
						return enthalpydataR;
					}

				}
				else if (givenvalue > 377.59 && givenvalue<417.42)
				{
					if ((givenvalue-enthalpydata.temperature)<30)
					{
						hg=((givenvalue*enthalpydata.hg)/(enthalpydata.temperature));
						enthalpydataR = new EnthalpyData(enthalpydata.pressure, enthalpydata.temperature, hg, enthalpydata.hf);
						return enthalpydataR;
					}
				}
				else if (givenvalue > 417.42 && givenvalue<477.04)
				{
					if ((givenvalue-enthalpydata.temperature)<35)
					{
						hg=((givenvalue*enthalpydata.hg)/(enthalpydata.temperature));
						enthalpydataR = new EnthalpyData(enthalpydata.pressure, enthalpydata.temperature, hg, enthalpydata.hf);
						return enthalpydataR;
					}
				}
				else if (givenvalue > 477.04 && givenvalue<544.71)
				{
					if ((givenvalue-enthalpydata.temperature)<35)
					{
						hg=((givenvalue*enthalpydata.hg)/(enthalpydata.temperature));
						enthalpydataR = new EnthalpyData(enthalpydata.pressure, enthalpydata.temperature, hg, enthalpydata.hf);
						return enthalpydataR;
					}
				}	
				else if (givenvalue>544.71 && givenvalue<652.81)
				{
					if((givenvalue-enthalpydata.temperature)<40)
					{
						hg=((givenvalue*enthalpydata.hg)/(enthalpydata.temperature));
						enthalpydataR = new EnthalpyData(enthalpydata.pressure, enthalpydata.temperature, hg, enthalpydata.hf);
						return enthalpydataR;
					}
				}
				else if (givenvalue>652.81 && givenvalue<705.4)
				{
					// This last band accepts rows up to 250 below givenvalue, far wider than the
					// 20 to 40 used by the lower temperature bands.
					if((givenvalue-enthalpydata.temperature)<250)
					{
						hg=((givenvalue*enthalpydata.hg)/(enthalpydata.temperature));
						enthalpydataR = new EnthalpyData(enthalpydata.pressure, enthalpydata.temperature, hg, enthalpydata.hf);
						return enthalpydataR;
					}
				}
			}			
		}
		// Still null here when the choice was neither code, the table was empty, or no row met the
		// band's tolerance.
		return enthalpydataR;
	}

}
