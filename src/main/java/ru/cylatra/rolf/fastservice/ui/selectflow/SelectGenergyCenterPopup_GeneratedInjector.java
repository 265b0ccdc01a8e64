/*
 * Declares the single method a component uses to inject SelectGenergyCenterPopup.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow;

public interface SelectGenergyCenterPopup_GeneratedInjector {
  void injectSelectGenergyCenterPopup(SelectGenergyCenterPopup selectGenergyCenterPopup);
}
