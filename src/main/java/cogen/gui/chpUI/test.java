/*
 * Prints the bitwise AND of two ints: 2 & 2 = 2, giving "a&b 2".
 */
package cogen.gui.chpUI;

public class test {
  public static void main(String args[]){
    int a = 2;
    int b = 2;
    
    System.out.println("a&b "+(a&b));
  }
}
