/*
 * Declares the single method through which a Hilt component injects a ChooseDealerFragment.
 */
package ru.cylatra.rolf.help_on_road.ui.sos.dealer;

public interface ChooseDealerFragment_GeneratedInjector {
  void injectChooseDealerFragment(ChooseDealerFragment chooseDealerFragment);
}
