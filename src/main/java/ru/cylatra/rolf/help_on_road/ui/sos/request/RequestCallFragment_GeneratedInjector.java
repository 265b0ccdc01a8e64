/*
 * Declares the single method through which a Hilt component injects a RequestCallFragment.
 */
package ru.cylatra.rolf.help_on_road.ui.sos.request;

public interface RequestCallFragment_GeneratedInjector {
  void injectRequestCallFragment(RequestCallFragment requestCallFragment);
}
