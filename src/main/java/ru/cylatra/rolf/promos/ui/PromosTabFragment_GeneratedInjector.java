/*
 * Declares one method that injects dependencies into a given PromosTabFragment.
 */
package ru.cylatra.rolf.promos.ui;

public interface PromosTabFragment_GeneratedInjector {
  void injectPromosTabFragment(PromosTabFragment promosTabFragment);
}
