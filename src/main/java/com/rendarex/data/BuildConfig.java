package com.rendarex.data;

/**
 * Build settings of the data layer, as plain values (no Gradle build writes this class here).
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.rendarex.data";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "eb";
}
