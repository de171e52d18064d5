/*
 * Three named int constants with the values 0, 1 and 2.
 */
package com.raldaro.application.jelly;

public class SelectionMode {
  public static final int _all = 0;
  public static final int m = 1;
  public static final int model = 2;
}
