/*
 * Declares the call a component uses to inject the fields of a ServiceRequestDealerMapFragment.
 */
package ru.cylatra.rolf.service.request.ui.dealer.map;

public interface ServiceRequestDealerMapFragment_GeneratedInjector {
  void injectServiceRequestDealerMapFragment(
      ServiceRequestDealerMapFragment serviceRequestDealerMapFragment);
}
