/*
 * Declares one method that injects dependencies into an OsagoBuyDetailFragment instance.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.buy;

public interface OsagoBuyDetailFragment_GeneratedInjector {
  void injectOsagoBuyDetailFragment(OsagoBuyDetailFragment osagoBuyDetailFragment);
}
