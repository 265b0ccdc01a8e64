/*
 * Dialog contract: show, hide, cancel, and set a progress percentage.
 */
package xyz.dramenia.ui;

public interface Dialog2 {
  void show();

  void hide();

  void cancel();

  void setProgress(int progressPercentage);
}
