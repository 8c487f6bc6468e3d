/*
 * Integer ids for binding variables: 0 for _all and 1 for post.
 */
package com.garnora.canvas;

public class BR {
  public static final int _all = 0;

  public static final int post = 1;
}
