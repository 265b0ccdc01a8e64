/*
 * Declares one method that injects a RentDealerTabFragment's dependencies.
 */
package ru.cylatra.rolf.rent.ui.filter.dealer;

public interface RentDealerTabFragment_GeneratedInjector {
  void injectRentDealerTabFragment(RentDealerTabFragment rentDealerTabFragment);
}
