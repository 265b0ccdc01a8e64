/*
 * Declares one entry point that injects dependencies into a ServiceRequestDealerListFragment
 * instance.
 */
package ru.cylatra.rolf.service.request.ui.dealer.list;

public interface ServiceRequestDealerListFragment_GeneratedInjector {
  void injectServiceRequestDealerListFragment(
      ServiceRequestDealerListFragment serviceRequestDealerListFragment);
}
