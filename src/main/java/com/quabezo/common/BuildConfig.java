package com.quabezo.common;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATIONID = "com.quabezo.ephone";
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE_NAME = "com.quabezo.common";
  public static final boolean LOGSTATUS = true;
  public static final int VERSIONCODE = 21;
  public static final String VERSIONNAME = "2.0.1";
  public static final String APPNAME = "隐私加密电话";
  public static final String APIURL = "https://service.example/userCenter/common/service/";
}
