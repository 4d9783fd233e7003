/*
 * Declares an empty class with no fields or methods.
 */
package cogen.gui;

public class CogenLocateHelp 
{
}
