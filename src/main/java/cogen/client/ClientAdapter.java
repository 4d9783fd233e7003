/*
 * Client class with an empty entry point; writeData always returns the fixed text "--".
 */
package cogen.client;

public class ClientAdapter {
     public ClientAdapter(){
     }

   public static void main(String[] args){
   }

   public String writeData(){
    return "--";
   }
}
