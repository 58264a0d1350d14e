package com.dalmenix.sdk.nlo;

public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dalmenix.sdk.nlo";
  public static final int LENSCORE_VERSION = 221;
  public static final String LIB_CAMPLAT_NAME = "camplat+.camkit.production.9f2fc38796dcef9f34868f64d5d5927e99c497f9";
  public static final String LIB_CAMPLAT_EARLY_CONFIG_NAME = "cpec.camkit.production.9f2fc38796dcef9f34868f64d5d5927e99c497f9";
  public static final String LIB_CAMPLAT_CUSTOM_MEMORY_ALLOCATION_PROFILE_NAME = "mimalloc";
  public static final String LIB_CAMPLAT_CUSTOM_MEMORY_ALLOCATION_PROFILE_OPTION = "disabled";
}
