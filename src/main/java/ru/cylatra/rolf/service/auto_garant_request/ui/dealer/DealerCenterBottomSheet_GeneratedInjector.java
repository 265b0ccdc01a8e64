/*
 * Declares the hook through which a DealerCenterBottomSheet receives its injected fields.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.dealer;

public interface DealerCenterBottomSheet_GeneratedInjector {
  void injectDealerCenterBottomSheet(DealerCenterBottomSheet dealerCenterBottomSheet);
}
