/*
 * Declares the single call a component uses to fill the injected fields of a
 * ServiceRequestDealerCard.
 */
package ru.cylatra.rolf.service.request.ui.dealer.map;

public interface ServiceRequestDealerCard_GeneratedInjector {
  void injectServiceRequestDealerCard(ServiceRequestDealerCard serviceRequestDealerCard);
}
