/**
 * Automatically generated file. DO NOT MODIFY
 */
package ru.cylatra.rolf;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ru.cylatra.rolf";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prodGoogle";
  public static final String VERSION_NAME = "3.0.1.0";
}
