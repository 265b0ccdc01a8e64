/*
 * Declares the call a component uses to inject the fields of a MasterFragment.
 */
package ru.cylatra.rolf.service.request.ui.master;

public interface MasterFragment_GeneratedInjector {
  void injectMasterFragment(MasterFragment masterFragment);
}
