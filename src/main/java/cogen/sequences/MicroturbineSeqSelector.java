/*
 * Decides whether the question pages a user went through form one of five microturbine paths and,
 * if so, which of eight calculation numbers and which medium apply. The registering constructor
 * adds this object to a parent SequenceSelector, whose getSeqSelected passes the page list to
 * searchSeqSelected. That method stores the pages and requires Q2 option 4. It then matches the
 * ordered page IDs against the five ID lists, then tries each medium in a fixed order, and within
 * each medium tries calc1 through calc8 by reading check boxes on pages found by ID. The first
 * match sets calculation and strMediumType, which getCalcType and getMediumType return.
 */
package cogen.sequences;

import cogen.gui.QuestionPanel;

import java.util.Vector;

/**
 * Takes the calc1 to calc8 numbers from Sequences; results live in fields, so the getters report
 * the last search that succeeded.
 */
public class MicroturbineSeqSelector extends SequenceSelector implements Sequences
{

    /**
    * Includes all the sequences to follow
    */
    private Vector sequences;

    /**
    *sequences that are planned to be implemented for the Microturbine
    */
    private Vector sequence1;
    /**
     * Each list is also held in sequences, and only sequences is read when matching paths.
     */
    private Vector sequence2;
    private Vector sequence3;
    private Vector sequence4;
    private Vector sequence5;


    /**
    * Holds all the pages that are currently created
    * Used to check for appropriate results
    */
    private Vector pages;

    /**
    * A value from 1 to 8
    * Specifies calculation to perform
    */
    private int calculation;

    /**
     * Medium codes passed to selectCalc and every checkForCalc method; they are separate from the
     * calc numbers stored in calculation.
     */
    private final int STEAM = 1;
    private final int WATER = 2;
    private final int CHILLER = 3;
    private final int DIRECTHEAT = 4;
    private final int DIGESTORGAS = 5;

    /**
     * Set together with calculation only when checkCalcType succeeds; it stays null before any
     * success and keeps its old value after a failed search.
     */
    private String strMediumType;

    /**
     * Registering makes the parent's getSeqSelected poll this object; the lists are added in a
     * fixed order, and checkSequence tries them in that order.
     */
    public MicroturbineSeqSelector(SequenceSelector list)
    {

        list.register(this);

        sequences = new Vector();
        sequences.add(initSequence1());
        sequences.add(initSequence2());
        sequences.add(initSequence3());
        sequences.add(initSequence4());
        sequences.add(initSequence5());

    }

    /**
     * Leaves sequences and pages unset, so searchSeqSelected needs an object built by the
     * registering constructor.
     */
    public MicroturbineSeqSelector()
    {
    }

    /**
     * Parses the different pages of the GUI
     *to determine which sequence was selected
     * and which calculation from 1 to 8
     */
    public boolean searchSeqSelected(Vector pages)
    {

        // Kept in the field because getPage and comparePageID read pages rather than taking it as
        // an argument.
        this.pages = pages;
        QuestionPanel qp = getPage("Q2");


        // Only Q2 option 4 leads here; any other answer ends the search before any path list is
        // compared.
        if (!qp.ch4.isSelected())
            return false;

        // checkCalcType runs only after a path matches, so calculation and strMediumType change
        // only for a matching path.
        if (checkSequence())
            if (checkCalcType())
                return true;
            else
                return false;
        else
            return false;

    }

    public SequenceSelector getSeqSelected()
    {
        // Overrides the parent's search over registered selectors and simply returns itself.
        return this;
    }

    public int getCalcType()
    {
        return calculation;
    }

    public String getMediumType()
    {
        return strMediumType;
    }

    private boolean checkCalcType()
    {

        boolean check = false;

        // The first medium that yields a calculation wins. STEAM never does, because every
        // checkForCalc method returns false for it. DIGESTORGAS is tried before WATER, so pages
        // meeting both record DIGESTORGAS.
        if (selectCalc(STEAM))
        {
            strMediumType = "STEAM";
            return true;
        }
        else if (selectCalc(DIGESTORGAS))
        {
            strMediumType = "DIGESTORGAS";
            return true;
        }
        else if (selectCalc(WATER))
        {
            strMediumType = "WATER";
            return true;
        }
        else if (selectCalc(CHILLER))
        {
            strMediumType = "CHILLER";
            return true;
        }
        else if (selectCalc(DIRECTHEAT))
        {
            strMediumType = "DIRECTHEAT";
            return true;
        }

        return check;
    }

