/*
 * Builds the full set of question pages plus the result page for one user input and returns them
 * in a map keyed by page name. Every panel is given the same UserInput, so what one page writes
 * into it is what the other pages and the result page see. Each call creates new panels, so two
 * calls give independent page sets over the same input.
 */
package cogen.gui;

import cogen.appdata.UserInput;

import java.util.TreeMap;

public class PageCreater
{
	
	/**
	 * Returns 23 entries, one per panel, under distinct keys, so no put overwrites another.
	 */
	public  TreeMap getPages(UserInput userinput)
	{
		// A TreeMap orders its keys as strings, not by question number: iteration runs page1,
		// page10, page11, page2, page2a and so on, with resultpage last because r sorts after p.
		TreeMap tmapPageholder = new TreeMap();
		
		cogen.gui.Q1Panel page1 = new cogen.gui.Q1Panel(userinput);
		cogen.gui.Q2Panel page2 = new cogen.gui.Q2Panel(userinput);
		cogen.gui.Q2APanel page2a = new cogen.gui.Q2APanel(userinput);
		cogen.gui.Q3APanel page3a = new cogen.gui.Q3APanel(userinput);
		cogen.gui.Q4APanel page4a = new cogen.gui.Q4APanel(userinput);
		cogen.gui.Q5APanel page5a = new cogen.gui.Q5APanel(userinput);
		cogen.gui.Q5B1Panel page5b1 = new cogen.gui.Q5B1Panel(userinput);
		cogen.gui.Q5CPanel page5c = new cogen.gui.Q5CPanel(userinput);
		cogen.gui.Q5D1Panel page5d1 = new cogen.gui.Q5D1Panel(userinput);
		cogen.gui.Q5D2Panel page5d2 = new cogen.gui.Q5D2Panel(userinput);
		cogen.gui.Q6APanel page6a = new cogen.gui.Q6APanel(userinput);
		cogen.gui.Q6BPanel page6b = new cogen.gui.Q6BPanel(userinput);
		cogen.gui.Q7APanel page7a = new cogen.gui.Q7APanel(userinput);
		cogen.gui.Q7BPanel page7b = new cogen.gui.Q7BPanel(userinput);
		cogen.gui.Q8Panel page8 = new cogen.gui.Q8Panel(userinput);
		cogen.gui.Q9Panel page9 = new cogen.gui.Q9Panel(userinput);
		cogen.gui.Q10Panel page10 = new cogen.gui.Q10Panel(userinput);
		cogen.gui.Q11Panel page11 = new cogen.gui.Q11Panel(userinput);
		cogen.gui.Q3BPanel page3b = new cogen.gui.Q3BPanel(userinput);
		cogen.gui.Q3CPanel page3c = new cogen.gui.Q3CPanel(userinput);
		cogen.gui.Q5B2Panel page5b2 = new cogen.gui.Q5B2Panel(userinput);
		cogen.gui.Q4BPanel page4b = new cogen.gui.Q4BPanel(userinput);
		ResultPanel resultpage = new ResultPanel(userinput);

		// The order of these puts has no effect on the map; only the key strings decide position.
		tmapPageholder.put("page1", page1);
		tmapPageholder.put("page2", page2);
		tmapPageholder.put("page2a", page2a);
		tmapPageholder.put("page3a", page3a);
		tmapPageholder.put("page4a", page4a);
		tmapPageholder.put("page4b", page4b);
		tmapPageholder.put("page5a", page5a);
		tmapPageholder.put("page5b1", page5b1);
		tmapPageholder.put("page5c", page5c);
		tmapPageholder.put("page5d1", page5d1);
		tmapPageholder.put("page5d2", page5d2);
		tmapPageholder.put("page6a", page6a);
		tmapPageholder.put("page6b", page6b);
		tmapPageholder.put("page7a", page7a);
		tmapPageholder.put("page7b", page7b);
		tmapPageholder.put("page8", page8);
		tmapPageholder.put("page9", page9);
		tmapPageholder.put("page10", page10);
		tmapPageholder.put("page11", page11);
		tmapPageholder.put("page3b", page3b);
		tmapPageholder.put("page3c", page3c);
		tmapPageholder.put("page5b2", page5b2);
		tmapPageholder.put("resultpage",resultpage);
		return tmapPageholder;
	
	}
}
