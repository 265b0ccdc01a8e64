/*
 * Declares the one method through which a component injects an AutoGarantSelectCityBottomSheet.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.request;

public interface AutoGarantSelectCityBottomSheet_GeneratedInjector {
  void injectAutoGarantSelectCityBottomSheet(
      AutoGarantSelectCityBottomSheet autoGarantSelectCityBottomSheet);
}
