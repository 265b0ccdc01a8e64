/*
 * Declares the entry point that injects a RentDealerListFragment.
 */
package ru.cylatra.rolf.rent.ui.filter.dealer.list;

public interface RentDealerListFragment_GeneratedInjector {
  void injectRentDealerListFragment(RentDealerListFragment rentDealerListFragment);
}
