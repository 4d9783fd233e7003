package cogen.appdata;

/**
 * Holds the operating data for the selected system. ConstantParameters reads cfr from it as the
 * default natural gas cost.
 */
public class CogenOpData implements Data {

    public double rh;      //rh=Run-Hours
    public double cgi;     //cgi=Cogen Gas Input(kW)
    public double acgi;    //acgi=Annual cogen Gas Input (kWh)
    public double cfr;     //cfr=Cogen Fuel Rate
    public double cfc;     //cfc=Cogen fuel Cost
    /**
     * This is a double, but the class only sets it from an int in updateForUnitsSelected.
     */
    public double units; // number of units selected

    private int iteration;

    /**
     * Constructor
     */

    public CogenOpData() {
    }


    /**
     * This function copies the data from another object
     */
    public CogenOpData(CogenOpData cop) {
        // iteration and the five operating values are copied. units is not copied and stays 0.0.
        this.iteration = cop.iteration;
        this.rh = cop.getRunHours();
        this.cgi = cop.getCogenGasInput();
        this.acgi = cop.getAnnualCogenGasInput();
        this.cfr = cop.getCogenFuelRate();
        this.cfc = cop.getCogenFuelCost();
    }

    /**
     * Update for the number of units selected by the user.
     */
    public void updateForUnitsSelected(int units) {
        // Only the count is stored; rh, cgi, acgi, cfr and cfc keep their earlier values.
        this.units = units;

    }

    /**
     * formatting the output(toString())
     */
    public String toString() {
        String s = "CogenOpDAta \n";

        String s1 = "rh      : " + this.rh + "\n";
        String s2 = "cgi      :" + this.cgi + "\n";
        String s3 = "acgi     :" + this.acgi + "\n";
        String s4 = "cfr" + this.cfr + "\n";
        String s5 = "cfc" + this.cfc + "\n";

        s = s + s1 + s2 + s3 + s4 + s5;
        return s;
    }


    public double getRunHours() {
        return rh;
    }

    public double getCogenGasInput() {
        return cgi;
    }

    public double getAnnualCogenGasInput() {
        return acgi;
    }

    public double getCogenFuelRate() {
        return cfr;
    }

    public double getCogenFuelCost() {
        return cfc;
    }


}  // CogenOpData
