/*
 * Declares binding id 0, named _all, which the mapper turns back into text.
 */
package com.garnora.tmpresence;

public class BR {
  public static final int _all = 0;
}
