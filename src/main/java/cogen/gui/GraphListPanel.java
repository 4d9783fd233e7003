/*
 * Offers four vertically stacked buttons, and each one tells the shared CogenGraphList to switch
 * graphs by passing it a fixed key string.
 */
package cogen.gui;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;

//Buttons that change the graph shown through the CogenGraphList


  class GraphListPanel extends JPanel{

         private JButton engu, engc, eguVwhr, cgns;
         private final CogenGraphList cgl;
         /**
          * These keys go unchanged to changeGraph, so they must match the keys that method
          * recognises.
          */
         private String EXISTING_NATURAL_GAS_USAGE="engu";
         private String EXISTING_NATURAL_GAS_COST="engc";
         private String WHRS_VS_NGU="whrsVngu";
         private String COGENERATION_SUMMARY= "cgns";
         public GraphListPanel(CogenGraphList cg){
         super();
        // The pre tag keeps the leading spaces, and br splits the label over two lines.
        engu = new JButton("<html><pre><font face='Arial'>  Existing Natural<br>  Gas Usage</font></pre></html>");
        engc = new JButton("<html><pre><font face='Arial'>  Existing Natural<br>  Gas Cost</pre></html>");
        // Two differently coloured lines joined by a centred "vs".
        eguVwhr = new JButton("<html><pre><font face='Arial' color = 'blue'>  Existing Gas Usage</pre><center>vs</center><pre><font face='Arial' color ='yellow'>  Waste Heat Recovery</pre></html>");
        cgns = new JButton("<html><pre><font face='Arial'>  Cogeneration Summary</pre></html>");

        // The Y-axis BoxLayout stacks the buttons top to bottom in the order they are added.
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        add(engu);
        add(engc);
        add(eguVwhr);
        add(cgns);
        //Goes to the GUI to change graph's data
        cgl = cg;
        setBackground(Color.WHITE);
        engu.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae){
            cgl.changeGraph(EXISTING_NATURAL_GAS_USAGE);
            }

        });
        engc.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae){
            cgl.changeGraph(EXISTING_NATURAL_GAS_COST);
            }

        });
        eguVwhr.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae){
            cgl.changeGraph(WHRS_VS_NGU);
            }

        });
        cgns.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae){
            cgl.changeGraph(COGENERATION_SUMMARY);
            }

        });
    }
  }