    private boolean selectCalc(int inputType)
    {

        boolean check = false;

        // Calculations are tried from 1 to 8 and the first that passes is stored; e.g. WATER with
        // Q5B1 options 2 and 4 and Q5B2 option 2 alone fails tests 1 to 7, since test 4 needs Q5B2
        // option 1, and sets calculation to 8.
        if (checkForCalc1(inputType))
        {
            calculation = calc1;
            return true;
        }
        else if (checkForCalc2(inputType))
        {
            calculation = calc2;
            return true;
        }
        else if (checkForCalc3(inputType))
        {
            calculation = calc3;
            return true;
        }
        else if (checkForCalc4(inputType))
        {
            calculation = calc4;
            return true;
        }
        else if (checkForCalc5(inputType))
        {
            calculation = calc5;
            return true;
        }

        else if (checkForCalc6(inputType))
        {
            calculation = calc6;
            return true;
        }
        else if (checkForCalc7(inputType))
        {
            calculation = calc7;
            return true;
        }
        else if (checkForCalc8(inputType))
        {
            calculation = calc8;
            return true;
        }
        else
            return check;

    }

    /**
     * Takes in the input and checks if it
     * matches calculation specified
    */
    private boolean checkForCalc1(int inputType)
    {

        // Starts true, so WATER, CHILLER and DIRECTHEAT return true once their page tests pass
        // without returning false.
        boolean check = true;
        QuestionPanel qp;
        if (inputType == STEAM)
            return false;
        else if (inputType == DIGESTORGAS)
        {   //feedwater heater and thermal use (no generation)
            // Digestor gas needs Q1 option 6 and Q5B1 option 1; calculation 2 repeats this with
            // Q5B1 option 2 instead.
            qp = getPage("Q1");
            if (qp != null && qp.ch6.isSelected())
            {
                qp = getPage("Q5B1");

                if (qp != null && qp.ch1.isSelected())
                    return true;
                else
                    return false;
            }
            else
                return false;
        }
        else if (inputType == WATER)
        {
            // Water pairs Q5B1 option 1 or 2 with option 3 or 4: (1,3) gives 1, (1,4) gives 2,
            // (2,3) gives 3, (2,4) gives 4, with Q5B2 option 1; Q5B2 option 2 shifts the same
            // pairs to 5 through 8.
            qp = getPage("Q5B1");

            if (qp != null && qp.ch1.isSelected() && qp.ch3.isSelected()) {} //yes water/hot water & low temperature mode of operation
            else
                return false;
            qp = getPage("Q5B2");
            // Only a present Q5B2 with option 1 cleared rejects here, so an absent Q5B2 page still
            // lets calculations 1 and 2 match; calculations 3 to 8 need the page present.
            if (qp != null && !qp.ch1.isSelected())
                return false;
        }
        else if (inputType == CHILLER)
        {
            // Chiller can reach only this calculation, and only when Q4B option 3 is set.
            qp = getPage("Q4B");
            if (qp != null && qp.ch3.isSelected()) {} //mechanical working fluid in chiller loop (do nothing)
            else
                return false;
        }
        else if (inputType == DIRECTHEAT)
        {
            // Direct heat reads a grid on Q5C: option 1 or 2 with option 3 gives calculation 1 or
            // 2, and with option 4 gives 3 or 4.
            qp = getPage("Q5C");
            if (qp != null && qp.ch1.isSelected() && qp.ch3.isSelected()) {} //yes - low temperature mode of operation(do nothing)
            else
                return false;
        }

        return check;
    }

    private boolean checkForCalc2(int inputType)
    {

        boolean check = true;
        QuestionPanel qp;
        if (inputType == STEAM)
            return false;
        else if (inputType == DIGESTORGAS)
        {   //feedwater heater and thermal use (no generation)
            qp = getPage("Q1");
            if (qp != null && qp.ch6.isSelected())
            {
                qp = getPage("Q5B1");

                if (qp != null && qp.ch2.isSelected())
                    return true;
                else
                    return false;
            }
            else
                return false;
        }
        else if (inputType == WATER)
        {
            qp = getPage("Q5B1");

            if (qp != null && qp.ch1.isSelected() && qp.ch4.isSelected()) {} //yes water/hot water & second mode of operation
            else
                return false;
            qp = getPage("Q5B2");
            if (qp != null && !qp.ch1.isSelected())
                return false;
        }
        // Chiller never matches calculation 2; WATER that passed its tests falls through this
        // chain to return true.
        if (inputType == CHILLER)
            return false;
        else if (inputType == DIRECTHEAT)
        {
            qp = getPage("Q5C");
            if (qp != null && qp.ch2.isSelected() && qp.ch3.isSelected()) {} //yes - low temperature mode of operation(do nothing)
            else
                return false;
        }

        return check;
    }

