/*
 * Declares the one method a Dagger component uses to inject a DealerMapFragment.
 */
package ru.cylatra.rolf.dealer.map;

public interface DealerMapFragment_GeneratedInjector {
  void injectDealerMapFragment(DealerMapFragment dealerMapFragment);
}
