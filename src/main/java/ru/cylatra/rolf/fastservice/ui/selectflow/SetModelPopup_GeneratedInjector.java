/*
 * Declares the single method a component uses to inject SetModelPopup.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow;

public interface SetModelPopup_GeneratedInjector {
  void injectSetModelPopup(SetModelPopup setModelPopup);
}
