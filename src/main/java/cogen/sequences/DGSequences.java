/*
 * Interface constants; its fields are implicitly public, static and final.
 */
package cogen.sequences;

public interface DGSequences{
	public boolean steamSelect = false;
	public boolean waterSelect = false;
	
	public int 
		seq1=1,	seq2 =2,	seq3=3,
		seq4=4,	seq5 =5,	seq6=6,
		seq7=8,
		seqSelected=0;
	
}
