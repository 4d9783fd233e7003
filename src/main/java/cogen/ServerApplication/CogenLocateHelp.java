/*
 * An empty class; CogenServerProperties keeps an instance of it and resolves its XML resources
 * relative to this class.
 */
package cogen.ServerApplication;

final public class CogenLocateHelp {
}
