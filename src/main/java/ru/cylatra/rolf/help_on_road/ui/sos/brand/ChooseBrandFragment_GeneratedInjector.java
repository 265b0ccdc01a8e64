/*
 * Declares the one callback a Hilt component uses to inject a ChooseBrandFragment.
 */
package ru.cylatra.rolf.help_on_road.ui.sos.brand;

public interface ChooseBrandFragment_GeneratedInjector {
  void injectChooseBrandFragment(ChooseBrandFragment chooseBrandFragment);
}
