package com.elletor.smartlight;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.elletor.lampajaz";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "lampajaz";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "v 1.0.0";
  public static final String WEB_BASE_URL = "http://app.example/";
  public static final String AD_MOB_UNITID = "YOUR_ADMOB_UNIT_ID";
  public static final String AD_MOB_ID = "YOUR_ADMOB_APP_ID";
  public static final String AD_MOB_LARGE_UNITID = "YOUR_ADMOB_LARGE_UNIT_ID";
}
