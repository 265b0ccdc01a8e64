/*
 * Declares one method that performs member injection on a DealerFilterFragment.
 */
package ru.cylatra.rolf.dealer.filter;

public interface DealerFilterFragment_GeneratedInjector {
  void injectDealerFilterFragment(DealerFilterFragment dealerFilterFragment);
}
