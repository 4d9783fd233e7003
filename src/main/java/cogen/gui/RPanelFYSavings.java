/*
 * Shows a read-only page of first-year cogeneration savings results: sixteen rows in a scrolling
 * grid, each with a label, a non-editable text field and a unit label. The constructor builds the
 * widgets once through initializePage. updateFields then copies formatted numbers from a
 * CogenFirstYearSavings object into the fields, and the static getValues reads their current text
 * back out as a Vector of strings. The text fields are static, so every instance shares them, and
 * they hold the widgets of the most recently constructed panel; both updateFields and getValues
 * act on that panel. A main method opens the page alone in a frame.
 */
package cogen.gui;

import cogen.appdata.CogenFirstYearSavings;
import cogen.appdata.UserInput;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Extends QuestionPanel, from which it takes the strID field and the color, answerbcolor and
 * answerfcolor values used when building the rows.
 */
public class RPanelFYSavings extends QuestionPanel {
    /**
     * Each field is static, so constructing a second panel replaces all sixteen references. The
     * earlier panel's widgets stay on screen but can no longer be reached through updateFields or
     * getValues. Field numbers do not follow row order; the chiller field, number 16, is shown
     * eighth.
     */
    private static JTextField jtAnswer1;
    private static JTextField jtAnswer2;
    private static JTextField jtAnswer3;
    private static JTextField jtAnswer4;
    private static JTextField jtAnswer5;
    private static JTextField jtAnswer6;
    private static JTextField jtAnswer7;
    private static JTextField jtAnswer11;
    private static JTextField jtAnswer12;
    private static JTextField jtAnswer13;
    private static JTextField jtAnswer14;
    private static JTextField jtAnswer15;
    private static JTextField jtAnswer8;
    private static JTextField jtAnswer9;
    private static JTextField jtAnswer10;
    private static JTextField jtAnswer16;

    /**
     * Passes userinput to the superclass and then builds the widgets, so once any instance exists
     * the static fields are non-null.
     */
    public RPanelFYSavings(final UserInput userinput) {
        super(userinput);
        // Records the class string as the page id, for example "class cogen.gui.RPanelFYSavings".
        strID = this.getClass().toString();
        initializePage();
    }

    /**
     * Returns the panel itself, which is also the component holding the scroll pane and all the
     * rows.
     */
    public JPanel getInstance() {
        return this;
    }

    /**
     * Writes one result into each of the sixteen fields, each passed through
     * Formatter.getStringFormat except simple payback, which uses getStringFormatSpecial. A panel
     * must have been constructed first: the static fields are null until then, and setText on them
     * would throw NullPointerException. A null cfys throws on its first getter call.
     */
    public void updateFields(CogenFirstYearSavings cfys) {
        jtAnswer1.setText(Formatter.getStringFormat(cfys.getKWHSavings()));
        jtAnswer2.setText(
                Formatter.getStringFormat(cfys.getDemandSavings()));
        jtAnswer3.setText(Formatter.getStringFormat(
                cfys.getGasCostEliminated()));
        jtAnswer4.setText(Formatter.getStringFormat(
                cfys.getElectricCostEliminated()));
        jtAnswer5.setText(
                Formatter.getStringFormat(cfys.getCogenFuelCost()));
        jtAnswer6.setText(
                Formatter.getStringFormat(cfys.getAnnualMaintenanceCost()));
        jtAnswer7.setText(Formatter.getStringFormat(cfys.getCredit()));
        jtAnswer8.setText(
                Formatter.getStringFormat(cfys.getImplementationCost()));
        jtAnswer9.setText(
                Formatter.getStringFormat(cfys.getOverallEfficiency()));
        jtAnswer10.setText(Formatter.getStringFormat(cfys.getFERCEfficiency()));
        jtAnswer11.setText(
                Formatter.getStringFormat(cfys.getTotalCostSavings()));
        jtAnswer12.setText(
        		Formatter.getStringFormatSpecial(cfys.getSimplePayback()));
        jtAnswer13.setText(
                Formatter.getStringFormat(cfys.getEnergySoldBack()));
        jtAnswer14.setText(
                Formatter.getStringFormat(cfys.getPresentWorthFactor()));
        jtAnswer15.setText(
        		Formatter.getStringFormat(cfys.getRateOfReturn()));
        jtAnswer16.setText(
        		Formatter.getStringFormat(cfys.getChillerSize()));
    }

