package xyz.dramenia.ui;

/**
 * Отложенное получение цвета.
 */
public interface ColorValue {
  /**
   * The value is resolved at call time, so repeated calls may repeat the work.
   */
  int getIntValue();
}
