package cogen.sequences;

/**
Used to interpret sequences on implementation plan
This includes ID's to classify calculation
to use
*/
public interface MicroturbineSequences {

	/**
	 * Same names and calculation numbers as Sequences, without DIRECTHEAT, DIGESTORGAS or
	 * calculations 9 to 12.
	 */
	static final String strSTEAM = "STEAM";
	static final String strWATER = "WATER";
	static final String strCHILLER = "CHILLER";
	
	static final int calc1 = 1;
	static final int calc2 = 2;
	static final int calc3 = 3;
	static final int calc4 = 4;
	static final int calc5 = 5;
	static final int calc6 = 6;
	static final int calc7 = 7;
	static final int calc8 = 8;
	
	static final int seqSelected = 0;	
	
	
}