    private boolean checkForCalc3(int inputType)
    {

        // Starts false, so from here on a medium must return true from its own branch; DIGESTORGAS
        // has no branch and so never matches calculations 3 to 8.
        boolean check = false;
        QuestionPanel qp;

        if (inputType == STEAM)
            return false;
        else if (inputType == WATER)
        {
            qp = getPage("Q5B1");

            if (qp != null && qp.ch2.isSelected() && qp.ch3.isSelected()) {} //yes water/hot water & low temperature mode of operation (do nothing)
            else
                return false;
            qp = getPage("Q5B2");
            // Q5B2 option 1 keeps water within calculations 1 to 4; a missing Q5B2 page fails
            // here.
            if (qp != null && qp.ch1.isSelected()) //yes electricity (no other heat use)
                return true;
            else
                return false;
        }
        if (inputType == CHILLER)
            return false;
        else if (inputType == DIRECTHEAT)
        {
            qp = getPage("Q5C");
            if (qp != null && qp.ch1.isSelected() && qp.ch4.isSelected()) //yes - second mode of operation
                return true;
            else
                return false;
        }

        return check;
    }

    private boolean checkForCalc4(int inputType)
    {

        boolean check = false;
        QuestionPanel qp;

        if (inputType == STEAM)
            return false;
        else if (inputType == WATER)
        {
            qp = getPage("Q5B1");

            if (qp != null && qp.ch2.isSelected() && qp.ch4.isSelected()) {} //yes water/hot water & second mode of operation (do nothing)
            else
                return false;
            qp = getPage("Q5B2");
            if (qp != null && qp.ch1.isSelected()) //yes electricity (no other heat use)
                return true;
            else
                return false;
        }
        else if (inputType == CHILLER)
            return false;
        else if (inputType == DIRECTHEAT)
        {
            qp = getPage("Q5C");
            if (qp != null && qp.ch2.isSelected() && qp.ch4.isSelected()) //yes - second mode of operation
                return true;
            else
                return false;
        }
        return check;
    }

    private boolean checkForCalc5(int inputType)
    {

        boolean check = false;
        QuestionPanel qp;

        if (inputType == STEAM)
            return false;
        else if (inputType == WATER)
        {
            qp = getPage("Q5B1");

            if (qp != null && qp.ch1.isSelected() && qp.ch3.isSelected()) {} //yes water/hot water & low temperature mode of operation (do nothing)
            else
                return false;
            qp = getPage("Q5B2");
            // Q5B2 option 2 moves water into calculations 5 to 8, which reuse the Q5B1 pairs of 1
            // to 4.
            if (qp != null && qp.ch2.isSelected()) //yes - other
                return true;
            else
                return false;
        }
        // Only water can reach calculations 5 to 8.
        if (inputType == CHILLER)
            return false;
        else if (inputType == DIRECTHEAT)
            return false;

        return check;
    }

    private boolean checkForCalc6(int inputType)
    {

        boolean check = false;
        QuestionPanel qp;
        if (inputType == STEAM)
            return false;
        else if (inputType == WATER)
        {
            qp = getPage("Q5B1");

            // Same Q5B1 pair as calculation 2, told apart by Q5B2 option 2.
            if (qp != null && qp.ch1.isSelected() && qp.ch4.isSelected()) {} //yes water/hot water & second mode of operation (do nothing)
            else
                return false;
            qp = getPage("Q5B2");
            if (qp != null && qp.ch2.isSelected()) //yes - other
                return true;
            else
                return false;
        }
        if (inputType == CHILLER)
            return false;
        else if (inputType == DIRECTHEAT)
            return false;

        return check;
    }

    private boolean checkForCalc7(int inputType)
    {

        boolean check = false;
        QuestionPanel qp;

        if (inputType == STEAM)
            return false;
        else if (inputType == WATER)
        {
            qp = getPage("Q5B1");

            // Same Q5B1 pair as calculation 3, told apart by Q5B2 option 2.
            if (qp != null && qp.ch2.isSelected() && qp.ch3.isSelected()) {} //yes - water/hot water & low temperature mode of operation (do nothing)
            else
                return false;
            qp = getPage("Q5B2");
            if (qp != null && qp.ch2.isSelected()) //yes - other
                return true;
            else
                return false;
        }
        if (inputType == CHILLER)
            return false;
        else if (inputType == DIRECTHEAT)
            return false;

        return check;
    }

    private boolean checkForCalc8(int inputType)
    {

        boolean check = false;
        QuestionPanel qp;

        if (inputType == STEAM)
            return false;
        else if (inputType == WATER)
        {
            qp = getPage("Q5B1");

            // Same Q5B1 pair as calculation 4, told apart by Q5B2 option 2.
            if (qp != null && qp.ch2.isSelected() && qp.ch4.isSelected()) {} //yes - water/hot water & second mode of operation (do nothing)
            else
                return false;
            qp = getPage("Q5B2");
            if (qp != null && qp.ch2.isSelected()) //yes - other
                return true;
            else
                return false;
        }
        if (inputType == CHILLER)
            return false;
        else if (inputType == DIRECTHEAT)
            return false;

        return check;
    }

