/*
 * Decides whether the user's questionnaire answers lead to the fuel cell path, and if so which
 * calculation and medium apply. The constructor calls register(this) on the given selector and
 * builds five lists of expected page IDs. searchSeqSelected stores the visited pages and requires
 * Q2's fifth checkbox. It then requires the page IDs to match one expected list exactly, in order.
 * Last, it tries STEAM, WATER and CHILLER in turn, each against calculation checks 1 to 8 in
 * order. The first passing pair sets calculation and strMediumType, which getCalcType and
 * getMediumType then return.
 */
package cogen.sequences;

import cogen.gui.QuestionPanel;

import java.util.Vector;

public class FuelCellSeqSelector extends SequenceSelector implements Sequences {

    /**
     * sequences holds the five expected ID lists, sequence1 to sequence5 keep each list as built,
     * and pages holds the panels visited in the current search, read by getPage and every check.
     */
    private Vector sequences, sequence1, sequence2, sequence3, sequence4, sequence5, pages;
    private int calculation;
    /**
     * Local medium codes passed to selectCalc and the checkForCalc methods, and tried in this
     * order by checkCalcType.
     */
    private final int STEAM = 1, WATER = 2, CHILLER = 3;
    private String strMediumType, strSecondMediumType;

    public FuelCellSeqSelector(SequenceSelector selector) {

        selector.register(this);
        sequences = new Vector();
        sequences.add(initSequence1());
        sequences.add(initSequence2());
        sequences.add(initSequence3());
        sequences.add(initSequence4());
        sequences.add(initSequence5());
    }

    @Override
    public boolean searchSeqSelected(Vector pages) {

        // Stored before any lookup, because getPage and every check read this field rather than a
        // parameter.
        this.pages = pages;
        QuestionPanel qp = getPage("Q2");
        // Only when Q2's fifth checkbox is ticked do the sequence and calculation checks run at
        // all.
        if (!qp.ch5.isSelected())
            return false;

        // Both must pass: the page order must match an expected list before the answers on those
        // pages are interpreted.
        if (checkSequence())
            if (checkCalcType())
                return true;
        return false;
    }

    @Override
    public SequenceSelector getSeqSelected() {

        return this;
    }

    @Override
    public int getCalcType() {

        // Holds one of FuelCellsSequences.calc1 to calc8, set by the last successful selectCalc; a
        // failed search leaves the earlier value in place.
        return calculation;
    }

    @Override
    public String getMediumType() {

        // Set only on success, so like calculation it keeps its previous value when a later search
        // fails.
        return strMediumType;
    }

    private boolean checkCalcType() {

        boolean check = false;

        // The first medium for which any calculation check passes wins, so answers that satisfy
        // both a STEAM and a WATER check report STEAM.
        if (selectCalc(STEAM)) {
            strMediumType = "STEAM";
            return true;
        }
        if (selectCalc(WATER)) {
            strMediumType = "WATER";
            return true;
        }
        if (selectCalc(CHILLER)) {
            strMediumType = "CHILLER";
            return true;
        }

        return check;
    }

    private boolean decideSecondMediumType() {
        return true;
    }

    private boolean selectCalc(int inputType) {

        boolean check = false;
        // Checks run from 1 to 8 and the first true one sets calculation, so order matters where
        // checks overlap. Example: with STEAM, Q6A ch1 and ch3 ticked and Q7B ch1 and ch2 both
        // ticked, calc1 passes first, so calc5 is never tried.
        if (checkForCalc1(inputType)) {
            calculation = FuelCellsSequences.calc1;
            return true;
        }
        if (checkForCalc2(inputType)) {
            calculation = FuelCellsSequences.calc2;
            return true;
        }
        if (checkForCalc3(inputType)) {
            calculation = FuelCellsSequences.calc3;
            return true;
        }
        if (checkForCalc4(inputType)) {
            calculation = FuelCellsSequences.calc4;
            return true;
        }
        if (checkForCalc5(inputType)) {
            calculation = FuelCellsSequences.calc5;
            return true;
        }
        if (checkForCalc6(inputType)) {
            calculation = FuelCellsSequences.calc6;
            return true;
        }
        if (checkForCalc7(inputType)) {
            calculation = FuelCellsSequences.calc7;
            return true;
        }
        if (checkForCalc8(inputType)) {
            calculation = FuelCellsSequences.calc8;
            return true;
        }

        return check;
    }

