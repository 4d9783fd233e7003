/*
 * Builds the results page of the question-panel sequence: a tabbed pane of ten report panels, each
 * built from the same UserInput, with Previous and Home buttons below. updatePage copies the
 * computed data groups held by a DataCalculator into the matching tab panels. The IAC-type report
 * tab receives every group. The panels are created once in initializePage and reused, so later
 * calculations only refresh their fields. nextPage names this same page.
 */
package cogen.gui;

import cogen.appdata.UserInput;
import cogen.calculations.DataCalculator;
import cogen.db.SystemData;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class ResultPanel extends QuestionPanel {
    private RPanelCogenWHRSavings cogenwhrsavings ;
    private RPanelCogenKWProd cogenkwprod ;
    private RPanelCogenDemandProd cogendemandprod ;
    private RPanelCurrentGasConsum currentgasconsum ;
    private RPanelCurrentElectricConsum currentelectricconsum ;
    private RPanelCogenOpData cogenopdata ;
    private RPanelFYSavings fysavings ;
    private RPanelProposedEquip pequip;
    private RPanelEmissions emissions ;
    private  RPanelIACTypeReport iacTypeReport;
    /**
     * Exposes the proposed-equipment tab so other code can reach it directly.
     */
    public RPanelProposedEquip getRPanelProposedEquip(){ return pequip;}

    /**
     * Sets the page identifiers inherited from QuestionPanel, then builds the tabs and buttons.
     */
    public ResultPanel(UserInput userinput) {
        super(userinput);
        strID = "resultpage";
        ID = "ResultPage" ;
        initializePage(userinput);
    }
//Returns this panel
    public JPanel getInstance(){
              return this;
    }
//Use update fields to update the contents of the Panel's fields
    public boolean updatePage(DataCalculator datacalculator){
         // Because instanceof is false for null, this branch runs exactly when getSelectedData()
         // returns null. Both branches push the same eight data groups to the same panels and
         // return true. They differ only in the order the IAC report receives cogendemandprod,
         // cogenfirstyearsavings and cogenkwprod.
         if(datacalculator.getSelectedData() == null && !(datacalculator.getSelectedData() instanceof SystemData)){
            cogenwhrsavings.updateFields(datacalculator.cogenwhrsavings) ;
              cogenkwprod.updateFields(datacalculator.cogenkwprod) ;
              cogendemandprod.updateFields(datacalculator.cogendemandprod) ;
              currentgasconsum.updateFields(datacalculator.currentgasconsum) ;
              currentelectricconsum.updateFields(datacalculator.currentelectricconsum) ;
              cogenopdata.updateFields(datacalculator.cogenopdata) ;
              fysavings.updateFields(datacalculator.cogenfirstyearsavings) ;
              pequip.updateFields(datacalculator.pe) ;
              // The emissions tab is refreshed without any data passed from the calculator.
              emissions.updateEmissions();
              // The IAC report is fed each data group in turn, and only after all of them is asked
              // to update its estimated and comparison emissions.
              iacTypeReport.updateFields(datacalculator.pe) ;
              iacTypeReport.updateFields(datacalculator.cogenopdata);
         iacTypeReport.updateFields(datacalculator.cogenwhrsavings ) ;
              iacTypeReport.updateFields(datacalculator.cogenfirstyearsavings) ;
              iacTypeReport.updateFields(datacalculator.cogenkwprod) ;
              iacTypeReport.updateFields(datacalculator.cogendemandprod);
              iacTypeReport.updateFields(datacalculator.currentgasconsum);
              iacTypeReport.updateFields(datacalculator.currentelectricconsum) ;
              iacTypeReport.updateEstEmmisions();
              iacTypeReport.updateCompEmmisions() ;
              return true ;

        }
         cogenwhrsavings.updateFields(datacalculator.cogenwhrsavings) ;
              cogenkwprod.updateFields(datacalculator.cogenkwprod) ;
              cogendemandprod.updateFields(datacalculator.cogendemandprod) ;
              currentgasconsum.updateFields(datacalculator.currentgasconsum) ;
              currentelectricconsum.updateFields(datacalculator.currentelectricconsum) ;
              cogenopdata.updateFields(datacalculator.cogenopdata) ;
              fysavings.updateFields(datacalculator.cogenfirstyearsavings) ;
              pequip.updateFields(datacalculator.pe) ;
              emissions.updateEmissions();

              
              iacTypeReport.updateFields(datacalculator.pe) ;
              iacTypeReport.updateFields(datacalculator.cogenopdata);
              iacTypeReport.updateFields(datacalculator.cogenwhrsavings) ;
              iacTypeReport.updateFields(datacalculator.cogendemandprod) ;
              iacTypeReport.updateFields(datacalculator.cogenfirstyearsavings) ;
              iacTypeReport.updateFields(datacalculator.cogenkwprod) ;
              iacTypeReport.updateFields(datacalculator.currentgasconsum) ;
              iacTypeReport.updateFields(datacalculator.currentelectricconsum) ;
              iacTypeReport.updateEstEmmisions();
              iacTypeReport.updateCompEmmisions() ;

     return true;
    }
//To create a ResultPage and add necessary buttons and Panels to the Panel
    private void initializePage(UserInput userinput){
//First initialize the layout and background of the Panel
setLayout(new BorderLayout()) ;
        // color is inherited from QuestionPanel and is reused for the button row below.
        setBackground(color) ;
//INitialize the Tabs. To add the layout of the individual panels use the RPanelSpecificPanel. So create every Panel
        JTabbedPane answers = new JTabbedPane() ;

        cogenwhrsavings = new RPanelCogenWHRSavings(userinput) ;
        cogenkwprod = new RPanelCogenKWProd(userinput) ;
        cogendemandprod = new RPanelCogenDemandProd(userinput) ;
        currentgasconsum = new RPanelCurrentGasConsum(userinput) ;
        currentelectricconsum = new RPanelCurrentElectricConsum(userinput) ;
        cogenopdata = new RPanelCogenOpData(userinput) ;
        fysavings = new RPanelFYSavings(userinput) ;
        pequip = new RPanelProposedEquip(userinput);
        emissions = new RPanelEmissions(userinput);
        iacTypeReport = new RPanelIACTypeReport(userinput);

        // Tabs appear in the order they are added. The IAC report is added first, so it is the tab
        // selected when the page opens.
        answers.addTab("IAC TYPE REPORT", null, iacTypeReport)  ;
        answers.addTab("PROPOSED EQUIPMENT" , null, pequip);
        answers.addTab("FIXED YEAR SAVINGS SUMMARY", null, fysavings ) ;
        answers.addTab("CURRENT GAS CONSUMPTION", null, currentgasconsum) ;
        answers.addTab("CURRENT ELECTRIC USAGE", null, currentelectricconsum) ;
        answers.addTab("COGENERATION OPERATIONAL DATA", null, cogenopdata) ;
        answers.addTab("COGENERATION WASTE HEAT RECOVERY SAVINGS", null, cogenwhrsavings) ;
        answers.addTab("COGENERATION KW PRODUCTION", null, cogenkwprod) ;
        answers.addTab("COGENERATION DEMAND PRODUCTION", null, cogendemandprod) ;
        answers.addTab("EMISSIONS" , null, emissions);
        add(answers, "Center") ;

        JButton homebtn = new JButton("Home");
        JButton previousbtn = new JButton("Previous");
        // Home carries two listeners: a default EHAction and one bound to the panel holder and
        // this page. Previous has only the second.
        EHAction homeEH = new EHAction() ;
        homebtn.addActionListener(homeEH) ;

        JPanel p1 = new JPanel() ;
        p1.setLayout(new FlowLayout(FlowLayout.CENTER)) ;
        p1.setBackground(color) ;
        homebtn.setBackground(new Color(0, 220, 255));
        EHAction ehaction = new EHAction(QuestionPanelHolder.QuestionPanelHolder, this);
        homebtn.addActionListener(ehaction);

        previousbtn.addActionListener(ehaction);

        homebtn.setBackground(new Color(0, 220, 255));
        previousbtn.setBackground(new Color(0, 220, 255));
        p1.add(previousbtn);
        p1.add(homebtn) ;

        add(p1, "South") ;

    }

    /**
     * Returns this page's own ID, so the results page has no following page.
     */
    public String nextPage() {
        return "resultpage";
    }

    public static void main(String args[]) {

    // Standalone preview with a default UserInput; closing the window exits the JVM.
    JFrame f = new JFrame();

    f.addWindowListener(new WindowAdapter () {
        public void windowClosing (WindowEvent we) {
            System.exit (0);
        }
    });
    // Create the ResultPanel with empty user input
    UserInput userinput = new UserInput();
    // Add the panel and bring up the frame
    f.getContentPane().add (new ResultPanel(userinput));

    f.setSize (400, 400);
    f.setVisible (true) ;
    }

}
