/*
 * Exercises the waste-heat-recovery setters of CWHRSCalculation by calling each one with the
 * DataCalculator from getInstance and comparing the field it writes with a value the test
 * recomputes itself. The setters write into the calculator's cogenwhrsavings object, and
 * setEnergyOffsetGas also needs the calculator's gas-consumption object and enthalpy table. For
 * that reason each test prepares that state before making its call.
 */
package cogen.calculations;

import cogen.appdata.CogenWHRSavings;
import cogen.appdata.CurrentGasConsum;
import cogen.appdata.UserInput;
import cogen.db.DataManager;
import cogen.db.EnthalpyData;
import cogen.db.GasTurbineEngine;
import cogen.sequences.GasTurbineEngineSeqSelector;

import java.util.Vector;

import junit.framework.TestCase;
import junit.swingui.TestRunner;

public class CWHRSCalculationTest extends TestCase {

	private CogenWHRSavings cwhrs;
	private UserInput userinput = new UserInput();
	private DataCalculator calculator = DataCalculator.getInstance();
	/**
	 * CWHRSCalculation declares no fields, so one static instance can serve every test method.
	 */
	private static CWHRSCalculation cwhrsc = new CWHRSCalculation();
    /**
     * Create the test case
     *
     * @param testName name of the test case
     */
    public CWHRSCalculationTest( String testName )
    {
        super( testName );
    }
    /**
     * Runs the test case.
     */
    public static void main(String[] args) {
            TestRunner.run(CWHRSCalculationTest.class);
    }
    
	/**
	 * Test for void setHeatRecoveryEfficiency(CogenWHRSavings, DataCalculator, UserInput,int)
	 */
	public void testSetHeatRecoveryEfficiency() {
		boolean result1=false;
			
		cwhrs=calculator.cogenwhrsavings;
		cwhrsc.setHeatRecoveryEfficiency(cwhrs,calculator,userinput,0);
		// Exact double equality holds because the setter assigns the literal .80 directly.
		result1 = (cwhrs.hre == .8);
		
		assertTrue(result1);
	}

	/**
	 * Test for void setAvailableWH(CogenWHRSavings, DataCalculator, UserInput,int)
	 */
	public void testSetAvailableWH() {
		boolean result1=false;
		
		cwhrs=calculator.cogenwhrsavings;
		DataManager datamanager = calculator.datamanager;
		Vector gtData = datamanager.getGasTurbineEngineData();
		// setAvailableWH reads datafile1 and the selected sequence from the calculator, so both
		// are set before the call. Iteration 0 then selects gtData row 0, the same row the test
		// reads as gt.
		calculator.datafile1=gtData;
		calculator.setSelectedSequence(new GasTurbineEngineSeqSelector());
		GasTurbineEngine gt = (GasTurbineEngine)gtData.get(0);
		// With a single unit, the final multiply by units leaves awh equal to the raw formula
		// checked below.
		cwhrs.units=1;
		
		cwhrsc.setAvailableWH(cwhrs,calculator,userinput,0);
		// The expression repeats the setter's operations in the same order, so the two doubles
		// match bit for bit and == is usable.
		result1 = (cwhrs.awh == .265 * (gt.massFlow * 
		(gt.exhTemperature - 325)) * 
		cwhrs.hre /100000) ;
		
		assertTrue(result1);

	}

	/**
	 * Test for void setEnergyOffsetGas(CogenWHRSavings, DataCalculator, UserInput,int)
	 */
	public void testSetEnergyOffsetGas() {
		boolean result1=false;
		double[] values= new double[4];
		double finalValue;
		
		cwhrs=calculator.cogenwhrsavings;
		userinput.setYearlyOpHours(12);
		userinput.setSteamNeeded(12);
		userinput.setSteamReqHours(10);
		userinput.setSteamBoilerSize_Gas(11);
		userinput.setSteamPressure(9);
		DataManager datamanager = calculator.datamanager;
		Vector enthData = datamanager.getEnthalpyData();
		double steamPressure=userinput.getSteamPressure();
		// Choice 2 is PRESSURE. The next line dereferences the result, so the test needs the
		// lookup for 9 to return a row rather than null.
		EnthalpyData enthalpy = CogenCalculations.getEnthalpyDataAt(enthData,steamPressure,2);
		double hg = enthalpy.hg;
		// This uses whatever awh the results object already holds, so this test does not fix the
		// first candidate.
		values[0]=cwhrs.awh * userinput.getYearlyOpHours();
		CurrentGasConsum cgc = calculator.currentgasconsum;
		// Setting agu to 100 makes the second candidate a known value.
		cgc.agu=100;
		values[1]=100;
		values[2] = userinput.getSteamNeeded() * userinput.getSteamReqHours()*(hg-148) / 80000;
		values[3]=userinput.getSteamBoilerSize_Gas() *userinput.getSteamReqHours()* .25 / 80000;
		// Same minimum scan as getMinimum, so the expected value is whichever of the four
		// candidates the setter should pick.
		finalValue=values[0];
        for (int i = 1; i < values.length; i++)
        {
            if (finalValue > values[i])
            {
                finalValue = values[i];
            }
        }
		cwhrsc.setEnergyOffsetGas(cwhrs,calculator,userinput,0);
		result1 = (cwhrs.eofg == finalValue);
		
		assertTrue(result1);		
	}


	/**
	 * Test for void setEnergyOffsetElectric(CogenWHRSavings, DataCalculator, UserInput,int)
	 */
	public void testSetEnergyOffsetElectric() {
		boolean result1=false;
				
		cwhrs=calculator.cogenwhrsavings;
		cwhrsc.setEnergyOffsetElectric(cwhrs,calculator,userinput,0);
		result1 = (cwhrs.eofe == 0);
		
		assertTrue(result1);		
	}
}
