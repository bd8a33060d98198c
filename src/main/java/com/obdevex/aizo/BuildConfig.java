package com.obdevex.aizo;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.obdevex.aizo";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 20005;
  public static final String VERSION_NAME = "2.0.5";
}
