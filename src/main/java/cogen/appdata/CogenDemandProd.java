package cogen.appdata;

/**
 * Holds the demand-side results of a run. The fields are public, so callers can write them
 * directly without going through the getters.
 */
public class CogenDemandProd implements Data {

    public double adg;  // ANNUAL DEMAND GENERATED (kW)
    public double sbcharge; // UTILITY STAND-BY CHARGE ($/kW)
    public double usbcharge; // ANNUAL UTILITY STAND-BY CHARGE
    private int iteration;

    /**
     * Constructor
     */
    public CogenDemandProd() {
    }

    /**
     * Constructor
     * <p>
     * Copy Constructor -> Shallow Copy
     *
     * @param cogendemandprod
     */
    public CogenDemandProd(CogenDemandProd cogendemandprod) {
        // All four values are copied. They are primitives, so the new object shares nothing with
        // the source.
        this.iteration = cogendemandprod.iteration;  // keeps a track of the iteration number
        adg = cogendemandprod.getAnnualDemandGenerated();
        sbcharge = cogendemandprod.getUtilityStandByCharge();
        usbcharge = cogendemandprod.getAnnualUtilityStandByCharge();
    }

    /**
     * formatting the output(toString())
     */
    public String toString() {

        String s = "CogenDemandProd \n";
        String s1 = "adg      : " + this.adg + "\n";
        String s2 = "sbcharge :" + this.sbcharge + "\n";
        String s3 = "usbcharge:" + this.usbcharge + "\n";

        s = s + s1 + s2 + s3;
        return s;
    }

    public double getAnnualDemandGenerated() {
        return adg;
    }

    public double getUtilityStandByCharge() {
        return sbcharge;
    }

    public double getAnnualUtilityStandByCharge() {
        return usbcharge;
    }
}
