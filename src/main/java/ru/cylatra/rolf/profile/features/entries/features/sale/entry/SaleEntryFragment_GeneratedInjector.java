/*
 * Declares one method that injects dependencies into a given SaleEntryFragment.
 */
package ru.cylatra.rolf.profile.features.entries.features.sale.entry;

public interface SaleEntryFragment_GeneratedInjector {
  void injectSaleEntryFragment(SaleEntryFragment saleEntryFragment);
}
