package com.zy.zh.zyzh;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "hnxx.com.zy.zh.zyzh";// 定义目前应用的ID
  public static final String BUILD_TYPE = "release";// 编译类型
  public static final String FLAVOR = "hnxx";// 渠道
  public static final int VERSION_CODE = 18;// 版本
  public static final String VERSION_NAME = "1.1.8";// 版本名称
  public static final boolean LOG_DEBUG = false;// log
}
