/*
 * Declares the one method that supplies dependencies to a LoyaltyRegisterLimitBottomSheetDialog
 * instance.
 */
package ru.cylatra.rolf.main.ui.loyalty.dialog;

public interface LoyaltyRegisterLimitBottomSheetDialog_GeneratedInjector {
  void injectLoyaltyRegisterLimitBottomSheetDialog(
      LoyaltyRegisterLimitBottomSheetDialog loyaltyRegisterLimitBottomSheetDialog);
}
