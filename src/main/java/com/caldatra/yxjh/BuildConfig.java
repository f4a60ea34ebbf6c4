package com.caldatra.yxjh;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.caldatra.yxjh";
  public static final String BUILD_TYPE = "release";
  public static final String OAK = "YOUR_DCLOUD_APP_KEY";
  public static final String UTSVersion = "31454230394433";
  // Field from default config.
  public static final int VERSION_CODE = 133;
  // Field from default config.
  public static final String VERSION_NAME = "1.0.33";
}
