/*
 * Constant flags and numbered sequence identifiers for the IC engine sequences.
 */
package cogen.sequences;

/**
 * Interface fields are implicitly public static final, so every flag and number here is fixed at
 * compile time.
 */
public interface ICEngineSequences
{
	/*------------For the ICEngine---------------------*/
	public boolean steamSelect = false;
	public boolean waterSelect = false;
	
	public int seq1 = 1;
	public int seq2 = 2;
	public int seq3 = 3; 
	public int seq4 = 4;
	public int seq5 = 5;
	public int seq6 = 6;
	public int seq7 = 8;
	
	public int seqSelected = 0;
}
