/*
 * Integer ids for binding variables; DataBinderMapperImpl maps them back to names.
 */
package com.alriza.core;

public class BR {
  public static final int _all = 0;

  public static final int post = 1;
}
