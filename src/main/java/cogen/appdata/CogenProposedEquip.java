/*
 * A mutable summary of one proposed equipment option: its name, image URL, installed unit count,
 * implementation cost, yearly savings, simple payback and a SystemData reference. All fields are
 * private and come in getter/setter pairs. No value is derived from another here, so payback does
 * not follow from cost and savings unless the caller sets it.
 */
package cogen.appdata;

import cogen.db.SystemData;

import java.net.URL;

public class CogenProposedEquip implements Data {

    private String pe;       // Name of the Proposed Equipment
    private URL filepath;    // Path to the image file
    private int units;       // No. of installed units
    private double implcost; // Implementation cost of the whole system
    private double tycs;     // Total yearly cost savings
    private double sp;       // simple payback
    private SystemData system;

    /**
     * Constructor
     */
    public CogenProposedEquip() {
    }

    /**
     * Constructor
     */
    public CogenProposedEquip(String pe) {
        // Only the name is set. The URL and system stay null, and the numbers stay 0.
        this.pe = pe;
    }

    /**
     * Getter methods
     */
    public String getProposedEquip() {
        return pe;
    }

    /**
     * Returns the same SystemData object that was passed to setSystemInfo, or null if that setter
     * was never called.
     */
    public SystemData getSystemInfo() {
        return system;
    }

    public URL getImageFile() {
        return filepath;
    }

    /**
     * The stored int is widened to double, so 3 installed units come back as 3.0.
     */
    public double getNumberOfInstalledUnits() {
        return units;
    }

    public double getTotalYearlyCostSavings() {
        return tycs;
    }

    public double getImplementationCost() {
        return implcost;
    }

    public double getSimplePayback() {
        return sp;
    }


    /**
     * Setter methods
     */

    public void setProposedEquip(String pe) {
        this.pe = pe;
    }

    public void setImageFile(URL filepath) {
        this.filepath = filepath;
    }

    public void setNumberOfInstalledUnits(int d) {
        units = d;
    }

    public void setTotalYearlyCostSavings(double tycs) {
        this.tycs = tycs;
    }

    public void setImplementationCost(double implcost) {
        this.implcost = implcost;
    }

    public void setSimplePayback(double sp) {
        this.sp = sp;
    }

    public void setSystemInfo(SystemData system) {
        this.system = system;
    }

}   // CogenProposedEquip
