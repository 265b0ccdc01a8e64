/*
 * Declares the single method a component calls to supply dependencies to a
 * LoginBottomSheetFragment.
 */
package ru.cylatra.rolf.authorization.ui.login;

public interface LoginBottomSheetFragment_GeneratedInjector {
  void injectLoginBottomSheetFragment(LoginBottomSheetFragment loginBottomSheetFragment);
}