    /**
     * Appends the KWh savings text, or an empty string when no panel has been built yet. This
     * keeps each entry at a fixed position in the Vector either way. Every helper below follows
     * the same pattern for its own field.
     */
    private static void getKWHSavings(final Vector values) {
        if (jtAnswer1 != null) {
            values.add(jtAnswer1.getText());
        } else {
            values.add("");
        }
    }

    private static void getDemandSavings(final Vector values) {
        if (jtAnswer2 != null) {
            values.add(jtAnswer2.getText());
        } else {
            values.add("");
        }
    }

    private static void getGasCostEliminated(final Vector values) {
        if (jtAnswer3 != null) {
            values.add(jtAnswer3.getText());
        } else {
            values.add("");
        }
    }

    private static void getElectricCostEliminated(final Vector values) {
        if (jtAnswer4 != null) {
            values.add(jtAnswer4.getText());
        } else {
            values.add("");
        }
    }

    private static void getCogenFuelCost(final Vector values) {
        if (jtAnswer5 != null) {
            values.add(jtAnswer5.getText());
        } else {
            values.add("");
        }
    }

    private static void getAnnualMaintenanceCost(final Vector values) {
        if (jtAnswer6 != null) {
            values.add(jtAnswer6.getText());
        } else {
            values.add("");
        }
    }

    private static void getCredit(final Vector values) {
        if (jtAnswer7 != null) {
            values.add(jtAnswer7.getText());
        } else {
            values.add("");
        }
    }

    private static void getImplementationCost(final Vector values) {
        if (jtAnswer8 != null) {
            values.add(jtAnswer8.getText());
        } else {
            values.add("");
        }
    }

    private static void getOverallEfficiency(final Vector values) {
        if (jtAnswer9 != null) {
            values.add(jtAnswer9.getText());
        } else {
            values.add("");
        }
    }

    private static void getFERCEfficiency(final Vector values) {
        if (jtAnswer10 != null) {
            values.add(jtAnswer10.getText());
        } else {
            values.add("");
        }
    }

    private static void getTotalCostSavings(final Vector values) {
        if (jtAnswer11 != null) {
            values.add(jtAnswer11.getText());
        } else {
            values.add("");
        }
    }

    private static void getSimplePayback(final Vector values) {
        if (jtAnswer12 != null) {
            values.add(jtAnswer12.getText());
        } else {
            values.add("");
        }
    }

    private static void getEnergySoldBack(final Vector values) {
        if (jtAnswer13 != null) {
            values.add(jtAnswer13.getText());
        } else {
            values.add("");
        }
    }

    private static void getPresentWorthFactor(final Vector values) {
        if (jtAnswer14 != null) {
            values.add(jtAnswer14.getText());
        } else {
            values.add("");
        }
    }

    private static void getRateOfReturn(final Vector values) {
        if (jtAnswer15 != null) {
            values.add(jtAnswer15.getText());
        } else {
            values.add("");
        }
    }
    /**
     * Reads the chiller field, number 16, which is shown with tons as its unit.
     */
    private static void getAbsorptionChiller(final Vector values) {
        if (jtAnswer16 != null) {
            values.add(jtAnswer16.getText());
        } else {
            values.add("");
        }
    }

    /**
     * Builds a new Vector of fifteen strings, one for each helper call, in this order: KWh,
     * demand, gas, electric, fuel, maintenance, chiller, implementation cost, overall efficiency,
     * FERC efficiency, total savings, payback, energy sold back, present worth factor, rate of
     * return. getCredit is not called, so the credits/rebates text is not among them. Callers that
     * read by index depend on this order. If no panel exists yet, all fifteen entries are empty
     * strings.
     */
    public static Vector getValues() {
        final Vector values = new Vector();

        getKWHSavings(values);
        getDemandSavings(values);
        getGasCostEliminated(values);
        getElectricCostEliminated(values);
        getCogenFuelCost(values);
        getAnnualMaintenanceCost(values);
        // The chiller comes seventh, right after maintenance, matching its place among the rows
        // rather than its field number.
        getAbsorptionChiller(values);
        getImplementationCost(values);
        getOverallEfficiency(values);
        getFERCEfficiency(values);
        getTotalCostSavings(values);
        getSimplePayback(values);
        getEnergySoldBack(values);
        getPresentWorthFactor(values);
        getRateOfReturn(values);
        return values;
    }

