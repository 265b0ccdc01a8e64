/*
 * Declares one method that takes an EntriesBuyingCarFragment so its dependencies can be injected.
 */
package ru.cylatra.rolf.profile.features.entries.features.sale;

public interface EntriesBuyingCarFragment_GeneratedInjector {
  void injectEntriesBuyingCarFragment(EntriesBuyingCarFragment baseFragment2);
}
