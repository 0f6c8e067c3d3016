package com.elranor.tecmark;

/**
 * Automatic generated constants class.
 *
 * Do not change the content of this file. The purpose of this class is to provide
 * compile-time and runtime configuration values for the build.
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.elranor.tecmark.shortstop";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "shortstopProduction";
  public static final int VERSION_CODE = 225;
  public static final String VERSION_NAME = "2.2.0";
  public static final String EMAIL = "";
  public static final String MBIRTH = "";
  public static final String DBIRTH = "";
  public static final String YBIRTH = "";
  public static final String PHONE = "";
  public static final String PASSWORD = "";
  public static final String NAME = "";
  // Field from the product flavor: shortstop
  public static final String FLAVOR_client = "shortstop";
  // Field from the product flavor: production
  public static final String FLAVOR_environment = "production";
}
