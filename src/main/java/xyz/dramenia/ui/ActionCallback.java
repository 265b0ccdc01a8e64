/*
 * Callback with no arguments, run when an action takes place.
 */
package xyz.dramenia.ui;

public interface ActionCallback {
  void onAction();
}
