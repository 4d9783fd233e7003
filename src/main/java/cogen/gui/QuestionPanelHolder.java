/*
 * A card-layout container that holds every page built by PageCreater for the DataCalculator's
 * UserInput, each card named by its page ID. nextPage asks the current page for its next ID. When
 * the ID changes, it records the page just left in pagesequence and the new ID in the PageIDHolder
 * history, which previousPage and homePage pop or reset. Reaching "resultpage" clears the
 * ConstantParameters change flags and passes pagesequence to DataCalculator.decideCalculationType.
 * It also locks page11's buttons while the progress bar is in use and has the ResultPanel update
 * from the calculator. The static QuestionPanelHolder field refers to the last holder constructed.
 */
package cogen.gui;

import cogen.appdata.ConstantParameters;
import cogen.appdata.UserInput;
import cogen.calculations.DataCalculator;
import cogen.gui.views.ResultPageView;

import java.awt.CardLayout;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * Holds the questionnaire pages in a card layout and navigates between them.
 */
public class QuestionPanelHolder extends JPanel  {
    /**
     * Assigned at the start of the constructor, before PageCreater builds the pages, so any page
     * reading it during construction already sees this instance.
     */
    static QuestionPanelHolder QuestionPanelHolder;
    static int pageNo =1;
    static boolean sizewatch = true;
    Vector PageIDHolder = new Vector();

    String currentPageID;
    TreeMap tmapPages;
    Vector pagesequence ;
    ResultPanel resultpanel;

    /**
     * The pages in tmapPages' ascending key order.
     */
    Object[] pages ;

    private static DataCalculator datacalculator1;

    CardLayout lyotcard ;

    public QuestionPanelHolder(int index) {

        QuestionPanelHolder = this;

        pagesequence = new Vector();
        lyotcard = new CardLayout(10,10);
        datacalculator1 = DataCalculator.getInstance();

        //the user input object is given to the page creator
        UserInput userinput = datacalculator1.getUserInput();

        tmapPages = new PageCreater().getPages(userinput);
        pages = tmapPages.values().toArray();

        setLayout(lyotcard);

        // The constructor's index argument is reused as the loop counter, so the value passed in
        // has no effect.
        for(index = 0; index<pages.length;index++){
            //here we add the QuestionPanels to the layout with their names
            lyotcard.addLayoutComponent(((QuestionPanel)pages[index]).getPageID(),(JPanel)pages[index]);
            add((JPanel)pages[index],((QuestionPanel)pages[index]).getPageID());

            // Adds "page1" once per page. The history therefore starts with pages.length copies,
            // and stepping back from page2 still finds "page1" at size-2.
            PageIDHolder.add("page1");
            currentPageID = "page1";

        }

       lyotcard.show(this,"page1");
    }

