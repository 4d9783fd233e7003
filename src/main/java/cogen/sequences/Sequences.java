package cogen.sequences;

/**
Used to interpret sequences on implementation plan
This includes ID's to classify calculation
to use
*/
public interface Sequences {

/**
 * These strings are the values getMediumType returns.
 */
static final String strSTEAM = "STEAM";
static final String strWATER = "WATER";
static final String strCHILLER = "CHILLER";
static final String strDIRECTHEAT = "DIRECTHEAT";
static final String strDIGESTORGAS = "DIGESTORGAS";

/**
 * calcN equals N, so getCalcType results compare directly against these.
 */
static final int calc1 = 1;
static final int calc2 = 2;
static final int calc3 = 3;
static final int calc4 = 4;
static final int calc5 = 5;
static final int calc6 = 6;
static final int calc7 = 7;
static final int calc8 = 8;
static final int calc9 = 9;
static final int calc10 = 10;
static final int calc11 = 11;
static final int calc12 = 12;



}
