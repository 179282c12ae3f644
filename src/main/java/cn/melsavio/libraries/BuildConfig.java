package cn.melsavio.libraries;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.libraries";
  public static final String BUILD_TYPE = "box";
}
