package cn.melsavio.etv;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.example.etv";
  public static final String BUILD_TYPE = "debug";
}