    /**
     * STEAM needs Q6A ch1 and ch3 plus Q7B ch1; WATER needs Q5B1 ch1 and ch3 plus Q5B2 ch1;
     * CHILLER needs Q4A ch1 plus Q5A ch3. Any other inputType returns check, which is true.
     */
    private boolean checkForCalc1(int inputType) {

        boolean check = true;

        if (inputType == STEAM) {
            QuestionPanel qp = getPage("Q6A");
            if (qp != null && qp.ch1.isSelected() && qp.ch3.isSelected()) { //Heating
                qp = getPage("Q7B");
                if (!qp.ch1.isSelected())
                    return false; //Exhaust
                else
                    return true;
            }
            else
                return false;
        }
        else if (inputType == WATER) {
            QuestionPanel qp = getPage("Q5B1");
            if (qp != null && qp.ch1.isSelected() && qp.ch3.isSelected()) { //Heating
                qp = getPage("Q5B2");
                if (!qp.ch1.isSelected())
                    return false;//Exhaust
                else
                    return true;
            }
            else
                return false;
        }
        else if (inputType == CHILLER) {
            QuestionPanel qp = getPage("Q4A");
            if (qp != null && qp.ch1.isSelected()) {//Cooling
                qp = getPage("Q5A");
                // Here an absent Q5A fails the check, while the STEAM and WATER branches above
                // read the second page without a null test.
                if (qp == null || !qp.ch3.isSelected())
                    return false;//Heating
                else
                    return true;
            }
            else
                return false;
        }

        return check;
    }

    /**
     * STEAM needs Q6A ch2 and ch3, and needs Q7B ch1 only when Q7B was visited; WATER needs Q5B1
     * ch1 and ch4; CHILLER needs Q4A ch2 plus Q4B ch3.
     */
    private boolean checkForCalc2(int inputType) {

        boolean check = true;

        if (inputType == STEAM) {
            QuestionPanel qp = getPage("Q6A");
            if (qp == null || !qp.ch2.isSelected() || !qp.ch3.isSelected()) //Heating
                return false;
            //Exhaust
            qp = getPage("Q7B");
            if (qp != null) {
                if (!qp.ch1.isSelected()) //Exhaust
                    return false;
            }
        }
        // Not an else-if, so a STEAM input that passed the block above falls past the WATER and
        // CHILLER tests and returns check, which is true.
        if (inputType == WATER) {
            QuestionPanel qp = getPage("Q5B1");
            if (qp != null && qp.ch1.isSelected() && qp.ch4.isSelected()) { //Cooling
                qp = getPage("Q5B2");
                // An absent Q5B2 counts as a pass here, unlike in checkForCalc1.
                if (qp != null && !qp.ch1.isSelected())
                    return false;//Exhaust
                else
                    return true;
            }
            else
                return false;
        }
        else if (inputType == CHILLER) {
            QuestionPanel qp = getPage("Q4A");
            if (qp != null && qp.ch2.isSelected()) {//Heating
                qp = getPage("Q4B");
                if (qp == null || !qp.ch3.isSelected())
                    return false;//Cooling
                else
                    return true;
            }
            else
                return false;
        }

        return check;
    }

    /**
     * STEAM needs Q6A ch1 and ch4, and WATER needs Q5B1 ch2 and ch3. For both, an absent second
     * page counts as a pass. CHILLER never passes.
     */
    private boolean checkForCalc3(int inputType) {

        boolean check = true;

        if (inputType == STEAM) {
            QuestionPanel qp = getPage("Q6A");
            if (qp != null && qp.ch1.isSelected() && qp.ch4.isSelected()) { //Cooling
                qp = getPage("Q7B");
                if (qp != null && !qp.ch1.isSelected())
                    return false; //Exhaust
                else
                    return true;
            }
            else
                return false;
        }
        if (inputType == WATER) {
            QuestionPanel qp = getPage("Q5B1");
            if (qp != null && qp.ch2.isSelected() && qp.ch3.isSelected()) { //Heating
                qp = getPage("Q5B2");
                if (qp != null && !qp.ch1.isSelected())
                    return false;//Exhaust
                else
                    return true;
            }
            else
                return false;
        }
        else if (inputType == CHILLER) {
            return false;
        }

        return check;
    }

    /**
     * STEAM needs Q6A ch2 and ch4, and WATER needs Q5B1 ch2 and ch4. For both, an absent Q7B or
     * Q5B2 counts as a pass. CHILLER never passes.
     */
    private boolean checkForCalc4(int inputType) {

        boolean check = true;

        if (inputType == STEAM) {
            QuestionPanel qp = getPage("Q6A");
            if (qp != null && qp.ch2.isSelected() && qp.ch4.isSelected()) { //Cooling
                qp = getPage("Q7B");
                if (qp != null && !qp.ch1.isSelected())
                    return false; //Exhaust
                else
                    return true;
            }
            else
                return false;
        }
        if (inputType == WATER) {
            QuestionPanel qp = getPage("Q5B1");
            if (qp != null && qp.ch2.isSelected() && qp.ch4.isSelected()) { //Cooling
                qp = getPage("Q5B2");
                if (qp != null && !qp.ch1.isSelected())
                    return false;//Exhaust
                else
                    return true;
            }
            else
                return false;
        }
        else if (inputType == CHILLER) {
            return false;
        }

        return check;
    }

