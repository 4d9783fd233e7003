/*
 * Holds the yearly electrical production figures for a cogeneration option: run hours, output, kW
 * generated and over-generated, and the sell-back rate. These sit in public fields with plain
 * getters, a copy constructor and a one-value-per-line toString.
 */
package cogen.appdata;

public class CogenKWProd implements Data {

    public double arh;     // arh=Annual Run-Hours
    public double eo;      // eo =Electrical Output (kWh)
    public double akwog;   //akwog=total kW over generated(kW)
    public double akwg;    // akwg=Total kW Generated(kW)
    public double sbrate; // sbrate=SellBackRate(kWh)
    /**
     * Set only by updateForUnitsSelected and not included in toString.
     */
    public int units;          /* number of units sel */
    private int iteration;

    /**
     * Constructor
     */
    public CogenKWProd() {
    }

    /**
     * Constructor
     * <p>
     * Copy Constructor -> Shallow Copy
     */
    public CogenKWProd(CogenKWProd ckwp) {
        // Only the five production values are copied, via getters that return the fields
        // unchanged. units and iteration keep their default 0 in the copy.
        this.arh = ckwp.getAnnualRunHours();
        this.eo = ckwp.getElectricOutput();
        this.akwog = ckwp.getTotalKWOvergen();
        this.akwg = ckwp.getTotalKWGen();
        this.sbrate = ckwp.getUtilitySellBackRate();
    }

    /**
     * formatting the output(toString())
     */
    public String toString() {
        String s = "CogenKWProd " + "\n";
        String s1 = "arh      : " + this.arh + "\n";
        String s2 = "akwog      :" + this.akwog + "\n";
        String s3 = "akwg     :" + this.akwg + "\n";
        String s4 = "sbrate" + this.sbrate + "\n";
        String s5 = "eo" + this.eo + "\n";
        s = s + s1 + s2 + s3 + s4 + s5;
        return s;
    }

    /**
     * Stores the count only. The production figures above are not recalculated.
     */
    public void updateForUnitsSelected(int units) {
        this.units = units;
    }

    public double getAnnualRunHours() {
        return arh;
    }

    public double getElectricOutput() {
        return eo;
    }

    public double getTotalKWOvergen() {
        return akwog;
    }

    public double getTotalKWGen() {
        return akwg;
    }

    public double getUtilitySellBackRate() {
        return sbrate;
    }
}
