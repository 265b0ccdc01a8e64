/*
 * Declares one method that injects dependencies into an OsagoCodeFragment instance.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.code;

public interface OsagoCodeFragment_GeneratedInjector {
  void injectOsagoCodeFragment(OsagoCodeFragment osagoCodeFragment);
}
