/*
 * Declares the hook through which a SingleSelectFragment instance receives its injected
 * dependencies.
 */
package ru.cylatra.rolf.buyout.ui.single_select;

public interface SingleSelectFragment_GeneratedInjector {
  void injectSingleSelectFragment(SingleSelectFragment singleSelectFragment);
}
