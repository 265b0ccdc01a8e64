/*
 * Declares one method that performs member injection on a DealerTabFragment.
 */
package ru.cylatra.rolf.dealer;

public interface DealerTabFragment_GeneratedInjector {
  void injectDealerTabFragment(DealerTabFragment dealerTabFragment);
}
