/*
 * Shared medium names and calculation numbers that the selector records on a match.
 */
package cogen.sequences;

public interface GasTurbineEngineSequences
{
	public String
		strSTEAM="STEAM",
		strWATER="WATER",
		strCHILLER="CHILLER";
	
	public int
		calc1=1,
		calc2=2,
		calc3=3,
		calc4=4,
		calc5=5,
		calc6=6,
		calc7=7,
		calc8=8;
}
