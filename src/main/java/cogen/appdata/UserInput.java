/*
 * Central store for the answers gathered across the question pages and for values the program
 * derives from them, exposed through paired setters and getters over numbered question fields. Gas
 * billing entries pass through to an owned GasBillingData, and state and city are kept statically.
 * Boiler and direct-heat hours keep their entered value so that a later factor can rescale them.
 * Medium type is checked against the four declared constants before it is stored.
 */
package cogen.appdata;

import cogen.gui.QuestionPanel;

import java.util.Vector;

/**
 * 
 * This class super holds all the user data, this data is user input as well as
 * program DERIVED data also.
 * 
 * 
 */
public class UserInput {

    /**
     * Static, so every UserInput shares one state and one city even though the setters and getters
     * are instance methods; setting a value on one instance changes what all others return.
     */
    private static String state;
    private static  String city;

    /**
     * Created in both constructors, so the billing methods never see a null holder.
     */
    private GasBillingData gbd; // Advanced gas billing info

    /**
     * Per the accessors, q10_tf1 and tf2 hold electric energy use and its cost, tf3 and tf4 gas
     * use and cost, and tf5 and tf6 diesel use and cost.
     */
    private double q10_tf4;
    private double q10_tf3;
    private double q10_tf6;
    private double q10_tf5;
    private double q10_tf2;
    private double q10_tf1;

    private double q2a_tf1;
    private double q9_tf2;
    private double q9_tf1;
    private double q6a_tf1;
    private double q6a_tf2;
    private double q7a_tf1;
    private double q7b_tf1;
    private double q7b_tf2;
    private double q11_tf1;
    private double q5b1_tf2;
    private double q5b1_tf3;
    private double q5b1_tf1;
    private double q5b2_tf1;
    private double q5b2_tf2;
    private double q6b_tf2;
    private double q6b_tf1;
    private double q6b_tf3;
    private double q5c_tf1;
    private double q5c_tf2;
    private double q5c_tf3;
    private double q5c_tf4;
    private double q5c_tf5;
    private double q5c_tf6;
    // the hours as entered, before the availability factor
    private double enteredBoilerHours;
    /**
     * Direct-heat counterpart of enteredBoilerHours, written only by setHoursDirectHeatNeeded.
     */
    private double enteredDirectHeatHours;

    // Question panels for each page
    QuestionPanel q1, q2, q3, q4a, q5a, q6a, q6b, q7a, q7b, q8, q9, q10, q11,
            q5b1, q5b2, q5c, q2a;
    /**
     * Left null by the no-argument constructor; only the Vector constructor supplies it.
     */
    private Vector pages;

    private int unitsSelected;

    private boolean advBilling;

    public static final int STEAM = 1;
    public static final int WATER = 2;
    public static final int CHILLER = 3;
    public static final int DIRECTHEAT = 4;

    /**
     * Stays 0, which matches none of the constants, until setMediumType succeeds.
     */
    private int mediumType;

    public void setState(String state) {
        UserInput.state = state;
    }

    public String getState() {
        return state;
    }

    public void setCity(String city) {
        UserInput.city = city;
    }

    public String getCity() {
        return city;
    }

    public UserInput() {
        gbd = new GasBillingData();

    }

    public UserInput(Vector pages) {
        this.pages = pages;
        gbd = new GasBillingData();

    }

    /**
     * The rethrow passes a month outside 0..11 up unchanged, and no entry is added in that case.
     */
    public void addGasBillingInfo(int month, double therms, double cost)
            throws Exception {
        try {
            gbd.addBillingInfo(month, therms, cost);
        } catch (Exception e) {
            throw e;
        }

    }

    public void cleanBillingInfo() {
        gbd.cleanBillingInfo();
    }

    public Vector getBillingInfo() {
        return gbd.getBillingInfo();
    }

    /**
     * The hot water fields q5b1_tf1 to tf3 hold temperature, quantity and boiler hours; only tf3
     * is rescaled later.
     */
    public void setHotWaterTemperature(double value) {
        q5b1_tf1 = value;
    }

    public double getHotWaterTemperature() {
        return q5b1_tf1;
    }

    public void setWaterQtyNeeded(double value) {
        q5b1_tf2 = value;
    }

    public double getWaterQtyNeeded() {
        return q5b1_tf2;
    }

    /**
     * Also records the raw value that updateBoilerOperationHours scales from; calling this after
     * an update discards the scaled hours.
     */
    public void setBoilerOperationHours(double value) {
        q5b1_tf3 = value;
        enteredBoilerHours = value;
    }

    public double getBoilerOperationHours() {
        return q5b1_tf3;
    }

    public void setWaterBoilerSize_Gas(double value) {
        q5b2_tf1 = value;
    }

    public double getWaterBoilerSize_Gas() {
        return q5b2_tf1;
    }

    public void setWaterBoilerSize_Electric(double value) {
        q5b2_tf2 = value;
    }

    public double getWaterBoilerSize_Electric() {
        return q5b2_tf2;
    }

    public void setNaturalGasCost(double value) {
        q10_tf4 = value;
    }

    public double getNaturalGasCost() {
        return q10_tf4;
    }

    public void setNaturalGasConsumption(double value) {
        q10_tf3 = value;
    }

    public double getNaturalGasConsumption() {
        return q10_tf3;
    }

    public void setTotalDieselCost(double value) {
        q10_tf6 = value;
    }

    public double getTotalDieselCost() {
        return q10_tf6;
    }

    public void setDieselFuelConsumption(double value) {
        q10_tf5 = value;
    }

    public double getDieselFuelConsumption() {
        return q10_tf5;
    }