    /**
     * Builds the page as a holder panel of row panels. Each row is a left-aligned FlowLayout
     * holding a label, a text field and a unit label, and the holder is then wrapped in a scroll
     * pane.
     */
    private void initializePage() {
        // Holds the sixteen row panels, in the order they are added, and is what the scroll pane
        // wraps at the end.
        JPanel panelholder = new JPanel();
        // Sixteen rows, one column, 10 px gaps. GridLayout sizes columns from the component count,
        // so adding a seventeenth row panel would make it lay out two columns instead of one.
        panelholder.setLayout(new GridLayout(16, 1, 10, 10));
        // Serves as the current row. Each later row assigns a fresh JPanel to it, because every
        // row needs its own container in the grid.
        JPanel jtemp = new JPanel();
        jtemp.setBackground(color);
        jtemp.setLayout(new FlowLayout(FlowLayout.LEFT));

        JLabel jlAnswer1 = new JLabel("KWh Savings ");
        JLabel jlAnswer2 = new JLabel("Demand Savings ");
        JLabel jlAnswer3 = new JLabel(
                "Gas Cost Eliminated Due To Waste Heat Recovery ");
        JLabel jlAnswer4 = new JLabel(
                "Electric Cost Eliminated Due To Waste Heat Recovery ");
        JLabel jlAnswer5 = new JLabel("Cogen Fuel Cost ");
        JLabel jlAnswer6 = new JLabel("Annual Maintainence Cost");
        JLabel jlAnswer7 = new JLabel("Credits/Rebates ");
        JLabel jlAnswer8 = new JLabel("Implementation Cost ");
        JLabel jlAnswer9 = new JLabel("Overall Efficiency ");
        JLabel jlAnswer10 = new JLabel("FERC Efficiency ");
        JLabel jlAnswer11 = new JLabel("Total Cost Savings ");
        JLabel jlAnswer12 = new JLabel("Simple Payback ");
        JLabel jlAnswer13 = new JLabel("Energy Sold Back To Utility Grid ");
        JLabel jlAnswer14 = new JLabel("Present Worth Factor ");
        JLabel jlAnswer15 = new JLabel("Internal Rate Of Return ");
        JLabel jlAnswer16 = new JLabel("Absorption Chiller ");

        // Units for each row: dollars per year for recurring amounts, plain dollars for credits
        // and implementation cost, and percent for the two efficiencies and the rate of return.
        // Payback is in years, the chiller in tons, and the present worth factor gets a blank
        // label.
        JLabel jlUnit1 = new JLabel(" $ / yr");
        JLabel jlUnit2 = new JLabel(" $ / yr");
        JLabel jlUnit3 = new JLabel(" $ / yr");
        JLabel jlUnit4 = new JLabel(" $ / yr");
        JLabel jlUnit5 = new JLabel(" $ / yr");
        JLabel jlUnit6 = new JLabel(" $ / yr");
        JLabel jlUnit7 = new JLabel(" $ ");
        JLabel jlUnit8 = new JLabel(" $");
        JLabel jlUnit9 = new JLabel(" % ");
        JLabel jlUnit10 = new JLabel(" % ");
        JLabel jlUnit11 = new JLabel(" $ / yr");
        JLabel jlUnit12 = new JLabel(" yr");
        JLabel jlUnit13 = new JLabel(" $ / yr");
        JLabel jlUnit14 = new JLabel(" ");
        JLabel jlUnit15 = new JLabel(" %");
        JLabel jlUnit16 = new JLabel(" ton");

        // Each field is 20 columns wide and not editable, so the user only reads the values that
        // updateFields writes. The background and text colors come from the superclass fields.
        jtAnswer1 = new JTextField(20);
        jtAnswer1.setEditable(false);
        jtAnswer1.setBackground(answerbcolor);
        jtAnswer1.setForeground(answerfcolor);

        jtAnswer2 = new JTextField(20);
        jtAnswer2.setEditable(false);
        jtAnswer2.setBackground(answerbcolor);
        jtAnswer2.setForeground(answerfcolor);

        jtAnswer3 = new JTextField(20);
        jtAnswer3.setEditable(false);
        jtAnswer3.setBackground(answerbcolor);
        jtAnswer3.setForeground(answerfcolor);

        jtAnswer4 = new JTextField(20);
        jtAnswer4.setEditable(false);
        jtAnswer4.setBackground(answerbcolor);
        jtAnswer4.setForeground(answerfcolor);

        jtAnswer5 = new JTextField(20);
        jtAnswer5.setEditable(false);
        jtAnswer5.setBackground(answerbcolor);
        jtAnswer5.setForeground(answerfcolor);

        jtAnswer6 = new JTextField(20);
        jtAnswer6.setEditable(false);
        jtAnswer6.setBackground(answerbcolor);
        jtAnswer6.setForeground(answerfcolor);

        jtAnswer7 = new JTextField(20);
        jtAnswer7.setEditable(false);
        jtAnswer7.setBackground(answerbcolor);
        jtAnswer7.setForeground(answerfcolor);

        jtAnswer8 = new JTextField(20);
        jtAnswer8.setEditable(false);
        jtAnswer8.setBackground(answerbcolor);
        jtAnswer8.setForeground(answerfcolor);

        jtAnswer9 = new JTextField(20);
        jtAnswer9.setEditable(false);
        jtAnswer9.setBackground(answerbcolor);
        jtAnswer9.setForeground(answerfcolor);

        jtAnswer10 = new JTextField(20);
        jtAnswer10.setEditable(false);
        jtAnswer10.setBackground(answerbcolor);
        jtAnswer10.setForeground(answerfcolor);

        jtAnswer11 = new JTextField(20);
        jtAnswer11.setEditable(false);
        jtAnswer11.setBackground(answerbcolor);
        jtAnswer11.setForeground(answerfcolor);

        jtAnswer12 = new JTextField(20);
        jtAnswer12.setEditable(false);
        jtAnswer12.setBackground(answerbcolor);
        jtAnswer12.setForeground(answerfcolor);

        jtAnswer13 = new JTextField(20);
        jtAnswer13.setEditable(false);
        jtAnswer13.setBackground(answerbcolor);
        jtAnswer13.setForeground(answerfcolor);

        jtAnswer14 = new JTextField(20);
        jtAnswer14.setEditable(false);
        jtAnswer14.setBackground(answerbcolor);
        jtAnswer14.setForeground(answerfcolor);

        jtAnswer15 = new JTextField(20);
        jtAnswer15.setEditable(false);
        jtAnswer15.setBackground(answerbcolor);
        jtAnswer15.setForeground(answerfcolor);

        jtAnswer16 = new JTextField(20);
        jtAnswer16.setEditable(false);
        jtAnswer16.setBackground(answerbcolor);
        jtAnswer16.setForeground(answerfcolor);
        
        // The grid fills top to bottom in the order rows are added, so the order of these blocks
        // is the on-screen order.
        jtemp.add(jlAnswer1);
        jtemp.add(jtAnswer1);
        jtemp.add(jlUnit1);
        panelholder.add(jtemp);

        jtemp = new JPanel();
        jtemp.setBackground(color);
        jtemp.setLayout(new FlowLayout(FlowLayout.LEFT));
        jtemp.add(jlAnswer2);
        jtemp.add(jtAnswer2);
        jtemp.add(jlUnit2);
        panelholder.add(jtemp);

        jtemp = new JPanel();
        jtemp.setBackground(color);
        jtemp.setLayout(new FlowLayout(FlowLayout.LEFT));
        jtemp.add(jlAnswer3);
        jtemp.add(jtAnswer3);
        jtemp.add(jlUnit3);
        panelholder.add(jtemp);

        jtemp = new JPanel();
        jtemp.setBackground(color);
        jtemp.setLayout(new FlowLayout(FlowLayout.LEFT));
        jtemp.add(jlAnswer4);
        jtemp.add(jtAnswer4);
        jtemp.add(jlUnit4);
        panelholder.add(jtemp);

        jtemp = new JPanel();
        jtemp.setBackground(color);
        jtemp.setLayout(new FlowLayout(FlowLayout.LEFT));
        jtemp.add(jlAnswer5);
        jtemp.add(jtAnswer5);
        jtemp.add(jlUnit5);
        panelholder.add(jtemp);

        jtemp = new JPanel();
        jtemp.setBackground(color);
        jtemp.setLayout(new FlowLayout(FlowLayout.LEFT));
        jtemp.add(jlAnswer6);
        jtemp.add(jtAnswer6);
        jtemp.add(jlUnit6);
        panelholder.add(jtemp);

        jtemp = new JPanel();
        jtemp.setBackground(color);
        jtemp.setLayout(new FlowLayout(FlowLayout.LEFT));
        jtemp.add(jlAnswer7);
        jtemp.add(jtAnswer7);
        jtemp.add(jlUnit7);
        panelholder.add(jtemp);
        
        // The chiller row (field 16) goes in eighth, after credits and before implementation cost,
        // so the display order differs from the field numbering.
        jtemp = new JPanel();
        jtemp.setBackground(color);
        jtemp.setLayout(new FlowLayout(FlowLayout.LEFT));
        jtemp.add(jlAnswer16);
        jtemp.add(jtAnswer16);
        jtemp.add(jlUnit16);
        panelholder.add(jtemp);

        jtemp = new JPanel();
        jtemp.setBackground(color);
        jtemp.setLayout(new FlowLayout(FlowLayout.LEFT));
        jtemp.add(jlAnswer8);
        jtemp.add(jtAnswer8);
        jtemp.add(jlUnit8);
        panelholder.add(jtemp);

        jtemp = new JPanel();
        jtemp.setBackground(color);
        jtemp.setLayout(new FlowLayout(FlowLayout.LEFT));
        jtemp.add(jlAnswer9);
        jtemp.add(jtAnswer9);
        jtemp.add(jlUnit9);
        panelholder.add(jtemp);

        jtemp = new JPanel();
        jtemp.setBackground(color);
        jtemp.setLayout(new FlowLayout(FlowLayout.LEFT));
        jtemp.add(jlAnswer10);
        jtemp.add(jtAnswer10);
        jtemp.add(jlUnit10);
        panelholder.add(jtemp);

        jtemp = new JPanel();
        jtemp.setBackground(color);
        jtemp.setLayout(new FlowLayout(FlowLayout.LEFT));
        jtemp.add(jlAnswer11);
        jtemp.add(jtAnswer11);
        jtemp.add(jlUnit11);
        panelholder.add(jtemp);

        jtemp = new JPanel();
        jtemp.setBackground(color);
        jtemp.setLayout(new FlowLayout(FlowLayout.LEFT));
        jtemp.add(jlAnswer12);
        jtemp.add(jtAnswer12);
        jtemp.add(jlUnit12);
        panelholder.add(jtemp);

        jtemp = new JPanel();
        jtemp.setBackground(color);
        jtemp.setLayout(new FlowLayout(FlowLayout.LEFT));
        jtemp.add(jlAnswer13);
        jtemp.add(jtAnswer13);
        jtemp.add(jlUnit13);
        panelholder.add(jtemp);

        jtemp = new JPanel();
        jtemp.setBackground(color);
        jtemp.setLayout(new FlowLayout(FlowLayout.LEFT));
        jtemp.add(jlAnswer14);
        jtemp.add(jtAnswer14);
        jtemp.add(jlUnit14);
        panelholder.add(jtemp);

        jtemp = new JPanel();
        jtemp.setBackground(color);
        jtemp.setLayout(new FlowLayout(FlowLayout.LEFT));
        jtemp.add(jlAnswer15);
        jtemp.add(jtAnswer15);
        jtemp.add(jlUnit15);
        panelholder.add(jtemp);

        // The scroll pane lets the user scroll the sixteen rows when the panel is shorter than the
        // grid. Adding it with no constraint puts it in the BorderLayout center, so it fills the
        // whole panel.
        JScrollPane scrollpane = new JScrollPane(panelholder);
        this.setLayout(new BorderLayout());

        this.add(scrollpane);
    }
    
    /**
     * Always returns null rather than a page identifier.
     */
    @Override
    public String nextPage() {
        return null;
    }

    /**
     * Opens the page alone in a 400 by 400 frame with a fresh UserInput. updateFields is never
     * called here, so every field stays empty.
     */
    public static void main(String args[]) {
        JFrame f = new JFrame();

        // Closing the window ends the whole JVM through System.exit(0), not only the frame.
        f.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent we) {
                System.exit(0);
            }
        });
        UserInput userinput = new UserInput();
        f.getContentPane().add(new RPanelFYSavings(userinput));
        f.setSize(400, 400);
        f.setVisible(true);
    }
}
