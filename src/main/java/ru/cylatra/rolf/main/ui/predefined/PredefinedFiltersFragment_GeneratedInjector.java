/*
 * Declares the single method through which a component injects dependencies into a
 * PredefinedFiltersFragment.
 */
package ru.cylatra.rolf.main.ui.predefined;

public interface PredefinedFiltersFragment_GeneratedInjector {
  void injectPredefinedFiltersFragment(
      PredefinedFiltersFragment predefinedFiltersFragment);
}
