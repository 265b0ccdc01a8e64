/*
 * Maps platform codes 1, 2 and 3 to "Native", "RN" and "Flutter"; any other code throws
 * NullPointerException.
 */
package xyz.dramenia.ui;

public final class PlatformNames {
  public static String platformName(int platform) {
    if (platform == 1) {
      return "Native";
    }
    if (platform == 2) {
      return "RN";
    }
    if (platform != 3) {
      throw null;
    }
    return "Flutter";
  }
}