    /**
     * Checks 5 to 8 repeat the Q6A and Q5B1 tests of checks 1 to 4. On the second page, though,
     * they test ch2 (Condensate) where checks 1 to 4 test ch1. Here STEAM needs Q6A ch1 and ch3,
     * and WATER needs Q5B1 ch1 and ch3.
     */
    private boolean checkForCalc5(int inputType) {

        boolean check = true;

        if (inputType == STEAM) {
            QuestionPanel qp = getPage("Q6A");
            if (qp == null || !qp.ch1.isSelected() || !qp.ch3.isSelected()) //Heating
                return false;
            qp = getPage("Q7B");
            // When Q7B is absent, nothing here returns, so control reaches the final return of
            // check, which is true.
            if (qp != null && !qp.ch2.isSelected())
                return false; //Condensate
        }
        if (inputType == WATER) {
            QuestionPanel qp = getPage("Q5B1");
            if (qp != null && qp.ch1.isSelected() && qp.ch3.isSelected()) { //Heating
                qp = getPage("Q5B2");
                if (qp != null && !qp.ch2.isSelected())
                    return false;
                else
                    return true;
            }
            else
                return false;
        }
        else if (inputType == CHILLER) {
            return false;
        }

        return check;
    }

    /**
     * STEAM needs Q6A ch2 and ch3, and WATER needs Q5B1 ch1 and ch4. Each also needs ch2 on Q7B or
     * Q5B2 when that page was visited.
     */
    private boolean checkForCalc6(int inputType) {

        boolean check = true;

        if (inputType == STEAM) {
            QuestionPanel qp = getPage("Q6A");
            if (qp == null || !qp.ch2.isSelected() || !qp.ch3.isSelected()) //Heating
                return false;
            qp = getPage("Q7B");
            if (qp != null && !qp.ch2.isSelected())
                return false; //Condensate
        }
        if (inputType == WATER) {
            QuestionPanel qp = getPage("Q5B1");
            if (qp != null && qp.ch1.isSelected() && qp.ch4.isSelected()) { //Cooling
                qp = getPage("Q5B2");
                if (qp != null && !qp.ch2.isSelected())
                    return false;
                else
                    return true;
            }
            else
                return false;
        }
        else if (inputType == CHILLER) {
            return false;
        }

        return check;
    }

    /**
     * STEAM needs Q6A ch1 and ch4, and WATER needs Q5B1 ch2 and ch3. Each also needs ch2 on the
     * second page when that page was visited. CHILLER never passes.
     */
    private boolean checkForCalc7(int inputType) {

        boolean check = true;

        if (inputType == STEAM) {
            QuestionPanel qp = getPage("Q6A");
            if (qp == null || !qp.ch1.isSelected() || !qp.ch4.isSelected()) //Conditioning
                return false;
            qp = getPage("Q7B");
            if (qp != null && !qp.ch2.isSelected())
                return false; //Condensate
        }
        if (inputType == WATER) {
            QuestionPanel qp = getPage("Q5B1");
            if (qp == null || !qp.ch2.isSelected() || !qp.ch3.isSelected()) //Heating
                return false;
            qp = getPage("Q5B2");
            if (qp != null && !qp.ch2.isSelected())
                return false;//Condensate
        }
        else if (inputType == CHILLER) {
            return false;
        }

        return check;
    }

    /**
     * STEAM needs Q6A ch2 and ch4, and WATER needs Q5B1 ch2 and ch4. Each also needs ch2 on the
     * second page when that page was visited. CHILLER never passes.
     */
    private boolean checkForCalc8(int inputType) {

        boolean check = true;

        if (inputType == STEAM) {
            QuestionPanel qp = getPage("Q6A");
            if (qp == null || !qp.ch2.isSelected() || !qp.ch4.isSelected()) //Conditioning
                return false;
            qp = getPage("Q7B");
            if (qp != null && !qp.ch2.isSelected())
                return false; //Condensate
        }
        if (inputType == WATER) {
            QuestionPanel qp = getPage("Q5B1");
            if (qp == null || !qp.ch2.isSelected() || !qp.ch4.isSelected()) //Cooling
                return false;
            qp = getPage("Q5B2");
            if (qp != null && !qp.ch2.isSelected())
                return false;//Condensate
        }
        else if (inputType == CHILLER) {
            return false;
        }

        return check;
    }

