/*
 * Declares the single method through which a SelectBodyTypePopup receives its injected members.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow;

public interface SelectBodyTypePopup_GeneratedInjector {
  void injectSelectBodyTypePopup(SelectBodyTypePopup selectBodyTypePopup);
}
