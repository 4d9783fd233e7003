/*
 * Lays out and draws a one-page cogeneration report, both on an AWT panel for the screen and on a
 * printer page through the Printable interface. Report data comes in through static setters. They
 * copy the caller's Vectors into static fields that every instance shares, and the write methods
 * read entries from them by fixed index. paint and print run the same steps in the same order:
 * graphics setup, header, seven data sections, footer, then one equipment section chosen by the
 * first systemData entry. The order matters because earlier sections store a bottom Y or a
 * value-column edge in static fields that later sections read. showPage and main put the panel in
 * a frame with a Print button, which sends a single-page Book to a PrinterJob.
 */
package cogen.gui;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.Rectangle2D;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;
import java.text.DateFormat;
import java.util.Date;
import java.util.Vector;

/**
 * Serves as the on-screen component, by overriding paint, and as the print source, by implementing
 * print. Both draw the same content using the PageFormat held by the instance.
 */
public class PrintPage extends Panel implements Printable {
    private int POINTS_PER_INCH = 72;
    /**
     * Supplies the imageable origin and size for every coordinate the write methods compute. It is
     * set by the constructor or setPageFormat and is never null-checked, so it must be set before
     * paint or print runs.
     */
    private PageFormat pageFormat;

    /**
     * Bottom baselines of earlier sections and the header line Y, kept static so later write
     * methods can stack their sections underneath. They are shared by all instances, so the last
     * page drawn decides them. A section that reads one before its writer has run in the same pass
     * gets the previous pass's value, or 0.0 on the first pass.
     */
    private static double fycsParaEndY, cecParaEndY, copdParaEndY, cdsParaEndY,
            headerEndY;
    /**
     * Right edges of the value columns. Numbers are right-aligned against these edges and units
     * are drawn just past them. B is the right column, set in writeFirstYearCostSavings. A is the
     * left column, set in writeCurrentGasConsum and again in every equipment-section method.
     */
    private static double valuesBEndX, valuesAEndX;

    /**
     * Row labels for the three summary rows that each equipment section adds at the bottom of the
     * left column.
     */
    private String tcs = "Total Cost Savings";
    private String implCost = "Implementation Cost";
    private String sp = "Simple Payback";

    /**
     * One frame shared by all showPage calls. getFrame creates it on first use.
     */
    private static java.awt.Frame frame;

    /**
     * Creates the shared frame lazily, so repeated calls return the same window rather than
     * opening a new one.
     */
    private static Frame getFrame() {
        if (frame == null) {
            frame = new java.awt.Frame();
        }
        return frame;
    }

