/*
 * Holds a snapshot of current electric consumption and demand figures as seven public doubles,
 * marked by the empty Data interface. Callers may assign the fields directly or read them through
 * the getters. The copy constructor duplicates another instance field by field, and toString dumps
 * every figure for inspection.
 */
package cogen.appdata;

public class CurrentElectricConsum implements Data {

    public double aee; // Annual Electric Expense
    public double ckr; // Current KWH Rate
    public double aku; // Annual KWH Usage
    public double ade; // Annual Demand Expense
    public double adr; // Annual Demand Rate
    public double adku; // Annual Demand KW Usage
    public double apd; // Average Peak Demand
    

    private int iteration;

    public CurrentElectricConsum()
    {
    }

    /**
     * Copies each value through the source's getters and the private counter directly. Every field
     * is a primitive, so the new object shares nothing with cec; a null cec throws
     * NullPointerException.
     */
    public CurrentElectricConsum(CurrentElectricConsum cec)
    {
        iteration = cec.iteration;
        aee = cec.getAnnualElectricExpense();
        ckr = cec.getCurrentKWHRate();
        aku = cec.getAnnualKWHUsed();
        ade = cec.getAnnualDemandExpense();
        adr = cec.getAnnualDemandRate();
        adku = cec.getAnnualDemandKWUsed();
        apd = cec.getAveragePeakDemand();
        
    }

    public double getAnnualElectricExpense(){
        return aee;
    }
    
    public double getCurrentKWHRate(){
        return ckr;
    }
    
    public double getAnnualKWHUsed(){
        return aku;
    }
    
    public double getAnnualDemandExpense(){
        return ade;
    }
    
    public double getAnnualDemandRate(){
        return adr;        
    }
    
    public double getAnnualDemandKWUsed(){
        return adku;
    }
    
    public double getAveragePeakDemand(){
        return apd;
    }
    
    /**
     * Emits a heading, then one "name :value" line per field; for example, aee = 1200.5 yields the
     * line "aee :1200.5".
     */
    public String toString(){
        String
        str =       "Current Electric Consum\n";
        str = str + "aee :" + aee + "\n";
        str = str + "ckr :" + ckr + "\n";
        str = str + "aku :" + aku + "\n";
        str = str + "ade :" + ade + "\n";
        str = str + "adr :" + adr + "\n";
        str = str + "adku :" + adku + "\n";
        str = str + "apd :" + apd + "\n";
        
        return str;
    }
}
