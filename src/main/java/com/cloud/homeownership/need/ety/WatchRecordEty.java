/*
 * Declares an empty public class with no fields or methods, so its instances carry no state.
 */
package com.cloud.homeownership.need.ety;

public class WatchRecordEty {

}
