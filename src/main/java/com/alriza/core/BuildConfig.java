package com.alriza.core;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.rendarex.edgbaston";
  
  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "eb";

  public static final int VERSION_CODE = 240211521;

  public static final String VERSION_NAME = "18.1.0";

  public static final boolean RELEASE_BUILD = true;

  public static final boolean REPORT_CRASHES = true;
}