    // True if the visited pages match one of the known page sequences
    private boolean checkSequence() {

        boolean check = false;

        // Only lists of the same length are compared entry by entry. Example: 11 visited pages
        // skip sequence2 (10 entries), sequence3 and sequence4 (9 each) and sequence5 (12),
        // leaving only sequence1. The first full match returns true; no match returns false.
        for (int i = 0; i < sequences.size(); i++) {
            Vector sequence = (Vector) sequences.get(i);

            if (pages.size() == sequence.size()) {

                check = comparePageID(sequence);

                if (check)
                    return check;
            }
        }

        return check;
    }

    /**
     * Compares each visited panel's ID with the string at the same index and stops at the first
     * mismatch. The caller has already made the sizes equal, so sequence.get(i) stays in range.
     */
    private boolean comparePageID(Vector sequence) {

        boolean check = true;

        for (int i = 0; i < pages.size(); i++) {
            QuestionPanel panel = (QuestionPanel) pages.get(i);
        }

        for (int i = 0; i < pages.size(); i++) {

            QuestionPanel qp = (QuestionPanel) pages.get(i);

            if (!qp.ID.equals((String) sequence.get(i))) {
                check = false;
                return check;
            }
        }

        return check;
    }

    /**
     * The lists share Q1, Q2, Q3A and Q4A, and all end Q9, Q10, Q11. This one and sequence5 pass
     * through Q5A, Q6A, Q7B and Q7A; sequence5 adds Q8.
     */
    private Vector initSequence1() {

        sequence1 = new Vector();
        sequence1.add("Q1");
        sequence1.add("Q2");
        sequence1.add("Q3A");
        sequence1.add("Q4A");
        sequence1.add("Q5A");
        sequence1.add("Q6A");
        sequence1.add("Q7B");
        sequence1.add("Q7A");
        sequence1.add("Q9");
        sequence1.add("Q10");
        sequence1.add("Q11");
        return sequence1;
    }

    /**
     * Passes through Q4B, Q5B1 and Q5B2, the pages read by the WATER checks and the CHILLER check
     * in checkForCalc2.
     */
    private Vector initSequence2() {

        sequence2 = new Vector();
        sequence2.add("Q1");
        sequence2.add("Q2");
        sequence2.add("Q3A");
        sequence2.add("Q4A");
        sequence2.add("Q4B");
        sequence2.add("Q5B1");
        sequence2.add("Q5B2");
        sequence2.add("Q9");
        sequence2.add("Q10");
        sequence2.add("Q11");

        return sequence2;
    }

    /**
     * Passes through Q5A and Q6B, so Q6A, Q7B, Q5B1 and Q5B2 are absent and the STEAM and WATER
     * checks find no first page.
     */
    private Vector initSequence3() {

        sequence3 = new Vector();
        sequence3.add("Q1");
        sequence3.add("Q2");
        sequence3.add("Q3A");
        sequence3.add("Q4A");
        sequence3.add("Q5A");
        sequence3.add("Q6B");
        sequence3.add("Q9");
        sequence3.add("Q10");
        sequence3.add("Q11");
        return sequence3;
    }

    /**
     * Passes through Q4B and Q6B, and so holds the pages for the CHILLER check in checkForCalc2.
     */
    private Vector initSequence4() {

        sequence4 = new Vector();
        sequence4.add("Q1");
        sequence4.add("Q2");
        sequence4.add("Q3A");
        sequence4.add("Q4A");
        sequence4.add("Q4B");
        sequence4.add("Q6B");
        sequence4.add("Q9");
        sequence4.add("Q10");
        sequence4.add("Q11");
        return sequence4;
    }

    private Vector initSequence5() {

        sequence5 = new Vector();
        sequence5.add("Q1");
        sequence5.add("Q2");
        sequence5.add("Q3A");
        sequence5.add("Q4A");
        sequence5.add("Q5A");
        sequence5.add("Q6A");
        sequence5.add("Q7B");
        sequence5.add("Q7A");
        sequence5.add("Q8");
        sequence5.add("Q9");
        sequence5.add("Q10");
        sequence5.add("Q11");
        return sequence5;
    }

    /**
     * A linear scan over the visited pages returns the first panel with a matching ID, or null
     * when no such page was visited. The checks use that null to tell an absent page from an
     * unticked box.
     */
    private QuestionPanel getPage(String ID) {

        for (int i = 0; i < pages.size(); i++) {
            QuestionPanel qp = (QuestionPanel) pages.get(i);

            if (qp.ID.equals(ID)) {
                return qp;
            }
        }

        return null;
    }
}
