/*
 * JUnit 3 test case with one method per Calculation1 init method, started by main in the Swing
 * TestRunner. All test bodies are empty, so each test passes without checking any result.
 */
package cogen.calculations.MT.water;

import junit.framework.TestCase;
import junit.swingui.TestRunner;

public class Calculation1Test extends TestCase
{
	/**
	 * JUnit 3 builds one instance per test method and passes that method's name here.
	 */
	public Calculation1Test(String arg0)
	{
		super(arg0);
	}

	public static void main(String[] args)
	{
		TestRunner.run(Calculation1Test.class);
	}

	public void testInitCurrentGasConsum()
	{
	
	}

	public void testInitCurrentElectricConsum()
	{
	}

	public void testInitCogenOpData()
	{
	}

	public void testInitCogenWHRSavings()
	{
	}

	public void testInitCogenKWProd()
	{
	}

	public void testInitCogenDemandProd()
	{
	}

	public void testInitCogenFirstYearSavings()
	{
	}
}