    public boolean nextPage(){

              boolean success= false;
              boolean gotSystem = true;
              QuestionPanel page = (QuestionPanel)tmapPages.get(currentPageID);

              String tempCurrentPageID = page.nextPage();

              //for incremental progress bar
                  Q11Panel q11 = (Q11Panel)getPage("page11", null);
                  q11.progressBar.setValue(0);
                  q11.progressBar.setString("");

              // An unchanged ID means the page refused to advance, for example on a validation
              // failure, so nothing is recorded.
              if(!currentPageID.equals(tempCurrentPageID)){
                 currentPageID = tempCurrentPageID;
                 //here we are adding to the pagesequence values
                 // that means, all the pages the user went through
                 // this pagesequence array is passed to datacalculator
                 QuestionPanel currentPage = (QuestionPanel)getPage(currentPageID, null);
                  if(currentPage!= null){

                      // Records the page being left, not the one being entered, and skips
                      // duplicates. This list later decides the calculation type.
                      if (!pagesequence.contains(page)){
                          pagesequence.add(page);
                      }

                      //adding pages to PageIDHolder so that previous page can work
                      currentPage.refreshPage();
                       if (!PageIDHolder.contains(currentPageID)){
                           PageIDHolder.add(currentPageID);
                       }

                       success = true;

                  }

              }
              // Result branch. This runs whenever the current ID is "resultpage" after the step
              // above, and it returns without showing a card.
              if (currentPageID.equals("resultpage")){
                  ConstantParameters.setImplementationCostChanged(false);
                  ConstantParameters.setGasCostNGChanged(false);
                  ConstantParameters.setStandByChargeChanged(false);
                  ConstantParameters.setUtilitySellBackRateChanged(false);
                  ConstantParameters.setMaintCostChanged(false);
                  ConstantParameters.setCityElevationChanged(false);
                  ConstantParameters.setElectricityCostChanged(false);
                  ConstantParameters.setChanged (false);
                  datacalculator1 = DataCalculator.getInstance();
                  datacalculator1.decideCalculationType(pagesequence);

              //for incremental progress bar
                  q11 = (Q11Panel)getPage("page11", null);
                  q11.progressBar.setValue(0);
                  q11.nextbtn.setEnabled(false);
                  q11.previousbtn.setEnabled(false);
                  q11.homebtn.setEnabled(false);
                  datacalculator1.setProgressBar(q11.progressBar);

                  // Set true before initializeData. The ResultPageView refresh below runs only if
                  // the flag is false again after updatePage.
                  datacalculator1.calculating = true;
                  datacalculator1.initializeData();

                  //make sure that the panel is added; resultpanel object instance is needed only for this.
                  resultpanel =  (ResultPanel)tmapPages.get(currentPageID);
                  // returns true if it was successful
                  gotSystem = resultpanel.updatePage(datacalculator1);
                  if(gotSystem){
                      // These adds change nothing when the branch above already recorded the page
                      // and ID, because each is guarded by contains.
                      if (!pagesequence.contains(page)){
                          pagesequence.add(page);
                      }
                     if (!PageIDHolder.contains(currentPageID)){
                         PageIDHolder.add(currentPageID);

                     }
                     success = true;
                  }
                  else{
                     success = false;
                  }

                 if (gotSystem && !(datacalculator1.calculating)){   //only once all the data is calculated
                    ResultPageView resultsPageView = new ResultPageView();
                    //this way the main frame is updated
                        resultsPageView.updateResultsPanel();
                  }

              // The results card is not shown from here; forceResultsPage shows currentPageID.
              return success;
              }
              else{

                  lyotcard.show(this, currentPageID);
              }
      return success;
    }
    public void forceResultsPage(){
      new ComponentFactory();
      lyotcard.show(this, currentPageID);
    }
    /**
     * Needs at least two history entries and a non-empty pagesequence. Otherwise elementAt or
     * lastElement throws. With history [page1, page2, page3], the current page becomes page2 and
     * the last entries of both lists are removed.
     */
    public void previousPage(){
         currentPageID = PageIDHolder.elementAt(PageIDHolder.size()-2).toString();
         //Removing latest items as a backward feature is added
         pagesequence.remove(pagesequence.lastIndexOf(pagesequence.lastElement()));
         PageIDHolder.removeElementAt(PageIDHolder.lastIndexOf(PageIDHolder.lastElement()));

        //for incremental progress bar
            Q11Panel q11 = (Q11Panel)getPage("page11", null);
            q11.progressBar.setValue(0);
            q11.progressBar.setString("");

         lyotcard.show(this,  currentPageID);
       

    }

    /**
     * Resets both lists, leaving a single "page1" in the history.
     */
    public void homePage(){

        PageIDHolder.removeAllElements();
        pagesequence.removeAllElements();
        currentPageID = "page1";
        PageIDHolder.add(currentPageID);

        lyotcard.show(this,  currentPageID);

    }

    /**
     * Maps "ResultPage" to the "resultpage" entry and otherwise matches ID among visited pages
     * only. It returns the last visited page when nothing matches, and null if none were visited.
     */
    public  QuestionPanel getPage(String ID){
            QuestionPanel page = null;
            if(ID.equals("ResultPage")){
                return (QuestionPanel)tmapPages.get("resultpage");
            }
            for(int i=0;i<pagesequence.size();i++){
                page = ((QuestionPanel)pagesequence.get(i));
                if(page.ID.equals(ID)){
                    break;
                }
            }
        return page;
    }

    /**
     * The unused Object parameter only separates this overload. It searches all pages by strID and
     * has the same last-element fallback.
     */
    private QuestionPanel getPage(String ID,Object x){
            QuestionPanel page = null;
            if(ID.equals("resultpage")){
                return (QuestionPanel)tmapPages.get("resultpage");
            }
            for(int i=0;i<pages.length;i++){
                page = ((QuestionPanel)pages[i]);
                if(page.strID.equals(ID)){
                    break;
                }
            }
        return page;
    }

  }
