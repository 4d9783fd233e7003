/*
 * Applet front end that starts and stops the CogenPro application with two buttons, plus a main
 * method that opens the first page directly. The static check flag carries the run state across
 * clicks. When check is 1, start creates an ApplicationView and shows its first page, then sets
 * check to 0. When check is 2, start shows the existing main frame again. When check is 0 or 2,
 * stop hides the shared main frame, lets ComponentFactory discard its components, and resets check
 * to 1.
 */
package cogen.gui;

import cogen.gui.views.ApplicationView;

import java.awt.Button;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JApplet;
import javax.swing.JFrame;

public class ShowCogen extends JApplet {
    static ShowCogen showcogen ;
    private Button start ;
    private Button stop ;
    private TextField password ;
    private Label passwordlabel ;
    public static int check = 1 ;
    public static String user ;

    ApplicationView appView;
    public static void main (String[] args) {
        ShowCogen sc = new ShowCogen() ;
        sc.appView = new ApplicationView();
        sc.appView.showFirstPage();

    }



    /**
     * Lays out two rows: the start and stop buttons on white, then the second panel p2.
     */
    public void init() {
        Panel p2 = new Panel() ;
        p2.setLayout(new FlowLayout(FlowLayout.LEFT)) ;
        Panel p1 = new Panel() ;
        p1.setBackground(Color.WHITE) ;
        p2.setBackground(Color.WHITE) ;
        password = new TextField(16) ;
        password.setEchoChar('*') ;
        MyActionListener mal =  new MyActionListener(password) ;
        start = new Button("Click here to start the 'CogenPro' program. ") ;
        start.setBackground(new Color(200, 255, 200)) ;
        start.addActionListener(mal);
        stop = new Button("Click here to stop the 'CogenPro' program. ") ;
        passwordlabel = new Label("Enter pin here: ") ;
        stop.setBackground(new Color(255, 200, 200)) ;
        stop.addActionListener(mal);
        p1.add(start) ;
        p1.add(stop) ;
        getContentPane().setLayout(new GridLayout(2,1,10,10)) ;
        getContentPane().add(p1) ;
        getContentPane().add(p2) ;
        setBackground(Color.WHITE) ;
    }

    public  void  start(){
        // Records the running instance in the static showcogen field each time the applet starts.
        showcogen = this ;
    }

    public  void   stop(){

    }
     public void destroy(){

     }

     class MyActionListener implements ActionListener{
          TextField password ;
          MyActionListener(TextField password){
                System.out.println("hello world");
          }

          public void actionPerformed(ActionEvent ae) {
            // Buttons are told apart by their action command, which defaults to the label text, so
            // relabelling a button means changing these strings too.
            if(ae.getActionCommand().equals("Click here to start the 'CogenPro' program. ")) {
                System.out.println("hello 1");
                  if(check == 1){
                      appView = new ApplicationView();
                      System.out.println("hello 2");
                      appView.showFirstPage();
                      check = 0 ;
                  }
                  else
                      if(check == 2){
                      JFrame frame = new ComponentFactory().getFrameMain();
                      System.out.println("hello 3");
                      frame.setVisible(true);
                  }
          }
         else
             if(ae.getActionCommand().equals("Click here to stop the 'CogenPro' program. ")) {
                  System.out.println("hello 4");
                  // Stopping is ignored while check is 1, so a second stop click does nothing
                  // until the program is started again.
                  if(check == 0 || check == 2){
                       JFrame frame = new ComponentFactory().getFrameMain();
                       frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                       frame.setVisible(false);
                       ComponentFactory.destroyAllComponents();
                       check = 1 ;
                  }
         }
          }
     }
}
