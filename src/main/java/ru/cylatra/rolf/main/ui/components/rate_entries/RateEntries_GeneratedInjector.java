/*
 * Declares the hook through which a RateEntries receives its members.
 */
package ru.cylatra.rolf.main.ui.components.rate_entries;

public interface RateEntries_GeneratedInjector {
  void injectRateEntries(RateEntries rateEntries);
}
