/*
 * Uses the value of each public field of RequiredInputs as a key with its own number, writes them
 * through XMLDocHandler, reads them back with Initializer and compares five; the input file's
 * bytes are saved first and restored afterwards.
 */
package cogen.testing;

import cogen.appdata.UserInput;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Hashtable;

import junit.framework.TestCase;

/**
 * UserInput.xml as the test-input window writes it, read back by Initializer.
 */
public class InitializerTest extends TestCase {

	public void testWrittenValuesAreReadBack() throws Exception {
		byte[] original = Files.readAllBytes(CogenTestProperties.userInputFile.toPath());
		Hashtable values = new Hashtable();
		Field[] names = RequiredInputs.class.getFields();
		// Field i gets the string of 10 + i, so the third field gets "12".
		for (int i = 0; i < names.length; i++)
			values.put(names[i].get(null), "" + (10 + i));
		try {
			new XMLDocHandler().writeUserInputDoc(values);
			UserInput ui = Initializer.getUserInput();
			// The getter's number is cut to an int, so 12.0 prints as "12" and matches.
			assertEquals(values.get(RequiredInputs.cgcAnnualNaturalGasExpense), "" + (int) ui.getNaturalGasCost());
			assertEquals(values.get(RequiredInputs.cecAnnualKWHUsed), "" + (int) ui.getElecEnergyConsum());
			assertEquals(values.get(RequiredInputs.codRunHours), "" + (int) ui.getYearlyOpHours());
			assertEquals(values.get(RequiredInputs.steamPressure), "" + (int) ui.getSteamPressure());
			assertEquals(values.get(RequiredInputs.steamBoilerSize), "" + (int) ui.getSteamBoilerSize_Gas());
		} finally {
			Files.write(CogenTestProperties.userInputFile.toPath(), original);
		}
	}
}
