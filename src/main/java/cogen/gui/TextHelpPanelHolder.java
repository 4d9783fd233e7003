/*
 * Builds a titled "Help Information" panel whose visible content is a read-only, word-wrapped text
 * area in a vertically scrolling pane. getTextArea hands that area to callers that fill in the
 * help text.
 */
package cogen.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EtchedBorder;
import javax.swing.border.MatteBorder;

public class TextHelpPanelHolder extends JPanel {
    /**
     * These fields are static, so each new instance replaces them. getTextArea therefore returns
     * the area of the most recently built panel, even when called on an older one.
     */
    static JTextArea ta;
    static JScrollPane jscrollpane;
    static JLabel jlabel;
    static JButton jb_morehelp;

    public JTextArea getTextArea()
    {
        return ta;
    }
    public TextHelpPanelHolder()
    {
        jb_morehelp = new JButton();
        jb_morehelp.setBackground(Color.white);

        ta = new JTextArea(5,40);
        ta.setEditable(false);
        ta.setLineWrap(true);
        ta.setWrapStyleWord(true);
        ta.setBackground(new Color(220,230,250));

        JPanel jpanel = new JPanel();
        jpanel.setLayout(new GridLayout(2,1));
        JPanel jpanel22 = new JPanel();
        jpanel22.setLayout(new BorderLayout());
        JPanel jpanel1 = new JPanel();
        jpanel1.setLayout(new BorderLayout(10,10));
        JPanel jpanel2= new JPanel();
        jpanel2.setLayout(new BorderLayout(20,20));
        jlabel = new JLabel(new String("temporary string"));
        jpanel1.add(jlabel, BorderLayout.CENTER);

        // This background replaces the light blue set above, so the help text shows as red on
        // light grey.
        ta.setBackground(new Color(240,240,240));
        ta.setForeground(Color.red);
        // A horizontal bar is never shown because lines wrap at word boundaries; the vertical bar
        // appears only for long text.
        JScrollPane taHolder = new JScrollPane(ta, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        jpanel2.add(taHolder, BorderLayout.CENTER);

        setLayout(new BorderLayout(20,5));
        setBorder (BorderFactory.createCompoundBorder (BorderFactory.createTitledBorder (new EtchedBorder (), "Help Information"), new MatteBorder (10, 20, 20, 20, getBackground())));

        add(jpanel2, BorderLayout.CENTER);
    }





}
