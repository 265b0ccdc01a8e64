/*
 * Declares the call a component uses to inject a ServiceEntryDealerFragment's dependencies.
 */
package ru.cylatra.rolf.service.entry.dealer;

public interface ServiceEntryDealerFragment_GeneratedInjector {
  void injectServiceEntryDealerFragment(ServiceEntryDealerFragment serviceEntryDealerFragment);
}