    public void setTotalKWHUsageCost(double value) {
        q10_tf2 = value;
    }

    public double getTotalKWHUsageCost() {
        return q10_tf2;
    }

    public void setElecEnergyConsum(double value) {
        q10_tf1 = value;
    }

    public double getElecEnergyConsum() {
        return q10_tf1;
    }

    public void setTotalDemandCharges(double value) {
        q9_tf2 = value;
    }

    public double getTotalDemandCharges() {
        return q9_tf2;
    }

    public void setAverageElecDemand(double value) {
        q9_tf1 = value;
    }

    public double getAverageElecDemand() {
        return q9_tf1;
    }

    public void setYearlyOpHours(double value) {
        q11_tf1 = value;
    }

    public double getYearlyOpHours() {
        return q11_tf1;
    }

    public void setSteamNeeded(double value) {
        q6a_tf1 = value;
    }

    public double getSteamNeeded() {
        return q6a_tf1;
    }

    public void setSteamReqHours(double value) {
        q6a_tf2 = value;
    }

    public double getSteamReqHours() {
        return q6a_tf2;
    }

    public void setAbsChillerSize(double value) {
        q6b_tf1 = value;
    }

    public double getAbsChillerSize() {
        return q6b_tf1;
    }

    public void setRefrigOpHours(double value) {
        q6b_tf2 = value;
    }

    public double getRefrigOpHours() {
        return q6b_tf2;
    }

    public void setLoadFactorAbsChiller(double value) {
        q6b_tf3 = value;
    }

    public double getLoadFactorAbsChiller() {
        return q6b_tf3;
    }

    public void setSteamPressure(double value) {
        q7a_tf1 = value;
    }

    public double getSteamPressure() {
        return q7a_tf1;
    }

    public void setSteamBoilerSize_Gas(double value) {
        q7b_tf1 = value;
    }

    public double getSteamBoilerSize_Gas() {
        return q7b_tf1;
    }

    public void setSteamBoilerSize_Electric(double value) {
        q7b_tf2 = value;
    }

    public double getSteamBoilerSize_Electric() {
        return q7b_tf2;
    }

    /**
     * Stores both the working hours and the entered base that updateHoursDirectHeatNeeded scales
     * from.
     */
    public void setHoursDirectHeatNeeded(double value) {
        q5c_tf6 = value;
        enteredDirectHeatHours = value;
    }

    public double getHoursDirectHeatNeeded() {
        return q5c_tf6;
    }

    public void setAirMassFlow_cfm(double value) {
        q5c_tf1 = value;
    }

    public double getAirMassFlow_cfm() {
        return q5c_tf1;
    }

    public void setAirMassFlow_lbsPerHr(double value) {
        q5c_tf2 = value;
    }

    public double getAirMassFlow_lbsPerHr() {
        return q5c_tf2;
    }

    public void setTempNeededDirectHeat(double value) {
        q5c_tf3 = value;
    }

    public double getTempNeededDirectHeat() {
        return q5c_tf3;
    }

    public void setDirectHeatingSysSize_Gas(double value) {
        q5c_tf4 = value;
    }

    public double getDirectHeatingSysSize_Gas() {
        return q5c_tf4;
    }

    public void setDirectHeatingSysSize_Electric(double value) {
        q5c_tf5 = value;
    }

    public double getDirectHeatingSysSize_Electric() {
        return q5c_tf5;
    }

    public void setAvDigestorGasPerDay(double value) {
        q2a_tf1 = value;
    }

    public double getAvDigestorGasPerDay() {
        return q2a_tf1;
    }

    /**
     * No range check is made; any int is stored.
     */
    public void setUnitsSelected(int value) {
        unitsSelected = value;
    }

    public int getUnitsSelected() {
        return unitsSelected;
    }

    // Looks up a question panel by its ID
    private QuestionPanel getPage(String ID) {
        int i;
        QuestionPanel qp;

        for (i = 0; i < pages.size(); i++) {
            qp = (QuestionPanel) pages.get(i);
            if (qp.ID.equals(ID)) // found
                return qp;

        }

        return null;

    }

    /**
     * Scales the hours as entered, so a factor of 0.5 turns 4000 hours into 2000, however often
     * it is called.
     */
    public void updateBoilerOperationHours(double factor) {
        // If setBoilerOperationHours was never called, the base is 0, so the result is 0 whatever
        // the factor.
        q5b1_tf3 = enteredBoilerHours * factor;
    }

    public void updateHoursDirectHeatNeeded(double factor) {
        // Works like the boiler update: 3000 entered hours with factor 0.8 give 2400, and a second
        // call with 0.5 gives 1500, not 1200.
        q5c_tf6 = enteredDirectHeatHours * factor;
    }

    /**
     * Defaults to false until set.
     */
    public void setAdvancedBillingSelected(boolean b) {
        advBilling = b;
    }

    public boolean getAdvancedBillingSelected() {
        return advBilling;
    }

    /**
     * An invalid value such as 0 or 5 throws before assignment, so the previous medium type is
     * kept.
     */
    public void setMediumType(int val) throws Exception {
        if (!validMediumType(val))
            throw new Exception("INVALID MEDIUM TYPE");
        mediumType = val;
    }

    public int getMediumType() {
        return mediumType;
    }

    /**
     * Accepts exactly STEAM, WATER, CHILLER and DIRECTHEAT (1 to 4); anything else falls through
     * to false.
     */
    private boolean validMediumType(int val) {
        switch (val) {
        case UserInput.STEAM:
            return true;
        case UserInput.WATER:
            return true;
        case UserInput.CHILLER:
            return true;
        case UserInput.DIRECTHEAT:
            return true;
        }
        return false;
    }
}
