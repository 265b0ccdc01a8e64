/*
 * Declares the single method through which a MasterAndDateSelectFragment receives its injected
 * members.
 */
package ru.cylatra.rolf.fastservice.ui.masterdate;

public interface MasterAndDateSelectFragment_GeneratedInjector {
  void injectMasterAndDateSelectFragment(MasterAndDateSelectFragment masterAndDateSelectFragment);
}
