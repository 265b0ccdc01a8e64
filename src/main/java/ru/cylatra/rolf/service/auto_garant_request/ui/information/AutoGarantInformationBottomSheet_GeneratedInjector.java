/*
 * Declares the one method through which an implementing component injects the members of an
 * AutoGarantInformationBottomSheet.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.information;

public interface AutoGarantInformationBottomSheet_GeneratedInjector {
  void injectAutoGarantInformationBottomSheet(
      AutoGarantInformationBottomSheet autoGarantInformationBottomSheet);
}
