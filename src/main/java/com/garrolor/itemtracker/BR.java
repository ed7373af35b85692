/*
 * Holds one public int constant, _all, fixed at zero.
 */
package com.garrolor.itemtracker;

public class BR {
  public static final int _all = 0;
}
