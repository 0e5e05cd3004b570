package com.galrivio.prime;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.cyveRa";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "pro";

  public static final int VERSION_CODE = 3060;

  public static final String VERSION_NAME = "4.2.1";
}
