/*
 * Connects to the remote cogeneration server and ranks candidate systems. getCogenServerInf looks
 * up the RMI server on CogenProperties.HOST. getPositiveMinimum and getPositiveMaximum pick the
 * index of the best value among entries whose simple payback is acceptable. sort filters eight
 * parallel vectors down to the systems whose payback is in range and reorders all of them together
 * by a chosen criterion. All the ranking methods accept the same payback window: above zero and at
 * most 15.
 */
package cogen;

import cogen.ServerApplication.ProjectServer.CogenServerInf;
import cogen.appdata.CogenFirstYearSavings;

import java.rmi.Naming;
import java.rmi.RMISecurityManager;
import java.util.Vector;

/**
 * Common utility functions used throughout the program.
 */

public class CogenUtilities
{

	public CogenUtilities()
	{

	}

	/**
	 * Returns null if the lookup fails; the exception is printed, not thrown, so callers must
	 * check the result before using it.
	 */
	public static CogenServerInf getCogenServerInf()
	{
		String serverName = "CogenServer";
		String str_hostname = "rmi://" + CogenProperties.HOST + "/"+serverName; // hostname
		CogenServerInf cogenServerInf=null ;

		// Installs the RMI security manager only if none is set, so repeated calls leave the first
		// one in place.
		if (System.getSecurityManager() == null) {
			System.setSecurityManager(new RMISecurityManager());
		}

		try
		{
			if(cogenServerInf == null)
				cogenServerInf = (CogenServerInf) Naming.lookup(str_hostname);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		return cogenServerInf;
	}

	/**
	 * Returns the index of the smallest non-negative value whose paired payback is above zero and
	 * at most 15, or -1 if none qualifies. Both vectors hold Double, and simplePaybacks must be at
	 * least as long as values. Example: values [5, 3, -1, 2] with paybacks [4, 20, 6, 10]. Index 0
	 * seeds 5, index 1 is dropped for its payback of 20, index 2 for its negative value, and index
	 * 3 lowers the minimum to 2, so 3 is returned.
	 */
	public static int getPositiveMinimum(Vector values, Vector simplePaybacks)
	{
		int count=0;

     double compareValue = 0;
     boolean flag=true;
     boolean notNaN = false;
     double MAXIMUM_SIMPLE_PAYBACK = 15;

      // A payback passes only if it is above zero and at most 15. The == -0.0 test is also true
      // for 0.0, so a payback of exactly zero is rejected, and NaN is caught by its own test.
      for(int j = 0;j < values.size() ;j++) {
        if(Double.isNaN(getDouble((Double)simplePaybacks.get(j))))
          System.out.println("another bumper bug:");
        else if(!(getDouble((Double)simplePaybacks.get(j)) < 0) &&
           !(getDouble((Double)simplePaybacks.get(j)) == -0.0) && !(getDouble((Double)simplePaybacks.get(j)) > MAXIMUM_SIMPLE_PAYBACK)) {
      // The first passing entry with a non-negative value seeds compareValue, and flag then blocks
      // any reseeding. Each later passing j reruns the inner scan, which can only lower
      // compareValue further.
      if (getDouble((Double)values.get(j)) >= 0) {
          if(flag) {
          compareValue = getDouble((Double)values.get(j));
          notNaN = true;
          count = j;
        }

      flag=false;
     for(int i=j+1;i<values.size();i++)
     {
			// The strict less-than keeps the earliest index among equal minima.
			if(compareValue > getDouble((Double)values.get(i)) && getDouble((Double)values.get(i)) >= 0) {
           if(!(getDouble((Double)simplePaybacks.get(i)) < 0) &&
           !(getDouble((Double)simplePaybacks.get(i)) == -0.0) &&
           !(getDouble((Double)simplePaybacks.get(i)) > MAXIMUM_SIMPLE_PAYBACK) &&
           !Double.isNaN(getDouble((Double)simplePaybacks.get(i)))) {
				 compareValue = getDouble((Double)values.get(i));
				 System.out.println("COGENUTILITIES a "+compareValue);
				 count=i;
         }
        }
     }
			}
   }
 }
    System.out.println("COGENUTILITIES count "+count);
		// notNaN is set only when a candidate was seeded, so -1 means no entry qualified. Without
		// it, count's initial 0 could not be told apart from a real index 0.
		if( notNaN ) return count;
		else return -1;

 }

	/**
	 * Same scan as getPositiveMinimum, with the same payback window, but keeps the largest
	 * non-negative value and returns -1 when no entry qualifies.
	 */
	public static int getPositiveMaximum(Vector values, Vector simplePaybacks)
	{
		int count=0;
	  double compareValue = 0;
     boolean flag=true;
     boolean notNaN = false;
     double MAXIMUM_SIMPLE_PAYBACK = 15;

     for(int j=0;j < values.size() ;j++)
     {
	   System.out.println("bug: "+getDouble((Double)simplePaybacks.get(j)));
     if(simplePaybacks.get(j).toString().equals("NaN"))
      System.out.println("yet another bumper bug:");
     else if(!(getDouble((Double)simplePaybacks.get(j)) < 0) && !(getDouble((Double)simplePaybacks.get(j)) == -0.0) && !(getDouble((Double)simplePaybacks.get(j)) > MAXIMUM_SIMPLE_PAYBACK)) {
       if (getDouble((Double)values.get(j)) >= 0) {
       if(flag) {
          compareValue = getDouble((Double)values.get(j));
          notNaN = true;
          count = j;
         }
        flag=false;
      for(int i=j+1;i<values.size();i++)
       {
			 // The <= test lets a later equal value take over, so the last index among equal
			 // maxima wins. For example, values [4, 9, 9] with every payback 5 return 2.
			 if(compareValue <= getDouble((Double)values.get(i)) && getDouble((Double)values.get(i)) >= 0) {
           if(!(getDouble((Double)simplePaybacks.get(i)) < 0) && !(getDouble((Double)simplePaybacks.get(i)) == -0.0) && !(getDouble((Double)simplePaybacks.get(i)) > MAXIMUM_SIMPLE_PAYBACK) && !Double.isNaN(getDouble((Double)simplePaybacks.get(i)))) {
				     compareValue = getDouble((Double)values.get(i));
				     count=i;
         }
         else
         {
          System.out.println(simplePaybacks.get(i)+" :: Bug 2");
            if(simplePaybacks.get(i).toString().equals("NaN"))
                 System.out.println("yet yet another bumper bug:");
          }
        }
      }
     }
    }
  }
	System.out.println(count);
	if( notNaN ) return count;
		else return -1;
 }

 /**
  * Unboxes a Double. On failure, such as a null element, it prints the trace and yields 0, so a
  * null value counts as 0 and a null payback is rejected as zero.
  */
 private static double getDouble(Double obj)
  {
    double val = 0;
    try
    {
      val= obj.doubleValue();
    }catch(Exception ex)
    {ex.printStackTrace();
    }
    return val;
  }

	/**
    *  Drops the systems outside the simple payback limit and sorts the rest by the given
    *  criteria, keeping all the parallel vectors aligned.
    */
	public static void sort(Vector data, Vector dataSorted, Vector datafile3, Vector datafile3Sorted, Vector cogenDemandProd, Vector cogenDemandProdSorted, Vector cogenKWProd,Vector cogenKWProdSorted, Vector cogenOpData, Vector cogenOpDataSorted, Vector cogenWHRSavings, Vector cogenWHRSavingsSorted, Vector currentGasConsum, Vector currentGasConsumSorted, Vector currentElecConsum, Vector currentElecConsumSorted, String sortCriteria) throws NoAnswerException
	{
		System.out.println(sortCriteria);
		// initialize the SortedVectors
		dataSorted.removeAllElements();
		datafile3Sorted.removeAllElements();
		cogenDemandProdSorted.removeAllElements();
		cogenKWProdSorted.removeAllElements();
		cogenOpDataSorted.removeAllElements();
		cogenWHRSavingsSorted.removeAllElements();
		currentGasConsumSorted.removeAllElements();
		currentElecConsumSorted.removeAllElements();

    // if all these are greater than the simple payback then dont use the system

		double initValue = 0;
		// initialize buffers
		Object temp0[] = new Object[data.size()];
		// These buffers hold the surviving entries at compacted positions 0 to dataEntries-1.
		// Every input vector is read at the same index j as data, so each must be at least
		// data.size() long.
		Object sysData0[] = new Object[datafile3.size()];
		Object cogenDemandProdArr0[] = new Object[data.size()];
		Object cogenKWProdArr0[] = new Object[data.size()];
		Object cogenOpDataArr0[] = new Object[data.size()];
		Object cogenWHRSavingsArr0[] = new Object[data.size()];
		Object currentGasConsumArr0[] = new Object[data.size()];
		Object currentElecConsumArr0[] = new Object[data.size()];

		// initialize iteration counter
		int i=0;
		// number of valid systems
		int dataEntries = 0;

	  	System.out.println("data size: "+data.size());

		// remove 'blank' data entries and create new integer 'dataEntries'
		for(int j=0; j<data.size(); j++)
		{
			// Null entries are skipped. The sp test admits only values above 0 and at most 15,
			// because 0.0 == -0.0 is true and NaN fails every comparison. Example: sp values [3,
			// 0, 16, 7] keep indices 0 and 3, so dataEntries becomes 2.
			Object dataObj = data.get(j);
			// remove NULL objects and objects with SP < 0 and > 15
			if(dataObj!=null)
				if((((CogenFirstYearSavings)dataObj).sp <= 15) && (((CogenFirstYearSavings)dataObj).sp >= 0) && (((CogenFirstYearSavings)dataObj).sp != -0.0))
				{
					temp0[dataEntries] = dataObj; // add item to buffers
					sysData0[dataEntries] = datafile3.get(j);
					cogenDemandProdArr0[dataEntries] = cogenDemandProd.get(j);
					cogenKWProdArr0[dataEntries] = cogenKWProd.get(j);
					cogenOpDataArr0[dataEntries] = cogenOpData.get(j);
					cogenWHRSavingsArr0[dataEntries] = cogenWHRSavings.get(j);
					currentGasConsumArr0[dataEntries] = currentGasConsum.get(j);
					currentElecConsumArr0[dataEntries] = currentElecConsum.get(j);
					dataEntries++; // increase counter
				}
		}
		System.out.println("data entries +=: "+dataEntries);
		// check to ensure there are entries, if not throw NoAnswerException
		if(dataEntries == 0)
		{
			// A custom message is set here, so getMessage returns this text instead of its
			// default.
			NoAnswerException nae = new NoAnswerException();
			nae.setMessage("Cogeneration at your facility does not make economic sense.\n"+
						"All systems have greater than a 15-year simple payback.\n"+
						"Please review the default values by pressing the Change Parameters button.");
			throw nae;
		}

		// buffers
		Object temp[] = new Object[dataEntries];
		Object sysData[] = new Object[dataEntries];
		Object cogenDemandProdArr[] = new Object[dataEntries];
		Object cogenKWProdArr[] = new Object[dataEntries];
		Object cogenOpDataArr[] = new Object[dataEntries];
		Object cogenWHRSavingsArr[] = new Object[dataEntries];
		Object currentGasConsumArr[] = new Object[dataEntries];
		Object currentElecConsumArr[] = new Object[dataEntries];

		// Copies into arrays sized exactly dataEntries, so the sort and output loops can rely on
		// the array length and never reach unused null slots.
		for(i=0; i<dataEntries; i++)
		{
			temp[i] = temp0[i];
			sysData[i] = sysData0[i];
			cogenDemandProdArr[i] = cogenDemandProdArr0[i];
			cogenKWProdArr[i] = cogenKWProdArr0[i];
			cogenOpDataArr[i] = cogenOpDataArr0[i];
			cogenWHRSavingsArr[i] = cogenWHRSavingsArr0[i];
			currentGasConsumArr[i] = currentGasConsumArr0[i];
			currentElecConsumArr[i] = currentElecConsumArr0[i];
		}

		System.out.println(temp[0]);

		int n = dataEntries; // length of array (indexes 0->n-1)
		double valueA = (double)0.0;
		double valueB = (double)0.0;
		Object tmp, sysDataTemp, cogenDemandProdTemp, cogenKWProdTemp, cogenOpDataTemp, cogenWHRSavingsTemp, currentGasConsumTemp, currentElecConsumTemp;
	 	// outer loop
		for(i=0; i<n-1; i++)
		{
 			for(int j=0; j<n-1-i; j++)
			{
				if(sortCriteria.equals("ferc")) { valueA = ((CogenFirstYearSavings)temp[j+1]).ferceff; valueB = ((CogenFirstYearSavings)temp[j]).ferceff; }
				if(sortCriteria.equals("oeff")) { valueA = ((CogenFirstYearSavings)temp[j+1]).oeff; valueB = ((CogenFirstYearSavings)temp[j]).oeff; }
				if(sortCriteria.equals("costsavings")) { valueA = ((CogenFirstYearSavings)temp[j+1]).tcs; valueB = ((CogenFirstYearSavings)temp[j]).tcs; }
				if(sortCriteria.equals("ror")) { valueA = ((CogenFirstYearSavings)temp[j+1]).ror; valueB = ((CogenFirstYearSavings)temp[j]).ror; }
				if(sortCriteria.equals("sp")) { valueA = ((CogenFirstYearSavings)temp[j+1]).sp; valueB = ((CogenFirstYearSavings)temp[j]).sp; }
				if(sortCriteria.equals("bestcombo")) { valueA = ((CogenFirstYearSavings)temp[j+1]).bestCombination; valueB = ((CogenFirstYearSavings)temp[j]).bestCombination; }
				// simple payback and best combination sort ascending (lower is better), the others descending
				if(sortCriteria.equals("sp") || sortCriteria.equals("bestcombo"))
				{
					// Example for sp [6, 2, 9]: pass 0 swaps 6 and 2, giving [2, 6, 9], and 9
					// stays in place; pass 1 finds nothing to swap.
					if(valueA < valueB)
					{
						// Every parallel array is swapped at the same index, which keeps row j of
						// each output describing the same system.
						tmp = temp[j];
						sysDataTemp = sysData[j];
						cogenDemandProdTemp = cogenDemandProdArr[j];
						cogenKWProdTemp = cogenKWProdArr[j];
						cogenOpDataTemp = cogenOpDataArr[j];
						cogenWHRSavingsTemp = cogenWHRSavingsArr[j];
						currentGasConsumTemp = currentGasConsumArr[j];
						currentElecConsumTemp = currentElecConsumArr[j];

						temp[j] = temp[j + 1];
  					sysData[j] = sysData[j + 1];
						cogenDemandProdArr[j] = cogenDemandProdArr[j + 1];
						cogenKWProdArr[j] = cogenKWProdArr[j + 1];
 					cogenOpDataArr[j] = cogenOpDataArr[j + 1];
						cogenWHRSavingsArr[j] = cogenWHRSavingsArr[j + 1];
						currentGasConsumArr[j] = currentGasConsumArr[j + 1];
						currentElecConsumArr[j] = currentElecConsumArr[j + 1];

						temp[j + 1] = tmp;
   					sysData[j+1] = sysDataTemp;
						cogenDemandProdArr[j + 1] = cogenDemandProdTemp;
						cogenKWProdArr[j + 1] = cogenKWProdTemp;
						cogenOpDataArr[j + 1] = cogenOpDataTemp;
						cogenWHRSavingsArr[j + 1] = cogenWHRSavingsTemp;
						currentGasConsumArr[j + 1] = currentGasConsumTemp;
						currentElecConsumArr[j + 1] = currentElecConsumTemp;
 					}
				}
				else
				{
					// Descending order: the larger key moves toward the front, so ror [5, 8]
					// becomes [8, 5].
					if(valueA > valueB)
					{
						tmp = temp[j];
						sysDataTemp = sysData[j];
						cogenDemandProdTemp = cogenDemandProdArr[j];
						cogenKWProdTemp = cogenKWProdArr[j];
						cogenOpDataTemp = cogenOpDataArr[j];
						cogenWHRSavingsTemp = cogenWHRSavingsArr[j];
						currentGasConsumTemp = currentGasConsumArr[j];
						currentElecConsumTemp = currentElecConsumArr[j];

						temp[j] = temp[j + 1];
  					sysData[j] = sysData[j + 1];
						cogenDemandProdArr[j] = cogenDemandProdArr[j + 1];
						cogenKWProdArr[j] = cogenKWProdArr[j + 1];
 					cogenOpDataArr[j] = cogenOpDataArr[j + 1];
						cogenWHRSavingsArr[j] = cogenWHRSavingsArr[j + 1];
						currentGasConsumArr[j] = currentGasConsumArr[j + 1];
						currentElecConsumArr[j] = currentElecConsumArr[j + 1];

						temp[j + 1] = tmp;
   					sysData[j+1] = sysDataTemp;
						cogenDemandProdArr[j + 1] = cogenDemandProdTemp;
						cogenKWProdArr[j + 1] = cogenKWProdTemp;
						cogenOpDataArr[j + 1] = cogenOpDataTemp;
						cogenWHRSavingsArr[j + 1] = cogenWHRSavingsTemp;
						currentGasConsumArr[j + 1] = currentGasConsumTemp;
						currentElecConsumArr[j + 1] = currentElecConsumTemp;
					}
				}
			}
		}


		// Now all the elements are sorted, let's add them to the "Sorted" Vectors
		for(i=0; i<temp.length; i++)
		{
			// The outputs receive only the filtered entries, so their size is dataEntries, which
			// can be smaller than the inputs.
			dataSorted.add(temp[i]);
			datafile3Sorted.add(sysData[i]);
			cogenDemandProdSorted.add(cogenDemandProdArr[i]);
			cogenKWProdSorted.add(cogenKWProdArr[i]);
			cogenOpDataSorted.add(cogenOpDataArr[i]);
			cogenWHRSavingsSorted.add(cogenWHRSavingsArr[i]);
			currentGasConsumSorted.add(currentGasConsumArr[i]);
			currentElecConsumSorted.add(currentElecConsumArr[i]);
		}
	}





  /**
   * Linear scan for the smallest element; an empty array throws ArrayIndexOutOfBoundsException.
   * NaN never replaces min, because any comparison with NaN is false, but a NaN in slot 0 stays
   * the result, so [NaN, 1] returns NaN.
   */
  public static double getSimplyMinimum( double [] array ){
    double min = array[ 0 ];
    for( int i = 1; i < array.length; i++ ){
      if( min > array[ i ] ){
        min = array[ i ];
      }
    }
    return min;
  }



  public static void main( String [] args ){
    Vector v = new Vector();
    v.add( new Double( 100 ) );
    v.add( new Double( 15 ) );
    v.add( new Double( 123 ) );
    v.add( new Double( 101118 ) );
    v.add( new Double( 50000 ) );
    Vector sv = new Vector();
    for( int i = 0; i < sv.size(); i++ ){
      System.out.println( "value: " + sv.get( i ) );
    }
  }


}
