package cogen.appdata;

/**
 * Holds the waste heat recovery results. units is set separately through updateForUnitsSelected.
 */
public class CogenWHRSavings implements Data {
    public double[] eofeValuesArray;
    public double hre;  // heat recovery efficiency
    public double awh;  // available waste heat
    public double eofg; // energy offset gas
    public double eofe; // energy offset electric
    public double[] eofgValuesArray;
    public int units;
    private int iteration;

    /**
     * Constructor
     */
    public CogenWHRSavings() {
    }

    /**
     * Constructor
     * <p>
     * Copy Constructor -> Shallow Copy
     *
     * @param cws
     */
    public CogenWHRSavings(CogenWHRSavings cws) {
        this.iteration = cws.iteration;  // keeps a track of the iteration number
        this.hre = cws.getHeatRecoveryEfficiency();
        this.awh = cws.getAvailableWH();
        this.eofg = cws.getEnergyOffsetGas();
        this.eofe = cws.getEnergyOffsetElectric();
        // The array reference is shared, so changing an element through either object changes
        // both. eofeValuesArray and units are not copied and stay null and 0.
        this.eofgValuesArray = cws.eofgValuesArray;
    }

    /**
     * formatting the output(toString())
     */
    public String toString() {
        String s = "CogenWHRSavings \n";
        String s1 = "hre : " + this.hre + "\n";
        String s2 = "awh :" + this.awh + "\n";
        String s3 = "eofg:" + this.eofg + "\n";
        String s4 = "eofe:" + this.eofe + "\n";

        s = s + s1 + s2 + s3 + s4;
        return s;
    }

    public void updateForUnitsSelected(int units) {
        this.units = units;
    }

    public double getHeatRecoveryEfficiency() {
        return hre;
    }

    public double getAvailableWH() {
        return awh;
    }

    public double getEnergyOffsetGas() {
        return eofg;
    }

    public double getEnergyOffsetElectric() {
        return eofe;
    }
}