    /**
     * Opens the report preview in the shared frame. The data setters must have been called first,
     * because paint reads the static Vectors by index and throws if one is null or too short.
     */
    public static void showPage() {
        getFrame();
        PageFormat documentPageFormat = new PageFormat();
        Paper paper = new Paper();
        // The preview paper uses a 700 x 880 imageable area starting at (10, 20). paint scales by
        // 0.77, so the drawn area is about 539 x 678, which roughly fits the 600 x 740 frame.
        paper.setImageableArea(10, 20, 700, 880);
        documentPageFormat.setPaper(paper);

        PrintPage sp1 = new PrintPage(documentPageFormat);

        Button print = new Button("Print");
        // Each click builds a new PrintPage instead of printing the preview panel. It reads the
        // same static data but with a 595 x 780 area, so printed value columns end at 595 - 100 =
        // 495 rather than the 600 used on screen.
        print.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                PrinterJob printJob = PrinterJob.getPrinterJob();
                Book book = new Book();
                PageFormat documentPageFormat = new PageFormat();
                Paper paper = new Paper();
                paper.setImageableArea(10, 20, 595, 780);
                documentPageFormat.setPaper(paper);

                PrintPage sp = new PrintPage(documentPageFormat);
                // A Book with one appended page makes the job request exactly one page. That is
                // why print can return PAGE_EXISTS without checking the index.
                book.append(sp, documentPageFormat);
                printJob.setPageable(book);
                // printDialog returns false when the user cancels, and then nothing is printed. A
                // failure during printing is caught and its stack trace written to stderr, so the
                // frame stays open.
                if (printJob.printDialog()) {
                    try {
                        printJob.print();
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });

        // The button goes in the bottom slot of the frame's default BorderLayout, and the report
        // panel fills the rest.
        frame.add(print, BorderLayout.SOUTH);
        frame.add(sp1, BorderLayout.CENTER);
        frame.setSize(600, 740);
        frame.setResizable(false);
        frame.setVisible(true);

        // Closing the window only hides it, so the shared frame and its contents survive for a
        // later showPage call.
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent we) {
                frame.setVisible(false);
            }
        });
    }

    /**
     * Standalone harness. It fills every report Vector with the same sixteen strings and shows the
     * page with a Print button. Sixteen entries cover the highest index any section reads (14 in
     * firstYearSavings). systemData entry 0 is "32232", which matches none of the equipment names,
     * so no equipment section is drawn.
     */
    public static void main(String args[]) {
        Frame f = new Frame();
        PageFormat documentPageFormat = new PageFormat();
        Paper paper = new Paper();
        paper.setImageableArea(10, 20, 595, 780);
        documentPageFormat.setPaper(paper);

        // One instance serves both display and printing here, so the screen and the printout share
        // this 595 x 780 format.
        PrintPage sp1 = new PrintPage(documentPageFormat);

        Vector values = new Vector();
        values.add("32232");
        values.add("232");
        values.add("323");
        values.add("34");
        values.add("322323");
        values.add("23");
        values.add("23");
        values.add("232");
        values.add("232");
        values.add("32");
        values.add("323");
        values.add("323");
        values.add("323");
        values.add("323");
        values.add("323");
        values.add("323");
        // Each setter copies the entries into a new Vector, so these eight calls leave eight
        // separate Vectors that hold the same string objects.
        setFirstYearSavingsValues(values);
        setDemandProd(values);
        setCogenWHRSavingsValues(values);
        setCurrentElectricConsumValues(values);
        setCurrentGasConsumValues(values);
        setCogenOpDataValues(values);
        setCogenKWProd(values);
        setSystemDataValues(values);

        Button print = new Button("Print");
        print.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                PrinterJob printJob = PrinterJob.getPrinterJob();
                Book book = new Book();
                // Unlike showPage, this appends the displayed panel itself. print draws without
                // the 0.77 scale that paint applies, so the printout uses full page units.
                book.append(sp1, documentPageFormat);
                printJob.setPageable(book);

                if (printJob.printDialog()) {
                    try {
                        printJob.print();
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });

        f.add(print, BorderLayout.SOUTH);
        f.add(sp1, BorderLayout.CENTER);
        // 595 x 780 scaled by 0.77 is about 458 x 601, which fits inside this 500 x 700 frame.
        f.setSize(500, 700);
        f.setResizable(false);
        f.setVisible(true);

        // Closing the harness window ends the JVM.
        f.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent we) {
                System.exit(0);
            }
        });
    }

    /**
     * Stores the format that the drawing code reads. No data is loaded here; that is done through
     * the static setters.
     */
    public PrintPage(PageFormat pageFormat) {
        this.pageFormat = pageFormat;
    }

    /**
     * Replaces the format for later paint or print calls. It has no effect on drawing already
     * done.
     */
    public void setPageFormat(PageFormat pageFormat) {
        this.pageFormat = pageFormat;
    }

    /**
     * Set the paint and title font on the graphics object,
     * translate page coordinates to printable area coordinates.
     */
    public void initPrintGraphics(Graphics2D g2d) {
        //translate to printable area of page
        g2d.translate(pageFormat.getImageableX(), pageFormat.getImageableY());
        // All later drawing uses the shifted origin. The title offsets below add the imageable X
        // and Y again on top of the translate, so with an origin of (10, 20) the title baseline
        // lands at (30, 32) in the translated space, or (40, 52) on the page.
        g2d.setPaint(Color.blue);
        Rectangle2D border = new Rectangle2D.Double(10, 10,
                pageFormat.getImageableWidth() - 10, pageFormat.getImageableHeight() - 10);
        String titleText = "CogenPro";

        // If a named font is not installed, AWT substitutes a default logical font. Text widths
        // measured with the FontMetrics then follow that substitute, which keeps the
        // right-alignment consistent.
        Font titleFont = new Font("VERDANA", Font.BOLD, 20);
        g2d.setFont(titleFont);
        FontMetrics fontMetrics = g2d.getFontMetrics();

        double titleX = pageFormat.getImageableX() + 10;
        double titleY = pageFormat.getImageableY() + 12;

        g2d.drawString(titleText, (int) titleX + 10, (int) titleY);
    }

    /**
     * Draws the right-hand top section and fixes the right value column. Labels start at x = 31 *
     * imageableX, which is 310 for an origin of 10. Values are right-aligned so they end at
     * imageableWidth - 100, with units after them. Reads firstYearSavings indices 0 to 6, 8, 9,
     * 12, 13 and 14. Indices 7, 10 and 11 appear in the equipment sections instead. The list needs
     * at least 15 entries or get throws. The method leaves fycsParaEndY at its last baseline for
     * the sections below.
     */
    public void writeFirstYearCostSavings(Graphics2D g2d) {

        String fycs = "FIRST YEAR SAVINGS";
        String kwhSavings = "KWH Savings";
        String demandSavings = "Demand Savings";
        String gasCostEliminated1 = "Gas Cost Eliminated Due To";
        String gasCostEliminated2 = "Waste Heat Recovery";
        String elecCostEliminated1 = "Electric Cost Eliminated Due";
        String elecCostEliminated2 = "To Waste Heat Recovery";
        String energySoldBack = "Energy Sold Back To The Utility";

        String cogenFuelCost = "Cogen Fuel Cost";
        String annualMaintCost = "Annual Maintenance Cost";
        String absChiller = "Absorption Chiller";
        String oeff = "Overall Efficiency";
        String ferceff = "FERC Efficiency";
        String pwf = "Present Worth Factor";
        String ror = "Rate Of Return";

        Font titleFont = new Font("NEW TIMES ROMAN", Font.BOLD, 12);
        g2d.setFont(titleFont);
        g2d.setPaint(Color.BLACK);

        FontMetrics fontMetrics = g2d.getFontMetrics();
        double titleX = 31 * pageFormat.getImageableX();
        // Depends on writeHeader having already set headerEndY in this pass. With imageableY 20
        // the header line is at 50, so this title baseline is 75. That is the same Y the equipment
        // sections use for the left column, so the two top sections line up.
        double titleY = headerEndY * 1.5;

        g2d.drawString(fycs, (int) titleX, (int) titleY);

        Font subFont = new Font("NEW TIMES ROMAN", Font.PLAIN, 10);
        g2d.setFont(subFont);
        fontMetrics = g2d.getFontMetrics();
        g2d.setPaint(Color.DARK_GRAY);
        String valueStr;

        double subX = titleX;
        double subValueX = pageFormat.getImageableWidth() - 100;
        // This is the only place valuesBEndX is assigned. writeCurrentElecConsum,
        // writeCogenWHRecovery and writeCogenDemandSavings reuse it, so this method must run
        // before them.
        valuesBEndX = subValueX; //used first time here. So set it.
        // The first row sits one full sub-font line below the title. Later rows advance by
        // getHeight() - 3, tightening the line spacing by three units; a few use -4.
        double subY = titleY + fontMetrics.getHeight();

        valueStr = firstYearSavings.get(0).toString();
        g2d.drawString(kwhSavings, (int) subX, (int) subY);
        // The number is right-aligned by starting it at the column edge minus its measured width.
        // For example, if "232" measures 15 units and the edge is 495, it starts at 480 and ends
        // at 495. The unit then starts 4 units past the edge, so units line up whatever the
        // number's length.
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("$/yr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(demandSavings, (int) subX, (int) subY);
        valueStr = firstYearSavings.get(1).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("$/yr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        // Two-line labels: the first line goes on its own row, and the second line is indented 10
        // units and carries the value and unit.
        g2d.drawString(gasCostEliminated1, (int) subX, (int) subY);
        subY = subY + fontMetrics.getHeight() - 4;
        g2d.drawString(gasCostEliminated2, (int) subX + 10, (int) subY);
        valueStr = firstYearSavings.get(2).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("$/yr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(elecCostEliminated1, (int) subX, (int) subY);
        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(elecCostEliminated2, (int) subX + 10, (int) subY);
        valueStr = firstYearSavings.get(3).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("$/yr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(cogenFuelCost, (int) subX, (int) subY);
        valueStr = firstYearSavings.get(4).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("$/yr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(annualMaintCost, (int) subX, (int) subY);
        valueStr = firstYearSavings.get(5).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("$/yr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(absChiller, (int) subX, (int) subY);
        valueStr = firstYearSavings.get(6).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("ton", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(oeff, (int) subX, (int) subY);
        valueStr = firstYearSavings.get(8).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("%", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(ferceff, (int) subX, (int) subY);
        valueStr = firstYearSavings.get(9).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("%", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(energySoldBack, (int) subX, (int) subY);
        valueStr = firstYearSavings.get(12).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("$/yr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(pwf, (int) subX, (int) subY);
        valueStr = firstYearSavings.get(13).toString();
        // This row draws no unit text after its value.
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(ror, (int) subX, (int) subY);
        valueStr = firstYearSavings.get(14).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("%", (int) subValueX + 4, (int) subY);

        // Saved so the gas and electric sections can start 50 units below the last row of this
        // section.
        fycsParaEndY = subY;

    }

    /**
     * Draws the left-column section for existing gas use, placed 50 units below the bottom of the
     * first-year savings section. Reads currentGasConsum indices 0 to 5, so the Vector needs at
     * least six entries. This method sets valuesAEndX, which the cogen operational and kW output
     * sections use later in the left column.
     */
    public void writeCurrentGasConsum(Graphics2D g2d) {
        String currentGasConsum = "EXISTING CONSUMPTION (GAS)";
        String annualNaturalGasExpense = "Annual Natural Gas Expense";
        String currentNaturalGasRate = "Current Natural Gas Rate";
        String annualNaturalGasUsage = "Annual Natural Gas Usage";
        String annualDieselGasExpense = "Annual Diesel Gas Expense";
        String annualDieselGasRate = "Annual Diesel Gas Rate";
        String annualDieselGasUsage = "Annual Diesel Gas Usage";

        Font titleFont = new Font("NEW TIMES ROMAN", Font.BOLD, 12);
        g2d.setFont(titleFont);
        g2d.setPaint(Color.BLACK);

        FontMetrics fontMetrics = g2d.getFontMetrics();
        double titleX = 1.5 * pageFormat.getImageableX();
        // The left value column ends 220 units right of the label start. With an imageable X of
        // 10, labels start at 15 and values end at 235.
        valuesAEndX = titleX + 220; //used first time here. So set it.
        double subValueX = valuesAEndX;
        // fycsParaEndY comes from the right-hand first-year section. This block therefore starts
        // below that section, not below anything in the left column.
        double titleY = fycsParaEndY + 50;

        g2d.drawString(currentGasConsum, (int) titleX, (int) titleY);

        Font subFont = new Font("NEW TIMES ROMAN", Font.PLAIN, 10);
        g2d.setFont(subFont);
        fontMetrics = g2d.getFontMetrics();
        g2d.setPaint(Color.DARK_GRAY);
        String valueStr;

        double subX = titleX;
        double subY = titleY + fontMetrics.getHeight();
        g2d.drawString(annualNaturalGasExpense, (int) subX, (int) subY);
        // The field is named through the class because the local label string above has the same
        // name, currentGasConsum, and hides the static Vector.
        valueStr = PrintPage.currentGasConsum.get(0).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("$/yr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(currentNaturalGasRate, (int) subX, (int) subY);
        valueStr = PrintPage.currentGasConsum.get(1).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("$/therm", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(annualNaturalGasUsage, (int) subX, (int) subY);
        valueStr = PrintPage.currentGasConsum.get(2).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("therms/yr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 4;
        g2d.drawString(annualDieselGasExpense, (int) subX, (int) subY);
        valueStr = PrintPage.currentGasConsum.get(3).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("$/yr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(annualDieselGasRate, (int) subX, (int) subY);
        valueStr = PrintPage.currentGasConsum.get(4).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("$/gal", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(annualDieselGasUsage, (int) subX, (int) subY);
        valueStr = PrintPage.currentGasConsum.get(5).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("gal/yr", (int) subValueX + 4, (int) subY);
    }

    /**
     * Draws existing electric use in the right column, level with the gas section because both
     * start at fycsParaEndY + 50. Reads currentElectricConsum indices 0 to 6, so seven entries are
     * needed. Values end at valuesBEndX. The last row's baseline goes to cecParaEndY, which places
     * the next pair of sections.
     */
    public void writeCurrentElecConsum(Graphics2D g2d) {

        String currentElecConsum = "EXISTING CONSUMPTION(ELECTRIC)";
        String strAnnualElectricKWHExpense = "Annual Electric Expense";
        String strCurrentKWHRate = "Current KWH Rate";
        String strAnnualKWHUsed = "Annual KWH Used";
        String strAnnualDemandExpense = "Annual Demand Expense";
        String strAverageDemandRate = "Average Demand Rate";
        String strAnnualDemandKWUsed = "Annual Demand KW Used";
        String strAveragePeakDemand = "Average Peak Demand";

        Font titleFont = new Font("NEW TIMES ROMAN", Font.BOLD, 12);
        g2d.setFont(titleFont);
        g2d.setPaint(Color.BLACK);

        FontMetrics fontMetrics = g2d.getFontMetrics();
        double titleX = 31 * pageFormat.getImageableX();
        double subValueX = valuesBEndX;
        double titleY = fycsParaEndY + 50;

        g2d.drawString(currentElecConsum, (int) titleX, (int) titleY);

        Font subFont = new Font("NEW TIMES ROMAN", Font.PLAIN, 10);
        g2d.setFont(subFont);
        fontMetrics = g2d.getFontMetrics();
        g2d.setPaint(Color.DARK_GRAY);
        String valueStr;

        double subX = titleX;
        double subY = titleY + fontMetrics.getHeight();
        g2d.drawString(strAnnualElectricKWHExpense, (int) subX, (int) subY);
        valueStr = currentElectricConsum.get(0).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("$/yr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(strCurrentKWHRate, (int) subX, (int) subY);
        valueStr = currentElectricConsum.get(1).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("$/kWh", (int) subValueX + 4, (int) subY);


        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(strAnnualKWHUsed, (int) subX, (int) subY);
        valueStr = currentElectricConsum.get(2).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("kWh/yr", (int) subValueX + 4, (int) subY);


        subY = subY + fontMetrics.getHeight() - 4;
        g2d.drawString(strAnnualDemandExpense, (int) subX, (int) subY);
        valueStr = currentElectricConsum.get(3).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("$/yr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(strAverageDemandRate, (int) subX, (int) subY);
        valueStr = currentElectricConsum.get(4).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("$/kW-mo", (int) subValueX + 4, (int) subY);


        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(strAnnualDemandKWUsed, (int) subX, (int) subY);
        valueStr = currentElectricConsum.get(5).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("kW/yr", (int) subValueX + 4, (int) subY);


        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(strAveragePeakDemand, (int) subX, (int) subY);
        valueStr = currentElectricConsum.get(6).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("kW", (int) subValueX + 4, (int) subY);

        // Both the cogen operational section on the left and the waste-heat section on the right
        // start 50 units below this Y. The left-column sections therefore follow the bottom of the
        // right column.
        cecParaEndY = subY;

    }

    /**
     * Draws cogen run and fuel data in the left column, 50 units below the electric section's last
     * row. Reads cogenOpData indices 0 to 4 and right-aligns them on valuesAEndX, which
     * writeCurrentGasConsum must have set in an earlier call. Stores its last baseline in
     * copdParaEndY for the kW output and demand sections.
     */
    public void writeCogenOpDate(Graphics2D g2d) {
        String strCogenOpData = "COGEN OPERATIONAL DATA";
        String strRunHours = "Run Hours";
        String strCogenGasInput = "Cogen Gas Input";
        String strAnnualCogenGasInput = "Annual Cogen Gas Input";
        String strEstCogenFuelRate = "Estimated Cogen Fuel Rate";
        String strEstCogenFuelCost = "Estimated Cogen Fuel Cost";

        Font titleFont = new Font("NEW TIMES ROMAN", Font.BOLD, 12);
        g2d.setFont(titleFont);
        g2d.setPaint(Color.BLACK);

        FontMetrics fontMetrics = g2d.getFontMetrics();
        double titleX = 1.5 * pageFormat.getImageableX();
        double subValueX = valuesAEndX;
        double titleY = cecParaEndY + 50;

        g2d.drawString(strCogenOpData, (int) titleX, (int) titleY);

        Font subFont = new Font("NEW TIMES ROMAN", Font.PLAIN, 10);
        g2d.setFont(subFont);
        fontMetrics = g2d.getFontMetrics();
        g2d.setPaint(Color.DARK_GRAY);
        String valueStr;

        double subX = titleX;
        double subY = titleY + fontMetrics.getHeight();
        g2d.drawString(strRunHours, (int) subX, (int) subY);
        valueStr = cogenOpData.get(0).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("hrs/yr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(strCogenGasInput, (int) subX, (int) subY);
        valueStr = cogenOpData.get(1).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("therms/hr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(strAnnualCogenGasInput, (int) subX, (int) subY);
        valueStr = cogenOpData.get(2).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("therms/yr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 4;
        g2d.drawString(strEstCogenFuelRate, (int) subX, (int) subY);
        valueStr = cogenOpData.get(3).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("$/therm", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(strEstCogenFuelCost, (int) subX, (int) subY);
        valueStr = cogenOpData.get(4).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("$/yr", (int) subValueX + 4, (int) subY);

        // Both sections in the next band, kW output on the left and demand on the right, start
        // from this value.
        copdParaEndY = subY;
    }

    /**
     * Draws waste heat recovery figures in the right column, level with the cogen operational
     * section since both start at cecParaEndY + 50. Reads cogenWHRSavings indices 0 to 3, so four
     * entries are needed. It stores no bottom Y, and the demand section below it is placed from
     * the left column's copdParaEndY.
     */
    public void writeCogenWHRecovery(Graphics2D g2d) {
        String strCogenWHRecovery = "COGEN WASTE HEAT RECOVERY";
        String strHeatRecoveryEfficiency = "Heat Recovery Efficiency";
        String strAvailableWH = "Available Waste Heat";
        String strEnergyOffsetGas = "Energy Offset (Gas)";
        String strEnergyOffsetElectric = "Energy Offset (Electricity)";

        Font titleFont = new Font("NEW TIMES ROMAN", Font.BOLD, 12);
        g2d.setFont(titleFont);
        g2d.setPaint(Color.BLACK);

        FontMetrics fontMetrics = g2d.getFontMetrics();
        double titleX = 31 * pageFormat.getImageableX();
        double subValueX = valuesBEndX;
        double titleY = cecParaEndY + 50;

        g2d.drawString(strCogenWHRecovery, (int) titleX, (int) titleY);

        Font subFont = new Font("NEW TIMES ROMAN", Font.PLAIN, 10);
        g2d.setFont(subFont);
        fontMetrics = g2d.getFontMetrics();
        g2d.setPaint(Color.DARK_GRAY);
        String valueStr;

        double subX = titleX;
        double subY = titleY + fontMetrics.getHeight();
        g2d.drawString(strHeatRecoveryEfficiency, (int) subX, (int) subY);
        valueStr = cogenWHRSavings.get(0).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("%", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(strAvailableWH, (int) subX, (int) subY);
        valueStr = cogenWHRSavings.get(1).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("therms/hr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(strEnergyOffsetGas, (int) subX, (int) subY);
        valueStr = cogenWHRSavings.get(2).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("therms/yr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 4;
        g2d.drawString(strEnergyOffsetElectric, (int) subX, (int) subY);
        valueStr = cogenWHRSavings.get(3).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("kWh/yr", (int) subValueX + 4, (int) subY);

    }

    /**
     * Draws cogen electric output data in the left column, 50 units below the cogen operational
     * section. Reads cogenKWProd indices 0 to 4 and right-aligns values on valuesAEndX. It records
     * no end position.
     */
    public void writeCogenKWProd(Graphics2D g2d) {
        String strCogenKWProd = "COGEN KW OUTPUT";
        String strAnnualRunHours = "Annual Run Hours";
        String strElectricOutput = "Electric Output";
        String strAnnualKWGen = "Annual KWH Generated";
        String strTotalKWOverGen = "Total KWH Overgenerated";
        String strUtilitySellBackRate = "Utility Sell Back Rate";

        Font titleFont = new Font("NEW TIMES ROMAN", Font.BOLD, 12);
        g2d.setFont(titleFont);
        g2d.setPaint(Color.BLACK);

        FontMetrics fontMetrics = g2d.getFontMetrics();
        double titleX = 1.5 * pageFormat.getImageableX();
        double subValueX = valuesAEndX;
        double titleY = copdParaEndY + 50;

        g2d.drawString(strCogenKWProd, (int) titleX, (int) titleY);

        Font subFont = new Font("NEW TIMES ROMAN", Font.PLAIN, 10);
        g2d.setFont(subFont);
        fontMetrics = g2d.getFontMetrics();
        g2d.setPaint(Color.DARK_GRAY);
        String valueStr;

        double subX = titleX;
        double subY = titleY + fontMetrics.getHeight();
        g2d.drawString(strAnnualRunHours, (int) subX, (int) subY);
        valueStr = cogenKWProd.get(0).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("hrs/yr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(strElectricOutput, (int) subX, (int) subY);
        valueStr = cogenKWProd.get(1).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("kW", (int) subValueX + 4, (int) subY);


        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(strAnnualKWGen, (int) subX, (int) subY);
        valueStr = cogenKWProd.get(2).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("kWh/yr", (int) subValueX + 4, (int) subY);


        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(strTotalKWOverGen, (int) subX, (int) subY);
        valueStr = cogenKWProd.get(3).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("kWh/yr", (int) subValueX + 4, (int) subY);


        subY = subY + fontMetrics.getHeight() - 4;
        g2d.drawString(strUtilitySellBackRate, (int) subX, (int) subY);
        valueStr = cogenKWProd.get(4).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("$/kWh", (int) subValueX + 4, (int) subY);
    }

    /**
     * Draws demand figures in the right column on the same band as the kW output section. It
     * starts at copdParaEndY + 50, so its top follows the left column's cogen operational block
     * rather than the waste-heat block above it. Reads demandProd indices 0 to 2 and ends values
     * at valuesBEndX.
     */
    public void writeCogenDemandSavings(Graphics2D g2d) {
        String strCogenDemandSavings = "COGEN DEMAND SAVINGS";
        String strAnnualDemandGen = "Annual Demand Generated";
        String strUtilityStandbyCharge = "Utility Standby Charge";
        String strAnnualUtilityStandByCharge = "Annual Utility Standby Charge";

        Font titleFont = new Font("NEW TIMES ROMAN", Font.BOLD, 12);
        g2d.setFont(titleFont);
        g2d.setPaint(Color.BLACK);

        FontMetrics fontMetrics = g2d.getFontMetrics();
        double titleX = 31 * pageFormat.getImageableX();
        double titleY = copdParaEndY + 50;

        g2d.drawString(strCogenDemandSavings, (int) titleX, (int) titleY);

        Font subFont = new Font("NEW TIMES ROMAN", Font.PLAIN, 10);
        g2d.setFont(subFont);
        fontMetrics = g2d.getFontMetrics();
        g2d.setPaint(Color.DARK_GRAY);
        String valueStr;

        double subX = titleX;
        // The value column is picked after the sub-font is set, but it is the shared right-hand
        // edge fixed by writeFirstYearCostSavings.
        double subValueX = valuesBEndX;
        double subY = titleY + fontMetrics.getHeight();
        g2d.drawString(strAnnualDemandGen, (int) subX, (int) subY);
        valueStr = demandProd.get(0).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("kW/yr", (int) subValueX + 4, (int) subY);


        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(strUtilityStandbyCharge, (int) subX, (int) subY);
        valueStr = demandProd.get(1).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("$/kW", (int) subValueX + 4, (int) subY);


        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(strAnnualUtilityStandByCharge, (int) subX, (int) subY);
        valueStr = demandProd.get(2).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("$/yr", (int) subValueX + 4, (int) subY);

        // cdsParaEndY is assigned here but no other method in the class reads it.
        cdsParaEndY = subY;
    }

    /**
     * Draws the date at the top right and a thin horizontal bar under it. It stores the bar's Y in
     * headerEndY, which fixes where the first-year savings title goes. It must therefore run
     * before writeFirstYearCostSavings in each pass.
     */
    public void writeHeader(Graphics2D g2d) {
        String strClientName = "";
        String strDateCreated = "DATE : ";

        Date date = new Date(System.currentTimeMillis());
        // Uses the default locale's short date style, so the text and its width change with the
        // JVM locale. The right-alignment below measures the formatted string to keep its end
        // position fixed.
        DateFormat dtFormat = DateFormat.getDateInstance(DateFormat.SHORT);
        String frmtDate = dtFormat.format(date);

        Font titleFont = new Font("VERDANA", Font.BOLD, 12);
        g2d.setFont(titleFont);
        FontMetrics fontMetrics = g2d.getFontMetrics();

        // Right-aligns the date string so it ends 20 units left of the imageable width. For a
        // width of 595 and a string measuring 90, it starts at 485.
        double titleX = pageFormat.getImageableWidth() - fontMetrics.stringWidth(strDateCreated + frmtDate) - 20;
        // The translate in initPrintGraphics already moved the origin, so adding imageableY again
        // lowers the line. With imageableY 20, the date baseline is at 28 in translated space.
        double titleY = pageFormat.getImageableY() + 8;

        g2d.drawString(strDateCreated + frmtDate, (int) titleX, (int) titleY);
        titleY += 15;

        // The client-name label is an empty string, so this call puts nothing visible on the
        // second header line.
        g2d.drawString(strClientName, (int) titleX, (int) titleY);

        // The bar sits 30 units below the imageable top in translated space, 50 for an origin Y of
        // 20. Its width is imageableWidth - 10 starting at x 10, and it is drawn as a 5-unit-high
        // outline.
        double headerLineY = pageFormat.getImageableY() + 30;

        Rectangle2D line = new Rectangle2D.Double(10, headerLineY,
                pageFormat.getImageableWidth() - 10, 5);

        g2d.draw(line);

        // The stored value is the bar's top edge. The first-year section multiplies it by 1.5 to
        // find its title baseline.
        headerEndY = headerLineY;
    }

    /**
     * Draws a separator bar 90 units above the imageable bottom, then three lines of text each
     * centered on the imageable width: a bold description, a plain disclaimer and a bold red line.
     * It leaves the graphics colour red, which does not affect later sections since each sets its
     * own paint. Every section is drawn before the footer except the equipment section.
     */
    public void writeFooter(Graphics2D g2d) {
        String strFooter = "CogenPro: A combined heat and power (CHP) simulation and selection software ";
        String disclaimer = "This information does not constitute any warranty of energy cost or savings.";
        String owner = "EXAMPLE ENERGY LAB, EXAMPLE INSTITUTE.";

        // For a 780 imageable height the bar is at 690. The three text lines follow at about one
        // line height plus 5 below it, then 15 and 30 units further down.
        double footerY = pageFormat.getImageableHeight() - 90;

        Rectangle2D line = new Rectangle2D.Double(10, footerY,
                pageFormat.getImageableWidth() - 10, 5);
        g2d.draw(line);

        Font titleFont = new Font("VERDANA", Font.BOLD, 12);
        g2d.setFont(titleFont);
        FontMetrics fontMetrics = g2d.getFontMetrics();

        // Centers the text: half the imageable width minus half the string width. stringWidth
        // returns an int, so the half width is rounded down by integer division before it is
        // subtracted.
        double titleX = pageFormat.getImageableWidth() / 2 - fontMetrics.stringWidth(strFooter) / 2;
        double titleY = footerY + fontMetrics.getHeight() + 5;

        g2d.drawString(strFooter, (int) titleX, (int) titleY);

        // Switching to a plain font changes the measured width, so the metrics are fetched again
        // before the disclaimer is centered.
        titleFont = new Font("VERDANA", Font.PLAIN, 12);
        g2d.setFont(titleFont);
        fontMetrics = g2d.getFontMetrics();

        titleX = pageFormat.getImageableWidth() / 2 - fontMetrics.stringWidth(disclaimer) / 2;
        titleY += 15;

        g2d.drawString(disclaimer, (int) titleX, (int) titleY);

        // setColor replaces the current paint, so the last line is drawn in red.
        g2d.setColor(Color.RED);
        titleFont = new Font("VERDANA", Font.BOLD, 12);
        g2d.setFont(titleFont);
        fontMetrics = g2d.getFontMetrics();

        titleX = pageFormat.getImageableWidth() / 2 - fontMetrics.stringWidth(owner) / 2;
        titleY += 15;

        g2d.drawString(owner, (int) titleX, (int) titleY);

    }

    /**
     * Draws the gas turbine block at the top of the left column, level with the first-year section
     * since both start near Y 75 for an origin Y of 20. Reads systemData indices 1 to 6, so at
     * least seven entries are needed. Rows follow in the order manufacturer (2), units (1), then 3
     * to 6. Ends with three summary rows from firstYearSavings: 10 for total savings, 7 for
     * implementation cost and 11 for simple payback.
     */
    public void writeGasTurbineSystem(Graphics2D g2d) {
        String system = "GAS TURBINE";
        String manufacturer = "Manufacturer";
        String unitsInstalled = "Units Installed";
        String powerOutput = "Power Output";
        String heatRate = "Heat Rate";
        String exhaustTemperature = "Exhaust Temperature";
        String exhaustFlow = "Exhaust Flow";

        Font titleFont = new Font("NEW TIMES ROMAN", Font.BOLD, 12);
        g2d.setFont(titleFont);
        g2d.setPaint(Color.BLACK);

        FontMetrics fontMetrics = g2d.getFontMetrics();
        double titleX = 1.5 * pageFormat.getImageableX();
        // Recomputes the same left edge that writeCurrentGasConsum sets. Because the value depends
        // only on imageableX, both methods agree on it.
        valuesAEndX = titleX + 220;
        double subValueX = valuesAEndX;
        // Unlike the data sections, this top position does not depend on any earlier section. It
        // depends only on the imageable origin.
        double titleY = pageFormat.getImageableY() + 55;

        g2d.drawString(system, (int) titleX, (int) titleY);

        Font subFont = new Font("NEW TIMES ROMAN", Font.PLAIN, 10);
        g2d.setFont(subFont);
        fontMetrics = g2d.getFontMetrics();
        g2d.setPaint(Color.DARK_GRAY);
        String valueStr;

        double subX = titleX;
        double subY = titleY + fontMetrics.getHeight();
        g2d.drawString(manufacturer, (int) subX, (int) subY);
        // The manufacturer and unit-count rows draw no unit text, because their values are names
        // or counts.
        valueStr = systemData.get(2).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(unitsInstalled, (int) subX, (int) subY);
        valueStr = systemData.get(1).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(powerOutput, (int) subX, (int) subY);
        valueStr = systemData.get(3).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("kW", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(heatRate, (int) subX, (int) subY);
        valueStr = systemData.get(4).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("Btu/kWh", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 4;
        g2d.drawString(exhaustFlow, (int) subX, (int) subY);
        valueStr = systemData.get(5).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("lb/hr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(exhaustTemperature, (int) subX, (int) subY);
        valueStr = systemData.get(6).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("F", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(tcs, (int) subX, (int) subY);
        // These three summary rows read firstYearSavings entries that writeFirstYearCostSavings
        // skips. The Vector therefore needs at least 12 entries even when only this section reads
        // it.
        valueStr = firstYearSavings.get(10).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("$/yr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(implCost, (int) subX, (int) subY);
        valueStr = firstYearSavings.get(7).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("$", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(sp, (int) subX, (int) subY);
        valueStr = firstYearSavings.get(11).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("yr", (int) subValueX + 4, (int) subY);

    }

    /**
     * Draws the internal combustion engine block for systemData entry 0 equal to "INTERNAL
     * COMBUSTION ENGINE". Reads systemData indices 1 to 9, so ten entries are needed, the most of
     * any equipment section. Layout, start position and the three closing summary rows match the
     * other equipment sections.
     */
    public void writeICEngineSystem(Graphics2D g2d) {
        String system = "INTERNAL COMBUSTION ENGINE";
        String manufacturer = "Manufacturer";
        String unitsInstalled = "Units Installed";
        String powerOutput = "Power Output";
        String fuelInput = "Fuel Input";
        String exhaustGasFlowRate = "Exhaust Gas Flow Rate";
        String heatToExhaust = "Heat To Exhaust";
        String heatToAfterCooler = "Heat To After Cooler";
        String stackTemperature = "Stack Temperature";
        String heatToJacket = "Heat To Jacket";


        Font titleFont = new Font("NEW TIMES ROMAN", Font.BOLD, 12);
        g2d.setFont(titleFont);
        g2d.setPaint(Color.BLACK);

        FontMetrics fontMetrics = g2d.getFontMetrics();
        double titleX = 1.5 * pageFormat.getImageableX();
        // Sets the same left value edge as the other sections, imageableX * 1.5 + 220.
        valuesAEndX = titleX + 220;
        double subValueX = valuesAEndX;
        double titleY = pageFormat.getImageableY() + 55;

        g2d.drawString(system, (int) titleX, (int) titleY);

        Font subFont = new Font("NEW TIMES ROMAN", Font.PLAIN, 10);
        g2d.setFont(subFont);
        fontMetrics = g2d.getFontMetrics();
        g2d.setPaint(Color.DARK_GRAY);
        String valueStr;

        double subX = titleX;
        double subY = titleY + fontMetrics.getHeight();
        g2d.drawString(manufacturer, (int) subX, (int) subY);
        valueStr = systemData.get(2).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(unitsInstalled, (int) subX, (int) subY);
        valueStr = systemData.get(1).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(powerOutput, (int) subX, (int) subY);
        valueStr = systemData.get(3).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("kW", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(fuelInput, (int) subX, (int) subY);
        valueStr = systemData.get(4).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("Btu/hr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 4;
        g2d.drawString(exhaustGasFlowRate, (int) subX, (int) subY);
        valueStr = systemData.get(5).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("lb/hr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(heatToExhaust, (int) subX, (int) subY);
        valueStr = systemData.get(6).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("Btu/hr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(heatToAfterCooler, (int) subX, (int) subY);
        valueStr = systemData.get(7).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("Btu/hr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(stackTemperature, (int) subX, (int) subY);
        valueStr = systemData.get(8).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("F", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(heatToJacket, (int) subX, (int) subY);
        // Index 9 is the highest systemData index any section reads. A list filled for another
        // equipment type may be too short here.
        valueStr = systemData.get(9).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("Btu/hr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(tcs, (int) subX, (int) subY);
        valueStr = firstYearSavings.get(10).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("$/yr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(implCost, (int) subX, (int) subY);
        valueStr = firstYearSavings.get(7).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("$", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(sp, (int) subX, (int) subY);
        valueStr = firstYearSavings.get(11).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("yr", (int) subValueX + 4, (int) subY);

    }

    /**
     * Draws the second internal combustion layout, chosen when systemData entry 0 is "INTERNAL
     * COMBUSTION ENGINE2". The heading still reads the same as the first IC layout, but the rows
     * differ. Reads systemData indices 1 to 7, so eight entries are needed. Values are shown in
     * MMBtu/hr, and the three usual summary rows follow.
     */
    public void writeIC2EngineSystem(Graphics2D g2d) {
        String system = "INTERNAL COMBUSTION ENGINE";
        String manufacturer = "Manufacturer";
        String unitsInstalled = "Units Installed";
        String powerOutput = "Power Output";
        String fuelConsumption = "Fuel Consumption";
        String hotWaterOutput = "Hot Water Output";
        String noxLevel = "NOX Level";
        String steamOutput = "Steam Output";

        Font titleFont = new Font("NEW TIMES ROMAN", Font.BOLD, 12);
        g2d.setFont(titleFont);
        g2d.setPaint(Color.BLACK);

        FontMetrics fontMetrics = g2d.getFontMetrics();
        double titleX = 1.5 * pageFormat.getImageableX();
        valuesAEndX = titleX + 220;
        double subValueX = valuesAEndX;
        double titleY = pageFormat.getImageableY() + 55;

        g2d.drawString(system, (int) titleX, (int) titleY);

        Font subFont = new Font("NEW TIMES ROMAN", Font.PLAIN, 10);
        g2d.setFont(subFont);
        fontMetrics = g2d.getFontMetrics();
        g2d.setPaint(Color.DARK_GRAY);
        String valueStr;

        double subX = titleX;
        double subY = titleY + fontMetrics.getHeight();
        g2d.drawString(manufacturer, (int) subX, (int) subY);
        valueStr = systemData.get(2).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(unitsInstalled, (int) subX, (int) subY);
        valueStr = systemData.get(1).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(powerOutput, (int) subX, (int) subY);
        valueStr = systemData.get(3).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("kW", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(fuelConsumption, (int) subX, (int) subY);
        valueStr = systemData.get(4).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("MMBtu/hr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 4;
        g2d.drawString(hotWaterOutput, (int) subX, (int) subY);
        valueStr = systemData.get(5).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("MMBtu/hr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(noxLevel, (int) subX, (int) subY);
        valueStr = systemData.get(6).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("ppm", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(steamOutput, (int) subX, (int) subY);
        valueStr = systemData.get(7).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("MMBtu/hr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(tcs, (int) subX, (int) subY);
        valueStr = firstYearSavings.get(10).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("$/yr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(implCost, (int) subX, (int) subY);
        valueStr = firstYearSavings.get(7).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("$", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(sp, (int) subX, (int) subY);
        valueStr = firstYearSavings.get(11).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("yr", (int) subValueX + 4, (int) subY);


        // Writes a trace line to standard output every time this section is drawn, which includes
        // every repaint.
        System.out.println("SAMPLEPAGE1: writeIC2EngineSystem return");
    }

    /**
     * Draws the microturbine block at the top of the left column. It is the shortest equipment
     * section and reads systemData indices 1 to 5, so six entries are enough. Summary rows come
     * from firstYearSavings indices 10, 7 and 11.
     */
    public void writeMicroturbineSystem(Graphics2D g2d) {
        String system = "MICROTURBINE";
        String manufacturer = "Manufacturer";
        String unitsInstalled = "Units Installed";
        String powerOutput = "Power Output";
        String fuelConsumption = "Fuel Consumption";
        String heatOutput = "Heat Output";

        Font titleFont = new Font("NEW TIMES ROMAN", Font.BOLD, 12);
        g2d.setFont(titleFont);
        g2d.setPaint(Color.BLACK);

        FontMetrics fontMetrics = g2d.getFontMetrics();
        double titleX = 1.5 * pageFormat.getImageableX();
        valuesAEndX = titleX + 220;
        double subValueX = valuesAEndX;
        double titleY = pageFormat.getImageableY() + 55;

        g2d.drawString(system, (int) titleX, (int) titleY);

        Font subFont = new Font("NEW TIMES ROMAN", Font.PLAIN, 10);
        g2d.setFont(subFont);
        fontMetrics = g2d.getFontMetrics();
        g2d.setPaint(Color.DARK_GRAY);
        String valueStr;

        double subX = titleX;
        double subY = titleY + fontMetrics.getHeight();
        g2d.drawString(manufacturer, (int) subX, (int) subY);
        valueStr = systemData.get(2).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(unitsInstalled, (int) subX, (int) subY);
        valueStr = systemData.get(1).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(powerOutput, (int) subX, (int) subY);
        valueStr = systemData.get(3).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("kW", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(fuelConsumption, (int) subX, (int) subY);
        valueStr = systemData.get(4).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("Btu/hr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 4;
        g2d.drawString(heatOutput, (int) subX, (int) subY);
        valueStr = systemData.get(5).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("Btu/hr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(tcs, (int) subX, (int) subY);
        valueStr = firstYearSavings.get(10).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("$/yr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(implCost, (int) subX, (int) subY);
        valueStr = firstYearSavings.get(7).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("$", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(sp, (int) subX, (int) subY);
        valueStr = firstYearSavings.get(11).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("yr", (int) subValueX + 4, (int) subY);

    }

    /**
     * Draws the fuel cell block. Reads systemData indices 1 to 7, so eight entries are needed. The
     * stack temperature and exhaust flow rows draw an empty unit string, so nothing appears after
     * those two values.
     */
    public void writeFuelCellSystem(Graphics2D g2d) {
        String system = "FUEL CELL";
        String manufacturer = "Manufacturer";
        String unitsInstalled = "Units Installed";
        String powerOutput = "Power Output";
        String fuelConsumption = "Fuel Consumption";
        String stackTemperature = "Stack Temperature";
        String exhaustFlowRate = "Exhaust Flow Rate";
        String heatToExhaust = "Heat To Exhaust";

        Font titleFont = new Font("NEW TIMES ROMAN", Font.BOLD, 12);
        g2d.setFont(titleFont);
        g2d.setPaint(Color.BLACK);

        FontMetrics fontMetrics = g2d.getFontMetrics();
        double titleX = 1.5 * pageFormat.getImageableX();
        valuesAEndX = titleX + 220;
        double subValueX = valuesAEndX;
        double titleY = pageFormat.getImageableY() + 55;

        g2d.drawString(system, (int) titleX, (int) titleY);

        Font subFont = new Font("NEW TIMES ROMAN", Font.PLAIN, 10);
        g2d.setFont(subFont);
        fontMetrics = g2d.getFontMetrics();
        g2d.setPaint(Color.DARK_GRAY);
        String valueStr;

        double subX = titleX;
        double subY = titleY + fontMetrics.getHeight();
        g2d.drawString(manufacturer, (int) subX, (int) subY);
        valueStr = systemData.get(2).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(unitsInstalled, (int) subX, (int) subY);
        valueStr = systemData.get(1).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(powerOutput, (int) subX, (int) subY);
        valueStr = systemData.get(3).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("kW", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(fuelConsumption, (int) subX, (int) subY);
        valueStr = systemData.get(4).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("Btu/hr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 4;
        g2d.drawString(stackTemperature, (int) subX, (int) subY);
        valueStr = systemData.get(5).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(exhaustFlowRate, (int) subX, (int) subY);
        valueStr = systemData.get(6).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(heatToExhaust, (int) subX, (int) subY);
        valueStr = systemData.get(7).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("Btu/hr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(tcs, (int) subX, (int) subY);
        valueStr = firstYearSavings.get(10).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("$/yr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(implCost, (int) subX, (int) subY);
        valueStr = firstYearSavings.get(7).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("$", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(sp, (int) subX, (int) subY);
        valueStr = firstYearSavings.get(11).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("yr", (int) subValueX + 4, (int) subY);

    }

    /**
     * Draws the diesel engine block. Reads systemData indices 1 to 8, so nine entries are needed.
     * Fuel use is shown in gal/hr, and the heat rows are Btu/hr.
     */
    public void writeDieselSystem(Graphics2D g2d) {
        String system = "DIESEL ENGINE";
        String manufacturer = "Manufacturer";
        String unitsInstalled = "Units Installed";
        String powerOutput = "Power Output";
        String fuelConsumption = "Fuel Consumption";
        String exhaustGasFlowRate = "Exhaust Gas Flow Rate";
        String heatToCoolant = "Heat To Coolant";
        String heatToExhaust = "Heat To Exhaust";
        String heatToAfterCooler = "Heat To After Cooler";

        Font titleFont = new Font("NEW TIMES ROMAN", Font.BOLD, 12);
        g2d.setFont(titleFont);
        g2d.setPaint(Color.BLACK);

        FontMetrics fontMetrics = g2d.getFontMetrics();
        double titleX = 1.5 * pageFormat.getImageableX();
        valuesAEndX = titleX + 220;
        double subValueX = valuesAEndX;
        double titleY = pageFormat.getImageableY() + 55;

        g2d.drawString(system, (int) titleX, (int) titleY);

        Font subFont = new Font("NEW TIMES ROMAN", Font.PLAIN, 10);
        g2d.setFont(subFont);
        fontMetrics = g2d.getFontMetrics();
        g2d.setPaint(Color.DARK_GRAY);
        String valueStr;

        double subX = titleX;
        double subY = titleY + fontMetrics.getHeight();
        g2d.drawString(manufacturer, (int) subX, (int) subY);
        valueStr = systemData.get(2).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(unitsInstalled, (int) subX, (int) subY);
        valueStr = systemData.get(1).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(powerOutput, (int) subX, (int) subY);
        valueStr = systemData.get(3).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("kW", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(fuelConsumption, (int) subX, (int) subY);
        valueStr = systemData.get(4).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("gal/hr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 4;
        g2d.drawString(exhaustGasFlowRate, (int) subX, (int) subY);
        valueStr = systemData.get(5).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("lb/hr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(heatToCoolant, (int) subX, (int) subY);
        valueStr = systemData.get(6).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("Btu/hr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(heatToExhaust, (int) subX, (int) subY);
        valueStr = systemData.get(7).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("Btu/hr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(heatToAfterCooler, (int) subX, (int) subY);
        valueStr = systemData.get(8).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("Btu/hr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(tcs, (int) subX, (int) subY);
        valueStr = firstYearSavings.get(10).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("$/yr", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(implCost, (int) subX, (int) subY);
        valueStr = firstYearSavings.get(7).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("$", (int) subValueX + 4, (int) subY);

        subY = subY + fontMetrics.getHeight() - 3;
        g2d.drawString(sp, (int) subX, (int) subY);
        valueStr = firstYearSavings.get(11).toString();
        g2d.drawString(valueStr, (int) subValueX - fontMetrics.stringWidth(valueStr), (int) subY);
        g2d.drawString("yr", (int) subValueX + 4, (int) subY);

    }

    /**
     * Repaints the whole report on every AWT paint call in a fixed order. Any static data Vector
     * that is null or too short throws during painting. Only the equipment section checks for a
     * null or empty systemData. The data sections read fixed indices without checks.
     */
    public void paint(Graphics g) {

        Graphics2D g2d = (Graphics2D) g;
        // Shrinks everything to 77 percent before the origin translate, so the translate offsets
        // are scaled as well. A 700-wide imageable area then covers about 539 screen pixels.
        g2d.scale(0.77, 0.77);
        initPrintGraphics(g2d);

        // The header must come first because it sets headerEndY. writeFirstYearCostSavings must
        // come before the gas and electric sections because it sets fycsParaEndY and valuesBEndX.
        // The electric section sets cecParaEndY for the two sections after it, and the cogen
        // operational section sets copdParaEndY for the kW output and demand sections.
        writeHeader(g2d);
        writeFirstYearCostSavings(g2d);
        writeCurrentGasConsum(g2d);
        writeCurrentElecConsum(g2d);
        writeCogenOpDate(g2d);
        writeCogenWHRecovery(g2d);
        writeCogenKWProd(g2d);
        writeCogenDemandSavings(g2d);
        writeFooter(g2d);
        System.out.println("SAMPLEPAGE1 : paint");
        // The equipment section is optional. A null or empty systemData, or an entry 0 matching
        // none of the six names, leaves the top of the left column blank. The names must match
        // exactly, case included, because equals is used.
        if (systemData != null && systemData.size() > 0) {
            String system = systemData.get(0).toString();
            if (system.equals("INTERNAL COMBUSTION ENGINE"))
                writeICEngineSystem(g2d);
            else if (system.equals("INTERNAL COMBUSTION ENGINE2")) {
                writeIC2EngineSystem(g2d);
                System.out.println("SAMPLEPAGE1 : paint if ic2");
            } else if (system.equals("MICROTURBINE"))
                writeMicroturbineSystem(g2d);
            else if (system.equals("FUEL CELL"))
                writeFuelCellSystem(g2d);
            else if (system.equals("GAS TURBINE"))
                writeGasTurbineSystem(g2d);
            else if (system.equals("DIESEL ENGINE"))
                writeDieselSystem(g2d);

        }
    }

    /**
     * Draws the same content as paint, but without the 0.77 scale, so the page uses the printer's
     * full coordinates. It takes its layout from the instance's own pageFormat field rather than
     * the format passed in. It does not look at pageIndex. Each call redraws the whole page from
     * the static data, so repeated calls for one page give identical output.
     */
    public int print(Graphics g, PageFormat pageFormat, int pageIndex) {
        Graphics2D g2d = (Graphics2D) g;
        // The printer Graphics is translated to the imageable origin the same way as on screen, so
        // all section offsets are measured from that corner.
        initPrintGraphics(g2d);

        writeHeader(g2d);
        writeFirstYearCostSavings(g2d);
        writeCurrentGasConsum(g2d);
        writeCurrentElecConsum(g2d);
        writeCogenOpDate(g2d);
        writeCogenWHRecovery(g2d);
        writeCogenKWProd(g2d);
        writeCogenDemandSavings(g2d);
        writeFooter(g2d);
        System.out.println("SAMPLEPAGE1: print");
        // Same equipment choice as in paint. Keep the two lists in step, or the screen and the
        // printout will show different sections.
        if (systemData != null && systemData.size() > 0) {
            String system = systemData.get(0).toString();
            if (system.equals("INTERNAL COMBUSTION ENGINE"))
                writeICEngineSystem(g2d);
            else if (system.equals("INTERNAL COMBUSTION ENGINE2")) {
                writeIC2EngineSystem(g2d);
                System.out.println("SAMPLEPAGE1: print(if ic2) ");
            } else if (system.equals("MICROTURBINE"))
                writeMicroturbineSystem(g2d);
            else if (system.equals("FUEL CELL"))
                writeFuelCellSystem(g2d);
            else if (system.equals("GAS TURBINE"))
                writeGasTurbineSystem(g2d);
            else if (system.equals("DIESEL ENGINE"))
                writeDieselSystem(g2d);
        }
        // Always reports the page as present. The single-page Book passed to the job limits
        // printing to one page.
        return PAGE_EXISTS;
    }

    /**
     * Replaces firstYearSavings with a new Vector holding the same element objects, in order.
     * Changing the caller's Vector later does not affect the report, but changing the elements
     * themselves does. A null argument throws at values.size(). The drawing code needs at least 15
     * entries. Indices 7, 10 and 11 feed the equipment summary rows, and the rest feed the
     * first-year section.
     */
    public static void setFirstYearSavingsValues(Vector values) {
        firstYearSavings = new Vector();
        for (int i = 0; i < values.size(); i++) {
            firstYearSavings.add(values.get(i));
        }
    }

    /**
     * Copies the entries into a new static demandProd Vector. The demand section reads indices 0
     * to 2.
     */
    public static void setDemandProd(Vector values) {
        demandProd = new Vector();
        for (int i = 0; i < values.size(); i++) {
            demandProd.add(values.get(i));
        }
    }

    /**
     * Copies the entries into a new static cogenWHRSavings Vector. The waste-heat section reads
     * indices 0 to 3.
     */
    public static void setCogenWHRSavingsValues(Vector values) {
        cogenWHRSavings = new Vector();
        for (int i = 0; i < values.size(); i++) {
            cogenWHRSavings.add(values.get(i));
        }
    }

    /**
     * Copies the entries into a new static currentElectricConsum Vector. The electric section
     * reads indices 0 to 6.
     */
    public static void setCurrentElectricConsumValues(Vector values) {
        currentElectricConsum = new Vector();
        for (int i = 0; i < values.size(); i++) {
            currentElectricConsum.add(values.get(i));
        }
    }

    /**
     * Copies the entries into a new static currentGasConsum Vector. The gas section reads indices
     * 0 to 5.
     */
    public static void setCurrentGasConsumValues(Vector values) {
        currentGasConsum = new Vector();
        for (int i = 0; i < values.size(); i++) {
            currentGasConsum.add(values.get(i));
        }
    }

    /**
     * Copies the entries into a new static cogenOpData Vector. The operational section reads
     * indices 0 to 4.
     */
    public static void setCogenOpDataValues(Vector values) {
        cogenOpData = new Vector();
        for (int i = 0; i < values.size(); i++) {
            cogenOpData.add(values.get(i));
        }
    }

    /**
     * Copies the entries into a new static cogenKWProd Vector. The kW output section reads indices
     * 0 to 4.
     */
    public static void setCogenKWProd(Vector values) {
        cogenKWProd = new Vector();
        for (int i = 0; i < values.size(); i++) {
            cogenKWProd.add(values.get(i));
        }
    }

    /**
     * Copies the entries into a new static systemData Vector. Entry 0 must be the equipment name
     * string that paint and print match to choose a section. Entries 1 and up hold that section's
     * values, up to index 9 for the first IC engine layout.
     */
    public static void setSystemDataValues(Vector values) {
        systemData = new Vector();
        for (int i = 0; i < values.size(); i++) {
            systemData.add(values.get(i));
        }
    }

    /**
     * Report data shared by every PrintPage instance, including the preview and the separate print
     * instance built in showPage. These fields stay null until their setters run. Every section
     * except the equipment section reads them without a null check.
     */
    private static Vector firstYearSavings, demandProd,
            cogenWHRSavings, currentElectricConsum, currentGasConsum,
            cogenOpData, cogenKWProd, systemData;

}
