/*
 * Declares one entry point that injects dependencies into a ServiceRequestDealerTabFragment
 * instance.
 */
package ru.cylatra.rolf.service.request.ui.dealer;

public interface ServiceRequestDealerTabFragment_GeneratedInjector {
  void injectServiceRequestDealerTabFragment(
      ServiceRequestDealerTabFragment serviceRequestDealerTabFragment);
}
