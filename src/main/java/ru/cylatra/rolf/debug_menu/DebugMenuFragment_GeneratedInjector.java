/*
 * Declares the one method a Dagger component uses to inject a DebugMenuFragment.
 */
package ru.cylatra.rolf.debug_menu;

public interface DebugMenuFragment_GeneratedInjector {
  void injectDebugMenuFragment(DebugMenuFragment debugMenuFragment);
}
