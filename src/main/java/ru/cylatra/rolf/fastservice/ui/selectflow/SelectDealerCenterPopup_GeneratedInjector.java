/*
 * Declares the single method through which a SelectDealerCenterPopup receives its injected
 * members.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow;

public interface SelectDealerCenterPopup_GeneratedInjector {
  void injectSelectDealerCenterPopup(SelectDealerCenterPopup selectDealerCenterPopup);
}
