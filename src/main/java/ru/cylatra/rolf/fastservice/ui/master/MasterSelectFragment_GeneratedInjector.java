/*
 * Declares the single method through which a MasterSelectFragment receives its injected members.
 */
package ru.cylatra.rolf.fastservice.ui.master;

public interface MasterSelectFragment_GeneratedInjector {
  void injectMasterSelectFragment(MasterSelectFragment masterSelectFragment);
}
