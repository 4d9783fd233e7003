/*
 * Numeric sequence codes: seq1 to seq6 equal their suffix, seq7 equals 8, and seqSelected is 0.
 */
package cogen.sequences;

public interface FuelCellSequences {

    int seq1 = 1;
    int seq2 = 2;
    int seq3 = 3;
    int seq4 = 4;
    int seq5 = 5;
    int seq6 = 6;
    int seq7 = 8;

    int seqSelected = 0;
}
