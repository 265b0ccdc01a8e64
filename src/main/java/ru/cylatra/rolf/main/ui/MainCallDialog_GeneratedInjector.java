/*
 * Declares a single method that takes a MainCallDialog so its members can be injected.
 */
package ru.cylatra.rolf.main.ui;

public interface MainCallDialog_GeneratedInjector {
  void injectMainCallDialog(MainCallDialog mainCallDialog);
}
