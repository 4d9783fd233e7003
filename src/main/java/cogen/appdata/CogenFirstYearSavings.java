/*
 * Holds the first-year financial results for one cogeneration option (savings, costs,
 * efficiencies, payback, rate of return) as public fields. Nothing in the class computes these
 * values: they are set by assigning the fields directly or by copying another instance. The
 * getters return the fields unchanged, and toString prints them one per line.
 */
package cogen.appdata;

public class CogenFirstYearSavings implements Data {

    public double esb;      //Energy Sold Back ($)
    public double credit;   // ENERGY Credit ($)
    public double implCost; // IMPLEMENTATION COST ($)
    public double sp;       // Simple Payback (years)
    public double ror;      // Rate of Return (%)
    public double kwhs;
    public double tcs;
    public double pwf;
    public double ds;
    public double gce;
    public double ece;
    public double cfc;
    public double amc;
    public double oeff;
    public double ferceff;

    public int units;
    public double chillerSize;
    public double bestCombination;
    /**
     * Private and has no getter, so apart from the default value it is only ever read by the copy
     * constructor below.
     */
    private int iteration;

    /**
     * Constructor
     */
    public CogenFirstYearSavings() {
    }

    /**
     * Constructor
     * <p>
     * Copy Constructor -> Shallow Copy
     *
     * @param cfys
     */
    public CogenFirstYearSavings(CogenFirstYearSavings cfys) {
        // Iteration and units are read straight from the source's fields. The other values go
        // through the getters, which return the fields unchanged, so the copy matches the source
        // value for value. bestCombination is not assigned here and stays 0.0 in the copy.
        this.iteration = cfys.iteration;
        this.kwhs = cfys.getKWHSavings();
        this.ds = cfys.getDemandSavings();
        this.gce = cfys.getGasCostEliminated();
        this.ece = cfys.getElectricCostEliminated();
        this.esb = cfys.getEnergySoldBack();
        this.cfc = cfys.getCogenFuelCost();
        this.amc = cfys.getAnnualMaintenanceCost();
        this.credit = cfys.getCredit();
        this.implCost = cfys.getImplementationCost();
        this.oeff = cfys.getOverallEfficiency();
        this.ferceff = cfys.getFERCEfficiency();
        this.tcs = cfys.getTotalCostSavings();
        this.sp = cfys.getSimplePayback();
        this.pwf = cfys.getPresentWorthFactor();
        this.ror = cfys.getRateOfReturn();
        this.chillerSize = cfys.getChillerSize();
        this.units = cfys.units;
    }

    /**
     * Update the actual units selected by the user.
     *
     * @param units
     */
    public void updateUnitsSelected(int units) {
        // Only the count is stored. None of the savings or cost fields are rescaled when it
        // changes.
        this.units = units;
    }

    /**
     * formatting the output(toString())
     */
    public String toString() {
        String s = "CogenFirstYearSavings" + "\n";
        String s01 = "kwhs      : " + this.kwhs + "\n";
        String s02 = "ds      :" + this.ds + "\n";
        String s03 = "gce     :" + this.gce + "\n";
        String s04 = "ece" + this.ece + "\n";
        String s05 = "esb" + this.esb + "\n";
        String s06 = "cfc" + this.cfc + "\n";
        String s07 = "amc" + this.amc + "\n";
        String s08 = "credit" + this.credit + "\n";
        String s09 = "implcost" + this.implCost + "\n";
        String s010 = "oeff" + this.oeff + "\n";
        String s011 = "";
        String s012 = "ferceff" + this.ferceff + "\n";
        String s013 = "tcs" + this.tcs + "\n";
        String s014 = "sp" + this.sp + "\n";
        String s015 = "pwf" + this.pwf + "\n";
        String s016 = "ror" + this.ror + "\n";
        // The header comes first, then one value per line in this order. s011 is empty, so the
        // oeff line is followed directly by the ferceff line. units, chillerSize and
        // bestCombination are not printed.
        s = s + s01 + s02 + s03 + s04 + s05 + s06 + s07 + s08 + s09 + s010 + s011 + s012 + s013 + s014 + s015 + s016;
        return s;
    }

    public double getKWHSavings() {
        return kwhs;
    }

    public double getDemandSavings() {
        return ds;
    }

    public double getGasCostEliminated() {
        return gce;
    }

    public double getElectricCostEliminated() {
        return ece;
    }

    public double getEnergySoldBack() {
        return esb;
    }

    public double getCogenFuelCost() {
        return cfc;
    }

    public double getAnnualMaintenanceCost() {
        return amc;
    }

    public double getCredit() {
        return credit;
    }

    public double getImplementationCost() {
        return implCost;
    }

    public double getOverallEfficiency() {
        return oeff;
    }

    public double getFERCEfficiency() {
        return ferceff;
    }

    public double getTotalCostSavings() {
        return tcs;
    }

    public double getSimplePayback() {
        return sp;
    }

    public double getPresentWorthFactor() {
        return pwf;
    }

    public double getRateOfReturn() {
        return ror;
    }

    public double getChillerSize() {
        return chillerSize;
    }
}
