/*
 * Declares the one method a component implements to inject an AutoGarantPricesBottomSheet.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.prices;

public interface AutoGarantPricesBottomSheet_GeneratedInjector {
  void injectAutoGarantPricesBottomSheet(AutoGarantPricesBottomSheet autoGarantPricesBottomSheet);
}
