/*
 * Integer ids for bindable names, which DataBinderMapperImpl maps back to strings.
 */
package com.rendarex.common;

public class BR {
  public static final int _all = 0;

  public static final int post = 1;
}
