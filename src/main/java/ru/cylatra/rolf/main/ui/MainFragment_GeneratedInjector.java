/*
 * Declares a single method that takes a MainFragment so its members can be injected.
 */
package ru.cylatra.rolf.main.ui;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
