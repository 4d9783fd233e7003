package cogen.appdata;

/**
 * 
 * This interface serves as the base class for deriving other data bearing
 * classes such as CurrentElectricConsum
 *
 *
 */
public interface Data {

}
