/*
 * Declares the single method through which a SelectCarPopup receives its injected members.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow;

public interface SelectCarPopup_GeneratedInjector {
  void injectSelectCarPopup(SelectCarPopup selectCarPopup);
}
