/*
 * Declares one method that injects dependencies into an OsagoConditionsFragment instance.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.conditions;

public interface OsagoConditionsFragment_GeneratedInjector {
  void injectOsagoConditionsFragment(OsagoConditionsFragment osagoConditionsFragment);
}
