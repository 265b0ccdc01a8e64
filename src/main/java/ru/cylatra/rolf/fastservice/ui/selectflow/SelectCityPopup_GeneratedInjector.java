/*
 * Declares the single method through which a SelectCityPopup receives its injected members.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow;

public interface SelectCityPopup_GeneratedInjector {
  void injectSelectCityPopup(SelectCityPopup selectCityPopup);
}
