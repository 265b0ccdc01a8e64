/*
 * Declares the call a component uses to inject a ServiceDealerBottomsheet's dependencies.
 */
package ru.cylatra.rolf.service.entry.dealer;

public interface ServiceDealerBottomsheet_GeneratedInjector {
  void injectServiceDealerBottomsheet(ServiceDealerBottomsheet serviceDealerBottomsheet);
}
