package xyz.dramenia.ui;

/**
 * Информация о copyright.
 */
public interface CopyrightInfo {
  /**
   * Both implementations can return null for href and image.
   */
  boolean isShow();

  String getHref();

  CopyrightImage getImage();
}
