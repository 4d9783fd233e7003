/*
 * Medium labels matching the strings FuelCellSeqSelector stores, plus the eight calculation codes
 * its selectCalc assigns.
 */
package cogen.sequences;

public interface FuelCellsSequences {

    String strSTEAM = "STEAM";
    String strWATER = "WATER";
    String strCHILLER = "CHILLER";
    int calc1 = 1;
    int calc2 = 2;
    int calc3 = 3;
    int calc4 = 4;
    int calc5 = 5;
    int calc6 = 6;
    int calc7 = 7;
    int calc8 = 8;
}
