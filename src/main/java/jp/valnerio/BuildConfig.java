package jp.valnerio;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "jp.valnerio";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "bb_product";
}
