/*
 * Callback that receives a single string result.
 */
package xyz.dramenia.ui;

public interface StringCallback {
  void onResult(String value);
}
