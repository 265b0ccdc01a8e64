/*
 * Declares the one method through which a component injects an AutoGarantPromocodeBottomSheet.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.request;

public interface AutoGarantPromocodeBottomSheet_GeneratedInjector {
  void injectAutoGarantPromocodeBottomSheet(
      AutoGarantPromocodeBottomSheet autoGarantPromocodeBottomSheet);
}
