/*
 * Declares the injection method taking a RentDealerMapFragment.
 */
package ru.cylatra.rolf.rent.ui.filter.dealer.map;

public interface RentDealerMapFragment_GeneratedInjector {
  void injectRentDealerMapFragment(RentDealerMapFragment rentDealerMapFragment);
}
