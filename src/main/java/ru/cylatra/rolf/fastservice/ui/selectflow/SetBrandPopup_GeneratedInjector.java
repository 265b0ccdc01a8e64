/*
 * Declares the single method a component uses to inject SetBrandPopup.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow;

public interface SetBrandPopup_GeneratedInjector {
  void injectSetBrandPopup(SetBrandPopup setBrandPopup);
}
