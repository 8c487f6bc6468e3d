package com.garnora.tmpresence;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.rendarex.edgbaston";
  public static final String BUILD_TYPE = "release";
}
