/*
 * Declares one method that fills a WarrantyRolfConditionsFragment's injected members.
 */
package ru.cylatra.rolf.catalogue.warranty.conditions;

public interface WarrantyRolfConditionsFragment_GeneratedInjector {
  void injectWarrantyRolfConditionsFragment(WarrantyRolfConditionsFragment fragment);
}