    /**
    * The selected QuestionPanels are compared
    * to determine if one of the sequences
    * is followed
    */
    private boolean checkSequence()
    {

        boolean check = false;

        // Lists are tried in the order the constructor added them. A length mismatch skips the
        // compare, so the list lengths 10, 9, 11, 8 and 8 mean an 8-page path is compared only
        // with sequences 4 and 5.
        for (int i = 0; i < sequences.size(); i++)
        {

            Vector sequence = (Vector) sequences.get(i);

            if (pages.size() == sequence.size())
            {

                check = comparePageID(sequence);
                if (check)
                    return check;
            }
        }
        return check;
    }

    /**
     * Compares a vector of a Sequence to
    * Pages vector of selected panels
    */
    private boolean comparePageID(Vector sequence)
    {

        boolean check = true;

        for (int i = 0; i < pages.size(); i++)
        {
            QuestionPanel panel = (QuestionPanel) pages.get(i);
        }

        // Relies on checkSequence having matched the lengths; IDs are compared position by
        // position, so the same pages in another order do not match.
        for (int i = 0; i < pages.size(); i++)
        {
            QuestionPanel qp = (QuestionPanel) pages.get(i);

            if (!qp.ID.equals( (String) sequence.get(i)))
            {
                check = false;
                return check;
            }
        }
        return check;
    }

    /**
     *sequences that are planned to be implemented for the Microturbine
    */

    private Vector initSequence1()
    {

        // Ten IDs through Q4B into Q5B1 and Q5B2, the pages read by the water and digestor gas
        // tests.
        sequence1 = new Vector();

        sequence1.add("Q1");
        sequence1.add("Q2");
        sequence1.add("Q3A");
        sequence1.add("Q4A");
        sequence1.add("Q4B");
        sequence1.add("Q5B1");
        sequence1.add("Q5B2");
        sequence1.add("Q9");
        sequence1.add("Q10");
        sequence1.add("Q11");

        return sequence1;
    }

    private Vector initSequence2()
    {

        // Same start as sequence 1, but Q6B replaces the two Q5B pages, leaving nine IDs.
        sequence2 = new Vector();

        sequence2.add("Q1");
        sequence2.add("Q2");
        sequence2.add("Q3A");
        sequence2.add("Q4A");
        sequence2.add("Q4B");
        sequence2.add("Q6B");
        sequence2.add("Q9");
        sequence2.add("Q10");
        sequence2.add("Q11");

        return sequence2;
    }

    private Vector initSequence3()
    {

        // Longest path with eleven IDs, passing Q5A, Q6A, then Q7B before Q7A.
        sequence3 = new Vector();

        sequence3.add("Q1");
        sequence3.add("Q2");
        sequence3.add("Q3A");
        sequence3.add("Q4A");
        sequence3.add("Q5A");
        sequence3.add("Q6A");
        sequence3.add("Q7B");
        sequence3.add("Q7A");
        sequence3.add("Q9");
        sequence3.add("Q10");
        sequence3.add("Q11");

        return sequence3;
    }

    private Vector initSequence4()
    {

        // Path to Q5C, the page the direct heat tests read.
        sequence4 = new Vector();

        sequence4.add("Q1");
        sequence4.add("Q2");
        sequence4.add("Q3A");
        sequence4.add("Q4A");
        sequence4.add("Q5C");
        sequence4.add("Q9");
        sequence4.add("Q10");
        sequence4.add("Q11");

        return sequence4;
    }

    private Vector initSequence5()
    {

        // Goes through Q2A instead of Q3A and Q4A yet still reaches Q5B1 and Q5B2; it has the same
        // length as sequence 4.
        sequence5 = new Vector();

        sequence5.add("Q1");
        sequence5.add("Q2");
        sequence5.add("Q2A");
        sequence5.add("Q5B1");
        sequence5.add("Q5B2");
        sequence5.add("Q9");
        sequence5.add("Q10");
        sequence5.add("Q11");

        return sequence5;
    }

    /**
     * Returns a page on a specified ID
     */
    private QuestionPanel getPage(String ID)
    {

        // Linear search over the stored pages that returns the first page with a matching ID, or
        // null when the path did not include that page.
        for (int i = 0; i < pages.size(); i++)
        {
            QuestionPanel qp = (QuestionPanel) pages.get(i);
            if (qp.ID.equals(ID))
                return qp;
        }
        return null;
    }

}
