/*
 * Declares the one method a Dagger component uses to inject a DealerListFragment.
 */
package ru.cylatra.rolf.dealer.list;

public interface DealerListFragment_GeneratedInjector {
  void injectDealerListFragment(DealerListFragment dealerListFragment);
}
