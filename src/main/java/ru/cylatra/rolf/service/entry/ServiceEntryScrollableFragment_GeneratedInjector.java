/*
 * Declares the call a component uses to inject a ServiceEntryScrollableFragment's dependencies.
 */
package ru.cylatra.rolf.service.entry;

public interface ServiceEntryScrollableFragment_GeneratedInjector {
  void injectServiceEntryScrollableFragment(ServiceEntryScrollableFragment serviceEntryScrollableFragment);
}
