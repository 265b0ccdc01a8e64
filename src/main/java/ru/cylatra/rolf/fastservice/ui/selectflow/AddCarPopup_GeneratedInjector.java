/*
 * Declares the single method through which an AddCarPopup receives its injected members.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow;

public interface AddCarPopup_GeneratedInjector {
  void injectAddCarPopup(AddCarPopup addCarPopup);
}
