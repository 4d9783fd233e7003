/*
 * Holds current natural gas and diesel rate, usage and expense figures as six public doubles,
 * marked by the Data interface. Fields can be set directly and read through getters. The copy
 * constructor clones another instance, and toString lists every value.
 */
package cogen.appdata;

public class CurrentGasConsum implements Data {

    public double age; // Annual Gas Expense
    public double cgr; // Current Gas Rate
    public double agu; // Annual Gas Usage
    public double adge; // Annual Diesel Gas Expense
    public double adgr; // Annual Diesel Gas Rate
    public double adgu; // Annual Diesel Gas Usage
    private int iteration;

    public CurrentGasConsum()
    {
    }

    /**
     * Copies field by field through the getters; since every field is a primitive, later changes
     * to cgc do not affect this copy.
     */
    public CurrentGasConsum(CurrentGasConsum cgc)
    {
        iteration = cgc.iteration;
        age = cgc.getAnnualGasExpense();
        cgr = cgc.getCurrentGasRate();
        agu = cgc.getGasUsage();
        adge = cgc.getDieselGasExpense();
        adgr = cgc.getDieselGasRate();
        adgu = cgc.getDieselGasUsage();
    }

    public double getAnnualGasExpense(){
        return age;
    }

    public double getCurrentGasRate(){
        return cgr;
    }

    public double getGasUsage(){
        return agu;
    }

    public double getDieselGasExpense(){
        return adge;
    }

    public double getDieselGasRate(){
        return adgr;
    }

    public double getDieselGasUsage(){
        return adgu;
    }
    
    /**
     * Each line takes the form "name :value", for example "cgr :0.85" when cgr is 0.85.
     */
    public String toString(){
        String
        str =       "Current Gas Consum\n";
        str = str + "age :" + age + "\n";
        str = str + "cgr :" + cgr + "\n";
        str = str + "agu :" + agu + "\n";
        str = str + "adge :" + adge + "\n";
        str = str + "adgr :" + adgr + "\n";
        str = str + "adgu :" + adgu + "\n";

        return str;
    }

}
