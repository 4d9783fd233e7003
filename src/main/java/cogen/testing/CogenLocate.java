/*
 * Empty class; its Class object is the anchor for resource lookups relative to this package.
 */
package cogen.testing;

public class CogenLocate {
}
