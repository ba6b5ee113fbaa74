package com.garneren.business.ewallet;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.garneren.business.ewallet";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  public static final String RELEASE_ENV_HOST_URL = "https://prod.example/purse-gateway/";
  public static final String STG2_ENV_HOST_URL = "http://stg.example/city-gateway/";
  public static final String TEST_ENV_HOST_URL = "https://test.example/purse-gateway/";
  public static final int LIB_VERSION_CODE = 1;
  public static final boolean ENABLE_CACHE = true;
  public static final String LIB_VERSION_NAME = "1.2.0";
  public static final int GRID_SPAN_COUNT = 4;
}
