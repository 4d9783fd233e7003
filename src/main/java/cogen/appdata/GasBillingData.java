/*
 * Collects monthly gas billing entries (month, therms, cost) in a Vector, checking only the month
 * on entry. Callers read the list back or empty it before reloading.
 */
package cogen.appdata;

import java.util.Vector;

public class GasBillingData {

    /**
     * Raw Vector, so elements come back as Object and must be cast to BillingInfo.
     */
    private Vector billingInfoHolder = new Vector(); // vector of
    // BillingInfo

    public void addBillingInfo(int month, double therms, double cost)
            throws Exception {
        // Months are zero-based: 0 through 11 are accepted and 12 or -1 throws; entries for a
        // repeated month are all kept.
        if (month > 11 || month < 0)
            throw new Exception("Incorrect month");

        BillingInfo bi = new BillingInfo(month, therms, cost);

        billingInfoHolder.add(bi);
    }

    public void cleanBillingInfo() {
        billingInfoHolder.removeAllElements();
    }

    /**
     * Returns the live list rather than a copy, so caller changes alter this object.
     */
    public Vector getBillingInfo() {
        return billingInfoHolder;
    }

    public class BillingInfo {

        private int month;
        private double therms;
        private double cost;

        public BillingInfo(int month, double therms, double cost) {
            this.month = month;
            this.therms = therms;
            this.cost = cost;
        }

        public int getMonth() {
            return month;
        }

        public double getTherms() {
            return therms;
        }

        public double getCost() {
            return cost;
        }

        public String toString() {
            return "Month: " + month + "Therms: " + therms + "Cost: " + cost
                    + "\n";
        }
    }
}
