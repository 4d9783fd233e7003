/*
 * Tag names shared by three classes. UserInputWindow keys its Hashtable by them, XMLDocHandler
 * turns them into element names, and Initializer looks elements up by them. Changing a value here
 * changes the file format for all three at once.
 */
package cogen.testing;

public interface RequiredInputs {

	public static final String cgcAnnualNaturalGasExpense = "ANNUAL_NATURAL_GAS_EXPENSE";
	public static final String cgcAnnualNaturalGasUsage = "ANNUAL_NATURAL_GAS_USAGE";
	public static final String cgcAnnualDieselGasExpense = "ANNUAL_DIESEL_GAS_EXPENSE";
	public static final String cgcAnnualDieselGasUsage = "ANNUAL_DIESEL_GAS_USAGE";
	
	public static final String cecAnnualElecKWHExpense = "ANNUAL_ELEC_KWH_EXPENSE";
	public static final String cecAnnualKWHUsed = "ANNUAL_KWH_USAGE";
	/**
	 * The window stores this key in its table, but XMLDocHandler builds no element for it, so it
	 * does not appear in the file.
	 */
	public static final String cecAnnualDemandExpense = "ANNUAL_DEMAND_EXPENSE";
	public static final String cecAveragePeakDemand = "AVERAGE_PEAK_DEMAND";
	public static final String codRunHours = "RUN_HOURS";

	public static final String ckwpAnnualRunHours = "ANNUAL_RUN_HOURS";

	public static final String steamNeeded = "STEAM_NEEDED";
	public static final String reqSteamHrs = "REQUIRED_STEAM_HOURS";
	public static final String steamPressure = "STEAM_PRESSURE";

	public static final String steamBoilerSize = "STEAM_BOILER_SIZE";
}
